/*
 * Builds WebHouseBookSharePresenter for dependency injection. It keeps one Provider per dependency
 * and resolves them only when get() is called. Each resolution constructs a presenter from the
 * five constructor dependencies, then sets the two @Inject fields through
 * WebHouseBookSharePresenter_MembersInjector. create wraps the providers, and
 * newWebHouseBookSharePresenter builds a presenter with the constructor alone.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebHouseBookSharePresenter_Factory implements Factory<WebHouseBookSharePresenter> {
    /**
     * Providers are stored rather than values, so each dependency is obtained when get() runs, not
     * when the factory is created.
     */
    private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

    private final Provider<HouseRepository> houseRepositoryProvider;

    private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

    private final Provider<MemberRepository> memberRepositoryProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<ImageManager> mImageManagerProvider;

    private final Provider<PrefManager> prefManagerProvider;

    public WebHouseBookSharePresenter_Factory(
            Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<CompanyParameterUtils> companyParameterUtilsProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<ImageManager> mImageManagerProvider,
            Provider<PrefManager> prefManagerProvider) {
        this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
        this.houseRepositoryProvider = houseRepositoryProvider;
        this.companyParameterUtilsProvider = companyParameterUtilsProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.mImageManagerProvider = mImageManagerProvider;
        this.prefManagerProvider = prefManagerProvider;
    }

    /**
     * Delegates to provideInstance, so the instance path and the static path build the presenter
     * the same way.
     */
    @Override
    public WebHouseBookSharePresenter get() {
        return provideInstance(
                weChatPromotionRepositoryProvider,
                houseRepositoryProvider,
                companyParameterUtilsProvider,
                memberRepositoryProvider,
                commonRepositoryProvider,
                mImageManagerProvider,
                prefManagerProvider);
    }

    public static WebHouseBookSharePresenter provideInstance(
            Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<CompanyParameterUtils> companyParameterUtilsProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<ImageManager> mImageManagerProvider,
            Provider<PrefManager> prefManagerProvider) {
        // The arguments follow the constructor's parameter order: WeChatPromotionRepository,
        // HouseRepository, CompanyParameterUtils, MemberRepository, CommonRepository.
        WebHouseBookSharePresenter instance =
                new WebHouseBookSharePresenter(
                        weChatPromotionRepositoryProvider.get(),
                        houseRepositoryProvider.get(),
                        companyParameterUtilsProvider.get(),
                        memberRepositoryProvider.get(),
                        commonRepositoryProvider.get());
        // The fields are injected only after construction, so mImageManager and prefManager are
        // still null while the constructor runs.
        WebHouseBookSharePresenter_MembersInjector.injectMImageManager(
                instance, mImageManagerProvider.get());
        WebHouseBookSharePresenter_MembersInjector.injectPrefManager(
                instance, prefManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none of them is asked for a value until get() is called.
     */
    public static WebHouseBookSharePresenter_Factory create(
            Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<CompanyParameterUtils> companyParameterUtilsProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<ImageManager> mImageManagerProvider,
            Provider<PrefManager> prefManagerProvider) {
        return new WebHouseBookSharePresenter_Factory(
                weChatPromotionRepositoryProvider,
                houseRepositoryProvider,
                companyParameterUtilsProvider,
                memberRepositoryProvider,
                commonRepositoryProvider,
                mImageManagerProvider,
                prefManagerProvider);
    }

    /**
     * The presenter returned here has null mImageManager and prefManager until the members
     * injector sets them. Until then compressImage throws, because its first line uses
     * mImageManager.
     */
    public static WebHouseBookSharePresenter newWebHouseBookSharePresenter(
            WeChatPromotionRepository repository,
            HouseRepository houseRepository,
            CompanyParameterUtils companyParameterUtils,
            MemberRepository memberRepository,
            CommonRepository commonRepository) {
        return new WebHouseBookSharePresenter(
                repository, houseRepository, companyParameterUtils, memberRepository, commonRepository);
    }
}
