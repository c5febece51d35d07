/*
 * Fills the injected fields of ChooseBusinessArchitectureHierarchyActivity from Dagger providers.
 * The constructor, or the static create method, stores one provider per dependency. injectMembers
 * then asks each provider for an instance and writes it into the activity. It sets the fields
 * inherited from FrameActivity first, through FrameActivity_MembersInjector, and then this
 * activity's own repository and adapter. The static setters assign the fields directly, so those
 * fields must stay non-private and in this package.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.ChooseBusinessArchitectureHierarchyAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChooseBusinessArchitectureHierarchyActivity_MembersInjector
        implements MembersInjector<ChooseBusinessArchitectureHierarchyActivity> {
  /**
   * Providers are kept rather than instances, so each injectMembers call fetches afresh. Whether a
   * new object or a shared one comes back depends on the binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<ChooseBusinessArchitectureHierarchyAdapter> adapterProvider;

  /**
   * Only stores the providers, positionally matching the fields; nothing is fetched until
   * injectMembers runs.
   */
  public ChooseBusinessArchitectureHierarchyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<ChooseBusinessArchitectureHierarchyAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same providers in the same order.
   */
  public static MembersInjector<ChooseBusinessArchitectureHierarchyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<ChooseBusinessArchitectureHierarchyAdapter> adapterProvider) {
    return new ChooseBusinessArchitectureHierarchyActivity_MembersInjector(
        supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, 
        mMemberRepositoryProvider, 
        mCommonRepositoryProvider, 
        mPrefManagerProvider, 
        mGsonProvider, 
        mShareUtilsProvider, 
        mCompanyParameterUtilsProvider, 
        mCacheOrganizationRepositoryProvider, 
        adapterProvider);
  }

  /**
   * Every provider's get() runs here, so a failing binding surfaces at injection time rather than
   * later. onCreate hands adapter straight to setAdapter, so injection must be complete before
   * onCreate runs.
   */
  @Override
  public void injectMembers(ChooseBusinessArchitectureHierarchyActivity instance) {
    // Inherited fields come first, so FrameActivity's dependencies are in place before this
    // activity's own are set.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // From here on only this activity's own fields are set; the lines above delegate to
    // FrameActivity's injector.
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Public and static so the field can be set without building a whole injector, the same way this
   * class calls FrameActivity_MembersInjector's setters.
   */
  public static void injectMCacheOrganizationRepository(
      ChooseBusinessArchitectureHierarchyActivity instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }

  /**
   * Writes the package-private adapter field directly. This is the object that onCreate later
   * passes to setAdapter and that save reads the chosen index from.
   */
  public static void injectAdapter(ChooseBusinessArchitectureHierarchyActivity instance,
      ChooseBusinessArchitectureHierarchyAdapter adapter) {
    instance.adapter = adapter;
  }
}
