/*
 * Shows a paged, pull-to-refresh list of houses for one case type and lets the user narrow it by
 * release state, region, price, area, a "more" dialog and selected buildings. The fragment is the
 * passive View of HouseFafunListPresenter. Taps on filter bars, list items and refresh gestures
 * are forwarded to the presenter, and the screen is updated back through the Contract methods
 * (showHouseList, the show*View, show*Window and navigate* methods). Each popup or dialog is built
 * lazily on first use and kept in a field, so its selection listener is wired once and the same
 * instance is reused on later taps. The case type comes only from the fragment arguments written
 * in newInstance.
 */
package com.solvidor.datang.ui.module.fafun.fragment;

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
import android.widget.Button;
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
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.HouseFafunListBody;
import com.solvidor.datang.model.entity.HouseFafunModel;
import com.solvidor.datang.ui.module.fafun.activity.HouseFafunDetailActivity;
import com.solvidor.datang.ui.module.fafun.activity.ReleaseListActivity;
import com.solvidor.datang.ui.module.fafun.adapter.HouseFafunListIntroAdapter;
import com.solvidor.datang.ui.module.fafun.model.WebsiteModel;
import com.solvidor.datang.ui.module.fafun.presenter.HouseFafunListContract;
import com.solvidor.datang.ui.module.fafun.presenter.HouseFafunListPresenter;
import com.solvidor.datang.ui.module.fafun.widget.FaFunListSelectMoreDialog;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.house.widget.HouseFaFunListDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectPriceOrAreaPopupWindow;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectRegionPopupWindow;
import com.solvidor.datang.ui.module.newhouse.activity.AllSelectBuildActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述：群发房源列表的Fragment
 */
public class HouseFafunListFragment extends FrameFragment implements HouseFafunListContract.View {

    /**
     * Injected list adapter. onViewCreated attaches it to the RecyclerView and subscribes to its
     * item-click and release-click subjects.
     */
    @Inject
    HouseFafunListIntroAdapter mHouseFafunListIntroAdapter;

    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.btn_release_filter)
    ImageButton mBtnReleaseFilter;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;

    @BindView(R.id.linear_select_region)
    LinearLayout mLinearSelectRegion;
    @BindView(R.id.linear_select_price_sort)
    LinearLayout mLinearSelectPriceSort;
    @BindView(R.id.linear_select_area_sort)
    LinearLayout mLinearSelectAreaSort;
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;

    @BindView(R.id.tv_select_region)
    TextView mTvSelectRegion;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    @BindView(R.id.tv_select_price_sort)
    TextView mTvSelectPriceSort;
    @BindView(R.id.tv_select_area_sort)
    TextView mTvSelectAreaSort;

    /**
     * Injected presenter that owns loading and the request model. Every filter change made in this
     * fragment is reported to it instead of being applied locally.
     */
    @Inject
    @Presenter
    HouseFafunListPresenter houseFafunListPresenter;

    /**
     * Lazily created popups and dialogs. Each is null until its first show and is then reused, so
     * it keeps its listener and its last state.
     */
    private HouseListSelectRegionPopupWindow houseListSelectRegionPopupWindow;
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectAreaPopupWindow;
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectPricePopupWindow;
    private FaFunListSelectMoreDialog selectMoreDialog;
    private HouseFaFunListDialog listMineDialog;
    /**
     * True only between onViewCreated and onDestroyView, while the bound views can be touched from
     * setUserVisibleHint.
     */
    private boolean isInit;

    //传入房源的维度id
    public static final String ARGS_CASE_TYPE = "args_case_type";

    /**
     * Request code for the building search started in toSearchBuild. Its result comes back through
     * onActivityResult.
     */
    public final int REQUEST_VALUE_SELECT = 0;
    private int SELECT_PRICE_SORT = 0;
    private int SELECT_AREA_SORT = 0;

    /**
     * Icon currently shown on the release filter button, kept in step with the last choice made in
     * the release dialog.
     */
    private int ibtnMineBgResource = R.drawable.icon_not_publish;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_fafun_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set here so that a later setUserVisibleHint(true) knows the views are bound and a
        // refresh can run.
        isInit = true;
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseIntro.setAdapter(mHouseFafunListIntroAdapter);
        // The presenter decides what happens for each tapped model: item taps lead to details, and
        // release taps lead to the release flow.
        mHouseFafunListIntroAdapter.getOnClickSubject().subscribe(
                houseModel -> houseFafunListPresenter.onClickHouseItem(houseModel));
        mHouseFafunListIntroAdapter.getOnClickReleaseSubject().subscribe(
                houseModel -> houseFafunListPresenter.onClickReleaseHouse(houseModel));
        // Pull-down reloads from the first page, and pull-up asks the presenter for the next page.
        // Both gestures end through stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                houseFafunListPresenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                houseFafunListPresenter.refreshHouseList();
            }
        });
        // Case type 2 labels the price filter as rent ("租金"), and any other value labels it as
        // sale price ("售价"). With no stored value the default of 1 gives "售价". The same rule
        // restores the label when the price filter is cleared.
        mTvSelectPriceSort.setText(getArguments().getInt(ARGS_CASE_TYPE, 1) == 2 ? "租金" : "售价");
    }

    /**
     * 功能描述：创建房源列表的Fragment
     *
     * @param caseType     其他模块传过来的房源维度
     */
    public static HouseFafunListFragment newInstance(int caseType) {
        // Stores caseType in the arguments Bundle so that it survives fragment recreation.
        // getArguments() is read in several places, so the fragment is meant to be created through
        // this method.
        HouseFafunListFragment fragment = new HouseFafunListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showHouseList(List<HouseFafunModel> houseFafuns, int caseType) {
        // The case type is set before the list so that the adapter binds the new rows with the
        // matching type.
        mHouseFafunListIntroAdapter.setCaseType(caseType);
        mHouseFafunListIntroAdapter.setHouseList(houseFafuns);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both are finished because this view is not told whether the finished request came from a
        // refresh or a load-more.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @OnClick(R.id.btn_release_filter)
    void onClickReleaseFilter() {
        // The dialog needs a Context. Once the fragment is detached, getContext() returns null and
        // the tap is ignored.
        if (getContext() == null) {
            return;
        }
        // Built once. R.id.btn_not_publish marks the initially selected option, which matches the
        // default icon_not_publish icon.
        if (listMineDialog == null) {
            listMineDialog = new HouseFaFunListDialog(getContext(), R.id.btn_not_publish);
            listMineDialog.setClickFunctions(
                    () -> {
                        // First callback: switches the button to the published icon and filters
                        // for RELEASED houses.
                        ibtnMineBgResource = R.drawable.icon_publish;
                        mBtnReleaseFilter.setImageResource(ibtnMineBgResource);
                        houseFafunListPresenter.onSelectedType(HouseFafunListBody.ReleaseType.RELEASED);
                    },
                    () -> {
                        // Second callback: restores the not-published icon and filters for
                        // UN_RELEASE houses.
                        ibtnMineBgResource = R.drawable.icon_not_publish;
                        mBtnReleaseFilter.setImageResource(ibtnMineBgResource);
                        houseFafunListPresenter.onSelectedType(HouseFafunListBody.ReleaseType.UN_RELEASE);
                    });
        }
        listMineDialog.show();
    }

    @OnClick(R.id.tv_type)
    void selectedFilterType() {
        // The presenter supplies the choice, and the chosen label comes back through
        // setChooseText.
        houseFafunListPresenter.onClickSelectedFilterType();
    }


    @Override
    public void navigateToHouseFafunDetail(int caseType, int houseId, ArrayList<WebsiteModel> webSiteList) {
        // Opens the detail screen with the case type, house id and website list as supplied by the
        // presenter.
        startActivity(HouseFafunDetailActivity.navigateToHouseDetail(getContext(), caseType, houseId, webSiteList));
    }

    @Override
    public void showEmptyView(boolean isFiltrate) {
        // showEmpty must run first so that the empty layout is in place and its tv_no_content and
        // btn_register views can be found.
        mLayoutStatus.showEmpty();
        TextView mTvNoContent = mLayoutStatus.findViewById(R.id.tv_no_content);
        Button mBtnRegister = mLayoutStatus.findViewById(R.id.btn_register);
        mTvNoContent.setText("点亮群发推广，即可自动添加房源");
        mBtnRegister.setText("前往点亮");
        // The button opens the house list for the same case type, which again defaults to 1 when
        // absent. The four boolean flags are passed unchanged to
        // HouseListActivity.navigateToHouseList.
        mBtnRegister.setOnClickListener(view -> startActivity(HouseListActivity.navigateToHouseList(getContext(),
                getArguments().getInt(ARGS_CASE_TYPE, 1),
                true, false, false, true)));
    }

    @Override
    public void showErrorView(boolean show) {
        // After switching to the no-network layout, tapping tv_error retries by reloading from the
        // first page.
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> houseFafunListPresenter.refreshHouseList());
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    //更多筛选弹窗
    @Override
    public void showSelectMoreDialog(int mCaseType, HouseFafunListBody mRequestModel, HouseRepository mHouseRepository, CommonRepository mCommonRepository, MemberRepository mMemberRepository, CompanyParameterUtils companyParameterUtils, NormalOrgUtils normalOrgUtils) {
        // Created on the first call only, using that call's case type, request model and helpers.
        // Later calls just show the existing dialog, so the arguments of later calls do not reach
        // it. On confirm, the dialog's request body is passed to modifyRequestModel.
        if (selectMoreDialog == null) {
            selectMoreDialog = new FaFunListSelectMoreDialog(getActivity(), mCaseType, mRequestModel, mHouseRepository, mCommonRepository, mMemberRepository, companyParameterUtils, normalOrgUtils);
            selectMoreDialog.setOnChooseListener(houseListRequestBody -> houseFafunListPresenter.modifyRequestModel(houseListRequestBody));
        }
        selectMoreDialog.show();
    }

    //区域板块
    @Override
    public void showSelectRegionWindow(CommonRepository mCommonRepository) {
        // The arrow turns up while the popup is open. The dismiss listener turns it back down
        // however the popup closes.
        mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectRegionPopupWindow == null) {
            houseListSelectRegionPopupWindow = new HouseListSelectRegionPopupWindow(getActivity(), mCommonRepository);
            // There are three outcomes. A null section clears both region and section and restores
            // the grey "区域" label. A section named "全部" filters by region only and shows the
            // region name. Any other section filters by both ids and shows the section name; for
            // example, region 3 with section 12 gives onSelectedRegAndSec("3", "12").
            houseListSelectRegionPopupWindow.setOnSelectRegion(sectionModel -> {
                if (sectionModel == null) {
                    houseFafunListPresenter.onSelectedRegAndSec(null, null);
                    mTvSelectRegion.setText("区域");
                    mTvSelectRegion.setTextColor(getResources().getColor(R.color.titleTextColor));
                } else {
                    if ("全部".equals(sectionModel.getSectionName())) {
                        houseFafunListPresenter.onSelectedRegAndSec(String.valueOf(sectionModel.getRegionId()), null);
                        mTvSelectRegion.setText(sectionModel.getRegionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        houseFafunListPresenter.onSelectedRegAndSec(String.valueOf(sectionModel.getRegionId()), String.valueOf(sectionModel.getSectionId()));
                        mTvSelectRegion.setText(sectionModel.getSectionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                }
            });
            houseListSelectRegionPopupWindow.setOnDismissListener(() -> mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        // Anchored under the region bar, so the list drops down below the filter row.
        houseListSelectRegionPopupWindow.showAsDropDown(mLinearSelectRegion);
    }

    @Override
    public void navigateToReleaseList(int houseId, int caseType) {
        // The ids are passed as strings; for example, house 58 with case type 1 becomes "58" and
        // "1".
        startActivity(ReleaseListActivity.navigateToHouseRelase(getContext(), String.valueOf(houseId), String.valueOf(caseType)));
    }

    //售价
    @Override
    public void showSelectPriceWindow(CommonRepository mCommonRepository, int mCaseType) {
        mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectPricePopupWindow == null) {
            // Built in PRICE mode with the case type. Like the region popup, it is created once
            // with the arguments of the first call.
            houseListSelectPricePopupWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), mCommonRepository, HouseListSelectPriceOrAreaPopupWindow.PRICE, mCaseType);
            houseListSelectPricePopupWindow.setOnSelectValueListener(filterCommonBean -> {
                String uploadValue1 = filterCommonBean.getUploadValue1();
                String uploadValue2 = filterCommonBean.getUploadValue2();
                // A range counts as chosen when either bound is non-empty, and any empty bound is
                // sent as null; for example, "100" and "" give onSelectedPrice("100", null). When
                // both bounds are empty, the label returns to its case-type default in grey and
                // both bounds are cleared.
                if (!TextUtils.isEmpty(uploadValue1) || !TextUtils.isEmpty(uploadValue2)) {
                    mTvSelectPriceSort.setText(filterCommonBean.getName());
                    mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                    houseFafunListPresenter.onSelectedPrice(TextUtils.isEmpty(filterCommonBean.getUploadValue1()) ? null : filterCommonBean.getUploadValue1(), TextUtils.isEmpty(filterCommonBean.getUploadValue2()) ? null : filterCommonBean.getUploadValue2());
                } else {
                    mTvSelectPriceSort.setText(getArguments().getInt(ARGS_CASE_TYPE, 1) == 2 ? "租金" : "售价");
                    mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                    houseFafunListPresenter.onSelectedPrice(null, null);
                }
            });
            houseListSelectPricePopupWindow.setOnDismissListener(() -> mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        houseListSelectPricePopupWindow.showAsDropDown(mLinearSelectPriceSort);
    }

    //面积
    @Override
    public void showSelectAreaWindow(CommonRepository mCommonRepository) {
        mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectAreaPopupWindow == null) {
            // Built in AREA mode, with 0 passed in the case-type slot where the price popup passes
            // the real case type.
            houseListSelectAreaPopupWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), mCommonRepository, HouseListSelectPriceOrAreaPopupWindow.AREA, 0);
            houseListSelectAreaPopupWindow.setOnSelectValueListener(filterCommonBean -> {
                String uploadValue1 = filterCommonBean.getUploadValue1();
                String uploadValue2 = filterCommonBean.getUploadValue2();
                // Follows the same rule as price: a non-empty bound selects the range, and empty
                // bounds are sent as null. When both bounds are empty, the label resets to the
                // grey "面积" and the area filter is cleared.
                if (!TextUtils.isEmpty(uploadValue1) || !TextUtils.isEmpty(uploadValue2)) {
                    mTvSelectAreaSort.setText(filterCommonBean.getName());
                    mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                    houseFafunListPresenter.onSelectedArea(TextUtils.isEmpty(filterCommonBean.getUploadValue1()) ? null : filterCommonBean.getUploadValue1(), TextUtils.isEmpty(filterCommonBean.getUploadValue2()) ? null : filterCommonBean.getUploadValue2());
                } else {
                    mTvSelectAreaSort.setText("面积");
                    mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                    houseFafunListPresenter.onSelectedArea(null, null);
                }
            });
            houseListSelectAreaPopupWindow.setOnDismissListener(() -> mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        houseListSelectAreaPopupWindow.showAsDropDown(mLinearSelectAreaSort);
    }

    @Override
    public void autoRefreshData() {
        // Only the page the user is looking at refreshes now. A page that is not visible refreshes
        // later, when setUserVisibleHint reports it visible while its views are bound.
        if (getUserVisibleHint()) {
            autoRefresh();
        }
    }

    @OnClick({R.id.linear_select_area_sort, R.id.linear_select_more, R.id.linear_select_price_sort, R.id.linear_select_region})
    public void onViewClicked(View view) {
        // Each filter bar only notifies the presenter. The popups themselves are opened by this
        // View's show*Window and showSelectMoreDialog methods, which receive the repositories they
        // need as arguments.
        switch (view.getId()) {
            case R.id.linear_select_area_sort:
                houseFafunListPresenter.showSelectAreaWindow();
                break;
            case R.id.linear_select_more:
                houseFafunListPresenter.showSelectMoreDialog();
                break;
            case R.id.linear_select_price_sort:
                houseFafunListPresenter.showSelectPriceWindow();
                break;
            case R.id.linear_select_region:
                houseFafunListPresenter.showSelectRegionWindow();
                break;
            default:
                break;
        }
    }

    private void setSelectPriceSort() {
        mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.icon_select_default), null);
        SELECT_AREA_SORT = 0;
        switch (SELECT_PRICE_SORT) {
            case 0:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.icon_select_up), null);
                SELECT_PRICE_SORT = 1;
                houseFafunListPresenter.setOrderByPrice("asc");
                break;
            case 1:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.icon_select_down), null);
                SELECT_PRICE_SORT = 2;
                houseFafunListPresenter.setOrderByPrice("desc");
                break;
            case 2:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.icon_select_default), null);
                SELECT_PRICE_SORT = 0;
                houseFafunListPresenter.setOrderByPrice(null);
                break;
            default:
                break;
        }
        autoRefresh();
    }

    private void setSelectAreaSort() {
        mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.icon_select_default), null);
        SELECT_PRICE_SORT = 0;
        switch (SELECT_AREA_SORT) {
            case 0:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.icon_select_up), null);
                SELECT_AREA_SORT = 1;
                houseFafunListPresenter.setOrderByArea("asc");
                break;
            case 1:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.icon_select_down), null);
                SELECT_AREA_SORT = 2;
                houseFafunListPresenter.setOrderByArea("desc");
                break;
            case 2:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.icon_select_default), null);
                SELECT_AREA_SORT = 0;
                houseFafunListPresenter.setOrderByArea(null);
                break;
            default:
                break;
        }
        autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null || resultCode == Activity.RESULT_OK) {
            houseFafunListPresenter.onActivityResult(data);
        }
    }

    @Override
    public void setSearchText(String content) {
        // Text set here also passes through setHint, so a non-empty value shows the delete icon.
        mTvSearchText.setText(content);
    }

    @Override
    public void setChooseText(String chooseText) {
        mTvType.setText(chooseText);
    }

    @OnTextChanged(value = R.id.tv_search_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void setHint(CharSequence s) {
        // Runs after each change of the search text. Empty text shows the "搜索楼盘" hint and hides
        // the delete icon; any text removes the hint and shows the icon.
        if (s.length() <= 0) {
            mTvSearchText.setHint("搜索楼盘");
            mImgDelete.setVisibility(View.GONE);
        } else {
            mTvSearchText.setHint(null);
            mImgDelete.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.img_delete)
    public void deletKeyword() {
        // Clearing the text fires setHint, which hides this icon again. The building filter is
        // then reset, and the presenter's selected list is emptied when it exists.
        mTvSearchText.setText(null);
        houseFafunListPresenter.setBuildIds(null, null);
        if (houseFafunListPresenter.getmSelectedSearchModels() != null) {
            houseFafunListPresenter.getmSelectedSearchModels().clear();
        }
    }

    @OnClick(R.id.linear_search_build)
    public void toSearchBuild() {
        // The current selection and the trimmed search text are handed to the Intent before the
        // list is cleared below. The choice made in the search screen returns through
        // onActivityResult under REQUEST_VALUE_SELECT.
        startActivityForResult(AllSelectBuildActivity.navigateToFafunSelectBuild(getActivity(), houseFafunListPresenter.getmSelectedSearchModels(), mTvSearchText.getText().toString().trim(), getArguments().getInt(ARGS_CASE_TYPE, 1)), REQUEST_VALUE_SELECT);
        if (houseFafunListPresenter.getmSelectedSearchModels() != null) {
            houseFafunListPresenter.getmSelectedSearchModels().clear();
        }
    }

    private void autoRefresh(){
        // Starts the refresh animation and triggers onRefresh, which asks the presenter to reload
        // from the first page.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps a release dialog that is still open from outliving the screen it
        // was shown on.
        if (listMineDialog != null && listMineDialog.isShowing()) {
            listMineDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the views are unbound, so setUserVisibleHint stops refreshing a released
        // layout.
        isInit = false;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before onViewCreated, while mLayoutRefresh is still unbound,
        // so isInit guards the refresh. isInit is cleared in onDestroyView and set again in
        // onViewCreated, so becoming visible refreshes whenever the views are bound.
        if (getUserVisibleHint() && isInit) {
            autoRefresh();
        }
    }
}
