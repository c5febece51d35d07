/*
 * Declares a single-activity subcomponent for AccountSettingActivity and registers its builder as
 * that class's injector factory in the activity map.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.member.activity.AccountSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_AccountSettingActivity.AccountSettingActivitySubcomponent.class)
public abstract class MemberBuilderModule_AccountSettingActivity {
	/**
	 * The private constructor blocks instances. Dagger only reads the annotations and the abstract
	 * declarations.
	 */
	private MemberBuilderModule_AccountSettingActivity() {}

	@Binds
	@IntoMap
	@ActivityKey(AccountSettingActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
			AccountSettingActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface AccountSettingActivitySubcomponent
			extends AndroidInjector<AccountSettingActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<AccountSettingActivity> {}
	}
}
