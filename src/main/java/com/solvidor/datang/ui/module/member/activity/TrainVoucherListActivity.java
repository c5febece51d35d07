/*
 * Shows a pull-to-refresh, load-more list of training vouchers and runs the share flow for a
 * voucher. Refresh and load-more gestures go to TrainVoucherListPresenter, which answers through
 * showTrainList, addTrainList and stopRefreshOrLoadMore, and tapping a row opens
 * ShareVoucherActivity. When the presenter asks to share, the activity shows a platform dialog,
 * opens a chat picker or shares through ShareUtils. The cancel and failure paths shown here each
 * post a ShareCanelOrFailureModel on the default EventBus.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.module.im.activity.IMShareListActivity;
import com.solvidor.datang.ui.module.member.adapter.TrainVoucherListAdapter;
import com.solvidor.datang.ui.module.member.model.ShareCanelOrFailureModel;
import com.solvidor.datang.ui.module.member.model.ShareTrainVouchersModel;
import com.solvidor.datang.ui.module.member.model.TrainingVouchersModel;
import com.solvidor.datang.ui.module.member.presenter.TrainVoncherListContract;
import com.solvidor.datang.ui.module.member.presenter.TrainVoucherListPresenter;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.ShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TrainVoucherListActivity extends FrameActivity implements TrainVoncherListContract.View {

    @Inject
    TrainVoucherListAdapter trainVoucherListAdapter;
    @BindView(R.id.recycle_cash_subsidiary)
    RecyclerView mRecycleCashSubsidiary;
    @BindView(R.id.layout_cash_refresh)
    SmartRefreshLayout mLayoutCashRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @Presenter
    @Inject
    TrainVoucherListPresenter trainVoucherListPresenter;
    @Inject
    ShareUtils mShareUtils;

    /**
     * Set when a platform is picked in the share dialog, so the dismiss listener can tell a chosen
     * share from a plain close. The listener resets it to false.
     */
    private boolean isShare = false;
    /**
     * Request code for the chat picker. onActivityResult acts only on this value.
     */
    public static final int REQUEST_CODE_AGREN = 4;

    /**
     * The intent carries no extras, because the list is fetched through the presenter on refresh.
     */
    public static Intent navigateToTrainVoucherListActivity(Context context) {
        Intent intent = new Intent(context, TrainVoucherListActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_voucher_list);
        // bind must follow setContentView, since it searches the layout just inflated, and must
        // come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mRecycleCashSubsidiary.setLayoutManager(new LinearLayoutManager(this));
        mRecycleCashSubsidiary.setAdapter(trainVoucherListAdapter);
        // Starts a refresh at once, so the first page loads without a pull gesture.
        mLayoutCashRefresh.autoRefresh();
        mLayoutCashRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                trainVoucherListPresenter.loadMoreCustomerList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                trainVoucherListPresenter.refreshCustomerList();
            }
        });
        // Each row tap emits that row's item, which becomes the argument of ShareVoucherActivity's
        // launch intent.
        trainVoucherListAdapter.getOnClickSubject().subscribe(t -> {
            startActivity(ShareVoucherActivity.navigateToTrainVoucherActivity(this, t));
        });

        // Replaces the listener on the injected ShareUtils. Error and cancel both become the same
        // cancel-or-failure event, while start and result do nothing.
        mShareUtils.umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                EventBus.getDefault().post(new ShareCanelOrFailureModel());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                EventBus.getDefault().post(new ShareCanelOrFailureModel());
            }
        };
    }


    @Override
    public void stopRefreshOrLoadMore() {
        mLayoutCashRefresh.finishRefresh();
        mLayoutCashRefresh.finishLoadmore();
    }

    @Override
    public void showTrainList(List<TrainingVouchersModel> trainingVouchersModelList) {
        // A null list and an empty list both show the empty state without touching the adapter, so
        // rows from an earlier load stay in it behind the empty view.
        if (trainingVouchersModelList != null && trainingVouchersModelList.size() > 0) {
            mLayoutStatus.showContent();
            trainVoucherListAdapter.flushData(trainingVouchersModelList);
        } else {
            mLayoutStatus.showEmpty();
        }
    }

    @Override
    public void addTrainList(List<TrainingVouchersModel> trainingVouchersModelList) {
        // Appends the page as given, with no null or empty check and no change to the status view.
        trainVoucherListAdapter.addData(trainingVouchersModelList);
    }

    @Override
    public void shareMoneyDialog() {
        SocialShareDialog socialShareDialog = new SocialShareDialog(this);
        socialShareDialog
                .setPlatform(SocialShareMediaEnum.getShareWXAgent())
                .setOnPlatformSelectedListener(t -> {
                    trainVoucherListPresenter.shareTrainVoucher(t);
                    isShare = true;
                    socialShareDialog.dismiss();
                })
                .show();
        // Dismissing without picking a platform counts as a cancelled share
        socialShareDialog.setOnDismissListener(dialog -> {
            // Clearing the flag here readies it for the next time a share dialog is shown.
            if (isShare) {
                isShare = false;
            } else {
                EventBus.getDefault().post(new ShareCanelOrFailureModel());
            }
        });
    }

    @Override
    public void navigateToShareActivity(String content) {
        // The literal 4 equals REQUEST_CODE_AGREN, so the picker's result comes back through the
        // matching branch in onActivityResult.
        startActivityForResult(IMShareListActivity.navigateToIMShareList(this, true,
                content), 4);
    }

    @Override
    public void shareToWeichat(ShareTrainVouchersModel shareTrainVouchersModel) {
        // Shares the voucher's image by its network address through ShareUtils. Errors and cancels
        // come back through the umShareListener set in initView.
        mShareUtils.sharePictrueNet(this, SocialShareMediaEnum.WIXIN, shareTrainVouchersModel.getShareImage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AGREN) {
            // A null result intent counts as a cancelled share. Otherwise the whole intent goes to
            // the presenter, which sends the voucher to the chosen chat.
            if (data == null) {
                EventBus.getDefault().post(new ShareCanelOrFailureModel());
            } else {
                trainVoucherListPresenter.sharehouseToChat(data);
            }
        }
    }
}
