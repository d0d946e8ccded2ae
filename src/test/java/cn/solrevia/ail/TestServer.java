/*
 * Test helper that runs a MockWebServer over HTTPS, makes the JVM trust its certificate and points
 * the app's UrlManager at it. The certificate and trust store are set up once per class loader, on
 * the first construction. This happens before the app's OkHttp client fixes its trust, and later
 * servers reuse the certificate. The static await, awaitNotification and idleUntil drive
 * Robolectric's paused main looper, so Observables that deliver on it complete inside a test.
 */
package cn.solrevia.ail;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.net.UrlManager;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import standin.appserver.AppServerStandIn;

/**
 * Starts a server over HTTPS (the app server stand-in, or a given dispatcher), makes the JVM trust it
 * before the app builds its OkHttp client, points the app at it and signs in the seeded account the way
 * the app stores a session. Also waits for results delivered on the paused main looper.
 */
public final class TestServer implements AutoCloseable {

    /** One certificate per class loader: OkHttp fixes its trust when the app builds its client. */
    private static HeldCertificate certificate;

    /**
     * Each instance has a fresh server, so each listens on its own port, which the constructor
     * writes into URL_DM.
     */
    public final MockWebServer server = new MockWebServer();

    private TestServer(Dispatcher dispatcher) throws Exception {
        // Only the first construction builds the certificate and sets the trust properties. Those
        // JVM-wide properties then stay for the rest of the run.
        if (certificate == null) {
            certificate = new HeldCertificate.Builder().commonName("localhost")
                    .addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1").build();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            // The JDK's own cacerts is copied, so public certificates stay trusted alongside the
            // added one.
            Path cacerts = Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts");
            try (InputStream in = Files.newInputStream(cacerts)) {
                keyStore.load(in, null);
            }
            keyStore.setCertificateEntry("app-server-stand-in", certificate.certificate());
            File trustStore = File.createTempFile("stand-in-trust", ".p12");
            trustStore.deleteOnExit();
            try (OutputStream out = Files.newOutputStream(trustStore.toPath())) {
                keyStore.store(out, "changeit".toCharArray());
            }
            // The default SSL context reads these properties when it is first created, so they
            // must be set before the app builds its client.
            System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        }
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        server.setDispatcher(dispatcher);
        server.start();
        // Only host and port are stored, with no scheme. This runs after start(), once the port is
        // known.
        UrlManager.URL_DM = "localhost:" + server.getPort();
    }

    public static TestServer start(Dispatcher dispatcher) throws Exception {
        return new TestServer(dispatcher);
    }

    /** The app server stand-in with the seeded account signed in; its balance comes with the home screen. */
    public static TestServer signedIn() throws Exception {
        TestServer testServer = start(new AppServerStandIn());
        // Clearing the stored account first means the balance is loaded by the home screen, not
        // left over from an earlier test.
        PayBiz.setMyAccount(null);
        // Each step needs the one before it. The login result is stored before fetching the user
        // info for its userid, and GlobalBiz.init runs last with the session in place.
        LoginInfo login = await(UserBiz.login("1001", "123456"));
        UserBiz.setLoginInfo(login);
        UserBiz.setUserInfo(await(UserBiz.getMyUserInfo(login.getUserid())));
        await(GlobalBiz.init());
        return testServer;
    }

    /** The first value, or an AssertionError with the error; pumps the main looper meanwhile. */
    public static <T> T await(Observable<T> source) {
        Notification<T> first = awaitNotification(source);
        // An error notification becomes an AssertionError that carries the original error as its
        // cause.
        if (first.isOnError()) throw new AssertionError("request failed: " + first.getError(), first.getError());
        // If the source completes with no value, the first notification is the completion, and
        // this returns null.
        return first.getValue();
    }

    /** The first notification (value or error) of the source. */
    public static <T> Notification<T> awaitNotification(Observable<T> source) {
        AtomicReference<Notification<T>> first = new AtomicReference<>();
        // materialize turns values, the error and completion into Notifications; compareAndSet
        // keeps only the first one.
        Disposable d = source.materialize().subscribe(n -> first.compareAndSet(null, n));
        idleUntil(() -> first.get() != null);
        d.dispose();
        return first.get();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier condition) {
        // 10_000_000_000 ns is 10 seconds. The condition is tested before any idling, so a
        // condition that already holds returns at once.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) throw new AssertionError("timed out");
            // Results posted to the paused main looper run only when it is idled. The 10 ms sleep
            // lets background threads, such as network calls, make progress between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * ButterKnife's click debouncing re-enables itself on the main looper, whose queue Robolectric
     * clears between tests: an earlier test's last click may leave clicks off.
     */
    public static void enableClicks() throws Exception {
        // Reflection reaches the private static flag by its field name. A null target works
        // because the field is static.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Override
    public void close() throws Exception {
        // Only the server stops; the certificate and trust properties stay for later instances.
        server.shutdown();
    }
}
