/*
 * Two-pane role picker. The left RecyclerView lists CompRoleModel roles, and the right one lists
 * the RoleOperModel operations of a role. A click on a left row goes to
 * SelectedRolePresenter.getRoleOpersList, and the presenter pushes data back through the
 * SelectedRoleContract.View methods flushLeftData and flushRightData. The confirm menu item
 * returns the presenter's current role and three operation lists as a RESULT_OK result, then
 * finishes.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.model.entity.RoleOperModel;
import com.solvidor.datang.ui.module.im.adapter.SelectedRoleLeftAdapter;
import com.solvidor.datang.ui.module.im.adapter.SelectedRoleRightAdapter;
import com.solvidor.datang.ui.module.im.presenter.SelectedRoleContract;
import com.solvidor.datang.ui.module.im.presenter.SelectedRolePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectedRoleActivity extends FrameActivity implements SelectedRoleContract.View {

    /**
     * The role id and user id are request extras set by the builders. The other four keys carry
     * the result back to the caller.
     */
    public static final String INTENT_PARAMS_SELECTED_ROLE_ID = "INTENT_PARAMS_SELECTED_ROLE_ID";
    public static final String INTENT_PARAMS_SELECTED_COMPROLEMODEL = "INTENT_PARAMS_SELECTED_COMPROLEMODEL";
    public static final String INTENT_PARAMS_SELECTED_LIST = "INTENT_PARAMS_SELECTED_LIST";
    public static final String INTENT_PARAMS_CHECKED_OPER_LIST = "INTENT_PARAMS_CHECKED_OPER_LIST";
    public static final String INTENT_PARAMS_LOGIN_OPER_LIST = "INTENT_PARAMS_LOGIN_OPER_LIST";
    public static final String INTENT_PARAMS_USER_ID = "INTENT_PARAMS_USER_ID";


    /**
     * SelectedRoleActivity_ViewBinding sets both views from recycle_left and recycle_right. They
     * must be in place before onCreate uses them.
     */
    @BindView(R.id.recycle_left)
    RecyclerView mRecycleLeft;
    @BindView(R.id.recycle_right)
    RecyclerView mRecycleRight;

    /**
     * SelectedRoleActivity_MembersInjector writes the presenter and both adapters directly into
     * these fields, so the fields must not be private.
     */
    @Inject
    @Presenter
    SelectedRolePresenter mSelectedRolePresenter;
    @Inject
    SelectedRoleLeftAdapter mSelectedRoleLeftAdapter;
    @Inject
    SelectedRoleRightAdapter mSelectedRoleRightAdapter;

    public static Intent navigateSelectedRoleActivity(@NonNull Context context, String selectedRoleId) {
        Intent intent = new Intent(context, SelectedRoleActivity.class);
        intent.putExtra(INTENT_PARAMS_SELECTED_ROLE_ID, selectedRoleId);
        return intent;
    }

    /**
     * Adds the user id as an int extra. The one-argument builder leaves this extra out entirely.
     */
    public static Intent navigateSelectedRoleActivity(@NonNull Context context, String selectedRoleId, int UserId) {
        Intent intent = new Intent(context, SelectedRoleActivity.class);
        intent.putExtra(INTENT_PARAMS_SELECTED_ROLE_ID, selectedRoleId);
        intent.putExtra(INTENT_PARAMS_USER_ID, UserId);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_role);

        mRecycleLeft.setLayoutManager(new LinearLayoutManager(this));
        mRecycleLeft.setAdapter(mSelectedRoleLeftAdapter);
        // Each click on a left row hands that role to the presenter. The presenter loads the
        // role's operations and answers through flushRightData.
        mSelectedRoleLeftAdapter.getOnItemClick().subscribe(compRoleModel -> {
            mSelectedRolePresenter.getRoleOpersList(compRoleModel);
        });


        mRecycleRight.setLayoutManager(new LinearLayoutManager(this));
        mRecycleRight.setAdapter(mSelectedRoleRightAdapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_new_hosue_select, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_select_build:
                // While the presenter has no operation list model, the tap is consumed and
                // ignored, so no result is returned.
                if (mSelectedRolePresenter.getRoleOperListModel() == null) {
                    return true;
                }
                Intent intent = new Intent();
                intent.putExtra(INTENT_PARAMS_SELECTED_COMPROLEMODEL, mSelectedRolePresenter.getCompRoleModel());
                // The casts require the presenter's lists to be ArrayLists of Parcelable items.
                // Any other List type throws ClassCastException here.
                intent.putParcelableArrayListExtra(INTENT_PARAMS_SELECTED_LIST, (ArrayList<? extends Parcelable>) mSelectedRolePresenter.getRoleOperListModel().getModelOpersList());
                intent.putParcelableArrayListExtra(INTENT_PARAMS_CHECKED_OPER_LIST, (ArrayList<? extends Parcelable>) mSelectedRolePresenter.getRoleOperListModel().getCheckedRoleOpersList());
                intent.putParcelableArrayListExtra(INTENT_PARAMS_LOGIN_OPER_LIST, (ArrayList<? extends Parcelable>) mSelectedRolePresenter.getRoleOperListModel().getLoginUserOpersList());
                setResult(Activity.RESULT_OK, intent);
                finish();
                return true;
        }
        // Any other item is left to FrameActivity's handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void flushLeftData(List<CompRoleModel> compRoleModels, CompRoleModel compRoleModel) {
        mSelectedRoleLeftAdapter.flushData(compRoleModels, compRoleModel);
    }

    @Override
    public void flushRightData(List<RoleOperModel> roleOperListModels) {
        // Jumps to the first row before the new data is set, so a newly picked role's operations
        // start at the top.
        mRecycleRight.scrollToPosition(0);
        mSelectedRoleRightAdapter.flushData(roleOperListModels);
    }
}
