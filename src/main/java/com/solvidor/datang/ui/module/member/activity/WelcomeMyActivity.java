/*
 * Acts as the launch screen: it shows a welcome layout, lets WelcomePresenter decide where to go
 * from the launching intent, and implements WelcomeContract.View as a set of navigation targets
 * the presenter calls back into. The presenter reads the intent through initialIntent in onCreate
 * and through onIntent in onNewIntent, so getIntent must already hold the intent to act on before
 * each call. Most targets only start another screen and leave this one open. navigateToSplash,
 * navigateToLogin and finishActivity also close it, and every close goes through the overridden
 * finish.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.common.activity.SplashActivity;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.entrust.activity.CustomerExclusiveEntrustActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustDetailActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustListActivity;
import com.solvidor.datang.ui.module.fafun.activity.MobileFaFaActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.member.presenter.WelcomeContract;
import com.solvidor.datang.ui.module.member.presenter.WelcomePresenter;
import com.solvidor.datang.ui.module.taskreview.activity.TaskRemindListActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import javax.inject.Inject;

public class WelcomeMyActivity extends FrameActivity implements WelcomeContract.View {

    /**
     * Set by the generated members injector, which writes the field directly, so it cannot be
     * private.
     */
    @Inject
    @Presenter
    WelcomePresenter welcomePresenter;

    @Inject
    SessionHelper sessionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When other activities already sit below this one in the task, it closes at once without
        // inflating a layout or asking the presenter, and the task's existing screens stay as they
        // were.
        if (!isTaskRoot()) {
            finish();
        } else {
            setContentView(R.layout.welcome_activity);
            // Hides the status-bar placeholder view that FrameActivity provides for this screen.
            getStatusBarPlaceView().setVisibility(View.GONE);
            if (savedInstanceState != null) {
                // On recreation the launch intent is replaced by an empty one, so initialIntent
                // does not act on the original launch data a second time.
                setIntent(new Intent());
            }
            welcomePresenter.initialIntent();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the delivered intent before onIntent runs, so any getIntent read during handling
        // sees the new extras rather than those from the first launch.
        setIntent(intent);
        welcomePresenter.onIntent();
    }


    @Override
    public void finish() {
        super.finish();
        // Applies the no-animation transition to every close, including those from
        // navigateToLogin, navigateToSplash and finishActivity.
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Empties the bundle after the superclass has filled it, so no view or fragment state is
        // carried into a recreated instance.
        outState.clear();
    }

    @Override
    public void startTaskRemind(String orgCode) {

        startActivity(TaskRemindListActivity.getIntentBySessionId(this, orgCode));

        // After opening the reminder list, resets the unread counter of the "sys_remindtask"
        // peer-to-peer session in the NIM message service.
        NIMClient.getService(MsgService.class).clearUnreadCount("sys_remindtask", SessionTypeEnum.P2P);
    }

    @Override
    public void startTeam(String teamId) {
        sessionHelper.startTeamSession(this, teamId);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void startP2P(String builderName) {
        sessionHelper.startP2PSession(this, builderName, null);
    }

    @Override
    public void navigateToFaFaActivity(String fafaUrl) {
        MobileFaFaActivity.navigateToFaFaActivity(this, fafaUrl);
    }

    @Override
    public void navigateToSplash() {
        startActivity(SplashActivity.navigateToSplashActivity(this));
        // Passing 0 for both animations starts the splash screen without a transition, and finish
        // then adds its own no-animation override.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void navigateToCustomerExclusiveEntrust(int pullogId) {
        startActivity(CustomerExclusiveEntrustActivity.navigateToCustomerExclusiveEntrust(this, pullogId));
    }

    @Override
    public void navigateToEntrustDetail(int entrustId) {
        startActivity(EntrustDetailActivity.navigateToEntrustDetail(this, entrustId));
    }

    @Override
    public void navigateToEntrustList(String from) {
        startActivity(EntrustListActivity.navigateToEntrustList(this, from));
    }

    @Override
    public void navigateToLogin() {
        startActivity(LoginActivity.navigateToLogin(this, false));
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
        finish();

    }

    @Override
    public void navigateToHomeGuidance() {
        startActivity(HomeGuidanceActivity.navigateToHomeGuidance(this, 0, 0, null, false, false));
    }

    @Override
    public void navigateToActivity(String url, Bundle bundle) {
        Intent intent = DynamicNavigationUtil.getNavigationIntent(this, url);
        // When DynamicNavigationUtil cannot resolve the url to an intent, nothing is started and
        // the bundle is dropped.
        if (intent != null) {
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void navigateToSobot(String companyName, int companyNum, String nickName, boolean cinfigId) {

    }

    @Override
    public void navigateToMainActivity() {
        // Starts the main screen with the choose-order extra set to true, and this screen stays
        // open underneath.
        startActivity(new Intent(this, MainActivity.class).putExtra("intent_params_choose_order", true));
    }

    @Override
    public void navigateToWebFullTransparentActivity(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false));
    }
}
