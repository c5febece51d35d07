/*
 * Sets up injection for AcquiringAccountFragment alone. A subcomponent injects the fragment, and
 * its builder is bound into the fragment factory map keyed by support-library Fragment classes.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.member.AcquiringAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_AcquiringAccountFragment.AcquiringAccountFragmentSubcomponent.class)
public abstract class MemberBuilderModule_AcquiringAccountFragment {
	private MemberBuilderModule_AcquiringAccountFragment() {}

	@Binds
	@IntoMap
	@FragmentKey(AcquiringAccountFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
			AcquiringAccountFragmentSubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface AcquiringAccountFragmentSubcomponent
			extends AndroidInjector<AcquiringAccountFragment> {
		/**
		 * AndroidInjector.Builder takes the fragment instance as its seed and then builds the
		 * subcomponent that injects it.
		 */
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<AcquiringAccountFragment> {}
	}
}
