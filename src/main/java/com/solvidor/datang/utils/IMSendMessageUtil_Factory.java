/*
 * Dagger factory for IMSendMessageUtil, whose only dependency is a TeamSensitiveWordFilter passed
 * to its constructor. get and provideInstance build a new IMSendMessageUtil on every call, using
 * the filter the provider returns at that moment. newIMSendMessageUtil does the same with a filter
 * the caller already holds.
 */
package com.solvidor.datang.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMSendMessageUtil_Factory implements Factory<IMSendMessageUtil> {
  private final Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider;

  public IMSendMessageUtil_Factory(
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider) {
    this.teamSensitiveWordFilterProvider = teamSensitiveWordFilterProvider;
  }

  @Override
  public IMSendMessageUtil get() {
    return provideInstance(teamSensitiveWordFilterProvider);
  }

  public static IMSendMessageUtil provideInstance(
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider) {
    // The provider is read here, when the object is created, and only the filter it returns is
    // handed to the new object.
    return new IMSendMessageUtil(teamSensitiveWordFilterProvider.get());
  }

  public static IMSendMessageUtil_Factory create(
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider) {
    return new IMSendMessageUtil_Factory(teamSensitiveWordFilterProvider);
  }

  public static IMSendMessageUtil newIMSendMessageUtil(
      TeamSensitiveWordFilter teamSensitiveWordFilter) {
    return new IMSendMessageUtil(teamSensitiveWordFilter);
  }
}
