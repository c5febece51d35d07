/*
 * Hosts one of two editing fragments for a house record, picked by an edit type of BASEINFO or
 * INTRODUCE. start() puts the house model and the type into the launching intent. onCreate sets a
 * title and either reuses the fragment the fragment manager restored or creates a new one from the
 * model. The close button hands closing to whichever fragment was chosen.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.ui.module.house.fragment.HouseDescribeEditFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseIntroEditFragment;
import com.solvidor.datang.ui.module.house.presenter.HouseEditContract;
import com.solvidor.datang.ui.module.house.presenter.HouseEditPresenter;

import javax.inject.Inject;

public class HouseEditActivity extends FrameActivity implements HouseEditContract.View {
    /**
     * Set only in the BASEINFO case; introduse is set only in the INTRODUCE case, so at most one
     * of the two is non-null.
     */
    private HouseIntroEditFragment fragment;
    public static final int BASEINFO = 0; // 基本信息
    public static final int INTRODUCE = 2;
    private static final String INTENT_PARAMS_HOUSE_MODEL = "HOUSE_MODEL";
    private static final String INTENT_PARAMS_TYPE = "EDIT_TYPE";
    /**
     * Written by start() and also passed as an intent extra, from which onCreate reads it back so
     * a restored activity keeps the requested type.
     */
    private static int type = BASEINFO;
    @Inject
    @Presenter
    HouseEditPresenter presenter;
    private HouseDescribeEditFragment introduse;

    /**
     * The house model travels as a parcelable extra, so the fragment factories below receive it
     * from the intent, not from this call.
     */
    public static void start(HouseDetailModel houseDetailModel, Context context, int type) {
        Intent intent = new Intent(context, HouseEditActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_MODEL, houseDetailModel);
        intent.putExtra(INTENT_PARAMS_TYPE, type);
        HouseEditActivity.type = type;
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBackIcon = true;
        setContentView(R.layout.activity_house_edit);

        HouseDetailModel houseDetailModel = getIntent().getParcelableExtra(
                INTENT_PARAMS_HOUSE_MODEL);
        // When the extra is missing, the value last written by start() is used as the default.
        type = getIntent().getIntExtra(INTENT_PARAMS_TYPE, type);
        // After a recreate the fragment manager has already put the old fragment back in the
        // container; reusing it avoids stacking a second copy.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any other type value sets no title and adds no fragment, leaving both fields null.
        switch (type) {
            case BASEINFO:
                setTitle("基本信息编辑");
                fragment = restored instanceof HouseIntroEditFragment
                        ? (HouseIntroEditFragment) restored
                        : HouseIntroEditFragment.newInstance(houseDetailModel);
                // Only a new instance is added; a restored one is already attached.
                if (fragment != restored) transaction.add(R.id.fragment_container, fragment);
                break;
            case INTRODUCE:
                setTitle("房源介绍编辑");
                introduse = restored instanceof HouseDescribeEditFragment
                        ? (HouseDescribeEditFragment) restored
                        : HouseDescribeEditFragment.newInstance(houseDetailModel);
                if (introduse != restored) transaction.add(R.id.fragment_container, introduse);
                break;
        }
        // Allows the commit even if state was already saved; the transaction may be empty when a
        // fragment was restored or the type matched no case.
        transaction.commitAllowingStateLoss();
    }

    @OnClick(R.id.layout_close)
    void onClickFinish(){
        // Closing is left to the fragment; the activity itself does not call finish() here.
        if (fragment != null) fragment.closeDialogFragment();
        if (introduse != null) introduse.close();
    }
}
