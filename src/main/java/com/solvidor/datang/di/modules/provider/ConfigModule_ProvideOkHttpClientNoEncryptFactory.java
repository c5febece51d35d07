/*
 * Builds a second OkHttpClient through ConfigModule.provideOkHttpClientNoEncrypt. It takes the
 * same five interceptor types as ConfigModule_ProvideOkHttpClientFactory and differs only in which
 * module method it calls. The constructor or create stores the module and one Provider for each
 * interceptor. Each get runs provideInstance, which resolves every provider and passes the
 * instances to proxyProvideOkHttpClientNoEncrypt, where the module call happens and a null result
 * is rejected. This class caches nothing, so sharing between calls depends on the providers it is
 * given.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.interceptor.AppointUrlInterceptor;
import com.solvidor.datang.data.interceptor.HeaderInterceptor;
import com.solvidor.datang.data.interceptor.HostSelectionInterceptor;
import com.solvidor.datang.data.interceptor.ParamsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ConfigModule_ProvideOkHttpClientNoEncryptFactory implements Factory<OkHttpClient> {
  private final ConfigModule module;

  /**
   * The providers are read only inside get, so constructing this factory creates no interceptor.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<ParamsInterceptor> paramsInterceptorProvider;

  private final Provider<AppointUrlInterceptor> appointUrlInterceptorProvider;

  public ConfigModule_ProvideOkHttpClientNoEncryptFactory(ConfigModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<ParamsInterceptor> paramsInterceptorProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.paramsInterceptorProvider = paramsInterceptorProvider;
    this.appointUrlInterceptorProvider = appointUrlInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, loggingInterceptorProvider, headerInterceptorProvider, hostSelectionInterceptorProvider, paramsInterceptorProvider, appointUrlInterceptorProvider);
  }

  /**
   * The providers are read in argument order: logging, header, host selection, params, then
   * appoint URL. The order in which the interceptors are added to the client is set inside
   * provideOkHttpClientNoEncrypt, not here.
   */
  public static OkHttpClient provideInstance(ConfigModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<ParamsInterceptor> paramsInterceptorProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    return proxyProvideOkHttpClientNoEncrypt(module, loggingInterceptorProvider.get(), headerInterceptorProvider.get(), hostSelectionInterceptorProvider.get(), paramsInterceptorProvider.get(), appointUrlInterceptorProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the six references and reads no provider.
   */
  public static ConfigModule_ProvideOkHttpClientNoEncryptFactory create(ConfigModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<ParamsInterceptor> paramsInterceptorProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    return new ConfigModule_ProvideOkHttpClientNoEncryptFactory(module, loggingInterceptorProvider, headerInterceptorProvider, hostSelectionInterceptorProvider, paramsInterceptorProvider, appointUrlInterceptorProvider);
  }

  /**
   * Callers that already hold the interceptors can use this directly. If the module returns a null
   * client, it throws NullPointerException with the message below.
   */
  public static OkHttpClient proxyProvideOkHttpClientNoEncrypt(ConfigModule instance,
      HttpLoggingInterceptor loggingInterceptor, HeaderInterceptor headerInterceptor,
      HostSelectionInterceptor hostSelectionInterceptor, ParamsInterceptor paramsInterceptor,
      AppointUrlInterceptor appointUrlInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClientNoEncrypt(loggingInterceptor, headerInterceptor, hostSelectionInterceptor, paramsInterceptor, appointUrlInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
