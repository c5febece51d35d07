/*
 * Shows the visit-service screen, a menu of entries that each open another screen. The injected
 * presenter decides which entries appear by calling the ArrivingServiceContract.View methods
 * below, which show or hide the bound layouts. Clicks on the building and manager entries go to
 * the presenter first: it answers through navigateCreateNewBuildingRuleActivity, or through
 * isManager before the user picker opens. The picker's result comes back through onActivityResult
 * and reaches the presenter only when it is RESULT_OK with data. setmanager then lets the
 * presenter change the shown name.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.buildingrule.activity.BuildingRuleListActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.CreateNewBuildingRuleActivity;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.common.presenter.ArrivingServiceContract;
import com.solvidor.datang.ui.module.common.presenter.ArrivingServicePresenter;
import com.solvidor.datang.ui.module.customer.activity.VisitedEnrollListActivity;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationListActivity;
import com.solvidor.datang.ui.module.house.activity.HouseVisitingEnrollActivity;
import com.solvidor.datang.ui.module.house.activity.PropertyHouseKeyListActivity;
import com.solvidor.datang.ui.module.im.activity.OrganizationSelectUserActivity;

import javax.inject.Inject;

/**
 * 到访服务页面
 */

public class ArrivingServiceActivity extends FrameActivity implements ArrivingServiceContract.View{

    /**
     * Each bound entry below keeps the visibility the layout gives it until the matching show
     * callback sets it to VISIBLE or GONE.
     */
    @BindView(R.id.visit_enroll)
    LinearLayout mVisitEnroll;
    @BindView(R.id.history_visitors)
    LinearLayout mHistoryVisitors;
    @BindView(R.id.confirm_operation)
    RelativeLayout mConfirmOperation;
    @BindView(R.id.key_management)
    LinearLayout mKeyManagement;
    @BindView(R.id.linear_manager)
    LinearLayout mLinearManager;
    /**
     * The current text of this view is what changeManager passes to isManager, so it matters which
     * of showManagerView or setmanager last wrote it.
     */
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.view_red)
    View mViewRed;
    @BindView(R.id.linear_change_manager)
    LinearLayout mLinearChangerManager;
    @BindView(R.id.ll_building)
    View mLlBuilding;

    /**
     * Filled in by ArrivingServiceActivity_MembersInjector.injectMPresenter. Every click handler
     * except the three plain navigations, and onActivityResult, go through it.
     */
    @Inject
    @Presenter
    ArrivingServicePresenter mPresenter;

    /**
     *从选择页面回来的参数
     */
    public static final int INTENT_PARAMS_SELECTE = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arriving_service);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are dropped here. The presenter only
        // sees successful returns, such as the user picked in changeManager under request code
        // INTENT_PARAMS_SELECTE.
        if (data != null && resultCode == Activity.RESULT_OK){
            mPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.visit_enroll)
    void clickVisitEnroll(){
        startActivity(HouseVisitingEnrollActivity.navigateToHouseVisitingEnrollActivity(this));
    }

    @OnClick(R.id.confirm_operation)
    void clickConfirmOperation(){
        startActivity(HouseCooperationListActivity.navigateToHouseCooperationListActivity(this));
    }

    @OnClick(R.id.key_management)
    void clickKeyManageMent(){
        // The key list opens only when canGetKey returns false. When it returns true this click
        // does nothing here.
        if (!mPresenter.canGetKey()){
            startActivity(PropertyHouseKeyListActivity.navigateToPropertyHouseKeyListActivity(this));
        }
    }

    @OnClick(R.id.history_visitors)
    void clickHistoryVisitor(){
        startActivity(VisitedEnrollListActivity.navigateToVisitedEnrollListActivity(this));
    }

    @OnClick(R.id.ll_building)
    void onBuildingClick(){
        // The presenter decides what follows and answers through
        // navigateCreateNewBuildingRuleActivity.
        mPresenter.onBuildingClick();
    }


    @OnClick(R.id.linear_change_manager)
    void changeManager(){
        // The displayed name is passed to isManager, and the user picker starts only when that
        // returns true. Request code INTENT_PARAMS_SELECTE (1) lets onActivityResult route the
        // chosen user back to the presenter. The picker's title and hint read "Set project
        // administrator" and that the administrator mainly handles outside cooperation on listings
        // and lending keys.
        if (mPresenter.isManager(mTvName.getText().toString()))
            startActivityForResult(OrganizationSelectUserActivity.navigateToOrganizationSelectreSponsibleUser(this,"设置项目管理员","项目管理员主要负责房源对外合作，钥匙外借等服务",true, 4,true),INTENT_PARAMS_SELECTE);

    }

    @Override
    public void showHistory(boolean show) {
        // Hidden entries use GONE rather than INVISIBLE, so the remaining entries close up the
        // space; the same holds for the other show methods.
        mHistoryVisitors.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showVisit(boolean show) {
        mVisitEnroll.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOperation(boolean show) {
        mConfirmOperation.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showKeyManager(boolean show) {
        mKeyManagement.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showChangeManager(boolean isManager) {
        mLinearChangerManager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showManagerView(String userName) {
        // Reveals the manager row, fills in the name and also reveals the change entry through
        // showChangeManager. A name shown this way always comes with a visible change entry.
        mLinearManager.setVisibility(View.VISIBLE);
        mTvName.setText(userName);
        showChangeManager(true);
    }

    @Override
    public void showRedTips(boolean show) {
        mViewRed.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBuildingView() {
        mLlBuilding.setVisibility(View.VISIBLE);
    }


    @Override
    public void navigateCreateNewBuildingRuleActivity(CheckBuildTemplateModel templateModel) {
        // A HaveBuildRule value of exactly 1 opens the existing rule list, with false as the last
        // argument. Any other value, such as 0, opens the create screen with the same template.
        if (templateModel.getHaveBuildRule()==1){
            startActivity(BuildingRuleListActivity.navigateToBuildingRuleListActivity(this, templateModel,false));
        }else {
            startActivity(CreateNewBuildingRuleActivity.navigateToCreateNewBuildingRuleActivity(this, templateModel));
        }
    }

    @Override
    public void setmanager(String userName) {
        // Only replaces the name text; unlike showManagerView it changes no visibility.
        mTvName.setText(userName);
    }


}
