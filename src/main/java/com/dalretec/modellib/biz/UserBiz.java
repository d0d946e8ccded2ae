/*
 * Gathers the signed-in user's cached state and the user requests. The getters and setters read
 * and write DbCacheManager directly. Each request method fills UserApi's positional parameters,
 * passes null for the ones it does not use, and sends the call through RetrofitClient.request.
 * None of the request methods here writes the cache; storing is left to callers such as
 * SettingBiz.setfeeUser.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.RetrofitClient;
import com.dalretec.modellib.net.api.UserApi;
import com.dalretec.modellib.net.resp.ApiException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The signed-in user: the cached session and profile, and the user requests of UserApi. Every
 * request answers already unwrapped, on the main thread.
 */
public class UserBiz {

    private static UserApi api() {
        return RetrofitClient.create(UserApi.class);
    }

    /**
     * SettingBiz.setfeeUser reads this cached profile to decide whether it needs a refresh.
     */
    public static UserInfo getUserInfo() {
        return DbCacheManager.getInstance().getUserInfo();
    }

    public static void setUserInfo(UserInfo userInfo) {
        DbCacheManager.getInstance().setUserInfo(userInfo);
    }

    public static LoginInfo getLoginInfo() {
        return DbCacheManager.getInstance().getLoginInfo();
    }

    public static void setLoginInfo(LoginInfo loginInfo) {
        DbCacheManager.getInstance().setLoginInfo(loginInfo);
    }

    /**
     * Password sign-in by user id (user/login.php). The answer is not stored; the caller stores
     * it with setLoginInfo.
     */
    public static Observable<LoginInfo> login(String userid, String password) {
        // userid and password fill the third and fourth of eight parameters; the other six are
        // null.
        return RetrofitClient.request(api().login(null, null, userid, password, null, null, null, null));
    }

    /**
     * A profile looked up by user name (the search box).
     */
    public static Observable<UserInfo> requestUserInfoByUsername(String username) {
        return RetrofitClient.request(api().viewinfo(null, username));
    }

    /**
     * A profile looked up by user id. The answer is not stored.
     */
    public static Observable<UserInfo> getMyUserInfo(String userid) {
        // Any user id can be passed; UserPageActivity uses this for whichever user it shows.
        return RetrofitClient.request(api().viewinfo(userid, null));
    }

    /**
     * The rates set for the chat with a user: keys video_rate_text and chat_rate_text.
     */
    public static Observable<Map<String, String>> getUserRate(String to) {
        return RetrofitClient.request(api().getUserRate(to));
    }

    public static Observable<List<String>> getJobList() {
        return RetrofitClient.request(api().getJobList());
    }

    public static Observable<UserUpdateResp> updateBirthday(String birthday) {
        // The birthday is the second of update's seven parameters; all the others are null.
        return RetrofitClient.request(api().update(null, birthday, null, null, null, null, null));
    }

    public static Observable<UserUpdateResp> updateHeadImage(String url) {
        // The URL goes in the fifth of update's seven parameters; all the others are null.
        return RetrofitClient.request(api().update(null, null, null, null, url, null, null));
    }

    /**
     * Uploads the file as the multipart part "file" (user/upload.php) and answers its URL, the
     * "url" of the answer.
     */
    public static Observable<String> upload(String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        // The part's filename is the file's last path segment, e.g. /sdcard/a/photo.jpg gives
        // photo.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        return RetrofitClient.request(api().upload(part)).map(new Function<Map<String, String>, String>() {
            @Override
            public String apply(Map<String, String> data) {
                String url = data.get("url");
                // A missing url becomes ApiException(0, "no url"), thrown inside map, which RxJava
                // delivers to subscribers through onError.
                if (url == null) {
                    throw new ApiException(0, "no url");
                }
                return url;
            }
        });
    }

    /**
     * Saves the profile details; the arguments are in UserApi.update's order. A null argument is
     * left out of the request, so that detail stays unchanged.
     */
    public static Observable<UserUpdateResp> completeUserInfo(String profession, String height, String weight,
                                                              String education, String emotional_experience,
                                                              String live_mode, String work_mode,
                                                              String annual_income, String character,
                                                              String hometown) {
        // This ten-argument update overload takes the details in this method's own order.
        return RetrofitClient.request(api().update(profession, height, weight, education, emotional_experience,
                live_mode, work_mode, annual_income, character, hometown));
    }

    /**
     * The game token (user/viewinfo/fishing_token).
     */
    public static Single<String> getFishToken() {
        // firstOrError keeps the first answer. If the request completes without an answer,
        // subscribers get NoSuchElementException.
        return RetrofitClient.request(api().getFishToken()).firstOrError();
    }
}
