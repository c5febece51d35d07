/*
 * Builds HouseDetailAlbumPresenter instances from three repository providers. get() delegates to
 * provideInstance, which asks each provider for a value once and passes the results to the
 * presenter's constructor, so every get() yields a new presenter. create wraps the providers in a
 * factory, and newHouseDetailAlbumPresenter skips providers and takes ready repository instances.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseDetailAlbumPresenter_Factory implements Factory<HouseDetailAlbumPresenter> {
    private final Provider<HouseRepository> houseRepositoryProvider;
    private final Provider<MemberRepository> memberRepositoryProvider;
    private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

    /**
     * Only stores the providers; nothing is fetched from them until get() or provideInstance runs.
     */
    public HouseDetailAlbumPresenter_Factory(
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<LookVideoRepository> lookVideoRepositoryProvider
    ) {
        this.houseRepositoryProvider = houseRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
    }

    @Override
    public HouseDetailAlbumPresenter get() {
        return provideInstance(
                houseRepositoryProvider,
                memberRepositoryProvider,
                lookVideoRepositoryProvider
        );
    }

    /**
     * Static, so it can build a presenter without a factory instance. Each call asks every
     * provider afresh, so whether repositories are shared between presenters depends on what the
     * providers return.
     */
    public static HouseDetailAlbumPresenter provideInstance(
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<LookVideoRepository> lookVideoRepositoryProvider
    ) {
        return new HouseDetailAlbumPresenter(
                houseRepositoryProvider.get(),
                memberRepositoryProvider.get(),
                lookVideoRepositoryProvider.get()
        );
    }

    public static HouseDetailAlbumPresenter_Factory create(
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<LookVideoRepository> lookVideoRepositoryProvider
    ) {
        return new HouseDetailAlbumPresenter_Factory(
                houseRepositoryProvider,
                memberRepositoryProvider,
                lookVideoRepositoryProvider

        );
    }

    /**
     * Bypasses providers entirely; the caller supplies the three repositories directly.
     */
    public static HouseDetailAlbumPresenter newHouseDetailAlbumPresenter(
            HouseRepository houseRepository,
            MemberRepository memberRepository,
            LookVideoRepository lookVideoRepository
    ) {
        return new HouseDetailAlbumPresenter(houseRepository, memberRepository, lookVideoRepository);
    }
}
