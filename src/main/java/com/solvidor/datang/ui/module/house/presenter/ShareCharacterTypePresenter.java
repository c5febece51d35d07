/*
 * Loads share templates for one house once the hosting screen is created, then turns the template
 * the user picks into a share action. On create, the house detail and share type are read from the
 * intent into fields that onWXShare relies on later. The template list is fetched and handed to
 * the view, with a progress bar shown from subscription until success or error. onWXShare switches
 * on the stored share type: type 1 builds a text share from the house detail, and type 3 hands the
 * detail and template to a multi-image share screen.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.MediaListModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShareCharacterTypePresenter extends BasePresenter<ShareCharacterTypeContract.View> implements ShareCharacterTypeContract.Presenter {

    private HouseRepository houseRepository;

    /**
     * Set once on create from the intent; it is null if the extra is absent, and then no templates
     * are requested.
     */
    private HouseDetailModel mHouseDetailModel;
    /**
     * Share type read from the intent; it is -1 when the extra is missing, which matches no case
     * in onWXShare, so a pick then does nothing.
     */
    private int mShareType;

    @Inject
    public ShareCharacterTypePresenter(HouseRepository houseRepository) {
        this.houseRepository = houseRepository;
    }


    /**
     * Runs on the ON_CREATE lifecycle event, so the intent extras are stored before any template
     * can be selected.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getWXShareTemplateData() {
        mHouseDetailModel = getIntent().getParcelableExtra("intent_params_house_detail");
        mShareType=getIntent().getIntExtra("intent_params_share_type",-1);
        if (mHouseDetailModel != null) {
            if (mHouseDetailModel.getHouseInfoModel() != null){
                // Needs both the detail and its house info; the request is keyed by house id and
                // case type, and bound to the view's lifecycle so its result is dropped once the
                // view is gone.
                houseRepository.getWXShareTemplate(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType())
                        .compose(getView().getLifecycleProvider().<List<WXShareTemplate>>bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<List<WXShareTemplate>>() {
                            @Override
                            protected void onStart() {
                                super.onStart();
                                getView().showProgressBar("数据加载中");
                            }

                            @Override
                            public void onSuccess(List<WXShareTemplate> wxShareTemplateList) {
                                getView().showWXShareData(wxShareTemplateList);
                                getView().dismissProgressBar();

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Lets the default observer handle the error first, then hides the
                                // progress bar.
                                super.onError(e);
                                getView().dismissProgressBar();

                            }
                        });
            }
        }
    }

    @Override
    public void onWXShare(WXShareTemplate wxShareTemplate) {
        // Only 1 and 3 are handled; any other value, including the -1 default, ignores the
        // selection.
        switch (mShareType){
            case 1 :
                shareHouseDetail(wxShareTemplate);
                break;
            case 3 :
                getView().navigateToCommonMultiImageShareActivity(mHouseDetailModel,wxShareTemplate);
                break;
        }

    }


    /**
     * Builds the share payload from mHouseDetailModel, which must already be set by the create
     * step: template text, a title of bracketed tags followed by region and building names, the
     * first photo as cover, and the share URL, each falling back to an empty string when its
     * source is missing.
     */
    private void shareHouseDetail(WXShareTemplate wxShareTemplate) {
        String templateText = "";
        if (wxShareTemplate != null) {
            templateText = wxShareTemplate.getTemplateText();
        }

        StringBuilder houseInfo = new StringBuilder();
        MediaListModel mediaListModel = mHouseDetailModel.getMediaList();
        if (mediaListModel != null) {
            List<VideoInfoModel> videoInfoModelList = mediaListModel.getVideoList();
            // The video tag is added only when at least one video exists.
            if (videoInfoModelList != null && videoInfoModelList.size() > 0) {
                houseInfo.append("[视频]");
            }
        }
        int caseType = mHouseDetailModel.getCaseType();
        // Case types 1 and 2 each add their own tag after the video tag; any other value adds
        // none.
        if (1 == caseType) {
            houseInfo.append("[出售]");
        } else if (2 == caseType) {
            houseInfo.append("[出租]");
        }

        String shareUrl = "";
        HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
        if (houseInfoModel != null) {
            // A null region or building name becomes empty, so region "A" with a null building
            // gives a title ending in "A " with a trailing space.
            houseInfo.append(houseInfoModel.getRegionName() == null ? "" : houseInfoModel.getRegionName()).append(" ");
            houseInfo.append(houseInfoModel.getBuildingName() == null ? "" : houseInfoModel.getBuildingName());
            // An empty URL is treated like null and leaves shareUrl as "".
            if (!TextUtils.isEmpty(houseInfoModel.getShareUrl())) {
                shareUrl = houseInfoModel.getShareUrl();
            }
        }

        String houseCover = "";
        if (mediaListModel != null) {
            List<PhotoInfoModel> photoList = mediaListModel.getPhotoList();
            // Only the first photo is used as the cover, and only when its address is non-null and
            // its text form is non-empty.
            if (photoList != null && photoList.size() > 0
                    && photoList.get(0).getPhotoAddress() != null
                    && !TextUtils.isEmpty(photoList.get(0).getPhotoAddress().toString())) {
                houseCover = photoList.get(0).getPhotoAddress().toString();
            }
        }
        getView().wxShare(templateText, houseInfo.toString(), houseCover, shareUrl);

    }

}
