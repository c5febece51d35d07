/*
 * Sets up injection for AssessConfigurationFragment alone. A subcomponent injects the fragment,
 * and its builder is bound into the support-library fragment factory map.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.member.fragment.AssessConfigurationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_AssessConfigurationFragmentInject.AssessConfigurationFragmentSubcomponent.class)
public abstract class MemberBuilderModule_AssessConfigurationFragmentInject {
	private MemberBuilderModule_AssessConfigurationFragmentInject() {}

	/**
	 * The factory is keyed by the fragment's exact class. A subclass of
	 * AssessConfigurationFragment would need its own entry to be injected.
	 */
	@Binds
	@IntoMap
	@FragmentKey(AssessConfigurationFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
			AssessConfigurationFragmentSubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface AssessConfigurationFragmentSubcomponent
			extends AndroidInjector<AssessConfigurationFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<AssessConfigurationFragment> {}
	}
}
