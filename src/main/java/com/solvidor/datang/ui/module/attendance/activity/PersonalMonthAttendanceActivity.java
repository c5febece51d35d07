/*
 * Hosts a StatisticsGatherFragment showing one user's monthly attendance, using the user id and
 * default date from the launch intent. navigateToPersonalMonthAttendanceActivity builds that
 * intent with the same two keys that onCreate reads.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.attendance.fragment.StatisticsGatherFragment;

import java.util.List;

public class PersonalMonthAttendanceActivity extends FrameActivity {

    public static String USERID_STR = "USERID_STR";
    public static String DEFAULT_DATE = "default_date";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_month_attendance);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null)
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container,
                        StatisticsGatherFragment.newInstance(TextUtils.isEmpty(getIntent().getStringExtra(USERID_STR))?"":getIntent().getStringExtra(USERID_STR),
                        TextUtils.isEmpty(getIntent().getStringExtra(DEFAULT_DATE))?"":getIntent().getStringExtra(DEFAULT_DATE)))
                .commit();
    }

    private void initArgs() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof StatisticsGatherFragment) {

            }
        }

    }

    /**
     * The date is stored as given; MonthStaticDetailActivity passes its date label text here.
     */
    public static Intent navigateToPersonalMonthAttendanceActivity(Context context, String userid,String date) {
        Intent intent = new Intent(context, PersonalMonthAttendanceActivity.class);
        intent.putExtra(USERID_STR, userid);
        intent.putExtra(DEFAULT_DATE, date);
        return intent;
    }

}
