/*
 * Sets up injection for AccountRechargeActivity alone. A subcomponent injects the activity, and a
 * binding puts that subcomponent's builder into the activity factory map.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.member.activity.AccountRechargeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_AccountRechargeActivity.AccountRechargeActivitySubcomponent.class)
public abstract class MemberBuilderModule_AccountRechargeActivity {
	private MemberBuilderModule_AccountRechargeActivity() {}

	@Binds
	@IntoMap
	@ActivityKey(AccountRechargeActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
			AccountRechargeActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface AccountRechargeActivitySubcomponent
			extends AndroidInjector<AccountRechargeActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<AccountRechargeActivity> {}
	}
}
