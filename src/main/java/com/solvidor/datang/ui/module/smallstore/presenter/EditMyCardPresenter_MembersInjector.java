/*
 * Fills the six dependency fields of an existing EditMyCardPresenter. injectMembers takes one
 * value from each stored provider and passes it to the matching static setter.
 * EditMyCardPresenter_Factory also calls these setters directly after construction. They write the
 * presenter's package-private fields, which is why this class must sit in the same package.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMyCardPresenter_MembersInjector implements MembersInjector<EditMyCardPresenter> {
  /**
   * Kept until injectMembers runs. Each call asks each provider again, so two presenters get
   * shared or separate objects depending on the providers.
   */
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * Only stores the providers; nothing is fetched here.
   */
  public EditMyCardPresenter_MembersInjector(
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

  /**
   * Returns the injector typed as the MembersInjector interface, built from the same six
   * providers.
   */
  public static MembersInjector<EditMyCardPresenter> create(
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new EditMyCardPresenter_MembersInjector(
        prefManagerProvider,
        companyParameterUtilsProvider,
        mSmallStoreRepositoryProvider,
        mImageManagerProvider,
        mCommonRepositoryProvider,
        mMemberRepositoryProvider);
  }

  /**
   * Overwrites all six fields even if they were set before, in the same order as
   * EditMyCardPresenter_Factory.provideInstance.
   */
  @Override
  public void injectMembers(EditMyCardPresenter instance) {
    injectPrefManager(instance, prefManagerProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the presenter's field null.
   */
  public static void injectPrefManager(EditMyCardPresenter instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectCompanyParameterUtils(
      EditMyCardPresenter instance, CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectMSmallStoreRepository(
      EditMyCardPresenter instance, SmallStoreRepository mSmallStoreRepository) {
    instance.mSmallStoreRepository = mSmallStoreRepository;
  }

  public static void injectMImageManager(EditMyCardPresenter instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMCommonRepository(
      EditMyCardPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * Sets the repository that initData uses for the login archive; without it initData throws on
   * its first call.
   */
  public static void injectMMemberRepository(
      EditMyCardPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
