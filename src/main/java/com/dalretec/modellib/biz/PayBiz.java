/*
 * The getter and setter read and write DbCacheManager directly. requestMyAccount fetches fresh
 * data and writes it through setMyAccount before passing it on.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.net.RetrofitClient;
import com.dalretec.modellib.net.api.PayApi;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * The balance of the signed-in user: fetched from the server (PayApi) and cached.
 */
public class PayBiz {

    /**
     * The cached account, or null when none is stored.
     */
    public static MyAccount getMyAccount() {
        return DbCacheManager.getInstance().getMyAccount();
    }

    /**
     * Overwrites the cached account; requestMyAccount calls this for every answer.
     */
    public static void setMyAccount(MyAccount myAccount) {
        DbCacheManager.getInstance().setMyAccount(myAccount);
    }

    /**
     * Fetches the account (pay/myaccount.php) and stores it; answers on the main thread.
     */
    public static Observable<MyAccount> requestMyAccount() {
        // A failed request leaves the cached account as it was, because doOnNext only runs on an
        // answer.
        return RetrofitClient.request(RetrofitClient.create(PayApi.class).myaccount())
                .doOnNext(new Consumer<MyAccount>() {
                    @Override
                    public void accept(MyAccount myAccount) {
                        setMyAccount(myAccount);
                    }
                });
    }
}
