package com.solvidor.datang;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.internal.DebouncingOnClickListener;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.common.activity.SplashActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.member.activity.LoginActivity;
import com.solvidor.datang.ui.module.member.activity.WelcomeMyActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The job tests' way into the app: the backend stand-in serving src/test/resources/server (the answers
 * that a signed-in session needs: a registered user of a company),
 * and the start chain as the user runs it (launcher → splash → login → main screen).
 */
public final class JobHarness {

    public static StubServer server;

    private JobHarness() {
    }

    /** Call from @BeforeClass: before App is created, the server stand-in and its address, Fresco in test mode. */
    public static StubServer startServer() throws Exception {
        server = new StubServer(new File("src/test/resources/server"));
        System.setProperty("datang.server", server.baseUrl());
        SoLoader.setInTestMode();
        return server;
    }

    public static void stopServer() {
        server.stop();
    }

    /** The activity that the app started last, checked to be of the expected class, created and shown. */
    public static <T extends Activity> T next(Class<T> expected) throws InterruptedException {
        AppRun.settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Starts intent from the given screen (as the app's caller does) and shows the activity it opens. */
    public static <T extends Activity> T open(Activity from, Intent intent, Class<T> expected) throws InterruptedException {
        from.startActivity(intent);
        return next(expected);
    }

    /** Launcher → splash → login screen, with the app's permissions granted. */
    public static LoginActivity launchToLogin() throws InterruptedException {
        // ButterKnife ignores clicks until a click's posted re-enable runs; a test that ended before it ran must not
        // leave the next test's taps ignored
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(WelcomeMyActivity.class, launch).setup();
        next(SplashActivity.class);
        return next(LoginActivity.class);
    }

    /** The whole start chain with a successful login: the main screen, its first data loaded. */
    public static MainActivity loginToMain() throws InterruptedException {
        LoginActivity login = launchToLogin();
        ((EditText) login.findViewById(R.id.et_user)).setText("13800000000");
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret");
        login.findViewById(R.id.btn_login).performClick();
        MainActivity main = next(MainActivity.class);
        AppRun.settle();
        return main;
    }

    /** A general manager of company 21 (company edition), as the customer and entrust screens read the login. */
    public static final String MANAGER_LOGIN = "{\"clientKey\":\"ck1\",\"appClientKey\":\"ack1\",\"validateLogin\":\"0\","
            + "\"archive\":{\"archiveId\":1001,\"userName\":\"张三\",\"userMobile\":\"13800000000\",\"isRegist\":true,\"userEdition\":2,\"userRight\":1,\"cityId\":1},"
            + "\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31,\"userPosition\":\"GENERAL_MANAGER\"}}";

    /** A staff member of company 21 with an ID card on file, as the attendance and approval screens read the login. */
    public static final String STAFF_LOGIN = "{\"clientKey\":\"ck1\",\"validateLogin\":\"0\","
            + "\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31},\"archive\":{\"archiveId\":1001,\"userName\":\"张三\","
            + "\"userMobile\":\"13800000000\",\"isRegist\":true,\"userEdition\":2,\"userRight\":1,\"idCard\":\"110101199001011234\"}}";

    /** The whole start chain, the server answering the login with loginData (the envelope's data). */
    public static MainActivity loginToMain(String loginData) throws InterruptedException {
        server.answer("mobileWeb/member/login", "{\"errCode\":200,\"errMsg\":\"\",\"data\":" + loginData + "}");
        return loginToMain();
    }

    /** The view measured and laid out at a phone's size (1080×1920 px). */
    public static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The control with the given id under root, shown (it and every container up to root visible), laid out at a phone's size and scrolled into view as a finger would: wholly on the screen. */
    public static View reached(View root, int id) {
        View control = laidOut(root).findViewById(id);
        for (View v = control; v != root; v = (View) v.getParent()) {
            assertTrue(root.getResources().getResourceEntryName(id) + " is not shown", v.getVisibility() == View.VISIBLE);
        }
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        Rect seen = new Rect(0, 0, control.getWidth(), control.getHeight());
        for (View v = control; v != root; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            seen.offset(v.getLeft() - parent.getScrollX(), v.getTop() - parent.getScrollY());
            if (!seen.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                seen.setEmpty();
            }
        }
        assertTrue(root.getResources().getResourceEntryName(id) + " can't be scrolled into view", control.getHeight() > 0 && seen.height() == control.getHeight());
        return control;
    }

    /** The list, laid out at a phone's height (1080×1920 px), shows its first n rows, each within the list's height. */
    public static void showsRows(android.view.ViewGroup list, int n) {
        laidOut(list);
        org.junit.Assert.assertTrue(list.getChildCount() + " of " + n + " rows shown",
                list.getChildCount() >= n && list.getChildAt(n - 1).getBottom() <= list.getHeight());
    }

    /** Where the view lies on the screen (its top, px). */
    public static int top(View root, int id) {
        int[] at = new int[2];
        root.findViewById(id).getLocationOnScreen(at);
        return at[1];
    }

    /** Asserts of each pair (label id, value id) that the label is shown directly before its value, in the same container. */
    public static void labelsBeforeValues(View root, int... labelAndValue) {
        for (int i = 0; i < labelAndValue.length; i += 2) {
            View label = root.findViewById(labelAndValue[i]), value = root.findViewById(labelAndValue[i + 1]);
            ViewGroup in = (ViewGroup) value.getParent();
            assertTrue(root.getResources().getResourceEntryName(labelAndValue[i]) + " is not shown directly before its value",
                    label.isShown() && label.getParent() == in && in.indexOfChild(label) + 1 == in.indexOfChild(value));
        }
    }

    /** Asserts that the view upper, shown with a height, lies wholly above the view lower on the screen. */
    public static void above(View root, int upper, int lower) {
        int height = root.findViewById(upper).getHeight();
        String name = root.getResources().getResourceEntryName(upper), below = root.getResources().getResourceEntryName(lower);
        assertTrue(name + " " + height + " px high at " + top(root, upper) + ", " + below + " at " + top(root, lower),
                height > 0 && top(root, upper) + height <= top(root, lower));
    }

    /** A finger's tap (down and up) at the middle of the laid-out control. */
    public static void tap(View root, View control) {
        Rect at = new Rect(0, 0, control.getWidth(), control.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(control, at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.centerX(), at.centerY(), 0));
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Taps tab i of the laid-out TabLayout and lets the pager's scroll to its page end, as drawing does. */
    public static void tapTab(View root, int tabLayout, int i) throws InterruptedException {
        tap(laidOut(root), ((ViewGroup) ((ViewGroup) root.findViewById(tabLayout)).getChildAt(0)).getChildAt(i));
        AppRun.settle();
        root.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))); // the pager's scroll to the page ends as it is drawn
    }

    /** The views of the given type in v's tree, v first, in drawing order. */
    public static <T extends View> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }

    /** A finger laid on the laid-out view at x 540, y fromY, moved to toY in 20 steps, then lifted. */
    public static void drag(View v, int fromY, int toY) {
        for (int i = 0; i <= 21; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 21 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, action, 540, fromY + (toY - fromY) * Math.min(i, 20) / 20, 0));
        }
    }

    /** A finger drag down the list, laid out in the screen, from its y 100 by the px given; the words the list shows once the app has settled. */
    public static List<String> dragDown(View screen, View list, int by) throws InterruptedException {
        drag(list, 100, 100 + by);
        AppRun.settle();
        laidOut(screen);
        return shownWords(list);
    }

    /** The pull-to-refresh header's scroll animation never ends on the JVM's paused clock: the frame closes it in no time. */
    public static void closesAtOnce(in.srain.cube.views.ptr.PtrFrameLayout refresh) {
        refresh.setDurationToClose(0);
        refresh.setDurationToCloseHeader(0);
    }

    /** The words shown in v's laid-out tree (drawn with a height, not blank), in drawing order. */
    public static List<String> shownWords(View v) {
        List<String> words = new ArrayList<>();
        for (TextView t : find(v, TextView.class)) {
            if (t.isShown() && t.getHeight() > 0 && t.length() > 0) words.add(t.getText().toString());
        }
        return words;
    }

    /** A finger dragged along a laid-out SeekBarIndicated's bar (down at x 100, lifted at 540); the value its indicator then shows. */
    public static String slide(ViewGroup seekBarIndicated) {
        View bar = seekBarIndicated.getChildAt(1);
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 540}}) {
            seekBarIndicated.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], step[1], bar.getTop() + bar.getHeight() / 2f, 0));
        }
        return ((TextView) ((ViewGroup) seekBarIndicated.getChildAt(0)).getChildAt(0)).getText().toString();
    }
}
