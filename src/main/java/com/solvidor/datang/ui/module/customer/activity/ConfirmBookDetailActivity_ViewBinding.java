/*
 * Connects ConfirmBookDetailActivity to its layout by finding each required view under a root view
 * and storing it in the activity's fields. It also wires three click targets to selectPhone,
 * selecHouse and ensureClick, and sends every text change in the name field to nameConfim. The
 * views that carry listeners, and the name watcher, are kept in this object's own fields so unbind
 * can detach them from the same instances. Create one binding per activity instance and call
 * unbind once; a second unbind throws, and the activity's view fields are null after it.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ConfirmBookDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind; unbind treats null as meaning the
     * bindings are already cleared.
     */
    private ConfirmBookDetailActivity target;

    /**
     * Kept separately from the activity's fields because unbind nulls those fields before it
     * detaches listeners from these views.
     */
    private View view7f09026f;
    private View view7f090619;
    /**
     * The same watcher object must be handed to removeTextChangedListener in unbind, so it is
     * stored rather than recreated.
     */
    private TextWatcher view7f090399TextWatcher;
    private View view7f090399;
    private View view7f09016e;

    @UiThread
    public ConfirmBookDetailActivity_ViewBinding(ConfirmBookDetailActivity target) {
        // Searches the whole window from its decor view, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmBookDetailActivity_ViewBinding(final ConfirmBookDetailActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw when the id is missing or the view has the wrong
        // type; the quoted text names the field in that error message.
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        target.tvCustomerHint = Utils.findRequiredViewAsType(source, R.id.tv_customer_hint, "field 'tvCustomerHint'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        // The lookup uses the id tv_id_card even though the field is etIdCard; renaming either
        // side means updating this line.
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'etIdCard'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // The view is found once as a plain View, then cast for the field, so the stored field,
        // the kept reference and the listener all point at one instance.
        view = Utils.findRequiredView(source, R.id.img_select_phone, "field 'imgSelectPhone' and method 'selectPhone'");
        target.imgSelectPhone = Utils.castView(view, R.id.img_select_phone, "field 'imgSelectPhone'", ImageView.class);
        view7f09026f = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // dispatched, so a double tap runs selectPhone only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectPhone();
            }
        });
        target.llCustomer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_house, "field 'tvHouse' and method 'selecHouse'");
        target.tvHouse = Utils.castView(view, R.id.tv_house, "field 'tvHouse'", TextView.class);
        view7f090619 = view;
        // Same pattern as the phone icon: tvHouse taps call selecHouse, and view7f090619 keeps the
        // view for unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selecHouse();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'nameConfim'");
        target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
        view7f090399 = view;
        // Only onTextChanged forwards; nameConfim receives the whole current text on each change,
        // including changes made by setText, and the other two callbacks do nothing.
        view7f090399TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.nameConfim(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(view7f090399TextWatcher);
        view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure' and method 'ensureClick'");
        target.btnEnsure = Utils.castView(view, R.id.btn_ensure, "field 'btnEnsure'", TextView.class);
        view7f09016e = view;
        // The confirm button is debounced the same way, so ensureClick is not run twice for one
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ensureClick();
            }
        });
        // The remaining views are plain lookups with no listeners, so unbind only nulls their
        // fields.
        target.mCkbOutCooperant = Utils.findRequiredViewAsType(source, R.id.ckb_out_cooperant, "field 'mCkbOutCooperant'", CheckBox.class);
        target.mTvOutCooperate = Utils.findRequiredViewAsType(source, R.id.tv_out_cooperate, "field 'mTvOutCooperate'", TextView.class);
        target.mRecycleCooperationHouse = Utils.findRequiredViewAsType(source, R.id.recycler_cooperation_house, "field 'mRecycleCooperationHouse'", RecyclerView.class);
        target.mTvAddHouseTips = Utils.findRequiredViewAsType(source, R.id.tv_add_house_tips, "field 'mTvAddHouseTips'", TextView.class);
        target.mLayoutCooperationHouseView = Utils.findRequiredViewAsType(source, R.id.layout_cooperation_house_view, "field 'mLayoutCooperationHouseView'", LinearLayout.class);
        target.mEditHouseInfo = Utils.findRequiredViewAsType(source, R.id.edit_house_info, "field 'mEditHouseInfo'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConfirmBookDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise act on an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no view references from this binding; code in the activity
        // that runs after unbind sees null in every one of these fields.
        target.imgIcon = null;
        target.tvCustomerHint = null;
        target.llName = null;
        target.etIdCard = null;
        target.etPhone = null;
        target.imgSelectPhone = null;
        target.llCustomer = null;
        target.tvHouse = null;
        target.recyclerView = null;
        target.etName = null;
        target.btnEnsure = null;
        target.mCkbOutCooperant = null;
        target.mTvOutCooperate = null;
        target.mRecycleCooperationHouse = null;
        target.mTvAddHouseTips = null;
        target.mLayoutCooperationHouseView = null;
        target.mEditHouseInfo = null;

        // Removing the listeners breaks the link from each view back to the activity, since each
        // anonymous listener captures target.
        view7f09026f.setOnClickListener(null);
        view7f09026f = null;
        view7f090619.setOnClickListener(null);
        view7f090619 = null;
        ((TextView) view7f090399).removeTextChangedListener(view7f090399TextWatcher);
        // The removal just above needs this stored watcher, so it is cleared only after being
        // detached.
        view7f090399TextWatcher = null;
        view7f090399 = null;
        view7f09016e.setOnClickListener(null);
        view7f09016e = null;
    }
}
