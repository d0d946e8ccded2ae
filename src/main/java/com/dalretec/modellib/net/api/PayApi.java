/*
 * Retrofit interface for account data. Because the @GET path is absolute, Retrofit uses it as is
 * instead of resolving it against the client's base URL. myaccount() returns the raw envelope,
 * which RetrofitClient.request turns into a MyAccount or an ApiException.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.net.resp.BaseResp;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface PayApi {

    /**
     * 我的账户
     */
    @GET("https://app-server.example/pay/myaccount.php")
    Observable<BaseResp<MyAccount>> myaccount();
}
