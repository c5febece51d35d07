package com.solvidor.datang;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravadex.ipanosdk.camera.StandInStitcher;
import com.facebook.soloader.SoLoader;
import com.solvidor.datang.server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app under Robolectric with the backend stand-in serving the
 * data folder given as -Drun.data, opens the launcher activity (or the one named by -Drun.activity)
 * with the app's own intent, follows the activities it starts (at most -Drun.steps), and writes what
 * each screen shows — the texts of its visible views and a PNG — to target/run/.
 * Not a test: surefire runs it only when named (-Dtest=AppRun).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StandInStitcher.class, StandInStitcher.StandInMat.class})
public class AppRun {

    private static StubServer server;

    /** Before App is created: the server stand-in and its address, and Fresco's native loader in test mode. */
    @BeforeClass
    public static void startServer() throws Exception {
        String data = System.getProperty("run.data", "");
        server = new StubServer(data.isEmpty() ? null : new File(data));
        System.setProperty("datang.server", server.baseUrl());
        SoLoader.setInTestMode();
    }

    @Test
    public void run() throws Exception {
        File out = new File("target/run");
        out.mkdirs();
        try {
            String name = System.getProperty("run.activity", "");
            Intent intent;
            if (name.isEmpty()) {
                intent = RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            } else {
                intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
            }
            // the user grants what the app asks for
            PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(info.requestedPermissions);
            int steps = Integer.getInteger("run.steps", 5);
            for (int step = 1; intent != null && intent.getComponent() != null && step <= steps; step++) {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                settle();
                write(activity, new File(out, step + "-" + cls.getSimpleName()));
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (intent != null && intent.getComponent() == null) {
                    intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
                }
            }
        } finally {
            server.stop();
            try (PrintWriter requests = new PrintWriter(new File(out, "requests.txt"), "UTF-8")) {
                for (StubServer.Recorded r : server.requests()) {
                    requests.println(r);
                }
            }
        }
    }

    /** Lets the main looper and the app's background work (the network on RxJava's threads) finish. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    static void write(Activity activity, File base) throws Exception {
        View root = activity.getWindow().getDecorView();
        try (PrintWriter texts = new PrintWriter(new File(base.getPath() + ".txt"), "UTF-8")) {
            texts.println(activity.getClass().getName());
            collectTexts(root, texts);
        }
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(base.getPath() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private static void collectTexts(View view, PrintWriter texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
