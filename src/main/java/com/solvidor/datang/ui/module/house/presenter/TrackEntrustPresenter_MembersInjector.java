/*
 * Fills three fields of a TrackEntrustPresenter that already exists. An instance made by create()
 * holds providers, and injectMembers resolves each one and hands it to the matching static setter.
 * The factory calls the same setters directly after construction. Each setter writes the field
 * directly, so the fields must be accessible from this package.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

//委托跟进录入
public final class TrackEntrustPresenter_MembersInjector implements MembersInjector<TrackEntrustPresenter> {
    private final Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider;

    private final Provider<TrackDicModelDao> mTrackDicModelDaoProvider;

    private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

    /**
     * Stores the providers without resolving them; resolution is deferred to injectMembers.
     */
    public TrackEntrustPresenter_MembersInjector(
            Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
            Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
            Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
        this.mCommonLanguageModelDaoProvider = mCommonLanguageModelDaoProvider;
        this.mTrackDicModelDaoProvider = mTrackDicModelDaoProvider;
        this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    }

    public static MembersInjector<TrackEntrustPresenter> create(
            Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
            Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
            Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
        return new TrackEntrustPresenter_MembersInjector(
                mCommonLanguageModelDaoProvider,
                mTrackDicModelDaoProvider,
                mExamineSelectUtilsProvider);
    }

    /**
     * Resolves the providers and sets the fields in a fixed order: common-language DAO, then track
     * dictionary DAO, then ExamineSelectUtils. A null instance causes a NullPointerException at
     * the first assignment.
     */
    @Override
    public void injectMembers(TrackEntrustPresenter instance) {
        injectMCommonLanguageModelDao(instance, mCommonLanguageModelDaoProvider.get());
        injectMTrackDicModelDao(instance, mTrackDicModelDaoProvider.get());
        injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    }

    /**
     * Overwrites any existing value without checking it. Passing null leaves the field null.
     */
    public static void injectMCommonLanguageModelDao(
            TrackEntrustPresenter instance, CommonLanguageModelDao mCommonLanguageModelDao) {
        instance.mCommonLanguageModelDao = mCommonLanguageModelDao;
    }

    public static void injectMTrackDicModelDao(
            TrackEntrustPresenter instance, TrackDicModelDao mTrackDicModelDao) {
        instance.mTrackDicModelDao = mTrackDicModelDao;
    }

    public static void injectMExamineSelectUtils(
            TrackEntrustPresenter instance, ExamineSelectUtils mExamineSelectUtils) {
        instance.mExamineSelectUtils = mExamineSelectUtils;
    }
}
