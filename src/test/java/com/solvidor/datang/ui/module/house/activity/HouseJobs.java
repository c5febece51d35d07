package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.JobHarness;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** What the house job tests share: the signed-in start, the server's answers and what a screen shows. */
final class HouseJobs {

    private HouseJobs() {
    }

    /** The start chain, with the login's company where LoginResult reads it ("users", beside archive). */
    static MainActivity loginToMain() throws Exception {
        JobHarness.server.answer("mobileWeb/member/login", ok("{\"clientKey\":\"ck1\",\"appClientKey\":\"ack1\",\"validateLogin\":\"0\","
                + "\"archive\":{\"archiveId\":1001,\"userName\":\"张三\",\"userMobile\":\"13800000000\",\"isRegist\":true,\"userEdition\":2,\"userRight\":1,\"cityId\":1,\"plusVip\":\"0\"},"
                + "\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31,\"userPosition\":\"GENERAL_MANAGER\"}}"));
        return JobHarness.loginToMain();
    }

    /** A success envelope around data, with the server time the app keeps. */
    static String ok(String data) {
        return "{\"errCode\":200,\"errMsg\":\"\",\"serverTime\":\"2026-12-14 10:00:00\",\"data\":" + data + "}";
    }

    /** The bodies of the requests sent to the path. */
    static String sent(String path) {
        StringBuilder out = new StringBuilder();
        for (StubServer.Recorded r : JobHarness.server.requests()) {
            if (r.path.endsWith(path)) {
                out.append(r.body).append('|');
            }
        }
        return out.toString();
    }

    /** The class of the activity the app started last. */
    static String started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName();
    }

    /** The texts the screen shows, laid out as on a phone. */
    static String shown(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        texts(root, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
