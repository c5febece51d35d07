/*
 * Drives editing of a house's four description texts. On create it reads the HouseDetailModel from
 * the arguments, shows its HouseInfoModel and loads the keyword list from the admin system
 * parameters into the SensitiveWordFilter. Each of the four filter methods stores the words found
 * in its own list, and saveHouseDescribe refuses to save while any list is non-empty. A save also
 * needs at least one changed field. It sends the new texts plus the names of cleared fields
 * through HouseRepository, and on success it updates the cached model, pushes it to the view and
 * closes the fragment.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.body.HouseCharactInfoBody;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.ObjectsUtils;
import com.solvidor.datang.utils.SensitiveWordFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HouseDescribeEditPresenter extends BaseHousePresenter<HouseDescribeEditContract.View> implements HouseDescribeEditContract.Presenter {

    /**
     * Set only in loadHouseDescribe; saveHouseDescribe, onClickClose and initView read these
     * models without a null check, so they rely on a model having been loaded.
     */
    private HouseInfoModel mHouseInfoModel;
    private HouseDetailModel mHouseDetailModel;

    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;

    private boolean isChangeData;

    private SensitiveWordFilter mSensitiveWordFilter;
    /**
     * Each list holds the result of the last filter call for its field; the lists start empty, so
     * a field that was never filtered never blocks saving.
     */
    private ArrayList<String> charaCoreInfoSensitiveWord = new ArrayList<>();
    private ArrayList<String> fitmentDescSensitiveWord = new ArrayList<>();
    private ArrayList<String> formIntroSensitiveWord = new ArrayList<>();
    private ArrayList<String> ownerPledgeSensitiveWord = new ArrayList<>();



    @Inject
    public HouseDescribeEditPresenter(HouseRepository houseRepository, CommonRepository commonRepository, SensitiveWordFilter sensitiveWordFilter) {
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
        mSensitiveWordFilter = sensitiveWordFilter;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadHouseDescribe() {
        mHouseDetailModel = (HouseDetailModel) getArguments().getParcelable("args_house_house_model");
        // With no detail model, or one without a HouseInfoModel, nothing is shown and the keyword
        // filter is not initialised by this presenter.
        if(mHouseDetailModel!=null){
            mHouseInfoModel = mHouseDetailModel.getHouseInfoModel();
            if(mHouseInfoModel!=null){
                getView().showHouseDescribe(mHouseInfoModel);

                // Errors are only printed, in which case initKeyWord is not called from here.
                mCommonRepository.getAdminSysParams().subscribe(sysParamInfoModelMap -> {
                    String keyword = sysParamInfoModelMap.get("AD_KEY_WORDS").getParamValue();
                    // split takes a regex, so the bar is escaped to split on a literal "|"; for
                    // example "a|b|a" gives three entries, and the HashSet keeps just {"a","b"}.
                    String[] keywords = keyword.split("\\|");
                    HashSet<String> stringHashSet = new HashSet<>();
                    Collections.addAll(stringHashSet, keywords);

                    mSensitiveWordFilter.initKeyWord(stringHashSet);
                }, Throwable::printStackTrace);
            }
        }
    }

    @Override
    public void saveHouseDescribe(final String charaCoreInfo, final String fitmentDescription, final String houseFormIntro, final String ownPledgeText) {

        // Uses the lists stored by the last filter calls rather than rechecking the text, so the
        // view must filter the current text before saving; only the first flagged field, in this
        // order, is reported.
        if (!charaCoreInfoSensitiveWord.isEmpty()) {
            getView().toast( "房源介绍包含敏感词");
            return;
        } else if (!fitmentDescSensitiveWord.isEmpty()) {
            getView().toast("装修描述包含敏感词");
            return;
        } else if (!formIntroSensitiveWord.isEmpty()) {
            getView().toast( "户型介绍包含敏感词");
            return;
        } else if (!ownerPledgeSensitiveWord.isEmpty()) {
            getView().toast("税费解析包含敏感词");
            return;
        }

        // Saving goes on only if at least one of the four base-class verifyWhetherToChange checks
        // is true for new versus loaded text.
        if (!verifyWhetherToChange(charaCoreInfo, mHouseInfoModel.getOnlyTextCore())
                && !verifyWhetherToChange(fitmentDescription, mHouseInfoModel.getOnlyTextFitment())
                && !verifyWhetherToChange(houseFormIntro, mHouseInfoModel.getOnlyTextLayout())
                && !verifyWhetherToChange(ownPledgeText, mHouseInfoModel.getOnlyTextRights())) {
            getView().toast("未做任何修改无需保存！");
            return;
        }

        // Holds the pre-edit values so ObjectsUtils.verifyOldValueToNull can compare them with the
        // new body.
        HouseCharactInfoBody oldHouseCharactInfoBody = new HouseCharactInfoBody();
        oldHouseCharactInfoBody.setOnlyTextCore(mHouseInfoModel.getOnlyTextCore());
        oldHouseCharactInfoBody.setOnlyTextFitment(mHouseInfoModel.getOnlyTextFitment());
        oldHouseCharactInfoBody.setOnlyTextLayout(mHouseInfoModel.getOnlyTextLayout());
        oldHouseCharactInfoBody.setOnlyTextRights(mHouseInfoModel.getOnlyTextRights());

        HouseCharactInfoBody houseCharactInfoBody = new HouseCharactInfoBody();
        // Each text is sent twice, in its plain-text setter and in the matching rich-text field,
        // with the same string.
        houseCharactInfoBody.setOnlyTextCore(charaCoreInfo);
        houseCharactInfoBody.richText = charaCoreInfo;
        houseCharactInfoBody.setOnlyTextFitment(fitmentDescription);
        houseCharactInfoBody.richTextFitment = fitmentDescription;
        houseCharactInfoBody.setOnlyTextLayout(houseFormIntro);
        houseCharactInfoBody.richTexLayout = houseFormIntro;
        houseCharactInfoBody.setOnlyTextRights(ownPledgeText);
        houseCharactInfoBody.richTextRights = ownPledgeText;

        try {
            // For example, if this returns ["onlyTextFitment"], nameList1 becomes
            // ["richTextFitment"] and the body receives "onlyTextFitment,richTextFitment".
            List<String> nameList = ObjectsUtils.verifyOldValueToNull(oldHouseCharactInfoBody, houseCharactInfoBody, mHouseDetailModel.getCaseType());
            List<String> nameList1 = new ArrayList<>();
            if (nameList != null && !nameList.isEmpty()) {
                // Cleared plain-text fields also clear their rich-text counterparts
                Map<String, String> nameMap = new HashMap<>();
                nameMap.put("onlyTextCore", "richText");
                nameMap.put("onlyTextFitment", "richTextFitment");
                nameMap.put("onlyTextLayout", "richTexLayout");
                nameMap.put("onlyTextRights", "richTextRights");

                for (String str : nameList) {
                    nameList1.add(nameMap.get(str));
                }
                nameList.addAll(nameList1);
                String s = TextUtils.join(",", nameList);
                if (!TextUtils.isEmpty(s)) {
                    houseCharactInfoBody.setRichTextToNullField(s);
                }
            }
        }catch (IllegalAccessException | NoSuchFieldException e1) {
            // A reflection failure is only printed, and the save continues without a null-field
            // list on the body.
            e1.printStackTrace();
        }
        // Both callbacks below dismiss this progress bar.
        getView().showProgressBar("加载中");
        // bindToLifecycle ties the request to the view's lifecycle provider.
        mHouseRepository.houseDescEdit(mHouseDetailModel.getCaseType(), mHouseInfoModel.getHouseId(), houseCharactInfoBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().dismissProgressBar();
                        // Updating the cached model makes later change checks compare against the
                        // saved texts.
                        mHouseInfoModel.setOnlyTextCore(charaCoreInfo);
                        mHouseInfoModel.setOnlyTextFitment(fitmentDescription);
                        mHouseInfoModel.setOnlyTextLayout(houseFormIntro);
                        mHouseInfoModel.setOnlyTextRights(ownPledgeText);
                        mHouseDetailModel.setHouseInfoModel(mHouseInfoModel);
                        getView().notifyHouseDetail(mHouseDetailModel);
                        getView().finishFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps the base observer's error handling; the fragment
                        // stays open with the edited text, so the user can try again.
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    @Override
    public boolean onHouseCharactCoreInfoFilter(String charaCoreInfo) {
        // Replaces the stored list rather than adding to it, so it reflects only the text passed
        // in this call.
        charaCoreInfoSensitiveWord = mSensitiveWordFilter.getSensitiveWord(charaCoreInfo, 1);
        return !charaCoreInfoSensitiveWord.isEmpty();
    }

    @Override
    public List<String> getCharaCoreInfoSensitiveWord() {
        return charaCoreInfoSensitiveWord;
    }

    @Override
    public boolean onHouseFitmentDescFilter(String fitmentDescription) {
        fitmentDescSensitiveWord = mSensitiveWordFilter.getSensitiveWord(fitmentDescription, 1);
        return !fitmentDescSensitiveWord.isEmpty();
    }

    @Override
    public List<String> getFitmentDescSensitiveWord() {
        return fitmentDescSensitiveWord;
    }

    @Override
    public boolean onHouseFormIntroFilter(String houseFormIntro) {
        formIntroSensitiveWord = mSensitiveWordFilter.getSensitiveWord(houseFormIntro, 1);

        return !formIntroSensitiveWord.isEmpty();
    }

    @Override
    public List<String> getFormIntroSensitiveWord() {
        return formIntroSensitiveWord;
    }

    @Override
    public boolean onHouseOwnerPledgeFilter(String ownPledgeText) {
        ownerPledgeSensitiveWord = mSensitiveWordFilter.getSensitiveWord(ownPledgeText, 1);
        return !ownerPledgeSensitiveWord.isEmpty();
    }

    @Override
    public List<String> getOwnerPledgeSensitiveWord() {
        return ownerPledgeSensitiveWord;
    }

    @Override
    public void onClickClose(final String charaCoreInfo, String fitmentDescription, String houseFormIntro, String ownPledgeText) {
        // Same test as in saveHouseDescribe: any changed field asks for confirmation, otherwise
        // the fragment closes at once.
        if (verifyWhetherToChange(charaCoreInfo, mHouseInfoModel.getOnlyTextCore())
                || verifyWhetherToChange(fitmentDescription, mHouseInfoModel.getOnlyTextFitment())
                || verifyWhetherToChange(houseFormIntro, mHouseInfoModel.getOnlyTextLayout())
                || verifyWhetherToChange(ownPledgeText, mHouseInfoModel.getOnlyTextRights())) {
            getView().showConfirmAndCancelDialog();
        } else {
            getView().finishFragment();
        }
    }


    public void initView() {
        // Housing or villa usage reveals the layout section. Case type 1 gets its heading plus the
        // taxes section, case type 2 gets a different heading only, and any other case type gets
        // neither.
        if (HouseUsageUtils.isHousing(mHouseDetailModel.getHouseInfoModel().getHouseUsage())
                || HouseUsageUtils.isVilla(mHouseDetailModel.getHouseInfoModel().getHouseUsage())) {
            getView().showHouseFormView();
        }

        if (1 == mHouseDetailModel.getCaseType()) {
            getView().showHouseCoretView("核心卖点");
            getView().showTaxesView();
        } else if (2 == mHouseDetailModel.getCaseType()) {
            getView().showHouseCoretView("房屋优势");
        }
    }
}
