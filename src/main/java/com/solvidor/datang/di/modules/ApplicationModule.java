package com.solvidor.datang.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * @description:生成 component 需要的 module
 * <p>
 * {@link Module} 注解为一个 Dagger module ,多个 {@link Module} 构成一个 component 需要依赖
 * {@link AndroidInjectionModule} 和 {@link AndroidSupportInjectionModule} 为我们提供 {@link dagger.android.ContributesAndroidInjector} 的bindings
 */
@Module(includes = {
        AndroidSupportInjectionModule.class,
        AndroidInjectionModule.class
})
public class ApplicationModule {

    /**
     * @annotation {@link Singleton} 注释为单例 <p>
     *             {@link Singleton} 下提供 Android 上下文
     */
    @Provides
    @Singleton
    Context provideApplicationContext(Application application) {
        // This does not create a new object. Context and Application resolve to the same instance.
        // The Application binding has to come from another module in this component.
        return application;
    }

}
