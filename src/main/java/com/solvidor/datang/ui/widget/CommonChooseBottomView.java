/*
 * A text view that stays hidden until it gets at least two options, shows the checked option's
 * image at its start, and opens the bottom choose dialog when clicked. Each click reuses one
 * lazily built dialog and refills it with the current list. A choice in the dialog updates this
 * view's image and is then forwarded to the outside listener.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.solvidor.datang.model.entity.CommonBottomChooseModel;

import java.util.List;

public class CommonChooseBottomView extends AppCompatTextView {
    private CommonBottomChooseDialog mCommonBottomChooseDialog;
    private List<CommonBottomChooseModel> mModelList;
    private CommonBottomChooseDialog.OnCheckedChangeListener mOnCheckedChangeListener;

    public CommonChooseBottomView(Context context) {
        this(context, null);
    }

    public CommonChooseBottomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonChooseBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(View.GONE);
        setText(null);
        setOnClickListener(v -> {
            showBottomDialog();
        });
    }

    private void showBottomDialog() {
        // The dialog and its listener are created once and reused by later clicks.
        if (mCommonBottomChooseDialog == null) {
            mCommonBottomChooseDialog = new CommonBottomChooseDialog(getContext());
            mCommonBottomChooseDialog.setOnCheckedChangeListener(commonBottomChooseModel -> {
                // Only the start drawable changes; the view's text is left as it is.
                setCompoundDrawablesRelativeWithIntrinsicBounds(commonBottomChooseModel.getViewImg(), 0, 0, 0);
                if (mOnCheckedChangeListener != null) {
                    mOnCheckedChangeListener.onChange(commonBottomChooseModel);
                }
            });
        }
        // Refilled on every show so the dialog reflects the list from the latest flushData call.
        mCommonBottomChooseDialog.flushData(mModelList);
        mCommonBottomChooseDialog.show();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void flushData(List<CommonBottomChooseModel> list) {
        this.mModelList = list;
        // A single option leaves nothing to choose, so the view hides: a null list or a list of
        // one hides it, while a list of two shows it.
        if (mModelList == null || mModelList.size()<=1) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // The first checked model sets the image; if none is checked, the previous image stays.
        for (CommonBottomChooseModel model : list) {
            if (model.isChecked()) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(model.getViewImg(), 0, 0, 0);
                return;
            }
        }
    }

    public void setOnCheckedChangeListener(CommonBottomChooseDialog.OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }
}
