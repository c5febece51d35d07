/*
 * Builds P2PHouseCooperationPresenter objects for Dagger by combining constructor and field
 * injection. Six providers feed the constructor arguments. Gson is then written into the mGson
 * field through P2PHouseCooperationPresenter_MembersInjector. Each get() builds a new presenter.
 * newP2PHouseCooperationPresenter uses the constructor alone and leaves mGson unset.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract for this presenter.
 */
public final class P2PHouseCooperationPresenter_Factory implements Factory<P2PHouseCooperationPresenter> {
    private final Provider<HouseRepository> houseRepositoryProvider;

    private final Provider<CustomerRepository> customerRepositoryProvider;

    private final Provider<PrefManager> prefManagerProvider;

    private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<MemberRepository> memberRepositoryProvider;

    /**
     * The only provider that is not passed to the presenter's constructor; it feeds the injected
     * mGson field instead.
     */
    private final Provider<Gson> mGsonProvider;

    /**
     * Stores the providers as given without checks; nothing is resolved until get().
     */
    public P2PHouseCooperationPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<PrefManager> prefManagerProvider, Provider<IMSendMessageUtil> imSendMessageUtilProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<Gson> mGsonProvider) {
        this.houseRepositoryProvider = houseRepositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.imSendMessageUtilProvider = imSendMessageUtilProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.mGsonProvider = mGsonProvider;
    }

    @Override
    public P2PHouseCooperationPresenter get() {
        // Delegates to the static provideInstance so the build logic also works without a factory
        // instance.
        return provideInstance(houseRepositoryProvider, customerRepositoryProvider, prefManagerProvider, imSendMessageUtilProvider, commonRepositoryProvider, memberRepositoryProvider, mGsonProvider);
    }

    public static P2PHouseCooperationPresenter provideInstance(Provider<HouseRepository> houseRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<PrefManager> prefManagerProvider, Provider<IMSendMessageUtil> imSendMessageUtilProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<Gson> mGsonProvider) {
        // Java evaluates the arguments left to right, so the six providers are resolved in
        // parameter order before the presenter exists. The argument order must match the
        // constructor's parameter order.
        P2PHouseCooperationPresenter instance = new P2PHouseCooperationPresenter(houseRepositoryProvider.get(), customerRepositoryProvider.get(), prefManagerProvider.get(), imSendMessageUtilProvider.get(), commonRepositoryProvider.get(), memberRepositoryProvider.get());
        // Runs after the constructor returns, so mGson is still null for any code the constructor
        // itself executes.
        P2PHouseCooperationPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; resolution happens later in get().
     */
    public static P2PHouseCooperationPresenter_Factory create(Provider<HouseRepository> houseRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<PrefManager> prefManagerProvider, Provider<IMSendMessageUtil> imSendMessageUtilProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<Gson> mGsonProvider) {
        return new P2PHouseCooperationPresenter_Factory(houseRepositoryProvider, customerRepositoryProvider, prefManagerProvider, imSendMessageUtilProvider, commonRepositoryProvider, memberRepositoryProvider, mGsonProvider);
    }

    /**
     * Builds through the constructor only, so the returned presenter has mGson null until it is
     * injected separately.
     */
    public static P2PHouseCooperationPresenter newP2PHouseCooperationPresenter(HouseRepository houseRepository, CustomerRepository customerRepository, PrefManager prefManager, IMSendMessageUtil imSendMessageUtil, CommonRepository commonRepository, MemberRepository memberRepository) {
        return new P2PHouseCooperationPresenter(houseRepository, customerRepository, prefManager, imSendMessageUtil, commonRepository, memberRepository);
    }
}
