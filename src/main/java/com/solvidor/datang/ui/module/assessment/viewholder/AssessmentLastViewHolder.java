/*
 * Binds a city name, an average price and a change rate view from one inflated view and fills them
 * with text. The rate also gets a color and a trailing up or down icon chosen by the rise flag,
 * except for a zero rate, which is passed to StringUtil.setPercentStringFor0 instead.
 */
package com.solvidor.datang.ui.module.assessment.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.StringUtil;

public class AssessmentLastViewHolder {
    @BindView(R.id.tv_city_name)
    public TextView tvCityName;
    @BindView(R.id.text_average_price)
    public TextView textAveragePrice;
    @BindView(R.id.text_change_rate)
    public TextView textChangeRate;

    public AssessmentLastViewHolder(View view) {
        // The bound fields stay null until this runs, so it must come before any setter.
        ButterKnife.bind(this, view);
    }

    public void setTvCityName(String cityName) {
        tvCityName.setText(cityName);
    }

    public void setTextAveragePrice(String averagePrice) {
        textAveragePrice.setText(averagePrice);
    }


    public void setTextChangeRate(String rate, boolean isRise,Context context) {
        textChangeRate.setText(rate);
        // Only the exact string "0.0%" takes this path; "0%" or "0.00%" go through the rise/fall
        // coloring below.
        if("0.0%".equals(rate)){
            StringUtil.setPercentStringFor0(0.0,textChangeRate,"","");
        }else{
            if (isRise) {
                textChangeRate.setTextColor(Color.argb(255, 255, 96, 0));
                textChangeRate.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.icon_red_up), null);
            } else {
                textChangeRate.setTextColor(Color.argb(255, 27, 201, 100));
                textChangeRate.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.icon_green_down), null);
            }
        }
    }
}
