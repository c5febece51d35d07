/*
 * Registers a Dagger Android injector for each workbench activity and fragment type named by a
 * method's return type, so those objects can receive field injection when they ask for it. From
 * each abstract method Dagger derives a small module holding a subcomponent for that one type and
 * a map entry from the type's class to the subcomponent's builder. When an activity or fragment
 * requests injection, the dispatching injector looks up its exact runtime class in that map,
 * builds a new subcomponent and injects the object through it. None of the methods is ever called
 * at runtime.
 */
package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.activity.AddLeadingForCreateProcess;
import com.solvidor.datang.ui.module.workbench.activity.AddModelStepActivity;
import com.solvidor.datang.ui.module.workbench.activity.AddModelStepWithWarmActivity;
import com.solvidor.datang.ui.module.workbench.activity.AddPaymentActivity;
import com.solvidor.datang.ui.module.workbench.activity.AddStepActivity;
import com.solvidor.datang.ui.module.workbench.activity.AddUpdateActualGatheringActivity;
import com.solvidor.datang.ui.module.workbench.activity.AddUpdateActualGatheringFragment;
import com.solvidor.datang.ui.module.workbench.activity.AddUpdateShouldGatheringActivity;
import com.solvidor.datang.ui.module.workbench.activity.AddUpdateShouldGatheringFragment;
import com.solvidor.datang.ui.module.workbench.activity.AllTrackListActivity;
import com.solvidor.datang.ui.module.workbench.activity.BillPictureActivity;
import com.solvidor.datang.ui.module.workbench.activity.BindBankActivity;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactAddActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactBrokerageActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactDetailInfoActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactGatheringNumberActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactListActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactSettingListActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactSettingTypeActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompatWriteTrackActivity;
import com.solvidor.datang.ui.module.workbench.activity.DismantlingCommissionSettingActivity;
import com.solvidor.datang.ui.module.workbench.activity.DismantlingSearchActivity;
import com.solvidor.datang.ui.module.workbench.activity.NewPerformanceAddOrEditActivity;
import com.solvidor.datang.ui.module.workbench.activity.OpenOnlinePaymentActivity;
import com.solvidor.datang.ui.module.workbench.activity.OpenOnlinePaymentWaitActivity;
import com.solvidor.datang.ui.module.workbench.activity.OperationLogActivity;
import com.solvidor.datang.ui.module.workbench.activity.OperationPaymentActivity;
import com.solvidor.datang.ui.module.workbench.activity.PerformanceActivity;
import com.solvidor.datang.ui.module.workbench.activity.ReceivingOrderActivity;
import com.solvidor.datang.ui.module.workbench.activity.RoleAddActivity;
import com.solvidor.datang.ui.module.workbench.activity.RoleDetailSettingActivity;
import com.solvidor.datang.ui.module.workbench.activity.RoleSettingActivity;
import com.solvidor.datang.ui.module.workbench.activity.SettingPropertyManagerActivity;
import com.solvidor.datang.ui.module.workbench.activity.TaxInformationActivity;
import com.solvidor.datang.ui.module.workbench.activity.WarrantListActivity;
import com.solvidor.datang.ui.module.workbench.activity.WarrantListSearchActivity;
import com.solvidor.datang.ui.module.workbench.activity.WithdrawActivity;
import com.solvidor.datang.ui.module.workbench.fragment.AddRoleFragment;
import com.solvidor.datang.ui.module.workbench.fragment.BillingInfoBuyFragment;
import com.solvidor.datang.ui.module.workbench.fragment.BillingInfoSellFragment;
import com.solvidor.datang.ui.module.workbench.fragment.ComPactFinancFragment;
import com.solvidor.datang.ui.module.workbench.fragment.ComPactFinancListFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CommonChooseNewOrgFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CommonChooseOrgFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactAddRentFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactAddSaleFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactCustomerFileFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactDetailInfoFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactFileFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactHouseFileFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactListFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactOtherFileFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactWarrantFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompatTrackLogFragment;
import com.solvidor.datang.ui.module.workbench.fragment.ContractInformationFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CostBreakdownFragment;
import com.solvidor.datang.ui.module.workbench.fragment.FinancialPayFragment;
import com.solvidor.datang.ui.module.workbench.fragment.FjdScopeFragment;
import com.solvidor.datang.ui.module.workbench.fragment.LogFragment;
import com.solvidor.datang.ui.module.workbench.fragment.NewPerformanceFragment;
import com.solvidor.datang.ui.module.workbench.fragment.PerformanceCompanyAddOrEditActivity;
import com.solvidor.datang.ui.module.workbench.fragment.PerformanceCompanyFragment;
import com.solvidor.datang.ui.module.workbench.fragment.PerformanceEmployeeAddOrEditActivity;
import com.solvidor.datang.ui.module.workbench.fragment.PerformanceEmployeeFragment;
import com.solvidor.datang.ui.module.workbench.fragment.PerformanceFragment;
import com.solvidor.datang.ui.module.workbench.fragment.RoleManageLevelFragment;
import com.solvidor.datang.ui.module.workbench.fragment.RoleRankFragment;
import com.solvidor.datang.ui.module.workbench.fragment.TaxInformationBuyFragment;
import com.solvidor.datang.ui.module.workbench.fragment.TaxInformationFragment;
import com.solvidor.datang.ui.module.workbench.fragment.TaxInformationSellFragment;
import com.solvidor.datang.ui.module.workbench.fragment.WarrantListFragment;
import com.solvidor.datang.ui.module.workbench.widget.OverDueBottomFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WorkbenchModule {



	/**
	 * Dagger names the module it derives from a method as WorkbenchModule_ plus the method name
	 * with its first letter upper-cased, so this one becomes
	 * WorkbenchModule_MFjdScopeFragmentInject; renaming a method renames that module.
	 */
	@ActivityScope
	@ContributesAndroidInjector
	abstract FjdScopeFragment mFjdScopeFragmentInject();

	/**
	 * The dispatching injector matches the runtime class exactly, so a subclass of
	 * PerformanceEmployeeFragment gets nothing from this entry and its injection fails with an
	 * IllegalArgumentException unless the subclass has a method of its own here.
	 */
	@ActivityScope
	@ContributesAndroidInjector
	abstract PerformanceEmployeeFragment performanceEmployeeFragmentInject();

	/**
	 * No modules attribute is given, so the subcomponent for PerformanceCompanyFragment adds no
	 * bindings of its own and can supply only what the including component already provides.
	 */
	@ActivityScope
	@ContributesAndroidInjector
	abstract PerformanceCompanyFragment performanceCompanyFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract PerformanceFragment performanceFragmentInject();

	/**
	 * A method under this annotation must be abstract, take no parameters and have a return type
	 * without type parameters; Dagger rejects the module at build time otherwise.
	 */
	@ActivityScope
	@ContributesAndroidInjector
	abstract NewPerformanceFragment mNewPerformanceFragmentInject();

	/**
	 * Whether the entry is keyed as an activity or a fragment follows from the returned type's
	 * supertype, not from the package it is imported from.
	 */
	@ActivityScope
	@ContributesAndroidInjector
	abstract PerformanceEmployeeAddOrEditActivity performanceEmployeeAddOrEditActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract PerformanceCompanyAddOrEditActivity performanceCompanyAddOrEditActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract NewPerformanceAddOrEditActivity mNewPerformanceAddOrEditActivityInject();

	/**
	 * Fragment subcomponents here are siblings of the activity subcomponents, all children of the
	 * including component, so RoleRankFragment cannot reach bindings that exist only in its host
	 * activity's subcomponent.
	 */
	@ActivityScope
	@ContributesAndroidInjector
	abstract RoleRankFragment mRoleRankFragmentInject();

	/***************************** CRM权限配置 begin ***********************************/
	@ActivityScope
	@ContributesAndroidInjector
	abstract RoleSettingActivity roleSettingActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract RoleAddActivity roleAddActivityInject();

	/**
	 * RoleAddActivity and AddRoleFragment need separate entries because injecting an activity does
	 * not inject the fragments it hosts; each fragment must request its own injection.
	 */
	@ActivityScope
	@ContributesAndroidInjector
	abstract AddRoleFragment addRoleFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract RoleDetailSettingActivity roleDetailSettingActivityInect();

	@ActivityScope
	@ContributesAndroidInjector
	abstract RoleManageLevelFragment roleManageLevelFragmentInject();

	/**
	 * Lookup is by class alone, so the order of these methods and their grouping under the banner
	 * comments change nothing about which injector a type receives.
	 */
	@ActivityScope
	@ContributesAndroidInjector
	abstract ReceivingOrderActivity receivingOrderActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract SettingPropertyManagerActivity mSettingPropertyManagerActivityInject();
	/***************************** CRM权限配置 end ***********************************/

	/**************************************资金 begin******************************************/
	@ActivityScope
	@ContributesAndroidInjector
	abstract BillPictureActivity billPictureActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract BindBankActivity bindBankActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract WithdrawActivity withdrawActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract OpenOnlinePaymentActivity openOnlinePaymentActivityInject();

	/**
	 * The name is copied as written, doubled letter included, so the derived module is
	 * WorkbenchModule_OpenOnlinePaymentWaitActivityyInject.
	 */
	@ActivityScope
	@ContributesAndroidInjector
	abstract OpenOnlinePaymentWaitActivity openOnlinePaymentWaitActivityyInject();


	/**************************************资金 end******************************************/

	/**************************************合同 begin******************************************/
	@ActivityScope
	@ContributesAndroidInjector
	abstract ComPactFinancFragment ComPactFinancFragmentInject();

	/**
	 * This name already starts with a capital, so upper-casing leaves it unchanged and the module
	 * is WorkbenchModule_CompactAddActivityInject; a second method named compactAddActivityInject
	 * would map to that same module name and clash.
	 */
	@ActivityScope
	@ContributesAndroidInjector
	abstract CompactAddActivity CompactAddActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract CompactAddRentFragment CompactAddRentFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract CompactAddSaleFragment CompactAddSaleFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract CompactBrokerageActivity CompactBrokerageActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract CompactGatheringNumberActivity CompactGatheringNumberActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract TaxInformationActivity taxInformationActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract TaxInformationFragment taxInformationFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract TaxInformationSellFragment taxInformationSellFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract TaxInformationBuyFragment taxInformationBuyFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract OperationLogActivity operationLogActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract FinancialPayFragment financialPayFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract ComPactFinancListFragment ComPactFinancListFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract CompactCustomerFileFragment CompactCustomerFileFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract  CompactHouseFileFragment CompactHouseFileFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract  CompactOtherFileFragment CompactOtherFileFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract  CompactWarrantFragment CompactWarrantFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract CompactFileFragment  CompactFileFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract CompactDetailInfoActivity CompactDetailInfoActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract CompactDetailInfoFragment  CompactDetailInfoFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract CompactSettingTypeActivity CompactSettingTypeActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract CompactSettingListActivity CompactSettingListActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract AddUpdateShouldGatheringActivity addUpdateShouldGatheringActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract AddUpdateShouldGatheringFragment addUpdateShouldGatheringFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract AddUpdateActualGatheringActivity AddUpdateActualGatheringActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract AddUpdateActualGatheringFragment addUpdateActualGatheringFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract CompactListActivity compactListActivityInject();

	/**
	 * Bindings that are unscoped in the including component are built anew for each injection, so
	 * only the parent's own scoped bindings are shared between CompactListActivity and
	 * CompactListFragment.
	 */
	@ActivityScope
	@ContributesAndroidInjector
	abstract CompactListFragment CompactListFragmentInject();

	/**************************************合同 end******************************************/

	/**************************************账目提现 begin******************************************/
	@ActivityScope
	@ContributesAndroidInjector
	abstract OperationPaymentActivity operationPaymentActivityInject();

	/**
	 * AddPaymentActivity is keyed with ActivityKey into the activity factory map, while fragment
	 * types go into a separate map typed on Fragment; a lookup in one map never finds entries of
	 * the other.
	 */
	@ActivityScope
	@ContributesAndroidInjector
	abstract AddPaymentActivity addPaymentActivityInject();
	/**************************************账目提现 end******************************************/

	/**************************************合同计算器 begin******************************************/
	@ActivityScope
	@ContributesAndroidInjector
	abstract CostBreakdownFragment costBreakdownFragmentInject();


	@ActivityScope
	@ContributesAndroidInjector
	abstract ContractInformationFragment contractInformationFragmentInject();

	/**
	 * The method name need not match the type: this one returns BillingInfoBuyFragment, and only
	 * the return type decides which class gets the injector.
	 */
	@ActivityScope
	@ContributesAndroidInjector
	abstract BillingInfoBuyFragment billingInfoFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract BillingInfoSellFragment billingInfoSellFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract LogFragment  contractLogFragmentInject();

	/**************************************合同计算器 end******************************************/

	/**************************************手佣设置 start******************************************/
	@ActivityScope
	@ContributesAndroidInjector
	abstract AddStepActivity AddStepActivityInject();
	/**************************************手佣设置 end******************************************/
	/**************************************案源（主导） start******************************************/
	@ActivityScope
	@ContributesAndroidInjector
	abstract AddLeadingForCreateProcess AddLeadingForCreateProcessInject();
	/**************************************案源（主导） end******************************************/

	/**************************************流程描述 start******************************************/
	@ActivityScope
	@ContributesAndroidInjector
	abstract AddModelStepActivity AddModelStepActivityActivityInject();
	/**************************************流程描述 end******************************************/

	/**************************************流程描述和回退 start******************************************/
	@ActivityScope
	@ContributesAndroidInjector
	abstract AddModelStepWithWarmActivity AddModelStepWithWarmActivityInject();
	/**************************************流程描述和回退 end******************************************/

	/**************************************共享-人员选择 begin******************************************/
	@ActivityScope
	@ContributesAndroidInjector
	abstract CommonChooseOrgFragment commonChooseOrgFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract CommonChooseOrgActivity commonChooseOrgActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract CommonChooseNewOrgFragment commonChooseNewOrgFragmentInject();
	/**************************************共享-人员选择 end******************************************/


	/**************************************佣金 begin******************************************/
	@ActivityScope
	@ContributesAndroidInjector
	abstract DismantlingCommissionSettingActivity dismantlingCommissionSettingActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract DismantlingSearchActivity  dismantlingSearchActivityInject();

	/**************************************佣金 end******************************************/

	/**************************************权证  begin******************************************/
	@ActivityScope
	@ContributesAndroidInjector
	abstract WarrantListActivity WarrantListActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract WarrantListSearchActivity WarrantListSearchActivityInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract WarrantListFragment WarrantListFragmentInject();
	/**************************************权证  end******************************************/


	/**************************************跟进API  begin******************************************/
	@ActivityScope
	@ContributesAndroidInjector
	abstract CompatTrackLogFragment compatTrackLogFragmentInject();

	@ActivityScope
	@ContributesAndroidInjector
	abstract CompatWriteTrackActivity compatWriteTrackActivityInject();

	/**
	 * Removing a method here drops that type's map entry, after which injecting an
	 * AllTrackListActivity throws at runtime instead of failing the build, because the lookup
	 * happens only when the object asks for injection.
	 */
	@ActivityScope
	@ContributesAndroidInjector
	abstract AllTrackListActivity allTrackListActivityInject();

	/**************************************跟进API  end******************************************/

	/**************************************跟进 超时未跟进  信息完整度  begin******************************************/
	@ActivityScope
	@ContributesAndroidInjector
	abstract OverDueBottomFragment overDueBottomFragmentInject();
	/**************************************跟进 超时未跟进  信息完整度  end******************************************/
	/************************************* 操作 跟进 报告 电子合同  新流程 start******************************************/
	@ActivityScope
	@ContributesAndroidInjector
	abstract PerformanceActivity performanceActivityInject();
	/**************************************操作 跟进 报告 电子合同  新流程 end******************************************/


}
