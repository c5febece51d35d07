/*
 * Fills the two TextView fields of a PersonalPursePromptDialog from its view tree and routes
 * clicks on tv_repetition_offer to repetitionOffer. unbind clears all of it again. Each lookup
 * throws, naming the field or method, if the view id is missing or the view has the wrong type.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * PersonalPursePromptDialog的ViewBind类
 *
 */

public class PersonalPursePromptDialog_ViewBinding implements Unbinder {
    private PersonalPursePromptDialog target;

    private View view2131302500;

    @UiThread
    public PersonalPursePromptDialog_ViewBinding(PersonalPursePromptDialog target) {
        // Uses the window's decor view as the lookup root, so the dialog's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalPursePromptDialog_ViewBinding(final PersonalPursePromptDialog target, View source) {
        this.target = target;

        View view;
        target.mTvBidPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_bid_price_result_title, "field 'mTvBidPriceTitle'", TextView.class);
        target.mTvShowPromptMsgOne = Utils.findRequiredViewAsType(source, R.id.tv_show_prompt_msg_one, "field 'mTvShowPromptMsgOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_repetition_offer, "method 'repetitionOffer'");
        view2131302500 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so one quick double tap runs repetitionOffer once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.repetitionOffer();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local so its fields can still be nulled after this.target is
        // cleared. A null this.target marks the binding as released, so a second unbind throws.
        PersonalPursePromptDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBidPriceTitle = null;
        target.mTvShowPromptMsgOne = null;

        // The listener is removed so the view no longer calls back into the dialog after
        // unbinding.
        view2131302500.setOnClickListener(null);
        view2131302500 = null;
    }
}
