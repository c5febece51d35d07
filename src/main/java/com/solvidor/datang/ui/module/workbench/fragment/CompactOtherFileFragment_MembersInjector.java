/*
 * Dagger members injector for CompactOtherFileFragment. It holds one provider per injected field,
 * and on injectMembers it takes a value from each provider and writes it straight into the
 * fragment's package-visible fields. The child fragment injector is set first through the base
 * class's injector, then the two presenters.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.workbench.presenter.CompactOtherFilePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompactOtherFileFragment_MembersInjector implements MembersInjector<CompactOtherFileFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<CameraPresenter> mCameraPresenterProvider;
    private final Provider<CompactOtherFilePresenter> mFilePresenterProvider;

    public CompactOtherFileFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CameraPresenter> mCameraPresenterProvider, Provider<CompactOtherFilePresenter> mFilePresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mCameraPresenterProvider = mCameraPresenterProvider;
        this.mFilePresenterProvider = mFilePresenterProvider;
    }

    public static MembersInjector<CompactOtherFileFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CameraPresenter> mCameraPresenterProvider, Provider<CompactOtherFilePresenter> mFilePresenterProvider) {
        return new CompactOtherFileFragment_MembersInjector(childFragmentInjectorProvider, mCameraPresenterProvider, mFilePresenterProvider);
    }

    /**
     * Each provider's get runs at injection time. This must complete before onViewCreated, which
     * uses both presenters.
     */
    @Override
    public void injectMembers(CompactOtherFileFragment instance) {
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectMCameraPresenter(instance, mCameraPresenterProvider.get());
        injectMFilePresenter(instance, mFilePresenterProvider.get());
    }

    /**
     * The static setters let one field be assigned without a full injectMembers call; they assign
     * whatever value is passed.
     */
    public static void injectMCameraPresenter(CompactOtherFileFragment instance, CameraPresenter mCameraPresenter) {
        instance.mCameraPresenter = mCameraPresenter;
    }

    public static void injectMFilePresenter(CompactOtherFileFragment instance, CompactOtherFilePresenter mFilePresenter) {
        instance.mFilePresenter = mFilePresenter;
    }
}
