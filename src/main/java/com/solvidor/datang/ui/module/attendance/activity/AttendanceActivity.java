/*
 * Hosts the attendance screen as two tabs in one frame: punch card (page 0) and statistics summary
 * (page 1), with a bottom navigation bar. Intent extras pick the first tab and date: clocking type
 * "2" with an empty sport type opens statistics, and anything else opens punch card.
 * onSelectedPage creates each tab's fragment on first use, keeps it in the fragments array, hides
 * the previous fragment, shows the chosen one and recolors the bar. The fragments and selected
 * page are saved in onSaveInstanceState and restored in onCreate. Back presses, OK results and GPS
 * changes are passed to the current fragment.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.attendance.fragment.AttendanceFragment;
import com.solvidor.datang.ui.module.attendance.fragment.PersonSportFragment;
import com.solvidor.datang.ui.module.attendance.fragment.PunchFragment;
import com.solvidor.datang.ui.module.attendance.fragment.SportFragment;
import com.solvidor.datang.ui.module.attendance.fragment.StatisticsGatherFragment;

import java.util.ArrayList;

/**
 * 考勤模块
 */
public class AttendanceActivity extends FrameActivity {

    /**
     * Bundle key for the selected page, and the suffix of each saved fragment's key, for example
     * "0"+TAG for the punch tab.
     */
    private static final String TAG = AttendanceActivity.class.getName();
    /**
     * Length of the fragments array and the bound newFragment checks, so the valid page ids are 0
     * and 1.
     */
    private static final int MAX_TAB_SIZE = 2;

    /** 传入的打卡时间 */
    public static String CLOCKINGDATE = "clockingdate";
    /** 传入的考勤/运动类型 */
    public static String CLOCKINGTYPE = "clockingtype";

    /**
     * A non-empty sport type keeps clocking type "2" on the punch tab. It is also passed into
     * PunchFragment when that fragment is created.
     */
    public static String SPORTTYPE = "SPORTTYPE";

    public static String SPORTT = "SPORTT";

    /**
     * Int extra read in onCreate, with 0 when it is absent.
     */
    public static String SECONDPAGER = "SECONDPAGER";

    /** 打卡考勤 */
    public static final int PAGE_SELECTED_PUNCH_CARD = 0;
    /** 统计汇总 */
    public static final int PAGE_SELECTED_STATISTICS = 1;

    @BindView(R.id.frame_content)
    FrameLayout mFrameContent;
    @BindView(R.id.img_punch_card)
    ImageView mImgPunchCard;
    @BindView(R.id.tv_punch_card)
    TextView mTvPunchCard;
    @BindView(R.id.img_statistics)
    ImageView mImgStatistics;
    @BindView(R.id.tv_statistics)
    TextView mTvStatistics;
    @BindView(R.id.layout_navigation)
    View mLayoutNavigation;

    /**
     * The fragment shown last. showFragment hides it before showing the next one.
     */
    private Fragment mLastFragment;
    private FrameFragment currentFragment;

    /**
     * One slot per page id. A slot stays null until its page is first selected, or after a restore
     * in which it was never saved.
     */
    private FrameFragment[] fragments = new FrameFragment[MAX_TAB_SIZE];
    private int selectPage;
    private String selectDate;

    /**
     * Replaced in onCreate by the intent's clocking type, which can be null, and in onNewIntent
     * only by a non-empty one.
     */
    private String selectType = "1";

    private String sportType;
    private int secondpager;

    /**
     * Puts the same four extras as navigateAttendanceActivity but starts the activity at once
     * instead of returning the intent.
     */
    public static void startAttendanceActivity(Context context, String clockingDate, String clockingType, String sportType, boolean isSport) {
        Intent intent = new Intent(context, AttendanceActivity.class);
        intent.putExtra(CLOCKINGDATE, clockingDate);
        intent.putExtra(CLOCKINGTYPE, clockingType);
        intent.putExtra(SPORTTYPE, sportType);
        intent.putExtra(SPORTT, isSport);
        context.startActivity(intent);
    }

    /**
     * 跳转考勤页面
     */
    public static Intent navigateAttendanceActivity(Context context, String clockingDate, String clockingType, String sportType, boolean isSport) {
        Intent intent = new Intent(context, AttendanceActivity.class);
        intent.putExtra(CLOCKINGDATE, clockingDate);
        intent.putExtra(CLOCKINGTYPE, clockingType);
        intent.putExtra(SPORTTYPE, sportType);
        intent.putExtra(SPORTT, isSport);
        return intent;
    }

    /**
     * Same as the overload above plus SECONDPAGER.
     */
    public static Intent navigateAttendanceActivity(Context context, String clockingDate, String clockingType, String sportType, int secondpager, boolean isSport) {
        Intent intent = new Intent(context, AttendanceActivity.class);
        intent.putExtra(CLOCKINGDATE, clockingDate);
        intent.putExtra(CLOCKINGTYPE, clockingType);
        intent.putExtra(SPORTTYPE, sportType);
        intent.putExtra(SPORTT, isSport);
        intent.putExtra(SECONDPAGER, secondpager);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        ButterKnife.bind(this);
        // Read on every creation, including a restore, so the punch fragment built after a restore
        // still gets the sport type.
        sportType = getIntent().getStringExtra(SPORTTYPE);
        secondpager = getIntent().getIntExtra(SECONDPAGER, 0);
        // A null bundle means a fresh start, so the tab comes from the intent. Otherwise the saved
        // fragments and page are reused.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            int page = PAGE_SELECTED_PUNCH_CARD;
            selectType = intent.getStringExtra(CLOCKINGTYPE);
            if (!TextUtils.isEmpty(selectType)) {
                // Example: type "2" with no sport type gives statistics. Type "2" with sport type
                // set, or type "1", gives punch card. An empty type leaves punch card and a null
                // date.
                if ("2".equals(selectType)&&TextUtils.isEmpty(sportType)) {
                    page = PAGE_SELECTED_STATISTICS;
                }
                selectDate = intent.getStringExtra(CLOCKINGDATE);
            }
            selectPage = page;
            onSelectedPage(page, selectDate);
        } else {
            FragmentManager manager = getSupportFragmentManager();
            for (int i = 0; i < MAX_TAB_SIZE; i++) {
                // Gets back the instances saved under 0+TAG and 1+TAG. A tab that was never opened
                // comes back null and is built later if needed.
                fragments[i] = (FrameFragment) manager.getFragment(savedInstanceState, i + TAG);
            }
            int page = savedInstanceState.getInt(TAG, PAGE_SELECTED_PUNCH_CARD);
            selectPage = page;
            // Points mLastFragment at the tab that is not selected, so the showFragment inside
            // onSelectedPage hides it when it shows the selected one.
            if (page == PAGE_SELECTED_PUNCH_CARD) {
                mLastFragment = fragments[1];
            } else {
                mLastFragment = fragments[0];
            }

            Intent intent = getIntent();
            if (intent != null) {
                selectDate = intent.getStringExtra(CLOCKINGDATE);
            }
            // Re-selecting sets currentFragment and the bar colors again, and gives an existing
            // punch fragment the intent's date.
            onSelectedPage(page, selectDate);
        }
    }

    /**
     * A tap on the tab already selected does nothing. A switch passes a null date, so an existing
     * punch fragment keeps its own date.
     */
    @OnClick({R.id.lin_punch_card, R.id.lin_statistics})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_punch_card:
                if (selectPage != PAGE_SELECTED_PUNCH_CARD) {
                    onSelectedPage(PAGE_SELECTED_PUNCH_CARD, null);
                }
                break;
            case R.id.lin_statistics:
                if (selectPage != PAGE_SELECTED_STATISTICS) {
                    onSelectedPage(PAGE_SELECTED_STATISTICS, null);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Runs when this activity is reused for a new intent. Only a non-empty clocking type changes
     * the tab. Otherwise only the stored intent and sportType are replaced.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String clockingType = intent.getStringExtra(CLOCKINGTYPE);
        // Read through getIntent(), which is now the new intent, into the field so that
        // newFragment builds the punch page with it.
        sportType = getIntent().getStringExtra(SPORTTYPE);
        if (!TextUtils.isEmpty(clockingType)) {
            selectType = clockingType;
            int page = PAGE_SELECTED_PUNCH_CARD;
            if ("2".equals(clockingType)&&TextUtils.isEmpty(sportType)) {
                page = PAGE_SELECTED_STATISTICS;
            }
            // The date reaches an existing punch fragment through selectDate. A new one gets it at
            // creation.
            selectDate = intent.getStringExtra(CLOCKINGDATE);
            onSelectedPage(page, selectDate);
        }
    }


    /**
     * pageID must be 0 or 1. Any other value indexes past the fragments array and throws before
     * newFragment's own check. Exactly one transaction is committed per call, inside showFragment.
     */
    public synchronized void onSelectedPage(int pageID, String date) {

        //备份选中的页
        selectPage = pageID;

        //得到该页的fragment
        currentFragment = fragments[pageID];

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        //首次选择该页，则为当前fragment创建新实例
        if (null == currentFragment) {

            // The date is used here only at creation. Later dates go through selectDate in the
            // else branch.
            currentFragment = newFragment(pageID, date);
            fragments[pageID] = currentFragment;
            // The add and the show go into the same transaction, so the new fragment appears and
            // the previous one is hidden in a single commit.
            ft.add(R.id.frame_content, currentFragment);
            //显示current，隐藏上一个fragment
            showFragment(ft, currentFragment);
        } else {
            showFragment(ft, currentFragment);
            // Only the punch tab takes a date. A date given for the statistics tab is ignored.
            if (!TextUtils.isEmpty(date) && pageID == PAGE_SELECTED_PUNCH_CARD) {
                ((PunchFragment) currentFragment).selectDate(date);
            }
        }

        /**
         * 改变底部导航bar
         */
        if (pageID == PAGE_SELECTED_PUNCH_CARD) {
            // The selected tab gets its checked icon and blue text (0xff388CFF). The other tab
            // gets its unchecked icon and grey text (0xff999999).
            mImgPunchCard.setImageResource(R.drawable.icon_checked_punch_card);
            mTvPunchCard.setTextColor(0xff388CFF);
            mImgStatistics.setImageResource(R.drawable.icon_statistics_not_checked);
            mTvStatistics.setTextColor(0xff999999);
        } else if (pageID == PAGE_SELECTED_STATISTICS) {
            mImgPunchCard.setImageResource(R.drawable.icon_not_checked_punch_card);
            mTvPunchCard.setTextColor(0xff999999);
            mImgStatistics.setImageResource(R.drawable.icon_statistics_checked);
            mTvStatistics.setTextColor(0xff388CFF);
        }
    }

    /**
     * 显示fragment
     */
    private void showFragment(FragmentTransaction ft, Fragment fragment) {

        //隐藏上一个Fragment
        if (null != mLastFragment) {
            ft.hide(mLastFragment);
        }
        //显示该fragment
        ft.show(fragment);
        // This commit ends the transaction that onSelectedPage began. So showFragment must be
        // called exactly once per transaction.
        ft.commit();
        //备份该fragment
        mLastFragment = fragment;
    }

    /**
     * 改变底部导航栏可见性
     */
    public void changeNavigationVisibility(boolean visibility) {
        // GONE also gives the bar's space back to the layout, unlike INVISIBLE.
        mLayoutNavigation.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the fragment for a page: punch card with the date and the current sportType, or
     * statistics with its toolbar shown. Ids of 2 or more throw IllegalArgumentException. A
     * negative id matches no case and returns null.
     */
    private FrameFragment newFragment(int pageID, String date) {
        FrameFragment fragment = null;
        if (pageID >= MAX_TAB_SIZE) {
            throw new IllegalArgumentException("The page id must less than " + MAX_TAB_SIZE);
        }
        switch (pageID) {
            case PAGE_SELECTED_PUNCH_CARD:
                //签到
                fragment = PunchFragment.newInstance(date, sportType);
                break;
            case PAGE_SELECTED_STATISTICS:
                fragment = new StatisticsGatherFragment();
                ((StatisticsGatherFragment) fragment).ifShowToolBar(true);
                break;
        }
        return fragment;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager manager = getSupportFragmentManager();
        // Only the tabs created so far are saved. Their keys match the ones onCreate reads back.
        for (int i = 0; i < fragments.length; i++) {
            FrameFragment fragment = fragments[i];
            if (null != fragment) {
                manager.putFragment(outState, i + TAG, fragment);
            }
        }
        // Restored in onCreate with punch card as the default.
        outState.putInt(TAG, selectPage);
    }

    /**
     * The current fragment handles Back first. The activity closes only when that fragment returns
     * false, or when no fragment has been shown yet.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment != null) {
            //如果当前fragment没有处理返回事件，由activity处理
            if (!currentFragment.onBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only RESULT_OK results go on, and only while the punch tab is current. They go to the punch
     * fragment itself, not to its children.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && currentFragment instanceof PunchFragment) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sets GPS state on the punch fragment's current child only if that child is an
     * AttendanceFragment. Otherwise the call has no effect.
     */
    public void changeGpsState(boolean isOpenGps) {
        if (currentFragment != null && currentFragment instanceof PunchFragment) {
            FrameFragment frameFragment = ((PunchFragment) currentFragment).getCurrentFragment();
            if (frameFragment != null && frameFragment instanceof AttendanceFragment) {
                ((AttendanceFragment) frameFragment).setGpsState(isOpenGps);
            }
        }
    }

    /**
     * Takes the last entry of PunchFragment's list, which needs at least two entries. If it is a
     * SportFragment, the call goes to that fragment's current child when the child is a
     * PersonSportFragment.
     */
    public void changeSportGpsState(boolean isOpenGps) {
        if (currentFragment != null && currentFragment instanceof PunchFragment) {
            ArrayList<FrameFragment> list_fragment = ((PunchFragment) currentFragment).getList_fragment();
            if (list_fragment != null && list_fragment.size() >=2) {
                FrameFragment frameFragment = list_fragment.get(list_fragment.size() - 1);
                if (frameFragment != null && frameFragment instanceof SportFragment) {
                    // This local hides the activity's currentFragment field for the rest of the
                    // block.
                    Fragment currentFragment = ((SportFragment)frameFragment).getCurrentFragment();
                    if (currentFragment != null && currentFragment instanceof PersonSportFragment) {
                        ((PersonSportFragment) currentFragment).setGpsState(isOpenGps);
                    }
                }
            }
        }
    }

    /**
     * Uses the first entry of PunchFragment's list and sets its GPS state if it is an
     * AttendanceFragment, whichever child is showing.
     */
    public void changeAttendanceGpsState(boolean isOpenGps) {
        if (currentFragment != null && currentFragment instanceof PunchFragment) {
            ArrayList<FrameFragment> list_fragment = ((PunchFragment) currentFragment).getList_fragment();
            if (list_fragment != null && list_fragment.size() >=1) {
                FrameFragment frameFragment = list_fragment.get(0);
                if (frameFragment != null && frameFragment instanceof AttendanceFragment) {
                    ((AttendanceFragment) frameFragment).setGpsState(isOpenGps);
                }
            }
        }
    }
}
