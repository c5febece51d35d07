package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.workbench.fragment.LogFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

/**
 * 操作日志 of one deal: the contract, finance, process and profit logs, one LogFragment per tab
 * (log types 1–4).
 */
public class OperationLogActivity extends FrameActivity {

    public static final String INTENT_PARAMS_DEAL_ID = "intent_params_deal_id";

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    public static Intent navigateToOperationLogActivity(Context context, String dealId) {
        Intent intent = new Intent(context, OperationLogActivity.class);
        intent.putExtra(INTENT_PARAMS_DEAL_ID, dealId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_log);
        String dealId = getIntent().getStringExtra(INTENT_PARAMS_DEAL_ID);
        // Fragments and titles pair up by index; the fragment's log type is its position + 1.
        List<Fragment> fragments = Arrays.asList(LogFragment.newInstance(dealId, 1),
                LogFragment.newInstance(dealId, 2),
                LogFragment.newInstance(dealId, 3),
                LogFragment.newInstance(dealId, 4));
        List<String> titles = Arrays.asList("合同日志", "财务日志", "流程日志", "业绩日志");
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, titles);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(titles.size());
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
