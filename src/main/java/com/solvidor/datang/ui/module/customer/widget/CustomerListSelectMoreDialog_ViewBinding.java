/*
 * Finds the customer filter dialog's views in a root view, stores them in the dialog's fields, and
 * routes their events to the dialog's handlers. Rows, reset, confirm and other clickable views
 * call onViewClicked; the floor, price and area edit boxes call their own afterTextChanged
 * handlers; the not-dept row calls onSwitchNotDept. Each view that gets a listener is also stored
 * in a field here, with its TextWatcher where it has one, so that unbind can remove exactly what
 * was added. The binding is built once and then unbound at most once, because a second unbind
 * throws.
 */
package com.solvidor.datang.ui.module.customer.widget;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerListSelectMoreDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound, and the flag for whether the binding is live: unbind sets it to null
     * first, so a non-null value means listeners are still attached.
     */
    private CustomerListSelectMoreDialog target;

    /**
     * Each view field in this block holds a view that received a click listener or a TextWatcher.
     * Views that are only looked up are not kept here, because unbind has nothing to remove from
     * them.
     */
    private View view2131300053;
    private View view2131300055;
    private View view2131298025;
    private View view2131300140;
    private View view2131300101;
    private View view2131300099;
    private View view2131300098;
    private View view2131300092;
    private View view2131300075;
    private View view2131297205;
    /**
     * The watcher instance has to be kept, because removeTextChangedListener only removes the
     * object that was added. A new watcher built during unbind would leave the old one attached.
     */
    private TextWatcher view2131297205TextWatcher;
    private View view2131297208;
    private TextWatcher view2131297208TextWatcher;
    private View view2131300097;
    private View view2131302510;
    private View view2131301131;
    private View view2131297305;
    private TextWatcher view2131297305TextWatcher;
    private View view2131297303;
    private TextWatcher view2131297303TextWatcher;
    private View view2131297304;
    private TextWatcher view2131297304TextWatcher;
    private View view2131297302;
    private TextWatcher view2131297302TextWatcher;
    private View view2131300094;
    private View view2131299766;
    private View view2131300171;
    private View view2131299085;
    /**
     * Binds using the dialog's window decor view as the root. The dialog's content must already be
     * in that window, or the first required lookup fails.
     */
    @UiThread
    public CustomerListSelectMoreDialog_ViewBinding(CustomerListSelectMoreDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every view under source, in the order written. findRequiredView throws if an id is
     * absent, and castView throws if the view is not the expected class. Their quoted strings name
     * the field and method, and they appear in that error message. Because each lookup can throw,
     * a failure partway through leaves the earlier listeners attached while the rest stay unbound.
     */
    @UiThread
    public CustomerListSelectMoreDialog_ViewBinding(final CustomerListSelectMoreDialog target, View source) {
        this.target = target;

        // One scratch variable reused for every view that needs a listener. It is copied into its
        // own field before being reassigned.
        View view;
        target.mTvDishType = Utils.findRequiredViewAsType(source, R.id.tv_dish_type, "field 'mTvDishType'", TextView.class);
        // This lookup only finds the view, without casting it. That lets the same instance be
        // stored both as the dialog's RelativeLayout field and as the untyped view that keeps the
        // listener.
        view = Utils.findRequiredView(source, R.id.rela_dish_type, "field 'mRelaDishType' and method 'onViewClicked'");
        target.mRelaDishType = Utils.castView(view, R.id.rela_dish_type, "field 'mRelaDishType'", RelativeLayout.class);
        view2131300053 = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks on all such listeners until its
        // re-enable runnable runs on the main thread. For example, a quick double tap on this row
        // and on confirm reaches the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Many click targets share this handler, so the dialog has to tell them apart from
                // p0, the view that was clicked.
                target.onViewClicked(p0);
            }
        });
        // Views bound only as fields get no listener, so unbind just nulls the dialog's field for
        // them.
        target.mRecyclerDishType = Utils.findRequiredViewAsType(source, R.id.recycler_dish_type, "field 'mRecyclerDishType'", RecyclerView.class);
        target.mLinDishType = Utils.findRequiredViewAsType(source, R.id.lin_dish_type, "field 'mLinDishType'", LinearLayout.class);
        target.mTvEmployeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_employee_title, "field 'mTvEmployeeTitle'", TextView.class);
        target.mTvEmployee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'mTvEmployee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_employee, "field 'mRelaEmployee' and method 'onViewClicked'");
        target.mRelaEmployee = Utils.castView(view, R.id.rela_employee, "field 'mRelaEmployee'", RelativeLayout.class);
        view2131300055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
        // The delete icon goes to the same onViewClicked handler as the filter rows.
        view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
        target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
        view2131298025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_scope, "field 'mRelaScope' and method 'onViewClicked'");
        target.mRelaScope = Utils.castView(view, R.id.rela_scope, "field 'mRelaScope'", RelativeLayout.class);
        view2131300140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_house_use, "field 'mRelaHouseUse' and method 'onViewClicked'");
        target.mRelaHouseUse = Utils.castView(view, R.id.rela_house_use, "field 'mRelaHouseUse'", RelativeLayout.class);
        view2131300101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_house_type, "field 'mRelaHouseType' and method 'onViewClicked'");
        target.mRelaHouseType = Utils.castView(view, R.id.rela_house_type, "field 'mRelaHouseType'", RelativeLayout.class);
        view2131300099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The type, time, price and area rows each have a RecyclerView bound next to them as a
        // plain field, with no listener of its own.
        target.mRecyclerHouseType = Utils.findRequiredViewAsType(source, R.id.recycler_house_type, "field 'mRecyclerHouseType'", RecyclerView.class);
        target.mTvHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_house_time, "field 'mTvHouseTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_house_time, "field 'mRelaHouseTime' and method 'onViewClicked'");
        target.mRelaHouseTime = Utils.castView(view, R.id.rela_house_time, "field 'mRelaHouseTime'", RelativeLayout.class);
        view2131300098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerHouseTime = Utils.findRequiredViewAsType(source, R.id.recycler_house_time, "field 'mRecyclerHouseTime'", RecyclerView.class);
        target.mTvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'mTvHousePrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_house_price, "field 'mRelaHousePrice' and method 'onViewClicked'");
        target.mRelaHousePrice = Utils.castView(view, R.id.rela_house_price, "field 'mRelaHousePrice'", RelativeLayout.class);
        view2131300092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerHousePrice = Utils.findRequiredViewAsType(source, R.id.recycler_house_price, "field 'mRecyclerHousePrice'", RecyclerView.class);
        target.mTvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'mTvHouseArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_house_area, "field 'mRelaHouseArea' and method 'onViewClicked'");
        target.mRelaHouseArea = Utils.castView(view, R.id.rela_house_area, "field 'mRelaHouseArea'", RelativeLayout.class);
        view2131300075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerHouseArea = Utils.findRequiredViewAsType(source, R.id.recycler_house_area, "field 'mRecyclerHouseArea'", RecyclerView.class);
        // The floor row itself is bound without a click listener. Only its two edit boxes below
        // get TextWatchers.
        target.mRelaHouseFloor = Utils.findRequiredViewAsType(source, R.id.rela_house_floor, "field 'mRelaHouseFloor'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.edit_floor, "field 'mEditFloor' and method 'houseFloorAfterTextChanged'");
        target.mEditFloor = Utils.castView(view, R.id.edit_floor, "field 'mEditFloor'", EditText.class);
        view2131297205 = view;
        // Of the three callbacks, only afterTextChanged forwards. It passes the live Editable, so
        // the handler sees the full current text after each change.
        view2131297205TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // This fires on every edit, including text set from code, so each keystroke calls
                // the handler once.
                target.houseFloorAfterTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view2131297205TextWatcher);
        // The second floor box has its own watcher and handler, so the two values are reported
        // separately.
        view = Utils.findRequiredView(source, R.id.edit_floors, "field 'mEditFloors' and method 'houseFloorsAfterTextChanged'");
        target.mEditFloors = Utils.castView(view, R.id.edit_floors, "field 'mEditFloors'", EditText.class);
        view2131297208 = view;
        view2131297208TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view2131297208TextWatcher);
        target.mTvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'mTvHouseStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_house_status, "field 'mRelaHouseStatus' and method 'onViewClicked'");
        target.mRelaHouseStatus = Utils.castView(view, R.id.rela_house_status, "field 'mRelaHouseStatus'", RelativeLayout.class);
        view2131300097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerHouseStatus = Utils.findRequiredViewAsType(source, R.id.recycler_house_status, "field 'mRecyclerHouseStatus'", RecyclerView.class);
        // The search content container is a plain field, and the dialog drives it itself.
        target.mLinearSearchContent = Utils.findRequiredViewAsType(source, R.id.linear_search_content, "field 'mLinearSearchContent'", LinearLayout.class);
        // Reset and confirm are told apart from the filter rows only by the view passed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
        target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
        view2131302510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        view2131301131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each of the four price and area boxes gets its own watcher, calling its own min or max
        // handler. A change to one box never triggers another box's handler from here.
        view = Utils.findRequiredView(source, R.id.edit_min_price, "field 'mEditMinPrice' and method 'minPriceAfterTextChanged'");
        target.mEditMinPrice = Utils.castView(view, R.id.edit_min_price, "field 'mEditMinPrice'", EditText.class);
        view2131297305 = view;
        view2131297305TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view2131297305TextWatcher);
        // The max price watcher follows the same pattern, forwarding the text after each change to
        // maxPriceAfterTextChanged.
        view = Utils.findRequiredView(source, R.id.edit_max_price, "field 'mEditMaxPrice' and method 'maxPriceAfterTextChanged'");
        target.mEditMaxPrice = Utils.castView(view, R.id.edit_max_price, "field 'mEditMaxPrice'", EditText.class);
        view2131297303 = view;
        view2131297303TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view2131297303TextWatcher);
        // The custom price container is bound only as a field, between the price and area
        // watchers.
        target.mLinearCustomPrice = Utils.findRequiredViewAsType(source, R.id.linear_custom_price, "field 'mLinearCustomPrice'", LinearLayout.class);
        // The min and max area boxes follow the same per-box watcher pattern as price.
        view = Utils.findRequiredView(source, R.id.edit_min_area, "field 'mEditMinArea' and method 'minAreaAfterTextChanged'");
        target.mEditMinArea = Utils.castView(view, R.id.edit_min_area, "field 'mEditMinArea'", EditText.class);
        view2131297304 = view;
        view2131297304TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view2131297304TextWatcher);
        view = Utils.findRequiredView(source, R.id.edit_max_area, "field 'mEditMaxArea' and method 'maxAreaAfterTextChanged'");
        target.mEditMaxArea = Utils.castView(view, R.id.edit_max_area, "field 'mEditMaxArea'", EditText.class);
        view2131297302 = view;
        view2131297302TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view2131297302TextWatcher);
        target.mLinearCustomArea = Utils.findRequiredViewAsType(source, R.id.linear_custom_area, "field 'mLinearCustomArea'", LinearLayout.class);
        target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
        // The region row uses the shared onViewClicked handler like the other rows.
        view = Utils.findRequiredView(source, R.id.rela_house_region, "field 'mRelaHouseRegion' and method 'onViewClicked'");
        target.mRelaHouseRegion = Utils.castView(view, R.id.rela_house_region, "field 'mRelaHouseRegion'", RelativeLayout.class);
        view2131300094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is stored as a plain View with no cast, and its handler takes no argument, so
        // onSwitchNotDept cannot tell which view was tapped.
        view = Utils.findRequiredView(source, R.id.real_not_dept, "field 'mRealNotDept' and method 'onSwitchNotDept'");
        target.mRealNotDept = view;
        view2131299766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchNotDept();
            }
        });
        // The CheckBox is bound as a field only. No checked-change or click listener is set on it
        // here.
        target.mSwitchNotDept = Utils.findRequiredViewAsType(source, R.id.switch_not_dept, "field 'mSwitchNotDept'", CheckBox.class);
        target.mLinearStatus = Utils.findRequiredViewAsType(source, R.id.linear_status, "field 'mLinearStatus'", LinearLayout.class);
        target.mTvTakeSeeProgress = Utils.findRequiredViewAsType(source, R.id.tv_take_see_progress, "field 'mTvTakeSeeProgress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_take_see_progress, "field 'mRelaTakeSeeProgress' and method 'onViewClicked'");
        target.mRelaTakeSeeProgress = Utils.castView(view, R.id.rela_take_see_progress, "field 'mRelaTakeSeeProgress'", RelativeLayout.class);
        view2131300171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerTakeSeeProgress = Utils.findRequiredViewAsType(source, R.id.recycler_take_see_progress, "field 'mRecyclerTakeSeeProgress'", RecyclerView.class);
        target.mLinTakeSeeProgress = Utils.findRequiredViewAsType(source, R.id.lin_take_see_progress, "field 'mLinTakeSeeProgress'", LinearLayout.class);
        // This view has no field in the dialog. It is bound only for its click, so view2131299085
        // is the only reference kept, and it is kept for unbind.
        view = Utils.findRequiredView(source, R.id.linear_search_build, "method 'onViewClicked'");
        view2131299085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reverses the constructor: it nulls the dialog's fields, then detaches every listener and
     * watcher. It must run on the same binding only once.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so the rest of the method can still
        // reach the dialog.
        CustomerListSelectMoreDialog target = this.target;
        // A second call finds null here and throws instead of touching fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released even if a later step throws.
        this.target = null;

        // After this point, any dialog code that reads these fields gets null, so it must not run
        // once the binding has been released.
        target.mTvDishType = null;
        target.mRelaDishType = null;
        target.mRecyclerDishType = null;
        target.mLinDishType = null;
        target.mTvEmployeeTitle = null;
        target.mTvEmployee = null;
        target.mRelaEmployee = null;
        target.mTvSearchText = null;
        target.mImgDelete = null;
        target.mTvScope = null;
        target.mRelaScope = null;
        target.mTvUse = null;
        target.mRelaHouseUse = null;
        target.mTvHouseType = null;
        target.mRelaHouseType = null;
        target.mRecyclerHouseType = null;
        target.mTvHouseTime = null;
        target.mRelaHouseTime = null;
        target.mRecyclerHouseTime = null;
        target.mTvHousePrice = null;
        target.mRelaHousePrice = null;
        target.mRecyclerHousePrice = null;
        target.mTvHouseArea = null;
        target.mRelaHouseArea = null;
        target.mRecyclerHouseArea = null;
        target.mRelaHouseFloor = null;
        target.mEditFloor = null;
        target.mEditFloors = null;
        target.mTvHouseStatus = null;
        target.mRelaHouseStatus = null;
        target.mRecyclerHouseStatus = null;
        target.mLinearSearchContent = null;
        target.mTvReset = null;
        target.mTvConfirm = null;
        target.mEditMinPrice = null;
        target.mEditMaxPrice = null;
        target.mLinearCustomPrice = null;
        target.mEditMinArea = null;
        target.mEditMaxArea = null;
        target.mLinearCustomArea = null;
        target.mTvRegion = null;
        target.mRelaHouseRegion = null;
        target.mRealNotDept = null;
        target.mSwitchNotDept = null;
        target.mLinearStatus = null;
        target.mTvTakeSeeProgress = null;
        target.mRelaTakeSeeProgress = null;
        target.mRecyclerTakeSeeProgress = null;
        target.mLinTakeSeeProgress = null;

        // The anonymous listeners capture the dialog. Removing them means the views no longer hold
        // a reference to it, and a later click does nothing.
        view2131300053.setOnClickListener(null);
        view2131300053 = null;
        view2131300055.setOnClickListener(null);
        view2131300055 = null;
        view2131298025.setOnClickListener(null);
        view2131298025 = null;
        view2131300140.setOnClickListener(null);
        view2131300140 = null;
        view2131300101.setOnClickListener(null);
        view2131300101 = null;
        view2131300099.setOnClickListener(null);
        view2131300099 = null;
        view2131300098.setOnClickListener(null);
        view2131300098 = null;
        view2131300092.setOnClickListener(null);
        view2131300092 = null;
        view2131300075.setOnClickListener(null);
        view2131300075 = null;
        ((TextView) view2131297205).removeTextChangedListener(view2131297205TextWatcher);
        // Removal above used the stored watcher instance. Only after that can the watcher and its
        // view field be dropped.
        view2131297205TextWatcher = null;
        view2131297205 = null;
        ((TextView) view2131297208).removeTextChangedListener(view2131297208TextWatcher);
        view2131297208TextWatcher = null;
        view2131297208 = null;
        view2131300097.setOnClickListener(null);
        view2131300097 = null;
        view2131302510.setOnClickListener(null);
        view2131302510 = null;
        view2131301131.setOnClickListener(null);
        view2131301131 = null;
        ((TextView) view2131297305).removeTextChangedListener(view2131297305TextWatcher);
        view2131297305TextWatcher = null;
        view2131297305 = null;
        ((TextView) view2131297303).removeTextChangedListener(view2131297303TextWatcher);
        view2131297303TextWatcher = null;
        view2131297303 = null;
        ((TextView) view2131297304).removeTextChangedListener(view2131297304TextWatcher);
        view2131297304TextWatcher = null;
        view2131297304 = null;
        ((TextView) view2131297302).removeTextChangedListener(view2131297302TextWatcher);
        view2131297302TextWatcher = null;
        view2131297302 = null;
        view2131300094.setOnClickListener(null);
        view2131300094 = null;
        // The not-dept row loses its onSwitchNotDept listener the same way as the onViewClicked
        // rows.
        view2131299766.setOnClickListener(null);
        view2131299766 = null;
        view2131300171.setOnClickListener(null);
        view2131300171 = null;
        // This is the last listener to be detached, for the view that has no dialog field.
        view2131299085.setOnClickListener(null);
        view2131299085 = null;
    }
}
