/*
 * Keeps one cached row per session type in the default Realm. Getters go through read, which
 * copies the first row out before closing the Realm. Setters other than setSystemSettings go
 * through replace, which clears the type and inserts the new object in one transaction. Every call
 * opens and closes its own Realm, so nothing stays open between calls.
 */
package com.dalretec.modellib.data.db;

import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.UserInfo;

import io.realm.RealmObject;
import io.realm.Realm;

/**
 * The cached session objects (login, own profile, init config, balance, settings), one of each,
 * kept in the default Realm. Getters answer detached copies (or null when nothing is stored), so a
 * caller changes a copy and writes it back with the setter. Setting null removes the stored one.
 */
public class DbCacheManager {

    private static final DbCacheManager INSTANCE = new DbCacheManager();

    public static DbCacheManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo() {
        return read(UserInfo.class);
    }

    public void setUserInfo(UserInfo userInfo) {
        replace(UserInfo.class, userInfo);
    }

    public LoginInfo getLoginInfo() {
        return read(LoginInfo.class);
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        replace(LoginInfo.class, loginInfo);
    }

    public InitConfig getInitConfig() {
        return read(InitConfig.class);
    }

    public void setInitConfig(InitConfig initConfig) {
        replace(InitConfig.class, initConfig);
    }

    public MyAccount getMyAccount() {
        return read(MyAccount.class);
    }

    public void setMyAccount(MyAccount myAccount) {
        replace(MyAccount.class, myAccount);
    }

    public SystemSettings getSystemSettings() {
        return read(SystemSettings.class);
    }

    /**
     * SystemSettings has a primary key (always 1), so an update replaces the stored one in place.
     */
    public void setSystemSettings(final SystemSettings settings) {
        // Null takes the replace path, so clearing settings empties the table instead of handing
        // null to insertOrUpdate.
        if (settings == null) {
            replace(SystemSettings.class, null);
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(settings);
                }
            });
        } finally {
            // Closing in finally releases this thread's Realm reference even when the transaction
            // throws; executeTransaction cancels the write and rethrows.
            realm.close();
        }
    }

    /**
     * True when the cached config says the app runs limited (config.limited == 1).
     */
    public boolean limited() {
        // Copies InitConfig on every call; no stored config, a null config block, or a limited of
        // 0 or 2 all give false.
        InitConfig initConfig = getInitConfig();
        return initConfig != null && initConfig.realmGet$config() != null
                && initConfig.realmGet$config().realmGet$limited() == 1;
    }

    private static <E extends RealmObject> E read(Class<E> cls) {
        Realm realm = Realm.getDefaultInstance();
        try {
            E stored = realm.where(cls).findFirst();
            // The copy is made before close because a managed object is unusable once its Realm
            // closes; the detached copy can be read and edited anywhere.
            return stored == null ? null : realm.copyFromRealm(stored);
        } finally {
            realm.close();
        }
    }

    /**
     * These types have no primary key, so the old one is deleted before the new one goes in.
     */
    private static void replace(final Class<? extends RealmObject> cls, final RealmObject object) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // delete(cls) drops every stored row of the type, so one setter call never
                    // leaves two rows, and null leaves the type empty.
                    realm.delete(cls);
                    if (object != null) {
                        // Delete and insert share one transaction, so other readers see the old
                        // row or the new one, never an empty table in between.
                        realm.insert(object);
                    }
                }
            });
        } finally {
            realm.close();
        }
    }
}
