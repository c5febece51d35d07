/*
 * Dagger members injector for NewHouseBuildHousetypeFragment, built with four providers, one per
 * injected field. injectMembers takes a value from each provider and writes it into the fragment
 * in this order: the base class's child-fragment injector, then the presenter, then the two
 * adapters. Each static inject method sets a single field and can be called on its own.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.adapter.FamilyClassificationAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.NewHouseBuildHousetypeAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseBuildHousetypePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewHouseBuildHousetypeFragment_MembersInjector
		implements MembersInjector<NewHouseBuildHousetypeFragment> {

	/**
	 * Fragment here is android.app.Fragment, taken from the import. It is the same element type
	 * handed to the FrameFragment injector.
	 */
	private final Provider<DispatchingAndroidInjector<Fragment>>
			childFragmentInjectorProvider;

	private final Provider<NewHouseBuildHousetypePresenter>
			newHouseBuildHousetypePresenterProvider;

	/**
	 * The fragment uses both adapters in onViewCreated, so injectMembers must have run before the
	 * fragment's view is created, or those fields are null there.
	 */
	private final Provider<FamilyClassificationAdapter>
			familyClassificationAdapterProvider;

	private final Provider<NewHouseBuildHousetypeAdapter>
			newHouseBuildHousetypeAdapterProvider;

	public NewHouseBuildHousetypeFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
			Provider<NewHouseBuildHousetypePresenter> newHouseBuildHousetypePresenterProvider,
			Provider<FamilyClassificationAdapter> familyClassificationAdapterProvider,
			Provider<NewHouseBuildHousetypeAdapter> newHouseBuildHousetypeAdapterProvider) {
		this.childFragmentInjectorProvider = childFragmentInjectorProvider;
		this.newHouseBuildHousetypePresenterProvider = newHouseBuildHousetypePresenterProvider;
		this.familyClassificationAdapterProvider = familyClassificationAdapterProvider;
		this.newHouseBuildHousetypeAdapterProvider = newHouseBuildHousetypeAdapterProvider;
	}

	public static MembersInjector<NewHouseBuildHousetypeFragment> create(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
			Provider<NewHouseBuildHousetypePresenter> newHouseBuildHousetypePresenterProvider,
			Provider<FamilyClassificationAdapter> familyClassificationAdapterProvider,
			Provider<NewHouseBuildHousetypeAdapter> newHouseBuildHousetypeAdapterProvider) {
		return new 
				NewHouseBuildHousetypeFragment_MembersInjector(
				childFragmentInjectorProvider, 
				newHouseBuildHousetypePresenterProvider, 
				familyClassificationAdapterProvider, 
				newHouseBuildHousetypeAdapterProvider);
	}

	@Override
	public void injectMembers(NewHouseBuildHousetypeFragment instance) {
		// Each provider's get() is called once per injectMembers, so one fragment receives one
		// presenter and one instance of each adapter.
		FrameFragment_MembersInjector.injectChildFragmentInjector(
				instance, childFragmentInjectorProvider.get());
		injectNewHouseBuildHousetypePresenter(
				instance, newHouseBuildHousetypePresenterProvider.get());
		injectFamilyClassificationAdapter(
				instance, familyClassificationAdapterProvider.get());
		injectNewHouseBuildHousetypeAdapter(
				instance, newHouseBuildHousetypeAdapterProvider.get());
	}

	/**
	 * Public static setters let a caller fill one field without a full injector; each assigns the
	 * value exactly as given.
	 */
	public static void injectNewHouseBuildHousetypePresenter(
			NewHouseBuildHousetypeFragment instance,
			NewHouseBuildHousetypePresenter newHouseBuildHousetypePresenter) {
		instance.newHouseBuildHousetypePresenter = newHouseBuildHousetypePresenter;
	}

	public static void injectFamilyClassificationAdapter(
			NewHouseBuildHousetypeFragment instance,
			FamilyClassificationAdapter familyClassificationAdapter) {
		instance.familyClassificationAdapter = familyClassificationAdapter;
	}

	public static void injectNewHouseBuildHousetypeAdapter(
			NewHouseBuildHousetypeFragment instance,
			NewHouseBuildHousetypeAdapter newHouseBuildHousetypeAdapter) {
		instance.newHouseBuildHousetypeAdapter = newHouseBuildHousetypeAdapter;
	}
}
