/*
 * Checks that settings requests against a signed-in TestServer reach the local cache, and that a
 * failed user lookup carries the server's error message to the caller.
 */
package com.dalretec.modellib.biz;

import static org.junit.Assert.assertEquals;

import com.dalretec.modellib.data.db.DbCacheManager;

import cn.solrevia.ail.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BizRoundTripTest {

    @Test
    public void settingsRoundTripAndAServerErrorCarriesItsMessage() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            // Signing in has already cached an init config whose home tab list has four entries.
            assertEquals(4, DbCacheManager.getInstance().getInitConfig().realmGet$hometab().size());

            // callaccept is set to 1 with the other arguments null. The following fetch and the
            // cached SystemSettings must both hold 1.
            TestServer.await(SettingBiz.set(null, 1, null));
            assertEquals(1, TestServer.await(SettingBiz.get(false)).realmGet$callaccept());
            assertEquals(1, DbCacheManager.getInstance().getSystemSettings().realmGet$callaccept());

            assertEquals("用户不存在", TestServer.awaitNotification(UserBiz.requestUserInfoByUsername("9999"))
                    .getError().getMessage());
        }
    }
}
