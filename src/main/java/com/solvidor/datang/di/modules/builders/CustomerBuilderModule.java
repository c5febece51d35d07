/*
 * Registers each activity and fragment class returned below with Dagger's Android injection. Every
 * abstract method, through @ContributesAndroidInjector, makes Dagger create a subcomponent for its
 * return type, plus a module that puts that subcomponent's builder into an injector map keyed by
 * the class. When an activity or fragment later asks to be injected, the map entry for its exact
 * class builds a fresh @ActivityScope subcomponent, which fills the instance's @Inject members.
 * The methods are never called, and their order does not matter: only the return types,
 * annotations and method names count.
 */
package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.customer.activity.ConfirmBookDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerFileActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerListActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerRegionActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerSeekHouseActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerTakeLookRecordActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerWeiChatCodeActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomersRegisterActivity;
import com.solvidor.datang.ui.module.customer.activity.EnsureConfimBookActivity;
import com.solvidor.datang.ui.module.customer.activity.RentAppointmentActivty;
import com.solvidor.datang.ui.module.customer.activity.TakeConfirmBookActivity;
import com.solvidor.datang.ui.module.customer.activity.TrackTakeLookActivity;
import com.solvidor.datang.ui.module.customer.activity.VisitedEnrollDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.VisitedEnrollListActivity;
import com.solvidor.datang.ui.module.customer.fragment.CustomerCoreInfoEditFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerCoreInformationFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerDetailHouseIntentionFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerDetailInfoEditFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerDetailIntroFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerDetailRecentlyLookFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerFileFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerHouseDemandFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerIntentionAreaEditFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerListFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerPurchaseIntentionEditeFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerSelectBuildFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerSelectRegionFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerTakeLookBookFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerTakeLookHouseFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerTakeLookUserDetailFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerTrackTakeLookFragment;
import com.solvidor.datang.ui.module.customer.fragment.HouseVisitingLatestFragment;
import com.solvidor.datang.ui.module.customer.fragment.VisitedEnrollListFragment;
import com.solvidor.datang.ui.module.house.fragment.TrackAnswerBottomFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract, with only abstract methods, so no instance is ever made. A component that includes
 * this module receives the injector bindings of all the classes listed here.
 */
@Module
public abstract class CustomerBuilderModule {

    /**
     * The method name, not the return type, names the matching module, here
     * CustomerBuilderModule_ConfimBookDetailActivityInject. Renaming the method renames that class
     * and breaks anything that refers to it by name.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract ConfirmBookDetailActivity ConfimBookDetailActivityInject();

    /**
     * Activities are looked up by their exact runtime class. A subclass of
     * EnsureConfimBookActivity therefore gets no injector from this entry and needs its own
     * method.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract EnsureConfimBookActivity EnsureConfimBookActivitynject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TakeConfirmBookActivity TakeConfirmBookActivityInject();


    @ActivityScope
    @ContributesAndroidInjector
    abstract VisitedEnrollListActivity VisitedEnrollListActivityInject();


    @ActivityScope
    @ContributesAndroidInjector
    abstract VisitedEnrollDetailActivity VisitedEnrollDetailActivityInject();


    /**
     * TrackAnswerBottomFragment comes from the house package but is registered here. Each class
     * may be contributed only once per component, because a second entry under the same class key
     * makes Dagger fail the build with a duplicate map key.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract TrackAnswerBottomFragment TrackAnswerBottomFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerWeiChatCodeActivity CustomerWeiChatCodeActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RentAppointmentActivty RentAppointmentActivtyInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerTakeLookRecordActivity customerTakeLookRecordActivityInject();


    /**
     * 客户详情页
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerDetailActivity customerDetailActivityInject();

    /**
     * 客户详情 - 核心信息
     */

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerCoreInformationFragment customerCoreInformationFragmentInject();


    /**
     * 客户详情 -客户意向-购买
     */

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerPurchaseIntentionEditeFragment customerPurchaseIntentionEditFragmentInject();


    /**
     * Fragment return types are sorted into the injector map for their base class. The matching
     * module keys this one with the support FragmentKey, so it is injected through the
     * support-library path rather than the Activity map.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerDetailHouseIntentionFragment customerDetailHouseIntentionFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerSelectBuildFragment CustomerSelectBuildFragmentInject();

    /**
     * 选择区域板块
     */

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerSelectRegionFragment CustomerSelectRegionFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerRegionActivity CustomerRegionActivityInject();


    /**
     * 客户详情 -最近查看
     */

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerDetailRecentlyLookFragment customerDetailRecentlyLookFragmentInject();


    /**
     * 最近查看
     */

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseVisitingLatestFragment mHouseVisitingLatestFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerTakeLookHouseFragment customerTakeLookHouseFragmentInject();





    /**
     * This method lacks the Inject suffix the others use. The name only affects the module Dagger
     * names after it, so CustomersRegisterActivity is injected the same way as the rest.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomersRegisterActivity customersRegisterActivity();


    /**
     * 跟踪
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerTrackTakeLookFragment customerTrackTakeLookFragmentInject();

    /**
     * 客户详情 - 客户详情文件
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerFileFragment CustomerFileFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerFileActivity customerFileActivityInject();


    /**
     * 跟踪
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract TrackTakeLookActivity trackTakeLookActivityInject();


    /**
     * 客户列表
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerListActivity customerListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract VisitedEnrollListFragment mVisitedEnrollListFragmentInject();


    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerListFragment customerListFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerTakeLookBookFragment customerTakeLookBookFragmentInject();

    /**
     * 找房派
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerSeekHouseActivity customerSeekHouseActivityInject();

    /**
     * 客户编辑
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerDetailInfoEditFragment customerDetailInfoEditFragmentInject();

    /**
     * This fragment's subcomponent is a sibling of the activity subcomponents, not a child of
     * them, so it cannot see bindings scoped inside any activity's subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerCoreInfoEditFragment customerCoreInfoEditFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerTakeLookUserDetailFragment customerTakeLookUserDetailFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerHouseDemandFragment customerHouseDemandFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerDetailIntroFragment customerDetailIntroFragmentInject();


    /**
     * 客户意向区域
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerIntentionAreaEditFragment customerIntentionAreaEditFragmentInject();


}
