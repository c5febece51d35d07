/*
 * Injects the eight dependencies of an existing CompactDetailInfoFragmentPresenter under Dagger's
 * MembersInjector contract. injectMembers pulls one value from each stored Provider and passes it
 * to a static inject method that assigns the presenter's field directly. The factory for this
 * presenter calls these same static methods after constructing it, so changing a method's name or
 * signature here affects both paths. Apart from its final Provider fields the injector holds no
 * state. Calling injectMembers again on the same presenter overwrites every field.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompactDetailInfoFragmentPresenter_MembersInjector
    implements MembersInjector<CompactDetailInfoFragmentPresenter> {
  /**
   * Kept as Providers rather than values, so each injectMembers call fetches its values anew.
   * Whether they are the same objects each time depends on the binding behind the Provider.
   */
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Only assigns each Provider. Nothing is resolved at construction time, so building the injector
   * never calls any Provider.
   */
  public CompactDetailInfoFragmentPresenter_MembersInjector(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, with the arguments passed through
   * in the same order.
   */
  public static MembersInjector<CompactDetailInfoFragmentPresenter> create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new CompactDetailInfoFragmentPresenter_MembersInjector(
        mWorkBenchRepositoryProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mImageManagerProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(CompactDetailInfoFragmentPresenter instance) {
    // This order matches provideInstance in CompactDetailInfoFragmentPresenter_Factory. If one get
    // throws, the fields after it keep their earlier values.
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * The static inject methods write fields from outside the presenter, so its fields must stay
   * visible within this package. Each method stores its argument, null included, with no check.
   */
  public static void injectMWorkBenchRepository(
      CompactDetailInfoFragmentPresenter instance, WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectMMemberRepository(
      CompactDetailInfoFragmentPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(
      CompactDetailInfoFragmentPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCompanyParameterUtils(
      CompactDetailInfoFragmentPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMImageManager(
      CompactDetailInfoFragmentPresenter instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMPrefManager(
      CompactDetailInfoFragmentPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMGson(
      CompactDetailInfoFragmentPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * mPermissionUtils is the one dependency set here that the CompactCustomerFileFragmentPresenter
   * injector does not set. That injector sets a CustomerRepository, which this one does not.
   */
  public static void injectMPermissionUtils(
      CompactDetailInfoFragmentPresenter instance, PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
