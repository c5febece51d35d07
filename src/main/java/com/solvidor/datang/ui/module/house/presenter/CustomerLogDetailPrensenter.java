/*
 * Presents a paged list of customer take-look records. On create it reads the request body and
 * title from the intent, sets the page size, asks the common repository for the core-info-type
 * setting and loads page 1. Refresh reloads page 1 and load-more asks for the page after the
 * body's current offset, and both go through loadData. The body's page offset is moved before each
 * request and rolled back to currentPageOffset, the last page that loaded, if the request fails.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CustomerDetailLogBody;
import com.solvidor.datang.model.entity.CustomerDetailLogModel;
import com.solvidor.datang.model.entity.CustomerLogModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.activity.CustomerLogDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 *
 * 客户带看记录列表
 * 客户报备信息
 */

public class CustomerLogDetailPrensenter extends BasePresenter<CustomerLogDetailReturnContract.View>
        implements CustomerLogDetailReturnContract.Presenter {

    /**
     * Collects records across pages and is cleared only when page 1 succeeds. The same list object
     * is handed to the view on every update.
     */
    private ArrayList<CustomerDetailLogModel> mDetailLogList = new ArrayList<>();
    /**
     * The last page that loaded successfully. It is used to undo the body's offset change after a
     * failed request.
     */
    private int currentPageOffset;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    CommonRepository mCommonRepository;
    //标题
    public String title;
    //列表请求体
    public CustomerDetailLogBody body;
    public CustomerLogModel model;
    //客户报备的核心信息
    private String mCoreInformationType;

    @Inject
    public CustomerLogDetailPrensenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Starting at 1 means a failure on the very first load rolls the body back to page 1.
        currentPageOffset = 1;

        if (getIntent() != null && getIntent() != null) {
            body = (CustomerDetailLogBody) getIntent().getSerializableExtra(CustomerLogDetailActivity.REQUEST_BODY);
            getView().setTitleStr(getIntent().getStringExtra(CustomerLogDetailActivity.TITLE));
            // Every request sent by this presenter asks for 15 rows per page.
            body.setPageRows(15);
        }

        // loadData does not use this setting, so the list load does not depend on this request or
        // its result.
        getmCoreInfoType();

        getView().initView();

        loadData(1);
    }


    /**
     * 获取"客户报备核心信息"的配置
     */
    private void getmCoreInfoType() {

        mCommonRepository.getCompSysParams()
                .compose(getView().<Map<String, SysParamInfoModel>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> compParamInfoModelMap) {
                        super.onSuccess(compParamInfoModelMap);
                        // If the CORE_INFO_TYPE entry is missing, the value falls back to "0". The
                        // view is given a value in either case once the request succeeds.
                        SysParamInfoModel informationType = compParamInfoModelMap.get("CORE_INFO_TYPE");

                        if (informationType != null)
                            mCoreInformationType = informationType.getParamValue();
                        else {
                            mCoreInformationType = "0";
                        }
                        getView().setmCoreInfoType(mCoreInformationType);
                    }
                });
    }

    /**
     * 刷新列表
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
        // Works from the body's offset, not from currentPageOffset. For example, with page 2
        // loaded, a failed request for page 3 resets the body to 2, so the next call asks for page
        // 3 again.
        loadData(body.getPageOffset() + 1);
    }

    //加载数据
    private void loadData(final int pageOffset) {
        // The offset is set before the request so the body that is sent carries the requested
        // page. pageOffset is final because the observer reads it later.
        body.setPageOffset(pageOffset);
        mHouseRepository
                .getCustomerDetailLogList(body)
                .compose(getView().<List<CustomerDetailLogModel>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<CustomerDetailLogModel>>() {

                    @Override
                    public void onSuccess(List<CustomerDetailLogModel> keyLogReportsModels) {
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
     * 列表加载失败
     *
     * @param e 异常
     */
    public void loadHouseError(Throwable e) {
        getView().stopRefreshOrLoadMore();
        body.setPageOffset(currentPageOffset);
        //空列表的情况下
        if (!TextUtils.isEmpty(netExceptionMessage(e))
                && (mDetailLogList == null || mDetailLogList.isEmpty())) {
            getView().showErrorView(true);
        }
    }

    private void getDataSuccess(int pageOffset, List<CustomerDetailLogModel> logReportsModels) {
        this.currentPageOffset = pageOffset;

        // Page 1 chooses between the empty and content views and clears the old rows, so a refresh
        // replaces the list while later pages only append.
        if (pageOffset == 1) {
            if (logReportsModels.isEmpty()) {
                getView().showEmptyView();
            } else {
                getView().showContentView();
            }
            mDetailLogList.clear();
        }
        // An empty later page adds nothing and does not push data to the view, but it still stops
        // the loading animation.
        if (!logReportsModels.isEmpty()) {
            mDetailLogList.addAll(logReportsModels);
            getView().setData(mDetailLogList);
        }
        getView().stopRefreshOrLoadMore();
    }

}
