/*
 * Shows the "new payment" screen, where two radio buttons switch the shared frame_content
 * container between a receivable fragment and an actual-receipt fragment. onCreate reads the deal
 * data from the launch intent, recovers any fragments the FragmentManager restored, and then posts
 * a check of the receivable button. Checking a button runs onCheckedChanged, which creates a
 * fragment the first time its tab is chosen and otherwise hides and shows the two existing
 * instances. Both fragments receive the same model, deal id, deal type and edit flag.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;

/**
 * 功能描述：新增回款
 */

public class AddPaymentActivity extends FrameActivity {

    /**
     * 金融
     */
    public static final String INTENT_PARAMS_FINANCE_MODEL = "INTENT_PARAMS_FINANCE_MODEL";
    public static final String INTENT_PARAMS_FINANCE_DEAL_ID = "INTENT_PARAMS_FINANCE_DEAL_ID";
    public static final String INTENT_PARAMS_FINANCE_DEAL_TYPE = "INTENT_PARAMS_FINANCE_DEAL_TYPE";
    public static final String INTENT_PARAMS_CAN_EDIT = "INTENT_PARAMS_CAN_EDIT";
    @BindView(R.id.rb_receivable)
    RadioButton mRbReceivable;
    @BindView(R.id.rb_actual_receipt)
    RadioButton mRbActualReceipt;
    @BindView(R.id.frame_content)
    FrameLayout mFrameContent;

    private ProFianclistModel proFianclistBean;
    private String dealId;
    private String dealType;
    private boolean canEdit;

    private AddUpdateShouldGatheringFragment shouldGatheringFragment;
    private AddUpdateActualGatheringFragment actualGatheringFragment;

    /**
     * Builds the launch intent. onCreate reads these extras back under the same keys, so the two
     * must change together; if the flag is absent, editing defaults to false.
     */
    public static Intent navigateToAddPaymentActivity(Context context, ProFianclistModel proFianclistBean, String dealId, String dealType, boolean canEdite) {
        Intent intent = new Intent(context, AddPaymentActivity.class);
        intent.putExtra(INTENT_PARAMS_FINANCE_MODEL, proFianclistBean);
        intent.putExtra(INTENT_PARAMS_FINANCE_DEAL_ID, dealId);
        intent.putExtra(INTENT_PARAMS_FINANCE_DEAL_TYPE, dealType);
        intent.putExtra(INTENT_PARAMS_CAN_EDIT, canEdite);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_payment);
        proFianclistBean = getIntent().getParcelableExtra(INTENT_PARAMS_FINANCE_MODEL);
        dealId = getIntent().getStringExtra(INTENT_PARAMS_FINANCE_DEAL_ID);
        dealType = getIntent().getStringExtra(INTENT_PARAMS_FINANCE_DEAL_TYPE);
        canEdit = getIntent().getBooleanExtra(INTENT_PARAMS_CAN_EDIT, false);
        // After the activity is recreated, the FragmentManager has already re-added its fragments.
        // Looking them up by the class-name tags used in ft.add points the fields at those
        // instances, so no duplicates are stacked in the container.
        if (savedInstanceState != null) {
            shouldGatheringFragment = (AddUpdateShouldGatheringFragment) getSupportFragmentManager().findFragmentByTag(AddUpdateShouldGatheringFragment.class.getName());
            actualGatheringFragment = (AddUpdateActualGatheringFragment) getSupportFragmentManager().findFragmentByTag(AddUpdateActualGatheringFragment.class.getName());
        }


        // The check is posted so that it runs after onCreate returns. setChecked(true) fires
        // onCheckedChanged, which adds or shows the receivable fragment as the initial tab.
        mRbReceivable.post(new Runnable() {
            @Override
            public void run() {
                mRbReceivable.setChecked(true);
            }
        });

    }

    /**
     * Both buttons report here, and the newly unchecked button also fires with checked == false.
     * Those calls are ignored: their transaction is begun but never committed, so each tap commits
     * exactly one switch.
     */
    @OnCheckedChanged({R.id.rb_receivable, R.id.rb_actual_receipt})
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        switch (button.getId()) {
            case R.id.rb_receivable:
                if (checked) {
                    // A fragment is created only the first time its tab is chosen and is kept
                    // afterwards. Switching uses hide/show rather than remove, so input already
                    // entered in the other tab survives. For example, the first tap on actual
                    // receipt adds that fragment with its tag, hides the visible receivable one,
                    // shows the new one and commits.
                    if (shouldGatheringFragment == null) {
                        shouldGatheringFragment = AddUpdateShouldGatheringFragment.newInstance(proFianclistBean, dealId, dealType, canEdit);
                        ft.add(R.id.frame_content, shouldGatheringFragment, AddUpdateShouldGatheringFragment.class.getName());
                    }

                    // isVisible is false when the fragment is not added or is already hidden, so
                    // only the one currently on screen is hidden.
                    if (actualGatheringFragment != null && actualGatheringFragment.isVisible()) {
                        ft.hide(actualGatheringFragment);
                    }
                    ft.show(shouldGatheringFragment);
                    ft.commit();

                }
                break;
            case R.id.rb_actual_receipt:
                if (checked) {
                    if (actualGatheringFragment == null) {
                        actualGatheringFragment = AddUpdateActualGatheringFragment.newInstance(proFianclistBean, dealId, dealType, canEdit);
                        ft.add(R.id.frame_content, actualGatheringFragment, AddUpdateActualGatheringFragment.class.getName());
                    }
                    if (shouldGatheringFragment != null && shouldGatheringFragment.isVisible()) {
                        ft.hide(shouldGatheringFragment);
                    }

                    ft.show(actualGatheringFragment);
                    ft.commit();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
