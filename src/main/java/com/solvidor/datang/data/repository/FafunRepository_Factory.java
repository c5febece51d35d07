/*
 * Dagger factory that builds FafunRepository from seven providers. get() and provideInstance
 * construct through the constructor with six dependencies, then set mFaFaWebService through
 * FafunRepository_MembersInjector, so each instance they return has its web service set. Each
 * get() call builds a new instance, and no caching happens in this class. newFafunRepository only
 * runs the constructor and leaves field injection to the caller.
 */
package com.solvidor.datang.data.repository;

import com.google.gson.Gson;
import com.solvidor.datang.data.api.FaFaWebService;
import com.solvidor.datang.data.api.FafunService;
import com.solvidor.datang.data.dao.FaFaAccCheckDao;
import com.solvidor.datang.data.dao.FaFaLogDao;
import com.solvidor.datang.data.dao.FaFaStatusDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps providers rather than instances, so each dependency is resolved when get() runs instead of
 * when the factory is made.
 */
public final class FafunRepository_Factory implements Factory<FafunRepository> {
  private final Provider<FafunService> fafunServiceProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<FaFaStatusDao> faFaStatusDaoProvider;
  
  private final Provider<MemberRepository> memberRepositoryProvider;
  
  private final Provider<FaFaLogDao> faFaLogDaoProvider;
  
  private final Provider<FaFaAccCheckDao> faFaAccCheckDaoProvider;
  
  /**
   * Supplies the field-injected web service, which is the one dependency not passed to the
   * constructor.
   */
  private final Provider<FaFaWebService> mFaFaWebServiceProvider;
  
  public FafunRepository_Factory(Provider<FafunService> fafunServiceProvider, Provider<Gson> gsonProvider, Provider<FaFaStatusDao> faFaStatusDaoProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<FaFaLogDao> faFaLogDaoProvider, Provider<FaFaAccCheckDao> faFaAccCheckDaoProvider, Provider<FaFaWebService> mFaFaWebServiceProvider) {
    this.fafunServiceProvider = fafunServiceProvider;
    this.gsonProvider = gsonProvider;
    this.faFaStatusDaoProvider = faFaStatusDaoProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.faFaLogDaoProvider = faFaLogDaoProvider;
    this.faFaAccCheckDaoProvider = faFaAccCheckDaoProvider;
    this.mFaFaWebServiceProvider = mFaFaWebServiceProvider;
  }
  
  @Override
  public FafunRepository get() {
    // Delegates to the static builder with the stored providers.
    return provideInstance(this.fafunServiceProvider, this.gsonProvider, this.faFaStatusDaoProvider, this.memberRepositoryProvider, this.faFaLogDaoProvider, this.faFaAccCheckDaoProvider, this.mFaFaWebServiceProvider);
  }
  
  public static FafunRepository provideInstance(Provider<FafunService> fafunServiceProvider, Provider<Gson> gsonProvider, Provider<FaFaStatusDao> faFaStatusDaoProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<FaFaLogDao> faFaLogDaoProvider, Provider<FaFaAccCheckDao> faFaAccCheckDaoProvider, Provider<FaFaWebService> mFaFaWebServiceProvider) {
    // Constructor arguments follow the constructor's order: service, Gson, status DAO, member
    // repository, log DAO, account-check DAO.
    FafunRepository instance = new FafunRepository(fafunServiceProvider.get(), gsonProvider.get(), faFaStatusDaoProvider.get(), memberRepositoryProvider.get(), faFaLogDaoProvider.get(), faFaAccCheckDaoProvider.get());
    // Field injection has to run after construction because the field does not exist until the
    // object does.
    FafunRepository_MembersInjector.injectMFaFaWebService(instance, mFaFaWebServiceProvider.get());
    return instance;
  }
  
  public static FafunRepository_Factory create(Provider<FafunService> fafunServiceProvider, Provider<Gson> gsonProvider, Provider<FaFaStatusDao> faFaStatusDaoProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<FaFaLogDao> faFaLogDaoProvider, Provider<FaFaAccCheckDao> faFaAccCheckDaoProvider, Provider<FaFaWebService> mFaFaWebServiceProvider) {
    return new FafunRepository_Factory(fafunServiceProvider, gsonProvider, faFaStatusDaoProvider, memberRepositoryProvider, faFaLogDaoProvider, faFaAccCheckDaoProvider, mFaFaWebServiceProvider);
  }
  
  /**
   * Constructor only: mFaFaWebService stays unset until injectMFaFaWebService or injectMembers is
   * called.
   */
  public static FafunRepository newFafunRepository(FafunService fafunService, Gson gson, FaFaStatusDao faFaStatusDao, MemberRepository memberRepository, FaFaLogDao faFaLogDao, FaFaAccCheckDao faFaAccCheckDao) {
    return new FafunRepository(fafunService, gson, faFaStatusDao, memberRepository, faFaLogDao, faFaAccCheckDao);
  }
}
