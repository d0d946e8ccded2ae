package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.FeeRate;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.net.RetrofitClient;
import com.dalretec.modellib.net.api.SettingApi;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The user's settings and rates (SettingApi). Every request answers already unwrapped, on the
 * main thread.
 */
public class SettingBiz {

    private static SettingApi api() {
        return RetrofitClient.create(SettingApi.class);
    }

    /**
     * Fetches the settings (setting/get.php, with unload=1 when unload is true) and stores them.
     */
    public static Observable<SystemSettings> get(boolean unload) {
        Observable<SystemSettings> request = RetrofitClient.request(unload ? api().get("1") : api().get());
        return request.doOnNext(new Consumer<SystemSettings>() {
            @Override
            public void accept(SystemSettings settings) {
                DbCacheManager.getInstance().setSystemSettings(settings);
            }
        });
    }

    /**
     * A null argument is left out of the request, so that setting stays unchanged.
     */
    public static Observable<VoidObject> set(Integer msgaccept, Integer callaccept, Integer msgcharge) {
        return RetrofitClient.request(api().set(msgaccept, callaccept, msgcharge));
    }

    /**
     * The price choices for a scene: "video" or "chat".
     */
    public static Observable<List<FeeRate>> getUserRateList(String scene) {
        return RetrofitClient.request(api().getUserRateList(scene));
    }

    public static Observable<VoidObject> setfeeUser(String to, String chatRate, String videoRate) {
        return RetrofitClient.request(api().setRate(to, chatRate, videoRate));
    }
}
