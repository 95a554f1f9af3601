/*
 * Tests the Retrofit service built by APIClient against a mock server: the paths, methods and form
 * or query fields each call sends, how replies are read into Gson models, JSONObject, lists and
 * raw bodies, and on which thread enqueued callbacks run. A reflection pass also checks that every
 * declared service method can build a call.
 */
package com.melnolio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melnolio.MainLooper;
import com.melnolio.model.GeneralResponse;
import com.melnolio.model.PTLogin;
import com.melnolio.model.bus.BusData;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class SCHInterfaceTest {

    private MockWebServer server;
    private SCHInterface api;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // A base URL with a path makes each service path resolve under /api/, and changing it
        // makes getClient build a fresh client for this test's server.
        APIClient.BASE_URL = server.url("/api/").toString();
        api = APIClient.getClient().create(SCHInterface.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void formPostAndQueryGetReachTheBaseUrlAndRepliesAreParsed() throws Exception {
        // Gson ignores fields the model does not declare, so any JSON object gives a PTLogin
        // instance.
        server.enqueue(new MockResponse().setBody("{\"UserId\":\"12\"}"));
        Response<PTLogin> login = api.getPTLogin("dev1", "tok", "push", "s3cret").execute();
        assertTrue(login.body() instanceof PTLogin);
        RecordedRequest post = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST /api/Login", post.getMethod() + " " + post.getPath());
        // The form fields go out in parameter order, and their names come from the service's
        // annotations.
        assertEquals("DeviceId=dev1&Token=tok&DeviceToken=push&Password=s3cret", post.getBody().readUtf8());

        server.enqueue(new MockResponse().setBody("{\"status\":false,\"message\":\"Session expired\"}"));
        AtomicReference<GeneralResponse> reply = new AtomicReference<>();
        AtomicReference<Thread> callbackThread = new AtomicReference<>();
        // enqueue runs on a network thread; the reply reaches the callback only through the main
        // looper, as the client's callback executor posts it there.
        api.logout("12", "a b").enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                callbackThread.set(Thread.currentThread());
                reply.set(response.body());
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        MainLooper.idleUntil(() -> reply.get() != null);
        // Robolectric's main thread is the test thread, so equality here shows the callback came
        // through the main looper.
        assertEquals(Thread.currentThread(), callbackThread.get());
        assertFalse(reply.get().getStatus());
        assertEquals("Session expired", reply.get().getMessage());
        RecordedRequest get = server.takeRequest(1, TimeUnit.SECONDS);
        // The space in the token is percent-encoded as %20 in the query string.
        assertEquals("GET /api/logout?UserId=12&token=a%20b", get.getMethod() + " " + get.getPath());
    }

    @Test
    public void jsonObjectCallsGetAJsonObjectAndEveryMethodIsUsable() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":true,\"remark_id\":41}"));
        // A JSONObject return type is read by APIClient's own converter, not Gson, so the
        // remark_id and status values can be fetched by key.
        JSONObject remark = api.saveStudentRemark("8", "3", "T", "12", "Good work", "", "0").execute().body();
        assertEquals(41, remark.getInt("remark_id"));
        assertTrue(remark.getBoolean("status"));
        assertEquals("/api/save_remark", server.takeRequest(1, TimeUnit.SECONDS).getPath());

        server.enqueue(new MockResponse().setBody("{\"status\":true,\"message\":\"Watched\"}"));
        assertEquals("Watched", api.videoShowed("5", "12").execute().body().getMessage());

        // Primitive int parameters get 0 because null cannot be unboxed; every other argument
        // stays null. Only a Call object is built, nothing is executed, so no replies need to be
        // queued.
        for (Method method : SCHInterface.class.getMethods()) {
            Object[] args = new Object[method.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                if (method.getParameterTypes()[i] == int.class) args[i] = 0;
            }
            assertNotNull(method.getName(), method.invoke(api, args));
        }
    }

    @Test
    public void listAndRawRepliesComeBackAsDeclared() throws Exception {
        // A JSON array is read into the declared ArrayList, one element per object, here 3.
        server.enqueue(new MockResponse().setBody("[{\"id\":\"1\"},{\"id\":\"2\"},{\"id\":\"3\"}]"));
        ArrayList<BusData> buses = api.getBuses("8").execute().body();
        assertEquals(3, buses.size());
        assertTrue(buses.get(2) instanceof BusData);
        assertEquals("school_id=8", server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8());

        server.enqueue(new MockResponse().setBody("Asha,Ravi"));
        // A raw ResponseBody return type is handed back unparsed; try-with-resources closes it
        // after reading.
        try (ResponseBody absent = api.getAbsentStudent("8", "2026-12-16").execute().body()) {
            assertEquals("Asha,Ravi", absent.string());
        }
        // Both arguments go in the query string, in parameter order.
        assertEquals("/api/getabsentstudents?school_id=8&date=2026-12-16", server.takeRequest(1, TimeUnit.SECONDS).getPath());
    }
}
