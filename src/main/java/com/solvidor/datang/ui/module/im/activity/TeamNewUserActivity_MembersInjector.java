/*
 * Fills the injectable fields of a TeamNewUserActivity from twelve providers kept by the
 * constructor and the static create factory. injectMembers first sets eight values through
 * FrameActivity_MembersInjector's static helpers, then six fields declared on TeamNewUserActivity
 * through the static helpers below. Each provider's get() is called at the moment its value is
 * set. The MemberRepository and CompanyParameterUtils providers are each read twice, because
 * TeamNewUserActivity declares its own fields with the same names as those the base helpers fill,
 * so both declarations receive a value.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.ImChatRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.TeamNewUserAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so a component can fill an activity instance it did not
 * construct itself.
 */
public final class TeamNewUserActivity_MembersInjector implements MembersInjector<TeamNewUserActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<TeamNewUserAdapter> mTeamNewUserAdapterProvider;

  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Only stores the providers and calls none of them until injectMembers, so a failing provider
   * surfaces there and not at construction.
   */
  public TeamNewUserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TeamNewUserAdapter> mTeamNewUserAdapterProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mTeamNewUserAdapterProvider = mTeamNewUserAdapterProvider;
    this.mImChatRepositoryProvider = mImChatRepositoryProvider;
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Passes its twelve providers, in the same order, to the constructor.
   */
  public static MembersInjector<TeamNewUserActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TeamNewUserAdapter> mTeamNewUserAdapterProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new TeamNewUserActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mTeamNewUserAdapterProvider, mImChatRepositoryProvider, mOrganizationRepositoryProvider, mPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(TeamNewUserActivity instance) {
    // Base fields are set first. Inside TeamNewUserActivity, the names mMemberRepository and
    // mCompanyParameterUtils refer to its own declarations, which are filled further down and not
    // by the two base calls here.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMTeamNewUserAdapter(instance, mTeamNewUserAdapterProvider.get());
    injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    // Second get() on the same provider as the base call above; the two fields hold the same
    // object only if that provider returns a shared instance.
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    // Likewise reads the CompanyParameterUtils provider a second time for the activity's own
    // field, which is where deleteUser's city and company IDs come from.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Each static helper writes one field directly, so those fields must stay visible to this
   * package. Being public, a helper can also be called alone to set a single dependency.
   */
  public static void injectMTeamNewUserAdapter(TeamNewUserActivity instance,
      TeamNewUserAdapter mTeamNewUserAdapter) {
    instance.mTeamNewUserAdapter = mTeamNewUserAdapter;
  }

  public static void injectMImChatRepository(TeamNewUserActivity instance,
      ImChatRepository mImChatRepository) {
    instance.mImChatRepository = mImChatRepository;
  }

  /**
   * Sets the field declared on TeamNewUserActivity, which is separate from the base field of the
   * same name filled through FrameActivity_MembersInjector.
   */
  public static void injectMMemberRepository(TeamNewUserActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * Sets the activity's own CompanyParameterUtils field, which is separate from the base one set
   * earlier.
   */
  public static void injectMCompanyParameterUtils(TeamNewUserActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMOrganizationRepository(TeamNewUserActivity instance,
      OrganizationRepository mOrganizationRepository) {
    instance.mOrganizationRepository = mOrganizationRepository;
  }

  /**
   * Sets the source of the audit value that decides whether the agree dialog opens.
   */
  public static void injectMPermissionUtils(TeamNewUserActivity instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
