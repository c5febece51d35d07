/*
 * Builds NewHouseDetailPresenter instances for Dagger from seven providers. Six of them feed the
 * constructor. The seventh supplies a SmallStoreRepository, which
 * NewHouseDetailPresenter_MembersInjector sets onto the presenter's field after it is constructed.
 * The instance method get and the static provideInstance both construct first and inject second,
 * so a presenter from either path has all seven dependencies set. newNewHouseDetailPresenter only
 * runs the constructor and leaves the small-store field as the constructor left it. The factory
 * holds providers rather than their values, so every get call asks each provider again.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHouseDetailPresenter_Factory implements Factory<NewHouseDetailPresenter> {
    private final Provider<NewHouseRepository> newHouseRepositoryProvider;

    private final Provider<HouseRepository> houseRepositoryProvider;

    private final Provider<MemberRepository> memberRepositoryProvider;

    private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

    /**
     * This is the only provider that is not a constructor argument; its value reaches the
     * presenter only through field injection after construction.
     */
    private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

    /**
     * Only stores the providers and resolves none of them, so nothing is fetched until get or
     * provideInstance runs.
     */
    public NewHouseDetailPresenter_Factory(Provider<NewHouseRepository> newHouseRepositoryProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
        this.newHouseRepositoryProvider = newHouseRepositoryProvider;
        this.houseRepositoryProvider = houseRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.companyParameterUtilsProvider = companyParameterUtilsProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
        this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    }

    @Override
    public NewHouseDetailPresenter get() {
        // The constructor arguments are positional and must follow NewHouseDetailPresenter's
        // parameter order (new-house, house, member, company parameters, common, WeChat
        // promotion). Changing that constructor means changing this call, provideInstance and
        // newNewHouseDetailPresenter together.
        NewHouseDetailPresenter instance = new NewHouseDetailPresenter(newHouseRepositoryProvider.get(), houseRepositoryProvider.get(), memberRepositoryProvider.get(), companyParameterUtilsProvider.get(), commonRepositoryProvider.get(), weChatPromotionRepositoryProvider.get());
        // This runs after the constructor has returned, so code inside the constructor cannot see
        // mSmallStoreRepository yet.
        NewHouseDetailPresenter_MembersInjector.injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the same seven providers. The parameter order matches the
     * constructor's.
     */
    public static NewHouseDetailPresenter_Factory create(Provider<NewHouseRepository> newHouseRepositoryProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
        return new NewHouseDetailPresenter_Factory(newHouseRepositoryProvider, houseRepositoryProvider, memberRepositoryProvider, companyParameterUtilsProvider, commonRepositoryProvider, weChatPromotionRepositoryProvider, mSmallStoreRepositoryProvider);
    }

    /**
     * Takes already resolved values and does no field injection, so a caller using this path must
     * set mSmallStoreRepository itself, for example through
     * NewHouseDetailPresenter_MembersInjector.injectMSmallStoreRepository.
     */
    public static NewHouseDetailPresenter newNewHouseDetailPresenter(NewHouseRepository newHouseRepository, HouseRepository houseRepository, MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, WeChatPromotionRepository weChatPromotionRepository) {
        return new NewHouseDetailPresenter(newHouseRepository, houseRepository, memberRepository, companyParameterUtils, commonRepository, weChatPromotionRepository);
    }

    /**
     * Static twin of get that takes the providers as arguments instead of fields. It keeps the
     * same construct-then-inject order.
     */
    public static NewHouseDetailPresenter provideInstance(Provider<NewHouseRepository> newHouseRepositoryProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
        NewHouseDetailPresenter instance = new NewHouseDetailPresenter(newHouseRepositoryProvider.get(), houseRepositoryProvider.get(), memberRepositoryProvider.get(), companyParameterUtilsProvider.get(), commonRepositoryProvider.get(), weChatPromotionRepositoryProvider.get());
        NewHouseDetailPresenter_MembersInjector.injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
        return instance;
    }
}
