/*
 * Registers screens, activities and fragments alike, with Dagger's Android injection so each one
 * can receive its dependencies. Each abstract method marked @ContributesAndroidInjector makes
 * Dagger declare a subcomponent for the returned type. It also binds that subcomponent's builder
 * into a multibound map of injector factories keyed by the type's class. At runtime a dispatching
 * injector looks up an instance's exact class in that map, builds a fresh subcomponent and injects
 * the instance, so these methods are never called. The per-type modules later in this document
 * show the same pattern written out in full for several of these types.
 */
package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.home.activity.PerfectInformationActivity;
import com.solvidor.datang.ui.module.home.activity.StudyCompleteDialogActivity;
import com.solvidor.datang.ui.module.house.fragment.KanFangVrFragment;
import com.solvidor.datang.ui.module.member.AcquiringAccountFragment;
import com.solvidor.datang.ui.module.member.activity.AccountRechargeActivity;
import com.solvidor.datang.ui.module.member.activity.AccountSettingActivity;
import com.solvidor.datang.ui.module.member.activity.AboutUsActivity;
import com.solvidor.datang.ui.module.member.activity.AllocationGoodActivity;
import com.solvidor.datang.ui.module.member.activity.AssessConfigurationActivity;
import com.solvidor.datang.ui.module.member.activity.AuthenticationProfileUploadActivity;
import com.solvidor.datang.ui.module.member.activity.AuthenticationResultActivity;
import com.solvidor.datang.ui.module.member.activity.AutonymApproveActivity;
import com.solvidor.datang.ui.module.member.activity.CashRechargeActivity;
import com.solvidor.datang.ui.module.member.activity.CertificationRequirementsActivity;
import com.solvidor.datang.ui.module.member.activity.CoinRechargeActivity;
import com.solvidor.datang.ui.module.member.activity.CompanyMangerActivity;
import com.solvidor.datang.ui.module.member.activity.CompanyconditionActivity;
import com.solvidor.datang.ui.module.member.activity.ComplimentaryHouseBeanActivity;
import com.solvidor.datang.ui.module.member.activity.DataTransferActivity;
import com.solvidor.datang.ui.module.member.activity.DistributionPayActivity;
import com.solvidor.datang.ui.module.member.activity.FeedBackActivity;
import com.solvidor.datang.ui.module.member.activity.FundAccountModifyActivity;
import com.solvidor.datang.ui.module.member.activity.HeadPortraitModifyActivity;
import com.solvidor.datang.ui.module.member.activity.HomeGuidanceActivity;
import com.solvidor.datang.ui.module.member.activity.HouseListEmployeeChooseActivity;
import com.solvidor.datang.ui.module.member.activity.KanFangMealActivity;
import com.solvidor.datang.ui.module.member.activity.LoginActivity;
import com.solvidor.datang.ui.module.member.activity.LoginCheckActivity;
import com.solvidor.datang.ui.module.member.activity.LoginLogActivity;
import com.solvidor.datang.ui.module.member.activity.LoginLogDetailActivity;
import com.solvidor.datang.ui.module.member.activity.LogoSettingActivity;
import com.solvidor.datang.ui.module.member.activity.MobileNumberModifyActivity;
import com.solvidor.datang.ui.module.member.activity.ModifyNicknameActivity;
import com.solvidor.datang.ui.module.member.activity.ModifySignatureActivity;
import com.solvidor.datang.ui.module.member.activity.MyNeighborhoodActivity;
import com.solvidor.datang.ui.module.member.activity.MyPrivilegeActivity;
import com.solvidor.datang.ui.module.member.activity.PasswordModifyActivity;
import com.solvidor.datang.ui.module.member.activity.PersonalAccountActivity;
import com.solvidor.datang.ui.module.member.activity.PersonalAttentionBuildActivity;
import com.solvidor.datang.ui.module.member.activity.PersonalCenterActivity;
import com.solvidor.datang.ui.module.member.activity.PersonalInformationInterfaceActivity;
import com.solvidor.datang.ui.module.member.activity.PrivilegedPageDisplayActivity;
import com.solvidor.datang.ui.module.member.activity.PwdFindActivity;
import com.solvidor.datang.ui.module.member.activity.QualityCertificationActivity;
import com.solvidor.datang.ui.module.member.activity.RefundActivity;
import com.solvidor.datang.ui.module.member.activity.RefundSecurityDepositActivity;
import com.solvidor.datang.ui.module.member.activity.RegisteredActivity;
import com.solvidor.datang.ui.module.member.activity.RegisteredNextActivity;
import com.solvidor.datang.ui.module.member.activity.SettingActivity;
import com.solvidor.datang.ui.module.member.activity.ShareVoucherActivity;
import com.solvidor.datang.ui.module.member.activity.StartPageSettingActivity;
import com.solvidor.datang.ui.module.member.activity.TrainDiscountActivity;
import com.solvidor.datang.ui.module.member.activity.TrainDiscountDetailsActivity;
import com.solvidor.datang.ui.module.member.activity.TrainVoucherActivity;
import com.solvidor.datang.ui.module.member.activity.TrainVoucherListActivity;
import com.solvidor.datang.ui.module.member.activity.VipOpenActivity;
import com.solvidor.datang.ui.module.member.activity.WithdrawDepositActivity;
import com.solvidor.datang.ui.module.member.activity.WithdrawDepositDetailActivity;
import com.solvidor.datang.ui.module.member.activity.WithdrawalBindActivity;
import com.solvidor.datang.ui.module.member.fragment.AssessConfigurationFragment;
import com.solvidor.datang.ui.module.member.fragment.AssessConfigurationWeekFragment;
import com.solvidor.datang.ui.module.member.fragment.CashFragment;
import com.solvidor.datang.ui.module.member.fragment.DidiCarFragment;
import com.solvidor.datang.ui.module.member.fragment.DistributionCashFragment;
import com.solvidor.datang.ui.module.member.fragment.GoodHouseMarkFragment;
import com.solvidor.datang.ui.module.member.fragment.MarginAccountFragment;
import com.solvidor.datang.ui.module.member.fragment.MemberFragment;
import com.solvidor.datang.ui.module.member.fragment.MyPlotFragment;
import com.solvidor.datang.ui.module.member.fragment.PhoneTrumpetFragment;
import com.solvidor.datang.ui.module.member.fragment.ShareMoneyFragment;
import com.solvidor.datang.ui.module.member.fragment.TrainDiscountFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger reads this abstract class only as a list of declarations and never creates an instance of
 * it. A component has to include it among its modules before any of these factories exist in the
 * map.
 */
@Module
public abstract class MemberBuilderModule {
    @ActivityScope
    @ContributesAndroidInjector
    abstract PerfectInformationActivity perfectInformationActivityInject();

    /**
     * RegisteredActivity and RegisteredNextActivity, further down, each get their own
     * subcomponent. Scoped objects in this graph are therefore not carried from one of these
     * screens to the other.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract RegisteredActivity registeredActivityInject();

    /**
     * The map key is LoginActivity's exact class. A subclass of it is not matched by the lookup,
     * and injecting one fails unless the subclass has its own entry.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract LoginActivity loginActivityInject();

    /**
     * Only the return type, PersonalCenterActivity, decides what is registered. The method name
     * affects nothing at runtime; Dagger uses it only to name the matching per-method module.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalCenterActivity memberSettingActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FeedBackActivity feedBackActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PhoneTrumpetFragment phoneTrumpetFragmentInject();

    /**
     * Registering a fragment is separate from registering whatever activity hosts it.
     * MemberFragment gets its own factory entry and is injected on its own.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract MemberFragment memberFragmentInject();

    /**
     * The capital first letter is legal and changes nothing at runtime. Dagger capitalizes the
     * method name anyway when naming the per-method module, so DistributionPayActivityInject and
     * distributionPayActivityInject both give MemberBuilderModule_DistributionPayActivityInject.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract DistributionPayActivity DistributionPayActivityInject();
    @ActivityScope
    @ContributesAndroidInjector
    abstract KanFangMealActivity KanFangMealActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PwdFindActivity pwdFindActivityInject();

    /**
     * TrainDiscountActivity and TrainDiscountFragment, on the next entry, are registered
     * separately. Adding only the activity would leave the fragment without an injector factory.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract TrainDiscountActivity TrainDiscountActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TrainDiscountFragment TrainDiscountFragmentInject();

    /**
     * This method name lacks the Inject suffix used elsewhere. That has no effect on injection,
     * only on the name of the per-method module.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalInformationInterfaceActivity personalInformationInterfaceActivity();

    /**
     * The entry for AssessConfigurationFragmentInject matches
     * MemberBuilderModule_AssessConfigurationFragmentInject below, which keys the fragment with
     * FragmentKey.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract AssessConfigurationFragment AssessConfigurationFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AssessConfigurationWeekFragment AssessConfigurationWeekFragmenttInject();

    /**
     * The entry for AssessConfigurationActivityInject matches
     * MemberBuilderModule_AssessConfigurationActivityInject below, which keys the activity with
     * ActivityKey.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract AssessConfigurationActivity AssessConfigurationActivityInject();

    /**
     * The per-method module takes its name from the method, not the type. This entry pairs with
     * MemberBuilderModule_StartPageActivityInject, even though it registers
     * StartPageSettingActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract StartPageSettingActivity StartPageActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CompanyconditionActivity CompanyconditionActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract LoginCheckActivity LoginCheckActivityInject();

    /**
     * KanFangVrFragment comes from the house package, but it is registered here. Its class key
     * must not appear in another module too.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract KanFangVrFragment KanFangVrFragmentInject();

    /**
     * With the method name as it stands, the per-method module is named
     * MemberBuilderModule_EgisteredNextActivityInject. Renaming the method changes that module
     * name but not what gets injected.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract RegisteredNextActivity egisteredNextActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MyPlotFragment MyPlotFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MyNeighborhoodActivity myNeighborhoodActivityInject();

    /**
     * Java allows a method to have the same name as its return type, DidiCarFragment, so this
     * declaration compiles and works like the others.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract DidiCarFragment DidiCarFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TrainVoucherListActivity TrainVoucherListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseListEmployeeChooseActivity houseListEmployeeChooseActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalAttentionBuildActivity personalAttentionBuildActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract StudyCompleteDialogActivity StudyCompleteDialogActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CompanyMangerActivity CompanyMangerActivityInject();

    /**
     * The entry for AllocationGoodActivityInject matches
     * MemberBuilderModule_AllocationGoodActivityInject below.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract AllocationGoodActivity AllocationGoodActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CashFragment cashFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalAccountActivity personalAccountActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CashRechargeActivity cashRechargeActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CoinRechargeActivity coinRechargeActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DistributionCashFragment distributionCashFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract GoodHouseMarkFragment goodHouseMoneyFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ShareMoneyFragment shareMoneyFragment();

    /**
     * AcquiringAccountFragment is imported from the member package itself rather than
     * member.fragment. The key is the class, so moving that class only needs the import changed.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract AcquiringAccountFragment acquiringAccountFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MarginAccountFragment marginAccountFragment();

    /**
     * The entry for accountRechargeActivity matches MemberBuilderModule_AccountRechargeActivity
     * below, because Dagger capitalizes the first letter of the method name.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract AccountRechargeActivity accountRechargeActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WithdrawalBindActivity withdrawalBindActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WithdrawDepositActivity withdrawDepositActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WithdrawDepositDetailActivity withdrawDepositDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RefundActivity refundActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RefundSecurityDepositActivity refundSecurityDepositActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract VipOpenActivity vipOpenActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ShareVoucherActivity ShareVoucherActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TrainVoucherActivity TrainVoucherActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TrainDiscountDetailsActivity TrainDiscountDetailsActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HomeGuidanceActivity HomeGuidanceActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract QualityCertificationActivity qualityCertificationActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PrivilegedPageDisplayActivity privilegedPageDisplayActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MyPrivilegeActivity myPrivilegeActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SettingActivity settingActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AuthenticationResultActivity authenticationResultActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MobileNumberModifyActivity mobileNumberModifyActivity();
    /**
     * The entry for accountSettingActivity matches MemberBuilderModule_AccountSettingActivity
     * below.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract AccountSettingActivity accountSettingActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DataTransferActivity dataTransferActivityInject();
    @ActivityScope
    @ContributesAndroidInjector
    abstract LogoSettingActivity LogoSettingActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AutonymApproveActivity autonymApproveActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AuthenticationProfileUploadActivity authenticationProfileUploadActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CertificationRequirementsActivity certificationRequirementsActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PasswordModifyActivity passwordModifyActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ComplimentaryHouseBeanActivity complimentaryHouseBeanActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FundAccountModifyActivity fundAccountModifyActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract LoginLogActivity loginLogActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract LoginLogDetailActivity loginLogDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HeadPortraitModifyActivity headPortraitModifyActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ModifyNicknameActivity modifyNicknameActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ModifySignatureActivity modifySignatureActivity();

    /**
     * A new screen needs one more method of this same shape. If it is left out, the build still
     * succeeds, but injecting that screen fails at runtime because no factory is bound for its
     * class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract AboutUsActivity aboutUsActivityInject();
}
