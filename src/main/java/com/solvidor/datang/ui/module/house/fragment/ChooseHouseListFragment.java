/*
 * Shows a refreshable, pageable list of houses for the user to pick one, and lets them sort,
 * filter, narrow the scope and search it. The injected presenter owns the request body and the
 * order code; this fragment turns taps into calls such as setOrderBy, setPhoneOrHouseNo or
 * modifySelectMore and then calls autoRefresh, whose refresh reaches the listener registered in
 * onViewCreated and so refreshHouseList. The presenter answers through the view methods
 * (showHouseList, stopRefreshOrLoadMore, showEmptyView and so on), and results from the detail,
 * album and building-search screens come back through onActivityResult. The scope dialog, filter
 * dialog and time-sort window are each built once and kept in fields, so state set on them
 * persists between openings.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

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
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.ui.module.common.activity.TrackActivity;
import com.solvidor.datang.ui.module.entrust.activity.HouseEntrustDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseAlbumActivity;
import com.solvidor.datang.ui.module.house.adapter.ChooseHouseListIntroAdapter;
import com.solvidor.datang.ui.module.house.presenter.ChooseHouseListContract;
import com.solvidor.datang.ui.module.house.presenter.ChooseHouseListPresenter;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectMoreDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectTimeSortWindow;
import com.solvidor.datang.ui.module.house.widget.HouseNewListMineDialog;
import com.solvidor.datang.ui.module.newhouse.activity.AllSelectBuildActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择房源列表Fragment
 */
public class ChooseHouseListFragment extends FrameFragment implements ChooseHouseListContract.View {

    /**
     * Bundle keys for the arguments packed by newInstance; the case type is read back from the
     * arguments in toSearchBuild.
     */
    public static final String ARGS_CASE_TYPE = "args_case_type";

    public static final String ARGS_REGION_ID = "args_region_id";
    public static final String ARGS_REGION_NAME = "args_region_name";
    public static final String ARGS_PUSH_LOG_ID = "args_push_log_id";
    public static final String ARGS_HOUSE_USE = "args_house_use";
    public static final String ARGS_YOUYOU_USER_ID = "args_youyou_user_id";
    /**
     * Request code for the house detail screen; onActivityResult uses it to take the house id
     * chosen there, and it differs from REQUEST_CODE_HOUSE_SELECT (2) and REQUEST_CODE_HOUSE_ALBUM
     * (1) so the three results can be told apart.
     */
    public static final int INTEN_REQUSET_CODE = 666;
    /**
     * At most one of this and SELECT_AREA_SORT is non-zero: tapping either sort, or picking a time
     * order, resets the other one to 0.
     */
    private int SELECT_PRICE_SORT = 0;//0默认，1升序，2降序
    private int SELECT_AREA_SORT = 0;//0默认，1升序，2降序

    @Inject
    ChooseHouseListIntroAdapter mChooseHouseListIntroAdapter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    @BindView(R.id.tv_select_area_sort)
    TextView mTvSelectAreaSort;
    @BindView(R.id.tv_select_price_sort)
    TextView mTvSelectPriceSort;
    @BindView(R.id.tv_select_time_sort)
    TextView mTvSelectTimeSort;
    @BindView(R.id.linear_select_area_sort)
    LinearLayout mLinearSelectAreaSort;
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;
    @BindView(R.id.linear_select_price_sort)
    LinearLayout mLinearSelectPriceSort;
    @BindView(R.id.linear_select_time_sort)
    LinearLayout mLinearSelectTimeSort;
    @BindView(R.id.ibtn_mine)
    ImageButton mImgBtnMine;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    /**
     * Built lazily on the first tap of the time sort and then reused, so its item list and first
     * checked state are fixed at that moment.
     */
    private HouseListSelectTimeSortWindow houseListSelectTimeSortWindow;
    /**
     * Stays null until the presenter calls initDialog; until then the mine button and
     * linkQuicklySelecor do nothing with it, and isSelectedCompany reports false.
     */
    private HouseNewListMineDialog mHouseNewListMineDialog;
    /**
     * Built on the first showSelectMoreDialog call; the scope lambdas in initDialog only edit its
     * request model when it already exists.
     */
    private HouseListSelectMoreDialog selectMoreDialog;
    /**
     * This is the scope handed to the filter dialog. The menu actions always write it here. Once
     * the dialog exists, they also set the scope on the dialog directly.
     */
    private int scopeCode = 1;

    @Inject
    @Presenter
    ChooseHouseListPresenter chooseHousePresenter;


    /**
     * 获取新房的search code
     */
    public static final int REQUEST_CODE_HOUSE_SELECT = 2;
    /**
     * Building picks returned by the search screen, null until the first such result; it is handed
     * back to the picker as its starting selection and emptied by the delete icon.
     */
    ArrayList<NewBuildSearchModel> mSelectedSearchModels;

    /**
     * Packs the caller's values into the argument bundle so they survive the fragment being
     * recreated by the system.
     */
    public static ChooseHouseListFragment newInstance(int caseType,
                                                      int pushLogId, int regionId, String regionName, String houseUse) {
        ChooseHouseListFragment fragment = new ChooseHouseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        bundle.putInt(ARGS_PUSH_LOG_ID, pushLogId);
        bundle.putInt(ARGS_REGION_ID, regionId);
        bundle.putString(ARGS_REGION_NAME, regionName);
        bundle.putString(ARGS_HOUSE_USE, houseUse);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates the list layout; the bound views are first used in onViewCreated, after this
     * returns.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_house_list, container, false);
    }

    /**
     * Wires the adapter and the refresh layout, then sets the starting order to recent
     * registration ("1") and highlights that label in the time-sort tab.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseIntro.setAdapter(mChooseHouseListIntroAdapter);
        // Item taps and add-picture taps from the adapter are forwarded to the presenter, which
        // decides whether to open the detail or the album screen.
        mChooseHouseListIntroAdapter.getOnClickSubject().subscribe(houseModel -> chooseHousePresenter.onClickHouseItem(houseModel));
        mChooseHouseListIntroAdapter.getmOnClickAddPictureSubject().subscribe(houseModel -> chooseHousePresenter.onClickAddPicture(houseModel));

        //刷新
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Paging and refreshing are both delegated to the presenter; it ends the spinner
                // later through stopRefreshOrLoadMore.
                chooseHousePresenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                chooseHousePresenter.refreshHouseList();
            }
        });
        mTvSelectTimeSort.setText("最近登记");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.colorPrimary));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        // Must match the label above: the time window checks its first item only when the order is
        // "1" at the moment the window is first built.
        chooseHousePresenter.setOrderBy("1");
    }

    @OnClick(R.id.ibtn_mine)
    void clickMineOptional() {
        // Ignores a second tap within 1000 ms so the dialog is not opened twice.
        if (PhoneCompat.isFastDoubleClick(1000)) {
            return;
        }
        if (mHouseNewListMineDialog != null) {
            mHouseNewListMineDialog.show();
        }
    }


    /**
     * One handler for the three sort tabs, the filter tab and the search delete icon.
     */
    @OnClick({R.id.linear_select_area_sort, R.id.linear_select_more, R.id.linear_select_price_sort
            , R.id.linear_select_time_sort, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_area_sort:
                setSelectAreaSort();
                break;
            case R.id.linear_select_more:
                //打开筛选弹窗
                chooseHousePresenter.showSelectMoreDialog();
                break;
            case R.id.linear_select_price_sort:
                setSelectPriceSort();
                break;
            case R.id.linear_select_time_sort:
                this.showSelectTimeSortWindow();
                break;
            case R.id.img_delete:
                // Clearing the text fires setHint, which hides the delete icon and restores the
                // hint.
                mTvSearchText.setText(null);
                // The phone is dropped from the request body and the building picks are emptied,
                // so the next picker opening starts with none selected, before the presenter is
                // told the building search (type 4) is now empty.
                chooseHousePresenter.getRequestBody().setPhone(null);
                if (mSelectedSearchModels != null) {
                    mSelectedSearchModels.clear();
                }
                chooseHousePresenter.setPhoneOrHouseNo(null, 4, null);
                break;
        }
    }

    /**
     * 设置选取价格排序
     */
    private void setSelectPriceSort() {
        // Resets the time tab and the area tab to their neutral look before cycling the price
        // state, so only price appears active.
        mTvSelectTimeSort.setText("时间");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        if (houseListSelectTimeSortWindow != null) {
            // Clears the time window's checked item too, if it has been built, so reopening it
            // does not show a stale choice.
            houseListSelectTimeSortWindow.setDefaultValue();
        }

        mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        SELECT_AREA_SORT = 0;

        // Cycles 0 to 1 to 2 and back to 0 on each tap. Worked example from the default: first tap
        // shows the up arrow and sends "4", second shows the down arrow and sends "5", third
        // returns to the default icon and sends "0".
        switch (SELECT_PRICE_SORT) {
            case 0://当前为默认，点击后为升序
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_select_up), null);
                SELECT_PRICE_SORT = 1;
                chooseHousePresenter.setOrderBy("4");
                break;
            case 1://当前为升序，点击后为降序
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                SELECT_PRICE_SORT = 2;
                chooseHousePresenter.setOrderBy("5");//5降序
                break;
            case 2://当前为降序，点击后为默认
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                SELECT_PRICE_SORT = 0;
                chooseHousePresenter.setOrderBy("0");
                break;
        }
        // Reloads the list from the first page with the new order.
        autoRefresh();
    }

    /**
     * 设置选取面积排序
     */
    private void setSelectAreaSort() {
        // Same reset of the time and price tabs as setSelectPriceSort, so only area appears active
        // afterwards.
        mTvSelectTimeSort.setText("时间");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        if (houseListSelectTimeSortWindow != null) {
            houseListSelectTimeSortWindow.setDefaultValue();
        }
        mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        SELECT_PRICE_SORT = 0;

        // Cycles like price but with its own codes: default to ascending sends "6", ascending to
        // descending sends "7", descending back to default sends "0".
        switch (SELECT_AREA_SORT) {
            case 0://当前为默认，点击后为升序
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_select_up), null);
                SELECT_AREA_SORT = 1;
                chooseHousePresenter.setOrderBy("6");
                break;
            case 1://当前为升序，点击后为降序
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                SELECT_AREA_SORT = 2;
                chooseHousePresenter.setOrderBy("7");
                break;
            case 2://当前为降序，点击后为默认
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                SELECT_AREA_SORT = 0;
                chooseHousePresenter.setOrderBy("0");
                break;
        }
        autoRefresh();
    }

    /**
     * 展示选择时间排序框
     */
    private void showSelectTimeSortWindow() {
        // Read before the window exists because only a newly built window uses it, to decide
        // whether the first item starts checked.
        String orderBy = chooseHousePresenter.getOrderBy();
        // The arrow points up while the window is open; the dismiss listener below turns it back
        // down however the window closes.
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (null == houseListSelectTimeSortWindow) {
            houseListSelectTimeSortWindow = new HouseListSelectTimeSortWindow(getActivity());
            List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
            // Each bean carries its label and the order code that setSelectTimeSortValue passes
            // on, "1" to "3" for these three entries.
            selectMoreBeanList.add(new FilterCommonBean("最近登记", "1", "1".equals(orderBy)));
            selectMoreBeanList.add(new FilterCommonBean("最近跟进", "2"));
            selectMoreBeanList.add(new FilterCommonBean("最近带看", "3"));

            houseListSelectTimeSortWindow.setTimeData(selectMoreBeanList);
            houseListSelectTimeSortWindow.setOnCheckValueListener(this::setSelectTimeSortValue);
            houseListSelectTimeSortWindow.setOnDismissListener(() -> {
                mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            });
        }
        // Anchors the drop-down under the time tab on every call, reusing the same window
        // instance.
        houseListSelectTimeSortWindow.showAsDropDown(mLinearSelectTimeSort);
    }

    /**
     * Applies a choice from the time window: a null bean means no time order, which restores the
     * plain label and sends "0"; otherwise the tab shows the bean's name and sends its first
     * upload value, for example "2" for the second entry.
     */
    private void setSelectTimeSortValue(FilterCommonBean selectMoreBean) {
        if (selectMoreBean == null) {
            mTvSelectTimeSort.setText("时间");
            mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
            mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            chooseHousePresenter.setOrderBy("0");
        } else {
            mTvSelectTimeSort.setText(selectMoreBean.getName());
            mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.colorPrimary));
            mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            chooseHousePresenter.setOrderBy(selectMoreBean.getUploadValue1());
        }
        mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);

        mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);

        // Both counters go back to 0, so the next tap on price or area starts again at ascending.
        SELECT_PRICE_SORT = 0;
        SELECT_AREA_SORT = 0;
        autoRefresh();
    }

    /**
     * Hands the page of houses and the region to the adapter; the case type is set before the list
     * so it is already in place when the list is applied.
     */
    @Override
    public void showHouseList(List<HouseInfoModel> houseList, ArchiveModel archiveModel, int caseType,
                              int mRegionId, String mRegionName) {
        mChooseHouseListIntroAdapter.setCaseType(caseType);
        mChooseHouseListIntroAdapter.setHouseList(houseList, archiveModel);
        mChooseHouseListIntroAdapter.setRegionInfo(mRegionId, mRegionName);
    }

    /**
     * Both finish calls are made because the presenter does not say whether a refresh or a
     * load-more was running; finishing the idle one is harmless.
     */
    @Override
    public void stopRefreshOrLoadMore() {
        //停止刷新
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    /**
     * Opened for result so the house chosen on the detail screen can be marked in this list when
     * it returns.
     */
    @Override
    public void navigateToHouseDetail(int caseType, int houseId) {
        startActivityForResult(HouseEntrustDetailActivity.navigateToHouseDetail(getActivity(), caseType, houseId),INTEN_REQUSET_CODE);
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    /**
     * The dialog is constructed only on the first call, so the request model, repositories,
     * utilities and company flag given later are not used again. Every call, first or later,
     * pushes the current scopeCode into it before showing it.
     */
    @Override
    public void showSelectMoreDialog(int caseType, HouseListRequestBody mRequestModel, HouseRepository mHouseRepository, CommonRepository mCommonRepository
            , MemberRepository mMemberRepository, PrefManager mPrefManager, int regionId, String regionName, CompanyParameterUtils companyParameterUtils, NormalOrgUtils normalOrgUtils) {
        if (selectMoreDialog == null) {
            selectMoreDialog = new HouseListSelectMoreDialog(getActivity(), caseType, mRequestModel, mHouseRepository,
                    mCommonRepository, mMemberRepository, mPrefManager, companyParameterUtils, normalOrgUtils, false, isSelectedCompany());
            selectMoreDialog.setScopeCode(this.scopeCode);

            selectMoreDialog.setIsEntrustChooseHouse(true);
            // On confirm, the returned body has its city-share fields cleared before the presenter
            // applies it and reloads permissions; a null body is ignored.
            selectMoreDialog.setOnChooseListener(houseListRequestBody -> {
                if (houseListRequestBody != null) {
                    houseListRequestBody.setCityShare(false);
                    houseListRequestBody.setCityShareFlag(null);
                    chooseHousePresenter.modifySelectMore(houseListRequestBody);
                    chooseHousePresenter.getMaxPermissionForHouse();
                }
            });
        }
        selectMoreDialog.setScopeCode(this.scopeCode);
        selectMoreDialog.show();
    }

    /**
     * Refreshes the list, then mirrors the presenter's current filter in the mine dialog and
     * button icon. The checks run in a fixed priority: favourite, then own user, city share, keys
     * flag "1", picture flag "1", company, else the all icon with no option selected. Example:
     * favor and cityShare both true picks the favourite icon and option.
     */
    @Override
    public void linkQuicklySelecor(boolean cityShare, boolean favor, Integer userId, boolean isCompany, String ifMyKeys, String ifMyPicture) {
        this.autoRefresh();

        if (mHouseNewListMineDialog != null) {
            // Clears any earlier selection first, so at most the one option chosen below stays
            // marked.
            mHouseNewListMineDialog.resetState();

            //设置图标和选择UI状态
            int ibtnMineBgResource;
            if (favor) {
                ibtnMineBgResource = R.drawable.icon_collection_h;
                mHouseNewListMineDialog.selectCollection();
            } else if (chooseHousePresenter.isMyself(userId)) {
                ibtnMineBgResource = R.drawable.icon_my_h;
                mHouseNewListMineDialog.selectMine();
            } else if (cityShare) {
                ibtnMineBgResource = R.drawable.icon_all_house;
                mHouseNewListMineDialog.selectAll();
            } else if ("1".equals(ifMyKeys)) {
                ibtnMineBgResource = R.drawable.icon_keys_h;
                mHouseNewListMineDialog.selectMykeys();
            } else if ("1".equals(ifMyPicture)) {
                ibtnMineBgResource = R.drawable.icon_my_picture_h;
                mHouseNewListMineDialog.selectMyPicture();
            } else if (isCompany) {
                ibtnMineBgResource = R.drawable.incon_company_h;
                mHouseNewListMineDialog.selectCompany();
            } else {//这里默认为选中全部
                ibtnMineBgResource = R.drawable.icon_label_all;
            }
            mImgBtnMine.setImageResource(ibtnMineBgResource);
        }
    }

    /**
     * False until initDialog has built the mine dialog.
     */
    @Override
    public boolean isSelectedCompany() {
        return mHouseNewListMineDialog != null && mHouseNewListMineDialog.isSelectedCompany();
    }

    /**
     * Builds the mine dialog once; later calls, even with other arguments, keep the first dialog.
     * Its six callbacks in order are cooperation, company, own, favourites, own keys and own
     * pictures.
     */
    @Override
    public void initDialog(boolean isOpenCooperate, boolean isFromSelect, @IdRes int seletedId, boolean hideCompany) {
        if (mHouseNewListMineDialog == null) {
            mHouseNewListMineDialog = new HouseNewListMineDialog(getActivity(), mCompanyParameterUtils, isOpenCooperate, isFromSelect, seletedId, hideCompany);
            mHouseNewListMineDialog.setClickFunctions(
                    //点击合作
                    () -> chooseHousePresenter.setIsMySelfHouse(false, () -> {
                        // Cooperation scope: applied inside the presenter's setIsMySelfHouse
                        // callback after clearing self. If the filter dialog exists its conditions
                        // are reset and its request model is switched to city share with flag 7,
                        // with the organisation fields copied from the presenter's request body so
                        // the dialog's next query keeps the current area, store, group and user.
                        // scopeCode becomes 2 on both paths so a later dialog picks it up.
                        chooseHousePresenter.setIsCollect(false);
                        chooseHousePresenter.setIsCooperationHouse(true);
                        chooseHousePresenter.setIsUnionHouse(true);
                        if (selectMoreDialog != null) {
                            selectMoreDialog.resetCondition(true);
                            selectMoreDialog.setScopeCode(2);
                            HouseListRequestBody requestModel = selectMoreDialog.getmRequestModel();
                            requestModel.setFavor(false);
                            requestModel.setCityShare(true);
                            requestModel.setCityShareFlag(7);
                            requestModel.setAreaId(chooseHousePresenter.getRequestBody().getAreaId());
                            requestModel.setOrganizationId(chooseHousePresenter.getRequestBody().getOrganizationId());
                            requestModel.setWarId(chooseHousePresenter.getRequestBody().getWarId());
                            requestModel.setRegId(chooseHousePresenter.getRequestBody().getRegId());
                            requestModel.setDeptId(chooseHousePresenter.getRequestBody().getDeptId());
                            requestModel.setGrId(chooseHousePresenter.getRequestBody().getGrId());
                            requestModel.setUserId(chooseHousePresenter.getRequestBody().getUserId());
                            chooseHousePresenter.modifySelectMore(requestModel);
                            this.scopeCode = 2;
                        } else {
                            this.scopeCode = 2;
                        }
                        // Keys and picture flags are cleared in every scope change except the two
                        // that set them.
                        chooseHousePresenter.setIsMyKeys(false);
                        chooseHousePresenter.setIsMyPicture(false);
                        autoRefresh();
                        mImgBtnMine.setImageResource(R.drawable.icon_all_house);
                    }),
                    //点击公司
                    () -> chooseHousePresenter.setIsMySelfHouse(false, () -> {
                        // Company scope: like cooperation but with city share and favourite turned
                        // off, the two-argument resetCondition, and the company icon.
                        chooseHousePresenter.setIsCollect(false);
                        chooseHousePresenter.setIsCooperationHouse(false);
                        chooseHousePresenter.setIsUnionHouse(false);
                        if (selectMoreDialog != null) {
                            selectMoreDialog.resetCondition(true, true);
                            selectMoreDialog.setScopeCode(2);

                            HouseListRequestBody requestModel = selectMoreDialog.getmRequestModel();
                            requestModel.setFavor(false);
                            requestModel.setCityShare(false);
                            requestModel.setCityShareFlag(null);
                            requestModel.setAreaId(chooseHousePresenter.getRequestBody().getAreaId());
                            requestModel.setRegId(chooseHousePresenter.getRequestBody().getRegId());
                            requestModel.setDeptId(chooseHousePresenter.getRequestBody().getDeptId());
                            requestModel.setGrId(chooseHousePresenter.getRequestBody().getGrId());
                            requestModel.setOrganizationId(chooseHousePresenter.getRequestBody().getOrganizationId());
                            requestModel.setWarId(chooseHousePresenter.getRequestBody().getWarId());
                            requestModel.setUserId(chooseHousePresenter.getRequestBody().getUserId());
                            chooseHousePresenter.modifySelectMore(requestModel);
                            this.scopeCode = 2;
                        } else {
                            this.scopeCode = 2;
                        }
                        chooseHousePresenter.setIsMyKeys(false);
                        chooseHousePresenter.setIsMyPicture(false);
                        autoRefresh();
                        mImgBtnMine.setImageResource(R.drawable.incon_company_h);
                    }),
                    //点击自己
                    () -> chooseHousePresenter.setIsMySelfHouse(true, () -> {
                        // Own scope: the only choice that sets scopeCode to 1, both on the dialog
                        // and in the field.
                        chooseHousePresenter.setIsCollect(false);
                        chooseHousePresenter.setIsCooperationHouse(false);
                        chooseHousePresenter.setIsUnionHouse(false);
                        if (selectMoreDialog != null) {
                            selectMoreDialog.resetCondition(true);
                            selectMoreDialog.setScopeCode(1);

                            HouseListRequestBody requestModel = selectMoreDialog.getmRequestModel();
                            requestModel.setFavor(false);
                            requestModel.setCityShare(false);
                            requestModel.setCityShareFlag(null);
                            requestModel.setAreaId(chooseHousePresenter.getRequestBody().getAreaId());
                            requestModel.setRegId(chooseHousePresenter.getRequestBody().getRegId());
                            requestModel.setDeptId(chooseHousePresenter.getRequestBody().getDeptId());
                            requestModel.setGrId(chooseHousePresenter.getRequestBody().getGrId());
                            requestModel.setOrganizationId(chooseHousePresenter.getRequestBody().getOrganizationId());
                            requestModel.setWarId(chooseHousePresenter.getRequestBody().getWarId());
                            requestModel.setUserId(chooseHousePresenter.getRequestBody().getUserId());
                            chooseHousePresenter.modifySelectMore(requestModel);
                            this.scopeCode = 1;
                        } else {
                            this.scopeCode = 1;
                        }
                        chooseHousePresenter.setIsMyKeys(false);
                        chooseHousePresenter.setIsMyPicture(false);
                        autoRefresh();
                        mImgBtnMine.setImageResource(R.drawable.icon_my_h);
                    }),
                    //点击收藏
                    () -> {
                        // Favourites run directly, without setIsMySelfHouse, and set favor on the
                        // dialog's request model; scopeCode becomes 2.
                        chooseHousePresenter.setIsCooperationHouse(false);
                        chooseHousePresenter.setIsUnionHouse(false);
                        chooseHousePresenter.setIsCollect(true);
                        if (selectMoreDialog != null) {
                            selectMoreDialog.resetCondition(true);
                            selectMoreDialog.setScopeCode(2);

                            HouseListRequestBody requestModel = selectMoreDialog.getmRequestModel();
                            requestModel.setFavor(true);
                            requestModel.setCityShare(false);
                            requestModel.setCityShareFlag(null);
                            requestModel.setAreaId(chooseHousePresenter.getRequestBody().getAreaId());
                            requestModel.setRegId(chooseHousePresenter.getRequestBody().getRegId());
                            requestModel.setDeptId(chooseHousePresenter.getRequestBody().getDeptId());
                            requestModel.setGrId(chooseHousePresenter.getRequestBody().getGrId());
                            requestModel.setOrganizationId(chooseHousePresenter.getRequestBody().getOrganizationId());
                            requestModel.setWarId(chooseHousePresenter.getRequestBody().getWarId());
                            requestModel.setUserId(chooseHousePresenter.getRequestBody().getUserId());

                            chooseHousePresenter.modifySelectMore(requestModel);
                            this.scopeCode = 2;
                        } else {
                            this.scopeCode = 2;
                        }
                        chooseHousePresenter.setIsMyKeys(false);
                        chooseHousePresenter.setIsMyPicture(false);
                        autoRefresh();
                        mImgBtnMine.setImageResource(R.drawable.icon_collection_h);
                    },
                    // 点击我的委托钥匙
                    () -> chooseHousePresenter.setIsMySelfHouse(true, () -> {
                        // Own-keys scope copies every organisation field except the user id, then
                        // calls restUseId after setting the keys flag; the button shows the own
                        // icon.
                        chooseHousePresenter.setIsCollect(false);
                        chooseHousePresenter.setIsCooperationHouse(false);
                        chooseHousePresenter.setIsUnionHouse(false);
                        if (selectMoreDialog != null) {
                            selectMoreDialog.resetCondition(true);
                            selectMoreDialog.setScopeCode(2);

                            HouseListRequestBody requestModel = selectMoreDialog.getmRequestModel();
                            requestModel.setFavor(false);
                            requestModel.setCityShare(false);
                            requestModel.setCityShareFlag(null);
                            requestModel.setAreaId(chooseHousePresenter.getRequestBody().getAreaId());
                            requestModel.setRegId(chooseHousePresenter.getRequestBody().getRegId());
                            requestModel.setDeptId(chooseHousePresenter.getRequestBody().getDeptId());
                            requestModel.setGrId(chooseHousePresenter.getRequestBody().getGrId());
                            requestModel.setOrganizationId(chooseHousePresenter.getRequestBody().getOrganizationId());
                            requestModel.setWarId(chooseHousePresenter.getRequestBody().getWarId());
                            chooseHousePresenter.modifySelectMore(requestModel);
                            this.scopeCode = 2;
                        } else {
                            this.scopeCode = 2;
                        }
                        chooseHousePresenter.setIsMyKeys(true);
                        chooseHousePresenter.setIsMyPicture(false);
                        chooseHousePresenter.restUseId();
                        autoRefresh();
                        mImgBtnMine.setImageResource(R.drawable.icon_my_h);
                    }),
                    // 点击我的委托图片
                    () -> chooseHousePresenter.setIsMySelfHouse(true, () -> {
                        // Own-pictures scope works like own keys but sets the picture flag instead
                        // of the keys flag.
                        chooseHousePresenter.setIsCollect(false);
                        chooseHousePresenter.setIsCooperationHouse(false);
                        chooseHousePresenter.setIsUnionHouse(false);
                        if (selectMoreDialog != null) {
                            selectMoreDialog.resetCondition(true);
                            selectMoreDialog.setScopeCode(2);

                            HouseListRequestBody requestModel = selectMoreDialog.getmRequestModel();
                            requestModel.setFavor(false);
                            requestModel.setCityShare(false);
                            requestModel.setCityShareFlag(null);
                            requestModel.setAreaId(chooseHousePresenter.getRequestBody().getAreaId());
                            requestModel.setRegId(chooseHousePresenter.getRequestBody().getRegId());
                            requestModel.setDeptId(chooseHousePresenter.getRequestBody().getDeptId());
                            requestModel.setGrId(chooseHousePresenter.getRequestBody().getGrId());
                            requestModel.setOrganizationId(chooseHousePresenter.getRequestBody().getOrganizationId());
                            requestModel.setWarId(chooseHousePresenter.getRequestBody().getWarId());

                            chooseHousePresenter.modifySelectMore(requestModel);
                            this.scopeCode = 2;
                        } else {
                            this.scopeCode = 2;
                        }
                        chooseHousePresenter.setIsMyKeys(false);
                        chooseHousePresenter.setIsMyPicture(true);
                        chooseHousePresenter.restUseId();
                        autoRefresh();
                        mImgBtnMine.setImageResource(R.drawable.icon_my_h);
                    }));
        }
    }

    /**
     * Opens the tracking screen for the given case type; no result is expected back.
     */
    @Override
    public void navigateToMyTrackActivity(int mCaseType) {
        startActivity(TrackActivity.navigateToTrack(getActivity(), true, mCaseType));
    }

    /**
     * Starts the refresh layout's refresh, which calls onRefresh and so refreshHouseList; the
     * presenter and every sort or scope change use this to reload.
     */
    @Override
    public void autoRefresh() {
        mLayoutRefresh.autoRefresh();
    }

    /**
     * Opened for result so a successful return reloads the list in onActivityResult.
     */
    @Override
    public void navigateToHouseAlbum(HouseDetailModel houseDetailModel) {
        startActivityForResult(HouseAlbumActivity.navigateToHouseAlbum(getActivity(), houseDetailModel), REQUEST_CODE_HOUSE_ALBUM);
    }

    public static final int REQUEST_CODE_HOUSE_ALBUM = 0x01;

    /**
     * Hides the mine button, so the scope dialog can no longer be opened from this screen.
     */
    @Override
    public void hideSwitchoverBtn() {
        mImgBtnMine.setVisibility(View.GONE);
    }

    /**
     * 获取选中的房源
     */
    public String getChooseHouse() {
        return mChooseHouseListIntroAdapter.getChooseHouse();
    }


    /**
     * Handles three request codes; the first two need RESULT_OK and non-null data, while the album
     * reload below needs only RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_HOUSE_SELECT:
                    //按返回的电话、房源、编号、关键字或楼盘进行搜索
                    String phone = data.getStringExtra("args_phone");
                    String house = data.getStringExtra("args_house");
                    String number = data.getStringExtra("args_number");
                    String keyword = data.getStringExtra("keyword");
                    if (!TextUtils.isEmpty(phone)) {
                        chooseHousePresenter.setPhoneOrHouseNo(null, 0, phone);
                        mTvSearchText.setText(phone);
                        mImgDelete.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(house)) {
                        chooseHousePresenter.setPhoneOrHouseNo(null, 2, house);
                        mTvSearchText.setText(house);
                        mImgDelete.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(number)) {
                        chooseHousePresenter.setPhoneOrHouseNo(null, 1, number);
                        mTvSearchText.setText(number);
                        mImgDelete.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(keyword)) {
                        chooseHousePresenter.setPhoneOrHouseNo(null, 3, keyword);
                        mTvSearchText.setText(keyword);
                        mImgDelete.setVisibility(View.VISIBLE);
                    } else {
                        // No text extra means a building search: the picked list replaces the
                        // stored one and is joined into comma-separated ids and names.
                        mSelectedSearchModels = data.getParcelableArrayListExtra("new_build_list");
                        if (mSelectedSearchModels != null) {
                            StringBuilder stringIds = new StringBuilder(),
                                    stringNames = new StringBuilder();
                            // index counts from 1 so the comma goes after every item but the last.
                            // Example: ids 11 and 12 named A and B give "11,12" and "A,B".
                            int index = 1;
                            for (NewBuildSearchModel model : mSelectedSearchModels) {
                                stringIds.append(model.getBuildId());
                                stringNames.append(model.getBuildName());
                                if (index != mSelectedSearchModels.size()) {
                                    stringIds.append(",");
                                    stringNames.append(",");
                                }
                                index++;
                            }
                            // An empty list gives empty strings, so neither the text nor the
                            // search type 4 is updated in that case.
                            if (!TextUtils.isEmpty(stringNames)) {
                                mTvSearchText.setText(stringNames);
                                mImgDelete.setVisibility(View.VISIBLE);
                            }
                            if (!TextUtils.isEmpty(stringIds)) {
                                chooseHousePresenter.setPhoneOrHouseNo(stringIds.toString(), 4, null);
                            }
                        }
                    }
                    break;
                case INTEN_REQUSET_CODE:
                    //接收到requesCode为INTEN_REQUSET_CODE时，说明是从房源列表进入的详情页面并返回的requestcode，
                    int id = data.getIntExtra("request_result_house_id", 0);
                    if (id != 0)
                        mChooseHouseListIntroAdapter.setChooseHouse(id);
                    break;
            }
        }

        // Checked outside the switch because the album's request code matches none of its cases.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_HOUSE_ALBUM) {
            //刷新房源列表
            chooseHousePresenter.refreshHouseList();
        }

    }

    /**
     * 选择楼盘
     */
    @OnClick(R.id.linear_search_build)
    public void toSearchBuild() {
        // Passes the current building picks, request body and case type so the picker starts from
        // the current search; the arguments come from newInstance.
        startActivityForResult(AllSelectBuildActivity.navegationSelectActivity(mSelectedSearchModels,
                getActivity(), chooseHousePresenter.getRequestBody(), getArguments().getInt(ChooseHouseListFragment.ARGS_CASE_TYPE)), REQUEST_CODE_HOUSE_SELECT);
    }

    /**
     * Runs after every change of the search text, including setText(null) from the delete icon.
     * Non-empty text drops the hint and shows the delete icon; empty text restores the hint and
     * hides the icon.
     */
    @OnTextChanged(value = R.id.tv_search_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void setHint(CharSequence s) {
        if (s.length() > 0) {
            mTvSearchText.setHint(null);
            mImgDelete.setVisibility(View.VISIBLE);
        } else {
            mTvSearchText.setHint("搜索业主电话或楼盘");
            mImgDelete.setVisibility(View.GONE);
        }
    }

}
