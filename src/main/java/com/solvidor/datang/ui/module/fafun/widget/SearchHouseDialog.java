/*
 * Shows a title-less, non-cancelable dialog saying a building could not be found on a site, and
 * reports the user's choice to an optional listener. newInstance stores the message model both
 * directly and in the arguments bundle. onViewCreated reads the model back from the arguments, so
 * it must be serializable and carry a non-null msgData6. Cancel and the back key both notify
 * onCancelClick and dismiss. Confirm only notifies onSearchClick and leaves closing to the
 * listener.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;

/**
 * 找不到房源弹框
 *
 */

public class SearchHouseDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener {
    @BindView(R.id.tv_house)
    TextView mTvHouse;
    @BindView(R.id.tv_website_name)
    TextView mTvWebsiteName;
    /**
     * Null is allowed: cancel and back still dismiss, but confirm then has no effect.
     */
    private OnClickListener mOnClickListener;

    /**
     * The bundle copy is what onViewCreated reads, so the model survives the fragment being
     * recreated from its arguments.
     */
    public static SearchHouseDialog newInstance(FaFaIMMessageModel fafaModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("param_fafa_message", fafaModel);
        SearchHouseDialog fragment = new SearchHouseDialog();
        fragment.setFafaModel(fafaModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelable off, outside touches and the back key do not dismiss the dialog on their
        // own.
        setCancelable(false);
        View inflate = inflater.inflate(R.layout.dialog_search_house, container);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the model set by newInstance with the copy from the arguments; mTaskId and
        // initUI both read its msgData6.
        mFafaModel = (FaFaIMMessageModel) getArguments().getSerializable("param_fafa_message");
        mTaskId = mFafaModel.getMsgData6().getTaskId();
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ibtn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_cancel:
                if (mOnClickListener != null) {
                    mOnClickListener.onCancelClick(mFafaModel);
                }
                // dismissAllowingStateLoss avoids an exception when the click arrives after the
                // host has saved its state.
                dismissAllowingStateLoss();
                break;
            case R.id.btn_confirm:
                if (mOnClickListener != null) {
                    mOnClickListener.onSearchClick(mFafaModel);
                }
                // Confirm does not dismiss; the listener decides whether the dialog closes.
                break;
            default:
                break;
        }
    }

    private void initUI() {
        mTvWebsiteName.getPaint().setFakeBoldText(true);
        mTvWebsiteName.setText(mFafaModel.getMsgData6().getSiteName());
        // The not-found prefix plus the building name; a build name of X shows "找不到 X".
        mTvHouse.setText("找不到 " + mFafaModel.getMsgData6().getBuildName());
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes only the back key by returning true; other keys return false so default
        // handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mOnClickListener != null) {
                mOnClickListener.onCancelClick(mFafaModel);
            }
            dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public SearchHouseDialog setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
        return this;
    }

    /**
     * 找不到房源弹框按钮事件监听
     */
    public interface OnClickListener {
        /**
         * 取消按钮点击
         */
        void onCancelClick(FaFaIMMessageModel fafaIMMessageModel);

        /**
         * 查询按钮点击
         */
        void onSearchClick(FaFaIMMessageModel fafaIMMessageModel);
    }
}
