/*
 * Approval home screen with three header counters, a list of approval items and a red marker view.
 * The presenter is injected, and the activity implements the contract's view callbacks: setData
 * fills the list, showHeadData fills the counters and showRed toggles the marker. Tapping a header
 * row opens TaskReviewActivity on tab 0, 1 or 2. Tapping a list item picks its target screen from
 * the item's audit resource value.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CommonApproveBigModel;
import com.solvidor.datang.model.entity.TaskListModel;
import com.solvidor.datang.ui.module.attendance.activity.ApplyOutOrRestActivity;
import com.solvidor.datang.ui.module.taskreview.adapter.ItemCommonApproveAdapter;
import com.solvidor.datang.ui.module.taskreview.presenter.CommonApproveContract;
import com.solvidor.datang.ui.module.taskreview.presenter.CommonApprovePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 审核（审批）首页
 */

public class CommonApproveActivity extends FrameActivity implements CommonApproveContract.View{

    @Presenter
    @Inject
    CommonApprovePresenter  presenter;
    @BindView(R.id.tv_await_me_value)
    TextView mTvAwaitMeValue;
    @BindView(R.id.tv_await_me_key)
    TextView mTvAwaitMeKey;
    @BindView(R.id.tv_has_approve_key)
    TextView mTvHasApproveKey;
    @BindView(R.id.tv_has_approve_value)
    TextView mTvHasApproveValue;
    @BindView(R.id.tv_me_let_key)
    TextView mTvMeLetKey;
    @BindView(R.id.tv_me_let_value)
    TextView mTvMeLetValue;
    @Inject
    ItemCommonApproveAdapter approveAdapter;
    @BindView(R.id.rcl_data)
    RecyclerView mRclData;
    @BindView(R.id.ll_await_me)
    LinearLayout mLlAwaitMe;
    @BindView(R.id.ll_has_approve)
    LinearLayout mLlHasApprove;
    @BindView(R.id.ll_me_let)
    LinearLayout mLlMeLet;
    @BindView(R.id.view_red)
    View mViewRed;

    /**
     * Returns a bare intent with no extras, so this screen needs no input; the caller must start
     * it.
     */
    public static Intent navigateToCommonApprooveActivity(Context context){
        Intent intent = new Intent(context, CommonApproveActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_approve);
        // Views must be bound before initView runs, because initView dereferences mRclData and
        // would hit a null field otherwise.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.ll_await_me, R.id.ll_has_approve, R.id.ll_me_let})
    public void onClick(View view) {
        // Each header row maps to a fixed TaskReviewActivity index: awaiting me 0, processed 1,
        // initiated by me 2. Any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_await_me:
                //待我审核
                startActivity(TaskReviewActivity.getIntentBySessionId(this,0));
                break;
            case R.id.ll_has_approve:
                //已处理
                startActivity(TaskReviewActivity.getIntentBySessionId(this,1));
                break;
            case R.id.ll_me_let:
                //我让审核
                startActivity(TaskReviewActivity.getIntentBySessionId(this,2));
                break;
        }
    }

    /**
     * 初始化列表及条目点击跳转
     */
    private void initView() {
        mRclData.setLayoutManager(new LinearLayoutManager(this));
        mRclData.setAdapter(approveAdapter);
        // Each tap on a list row emits that row's model on the adapter's subject. The returned
        // subscription is not stored here.
        approveAdapter
                .getItemSubject()
                .subscribe(commonApproveModel -> {
                    // String comparison with the constant first means a null audit resource
                    // matches neither branch and falls through to the detail screen. For example,
                    // "3" opens ApplyOutOrRestActivity with 3, and "5" or null opens
                    // CommonApproveDetailActivity with the model.
                    if("3".equals(commonApproveModel.getAuditResource())){
                        startActivity(ApplyOutOrRestActivity.navigateToApplyOutOrRestActivity(this,3));
                    }else if("2".equals(commonApproveModel.getAuditResource())){
                        startActivity(ApplyOutOrRestActivity.navigateToApplyOutOrRestActivity(this,2));
                    }else{
                        startActivity(CommonApproveDetailActivity.navigateToCommonApprooveDetailActivity(this, commonApproveModel));
                    }

                });
    }

    @Override
    public void setData(ArrayList<CommonApproveBigModel> approveBigModels){
        // Replaces the list contents through the adapter; the RecyclerView was attached to this
        // adapter in initView.
        approveAdapter.setDatas(approveBigModels);
    }


    @Override
    public void showHeadData(TaskListModel taskListModel) {
        if(taskListModel != null){
            // Appending "" turns the count into text; passing a bare int to setText would be read
            // as a string resource id. A null model leaves the previous counter text untouched.
            mTvAwaitMeValue.setText(taskListModel.getProcessAuditCount()+"");
            mTvHasApproveValue.setText(taskListModel.getAlreadyProcessAuditCount()+"");
            mTvMeLetValue.setText(taskListModel.getInitiateAuditCount()+"");
        }
    }

    @Override
    public void showRed(boolean showRed) {
        // GONE rather than INVISIBLE, so a hidden marker also takes up no layout space.
        mViewRed.setVisibility(showRed ? View.VISIBLE : View.GONE);
    }
}
