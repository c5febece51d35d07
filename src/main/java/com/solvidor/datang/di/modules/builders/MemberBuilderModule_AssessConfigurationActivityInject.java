/*
 * Sets up injection for AssessConfigurationActivity alone. Its subcomponent's builder becomes the
 * injector factory for that class in the activity map.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.member.activity.AssessConfigurationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_AssessConfigurationActivityInject.AssessConfigurationActivitySubcomponent.class)
public abstract class MemberBuilderModule_AssessConfigurationActivityInject {
	private MemberBuilderModule_AssessConfigurationActivityInject() {}

	@Binds
	@IntoMap
	@ActivityKey(AssessConfigurationActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
			AssessConfigurationActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface AssessConfigurationActivitySubcomponent
			extends AndroidInjector<AssessConfigurationActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<AssessConfigurationActivity> {}
	}
}
