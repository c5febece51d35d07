/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * A button of the chat input's "more" panel. The panel sets the container and the action's index;
 * request codes made by makeRequestCode carry the index so results come back to the action.
 */
public abstract class BaseAction implements Serializable {
    private final int iconResId;
    private final int titleId;
    private transient Container container;
    private int index;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public abstract void onClick();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public Activity getActivity() {
        return container == null ? null : container.activity;
    }

    public String getAccount() {
        return container == null ? null : container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container == null ? null : container.sessionType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** A request code that names this action: ((index + 1) << 8) + (requestCode & 0xff). */
    protected int makeRequestCode(int requestCode) {
        if ((requestCode & 0xffffff00) != 0) {
            throw new IllegalArgumentException("Can only use lower 8 bits for requestCode");
        }
        return ((index + 1) << 8) + (requestCode & 0xff);
    }

    /** Sends through the chat screen (ModuleProxy.sendMessage). */
    protected void sendMessage(IMMessage message) {
        if (container != null && container.proxy != null) {
            container.proxy.sendMessage(message);
        }
    }
}
