/*
 * Loads the current user's stored panoramas, groups them, drops entries whose image file is gone,
 * and hands the result to the view. It also fetches system parameters for a purchase link and a
 * teaching-video URL. On ON_CREATE, initVrList starts the list query and a silent purchase-link
 * load. queryAll builds the grouped stream, getLists prunes and shows it, and getBuyUrl reloads
 * the link with user-facing tips when it is still empty.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewPanoramaPrensenter extends BasePresenter<NewPanoramaContract.View> implements NewPanoramaContract.Presenter {
    @Inject
    public PanoramaRepository panoramaRepository;
    @Inject
    public CompanyParameterUtils companyParameterUtils;

    @Inject
    public NewPanoramaPrensenter() {

    }


    /**
     * Filled only by a successful loadBuyUrl that finds the purchase-link parameter; stays null
     * until then.
     */
    private String buyUrl;
    @Inject
    public CommonRepository mCommonRepository;
    @Inject
    public FileManager fileManager;
    /**
     * Phone number passed to the repository query; it keeps its last value when no archive mobile
     * is available.
     */
    String userPhone = "";

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initVrList() {
        getLists();
        loadBuyUrl(false);
    }

    public void getLists() {
        // Shows the empty view when the query returns no groups or when it fails.
        queryAll().subscribe(lists -> {
            if (lists.isEmpty()) {
                getView().showEmptyView();
            } else {
                for (List<PanoramaModel> panoramas : lists) {//删除不存在的文件项目
                    ArrayList<PanoramaModel> deleteList = new ArrayList<>();
                    for (PanoramaModel panoramaModel : panoramas) {
                        // For each entry whose image file is missing, asks the repository to
                        // delete it and queues it for removal from the in-memory group.
                        if (!fileManager.ifFileExit(panoramaModel.getImagePath())) {
                            panoramaRepository.deletePanorama(panoramaModel);
                            deleteList.add(panoramaModel);
                        }
                    }
                    // Removal runs after the loop, because changing a list while iterating over it
                    // with for-each throws ConcurrentModificationException.
                    panoramas.removeAll(deleteList);//删除不存在的文件
                }
                List<List<PanoramaModel>> deleteList = new ArrayList<>();//删除文件数量为空的dirs
                // A group can end up empty once its missing files are pruned, so empty groups are
                // collected and dropped before display.
                for (List<PanoramaModel> panoramas : lists) {
                    if (panoramas == null || panoramas.size() == 0) {//文件为空的dir从dirs中删除
                        deleteList.add(panoramas);
                    }
                }
                lists.removeAll(deleteList);
                getView().showPanoramaListView(lists);
            }
        }, throwable -> {
            getView().showEmptyView();
            throwable.printStackTrace();
        });
    }

    /**
     * 目的：
     * 1.分组
     * 2.按各组首项的 photoType 降序排列
     */
    private Observable<List<List<PanoramaModel>>> queryAll() {
        // Reads the archive model twice and only replaces userPhone when both the model and its
        // mobile are non-null.
        if (companyParameterUtils.getArchiveModel() != null && companyParameterUtils.getArchiveModel().getUserMobile() != null) {
            userPhone = companyParameterUtils.getArchiveModel().getUserMobile();
        }
        // Items marked delete "1" are filtered out. Items with photoType 0 are keyed by their own
        // id, so each forms a single-item group. Every other item is grouped by classifyName. Each
        // group is then collected into a list, and the stream is disposed on ON_DESTROY.
        return panoramaRepository.queryAllForUserPhone(userPhone).toObservable()
                .flatMap(Observable::fromIterable)
                .filter(photoModel -> !"1".equals(photoModel.isDelete()))
                .groupBy(photoModel -> photoModel.getPhotoType() == 0 ? String.valueOf(photoModel.getId())
                        : photoModel.getClassifyName())
                .flatMap(pg -> pg.toList().toObservable()).toList()
                .map(objects -> {
                    // Orders groups by the photoType of their first item, descending; for
                    // first-item types 0, 2, 1 the result is 2, 1, 0. Every group has at least one
                    // item, so get(0) is valid.
                    Collections.sort(objects,
                            (o1,o2) -> o2.get(0).getPhotoType() - o1.get(0).getPhotoType());
                    return objects;
                }).compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .toObservable();
    }

    /**
     * 加载购买地址
     */
    public void loadBuyUrl(boolean showTips) {
        // Only the user-triggered path shows a progress bar and toasts; the silent load from
        // initVrList shows neither.
        if (showTips) {
            getView().showProgressBar("正在获取购买地址，请稍后再试");
        }
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        // The progress bar is dismissed on both success and error, so a visible
                        // bar always closes when the request ends.
                        getView().dismissProgressBar();
                        SysParamInfoModel sysParamInfoModel = stringSysParamInfoModelMap.get("RICOH_CAMERA_PURCHASE_LINK");
                        if (sysParamInfoModel != null) {
                            buyUrl = sysParamInfoModel.getParamValue();
                        } else {
                            if (showTips) {
                                getView().toast("没有得到购买地址，请联系客服");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        if (showTips) {
                            getView().toast("没有得到购买地址，请联系客服");
                        }
                    }
                });
    }

    /**
     * 获取购买地址
     */
    public String getBuyUrl() {
        // The reload runs asynchronously, so this call still returns the current empty or null
        // value; a later call sees the loaded URL.
        if (TextUtils.isEmpty(buyUrl)) {
            loadBuyUrl(true);
        }
        return buyUrl;
    }

    /**
     * 点击教学视频
     */
    @Override
    public void onClickTeachingVideo() {
        mCommonRepository.getAdminSysParams()
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                        // When the VR_VIDEO parameter is absent, nothing happens and the user gets
                        // no feedback.
                        if (sysParamInfoModelMap.containsKey("VR_VIDEO")) { // 获取接口中VR视频地址
                            getView().navigationToVideoPlayActivity(sysParamInfoModelMap.get("VR_VIDEO").getParamValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
