/*
 * Shows the rule options for one building, taken from the CheckBuildTemplateModel passed in the
 * launch intent. onCreate sets the tip text, registers a receiver that closes the screen, and
 * starts updateLock. updateLock checks the lock permission asynchronously and then shows or hides
 * the template entries and the lock toggle. Tapping the toggle calls updateLockBuildRule, which
 * sends the flipped lock value to BuildingRuleRepository. On success it writes the new value into
 * the shared model and runs updateLock again. The receiver registered in onCreate is unregistered
 * in onDestroy.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.buildingrule.utils.BuildingUserPermissionUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import javax.inject.Inject;

public class CreateNewBuildingRuleActivity extends FrameActivity {
    /**
     * The extra key must be the same in navigateToCreateNewBuildingRuleActivity and onCreate, or
     * the model read in onCreate is null.
     */
    public static final String INTENT_PARAMS_CHECK_MODEL = "INTENT_PARAMS_CHECK_MODEL";
    @Inject
    BuildingRuleRepository mBuildingRuleRepository;
    @BindView(R.id.rl_system_template)
    View mRlSystemTemplate;
    @BindView(R.id.rl_create_template)
    View mRlCreateTemplate;
    @BindView(R.id.tv_lock)
    TextView mTvLock;
    @BindView(R.id.tv_lock_tip)
    TextView mTvLockTip;
    @BindView(R.id.tv_create_tip)
    TextView mTvCreateTip;
    @BindView(R.id.tv_sys)
    TextView mTvSys;
    @BindView(R.id.tv_new)
    TextView mTvNew;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @BindView(R.id.tv_sys_count)
    TextView mTvSysCount;
    /**
     * Read once in onCreate and changed only by a successful updateLockBuildRule; updateLock reads
     * it on each run to choose labels and visibility.
     */
    private CheckBuildTemplateModel mCheckBuildTemplateModel;
    private BroadcastReceiver mBroadcastReceiver;
    @Inject
    BuildingUserPermissionUtils mBuildingUserPermissionUtils;

    /**
     * Only builds the Intent; the caller starts it. Pass a non-null bean, because onCreate uses
     * the model right away.
     */
    public static Intent navigateToCreateNewBuildingRuleActivity(Context context, CheckBuildTemplateModel bean) {
        Intent intent = new Intent(context, CreateNewBuildingRuleActivity.class);
        intent.putExtra(INTENT_PARAMS_CHECK_MODEL, bean);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_building_rule);
        // The same isHouseNo flag also decides in onViewClicked which creation screen is opened,
        // so the tip and the screen always match.
        mTvCreateTip.setText(mCompanyParameterUtils.isHouseNo() ? "创建号室规则，锁定后可规范房源录入" : "创建栋座规则，锁定后可规范房源录入");
        mTvSys.setText(Html.fromHtml("<b>系统模板</b>"));
        mTvNew.setText(Html.fromHtml("<b>创建新规则</b>"));
        // Needs the Parcelable extra set by navigateToCreateNewBuildingRuleActivity; the next line
        // calls getBuildName on it directly.
        mCheckBuildTemplateModel = getIntent().getParcelableExtra(INTENT_PARAMS_CHECK_MODEL);
        setTitle(mCheckBuildTemplateModel.getBuildName());
        // Any broadcast with action FINISH_CREATE_RULE closes this screen; the intent's contents
        // are ignored.
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(mBroadcastReceiver, new IntentFilter("FINISH_CREATE_RULE"));
        // The first render of the lock state happens here and again after each successful toggle.
        updateLock();
    }

    /**
     * Results are bound to the activity lifecycle. Example: getBuildLock is 1, permission is true
     * and getHaveBuildTemplate is 0, so mTvLock is labelled with the unlock text, the system
     * template is hidden, create and lock are shown, and the locked tip gets a comma.
     */
    private void updateLock() {
//            首先判别锁定权限---
        mBuildingUserPermissionUtils.hasLockBuildingPermissionOrPrincipal()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        super.onSuccess(aBoolean);
                        String tip;
                        // getBuildLock of 1 means locked (see the lock value note in
                        // updateLockBuildRule); any other value is treated as unlocked.
                        if (mCheckBuildTemplateModel.getBuildLock() == 1) {
                            tip = "房号登记规则已锁定";
                            mTvLock.setText("解锁");
                        } else {
                            tip = "房号登记规则未锁定";
                            mTvLock.setText("锁定");
                        }
                        if (!aBoolean) {
//                            角色权限没有锁定权限--不显示清单，不显示按钮
                            mRlSystemTemplate.setVisibility(View.GONE);
                            mRlCreateTemplate.setVisibility(View.GONE);
                            mTvLock.setVisibility(View.GONE);
                        } else {
//                                有锁定权限，
//                                是否有系统可选的模板
                            if (mCheckBuildTemplateModel != null) {
                                mRlSystemTemplate.setVisibility(mCheckBuildTemplateModel.getHaveBuildTemplate() == 1 ? View.VISIBLE : View.GONE);
                            }
                            mRlCreateTemplate.setVisibility(View.VISIBLE);
                            mTvLock.setVisibility(View.VISIBLE);
                            // The comma is added only in the branch that shows mTvLock, so the tip
                            // ends with a comma exactly when the lock toggle is visible.
                            tip = tip + "，";
                        }
                        mTvLockTip.setText(tip);
                    }

                    // Does not call super.onError, so whatever DefaultDisposableSingleObserver
                    // does on error is skipped here. mTvLock's text is also left as it was.
                    @Override
                    public void onError(Throwable e) {
//                            有异常 和没有锁定权限一样处理
                        mRlSystemTemplate.setVisibility(View.GONE);
                        mRlCreateTemplate.setVisibility(View.GONE);
                        mTvLock.setVisibility(View.GONE);
                        if (mCheckBuildTemplateModel.getBuildLock() == 1) {
                            mTvLockTip.setText("房号登记规则已锁定");
                        } else {
                            mTvLockTip.setText("房号登记规则未锁定");
                        }
                    }
                });
    }

    /**
     * Each id in the annotation must have a case here; any other id does nothing.
     */
    @OnClick({R.id.rl_system_template, R.id.rl_create_template, R.id.tv_lock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_system_template:
                startActivity(BuildingRuleListActivity.navigateToBuildingRuleListActivity(this, mCheckBuildTemplateModel, true));
                break;
            case R.id.rl_create_template:
                // The false and true arguments are passed through to CreateBuildingUnitActivity
                // unchanged.
                if (mCompanyParameterUtils.isHouseNo()) {
                    startActivity(CreateBuildingUnitActivity.navigateToCreateBuildingUnitActivity(this, false, true, mCheckBuildTemplateModel));
                } else {
                    startActivity(CreateRidgepoleActivity.navigateToCreateRidgepoleActivity(this, mCheckBuildTemplateModel));
                }

                break;
            case R.id.tv_lock:
                updateLockBuildRule();
                break;
            default:
                break;
        }
    }

    /**
     * Flips the stored state: getBuildLock 1 gives lockValue 0, and any other value gives 1. The
     * building id is sent as a String.
     */
    private void updateLockBuildRule() {
        final int lockValue = mCheckBuildTemplateModel.getBuildLock() == 1 ? 0 : 1; //1-锁定 0-解锁
        showProgressBar();
        mBuildingRuleRepository.updateLockBuildRule(String.valueOf(mCheckBuildTemplateModel.getBuildId()), lockValue)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // The progress bar is dismissed on both success and error, so a failed
                        // request cannot leave it showing.
                        dismissProgressBar();
                        toast(lockValue == 1 ? "已锁定房号登记规则" : "已解锁房号登记规则");
                        // Only the local model is updated, not re-read from the server; updateLock
                        // then redraws from it and re-checks permission.
                        mCheckBuildTemplateModel.setBuildLock(lockValue);
                        updateLock();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the model is unchanged, so the screen keeps showing the old
                        // lock state.
                        dismissProgressBar();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; any exception here is ignored, so onDestroy always finishes.
        try {
            if (mBroadcastReceiver != null) {
                unregisterReceiver(mBroadcastReceiver);
            }
        } catch (Exception e) {

        }
    }
}
