package com.solvidor.datang.ui.module.rent.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.solvidor.datang.R;

import java.util.List;

import butterknife.BindView;

/**
 * Bottom list dialog of the rent-instalment screens (photo actions, bank choice). The views exist
 * once the dialog has been shown, so the setters are called after show(). A picked row is
 * reported by position; closing is left to the listener.
 */
public class SelectItemDialog extends Dialog {

    @BindView(R.id.rela_dialog)
    RelativeLayout mRelaDialog;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_spilt)
    View mViewSpilt;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.view_cancel)
    View mViewCancel;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;

    private final List<String> mItems;
    private String mSelectText;
    private int mSelectTextColor = Color.BLACK;
    private OnItemSelectedListener mOnItemSelectedListener;
    private ItemAdapter mAdapter;

    public SelectItemDialog(Context context, List<String> items) {
        super(context);
        this.mItems = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_item);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        mTvTitle.setVisibility(View.GONE);
        mViewSpilt.setVisibility(View.GONE);
        mViewCancel.setVisibility(View.GONE);
        mAdapter = new ItemAdapter();
        mListView.setAdapter(mAdapter);
    }

    @OnItemClick(R.id.list_view)
    void selectItem(int position) {
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(position);
        }
    }

    @OnClick(R.id.btn_cancel)
    void closeDialog() {
        dismiss();
    }

    public void setTitleText(String title) {
        mTvTitle.setText(title);
    }

    /** Shows the title row and its divider. */
    public void setTitleViewVisibility() {
        mTvTitle.setVisibility(View.VISIBLE);
        mViewSpilt.setVisibility(View.VISIBLE);
    }

    /** The row with this text is drawn in the select colour. */
    public void setSelectText(String selectText) {
        mSelectText = selectText;
        mAdapter.notifyDataSetChanged();
    }

    public void setSelectTextColor(int color) {
        mSelectTextColor = color;
        mAdapter.notifyDataSetChanged();
    }

    public void setCancelText(String text) {
        mBtnCancel.setText(text);
    }

    /** Shows the gap above the cancel button. */
    public void setCancelViewVisbility() {
        mViewCancel.setVisibility(View.VISIBLE);
    }

    public void setListViewDividerVisibility(boolean visible) {
        if (!visible) {
            mListView.setDivider(null);
            mListView.setDividerHeight(0);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mItems == null ? 0 : mItems.size();
        }

        @Override
        public String getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(parent.getContext());
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, parent.getResources().getDisplayMetrics());
                textView.setPadding(padding, padding, padding, padding);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            String item = getItem(position);
            textView.setText(item);
            textView.setTextColor(!TextUtils.isEmpty(mSelectText) && mSelectText.equals(item) ? mSelectTextColor : Color.BLACK);
            return textView;
        }
    }
}
