package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.buildingrule.activity.AddEditHouseActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.BuildListActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.BuildingRuleListActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.BuildingStatusActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.CreateBuildingFloorActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.CreateBuildingRoomActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.CreateBuildingUnitActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.CreateNewBuildingRuleActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.CreateRidgepoleActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.RuleHouseListActivity;
import com.solvidor.datang.ui.module.buildingrule.fragment.BuildingHouseFragment;
import com.solvidor.datang.ui.module.buildingrule.fragment.BuildingStatusTopFragment;
import com.solvidor.datang.ui.module.buildingrule.fragment.BuildingUnitFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One Android injector per injectable activity, fragment, service and receiver of the building
 * numbering-rule screens of ui.module.buildingrule.
 */
@Module
public abstract class BuildingRuleModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract AddEditHouseActivity addEditHouseActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildingRuleListActivity buildingRuleListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildingStatusActivity buildingStatusActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CreateBuildingFloorActivity createBuildingFloorActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CreateBuildingRoomActivity createBuildingRoomActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CreateBuildingUnitActivity createBuildingUnitActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CreateNewBuildingRuleActivity createNewBuildingRuleActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CreateRidgepoleActivity createRidgepoleActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RuleHouseListActivity ruleHouseListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildingHouseFragment buildingHouseFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildingStatusTopFragment buildingStatusTopFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildingUnitFragment buildingUnitFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildListActivity buildListActivityInject();
}
