/*
 * Presenter that pages share billboard records fifteen at a time from SmallStoreRepository,
 * keeping accumulated rows in mLogList and the last loaded page in currentPageOffset. Every resume
 * and every refreshList reload page 1, and loadMoreList asks for currentPageOffset + 1.
 * getDataSuccess then replaces or appends rows and pushes the whole list to the view. The
 * presenter also moves builds in or out of the shop, fetches share payloads for new and ordinary
 * houses, and reports share actions to CommonRepository. Most requests are tied to the view
 * through bindToLifecycle; the share report is not.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.BehaviorB2CModel;
import com.solvidor.datang.model.entity.BehaviorShareModel;
import com.solvidor.datang.model.entity.ShareMakeCustBillBoardModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.WeiDianInforModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListItemModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShareMakeCustBillBoardPresenter extends BasePresenter<ShareMakeCustBillBoardContract.View> implements ShareMakeCustBillBoardContract.Presenter {
    @Inject
    SmallStoreRepository mSmallStoreRepository;
    @Inject
    NewHouseRepository mNewHouseRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Holds rows from every page loaded since the last page-1 load; the same list instance is
     * handed to the view on each non-empty success.
     */
    private ArrayList<ShareMakeCustBillBoardModel> mLogList = new ArrayList<>();
    /**
     * Set to 1 on resume and otherwise changed only in getDataSuccess, so a failed load-more
     * leaves it as is and the next attempt asks for the same page again.
     */
    private int currentPageOffset;

    @Inject
    public ShareMakeCustBillBoardPresenter() {
    }

    /**
     * Runs on every ON_RESUME, not only the first, so returning to the screen reloads page 1 and
     * replaces the list.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void initOrderList() {
        currentPageOffset = 1;
        loadData(1);

    }

    public void loadData(int pageOffset) {
        // Page size is fixed at 15. pageOffset is captured by the callbacks, so the success
        // handler knows which page answered.
        mSmallStoreRepository.getShareHouseBill(15, pageOffset)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<ShareMakeCustBillBoardModel>>() {
                    @Override
                    public void onSuccess(List<ShareMakeCustBillBoardModel> logReportsModels) {
                        super.onSuccess(logReportsModels);
                        getView().dismissProgressBar();
                        getDataSuccess(pageOffset, logReportsModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadHouseError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * The error view appears only when netExceptionMessage yields non-empty text and no rows have
     * been loaded yet. With rows already showing, the list stays and only the indicator stops.
     */
    public void loadHouseError(Throwable e) {
        getView().stopRefreshOrLoadMore();
        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
            if (mLogList == null || mLogList.isEmpty()) {
                getView().showErrorView(true);
            }
        }

    }

    public void behaviorShareVisiting(SocialShareMediaEnum share_media) {
        BehaviorB2CModel model = new BehaviorB2CModel();
        // Returns before any request when there is no media or it maps to no visiting type, so
        // nothing is reported.
        if (share_media == null || share_media.getBehaviorShareVisitingType() == null) {
            return;
        }
        // Archive and city ids are sent only when an archive model exists, and they are converted
        // to strings by concatenation.
        if (mCompanyParameterUtils.getArchiveModel() != null) {
            model.setArchiveId(mCompanyParameterUtils.getArchiveModel().getArchiveId() + "");
            model.setCityId(mCompanyParameterUtils.getArchiveModel().getCityId() + "");
        }
        if (share_media != null) {
            model.setSourceType(share_media.getBehaviorShareVisitingType());
        }
        // The case id is sent only when it is non-empty, not "0" and parses to a positive value,
        // so "12" is sent while "0" and "-3" are not.
        if (!TextUtils.isEmpty(share_media.getCaseId()) && !"0".equals(share_media.getCaseId()) && StringUtil.parseInt(share_media.getCaseId(), 0) > 0) {
            model.setCaseId(share_media.getCaseId());
        }
        // The case type only has to be non-empty and not "0"; it is never parsed.
        if (!TextUtils.isEmpty(share_media.getCaseType()) && !"0".equals(share_media.getCaseType())) {
            model.setCaseType(share_media.getCaseType());
        }
        model.setStatisType("1");
        // Not bound to the view lifecycle, and both callbacks only defer to the base observer, so
        // the outcome never reaches the view.
        mCommonRepository.behaviorShareVisiting(model)
                .subscribe(new DefaultDisposableSingleObserver<BehaviorShareModel>() {
                    @Override
                    public void onSuccess(BehaviorShareModel object) {
                        super.onSuccess(object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * A page-1 result chooses between the empty and content states and clears old rows before
     * appending, so a refresh replaces the list. Later pages only append, and an empty later page
     * leaves the shown data untouched. For example, page 1 with 15 rows and then page 2 with 4
     * rows gives 19 rows and currentPageOffset 2.
     */
    private void getDataSuccess(int pageOffset, List<ShareMakeCustBillBoardModel> logReportsModels) {
        currentPageOffset = pageOffset;
        if (pageOffset == 1) {
            if (logReportsModels.isEmpty()) {
                getView().showEmptyView();
            } else {
                getView().showContentView();
            }
            mLogList.clear();
        }
        if (!logReportsModels.isEmpty()) {
            mLogList.addAll(logReportsModels);
            getView().setDatas(mLogList);
        }
        getView().stopRefreshOrLoadMore();
    }

    @Override
    public void refreshList() {
        loadData(1);
    }

    @Override
    public void loadMoreList() {
        loadData(currentPageOffset + 1);
    }

    @Override
    public void moveWeiNewBuildOut(int type, String buildIds) {
        getView().showProgressBar();
        mSmallStoreRepository.moveWeiNewBuildOut(type, buildIds)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // Type 1 is reported as a move into the shop, and any other value as a
                        // move out.
                        if (type == 1) {
                            getView().toast("转入微店成功");
                        } else {
                            getView().toast("转出微店成功");
                        }
                        getView().dismissProgressBar();
                        // Reloads from page 1 so the list shows the result of the move.
                        refreshList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onShareClickForNewHouse(NewHouseListItemModel model) {
        getView().showProgressBar();
        // The build id is sent as a string, the logged-in account must be a numeric string because
        // Integer.parseInt converts it, and the city comes from the archive model.
        mNewHouseRepository.getShare(String.valueOf(model.getBuildId()), Integer.parseInt(NimUIKit.getAccount()), mCompanyParameterUtils.getArchiveModel().getCityId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                    @Override
                    public void onSuccess(ShareMiniModel shareMiniModel) {
                        super.onSuccess(shareMiniModel);
                        getView().dismissProgressBar();
                        getView().shareMini(shareMiniModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    public void shareMiniForNomalHouse(WeiDianInforModel weiDianInforModel) {
        getView().showProgressBar();
        mHouseRepository.getShareMini(weiDianInforModel.getHouseId(), weiDianInforModel.getCaseType(), false)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                    @Override
                    public void onSuccess(ShareMiniModel shareMiniModel) {
                        if (shareMiniModel != null) {
                            // Share type "1" uses mini-program sharing; any other type becomes a
                            // SocialShareMediaEnum.WIXIN link share built from the payload's URL,
                            // title, content and image.
                            if ("1".equals(shareMiniModel.getShareType())) {
                                getView().shareMini(shareMiniModel);
                            } else {
                                getView().shareHouseForNomalHouse(SocialShareMediaEnum.WIXIN, shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(), shareMiniModel.getShareImage());
                            }
                        } else {
                            getView().shareHouseForNomalHouse(SocialShareMediaEnum.WIXIN, shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(), shareMiniModel.getShareImage());
                        }
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
