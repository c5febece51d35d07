/*
 * Sets up injection for AllocationGoodActivity alone by declaring its subcomponent and binding the
 * subcomponent's builder into the activity factory map under that class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.member.activity.AllocationGoodActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute installs this subcomponent as a child of whichever component
 * includes the module. That lets it draw on the parent component's bindings.
 */
@Module(subcomponents = MemberBuilderModule_AllocationGoodActivityInject.AllocationGoodActivitySubcomponent.class)
public abstract class MemberBuilderModule_AllocationGoodActivityInject {
	private MemberBuilderModule_AllocationGoodActivityInject() {}

	@Binds
	@IntoMap
	@ActivityKey(AllocationGoodActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
			AllocationGoodActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface AllocationGoodActivitySubcomponent
			extends AndroidInjector<AllocationGoodActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<AllocationGoodActivity> {}
	}
}
