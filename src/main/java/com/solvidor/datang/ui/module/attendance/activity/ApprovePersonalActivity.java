/*
 * Shows a grid of audit users and a tip line built from a count, with the list adapter and the
 * presenter both injected. Callers build the launch Intent with navigateToApprovePersonalActivity,
 * which stores the request body under REQUEST_BODY. onCreate inflates the layout, binds views and
 * attaches the adapter. showList and setTips are the contract's view callbacks that push data into
 * the adapter and into the tip text.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.attendance.adapter.ItemApprovePersonalAdapter;
import com.solvidor.datang.ui.module.attendance.model.AuditUserModel;
import com.solvidor.datang.ui.module.attendance.model.body.GetAuditUserListBody;
import com.solvidor.datang.ui.module.attendance.prensenter.ApproveAllPersonalContract;
import com.solvidor.datang.ui.module.attendance.prensenter.ApproveAllPersonalPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class ApprovePersonalActivity extends FrameActivity implements ApproveAllPersonalContract.View {

    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.rc_contents)
    RecyclerView mRcContents;

    @Inject
    ItemApprovePersonalAdapter itemApprovePersonalAdapter;

    public final static String REQUEST_BODY = "request_body";

    /**
     * putExtra only accepts the body because GetAuditUserListBody is Serializable or Parcelable,
     * and it must stay so.
     */
    public static Intent navigateToApprovePersonalActivity(Context context, GetAuditUserListBody body) {
        Intent intent = new Intent(context, ApprovePersonalActivity.class);
        intent.putExtra(REQUEST_BODY, body);
        return intent;
    }

    @Inject
    @Presenter
    ApproveAllPersonalPresenter personalPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_personal);
        // Binding must follow setContentView so the ids exist, and it must precede
        // initRecycleView, which uses mRcContents.
        ButterKnife.bind(this);
        initRecycleView();
    }


    @Override
    public void setTips(int size) {
        // %s renders the int as decimal text, so a size of 3 puts "3" at the start of the tip.
        mTvTips.setText(String.format("%s人或签：1名审批人员同意或拒绝即可",size));
    }

    private void initRecycleView() {
        // Six columns per row, so the seventh user starts a second row.
        int spanCount = 6;
        mRcContents.setLayoutManager(new GridLayoutManager(this, spanCount));
        mRcContents.setAdapter(itemApprovePersonalAdapter);
    }

    @Override
    public void showList(ArrayList<AuditUserModel> list) {
        itemApprovePersonalAdapter.setList(list);
    }
}
