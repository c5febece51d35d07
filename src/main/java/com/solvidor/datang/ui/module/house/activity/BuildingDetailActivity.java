/*
 * Shows one building's detail screen. A launcher Intent carries the building and city ids. When
 * the view contract's showBuildingDetail receives the loaded model, the activity hands it to every
 * attached fragment that implements OnBuildingDetailLoadedListener, then puts the building name in
 * the title.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.ui.module.house.presenter.BuildingDetailContract;
import com.solvidor.datang.ui.module.house.presenter.BuildingDetailPresenter;

import java.util.List;

import javax.inject.Inject;

public class BuildingDetailActivity extends BaseHouseDetailActivity implements BuildingDetailContract.View{

    /**
     * Extra keys for the Intent built by navigateToBuildingDetailActivity; both values are stored
     * as int extras, so readers must use getIntExtra.
     */
    public static final String INTENT_PARAM_BUILD_ID = "intent_param_build_id";
    public static final String INTENT_PARAM_CITY_ID = "intent_param_city_id";

    @Inject
    @Presenter
    BuildingDetailPresenter buildingDetailPresenter;


    /**
     * Fragments implement this to receive the model pushed by showBuildingDetail; the activity
     * finds them by type, not by registration.
     */
    public interface OnBuildingDetailLoadedListener {
        void onBuildingDetailLoaded(BuildingBidInfoResultModel resultModel);
    }


    /**
     * Returns the Intent without starting it, so the caller chooses between startActivity and
     * startActivityForResult.
     */
    public static Intent navigateToBuildingDetailActivity(Context context, int buildId, int cityId) {
        Intent intent = new Intent(context, BuildingDetailActivity.class);
        intent.putExtra(INTENT_PARAM_BUILD_ID, buildId);
        intent.putExtra(INTENT_PARAM_CITY_ID, cityId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_detail);
    }

    @Override
    public void showBuildingDetail(BuildingBidInfoResultModel buildingBidInfoResultModel) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            // Only added fragments get the callback, so a fragment still listed by the manager but
            // not attached is skipped.
            if (OnBuildingDetailLoadedListener.class.isAssignableFrom(fragment.getClass()) && fragment.isAdded()) {
                ((OnBuildingDetailLoadedListener) fragment).onBuildingDetailLoaded(buildingBidInfoResultModel);
            }
        }
        // Runs after the fragments are notified; the model's building info must be non-null here
        // or this line throws.
        setTitle(buildingBidInfoResultModel.getBuildingInfoModel().getBuildingName());
    }
}
