/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The emoji panel. The stand-in has no emoji pictures: it only remembers the listener. */
public class EmoticonPickerView extends LinearLayout {
    private IEmoticonSelectedListener listener;

    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
    }

    public IEmoticonSelectedListener getListener() {
        return listener;
    }
}
