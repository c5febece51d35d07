/*
 * Dagger factory that builds MyCardPresenter: the five repositories and managers go to the
 * constructor, and the other four dependencies are set afterwards through
 * MyCardPresenter_MembersInjector. Every get() call reads each provider again and returns a new
 * presenter, because this class caches no instance. create only stores the providers, and
 * newMyCardPresenter calls the constructor alone, leaving the injected fields null.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardPresenter_Factory implements Factory<MyCardPresenter> {
  /**
   * The first five providers feed the constructor, and the last four feed field injection.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public MyCardPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public MyCardPresenter get() {
    // Runs the same steps as provideInstance, using this factory's stored providers.
    return provideInstance(
        commonRepositoryProvider,
        memberRepositoryProvider,
        weChatPromotionRepositoryProvider,
        imageManagerProvider,
        fileManagerProvider,
        mCompanyParameterUtilsProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mNormalOrgUtilsProvider);
  }

  public static MyCardPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // Construction must come first because the field injectors need an existing instance; until
    // the four inject calls below run, mCompanyParameterUtils, mPrefManager, mGson and
    // mNormalOrgUtils are null.
    MyCardPresenter instance = new MyCardPresenter(
        commonRepositoryProvider.get(),
        memberRepositoryProvider.get(),
        weChatPromotionRepositoryProvider.get(),
        imageManagerProvider.get(),
        fileManagerProvider.get());
    // Each of these providers is read once per built presenter, and the fields are set in their
    // declaration order.
    MyCardPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    MyCardPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    MyCardPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCardPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static MyCardPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new MyCardPresenter_Factory(
        commonRepositoryProvider,
        memberRepositoryProvider,
        weChatPromotionRepositoryProvider,
        imageManagerProvider,
        fileManagerProvider,
        mCompanyParameterUtilsProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Builds a presenter with constructor arguments only, so the caller must still set the four
   * injected fields before onDataLoded or getOrgData run, since both read them.
   */
  public static MyCardPresenter newMyCardPresenter(
      CommonRepository commonRepository,
      MemberRepository memberRepository,
      WeChatPromotionRepository weChatPromotionRepository,
      ImageManager imageManager,
      FileManager fileManager) {
    return new MyCardPresenter(
        commonRepository, memberRepository, weChatPromotionRepository, imageManager, fileManager);
  }
}
