/*
 * Shows a grid of selectable options in a bottom sheet and reports the one tapped. The constructor
 * inflates the layout, binds the RecyclerView and subscribes to the adapter's click stream. Each
 * emitted model goes to the OnCheckedChangeListener, if one is set, and then the dialog closes
 * itself. flushData must run before the grid can lay out, because it is the only place that gives
 * the RecyclerView a layout manager.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.CommonBottomChooseModel;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

public class CommonBottomChooseDialog extends BottomSheetDialog {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private CommonBottomChooseDialogAdapter mCommonBottomChooseDialogAdapter;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public CommonBottomChooseDialog(@NonNull Context context) {
        super(context);
        View contentView = View.inflate(getContext(), R.layout.dialog_common_bottom_choose, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        mCommonBottomChooseDialogAdapter = new CommonBottomChooseDialogAdapter();
        mRecyclerView.setAdapter(mCommonBottomChooseDialogAdapter);
        mCommonBottomChooseDialogAdapter
                .getOnItemClick()
                .subscribe(commonBottomChooseModel -> {
                    if (mOnCheckedChangeListener !=null){
                        mOnCheckedChangeListener.onChange(commonBottomChooseModel);
                    }
                    // Dismissal comes after the listener call, so the listener still runs while
                    // the sheet is showing.
                    dismiss();
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        int padding = ScreenUtil.dip2px(15);
        // Padding on the decor view, together with the full-size window set next, leaves a margin
        // around the sheet on every side.
        window.getDecorView().setPadding(padding, padding, padding, padding);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // design_bottom_sheet is the BottomSheetDialog's own container; clearing its color lets
        // the padding and the inflated layout's own background show through.
        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
    }

    public void flushData(List<CommonBottomChooseModel> list) {
        // Columns are capped at four: three options give three columns in one row, while six
        // options give four columns and a second row of two.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),Math.min(4,list.size())));
        if (mCommonBottomChooseDialogAdapter != null) {
            mCommonBottomChooseDialogAdapter.flushData(list);
        }
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return mOnCheckedChangeListener;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onChange(CommonBottomChooseModel commonBottomChooseModel);
    }
}
