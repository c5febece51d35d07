/*
 * Shows a refreshable list of houses and lets the user sort, filter and pick one, sending the pick
 * back to the hosting activity as its result. The fragment only draws and forwards: row taps,
 * header taps and dialog choices go to the injected HouseRentListPresenter. The presenter holds
 * the sort key (orderBy) and the filter request, and it calls back through the
 * HouseRentListContract.View methods to fill the adapter, switch between empty and content states,
 * navigate or open dialogs. Each sort or filter change first updates presenter state and then
 * calls autoRefresh, so the reload uses the new key. The price and area headers each step through
 * three states held in int fields, and picking any one sort resets the other two.
 */
package com.solvidor.datang.ui.module.rent.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.TrackActivity;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectMoreDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectTimeSortWindow;
import com.solvidor.datang.ui.module.rent.adapter.HouseRentListIntroAdapter;
import com.solvidor.datang.ui.module.rent.presenter.HouseRentListContract;
import com.solvidor.datang.ui.module.rent.presenter.HouseRentListPresenter;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HouseRentListFragment extends FrameFragment implements HouseRentListContract.View {

    /**
     * Bundle key under which newInstance stores the case type.
     */
    public static final String ARGS_CASE_TYPE = "args_case_type";
    /**
     * Extra key for the HouseDetailModel that setRentSelectedResult places in the activity result.
     */
    public static final String INTENT_HOUSE_RESULT = "intent_house_result";

    @BindView(R.id.tv_select_time_sort)
    TextView mTvSelectTimeSort;
    @BindView(R.id.tv_select_price_sort)
    TextView mTvSelectPriceSort;
    @BindView(R.id.tv_select_area_sort)
    TextView mTvSelectAreaSort;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;
    @BindView(R.id.linear_select_area_sort)
    LinearLayout mLinearSelectAreaSort;
    @BindView(R.id.linear_select_price_sort)
    LinearLayout mLinearSelectPriceSort;
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.linear_select_time_sort)
    LinearLayout mLinearSelectTimeSort;


    /**
     * onViewCreated attaches this adapter to the RecyclerView and subscribes to its two click
     * streams.
     */
    @Inject
    HouseRentListIntroAdapter mHouseListIntroAdapter;
    /**
     * Receives every user action from this fragment. showSelectTimeSortWindow also reads the
     * current orderBy key back from it.
     */
    @Presenter
    @Inject
    HouseRentListPresenter houseListPresenter;

    /**
     * Price header state. 0 means no price sort, 1 means up icon with orderBy "4", and 2 means
     * down icon with orderBy "5". Each tap moves 0→1→2→0.
     */
    private int SELECT_PRICE_SORT = 0;
    /**
     * Area header state, using the same cycle as price: 1 sets orderBy "6", 2 sets "7", and 0 sets
     * "0".
     */
    private int SELECT_AREA_SORT = 0;
    /**
     * Created on the first tap of the time header and reused after that. It stays null until then,
     * which is why the price and area handlers check for null before resetting it.
     */
    private HouseListSelectTimeSortWindow houseListSelectTimeSortWindow;
    /**
     * Built on the first showSelectMoreDialog call and reused later. Arguments passed on later
     * calls (case type, request body, repositories) therefore have no effect.
     */
    private HouseListSelectMoreDialog selectMoreDialog;

    /**
     * Factory that stores the case type in the arguments under ARGS_CASE_TYPE.
     */
    public static HouseRentListFragment newInstance(int caseType) {
        HouseRentListFragment fragment = new HouseRentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_rent_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化View
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseIntro.setAdapter(mHouseListIntroAdapter);

        // Row taps and taps on selectable items are forwarded to the presenter, carrying the
        // tapped house model.
        mHouseListIntroAdapter.getOnClickSubject().subscribe(houseModel -> houseListPresenter.onClickHouseItem(houseModel));
        mHouseListIntroAdapter.getOnEnableSelectedItemClickSubject().subscribe(houseModel -> houseListPresenter.onEnableSelectedItemClick(houseModel));


        // Starts the time header highlighted with the label of the "1" option from
        // showSelectTimeSortWindow, matching the default key set just below.
        mTvSelectTimeSort.setText("最近登记");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.colorPrimary));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        // 设置默认排序规则
        houseListPresenter.setOrderBy("1");

        // Kicks off the first load. The presenter must already hold orderBy "1" at this point,
        // which is why setOrderBy is called first.
        autoRefresh();

        // Pull-down calls refreshHouseList and scrolling to the end calls loadMoreHouseList. Every
        // autoRefresh in this class also ends up in onRefresh here.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                houseListPresenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                houseListPresenter.refreshHouseList();
            }
        });
    }

    /**
     * Routes taps on the four filter headers. Time opens a dropdown, price and area step their
     * sort in place, and "more" goes to the presenter, which calls showSelectMoreDialog back with
     * the data the dialog needs.
     */
    @OnClick({R.id.linear_select_time_sort, R.id.linear_select_price_sort, R.id.linear_select_area_sort, R.id.linear_select_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_time_sort:
                // 选择时间排序
                showSelectTimeSortWindow();
                break;
            case R.id.linear_select_price_sort:
                // 选择价格排序
                setSelectPriceSort();
                break;
            case R.id.linear_select_area_sort:
                // 选择面积排序
                setSelectAreaSort();
                break;
            case R.id.linear_select_more:
                // 选择更多
                houseListPresenter.showSelectMoreDialog();
                break;
        }
    }

    // 设置价格排序
    private void setSelectPriceSort() {
        // Price sort excludes the other sorts. The time header returns to its plain label and its
        // window's choice is cleared, and the area cycle restarts at 0, before the price state
        // advances.
        mTvSelectTimeSort.setText("时间");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        if (null != houseListSelectTimeSortWindow) {
            houseListSelectTimeSortWindow.setDefaultValue();
        }
        mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        SELECT_AREA_SORT = 0;
        // Worked cycle: the first tap moves 0→1 and sends "4" with an up icon. The second moves
        // 1→2 and sends "5" with a down icon. The third moves 2→0, sends "0" and greys the header.
        switch (SELECT_PRICE_SORT) {
            case 0:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_up), null);
                SELECT_PRICE_SORT = 1;
                houseListPresenter.setOrderBy("4");
                break;
            case 1:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                SELECT_PRICE_SORT = 2;
                houseListPresenter.setOrderBy("5");
                break;
            case 2:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                SELECT_PRICE_SORT = 0;
                houseListPresenter.setOrderBy("0");
                break;
        }
        // Reloads with the new key, whichever branch ran.
        autoRefresh();
    }

    // 设置面积排序
    private void setSelectAreaSort() {
        // Same steps as setSelectPriceSort with the roles swapped. It resets time and price, then
        // steps area through "6", "7" and back to "0".
        mTvSelectTimeSort.setText("时间");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        if (null != houseListSelectTimeSortWindow) {
            houseListSelectTimeSortWindow.setDefaultValue();
        }
        mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        SELECT_PRICE_SORT = 0;
        switch (SELECT_AREA_SORT) {
            case 0:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_up), null);
                SELECT_AREA_SORT = 1;
                houseListPresenter.setOrderBy("6");
                break;
            case 1:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                SELECT_AREA_SORT = 2;
                houseListPresenter.setOrderBy("7");
                break;
            case 2:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                SELECT_AREA_SORT = 0;
                houseListPresenter.setOrderBy("0");
                break;
        }
        autoRefresh();
    }

    // 显示选择时间排序窗口
    private void showSelectTimeSortWindow() {
        // The key is read here so the first option can start checked when it equals "1". The list
        // is built only once, so this pre-check reflects the key at the first opening only.
        String orderBy = houseListPresenter.getOrderBy();
        // Shows the up icon while the dropdown is open. The dismiss listener below switches it
        // back to the down icon.
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (null == houseListSelectTimeSortWindow) {
            houseListSelectTimeSortWindow = new HouseListSelectTimeSortWindow(getActivity());
            List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
            selectMoreBeanList.add(new FilterCommonBean("最近登记", "1", "1".equals(orderBy)));
            selectMoreBeanList.add(new FilterCommonBean("最近跟进", "2"));
            selectMoreBeanList.add(new FilterCommonBean("最近带看", "3"));
            houseListSelectTimeSortWindow.setTimeData(selectMoreBeanList);
            // Choices go to setSelectTimeSortValue, which also handles a null choice.
            houseListSelectTimeSortWindow.setOnCheckValueListener(this::setSelectTimeSortValue);
            houseListSelectTimeSortWindow.setOnDismissListener(() -> mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        houseListSelectTimeSortWindow.showAsDropDown(mLinearSelectTimeSort);
    }

    // 设置选中的回调
    private void setSelectTimeSortValue(FilterCommonBean selectMoreBean) {
        // A null choice clears the time sort, restores the plain label and resets orderBy to "0".
        // Otherwise the option's name becomes the header text and its upload value becomes the
        // key.
        if (null == selectMoreBean) {
            mTvSelectTimeSort.setText("时间");
            mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
            mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            houseListPresenter.setOrderBy("0");
        } else {
            mTvSelectTimeSort.setText(selectMoreBean.getName());
            mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.colorPrimary));
            mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            houseListPresenter.setOrderBy(selectMoreBean.getUploadValue1());
        }
        // A time sort cancels the price and area sorts. Both headers are greyed and both cycles
        // reset to 0, so the next tap on either starts again at its up state.
        mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        SELECT_PRICE_SORT = 0;
        SELECT_AREA_SORT = 0;
        autoRefresh();
    }

    @Override
    public void showHouseList(List<HouseInfoModel> houseList, int caseType) {
        // The case type reaches the adapter before the list it applies to.
        mHouseListIntroAdapter.setCaseType(caseType);
        mHouseListIntroAdapter.setHouseList(houseList);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both calls are made because this one callback ends either a pull-to-refresh or a
        // load-more, and the view does not track which one is running.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void navigateToCooperationHouseDetail(int caseType, int houseId) {
        startActivity(HouseCooperationDetailActivity.navigateToHouseDetail(getActivity(), caseType, houseId));
    }

    @Override
    public void navigateToHouseDetail(int caseType, int houseId) {
        startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), caseType, houseId));
    }

    @Override
    public void showEmptyView() {
        // Switches the status layout to its empty state, shown in place of the list.
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showSelectMoreDialog(int caseType, HouseListRequestBody mRequestModel, HouseRepository mHouseRepository, CommonRepository mCommonRepository, MemberRepository mMemberRepository, PrefManager mPrefManager, CompanyParameterUtils companyParameterUtils, NormalOrgUtils normalOrgUtils) {
        // The listener hands the edited request body to the presenter and then reloads, in that
        // order, so the refresh sees the new filters.
        if (null == selectMoreDialog) {
            selectMoreDialog = new HouseListSelectMoreDialog(getActivity(), caseType, mRequestModel, mHouseRepository, mCommonRepository,
                            mMemberRepository, mPrefManager, companyParameterUtils, normalOrgUtils, false, false);
            // 设置代表房源的 可选择
            selectMoreDialog.setIsEntrustChooseHouse(true);
            selectMoreDialog.setOnChooseListener(houseListRequestBody -> {
                houseListPresenter.modifySelectMore(houseListRequestBody);
                autoRefresh();
            });
        }
        selectMoreDialog.show();
    }

    private void autoRefresh() {
        // Starts SmartRefreshLayout's refresh, which runs the onRefresh listener set in
        // onViewCreated.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void setEnableSelectedItem(List<HouseInfoModel> selectedHouseList) {
        // Puts the adapter into selection mode and passes it the given house list.
        mHouseListIntroAdapter.setEnabledSelectItem(true, selectedHouseList);
    }

    @Override
    public void setSelectedResult(HouseInfoModel houseInfoModel) {
        // Marks only this house as selected in the adapter and sets it as the activity's OK result
        // under a literal extra key. Unlike setRentSelectedResult, it leaves the activity open, so
        // a later pick replaces this result.
        List<HouseInfoModel> selectedHouses = new ArrayList<>();
        selectedHouses.add(houseInfoModel);
        mHouseListIntroAdapter.setSelectedItem(selectedHouses);
        Intent intent = new Intent();
        intent.putExtra("intent_result_params_house_selected_list", houseInfoModel);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void navigateToMyTrackActivity(int mCaseType) {
        startActivity(TrackActivity.navigateToTrack(getActivity(), true, mCaseType));
    }

    @Override
    public void showHousePhotoLimitDialog(String title) {
        // Touching outside does not close the dialog; only its single button dismisses it.
        ShowDialog dialog = new ShowDialog(getActivity());
        dialog.setMessage(title,true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setPositiveButton("知道了", v -> dialog.dismiss(),true);
        dialog.show();
    }

    @Override
    public void showCreateRentTipsDialog(HouseInfoModel houseModel) {

        // show() is called before the setters, so the text and buttons are applied to a dialog
        // that is already visible.
        CenterTipsDialog centerTipsDialog = new CenterTipsDialog(getActivity());
        centerTipsDialog.show();
        centerTipsDialog.setContents("确定为此房源创建分期？", R.color.gray_4);
        centerTipsDialog.setNegative("取消");
        centerTipsDialog.setPositive("确定", 1);
        centerTipsDialog.setContentCenter();
        // Cancel only dismisses. Confirm dismisses first and then lets the presenter act on the
        // house captured when the dialog was opened.
        centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                centerTipsDialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                centerTipsDialog.dismiss();
                houseListPresenter.onCreateRentTipsDialogClick(houseModel);
            }
        });
    }

    @Override
    public void setRentSelectedResult(HouseInfoModel houseModel) {
        // Wraps the house in a new HouseDetailModel under INTENT_HOUSE_RESULT, then finishes the
        // activity so the caller receives the result right away.
        Intent intent = new Intent();
        HouseDetailModel houseDetailModel = new HouseDetailModel();
        houseDetailModel.setHouseInfoModel(houseModel);
        intent.putExtra(INTENT_HOUSE_RESULT, houseDetailModel);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void showInfoDialog(String tips) {
        // Empty or null tips show nothing. Otherwise the text is URL-decoded as UTF-8; if decoding
        // throws UnsupportedEncodingException, the dialog still appears, with an empty message.
        if (!TextUtils.isEmpty(tips)) {
            ShowDialog dialog = new ShowDialog(getActivity());
            String info = "";
            try {
                info = URLDecoder.decode(tips, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            dialog.setMessage(info, true);
            dialog.setPositiveButton2("我知道了", view -> dialog.dismiss(), true);
            dialog.show();
        }
    }
}
