/*
 * Shows a refreshable, paged list of houses that can be shared with customers, and sends each row
 * action either to another screen or to the presenter. The adapter exposes one stream per row
 * action, and initData subscribes to all of them before it attaches the adapter. The
 * pull-to-refresh layout then drives presenter.refreshList and loadMoreList. The presenter answers
 * through the contract's View methods: setDatas fills the list, the show*View methods switch the
 * status layout, and stopRefreshOrLoadMore ends the spinner. currentModel links a normal-house
 * share tap to the later share callbacks, which copy its case type and house id into the share
 * record.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ShareMakeCustBillBoardModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.WeiDianInforModel;
import com.solvidor.datang.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.solvidor.datang.ui.module.smallstore.adapter.ShareMakeCustBillBoardAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.ShareMakeCustBillBoardContract;
import com.solvidor.datang.ui.module.smallstore.presenter.ShareMakeCustBillBoardPresenter;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import javax.inject.Inject;

public class ShareMakeCustBillBoardActivity extends FrameActivity implements ShareMakeCustBillBoardContract.View {
    @Inject
    ShareMakeCustBillBoardAdapter adapter;
    @BindView(R.id.rcl_data)
    RecyclerView mRclData;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @Presenter
    @Inject
    ShareMakeCustBillBoardPresenter presenter;
    @Inject
    ShareUtils shareUtils;
    /**
     * Holds the last normal-house item whose share button was tapped. New-house shares leave it
     * unchanged, so it can be null, or hold an earlier item, when a share result arrives.
     */
    private WeiDianInforModel currentModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_make_cust_bill_board);
        // Binding must happen before initData, because initData uses mRclData and mLayoutRefresh.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Takes no extras; all list data is loaded through the presenter.
     */
    public static Intent navigateToActivity(Activity from) {
        Intent intent = new Intent(from, ShareMakeCustBillBoardActivity.class);
        return intent;
    }

    private void initData() {
        // The build id arrives as a string and is converted with StringUtil.parseInteger before
        // the new-house detail screen is opened.
        adapter.getOnItemClickNewHouse().subscribe(model -> startActivity(NewHouseDetailActivity.
                navigateToNewHouseDetail(this, StringUtil.parseInteger(model.getBuildId()))));
        // Passes the constant 0 together with the build id; how the presenter uses it is decided
        // there.
        adapter.getOnRemoveClickNewHouse().subscribe(model -> presenter.moveWeiNewBuildOut(0, model.getBuildId()));
        adapter.getOnShareClickNewHouse().subscribe(model -> {
            // New-house shares are handled entirely by the presenter and do not set currentModel.
            presenter.onShareClickForNewHouse(model);
        });
        adapter.getDetailsSubjectNomalHouse()
                .subscribe(model -> startActivity(SmallStoreDetailActivity.navigateToSmallStoreDetail(this,
                        model.getCaseType(),
                        model.getHouseId(),
                        model.getBuildId())));
        adapter.getOnShareClickNomalHouse().subscribe(model -> {
            // Stored before the presenter is called, so shareMini and the share listener can read
            // the same item's case type and house id.
            currentModel = model;
            presenter.shareMiniForNomalHouse(model);
        });
        mRclData.setAdapter(adapter);
        mRclData.setLayoutManager(new LinearLayoutManager(this));
        // Starts the first refresh; refresh and load-more callbacks reach the presenter through
        // the listener registered next.
        mLayoutRefresh.autoRefresh();
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshList();
            }
        });
    }

    @Override
    public void setDatas(ArrayList<ShareMakeCustBillBoardModel> datas) {
        adapter.setDatas(datas);
    }

    @Override
    public void autoRefreshData() {
        // Lets the presenter restart the same refresh flow that initData begins.
        autoRefresh();
    }

    private void autoRefresh() {
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Guards against the field being null, which it is once the view binding has been unbound.
        if (mLayoutRefresh != null) {
            // Both are finished because this method does not know whether the current load was a
            // refresh or a load-more.
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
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
    public void showErrorView(boolean isUpRefresh) {
        mLayoutStatus.showNoNetwork();
        // The retry view inside the no-network layout reloads from the first page. A new click
        // listener is set on each error and replaces the previous one.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> {
            presenter.refreshList();
        });
    }

    @Override
    public void shareMini(ShareMiniModel shareMiniModel) {
        // An enum constant is a single shared instance, so the values set below remain on it after
        // this call.
        SocialShareMediaEnum socialShareMediaEnum = SocialShareMediaEnum.WIXIN;
        socialShareMediaEnum.setBehaviorShareVisitingType("1201");
        shareUtils.setSocialShareMediaEnum(socialShareMediaEnum);
        // Case id and type are filled only when a normal-house item was tapped; otherwise the
        // constant keeps whatever it held before.
        if (currentModel != null) {
            socialShareMediaEnum.setCaseId("" + currentModel.getHouseId());
            socialShareMediaEnum.setCaseType("" + currentModel.getCaseType());
        }
        // Shares a mini-program card using, in this order, the url, title, content, image, app
        // path and app id from the presenter's model.
        shareUtils.shareMini(this, shareMiniModel.getShareUrl(),
                shareMiniModel.getShareTitle(),
                shareMiniModel.getShareContent(),
                shareMiniModel.getShareImage(),
                shareMiniModel.getShareAppPath(),
                shareMiniModel.getShareAppId());
    }

    @Override
    public void shareHouseForNomalHouse(SocialShareMediaEnum shareMedia, String shareUrl, String title, String
            houseName, String defImg) {
        shareUtils.shareWeb(this, shareMedia, shareUrl, title, houseName, defImg, listener);
    }

    /**
     * Shows a toast for every outcome; only a WeChat success is also recorded through
     * presenter.behaviorShareVisiting.
     */
    UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Only WEIXIN results are recorded; other platforms still get the success toast.
            if (SHARE_MEDIA.WEIXIN == share_media) {
                SocialShareMediaEnum shareMediaEnum = SocialShareMediaEnum.WIXIN;
                shareMediaEnum.setBehaviorShareVisitingType("1201");
                if (currentModel != null) {
                    shareMediaEnum.setCaseType(currentModel.getCaseType() + "");
                    shareMediaEnum.setCaseId(currentModel.getHouseId() + "");
                }
                presenter.behaviorShareVisiting(shareMediaEnum);
            }
            Toast.makeText(ShareMakeCustBillBoardActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(ShareMakeCustBillBoardActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(ShareMakeCustBillBoardActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };
}
