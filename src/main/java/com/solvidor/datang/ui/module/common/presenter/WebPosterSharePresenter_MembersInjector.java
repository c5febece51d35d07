/*
 * Sets the presenter's two injected fields, the file manager and the promotion repository, on an
 * instance that already exists. injectMembers takes one value from each provider per call. The
 * static setters are also used by the factory after it constructs the presenter.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPosterSharePresenter_MembersInjector implements MembersInjector<WebPosterSharePresenter> {

	private final Provider<FileManager>					mFileManagerProvider;
	private final Provider<WeChatPromotionRepository>	mWeChatPromotionRepositoryProvider;

	public WebPosterSharePresenter_MembersInjector(Provider<FileManager> mFileManagerProvider, Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
		this.mFileManagerProvider = mFileManagerProvider;
		this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
	}

	public static MembersInjector<WebPosterSharePresenter> create(Provider<FileManager> mFileManagerProvider, Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
		return new WebPosterSharePresenter_MembersInjector(mFileManagerProvider, mWeChatPromotionRepositoryProvider);
	}

	@Override
	public void injectMembers(WebPosterSharePresenter instance) {
		// The file manager is set before the promotion repository; each provider is queried once
		// for each injection.
		injectMFileManager(instance, mFileManagerProvider.get());
		injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
	}

	/**
	 * Writes the package-private field directly, which works because both classes share a package.
	 */
	public static void injectMFileManager(WebPosterSharePresenter instance, FileManager mFileManager) {
		instance.mFileManager = mFileManager;
	}

	public static void injectMWeChatPromotionRepository(WebPosterSharePresenter instance, WeChatPromotionRepository mWeChatPromotionRepository) {
		instance.mWeChatPromotionRepository = mWeChatPromotionRepository;
	}
}
