/*
 * Builds one shared Retrofit instance lazily and hands out API proxies from it. Every proxy sends
 * through OkHttp with CustomRequestInterceptor and parses with a Gson that has VoidDataFactory
 * registered. An API method returns Observable<BaseResp<T>>, and request() turns that into
 * Observable<T>. It rejects non-zero codes and missing data with ApiException, runs on the io
 * scheduler and delivers on the Android main thread.
 */
package com.dalretec.modellib.net;

import com.dalretec.modellib.net.resp.ApiException;
import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.net.resp.VoidObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. It is built on first use (so a trust store set before that
 * applies), sends every request through CustomRequestInterceptor, and parses with Gson.
 */
public class RetrofitClient {

    public static final String BASE_URL = "https://app-server.example/";

    /**
     * Null until the first retrofit() call; after that it is shared by every create() call and
     * never rebuilt.
     */
    private static Retrofit retrofit;

    /**
     * Synchronized so that two threads arriving together cannot both see null and build two
     * clients.
     */
    private static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new CustomRequestInterceptor())
                    .build();
            // The factory has to sit on the Gson given to the converter. Without it, a
            // BaseResp<VoidObject> answer without data would reach request() with null data and
            // fail.
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(new VoidDataFactory()).create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static <T> T create(Class<T> api) {
        return retrofit().create(api);
    }

    /**
     * Unwraps the envelope: code 0 gives its data, any other code an ApiException with the
     * server's msg. A success without data is an error too, except for VoidObject answers, which
     * get an empty VoidObject when parsed. Runs on io, delivers on the main thread.
     */
    public static <T> Observable<T> request(Observable<BaseResp<T>> source) {
        // Because subscribeOn below applies to the whole chain, this mapping runs on an io thread,
        // after the network call.
        return source.map(new Function<BaseResp<T>, T>() {
            @Override
            public T apply(BaseResp<T> resp) {
                // The code check comes first, so an error answer fails with the server's msg even
                // when it carries data. For example, code 101 gives ApiException(101, msg).
                if (resp.code != 0) {
                    throw new ApiException(resp.code, resp.msg);
                }
                // Reached only with code 0. For example, {"code":0} for BaseResp<MyAccount> fails
                // with ApiException(0, "no data"). The same answer for VoidObject passes, because
                // VoidDataFactory has already filled data.
                if (resp.data == null) {
                    throw new ApiException(resp.code, resp.msg != null ? resp.msg : "no data");
                }
                return resp.data;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gives a BaseResp<VoidObject> without data an empty VoidObject, so a bare success still
     * reaches the observer.
     */
    static final class VoidDataFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson this factory does not handle the type. A raw BaseResp and
            // BaseResp of any other payload keep Gson's normal adapter.
            if (type.getRawType() != BaseResp.class || !(type.getType() instanceof ParameterizedType)
                    || ((ParameterizedType) type.getType()).getActualTypeArguments()[0] != VoidObject.class) {
                return null;
            }
            // getDelegateAdapter skips this factory, so the wrapped adapter does the real parsing
            // without calling back into create().
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                @SuppressWarnings("unchecked")
                public T read(JsonReader in) throws IOException {
                    T value = delegate.read(in);
                    // value is null only when the JSON itself is null. An answer that parsed but
                    // lacks data, such as {"code":0,"msg":"ok"}, gets a new VoidObject. This also
                    // happens for non-zero codes, but request() rejects those first.
                    if (value != null && ((BaseResp<VoidObject>) value).data == null) {
                        ((BaseResp<VoidObject>) value).data = new VoidObject();
                    }
                    return value;
                }
            };
        }
    }
}
