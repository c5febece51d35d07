/*
 * Fills the injectable fields of an AddRoleFragment from five providers. injectMembers first sets
 * the child fragment injector declared on FrameFragment through that class's own injector. It then
 * sets the presenter, image manager, user-role adapter and org utils through this class's static
 * setters, pulling each value once per call. These fields must be filled before the fragment
 * reaches onViewCreated, which reads the adapter, presenter and org utils right away.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.UserRoleAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.AddRolePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddRoleFragment_MembersInjector implements MembersInjector<AddRoleFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AddRolePresenter> mPresenterProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<UserRoleAdapter> mUserRoleAdapterProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public AddRoleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddRolePresenter> mPresenterProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<UserRoleAdapter> mUserRoleAdapterProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mUserRoleAdapterProvider = mUserRoleAdapterProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Returned as the MembersInjector interface so callers depend only on injectMembers.
   */
  public static MembersInjector<AddRoleFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddRolePresenter> mPresenterProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<UserRoleAdapter> mUserRoleAdapterProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new AddRoleFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPresenterProvider,
        mImageManagerProvider,
        mUserRoleAdapterProvider,
        mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(AddRoleFragment instance) {
    // The base-class field is set before the subclass fields, so FrameFragment's state is in place
    // before the fragment's own fields are filled.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The presenter comes from its provider on each call; whether fragments share one presenter
    // depends on that provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMUserRoleAdapter(instance, mUserRoleAdapterProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * The static setters write the package-visible fields as-is and do not check for null, so a
   * missing dependency only shows up later, when the fragment uses the field.
   */
  public static void injectMPresenter(AddRoleFragment instance, AddRolePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMImageManager(AddRoleFragment instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMUserRoleAdapter(
      AddRoleFragment instance, UserRoleAdapter mUserRoleAdapter) {
    instance.mUserRoleAdapter = mUserRoleAdapter;
  }

  public static void injectMNormalOrgUtils(
      AddRoleFragment instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
