/*
 * Loads a paged list of key log details from HouseRepository and feeds it to the view. On
 * ON_CREATE it takes a request body and a KeyLogReportsModel from the intent, then requests page
 * 1. Refresh reloads page 1, and load more asks for the page after the one stored in the body.
 * Each response either replaces the list (page 1) or appends to it. A failed request restores the
 * body's page offset to the last page that loaded.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.GetKeyStatisticBody;
import com.solvidor.datang.model.body.KeyLogDetailModel;
import com.solvidor.datang.model.entity.KeyLogReportsModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.activity.KeyLogDetailReturnActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KeyLogDetailReturnPrensenter extends BasePresenter<KeyLogDetailReturnContract.View> implements KeyLogDetailReturnContract.Presenter {

    /**
     * Last page that loaded, used to roll the body's page offset back after a failed request.
     */
    private int currentPageOffset;
    /**
     * Accumulated rows of all loaded pages; the same list object is passed to the view on each
     * update.
     */
    private ArrayList<KeyLogDetailModel> mDetailLogList = new ArrayList<>();
    public String type;
    public KeyLogReportsModel model;
    /**
     * Request parameters reused for every page load; only its filter fields and page offset are
     * rewritten.
     */
    public GetKeyStatisticBody body;

    @Inject
    HouseRepository mHouseRepository;

    @Inject
    public KeyLogDetailReturnPrensenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Starts as if page 1 were the last one loaded, so a failure on the first request rolls
        // the offset back to 1.
        currentPageOffset = 1;
        if (getIntent() != null) {
            this.body = (GetKeyStatisticBody) getIntent().getSerializableExtra(KeyLogDetailReturnActivity.REQUEST_BODY);
            // Every page request asks for 15 rows.
            this.body.setPageRows(15);
            this.model = getIntent().getParcelableExtra(KeyLogDetailReturnActivity.KEY_LOG_MODEL);
            this.type = this.model.getType();
        }
        getView().initView();
        loadData(1);
    }

    /**
     * 刷新数据
     */
    @Override
    public void refreshList() {
        loadData(1);
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMoreList() {
        // Continues from the body's offset. After a failure loadHouseError has reset that offset
        // to the last loaded page, so the same page is retried. Example: page 3 has loaded and
        // load more requests 4. If 4 fails, the offset returns to 3, and the next load more asks
        // for 4 again.
        loadData(this.body.getPageOffset() + 1);
    }

    public String getType() {
        return type;
    }

    /**
     * Copies the model's user id, build id, type and log type into the body on each call and sets
     * the requested page. It then subscribes through the view's lifecycle provider, so the request
     * is tied to the view's lifecycle.
     */
    private void loadData(final int pageOffset) {
        if (this.model != null) {
            this.body.setUserId("" + this.model.getUserId());
            this.body.setBuildId("" + this.model.getBuildId());
            // keyStatus takes the model's type, the same value cached in the type field.
            this.body.setKeyStatus(this.model.getType());
            this.body.setLogType(this.model.getLogType());
        }
        // Set before the request is sent so loadMoreList can read the requested page back from the
        // body.
        this.body.setPageOffset(pageOffset);
        mHouseRepository.getKeyStatisticDetail(this.body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<KeyLogDetailModel>>() {
                    @Override
                    public void onSuccess(List<KeyLogDetailModel> keyLogReportsModels) {
                        super.onSuccess(keyLogReportsModels);
                        getDataSuccess(pageOffset, keyLogReportsModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadHouseError(e);
                    }
                });
    }


    /**
     * On failure, stops the view's refresh or load more indicator and rolls the page offset back.
     * The error layout appears only when netExceptionMessage yields text and no rows are loaded,
     * so a failed load more keeps the existing list on screen.
     */
    public void loadHouseError(Throwable e) {
        getView().stopRefreshOrLoadMore();
        body.setPageOffset(currentPageOffset);
        //http请求错误展示错误布局
        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
            if (mDetailLogList == null || mDetailLogList.isEmpty()) {
                getView().showErrorView(true);
            }
        }
    }

    /**
     * Records the page as loaded. Page 1 chooses between the empty and content layouts and clears
     * old rows before adding; later pages only append. An empty later page changes no data and
     * just stops the loading indicator.
     */
    private void getDataSuccess(int current, List<KeyLogDetailModel> logReportsModels) {
        //如果是第一页，则展示或隐藏内容布局和空布局
        currentPageOffset = current;
        if (current == 1) {
            if (logReportsModels.isEmpty()) {
                getView().showEmptyView();
            } else {
                getView().showContentView();
            }
            //列表加入数据前先清除原数据
            mDetailLogList.clear();
        }

        if (!logReportsModels.isEmpty()) {
            mDetailLogList.addAll(logReportsModels);
            getView().setData(mDetailLogList);
        }
        getView().stopRefreshOrLoadMore();
    }
}
