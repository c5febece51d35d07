/*
 * A fragment that lists WeChat promotion share options and turns the user's choices into
 * navigation or share actions. Clicks from WeChatPromotionAdapter first pass a real-name check in
 * CompanyParameterUtils. They then go to WeChatPromotionPresenter, which calls back through the
 * WeChatPromotionContract.View methods here to open house pickers, template previews, web pages or
 * image-share screens. A house picked in HouseListActivity or NewHouseActivity comes back through
 * onActivityResult to the presenter. wxShare copies the text, remembers houseId and caseType, and
 * starts a WeChat Moments share whose listener reports counts and the operation to the presenter.
 * setOperation and setHouseInfo supply config ids and an IM house, which are read later when
 * navigating or building the list.
 */
package com.solvidor.datang.ui.module.wechat_promotion.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.model.entity.WeChatPromotionListModel;
import com.solvidor.datang.model.event.PromotoEvent;
import com.solvidor.datang.ui.module.common.activity.MarketingKitActivity;
import com.solvidor.datang.ui.module.common.activity.PromotoWebActivity;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.model.ShareWayModel;
import com.solvidor.datang.ui.module.house.activity.CommonMultiImageShareActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewBuildMultilImageShareActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewHouseActivity;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.wechat_promotion.activity.MouldSelectActivity;
import com.solvidor.datang.ui.module.wechat_promotion.adapter.WeChatPromotionAdapter;
import com.solvidor.datang.ui.module.wechat_promotion.presenter.WeChatPromotionContract;
import com.solvidor.datang.ui.module.wechat_promotion.presenter.WeChatPromotionPresenter;
import com.solvidor.datang.ui.widget.RecyclerViewDivider;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.solvidor.datang.utils.ShareUtils;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeChatPromotionFragment extends FrameFragment implements WeChatPromotionContract.View {

    public static final String ARGS_TYPE = "ARGS_TYPE";

    @Inject
    WeChatPromotionAdapter mAdapter;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Presenter
    @Inject
    WeChatPromotionPresenter mPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.rela_err)
    RelativeLayout mRelaError;

    @Inject
    ShareUtils mShareUtils;

    private HouseInfoModel mHouseInfoModel;
    private ShareAction mShareAction;

    /**
     * When this is true and mHouseInfoModel is set, house selection skips the picker. The flag is
     * also passed to the adapter and to the second PromotoWebActivity overload.
     */
    private boolean fromIm;

    /**
     * Both stay null until setOperation is called. They are forwarded to the preview, promo web
     * and multi-image screens, and to mPresenter.operation after a successful share.
     */
    private String mPracticalConfigId;
    private String mPracticalConfigType;
    /**
     * These hold the house of the last wxShare call, because umShareListener only receives the
     * platform. A second wxShare before the callback arrives overwrites them.
     */
    private int houseId;
    private int caseType;

    /**
     * The type goes into the arguments Bundle, which Android keeps when it recreates the fragment.
     */
    public static WeChatPromotionFragment newInstance(int type) {
        WeChatPromotionFragment weChatSendBusinessTypeFragment = new WeChatPromotionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_TYPE, type);
        weChatSendBusinessTypeFragment.setArguments(bundle);
        return weChatSendBusinessTypeFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_we_chat_promotion, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration pairs with the isRegistered-guarded unregister in onDestroyView, which skips
        // fragments whose view was never created.
        EventBus.getDefault().register(this);
        initializationRecyclerView();
    }

    /**
     * Runs only while registered, that is between onViewCreated and onDestroyView, and reloads the
     * data on the main thread for each PromotoEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTeplete(PromotoEvent event) {
        mPresenter.initData();
    }

    private void initializationRecyclerView() {
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 30, Color.parseColor("#f6f6f6")));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // Both adapter subjects use the same gate: while isNeedRealOpen() is true, a click shows
        // the real-name prompt and never reaches the presenter.
        mAdapter.getOnClickSubject().subscribe(model -> {
            if (mCompanyParameterUtils.isNeedRealOpen()) {
                showRealNameAuth();
            } else {
                mPresenter.onClickItem(model);
            }
        });
        mAdapter.getOnClickMoreMouldSubject().subscribe(model -> {
            if (mCompanyParameterUtils.isNeedRealOpen()) {
                showRealNameAuth();
            } else {
                mPresenter.onClickMoreMould(model);
            }
        });
    }

    @OnClick(R.id.tv_wechat_promotion_refresh)
    public void refresh() {
        mPresenter.initializationList();
    }

    @Override
    public void showListData(List<ShareWayModel> list) {
        // Without house info the case type defaults to 1. For example, setHouseInfo(true, a house
        // with caseType 2) makes the adapter get 2.
        int houseCaseType = mHouseInfoModel == null ? 1 : mHouseInfoModel.getCaseType();
        mAdapter.setDataList(list, fromIm, houseCaseType);
    }

    @Override
    public void navigateToMouldSelect(WeChatPromotionListModel model) {
        startActivity(MouldSelectActivity.navigateToMouldSelect(getActivity(), model));
    }

    @Override
    public void navigateToHouseSelect(int shareType) {
        // In the IM context with a known house, the presenter gets that house directly, the same
        // call onActivityResult makes. Otherwise the picker opens with request code 1 and the
        // given shareType.
        if (fromIm && mHouseInfoModel != null) {
            mPresenter.onActivityResult(mHouseInfoModel, mHouseInfoModel.getCaseType());
        } else {
            startActivityForResult(HouseListActivity.navigateToHouseList(getActivity(), true, false,
                    new ArrayList<>(), 0, true, shareType), 1);
        }
    }

    @Override
    public void navigateNewHouseListSelect() {
        // It uses the same request code 1, so a result from either picker goes through the one
        // branch in onActivityResult and is read from the same extra key.
        startActivityForResult(NewHouseActivity.navigateNewHouseActivity(getActivity(), true), 1);
    }

    @Override
    public void navigateToTemplatePreviewActivity(Uri shareUri, List<PhotoInfoModel> photoList,
                                                  int houseId, int caseType, String xcqpTempleteId, int xcqpTempleteType) {
        // photoList must really be an ArrayList, or the cast throws ClassCastException. A null
        // shareUri becomes the string "null".
        startActivity(WebFullTransparentActivity.navigateToWebActivity(getActivity(), String.valueOf(shareUri), xcqpTempleteType,
                houseId, caseType, (ArrayList<PhotoInfoModel>) photoList, xcqpTempleteId, mPracticalConfigId, mPracticalConfigType));
    }

    @Override
    public void navigateToPromotoWebActivity(int houseId, int caseType, int shareType, String shareCaseDesc,
                                             int shareCaseType, int shareCaseId) {

        // This overload passes no template type, config ids or flags; the overload below adds them
        // together with fromIm.
        startActivity(PromotoWebActivity.navigateToWebActivity(getActivity(), houseId, caseType, 4, shareType,
                shareCaseDesc, shareCaseType, shareCaseId));
    }

    @Override
    public void navigateToPromotoWebActivity(int houseId, int caseType, int shareType, String shareCaseDesc,
                                             int shareCaseType, int shareCaseId, int xcqpTempleteType, boolean isTrueHouse, boolean isSunpan) {

        startActivity(PromotoWebActivity.navigateToWebActivity(getActivity(), houseId, caseType, 4, shareType,
                shareCaseDesc, shareCaseType, shareCaseId, xcqpTempleteType, mPracticalConfigId, mPracticalConfigType, isTrueHouse, isSunpan, fromIm, false));
    }

    @Override
    public void navigateToMultiImageShare(HouseDetailModel houseDetailModel, WXShareTemplate wxShareTemplate) {
        startActivity(CommonMultiImageShareActivity.navigateToCommonMultiImageShare(getActivity(), houseDetailModel, wxShareTemplate, mPracticalConfigId, mPracticalConfigType));
    }

    @Override
    public void wxShare(String content, String title, String image, String url, int houseId, int caseType) {
        // houseId and caseType are stored before the share starts so that umShareListener.onResult
        // can report against them.
        ClipboardUtil.clipboardCopyText(getActivity(), content);
        this.houseId = houseId;
        this.caseType = caseType;
        mShareUtils.shareWeb(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, url, title, content, image, umShareListener, shareBoardlistener);
    }

    /**
     * onStart shows a progress message. onError and onCancel show a toast and hide it. onResult
     * records the share and then hides it.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showProgressBar("正在后台分享...");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
            // shareCount runs only for WeChat Moments, while addCountOption below runs for any
            // platform that reports success.
            if (SHARE_MEDIA.WEIXIN_CIRCLE == share_media) {
                mPresenter.shareCount(houseId, caseType);
            }

            // Only when the presenter's selected item has share type 3 is an extra visiting record
            // sent, with houseId and caseType as strings.
            if (mPresenter.getSelectModel() != null && mPresenter.getSelectModel().getItemShareType() == 3) {
                SocialShareMediaEnum mediaEnum = SocialShareMediaEnum.WIXIN;
                mediaEnum.setCaseId(houseId + "");
                mediaEnum.setCaseType(caseType + "");
                mediaEnum.setBehaviorShareVisitingType("1202");

                mPresenter.behaviorShareVisiting(mediaEnum);
            }

            mPresenter.addCountOption(share_media, houseId, caseType);
            dismissProgressBar();

            // This runs after the progress bar is hidden and uses the config values, which are
            // null if setOperation was never called.
            mPresenter.operation(mPracticalConfigId, mPracticalConfigType);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(getActivity(), "分享失败", Toast.LENGTH_SHORT).show();
            dismissProgressBar();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "分享取消", Toast.LENGTH_SHORT).show();
            dismissProgressBar();
        }
    };

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Shares through mShareAction on the platform chosen on the board, with
            // umShareListener as the callback.
            mShareAction.setPlatform(share_media).setCallback(umShareListener).share();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. A missing or empty selection is ignored,
        // and only the first selected house is used.
        if (Activity.RESULT_OK == resultCode && 1 == requestCode) {
            if (data != null) {
                List<HouseInfoModel> houseInfoModelList = data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
                if (houseInfoModelList != null && !houseInfoModelList.isEmpty()) {
                    mPresenter.onActivityResult(houseInfoModelList.get(0), houseInfoModelList.get(0).getCaseType());
                }
            }
        }
    }

    @Override
    public void showErrorView(boolean isShowError) {
        // The list and the error panel are always shown as opposites.
        mRecyclerView.setVisibility(isShowError ? View.GONE : View.VISIBLE);
        mRelaError.setVisibility(isShowError ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateMariketingKitActivity() {
        startActivity(new Intent(getActivity(), MarketingKitActivity.class));
    }

    /////////////////////////////////////////////////////////////////////////////
    // 新房
    /////////////////////////////////////////////////////////////////////////////

    @Override
    public void navigateToNewMultiImageShare(NewBuildDetailModel newBuildDetailModel, WXShareTemplate wxShareTemplate) {
        startActivity(NewBuildMultilImageShareActivity.navigateNewBuildMultilImageShareActivity(getActivity(), newBuildDetailModel, wxShareTemplate));
    }

    /////////////////////////////////////////////////////////////////////////////
    // 新房
    /////////////////////////////////////////////////////////////////////////////

    @Override
    public void navigationIntent(String url) {
        Intent intent = DynamicNavigationUtil.getNavigationIntent(getContext(), url);
        // When DynamicNavigationUtil returns no intent for the url, nothing is opened.
        if (intent != null) {
            startActivity(intent);
        }
    }

    public void setOperation(String mPracticalConfigId, String mPracticalConfigType) {
        this.mPracticalConfigId = mPracticalConfigId;
        this.mPracticalConfigType = mPracticalConfigType;
    }

    /**
     * Takes effect only for calls made afterwards, such as a later showListData or
     * navigateToHouseSelect.
     */
    public void setHouseInfo(boolean fromIm, HouseInfoModel houseInfoModel) {
        this.fromIm = fromIm;
        this.mHouseInfoModel = houseInfoModel;
    }

    @Override
    public void onDestroyView() {
        // onDestroy runs the same guarded unregister, so whichever runs first removes the
        // subscription and the other does nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
