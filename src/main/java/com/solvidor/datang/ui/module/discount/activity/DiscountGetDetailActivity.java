/*
 * Shows a paged list of discount items for the logged-in member, with total, sale and lease
 * commission figures above it. Once MemberRepository yields the login archive, its id goes into
 * the shared requestBody and a refresh starts. SmartRefreshLayout's refresh and load-more
 * callbacks call queryMarketingInfo with page 1 or the next page, and its observer merges results
 * into discountGetDetailItems for the adapter. currentPageOffset moves forward before each request
 * and back when a request fails or adds nothing. A COMMIT_SUCCESS_BROAD_CAST broadcast refreshes
 * again, and app bar scrolling turns pull-to-refresh on or off and re-centres the empty and error
 * panels.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.DiscountGetDetailRequestBody;
import com.solvidor.datang.model.entity.DiscountGetDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.discount.adapter.DiscountGetDetailAdapter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.PhoneCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscountGetDetailActivity extends FrameActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Action string; any broadcast with it received while this activity is registered restarts the
     * list from page 1 through autoRefresh.
     */
    public static final String COMMIT_SUCCESS_BROAD_CAST = "commit_success_broad_cast";

    @BindView(R.id.tv_commission)
    TextView mTvCommission;
    @BindView(R.id.img_commission_sale)
    ImageView mImgCommissionSale;
    @BindView(R.id.tv_commission_sale)
    TextView mTvCommissionSale;
    @BindView(R.id.tv_sale_commission)
    TextView mTvSaleCommission;
    @BindView(R.id.img_commission_rent)
    ImageView mImgCommissionRent;
    @BindView(R.id.tv_commission_rent)
    TextView mTvCommissionRent;
    @BindView(R.id.tv_lease_commission)
    TextView mTvLeaseCommission;
    @BindView(R.id.tv_more_data)
    TextView mTvMoreData;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_app_bar)
    AppBarLayout mLayoutAppBar;
    @BindView(R.id.frame_no_content)
    LinearLayout mLinEmpty;
    @BindView(R.id.fram_no_net)
    FrameLayout mFrameNoNet;

    /**
     * Written only by onOffsetChanged, where it keeps repeated callbacks at offset 0 from
     * re-enabling refresh every time.
     */
    private int type;  // 0 为折叠 1 为展开

    /**
     * Injected fields are package-visible so the members injector can assign them directly; they
     * are null until injection runs, and all four are read from onCreate onward.
     */
    @Inject
    DiscountGetDetailAdapter detailAdapter;
    @Inject
    SessionHelper sessionHelper;
    @Inject
    MemberRepository memberRepository;
    @Inject
    DiscountRepository discountRepository;

    /**
     * Page of the last request. queryMarketingInfo stores it before sending and steps it back on
     * failure or on a page that adds nothing, so the next load-more asks for the same page number
     * again.
     */
    private int currentPageOffset = 1;
    /**
     * One request object reused for every page; the archive id is set once in onCreate and
     * afterwards only the page number changes.
     */
    private DiscountGetDetailRequestBody requestBody = new DiscountGetDetailRequestBody();

    /**
     * Items accumulated across pages; handed to the adapter by showData after each successful
     * response.
     */
    private List<DiscountGetDetailModel.DiscountGetDetailItem> discountGetDetailItems = new ArrayList<>();


    /**
     * Explicit intent with no extras; the page needs no arguments because the archive id comes
     * from MemberRepository.
     */
    public static Intent navigationToDiscountGetDetailActivity(Context from) {
        Intent intent = new Intent(from, DiscountGetDetailActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_get_detail);

        // The adapter is attached before any data arrives; showData later gives it the item list.
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(detailAdapter);

        // Paging starts only after the login archive arrives: its id and page 1 go into
        // requestBody, then autoRefresh makes the layout call onRefresh, which runs
        // queryMarketingInfo(1).
        memberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    requestBody.setArchiveId(archiveModel.getArchiveId());
                    requestBody.setPageNum(currentPageOffset);
                    autoRefresh();
                });

        // The adapter's subjects report taps on an item: the chat action opens a one-to-one
        // session keyed by the item's IM id and coupon id, and the call action opens the dialer
        // with its phone number.
        detailAdapter.getPublishSubjectIm().subscribe(detailItem -> {
            sessionHelper.startP2PSessionForDiscount(this, detailItem.getImId(), detailItem.getCouponId(), true);
        });

        detailAdapter.getPublishSubjectCall()
        .subscribe(discountGetDetailItem -> callPhone(discountGetDetailItem.getWxMobile()));


        // Load more asks for the page after currentPageOffset, e.g. 3 after page 2; refresh always
        // restarts at page 1, which clears the list on success.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                queryMarketingInfo(currentPageOffset + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                queryMarketingInfo(1);
            }
        });

        register();

        // Attaching the offset listener is deferred with post, so it runs only after onCreate has
        // returned and the app bar is attached to the window.
        mLayoutAppBar.post(() -> {
            mLayoutAppBar.addOnOffsetChangedListener(this);
        });


    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
     */
    private void callPhone(String wxMobile) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + wxMobile));
        startActivity(intent);
    }

    /**
     * Reached through the view binding's debounced click listener on tv_more_data.
     */
    @OnClick(R.id.tv_more_data)
    public void onViewClicked() {
        startActivity(DiscountCostofCustomerActivity.navigationToDiscountCostofCustomerActivity(this));
    }

    /**
     * Fetches one page. The page number is stored before the request so the callbacks can step it
     * back, and the call is bound to the activity lifecycle.
     */
    private void queryMarketingInfo(int pageOffset) {
        if (requestBody != null) {
            currentPageOffset = pageOffset;
            requestBody.setPageNum(currentPageOffset);
            discountRepository.queryMarketingInfo(requestBody)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<DiscountGetDetailModel>() {
                        @Override
                        public void onSuccess(DiscountGetDetailModel discountGetDetailModel) {
                            super.onSuccess(discountGetDetailModel);
                            stopRefreshOrLoadMore();
                            // A null model shows the empty panel and leaves the list and
                            // commission figures unchanged.
                            if (discountGetDetailModel == null) {
                                showEmptyView();
                            } else {
                                // Page 1 means a refresh, so earlier pages are dropped before
                                // merging.
                                if (currentPageOffset == 1) {
                                    discountGetDetailItems.clear();
                                }
                                boolean isHasMoreData = false;
                                // A page counts as new only if some item is not already in the
                                // list by equals; an empty page counts as nothing new, because
                                // containsAll of an empty collection is true.
                                if (!discountGetDetailItems.containsAll(discountGetDetailModel.getList())) {
                                    discountGetDetailItems.addAll(discountGetDetailModel.getList());
                                    isHasMoreData = true;
                                }
                                // With nothing added, the page is stepped back: a load more of
                                // page 3 that repeats known items returns it to 2, so the next
                                // load more asks for 3 again. A refresh that returns an empty list
                                // drops it from 1 to 0.
                                if (!isHasMoreData && currentPageOffset >= 1) {
                                    currentPageOffset--;
                                }

                                // Figures and adapter are updated even when no new items arrived;
                                // the empty panel appears only when the whole accumulated list is
                                // empty.
                                showData(discountGetDetailItems, discountGetDetailModel);
                                if (discountGetDetailItems.size() == 0) {
                                    showEmptyView();
                                } else {
                                    showContentView();
                                }


                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            stopRefreshOrLoadMore();
                            // On failure the page is stepped back, e.g. 3 to 2, and the error
                            // panel appears only when nothing is loaded, so items already shown
                            // stay visible.
                            if (currentPageOffset >= 1) {
                                currentPageOffset--;
                            }
                            if (discountGetDetailItems.size() == 0) {
                                showErrorView(e);
                            }
                        }
                    });

        }
    }

    /**
     * Starts a refresh through the layout, which calls onRefresh and reloads page 1.
     */
    private void autoRefresh() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }

    }

    /**
     * Both indicators are ended because the callbacks do not track whether the request came from
     * refresh or load more.
     */
    public void stopRefreshOrLoadMore() {
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    /**
     * Only toggles the two panels; unlike showContentView it does not call showContent on the
     * status view.
     */
    public void showEmptyView() {
        mLinEmpty.setVisibility(View.VISIBLE);
        mFrameNoNet.setVisibility(View.GONE);
    }

    public void showContentView() {
        mLayoutStatus.showContent();

        mLinEmpty.setVisibility(View.GONE);
        mFrameNoNet.setVisibility(View.GONE);
    }

    /**
     * The message comes from the base class's analysisExceptionMessage and is set only when the
     * panel contains tv_no_content.
     */
    public void showErrorView(Throwable e) {
        mLinEmpty.setVisibility(View.GONE);
        mFrameNoNet.setVisibility(View.VISIBLE);
        TextView tvError = mFrameNoNet.findViewById(R.id.tv_no_content);
        if (tvError != null) {
            tvError.setText(analysisExceptionMessage(e));
        }
    }

    /**
     * Commission fields are written only when non-empty, so a blank value keeps the previous text;
     * sale and lease amounts get a currency sign prefix, the total does not.
     */
    public void showData(List<DiscountGetDetailModel.DiscountGetDetailItem> discountGetDetailItems,
                         DiscountGetDetailModel model) {

        mLayoutStatus.showContent();

        mLinEmpty.setVisibility(View.GONE);
        mFrameNoNet.setVisibility(View.GONE);

        detailAdapter.setDiscountGetDetailItems(discountGetDetailItems);

        if (!TextUtils.isEmpty(model.getCommission())) {
            mTvCommission.setText(model.getCommission()); // 总佣金
        }

        if (!TextUtils.isEmpty(model.getSaleCommission())) {
            mTvSaleCommission.setText("￥" + model.getSaleCommission()); // 售佣金
        }
        if (!TextUtils.isEmpty(model.getLeaseCommission())) {
            mTvLeaseCommission.setText("￥" + model.getLeaseCommission()); // 租佣金
        }

    }

    /**
     * Pairs with unregisterReceiver in onDestroy.
     */
    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(COMMIT_SUCCESS_BROAD_CAST);
        registerReceiver(receiver, filter);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            autoRefresh();
        }
    };


    @Override
    protected void onDestroy() {
        // The receiver is unregistered and the offset listener removed before super.onDestroy; a
        // failing unregister is printed and does not stop the remaining steps.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (mLayoutAppBar != null){
            mLayoutAppBar.removeOnOffsetChangedListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // Space below the visible app bar: screen height minus status bar, 65, and the unscrolled
        // part of the app bar. Example: screen 1920, status bar 60, app bar 600 scrolled by 200
        // leaves 400 visible, giving 1920 - 60 - 65 - 400 = 1395.
        int phoneHeight = PhoneCompat.getPhoneHeight(this);

        int marginTopHeight = phoneHeight - PhoneCompat.getStatusBarHeight(this) - 65
                - (mLayoutAppBar.getHeight() - Math.abs(verticalOffset));

        setMarginTopHeight(marginTopHeight);

        Log.i("verticalOffset", "verticalOffset:" + verticalOffset
                + "phoneHeight:" + phoneHeight
                + "toolBarHeight:" + "mLayoutAppBar: " + mLayoutAppBar.getHeight()
                + "marginTopHeight: " + marginTopHeight);
        // Pull-to-refresh is enabled only at offset 0, the fully expanded state; any partial or
        // full collapse disables it and sets type to 0.
        if (verticalOffset == 0) {
            if (type != 1) {
                type = 1;
                mLayoutRefresh.setEnableRefresh(true);

            }
        } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            //View完全收缩了
            type = 0;
            mLayoutRefresh.setEnableRefresh(false);
        } else {
            type = 0;
            mLayoutRefresh.setEnableRefresh(false);
        }
    }


    /**
     * Vertically centres whichever of the empty or error panel is visible within height: its top
     * margin becomes (height - panel height) / 2, e.g. (1395 - 395) / 2 = 500. The work is posted,
     * so the panel height is read on a later main-thread pass, and the field is re-checked because
     * it may be null by then. The cast requires the panel's parent to be a FrameLayout.
     */
    private void setMarginTopHeight(int height) {

        if (mLinEmpty != null && mLinEmpty.getVisibility() == View.VISIBLE) {
            mLinEmpty.post(() -> {
                if (mLinEmpty != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLinEmpty.getLayoutParams();
                    layoutParams.setMargins(0, (height - mLinEmpty.getHeight()) / 2, 0, 0);
                    mLinEmpty.setLayoutParams(layoutParams);
                }

            });

        }

        if (mFrameNoNet != null && mFrameNoNet.getVisibility() == View.VISIBLE) {
            mFrameNoNet.post(() -> {
                if (mFrameNoNet != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFrameNoNet.getLayoutParams();
                    layoutParams.setMargins(0, (height - mFrameNoNet.getHeight()) / 2, 0, 0);
                    mFrameNoNet.setLayoutParams(layoutParams);
                }
            });

        }

    }




}
