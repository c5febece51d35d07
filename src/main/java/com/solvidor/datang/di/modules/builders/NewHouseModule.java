package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.newhouse.activity.AllSelectBuildActivity;
import com.solvidor.datang.ui.module.newhouse.activity.AnnexActivity;
import com.solvidor.datang.ui.module.newhouse.activity.BuildDynamicDetailActivity;
import com.solvidor.datang.ui.module.newhouse.activity.BuildDynamicListActivity;
import com.solvidor.datang.ui.module.newhouse.activity.BuildSellingPointListActivity;
import com.solvidor.datang.ui.module.newhouse.activity.ChooseBuildActivity;
import com.solvidor.datang.ui.module.newhouse.activity.ChoseBankActivity;
import com.solvidor.datang.ui.module.newhouse.activity.ComfirmVisitCodeActivity;
import com.solvidor.datang.ui.module.newhouse.activity.CommissionAccountActivity;
import com.solvidor.datang.ui.module.newhouse.activity.CreateNewBuildTrackActivity;
import com.solvidor.datang.ui.module.newhouse.activity.IntentionPurchaseHouseActivity;
import com.solvidor.datang.ui.module.newhouse.activity.ManageMyNewBuildActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewBuildCustDetailActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewBuildDealDetailActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewBuildMultilImageShareActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewBuildPhotoAlbumActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewBuildPhotoAlbumDetailActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewBuildRuleDetailActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewBuildSearchActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewHouseActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewHouseBuildDetailActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.solvidor.datang.ui.module.newhouse.activity.ReportedCustomerActivity;
import com.solvidor.datang.ui.module.newhouse.activity.SureCustQRCodeActivity;
import com.solvidor.datang.ui.module.newhouse.fragment.BuildDynamicFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.BuildSellingPointFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.CommissionRuleFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.DistributionRuleFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.ExtensionTechniqueFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.NewBuildCounselorFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.NewBuildCustListAndFddFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.NewBuildCustListFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.NewBuildDetailPriceFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.NewBuildStatisticsAndFddFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.NewBuildStatisticsFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.NewHouseBuildDetailFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.NewHouseBuildHousetypeFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.NewHouseDetailAlbumFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.NewHouseListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One Android injector per injectable activity, fragment, service and receiver of the new-house
 * screens of ui.module.newhouse.
 */
@Module
public abstract class NewHouseModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract AllSelectBuildActivity allSelectBuildActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AnnexActivity annexActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildDynamicDetailActivity buildDynamicDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildDynamicListActivity buildDynamicListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildSellingPointListActivity buildSellingPointListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ChooseBuildActivity chooseBuildActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ChoseBankActivity choseBankActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CommissionAccountActivity commissionAccountActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CreateNewBuildTrackActivity createNewBuildTrackActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IntentionPurchaseHouseActivity intentionPurchaseHouseActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ManageMyNewBuildActivity manageMyNewBuildActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewBuildCustDetailActivity newBuildCustDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewBuildDealDetailActivity newBuildDealDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewBuildMultilImageShareActivity newBuildMultilImageShareActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewBuildPhotoAlbumActivity newBuildPhotoAlbumActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewBuildPhotoAlbumDetailActivity newBuildPhotoAlbumDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewBuildRuleDetailActivity newBuildRuleDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewBuildSearchActivity newBuildSearchActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewHouseActivity newHouseActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewHouseBuildDetailActivity newHouseBuildDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewHouseDetailActivity newHouseDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ReportedCustomerActivity reportedCustomerActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SureCustQRCodeActivity sureCustQRCodeActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildDynamicFragment buildDynamicFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildSellingPointFragment buildSellingPointFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CommissionRuleFragment commissionRuleFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DistributionRuleFragment distributionRuleFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ExtensionTechniqueFragment extensionTechniqueFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewBuildCounselorFragment newBuildCounselorFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewBuildCustListAndFddFragment newBuildCustListAndFddFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewBuildCustListFragment newBuildCustListFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewBuildDetailPriceFragment newBuildDetailPriceFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewBuildStatisticsAndFddFragment newBuildStatisticsAndFddFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewBuildStatisticsFragment newBuildStatisticsFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewHouseBuildDetailFragment newHouseBuildDetailFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewHouseBuildHousetypeFragment newHouseBuildHousetypeFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewHouseDetailAlbumFragment newHouseDetailAlbumFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewHouseListFragment newHouseListFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ComfirmVisitCodeActivity comfirmVisitCodeActivityInject();
}
