package com.solvidor.datang.ui.module.fafun.widget;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;
import com.solvidor.datang.ui.module.im.extension.FafaAttachment;
import com.solvidor.datang.utils.IMSendMessageUtil;

/**
 * Base of the FaFa dialogs that answer a FaFa IM message (picture/phone code, building search,
 * bid notice). Holds the message model and its task id, so FafaDialogManager can queue the
 * dialogs by task, and sends the answered model back to the FaFa account as a FaFa custom
 * message (attachment type 100). A framework DialogFragment: callers show it on
 * Activity.getFragmentManager().
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Custom message type of FaFa messages (see CustomAttachParser and SessionHelper).
     */
    private static final int FAFA_MESSAGE_TYPE = 100;

    protected FaFaIMMessageModel mFafaModel;
    protected String mTaskId;
    private PictureVerifyDialog.OnDismissListener mOnDismissListener;

    public FaFaIMMessageModel getFafaModel() {
        return mFafaModel;
    }

    public void setFafaModel(FaFaIMMessageModel fafaModel) {
        this.mFafaModel = fafaModel;
    }

    public String getmTaskId() {
        return mTaskId;
    }

    public String getMsgId() {
        return mFafaModel == null ? null : mFafaModel.getMsgId();
    }

    public void setmOnDismissListener(PictureVerifyDialog.OnDismissListener mOnDismissListener) {
        this.mOnDismissListener = mOnDismissListener;
    }

    /**
     * Like show(), but commits allowing state loss, so a dialog raised by a message that arrives
     * while the activity is stopped does not throw.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dialogs that handle the back key themselves implement OnKeyListener.
        if (this instanceof DialogInterface.OnKeyListener && getDialog() != null) {
            getDialog().setOnKeyListener((DialogInterface.OnKeyListener) this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    /**
     * Sends the model (with the answer written into it) back to the FaFa account that sent it.
     * SessionHelper adds that account to the received data as "fafaId".
     */
    public void sendMessage(FaFaIMMessageModel fafaModel) {
        if (fafaModel == null) {
            return;
        }
        JSONObject data = JSON.parseObject(new Gson().toJson(fafaModel));
        String fafaId = data.getString("fafaId");
        if (fafaId == null) {
            return;
        }
        FafaAttachment attachment = new FafaAttachment(FAFA_MESSAGE_TYPE);
        attachment.setmData(data);
        IMMessage message = MessageBuilder.createCustomMessage(fafaId, SessionTypeEnum.P2P, attachment);
        IMSendMessageUtil.sendMessageWithStatic(message, false, null);
    }
}
