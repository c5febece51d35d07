/*
 * Builds EditMyCardPresenter instances from six providers. get and provideInstance create a
 * presenter with its no-argument constructor and then set each dependency field through
 * EditMyCardPresenter_MembersInjector's static setters. Every get call asks each provider again
 * and returns a new presenter, so any sharing of dependencies comes from the providers themselves.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMyCardPresenter_Factory implements Factory<EditMyCardPresenter> {
  /**
   * One provider per injected presenter field, matching the setter calls in provideInstance.
   */
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * Only stores the providers; no dependency is created until get runs.
   */
  public EditMyCardPresenter_Factory(
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public EditMyCardPresenter get() {
    return provideInstance(
      prefManagerProvider,
      companyParameterUtilsProvider,
      mSmallStoreRepositoryProvider,
      mImageManagerProvider,
      mCommonRepositoryProvider,
      mMemberRepositoryProvider);
  }

  /**
   * Static so callers can pass providers directly. The presenter has null fields until the last
   * setter returns, so it is usable only after this method finishes.
   */
  public static EditMyCardPresenter provideInstance(
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    EditMyCardPresenter instance = new EditMyCardPresenter();
    // Each provider's get is called once per new instance, in this order.
    EditMyCardPresenter_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    EditMyCardPresenter_MembersInjector.injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    EditMyCardPresenter_MembersInjector.injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    EditMyCardPresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    EditMyCardPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    EditMyCardPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers in a new factory, the same as calling the constructor.
   */
  public static EditMyCardPresenter_Factory create(
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new EditMyCardPresenter_Factory(
        prefManagerProvider,
        companyParameterUtilsProvider,
        mSmallStoreRepositoryProvider,
        mImageManagerProvider,
        mCommonRepositoryProvider,
        mMemberRepositoryProvider);
  }

  /**
   * Returns a presenter whose injected fields are still null. initData or saveCardInfo on it would
   * throw until the fields are set, for example through the MembersInjector.
   */
  public static EditMyCardPresenter newEditMyCardPresenter() {
    return new EditMyCardPresenter();
  }
}
