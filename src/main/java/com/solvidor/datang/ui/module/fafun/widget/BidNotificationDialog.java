/*
 * Shows a modal dialog for one FaFaIMMessageModel, fills its texts from the model's getMsgData7()
 * record and turns the user's choice into a reply. newInstance puts the model into the fragment's
 * arguments, and onViewCreated reads it back from there before initUI runs, so the dialog must be
 * built through newInstance. The positive button, the negative button and the close icon each call
 * the current OnClickListener and then dismiss; the back key does the same through onKey. The
 * default listener writes "1" or "0" as the result and passes the model to sendMessage.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;

public class BidNotificationDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener {
    @BindView(R.id.tv_bid_info)
    TextView mTvBidInfo;
    @BindView(R.id.btn_negative)
    Button mBtnNegative;
    @BindView(R.id.btn_positive)
    Button mBtnPositive;
    @BindView(R.id.ibtn_cancel)
    ImageButton mIbtnCancel;
    @BindView(R.id.tv_house)
    TextView mTvHouse;
    @BindView(R.id.tv_website_name)
    TextView mTvWebsiteName;


    /**
     * Default handler until setOnClickListener replaces it: it writes the result into the model's
     * msgData7 in place, "1" for accept and "0" for reject, then hands the whole model to
     * sendMessage.
     */
    private OnClickListener mClickListener = new OnClickListener() {
        @Override
        public void onPositiveClick(FaFaIMMessageModel fafamodel) {
            fafamodel.getMsgData7().setResult("1");
            sendMessage(fafamodel);
        }

        @Override
        public void onNegativeClick(FaFaIMMessageModel fafamodel) {
            fafamodel.getMsgData7().setResult("0");
            sendMessage(fafamodel);
        }
    };


    public static BidNotificationDialog newInstance(FaFaIMMessageModel fafaModel) {
        Bundle args = new Bundle();
        // Stored as a Serializable so a recreated fragment can still read the model in
        // onViewCreated; setFafaModel only covers the instance made here.
        args.putSerializable("param_fafa_message", fafaModel);
        BidNotificationDialog fragment = new BidNotificationDialog();
        fragment.setFafaModel(fafaModel);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so an outside touch or back press does not close the dialog by itself;
        // onClick and onKey report a choice before they dismiss.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_bid_notification, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces whatever setFafaModel stored with the copy from the arguments; the task id is
        // taken from it before initUI reads the model.
        mFafaModel = (FaFaIMMessageModel) getArguments().getSerializable("param_fafa_message");
        mTaskId = mFafaModel.getMsgData7().getTaskId();
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The close icon shares the negative path, so closing counts as a reject;
     * dismissAllowingStateLoss lets the dismissal go through even after the state has been saved.
     */
    @OnClick({R.id.ibtn_cancel, R.id.btn_negative, R.id.btn_positive})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_cancel:
            case R.id.btn_negative:
                if (mClickListener != null) {
                    mClickListener.onNegativeClick(mFafaModel);
                }
                dismissAllowingStateLoss();
                break;
            case R.id.btn_positive:
                if (mClickListener != null) {
                    mClickListener.onPositiveClick(mFafaModel);
                }
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    private void initUI() {
        mTvWebsiteName.getPaint().setFakeBoldText(true);
        mTvWebsiteName.setText(mFafaModel.getMsgData7().getSiteName());
        mTvHouse.setText(mFafaModel.getMsgData7().getBuildName());
        mTvBidInfo.setText(mFafaModel.getMsgData7().getContent());
        // An empty or null action dismisses at once, after the texts above were set. Otherwise the
        // action picks the house line: "1", "2" and "4" each format the building name into their
        // own string resource, "6" shows a binding line with the site name and hides the separate
        // site name view, and any other value uses the same format as "1".
        if (TextUtils.isEmpty(mFafaModel.getMsgData7().getAction())) {
            dismissAllowingStateLoss();
        } else {
            switch (mFafaModel.getMsgData7().getAction()) {
                case "1":
                    mTvWebsiteName.setText(mFafaModel.getMsgData7().getSiteName());
                    mTvHouse.setText(String.format(getResources().getString(R.string.fafa_house_dialog_title_release), mFafaModel.getMsgData7().getBuildName()));
                    break;
                case "2":
                    mTvWebsiteName.setText(mFafaModel.getMsgData7().getSiteName());
                    mTvHouse.setText(String.format(getResources().getString(R.string.fafa_house_dialog_title_recall), mFafaModel.getMsgData7().getBuildName()));
                    break;
                case "4":
                    mTvWebsiteName.setText(mFafaModel.getMsgData7().getSiteName());
                    mTvHouse.setText(String.format(getResources().getString(R.string.fafa_house_dialog_title_refresh), mFafaModel.getMsgData7().getBuildName()));
                    break;
                case "6":
                    mTvHouse.setText("绑定 " + mFafaModel.getMsgData7().getSiteName() + " 帐号");
                    mTvWebsiteName.setVisibility(View.GONE);
                    break;
                default:
                    mTvWebsiteName.setText(mFafaModel.getMsgData7().getSiteName());
                    mTvHouse.setText(String.format(getResources().getString(R.string.fafa_house_dialog_title_release), mFafaModel.getMsgData7().getBuildName()));
                    break;
            }
        }

    }


    /**
     * Replaces the default listener, so a caller's listener has to set and send the result itself
     * if that is wanted; returns this for chaining after newInstance.
     */
    public BidNotificationDialog setOnClickListener(OnClickListener listener) {
        mClickListener = listener;
        return this;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back counts as a reject, like the close icon; returning true consumes the event so
        // nothing else handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mClickListener.onNegativeClick(mFafaModel);
            dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    public interface OnClickListener {
        void onPositiveClick(FaFaIMMessageModel fafamodel);

        void onNegativeClick(FaFaIMMessageModel fafamodel);
    }

}
