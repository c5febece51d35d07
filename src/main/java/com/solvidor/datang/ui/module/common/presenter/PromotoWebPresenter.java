/*
 * Drives a share screen that previews poster templates and photo lists for one listing, and lets
 * the user share or pay for templates. On create, onLoaded reads the listing ids and flags from
 * the intent and shows the coin cost. Each child fragment then calls onFragmentLoaded, which loads
 * either templates or photos and passes them to the view through onDataLoaded. The template load
 * fills templateUrl, mArchiveModel, lists and titles, and loadSharePictrue and onChangeTemplateUrl
 * read them afterwards, so those calls need a finished template load. The coin cost is fetched
 * once into moneyDou and reused by the button text and the purchase dialog.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.view.View;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.MediaListModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.WeChatPromotionShareInfoModel;
import com.solvidor.datang.model.event.PromotoEvent;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.activity.PromotoWebActivity;
import com.solvidor.datang.ui.module.common.model.ShareChangeTextModel;
import com.solvidor.datang.ui.module.common.model.SharePhotoListModel;
import com.solvidor.datang.ui.module.common.model.SharePhotoModel;
import com.solvidor.datang.ui.module.common.model.ShareTemplateListModel;
import com.solvidor.datang.ui.module.common.model.ShareTemplateModel;
import com.solvidor.datang.ui.module.common.model.ShareTitleModel;
import com.solvidor.datang.ui.module.newhouse.model.PhotoListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.VipDialogUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity-scoped, so one instance and its accumulated lists live as long as the share activity.
 */
@ActivityScope
public class PromotoWebPresenter extends BasePresenter<PromotoWebContract.View> implements PromotoWebContract.Presenter {

    /**
     * Listing id from the intent; sent to the server as both the poster caseId and the photo
     * lookup id.
     */
    private int houseId;

    /**
     * Listing case type from the intent; values 1 and 2 also narrow which templates survive
     * filtering, and any other value keeps all of them.
     */
    private int caseType;

    //海报地址模板
    private String templateUrl;

    /**
     * City id from the intent, forwarded to the new-house photo request and the poster URL.
     */
    private int cityId;

    /**
     * Passed unchanged to the template list request and copied into the PromotoEvent after a
     * purchase.
     */
    private Integer classifiy;

    //type =0== 房源类型  type =1== 新房
    private int type;

    /**
     * Defaults to -1 when the intent lacks it; only 0 triggers the property-manager lookup in
     * setShareUser.
     */
    private int shareType;

    /**
     * Archive id placed in the poster URL; starts as the logged-in user's and may be swapped for a
     * department manager's.
     */
    private int shareUserArchveId;

    /**
     * Together with isSunpan, decides which template categories are kept, where they are placed
     * and which list is previewed first.
     */
    private boolean isTrueHouse;

    private boolean isSunpan;

    /**
     * Cached coin price of a paid template; empty means not fetched yet, so the next caller asks
     * the server again.
     */
    private String moneyDou;

    /**
     * When true, the first preview always comes from lists index 0, whatever the house flags say.
     */
    private boolean mFromIm;

    /**
     * Photo items shown in the photo tab; the photo loaders only add to it and hand this same
     * instance to the view.
     */
    private ArrayList<SharePhotoModel> infoModels = new ArrayList<>();

    /**
     * Tab titles kept at the same indexes as lists, so every insert into one is mirrored in the
     * other.
     */
    private List<ShareTitleModel> titles = new ArrayList<>();

    private ArrayList<ShareChangeTextModel> mShareChangeTextModels = new ArrayList<>();

    /**
     * Template groups per tab; with neither house flag set, index 0 ends up holding the full
     * filtered list.
     */
    private List<ArrayList<ShareTemplateModel>> lists = new ArrayList<>();

    /**
     * Server response whose list is replaced by the filtered templates before grouping.
     */
    private ShareTemplateListModel mShareTemplateModel;

    private HouseRepository mHouseRepository;

    private WeChatPromotionRepository mWeChatPromotionRepository;

    private NewHouseRepository mNewHouseRepository;

    private CommonRepository mCommonRepository;

    private MemberRepository mMemberRepository;

    /**
     * Logged-in user's archive, set inside the template zip; setShareUser and onChangeTemplateUrl
     * dereference it, so they need that zip to have succeeded.
     */
    private ArchiveModel mArchiveModel;

    private CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    NewHouseProjectUtils mHouseProjectUtils;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    private VipDialogUtils mVipDialogUtils;

    /**
     * Dagger injects the repositories here; mHouseProjectUtils and mNormalOrgUtils arrive by field
     * injection after construction.
     */
    @Inject
    public PromotoWebPresenter(HouseRepository houseRepository,
                        WeChatPromotionRepository weChatPromotionRepository,
                        NewHouseRepository newHouseRepository,
                        CommonRepository commonRepository,
                        MemberRepository memberRepository,
                        CompanyParameterUtils companyParameterUtils) {
        this.mHouseRepository = houseRepository;
        this.mWeChatPromotionRepository = weChatPromotionRepository;
        this.mNewHouseRepository = newHouseRepository;
        this.mCommonRepository = commonRepository;
        this.mMemberRepository = memberRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * Runs when the owning lifecycle reaches ON_CREATE, before any fragment asks for data, so the
     * fields read here are ready for onFragmentLoaded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onLoaded() {
        houseId = getIntent().getIntExtra("intent_param_house_id", 0);
        caseType = getIntent().getIntExtra("intent_param_case_type", 0);
        type = getIntent().getIntExtra(PromotoWebActivity.INTENT_PARAMS_TYPE, 0);
        cityId = getIntent().getIntExtra(PromotoWebActivity.INTENT_PARAMS_CITY_ID, 0);
        // -1 is the default so that an intent without a share type is kept apart from type 0, the
        // only value that triggers the manager lookup.
        shareType = getIntent().getIntExtra(PromotoWebActivity.INTENT_PARAMS_SHARE_TYPE, -1);
        isTrueHouse = getIntent().getBooleanExtra(PromotoWebActivity.INTENT_PARAMS_IS_TRUE_HOUSE, false);
        isSunpan = getIntent().getBooleanExtra(PromotoWebActivity.INTENT_PARAMS_IS_SUN_PAN, false);
        mFromIm = getIntent().getBooleanExtra(PromotoWebActivity.INTENT_PARAMS_FROM_IM, false);

        //设置前往充值斗币的按钮文字
        setMtvGotoPlusText();

        // Types 2 and 3 are the history-share modes, which have no menu text; house (0) and new
        // house (1) keep it.
        switch (type) {
            case 2:
                getView().hideMenuText();
                break;
            case 3:
                getView().hideMenuText();
                break;
            default:
                break;
        }
    }

    /**
     * 设置充值斗币按钮文字
     */
    public void setMtvGotoPlusText() {
        // A cached non-empty price avoids another system-parameter request; an empty cache always
        // triggers a fetch.
        if (!TextUtils.isEmpty(moneyDou)) {
            getView().setMtvGotoPlusText(moneyDou);
        } else {
            //获取模板需要消耗多少斗币
            mCommonRepository.getAdminSysParams()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> map) {
                            String money = "";
                            // A missing key leaves money empty, so the button gets an empty label
                            // and the price is fetched again next time.
                            if (map.get("POSTER_SHARE_TEMPLATE_COIN") != null) {
                                money = map.get("POSTER_SHARE_TEMPLATE_COIN").getParamValue();
                            }
                            moneyDou = money;
                            getView().setMtvGotoPlusText(money);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed fetch leaves the label unset and moneyDou empty.
                            super.onError(e);

                        }
                    });
        }
    }


    /**
     * 获取所有的海报数据
     *
     * @param index
     */
    private void getShareTemplate(int index) {
        getView().showProgressBar();
        // Waits for system parameters, the login archive and the template list together; the
        // combiner runs only when all three succeed, and any failure goes to onError.
        Single.zip(mCommonRepository.getAdminSysParams(),
                mMemberRepository.getLoginArchive().toSingle(),
                mWeChatPromotionRepository.getSharePosterTemplateList(classifiy, type),
                (map, archiveModel, shareTemplateListModel) -> {
                    mArchiveModel = archiveModel;
                    // Without SHARE_POSTER_URL, templateUrl keeps its previous value, which starts
                    // as null and is later read as an empty string.
                    SysParamInfoModel sysParamInfoModel = map.get("SHARE_POSTER_URL");
                    if (sysParamInfoModel != null) {
                        templateUrl = sysParamInfoModel.getParamValue();
                        // The six placeholders are filled in this order: template type, template
                        // id, archive id, caseType, houseId as caseId, cityId. The separator
                        // depends on whether a query string already exists, e.g. base "a?x=1"
                        // becomes "a?x=1&type=%s...", and "a" becomes "a?type=%s...".
                        if (templateUrl.contains("?")) {
                            templateUrl = templateUrl + "&type=%s&id=%s&archiveId=%s&caseType=%s&caseId=%s&cityId=%s";
                        } else {
                            templateUrl = templateUrl + "?type=%s&id=%s&archiveId=%s&caseType=%s&caseId=%s&cityId=%s";
                        }
                    }
                    return shareTemplateListModel;

                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareTemplateListModel>() {
                    @Override
                    public void onSuccess(ShareTemplateListModel shareTemplateListModel) {
                        super.onSuccess(shareTemplateListModel);
                        getView().dismissProgressBar();

                        DicConverter.convertVoCN(shareTemplateListModel.getList());
                        // Anything but a non-empty list ends in the "no template" toast, and
                        // neither tabs nor a preview are loaded.
                        if (shareTemplateListModel != null && shareTemplateListModel.getList() != null && shareTemplateListModel.getList().size() > 0) {

                            mShareTemplateModel = shareTemplateListModel;

                            //加载最新的海报地址
                            String imgUrl = getIntent().getStringExtra(PromotoWebActivity.INTENT_PARAMS_URL);

                            //过滤掉带 tagId 的模板
                            Observable.fromIterable(mShareTemplateModel.getList())
                                    .filter(shareTemplateModel -> TextUtils.isEmpty(shareTemplateModel.getTagId()))
                                    .filter(shareTemplateModel -> caseType <= 0 || caseType > 2 || shareTemplateModel.getCaseType() == 0 || shareTemplateModel.getCaseType() == caseType)
                                    .filter(shareTemplateModel -> {
                                        // A true-house listing drops class 3, a Sunpan listing
                                        // drops class 4, neither drops both, and both keeps every
                                        // class; templates with no class always stay.
                                        if (isTrueHouse && isSunpan) {
                                            //既是真实房源又是斯盘房源时保留全部模板
                                            return true;
                                        } else if (isTrueHouse) {
                                            return shareTemplateModel.getClassfiy() == null || shareTemplateModel.getClassfiy() != 3;
                                        } else if (isSunpan) {
                                            return shareTemplateModel.getClassfiy() == null || shareTemplateModel.getClassfiy() != 4;
                                        } else {
                                            return shareTemplateModel.getClassfiy() == null || shareTemplateModel.getClassfiy() != 3 && shareTemplateModel.getClassfiy() != 4;
                                        }
                                    }).toList()
                                    .subscribe(shareTemplateModels -> mShareTemplateModel.setList(shareTemplateModels));
                            //sorted: 分类排序（classifiy值越大越靠前）
                            Observable.fromIterable(mShareTemplateModel.getList())
                                    .doOnNext(shareTemplateModel -> {
                                        // Class 0 gets a display name here so its tab title does
                                        // not fall back to the number.
                                        if (shareTemplateModel.getClassfiy() != null && shareTemplateModel.getClassfiy() == 0) {
                                            shareTemplateModel.setClassfiyCn("其他");
                                        }
                                    })
                                    .sorted((o1, o2) -> Integer.compare(o2.getClassfiy() == null ? Integer.MIN_VALUE : o2.getClassfiy(),
                                            o1.getClassfiy() == null ? Integer.MIN_VALUE : o1.getClassfiy()))
                                    .groupBy(ShareTemplateModel::getClassfiy)
                                    .concatMap(groupedObservable -> groupedObservable.toList().toObservable())
                                    .subscribe(new DefaultDisposableObserver<List<ShareTemplateModel>>() {
                                        @Override
                                        public void onNext(List<ShareTemplateModel> shareTemplateModels) {

                                            ShareTitleModel titleModel = new ShareTitleModel();
                                            // A null class is stored as 0 in the title, but the
                                            // fallback label below becomes the text "null".
                                            titleModel.setClassifiy(shareTemplateModels.get(0).getClassfiy() == null ? 0 : shareTemplateModels.get(0).getClassfiy());
                                            titleModel.setClassifiyCn(TextUtils.isEmpty(shareTemplateModels.get(0).getClassfiyCn())
                                                    ? String.valueOf(shareTemplateModels.get(0).getClassfiy()) : shareTemplateModels.get(0).getClassfiyCn());

                                            // Groups arrive in descending class order, so class 4
                                            // is placed before class 3. With both flags and
                                            // classes 5, 4, 3, 1 the order becomes [5], then
                                            // [5,4], then [3,5,4], then [3,5,4,1].
                                            if (shareTemplateModels.get(0).getClassfiy() != null && shareTemplateModels.get(0).getClassfiy() == 3) {
                                                //斯盘
                                                lists.add(0, (ArrayList<ShareTemplateModel>) shareTemplateModels);
                                                titles.add(0, titleModel);
                                            } else if (shareTemplateModels.get(0).getClassfiy() != null && shareTemplateModels.get(0).getClassfiy() == 4) {
                                                //真实
                                                int index = isTrueHouse ? 1 : 0;
                                                // Clamping keeps the insert in range when class 4 is
                                                // the first group to arrive, e.g. isTrueHouse with
                                                // no class 5 gives index min(1,0)=0.
                                                index = Math.min(index, titles.size());
                                                lists.add(index, (ArrayList<ShareTemplateModel>) shareTemplateModels);
                                                titles.add(index, titleModel);
                                            } else {
                                                lists.add((ArrayList<ShareTemplateModel>) shareTemplateModels);
                                                titles.add(titleModel);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }

                                        @Override
                                        public void onComplete() {
                                            super.onComplete();
                                            String url = TextUtils.isEmpty(templateUrl) ? "" : templateUrl;
                                            // One category or none needs no tabs, so titles is
                                            // emptied while lists keeps its group.
                                            if (titles.size() >= 2) {
                                                // The extra unnamed-class title at index 0 matches
                                                // the full list inserted into lists at index 0
                                                // below, keeping both indexes aligned.
                                                if (!(isTrueHouse || isSunpan)) {
                                                    //如果有多类型模板，就添加一个全部,在是真实和斯盘房源的时候就不添加全部选项
                                                    ShareTitleModel titleModel = new ShareTitleModel();
                                                    titleModel.setClassifiyCn("全部");
                                                    titles.add(0, titleModel);
                                                }

                                            } else {
                                                titles.clear();
                                            }

                                            // With neither flag set, the full list goes in front
                                            // even when titles were cleared, so lists index 0 is
                                            // always the full filtered list in that case.
                                            if (!(isTrueHouse || isSunpan)) {
                                                lists.add(0, (ArrayList<ShareTemplateModel>) mShareTemplateModel.getList());
                                            }

                                            //加载文案和图片
                                            setShareUser(url, imgUrl);
                                            //调起预览模板 用于切换tab
                                            getView().onDataLoaded(lists, null, titles, index);

                                        }
                                    });


                        } else {
                            getView().toast("暂无模板");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();

                    }
                });
    }

    /**
     * 分享人如果是物业不应该是自己应该是管理人
     */
    private void setShareUser(String url, String imgUrl) {
        // Defaults to the sharer's own archive; the manager branch below may replace it.
        shareUserArchveId = mArchiveModel.getArchiveId();
        // Only a property company sharing with shareType 0 looks up the department's property
        // manager; every other case previews right away with the user's own id.
        if (mCompanyParameterUtils.isProperty() && shareType == 0) {
            //请求当前部门管理人
            mCommonRepository.getAdminCompDept()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                        @Override
                        public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                            super.onSuccess(adminCompDeptModel);
                            // A missing department, a zero manager id or no user map keeps the
                            // user's own archive id; a manager id absent from the map gives 0.
                            if (adminCompDeptModel.getAdminDept() != null
                                    && adminCompDeptModel.getAdminDept().getPropertyManagerUserId() != 0
                                    && mNormalOrgUtils.getUserMap() != null) {
                                UsersListModel model = mNormalOrgUtils.getUserMap().get(
                                        adminCompDeptModel.getAdminDept().getPropertyManagerUserId());
                                shareUserArchveId = model == null ? 0 : model.getArchiveId();
                            }
                            loadSharePictrue(url, imgUrl, shareUserArchveId);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed lookup still loads the preview, using the sharer's own
                            // archive id.
                            loadSharePictrue(url, imgUrl, shareUserArchveId);
                        }
                    });
        } else {
            loadSharePictrue(url, imgUrl, shareUserArchveId);
        }

    }

    /**
     * Picks which template group to preview and sends the formatted poster URL to the view; when
     * url is empty, String.format yields an empty URL.
     */
    private void loadSharePictrue(String url, String imgUrl, int shareUserArchveId) {
        if (lists != null && !lists.isEmpty()) {
            List<ShareTemplateModel> list;
            // With a house flag set, the last group is previewed; otherwise index 0, which holds
            // the full filtered list. Math.max only guards the index, since the list is already
            // known to be non-empty.
            if (isTrueHouse || isSunpan) {
                //取最后一个集合
                list = lists.get(Math.max(lists.size() - 1, 0));
            } else {
                list = lists.get(0);
            }

            if (mFromIm) {
                //IM聊天页面跳转只显示该集合
                list = lists.get(0);
            }
            if (list != null && !list.isEmpty()) {
                // Previews the template whose urlImg equals the requested image, and falls back to
                // the group's first template when none matches or no image was requested.
                if (!TextUtils.isEmpty(imgUrl)) {
                    boolean isMatch = false;
                    for (ShareTemplateModel shareTemplateModel : list) {
                        if (imgUrl.equals(shareTemplateModel.getUrlImg())) {
                            // The arguments follow the placeholder order built in
                            // getShareTemplate, with houseId filling the caseId slot.
                            getView().onUrlLoad(String.format(url, shareTemplateModel.getType(),
                                    shareTemplateModel.getId(), shareUserArchveId, caseType,
                                    houseId, cityId), shareTemplateModel.getUrlImg(), shareTemplateModel);
                            isMatch = true;
                            break;
                        }
                    }
                    if (!isMatch) {
                        getView().onUrlLoad(String.format(url, list.get(0).getType(),
                                list.get(0).getId(), shareUserArchveId, caseType, houseId, cityId),
                                list.get(0).getUrlImg(), list.get(0));
                    }

                } else {
                    getView().onUrlLoad(String.format(url, list.get(0).getType(),
                            list.get(0).getId(), shareUserArchveId, caseType, houseId, cityId),
                            list.get(0).getUrlImg(), list.get(0));
                }
            }
        }
    }

    /**
     * 新房照片列表
     *
     * @param index 默认请求三个tab,根据位置调起指定tab
     */
    private void getNewHousePhotoList(int index) {
        getView().showProgressBar();
        // Loads new-house photos by house and city id and shows them as a single photo group.
        mNewHouseRepository.getSharePhotoUrlList(houseId, cityId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PhotoListModel>() {
                    @Override
                    public void onSuccess(PhotoListModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        if (model != null && model.getPhotoList() != null && !model.getPhotoList().isEmpty()) {

                            // Each plain URL becomes a SharePhotoModel added to the shared
                            // infoModels, so a second load would append to the first.
                            for (String url : model.getPhotoList()) {
                                SharePhotoModel sharePhotoModel = new SharePhotoModel();
                                sharePhotoModel.setPicUrl(url);
                                infoModels.add(sharePhotoModel);
                            }

                            List<ArrayList<SharePhotoModel>> lists = new ArrayList<>();
                            lists.add(infoModels);

                            // Template and title arguments are null because this call fills only
                            // the photo tab.
                            getView().onDataLoaded(null, lists, null, index);
                        } else {
                            getView().toast("暂无图片");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 房源照片列表
     *
     * @param index 默认请求三个tab,根据位置调起指定tab
     */
    private void getHousePhotoList(int index) {
        getView().showProgressBar();
        // Loads listing photos by case type and house id; the photo address is turned into a
        // string for each item.
        mHouseRepository.getHouseMediaInfo(caseType, houseId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MediaListModel>() {
                    @Override
                    public void onSuccess(MediaListModel mediaListModel) {
                        super.onSuccess(mediaListModel);
                        getView().dismissProgressBar();
                        if (mediaListModel != null && mediaListModel.getPhotoList() != null && !mediaListModel.getPhotoList().isEmpty()) {
                            for (PhotoInfoModel photoInfoModel : mediaListModel.getPhotoList()) {
                                SharePhotoModel sharePhotoModel = new SharePhotoModel();
                                sharePhotoModel.setPicUrl(photoInfoModel.getPhotoAddress().toString());
                                infoModels.add(sharePhotoModel);
                            }
                            List<ArrayList<SharePhotoModel>> lists = new ArrayList<>();
                            lists.add(infoModels);

                            getView().onDataLoaded(null, lists, null, index);
                        } else {
                            getView().toast("暂无图片");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();

                    }
                });
    }

    /**
     * 历史分享相关图片
     *
     * @param index 默认请求三个tab,根据位置调起指定tab
     */
    private void getWechatHistoryPhoto(int selectType, int index) {
        getView().showProgressBar();
        // Hides the two mode radio buttons before the history request starts.
        getView().hideOrShowRaidoGroup(View.GONE);//切换模式的时候影藏两个单选框
        mWeChatPromotionRepository.getHistoryShare(selectType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SharePhotoListModel>() {
                    @Override
                    public void onSuccess(SharePhotoListModel sharePhotoListModel) {
                        super.onSuccess(sharePhotoListModel);
                        getView().dismissProgressBar();

                        // A null response adds no history items, but the placeholder below is
                        // still inserted and the data is still delivered.
                        if (sharePhotoListModel != null && sharePhotoListModel.getList() != null) {
                            infoModels.addAll(sharePhotoListModel.getList());
                        }
                        //在首位加入 selectType 为 2 的条目
                        SharePhotoModel sharePhotoModel = new SharePhotoModel();
                        sharePhotoModel.setSelectType(2);
                        infoModels.add(0, sharePhotoModel);

                        List<ArrayList<SharePhotoModel>> lists = new ArrayList<>();
                        lists.add(infoModels);

                        getView().onDataLoaded(null, lists, null, index);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 子fragment初始化完提供数据
     * <p/>
     * 1=海报模板
     * <p/>
     * 2=图片
     */
    public void onFragmentLoaded(int index) {
        // Index 1 loads poster templates; index 2 loads photos chosen by type: 0 listing photos, 1
        // new-house photos, 2 history with selectType 0, 3 history with selectType 1. Any other
        // index or type loads nothing.
        switch (index) {
            case 1:
                //海报
                getShareTemplate(index);
                break;
            case 2:
                //图片
                switch (type) {
                    case 0:
                        //房源
                        getHousePhotoList(index);
                        break;
                    case 1:
                        //新房
                        getNewHousePhotoList(index);
                        break;
                    case 2:
                        getWechatHistoryPhoto(0, index);
                        break;
                    case 3:
                        getWechatHistoryPhoto(1, index);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the live list object, not a copy.
     */
    public ArrayList<ShareChangeTextModel> getShareChangeTextModels() {
        return mShareChangeTextModels;
    }

    /**
     * 获取生成海报的内容
     *
     * @param socialShareMediaEnum
     */

    public void getSharePosterContent(SocialShareMediaEnum socialShareMediaEnum) {
        // Sets the visiting-behaviour code from the share source and type: source 4 with type 0 or
        // 1, source 10, and source 14 with type 1 give "1301"; source 4 with type 2 gives "1103";
        // source 4 with type 3 gives null. Other combinations leave the code as passed in.
        if (getIntent().getIntExtra("intent_param_share_from", 0) == 4
                && (getIntent().getIntExtra(PromotoWebActivity.INTENT_PARAMS_TYPE, 0) == 0
                || getIntent().getIntExtra(PromotoWebActivity.INTENT_PARAMS_TYPE, 0) == 1)) {//房源、新房
            socialShareMediaEnum.setBehaviorShareVisitingType("1301");
        } else if (getIntent().getIntExtra("intent_param_share_from", 0) == 4
                && getIntent().getIntExtra(PromotoWebActivity.INTENT_PARAMS_TYPE, 0) == 2) {
            socialShareMediaEnum.setBehaviorShareVisitingType("1103");
            socialShareMediaEnum.setCaseType(null);//重置caseType
            socialShareMediaEnum.setCaseId(null);//重置caseId
        } else if (getIntent().getIntExtra("intent_param_share_from", 0) == 10) {
            socialShareMediaEnum.setBehaviorShareVisitingType("1301");
        } else if (getIntent().getIntExtra("intent_param_share_from", 0) == 14
                && getIntent().getIntExtra(PromotoWebActivity.INTENT_PARAMS_TYPE, 0) == 1) {//新房
            socialShareMediaEnum.setBehaviorShareVisitingType("1301");
        } else if (getIntent().getIntExtra("intent_param_share_from", 0) == 4
                && getIntent().getIntExtra(PromotoWebActivity.INTENT_PARAMS_TYPE, 0) == 3) {
            socialShareMediaEnum.setBehaviorShareVisitingType(null);
        }
        if (socialShareMediaEnum != null) {
            // Case id and type are set after the branches, so they replace the nulls set in the
            // "1103" branch.
            socialShareMediaEnum.setCaseId("" + houseId);
            socialShareMediaEnum.setCaseType("" + caseType);
        }

        // History modes share with empty text; the other types fetch the share text for this
        // listing first and share only if that request succeeds.
        if (type == 2 || type == 3) {
            getView().sharePoster("", socialShareMediaEnum);
        } else {
            getView().showProgressBar();
            mWeChatPromotionRepository.getSharePosterContent(houseId, caseType, "0")
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                        @Override
                        public void onSuccess(WeChatPromotionShareInfoModel weChatPromotionShareInfoModel) {
                            super.onSuccess(weChatPromotionShareInfoModel);
                            getView().dismissProgressBar();
                            getView().sharePoster(weChatPromotionShareInfoModel.getShareContent(), socialShareMediaEnum);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    @Override
    public void onChangeTemplateUrl(ShareTemplateModel shareTemplateModel, String imgUrls) {
        // Appends a seventh placeholder for the chosen images. Unlike loadSharePictrue, the
        // archive id here is always the logged-in user's, not the manager id.
        String url = TextUtils.isEmpty(templateUrl) ? "" : templateUrl;
        url = url + "&imgUrls=%s";
        getView().onUrlLoad(String.format(url, shareTemplateModel.getType(),
                shareTemplateModel.getId(),
                mArchiveModel.getArchiveId(),
                caseType, houseId, cityId, imgUrls), shareTemplateModel.getUrlImg(), shareTemplateModel);
    }

    /**
     * Returns synchronously. A paid, unpurchased template returns false at once, while the
     * deduction dialog appears now when the price is cached, or after the fetch; a failed fetch
     * shows no dialog.
     */
    @Override
    public boolean canShare(ShareTemplateModel shareTemplateModel) {
        //系统模板或已经购买的收费模板可以分享
        if (shareTemplateModel.getSystemTemplate() == 1 || shareTemplateModel.isAlreadyPurchased()) {

            return true;
        } else {
            if (!TextUtils.isEmpty(moneyDou)) {
                getView().showDeductDouDialog(shareTemplateModel, moneyDou);
            } else {
                //获取模板需要消耗多少斗币
                mCommonRepository.getAdminSysParams()
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                            @Override
                            public void onSuccess(Map<String, SysParamInfoModel> map) {
                                String money = "";
                                if (map.get("POSTER_SHARE_TEMPLATE_COIN") != null) {
                                    money = map.get("POSTER_SHARE_TEMPLATE_COIN").getParamValue();
                                }
                                moneyDou = money;
                                //调出扣除斗币提示
                                getView().showDeductDouDialog(shareTemplateModel, moneyDou);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
            return false;
        }
    }

    /**
     * 扣除斗币获取模板
     *
     * @param shareTemplateModel
     */
    public void goDeductDouForGetTemplate(ShareTemplateModel shareTemplateModel) {
        getView().showProgressBar();

        // Template id and type are sent as strings; on success a PromotoEvent carrying classifiy,
        // type and the template is posted on the default EventBus for other screens to pick up.
        mWeChatPromotionRepository.goDeductDouForGetTemplate(shareTemplateModel.getId() + "", shareTemplateModel.getType() + "")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        getView().dismissProgressBar();
                        getView().toast("扣除成功，立即使用");
                        PromotoEvent promotoEvent = new PromotoEvent();
                        promotoEvent.setClassifiy(classifiy);
                        promotoEvent.setType(type);
                        promotoEvent.setShareTemplateModel(shareTemplateModel);
                        EventBus.getDefault().post(promotoEvent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();

                    }
                });
    }

    /**
     * Lets the view apply the same house flags that filter and order the templates here.
     */
    public boolean isTrueHouse() {
        return isTrueHouse;
    }

    public boolean isSunpan() {
        return isSunpan;
    }

}
