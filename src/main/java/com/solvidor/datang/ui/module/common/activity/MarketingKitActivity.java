/*
 * Shows a pageable list of marketing-kit entries and lets the user share one. onCreate connects
 * the refresh layout to the presenter, attaches the injected adapter, subscribes to its item
 * clicks, and then starts a refresh. The presenter answers through the view methods below:
 * flushData replaces the list, addMarketingList appends a page, and hideOrShowEmptyLayout switches
 * the status view. A click that passes canShare copies the text to the clipboard and shares either
 * the text or a picture. umShareListener turns the outcome into toasts and, for one platform, a
 * count update, while showDeductDouDialog asks the user to confirm before
 * goDeductDouForGetTemplate runs.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.module.common.adapter.MarketingKitAdapter;
import com.solvidor.datang.ui.module.common.model.MarketingKitModel;
import com.solvidor.datang.ui.module.common.presenter.MarketingKitContract;
import com.solvidor.datang.ui.module.common.presenter.MarketingKitPresenter;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import javax.inject.Inject;

/**
 * 营销锦囊
 */
public class MarketingKitActivity extends FrameActivity implements MarketingKitContract.View {
    @Presenter
    @Inject
    MarketingKitPresenter mKitPresenter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    MarketingKitAdapter mMarketingKitAdapter;
    @Inject
    ShareUtils mShareUtils;

    @BindView(R.id.recycle_list)
    RecyclerView mRecycleList;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    /**
     * Status keys matched by hideOrShowEmptyLayout; any other value, including an empty string,
     * falls to its default and shows the list content.
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_kit);

        // The boolean tells the presenter which kind of load this is: true on load-more, false on
        // pull-to-refresh. The listener is set before autoRefresh at the end of onCreate so that
        // the first automatic refresh reaches the presenter.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mKitPresenter.getMarketingStrategyList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新时获取最新状态
                mKitPresenter.getMarketingStrategyList(false);
            }
        });
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mRecycleList.setAdapter(mMarketingKitAdapter);
        // The presenter checks each clicked item first; items it rejects are ignored here, with
        // nothing copied or shared.
        mMarketingKitAdapter.getOnItemClick().subscribe(marketingKitModel -> {
            if (mKitPresenter.canShare(marketingKitModel)) {
                showProgressBar();
                // The marketing text goes to the clipboard in both branches, so it is there even
                // when only the picture is shared.
                ClipboardUtil.clipboardCopyText(this, marketingKitModel.getMarketingContent());
                //若没有配图，则分享文字
                if (TextUtils.isEmpty(marketingKitModel.getShowPhoto())) {
                    mShareUtils.shareText(this
                            , SocialShareMediaEnum.WEIXIN_FAVORITE
                            , marketingKitModel.getMarketingContent(), umShareListener);
                } else {
                    mShareUtils.sharePictrueNet(this
                            , SocialShareMediaEnum.WEIXIN_FAVORITE
                            , marketingKitModel.getShowPhoto(), umShareListener);
                }
            }
        });
        // Fires onRefresh above, which loads the first page with getMarketingStrategyList(false);
        // the adapter is already attached, so the result can be shown.
        mLayoutRefresh.autoRefresh();
    }

    /**
     * Receives the outcome of both shareText and sharePictrueNet. The progress bar shown on click
     * is dismissed in onStart, not when the share completes.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            dismissProgressBar();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            toast("分享成功");
            // The presenter's count is updated only when the reported platform is WEIXIN_CIRCLE;
            // other successful shares only show the toast.
            if (SHARE_MEDIA.WEIXIN_CIRCLE == share_media) {
                mKitPresenter.addCountOption();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Only errors whose message contains "2008" produce a toast; other failures, including
            // those with a null or empty message, end without feedback.
            if (!TextUtils.isEmpty(throwable.getMessage()) && throwable.getMessage().contains("2008")) {
                toast("未安装相关应用或该应用当前版本过低");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            toast("取消分享");
        }
    };

    @Override
    public void showDeductDouDialog(MarketingKitModel shareTemplateModel, String money) {
        CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(this);
        cancelableConfirmDialog.setTitle("温馨提示");
        cancelableConfirmDialog.setCancelText("取消", true);
        cancelableConfirmDialog.setConfirmText("确认使用");
        // The format arguments are the module label, the amount passed in by the presenter, and
        // the currency wording from AppNameUtils; the string resource defines how they are laid
        // out.
        String text = getString(R.string.poster_get_template_deduct_dou_tips, "营销锦囊", money, AppNameUtils.getNewDouText("%s"));
        cancelableConfirmDialog.setMessage(text);
        // Confirming hands the same model back to the presenter; cancelling closes the dialog
        // without calling the presenter.
        cancelableConfirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog1 -> mKitPresenter.goDeductDouForGetTemplate(shareTemplateModel));
        cancelableConfirmDialog.show();
    }

    @Override
    public void finishLoading() {
        // The view fields become null once the binding is unbound, so late presenter callbacks
        // skip these calls instead of failing.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
            mLayoutRefresh.finishLoadmore();
        }
    }

    @Override
    public void addMarketingList(List<MarketingKitModel> list) {
        finishLoading();
        // Appends to the adapter's current items for load-more pages; flushData below replaces
        // them instead.
        mMarketingKitAdapter.addDataList(list);
    }

    /**
     * @param status 数据状态：
     *               具体数值参考{@link MarketingKitActivity#STATUS_EMPTY_DATA}
     *               {@link MarketingKitActivity#STATUS_NETWORK_ANOMALY}
     */
    @Override
    public void hideOrShowEmptyLayout(String status) {
        // The refresh and load-more indicators are stopped first, whichever status arrives.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
            mLayoutRefresh.finishLoadmore();
        }
        if (mLayoutStatus != null) {
            // A switch on a String throws NullPointerException for null, so callers must pass a
            // non-null status.
            switch (status) {
                case STATUS_EMPTY_DATA: {
                    mLayoutStatus.showEmpty();
                    // On every empty state, the empty layout's label is looked up under the status
                    // view and overwritten with the marketing-kit text.
                    View view = mLayoutStatus.findViewById(R.id.frame_no_content);
                    TextView textView = (TextView) view.findViewById(R.id.tv_no_content);
                    textView.setText("暂无营销锦囊");
                    return;
                }
                case STATUS_NETWORK_ANOMALY: {
                    mLayoutStatus.showNoNetwork();
                    return;
                }
                default: {
                    mLayoutStatus.showContent();
                    return;
                }
            }
        }
    }

    @Override
    public void flushData(List<MarketingKitModel> list) {
        // Unlike addMarketingList, this resets the status view to content first, so a list
        // arriving after an empty or no-network state becomes visible again.
        mLayoutStatus.showContent();
        finishLoading();
        mMarketingKitAdapter.flushData(list);
    }
}
