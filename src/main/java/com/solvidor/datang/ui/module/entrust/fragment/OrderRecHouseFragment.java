/*
 * Shows an entrust's details from an EntrustDetailModel passed in the fragment arguments: it fills
 * the tip texts, hands the customer house list to the injected adapter, and may inflate a
 * recommended-house card from a ViewStub once. onCreateView binds the views, and onViewCreated
 * wires the adapter's click stream and the login-archive lookup. onResume then reloads the model
 * and runs initData and showRecommendHouse in that order. A PrefManager flag keyed by the push log
 * id decides whether the card appears, and closing the card clears it. The adapter reveals the
 * recommend section through onShowRecommendHouseBtn.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.EntrustCustomerInfoModel;
import com.solvidor.datang.model.entity.EntrustDetailModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.entrustHouseSourceModel;
import com.solvidor.datang.ui.module.entrust.activity.HouseEntrustDetailActivity;
import com.solvidor.datang.ui.module.entrust.adapter.CustomerEntrustHouseListAdapter;
import com.solvidor.datang.ui.module.entrust.widget.ListViewForScrollView;
import com.solvidor.datang.utils.html.Html;

import java.util.List;

import javax.inject.Inject;

public class OrderRecHouseFragment extends FrameFragment implements CustomerEntrustHouseListAdapter.OnShowRecommendHouseBtn {
    /**
     * Bundle key under which newInstance stores the detail model and onResume reads it back.
     */
    public static final String HOUSE_INFO = "house_info";

    @BindView(R.id.iv_recommend_house)
    ImageView mIvRecommendHouse;

    @BindView(R.id.entrust_list)
    ListViewForScrollView mEntrustList;

    @BindView(R.id.no_recommend_house)
    LinearLayout noRecommendHouse;

    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;

    @BindView(R.id.tv_prize_money)
    TextView tvPzrizeMoney;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.viewstub_house)
    ViewStub recommendHouseStub;

    @Inject
    CustomerEntrustHouseListAdapter mAdapter;

    @Inject
    PrefManager mPrefManager;

    /**
     * Card inflated from recommendHouseStub; it stays null until showRecommendHouse inflates it,
     * which is why hideRecommendHouse checks for null.
     */
    View mRecommendHouseLayout;

    /**
     * Push log id of the entrust, read in onResume; it keys the recommended-card flag in
     * PrefManager.
     */
    private int mPushLogId;

    @Inject
    MemberRepository memberRepository;
    private EntrustInfoModel mEntrustInfo;
    private EntrustDetailModel entrustDetailInfo;
    /**
     * Filled asynchronously from the login archive in onViewCreated, so it stays 0 until that
     * result arrives or if the lookup fails.
     */
    private int archiveId;

    public OrderRecHouseFragment() {
        // The fragment object and its fields survive configuration changes, while its views are
        // re-created through onCreateView.
        setRetainInstance(true);
    }

    /**
     * The model goes into the arguments as a Parcelable so it is still there when the fragment is
     * re-created; onResume reads it on every resume.
     */
    public static OrderRecHouseFragment newInstance(EntrustDetailModel EntrustDetailInfo) {
        OrderRecHouseFragment fragment = new OrderRecHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(HOUSE_INFO, EntrustDetailInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_entrust_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each list click emits the tapped customer house; its detail opens with that house's case
        // type and id and the fixed source "1".
        mAdapter.getmOnClickSubject().subscribe(entrustCustomerInfoModel -> {
            startActivity(HouseEntrustDetailActivity.navigateToHouseDetail(getContext(), entrustCustomerInfoModel.getCaseType(), entrustCustomerInfoModel.getHouseId(), "1"));
        });
        mAdapter.setShowRecommendHouseBtnListener(this);
        // bindToLifecycle disposes the subscription with the fragment's lifecycle; an error is
        // only printed and leaves archiveId unchanged.
        memberRepository.getLoginArchive()
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(
                        archiveModel -> archiveId = archiveModel.getArchiveId(), Throwable::printStackTrace);
    }

    @Override
    public void onResume() {
        super.onResume();
        entrustDetailInfo = getArguments().getParcelable(HOUSE_INFO);
        // getEntrustInfo must not return null here, since its push log id is read straight away.
        mPushLogId = entrustDetailInfo.getEntrustInfo().getPushLogId();
        initData();
        showRecommendHouse();
    }

    public void showRecommendHouse() {
        entrustHouseSourceModel recommendHouse = entrustDetailInfo.getEntrustHouseSourceinfo();
        // All four must hold: the flag for this push log id is true, a recommendation exists, its
        // title is non-empty, and the stub has not been inflated yet.
        if (mPrefManager.getRecommendHouseStatus(getActivity(), mPushLogId) && recommendHouse != null && !TextUtils.isEmpty(recommendHouse.getHouseTitle()) && recommendHouseStub != null) {
            mRecommendHouseLayout = recommendHouseStub.inflate();
            // A ViewStub can be inflated only once; nulling the field makes later resumes skip
            // this block, so the card keeps the data from the first time it was shown.
            recommendHouseStub = null;
            mRecommendHouseLayout.findViewById(R.id.view_close).setOnClickListener(v -> hideRecommendHouse());
            ((TextView) mRecommendHouseLayout.findViewById(R.id.txt_house_name)).setText(recommendHouse.getTips());
            ((TextView) mRecommendHouseLayout.findViewById(R.id.txt_type)).setText(1 == recommendHouse.getCaseType() ? "出售" : "出租");
            ((TextView) mRecommendHouseLayout.findViewById(R.id.txt_house_description)).setText(recommendHouse.getHouseTitle());
            // Unlike list clicks, which pass "1", the card passes the recommended house's own
            // source.
            mRecommendHouseLayout.setOnClickListener(v -> startActivity(HouseEntrustDetailActivity.navigateToHouseDetail(getContext(), recommendHouse.getCaseType(), recommendHouse.getHouseId(), recommendHouse.getSource())));
        }
    }

    /**
     * Hides the card only if it was inflated and its flag is still true, then always writes false.
     * For example, after the card is closed, the next resume fails the flag check in
     * showRecommendHouse, so the card is not shown again for this push log id.
     */
    public void hideRecommendHouse() {
        if (mRecommendHouseLayout != null) {
            if (mPrefManager.getRecommendHouseStatus(getContext(), mPushLogId)) {
                mRecommendHouseLayout.setVisibility(View.GONE);
            }
        }
        mPrefManager.setRecommendHouseStatus(getActivity(), mPushLogId, false);
    }

    private void initData() {
        tvPzrizeMoney.setText("线上支付佣金可领取开单红包");
        // Only non-exclusive entrusts get the coloured tip and the HTML hint; for exclusive ones
        // both keep their layout text.
        if (!entrustDetailInfo.getEntrustInfo().isExclusiveEntrust()) {
            SpannableString spannableString = new SpannableString(tvTip.getText().toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff5d2f"));
            //为第一个字符设置红色
            spannableString.setSpan(colorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tvTip.setText(spannableString);
            tvHint.setText(new Html().fromHtml(entrustDetailInfo.getEntrustInfo().getDeblockingExplain()));
        }
        // The list shows noRecommendHouse whenever the adapter reports no items.
        mEntrustList.setEmptyView(noRecommendHouse);
        mEntrustList.setAdapter(mAdapter);
        List<EntrustCustomerInfoModel> houseList = entrustDetailInfo.getEntrustCustomerInfoModel();
        mEntrustInfo = entrustDetailInfo.getEntrustInfo();
        // With a null list the adapter gets no data and no fragment reference.
        if (houseList != null) {
            int statusNumer = 0;
            for (int i = 0; i < houseList.size(); i++) {
                if (!"1".equals(houseList.get(i).getDelStatus()) && !"5".equals(houseList.get(i).getSeeStatus()) && !"6".equals(houseList.get(i).getSeeStatus()) && !"1".equals(houseList.get(i).getComplainStatus()))
                    statusNumer++;
            }
            mAdapter.addData(houseList, mEntrustInfo);
            mAdapter.setFragment(this);
        }
        // Any item in the adapter hides the recommend section; with none, the section keeps its
        // current visibility.
        if (mAdapter.getCount() > 0) {
            setVisibleRecommen(false);
        }

    }

    @OnClick(R.id.iv_recommend_house)
    public void onClick() {
    }

    //是否显示推荐房源
    public void setVisibleRecommen(boolean isVisble) {
        if (isVisble) {
            llRecommend.setVisibility(View.VISIBLE);
        } else {
            llRecommend.setVisibility(View.GONE);

        }
    }

    /**
     * Called by the adapter once it is registered in onViewCreated; it always shows the section,
     * even after initData has hidden it.
     */
    @Override
    public void onShowRecommendHouseBtn() {
        llRecommend.setVisibility(View.VISIBLE);
    }
}
