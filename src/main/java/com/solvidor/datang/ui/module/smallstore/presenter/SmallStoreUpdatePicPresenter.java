/*
 * Drives the small-store page. On every resume it reads the page index from the launching intent
 * to scroll the view, and looks up the logged-in member's archive to resolve and show their
 * service region and sections. It also saves a declaration text, routes a chosen share platform to
 * a mini-program, plain, in-app IM or QR-code share, gates sharing on real-VIP status, counts
 * shares, and fetches the store name and flagship-store link. Two fields are shared state for the
 * share paths: the SmallStoreListModel passed in by setSmallStoreListModel, and the sectionName
 * set once the region lookup finishes.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.UpdateDeclarationBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.PlusOrRealVipEnum;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SmallStoreListModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.extension.SystemNotificationAttachment;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ViewUtils;
import com.solvidor.datang.utils.VipDialogUtils;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SmallStoreUpdatePicPresenter extends BasePresenter<SmallStoreUpdatePicContract.View> implements SmallStoreUpdatePicContract.Presenter {
    private SmallStoreRepository mSmallStoreRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    /**
     * Unlike the other repositories, this one is filled by field injection after the constructor
     * has run, so it is still null inside the constructor. It is package-private so the members
     * injector in this package can assign it.
     */
    @Inject
    WeChatPromotionRepository mWeChatPromotionRepository;
    private IMSendMessageUtil mImSendMessageUtil;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Created by canShare the first time a user who is not a real VIP tries to share, and reused
     * after that.
     */
    private VipDialogUtils mVipDialogUtils;
    /**
     * Raw value of the args_fragment_type extra, read again on every resume.
     */
    private String pageType;


    /**
     * Share payload supplied by the view. It stays null until setSmallStoreListModel is called;
     * meanwhile shareNormal shows a failure toast.
     */
    private SmallStoreListModel smallStoreListModel;
    /**
     * Region and section label from the last region lookup. It stays null until that lookup
     * finishes, and shareArgen puts an empty string in its place.
     */
    private String sectionName;

    @Inject
    public SmallStoreUpdatePicPresenter(SmallStoreRepository smallStoreRepository, CommonRepository commonRepository, MemberRepository memberRepository, IMSendMessageUtil imSendMessageUtil, CompanyParameterUtils companyParameterUtils) {
        mSmallStoreRepository = smallStoreRepository;
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
        mImSendMessageUtil = imSendMessageUtil;
        mCompanyParameterUtils = companyParameterUtils;
    }


    /**
     * Bound to ON_RESUME rather than a one-time event, so the scroll and the archive and region
     * lookups repeat each time the screen returns to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void initArguments() {
        pageType = getIntent().getStringExtra("args_fragment_type");
        // Only values that pass checkNum are parsed, and only indexes 1 and 2 scroll. For example
        // "2" gives scroll(2), while "0", "3" or a missing extra leave the position unchanged.
        if (!TextUtils.isEmpty(pageType) && StringUtil.checkNum(pageType)) {
            int index = Integer.valueOf(pageType).intValue();
            if (index > 0 && index <= 2) {
                getView().scroll(index);
            }
        }
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().<ArchiveModel>bindToLifecycle())
                .subscribe(archiveModel -> {
                    // Service regions and zones arrive as space-separated id lists, which are
                    // trimmed and split on single spaces below.
                    String reg = archiveModel.getServiceReg();
                    String sections = archiveModel.getServiceZoneIds();
                    // With no section ids no lookup is made, so the label already on screen is
                    // kept.
                    if (!TextUtils.isEmpty(sections)) {
                        String[] sectionArray = sections.trim().split(" ");
                        // Region ids are optional: an empty reg sends null to the lookup while the
                        // section ids are still sent.
                        String[] regionArrray = null;
                        if(!TextUtils.isEmpty(reg)) {
                            regionArrray = reg.trim().split(" ");
                        }
                        // Bound to the view's lifecycle like the archive stream, so late results
                        // are dropped once it ends. Lookup errors are only printed.
                        mCommonRepository.getRegionListByRegionIdAndSectionId(regionArrray, sectionArray)
                                .compose(getView().getLifecycleProvider().<List<RegionModel>>bindToLifecycle())
                                .subscribe(this::setRegionSectionName, Throwable::printStackTrace);
                    }
                });
    }

    /**
     * Caches the formatted label for shareArgen before passing it to the view.
     */
    private void setRegionSectionName(List<RegionModel> regionModelList) {
        sectionName = ViewUtils.getRegionSectionName(regionModelList);
        getView().setRegionSection(sectionName);
    }

    @Override
    public void updateDeclaration(final String declaration) {
        // Empty declarations are rejected here with a toast and never reach the repository.
        if (TextUtils.isEmpty(declaration)) {
            getView().toast("宣言不能为空");
        } else {
            UpdateDeclarationBody updateDeclarationBody = new UpdateDeclarationBody();
            // The declaration text is sent in the body's professionSub field.
            updateDeclarationBody.setProfessionSub(declaration);
            mSmallStoreRepository.updateDeclaration(updateDeclarationBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The view receives the submitted text only after the server call
                            // completes. Failures get only the default observer's handling.
                            getView().updateInforSuccess(declaration);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }


    @Override
    public void onChooseSharePlatform(SocialShareMediaEnum socialShareMediaEnum) {
        // WeChat uses the mini-program share only when a model is present and its flag is 0.
        // Otherwise it falls back to shareNormal, as does every platform not matched below.
        if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.WEIXIN)) {
            if (smallStoreListModel != null && smallStoreListModel.getFlag() == 0) {
                getView().shareMini(smallStoreListModel.getUrl(), smallStoreListModel.getTitle(),
                        smallStoreListModel.getDes(), smallStoreListModel.getBbsPhoto(),
                        smallStoreListModel.getAppUrl(), smallStoreListModel.getAppId());
            } else {
                shareNormal(socialShareMediaEnum);
            }
        } else if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.MORE)) {
            // MORE opens the in-app IM share; its picker result comes back through
            // shareArgen(Intent).
            getView().shareArgen("");
        } else if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.TWITTER)) {
            // The TWITTER entry triggers QR-code generation from the current model, which is
            // passed along even when null.
            getView().generateQrCode(smallStoreListModel);
        } else {
            shareNormal(socialShareMediaEnum);
        }
    }

    @Override
    public void setSmallStoreListModel(SmallStoreListModel smallStoreListModel) {
        this.smallStoreListModel = smallStoreListModel;
    }

    /**
     * Handles the contact picker result. It reads the target id, an optional message and the
     * session type from the intent, sends a card-style custom message, then sends a text message
     * if one was typed.
     */
    @Override
    public void shareArgen(Intent data) {
        String selected = data.getStringExtra("request_result_data_id");
        String guestBook = data.getStringExtra("request_result_data_content");
        SessionTypeEnum sessionTypeEnum = (SessionTypeEnum) data.getSerializableExtra("request_result_data_type");

        SystemNotificationAttachment customAttachment = new SystemNotificationAttachment(63);
        customAttachment.setSecretShowType("2");

        // Title and content are built from the model's user name and the cached sectionName. A
        // missing section leaves an empty slot rather than the text "null".
        String title = "金牌经纪人" + smallStoreListModel.getUserName() + "，微信买房租房联系我";
        String content = "我服务于" + (sectionName == null ? "" : sectionName) + "，为您提供最专业房屋中介服务";
        customAttachment.setContent(content);
        customAttachment.setTitle(title);
        customAttachment.setPhoto(smallStoreListModel.getBbsPhoto());

        IMMessage customMessage = MessageBuilder.createCustomMessage(selected,
                sessionTypeEnum, customAttachment);
        Map<String, Object> map = new HashMap<>();
        // The store URL travels in the message's remote extension under the key URL, not in the
        // attachment.
        map.put("URL", smallStoreListModel.getUrl());
        customMessage.setRemoteExtension(map);

        // The card is sent before the optional message, so the message follows the card.
        mImSendMessageUtil.sendMessage(customMessage, false, null);
        // 发送留言
        if (!TextUtils.isEmpty(guestBook)) {
            IMMessage imMessage = MessageBuilder.createTextMessage(selected, sessionTypeEnum, guestBook);
            mImSendMessageUtil.sendMessage(imMessage, true, null);
        }
        getView().toast("分享成功");
    }

    @Override
    public void validateUserRight(String title, String desc) {
        // The share dialog opens only when the server accepts the title and description check.
        // Errors go to the default observer and open nothing.
        mMemberRepository.validateUserRight(title, desc)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().showSocialShareDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public boolean canShare() {
        // Returns true for real VIPs. Otherwise it shows the real-name dialog with the
        // SMALL_STORE_REAL_VIP_TIP texts and returns false, and the caller must then stop the
        // share itself.
        boolean flag = true;
        if (!mCompanyParameterUtils.isRealVip()) {
            if (mVipDialogUtils == null) {
                mVipDialogUtils = new VipDialogUtils(getActivity(), mCompanyParameterUtils, mCommonRepository);
            }
            mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getTitle(),
                    PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getContent(),
                    PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getSureBtnText(),
                    PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getCancleBtnText());
            flag = false;
        }
        return flag;
    }


    private void shareNormal(SocialShareMediaEnum socialShareMediaEnum) {
        if (smallStoreListModel == null) {
            getView().toast("获取分享信息失败！");
        } else {
            // Uses the own-store title and user photo only when both are non-empty. If either is
            // missing, both fall back to title and bbsPhoto, so the two sources are never mixed.
            if (!TextUtils.isEmpty(smallStoreListModel.getTitleForOwnSmallStore()) && !TextUtils.isEmpty(smallStoreListModel.getUserPhotoForOwnSmallStore())) {
                getView().normalShare(socialShareMediaEnum,
                        smallStoreListModel.getUrl(), smallStoreListModel.getTitleForOwnSmallStore(),
                        smallStoreListModel.getDes(), smallStoreListModel.getUserPhotoForOwnSmallStore());
            } else {
                getView().normalShare(socialShareMediaEnum,
                        smallStoreListModel.getUrl(), smallStoreListModel.getTitle(),
                        smallStoreListModel.getDes(), smallStoreListModel.getBbsPhoto());
            }
        }
    }

    /**
     * 获取所在门店名字
     */
    public void getFirmName() {
        // Waits for both the organization and the login archive, then takes the first department
        // whose deptId equals the user's deptId. When the organization or its list is null, the
        // zipper returns null instead.
        Single.zip(mCommonRepository.getCompanyOrganizationNew().toSingle(), mMemberRepository.getLoginArchive().toSingle(), (companyOrganizationModel, archiveModel) -> companyOrganizationModel != null && companyOrganizationModel.getDeptsList() != null ? Observable.fromIterable(companyOrganizationModel.getDeptsList())
                .filter(deptModel -> archiveModel.getUserCorrelation().getDeptId() == deptModel.getDeptId()).blockingFirst() : null).subscribe(new DefaultDisposableSingleObserver<DeptsListModel>() {
            @Override
            public void onSuccess(DeptsListModel deptModel) {
                super.onSuccess(deptModel);
                if (deptModel != null) {
                    // A department without a name is shown as an empty string.
                    getView().showDeptName(TextUtils.isEmpty(deptModel.getDeptName()) ? "" : deptModel.getDeptName());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 统计分享次数
     */
    public void addCountOption(SHARE_MEDIA share_media) {
        // WEIXIN_CIRCLE is counted with 2 and every other platform with 1. The other arguments are
        // fixed values, and failures are ignored.
        mWeChatPromotionRepository.addCountOption(2, share_media == SHARE_MEDIA.WEIXIN_CIRCLE ? 2 : 1, -1, -1).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void ifShowFlagsShip() {
        mCommonRepository.getAdminCompDept()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(adminCompDeptModel -> {
                    // The flagship entry is shown only to general managers whose admin company has
                    // a non-empty setting URL. Otherwise the view is left as it is, not told to
                    // hide the entry.
                    if (mCompanyParameterUtils.isGeneralManager() && adminCompDeptModel != null && adminCompDeptModel.getAdminComp() != null
                            && !TextUtils.isEmpty(adminCompDeptModel.getAdminComp().getFlagshipStoreSettingUrl())) {
                        getView().showFlagsShip(true, adminCompDeptModel.getAdminComp().getFlagshipStoreSettingUrl());
                    }
                });
    }
}
