/*
 * Hosts a house-list fragment so the user can pick a listing to recommend. The caller builds the
 * intent with navigateToChooseHouseList. onCreate sets the title from the case type. The presenter
 * drives the rest through the contract: it calls loadFragement to insert the list, and
 * finishActivity once a recommendation succeeds. The submit button reads the selection from the
 * fragment and hands it to the presenter.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.entrust.presenter.ChooseHouseContract;
import com.solvidor.datang.ui.module.entrust.presenter.ChooseHousePresenter;
import com.solvidor.datang.ui.module.house.fragment.ChooseHouseListFragment;

import javax.inject.Inject;

public class ChooseHouseActivity extends FrameActivity implements ChooseHouseContract.View {

    private static final String ARGS_CASE_TYPE = "args_case_type";
    private static final String ARGS_PUSH_LOG_ID = "args_push_log_id";
    private static final String ARGS_REGION_ID = "args_region_id";
    private static final String ARGS_REGION_NAME = "args_region_name";
    private static final String ARGS_YOUYOU_USER_ID = "args_youyou_user_id";
    private static final String ARGS_HOUSE_USE = "args_house_use";

    @Inject
    @Presenter
    ChooseHousePresenter chooseHousePresenter;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    private ChooseHouseListFragment fragment;

    /**
     * Packs every argument into extras under the ARGS_ keys above. The activity itself reads only
     * the case type; the other extras stay in the intent for other code to read.
     */
    public static Intent navigateToChooseHouseList(Context context, int caseType, int pushLogId, int
            regionId, String regionName, String youyouUserId, String houseUse) {
        Intent intent = new Intent(context, ChooseHouseActivity.class);
        intent.putExtra(ARGS_CASE_TYPE, caseType);
        intent.putExtra(ARGS_PUSH_LOG_ID, pushLogId);
        intent.putExtra(ARGS_REGION_ID, regionId);
        intent.putExtra(ARGS_REGION_NAME, regionName);
        intent.putExtra(ARGS_YOUYOU_USER_ID, youyouUserId);
        intent.putExtra(ARGS_HOUSE_USE, houseUse);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_house);
        // When the extra is missing, the case type defaults to 1. Case type 1 gives the sale title
        // "出售"; any other value, such as 2, gives the rental title "出租".
        int caseType = getIntent().getIntExtra(ARGS_CASE_TYPE, 1);
        if (caseType == 1) {
            setTitle("出售");
        } else {
            setTitle("出租");
        }
    }

    /**
     * Keeps the created fragment in the field so onViewClicked can query it later. It uses add
     * rather than replace, so calling this twice would stack two lists in frameLayout.
     */
    @Override
    public void loadFragement(int caseType, int pushLogId, int regionId, String regionName, String houseUse) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragment = ChooseHouseListFragment.newInstance(caseType, pushLogId, regionId, regionName, houseUse);
        fragmentTransaction.add(R.id.frameLayout, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Sets RESULT_OK before finishing, so an activity that started this one for a result can tell
     * that the choice went through.
     */
    @Override
    public void finishActivity() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Relies on loadFragement having run first, because the fragment field is null until then. An
     * empty or null selection shows the toast "请选择房源" and does not reach the presenter.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        String chooseHouse = fragment.getChooseHouse();
        if (TextUtils.isEmpty(chooseHouse)) {
            toast("请选择房源");
        } else {
            chooseHousePresenter.recomHouse(chooseHouse);
        }
    }
}
