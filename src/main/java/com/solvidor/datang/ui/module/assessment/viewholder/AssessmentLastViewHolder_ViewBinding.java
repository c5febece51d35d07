/*
 * Fills the holder's three TextView fields by looking each id up in the source view and clears
 * them again on unbind. Each lookup fails if the view is missing or of another class.
 */
package com.solvidor.datang.ui.module.assessment.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AssessmentLastViewHolder_ViewBinding implements Unbinder {
    private AssessmentLastViewHolder target;

    @UiThread
    public AssessmentLastViewHolder_ViewBinding(AssessmentLastViewHolder target, View source) {
        this.target = target;

        // The field name is passed in so a failed lookup reports which holder field it was meant
        // for.
        target.textAveragePrice = Utils.findRequiredViewAsType(source, R.id.text_average_price, "field 'textAveragePrice'", TextView.class);
        target.textChangeRate = Utils.findRequiredViewAsType(source, R.id.text_change_rate, "field 'textChangeRate'", TextView.class);
        target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssessmentLastViewHolder target = this.target;
        // The target is nulled below before the views are cleared, so a second unbind finds null
        // here and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textAveragePrice = null;
        target.textChangeRate = null;
        target.tvCityName = null;
    }
}
