/*
 * Shows a contract list that pages, sorts and filters, and acts as the view for
 * CompactListFragmentPresenter, which owns the query body. The serial, audit-status and time sort
 * controls and the "more" filter dialog all write order and date fields into the presenter's body
 * and then ask it to refresh. Pull-to-refresh and load-more are passed to the presenter as well.
 * The presenter answers through this fragment's callbacks: configurationData, loadFinish,
 * showEmpty, shoeContent and showNetError. Tapping a list row opens the contract detail screen
 * through the adapter's subjects. The search bar opens a picker for a result, and that result goes
 * back to the presenter.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.ui.module.attendance.widget.RecyclerViewDivider;
import com.solvidor.datang.ui.module.newhouse.activity.AllSelectBuildActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactDetailInfoActivity;
import com.solvidor.datang.ui.module.workbench.adapter.CompactListAdapter;
import com.solvidor.datang.ui.module.workbench.model.CompactListModel;
import com.solvidor.datang.ui.module.workbench.model.WarrantStepModel;
import com.solvidor.datang.ui.module.workbench.presenter.CompactListFragmentContract;
import com.solvidor.datang.ui.module.workbench.presenter.CompactListFragmentPresenter;
import com.solvidor.datang.ui.module.workbench.widget.CompactListMoreDialog;
import com.solvidor.datang.ui.module.workbench.widget.CompactListSelectTimeSortWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * @description 合同列表
 */
public class CompactListFragment extends FrameFragment implements CompactListFragmentContract.View {
    /**
     * Bundle key for the case type. onViewCreated and the more-filter dialog read it with a
     * default of 1, while toSearchBuild reads it with no default.
     */
    public static final String ARGS_CASE_TYPE = "args_case_type";

    /**
     * Request code for the search picker opened by toSearchBuild. The result comes back through
     * onActivityResult.
     */
    public static final int ARGS_HOUSE_SELECT_BUILDING = 1;

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    CompactListAdapter mListAdapter;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @Inject
    @Presenter
    CompactListFragmentPresenter mPresenter;

    @BindView(R.id.tv_select_serial_sort)
    TextView mTvSelectSerialSort;
    @BindView(R.id.tv_select_audit_sort)
    TextView mTvSelectAuditSort;
    @BindView(R.id.tv_select_time_sort)
    TextView mTvSelectTimeSort;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    @BindView(R.id.linear_select_audit_sort)
    LinearLayout mLinearSelectAuditSort;
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;
    @BindView(R.id.linear_select_serial_sort)
    LinearLayout mLinearSelectSerialSort;
    @BindView(R.id.linear_select_time_sort)
    LinearLayout mLinearSelectTimeSort;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    /**
     * Each of the two sort states cycles through three values: 0 is default, 1 is ascending and 2
     * is descending. Choosing one sort sets the other to 0, and a time selection sets both to 0,
     * so at most one of them is ever non-zero.
     */
    private int SELECT_NUMBER_SORT = 0;
    private int SELECT_STATUS_SORT = 0;


    private CompactListSelectTimeSortWindow mCompactListSelectTimeSortWindow;
    private CompactListMoreDialog mCompactListMoreDialog;
    /**
     * onViewCreated can run again for the same fragment instance when its view is rebuilt, while
     * the injected adapter stays the same. This flag keeps the subscriptions from piling up, which
     * would make one tap start the detail screen several times.
     */
    private boolean mAdapterSubjectsSubscribed;

    /**
     * practicalConfigId is stored under a literal key rather than a constant, next to the case
     * type.
     */
    public static CompactListFragment newInstance(int caseType,String practicalConfigId) {
        CompactListFragment compactListFragment = new CompactListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        bundle.putString("practicalConfigId", practicalConfigId);
        compactListFragment.setArguments(bundle);
        return compactListFragment;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.compact_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerHouseIntro.setAdapter(mListAdapter);
        // Adds a 10dp gap between list rows, converted to pixels for the current screen.
        mRecyclerHouseIntro.addItemDecoration(new RecyclerViewDivider(getActivity(), 0,
                PhoneCompat.dp2px(getActivity(), 10), Color.parseColor("#f8f8f8")));

        // Both gestures only hand off to the presenter. The spinners keep going until the
        // presenter calls loadFinish.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.refresh();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.loadmore();
            }
        });

        if (!mAdapterSubjectsSubscribed) {
        mAdapterSubjectsSubscribed = true;
        // The three subjects all open CompactDetailInfoActivity for the row's deal and category.
        // They differ only in the extra arguments passed: none, 4, or 4 and true.
        mListAdapter.getConfigurationSubject().subscribe(listBean ->
                startActivity(CompactDetailInfoActivity.navigateToCompactDetailInfoActivity(getActivity(), listBean.getDealId(), listBean.getCategoryId())));

        mListAdapter.getCompactBarSubjectSubject().subscribe(listBean ->
                startActivity(CompactDetailInfoActivity.navigateToCompactDetailInfoActivity(getActivity(), listBean.getDealId(), listBean.getCategoryId(), 4)));

        mListAdapter.getCompactBarSubjectNoProcess().subscribe(listBean ->
                startActivity(CompactDetailInfoActivity.navigateToCompactDetailInfoActivity(getActivity(), listBean.getDealId(), listBean.getCategoryId(),4,true)));
        }


        // The first query is started before the case type is handed to the adapter.
        mPresenter.initailQueryData();

        mListAdapter.setCaseType(getArguments().getInt(ARGS_CASE_TYPE, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or carry no data are dropped here, so the presenter only ever
        // sees RESULT_OK with a non-null Intent.
        if (data != null && resultCode == Activity.RESULT_OK) {
            mPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.linear_select_time_sort, R.id.linear_select_more, R.id.linear_select_audit_sort, R.id.linear_select_serial_sort})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.linear_select_time_sort:
                showSelectTimeSortWindow();
                break;
            case R.id.linear_select_more:
                showSelectMoreDialog();
                break;
            case R.id.linear_select_audit_sort:
                setSelectAuditSort();
                break;
            case R.id.linear_select_serial_sort:
                setSelectSerialSort();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.linear_search_build)
    public void toSearchBuild() {
        // Passes the current selections, the keyword and the case type to the picker, together
        // with the hint text. Its result returns with request code 1.
        startActivityForResult(AllSelectBuildActivity.navigateToCompactBuild(getActivity(),
                mPresenter.mSelectedSearchList(), mPresenter.getKeyWord(), getArguments().getInt(ARGS_CASE_TYPE), "输入业主、客户、合同编号等信息检索"), ARGS_HOUSE_SELECT_BUILDING);
    }

    @OnClick(R.id.img_delete)
    public void clear() {
        // Clears the search field, brings back the hint and hides the delete icon before the
        // presenter drops its search criteria.
        mTvSearchText.setText("");
        mTvSearchText.setHint("输入业主、客户、合同编号等信息检索");
        mImgDelete.setVisibility(View.GONE);
        mPresenter.clearSearch();
    }

    @Override
    public void setSearchText(String name) {
        // An empty or null name brings back the hint and hides the delete icon. Any other text
        // hides the hint and shows the icon.
        if(TextUtils.isEmpty(name)){
            mTvSearchText.setHint("输入业主、客户、合同编号等信息检索");
            mImgDelete.setVisibility(View.GONE);
        }else{
            mTvSearchText.setHint(null);
            mImgDelete.setVisibility(View.VISIBLE);
        }
        mTvSearchText.setText(name);
    }

    @Override
    public void autoRefresh() {
        // Starts the refresh layout's animation, which fires the onRefresh listener set in
        // onViewCreated, and so calls mPresenter.refresh().
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void showEmpty() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void cancelLoad() {

    }

    @Override
    public void shoeContent() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showNetError() {
        mLayoutStatus.showNoNetwork();
        // The listener is set again on every error, and each time it replaces the previous one. A
        // tap retries through autoRefresh.
        mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> {
            autoRefresh();
        });
    }

    @Override
    public void addStepData(Map<String, List<WarrantStepModel.StepsBean>> stepsMap) {
        mListAdapter.setStepData(stepsMap);
    }

    /**
     * 选择时间排序
     */
    private void showSelectTimeSortWindow() {
        // The arrow points up while the window is open, and the dismiss listener below turns it
        // back down.
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        // The window is built once and its time options are loaded only then. Later opens reuse
        // the same instance and its first set of options.
        if (mCompactListSelectTimeSortWindow == null) {
            mCompactListSelectTimeSortWindow = new CompactListSelectTimeSortWindow(getActivity());
            mCompactListSelectTimeSortWindow.setTimeData(mPresenter.getTimeSortData());
            mCompactListSelectTimeSortWindow.setOnCheckValueListener(selectMoreBean -> {
                setSelectTimeSortValue(selectMoreBean, true);
            });
            mCompactListSelectTimeSortWindow.setOnDismissListener(() -> {
                mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            });

        }
        mCompactListSelectTimeSortWindow.showAsDropDown(mLinearSelectTimeSort);
    }


    /**
     * 选时间排序
     *
     * @param selectMoreBean
     */
    @Override
    public void setSelectTimeSortValue(FilterCommonBean selectMoreBean, boolean refresh) {
        // A null selection is ignored. For example, if uploadValue1 is "SIGN_DATE", dateType
        // becomes "SIGN_DATE" and orderBy becomes "SIGN_DATE DESC".
        if (selectMoreBean != null) {
            mTvSelectTimeSort.setText(selectMoreBean.getName());
            mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.colorPrimary));
            mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            mPresenter.getBody().setDateType(selectMoreBean.getUploadValue1());
            mPresenter.getBody().setOrderBy(selectMoreBean.getUploadValue1() + " DESC");
            // A time sort replaces the serial and audit sorts, so both labels go back to their
            // default look.
            mTvSelectSerialSort.setTextColor(getResources().getColor(R.color.titleTextColor));
            mTvSelectSerialSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);

            mTvSelectAuditSort.setTextColor(getResources().getColor(R.color.titleTextColor));
            mTvSelectAuditSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
            // Setting both states to 0 means the next tap on serial or audit starts again at
            // ascending.
            SELECT_NUMBER_SORT = 0;
            SELECT_STATUS_SORT = 0;
            // When refresh is false, the body and labels are updated without reloading the list.
            if (refresh) {
                mPresenter.refresh();
            }
        }
    }


    /**
     * 选序号排序
     */
    private void setSelectSerialSort() {
        // A serial sort replaces the time sort, so the time label and the window's default
        // selection are reset. The window may not exist yet, hence the null check.
        mTvSelectTimeSort.setText("签约时间");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        if (mCompactListSelectTimeSortWindow != null) {
            mCompactListSelectTimeSortWindow.setDefaultValue("");
        }

        mTvSelectAuditSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectAuditSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        SELECT_STATUS_SORT = 0;
        // Each tap moves to the next state: 0 to 1 sorts by "CONTRACT_NO", 1 to 2 sorts by
        // "CONTRACT_NO DESC", and 2 to 0 returns to "SIGN_DATE DESC". The date type stays
        // "SIGN_DATE" in all three.
        switch (SELECT_NUMBER_SORT) {
            case 0:
                //升序
                mTvSelectSerialSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectSerialSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_select_up), null);
                SELECT_NUMBER_SORT = 1;
                mPresenter.getBody().setOrderBy("CONTRACT_NO");
                mPresenter.getBody().setDateType("SIGN_DATE");
                break;
            case 1:
                //降序
                mTvSelectSerialSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectSerialSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                SELECT_NUMBER_SORT = 2;
                mPresenter.getBody().setOrderBy("CONTRACT_NO DESC");
                mPresenter.getBody().setDateType("SIGN_DATE");
                break;
            case 2:
                //默认
                mTvSelectSerialSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectSerialSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                SELECT_NUMBER_SORT = 0;
                // Going back to the default order highlights the most-recent time option again, so
                // the labels match the "SIGN_DATE DESC" ordering.
                mPresenter.getBody().setOrderBy("SIGN_DATE DESC");
                mPresenter.getBody().setDateType("SIGN_DATE");
                mTvSelectTimeSort.setText("最近签约");
                mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                if (mCompactListSelectTimeSortWindow != null) {
                    mCompactListSelectTimeSortWindow.setDefaultValue("最近签约");
                }
                break;
        }
        // The list reloads on every tap, whichever state was reached.
        mPresenter.refresh();
    }


    /**
     * 设置状态排序
     */
    private void setSelectAuditSort() {
        // Mirrors setSelectSerialSort, but for the audit-status control: it resets the time label
        // and the serial sort first.
        mTvSelectTimeSort.setText("签约时间");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        if (mCompactListSelectTimeSortWindow != null) {
            mCompactListSelectTimeSortWindow.setDefaultValue("");
        }

        mTvSelectSerialSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectSerialSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        SELECT_NUMBER_SORT = 0;
        // Same cycle as the serial sort: 0 to 1 sorts by "DEAL_AUDIT_STATUS", 1 to 2 sorts by
        // "DEAL_AUDIT_STATUS DESC", and 2 to 0 returns to "SIGN_DATE DESC" with the time label
        // highlighted.
        switch (SELECT_STATUS_SORT) {
            case 0:
                //升序
                mTvSelectAuditSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectAuditSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_select_up), null);
                SELECT_STATUS_SORT = 1;
                mPresenter.getBody().setOrderBy("DEAL_AUDIT_STATUS");
                mPresenter.getBody().setDateType("SIGN_DATE");
                break;
            case 1:
                //降序
                mTvSelectAuditSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectAuditSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                SELECT_STATUS_SORT = 2;
                mPresenter.getBody().setOrderBy("DEAL_AUDIT_STATUS DESC");
                mPresenter.getBody().setDateType("SIGN_DATE");

                break;
            case 2:
                //默认
                mTvSelectAuditSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectAuditSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                SELECT_STATUS_SORT = 0;
                mPresenter.getBody().setOrderBy("SIGN_DATE DESC");
                mPresenter.getBody().setDateType("SIGN_DATE");
                mTvSelectTimeSort.setText("最近签约");
                mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                if (mCompactListSelectTimeSortWindow != null) {
                    mCompactListSelectTimeSortWindow.setDefaultValue("最近签约");
                }
                break;
        }
        mPresenter.refresh();
    }


    /**
     * 展示更多
     */
    private void showSelectMoreDialog() {
        // The dialog is built once around the presenter's body, and its confirm callback passes
        // the edited body to setQueryBody. On later opens the sort controls may have changed the
        // body in the meantime, so the dialog is synced with it first.
        if (mCompactListMoreDialog == null) {
            mCompactListMoreDialog = new CompactListMoreDialog(getActivity(),
                    mWorkBenchRepository, mCommonRepository, mPresenter.getBody(), mCompanyParameterUtils,
                    mNormalOrgUtils,mPresenter.getMaxScopeModel(),
                    mMemberRepository,mPresenter.getMaxPermission(),getArguments().getInt(ARGS_CASE_TYPE, 1));
            mCompactListMoreDialog.setClickListener(body -> {
                mPresenter.setQueryBody(body);
            });
        } else {
            mCompactListMoreDialog.synchronizationQueryBody(mPresenter.getBody());
        }
        mCompactListMoreDialog.show();
    }


    @Override
    public void configurationData(CompactListModel compactListModel, boolean refresh) {
        // The page's list and the refresh flag are passed straight to the adapter.
        mListAdapter.setListdata(compactListModel.getList(), refresh);
    }

    @Override
    public void loadFinish() {
        // Both indicators are stopped because the fragment does not track which of the two
        // gestures started the load.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

}
