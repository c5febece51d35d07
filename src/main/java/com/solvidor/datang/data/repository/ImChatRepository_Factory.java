/*
 * Dagger factory for ImChatRepository. get() and provideInstance fetch a service from the provider
 * and build a new repository on each call, create wraps the provider, and newImChatRepository
 * builds from a ready service.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.ImChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImChatRepository_Factory implements Factory<ImChatRepository> {
  private final Provider<ImChatService> imChatServiceProvider;

  public ImChatRepository_Factory(Provider<ImChatService> imChatServiceProvider) {
    this.imChatServiceProvider = imChatServiceProvider;
  }

  @Override
  public ImChatRepository get() {
    return provideInstance(imChatServiceProvider);
  }

  public static ImChatRepository provideInstance(Provider<ImChatService> imChatServiceProvider) {
    // The provider is queried on every call, not cached.
    return new ImChatRepository(imChatServiceProvider.get());
  }

  public static ImChatRepository_Factory create(Provider<ImChatService> imChatServiceProvider) {
    return new ImChatRepository_Factory(imChatServiceProvider);
  }

  public static ImChatRepository newImChatRepository(ImChatService imChatService) {
    return new ImChatRepository(imChatService);
  }
}
