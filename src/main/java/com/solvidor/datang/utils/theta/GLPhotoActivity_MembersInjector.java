/*
 * Fills the dependency fields of a GLPhotoActivity from a set of Dagger providers. The constructor
 * or create only stores the providers. Each later call to injectMembers calls get() on every
 * provider and writes the results into the activity. The fields inherited through
 * FrameActivity_MembersInjector are set before the three fields this activity declares. The static
 * inject methods can also be called alone to set a single field.
 */
package com.solvidor.datang.utils.theta;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GLPhotoActivity_MembersInjector implements MembersInjector<GLPhotoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * One provider feeds two fields, the inherited mCompanyParameterUtils and this activity's
   * companyParameterUtils. get() is called once for each, so whether they share an instance
   * depends on how the provider is scoped.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PanoramaRepository> mPanoramaRepositoryProvider;

  public GLPhotoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PanoramaRepository> mPanoramaRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.companyParameterUtilsAndMCompanyParameterUtilsProvider = companyParameterUtilsAndMCompanyParameterUtilsProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.mPanoramaRepositoryProvider = mPanoramaRepositoryProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor and only
   * wrapping them, so swapping two providers of the same type would go unnoticed.
   */
  public static MembersInjector<GLPhotoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PanoramaRepository> mPanoramaRepositoryProvider) {
    return new GLPhotoActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, companyParameterUtilsAndMCompanyParameterUtilsProvider, fileManagerProvider, mPanoramaRepositoryProvider);
  }

  /**
   * Inherited fields are set first, in the order of the constructor's parameters. Each dependency
   * is fetched at this point, not when the injector was built. If a provider throws, the fields
   * set before it stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(GLPhotoActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsAndMCompanyParameterUtilsProvider.get());
    // A second get() on the shared provider, so this field is filled separately from the inherited
    // mCompanyParameterUtils set above.
    injectCompanyParameterUtils(instance, companyParameterUtilsAndMCompanyParameterUtilsProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectMPanoramaRepository(instance, mPanoramaRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so companyParameterUtils cannot be private in the activity. A null
   * argument is stored as is.
   */
  public static void injectCompanyParameterUtils(GLPhotoActivity instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  /**
   * Called by injectMembers, but it can also be called alone, for example to put a different
   * FileManager into an activity.
   */
  public static void injectFileManager(GLPhotoActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  /**
   * Same direct assignment as the other static setters. It runs last in injectMembers.
   */
  public static void injectMPanoramaRepository(GLPhotoActivity instance,
      PanoramaRepository mPanoramaRepository) {
    instance.mPanoramaRepository = mPanoramaRepository;
  }
}
