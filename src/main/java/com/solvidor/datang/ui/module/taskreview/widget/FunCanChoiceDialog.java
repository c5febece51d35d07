/*
 * Shows a two-column grid of reasons from a ComplaintReasonAdapter and hands the current selection
 * to a SubmitLisenter when the confirm text is tapped. The constructor styles only the window. The
 * bound views and the adapter exist only after onCreate, so setTitle, setChoiceData and
 * getSelectList must be called after the dialog has been created (for example after show()), or
 * they hit null fields. The cancel button dismisses, but confirm leaves the dialog open for the
 * listener to close.
 */
package com.solvidor.datang.ui.module.taskreview.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ReasonModel;
import com.solvidor.datang.ui.module.house.adapter.ComplaintReasonAdapter;
import com.solvidor.datang.utils.DialogCompat;

import java.util.List;

/**
 * 原因多选对话框
 */

public class FunCanChoiceDialog extends Dialog {

    @BindView(R.id.ibtn_cancel)
    ImageButton mIbtnCancel;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;

    private ComplaintReasonAdapter mReasonAdapter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private SubmitLisenter mSubmitLisenter;

    public FunCanChoiceDialog(@NonNull Context context) {
        this(context, R.style.DefaultDialog);
    }

    /**
     * Zeroing the decor padding lets the MATCH_PARENT width reach both screen edges, with the
     * height wrapped to the content. All of this setup, including outside-touch cancelling, runs
     * only when a window exists.
     */
    public FunCanChoiceDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        Window window = getWindow();

        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);

            window.setGravity(Gravity.CENTER);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.popwindow_anim);
            setCanceledOnTouchOutside(true);
            DialogCompat.makeDialogWindow(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fun_can_choice);
        ButterKnife.bind(this);
        // The adapter is created here, not in the constructor, so data cannot be set before
        // onCreate has run.
        this.mReasonAdapter = new ComplaintReasonAdapter();
        this.mRecycle.setLayoutManager(new GridLayoutManager(getContext(), 2));
        this.mRecycle.setAdapter(this.mReasonAdapter);
    }

    @OnClick({R.id.ibtn_cancel})
    void close() {
        dismiss();
    }

    @OnClick({R.id.tv_ok})
    void submit() {
        if (mSubmitLisenter != null) {
            mSubmitLisenter.onSubmitResult(mReasonAdapter.getSelectReasons());
        }

    }

    public void setTitle(String title) {
        this.mTvTitle.setText(title);
    }

    /**
     * Only a non-empty list makes the grid visible, so an empty or null list leaves visibility as
     * the layout set it. The list is still passed to the adapter in every case.
     */
    public void setChoiceData(List<ReasonModel> list) {
        if (list != null && list.size() > 0) {
            mRecycle.setVisibility(View.VISIBLE);
        }
        this.mReasonAdapter.setData(list);
    }

    /**
     * Reads the adapter's selection at call time, so the result reflects taps made so far.
     */
    public List<ReasonModel> getSelectList() {
        return this.mReasonAdapter.getSelectReasons();
    }

    public void setSubmitLisenter(SubmitLisenter lisenter) {
        this.mSubmitLisenter = lisenter;
    }

    public interface SubmitLisenter {
        void onSubmitResult(List<ReasonModel> selectReasons);
    }
}
