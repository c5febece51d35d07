/*
 * Hosts a pull-to-refresh list of house search results under a filter bar, and passes every user
 * action to the injected presenter, which answers through the View contract methods below to fill
 * the adapter, switch the status layout, open windows or navigate. The region, price and area
 * popups and the more dialog are built on first use, wired once to presenter callbacks and reused
 * on later taps, so they keep the repositories and request body passed on that first call. Adapter
 * click streams are subscribed once per fragment instance, guarded by a flag, because the view can
 * be created more than once. Loading starts through autoRefresh, which acts only while the
 * fragment is user-visible, and setUserVisibleHint uses the isInit flag set in onViewCreated to
 * decide whether becoming visible should trigger it.
 */
package com.solvidor.datang.ui.module.soso.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.HouseSosoListBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationDetailActivity;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectPriceOrAreaPopupWindow;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectRegionPopupWindow;
import com.solvidor.datang.ui.module.house.widget.HouseSoSoListDialog;
import com.solvidor.datang.ui.module.newhouse.activity.AllSelectBuildActivity;
import com.solvidor.datang.ui.module.soso.activity.HouseSoSoDetailActivity;
import com.solvidor.datang.ui.module.soso.adapter.HouseSoSoListIntroAdapter;
import com.solvidor.datang.ui.module.soso.presenter.HouseSoSoListContract;
import com.solvidor.datang.ui.module.soso.presenter.HouseSoSoListPresenter;
import com.solvidor.datang.ui.module.soso.widget.SosoListSelectMoreDialog;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements HouseSoSoListContract.View; the presenter owns list data, filter state and navigation
 * choices, and this class only renders what it is told and reports clicks back.
 */
public class HouseSoSoListFragment extends FrameFragment implements HouseSoSoListContract.View {

    /**
     * The views below are filled by ButterKnife binding from fragment_house_soso_list, so they are
     * usable only while the view exists; stopRefreshOrLoadMore is the only view method here that
     * checks for a null view first.
     */
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.ibtn_more)
    ImageButton mIbtnMore;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;//删除图标
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;//筛选楼盘的按钮
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;//搜索楼盘的文本
    @BindView(R.id.linear_select_region)
    LinearLayout mLinearSelectRegion;//筛选区域按钮
    @BindView(R.id.tv_select_region)
    TextView mTvSelectRegion;//筛选区域文本
    @BindView(R.id.linear_select_price)
    LinearLayout mLinearSelectPrice;//筛选价格按钮
    @BindView(R.id.tv_select_price)
    TextView mTvSelectPrice;//筛选价格文本
    @BindView(R.id.linear_select_area)
    LinearLayout mLinearSelectArea;//筛选面积按钮
    @BindView(R.id.tv_select_area)
    TextView mTvSelectArea;//筛选面积文本
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;//更多按钮
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    /**
     * Injected into the fragment rather than the view, so the same adapter instance outlives view
     * recreation; that is why its subjects must not be subscribed again in each onViewCreated.
     */
    @Inject
    HouseSoSoListIntroAdapter mHouseSoSoListIntroAdapter;

    /**
     * Receives every click and filter choice; it calls back into this fragment through the
     * contract methods.
     */
    @Presenter
    @Inject
    HouseSoSoListPresenter houseSoSoListPresenter;

    /**
     * Used only by the call-button subscription, and only for items whose soso status flag is 1.
     */
    @Inject
    CallUtils mCallUtils;

    /**
     * Created lazily in showSelectMoreDialog and then only shown again, so its listener and the
     * request body from the first call stay in place.
     */
    private SosoListSelectMoreDialog selectMoreDialog; //搜搜列表中的更多弹出窗

    /**
     * Each popup is created on its first show call, keeps its select and dismiss listeners, and is
     * re-anchored under its filter button on each later show.
     */
    private HouseListSelectRegionPopupWindow houseListSelectRegionPopupWindow;//搜索列表中的地区弹出窗

    private HouseListSelectPriceOrAreaPopupWindow houseListSelectPricePopupWindow;//搜索列表中的价格弹出窗
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectAreaPopupWindow;//搜索列表中的面积弹出窗

    /**
     * Bundle key for the case type; readers default to 1 when it is missing.
     */
    public static final String ARGS_CASE_TYPE = "args_case_type";
    /**
     * Request code for the building picker; onActivityResult forwards any OK result that carries
     * data without comparing request codes.
     */
    public final int REQUEST_VALUE_SELECT = 0;

    /**
     * Created on the first tap of the more button and dismissed in onDestroy if still showing.
     */
    private HouseSoSoListDialog listMineDialog;


    /**
     * Set in onViewCreated and cleared by setUserVisibleHint whenever the fragment is not both
     * visible and initialised.
     */
    private boolean isInit;//界面是否刚完成初始化的标记位

    /**
     * Guards the one-time subscription to the adapter's click, long-click and call subjects.
     */
    private boolean mAdapterSubjectsSubscribed;//适配器点击事件是否已订阅

    // 显示标签的BGDrawable资源
    private int ibtnMineBgResource = R.drawable.icon_united_list_all;

    /**
     * Stores the case type plus the two config strings in the arguments bundle; in this class only
     * the case type is read back, where 2 selects the rent label and any other value, including
     * the default 1, selects the sale label.
     */
    public static HouseSoSoListFragment newInstance(int caseType, String practicalConfigId, String practicalConfigType) {
        HouseSoSoListFragment fragment = new HouseSoSoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        bundle.putString("practicalConfigId", practicalConfigId);
        bundle.putString("practicalConfigType", practicalConfigType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_house_soso_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks that the view now exists, so a later setUserVisibleHint(true) may trigger a
        // refresh.
        isInit = true;

        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached again on every view creation, even though its subscriptions are
        // not repeated.
        mRecyclerHouseIntro.setAdapter(mHouseSoSoListIntroAdapter);

        // The adapter lives as long as the fragment, so its subjects are subscribed only once.
        if (!mAdapterSubjectsSubscribed) {
            mAdapterSubjectsSubscribed = true;
            // Item clicks go to the presenter along with a callback; when the callback fires, the
            // new status flag is stored on the clicked model and the whole list is redrawn so the
            // row shows it.
            mHouseSoSoListIntroAdapter.getOnClickSubject()
                    .subscribe(houseModel ->
                            houseSoSoListPresenter.onClickHouseItem(houseModel, flag -> {
                                // Storing the flag on the model is what lets the call-button
                                // handler below, which requires flag 1, accept this item
                                // afterwards.
                                houseModel.setSosoStatusFlag(flag);
                                mHouseSoSoListIntroAdapter.notifyDataSetChanged();
                            }));

            // throttleFirst passes only the first long press in each one-second window: presses at
            // 0.0 s and 0.6 s open one dialog, while a press at 1.2 s opens another.
            mHouseSoSoListIntroAdapter.getOnLongClickSubject().
                    throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(houseInfoModel -> {
                        // The dialog has a single option, so any pick calls delUnionHouse for the
                        // long-pressed item.
                        String[] optional = {"删除"};
                        new AlertDialog.Builder(getActivity())
                                .setItems(optional, (dialog, which) -> houseSoSoListPresenter.delUnionHouse(houseInfoModel))
                                .show();
                    });
            // Call clicks are not throttled; the status check inside is the only filter.
            mHouseSoSoListIntroAdapter.getOnClickCallSubject()
                    .subscribe(houseInfoModel -> {
                        //只有状态正确时才拨打电话
                        if (houseInfoModel.getSosoStatusFlag() == 1) {
                            // Falls back to "0" when the item has no broker info, otherwise uses
                            // the broker's archive id as a string.
                            String brokerId = "0";
                            if (houseInfoModel.getBrokerInfo() != null) {
                                brokerId = String.valueOf(houseInfoModel.getBrokerInfo().getArchiveId());
                            }
                            mCallUtils.callNromal(getActivity(), houseInfoModel.getSosoMobilePhone(), brokerId, "2");
                        }
                    });
        }

        // Pull-down asks the presenter for a fresh first page and pull-up for the next page;
        // stopRefreshOrLoadMore closes whichever spinner is running.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                houseSoSoListPresenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                houseSoSoListPresenter.refreshHouseList();
            }
        });
        // Same label rule as newInstance: case type 2 shows the rent label, and anything else, or
        // no argument, shows the sale label.
        mTvSelectPrice.setText(getArguments().getInt(ARGS_CASE_TYPE, 1) == 2 ? "租金" : "售价");
    }

    @Override
    public void deleteItem(HouseInfoModel houseInfoModel) {
        // After removing the item, the empty state is shown only if no rows remain; otherwise the
        // status layout is left as it was.
        mHouseSoSoListIntroAdapter.deleteItem(houseInfoModel);
        if (Lists.isEmpty(mHouseSoSoListIntroAdapter.getModelList())) {
            showEmptyView();
        }
    }

    @Override
    public void setSearchText(String searchText) {
        mTvSearchText.setText(searchText);
    }

    @Override
    public void showHouseList(List<HouseInfoModel> houseInfoModelList, int caseType, ArchiveModel currentArchiveModel) {
        // The case type is set before the list so rows are bound with the matching type.
        mHouseSoSoListIntroAdapter.setCaseType(caseType);
        mHouseSoSoListIntroAdapter.setHouseList(houseInfoModelList, currentArchiveModel);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Ends both the refresh and the load-more spinner, since this method is not told which one
        // started the request.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void navigateToHouseSoSoDetail(int caseType, int houseId, int searchTime, HouseSoSoDetailActivity.ChangeStatusFun changeStatusFun, String practicalConfigId, String practicalConfigType) {
        // Builds the detail intent from the presenter-supplied ids, the search time,
        // changeStatusFun and the two config strings, all passed through unchanged.
        startActivity(HouseSoSoDetailActivity.navigateToHouseDetail(getActivity(), caseType, houseId, searchTime, true, changeStatusFun, practicalConfigId, practicalConfigType));
    }

    @Override
    public void navigateToUnitedHouseDetail(Context context, int caseType, String unionId, int isShare) {
        startActivity(HouseCooperationDetailActivity.navigateToHouseDetailForShareSale(context, caseType, unionId));
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showSelectMoreDialog(HouseSosoListBody houseListRequestBody, HouseRepository houseRepository, CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils) {
        // Only the first call builds the dialog, so later calls ignore the new arguments and reuse
        // the dialog's original request body and repositories; its choice is handed to the
        // presenter as a new request model.
        if (selectMoreDialog == null) {
            selectMoreDialog = new SosoListSelectMoreDialog(getActivity(), houseListRequestBody, houseRepository, commonRepository, companyParameterUtils);
            selectMoreDialog
                    .setOnChooseListener(houseListRequestBody1 -> {
                        houseSoSoListPresenter.modifyRequestModel(houseListRequestBody1);
                    });
        }
        selectMoreDialog.show();
    }

    //点击更多按钮
    @OnClick(R.id.ibtn_more)
    void onClickMore() {
        // getContext() is null when the fragment is not attached, and the dialog needs a context,
        // so the tap does nothing then.
        if (getContext() == null) {
            return;
        }
        if (listMineDialog == null) {
            listMineDialog = new HouseSoSoListDialog(getContext(), R.id.btn_all);
            // The first callback switches to the all icon and type 1, the second to the contact
            // icon and type 2; ibtnMineBgResource keeps the icon that was chosen.
            listMineDialog.setClickFunctions(() -> {
                ibtnMineBgResource = R.drawable.icon_united_list_all;
                mIbtnMore.setImageResource(ibtnMineBgResource);
                houseSoSoListPresenter.onSelectedCuyType(1);
            }, () -> {
                ibtnMineBgResource = R.drawable.icon_united_list_contact;
                mIbtnMore.setImageResource(ibtnMineBgResource);
                houseSoSoListPresenter.onSelectedCuyType(2);
            });
        }
        listMineDialog.show();
    }

    //点击类型
    @OnClick(R.id.lin_filter_type)
    void selectedFilterType() {
        // The presenter decides what to offer and reports the chosen label back through
        // setChooseText.
        houseSoSoListPresenter.onClickSelectedFilterType();
    }

    @Override
    public void showSelectRegionWindow(CommonRepository commonRepository) {
        // The arrow points up while the popup is open; the dismiss listener below turns it back
        // down.
        mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null
                , null
                , ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up)
                , null);
        if (houseListSelectRegionPopupWindow == null) {
            houseListSelectRegionPopupWindow = new HouseListSelectRegionPopupWindow(getActivity(), commonRepository);
            houseListSelectRegionPopupWindow.setOnSelectRegion(sectionModel -> {
                // A null selection clears the region filter: both ids go as null, and the label
                // and colour return to their defaults.
                if (sectionModel == null) {
                    houseSoSoListPresenter.onSelectedRegAndSec(null, null);
                    mTvSelectRegion.setText("区域");
                    mTvSelectRegion.setTextColor(getResources().getColor(R.color.titleTextColor));
                } else {
                    // A section named "全部" stands for the whole region. For region 12, that choice
                    // sends ("12", null) and shows the region name, while choosing section 34
                    // sends ("12", "34") and shows the section name.
                    if ("全部".equals(sectionModel.getSectionName())) {
                        //点击的是全部
                        houseSoSoListPresenter.onSelectedRegAndSec(String.valueOf(sectionModel.getRegionId()), null);
                        mTvSelectRegion.setText(sectionModel.getRegionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        //选中的是板块
                        houseSoSoListPresenter.onSelectedRegAndSec(String.valueOf(sectionModel.getRegionId()), String.valueOf(sectionModel.getSectionId()));
                        mTvSelectRegion.setText(sectionModel.getSectionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                }
            });
            houseListSelectRegionPopupWindow.setOnDismissListener(() -> mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null
                    , null
                    , ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down)
                    , null));
        }
        houseListSelectRegionPopupWindow.showAsDropDown(mLinearSelectRegion);
    }

    @Override
    public void showSelectPriceWindow(CommonRepository commonRepository, int caseType) {
        mTvSelectPrice.setCompoundDrawablesWithIntrinsicBounds(null
                , null
                , ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up)
                , null);
        if (houseListSelectPricePopupWindow == null) {
            houseListSelectPricePopupWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), commonRepository, HouseListSelectPriceOrAreaPopupWindow.PRICE, caseType);
            // The two upload values are the bounds of the chosen price range, and either one may
            // be empty.
            houseListSelectPricePopupWindow.setOnSelectValueListener(filterCommonBean -> {
                String minValue = filterCommonBean.getUploadValue1();
                String maxValue = filterCommonBean.getUploadValue2();
                // Both bounds empty means no limit, so the label goes back to its case-type
                // default and both bounds are sent as null.
                if(TextUtils.isEmpty(minValue) && TextUtils.isEmpty(maxValue)){
                    //不限
                    mTvSelectPrice.setText(getArguments().getInt(ARGS_CASE_TYPE, 1) == 2 ? "租金" : "售价");
                    mTvSelectPrice.setTextColor(getResources().getColor(R.color.titleTextColor));
                    houseSoSoListPresenter.onSelectedPrice(null,null);
                   return;
                }
                mTvSelectPrice.setText(filterCommonBean.getName());
                mTvSelectPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                // Empty bounds become null, so a range with min "100" and max "" is sent as
                // ("100", null), an open upper bound.
                houseSoSoListPresenter.onSelectedPrice(TextUtils.isEmpty(filterCommonBean.getUploadValue1())?null:filterCommonBean.getUploadValue1(),
                        TextUtils.isEmpty(filterCommonBean.getUploadValue2())?null:filterCommonBean.getUploadValue2());
            });
            houseListSelectPricePopupWindow.setOnDismissListener(() -> mTvSelectPrice.setCompoundDrawablesWithIntrinsicBounds(null
                    , null
                    , ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down)
                    , null));
        }
        houseListSelectPricePopupWindow.showAsDropDown(mLinearSelectPrice);
    }

    @Override
    public void showSelectAreaWindow(CommonRepository commonRepository) {
        mTvSelectArea.setCompoundDrawablesWithIntrinsicBounds(null
                , null
                , ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up)
                , null);
        if (houseListSelectAreaPopupWindow == null) {
            // Case type 0 is passed for the area window, unlike the price window, which gets the
            // presenter's case type.
            houseListSelectAreaPopupWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), commonRepository, HouseListSelectPriceOrAreaPopupWindow.AREA, 0);
            houseListSelectAreaPopupWindow.setOnSelectValueListener(filterCommonBean -> {
                String minValue = filterCommonBean.getUploadValue1();
                String maxValue = filterCommonBean.getUploadValue2();
                // Same handling as price: both empty resets the default label and sends nulls, and
                // otherwise each empty bound is sent as null.
                if(TextUtils.isEmpty(minValue) && TextUtils.isEmpty(maxValue)){
                    //不限
                    mTvSelectArea.setText("面积");
                    mTvSelectArea.setTextColor(getResources().getColor(R.color.titleTextColor));
                    houseSoSoListPresenter.onSelectedArea(null,null);
                    return;
                }
                mTvSelectArea.setText(filterCommonBean.getName());
                mTvSelectArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                houseSoSoListPresenter.onSelectedArea(TextUtils.isEmpty(filterCommonBean.getUploadValue1())?null:filterCommonBean.getUploadValue1(),
                        TextUtils.isEmpty(filterCommonBean.getUploadValue2())?null:filterCommonBean.getUploadValue2());
            });
            houseListSelectAreaPopupWindow.setOnDismissListener(() -> mTvSelectArea.setCompoundDrawablesWithIntrinsicBounds(null
                    , null
                    , ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down)
                    , null));
        }
        houseListSelectAreaPopupWindow.showAsDropDown(mLinearSelectArea);
    }

    @Override
    public void setLabelIcon(Drawable drawable) {
        // Replaces the icon directly, without changing ibtnMineBgResource.
        mIbtnMore.setImageDrawable(drawable);
    }

    @OnClick({R.id.linear_select_area, R.id.linear_select_more, R.id.linear_select_price, R.id.linear_select_region})
    public void onViewClicked(View view) {
        // Each filter tap goes through the presenter, which calls back the matching show method
        // with its repositories and, for price, the case type.
        switch (view.getId()) {
            case R.id.linear_select_region:
                houseSoSoListPresenter.showSelectRegionWindow();
                break;
            case R.id.linear_select_price:
                houseSoSoListPresenter.showSelectPriceWindow();
                break;
            case R.id.linear_select_area:
                houseSoSoListPresenter.showSelectAreaWindow();
                break;
            case R.id.linear_select_more:
                houseSoSoListPresenter.showSelectMoreDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorView(boolean isHappenedInHeader) {
        // The retry listener is set again on each error, replacing the previous one, and a tap on
        // it runs a fresh first-page load.
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> houseSoSoListPresenter.refreshHouseList());
    }

    @Override
    public void autoRefresh() {
        //如果该界面显示出来，请求网络数据
        if (getUserVisibleHint()) {
            // SmartRefreshLayout's autoRefresh shows the spinner and fires onRefresh, which
            // reaches the presenter through the listener set in onViewCreated.
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void setChooseText(String text) {
        mTvType.setText(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, are ignored.
        if (data != null && resultCode == Activity.RESULT_OK) {
            houseSoSoListPresenter.onActivityResult(data);
        }
    }

    @OnClick(R.id.linear_search_build)
    public void toSearchBuild() {
        // Opens the building picker with the presenter's current selections, the trimmed search
        // text and the case type; the picked result comes back through onActivityResult.
        startActivityForResult(
                AllSelectBuildActivity.navigateToSosoSelectBuild(getActivity(),
                        houseSoSoListPresenter.getSelectedSearchModels(),
                        mTvSearchText.getText().toString().trim(),
                        houseSoSoListPresenter.getCaseType()), REQUEST_VALUE_SELECT);
    }

    @OnClick(R.id.img_delete)
    public void deletKeyword() {
        // Setting empty text fires setHint, which restores the hint and hides the delete icon;
        // then the presenter's selected models and keyword are cleared.
        mTvSearchText.setText(null);
        houseSoSoListPresenter.clearSelectedSearchModel();
        houseSoSoListPresenter.setKeyword(null);
    }

    @OnTextChanged(value = R.id.tv_search_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void setHint(CharSequence s) {
        // Runs after every text change, including those made by setSearchText, so the delete icon
        // is visible exactly when the search text is non-empty.
        if (s.length() <= 0) {
            mTvSearchText.setHint("搜索楼盘");
            mImgDelete.setVisibility(View.GONE);
        } else {
            mTvSearchText.setHint(null);
            mImgDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // A dialog that is still showing when its activity goes away is reported as a leaked
        // window, so it is dismissed before the fragment finishes.
        if (listMineDialog != null && listMineDialog.isShowing()) {
            listMineDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 界面已初始化且可见时刷新数据，否则清除初始化标记
        if (getUserVisibleHint() && isInit) {
            autoRefresh();
        } else {
            isInit = false;
        }
    }
}
