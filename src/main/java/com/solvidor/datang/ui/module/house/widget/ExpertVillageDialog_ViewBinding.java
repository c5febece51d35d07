/*
 * Binds the views of an ExpertVillageDialog to its fields, wires two click handlers, and undoes
 * all of it on unbind. The one-argument constructor looks the views up under the dialog window's
 * decor view; the two-argument one accepts any root view. Every lookup is required, so a layout
 * that lacks one of these ids fails as soon as the binding is built rather than on first use. The
 * two clickable views are kept in fields so that unbind can detach their listeners after it has
 * cleared the dialog's fields.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.SeekBarIndicated;

public class ExpertVillageDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields are filled here. Unbind sets this to null, which also marks the binding
     * as spent.
     */
    private ExpertVillageDialog target;

    /**
     * Offer-price button, kept so unbind can remove its click listener.
     */
    private View view2131296550;
    /**
     * Cancel view, held only for its listener, because the dialog has no field for it.
     */
    private View view2131299226;

    @UiThread
    public ExpertVillageDialog_ViewBinding(ExpertVillageDialog target) {
        // Uses the window's decor view as the root, so the dialog's content must already be set.
        // Otherwise the required lookups below find nothing and fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpertVillageDialog_ViewBinding(final ExpertVillageDialog target, View source) {
        // Stored before any lookup so that unbind can reach the same dialog later.
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error message.
        target.expertInforHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_expert_infor_head_portrait, "field 'expertInforHeadPortrait'", ImageView.class);
        target.expertInforState = Utils.findRequiredViewAsType(source, R.id.iv_expert_infor_state, "field 'expertInforState'", ImageView.class);
        target.expertInforName = Utils.findRequiredViewAsType(source, R.id.iv_expert_infor_name, "field 'expertInforName'", TextView.class);
        target.villageNameTv = Utils.findRequiredViewAsType(source, R.id.tv_village_name, "field 'villageNameTv'", TextView.class);
        target.expertCurrentStatePicView = Utils.findRequiredViewAsType(source, R.id.iv_expert_current_state_pic, "field 'expertCurrentStatePicView'", ImageView.class);
        target.expertCurrentStateContentView = Utils.findRequiredViewAsType(source, R.id.tv_expert_current_state_content, "field 'expertCurrentStateContentView'", TextView.class);
        // This view is both a field and a click target, so it is found once without a type, cast
        // for the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.bt_expert_village_offer_price, "field 'mOfferPrice' and method 'expertVillageOfferPrice'");
        target.mOfferPrice = Utils.castView(view, R.id.bt_expert_village_offer_price, "field 'mOfferPrice'", Button.class);
        view2131296550 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls expertVillageOfferPrice once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.expertVillageOfferPrice();
            }
        });
        // Lookups resume for plain fields that take no clicks.
        target.mLlOnlyPersonalHomebean = Utils.findRequiredViewAsType(source, R.id.ll_only_personal_homebean, "field 'mLlOnlyPersonalHomebean'", LinearLayout.class);
        target.mTvOnlyPersonalBeans = Utils.findRequiredViewAsType(source, R.id.tv_only_personal_beans, "field 'mTvOnlyPersonalBeans'", TextView.class);
        target.noExpertVillageTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_expert_village_title, "field 'noExpertVillageTitle'", TextView.class);
        target.haveExpertVillageTitle = Utils.findRequiredViewAsType(source, R.id.tv_have_expert_village_title, "field 'haveExpertVillageTitle'", LinearLayout.class);
        target.expertProgressView = Utils.findRequiredViewAsType(source, R.id.si_expert_last_offer_price, "field 'expertProgressView'", SeekBarIndicated.class);
        target.countDownView = Utils.findRequiredViewAsType(source, R.id.cd_count_down_view, "field 'countDownView'", TextView.class);
        target.showGoldBalance = Utils.findRequiredViewAsType(source, R.id.tv_expert_village_show_gold_balance, "field 'showGoldBalance'", TextView.class);
        target.mTvShowBidMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_bid_minprice, "field 'mTvShowBidMinPrice'", TextView.class);
        target.mTvShowBidMaxprice = Utils.findRequiredViewAsType(source, R.id.tv_show_bid_maxprice, "field 'mTvShowBidMaxprice'", TextView.class);
        target.mFlOriginalPrice = Utils.findRequiredViewAsType(source, R.id.fl_original_price, "field 'mFlOriginalPrice'", FrameLayout.class);
        target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
        target.mTvVipMember = Utils.findRequiredViewAsType(source, R.id.tv_vip_member, "field 'mTvVipMember'", TextView.class);
        target.expertVillageStatueChange = Utils.findRequiredViewAsType(source, R.id.tv_expert_village_statue_change, "field 'expertVillageStatueChange'", TextView.class);
        target.showConsultantInfor = Utils.findRequiredViewAsType(source, R.id.rv_consultant_infors, "field 'showConsultantInfor'", RecyclerView.class);
        target.mTvHfd = Utils.findRequiredViewAsType(source, R.id.tv_hfd, "field 'mTvHfd'", TextView.class);
        // Only a method is bound here, so the view is looked up but never cast or stored on the
        // dialog.
        view = Utils.findRequiredView(source, R.id.ll_cancel_expert_cillage, "method 'cancelExpertVillage'");
        view2131299226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelExpertVillage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertVillageDialog target = this.target;
        // Guards against a second unbind, because the target reference is the only marker of a
        // live binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call sees the spent state.
        this.target = null;

        target.expertInforHeadPortrait = null;
        target.expertInforState = null;
        target.expertInforName = null;
        target.villageNameTv = null;
        target.expertCurrentStatePicView = null;
        target.expertCurrentStateContentView = null;
        target.mOfferPrice = null;
        target.mLlOnlyPersonalHomebean = null;
        target.mTvOnlyPersonalBeans = null;
        target.noExpertVillageTitle = null;
        target.haveExpertVillageTitle = null;
        target.expertProgressView = null;
        target.countDownView = null;
        target.showGoldBalance = null;
        target.mTvShowBidMinPrice = null;
        target.mTvShowBidMaxprice = null;
        target.mFlOriginalPrice = null;
        target.mTvOriginalPrice = null;
        target.mTvVipMember = null;
        target.expertVillageStatueChange = null;
        target.showConsultantInfor = null;
        target.mTvHfd = null;

        // Listeners are removed so these views no longer call into the dialog after unbinding.
        view2131296550.setOnClickListener(null);
        view2131296550 = null;
        view2131299226.setOnClickListener(null);
        view2131299226 = null;
    }
}
