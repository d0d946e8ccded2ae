/*
 * Wraps SettingApi calls: each builds the API through RetrofitClient.create and passes the call
 * through RetrofitClient.request. get also caches the settings. setfeeUser chains a profile
 * refresh when the rates concern the signed-in user, so the cached UserInfo matches what the
 * server now holds.
 */
package com.dalretec.modellib.biz;

import android.text.TextUtils;

import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.FeeRate;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.RetrofitClient;
import com.dalretec.modellib.net.api.SettingApi;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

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
        // unload true picks the one-argument overload with "1"; false picks the no-argument one.
        Observable<SystemSettings> request = RetrofitClient.request(unload ? api().get("1") : api().get());
        return request.doOnNext(new Consumer<SystemSettings>() {
            @Override
            public void accept(SystemSettings settings) {
                // Stored before subscribers receive the settings; a failed request leaves the
                // cache unchanged.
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

    /**
     * Sets the rates for the chat with a user. When that user is the signed-in one, the stored user
     * is refreshed from the server before the answer arrives, so it carries the new rates.
     */
    public static Observable<VoidObject> setfeeUser(final String to, String chatRate, String videoRate) {
        // Built first; when the rates concern another user, it is returned unchanged.
        Observable<VoidObject> request = RetrofitClient.request(api().setRate(to, chatRate, videoRate));
        UserInfo self = UserBiz.getUserInfo();
        // TextUtils.equals makes a null to match only a null user id. Without a cached user, no
        // refresh happens.
        if (self == null || !TextUtils.equals(to, self.realmGet$userid())) {
            return request;
        }
        // flatMap starts the profile lookup only after the rate call succeeds. If the lookup
        // fails, the whole result fails, even though the rates were already sent.
        return request.flatMap(new Function<VoidObject, ObservableSource<VoidObject>>() {
            @Override
            public ObservableSource<VoidObject> apply(final VoidObject done) {
                return UserBiz.getMyUserInfo(to).map(new Function<UserInfo, VoidObject>() {
                    @Override
                    public VoidObject apply(UserInfo userInfo) {
                        // Stores the fresh profile, then passes on the rate call's own answer, so
                        // callers still receive a VoidObject.
                        UserBiz.setUserInfo(userInfo);
                        return done;
                    }
                });
            }
        });
    }
}
