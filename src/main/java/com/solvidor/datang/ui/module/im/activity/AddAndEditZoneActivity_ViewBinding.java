/*
 * Binds the views of the zone add/edit screen onto fields of AddAndEditZoneActivity and wires four
 * EditText fields so that every text change is passed to a setter on the activity. The constructor
 * looks up each view by id under a root view and fails if a required view is missing or has the
 * wrong type. Each watched view is kept together with its TextWatcher so that unbind can detach
 * exactly those listeners. unbind may run only once; after it, the activity's bound fields are
 * null and a second call throws.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AddAndEditZoneActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; null after unbind, which marks the binding
     * as already cleared.
     */
    private AddAndEditZoneActivity target;

    /**
     * Each watched view is stored with its watcher because removeTextChangedListener needs the
     * same watcher instance that was added.
     */
    private View zoneNameView;
    private TextWatcher zoneNameViewTextWatcher;
    private View numView;
    private TextWatcher numViewTextWatcher;
    private View mobilePhoneView;
    private TextWatcher mobilePhoneViewTextWatcher;
    private View describeView;
    private TextWatcher describeViewTextWatcher;

    @UiThread
    public AddAndEditZoneActivity_ViewBinding(AddAndEditZoneActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's content can
        // be found; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAndEditZoneActivity_ViewBinding(final AddAndEditZoneActivity target, View source) {
        this.target = target;

        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mSerialTip = Utils.findRequiredViewAsType(source, R.id.serialTip, "field 'mSerialTip'", TextView.class);
        target.mZoneManagerTip = Utils.findRequiredViewAsType(source, R.id.zone_manager_tip, "field 'mZoneManagerTip'", TextView.class);
        target.mContactPhoneTip = Utils.findRequiredViewAsType(source, R.id.contact_phone_tip, "field 'mContactPhoneTip'", TextView.class);
        target.mDescribeTip = Utils.findRequiredViewAsType(source, R.id.describe_tip, "field 'mDescribeTip'", TextView.class);
        target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", TextView.class);

        View view;
        // findRequiredView throws if the id is absent; the description string is used only in that
        // error message.
        view = Utils.findRequiredView(source, R.id.zone_name, "field 'mZoneName' and method 'setZoneName'");
        target.mZoneName = Utils.castView(view, R.id.zone_name, "field 'mZoneName'", EditText.class);
        zoneNameView = view;
        // Only onTextChanged does work: it casts the incoming text to Editable and passes the
        // whole current text to setZoneName on every change, not just the changed span.
        zoneNameViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.setZoneName(Utils.castParam(p0, "onTextChanged", 0, "setZoneName", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(zoneNameViewTextWatcher);

        // Same pattern as the zone name: each edit in the number field calls setNum with the full
        // current text.
        view = Utils.findRequiredView(source, R.id.num, "field 'mNum' and method 'setNum'");
        target.mNum = Utils.castView(view, R.id.num, "field 'mNum'", EditText.class);
        numView = view;
        numViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.setNum(Utils.castParam(p0, "onTextChanged", 0, "setNum", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(numViewTextWatcher);

        // Bound as a plain field only; no listener is attached to this view.
        target.mManagerSelector = Utils.findRequiredViewAsType(source, R.id.manager_selector, "field 'mManagerSelector'", TextView.class);

        // Each edit in the phone field passes the full current text to setMobilePhone.
        view = Utils.findRequiredView(source, R.id.mobile_phone, "field 'mMobilePhone' and method 'setMobilePhone'");
        target.mMobilePhone = Utils.castView(view, R.id.mobile_phone, "field 'mMobilePhone'", EditText.class);
        mobilePhoneView = view;
        mobilePhoneViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.setMobilePhone(Utils.castParam(p0, "onTextChanged", 0, "setMobilePhone", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(mobilePhoneViewTextWatcher);

        // The describe field forwards to setAreaDesc rather than to a setter named after the
        // field.
        view = Utils.findRequiredView(source, R.id.describe, "field 'mDescribe' and method 'setAreaDesc'");
        target.mDescribe = Utils.castView(view, R.id.describe, "field 'mDescribe'", EditText.class);
        describeView = view;
        describeViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.setAreaDesc(Utils.castParam(p0, "onTextChanged", 0, "setAreaDesc", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(describeViewTextWatcher);

        target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAndEditZoneActivity target = this.target;
        // Guards against a second unbind, which would otherwise try to remove listeners from views
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call fails at the guard above.
        this.target = null;

        target.mTvRight = null;
        target.mSerialTip = null;
        target.mZoneManagerTip = null;
        target.mContactPhoneTip = null;
        target.mDescribeTip = null;
        target.mImgBack = null;
        target.mZoneName = null;
        target.mNum = null;
        target.mManagerSelector = null;
        target.mMobilePhone = null;
        target.mDescribe = null;
        target.commit = null;
        target.mTvTitle = null;

        ((TextView) zoneNameView).removeTextChangedListener(zoneNameViewTextWatcher);
        zoneNameViewTextWatcher = null;
        zoneNameView = null;

        ((TextView) numView).removeTextChangedListener(numViewTextWatcher);
        numViewTextWatcher = null;
        numView = null;

        ((TextView) mobilePhoneView).removeTextChangedListener(mobilePhoneViewTextWatcher);
        mobilePhoneViewTextWatcher = null;
        mobilePhoneView = null;

        ((TextView) describeView).removeTextChangedListener(describeViewTextWatcher);
        describeViewTextWatcher = null;
        describeView = null;
    }
}
