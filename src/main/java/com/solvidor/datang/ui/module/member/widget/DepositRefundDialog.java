/*
 * A bottom sheet that lists deposit entries in a RecyclerView and reports the chosen one to a
 * listener. The adapter publishes each picked model through a subject, and the dialog keeps the
 * latest one as currentSelectModel. Confirm checks that pick: if it is still marked selected, the
 * dialog passes it to the listener and closes, and otherwise it shows a toast asking the user to
 * choose a refund type. Callers set the listener and supply the data through showDeposit.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.DepositInfoModel;
import com.solvidor.datang.ui.module.member.adapter.DepositRefundAdapter;

import java.util.List;

public class DepositRefundDialog extends BottomSheetDialog {

    @BindView(R.id.layout_deposit_type)
    RecyclerView mLayoutDepositType;

    private DepositRefundAdapter depositRefundAdapter;
    private DepositRefundListener depositRefundListener;
    private DepositInfoModel currentSelectModel;


    /**
     * 定义一个接口
     */
    public interface DepositRefundListener {
        void onSelectDepositRefundListener(DepositInfoModel depositInfoModel);
    }

    public DepositRefundDialog(@NonNull Context context) {
        super(context);
        // The window is made full size before the content is set, and getWindow() is checked
        // because it can return null.
        if (getWindow() != null) getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Inflating with a null parent returns the layout's own root, which is then given to both
        // setContentView and ButterKnife.
        final View parentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_deposit_refund, null, false);
        setContentView(parentView);
        ButterKnife.bind(this, parentView);
        depositRefundAdapter = new DepositRefundAdapter();
        mLayoutDepositType.setLayoutManager(new LinearLayoutManager(getContext()));
        mLayoutDepositType.setAdapter(depositRefundAdapter);

        // Only the most recent emission is kept, so a later pick overwrites an earlier one instead
        // of adding to it.
        depositRefundAdapter.getPublishSubject().subscribe(depositInfoModel -> currentSelectModel = depositInfoModel);
    }

    public void showDeposit(List<DepositInfoModel> depositInfoModels) {
        depositRefundAdapter.flushData(depositInfoModels);
    }

    @OnClick(R.id.tv_cancel)
    void clickCancel() {
        cancel();
    }

    @OnClick(R.id.tv_confirm)
    void clickConfirm() {
        // With no pick yet, the user sees the same toast as for a pick that is not selected.
        if (currentSelectModel == null) {
            Toast.makeText(getContext(), "请选择退押金类型", Toast.LENGTH_SHORT).show();
        }else {
            // The stored model can be switched off after it was emitted, so its current isSelect
            // flag decides, not the fact that it was emitted.
            boolean select = currentSelectModel.isSelect();
            if (select) {
                depositRefundListener.onSelectDepositRefundListener(currentSelectModel);
                cancel();
            }else {
                Toast.makeText(getContext(), "请选择退押金类型", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /*
     * 对外调用设置
     * */
    public void setDepositRefundListener(DepositRefundListener listener) {
        this.depositRefundListener = listener;
    }
}
