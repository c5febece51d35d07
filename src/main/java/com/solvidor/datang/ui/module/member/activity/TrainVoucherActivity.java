/*
 * Shows the user's training voucher total, a summary of vouchers about to expire, and a paged list
 * of voucher records. Pull-to-refresh and load-more on the SmartRefreshLayout call the presenter,
 * which answers through the Contract.View methods. showTrainTotal fills the header,
 * showTrainVoucher replaces the list or shows the empty state, addTrainVoucher appends a page, and
 * stopRefreshOrLoadMore ends both indicators. Returning from the voucher list screen reloads both
 * the header info and the list.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.member.adapter.TrainRecordAdapter;
import com.solvidor.datang.ui.module.member.model.TrainingInfoModel;
import com.solvidor.datang.ui.module.member.model.TrainingVouchersRecord;
import com.solvidor.datang.ui.module.member.presenter.TrainVoncherContract;
import com.solvidor.datang.ui.module.member.presenter.TrainVoucherPresenter;
import com.solvidor.datang.ui.module.member.widget.PersonalPursePromptDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 培训券页面
 */
public class TrainVoucherActivity extends FrameActivity implements TrainVoncherContract.View {
    /**
     * 数据总额
     */
    @BindView(R.id.tv_cash_total)
    TextView mTvCashTotal;
    /**
     * 查看明细
     */
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    /**
     * 培训券明细
     */
    @BindView(R.id.recycle_cash_subsidiary)
    RecyclerView mRecycleCashSubsidiary;
    @BindView(R.id.layout_cash_refresh)
    SmartRefreshLayout mLayoutCashRefresh;
    /**
     * Injected adapter that holds the records. showTrainVoucher replaces its data and
     * addTrainVoucher appends to it.
     */
    @Inject
    TrainRecordAdapter trainRecordAdapter;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    /**
     * 提示符
     */
    @BindView(R.id.iv_cash_prompt)
    ImageView mIvCashPrompt;

    /**
     * Created on the first non-null showTrainTotal and reused afterwards. Until then it is null,
     * so tapping the prompt icon does nothing.
     */
    private PersonalPursePromptDialog personalPursePromptDialog;
    /**
     * 培训券辅助信息
     */
    @BindView(R.id.rl_train_desc)
    RelativeLayout mRlTrainDesc;
    /**
     * 图标
     */
    @BindView(R.id.iv_voucher)
    ImageView mIvVoucher;
    /**
     * 提示文字1
     */
    @BindView(R.id.tv_text1)
    TextView mTvText1;
    /**
     * 提示文字2
     */
    @BindView(R.id.tv_text2)
    TextView mTvText2;
    /**
     * 提示文字3
     */
    @BindView(R.id.tv_text3)
    TextView mTvText3;
    /**
     * 多少张
     */
    @BindView(R.id.tv_num)
    TextView mTvNum;
    /**
     * 多少天后过期
     */
    @BindView(R.id.tv_time_out)
    TextView mTvTimeOut;


    /**
     * Request code used when opening the voucher list. onActivityResult does not compare against
     * it.
     */
    private final int TRAIN_VOUCHER = 3843;

    @Presenter
    @Inject
    TrainVoucherPresenter trainVoucherPresenter;

    public static Intent navigateToTrainVoucherActivity(Context context) {
        Intent intent = new Intent(context, TrainVoucherActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_voucher);
        // Binds the @BindView fields so initView can use them on the next line.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        mRecycleCashSubsidiary.setLayoutManager(new LinearLayoutManager(this));
        mRecycleCashSubsidiary.setAdapter(trainRecordAdapter);
        // Starts the first refresh as soon as the screen opens, so no separate initial load call
        // is made here.
        mLayoutCashRefresh.autoRefresh();
        mLayoutCashRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                trainVoucherPresenter.loadMoreCustomerList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                trainVoucherPresenter.refreshCustomerList();
            }
        });
    }
    //停止刷新或者加载
    @Override
    public void stopRefreshOrLoadMore() {
        // Both indicators are finished together, so the presenter need not say whether a refresh
        // or a load-more was running.
        mLayoutCashRefresh.finishRefresh();
        mLayoutCashRefresh.finishLoadmore();
    }

    @OnClick(R.id.tv_detail)
    public void onViewClicked() {
        startActivityForResult(TrainVoucherListActivity.navigateToTrainVoucherListActivity(this), TRAIN_VOUCHER);
    }

    @Override
    public void showTrainTotal(TrainingInfoModel trainingInfoModel) {
        //培训券总额
        if (trainingInfoModel != null) {
            // The total is displayed as given. The check below uses intValue, which drops any
            // fraction, so a total under 1, such as 0.5, also hides the info row.
            mTvCashTotal.setText(String.valueOf(trainingInfoModel.getUserVouchersMoney()));
            //培训券总额为0  隐藏辅助信息
            if(trainingInfoModel.getUserVouchersMoney().intValue() <= 0){
                mRlTrainDesc.setVisibility(View.INVISIBLE);
            }
            // A null expiry count hides the whole expiry line, including the icon and all three
            // text pieces. Otherwise the count and the expiry time are filled in.
            if(trainingInfoModel.getExpirationNumeber() == null){
                mIvVoucher.setVisibility(View.INVISIBLE);
                mTvText1.setVisibility(View.INVISIBLE);
                mTvText2.setVisibility(View.INVISIBLE);
                mTvText3.setVisibility(View.INVISIBLE);
                mTvNum.setVisibility(View.INVISIBLE);
                mTvTimeOut.setVisibility(View.INVISIBLE);
            }else {
                mTvNum.setText(String.valueOf(trainingInfoModel.getExpirationNumeber()));
                mTvTimeOut.setText(trainingInfoModel.getExpirationTime());
            }
            if (personalPursePromptDialog == null) {
                personalPursePromptDialog = new PersonalPursePromptDialog(this);
            }
            // Fills the dialog with the latest doubt description on every call. The dialog is only
            // shown when the prompt icon is tapped.
            personalPursePromptDialog.selectBidPriceDialogType("温馨提示",trainingInfoModel.getDoubtDesc());
        }
    }

    @Override
    public void showTrainVoucher(List<TrainingVouchersRecord> trainingVouchersRecordList) {
        //培训券明细
        if (trainingVouchersRecordList != null && trainingVouchersRecordList.size() > 0) {
            // A non-empty list shows the content and replaces the adapter's data. A null or empty
            // list shows the empty state instead and leaves the old rows in the adapter.
            mLayoutStatus.showContent();
            trainRecordAdapter.flushData(trainingVouchersRecordList);
        } else {
            mLayoutStatus.showEmpty();
        }
    }

    @Override
    public void addTrainVoucher(List<TrainingVouchersRecord> trainingVouchersRecordList) {
        // Appends the page as given. Unlike showTrainVoucher, it does no null or empty check and
        // does not change the status view.
        trainRecordAdapter.addData(trainingVouchersRecordList);
    }

    @OnClick(R.id.iv_cash_prompt)
    public void onViewCashClicked() {
        //显示提示
        if(personalPursePromptDialog != null){
            personalPursePromptDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回后刷新
        trainVoucherPresenter.requestVouchersInfo();
        // Runs for every returning activity, whatever the request or result code, reloading the
        // header info and then the first page of records.
        trainVoucherPresenter.refreshCustomerList();
    }


}
