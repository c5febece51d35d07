/*
 * Runs a rental verification flow inside one activity, showing one of five fragments (renter scan
 * code, renter auth, owner scan code, owner auth, success) in rela_content and keeping a
 * three-step indicator and title in line. Steps are switched by hiding every fragment in
 * fragmentList and then showing or adding one, so each fragment is created once and reused. The
 * starting step comes from the custVerifyType extra, both at creation and on each new intent.
 * While the renter scan code step is current, the repository is polled every two seconds. Polling
 * stops in onStop and onDestroy and resumes in onRestart.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.ui.module.rent.fragment.AuthSuccessFragment;
import com.solvidor.datang.ui.module.rent.fragment.OwnerAuthFragment;
import com.solvidor.datang.ui.module.rent.fragment.OwnerScanCodeFragment;
import com.solvidor.datang.ui.module.rent.fragment.RenterAuthFragment;
import com.solvidor.datang.ui.module.rent.fragment.RenterScanCodeFragment;
import com.solvidor.datang.ui.module.rent.model.InstalmentOwnerScanParam;
import com.solvidor.datang.ui.module.rent.model.RenterScanCodeResponse;
import com.solvidor.datang.utils.PhoneCompat;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 租客验证
 */

public class ScanCodeAuthActivity extends FrameActivity {
    /**
     * These are intent extra keys read in onCreate and onNewIntent. The public step names double
     * as custVerifyType values and as values of currentFragment.
     */
    private static final String FROM = "from";
    private static final String HOUSE = "house";
    //推送的认证角色类型
    private static final String CUSTVERIFYTYPE = "custVerifyType";
    //APP推送参数
    public static final String RENT_PUSH = "rent_push";
    //租客认证
    public static final String RENTER_AUTH = "RENTER_AUTH";
    //房东认证
    public static final String OWNER_AUTH = "OWNER_AUTH";
    //租客扫码
    public static final String RENTER_SCAN_CODE = "RENTER_SCAN_CODE";
    //房东扫码
    public static final String OWNER_SCAN_CODE = "OWNER_SCAN_CODE";
    //认证成功
    public static final String AUTH_SUCCESS = "AUTH_SUCCESS";
    @Inject
    RentInstalmentRepository mRentInstalmentRepository;
    @BindView(R.id.line_left)
    TextView mLineLeft;
    @BindView(R.id.line_right)
    TextView mLineRight;
    @BindView(R.id.tv_renter)
    TextView mTvRenter;
    @BindView(R.id.tv_owner)
    TextView mTvOwner;
    @BindView(R.id.tv_contract)
    TextView mTvContract;
    @BindView(R.id.layout_rent_label)
    LinearLayout mLayoutRentLabel;
    @BindView(R.id.rela_content)
    RelativeLayout relaContent;
    private RenterAuthFragment renterAuthFragment;
    private RenterScanCodeFragment renterScanCodeFragment;
    private AuthSuccessFragment authSuccessFragment;
    private OwnerScanCodeFragment ownerScanCodeFragment;
    private OwnerAuthFragment ownerAuthFragment;
    private int from;
    private HouseDetailModel house;
    private String custVerifyType;
    /**
     * Holds the name of the step last passed to a setFragment method. rentPoll and
     * ownerSubscriptionUnbind call equals on it, so it must be set before they run; toAuth does
     * this in onCreate and onNewIntent.
     */
    public String currentFragment;
    /**
     * Holds every fragment added so far, in add order. Each step switch hides all of them before
     * showing or adding one.
     */
    private List<Fragment> fragmentList;
    //租客推送结果
    private RenterScanCodeResponse mRentResponse;

    public static Intent goCallToScanCodeAuth(Context context, int from) {
        Intent intent = new Intent(context, ScanCodeAuthActivity.class);
        intent.putExtra(FROM, from);
        return intent;
    }

    public static Intent goCallToScanCodeAuth(Context context, int from, HouseDetailModel house) {
        Intent intent = new Intent(context, ScanCodeAuthActivity.class);
        intent.putExtra(FROM, from);
        intent.putExtra(HOUSE, house);
        return intent;
    }

    /**
     * Full form used by the renter observer to relaunch this activity into the RENTER_AUTH step
     * with the polled response. The shorter overloads leave house, custVerifyType and the response
     * absent.
     */
    public static Intent goCallToScanCodeAuth(Context context, int from, HouseDetailModel house,
                                              String custVerifyType,
                                              RenterScanCodeResponse renterScanCodeResponse) {
        Intent intent = new Intent(context, ScanCodeAuthActivity.class);
        intent.putExtra(FROM, from);
        intent.putExtra(HOUSE, house);
        intent.putExtra(CUSTVERIFYTYPE, custVerifyType);
        intent.putExtra(RENT_PUSH, renterScanCodeResponse);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renter_auth);
        fragmentList = new ArrayList<>();
        // Missing extras give from 1 and null for the other three values. A null custVerifyType
        // makes toAuth start at RENTER_SCAN_CODE.
        from = getIntent().getIntExtra(FROM, 1);
        house = getIntent().getParcelableExtra(HOUSE);
        custVerifyType = getIntent().getStringExtra(CUSTVERIFYTYPE);
        mRentResponse = getIntent().getParcelableExtra(RENT_PUSH);
        setTitle("认证");
        //标题栏返回按钮为白色
        getActionBarToolbar().setNavigationIcon(R.drawable.ic_up_white);
        setImmersiveStatusBar(false, ContextCompat.getColor(this, R.color.colorPrimary));
        // toAuth must run before rentPoll, because rentPoll reads currentFragment and toAuth sets
        // it through setFragment.
        toAuth();
        rentPoll();
    }

    /**
     * Polls only when the current step is RENTER_SCAN_CODE. The interval emits at once and then
     * every 2 seconds, and each tick calls getRenterInfo. A failed request becomes an empty
     * stream, so one error does not end the interval, and bindToLifecycle ends the chain with the
     * activity. On any other step the renter observer is disposed instead.
     */
    public void rentPoll() {
        if (currentFragment.equals(RENTER_SCAN_CODE)) {
            Observable.interval(0, 2, TimeUnit.SECONDS)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .flatMap(o -> mRentInstalmentRepository.getRenterInfo().toObservable()
                            .onErrorResumeNext(Observable.empty()))
                    .subscribe(rentDisposableObserver);
        } else {
            rentSubscriptionUnbind();
        }
    }

    /**
     * Uses the same polling pattern as rentPoll against getOwnerInfo, delivering to
     * ownerDisposableObserver, with no check of the current step.
     */
    public void ownerPoll() {
        Observable.interval(0, 2, TimeUnit.SECONDS)
                .compose(getLifecycleProvider().bindToLifecycle())
                .flatMap(aLong -> mRentInstalmentRepository.getOwnerInfo().toObservable()
                        .onErrorResumeNext(Observable.empty()))
                .subscribe(ownerDisposableObserver);
    }

    /**
     * Created once with the activity and replaced in onRestart after it has been disposed.
     */
    DefaultDisposableObserver rentDisposableObserver = newRentObserver();

    private DefaultDisposableObserver newRentObserver() {
        return new DefaultDisposableObserver<RenterScanCodeResponse>() {
        @Override
        public void onNext(RenterScanCodeResponse codeResponse) {
            super.onNext(codeResponse);
            // Only a response with a non-empty message type counts as a result; other ticks are
            // ignored and polling continues. A match starts this activity with from 1, no house
            // and custVerifyType RENTER_AUTH.
            if (codeResponse != null && !TextUtils.isEmpty(codeResponse.getImMsgType())) {
                startActivity(goCallToScanCodeAuth(ScanCodeAuthActivity.this, 1, null, ScanCodeAuthActivity.RENTER_AUTH, codeResponse));
            }
        }
        };
    }
    DefaultDisposableObserver ownerDisposableObserver = new DefaultDisposableObserver<RenterScanCodeResponse>() {
        @Override
        public void onNext(RenterScanCodeResponse codeResponse) {
            super.onNext(codeResponse);
            if (codeResponse != null && !TextUtils.isEmpty(codeResponse.getImMsgType())) {
                // Moves to the owner auth step with ownerFrom 1, then disposes this observer so
                // the owner poll stops after its first result.
                setFragment(1, codeResponse);
                dispose();
            }
        }
    };

    private void rentSubscriptionUnbind() {
        // Disposal is skipped when already disposed, so the repeat call from onStop and then
        // onDestroy does nothing.
        if (!rentDisposableObserver.isDisposed()) {
            rentDisposableObserver.dispose();
        }
    }

    private void ownerSubscriptionUnbind() {
        // The owner observer is disposed only while the current step is OWNER_SCAN_CODE; on other
        // steps it is left as it is.
        if (currentFragment.equals(OWNER_SCAN_CODE)) {
            if (!ownerDisposableObserver.isDisposed()) {
                ownerDisposableObserver.dispose();
            }
        }
    }

    public void setRentStageId(String rentStageId) {
        // Requires a non-null mRentResponse. The updated id is later read by the OWNER_SCAN_CODE
        // step and by gotoCreateActivity.
        mRentResponse.setRentStageId(rentStageId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras. Only custVerifyType and
        // mRentResponse are read again, so from and house keep their values from the first intent.
        setIntent(intent);
        custVerifyType = getIntent().getStringExtra(CUSTVERIFYTYPE);
        mRentResponse = getIntent().getParcelableExtra(RENT_PUSH);
        toAuth();
        rentPoll();
    }

    /**
     * Maps custVerifyType to the first step. RENTER_AUTH and OWNER_SCAN_CODE go to their own
     * steps, and OWNER_AUTH uses the response overload with ownerFrom 1. A null, empty or any
     * other value falls back to RENTER_SCAN_CODE.
     */
    private void toAuth() {
        if (!TextUtils.isEmpty(custVerifyType)) {
            if (RENTER_AUTH.equals(custVerifyType)) {
                setFragment(RENTER_AUTH);
            } else if (OWNER_AUTH.equals(custVerifyType)) {
                setFragment(1, mRentResponse);
            } else if (OWNER_SCAN_CODE.equals(custVerifyType)) {
                setFragment(OWNER_SCAN_CODE);
            } else {
                setFragment(RENTER_SCAN_CODE);
            }
        } else {
            setFragment(RENTER_SCAN_CODE);
        }
    }


    /**
     * Steps light the indicator from left to right: 1 enables only the renter label, 2 adds the
     * left line and owner label, and 3 enables all five views. Each step also sets the title, and
     * any other value changes nothing.
     */
    private void changeStateBar(int step) {
        switch (step) {
            case 1:
                mTvRenter.setEnabled(true);
                mLineLeft.setEnabled(false);
                mTvOwner.setEnabled(false);
                mLineRight.setEnabled(false);
                mTvContract.setEnabled(false);
                setTitle("租客认证");
                break;
            case 2:
                mTvRenter.setEnabled(true);
                mLineLeft.setEnabled(true);
                mTvOwner.setEnabled(true);
                mLineRight.setEnabled(false);
                mTvContract.setEnabled(false);
                setTitle("房东认证");
                break;
            case 3:
                mTvRenter.setEnabled(true);
                mLineLeft.setEnabled(true);
                mTvOwner.setEnabled(true);
                mLineRight.setEnabled(true);
                mTvContract.setEnabled(true);
                setTitle("创建合同");
                break;
        }

    }

    /**
     * Shows the owner auth step with the given response and sets currentFragment to OWNER_AUTH.
     * The first call creates the fragment with RENT_PUSH and param_from arguments. Later calls
     * show the existing fragment and pass the new values through refreshAuthOwner.
     */
    public void setFragment(int ownerFrom, RenterScanCodeResponse response) {
        currentFragment = OWNER_AUTH;
        PhoneCompat.hideKeyboard(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentList) {
            fragmentTransaction.hide(fragment);
        }
        // Custom animations apply to operations added after this call. The hides above therefore
        // run without animation, and only the added or shown fragment slides in from the bottom.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_bottom, 0);
        changeStateBar(2);
        if (ownerAuthFragment == null) {
            ownerAuthFragment = new OwnerAuthFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(RENT_PUSH, response);
            bundle.putInt("param_from", ownerFrom);
            ownerAuthFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.rela_content, ownerAuthFragment);
            fragmentList.add(ownerAuthFragment);
        } else {
            fragmentTransaction.show(ownerAuthFragment);
            ownerAuthFragment.refreshAuthOwner(ownerFrom, response);
        }
        // commitAllowingStateLoss does not throw when the activity state is already saved. This
        // matters because this method runs from the owner polling callback, though the change may
        // then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Switches to a named step. The toolbar and step label are made visible first and are hidden
     * again only for AUTH_SUCCESS. darkMode true passes 0 as the status bar colour, and false
     * passes colorPrimary. An unknown argument still hides every fragment and sets
     * currentFragment, leaving the container showing nothing.
     */
    public void setFragment(String argument, boolean darkMode) {
        if (getActionBarToolbar() != null) {
            getActionBarToolbar().setVisibility(View.VISIBLE);
            setImmersiveStatusBar(true, darkMode ? 0 : ContextCompat.getColor(this, R.color.colorPrimary));
        }
        mLayoutRentLabel.setVisibility(View.VISIBLE);
        currentFragment = argument;
        PhoneCompat.hideKeyboard(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentList) {
            fragmentTransaction.hide(fragment);
        }
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_bottom, 0);
        switch (argument) {
            case AUTH_SUCCESS:
                if (getActionBarToolbar() != null) {
                    getActionBarToolbar().setVisibility(View.GONE);
                    setImmersiveStatusBar(false, 0);
                }
                mLayoutRentLabel.setVisibility(View.GONE);
                if (authSuccessFragment == null) {
                    authSuccessFragment = new AuthSuccessFragment();
                    fragmentTransaction.add(R.id.rela_content, authSuccessFragment);
                    fragmentList.add(authSuccessFragment);
                } else {
                    fragmentTransaction.show(authSuccessFragment);
                }
                break;
            case RENTER_SCAN_CODE:
                changeStateBar(1);
                if (renterScanCodeFragment == null) {
                    renterScanCodeFragment = new RenterScanCodeFragment();
                    fragmentTransaction.add(R.id.rela_content, renterScanCodeFragment);
                    fragmentList.add(renterScanCodeFragment);
                } else {
                    fragmentTransaction.show(renterScanCodeFragment);
                }
                break;
            case RENTER_AUTH:
                changeStateBar(1);
                if (renterAuthFragment == null) {
                    renterAuthFragment = new RenterAuthFragment();
                    fragmentTransaction.add(R.id.rela_content, renterAuthFragment);
                    fragmentList.add(renterAuthFragment);
                    // Arguments are set before commit, while the new fragment is not yet attached.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(RENT_PUSH, mRentResponse);
                    bundle.putParcelable(HOUSE, house);
                    renterAuthFragment.setArguments(bundle);
                } else {
                    // An existing fragment gets the current house and response through setData
                    // rather than new arguments.
                    renterAuthFragment.setData(house, mRentResponse);
                    fragmentTransaction.show(renterAuthFragment);
                }
                break;
            case OWNER_SCAN_CODE:
                changeStateBar(2);
                InstalmentOwnerScanParam param = new InstalmentOwnerScanParam();
                // Requires a non-null mRentResponse. A fresh param with the current rent stage id
                // is built on every visit, so a reused fragment also receives it through setData.
                param.setRentStageId(mRentResponse.getRentStageId());
                if (ownerScanCodeFragment == null) {
                    ownerScanCodeFragment = new OwnerScanCodeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("param_rent_stage_id", param);
                    bundle.putParcelable(RENT_PUSH, mRentResponse);
                    ownerScanCodeFragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.rela_content, ownerScanCodeFragment);
                    fragmentList.add(ownerScanCodeFragment);
                } else {
                    fragmentTransaction.show(ownerScanCodeFragment);
                    ownerScanCodeFragment.setData(param);
                }
                break;
            // Unlike setFragment(int, response), this path creates the fragment without any
            // arguments.
            case OWNER_AUTH:
                changeStateBar(2);
                if (ownerAuthFragment == null) {
                    ownerAuthFragment = new OwnerAuthFragment();
                    fragmentTransaction.add(R.id.rela_content, ownerAuthFragment);
                    fragmentList.add(ownerAuthFragment);
                } else {
                    fragmentTransaction.show(ownerAuthFragment);
                }
                break;
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void setFragment(String argument) {
        // Defaults to darkMode false, so the status bar uses colorPrimary.
        setFragment(argument, false);
    }

    public void gotoCreateActivity() {
        PhoneCompat.hideKeyboard(this);
        // Passes the rent stage id from mRentResponse, so this needs a non-null response.
        startActivity(CreateContractActivity.goCallToCreateContract(this, mRentResponse.getRentStageId(), house, from));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both onStop and onDestroy dispose the observers, and the guards in the unbind methods
        // turn the repeat call into a no-op.
        rentSubscriptionUnbind();
        ownerSubscriptionUnbind();
    }

    @Override
    protected void onStop() {
        super.onStop();
        rentSubscriptionUnbind();
        ownerSubscriptionUnbind();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The renter observer disposed in onStop is replaced with a fresh one before rentPoll
        // runs. rentPoll then polls only if the current step is still RENTER_SCAN_CODE.
        if (rentDisposableObserver.isDisposed()) {
            rentDisposableObserver = newRentObserver();
            rentPoll();
        }
    }
}
