/*
 * Robolectric tests of the Realm-backed models and the caches around them. They cover cascade
 * deletes, the single SystemSettings row, model defaults and copying, and the session data kept by
 * UserBiz, PayBiz and DbCacheManager. Each test instance opens the default Realm and clears the
 * model classes these tests write before each test. Friend rows go into that Realm unless the
 * in-memory Realm is used.
 */
package com.dalretec.modellib.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DBManager;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InitConfig_Config;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.UserAlbumInfo;
import com.dalretec.modellib.data.model.UserExtension;
import com.dalretec.modellib.data.model.UserFlower;
import com.dalretec.modellib.data.model.UserInfo;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.RealmList;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    /**
     * JUnit builds a new instance for each test, so every test opens its own handle on the default
     * Realm.
     */
    private final Realm realm = Realm.getDefaultInstance();

    @Before
    public void emptyStore() {
        // Clearing these classes lets counts such as the two friends or the single settings row
        // start from zero. LoginInfo, UserInfo and the other cached types are not in this list.
        for (Class<?> c : new Class<?>[]{SearchResult.class, Friend.class, UserAlbumInfo.class, Plist.class,
                SystemSettings.class}) {
            realm.delete(c);
        }
    }

    @Test
    public void searchResultCascadeDeleteRemovesItsFriendsAndItself() {
        SearchResult result = new SearchResult();
        result.tab = "hot";
        result.friendList = new RealmList<>();
        result.friendList.add(friend("1"));
        result.friendList.add(friend("2"));
        // insertOrUpdate also stores the two linked friends, giving two Friend rows.
        realm.executeTransaction(r -> r.insertOrUpdate(result));
        assertEquals(2, realm.where(Friend.class).findAll().size());

        SearchResult stored = realm.where(SearchResult.class).equalTo("tab", "hot").findFirst();
        // cascadeDelete must remove both linked friends and the SearchResult row itself.
        realm.executeTransaction(r -> stored.cascadeDelete());

        assertTrue(realm.where(Friend.class).findAll().isEmpty());
        assertNull(realm.where(SearchResult.class).findFirst());
    }

    @Test
    public void userAlbumCascadeDeleteOnlyEmptiesItsAlbum() {
        UserAlbumInfo album = new UserAlbumInfo();
        album.album = new RealmList<>();
        album.album.add(new Plist());
        album.album.add(new Plist());
        realm.insert(album);

        UserAlbumInfo stored = realm.where(UserAlbumInfo.class).findFirst();
        // Unlike SearchResult, the album's cascade removes the Plist rows but keeps the
        // UserAlbumInfo row, now with an empty album list.
        stored.cascadeDelete();

        assertTrue(realm.where(Plist.class).findAll().isEmpty());
        assertEquals(0, realm.where(UserAlbumInfo.class).findFirst().realmGet$album().size());
    }

    @Test
    public void aSecondSystemSettingsReplacesTheFirst() {
        SystemSettings first = new SystemSettings();
        first.callaccept = 1;
        SystemSettings second = new SystemSettings();
        second.callaccept = 2;
        realm.insertOrUpdate(first);
        // The second insert replaces the first rather than adding a row, leaving one row with
        // callaccept 2.
        realm.insertOrUpdate(second);

        assertEquals(1, realm.where(SystemSettings.class).findAll().size());
        assertEquals(2, realm.where(SystemSettings.class).findFirst().realmGet$callaccept());
    }

    @Test
    public void modelDefaultsAndCopies() {
        UserFlower flower = new UserFlower();
        // A new UserFlower starts with is_shown true, and copyData takes uid, click_time and
        // is_shown from the other object.
        assertTrue(flower.realmGet$is_shown());
        UserFlower other = new UserFlower();
        other.uid = "5";
        other.click_time = 99L;
        other.is_shown = false;
        flower.copyData(other);
        assertEquals("5", flower.uid);
        assertEquals(99L, flower.click_time);
        assertFalse(flower.is_shown);

        assertTrue(new UserExtension().realmGet$expects().isEmpty());
        // Parsed JSON that has only hobby still yields an empty expects list, not null, just as a
        // new object does.
        UserExtension parsed = new Gson().fromJson("{\"hobby\":[{},{}]}", UserExtension.class);
        assertEquals(2, parsed.realmGet$hobby().size());
        assertTrue(parsed.realmGet$expects().isEmpty());
    }

    @Test
    public void theCachesKeepTheSession() {
        LoginInfo login = new LoginInfo();
        login.userid = "1001";
        login.token = "t";
        login.ftoken = "f";
        // Login info round-trips through UserBiz, with the token read through getToken and ftoken
        // read as a field.
        UserBiz.setLoginInfo(login);
        assertEquals("t", UserBiz.getLoginInfo().getToken());
        assertEquals("f", UserBiz.getLoginInfo().ftoken);

        UserInfo user = new UserInfo();
        user.realmSet$nickname("小明");
        UserBiz.setUserInfo(user);
        assertEquals("小明", DbCacheManager.getInstance().getUserInfo().realmGet$nickname());

        MyAccount account = new MyAccount();
        account.gold = 30;
        PayBiz.setMyAccount(account);
        assertEquals(30, PayBiz.getMyAccount().realmGet$gold());

        InitConfig config = new InitConfig();
        config.config = new InitConfig_Config();
        config.config.limited = 1;
        // limited() follows config.limited after each setInitConfig: 1 gives true and 0 gives
        // false. The cache then returns a different object from the one passed in.
        DbCacheManager.getInstance().setInitConfig(config);
        assertTrue(DbCacheManager.getInstance().limited());
        config.config.limited = 0;
        DbCacheManager.getInstance().setInitConfig(config);
        assertFalse(DbCacheManager.getInstance().limited());
        assertNotSame(config, DbCacheManager.getInstance().getInitConfig());

        // A friend inserted in the in-memory Realm is found there but not in the default Realm, so
        // the two stores are separate.
        DBManager.getInMemoryRealm().insert(friend("3"));
        assertEquals(1, DBManager.getInMemoryRealm().where(Friend.class).equalTo("userid", "3").findAll().size());
        assertNull(realm.where(Friend.class).equalTo("userid", "3").findFirst());
    }

    private static Friend friend(String userid) {
        Friend friend = new Friend();
        friend.userid = userid;
        return friend;
    }
}
