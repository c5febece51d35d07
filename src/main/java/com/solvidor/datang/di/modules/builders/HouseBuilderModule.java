/*
 * Registers one Dagger Android injector for each of a long list of activities, fragments and a
 * dialog, so that each can be field-injected by its own class at runtime. Every abstract method
 * makes Dagger generate a subcomponent for its return type. It also adds that subcomponent's
 * factory to the installing component's map of injector factories, keyed by class. When an object
 * asks for injection, the framework finds the factory for its exact class and builds the
 * subcomponent with that instance bound into it. Members are then filled from the parent
 * component's bindings plus any modules listed on the method. The module holds no state and is
 * never instantiated; it takes effect only once a component includes it.
 */
package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.di.modules.provider.HouseAlbumModule;
import com.solvidor.datang.di.modules.provider.PanoramaModule;
import com.solvidor.datang.di.modules.provider.TrackFunCanFragmentModule;
import com.solvidor.datang.ui.module.customer.activity.CustomerBuildingSearchActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerChangePhotoActivity;
import com.solvidor.datang.ui.module.fullview.FullViewDemoActivity;
import com.solvidor.datang.ui.module.house.activity.AboutTheRecordActivity;
import com.solvidor.datang.ui.module.house.activity.BuildIngPhotoTypesActivity;
import com.solvidor.datang.ui.module.house.activity.BuildPhotoDetailActivity;
import com.solvidor.datang.ui.module.house.activity.BuildingAlbumActivity;
import com.solvidor.datang.ui.module.house.activity.BuildingAroundMatingActivity;
import com.solvidor.datang.ui.module.house.activity.BuildingDetailActivity;
import com.solvidor.datang.ui.module.house.activity.BuildingSearchActivity;
import com.solvidor.datang.ui.module.house.activity.ChooseHandlePeopleActivity;
import com.solvidor.datang.ui.module.house.activity.ChooseRegionSectionActivity;
import com.solvidor.datang.ui.module.house.activity.CommissionPaymentActivity;
import com.solvidor.datang.ui.module.house.activity.CommissionPaymentContractActivity;
import com.solvidor.datang.ui.module.house.activity.CommonMultiImageShareActivity;
import com.solvidor.datang.ui.module.house.activity.CommunityBidActivity;
import com.solvidor.datang.ui.module.house.activity.ComplainHandlingActivity;
import com.solvidor.datang.ui.module.house.activity.ConfirmTagBuildActivity;
import com.solvidor.datang.ui.module.house.activity.CooperationAppealActivity;
import com.solvidor.datang.ui.module.house.activity.CooperationBargainTrackActivity;
import com.solvidor.datang.ui.module.house.activity.CooperationDetailsActivity;
import com.solvidor.datang.ui.module.house.activity.CooperationScanCodePayActivity;
import com.solvidor.datang.ui.module.house.activity.CreateVRActivity;
import com.solvidor.datang.ui.module.house.activity.CustScanSureLookActivity;
import com.solvidor.datang.ui.module.house.activity.CustomerLogActivity;
import com.solvidor.datang.ui.module.house.activity.CustomerLogDetailActivity;
import com.solvidor.datang.ui.module.house.activity.EulaActivity;
import com.solvidor.datang.ui.module.house.activity.ExpireHouseAndCustomerActivity;
import com.solvidor.datang.ui.module.house.activity.GatherAuthenticationClientActivity;
import com.solvidor.datang.ui.module.house.activity.GatherAuthenticationOwnerActivity;
import com.solvidor.datang.ui.module.house.activity.HouseAlbumActivity;
import com.solvidor.datang.ui.module.house.activity.HouseAuditAppealActivity;
import com.solvidor.datang.ui.module.house.activity.HouseComplaintActivity;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationListActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseEditActivity;
import com.solvidor.datang.ui.module.house.activity.HouseEntrustBookActivity;
import com.solvidor.datang.ui.module.house.activity.HouseEvaluateActivity;
import com.solvidor.datang.ui.module.house.activity.HouseImDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListForShareHfdActivity;
import com.solvidor.datang.ui.module.house.activity.HouseMatchActivity;
import com.solvidor.datang.ui.module.house.activity.HousePhotoDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HousePhotoSelectorActivity;
import com.solvidor.datang.ui.module.house.activity.HousePlanActivity;
import com.solvidor.datang.ui.module.house.activity.HousePlanDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationTheSecondPageActivity;
import com.solvidor.datang.ui.module.house.activity.HouseShareCharacterTypeActivity;
import com.solvidor.datang.ui.module.house.activity.HouseTemplateSelectorActivity;
import com.solvidor.datang.ui.module.house.activity.HouseVideoActivity;
import com.solvidor.datang.ui.module.house.activity.HouseVisitingEnrollActivity;
import com.solvidor.datang.ui.module.house.activity.KanFangVrWebActivity;
import com.solvidor.datang.ui.module.house.activity.KeyLogActivity;
import com.solvidor.datang.ui.module.house.activity.KeyLogDetailActivity;
import com.solvidor.datang.ui.module.house.activity.KeyLogDetailReturnActivity;
import com.solvidor.datang.ui.module.house.activity.ManageMyPlotActivity;
import com.solvidor.datang.ui.module.house.activity.MortgageCalculatorActivity;
import com.solvidor.datang.ui.module.house.activity.MortgageCalculatorResultActivity;
import com.solvidor.datang.ui.module.house.activity.NewHouseVideoActivity;
import com.solvidor.datang.ui.module.house.activity.NewPanoramaActivity;
import com.solvidor.datang.ui.module.house.activity.PanoramaActivity;
import com.solvidor.datang.ui.module.house.activity.PropertyBorrowHouseKeyActivity;
import com.solvidor.datang.ui.module.house.activity.PropertyBorrowerRegistActivity;
import com.solvidor.datang.ui.module.house.activity.PropertyHistoryVisitorActivity;
import com.solvidor.datang.ui.module.house.activity.PropertyHouseKeyActivity;
import com.solvidor.datang.ui.module.house.activity.PropertyHouseKeyListActivity;
import com.solvidor.datang.ui.module.house.activity.PropertyKeyLogListActivity;
import com.solvidor.datang.ui.module.house.activity.PropertyPayDepositActivity;
import com.solvidor.datang.ui.module.house.activity.PropertySearchUserActivity;
import com.solvidor.datang.ui.module.house.activity.SearchWarnUserActivity;
import com.solvidor.datang.ui.module.house.activity.ShowPhotoVrActivity;
import com.solvidor.datang.ui.module.house.activity.SmartRecommandActivity;
import com.solvidor.datang.ui.module.house.activity.SubmitNewPropertyActivity;
import com.solvidor.datang.ui.module.house.activity.TakeLookRecordActivity;
import com.solvidor.datang.ui.module.house.activity.TakeLookVideoActivity;
import com.solvidor.datang.ui.module.house.activity.TakeVrPhotoActivity;
import com.solvidor.datang.ui.module.house.activity.TakeVrPhotoResultActivity;
import com.solvidor.datang.ui.module.house.activity.TaxCalculationActivity;
import com.solvidor.datang.ui.module.house.activity.TaxCalculationResultActivity;
import com.solvidor.datang.ui.module.house.activity.TrackHouseKeyActivity;
import com.solvidor.datang.ui.module.house.activity.VoiceLogActivity;
import com.solvidor.datang.ui.module.house.activity.WriteFocusHouseActivity;
import com.solvidor.datang.ui.module.house.fragment.AboutTheRecordFragment;
import com.solvidor.datang.ui.module.house.fragment.BrokerContactFragment;
import com.solvidor.datang.ui.module.house.fragment.BuildDetailAlbumFragment;
import com.solvidor.datang.ui.module.house.fragment.BuildingDetailInfoFragment;
import com.solvidor.datang.ui.module.house.fragment.BuildingDetailIntroFragment;
import com.solvidor.datang.ui.module.house.fragment.BuildingDetailMatingFragment;
import com.solvidor.datang.ui.module.house.fragment.BuildingExpertFragment;
import com.solvidor.datang.ui.module.house.fragment.BuildingLocationFragment;
import com.solvidor.datang.ui.module.house.fragment.ChooseHouseListFragment;
import com.solvidor.datang.ui.module.house.fragment.CommercialLoanFragment;
import com.solvidor.datang.ui.module.house.fragment.ComplainHouseInfoFragment;
import com.solvidor.datang.ui.module.house.fragment.CooperationComplaintFragment;
import com.solvidor.datang.ui.module.house.fragment.CreateVrAlbumFragment;
import com.solvidor.datang.ui.module.house.fragment.ExpertVillageFragment;
import com.solvidor.datang.ui.module.house.fragment.ExpireCustomerFragment;
import com.solvidor.datang.ui.module.house.fragment.ExpireHouseFragment;
import com.solvidor.datang.ui.module.house.fragment.GroupLoadFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseAlbumFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseCooperationDetailInformationFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseCoreInformationEditFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseCoreInformationFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseDescribeEditFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseDescribeFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseDetailAlbumFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseDetailBuildingInfoFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseDetailInformationForFafaFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseDetailInformationFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseDetailIntroFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseFileFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseInfoEditActivity;
import com.solvidor.datang.ui.module.house.fragment.HouseIntroEditFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseKeyFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseListFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseRegistrationFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseSeekCustomerActivity;
import com.solvidor.datang.ui.module.house.fragment.KeyRequestFragment;
import com.solvidor.datang.ui.module.house.fragment.NewDishConsultantFragment;
import com.solvidor.datang.ui.module.house.fragment.NewHouseTaxFragment;
import com.solvidor.datang.ui.module.house.fragment.PlatformHouseCoreInformationFragment;
import com.solvidor.datang.ui.module.house.fragment.PropertyCheckBuildFragment;
import com.solvidor.datang.ui.module.house.fragment.PropertyHouseKeyFragment;
import com.solvidor.datang.ui.module.house.fragment.ReservedFundsLoandFragment;
import com.solvidor.datang.ui.module.house.fragment.SecondHandHouseTaxFragment;
import com.solvidor.datang.ui.module.house.fragment.ServiceDynamicFragment;
import com.solvidor.datang.ui.module.house.fragment.TakeLookRecordFragment;
import com.solvidor.datang.ui.module.house.fragment.TrackFunCanEditFragment;
import com.solvidor.datang.ui.module.house.fragment.VoiceLogFragment;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectScopeDialog;
import com.solvidor.datang.ui.module.im.fragment.AiCustomerButtonFragment;
import com.solvidor.datang.utils.theta.GLPhotoActivity;
import com.solvidor.datang.utils.theta.ImageListActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * Dagger reads only the annotations on this abstract class. The component that includes it becomes
 * the parent of every generated subcomponent, so that component must not itself carry
 * ActivityScope, because Dagger rejects a subcomponent that repeats an ancestor's scope.
 */
@dagger.Module
public abstract class HouseBuilderModule {

    /**
     * Every method here puts ActivityScope on its subcomponent, so a binding marked with that
     * scope gives one instance per injection: two launches of this activity each get their own
     * copy, while members injected in a single launch share it.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseRegistrationActivity houseRegistrationActivityInject();

    /**
     * The generated subcomponents are siblings under one parent, not nested, so this fragment's
     * ActivityScope objects are separate from those of any activity that hosts it; sharing a
     * scoped object between the two needs it bound in the parent.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseRegistrationFragment houseRegistrationFragmentInject();

    /**
     * The method is never called; its name only shapes the generated class,
     * HouseBuilderModule_HouseRegistrationTheSecondPageActivityInject in this case, with a nested
     * HouseRegistrationTheSecondPageActivitySubcomponent, while the return type alone decides
     * which class is injected.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseRegistrationTheSecondPageActivity houseRegistrationTheSecondPageActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildingSearchActivity buildingSearchActivityInject();

    /**
     * Lookup uses the exact runtime class, so a subclass of HouseDetailActivity finds no factory
     * through this entry and needs a method of its own; otherwise its injection request throws
     * IllegalArgumentException.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseDetailActivity houseDetailActivityInject();

    /**
     * A capitalised method name is legal, but the generator upper-cases the first letter anyway,
     * so this name and a lower-case twin would yield the same generated class and stop the build.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseEditActivity HouseEditActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseDetailIntroFragment houseDetailIntroFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseDetailAlbumFragment houseDetailAlbumFragmentInject();

    /**
     * Each fragment class needs its own entry even when several are shown inside one screen,
     * because the map key is the fragment's class, not its host's.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseDetailInformationFragment houseDetailInformationFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseDetailInformationForFafaFragment houseDetailInformationForFafaFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseDetailBuildingInfoFragment houseDetailBuildingInfoFragmentInject();

    /**
     * A return type may appear in only one injector method across every module of a component; a
     * second declaration gives a duplicate map key, which Dagger reports as a build error.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildingDetailActivity buildingDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildingDetailInfoFragment buildingDetailInfoFragmentInject();

    /**
     * Without a modules attribute, this subcomponent can supply only what the parent component
     * binds plus the fragment instance itself, which the factory binds when it is created.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract PropertyCheckBuildFragment propertyCheckBuildFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseSeekCustomerActivity houseSeekCustomerActivityInject();

    /**
     * Dagger checks at build time that each injected member of this activity can be supplied, so
     * adding a field whose type nothing binds breaks the build rather than failing when the screen
     * opens.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract KanFangVrWebActivity KanFangVrWebActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ServiceDynamicFragment serviceDynamicFragmentInject();

    /**
     * TrackFunCanFragmentModule is installed only in this fragment's subcomponent. Its bindings
     * are visible to TrackFunCanEditFragment and to no other class declared here, and they may
     * depend on the fragment instance bound into that subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TrackFunCanFragmentModule.class)
    abstract TrackFunCanEditFragment trackFunCanEditFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PropertyHouseKeyFragment propertyHouseKeyFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseDescribeFragment houseDescribeFragmentInject();

    /**
     * Declaring a class here only makes a factory available; the fragment still has to request
     * injection itself, through AndroidInjection or a Dagger base class, or its fields stay unset.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseFileFragment houseFileFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract VoiceLogFragment voiceLogFragmentInject();

    /**
     * VoiceLogActivity and VoiceLogFragment above get unrelated subcomponents, so an ActivityScope
     * object injected into both is created twice, once per subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract VoiceLogActivity voiceLogActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HousePhotoSelectorActivity housePhotoSelectorActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseCoreInformationFragment houseCoreInformationFragmentInject();

    /**
     * If a subcomponent is built more than once for the same class, for example when a fragment is
     * recreated, each build starts with fresh ActivityScope objects; scoped state does not survive
     * recreation through this path.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseKeyFragment houseKeyFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseListFragment houseListFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseListForShareHfdActivity houseListForShareHfdActivityInject();

    /**
     * The dialog is keyed by its own class like the screens around it, so it needs this entry even
     * when it is opened from a screen that is already listed.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseListSelectScopeDialog houseListSelectScopeDialogInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseTemplateSelectorActivity houseTemplateSelectorActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseVisitingEnrollActivity houseVisitingEnrollActivityInject();

    /**
     * Abstract methods with no parameters are the only shape the annotation accepts; giving one a
     * parameter or a body is rejected when the module is processed.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract CreateVRActivity CreateVRActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TakeVrPhotoActivity TakeVrPhotoActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TakeVrPhotoResultActivity takeVrPhotoResultActivityInject();

    /**
     * A class that requests injection but has no entry here or in another module of the same
     * component fails only at runtime, when the dispatching injector finds no factory for its
     * class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract ShowPhotoVrActivity showPhotoVrActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TakeLookRecordFragment takeLookRecordFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AboutTheRecordFragment aboutTheRecordFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TakeLookRecordActivity takeLookRecordActivityInject();

    /**
     * Activity and fragment pairs such as AboutTheRecordActivity and AboutTheRecordFragment are
     * registered separately, and either one can be injected without the other being present.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract AboutTheRecordActivity aboutTheRecordActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SmartRecommandActivity SmartRecommandActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ChooseRegionSectionActivity chooseRegionSectionActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseVideoActivity houseVideoActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseListActivity houseListActivityInject();

    /**
     * HouseInfoEditActivity is imported from the fragment package but is keyed by its class like
     * any other entry; the name of the method has no effect on which factory is used.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseInfoEditActivity NewHouseInfoEditActivityInject();

    /**
     * AiCustomerButtonFragment comes from a different package, yet its injector is declared here;
     * moving it to another module in the same component needs this method removed first, to avoid
     * a duplicate key.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract AiCustomerButtonFragment AiCustomerButtonFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseEvaluateActivity houseEvaluateActivityInject();

    /**
     * The array form lists PanoramaModule exactly as the single-class form does elsewhere, and its
     * bindings serve PanoramaActivity only.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {PanoramaModule.class})
    abstract PanoramaActivity panoramaActivityInject();

    /**
     * NewPanoramaActivity lists no modules, so anything it injects that PanoramaModule supplies
     * must also be bound in the parent, or the build fails.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract NewPanoramaActivity newPanoramaActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FullViewDemoActivity fullViewDemoActivityInject();

    /**
     * HouseAlbumModule reaches only HouseAlbumFragment; HouseAlbumActivity, declared just below,
     * gets parent bindings only and cannot see what this module provides.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = HouseAlbumModule.class)
    abstract HouseAlbumFragment HouseAlbumFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseShareCharacterTypeActivity shareCharacterTypeActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseAlbumActivity HouseAlbumActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HousePhotoDetailActivity housePhotoDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseEntrustBookActivity HouseEntrustBookActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseMatchActivity houseMatchActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildingAlbumActivity buildingAlbumActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildPhotoDetailActivity buildPhotoDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildIngPhotoTypesActivity buildIngPhotoTypesActivityInject();

    /**
     * A fragment receives only its own subcomponent's bindings; objects its host activity obtained
     * from a module listed for that activity are not visible here.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract CreateVrAlbumFragment CreateVrAlbumFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseCooperationDetailActivity HouseCooperationDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseComplaintActivity HouseComplaintActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseAuditAppealActivity HouseAuditAppealActivityInject();

    /**
     * HouseCoreInformationEditFragment and HouseCoreInformationFragment are distinct classes with
     * distinct keys, so injection into one never uses the other's factory.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseCoreInformationEditFragment houseCoreInformationEditFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewHouseVideoActivity newHouseVideoActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildDetailAlbumFragment buildDetailAlbumFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseDescribeEditFragment newHouseDescribeEditFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseIntroEditFragment newHouseIntroEditFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CommonMultiImageShareActivity commonMultiImageShareActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseCooperationDetailInformationFragment HouseCooperationDetailInformationFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildingDetailIntroFragment buildingDetailIntroFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildingLocationFragment buildingLocationFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildingDetailMatingFragment buildingDetailMatingFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BrokerContactFragment brokerContactFragmentInject();

    /**
     * Because every subcomponent shares the parent, an unscoped binding from the parent gives this
     * activity a new instance on each request, while a parent-scoped one is shared with every
     * other screen listed here.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildingAroundMatingActivity buildingAroundMatingActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BuildingExpertFragment buildingExpertFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract EulaActivity eulaActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HousePlanActivity housePlanActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HousePlanDetailActivity housePlanDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PlatformHouseCoreInformationFragment platformHouseCoreInformationFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ChooseHouseListFragment chooseHouseListFragmentInject();

    /**
     * Annotation order does not matter: putting ContributesAndroidInjector before ActivityScope,
     * as here and in many later methods, still scopes the subcomponent the same way.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract GLPhotoActivity gLPhotoActivityInject();

    /**
     * GLPhotoActivity and ImageListActivity come from a utility package but are registered by the
     * same rule as the screens above; only their class names form the keys.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract ImageListActivity imageListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PropertySearchUserActivity propertySearchUserActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PropertyHouseKeyListActivity propertyHouseKeyListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PropertyHouseKeyActivity propertyHouseKeyActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract TrackHouseKeyActivity trackHouseKeyActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract PropertyBorrowerRegistActivity propertyBorrowerRegistActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract PropertyBorrowHouseKeyActivity propertyBorrowHouseKeyActivityInject();

    /**
     * CustomerChangePhotoActivity also belongs to another package; its injector lives here, so it
     * is available only in components that include this module.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract CustomerChangePhotoActivity CustomerChangePhotoActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CustScanSureLookActivity custScanSureLookActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract PropertyHistoryVisitorActivity propertyHistoryVisitorActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract KeyRequestFragment keyRequestFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ConfirmTagBuildActivity confirmTagBuildActivityInject();

    /**
     * ExpireCustomerFragment and ExpireHouseFragment further down each have their own entry;
     * reusing one fragment class for both lists would need just one entry, keyed by that class.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract ExpireCustomerFragment expireCustomerFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ChooseHandlePeopleActivity chooseHandlePeopleActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CooperationAppealActivity CooperationAppealActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ComplainHandlingActivity complainHandlingActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ComplainHouseInfoFragment complainHouseInfoFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CooperationComplaintFragment CooperationComplaintFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseCooperationListActivity HouseCooperationListActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseImDetailActivity HouseImDetailActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract SearchWarnUserActivity searchWarnUserActivityInject();

    /**
     * Adding a screen takes one abstract method of this shape with a unique return type; no other
     * registration is needed for the lookup, though the class must still request injection.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract TakeLookVideoActivity takeLookVideoActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CooperationScanCodePayActivity cooperationScanCodePayActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ExpireHouseAndCustomerActivity expireHouseAndCustomerActivityInject();


    @ActivityScope
    @ContributesAndroidInjector
    abstract ExpireHouseFragment expireHouseFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerBuildingSearchActivity CustomerBuildingSearchActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WriteFocusHouseActivity WriteFocusHouseActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CooperationDetailsActivity cooperationDetailsActivityInject();

    /**
     * Method names without the Inject suffix, like this one and the calculator entries that
     * follow, behave the same way, since only the return type selects the injected class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract NewHouseTaxFragment newHouseTaxFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ExpertVillageFragment expertVillageFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CommercialLoanFragment commercialLoanFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ReservedFundsLoandFragment reservedFundsLoandFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SecondHandHouseTaxFragment secondHandHouseTaxFragment();

    /**
     * The odd name sortgageCalculatorActivity is harmless: it only yields the generated
     * HouseBuilderModule_SortgageCalculatorActivity, and MortgageCalculatorActivity is still found
     * through its class key.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract MortgageCalculatorActivity sortgageCalculatorActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TaxCalculationActivity taxCalculationActivity();

    /**
     * GatherAuthenticationOwnerActivity and GatherAuthenticationClientActivity get separate
     * subcomponents, so nothing scoped is shared between the owner and client screens.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract GatherAuthenticationOwnerActivity gatherAuthenticationActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract GatherAuthenticationClientActivity gatherAuthenticationClientActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TaxCalculationResultActivity taxCalculationResultActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MortgageCalculatorResultActivity mortgageCalculatorResultActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SubmitNewPropertyActivity submitNewPropertyActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ManageMyPlotActivity manageMyPlotActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CommissionPaymentContractActivity commissionPaymentContractActivity();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CommissionPaymentActivity commissionPaymentActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract PropertyPayDepositActivity propertyPayDepositActivityInject();

    /**
     * The leading m is upper-cased when the name is converted, so this entry generates
     * HouseBuilderModule_MPropertyKeyLogListActivityInject.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract PropertyKeyLogListActivity mPropertyKeyLogListActivityInject();
    @ActivityScope
    @ContributesAndroidInjector
    abstract CooperationBargainTrackActivity cooperationBargainTrackActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract KeyLogActivity keyLogActivity();

    /**
     * KeyLogDetailActivity and KeyLogDetailReturnActivity are separate classes, so each needs its
     * own entry even if one is launched from the other.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract KeyLogDetailActivity keyDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract KeyLogDetailReturnActivity keyLogDetailReturnActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerLogActivity customerLogActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerLogDetailActivity customerLogDetailActivity();

    /**
     * Fragments declared here are injected in the same way as the activities; whether a fragment
     * injects itself before or after attaching is decided in its own code, not by this module.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract GroupLoadFragment groupLoadFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewDishConsultantFragment newDishConsultantFragment();

    /**
     * CommunityBidActivity closes the list under the same rules: ActivityScope on its own
     * subcomponent, parent bindings only, and a key equal to its exact class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract CommunityBidActivity communityBidActivity();
}
