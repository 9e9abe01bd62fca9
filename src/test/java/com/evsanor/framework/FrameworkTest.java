/*
 * Robolectric tests of three library pieces run without any screen: the OkHttp header interceptor,
 * the countdown timer and the storage manager. The header test starts a local JDK HttpServer and
 * records the headers of each request it receives. The timer test drives the main looper by hand,
 * so ticks and the finish arrive without real waiting. The storage test writes typed values and a
 * Gson-stored object, then reads them back. The tests share no state.
 */
package com.evsanor.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;


import com.evsanor.framework.base.StorageManager;
import com.evsanor.framework.config.BaseNetworkInitialConfig;
import com.evsanor.framework.network.BaseHeaderInterceptor;
import com.evsanor.framework.utils.countdowntimer.CountDownTimer;
import com.evsanor.framework.utils.countdowntimer.CountDownTimerListener;
import com.evsanor.framework.utils.countdowntimer.TimeModel;
import com.google.gson.Gson;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The library's own calls, without an app screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameworkTest {

    @Test
    public void headerInterceptorSendsJsonHeadersAndBearerTokenOnlyWithAToken() throws Exception {
        AtomicReference<Headers> seen = new AtomicReference<>();
        // Port 0 lets the system pick a free port, which is read back below through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.set(exchange.getRequestHeaders());
            // A length of -1 means no response body, so each call completes right after the
            // headers.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            BaseNetworkInitialConfig config = new BaseNetworkInitialConfig();
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new BaseHeaderInterceptor(config)).build();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/x";
            // The request carries its own X-Call header; the assertions below show it does not
            // reach the server.
            Request request = new Request.Builder().url(url).header("X-Call", "dropped").build();

            client.newCall(request).execute().close();
            assertEquals("application/json", seen.get().getFirst("Content-Type"));
            assertEquals("*/*", seen.get().getFirst("Accept"));
            // With no access token set on the config, no Authorization header is sent.
            assertFalse(seen.get().containsKey("Authorization"));
            // The JDK Headers map normalises keys to an uppercase first letter and lowercase rest,
            // so X-Call is looked up as X-call.
            assertFalse(seen.get().containsKey("X-call"));

            // The token is set on the same config after the client was built and still shows up on
            // the next call, so the interceptor reads the config on each request.
            config.setAccessToken("t0k");
            client.newCall(request).execute().close();
            assertEquals("Bearer t0k", seen.get().getFirst("Authorization"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void countDownTimerTicksFinishesAndCancels() {
        List<String> events = new ArrayList<>();
        CountDownTimerListener listener = new CountDownTimerListener() {
            @Override
            public void onTick(TimeModel timeModel) {
                events.add(timeModel.getTime());
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        };
        // Total 2 × 60000 + 5000 = 125000 ms with a 1000 ms step, so the first tick shows 02:05 as
        // minutes and seconds.
        CountDownTimer timer = new CountDownTimer(2 * 60_000L + 5_000L, 1000L, listener);
        timer.startTimer();
        // idle() runs what is already queued on the main looper without moving the clock, which
        // delivers the first tick.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(timer.isRunning());
        assertEquals("02:05", events.get(0));
        // 130 s is more than the 125 s total, so all remaining ticks run and onFinish comes last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
        assertEquals("finish", events.get(events.size() - 1));
        assertFalse(timer.isRunning());

        events.clear();
        // Restarting the finished timer and cancelling it at once must leave it stopped with no
        // finish event, even after the same 130 s.
        timer.startTimer();
        timer.cancelTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
        assertFalse(timer.isRunning());
        assertFalse(events.contains("finish"));
    }

    @Test
    public void storageManagerKeepsTypedValuesAndObjectsUntilDropped() {
        StorageManager storage = new StorageManager(RuntimeEnvironment.getApplication(), new Gson());
        storage.putBoolean("b", true);
        storage.putInt("i", 7);
        storage.putLong("l", 8L);
        storage.putFloat("f", 1.5f);
        storage.putString("s", "text");
        assertTrue(storage.getBoolean("b"));
        assertEquals(7, storage.getInt("i"));
        assertEquals(8L, storage.getLong("l"));
        assertEquals(1.5f, storage.getFloat("f"), 0f);
        assertEquals("text", storage.getString("s"));
        // A key never written comes back as an empty string, not null.
        assertEquals("", storage.getString("missing"));

        BaseNetworkInitialConfig config = new BaseNetworkInitialConfig("http://127.0.0.1", "9000");
        storage.putObject(config);
        // The object is looked up by its class and returned as Object, hence the cast.
        BaseNetworkInitialConfig back = (BaseNetworkInitialConfig) storage.getObject(BaseNetworkInitialConfig.class);
        assertEquals("http://127.0.0.1:9000/Token", back.getServerEndPoint("Token"));
        storage.dropObject(BaseNetworkInitialConfig.class);
        // After dropObject, the same class lookup returns null.
        assertNull(storage.getObject(BaseNetworkInitialConfig.class));
    }
}
