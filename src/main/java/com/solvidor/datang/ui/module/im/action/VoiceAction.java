/*
 * Adds a voice entry to the chat input panel whose tap does nothing itself but forwards to a
 * callback registered by the hosting screen.
 */
package com.solvidor.datang.ui.module.im.action;

import com.solvidor.datang.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import javax.inject.Inject;

public class VoiceAction extends BaseAction {

    @Inject
    protected VoiceAction() {
        super(R.drawable.img_voice, R.string.input_panel_voice);

    }

    private OnClickCallBack callBack;

    @Override
    public void onClick() {
        // Taps before setCallBack is called, or after it is set to null, are silently ignored.
        if (callBack != null) {
            callBack.callBack();
        }

    }

    //监听点击事件
    public void setCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public OnClickCallBack getCallBack() {
        return callBack;
    }

    public interface OnClickCallBack {
        void callBack();
    }


}
