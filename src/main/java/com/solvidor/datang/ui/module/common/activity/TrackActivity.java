/*
 * Shows follow-up ("track") records in one of three modes: for a house, for a customer, or the
 * user's own records filtered by date. Callers build the launching Intent with the static
 * navigateToTrack overloads, which pack a mode flag and either a case type, a house model or a
 * customer model under the key constants. The injected TrackPresenter receives menu, button and
 * date-picker events and calls back into the TrackContract.View methods here, which fill the tab
 * bar and ViewPager with fragments or open the write screen. In my-track mode, a date picked in
 * the calendar popup goes to the presenter, and showSelectDateChange then pushes it into the kept
 * record fragment and the tip text.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.ui.module.common.presenter.TrackContract;
import com.solvidor.datang.ui.module.common.presenter.TrackPresenter;
import com.solvidor.datang.ui.module.home.MainTabFragmentAdapter;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.house.fragment.ServiceDynamicFragment;
import com.solvidor.datang.ui.module.house.fragment.TrackRecordFragment;
import com.solvidor.datang.ui.module.house.fragment.VoiceLogFragmentForTrack;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.ui.widget.trackcalendar.SelectCalendarPopWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class TrackActivity extends FrameActivity implements TrackContract.View {

    //真房源 模型
    public static final String INTENT_PARAMS_HOUSE_DETAIL_INFO = "intent_params_house_detail_info";
    //客源 模型
    public static final String INTENT_PARAMS_CUST_INFO = "intent_params_cust_info";
    /**
     * Only the first navigateToTrack overload, the one with no house or customer model, puts this
     * extra.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    //看跟进的工作类型
    public static final String INTENT_PARAMS_WORK_TYPE = "intent_params_work_type";
    //是否自己的跟进
    public static final String INTENT_PARAMS_IS_MY_TRACK = "intent_params_is_my_track";
    /**
     * Every user action on this screen is forwarded here: menu creation, the date menu item, the
     * write button and the picked date.
     */
    @Presenter
    @Inject
    TrackPresenter mTrackPresenter;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.layout_house_track_tab)
    ExtensionTabLayout mLayoutHouseTrackTab;
    @BindView(R.id.tv_write_track)
    TextView mTvWriteTrack;
    @BindView(R.id.pager_house_track)
    ViewPager mPagerTabContainer;
    @BindView(R.id.layout_tips)
    LinearLayout mLayoutTips;
    @BindView(R.id.tv_mytrack_warm)
    TextView mTvMytrackWarm;
    /**
     * Created lazily by the first showDateSelectView call and reused after that, so its listener,
     * end date and initial selection are set only once.
     */
    private SelectCalendarPopWindow mSelectCalendarPopWindow;
    /**
     * Only showMyTrack sets this, so later date changes reach the same fragment; it stays null in
     * house and customer modes, which makes showSelectDateChange do nothing there.
     */
    private TrackRecordFragment mTrackFragment;
    //判断功能权限
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PermissionUtils mPermissionUtils;

    /**
     * The int is stored under the case-type key, not the work-type key, and no model extra is
     * added.
     */
    public static Intent navigateToTrack(@NonNull Context context, boolean isMyTrack, int type) {
        Intent intent = new Intent(context, TrackActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_MY_TRACK, isMyTrack);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, type);
        return intent;
    }

    /**
     * Unlike the next overload, this one puts no work-type extra.
     */
    public static Intent navigateToTrack(@NonNull Context context, boolean isMyTrack, HouseDetailModel houseDetailModel) {
        Intent intent = new Intent(context, TrackActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL_INFO, houseDetailModel);
        intent.putExtra(INTENT_PARAMS_IS_MY_TRACK, isMyTrack);
        return intent;
    }

    public static Intent navigateToTrack(@NonNull Context context, boolean isMyTrack, HouseDetailModel houseDetailModel, int workType) {
        Intent intent = new Intent(context, TrackActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL_INFO, houseDetailModel);
        intent.putExtra(INTENT_PARAMS_IS_MY_TRACK, isMyTrack);
        intent.putExtra(INTENT_PARAMS_WORK_TYPE, workType);
        return intent;
    }

    public static Intent navigateToTrack(@NonNull Context context, boolean isMyTrack, CustomerInfoModel customerInfoModel, int workType) {
        Intent intent = new Intent(context, TrackActivity.class);
        intent.putExtra(INTENT_PARAMS_CUST_INFO, customerInfoModel);
        intent.putExtra(INTENT_PARAMS_IS_MY_TRACK, isMyTrack);
        intent.putExtra(INTENT_PARAMS_WORK_TYPE, workType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout; tabs and pages stay empty until one of the show methods fills
        // them.
        setContentView(R.layout.activity_house_track);
    }


    @Override
    public void showHouseTrack(HouseDetailModel houseDetailModel, int workType) {
        // Fragments and titles share indexes: 0 is the record list, 1 the voice log and 2 the
        // service feed, and each removal below must hit the same index in both lists.
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(
                TrackRecordFragment.newInstance(houseDetailModel, false, workType),
                VoiceLogFragmentForTrack.newInstance(houseDetailModel),
                ServiceDynamicFragment.newInstance(houseDetailModel)));

        ArrayList<String> titleList = new ArrayList<>(Arrays.asList("看跟进", "听录音", "服务动态"));
        // Index 2 is removed before index 1 so that the first removal does not shift the service
        // tab down. If both conditions hold, [record, voice, service] becomes [record, voice] and
        // then [record].
        if (!mCompanyParameterUtils.isProperty()) {
            fragments.remove(2);
            titleList.remove(2);
        }
        //根据当前房源是不是跨公司不跨盘的判断显示听录音
        if (!houseDetailModel.getHouseInfoModel().isTheSameCompanyAndPubSelling()) {
            fragments.remove(1);
            titleList.remove(1);
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, titleList);
        mLayoutHouseTrackTab.setMaxAuto();
        mLayoutHouseTrackTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        mLayoutHouseTrackTab.setupWithViewPager(mPagerTabContainer);
        // The limit equals the tab count, so every page stays alive while the user switches tabs.
        mPagerTabContainer.setOffscreenPageLimit(fragments.size());
        mPagerTabContainer.setAdapter(adapter);
        // These two listeners keep the pager and the tab bar selecting the same index in both
        // directions.
        mPagerTabContainer.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mLayoutHouseTrackTab));
        mLayoutHouseTrackTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mPagerTabContainer));
        // When only the record tab is left, the tab bar is hidden and the plain toolbar title is
        // shown instead.
        if(titleList.size() == 1){
            mToolbarTitle.setVisibility(View.VISIBLE);
            mLayoutHouseTrackTab.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCustomerTrack(CustomerInfoModel customerInfoModel, int workType) {
        // Customer mode always has exactly these two tabs, with no permission or company checks.
        // Arrays.asList returns a fixed-size list, so entries cannot be removed here.
        List<Fragment> fragments = Arrays.asList(TrackRecordFragment.newInstance(customerInfoModel, false, workType),
                VoiceLogFragmentForTrack.newInstance(customerInfoModel));

        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, Arrays.asList("看跟进", "听录音"));
        mLayoutHouseTrackTab.setTabMode(TabLayout.MODE_FIXED);
        mLayoutHouseTrackTab.setupWithViewPager(mPagerTabContainer);
        mLayoutHouseTrackTab.setMaxAuto();
        mPagerTabContainer.setOffscreenPageLimit(fragments.size());
        mPagerTabContainer.setAdapter(adapter);
        mPagerTabContainer.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mLayoutHouseTrackTab));
        mLayoutHouseTrackTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mPagerTabContainer));
    }

    @Override
    public void showMyTrack(String trackTitle, int recordType, String selectedDate) {
        //保存 查询的日起
        mTrackFragment = TrackRecordFragment.newInstance(recordType, true, selectedDate);
        // There is a single page, so the tab bar and the write button are hidden, and the tips row
        // explains which records are listed.
        mPagerTabContainer.setOffscreenPageLimit(1);
        mPagerTabContainer.setAdapter(new MainTabFragmentAdapter(getSupportFragmentManager(), Arrays.<FrameFragment>asList(mTrackFragment)));
        mLayoutHouseTrackTab.setVisibility(View.GONE);
        mTvWriteTrack.setVisibility(View.GONE);
        setTitle(trackTitle);
        mLayoutTips.setVisibility(View.VISIBLE);
        // The format puts the date first and the title second; showSelectDateChange rebuilds the
        // same text when the date changes.
        mTvMytrackWarm.setText(String.format("列表展示%s之前%s", selectedDate, trackTitle));
    }

    @Override
    public void showDateSelectView(int[] startData, int[] endData) {
        // Days after endData are disabled and the initial selection is endData, so the picker
        // opens on the latest allowed day. endData needs year, month and day at indexes 0 to 2.
        if (mSelectCalendarPopWindow == null) {
            mSelectCalendarPopWindow = new SelectCalendarPopWindow(this);
            // Only year, month and day go to the presenter; the listener's fourth argument is not
            // used.
            mSelectCalendarPopWindow.setSelectDateListener((year, month, day, date) ->
                    mTrackPresenter.onDateSelected(year, month, day));
            mSelectCalendarPopWindow.setStartBeforeDisable(false);
            mSelectCalendarPopWindow.setEndAfterDisable(true);
            mSelectCalendarPopWindow.setEndDate(endData[0], endData[1], endData[2]);
            mSelectCalendarPopWindow.initSelectDate(endData[0], endData[1], endData[2]);
            mSelectCalendarPopWindow.initData();
        }

        // A freshly inflated copy of the screen layout serves as the anchor view for showing the
        // popup at the bottom.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_house_track, null);
        mSelectCalendarPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showSelectDateChange(String selectStr, String title) {
        // This is guarded because mTrackFragment exists only in my-track mode.
        if (mTrackFragment != null) {
            mTrackFragment.setSelectDate(selectStr);
            mTvMytrackWarm.setText(String.format("列表展示%s之前%s", selectStr, title));
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The date menu is added only when the presenter returns true; the return value still
        // comes from the superclass.
        if (mTrackPresenter.onCreateOption(menu)) {
            getMenuInflater().inflate(R.menu.menu_track_select_date, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This returns true when the date item is handled here, and otherwise returns whatever the
        // superclass returns.
        boolean isShow = true;
        switch (item.getItemId()) {
            case R.id.action_date:
                mTrackPresenter.showDateSelectView(0);
                break;
            default:
                isShow = super.onOptionsItemSelected(item);
                break;
        }
        return isShow;
    }

    @OnClick(R.id.tv_write_track)
    public void onViewClicked() {
        // The presenter decides what a write click does in the current mode.
        mTrackPresenter.onWriteTrackClick();
    }

    @OnClick(R.id.toolbar_back)
    public void onViewBackClicked() {
        finish();
    }

    /**
     * 写跟进入口
     * 点击写跟进按钮调用
     */
    @Override
    public void writeHouseTrack(HouseDetailModel mHouseDetailModel) {
        // A house from the same company with public selling opens the write screen with no preset
        // type. Otherwise, a user for whom hasDownPlatfirmHouse is false gets BUSINESS_TRACK
        // preset with an empty string, and a user for whom it is true gets no preset type.
        if (mHouseDetailModel.getHouseInfoModel().isTheSameCompanyAndPubSelling()){
            startActivity(WriteTrackActivity.navigateToHouseTrack(this, mHouseDetailModel, null));
        } else {
            if (!mPermissionUtils.hasDownPlatfirmHouse()) {
                startActivity(WriteTrackActivity.navigateToHouseTrack(this, mHouseDetailModel, TrackTypeEnum.BUSINESS_TRACK, ""));
            } else {
                startActivity(WriteTrackActivity.navigateToHouseTrack(this, mHouseDetailModel, null));
            }
        }
        // The bottom slide-in transition is applied right after startActivity so that it affects
        // the screen just launched.
        overridePendingTransition(R.anim.activity_slide_in_bottom,R.anim.activity_bottom_silent);
    }
    /**
     * 写跟进入口
     * 点击写跟进按钮调用
     */
    @Override
    public void writeCustTrack(CustomerInfoModel customerInfoModel) {
        // Customer tracks always open the write screen with no preset track type, whatever the
        // permissions.
        startActivity(WriteTrackActivity.navigateToCustTrack(this,customerInfoModel,null));
        overridePendingTransition(R.anim.activity_slide_in_bottom,R.anim.activity_bottom_silent);
    }
}
