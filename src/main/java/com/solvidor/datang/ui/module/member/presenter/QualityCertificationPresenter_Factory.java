/*
 * Supplies QualityCertificationPresenter instances to Dagger: the factory holds three providers,
 * and each get() call pulls a fresh value from every provider and passes them, in member, image,
 * common order, to the presenter's constructor. The static create and
 * newQualityCertificationPresenter methods let callers build either the factory from providers or
 * a presenter straight from ready values.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualityCertificationPresenter_Factory implements Factory<QualityCertificationPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public QualityCertificationPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public QualityCertificationPresenter get() {
    // Delegates to provideInstance, so each call builds a new presenter; this factory keeps no
    // instance of its own.
    return provideInstance(
        memberRepositoryProvider, mImageManagerProvider, mCommonRepositoryProvider);
  }

  public static QualityCertificationPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // Providers are read in argument order and each get() result goes straight into the
    // constructor, with no null check here.
    return new QualityCertificationPresenter(
        memberRepositoryProvider.get(),
        mImageManagerProvider.get(),
        mCommonRepositoryProvider.get());
  }

  public static QualityCertificationPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new QualityCertificationPresenter_Factory(
        memberRepositoryProvider, mImageManagerProvider, mCommonRepositoryProvider);
  }

  public static QualityCertificationPresenter newQualityCertificationPresenter(
      MemberRepository memberRepository,
      ImageManager mImageManager,
      CommonRepository mCommonRepository) {
    // Uses no providers at all, for callers that already hold the three dependencies.
    return new QualityCertificationPresenter(memberRepository, mImageManager, mCommonRepository);
  }
}
