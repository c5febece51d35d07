/*
 * Builds AuthenticationResultPresenter objects for Dagger from five providers. Each get() call
 * reads one value from every provider, passes four of them to the constructor, and hands the fifth
 * to AuthenticationResultPresenter_MembersInjector, which writes it into the presenter's
 * mCompanyParameterUtils field. The factory keeps only the providers, so each call builds a new
 * presenter. Whether the dependencies inside it are shared depends on the providers given to
 * create.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationResultPresenter_Factory implements Factory<AuthenticationResultPresenter> {
  // Providers are stored as given and read only when a presenter is built, so each dependency is
  // resolved at build time and not when the factory is made.
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public AuthenticationResultPresenter_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public AuthenticationResultPresenter get() {
    return provideInstance(mMemberRepositoryProvider, mCommonRepositoryProvider, mImageManagerProvider, prefManagerProvider, mCompanyParameterUtilsProvider);
  }

  public static AuthenticationResultPresenter provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Constructor injection has to come first because the field can only be set once the instance
    // exists, so the constructor body runs with mCompanyParameterUtils still unset.
    AuthenticationResultPresenter instance = new AuthenticationResultPresenter(mMemberRepositoryProvider.get(), mCommonRepositoryProvider.get(), mImageManagerProvider.get(), prefManagerProvider.get());
    AuthenticationResultPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static AuthenticationResultPresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Wraps the providers without reading any of them, so nothing is resolved until get() is
    // called.
    return new AuthenticationResultPresenter_Factory(mMemberRepositoryProvider, mCommonRepositoryProvider, mImageManagerProvider, prefManagerProvider, mCompanyParameterUtilsProvider);
  }

  public static AuthenticationResultPresenter newAuthenticationResultPresenter(
      MemberRepository mMemberRepository, CommonRepository mCommonRepository,
      ImageManager mImageManager, PrefManager prefManager) {
    // Builds the presenter from ready values and does no field injection, so
    // mCompanyParameterUtils stays unset unless the caller injects it afterwards.
    return new AuthenticationResultPresenter(mMemberRepository, mCommonRepository, mImageManager, prefManager);
  }
}
