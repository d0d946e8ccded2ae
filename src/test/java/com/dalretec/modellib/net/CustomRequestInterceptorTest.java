/*
 * Sends requests through an OkHttpClient whose only interceptor is CustomRequestInterceptor. The
 * tests check which hosts are rewritten to the test server with session headers and decoded
 * bodies, and how the pay redirect treats its target. The dispatcher answers with a Base64-encoded
 * JSON echo of the request path, so getting the JSON back shows that the interceptor decoded it;
 * /pay/done.php gets plain text instead. setUp stores a login before building the client and
 * tearDown clears it, so every header comes from that one session.
 */
package com.dalretec.modellib.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginInfo;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import cn.solrevia.ail.TestServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomRequestInterceptorTest {

    private TestServer server;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The done path answers unencoded, so the test can check a body that comes back
                // unchanged.
                String body = request.getPath().startsWith("/pay/done.php") ? "plain"
                        : Base64.getEncoder().encodeToString(("{\"path\":\"" + request.getPath() + "\"}").getBytes(StandardCharsets.UTF_8));
                return new MockResponse().setBody(body);
            }
        });
        LoginInfo login = new LoginInfo();
        login.userid = "1001";
        login.token = "tk";
        UserBiz.setLoginInfo(login);
        client = new OkHttpClient.Builder().addInterceptor(new CustomRequestInterceptor()).build();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        // Clearing the login stops this session from carrying over to other tests that share the
        // cached store.
        UserBiz.setLoginInfo(null);
    }

    @Test
    public void allThreeOwnHostsAreRewrittenWithTheSessionAndDecoded() throws Exception {
        for (String host : new String[]{"app-server.example", "api.example", "app-host.example"}) {
            // Each host's request reaches the test server with its path kept. The body comes back
            // decoded; for example, /x/api.example returns the JSON whose path is /x/api.example.
            assertEquals("{\"path\":\"/x/" + host + "\"}", get("https://" + host + "/x/" + host));
            RecordedRequest request = server.server.takeRequest();
            assertEquals("1001", request.getHeader("UID"));
            assertEquals("tk", request.getHeader("TOKEN"));
            // UA must end with the app suffix, while User-Agent is only checked to be present.
            assertTrue(request.getHeader("UA").endsWith(" app/1.0"));
            assertNotNull(request.getHeader("User-Agent"));
        }
    }

    @Test
    public void payRedirectKeepsTheSessionOnlyForTheOwnOrigin() throws Exception {
        String order = "https://app-server.example/pay/web_order.php?url=";
        get(order + "https%3A%2F%2Fapp-server.example%2Fpay%2Fown.php");
        RecordedRequest own = server.server.takeRequest();
        assertEquals("/pay/own.php", own.getRequestUrl().encodedPath());
        assertEquals("tk", own.getHeader("TOKEN"));

        // A target on another origin, the server's loopback address, gets no UID or TOKEN header,
        // and its plain body is returned undecoded.
        String other = "https://127.0.0.1:" + server.server.getPort() + "/pay/done.php";
        assertEquals("plain", get(order + java.net.URLEncoder.encode(other, "UTF-8")));
        RecordedRequest foreign = server.server.takeRequest();
        assertNull(foreign.getHeader("UID"));
        assertNull(foreign.getHeader("TOKEN"));
    }

    private String get(String url) throws Exception {
        // A blocking call that returns the body as a string after the interceptor has run.
        return client.newCall(new Request.Builder().url(url).build()).execute().body().string();
    }
}
