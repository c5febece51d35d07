/*
 * Builds StartPageSettingPresenter instances for Dagger in two steps. First the presenter is
 * created with its no-argument constructor, then its fields are filled through the static setters
 * of StartPageSettingPresenter_MembersInjector. The seven providers are held from construction,
 * and each get() call pulls a value from every one of them. Whether presenters share dependencies
 * therefore depends entirely on how those providers are bound. The common-repository provider is
 * read twice per instance because two presenter fields take a CommonRepository.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class StartPageSettingPresenter_Factory implements Factory<StartPageSettingPresenter> {
  /**
   * Providers are stored unresolved and nothing is fetched until get() runs, so a failing binding
   * only shows up when a presenter is requested.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public StartPageSettingPresenter_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.clientProvider = clientProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Delegates to the static provideInstance, so this factory and callers that hold the providers
   * directly share one construction path.
   */
  @Override
  public StartPageSettingPresenter get() {
    return provideInstance(
        mMemberRepositoryProvider,
        mImageManagerProvider,
        commonRepositoryProvider,
        fileManagerProvider,
        mPrefManagerProvider,
        clientProvider,
        mNormalOrgUtilsProvider);
  }

  public static StartPageSettingPresenter provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // Construction comes before any field is set, so the presenter's constructor cannot see these
    // dependencies; anything needing them must run after this method returns.
    StartPageSettingPresenter instance = new StartPageSettingPresenter();
    StartPageSettingPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    StartPageSettingPresenter_MembersInjector.injectMImageManager(
        instance, mImageManagerProvider.get());
    StartPageSettingPresenter_MembersInjector.injectMCommonRepository(
        instance, commonRepositoryProvider.get());
    StartPageSettingPresenter_MembersInjector.injectFileManager(
        instance, fileManagerProvider.get());
    StartPageSettingPresenter_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    StartPageSettingPresenter_MembersInjector.injectClient(instance, clientProvider.get());
    // This is a second draw from the same provider: mCommonRepository and commonRepository each
    // get their own get() result, and they are the same object only if that provider returns one.
    StartPageSettingPresenter_MembersInjector.injectCommonRepository(
        instance, commonRepositoryProvider.get());
    StartPageSettingPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring the factory into a component; it only stores the providers and
   * resolves nothing.
   */
  public static StartPageSettingPresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new StartPageSettingPresenter_Factory(
        mMemberRepositoryProvider,
        mImageManagerProvider,
        commonRepositoryProvider,
        fileManagerProvider,
        mPrefManagerProvider,
        clientProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Returns a presenter with no fields set, so the caller must inject its members before using it.
   */
  public static StartPageSettingPresenter newStartPageSettingPresenter() {
    return new StartPageSettingPresenter();
  }
}
