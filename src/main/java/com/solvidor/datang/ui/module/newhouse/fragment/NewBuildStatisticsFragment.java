/*
 * Shows a broker's deal statistics screen: a profile header, the reward total and deal count, a
 * four-column grid of customer status items, and an optional row that leads to a car-history
 * screen. onViewCreated asks the injected presenter to check header visibility and links the radio
 * group to two statistics requests. The presenter's results come back through the View contract
 * methods, and the three onLoaded callbacks each hide the loading image. While that image is
 * visible, every click handled by onClick is ignored, so the user can only act once some data has
 * arrived.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.ui.module.didicar.activity.CarHistoryActivity;
import com.solvidor.datang.ui.module.newhouse.activity.CommissionAccountActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewBuildDealDetailActivity;
import com.solvidor.datang.ui.module.newhouse.adapter.NewBuildStatisticsAdapter;
import com.solvidor.datang.ui.module.newhouse.model.CustSituationInfoListModel;
import com.solvidor.datang.ui.module.newhouse.model.MyInnerDealInfoModel;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildStatisticsContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildStatisticsPresenter;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

public class NewBuildStatisticsFragment extends FrameFragment implements NewBuildStatisticsContract.View {

    @Inject
    @Presenter
    NewBuildStatisticsPresenter mPresenter;

    @Inject
    NewBuildStatisticsAdapter mAdapter;

    @BindView(R.id.tv_broker_name)
    TextView mTvBrokerName;
    @BindView(R.id.tv_broker_company)
    TextView mTvBrokerCompany;
    @BindView(R.id.tv_deal_reward)
    TextView mTvDealReward;
    @BindView(R.id.tv_deal_build_count)
    TextView mTvDealBuildCount;
    @BindView(R.id.iv_header)
    CircleImageView mIvHeader;
    @BindView(R.id.rdbtn_group)
    RadioGroup mRdGroup;
    @BindView(R.id.recy_status_list)
    RecyclerView mRecycle;
    @BindView(R.id.tv_didi)
    TextView mTvDiDi;
    @BindView(R.id.iv_loading)
    ImageView mIvLoading;
    @BindView(R.id.linear_didi)
    LinearLayout mLinearDidi;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.rel_header)
    RelativeLayout mRelHeader;

    /**
     * Key under which newInstance stores the header flag. Nothing in this class reads it back;
     * header visibility arrives only through showHead.
     */
    public static String ARGUS_IS_SHOW_HEAD = "argus_is_show_head";

    /**
     * Puts the flag in the arguments Bundle rather than a field, so Android restores it when it
     * recreates the fragment.
     */
    public static NewBuildStatisticsFragment newInstance(boolean isShowHead){
        NewBuildStatisticsFragment fragment = new NewBuildStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARGUS_IS_SHOW_HEAD,isShowHead);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_build_statistics, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter decides header visibility, and showHead below applies whatever it reports.
        mPresenter.checkShowHead();
        mRdGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            // Maps buttons to range codes: rbtn_all sends 0 and rbtn_lately sends 1. Any other id,
            // such as -1 when the group is cleared, requests nothing. Requests fire only when the
            // checked button changes.
            switch (checkedId) {
                case R.id.rbtn_all:
                    // 全部
                    mPresenter.getStatisticsInfo(0);
                    break;
                case R.id.rbtn_lately:
                    mPresenter.getStatisticsInfo(1);
                    break;
                default:
                    break;
            }
        });

        // Four columns: a list of 6 items fills one full row of 4 and a second row of 2. The
        // injected adapter is attached empty and filled later by onLoadedCustSituationInfoModel.
        mRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecycle.setAdapter(mAdapter);
    }

    @Override
    public void onLoadedArchiveModel(ArchiveModel model) {
        mIvLoading.setVisibility(View.GONE);
        // TextUtils.isEmpty also treats null as empty, so a missing name or company shows as blank
        // text instead of passing null to setText.
        mTvBrokerName.setText(TextUtils.isEmpty(model.getUserName()) ? "" : model.getUserName());
        mTvBrokerCompany.setText(TextUtils.isEmpty(model.getCompName()) ? "" : model.getCompName());
        // With no photo value, Glide is not called and the header keeps whatever image it already
        // shows.
        if (!TextUtils.isEmpty(model.getUserPhoto())) {
            Glide.with(this)
                    .load(model.getUserPhoto())
                    .into(mIvHeader);
        }
    }

    @Override
    public void onLoadedInnerDealInfoModel(MyInnerDealInfoModel model) {
        mIvLoading.setVisibility(View.GONE);
        // A missing reward shows "0", but a null count leaves the old text. For example, if the
        // count was 5 and the newly chosen range returns null, 5 stays on screen.
        mTvDealReward.setText(TextUtils.isEmpty(model.getDealTotalPrice()) ? "0" : model.getDealTotalPrice());
        if (model.getDealTotalCount() != null){
            mTvDealBuildCount.setText(String.valueOf(model.getDealTotalCount()));
        }
    }

    @Override
    public void onLoadedCustSituationInfoModel(List<CustSituationInfoListModel> list) {
        // The adapter gets the list before the loader is hidden, so the grid content is in place
        // when clicks are re-enabled.
        mAdapter.flushData(list);
        mIvLoading.setVisibility(View.GONE);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        // Puts the drawable to the right of the name and clears the other three sides.
        // setCompoundDrawables draws only within bounds already set on the drawable, and the
        // padding of 9 is in pixels.
        mTvBrokerName.setCompoundDrawables(null, null, drawable, null);
        mTvBrokerName.setCompoundDrawablePadding(9);
    }

    @Override
    public void setDiDiText(String text,boolean isShow) {
        // mView2 is shown and hidden together with the row. When hidden, the row's text is left
        // unchanged.
        if (isShow){
            mLinearDidi.setVisibility(View.VISIBLE);
            mView2.setVisibility(View.VISIBLE);
            mTvDiDi.setText(text);
        }else {
            mLinearDidi.setVisibility(View.GONE);
            mView2.setVisibility(View.GONE);
        }

    }

    @Override
    public void call2CarHistoryActivity(String phone) {
        // Passes null as the second argument and the phone number as the third.
        startActivity(CarHistoryActivity.call2CarHistoryActivity(getActivity(), null, phone));
    }

    @Override
    public void showHead(boolean isShow) {
        mRelHeader.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.liner_deal_reward, R.id.tv_add_account,R.id.ibtn_back,R.id.linear_didi})
    void onClick(View view) {
        // 加载中时忽略点击
        if (mIvLoading.getVisibility() == View.VISIBLE)
            return;
        switch (view.getId()) {
            case R.id.liner_deal_reward:
                startActivity(NewBuildDealDetailActivity.navigateNewBuildDetailActivity(getActivity()));
                break;
            case R.id.tv_add_account:
                startActivity(new Intent(getActivity(), CommissionAccountActivity.class));
                break;
            case R.id.linear_didi:
                // The presenter decides what this tap does; call2CarHistoryActivity is the
                // contract method that can open the history screen with a phone number.
                mPresenter.onDiDiClick();
                break;
            case R.id.ibtn_back:
                // getActivity() returns null once the fragment is detached, so the back button
                // then does nothing.
                if (getActivity() != null){
                    getActivity().finish();
                }
                break;
        }
    }
}
