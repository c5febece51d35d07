/*
 * Builds CommonLanguagePresenter for Dagger through its constructor. Each get() call takes one
 * ImChatRepository and one MemberRepository from the providers. Whether those are shared or new
 * depends on the providers' bindings.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.ImChatRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonLanguagePresenter_Factory implements Factory<CommonLanguagePresenter> {
  private final Provider<ImChatRepository> imChatRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Keeps the providers and calls them only inside get(), so no repository is resolved when the
   * factory is built.
   */
  public CommonLanguagePresenter_Factory(
      Provider<ImChatRepository> imChatRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.imChatRepositoryProvider = imChatRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public CommonLanguagePresenter get() {
    return provideInstance(imChatRepositoryProvider, memberRepositoryProvider);
  }

  public static CommonLanguagePresenter provideInstance(
      Provider<ImChatRepository> imChatRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CommonLanguagePresenter(imChatRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static CommonLanguagePresenter_Factory create(
      Provider<ImChatRepository> imChatRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CommonLanguagePresenter_Factory(imChatRepositoryProvider, memberRepositoryProvider);
  }

  /**
   * Calls the constructor directly with the given repositories and bypasses the providers.
   */
  public static CommonLanguagePresenter newCommonLanguagePresenter(
      ImChatRepository imChatRepository, MemberRepository memberRepository) {
    return new CommonLanguagePresenter(imChatRepository, memberRepository);
  }
}
