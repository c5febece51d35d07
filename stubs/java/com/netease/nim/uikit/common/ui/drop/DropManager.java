/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.common.ui.drop;

/** Drag-to-clear of unread badges (nothing to drag in the stand-in). */
public class DropManager {
    private static final DropManager INSTANCE = new DropManager();

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public void destroy() {
    }
}
