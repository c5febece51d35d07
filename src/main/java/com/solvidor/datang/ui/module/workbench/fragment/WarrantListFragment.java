/*
 * Shows the paged list of warrant items, with pull-to-refresh, load-more, a text search, a
 * time-range picker and a filter dialog. Most user choices are written into the presenter's shared
 * request body (getmRequestModel) and are followed by a reload. Reloads run either through
 * autoRefresh, which starts the refresh layout's animation and fires its onRefresh, or by calling
 * presenter.refreshWarrantList directly. The presenter sends results back through the contract
 * methods such as showHouseList, the status-view switches and stopRefreshOrLoadMore. The three
 * pop-ups are created on first use and then reused, so their listeners are attached only once.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.WarrantListRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonTwoSelectModel;
import com.solvidor.datang.model.entity.MgrAllStepListModel;
import com.solvidor.datang.model.entity.ProcessListModel;
import com.solvidor.datang.model.entity.WarrentInfoModel;
import com.solvidor.datang.ui.module.workbench.activity.CompactDetailInfoActivity;
import com.solvidor.datang.ui.module.workbench.activity.WarrantListSearchActivity;
import com.solvidor.datang.ui.module.workbench.adapter.WarrantListIntroAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.WarrantListFragmentContract;
import com.solvidor.datang.ui.module.workbench.presenter.WarrantListFragmentPresenter;
import com.solvidor.datang.ui.module.workbench.widget.OverDueBottomFragment;
import com.solvidor.datang.ui.module.workbench.widget.SpacesItemDecorationForWorkBench;
import com.solvidor.datang.ui.module.workbench.widget.WarrantListDialog;
import com.solvidor.datang.ui.widget.CommonSelectCalendarPopWindow;
import com.solvidor.datang.ui.widget.CommonTwoSelectWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 权证的指标列表页
 */
public class WarrantListFragment extends FrameFragment implements WarrantListFragmentContract.View {

    /**
     * Bundle key under which newInstance stores the case type.
     */
    public static final String ARGS_WARRANT_CASE_TYPE = "args_warrant_case_type";

    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.igv_clear)
    View mIgvClear;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.tv_select_time)
    TextView mTvSelectTime;
    @BindView(R.id.ll_select_time)
    View mLlSelectTime;
    @Inject
    WarrantListIntroAdapter mWarrentListIntroAdapter;
    @Presenter
    @Inject
    WarrantListFragmentPresenter presenter;

    /**
     * The pop-up windows are created lazily and kept for the fragment's lifetime.
     */
    private CommonTwoSelectWindow mCommonTwoSelectWindow;
    private CommonSelectCalendarPopWindow mCommonSelectCalendarPopWindow;
    private WarrantListDialog mWarrantListDialog;
    // 当前打开自定义时间窗口时所选的左侧选项
    private CommonTwoSelectModel mRangeTimeLeftModel;

    /**
     * Stores caseType in the arguments Bundle rather than a field, so the value survives the
     * platform re-creating the fragment.
     */
    public static WarrantListFragment newInstance(int caseType) {
        WarrantListFragment fragment = new WarrantListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_WARRANT_CASE_TYPE, caseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.igv_clear, R.id.tv_search_text})
    public void search(View view) {
        switch (view.getId()) {
            case R.id.igv_clear://清除搜索
                searchWarrantList("");
                mTvSearchText.setText("");
                mIgvClear.setVisibility(View.GONE);
                break;
            case R.id.tv_search_text://跳转至搜索页面
                startActivityForResult(WarrantListSearchActivity.navigateToWarrantListSearchActivity(getActivity(), mTvSearchText.getText().toString()),
                        WarrantListSearchActivity.SEARCH_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_warrant_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseIntro.setAdapter(mWarrentListIntroAdapter);
        // Only the fourth argument is non-zero, 15dp converted to pixels for this device.
        mRecyclerHouseIntro.addItemDecoration(new SpacesItemDecorationForWorkBench(0, 0, 0, PhoneCompat.dp2px(getActivity(), 15.0F)));

        // Taps come in through the adapter's subject. A tap is dropped when
        // isFastDoubleClick(500L) returns true, and the presenter decides what to open.
        mWarrentListIntroAdapter.getItemSubject()
                .subscribe(warrentInfoModel -> {
                    if (!PhoneCompat.isFastDoubleClick(500L)) {
                        presenter.onClickWarrantItem(warrentInfoModel);
                    }
                });
        // Pull-down reloads the first page and pull-up asks for the next, both through the
        // presenter.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreWarrantList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshWarrantList();
            }
        });
    }

    @Override
    public void showHouseList(List<WarrentInfoModel> warrentInfoModels) {
        mWarrentListIntroAdapter.setWarrentList(warrentInfoModels);
    }

    @Override
    public void autoRefreshData() {
        autoRefresh();
    }

    @Override
    public void onClickWarrantItem(WarrentInfoModel warrentInfoModel) {
        // Opens the deal detail screen with the item's deal id, an empty string and 4.
        getActivity().startActivity(
                CompactDetailInfoActivity.navigateToCompactDetailInfoActivity(
                        getActivity(), warrentInfoModel.getDealId(), "", 4
                )
        );
    }

    @Override
    public void setTimeText(String format) {
        mTvSelectTime.setText(format);
    }

    @Override
    public void showSelectTimeWindow(List<CommonTwoSelectModel> timeList) {
        // The arrow points up while the window is open, and the dismiss listener below turns it
        // back down.
        mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_select_time_up), null);
        if (mCommonTwoSelectWindow == null) {
            mCommonTwoSelectWindow = new CommonTwoSelectWindow(getActivity());
            Map<String, Integer> map = new HashMap<>();
            // Preselects the second-to-last right entry of the first left option: with 5 right
            // entries the map gets that entry's pValue mapped to index 3. This needs a non-empty
            // timeList and at least two right entries, otherwise get() throws.
            CommonTwoSelectModel selectModel = timeList.get(0).getRightList().get(timeList.get(0).getRightList().size() - 2);
            map.put(selectModel.getpValue(), timeList.get(0).getRightList().size() - 2);
            mCommonTwoSelectWindow.chooseCustom(map);
            mCommonTwoSelectWindow.setOnDismissListener(() -> mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_select_time_down), null));
            mCommonTwoSelectWindow.setOnSelectListener((leftModel, rightModel) -> {
                // Overdue entries do not reload here; the bottom sheet's dismiss handler relabels
                // the button and refreshes. Both branches that apply a value clear startTime and
                // endTime, so a fixed date and a custom range are never sent together.
                if (leftModel != null && rightModel != null) {
                    if ("已延期".equals(rightModel.getName())) {
                        showOverDueSelect(leftModel);
                        presenter.getmRequestModel().setDateType(leftModel.getUploadValue1());
                        presenter.getmRequestModel().setDate(rightModel.getUploadValue1());
                        presenter.getmRequestModel().setEndTime(null);
                        presenter.getmRequestModel().setStartTime(null);
                        return;
                    }
                    // Only a custom entry without its own upload value opens the calendar, and the
                    // request is left unchanged until a range is picked.
                    if (rightModel.getUploadValue1() == null && "自定义".equals(rightModel.getName())) {
                        showChooseRangeTimeWindow(leftModel);
                    } else {
                        presenter.getmRequestModel().setDateType(leftModel.getUploadValue1());
                        presenter.getmRequestModel().setDate(rightModel.getUploadValue1());
                        presenter.getmRequestModel().setEndTime(null);
                        presenter.getmRequestModel().setStartTime(null);
                        // The label has two lines, the left option name above the right option
                        // name.
                        mTvSelectTime.setText(String.format("%s\n%s", leftModel.getName(), rightModel.getName()));
                        autoRefresh();
                    }
                }

            });

        }
        // The options are pushed again on every open, so changes from the presenter show even
        // though the window is reused.
        mCommonTwoSelectWindow.flushData(timeList);
        mCommonTwoSelectWindow.showAsDropDown(mLlSelectTime);
    }

    private void showOverDueSelect(CommonTwoSelectModel leftModel) {
        // The sheet is shown first and the listener attached afterwards, and the listener runs
        // when the sheet is dismissed with a choice.
        OverDueBottomFragment overDueBottomFragment = new OverDueBottomFragment();
        overDueBottomFragment.show(getFragmentManager(), getClass().getSimpleName());
        overDueBottomFragment.setOnDismissListener((expiredDays, abDays) -> {
            presenter.setOverDue(expiredDays, abDays);
            // An abDays value of 1 selects the open-ended label: expiredDays 30 gives "已延期30天及以上",
            // and any other abDays gives "已延期30天".
            if (abDays == 1) {
                final String overDueDes = "已延期" + expiredDays + "天及以上";
                mTvSelectTime.setText(String.format("%s\n%s", leftModel.getName(), overDueDes));
            } else {
                final String overDueDes = "已延期" + expiredDays + "天";
                mTvSelectTime.setText(String.format("%s\n%s", leftModel.getName(), overDueDes));

            }
            autoRefresh();
        });
    }

    @Override
    public void showWarrantListDialog(List<ProcessListModel.ProcessModel> proTypeList,
                                      List<MgrAllStepListModel.MgrAllStepModel> stepList,
                                      NormalOrgUtils normalOrgUtils,
                                      int maxPermission, CompanyParameterUtils companyParameterUtils,
                                      AddressBookListModel mMinScopeAddressBookList) {
        // The lists and utils are used only on the first call. Later calls resync the existing
        // dialog to the current request body, and the filters the user applies are passed back
        // through setRequestBody.
        if (mWarrantListDialog == null) {
            mWarrantListDialog = new WarrantListDialog(getActivity(), proTypeList, stepList, normalOrgUtils, maxPermission,
                    companyParameterUtils, mMinScopeAddressBookList, presenter.getmRequestModel());
            mWarrantListDialog.setOnSelectFilterLisenter(requestBody -> presenter.setRequestBody(requestBody));
        } else {
            mWarrantListDialog.sysData(presenter.getmRequestModel());
        }
        mWarrantListDialog.show();
    }

    private void showChooseRangeTimeWindow(CommonTwoSelectModel leftModel) {
        // Kept in a field because the calendar listener is created only once and would otherwise
        // keep using the first left option it saw.
        mRangeTimeLeftModel = leftModel;
        if (mCommonSelectCalendarPopWindow == null) {
            mCommonSelectCalendarPopWindow = new CommonSelectCalendarPopWindow(getActivity());
            mCommonSelectCalendarPopWindow.setOnSelectDateListener(list -> {
                // An empty selection is ignored. Otherwise the presenter applies the range, and
                // the last right entry (index 4 of 5) is marked as the custom choice in the time
                // window.
                if (!list.isEmpty()) {
                    CommonTwoSelectModel currentLeftModel = mRangeTimeLeftModel;
                    presenter.onChooseRangeTimeScu(list, currentLeftModel);
                    if (mCommonTwoSelectWindow != null) {
                        Map<String, Integer> map = new HashMap<>();
                        CommonTwoSelectModel rightModel = currentLeftModel.getRightList().get(currentLeftModel.getRightList().size() - 1);
                        map.put(rightModel.getpValue(), currentLeftModel.getRightList().size() - 1);
                        mCommonTwoSelectWindow.chooseCustom(map);
                    }
                }
            });
        }
        // Reopening the calendar shows the range already held in the request body.
        mCommonSelectCalendarPopWindow.setChooseTime(presenter.getmRequestModel().getStartTime(), presenter.getmRequestModel().getEndTime());
        // The calendar is anchored to the activity's root content view and appears at the bottom
        // of the screen.
        mCommonSelectCalendarPopWindow.showAtLocation((View) (getActivity().findViewById(android.R.id.content)), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showErrorView(boolean hasLogin) {
        // The no-network view is shown whatever hasLogin is, and its error text retries by
        // reloading the first page.
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(
                view -> presenter.refreshWarrantList());
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Skipped when the refresh layout field is null; otherwise both the refresh and load-more
        // indicators are stopped, since either may be running.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @OnClick({R.id.ll_select_time, R.id.linear_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_time://选择时间
                presenter.onSelectTimeClick();
                break;
            case R.id.linear_filter://展示更多筛选项弹窗
                presenter.onLinearFilterClick();
                break;
            default:
                break;
        }
    }

    private void autoRefresh() {
        // Starts the layout's refresh animation, which fires onRefresh and so
        // presenter.refreshWarrantList.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the detail and search screens.
        autoRefresh();
    }

    /**
     * 根据搜索刷新
     */
    public void searchWarrantList(String searchContent) {
        // Shows the clear icon only for non-empty text. The request and the list change only when
        // the text differs from what is shown, so searching the same text twice reloads nothing,
        // and this path refreshes without the pull animation.
        mIgvClear.setVisibility(TextUtils.isEmpty(searchContent) ? View.GONE : View.VISIBLE);
        if (!mTvSearchText.getText().toString().equals(searchContent)) {
            mTvSearchText.setText(searchContent);

            WarrantListRequestBody warrantListRequestBody = presenter.getmRequestModel();
            warrantListRequestBody.setIntelligentSearch(searchContent);
            presenter.refreshWarrantList();
        }

    }

}
