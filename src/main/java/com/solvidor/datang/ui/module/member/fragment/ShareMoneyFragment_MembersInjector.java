/*
 * Fills ShareMoneyFragment's @Inject fields from Dagger providers. The constructor and create only
 * store six providers, and nothing is resolved until injectMembers runs. Each injectMembers call
 * calls get() on every provider and writes the result straight into the fragment's fields. It sets
 * the child-fragment injector first, through FrameFragment_MembersInjector, and then the
 * presenters, repositories and adapter. These direct writes are why the fragment's injected fields
 * cannot be private.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.ConsumeParticularAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountBalancePresenter;
import com.solvidor.datang.ui.module.member.presenter.ShareMoneyFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected dependency and calls none of them until injectMembers.
 */
public final class ShareMoneyFragment_MembersInjector implements MembersInjector<ShareMoneyFragment> {
  /**
   * Supplies the DispatchingAndroidInjector for child fragments. It is handed to FrameFragment's
   * injector rather than set by this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AccountBalancePresenter> accountBalancePresenterProvider;

  private final Provider<ShareMoneyFragmentPresenter> mPresenterProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider;

  public ShareMoneyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AccountBalancePresenter> accountBalancePresenterProvider,
      Provider<ShareMoneyFragmentPresenter> mPresenterProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.accountBalancePresenterProvider = accountBalancePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.consumeParticularAdapterProvider = consumeParticularAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<ShareMoneyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AccountBalancePresenter> accountBalancePresenterProvider,
      Provider<ShareMoneyFragmentPresenter> mPresenterProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider) {
    return new ShareMoneyFragment_MembersInjector(childFragmentInjectorProvider, accountBalancePresenterProvider, mPresenterProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, consumeParticularAdapterProvider);
  }

  @Override
  public void injectMembers(ShareMoneyFragment instance) {
    // The FrameFragment part is filled first, then ShareMoneyFragment's own fields. All of them
    // must be set before onViewCreated, which uses the adapter and accountBalancePresenter.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAccountBalancePresenter(instance, accountBalancePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectConsumeParticularAdapter(instance, consumeParticularAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works because the field has package access and this class is
   * in the same package.
   */
  public static void injectAccountBalancePresenter(ShareMoneyFragment instance,
      AccountBalancePresenter accountBalancePresenter) {
    instance.accountBalancePresenter = accountBalancePresenter;
  }

  public static void injectMPresenter(ShareMoneyFragment instance,
      ShareMoneyFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMMemberRepository(ShareMoneyFragment instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(ShareMoneyFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectConsumeParticularAdapter(ShareMoneyFragment instance,
      ConsumeParticularAdapter consumeParticularAdapter) {
    instance.consumeParticularAdapter = consumeParticularAdapter;
  }
}
