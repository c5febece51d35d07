package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.receiver.NimNotificationReceiver;
import com.solvidor.datang.ui.module.im.activity.AddAndEditBlockActivity;
import com.solvidor.datang.ui.module.im.activity.IMVRKFAVChatActivity;
import com.solvidor.datang.ui.module.im.activity.TeamMessageActivity;
import com.solvidor.datang.ui.module.im.activity.AddAndEditShopActivity;
import com.solvidor.datang.ui.module.im.activity.AddAndEditTeamActivity;
import com.solvidor.datang.ui.module.im.activity.AddAndEditZoneActivity;
import com.solvidor.datang.ui.module.im.activity.AddOrEditSubdivisionActivity;
import com.solvidor.datang.ui.module.im.activity.AddressBookFrameworkActivity;
import com.solvidor.datang.ui.module.im.activity.AiCustomerQuestionListActivity;
import com.solvidor.datang.ui.module.im.activity.ApplyNewUserActivity;
import com.solvidor.datang.ui.module.im.activity.CancelAccountActivity;
import com.solvidor.datang.ui.module.im.activity.ChooseBusinessArchitectureHierarchyActivity;
import com.solvidor.datang.ui.module.im.activity.ChooseRegionalismActivity;
import com.solvidor.datang.ui.module.im.activity.CommonLanguageActivity;
import com.solvidor.datang.ui.module.im.activity.CommonLanguageEditActivity;
import com.solvidor.datang.ui.module.im.activity.CreateStuffActivity;
import com.solvidor.datang.ui.module.im.activity.IMAVChatActivity;
import com.solvidor.datang.ui.module.im.activity.IMDepListActivity;
import com.solvidor.datang.ui.module.im.activity.IMLuckyMoneyActivity;
import com.solvidor.datang.ui.module.im.activity.IMLuckyMoneyDetailActivity;
import com.solvidor.datang.ui.module.im.activity.IMModifyNameActivity;
import com.solvidor.datang.ui.module.im.activity.IMSearchByTypeActivity;
import com.solvidor.datang.ui.module.im.activity.IMSearchHistoryActivity;
import com.solvidor.datang.ui.module.im.activity.IMSearchListActivity;
import com.solvidor.datang.ui.module.im.activity.IMShareListActivity;
import com.solvidor.datang.ui.module.im.activity.IMTeamFullPhotoActivity;
import com.solvidor.datang.ui.module.im.activity.IMTeamMemberListActivity;
import com.solvidor.datang.ui.module.im.activity.IMTeamNoticeActivity;
import com.solvidor.datang.ui.module.im.activity.IMTeamPhotoActivity;
import com.solvidor.datang.ui.module.im.activity.IMTeamSettingActivity;
import com.solvidor.datang.ui.module.im.activity.ImHelperSettingActivity;
import com.solvidor.datang.ui.module.im.activity.NewOrganizationSelectUserActivity;
import com.solvidor.datang.ui.module.im.activity.OrganizationFrameworkActivity;
import com.solvidor.datang.ui.module.im.activity.OrganizationModifyNameActivity;
import com.solvidor.datang.ui.module.im.activity.OrganizationSelectUserActivity;
import com.solvidor.datang.ui.module.im.activity.P2PMessageActivity;
import com.solvidor.datang.ui.module.im.activity.SelectOrgDialogActivity;
import com.solvidor.datang.ui.module.im.activity.SelectedRoleActivity;
import com.solvidor.datang.ui.module.im.activity.StuffDetailInfoEditActivity;
import com.solvidor.datang.ui.module.im.activity.StuffInfoEditActivity;
import com.solvidor.datang.ui.module.im.activity.TeamMemberInfoActivity;
import com.solvidor.datang.ui.module.im.activity.TeamNewUserActivity;
import com.solvidor.datang.ui.module.im.fragment.AddressBookFragment;
import com.solvidor.datang.ui.module.im.fragment.AddressBookFrameworkFragment;
import com.solvidor.datang.ui.module.im.fragment.FrequentContactsFragment;
import com.solvidor.datang.ui.module.im.fragment.IMFragment;
import com.solvidor.datang.ui.module.im.fragment.MessageFragment;
import com.solvidor.datang.ui.module.im.fragment.NewOrganizationTreeFragment;
import com.solvidor.datang.ui.module.im.fragment.OrganizationFrameworkFragment;
import com.solvidor.datang.ui.module.im.fragment.OrganizationTreeFragment;
import com.solvidor.datang.ui.module.im.fragment.RecentContactsFragment;
import com.solvidor.datang.ui.module.im.fragment.SelectOrgDialogFragment;
import com.solvidor.datang.ui.module.im.fragment.TeamMessageFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One Android injector per injectable activity, fragment, service and receiver of the IM and
 * organization screens of ui.module.im, and the NIM notification receiver.
 */
@Module
public abstract class IMBuilderModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract AddAndEditBlockActivity addAndEditBlockActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AddAndEditShopActivity addAndEditShopActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AddAndEditTeamActivity addAndEditTeamActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AddAndEditZoneActivity addAndEditZoneActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AddOrEditSubdivisionActivity addOrEditSubdivisionActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AddressBookFrameworkActivity addressBookFrameworkActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AiCustomerQuestionListActivity aiCustomerQuestionListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ApplyNewUserActivity applyNewUserActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CancelAccountActivity cancelAccountActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ChooseBusinessArchitectureHierarchyActivity chooseBusinessArchitectureHierarchyActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ChooseRegionalismActivity chooseRegionalismActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CommonLanguageActivity commonLanguageActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CommonLanguageEditActivity commonLanguageEditActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CreateStuffActivity createStuffActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMAVChatActivity imavChatActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMDepListActivity imDepListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMLuckyMoneyActivity imLuckyMoneyActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMLuckyMoneyDetailActivity imLuckyMoneyDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMModifyNameActivity imModifyNameActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMSearchByTypeActivity imSearchByTypeActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMSearchHistoryActivity imSearchHistoryActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMSearchListActivity imSearchListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMShareListActivity imShareListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMTeamFullPhotoActivity imTeamFullPhotoActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMTeamMemberListActivity imTeamMemberListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMTeamNoticeActivity imTeamNoticeActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMTeamPhotoActivity imTeamPhotoActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMTeamSettingActivity imTeamSettingActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ImHelperSettingActivity imHelperSettingActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewOrganizationSelectUserActivity newOrganizationSelectUserActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract OrganizationFrameworkActivity organizationFrameworkActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract OrganizationModifyNameActivity organizationModifyNameActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract OrganizationSelectUserActivity organizationSelectUserActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract P2PMessageActivity p2pMessageActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SelectOrgDialogActivity selectOrgDialogActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SelectedRoleActivity selectedRoleActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract StuffDetailInfoEditActivity stuffDetailInfoEditActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract StuffInfoEditActivity stuffInfoEditActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TeamMemberInfoActivity teamMemberInfoActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TeamNewUserActivity teamNewUserActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AddressBookFragment addressBookFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AddressBookFrameworkFragment addressBookFrameworkFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FrequentContactsFragment frequentContactsFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMFragment imFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MessageFragment messageFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewOrganizationTreeFragment newOrganizationTreeFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract OrganizationFrameworkFragment organizationFrameworkFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract OrganizationTreeFragment organizationTreeFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RecentContactsFragment recentContactsFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SelectOrgDialogFragment selectOrgDialogFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TeamMessageFragment teamMessageFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NimNotificationReceiver nimNotificationReceiverInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TeamMessageActivity teamMessageActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IMVRKFAVChatActivity imVrkfAvChatActivityInject();
}
