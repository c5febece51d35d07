/*
 * Adapter that shows one rule string per row in the tv_rules view, with the row layout id passed
 * in by whoever creates it.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonAdapter;
import com.solvidor.datang.ui.widget.CommonViewHolder;

public class ConfimBookRulesAdapter extends CommonAdapter<String> {

    public ConfimBookRulesAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onInitDate(CommonViewHolder holder, String s, int position) {
        holder.setText(R.id.tv_rules,s);
    }
}
