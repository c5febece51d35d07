/*
 * Shows a full-width bottom sheet for reporting or complaining. The reasons appear in a grid
 * driven by CheckBoxAndEditAdapter, a free-text box shows a live character count against 100, and
 * the caller supplies both buttons. The window is set up in the constructor, but the views are
 * bound in onCreate, so every setter that touches a view needs the dialog created first. Callers
 * read the result back through getCheckedItem, getCheckedItemString and getInputText.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.entrust.adapter.CheckBoxAndEditAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报/投诉弹窗
 */

public class RewardComplaintDialog extends Dialog {
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_length)
    TextView mTxtLength;
    @BindView(R.id.grid)
    GridView mGridView;
    @BindView(R.id.edit_other)
    EditText mEditMessageBoard;
    @BindView(R.id.btn_determine)
    ImageButton mBtnDetermine;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.tv_second_title)
    TextView mtvSecondTitle;

    private CheckBoxAndEditAdapter adapter;
    /**
     * Defaults to false. It is read only once, when setCheckArray first creates the adapter, which
     * decides whether the grid allows one choice or several.
     */
    private boolean single;

    public RewardComplaintDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public RewardComplaintDialog(Context context, boolean single) {
        this(context, R.style.DefaultDialog);
        // This is set after the delegated constructor returns, which is still early enough because
        // the adapter is created later.
        this.single = single;
    }

    public RewardComplaintDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window win = getWindow();
        // The window is anchored to the bottom with no padding, full width and content height, and
        // uses the bottom slide animation style.
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        win.setWindowAnimations(R.style.dialog_bottom_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_complaint_dialog_pay);
        ButterKnife.bind(this);
        // The counter starts with 0 typed characters against 100.
        mTxtLength.setText(getContext().getString(
                R.string.message_input_filter, 0, 100));
    }

    public void setSecondTitle() {
        mtvSecondTitle.setVisibility(View.VISIBLE);
    }

    public void setNegativeButton(View.OnClickListener clickListener) {
        mBtnDetermine.setOnClickListener(clickListener);
    }

    public void setPositiveButton(CharSequence text, View.OnClickListener clickListener) {
        mBtnOk.setText(text);
        mBtnOk.setOnClickListener(clickListener);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTxtTitle.setText(title);
    }

    /**
     * 举报或者投诉的选项
     *
     * @param arr
     */
    public void setCheckArray(List<String> arr) {
        // The adapter is created once and later calls only replace its list, so the single-choice
        // mode chosen first stays fixed.
        if (adapter == null) {
            adapter = new CheckBoxAndEditAdapter(getContext(), R.layout.item_check_box_and_edit, single);
            mGridView.setAdapter(adapter);
        }
        adapter.setList(arr);
    }

    public ArrayList<Integer> getCheckedItem() {
        // Returns null until setCheckArray has been called at least once.
        return adapter == null ? null : adapter.getCheckedItem();
    }

    public ArrayList<String> getCheckedItemString() {
        return adapter == null ? null : adapter.getCheckedItemString();
    }

    /**
     * Runs after every edit. For example, typing 12 characters formats the counter with 12 and
     * 100. The 100 is only passed to the display string; nothing here limits the input length.
     */
    @OnTextChanged(value = R.id.edit_other, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onMessageChanged() {
        mTxtLength.setText(getContext().getString(
                R.string.message_input_filter, mEditMessageBoard.getText().length(), 100));
    }

    public String getInputText() {
        return mEditMessageBoard.getText().toString();
    }

}
