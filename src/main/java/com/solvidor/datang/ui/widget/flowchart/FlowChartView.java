/*
 * Compound view that shows a list of BeanModel items through FlowChartAdapter, inside a
 * RecyclerView inflated from view_flow_chart. The adapter is created at construction, so color and
 * click settings can be applied before or after data arrives. setListData supplies both the grid
 * layout and the items.
 */
package com.solvidor.datang.ui.widget.flowchart;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.BeanModel;

import java.util.ArrayList;

public class FlowChartView extends LinearLayout {

	private Context mContext;
	private RecyclerView recyclerView;
	private FlowChartAdapter flowChartAdapter;
	private int mCaseType;

	public FlowChartView(Context context) {
		this(context, null);
	}

	public FlowChartView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FlowChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		init();
	}

	private void init() {
		setGravity(Gravity.CENTER);
		// With a null root, the layout params declared on the inflated layout's root are dropped,
		// so addView gives it this LinearLayout's default params.
		View myView = LayoutInflater.from(mContext).inflate(R.layout.view_flow_chart, null);
		recyclerView = (RecyclerView) myView.findViewById(R.id.recycler_list);
		flowChartAdapter = new FlowChartAdapter();
		recyclerView.setAdapter(flowChartAdapter);
		addView(myView);

	}

	public void setListData(ArrayList<BeanModel> list, int casetype) {
		this.mCaseType = casetype;
		flowChartAdapter.setCasetype(mCaseType);
		// The span count equals the list size, so every item sits in a single row. An empty list
		// gives a span count of 0, which GridLayoutManager rejects.
		recyclerView.setLayoutManager(new GridLayoutManager(mContext, list.size()));
		flowChartAdapter.setList(list);
	}

	public void setCountColor(@ColorRes Integer countColor) {
		// A null color leaves the adapter's current color unchanged.
		if (countColor != null) {
			flowChartAdapter.setCountColor(countColor);
		}
	}

	public void setFlowOnClickListener(FlowOnClickListener mListner) {
		flowChartAdapter.setOnClickListener(mListner);
	}

	public interface FlowOnClickListener {
		void onClick(BeanModel bean);
	}
}
