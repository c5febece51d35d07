/*
 * Gives each small-store activity and support fragment listed here a Dagger-android injector, so
 * those screens can have their @Inject fields filled. Each abstract method takes no arguments and
 * returns the screen type. It stands for an @ActivityScope subcomponent plus a map entry keyed by
 * that class, which the SmallStoreBuilderModule_ classes that follow spell out. Activity entries
 * go into a map keyed by Activity classes, and fragment entries into one keyed by support Fragment
 * classes. No code calls these methods; Dagger reads only their signatures and annotations.
 */
package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.smallstore.activity.EditMyCardActivity;
import com.solvidor.datang.ui.module.smallstore.activity.GenerateQrCodesActivity;
import com.solvidor.datang.ui.module.smallstore.activity.HouseBrowseHistoryActivity;
import com.solvidor.datang.ui.module.smallstore.activity.MessageListForSmallStoreActivity;
import com.solvidor.datang.ui.module.smallstore.activity.MyCardActivity;
import com.solvidor.datang.ui.module.smallstore.activity.RecentVisitorRecordsActivity;
import com.solvidor.datang.ui.module.smallstore.activity.ShareMakeCustActivity;
import com.solvidor.datang.ui.module.smallstore.activity.ShareMakeCustBillBoardActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SharePersonPostersActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreCustDynamicsActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreCustomerDetailActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreDetailActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreListActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStorePreviewActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreQRCodeActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreVisitorListActivity;
import com.solvidor.datang.ui.module.smallstore.fragment.FindHouseFootprintFragment;
import com.solvidor.datang.ui.module.smallstore.fragment.MyCardFragment;
import com.solvidor.datang.ui.module.smallstore.fragment.ShareMakeCustFragment;
import com.solvidor.datang.ui.module.smallstore.fragment.SmallStoreListFragment;
import com.solvidor.datang.ui.module.smallstore.fragment.SmallStoreNewBuildFragment;
import com.solvidor.datang.ui.module.smallstore.fragment.SmallStoreVisiteCustFragment;
import com.solvidor.datang.ui.module.smallstore.fragment.SmallVisitRecordFragment;
import com.solvidor.datang.ui.module.smallstore.fragment.VisitorsAnalysisFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Must be listed among the modules of the component that is to hold the activity and fragment
 * injector maps. Dagger reads only the annotations, so the class stays abstract and is never
 * instantiated.
 */
@dagger.Module
public abstract class SmallStoreBuilderModule {
    @ActivityScope
    @ContributesAndroidInjector
    abstract FindHouseFootprintFragment findHouseFootprintFragmentInject();

    /**
     * Fragment entries such as this one share the same parent component as the activity entries. A
     * fragment's subcomponent therefore cannot see bindings that exist only inside a sibling
     * activity subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract ShareMakeCustFragment shareMakeCustFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ShareMakeCustActivity shareMakeCustActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ShareMakeCustBillBoardActivity shareMakeCustBillBoardActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MessageListForSmallStoreActivity messageListForSmallStoreActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SmallStoreNewBuildFragment smallStoreNewBuildFragmentInject();

    /**
     * Whether a method ends in Inject has no effect on injection; Dagger keys the entry by the
     * returned class, not by the method name.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract SmallStoreDetailActivity smallStoreDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SharePersonPostersActivity sharePersonPostersActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SmallStoreVisiteCustFragment smallStoreVisiteCustFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MyCardFragment myCardFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RecentVisitorRecordsActivity recentVisitorRecordsActivity();

    /**
     * Binding the same screen class in two installed modules gives a duplicate map key, which
     * Dagger reports as an error when building the component.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract EditMyCardActivity editMyCardActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SmallStoreVisitorListActivity smallStoreVisitorListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract VisitorsAnalysisFragment visitorsAnalysisFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SmallVisitRecordFragment smallVisitRecordFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SmallStoreCustDynamicsActivity smallStoreCustDynamicsActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MyCardActivity myCardActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SmallStoreQRCodeActivity smallStoreQRCodeActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SmallStoreListActivity smallStoreListActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SmallStorePreviewActivity smallStorePreviewActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseBrowseHistoryActivity houseBrowseHistoryActivity();

    /**
     * SmallStoreListActivity and SmallStoreListFragment are different classes in different maps,
     * so each needs its own method here.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract SmallStoreListFragment smallStoreListFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SmallStoreCustomerDetailActivity smallStoreCustomerDetailActivityInject();

    /**
     * Each method pairs with a module named SmallStoreBuilderModule_ plus the method name with its
     * first letter capitalized, e.g. generateQrCodesActivity with
     * SmallStoreBuilderModule_GenerateQrCodesActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract GenerateQrCodesActivity generateQrCodesActivity();

}
