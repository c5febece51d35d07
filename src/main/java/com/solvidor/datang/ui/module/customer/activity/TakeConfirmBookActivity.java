package com.solvidor.datang.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.TakeLookBookListModel;
import com.solvidor.datang.model.entity.TakeLookBookModel;
import com.solvidor.datang.model.entity.TakeLookShareModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.customer.adapter.TakeConfirmBookAdapter;
import com.solvidor.datang.ui.module.customer.presenter.TakeConfirmBookContract;
import com.solvidor.datang.ui.module.customer.presenter.TakeConfirmBookPresenter;
import com.solvidor.datang.ui.widget.QrCodeDialog;
import com.solvidor.datang.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 带看确认书: a customer's take-look confirmation books. In select mode (from writing a take-look
 * track) a tapped book goes back with its houses; otherwise a tapped book is ordered again for its
 * houses and the order's code is shown for the customer to scan. Books can be shared or deleted,
 * and a new one is signed from the bottom button.
 */
public class TakeConfirmBookActivity extends FrameActivity implements TakeConfirmBookContract.View {

    public static final String INTENT_PARAMS_CUSTOMER_INFO_MODEL = "customer_info_model";
    public static final String INTENT_PARAMS_IS_SELECT = "isSelect";
    /** Result extras of select mode. */
    public static final String INTENT_RESULT_SELECT_BOOK = "select_take_comfirm_book";
    public static final String INTENT_RESULT_HOUSE_INFO_LIST = "INTENT_PARAMS_HOUSE_INFO_LIST";
    private static final int REQUEST_CODE_NEW_BOOK = 1;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_new_confirm_book)
    Button mBtnNewConfirmBook;

    @Inject
    @Presenter
    TakeConfirmBookPresenter mPresenter;
    @Inject
    TakeConfirmBookAdapter mAdapter;
    @Inject
    ShareUtils mShareUtils;

    public static Intent navigateToTakeConfirmBookActivity(Context context, CustomerInfoModel customerInfoModel) {
        return navigateToTakeConfirmBookActivity(context, customerInfoModel, false);
    }

    public static Intent navigateToTakeConfirmBookActivity(Context context, CustomerInfoModel customerInfoModel, boolean isSelect) {
        Intent intent = new Intent(context, TakeConfirmBookActivity.class);
        intent.putExtra(INTENT_PARAMS_CUSTOMER_INFO_MODEL, customerInfoModel);
        intent.putExtra(INTENT_PARAMS_IS_SELECT, isSelect);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_confirm_book);
    }

    @Override
    public void initView(CustomerInfoModel customerInfoModel, boolean isSelect) {
        setTitle(isSelect ? "选择带看确认书" : "带看确认书");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mLayoutRefresh.setEnableLoadmore(false);
        mLayoutRefresh.setOnRefreshListener(refreshlayout -> mPresenter.refreshCustomerList());
        mAdapter.getOnItemClick().subscribe(model -> mPresenter.getTakeLookHouseListInfo(model));
        mAdapter.getOnShareClick().subscribe(model -> mPresenter.share(model.getTakeLookId()));
        mAdapter.getOnDeleteClick().subscribe(model -> {
            final ShowDialog showDialog = new ShowDialog(this);
            showDialog.setTitle("温馨提示");
            showDialog.setMessage("确定删除该带看确认书？", true);
            showDialog.setNegativeButton("取消", view -> showDialog.dismiss());
            showDialog.setPositiveButton("确定", view -> {
                showDialog.dismiss();
                mPresenter.deleteItem(model);
            }, false).show();
        });
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void showTakeBook(TakeLookBookListModel takeLookBookListModel, boolean isSelect) {
        List<TakeLookBookModel> list = takeLookBookListModel == null ? null : takeLookBookListModel.getDetailList();
        if (list == null || list.isEmpty()) {
            mStatusView.showEmpty();
            mStatusView.setOnRetryClickListener(v -> mLayoutRefresh.autoRefresh());
        } else {
            mStatusView.showContent();
        }
        mAdapter.setData(list, isSelect);
    }

    @Override
    public void showNotNet() {
        mStatusView.showNoNetwork();
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showContent();
            mLayoutRefresh.autoRefresh();
        });
    }

    @Override
    public void finishRefresh() {
        mLayoutRefresh.finishRefresh();
    }

    @OnClick(R.id.btn_new_confirm_book)
    void onNewConfirmBookClick() {
        mPresenter.getCoreInfoStatus();
    }

    @Override
    public void gotoOrder(CustomerInfoModel customerInfoModel) {
        startActivityForResult(ConfirmBookDetailActivity.navageteConfimBookDetailActivity(this,
                customerInfoModel.getCustomerId(), customerInfoModel.getCaseType()), REQUEST_CODE_NEW_BOOK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_NEW_BOOK && resultCode == RESULT_OK) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void hintCustomerPhone() {
        toast("请先完善客户电话");
    }

    @Override
    public void share(TakeLookShareModel takeLookShareModel) {
        mShareUtils.shareMini(this, takeLookShareModel.getShareUrl(), takeLookShareModel.getShareTitle(),
                takeLookShareModel.getShareContent(), takeLookShareModel.getShareImage(), takeLookShareModel.getShareAppPath(),
                takeLookShareModel.getShareAppId(), new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                });
    }

    @Override
    public void onGetHouseLookListInfoSuccess(List<HouseInfoModel> lookHouseList, CustomerInfoModel customerInfoModel, TakeLookBookModel takeLookBookModel, Boolean isSelect) {
        if (Boolean.TRUE.equals(isSelect)) {
            Intent data = new Intent();
            data.putExtra(INTENT_RESULT_SELECT_BOOK, takeLookBookModel);
            data.putParcelableArrayListExtra(INTENT_RESULT_HOUSE_INFO_LIST, new ArrayList<>(lookHouseList));
            setResult(RESULT_OK, data);
            finish();
        } else if (lookHouseList.isEmpty()) {
            toast("该确认书没有房源");
        } else {
            mPresenter.orderMoreHouse(lookHouseList);
        }
    }

    @Override
    public void gotoShowZxing(String id) {
        QrCodeDialog qrCodeDialog = new QrCodeDialog(this);
        qrCodeDialog.setQrContent(id);
        qrCodeDialog.show();
    }
}
