/*
 * Acts as the view side of TakeLookAddContract for a refreshable, paged list of
 * StatisticsRankDetailDkItemModel rows. A factory stores the query in the arguments bundle.
 * onViewCreated sets up the list, hands the presenter's dk-or-yk mode to the adapter, subscribes
 * once to the adapter's photo, video and item streams, and starts an automatic refresh that
 * reaches presenter.refreshData. The presenter then drives the screen through the show methods,
 * the number text and the type chooser, while the mode picks the labels on the add buttons. Item
 * taps open customer detail, and the add buttons open the customer list for the presenter's case
 * type.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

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
import com.solvidor.datang.model.entity.StatisticsRankDetailDkItemChildModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailDkItemModel;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.VideoPlayActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerListActivity;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.TakeLookFragmentAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.TakeLookAddContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.TakeLookAddPresenter;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.utils.html.Html;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class TakeLookFragment extends FrameFragment implements TakeLookAddContract.View {

    /**
     * Mode values written under INTENT_PARAMS_DK_OR_YK by the date-range factory. This class only
     * compares against INTENT_PARAM_YK, so any other mode, INTENT_PARAM_DK included, gets the
     * other button label.
     */
    public static final int INTENT_PARAM_DK = 1;
    public static final int INTENT_PARAM_YK = 2;
    public static final String INTENT_PARAMS_DK_OR_YK = "intent_params_dk_or_yk";

    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_add_new)
    LinearLayout mLinearAddNew;
    @BindView(R.id.tv_top_text)
    TextView mTvTopText;
    @BindView(R.id.tv_top_btn)
    TextView mTvTopBtn;
    @BindView(R.id.tv_type)
    TextView mTvType;

    /**
     * Both injected fields are set before onViewCreated, which dereferences them at once.
     */
    @Inject
    TakeLookFragmentAdapter adapter;

    @Presenter
    @Inject
    TakeLookAddPresenter presenter;

    /** Whether the adapter click streams are already subscribed for this fragment instance. */
    private boolean adapterClicksSubscribed;

    /**
     * Month-based factory. It writes no dk-or-yk key, no start or end time and no only-self flag.
     * The Integer deptId and lookType are unboxed by putInt, so null throws NullPointerException.
     */
    public static TakeLookFragment newInstance(String assessmentMonth, Integer deptId, Integer lookType, String lookTypeId, int saleNum, int rentNum) {
        TakeLookFragment takeLookFragment = new TakeLookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_params_operate_center_assessment_month", assessmentMonth);
        bundle.putInt("intent_params_operate_center_dept_id", deptId);
        bundle.putInt("intent_params_operate_center_look_type", lookType);
        bundle.putString("intent_params_operate_center_look_type_id", lookTypeId);
        bundle.putInt("argus_params_sale_num", saleNum);
        bundle.putInt("argus_params_rent_num", rentNum);
        takeLookFragment.setArguments(bundle);
        return takeLookFragment;
    }

    /**
     * Date-range factory. Besides the month-based keys it writes start and end time, date type,
     * total number, the only-self flag and dkOrYk under INTENT_PARAMS_DK_OR_YK. deptId and
     * lookType still must not be null.
     */
    public static TakeLookFragment newInstance(String startTime, String endTime, Integer deptId, Integer lookType, String lookTypeId, int dateType, int saleNum, int rentNum,int totalNumber,boolean onelySelf, int dkOrYk) {
        TakeLookFragment takeLookFragment = new TakeLookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_params_operate_center_start_time", startTime);
        bundle.putString("intent_params_operate_center_end_time", endTime);
        bundle.putInt("intent_params_operate_center_dept_id", deptId);
        bundle.putInt("intent_params_operate_center_look_type", lookType);
        bundle.putString("intent_params_operate_center_look_type_id", lookTypeId);
        bundle.putInt("argus_params_sale_num", saleNum);
        bundle.putInt("argus_params_rent_num", rentNum);
        bundle.putInt("intent_params_operate_center_date_type", dateType);
        bundle.putInt("intent_params_operate_center_total_number", totalNumber);
        bundle.putBoolean("argus_params_onely_self", onelySelf);
        bundle.putInt(INTENT_PARAMS_DK_OR_YK, dkOrYk);
        takeLookFragment.setArguments(bundle);
        return takeLookFragment;
    }

    /**
     * Ends both the refresh and the load-more state, since the caller does not say which gesture
     * is running.
     */
    @Override
    public void stopRefreshOrLoadMore() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showTopText(String topText) {
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.VISIBLE);
        }
        if (mTvTopText != null) {
            mTvTopText.setText(topText);
        }
        if (mTvTopBtn != null) {
            // The label depends on presenter.getDkOrYk(): 2 gives the INTENT_PARAM_YK label, and
            // any other value, such as 1, gives the other one.
            mTvTopBtn.setText(presenter.getDkOrYk() == INTENT_PARAM_YK ? "去约看" : "去带客");
        }
    }

    @Override
    public void showEmptyView(String emptyText, boolean onlySelf) {
        // In the empty layout the button uses the same mode-based label. It is visible only when
        // onlySelf is true and opens the customer list for the presenter's case type.
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
            TextView mBtnRegister = mLayoutStatus.findViewById(R.id.tv_add_new_data);
            mBtnRegister.setText(presenter.getDkOrYk() == INTENT_PARAM_YK ? "去约看" : "去带客");
            TextView mTvEmptyText = mLayoutStatus.findViewById(R.id.tv_no_content);
            mTvEmptyText.setText(emptyText);
            mBtnRegister.setVisibility(onlySelf ? View.VISIBLE : View.GONE);
            mBtnRegister.setOnClickListener(v -> startActivity(CustomerListActivity.navigateToCustomerList(getActivity(),
                    presenter.getCaseType())));
        }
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
    public void showNetWorkError(Throwable e) {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            TextView mTvError = mLayoutStatus.findViewById(R.id.tv_no_content);
            if (mTvError != null && getActivity() != null) {
                // Requires the host to be a FrameActivity, which turns the throwable into the
                // message text; without an attached activity the text is left unchanged.
                mTvError.setText(((FrameActivity) getActivity()).analysisExceptionMessage(e));
            }
        }
    }

    @Override
    public void showErrorView() {
        // Unlike showNetWorkError, this also wires the no-network area to retry through
        // presenter.refreshData.
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.GONE);
        }
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> presenter.refreshData());
        }
    }

    @Override
    public void showData(List<StatisticsRankDetailDkItemModel> models) {
        adapter.setList(models);
    }

    @Override
    public void setNumText(String text) {
        // Parsed as HTML, so markup in the count text renders as styled text.
        mTvNumber.setText(new Html().fromHtml(text));
    }

    @Override
    public void setChooseText(String chooseText) {
        mTvType.setText(chooseText);
    }

    @Override
    public void showChooseDialog(String chooseText, List<String> texts) {
        // Cancel is disabled; a chosen item is shown on the type label before
        // presenter.onChooseType receives it.
        new BottomMenuFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(texts)
                .setSelectedItem(chooseText)
                .setSelectItemListener(selectItem -> {
                    mTvType.setText(selectItem);
                    presenter.onChooseType(selectItem);
                }).show();
    }

    @Override
    public void autoRefresh() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void showTrackPhoto(List<String> urlList) {
        // Opens the picture viewer at the first URL, index 0, with the boolean flag false.
        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), false, urlList, 0));
    }

    @Override
    public void playVideo(String videoUrl, String location, String narratorUser, String uploadUser) {
        startActivity(VideoPlayActivity.navigateToVideoPlayActivity(getActivity(), videoUrl, location, narratorUser, uploadUser));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_take_look_add, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Set before setAdapter so the adapter already knows the mode when the RecyclerView first
        // binds rows.
        adapter.setDkOrYk(presenter.getDkOrYk());
        mRecyclerView.setAdapter(adapter);
        // The adapter outlives the view, so its click streams are subscribed only once per
        // fragment instance.
        if (!adapterClicksSubscribed) {
            adapterClicksSubscribed = true;
            adapter.getOnPhotoClick()
                    .subscribe(pair -> presenter.onPhotoClick(pair.first, pair.second));
            adapter.getOnVideoClick()
                    .subscribe(pair -> presenter.onVideoClick(pair.first, pair.second));
            // Item taps open customer detail with the tapped model's case type and case id.
            adapter.getPublishSubject()
                    .subscribe(statisticsRankDetailDkItemModel -> startActivity(CustomerDetailActivity.navigateToCustomerDetail(getActivity(),
                            statisticsRankDetailDkItemModel.getCaseType()
                            , statisticsRankDetailDkItemModel.getCaseId())));
        }
        // Both gestures only delegate to the presenter; the layout stays busy until
        // stopRefreshOrLoadMore finishes it.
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
        // Called after the listener is attached so the automatic refresh reaches onRefresh and the
        // first load goes through presenter.refreshData.
        mLayoutRefresh.autoRefresh();
    }

    @OnClick(R.id.tv_type)
    public void onViewClicked() {
        presenter.onClickSelectedCustomerType();
    }

    @OnClick(R.id.tv_add_new)
    public void addNewData() {
        // Same target as the empty-view button: the customer list for the presenter's case type.
        startActivity(CustomerListActivity.navigateToCustomerList(getActivity(), presenter.getCaseType()));
    }
}
