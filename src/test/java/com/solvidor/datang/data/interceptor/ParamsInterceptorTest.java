package com.solvidor.datang.data.interceptor;

import android.app.Application;

import com.solvidor.datang.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;

/** The network layer's request rules: JSON bodies go out encrypted, forms as they are, GET queries regrouped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParamsInterceptorTest {

    private StubServer server;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(null);
        client = new OkHttpClient.Builder().addInterceptor(new ParamsInterceptor()).build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void jsonBodyIsSentEncryptedAndFormBodyAsItIs() throws Exception {
        String json = "{\"mobile\":\"13800000000\",\"password\":\"secret\"}";
        client.newCall(new Request.Builder().url(server.baseUrl() + "erpWeb/login")
                .post(RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json)).build()).execute().close();
        StubServer.Recorded login = server.last("erpWeb/login");
        assertEquals("application/encrypt-json", login.contentType.split(";")[0]);
        assertEquals(json, login.body);

        client.newCall(new Request.Builder().url(server.baseUrl() + "erpWeb/form")
                .post(new FormBody.Builder().add("name", "a b").build()).build()).execute().close();
        assertEquals("name=a%20b", server.last("erpWeb/form").body);
    }

    @Test
    public void repeatedQueryParametersAreGrouped() throws Exception {
        client.newCall(new Request.Builder().url(server.baseUrl() + "houseWeb/list?a=1&b=2&a=3").build()).execute().close();
        assertEquals("a=1&a=3&b=2", server.last("houseWeb/list").query);
    }
}
