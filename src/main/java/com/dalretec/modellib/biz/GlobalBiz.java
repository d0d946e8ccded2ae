/*
 * Requests the app configuration on each subscription and saves it to DbCacheManager as a side
 * effect.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.net.RetrofitClient;
import com.dalretec.modellib.net.api.GlobalApi;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * App-wide requests (GlobalApi).
 */
public class GlobalBiz {

    /**
     * Fetches the app configuration (sys/init.php) and stores it; answers on the main thread.
     */
    public static Observable<InitConfig> init() {
        // doOnNext stores the configuration before subscribers receive it, so code that reads the
        // cache in onNext finds the new value. A failed request stores nothing.
        return RetrofitClient.request(RetrofitClient.create(GlobalApi.class).init())
                .doOnNext(new Consumer<InitConfig>() {
                    @Override
                    public void accept(InitConfig initConfig) {
                        DbCacheManager.getInstance().setInitConfig(initConfig);
                    }
                });
    }
}
