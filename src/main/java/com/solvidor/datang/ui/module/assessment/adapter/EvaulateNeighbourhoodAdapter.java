/*
 * Shows a list of BuildRoundModel rows, each with a building name, its unit price and the
 * month-over-month change in sale price. The change is shown as a percentage with a colour and an
 * up or down arrow. setData copies the caller's list into the adapter's own list and refreshes the
 * view. getView inflates a row only when no recycled view is passed in. It keeps the bound
 * ViewHolder in the row's tag and resets every field on each call, so recycled rows never show
 * stale values.
 */
package com.solvidor.datang.ui.module.assessment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.BuildRoundModel;
import com.solvidor.datang.utils.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class EvaulateNeighbourhoodAdapter extends BaseAdapter {
    /**
     * Created in the constructor and only cleared and refilled afterwards, so it is never null.
     */
    private List<BuildRoundModel> modelList;
    private Context mContext;

    private LayoutInflater inflater;

    public EvaulateNeighbourhoodAdapter(Context context) {
        modelList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * A null list is ignored and keeps the current rows. Any other list, including an empty one,
     * replaces them all. Later changes to the caller's list do not show until setData runs again.
     */
    public void setData(List<BuildRoundModel> modelList) {
        if (null != modelList) {
            this.modelList.clear();
            this.modelList.addAll(modelList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return modelList == null ? 0 : modelList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions throw IndexOutOfBoundsException from the list.
        return modelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and bound once, then reused through its tag on later calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_evaulateneighbourhood_adapter, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BuildRoundModel list = modelList.get(position);
        if (!TextUtils.isEmpty(list.getBuildName())){
            viewHolder.tvBuildName.setText(list.getBuildName());
        }else{
            viewHolder.tvBuildName.setText("");
        }
        // The price and its unit label are hidden or shown together, so the unit never shows
        // without a number.
        if (TextUtils.isEmpty(list.getUnitPrice())){
            viewHolder.tvBuildPrice.setVisibility(View.GONE);
            viewHolder.tvBuildPriceUnit.setVisibility(View.GONE);
        }else{
            viewHolder.tvBuildPrice.setVisibility(View.VISIBLE);
            viewHolder.tvBuildPriceUnit.setVisibility(View.VISIBLE);
            viewHolder.tvBuildPrice.setText(list.getUnitPrice());
        }
        if (!TextUtils.isEmpty(list.getRatioByLastMonthForSalePrice())){
            Drawable drawable = null;
            // The ratio string must parse as a decimal; otherwise the BigDecimal constructor
            // throws NumberFormatException. For example, "0.0345" becomes 3.45 after the multiply
            // by 100 and HALF_UP rounding to two places, and is shown as "3.45%".
            BigDecimal priceDaraBigDecimal = new BigDecimal(list.getRatioByLastMonthForSalePrice());
            priceDaraBigDecimal = priceDaraBigDecimal.multiply(new BigDecimal("100"));
            // doubleValue drops trailing zeros, so a ratio of "0.034" shows as "3.4%", not
            // "3.40%".
            double price = priceDaraBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            if (price > 0){
                drawable = mContext.getResources().getDrawable(R.drawable.evaluate_up);
                viewHolder.tvPercentage.setTextColor(Color.argb(255, 255, 96, 0));
                viewHolder.tvPercentage.setText(Double.toString(price) + "%");
            }else if (price < 0){
                drawable = mContext.getResources().getDrawable(R.drawable.evaluate_down);
                viewHolder.tvPercentage.setTextColor(Color.argb(255, 27, 201, 100));
                viewHolder.tvPercentage.setText(Double.toString(price).replace("-", "") + "%");
            }else{
                // An exact zero after rounding, such as "0.00004", is formatted by StringUtil with
                // no arrow.
                StringUtil.setPercentStringFor0(price, viewHolder.tvPercentage, "", "#999999");
            }
            if (drawable != null){
                // setCompoundDrawables draws nothing unless bounds are set, so the drawable's
                // minimum size is applied first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.tvPercentage.setCompoundDrawables(null, null, drawable, null);
            }else {
                // Clears any arrow a recycled row had from an earlier item.
                viewHolder.tvPercentage.setCompoundDrawables(null, null, null, null);
            }
        }else{
            viewHolder.tvPercentage.setText("");
            viewHolder.tvPercentage.setCompoundDrawables(null, null, null, null);
        }
        return convertView;
    }

    /**
     * Being static, the holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        @BindView(R.id.tv_build_name)
        TextView tvBuildName;
        @BindView(R.id.tv_build_price)
        TextView tvBuildPrice;
        @BindView(R.id.tv_build_priceuint)
        TextView tvBuildPriceUnit;
        @BindView(R.id.tv_percentage)
        TextView tvPercentage;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
