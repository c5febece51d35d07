/*
 * Shows a list of ProFianclistModel items in a RecyclerView and lets the user pick some and act on
 * them through OperationPaymentPresenter, acting as a passive view. onCreate attaches the adapter
 * and subscribes to its item clicks, then asks the presenter to load; the presenter answers
 * through the OperationPaymentContract.View methods to fill the list, toggle the filter and bottom
 * buttons, set texts, open other screens or show a confirm dialog. The adapter holds both the
 * displayed list and the chosen subset, which the bottom button sends to the presenter and
 * removeData trims, closing the screen once no rows remain.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.house.activity.CommissionPaymentContractActivity;
import com.solvidor.datang.ui.module.workbench.adapter.OperationPaymentAdapter;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.ui.module.workbench.presenter.OperationPaymentContract;
import com.solvidor.datang.ui.module.workbench.presenter.OperationPaymentPresenter;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OperationPaymentActivity extends FrameActivity implements OperationPaymentContract.View {
    /**
     * 构建打开运营收款页面的 Intent，非空列表才会放入
     */
    public static Intent navigateToOperationPaymentActivity(Context activity, List<ProFianclistModel> ActualReceiptList, List<ProFianclistModel> ReceivableReceiptList, int type, CompactDetailInfoModel compactDetailInfoModel, List<AuditConfigModel> auditConfigModelList) {
        Intent intent = new Intent(activity, OperationPaymentActivity.class);
        intent.putExtra(INTENT_PARAMS_TYPE, type);
        // Non-empty lists are cast to ArrayList, so callers must pass ArrayList instances of
        // Parcelable elements; empty lists are not put at all, so the reader finds the key absent
        // rather than holding an empty list.
        if (Lists.notEmpty(ActualReceiptList)) {
            intent.putParcelableArrayListExtra(INTENT_PARAMS_ACTUAL_RECEIPT_LIST, (ArrayList<? extends Parcelable>) ActualReceiptList);
        }
        if (Lists.notEmpty(ReceivableReceiptList)) {
            intent.putParcelableArrayListExtra(INTENT_PARAMS_RECEIVABLE_RECEIPT_LIST, (ArrayList<? extends Parcelable>) ReceivableReceiptList);
        }
        if (Lists.notEmpty(auditConfigModelList)) {
            intent.putParcelableArrayListExtra(INTENT_PARAMS_AUDIT_CONFIG_LIST, (ArrayList<? extends Parcelable>) auditConfigModelList);
        }
        // Put unconditionally, unlike the lists, so a null model is stored under its key as well.
        intent.putExtra(INTENT_PARAMS_COMPACT_DETAIL_INFO_MODEL, compactDetailInfoModel);
        return intent;
    }


    /**
     * Extra keys written by navigateToOperationPaymentActivity; any code reading this Intent must
     * use these same constants.
     */
    public static final String INTENT_PARAMS_ACTUAL_RECEIPT_LIST = "intent_params_actual_receipt_list";
    public static final String INTENT_PARAMS_RECEIVABLE_RECEIPT_LIST = "intent_params_receivable_receipt_list";
    public static final String INTENT_PARAMS_TYPE = "intent_params_type";
    public static final String INTENT_PARAMS_COMPACT_DETAIL_INFO_MODEL = "intent_params_compact_detail_info_model";
    public static final String INTENT_PARAMS_AUDIT_CONFIG_LIST = "intent_params_audit_config_list";

    @BindView(R.id.ibtn_operation)
    ImageButton mIbtnOperation;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    /**
     * Injected rather than built here; it holds the displayed rows and the chosen subset that
     * onViewClicked and removeData read.
     */
    @Inject
    OperationPaymentAdapter adapter;

    /**
     * Every list action and dialog confirmation on this screen is routed to this presenter.
     */
    @Presenter
    @Inject
    OperationPaymentPresenter mPresenter;
    @BindView(R.id.csb_btn)
    CommonShapeButton mCsbBtn;
    @BindView(R.id.tv_title)
    TextView mTvTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before initRecycleView, which uses the bound RecyclerView, and the
        // adapter is attached before initData so anything the presenter pushes back lands in an
        // attached adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_payment);

        initRecycleView();
        mPresenter.initData();
    }

    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Each item click is forwarded with its model to the presenter's clickItem; the activity
        // itself never decides what a click opens.
        adapter.getItemClickSubject().subscribe(model -> mPresenter.clickItem(model));

    }

    @Override
    public void showBottomView(boolean isShow) {
        mCsbBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFilterView(boolean isShow) {
        mIbtnOperation.setVisibility(isShow ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showData(ArrayList<ProFianclistModel> proFianclistModelsList, boolean isShow) {
        // The content state is shown before the adapter is filled, and the third setList argument
        // is the flag from the presenter's getPlatfrom. isShow true forces the bottom button
        // visible, but false leaves it as it was: after showEmptyView hid it, showData(list,
        // false) keeps it hidden until showBottomView(true) or showData(list, true).
        mLayoutStatus.showContent();
        boolean isSecondFinancial = mPresenter.getPlatfrom();
        adapter.setList(proFianclistModelsList, isShow, isSecondFinancial);
        if (isShow) {
            mCsbBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
        // The bottom button is hidden along with the list, so nothing can be committed while no
        // rows are shown.
        mCsbBtn.setVisibility(View.GONE);
    }

    @Override
    public void setChooseView(int res) {
        // res is an image resource id chosen by the presenter for the filter button.
        mIbtnOperation.setImageResource(res);
    }

    @Override
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void showBottomViewText(String title) {
        mCsbBtn.setText(title);
    }

    @Override
    public void navigateToAddUpdateActualGatheringActivity(ProFianclistModel model, String dealId, String type, boolean isShowConfirmReceiptView) {
        startActivity(AddUpdateActualGatheringActivity.navigateToAddUpdateActualGatheringActivity(this, model, dealId, type, isShowConfirmReceiptView));
    }

    @Override
    public void navigateToAddUpdateShouldGathering(ProFianclistModel model, String dealId, String type, boolean isShowConfirmReceiptView) {
        startActivity(AddUpdateShouldGatheringActivity.navigateToAddUpdateShouldGathering(this, model, dealId, type, isShowConfirmReceiptView));
    }

    @OnClick({R.id.lin_close, R.id.ibtn_operation, R.id.csb_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_close:
                finish();
                break;
            case R.id.ibtn_operation:
                mPresenter.clickFilter();
                break;
            case R.id.csb_btn:
                // Sends the adapter's current chosen items to the presenter, which decides what
                // committing means.
                mPresenter.clickCommitBtn(adapter.getChooseList());
                break;
            default:
                break;
        }
    }

    @Override
    public void showCancelableConfirmDialog(String msg, String title, String rightBtnText, ArrayList<ProFianclistModel> proFianclistModelsList, int type) {
        // Only the confirm action is subscribed, passing the captured type and list back to
        // updateProcessFinancStatus; cancelling calls nothing on this screen.
        CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(this);
        confirmDialog.setConfirmText(rightBtnText).setTitle(title)
                .setCancelText("\u53d6\u6d88", true)
                .setMessage(msg);
        confirmDialog
                .getConfirmSubject()
                .subscribe(cancelableConfirmDialog -> {

                    mPresenter.updateProcessFinancStatus(type,proFianclistModelsList);

                });
        confirmDialog.show();
    }

    /**
     * Edits the adapter's own list in place, then clears its chosen set and redraws; removeAll
     * matches by equals. For example, 3 rows with 2 chosen leaves 1 row and the screen open, while
     * choosing all 3 empties the list, shows the empty state and finishes the activity.
     */
    @Override
    public void removeData(ArrayList<ProFianclistModel> chooseList) {
        ArrayList<ProFianclistModel> list = adapter.getList();
        // Does nothing when either list is empty, so in that case the chosen set is not cleared
        // either.
        if (Lists.isEmpty(list) || Lists.isEmpty(chooseList)) return;
        list.removeAll(chooseList);
        adapter.getChooseList().clear();
        adapter.notifyDataSetChanged();
        if (Lists.isEmpty(list)) {
            showEmptyView();
            finish();
        }
    }

    @Override
    public void navigateToCommissionPaymentContractActivity(CompactDetailInfoModel compactDetailInfoModel, ProFianclistModel proFianclistModel) {
        // Opens the commission contract screen for one record, passing the fixed arguments 0.00
        // and 1 rather than values from the presenter.
        startActivity(CommissionPaymentContractActivity.navigateCommissionPaymentActivity(this, compactDetailInfoModel, proFianclistModel, 0.00d, 1));

    }

}
