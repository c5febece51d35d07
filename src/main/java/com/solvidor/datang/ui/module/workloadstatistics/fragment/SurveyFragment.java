/*
 * Acts as the view side of SurveyAddContract for a refreshable, paged list of
 * StatisticsRankDetailFunCanItemModel rows. A factory stores the query in the arguments bundle.
 * onViewCreated sets up the list, subscribes once to the adapter's photo, video and VR click
 * streams, and starts an automatic refresh that reaches presenter.refreshData. The presenter then
 * drives the screen through the show methods, the number text and the type chooser, and media
 * clicks come back as activity launches. Both add buttons open the house list for the presenter's
 * case type.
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
import com.solvidor.datang.model.entity.StatisticsRankDetailFunCanItemChildModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailFunCanItemModel;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.VideoPlayActivity;
import com.solvidor.datang.ui.module.fullview.FullViewDemoActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.SurveyAddFragmentAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.SurveyAddContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.SurveyAddPresenter;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.utils.html.Html;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class SurveyFragment extends FrameFragment implements SurveyAddContract.View {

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
     * Both injected fields are set by SurveyFragment_MembersInjector before onViewCreated, which
     * dereferences the adapter and presenter at once.
     */
    @Presenter
    @Inject
    SurveyAddPresenter presenter;

    @Inject
    SurveyAddFragmentAdapter adapter;

    // The adapter outlives the view, so its click streams are subscribed once per fragment.
    private boolean mMediaClicksSubscribed;

    /**
     * Month-based factory. deptId and lookType are Integer but are stored with putInt, so passing
     * null throws NullPointerException on unboxing. No start or end time, date type, total or
     * only-self key is written here.
     */
    public static SurveyFragment newInstance(String assessmentMonth, Integer deptId, Integer lookType, String lookTypeId, int saleNum, int rentNum) {
        SurveyFragment surveyFragment = new SurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_params_operate_center_assessment_month", assessmentMonth);
        bundle.putInt("intent_params_operate_center_dept_id", deptId);
        bundle.putInt("intent_params_operate_center_look_type", lookType);
        bundle.putString("intent_params_operate_center_look_type_id", lookTypeId);
        bundle.putInt("argus_params_sale_num", saleNum);
        bundle.putInt("argus_params_rent_num", rentNum);
        surveyFragment.setArguments(bundle);
        return surveyFragment;
    }

    /**
     * Date-range factory. It writes the same department, look-type and sale/rent keys plus start
     * and end time, date type, total count and the only-self flag. deptId and lookType likewise
     * must not be null.
     */
    public static SurveyFragment newInstance(String startTime, String endTime, Integer deptId, Integer lookType, String lookTypeId, int dateType, int saleNum, int rentNum,int totalNum,boolean onelySelf) {
        SurveyFragment surveyFragment = new SurveyFragment();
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
        surveyFragment.setArguments(bundle);

        return surveyFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_survey_add, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every view creation, so the injected adapter is reattached to each new
        // RecyclerView while the click subscriptions below are made only the first time.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        if (!mMediaClicksSubscribed) {
            mMediaClicksSubscribed = true;
            // Each stream emits a pair whose first and second values are forwarded unchanged to
            // the matching presenter handler.
            adapter.getOnPhotoClick()
                    .subscribe(pair -> presenter.onPhotoClick(pair.first, pair.second));
            adapter.getOnVideoClick()
                    .subscribe(pair -> presenter.onVideoClick(pair.first, pair.second));
            adapter.getOnVrClick()
                    .subscribe(pair -> presenter.onVrClick(pair.first, pair.second));
        }
        // Both gestures only delegate to the presenter; the layout stays in its refreshing or
        // loading state until stopRefreshOrLoadMore finishes it.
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
        // Called after the listener is attached so the automatic refresh fires onRefresh and the
        // first load is requested through presenter.refreshData.
        mLayoutRefresh.autoRefresh();
    }

    @OnClick(R.id.tv_type)
    public void onViewClicked() {
        presenter.onClickSelectedHouseType();
    }

    @OnClick(R.id.tv_add_new)
    public void addNewDate() {
        // Opens the house list for the presenter's case type with all four flags false, unlike the
        // empty-view button, which passes true as the first flag.
        startActivity(HouseListActivity.navigateToHouseList(getActivity(),
                presenter.getCaseType()
                , false
                , false
                , false
                , false));
    }


    /**
     * Reveals the add-new bar and fills its text and button label; showEmptyView and showErrorView
     * hide the same bar again.
     */
    @Override
    public void showTopText(String topText) {
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.VISIBLE);
        }
        if (mTvTopText != null) {
            mTvTopText.setText(topText);
        }
        if (mTvTopBtn != null) {
            mTvTopBtn.setText("去房勘");
        }

    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both finish calls are made because the caller does not say whether a refresh or a
        // load-more is running.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView(String emptyText, boolean onlySelf) {
        // Switches to the empty layout, then looks up that layout's button and text. The button is
        // shown only when onlySelf is true, and it opens the house list with the first flag set to
        // true.
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
            TextView mBtnRegister = mLayoutStatus.findViewById(R.id.tv_add_new_data);
            mBtnRegister.setText("去房勘");
            TextView mTvEmptyText = mLayoutStatus.findViewById(R.id.tv_no_content);
            mTvEmptyText.setText(emptyText);
            mBtnRegister.setVisibility(onlySelf ? View.VISIBLE : View.GONE);
            mBtnRegister.setOnClickListener(v -> startActivity(HouseListActivity.navigateToHouseList(getActivity(),
                            presenter.getCaseType()
                            , true
                            , false
                            , false
                            , false)

                    )
            );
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
                // The message comes from the hosting activity, so this cast requires the host to
                // be a FrameActivity; with no attached activity the layout's own text is left
                // unchanged.
                mTvError.setText(((FrameActivity) getActivity()).analysisExceptionMessage(e));
            }
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // Tapping the no-network area retries through presenter.refreshData.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> presenter.refreshData());
        }
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void showData(List<StatisticsRankDetailFunCanItemModel> models) {

        adapter.setList(models);
    }

    @Override
    public void setNumText(String text) {
        // The text is parsed as HTML, so markup in it renders as styled text rather than showing
        // literally.
        mTvNumber.setText(new Html().fromHtml(text));
    }

    @Override
    public void  showChooseDialog(String chooseText, List<String> texts) {
        // Cancel is disabled on the menu; a chosen item is written to the type label first and
        // then passed to presenter.onChooseType.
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
    public void setChooseText(String chooseText) {
        mTvType.setText(chooseText);
    }

    @Override
    public void showTrackPhoto(List<String> urlList) {
        // Opens the picture viewer at index 0 of the URL list, with its boolean flag false.
        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), false, urlList, 0));
    }

    @Override
    public void playVideo(String videoUrl, String location, String narratorUser, String uploadUser) {
        startActivity(VideoPlayActivity.navigateToVideoPlayActivity(getActivity(), videoUrl, location, narratorUser, uploadUser));
    }

    @Override
    public void showVr(String vrUrl) {
        startActivity(FullViewDemoActivity.navigateToFullViewDemoActivity(getActivity(), vrUrl));
    }
}
