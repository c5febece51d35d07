/*
 * Dagger factory that builds a RecoverVideoUtils by asking each of its five providers for an
 * instance and passing them to the injected constructor.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverVideoUtils_Factory implements Factory<RecoverVideoUtils> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Only stores the providers; no dependency is obtained until get is called.
   */
  public RecoverVideoUtils_Factory(
      Provider<FileManager> fileManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Each call builds a new RecoverVideoUtils with its own counters and recover flag, so two
   * callers of get do not share run state.
   */
  @Override
  public RecoverVideoUtils get() {
    return provideInstance(
        fileManagerProvider,
        imageManagerProvider,
        lookVideoRepositoryProvider,
        prefManagerProvider,
        memberRepositoryProvider);
  }

  /**
   * Calls get on every provider in constructor-argument order: file manager, image manager,
   * look-video repository, preferences, member repository.
   */
  public static RecoverVideoUtils provideInstance(
      Provider<FileManager> fileManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new RecoverVideoUtils(
        fileManagerProvider.get(),
        imageManagerProvider.get(),
        lookVideoRepositoryProvider.get(),
        prefManagerProvider.get(),
        memberRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory.
   */
  public static RecoverVideoUtils_Factory create(
      Provider<FileManager> fileManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new RecoverVideoUtils_Factory(
        fileManagerProvider,
        imageManagerProvider,
        lookVideoRepositoryProvider,
        prefManagerProvider,
        memberRepositoryProvider);
  }

  /**
   * Builds an instance directly from dependencies already at hand, without going through any
   * provider.
   */
  public static RecoverVideoUtils newRecoverVideoUtils(
      FileManager fileManager,
      ImageManager imageManager,
      LookVideoRepository lookVideoRepository,
      PrefManager prefManager,
      MemberRepository memberRepository) {
    return new RecoverVideoUtils(
        fileManager, imageManager, lookVideoRepository, prefManager, memberRepository);
  }
}
