package com.solvidor.datang.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.event.UpdateChooseSizeEvent;
import com.solvidor.datang.ui.module.customer.fragment.CustomerListFragment;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.member.model.DataTranslateBody;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 客源列表: the buying (3) and renting (4) customers, one CustomerListFragment per tab, or only the
 * tab of the case type asked for. Besides browsing it serves as a picker: one customer for a
 * take-look (the fragment answers), several customers with a count bar (已选…), a customer to
 * cooperate on a house (提交), or the customers to hand over in a data transfer.
 */
public class CustomerListActivity extends FrameActivity {

    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_IS_CHOOSE = "intent_params_is_choose";
    public static final String INTENT_PARAMS_SHOW_MINE = "intent_params_show_mine";
    public static final String INTENT_PARAMS_IS_MULTI = "intent_params_is_multi";
    public static final String INTENT_PARAMS_SELECTED_LIST = "intent_params_selected_list";
    public static final String INTENT_PARAMS_MAX_SIZE = "intent_params_max_size";
    public static final String INTENT_PARAMS_COOPERATION_HOUSE = "intent_params_cooperation_house";
    public static final String INTENT_PARAMS_DATA_TRANSE = "intent_params_data_transe";
    /** Read by CustomerListFragment: rows show check boxes. */
    public static final String INTENT_PARAMS_SHOW_CHECK = "INTENT_PARAMS_SHOW_CHECK";
    /** The chosen customers of the multi-select picker. */
    public static final String INTENT_RESULT_PARAMS_CUSTOMER_LIST = "intent_params_customer";
    private static final int REQUEST_CODE_REGISTER = 1;

    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar_title)
    TextView mNTitle;
    @BindView(R.id.rela_selected_info)
    View mRelaSelectedInfo;
    @BindView(R.id.tv_selected_size)
    TextView mTvSelectedSize;

    private final List<CustomerListFragment> mFragments = new ArrayList<>();
    private final List<Integer> mCaseTypes = new ArrayList<>();
    private int mMaxSize;

    public static Intent navigateToCustomerList(Context context, int caseType) {
        Intent intent = new Intent(context, CustomerListActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        return intent;
    }

    /** Picker of one customer from both tabs, the whole company included. */
    public static Intent navigateToCustomerListShowMine(Context context, boolean isChoose) {
        Intent intent = new Intent(context, CustomerListActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_CHOOSE, isChoose);
        intent.putExtra(INTENT_PARAMS_SHOW_MINE, true);
        return intent;
    }

    /** Picker of the customer to cooperate with on the given house; 提交 sends the cooperation. */
    public static Intent navigateToCustomerListShowMine(Context context, HouseDetailModel houseDetailModel) {
        Intent intent = new Intent(context, CustomerListActivity.class);
        intent.putExtra(INTENT_PARAMS_COOPERATION_HOUSE, houseDetailModel);
        return intent;
    }

    public static Intent navigateToCustomerList(Context context, boolean isChoose, int caseType, boolean isShowMine, boolean isMulti) {
        Intent intent = new Intent(context, CustomerListActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_CHOOSE, isChoose);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_SHOW_MINE, isShowMine);
        intent.putExtra(INTENT_PARAMS_IS_MULTI, isMulti);
        intent.putExtra(INTENT_PARAMS_SHOW_CHECK, isMulti);
        return intent;
    }

    /**
     * Multi-select picker that starts with the given customers chosen; maxSize (0 for none) is
     * shown as the target in the count bar.
     */
    public static Intent navigateToCustomerListCheckList(Context context, boolean isChoose, ArrayList<CustomerInfoModel> selectedList, boolean isShowMine, boolean isMulti, int maxSize) {
        Intent intent = new Intent(context, CustomerListActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_CHOOSE, isChoose);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_SELECTED_LIST, selectedList == null ? new ArrayList<>() : selectedList);
        intent.putExtra(INTENT_PARAMS_SHOW_MINE, isShowMine);
        intent.putExtra(INTENT_PARAMS_IS_MULTI, isMulti);
        intent.putExtra(INTENT_PARAMS_MAX_SIZE, maxSize);
        intent.putExtra(INTENT_PARAMS_SHOW_CHECK, true);
        return intent;
    }

    /** The customers of the person being handed over (data transfer). */
    public static Intent navigateToCustomerListDataTranse(Context context, DataTranslateBody dataTranslateBody) {
        Intent intent = new Intent(context, CustomerListActivity.class);
        intent.putExtra(INTENT_PARAMS_DATA_TRANSE, dataTranslateBody);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list);
        Intent intent = getIntent();
        HouseDetailModel houseDetailModel = intent.getParcelableExtra(INTENT_PARAMS_COOPERATION_HOUSE);
        DataTranslateBody dataTranslateBody = (DataTranslateBody) intent.getSerializableExtra(INTENT_PARAMS_DATA_TRANSE);
        ArrayList<CustomerInfoModel> selectedList = intent.getParcelableArrayListExtra(INTENT_PARAMS_SELECTED_LIST);
        boolean isChoose = intent.getBooleanExtra(INTENT_PARAMS_IS_CHOOSE, false);
        boolean isShowMine = intent.getBooleanExtra(INTENT_PARAMS_SHOW_MINE, false);
        boolean isMulti = intent.getBooleanExtra(INTENT_PARAMS_IS_MULTI, false);
        mMaxSize = intent.getIntExtra(INTENT_PARAMS_MAX_SIZE, 0);
        int caseType = intent.getIntExtra(INTENT_PARAMS_CASE_TYPE, 0);
        // A sale house looks for buying customers, a rent house for renting ones.
        if (houseDetailModel != null) {
            caseType = houseDetailModel.getCaseType() == 2 ? 4 : 3;
        }
        if (caseType == 3 || caseType == 4) {
            mCaseTypes.add(caseType);
        } else {
            mCaseTypes.add(3);
            mCaseTypes.add(4);
        }

        List<String> titles = new ArrayList<>();
        for (int type : mCaseTypes) {
            titles.add(type == 3 ? "求购" : "求租");
            CustomerListFragment fragment;
            if (houseDetailModel != null) {
                fragment = CustomerListFragment.newInstance(type, houseDetailModel);
            } else if (dataTranslateBody != null) {
                fragment = CustomerListFragment.newInstanceDataTranse(type, dataTranslateBody);
            } else if (isChoose) {
                fragment = CustomerListFragment.newInstance(type, true, isShowMine, selectedList, isMulti);
            } else {
                fragment = CustomerListFragment.newInstance(type);
            }
            mFragments.add(fragment);
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(mFragments, titles);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mTabLayout.setupWithViewPager(mViewPager);
        // With one tab the strip is hidden and its name is the title.
        if (titles.size() == 1) {
            mTabLayout.setVisibility(View.GONE);
            setTitle(titles.get(0) + "客源");
        } else {
            setTitle("客源");
        }

        mBtnCommit.setVisibility(houseDetailModel != null ? View.VISIBLE : View.GONE);
        boolean showCount = isChoose && isMulti;
        mRelaSelectedInfo.setVisibility(showCount ? View.VISIBLE : View.GONE);
        if (showCount) {
            showChooseSize(selectedList == null ? 0 : selectedList.size());
        }
        EventBus.getDefault().register(this);
    }

    private CustomerListFragment currentFragment() {
        return mFragments.get(mViewPager.getCurrentItem());
    }

    /** Opens customer registration for the type of the tab shown. */
    public void navigateCustomerRegister() {
        startActivityForResult(CustomersRegisterActivity.navigateToCustomerRegister(this, mCaseTypes.get(mViewPager.getCurrentItem())), REQUEST_CODE_REGISTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REGISTER && resultCode == RESULT_OK) {
            currentFragment().autoRefreshData();
        }
    }

    /** 提交 of the cooperation picker. */
    @OnClick(R.id.btn_commit)
    void onViewClicked() {
        currentFragment().doCooperation();
    }

    /** Returns the customers chosen on all tabs. */
    @OnClick(R.id.tv_selected_btn)
    void onSelectedBtnClick() {
        ArrayList<CustomerInfoModel> chosen = chooseList();
        if (chosen.isEmpty()) {
            toast("请选择客源");
            return;
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(INTENT_RESULT_PARAMS_CUSTOMER_LIST, chosen);
        setResult(RESULT_OK, data);
        finish();
    }

    private ArrayList<CustomerInfoModel> chooseList() {
        ArrayList<CustomerInfoModel> chosen = new ArrayList<>();
        for (CustomerListFragment fragment : mFragments) {
            if (fragment.isAdded()) {
                chosen.addAll(fragment.getChooseList());
            }
        }
        return chosen;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateChooseSize(UpdateChooseSizeEvent event) {
        showChooseSize(chooseList().size());
    }

    private void showChooseSize(int size) {
        if (mMaxSize > 0) {
            mTvSelectedSize.setText(String.format("已选%s条，目标%s条", size, mMaxSize));
        } else {
            mTvSelectedSize.setText(String.format("已选%s条", size));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
