/*
 * Lets the user pick either viewed-house records or houses from a list, and returns the choice to
 * the calling screen. A caller builds the launch intent with navigationToAboutTheRecordActivity,
 * and onCreate reads those extras back to build two pages, a record page and a house list, in a
 * ViewPager kept in sync with the tab strip. currentFragment tracks the visible page: page
 * switches and showBtnCommit use it to show or hide the commit button, and onViewClicked reads
 * that page's selection into a RESULT_OK intent. navigateToHouseRegister and onActivityResult form
 * a round trip under request code 18 that refreshes the house list after a registration.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.MakeLookHouseVOListItemModel;
import com.solvidor.datang.ui.module.home.MainTabFragmentAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseListIntroAdapter;
import com.solvidor.datang.ui.module.house.fragment.AboutTheRecordFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseListFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.NewHouseProjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 带看记录与房源列表选择
 */
public class AboutTheRecordActivity extends FrameActivity {
    /**
     * Keys for the extras that navigationToAboutTheRecordActivity writes and onCreate reads back;
     * both sides must use the same constant for a value to arrive.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_CASE_ID = "intent_params_case_id";
    public static final String INTENT_PARAMS_IS_FROM_SELECTED = "intent_params_is_from_selected";
    public static final String INTENT_PARAMS_IS_NOT_TRANSFERRED_SELF_HOUSE = "is_self_not_transferred_house";
    public static final String INTENT_PARAMS_SHOW_MINE = "intent_params_show_mine";
    public static final String INTENT_PARAMS_CLOSE_COOPERATION = "intent_params_close_cooperation";

    public static final String INTENT_PARAMS_HOUSE_IDS = "intent_params_house_ids";

    public static final String INTENT_PARAMS_ABOUT_LOOK_IDS = "intent_params_about_look_ids";
    /**
     * Result key for the selected record list; the house-list branch of onViewClicked uses literal
     * keys instead, so a caller has to read both sets.
     */
    public static final String INTENT_RESULT_PARAMS_ABOUT_RECORD_LIST = "intent_result_params_about_record_list";
    public static final String INTENT_PARAMS_CUSTOMER_INFO = "intent_params_customer_info";
    public static final String INTENT_RESULT_PARAMS_IS_CHOSE_HOUSE = "intent_result_params_is_chose_house";
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.layout_about_the_record_tab)
    ExtensionTabLayout mLayoutAboutTheRecordTab;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;


    /**
     * Fixed two-element list from Arrays.asList, with the record page at index 0 and the house
     * list at index 1, matching the pager and tab order.
     */
    private List<FrameFragment> mFragmentList;
    /**
     * Kept from the launch intent so that navigateToHouseRegister can pass it on.
     */
    private int caseType;
    /**
     * The page the commit button acts on. It is set to index 0 in onCreate and updated by
     * onPageSelected, and read by onViewClicked, onActivityResult and showBtnCommit.
     */
    private FrameFragment currentFragment;

    /**
     * Set through AboutTheRecordActivity_MembersInjector.injectMHouseProjectUtils, which writes
     * the field directly, so the field must stay visible within the package.
     */
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;

    /**
     * Builds the launch intent. The two id lists are optional: when null they are left out, and
     * onCreate then reads them back as null.
     */
    public static Intent navigationToAboutTheRecordActivity(Context from, int caseType, int caseId, boolean notTransferredHouse, boolean closeCooperation, boolean isFromSelected, boolean showMine, List<Integer> selectedHouseIds, List<Integer> aboutLookIds, CustomerInfoModel customerInfoModel) {
        Intent intent = new Intent(from, AboutTheRecordActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_CASE_ID, caseId);
        intent.putExtra(INTENT_PARAMS_IS_NOT_TRANSFERRED_SELF_HOUSE, notTransferredHouse);
        intent.putExtra(INTENT_PARAMS_SHOW_MINE, showMine);
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, closeCooperation);
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, isFromSelected);
        intent.putExtra(INTENT_PARAMS_CUSTOMER_INFO, customerInfoModel);

        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        if (selectedHouseIds != null) {
            intent.putIntegerArrayListExtra(INTENT_PARAMS_HOUSE_IDS, (ArrayList<Integer>) selectedHouseIds);
        }

        if (aboutLookIds != null) {
            intent.putIntegerArrayListExtra(INTENT_PARAMS_ABOUT_LOOK_IDS, (ArrayList<Integer>) aboutLookIds);
        }
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_the_record);
        // -3 is the fallback when the extra is missing, and onViewClicked uses the same default
        // when it echoes the type back.
        caseType = getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, -3);
        int caseId = getIntent().getIntExtra(INTENT_PARAMS_CASE_ID, -1);
        boolean notTransferreaMelHouse = getIntent().getBooleanExtra(INTENT_PARAMS_IS_NOT_TRANSFERRED_SELF_HOUSE, false);
        boolean showMine = getIntent().getBooleanExtra(INTENT_PARAMS_SHOW_MINE, false);
        boolean closeCooperation = getIntent().getBooleanExtra(INTENT_PARAMS_CLOSE_COOPERATION, false);
        boolean isFromSelected = getIntent().getBooleanExtra(INTENT_PARAMS_IS_FROM_SELECTED, false);
        ArrayList<Integer> houseIds = getIntent().getIntegerArrayListExtra(INTENT_PARAMS_HOUSE_IDS);
        ArrayList<Integer> aboutLookIds = getIntent().getIntegerArrayListExtra(INTENT_PARAMS_ABOUT_LOOK_IDS);
        // The record page gets 3 when caseType is 1 and 4 otherwise, so the fallback -3 also
        // yields 4. The house list gets the raw caseType plus the preselected house ids.
        mFragmentList = Arrays.asList(
                AboutTheRecordFragment.newInstance(caseType == 1 ? 3 : 4, caseId, aboutLookIds, 1),
                HouseListFragment.newInstance(caseType, closeCooperation, isFromSelected, notTransferreaMelHouse, showMine,
                        2, houseIds, true));
        // A limit equal to the page count (2) keeps both fragments alive. Switching tabs then does
        // not recreate a page and drop its selection or the data that getData() returns.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mViewPager.setAdapter(new MainTabFragmentAdapter(getSupportFragmentManager(), mFragmentList));
        // These two listeners keep the tab strip and the pager in step in both directions.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mLayoutAboutTheRecordTab));
        mLayoutAboutTheRecordTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mLayoutAboutTheRecordTab.setIndicatorAuto();
        // Set by hand because the listener below is added after setCurrentItem(0) while the pager
        // already sits at 0, so onPageSelected never fires for the first page.
        currentFragment = mFragmentList.get(0);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page switch re-derives the button's visibility from that page's loaded
                // data. For example, moving to an empty house list hides the button even if the
                // record page had rows.
                currentFragment = mFragmentList.get(position);
                if (currentFragment == null) {
                    return;
                }
                if (currentFragment instanceof AboutTheRecordFragment) {
                    List<MakeLookHouseVOListItemModel> data = ((AboutTheRecordFragment) currentFragment).getData();
                    mBtnCommit.setVisibility(Lists.notEmpty(data) ? View.VISIBLE : View.GONE);
                } else if (currentFragment instanceof HouseListFragment) {
                    List<HouseInfoModel> data = ((HouseListFragment) currentFragment).getData();
                    mBtnCommit.setVisibility(Lists.notEmpty(data) ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    /**
     * Returns the current page's selection to the caller. With at least one item it sets RESULT_OK
     * and finishes; otherwise it shows a toast and stays open. The customer info from the launch
     * intent is passed back unchanged when present.
     */
    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        if (currentFragment == null) {
            return;
        }
        if (currentFragment instanceof AboutTheRecordFragment) {//看过
            List<MakeLookHouseVOListItemModel> dataList = ((AboutTheRecordFragment) currentFragment).getSelectedData();
            if (Lists.notEmpty(dataList)) {
                Intent intent = new Intent();
                CustomerInfoModel customerInfoModel = getIntent().getParcelableExtra(INTENT_PARAMS_CUSTOMER_INFO);
                if (customerInfoModel != null) {
                    intent.putExtra(AboutTheRecordActivity.INTENT_PARAMS_CUSTOMER_INFO, customerInfoModel);
                }
                // Copied into a new ArrayList because putParcelableArrayListExtra takes an
                // ArrayList, whatever list type getSelectedData returns.
                intent.putParcelableArrayListExtra(INTENT_RESULT_PARAMS_ABOUT_RECORD_LIST, new ArrayList<>(dataList));
                // Echoes the launch case type, with the same -3 fallback as onCreate.
                intent.putExtra(INTENT_PARAMS_CASE_TYPE, getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, -3));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                toast("请选择房源");
            }
        } else if (currentFragment instanceof HouseListFragment) {
            HouseListIntroAdapter houseListIntroAdapter = ((HouseListFragment) currentFragment).getHouseListIntroAdapter();
            // With no adapter nothing can have been selected, so the click is ignored without a
            // toast.
            if (houseListIntroAdapter == null) {
                return;
            }
            List<HouseInfoModel> selectedHouses = houseListIntroAdapter.getSelectedHouses();
            if (selectedHouses != null && selectedHouses.size() > 0) {
                Intent intent = new Intent();
                CustomerInfoModel customerInfoModel = getIntent().getParcelableExtra(INTENT_PARAMS_CUSTOMER_INFO);
                if (customerInfoModel != null) {
                    intent.putExtra(AboutTheRecordActivity.INTENT_PARAMS_CUSTOMER_INFO, customerInfoModel);
                }
                // Only this branch sets this flag, so its presence distinguishes a house selection
                // from a record selection.
                intent.putExtra(INTENT_RESULT_PARAMS_IS_CHOSE_HOUSE, true);
                intent.putParcelableArrayListExtra("intent_result_params_house_selected_list", new ArrayList<>(selectedHouses));
                // The case type here comes from the fragment's own arguments rather than from the
                // launch intent.
                intent.putExtra("intent_result_params_case_type", currentFragment.getArguments().getInt("args_case_type"));

                setResult(RESULT_OK, intent);
                finish();
            } else {
                toast("请选择房源");
            }
        }
    }

    /**
     * Opens house registration only when judgeNewProject returns false. Request code 18 must match
     * the check in onActivityResult.
     */
    public void navigateToHouseRegister() {
        if (!mHouseProjectUtils.judgeNewProject(this, getLifecycleProvider(), true)) {
            Intent intent = HouseRegistrationActivity.navigateToHouseRegistration(AboutTheRecordActivity.this, 1, caseType);

            startActivityForResult(intent, 18);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful registration the house list is asked to reload, but only if it is the
        // current page, implements OnHouseListRefreshListener and is still attached; in any other
        // case the result is dropped.
        if (resultCode == RESULT_OK && requestCode == 18) {
            if (currentFragment != null && currentFragment instanceof HouseListFragment &&
                    OnHouseListRefreshListener.class.isAssignableFrom(currentFragment.getClass())) {
                if (currentFragment.isAdded()) {
                    ((OnHouseListRefreshListener) currentFragment).onHouseListRefresh();
                }
            }
        }
    }

    /**
     * Lets a page toggle the commit button by passing its fully qualified class name. A call from
     * a page that is not current is ignored, for example the house list reporting data while the
     * record page is shown.
     */
    public void showBtnCommit(boolean isShow, String name) {
        if (currentFragment != null && currentFragment.getClass().getName().equals(name)) {
            mBtnCommit.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }
}
