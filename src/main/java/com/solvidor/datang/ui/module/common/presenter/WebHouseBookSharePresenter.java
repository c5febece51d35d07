/*
 * Presents the house-book web share screen. On creation it reads the photo list, house id, case
 * type and share source from its arguments. getShareInfo and getShareLongPhotoInfo branch on
 * shareFrom: they either let the view show a platform picker or fetch share data from
 * WeChatPromotionRepository and hand it to the view. Before each fetch the progress bar is shown,
 * and the presenter itself dismisses it only on error. Separate requests record share counts and
 * behaviour statistics, and compressImage writes a bitmap to disk.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.BehaviorB2CModel;
import com.solvidor.datang.model.entity.BehaviorShareModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.WeChatPromotionShareInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class WebHouseBookSharePresenter extends BasePresenter<WebHouseBookShareContract.View>
        implements WebHouseBookShareContract.Presenter {

    private WeChatPromotionRepository mRepository;
    private HouseRepository mHouseRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private MemberRepository mMemberRepository;
    /**
     * These four are assigned only in getShareContent. Without arguments the list stays null and
     * the ints stay 0, and every house request then sends 0 for houseId and caseType.
     */
    private ArrayList<PhotoInfoModel> mPhotoInfoModels;
    private int caseType;
    private int houseId;
    private int shareFrom;


    @Inject
    ImageManager mImageManager;
    @Inject
    PrefManager prefManager;
    private CommonRepository mCommonRepository;

    @Inject
    public WebHouseBookSharePresenter(WeChatPromotionRepository repository, HouseRepository houseRepository,
                                      CompanyParameterUtils companyParameterUtils, MemberRepository memberRepository,
                                      CommonRepository commonRepository) {
        this.mRepository = repository;
        this.mHouseRepository = houseRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mMemberRepository = memberRepository;
        this.mCommonRepository = commonRepository;
    }

    /**
     * Runs on ON_CREATE, so the fields are filled before the share methods that read them are
     * called later in the screen's life.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getShareContent() {
        if (getArguments() != null) {
            mPhotoInfoModels = getArguments().getParcelableArrayList("args_web_photos");
            houseId = getArguments().getInt("intent_param_house_id");
            caseType = getArguments().getInt("intent_param_case_type");
            shareFrom = getArguments().getInt("intent_param_share_from");
        }
    }

    @Override
    public void onPhotoChange(String javascript) {
        // The argument is placed unescaped inside double quotes. For example, "a.jpg" becomes
        // javascript:changeImg("a.jpg").
        getView().notifyPhotoChange(String.format("javascript:changeImg(\"%s\")", javascript));
    }

    @Override
    public ArrayList<PhotoInfoModel> getPhotoInfoModels() {
        return mPhotoInfoModels;
    }

    @Override
    public void getShareInfo(String browser) {
        // With shareFrom 13 no request is made: the view shows the getShareWithWiXin platforms and
        // gets browser as its callback.
        if (shareFrom == 13) {
            getView().showHouseBookSharePlatform(SocialShareMediaEnum.getShareWithWiXin(), browser);
        } else {
            // Any other shareFrom value fetches the share info right away for WEIXIN_FAVORITE.
            getShareBookInfo(SocialShareMediaEnum.WEIXIN_FAVORITE, browser);
        }

    }

    public void getShareBookInfo(SocialShareMediaEnum socialShareMediaEnum, String browser) {
        getView().showProgressBar();
        // browser is forwarded as the first argument and "0" as the last. shareLongPhotoInfo sends
        // "1" in that position and has no browser argument.
        mRepository.getHouseBookShareInfo(browser, houseId, caseType, "0")

                .compose(
                        getView().getLifecycleProvider()
                                .<WeChatPromotionShareInfoModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {

                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel weChatPromotionShareInfoModel) {
                        super.onSuccess(weChatPromotionShareInfoModel);
                        // Success only forwards the model with the media given by the caller; the
                        // progress bar is not dismissed here.
                        getView().shareHouseBook(socialShareMediaEnum, weChatPromotionShareInfoModel);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Error is the only path where the presenter dismisses the progress bar
                        // shown at the start.
                        getView().dismissProgressBar();
                    }

                });
    }

    /**
     * 请求长图分享信息
     */
    public void shareLongPhotoInfo(final SocialShareMediaEnum media, final String strCallbackJs) {
        getView().showProgressBar();
        mRepository.getShareLink(houseId, caseType, "1")
                .compose(getView().getLifecycleProvider()
                        .<WeChatPromotionShareInfoModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel shareInfoModel) {
                        super.onSuccess(shareInfoModel);
                        // Only the share content string of the model reaches the view, along with
                        // the media and callback this method received.
                        getView().shareLongPhotoInfo(shareInfoModel.getShareContent(), media, strCallbackJs);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);

                    }
                });
    }

    public void getShareLongPhotoInfo(String strCallbackJs) {
        // Because the type is cleared first, behaviorShareVisiting returns early for
        // WEIXIN_FAVORITE after this call unless the shareFrom 5 branch sets the type again.
        SocialShareMediaEnum.WEIXIN_FAVORITE.setBehaviorShareVisitingType(null);
        // shareFrom 12 shows the picker without a request. 5 tags the media before requesting the
        // link, and any other value requests the link untagged.
        if (shareFrom == 12) {
            getView().showHouseSharePlatform(SocialShareMediaEnum.getShareWithWiXin(), strCallbackJs);
        } else if (shareFrom == 5) {
            SocialShareMediaEnum socialShareMediaEnum = SocialShareMediaEnum.WEIXIN_FAVORITE;
            // Enum constants are shared, so this type stays set on WEIXIN_FAVORITE until the next
            // call of this method clears it.
            socialShareMediaEnum.setBehaviorShareVisitingType("1301");
            shareLongPhotoInfo(socialShareMediaEnum, strCallbackJs);
        } else {

            shareLongPhotoInfo(SocialShareMediaEnum.WEIXIN_FAVORITE, strCallbackJs);
        }

    }

    @Override
    public void shareCount() {
        // Uses the same houseId and caseType as the share requests. Errors go only to the default
        // observer.
        mHouseRepository.shareCount(houseId, caseType)
                .compose(getView().getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void addCountOption(SHARE_MEDIA shareMedia) {
        // The second argument is 2 for SHARE_MEDIA.WEIXIN_CIRCLE and 1 for any other media,
        // including null. There is no lifecycle binding, so the request may finish after the view
        // is gone, and the empty onError ignores failures.
        mRepository.addCountOption(10, shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE ? 2 : 1, caseType, houseId)
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /***
     * 行为分析
     * @param socialShareMediaEnum
     */
    public void behaviorShareVisiting(SocialShareMediaEnum socialShareMediaEnum) {
        BehaviorB2CModel searchLogModel = new BehaviorB2CModel();
        // Nothing is built or sent when the media is null or has no visiting type. For
        // WEIXIN_FAVORITE after getShareLongPhotoInfo, that type is set only on the shareFrom 5
        // path.
        if (socialShareMediaEnum == null || socialShareMediaEnum.getBehaviorShareVisitingType() == null) {
            return;
        }
        // Archive and city ids are added only when an archive model exists; appending "" turns the
        // numbers into strings.
        if (mCompanyParameterUtils.getArchiveModel() != null) {
            searchLogModel.setArchiveId(mCompanyParameterUtils.getArchiveModel().getArchiveId() + "");
            searchLogModel.setCityId(mCompanyParameterUtils.getArchiveModel().getCityId() + "");
        }
        if (socialShareMediaEnum != null && socialShareMediaEnum.getBehaviorShareVisitingType() != null) {
            searchLogModel.setSourceType(socialShareMediaEnum.getBehaviorShareVisitingType());
        }
        // The case id is kept only if StringUtil.parseInt with default 0 gives more than 0. For
        // example, "12" is sent, while "", "0" and "-3" are left out.
        if (!TextUtils.isEmpty(socialShareMediaEnum.getCaseId()) && !"0".equals(socialShareMediaEnum.getCaseId()) && StringUtil.parseInt(socialShareMediaEnum.getCaseId(), 0) > 0) {
            searchLogModel.setCaseId(socialShareMediaEnum.getCaseId());
        }
        // The case type only has to be non-empty and not "0"; unlike the case id, it is not
        // parsed.
        if (!TextUtils.isEmpty(socialShareMediaEnum.getCaseType()) && !"0".equals(socialShareMediaEnum.getCaseType())) {
            searchLogModel.setCaseType(socialShareMediaEnum.getCaseType());
        }
        searchLogModel.setStatisType("1");
        // The result is not used and the request is not bound to the view's lifecycle.
        mCommonRepository.behaviorShareVisiting(searchLogModel)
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

    @Override
    public File compressImage(Bitmap bitmap) {
        // The file is named from the current milliseconds plus ".jpg" inside the "image" disk
        // directory. This line runs outside the try, so a failure here propagates to the caller
        // instead of returning null.
        File file = new File(mImageManager.getDiskFileDir("image"), System.currentTimeMillis() + ".jpg");
        try {
            mImageManager.saveBitmap(bitmap, file.getPath());
            // The bitmap is recycled once it has been saved, so callers must not draw it after
            // this method returns, whether it succeeded or not.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            // Returns what ImageManager.compress produces from the saved file, not the saved file
            // itself.
            return mImageManager.compress(file);
        } catch (Exception e) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            // Any exception from saving or compressing yields null.
            return null;
        }
    }
    private boolean isShare;
    @Override
    public void setPageStatus(boolean isShare) {
        this.isShare=isShare;
    }
}
