/*
 * Fills a voice-log fragment's injected fields from three Dagger providers. The constructor or
 * create captures the providers. On every call, injectMembers asks each provider for an instance,
 * sets the child fragment injector through the base fragment's injector, and then sets the
 * presenter and then the adapter. The static inject methods each assign one field and can also be
 * used on their own.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.VoiceLogAdapter;
import com.solvidor.datang.ui.module.house.presenter.VoiceLogPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VoiceLogFragment_MembersInjector implements MembersInjector<VoiceLogFragment>
{
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<VoiceLogPresenter> presenterProvider;
    private final Provider<VoiceLogAdapter> adapterProvider;

    public VoiceLogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<VoiceLogPresenter> presenterProvider, Provider<VoiceLogAdapter> adapterProvider)
    {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<VoiceLogFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<VoiceLogPresenter> presenterProvider, Provider<VoiceLogAdapter> adapterProvider)
    {
        return new VoiceLogFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, adapterProvider);
    }

    /**
     * Whether each get() returns a fresh or a shared object depends on the provider's scope; the
     * base-class field is filled first.
     */
    @Override
    public void injectMembers(VoiceLogFragment instance)
    {
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must be visible from this package.
     */
    public static void injectPresenter(VoiceLogFragment instance, VoiceLogPresenter presenter)
    {
        instance.presenter = presenter;
    }

    public static void injectAdapter(VoiceLogFragment instance, VoiceLogAdapter adapter)
    {
        instance.adapter = adapter;
    }
}
