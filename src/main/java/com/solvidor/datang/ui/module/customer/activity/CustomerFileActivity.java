/*
 * Hosts one FrameLayout container into which a CustomerFileFragment is swapped through
 * showFragment, part of the CustomerFileContract.View interface. Callers build the launching
 * Intent with navigateToCustomerFileActivity, which stores the CustomerInfoModel under
 * INTENT_PARAMS_CUSTOMER_INFO. onCreate only sets the layout.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.ui.module.customer.fragment.CustomerFileFragment;
import com.solvidor.datang.ui.module.customer.presenter.CustomerFileContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerFilePresenter;

import javax.inject.Inject;

public class CustomerFileActivity extends FrameActivity implements CustomerFileContract.View {

    /**
     * Extra key for the customer model; any reader of the Intent must use this same constant.
     */
    public static final String INTENT_PARAMS_CUSTOMER_INFO = "intent_params_customer_info";

    @BindView(R.id.fram_customer_file)
    FrameLayout mFramCustomerFile;

    /**
     * Set by the members injector through a direct assignment, so the field must not be private.
     */
    @Presenter
    @Inject
    CustomerFilePresenter mFilePresenter;

    /**
     * Builds the Intent but does not start it. The model must be a type that putExtra accepts.
     */
    public static Intent navigateToCustomerFileActivity(Context context, CustomerInfoModel customerInfoModel) {
        Intent intent = new Intent(context, CustomerFileActivity.class);
        intent.putExtra(INTENT_PARAMS_CUSTOMER_INFO, customerInfoModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_file);
    }

    /**显示fragment
     * @param fileFragment
     */
    @Override
    public void showFragment(CustomerFileFragment fileFragment){
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the container, so repeated calls leave only the
        // newest one. The empty tag gives no useful lookup key.
        transaction.replace(R.id.fram_customer_file,fileFragment,"");
        // Lets the commit go through even after state has been saved, at the cost of the change
        // possibly being lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
