package com.solvidor.datang.ui.module.house;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

/** Steps the house job tests share (JobHarness stays as it is). */
public final class HouseSteps {

    private HouseSteps() {
    }

    /**
     * The start chain with a login whose data.users carries the user's company ids: LoginResult reads them from
     * "users" (the shared login answer has them inside "archive"), and house lists and photo rights need the user id.
     */
    public static MainActivity loginToMain() throws InterruptedException {
        JobHarness.server.answer("mobileWeb/member/login", """
                {"errCode":200,"errMsg":"","data":{"clientKey":"ck1","appClientKey":"ack1","validateLogin":"0","archive":{"archiveId":1001,
                 "userName":"张三","userMobile":"13800000000","isRegist":true,"userEdition":2,"userRight":1,"cityId":1,"plusVip":"0"},
                 "users":{"userId":11,"compId":21,"deptId":31,"userPosition":"GENERAL_MANAGER"}}}""");
        return JobHarness.loginToMain();
    }

    /** A list measured and laid out on a phone-sized screen, so its rows exist. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps the given entry of the bottom menu the screen shows. */
    public static void pick(FragmentActivity screen, int position) throws InterruptedException {
        AppRun.settle();
        DialogFragment menu = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("BottomSheetDialog");
        laidOut(menu.getDialog().findViewById(R.id.recycler_bottom_menu)).findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRun.settle();
    }

    /** The view showing text, searched from root. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        View found = null;
        for (int i = 0; root instanceof ViewGroup && found == null && i < ((ViewGroup) root).getChildCount(); i++) {
            found = withText(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }

    /** The control with the given id under root, laid out on a phone-sized screen: seen (not 0 high) and showing word. */
    public static View showing(View root, int id, String word) {
        View control = JobHarness.laidOut(root).findViewById(id);
        if (control.getHeight() == 0 || withText(control, word) == null) {
            throw new AssertionError(word + " is not shown");
        }
        return control;
    }
}
