/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/** Per-session customization of the chat screen: extra actions and background. */
public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
    public String backgroundUri;
    public int backgroundColor;
    public boolean withSticker;
}
