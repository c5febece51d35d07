/*
 * Fills a GatherFragment's injected fields from three providers. injectMembers first passes the
 * child fragment injector to FrameFragment_MembersInjector, then assigns the presenter and the
 * adapter. The static setters assign the fragment's fields directly, which works because those
 * fields have package access and the fragment lives in this same package.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.GatherAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.GatherFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GatherFragment_MembersInjector
        implements MembersInjector<GatherFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            childFragmentInjectorProvider;

    private final Provider<GatherFragmentPresenter> presenterProvider;

    private final Provider<GatherAdapter> gatherAdapterProvider;

    /**
     * Only keeps the providers; values are drawn from them on each injectMembers call.
     */
    public GatherFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<GatherFragmentPresenter> presenterProvider,
            Provider<GatherAdapter> gatherAdapterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.gatherAdapterProvider = gatherAdapterProvider;
    }

    public static MembersInjector<GatherFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<GatherFragmentPresenter> presenterProvider,
            Provider<GatherAdapter> gatherAdapterProvider) {
        return new GatherFragment_MembersInjector(
                childFragmentInjectorProvider, presenterProvider, gatherAdapterProvider);
    }

    @Override
    public void injectMembers(GatherFragment instance) {
        // The base class field is filled before this class's own fields.
        FrameFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectGatherAdapter(instance, gatherAdapterProvider.get());
    }

    /**
     * Sets this one field by itself, without touching the other providers.
     */
    public static void injectPresenter(
            GatherFragment instance, GatherFragmentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectGatherAdapter(
            GatherFragment instance, GatherAdapter gatherAdapter) {
        instance.gatherAdapter = gatherAdapter;
    }
}
