/*
 * Connects SmallStoreQRCodeActivity's view fields and its save and share handlers to views in the
 * inflated layout, and undoes that in unbind. The constructor looks up each id under a root view,
 * casts it where a typed field needs it, and assigns it to the activity. It also attaches
 * debouncing click listeners that call submitSave and submitShare. The two button views are kept
 * in this object so unbind can still detach their listeners after the activity's fields are
 * nulled.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SmallStoreQRCodeActivity_ViewBinding implements Unbinder {
    private SmallStoreQRCodeActivity target;

    /**
     * Held here, not read back from the activity, because unbind clears target.btnSave before it
     * removes the listener.
     */
    private View btnSaveView;
    private View btnShareView;

    @UiThread
    public SmallStoreQRCodeActivity_ViewBinding(SmallStoreQRCodeActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs, or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmallStoreQRCodeActivity_ViewBinding(final SmallStoreQRCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source; the quoted text names the field
        // and method in that error message.
        view = Utils.findRequiredView(source, R.id.btn_save_qr_code, "field 'btnSave' and method 'submitSave'");
        target.btnSave = Utils.castView(view, R.id.btn_save_qr_code, "field 'btnSave'", Button.class);
        btnSaveView = view;
        // The debouncing listener ignores a click that arrives in quick succession after another,
        // so a double tap calls submitSave once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitSave();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share_qr_code, "field 'btnShare' and method 'submitShare'");
        target.btnShare = Utils.castView(view, R.id.btn_share_qr_code, "field 'btnShare'", Button.class);
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitShare();
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvShopGroup = Utils.findRequiredViewAsType(source, R.id.tv_shop_group, "field 'tvShopGroup'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQRCode'", ImageView.class);
        // Kept as a plain View with no cast, so any view type with this id is accepted.
        target.mCardView = Utils.findRequiredView(source, R.id.cv_qr_code, "field 'mCardView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallStoreQRCodeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was nulled by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSave = null;
        target.btnShare = null;
        target.tvName = null;
        target.tvShopGroup = null;
        target.tvPhone = null;
        target.ivHead = null;
        target.ivQRCode = null;
        target.mCardView = null;

        // Detaches the handlers through the stored views, so the buttons no longer call into the
        // activity once bindings are cleared.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnShareView.setOnClickListener(null);
        btnShareView = null;
    }
}
