/*
 * Connects the views of the dialog's layout to fields on SmallStoreSelectMoreDialog and routes
 * their clicks and text edits to the dialog's handler methods, then undoes all of it in unbind.
 * The constructor looks up each id under one root view, stores the view or its cast type in the
 * dialog's field, and attaches either a debounced click listener or a TextWatcher. The views and
 * watchers it attaches to are also kept in this object's own fields, because unbind needs those
 * exact instances to detach them. Build it once on the UI thread after the layout is in place, and
 * call unbind at most once.
 */
package com.solvidor.datang.ui.module.smallstore.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * Implements Unbinder, so the owner can keep this object and call unbind when the dialog's views
 * should be released.
 */
public class SmallStoreSelectMoreDialog_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value is how unbind tells that bindings
     * were already cleared.
     */
    private SmallStoreSelectMoreDialog target;

    /**
     * Each View field below is a view that received a listener. It is kept so that unbind can
     * detach that listener without looking up the id again. relaHouseRegionView and
     * linearSearchBuildView are the dialog's only reference to their views, because the dialog has
     * no field for them.
     */
    private View imgDeleteView;
    private View relaHouseUseView;
    private View relaHouseTypeView;
    private View relaHousePriceView;
    private View relaHouseAreaView;
    private View relaHouseOrientationView;
    private View relaHouseFitmentView;
    private View editFloorView;
    /**
     * The watcher instance is stored because removeTextChangedListener matches by instance; a new
     * TextWatcher in unbind would not remove this one.
     */
    private TextWatcher editFloorTextWatcher;
    private View editFloorsView;
    private TextWatcher editFloorsTextWatcher;
    private View linearHouseBuildingBlockView;
    private View editHouseRidgepoleView;
    private TextWatcher editHouseRidgepoleTextWatcher;
    private View editHouseElementView;
    private TextWatcher editHouseElementTextWatcher;
    private View editHouseNumberView;
    private TextWatcher editHouseNumberTextWatcher;
    private View relaHouseOtherView;
    private View tvResetView;
    private View tvConfirmView;
    private View editMinPriceView;
    private TextWatcher editMinPriceTextWatcher;
    private View editMaxPriceView;
    private TextWatcher editMaxPriceTextWatcher;
    private View editMinAreaView;
    private TextWatcher editMinAreaTextWatcher;
    private View editMaxAreaView;
    private TextWatcher editMaxAreaTextWatcher;
    private View relahouseScopeView;
    private View relaHouseRegionView;
    private View linearSearchBuildView;

    /**
     * Convenience entry point that uses the dialog window's decor view as the search root. The
     * layout holding every id below must already be installed in that window, or the first
     * required lookup throws.
     */
    @UiThread
    public SmallStoreSelectMoreDialog_ViewBinding(SmallStoreSelectMoreDialog target) {
        // getDecorView installs the window decor if there is none yet, but it does not add the
        // dialog's content; that must come from the dialog itself beforehand.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required. A missing id makes the Utils call throw
     * IllegalStateException, and the quoted description names the field or method that needed it.
     * No partial binding is rolled back, so fields set before the failure stay set on the target.
     */
    @UiThread
    public SmallStoreSelectMoreDialog_ViewBinding(final SmallStoreSelectMoreDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step. A view of the wrong
        // class throws instead of storing a mistyped reference.
        target.mTvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
        // Views that need both a field and a listener are looked up once as a plain View and cast
        // separately, so the same object serves as the field value and as the listener host kept
        // for unbind.
        View viewSource = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
        target.mImgDelete = Utils.castView(viewSource, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
        imgDeleteView = viewSource;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still inside the same frame. A fast double tap therefore calls the handler once, and
        // this applies across all the debounced views here, not only this one.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Most clickable views here share onViewClicked, so that method must tell them
                // apart by the id of the view passed in. Forwarding p0 is what makes that
                // possible.
                target.onViewClicked(p0);
            }
        });
        target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
        viewSource = Utils.findRequiredView(source, R.id.rela_house_use, "field 'mRelaHouseUse' and method 'onViewClicked'");
        target.mRelaHouseUse = Utils.castView(viewSource, R.id.rela_house_use, "field 'mRelaHouseUse'", RelativeLayout.class);
        relaHouseUseView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
        viewSource = Utils.findRequiredView(source, R.id.rela_house_type, "field 'mRelaHouseType' and method 'onViewClicked'");
        target.mRelaHouseType = Utils.castView(viewSource, R.id.rela_house_type, "field 'mRelaHouseType'", RelativeLayout.class);
        relaHouseTypeView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // RecyclerViews are bound as fields only. Item clicks or adapters are not attached here.
        target.mRecyclerHouseType = Utils.findRequiredViewAsType(source, R.id.recycler_house_type, "field 'mRecyclerHouseType'", RecyclerView.class);
        target.mTvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'mTvHousePrice'", TextView.class);
        viewSource = Utils.findRequiredView(source, R.id.rela_house_price, "field 'mRelaHousePrice' and method 'onViewClicked'");
        target.mRelaHousePrice = Utils.castView(viewSource, R.id.rela_house_price, "field 'mRelaHousePrice'", RelativeLayout.class);
        relaHousePriceView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerHousePrice = Utils.findRequiredViewAsType(source, R.id.recycler_house_price, "field 'mRecyclerHousePrice'", RecyclerView.class);
        target.mTvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'mTvHouseArea'", TextView.class);
        viewSource = Utils.findRequiredView(source, R.id.rela_house_area, "field 'mRelaHouseArea' and method 'onViewClicked'");
        target.mRelaHouseArea = Utils.castView(viewSource, R.id.rela_house_area, "field 'mRelaHouseArea'", RelativeLayout.class);
        relaHouseAreaView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerHouseArea = Utils.findRequiredViewAsType(source, R.id.recycler_house_area, "field 'mRecyclerHouseArea'", RecyclerView.class);
        target.mTvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.tv_house_orientation, "field 'mTvHouseOrientation'", TextView.class);
        viewSource = Utils.findRequiredView(source, R.id.rela_house_orientation, "field 'mRelaHouseOrientation' and method 'onViewClicked'");
        target.mRelaHouseOrientation = Utils.castView(viewSource, R.id.rela_house_orientation, "field 'mRelaHouseOrientation'", RelativeLayout.class);
        relaHouseOrientationView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerHouseOrientation = Utils.findRequiredViewAsType(source, R.id.recycler_house_orientation, "field 'mRecyclerHouseOrientation'", RecyclerView.class);
        target.mTvHouseFitment = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment, "field 'mTvHouseFitment'", TextView.class);
        viewSource = Utils.findRequiredView(source, R.id.rela_house_fitment, "field 'mRelaHouseFitment' and method 'onViewClicked'");
        target.mRelaHouseFitment = Utils.castView(viewSource, R.id.rela_house_fitment, "field 'mRelaHouseFitment'", RelativeLayout.class);
        relaHouseFitmentView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerHouseFitment = Utils.findRequiredViewAsType(source, R.id.recycler_house_fitment, "field 'mRecyclerHouseFitment'", RecyclerView.class);
        // Bound without a listener. mEditFloor and mEditFloors, which follow, carry the watchers.
        target.mRelaHouseFloor = Utils.findRequiredViewAsType(source, R.id.rela_house_floor, "field 'mRelaHouseFloor'", RelativeLayout.class);
        viewSource = Utils.findRequiredView(source, R.id.edit_floor, "field 'mEditFloor' and method 'houseFloorAfterTextChanged'");
        target.mEditFloor = Utils.castView(viewSource, R.id.edit_floor, "field 'mEditFloor'", EditText.class);
        editFloorView = viewSource;
        // Of the three callbacks, only afterTextChanged is forwarded; the other two are left empty
        // on purpose. The handler gets the live Editable, and any change it makes to that buffer
        // fires this watcher again, so the handler has to avoid endless recursion.
        editFloorTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // Runs after every change, including changes made from code with setText. It does
                // not fire only on user typing.
                target.houseFloorAfterTextChanged(p0);
            }
        };
        ((TextView) viewSource).addTextChangedListener(editFloorTextWatcher);
        // Same pattern as the floor field, but routed to the separate houseFloorsAfterTextChanged.
        // The two fields never notify each other's handler.
        viewSource = Utils.findRequiredView(source, R.id.edit_floors, "field 'mEditFloors' and method 'houseFloorsAfterTextChanged'");
        target.mEditFloors = Utils.castView(viewSource, R.id.edit_floors, "field 'mEditFloors'", EditText.class);
        editFloorsView = viewSource;
        editFloorsTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.houseFloorsAfterTextChanged(p0);
            }
        };
        ((TextView) viewSource).addTextChangedListener(editFloorsTextWatcher);
        // A LinearLayout used as a click target. It is routed to the shared onViewClicked like the
        // RelativeLayout rows.
        viewSource = Utils.findRequiredView(source, R.id.linear_house_building_block, "field 'mLinearHouseBuildingBlock' and method 'onViewClicked'");
        target.mLinearHouseBuildingBlock = Utils.castView(viewSource, R.id.linear_house_building_block, "field 'mLinearHouseBuildingBlock'", LinearLayout.class);
        linearHouseBuildingBlockView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each building detail field (ridgepole, element, number) gets its own watcher and
        // handler. Editing one does not trigger the others.
        viewSource = Utils.findRequiredView(source, R.id.edit_house_ridgepole, "field 'mEditHouseRidgepole' and method 'houseRidgepoleAfterTextChanged'");
        target.mEditHouseRidgepole = Utils.castView(viewSource, R.id.edit_house_ridgepole, "field 'mEditHouseRidgepole'", EditText.class);
        editHouseRidgepoleView = viewSource;
        editHouseRidgepoleTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.houseRidgepoleAfterTextChanged(p0);
            }
        };
        ((TextView) viewSource).addTextChangedListener(editHouseRidgepoleTextWatcher);
        viewSource = Utils.findRequiredView(source, R.id.edit_house_element, "field 'mEditHouseElement' and method 'houseElementAfterTextChanged'");
        target.mEditHouseElement = Utils.castView(viewSource, R.id.edit_house_element, "field 'mEditHouseElement'", EditText.class);
        editHouseElementView = viewSource;
        editHouseElementTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.houseElementAfterTextChanged(p0);
            }
        };
        ((TextView) viewSource).addTextChangedListener(editHouseElementTextWatcher);
        // Plain TextView field with no listener. The house number watcher starts on the next line.
        target.mTvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'mTvView'", TextView.class);
        viewSource = Utils.findRequiredView(source, R.id.edit_house_number, "field 'mEditHouseNumber' and method 'houseNumberAfterTextChanged'");
        target.mEditHouseNumber = Utils.castView(viewSource, R.id.edit_house_number, "field 'mEditHouseNumber'", EditText.class);
        editHouseNumberView = viewSource;
        editHouseNumberTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.houseNumberAfterTextChanged(p0);
            }
        };
        ((TextView) viewSource).addTextChangedListener(editHouseNumberTextWatcher);
        // The "other" row follows the same row, label and recycler pattern as type, price, area,
        // orientation and fitment.
        target.mTvHouseOther = Utils.findRequiredViewAsType(source, R.id.tv_house_other, "field 'mTvHouseOther'", TextView.class);
        viewSource = Utils.findRequiredView(source, R.id.rela_house_other, "field 'mRelaHouseOther' and method 'onViewClicked'");
        target.mRelaHouseOther = Utils.castView(viewSource, R.id.rela_house_other, "field 'mRelaHouseOther'", RelativeLayout.class);
        relaHouseOtherView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerHouseOther = Utils.findRequiredViewAsType(source, R.id.recycler_house_other, "field 'mRecyclerHouseOther'", RecyclerView.class);
        // Containers bound as fields only. The dialog decides their visibility or content itself.
        target.mLinearSearchContent = Utils.findRequiredViewAsType(source, R.id.linear_search_content, "field 'mLinearSearchContent'", LinearLayout.class);
        target.mLinearSearchList = Utils.findRequiredViewAsType(source, R.id.linear_search_list, "field 'mLinearSearchList'", LinearLayout.class);
        // Reset and confirm also go through onViewClicked and are told apart by id. They are not
        // given handlers of their own.
        viewSource = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
        target.mTvReset = Utils.castView(viewSource, R.id.tv_reset, "field 'mTvReset'", TextView.class);
        tvResetView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(viewSource, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        tvConfirmView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Min and max price each have their own watcher. Any check that compares the two has to
        // happen in the dialog's handlers, because no link between them is made here.
        viewSource = Utils.findRequiredView(source, R.id.edit_min_price, "field 'mEditMinPrice' and method 'minPriceAfterTextChanged'");
        target.mEditMinPrice = Utils.castView(viewSource, R.id.edit_min_price, "field 'mEditMinPrice'", EditText.class);
        editMinPriceView = viewSource;
        editMinPriceTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.minPriceAfterTextChanged(p0);
            }
        };
        ((TextView) viewSource).addTextChangedListener(editMinPriceTextWatcher);
        viewSource = Utils.findRequiredView(source, R.id.edit_max_price, "field 'mEditMaxPrice' and method 'maxPriceAfterTextChanged'");
        target.mEditMaxPrice = Utils.castView(viewSource, R.id.edit_max_price, "field 'mEditMaxPrice'", EditText.class);
        editMaxPriceView = viewSource;
        editMaxPriceTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.maxPriceAfterTextChanged(p0);
            }
        };
        ((TextView) viewSource).addTextChangedListener(editMaxPriceTextWatcher);
        // Container of the custom price inputs, bound with no listener.
        target.mLinearCustomPrice = Utils.findRequiredViewAsType(source, R.id.linear_custom_price, "field 'mLinearCustomPrice'", LinearLayout.class);
        // Min and max area repeat the price pattern: independent watchers, each forwarding only
        // afterTextChanged.
        viewSource = Utils.findRequiredView(source, R.id.edit_min_area, "field 'mEditMinArea' and method 'minAreaAfterTextChanged'");
        target.mEditMinArea = Utils.castView(viewSource, R.id.edit_min_area, "field 'mEditMinArea'", EditText.class);
        editMinAreaView = viewSource;
        editMinAreaTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.minAreaAfterTextChanged(p0);
            }
        };
        ((TextView) viewSource).addTextChangedListener(editMinAreaTextWatcher);
        viewSource = Utils.findRequiredView(source, R.id.edit_max_area, "field 'mEditMaxArea' and method 'maxAreaAfterTextChanged'");
        target.mEditMaxArea = Utils.castView(viewSource, R.id.edit_max_area, "field 'mEditMaxArea'", EditText.class);
        editMaxAreaView = viewSource;
        editMaxAreaTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.maxAreaAfterTextChanged(p0);
            }
        };
        ((TextView) viewSource).addTextChangedListener(editMaxAreaTextWatcher);
        target.mLinearCustomArea = Utils.findRequiredViewAsType(source, R.id.linear_custom_area, "field 'mLinearCustomArea'", LinearLayout.class);
        target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
        // The field name keeps its lowercase "house" exactly as the dialog declares it. A mismatch
        // there would not compile against the dialog.
        viewSource = Utils.findRequiredView(source, R.id.rela_house_scope, "field 'mRelahouseScope' and method 'ClickScope'");
        target.mRelahouseScope = Utils.castView(viewSource, R.id.rela_house_scope, "field 'mRelahouseScope'", RelativeLayout.class);
        relahouseScopeView = viewSource;
        // Unlike the other rows, this one calls ClickScope with no argument, so that handler
        // cannot see which view was clicked.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ClickScope();
            }
        });
        target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
        // The description mentions only a method, so no field on the dialog receives this view.
        // The listener host field is its only reference here.
        viewSource = Utils.findRequiredView(source, R.id.rela_house_region, "method 'onViewClicked'");
        relaHouseRegionView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same as the region row: listener only, with no dialog field.
        viewSource = Utils.findRequiredView(source, R.id.linear_search_build, "method 'onViewClicked'");
        linearSearchBuildView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * CallSuper obliges any subclass that overrides unbind to call this one, or the dialog's
     * fields and listeners stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        SmallStoreSelectMoreDialog target = this.target;
        // A second call throws here, because the first call nulled target before doing anything
        // else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field reset and listener removal, so a second call is rejected even
        // if a later step throws partway through.
        this.target = null;

        // Nulling the dialog's fields drops its references to these views. Dialog code that reads
        // any of them after unbind will hit a NullPointerException.
        target.mTvSearchText = null;
        target.mImgDelete = null;
        target.mTvUse = null;
        target.mRelaHouseUse = null;
        target.mTvHouseType = null;
        target.mRelaHouseType = null;
        target.mRecyclerHouseType = null;
        target.mTvHousePrice = null;
        target.mRelaHousePrice = null;
        target.mRecyclerHousePrice = null;
        target.mTvHouseArea = null;
        target.mRelaHouseArea = null;
        target.mRecyclerHouseArea = null;
        target.mTvHouseOrientation = null;
        target.mRelaHouseOrientation = null;
        target.mRecyclerHouseOrientation = null;
        target.mTvHouseFitment = null;
        target.mRelaHouseFitment = null;
        target.mRecyclerHouseFitment = null;
        target.mRelaHouseFloor = null;
        target.mEditFloor = null;
        target.mEditFloors = null;
        target.mLinearHouseBuildingBlock = null;
        target.mEditHouseRidgepole = null;
        target.mEditHouseElement = null;
        target.mTvView = null;
        target.mEditHouseNumber = null;
        target.mTvHouseOther = null;
        target.mRelaHouseOther = null;
        target.mRecyclerHouseOther = null;
        target.mLinearSearchContent = null;
        target.mLinearSearchList = null;
        target.mTvReset = null;
        target.mTvConfirm = null;
        target.mEditMinPrice = null;
        target.mEditMaxPrice = null;
        target.mLinearCustomPrice = null;
        target.mEditMinArea = null;
        target.mEditMaxArea = null;
        target.mLinearCustomArea = null;
        target.mTvRegion = null;
        target.mRelahouseScope = null;
        target.mTvScope = null;

        // For each listener host, the listener is detached first and the reference dropped second.
        // The reverse order would leave no way to reach the view.
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
        relaHouseUseView.setOnClickListener(null);
        relaHouseUseView = null;
        relaHouseTypeView.setOnClickListener(null);
        relaHouseTypeView = null;
        relaHousePriceView.setOnClickListener(null);
        relaHousePriceView = null;
        relaHouseAreaView.setOnClickListener(null);
        relaHouseAreaView = null;
        relaHouseOrientationView.setOnClickListener(null);
        relaHouseOrientationView = null;
        relaHouseFitmentView.setOnClickListener(null);
        relaHouseFitmentView = null;
        ((TextView) editFloorView).removeTextChangedListener(editFloorTextWatcher);
        // The watcher is cleared only after the removal just above, which needs the same instance
        // that was added.
        editFloorTextWatcher = null;
        editFloorView = null;
        ((TextView) editFloorsView).removeTextChangedListener(editFloorsTextWatcher);
        editFloorsTextWatcher = null;
        editFloorsView = null;
        // Click hosts and text hosts are mixed in layout order here. Each host is cleared by the
        // kind of listener it was given in the constructor.
        linearHouseBuildingBlockView.setOnClickListener(null);
        linearHouseBuildingBlockView = null;
        ((TextView) editHouseRidgepoleView).removeTextChangedListener(editHouseRidgepoleTextWatcher);
        editHouseRidgepoleTextWatcher = null;
        editHouseRidgepoleView = null;
        ((TextView) editHouseElementView).removeTextChangedListener(editHouseElementTextWatcher);
        editHouseElementTextWatcher = null;
        editHouseElementView = null;
        ((TextView) editHouseNumberView).removeTextChangedListener(editHouseNumberTextWatcher);
        editHouseNumberTextWatcher = null;
        editHouseNumberView = null;
        relaHouseOtherView.setOnClickListener(null);
        relaHouseOtherView = null;
        // Detaching reset and confirm means a click arriving after unbind reaches no handler,
        // instead of calling into a dialog whose fields are null.
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        ((TextView) editMinPriceView).removeTextChangedListener(editMinPriceTextWatcher);
        editMinPriceTextWatcher = null;
        editMinPriceView = null;
        ((TextView) editMaxPriceView).removeTextChangedListener(editMaxPriceTextWatcher);
        editMaxPriceTextWatcher = null;
        editMaxPriceView = null;
        ((TextView) editMinAreaView).removeTextChangedListener(editMinAreaTextWatcher);
        editMinAreaTextWatcher = null;
        editMinAreaView = null;
        ((TextView) editMaxAreaView).removeTextChangedListener(editMaxAreaTextWatcher);
        editMaxAreaTextWatcher = null;
        editMaxAreaView = null;
        // The scope row's listener called ClickScope, but it is detached the same way as every
        // other click host.
        relahouseScopeView.setOnClickListener(null);
        relahouseScopeView = null;
        // The region and search build views have no dialog field, so these two lines are what
        // releases them.
        relaHouseRegionView.setOnClickListener(null);
        relaHouseRegionView = null;
        linearSearchBuildView.setOnClickListener(null);
        linearSearchBuildView = null;
    }
}
