/*
 * Assigns the NormalOrgUtils field of a TrackPhotoUploadJob from a Provider. create wraps the
 * provider, and each injectMembers call fetches one value and stores it through the static
 * injectMNormalOrgUtils. That static method writes the package-private field directly, so it works
 * only inside this package.
 */
package com.solvidor.datang.service;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackPhotoUploadJob_MembersInjector implements MembersInjector<TrackPhotoUploadJob> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public TrackPhotoUploadJob_MembersInjector(Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<TrackPhotoUploadJob> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new TrackPhotoUploadJob_MembersInjector(mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(TrackPhotoUploadJob instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMNormalOrgUtils(TrackPhotoUploadJob instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
