/*
 * Screen for confirming buildings: it hosts a PropertyCheckBuildFragment, enables the commit
 * button only while the fragment reports at least one entry, and hands each reported list to
 * ConfirmTagBuildPresenter. Pressing commit shows a progress bar and asks the presenter to submit.
 * When the presenter calls registerSuccess, the screen reports RESULT_OK, opens
 * VisitedEnrollListActivity and closes itself.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BorrowKeyVerificationModel;
import com.solvidor.datang.model.entity.VisitingEnrollModel;
import com.solvidor.datang.ui.module.customer.activity.VisitedEnrollListActivity;
import com.solvidor.datang.ui.module.house.fragment.PropertyCheckBuildFragment;
import com.solvidor.datang.ui.module.house.presenter.ConfirmTagBuildContract;
import com.solvidor.datang.ui.module.house.presenter.ConfirmTagBuildPresenter;
import com.solvidor.datang.ui.widget.CommonShapeButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfirmTagBuildActivity extends FrameActivity implements PropertyCheckBuildFragment.OnFragmentInteractionListener, ConfirmTagBuildContract.View {

    @BindView(R.id.btn_commit)
    CommonShapeButton mBtnCommit;

    /**
     * Set by ConfirmTagBuildActivity_MembersInjector.injectMPresenter, which writes the field
     * directly and so needs it to be non-private.
     */
    @Inject
    @Presenter
    ConfirmTagBuildPresenter mPresenter;

    /**
     * 经纪人
     */
    public static final String INTENT_PARAM_AGENT = "intent_param_agent";
    /**
     * 访客
     */
    public static final String INTENT_PARAM_VISITOR = "intent_param_visitor";

    /**
     * Both lists are cast to ArrayList for the Parcelable extras, so callers must pass ArrayList
     * instances or the cast throws ClassCastException.
     */
    public static Intent navigateToConfirmTagBuild(Context context, List<VisitingEnrollModel> agents, List<VisitingEnrollModel> visitors) {
        Intent intent = new Intent(context, ConfirmTagBuildActivity.class);
        intent.putParcelableArrayListExtra(INTENT_PARAM_AGENT, (ArrayList<? extends Parcelable>) agents);
        intent.putParcelableArrayListExtra(INTENT_PARAM_VISITOR, (ArrayList<? extends Parcelable>) visitors);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_tag_build);

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy in fm_container.
        if (savedInstanceState == null) {
            PropertyCheckBuildFragment fragment = PropertyCheckBuildFragment.newInstance(2);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fm_container, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onBuildChange(List<BorrowKeyVerificationModel> customerGroups) {
        // A null or empty list greys the button and disables it; the presenter still receives the
        // list either way.
        if (customerGroups != null && customerGroups.size() > 0) {
            mBtnCommit.setNormalColor(R.color.colorPrimary);
            mBtnCommit.setEnabled(true);
        } else {
            mBtnCommit.setNormalColor(R.color.im_lable_gray);
            mBtnCommit.setEnabled(false);
        }
        mPresenter.updateBuildings(customerGroups);
    }


    @OnClick(R.id.btn_commit)
    public void commit() {
        showProgressBar();
        mPresenter.commit();
    }

    @Override
    public void registerSuccess() {
        // The result is set before finish so the activity that started this one receives
        // RESULT_OK.
        setResult(RESULT_OK);
        startActivity(VisitedEnrollListActivity.navigateToVisitedEnrollListActivity(ConfirmTagBuildActivity.this));
        finish();
    }
}
