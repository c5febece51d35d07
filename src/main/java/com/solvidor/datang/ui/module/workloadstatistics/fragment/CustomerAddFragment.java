/*
 * Shows a refreshable list of customer entries for a statistics screen, with a type selector, a
 * count line and a way to register a new customer. Pull-to-refresh and load-more gestures go to
 * the injected presenter. The CustomerAddContract.View methods below are the calls through which
 * results come back: they fill the adapter, switch the status layout between content, empty and
 * error, and set the header texts. Tapping a row opens customer detail. A successful return from
 * registration starts a fresh refresh.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.StatisticsRankDetailCustomerAddItemModel;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomersRegisterActivity;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.CustomerAddFragmentAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.CustomerAddContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.CustomerAddPresenter;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.html.Html;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class CustomerAddFragment extends FrameFragment implements CustomerAddContract.View {

    /**
     * Request code for the registration screen. onActivityResult refreshes the list only when a
     * RESULT_OK arrives with this code.
     */
    public static final int INTENT_REQUEST_CODE_CUSTOMER = 1;

    /**
     * Filled in by CustomerAddFragment_MembersInjector.injectPresenter. It must be set before any
     * refresh fires, because the refresh listener and click handlers call it without null checks.
     */
    @Presenter
    @Inject
    CustomerAddPresenter presenter;

    /**
     * Switches between the content, empty and no-network states. The empty and error methods look
     * up text views inside it by id.
     */
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    /**
     * The add-new bar. showTopText shows it, and the empty and network-error states hide it.
     */
    @BindView(R.id.linear_add_new)
    LinearLayout mLinearAddNew;
    @BindView(R.id.tv_top_text)
    TextView mTvTopText;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_type)
    TextView mTvType;


    /**
     * Supplies the rows the list displays. Its publish subject emits the model of each tapped row.
     */
    @Inject
    CustomerAddFragmentAdapter adapter;
    /**
     * Checked before the registration screen opens. A true result from judgeNewProject blocks the
     * navigation.
     */
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;

    /**
     * Builds the month-based variant. It stores the month, department, look type and its id, and
     * the sale and rent counts under fixed string keys, which the reading side must use exactly.
     * putInt auto-unboxes deptId and lookType, so passing null for either throws a
     * NullPointerException.
     */
    public static CustomerAddFragment newInstance(String assessmentMonthString, Integer deptId, Integer lookType, String lookTypeId, int saleNum, int rentNum) {
        CustomerAddFragment customerAddFragment = new CustomerAddFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_params_operate_center_assessment_month", assessmentMonthString);
        bundle.putInt("intent_params_operate_center_dept_id", deptId);
        bundle.putInt("intent_params_operate_center_look_type", lookType);
        bundle.putString("intent_params_operate_center_look_type_id", lookTypeId);
        bundle.putInt("argus_params_sale_num", saleNum);
        bundle.putInt("argus_params_rent_num", rentNum);

        customerAddFragment.setArguments(bundle);
        return customerAddFragment;
    }

    /**
     * Builds the date-range variant. It adds start and end times, a date type, a total count and
     * the onelySelf flag to the department, look-type and count keys the other factory also
     * writes. As there, a null deptId or lookType fails on unboxing.
     */
    public static CustomerAddFragment newInstance(String startTime, String endTime, Integer deptId, Integer lookType, String lookTypeId, int dateType, int saleNum, int rentNum, int totalNum, boolean onelySelf) {
        CustomerAddFragment customerAddFragment = new CustomerAddFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_params_operate_center_start_time", startTime);
        bundle.putString("intent_params_operate_center_end_time", endTime);
        bundle.putInt("intent_params_operate_center_dept_id", deptId);
        bundle.putInt("intent_params_operate_center_look_type", lookType);
        bundle.putString("intent_params_operate_center_look_type_id", lookTypeId);
        bundle.putInt("argus_params_sale_num", saleNum);
        bundle.putInt("argus_params_rent_num", rentNum);
        bundle.putInt("intent_params_operate_center_date_type", dateType);
        bundle.putInt("intent_params_operate_center_total_number", totalNum);
        bundle.putBoolean("argus_params_onely_self", onelySelf);

        customerAddFragment.setArguments(bundle);
        return customerAddFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_add, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. The layout manager, adapter and refresh listener are all in place
        // before autoRefresh, which fires onRefresh and so makes the first presenter.refreshData
        // call.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each model the adapter emits opens the customer detail screen for that model's case type
        // and case id. This uses startActivity, so coming back from detail never reaches the
        // refresh in onActivityResult.
        adapter.getPublishSubject().subscribe(model ->
                startActivity(CustomerDetailActivity.navigateToCustomerDetail(getContext(), model.getCaseType(), model.getCaseId()))
        );
        mRecyclerView.setAdapter(adapter);
        // Pull-down maps to refreshData and pull-up to loadMoreData. stopRefreshOrLoadMore ends
        // either animation.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshData();
            }
        });
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored. A successful registration re-runs
        // the full refresh, so the list is rebuilt rather than appended to.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case INTENT_REQUEST_CODE_CUSTOMER:
                    mLayoutRefresh.autoRefresh();
                    break;
            }
        }
    }

    @OnClick(R.id.tv_type)
    public void onViewClicked() {
        // Tapping the type label hands the choice to the presenter.
        presenter.onClickSelectedCustomerType();
    }

    @OnClick(R.id.tv_add_new_date)
    public void addNewDate() {
        // Registration opens only when judgeNewProject returns false. The presenter's current case
        // type is passed along, and the result returns under INTENT_REQUEST_CODE_CUSTOMER.
        if (!mHouseProjectUtils.judgeNewProject(getActivity(), getLifecycleProvider(), true)) {
            startActivityForResult(CustomersRegisterActivity.navigateToCustomerRegister(getActivity(), presenter.getCaseType()), INTENT_REQUEST_CODE_CUSTOMER);
        }
    }


    @Override
    public void showTopText(String message) {
        // The null checks on view fields here and in the later callbacks let them run while the
        // views are unbound without crashing.
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.VISIBLE);
        }
        if (mTvTopText != null) {
            mTvTopText.setText(message);
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        if (mLayoutRefresh != null) {
            // Both are finished because one callback ends either a refresh or a load-more, and the
            // caller does not say which.
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView(String text, boolean onlySelf) {
        if (mLayoutStatus != null) {
            // The two text views sit inside the empty layout that showEmpty displays, so they are
            // looked up after it. The register button is visible only when onlySelf is true. Its
            // click runs the same check as addNewDate, and each call replaces the earlier
            // listener.
            mLayoutStatus.showEmpty();
            TextView mBtnRegister = mLayoutStatus.findViewById(R.id.tv_add_new_data);
            TextView mTvEmptyText = mLayoutStatus.findViewById(R.id.tv_no_content);
            mTvEmptyText.setText(text);
            mBtnRegister.setVisibility(onlySelf ? View.VISIBLE : View.GONE);
            mBtnRegister.setOnClickListener(v -> {
                if (!mHouseProjectUtils.judgeNewProject(getActivity(), getLifecycleProvider(), true)) {
                    startActivityForResult(CustomersRegisterActivity.navigateToCustomerRegister(getActivity(), presenter.getCaseType()), INTENT_REQUEST_CODE_CUSTOMER);
                }
            });
        }
        // The bar stays hidden in the empty state until showTopText makes it visible again.
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showNetWorkError(Throwable throwable) {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            TextView tvError = mLayoutStatus.findViewById(R.id.tv_no_content);
            // The message comes from FrameActivity.analysisExceptionMessage, so the host activity
            // must be a FrameActivity or the cast throws ClassCastException. With no activity
            // attached, the layout's default error text stays.
            if (tvError != null && getActivity() != null) {
                tvError.setText(((FrameActivity) getActivity()).analysisExceptionMessage(throwable));
            }
        }
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();

            // Tapping the error area calls refreshData directly rather than autoRefresh, so the
            // retry runs without the refresh header animation.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> presenter.refreshData());
        }

    }

    @Override
    public void showData(List<StatisticsRankDetailCustomerAddItemModel> list) {
        adapter.setList(list);
    }

    @Override
    public void setNumText(String text) {
        // The text is parsed as HTML by the project's Html helper, so markup in it can style parts
        // of the count.
        mTvNumber.setText(new Html().fromHtml(text));
    }

    @Override
    public void setChooseText(String chooseText) {
        mTvType.setText(chooseText);
    }

    @Override
    public void showChooseDialog(String selectedItem, List<String> menuItemList) {
        // The cancel option is turned off. On a pick, the label is updated first, then
        // presenter.onChooseType receives the same string.
        new BottomMenuFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(menuItemList)
                .setSelectedItem(selectedItem)
                .setSelectItemListener(selectItem -> {
                    mTvType.setText(selectItem);
                    presenter.onChooseType(selectItem);
                }).show();
    }

    @Override
    public void autoRefresh() {
        // Lets outside code restart a refresh, which again goes through the onRefresh listener to
        // refreshData.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

}
