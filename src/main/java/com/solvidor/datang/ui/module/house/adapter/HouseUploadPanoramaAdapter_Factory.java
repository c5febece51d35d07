/*
 * Dagger factory that builds HouseUploadPanoramaAdapter instances. get() asks the
 * CompanyParameterUtils provider for a value on each call and constructs a new adapter with it.
 * newHouseUploadPanoramaAdapter does the same from a value the caller already has.
 */
package com.solvidor.datang.ui.module.house.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseUploadPanoramaAdapter_Factory implements Factory<HouseUploadPanoramaAdapter> {
	private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

	public HouseUploadPanoramaAdapter_Factory(Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
		this.companyParameterUtilsProvider = companyParameterUtilsProvider;
	}

	@Override
	public HouseUploadPanoramaAdapter get() {
		// Every call yields a fresh adapter; this class itself caches nothing.
		return provideInstance(companyParameterUtilsProvider);
	}

	public static HouseUploadPanoramaAdapter provideInstance(Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
		return new HouseUploadPanoramaAdapter(companyParameterUtilsProvider.get());
	}

	public static HouseUploadPanoramaAdapter_Factory create(Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
		return new HouseUploadPanoramaAdapter_Factory(companyParameterUtilsProvider);
	}

	public static HouseUploadPanoramaAdapter newHouseUploadPanoramaAdapter(CompanyParameterUtils companyParameterUtils) {
		return new HouseUploadPanoramaAdapter(companyParameterUtils);
	}
}
