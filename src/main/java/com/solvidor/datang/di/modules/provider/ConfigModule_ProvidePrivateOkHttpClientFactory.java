/*
 * Builds an OkHttpClient through ConfigModule.providePrivateOkHttpClient from four interceptors:
 * logging, header, PrivateHostSelectionInterceptor and PrivateParamsInterceptor. There is no
 * appoint-URL interceptor, and the host and params interceptors are the private types instead of
 * the ones the other client factories use. Each get runs provideInstance, which resolves all four
 * providers and hands the instances to proxyProvidePrivateOkHttpClient, which calls the module and
 * rejects null.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.interceptor.HeaderInterceptor;
import com.solvidor.datang.data.interceptor.PrivateHostSelectionInterceptor;
import com.solvidor.datang.data.interceptor.PrivateParamsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ConfigModule_ProvidePrivateOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ConfigModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * The name matches the other client factories, but the provider yields
   * PrivateHostSelectionInterceptor; the same holds for paramsInterceptorProvider and
   * PrivateParamsInterceptor.
   */
  private final Provider<PrivateHostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<PrivateParamsInterceptor> paramsInterceptorProvider;

  public ConfigModule_ProvidePrivateOkHttpClientFactory(ConfigModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<PrivateHostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<PrivateParamsInterceptor> paramsInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.paramsInterceptorProvider = paramsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, loggingInterceptorProvider, headerInterceptorProvider, hostSelectionInterceptorProvider, paramsInterceptorProvider);
  }

  /**
   * The providers are read in argument order: logging, header, private host selection, then
   * private params. This class caches no instance, so each get calls the module again.
   */
  public static OkHttpClient provideInstance(ConfigModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<PrivateHostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<PrivateParamsInterceptor> paramsInterceptorProvider) {
    return proxyProvidePrivateOkHttpClient(module, loggingInterceptorProvider.get(), headerInterceptorProvider.get(), hostSelectionInterceptorProvider.get(), paramsInterceptorProvider.get());
  }

  /**
   * Static alternative to the constructor; it only stores the module and the four providers.
   */
  public static ConfigModule_ProvidePrivateOkHttpClientFactory create(ConfigModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<PrivateHostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<PrivateParamsInterceptor> paramsInterceptorProvider) {
    return new ConfigModule_ProvidePrivateOkHttpClientFactory(module, loggingInterceptorProvider, headerInterceptorProvider, hostSelectionInterceptorProvider, paramsInterceptorProvider);
  }

  /**
   * If the module returns a null client, this throws NullPointerException with the message below.
   */
  public static OkHttpClient proxyProvidePrivateOkHttpClient(ConfigModule instance,
      HttpLoggingInterceptor loggingInterceptor, HeaderInterceptor headerInterceptor,
      PrivateHostSelectionInterceptor hostSelectionInterceptor,
      PrivateParamsInterceptor paramsInterceptor) {
    return Preconditions.checkNotNull(instance.providePrivateOkHttpClient(loggingInterceptor, headerInterceptor, hostSelectionInterceptor, paramsInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
