/*
 * Builds HousePriceAssessmentRepository from two providers, one for the service and one for
 * MemberRepository, and draws a fresh pair on each get(). The static helpers offer the same
 * construction from providers or from ready objects, or wrap the providers in a new factory.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.HousePriceAssessmentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HousePriceAssessmentRepository_Factory implements Factory<HousePriceAssessmentRepository> {
  private final Provider<HousePriceAssessmentService> serviceProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public HousePriceAssessmentRepository_Factory(
      Provider<HousePriceAssessmentService> serviceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public HousePriceAssessmentRepository get() {
    return provideInstance(serviceProvider, memberRepositoryProvider);
  }

  public static HousePriceAssessmentRepository provideInstance(
      Provider<HousePriceAssessmentService> serviceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // The service is fetched before the member repository. If either provider throws, creation
    // stops before the constructor runs, and no partial repository is returned.
    return new HousePriceAssessmentRepository(serviceProvider.get(), memberRepositoryProvider.get());
  }

  public static HousePriceAssessmentRepository_Factory create(
      Provider<HousePriceAssessmentService> serviceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new HousePriceAssessmentRepository_Factory(serviceProvider, memberRepositoryProvider);
  }

  public static HousePriceAssessmentRepository newHousePriceAssessmentRepository(
      HousePriceAssessmentService service, MemberRepository memberRepository) {
    return new HousePriceAssessmentRepository(service, memberRepository);
  }
}
