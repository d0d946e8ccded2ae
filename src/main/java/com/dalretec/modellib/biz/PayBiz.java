package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.MyAccount;

/**
 * The cached balance of the signed-in user.
 */
public class PayBiz {

    /**
     * The cached account, or null when none is stored.
     */
    public static MyAccount getMyAccount() {
        return DbCacheManager.getInstance().getMyAccount();
    }

    public static void setMyAccount(MyAccount myAccount) {
        DbCacheManager.getInstance().setMyAccount(myAccount);
    }
}
