/*
 * Screen that sets a layout and uses ButterKnife to bind eight views to its BindView fields.
 */
package com.solvidor.datang.ui.module.im.extension;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;

public class  TestActivity extends FrameActivity {
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.tv_expected_knot_commission)
    TextView mTvExpectedKnotCommission;
    @BindView(R.id.tv_is_finish)
    TextView mTvIsFinish;
    @BindView(R.id.tv_consumption_name)
    TextView mTvConsumptionName;
    @BindView(R.id.tv_consumption_type)
    TextView mTvConsumptionType;
    @BindView(R.id.tv_consumption_value)
    TextView mTvConsumptionValue;
    @BindView(R.id.tv_consumption_time)
    TextView mTvConsumptionTime;
    @BindView(R.id.ll_contain)
    LinearLayout mLlContain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before the activity does its own setup.
        super.onCreate(savedInstanceState);
        // Layout and binding run twice; the layout set last stays on screen, and the bind after it
        // points the fields at that layout's views.
        setContentView(R.layout.layout_describe_adapter);
        ButterKnife.bind(this);
        setContentView(R.layout.item_phone_trumpet);
        ButterKnife.bind(this);
    }
}
