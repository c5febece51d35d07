/*
 * Connects a TrackFunCanEditFragment to its layout by looking up each view by resource id in the
 * given source view, casting it to the expected widget class and storing it in a field of the
 * fragment. Five of these views are edit boxes, and each gets its own text watcher that forwards
 * every text change to the fragment's single onChange method. unbind undoes this: it nulls each
 * field it set, detaches each watcher from the view it was added to, and drops its own references.
 * Each instance must be constructed before unbind is called, and unbind works only once; a second
 * call throws.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.QuickInputEditText;

public class TrackFunCanEditFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this object fills; it is set in the constructor and nulled by unbind,
     * so a null value means the bindings were already cleared.
     */
    private TrackFunCanEditFragment target;

    /**
     * Each edit box keeps its raw view and its watcher as a pair, because
     * removeTextChangedListener only removes the exact watcher instance that was added, on the
     * same view.
     */
    private View mEditHouseCharactCoreInfoView;
    private TextWatcher mEditHouseCharactCoreInfoTextWatcher;
    private View mEditHouseFitmentDescView;
    private TextWatcher mEditHouseFitmentDescTextWatcher;
    private View mEditHouseFormIntroView;
    private TextWatcher mEditHouseFormIntroTextWatcher;
    private View mEditHouseOwnerPledgeView;
    private TextWatcher mEditHouseOwnerPledgeTextWatcher;
    private View mEditHouseOtherInfoView;
    private TextWatcher mEditHouseOtherInfoTextWatcher;

    /**
     * Each findRequiredViewAsType call fails with an exception if the id is absent from source or
     * the view is not of the given class; the quoted string names the field in that error.
     */
    @UiThread
    public TrackFunCanEditFragment_ViewBinding(final TrackFunCanEditFragment target, View source) {
        this.target = target;

        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
        target.mRecyclerHouseVideo = Utils.findRequiredViewAsType(source, R.id.recycler_house_video, "field 'mRecyclerHouseVideo'", RecyclerView.class);
        target.mRecyclerHousePanorama = Utils.findRequiredViewAsType(source, R.id.recycler_house_panorama, "field 'mRecyclerHousePanorama'", RecyclerView.class);
        target.mRecyclerHouseIndoor = Utils.findRequiredViewAsType(source, R.id.recycler_house_indoor, "field 'mRecyclerHouseIndoor'", RecyclerView.class);
        target.mRecyclerHouseUnit = Utils.findRequiredViewAsType(source, R.id.recycler_house_unit, "field 'mRecyclerHouseUnit'", RecyclerView.class);
        target.mRecyclerOutHouseType = Utils.findRequiredViewAsType(source, R.id.recycler_out_house_type, "field 'mRecyclerOutHouseType'", RecyclerView.class);
        target.mTvLabelVideoLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_video_limit, "field 'mTvLabelVideoLimit'", TextView.class);
        target.mTvLabelPanoramaLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_panorama_limit, "field 'mTvLabelPanoramaLimit'", TextView.class);
        target.mTvLabelIndoorLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_indoor_limit, "field 'mTvLabelIndoorLimit'", TextView.class);
        target.mTvLabelUnitLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_unit_limit, "field 'mTvLabelUnitLimit'", TextView.class);
        // Holds the uncast view between the lookup and the cast, so the same object can be stored
        // for detaching its watcher in unbind.
        View view;
        // The error text names both the field and onChange because this one view feeds both a
        // field and the callback.
        view = Utils.findRequiredView(source, R.id.edit_house_charact_core_info, "field 'mEditHouseCharactCoreInfo' and method 'onChange'");
        target.mEditHouseCharactCoreInfo = Utils.castView(view, R.id.edit_house_charact_core_info, "field 'mEditHouseCharactCoreInfo'", EditText.class);
        mEditHouseCharactCoreInfoView = view;
        // Only onTextChanged does any work; the before and after hooks are left empty. All five
        // watchers call the same onChange, so the Editable it receives is the only way to tell
        // which box changed.
        mEditHouseCharactCoreInfoTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // castParam turns the CharSequence into an Editable. The method names and the zero
                // argument indexes are only used to describe a failed cast; an EditText's text is
                // an Editable, so the cast normally succeeds.
                target.onChange(Utils.<Editable>castParam(s, "onTextChanged", 0, "onChange", 0, Editable.class));
            }

            // Unused hook, kept because the TextWatcher interface requires it.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(mEditHouseCharactCoreInfoTextWatcher);
        // Same lookup, cast, watcher and attach sequence as the box above, for the fitment
        // description box.
        view = Utils.findRequiredView(source, R.id.edit_house_fitment_desc, "field 'mEditHouseFitmentDesc' and method 'onChange'");
        target.mEditHouseFitmentDesc = Utils.castView(view, R.id.edit_house_fitment_desc, "field 'mEditHouseFitmentDesc'", EditText.class);
        mEditHouseFitmentDescView = view;
        mEditHouseFitmentDescTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onChange(Utils.<Editable>castParam(s, "onTextChanged", 0, "onChange", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(mEditHouseFitmentDescTextWatcher);
        // Same sequence again for the form intro box.
        view = Utils.findRequiredView(source, R.id.edit_house_form_intro, "field 'mEditHouseFormIntro' and method 'onChange'");
        target.mEditHouseFormIntro = Utils.castView(view, R.id.edit_house_form_intro, "field 'mEditHouseFormIntro'", EditText.class);
        mEditHouseFormIntroView = view;
        mEditHouseFormIntroTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onChange(Utils.<Editable>castParam(s, "onTextChanged", 0, "onChange", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(mEditHouseFormIntroTextWatcher);
        // Same sequence for the owner pledge box.
        view = Utils.findRequiredView(source, R.id.edit_house_owner_pledge, "field 'mEditHouseOwnerPledge' and method 'onChange'");
        target.mEditHouseOwnerPledge = Utils.castView(view, R.id.edit_house_owner_pledge, "field 'mEditHouseOwnerPledge'", EditText.class);
        mEditHouseOwnerPledgeView = view;
        mEditHouseOwnerPledgeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onChange(Utils.<Editable>castParam(s, "onTextChanged", 0, "onChange", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(mEditHouseOwnerPledgeTextWatcher);
        // This box is checked against QuickInputEditText rather than EditText, so the layout must
        // declare that widget class at this id or binding fails here.
        view = Utils.findRequiredView(source, R.id.edit_house_other_info, "field 'mEditHouseOtherInfo' and method 'onChange'");
        target.mEditHouseOtherInfo =
                Utils.castView(view, R.id.edit_house_other_info, "field 'mEditHouseOtherInfo'", QuickInputEditText.class);
        mEditHouseOtherInfoView = view;
        // The watcher is still attached through the TextView cast below, which works because the
        // view was already checked as an EditText subclass.
        mEditHouseOtherInfoTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onChange(Utils.<Editable>castParam(s, "onTextChanged", 0, "onChange", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(mEditHouseOtherInfoTextWatcher);
        // The remaining views are plain field lookups with no listeners, so unbind only has to
        // null them.
        target.mLabelResidential = Utils.findRequiredViewAsType(source, R.id.label_residential, "field 'mLabelResidential'", TextView.class);
        target.mLabelSellingPoints = Utils.findRequiredViewAsType(source, R.id.label_selling_points, "field 'mLabelSellingPoints'", TextView.class);
        target.mLabelUnitIntro = Utils.findRequiredViewAsType(source, R.id.label_unit_intro, "field 'mLabelUnitIntro'", TextView.class);
        target.mLabelTaxAnalysis = Utils.findRequiredViewAsType(source, R.id.label_tax_analysis, "field 'mLabelTaxAnalysis'", TextView.class);
        target.mTvLabelHousePanorama = Utils.findRequiredViewAsType(source, R.id.tv_label_house_panorama, "field 'mTvLabelHousePanorama'", TextView.class);
        target.mTvLabelHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_label_house_unit, "field 'mTvLabelHouseUnit'", TextView.class);
        target.mLayoutHouseForm = Utils.findRequiredViewAsType(source, R.id.layout_house_form, "field 'mLayoutHouseForm'", RelativeLayout.class);
        target.mLayoutHouseOwnerPledge = Utils.findRequiredViewAsType(source, R.id.layout_house_owner_pledge, "field 'mLayoutHouseOwnerPledge'", RelativeLayout.class);
        // Field names are used exactly as the fragment declares them; the quoted strings must
        // match for the error messages to point at the right field.
        target.mtvLableOutHouseTypeLomit = Utils.findRequiredViewAsType(source, R.id.tv_label_out_house_type_limit, "field 'mtvLableOutHouseTypeLomit'", TextView.class);
        target.mtvLableOutHouseType = Utils.findRequiredViewAsType(source, R.id.tv_label_out_house_type, "field 'mtvLableOutHouseType'", TextView.class);
        target.mRecycleTags = Utils.findRequiredViewAsType(source, R.id.recycle_tags, "field 'mRecycleTags'", RecyclerView.class);
    }

    /**
     * Subclasses that override this must call it, or the fragment's fields and the five watchers
     * stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and then nulled before any clearing, so a second or
        // re-entrant call finds null and throws, even though the clearing below still uses the
        // local copy.
        TrackFunCanEditFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the fragment from holding on to views after they are torn
        // down; code that reads these fields after unbind will get null.
        target.mRootLayout = null;
        target.mRecyclerHouseVideo = null;
        target.mRecyclerHousePanorama = null;
        target.mRecyclerHouseIndoor = null;
        target.mRecyclerHouseUnit = null;
        target.mRecyclerOutHouseType = null;
        target.mTvLabelVideoLimit = null;
        target.mTvLabelPanoramaLimit = null;
        target.mTvLabelIndoorLimit = null;
        target.mTvLabelUnitLimit = null;
        target.mEditHouseCharactCoreInfo = null;
        target.mEditHouseFitmentDesc = null;
        target.mEditHouseFormIntro = null;
        target.mEditHouseOwnerPledge = null;
        target.mEditHouseOtherInfo = null;
        target.mLabelResidential = null;
        target.mLabelSellingPoints = null;
        target.mLabelUnitIntro = null;
        target.mLabelTaxAnalysis = null;
        target.mTvLabelHousePanorama = null;
        target.mTvLabelHouseUnit = null;
        target.mLayoutHouseForm = null;
        target.mLayoutHouseOwnerPledge = null;
        target.mtvLableOutHouseTypeLomit = null;
        target.mtvLableOutHouseType = null;
        target.mRecycleTags = null;

        ((TextView) mEditHouseCharactCoreInfoView).removeTextChangedListener(mEditHouseCharactCoreInfoTextWatcher);
        // The watcher has just been removed from its stored view; both references are now dropped
        // so that neither the view nor the watcher is reachable from here. The watcher also
        // captures the fragment, so keeping it would keep the fragment alive.
        mEditHouseCharactCoreInfoTextWatcher = null;
        mEditHouseCharactCoreInfoView = null;
        ((TextView) mEditHouseFitmentDescView).removeTextChangedListener(mEditHouseFitmentDescTextWatcher);
        // Same removal and clearing for the fitment description box.
        mEditHouseFitmentDescTextWatcher = null;
        mEditHouseFitmentDescView = null;
        ((TextView) mEditHouseFormIntroView).removeTextChangedListener(mEditHouseFormIntroTextWatcher);
        // Same for the form intro box.
        mEditHouseFormIntroTextWatcher = null;
        mEditHouseFormIntroView = null;
        ((TextView) mEditHouseOwnerPledgeView).removeTextChangedListener(mEditHouseOwnerPledgeTextWatcher);
        // Same for the owner pledge box.
        mEditHouseOwnerPledgeTextWatcher = null;
        mEditHouseOwnerPledgeView = null;
        ((TextView) mEditHouseOtherInfoView).removeTextChangedListener(mEditHouseOtherInfoTextWatcher);
        // Same for the box bound as QuickInputEditText; it is detached through the TextView cast,
        // as it was attached.
        mEditHouseOtherInfoTextWatcher = null;
        mEditHouseOtherInfoView = null;
    }
}
