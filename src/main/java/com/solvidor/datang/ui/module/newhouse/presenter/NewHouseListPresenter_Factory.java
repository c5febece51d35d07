/*
 * Supplies NewHouseListPresenter instances for Dagger. Five providers feed the constructor. Gson
 * and CompanyParameterUtils are then assigned to the presenter's fields through
 * NewHouseListPresenter_MembersInjector, with Gson set first. get and provideInstance both
 * construct then inject, while newNewHouseListPresenter only constructs and leaves both fields as
 * the constructor left them. Every provider is resolved again on each call.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHouseListPresenter_Factory implements Factory<NewHouseListPresenter> {
    private final Provider<NewHouseRepository> newHouseRepositoryProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<MemberRepository> memberRepositoryProvider;

    private final Provider<HouseRepository> houseRepositoryProvider;

    private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

    /**
     * This provider and the next are not constructor arguments; their values reach the presenter
     * only through field injection once it exists.
     */
    private final Provider<Gson> mGsonProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    /**
     * Only stores providers; nothing is resolved here.
     */
    public NewHouseListPresenter_Factory(Provider<NewHouseRepository> newHouseRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider, Provider<Gson> mGsonProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        this.newHouseRepositoryProvider = newHouseRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.houseRepositoryProvider = houseRepositoryProvider;
        this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
        this.mGsonProvider = mGsonProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    }

    @Override
    public NewHouseListPresenter get() {
        // The arguments are positional and follow NewHouseListPresenter's own order, which differs
        // from the detail presenter's: common repository second, house repository fourth.
        NewHouseListPresenter instance = new NewHouseListPresenter(newHouseRepositoryProvider.get(), commonRepositoryProvider.get(), memberRepositoryProvider.get(), houseRepositoryProvider.get(), weChatPromotionRepositoryProvider.get());
        // Field injection runs after the constructor returns, so the constructor cannot use mGson
        // or mCompanyParameterUtils.
        NewHouseListPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewHouseListPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        return instance;
    }

    /**
     * Static entry point with the same parameter order as the constructor.
     */
    public static NewHouseListPresenter_Factory create(Provider<NewHouseRepository> newHouseRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider, Provider<Gson> mGsonProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        return new NewHouseListPresenter_Factory(newHouseRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider, houseRepositoryProvider, weChatPromotionRepositoryProvider, mGsonProvider, mCompanyParameterUtilsProvider);
    }

    /**
     * Constructs only. A caller on this path must inject mGson and mCompanyParameterUtils
     * separately.
     */
    public static NewHouseListPresenter newNewHouseListPresenter(NewHouseRepository newHouseRepository, CommonRepository commonRepository, MemberRepository memberRepository, HouseRepository houseRepository, WeChatPromotionRepository weChatPromotionRepository) {
        return new NewHouseListPresenter(newHouseRepository, commonRepository, memberRepository, houseRepository, weChatPromotionRepository);
    }

    /**
     * Static twin of get taking providers as arguments, with the same order of steps.
     */
    public static NewHouseListPresenter provideInstance(Provider<NewHouseRepository> newHouseRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider, Provider<Gson> mGsonProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        NewHouseListPresenter instance = new NewHouseListPresenter(newHouseRepositoryProvider.get(), commonRepositoryProvider.get(), memberRepositoryProvider.get(), houseRepositoryProvider.get(), weChatPromotionRepositoryProvider.get());
        NewHouseListPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewHouseListPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        return instance;
    }
}
