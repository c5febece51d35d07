/*
 * Supplies IKnownHomeFragment's dependencies from two providers. injectMembers sets the child
 * fragment injector through FrameFragment's shared helper first and then the limit helper, calling
 * each provider's get once per injection. The constructor and the static create method just keep
 * the providers for later calls.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.utils.IKnowLimitRealUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IKnownHomeFragment_MembersInjector implements MembersInjector<IKnownHomeFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<IKnowLimitRealUtils> mIKnowLimitRealUtilsProvider;

    public IKnownHomeFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<IKnowLimitRealUtils> mIKnowLimitRealUtilsProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mIKnowLimitRealUtilsProvider = mIKnowLimitRealUtilsProvider;
    }

    public static MembersInjector<IKnownHomeFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<IKnowLimitRealUtils> mIKnowLimitRealUtilsProvider) {
        return new IKnownHomeFragment_MembersInjector(
                childFragmentInjectorProvider, mIKnowLimitRealUtilsProvider);
    }

    @Override
    public void injectMembers(IKnownHomeFragment instance) {
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectMIKnowLimitRealUtils(instance, mIKnowLimitRealUtilsProvider.get());
    }

    /**
     * Sets the field directly on the instance, so the field must be reachable from this package;
     * it can be used alone when only this dependency needs setting.
     */
    public static void injectMIKnowLimitRealUtils(
            IKnownHomeFragment instance, IKnowLimitRealUtils mIKnowLimitRealUtils) {
        instance.mIKnowLimitRealUtils = mIKnowLimitRealUtils;
    }
}
