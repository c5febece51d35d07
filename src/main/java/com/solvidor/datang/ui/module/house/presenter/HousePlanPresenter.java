/*
 * Lists house plans by keyword in pages of 20 and passes chosen plans on for upload. ON_CREATE
 * reads the default keyword, selection limit, case id and case type from the intent. Refresh and
 * search load page 1, and load-more asks for the page after the last successful one. A page's
 * offset and keyword are remembered only when it succeeds, and both feed later refresh and
 * load-more calls. Uploading works like the detail screen: users for whom isRealVip is true go
 * straight to the album, and others first need a successful getUseInfo request, and a usage entry
 * follows when both case id and case type are positive.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.HousePlanListModel;
import com.solvidor.datang.model.entity.HousePlanModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HousePlanPresenter extends BasePresenter<HousePlanContract.View> implements HousePlanContract.Presenter {

    /**
     * Field-injected after construction, so it is null inside the constructor.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Holds every page loaded so far and is passed to the view as the same instance each time. It
     * is cleared whenever a first page arrives, even an empty one.
     */
    private List<HousePlanModel> mHousePlanList;
    /**
     * Supplied through the constructor rather than a field.
     */
    private HouseRepository mHouseRepository;

    //页数
    private int pageOffset = 1;
    /**
     * Taken from the intent. It is used whenever no keyword has yet succeeded, or the last
     * successful keyword was empty.
     */
    private String defaultKeyword;
    /**
     * Keyword of the last successful load, which may be null or empty.
     */
    private String inputKeyword;
    private int mMaxSelectSize;
    private int mCaseId;
    private int mCaseType;

    @Inject
    public HousePlanPresenter(HouseRepository houseRepository) {
        this.mHouseRepository = houseRepository;
        this.mHousePlanList = new ArrayList<>();
    }

    //初始化列表
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeHousePlanList() {
        defaultKeyword = getIntent().getStringExtra("intent_params_keyword");
        if (!TextUtils.isEmpty(defaultKeyword)) {
            getView().setBuildName(defaultKeyword);
        }
        // Defaults to 3 when the extra is absent. The value is also sent to the view.
        mMaxSelectSize = getIntent().getIntExtra("intent_params_max_select_size", 3);
        mCaseId = getIntent().getIntExtra("INTENT_PARAMS_CASE_ID", 0);
        mCaseType = getIntent().getIntExtra("INTENT_PARAMS_CASE_TYPE", 0);
        getView().setMaxSelectSize(mMaxSelectSize);
    }

    //下拉刷新
    @Override
    public void refreshHousePlanList() {
        // inputKeyword changes only on success. After a successful search for "Oak", refresh
        // searches "Oak". After a successful empty search, refresh falls back to defaultKeyword.
        searchHousePlanByKeyword(TextUtils.isEmpty(inputKeyword) ? defaultKeyword : inputKeyword);
    }

    //加载更多
    @Override
    public void loadMoreHousePlanList() {
        // Asks for the page after the last successful one: with pageOffset 2 it requests 3. A
        // failed load leaves pageOffset unchanged, so the next load-more retries the same page.
        loadHousePlanList(pageOffset + 1, TextUtils.isEmpty(inputKeyword) ? defaultKeyword : inputKeyword);
    }

    //按关键字搜索
    @Override
    public void searchHousePlanByKeyword(String keyword) {
        // Always restarts at page 1, so a success clears the list before adding rows.
        loadHousePlanList(1, keyword);
    }

    @Override
    public void onUploadHousePlan(List<HousePlanModel> housePlanModels) {
        if (mCompanyParameterUtils.isRealVip()) {
            // The view receives a copy, so later changes to the caller's list do not reach it.
            getView().navigateToHouseAlbum(new ArrayList<>(housePlanModels));
            addUseInfo();
        } else {
            getView().showProgressBar();
            // Bound to the view lifecycle. If the view is destroyed, the copy is never made and no
            // usage entry is recorded.
            mHouseRepository.getUseInfo(mCaseId, mCaseType, 4)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getView().dismissProgressBar();
                            getView().navigateToHouseAlbum(new ArrayList<>(housePlanModels));
                            addUseInfo();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On failure the album is not opened.
                            getView().dismissProgressBar();
                        }
                    });

        }
    }

    //添加查看记录
    private void addUseInfo() {
        // The case fields are 0 when their intent extras were absent, and then nothing is
        // recorded.
        if (mCaseType > 0 && mCaseId > 0) {
            mHouseRepository.addUseInfo(mCaseId, mCaseType, 4)
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                        }

                        // Failures are ignored, and the base observer's error handling is not
                        // called.
                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    //获取户型图数据
    private void loadHousePlanList(int offset, String keyword) {
        // Fixed page size, so the offset counts pages of 20 rows.
        int limit = 20;
        mHouseRepository.getHousePlanList(offset, limit, keyword)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HousePlanListModel>() {
                    @Override
                    public void onSuccess(HousePlanListModel housePlanListModel) {
                        super.onSuccess(housePlanListModel);
                        // Offset and keyword are committed only here, so a failed request leaves
                        // the paging state as it was.
                        pageOffset = offset;
                        inputKeyword = keyword;
                        // A first page replaces the old rows even when it is empty. A null or
                        // empty page appends nothing, but the view is still refreshed and its
                        // loading state stopped.
                        if (offset == 1) {
                            mHousePlanList.clear();
                        }
                        if (housePlanListModel.getHousePlanList() != null && !housePlanListModel.getHousePlanList().isEmpty()) {
                            mHousePlanList.addAll(housePlanListModel.getHousePlanList());
                        }
                        // The same list instance is passed on each call, so the view sees every
                        // page loaded so far.
                        getView().showHousePlanList(mHousePlanList);
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the list is neither cleared nor extended; only the loading
                        // state stops.
                        getView().stopRefreshOrLoadMore();
                    }
                });
    }

    /**
     * Value from the intent, or 3 if the extra was absent.
     */
    public int getMaxSelectSize() {
        return mMaxSelectSize;
    }
}
