/*
 * Reads the launching intent's extras when the lifecycle reaches ON_CREATE, picks which house-list
 * pages to build and which tab names to show, then passes both lists to the view through
 * showHouseList. The intent flags are checked in a fixed priority. Selection, WeChat-promotion and
 * house-key modes come first, then shared sale, then closed-cooperation or "mine" lists, then a
 * practical config id, and finally the default pair of case type 1 ("出售") and case type 2 ("出租")
 * pages. The flags are kept in fields so that onMenuCreate, the getters and getChooseList can use
 * them later. getChooseList needs initHouseList to have run first, because mFragmentList stays
 * null until then.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Menu;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.house.fragment.HouseListFragment;
import com.solvidor.datang.ui.module.member.model.DataTranslateBody;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class HouseListActivityPresenter extends BasePresenter<HouseListActivityContract.View> implements HouseListActivityContract.Presenter {
    /**
     * Fields are filled by members injection after this constructor returns, so
     * mCompanyParameterUtils is null until the injector has run.
     */
    @Inject
    public HouseListActivityPresenter() {
    }

    @Inject
    public HouseRepository mHouseRepository;

    /**
     * Package-private so the members injector in this package can assign it; initHouseList uses it
     * to compare the current user's id with the searched user id.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Defaults to 1 when the extra is absent; 1 and 2 can narrow the list to a single page, and
     * any other value leads to both pages.
     */
    private int houseCaseType;
    private int selectType;
    private List<Fragment> mFragmentList;
    private List<String> mTabItemName;
    private boolean showBottomSize;
    private boolean isFromSelected;
    public boolean shareSale;
    private boolean isFromHouseVideo;
    private boolean closeCooperation;
    private boolean isFromWeChatPrommotion;
    /**
     * Null when the caller sends no id list; it is passed on unchanged to the fragments.
     */
    private List<Integer> houseIds;
    private boolean isShowMine;
    private boolean isSelfNotTransferredHouse;
    private boolean isSale;
    private String mPracticalConfigId;
    private String mPracticalConfigType;
    private String mTitle;
    /**
     * -1 when the caller sets no limit; getMaxSize returns it as is.
     */
    private int limitSelectNum;
    private boolean canClickScope;
    private boolean fromSmallStore;
    private DataTranslateBody dataTranslateBody;
    private boolean fromDataTranse;
    private boolean fromPropertyVisite;
    private boolean fromCreateVr;
    /**
     * Defaults to true, so a case type of 1 or 2 narrows the closed-cooperation and mine lists
     * unless the caller or the own-user check turns this off.
     */
    private boolean checkFragmentByCaseType;
    private boolean fromHouseKey;
    private String searchUserId;
    private String searchBuildId;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initHouseList() {
        // Kept local and used only by the default branch; onMenuCreate reads the same extra again
        // because it is not stored.
        boolean isTBC = getIntent().getBooleanExtra("intent_params_is_tbc", false);
        houseIds = getIntent().getIntegerArrayListExtra("intent_params_house_id_list");
        isFromSelected = getIntent().getBooleanExtra("intent_params_is_from_selected", false);
        closeCooperation = getIntent().getBooleanExtra("intent_params_close_cooperation", false);
        isFromHouseVideo = getIntent().getBooleanExtra("intent_params_is_from_house_video", false);
        houseCaseType = getIntent().getIntExtra("intent_params_house_case_type", 1);
        isSale = getIntent().getBooleanExtra("intent_params_distinguish_page", false);
        selectType = getIntent().getIntExtra("intent_params_house_select_type", 1);
        isShowMine = getIntent().getBooleanExtra("intent_params_show_mine", false);
        isSelfNotTransferredHouse = getIntent().getBooleanExtra("is_self_not_transferred_house", false);
        isFromWeChatPrommotion = getIntent().getBooleanExtra("intent_params_is_from_wechart_promotion", false);
        mTitle = getIntent().getStringExtra("intent_params_title");
        limitSelectNum = getIntent().getIntExtra("intent_params_limit_select_num",-1);
        canClickScope = getIntent().getBooleanExtra("can_click_scope",false);
        fromPropertyVisite = getIntent().getBooleanExtra("INTENT_PARAMS_FROM_PROPERT_VISITE",false);
        boolean isFromAboutLook = getIntent().getBooleanExtra("intent_params_is_from_about_look", false);
        fromSmallStore = getIntent().getBooleanExtra("INTENT_PARAMS_FROM_SMALL_STORE",false);
        fromDataTranse = getIntent().getBooleanExtra("INTENT_PARAMS_FROM_DATA_TRANSE",false);
        fromCreateVr = getIntent().getBooleanExtra("INTENT_PARAMS_FROM_CREATE_VR",false);
        checkFragmentByCaseType = getIntent().getBooleanExtra("intent_params_check_by_case_type",true);
        shareSale = getIntent().getBooleanExtra("if_share_sale", false);
        fromHouseKey = getIntent().getBooleanExtra("INTENT_PARAMS_FROM_HOUSE_KEY", false);
        mPracticalConfigId = getIntent().getStringExtra("practicalConfigId");
        mPracticalConfigType = getIntent().getStringExtra("practicalConfigType");
        showBottomSize = getIntent().getBooleanExtra("INTENT_PARAMS_SHOW_BOTTOM_SIZE", false);
        // The cast result is null when the extra is missing; both data-transfer pages and
        // getDataTranslateBody then receive null.
        dataTranslateBody = (DataTranslateBody) getIntent().getSerializableExtra("INTENT_DATA_TRANSE_BODY");
        searchUserId = getIntent().getStringExtra("intent_params_user_id");
        searchBuildId = getIntent().getStringExtra("intent_params_build_id");

        // Searching one's own houses is treated as the "mine" list
        if (!TextUtils.isEmpty(searchUserId) && mCompanyParameterUtils.getUserCorrelationModel().getUserId() == Integer.parseInt(searchUserId)) {
            isShowMine = true;
            // Example: searchUserId "42" and a current user id of 42 set both flags. Unless an
            // earlier branch applies, the mine branch then builds both pages whatever the case
            // type is. A non-numeric id makes Integer.parseInt throw NumberFormatException.
            checkFragmentByCaseType = false;
        }
        // Called before any page is built, with only the WeChat-promotion flag.
        getView().showTip(isFromWeChatPrommotion);
        // Small store, data transfer and create-VR are checked inside this branch in that order,
        // ahead of the case type, so they override it.
        if (isFromSelected || isFromWeChatPrommotion || fromHouseKey) {
            // Read separately in this branch and in the mine branch; it is -1 when absent.
            int shareType = getIntent().getIntExtra("intent_params_house_share_type", -1);
            if (fromSmallStore){
                // No tab names are set here; the title step below supplies "选择房源" because
                // fromSmallStore is true, unless mTitle is set.
                mFragmentList = Arrays.asList(
                        HouseListFragment.newInstanceSmallStore(houseCaseType, isFromSelected, isShowMine, closeCooperation, canClickScope, limitSelectNum, fromSmallStore));
            }else if (fromDataTranse){
                mTabItemName = Arrays.asList("出售","出租");
                mFragmentList = Arrays.asList(
                        HouseListFragment.newInstanceDataTranse(1,dataTranslateBody),
                        HouseListFragment.newInstanceDataTranse(2,dataTranslateBody)
                );
            } else if (fromCreateVr){
                mTabItemName = Arrays.asList("出售","出租");
                mFragmentList = Arrays.asList(
                        HouseListFragment.newInstanceFromCreateVr(1),
                        HouseListFragment.newInstanceFromCreateVr(2)
                );
            } else if (1 == houseCaseType) {
                mTabItemName = Arrays.asList("出售");
                mFragmentList = Arrays.asList(
                        HouseListFragment.newInstance(1, true, selectType, houseIds,
                                isFromHouseVideo, shareType, closeCooperation, isShowMine, isSelfNotTransferredHouse, limitSelectNum, canClickScope, isFromAboutLook));
            } else if (2 == houseCaseType) {
                mTabItemName = Arrays.asList("出租");
                mFragmentList = Arrays.asList(
                        HouseListFragment.newInstance(2, true, selectType, houseIds,
                                isFromHouseVideo, shareType, closeCooperation, isShowMine, isSelfNotTransferredHouse, limitSelectNum, canClickScope,isFromAboutLook));

            } else {
                // Any case type other than 1 or 2 (for example 0) gives both pages.
                mTabItemName = Arrays.asList("出售", "出租");
                if (isFromWeChatPrommotion||fromHouseKey) {
                    // These builders get false in the second argument and in the video flag,
                    // whatever isFromHouseVideo holds.
                    mFragmentList = Arrays.asList(
                            HouseListFragment.newInstanceWeChat(1, false, selectType, houseIds,
                                    false, shareType, closeCooperation, isFromWeChatPrommotion, isSelfNotTransferredHouse, limitSelectNum),
                            HouseListFragment.newInstanceWeChat(2, false, selectType, houseIds,
                                    false, shareType, closeCooperation, isFromWeChatPrommotion, isSelfNotTransferredHouse, limitSelectNum));
                } else {
                    // The plain selection path passes searchBuildId, not isFromAboutLook as the
                    // single-page cases do.
                    mFragmentList = Arrays.asList(
                            HouseListFragment.newInstance(1, true, selectType, houseIds,
                                    isFromHouseVideo, shareType, closeCooperation, isShowMine, isSelfNotTransferredHouse, limitSelectNum, canClickScope, searchBuildId),
                            HouseListFragment.newInstance(2, true, selectType, houseIds,
                                    isFromHouseVideo, shareType, closeCooperation, isShowMine, isSelfNotTransferredHouse, limitSelectNum, canClickScope, searchBuildId));
                }
            }
        } else  if (shareSale) {
                // mTabItemName stays null here, but mTitle is now never null, so the title step
                // below turns it into the only tab name.
                mTitle = TextUtils.isEmpty(mTitle) ? "共享房源" : mTitle;
                mFragmentList = Arrays.asList(
                        HouseListFragment.newInstanceFromShareSale(houseCaseType, isShowMine, closeCooperation, canClickScope, limitSelectNum, fromSmallStore,true));
            }else if (closeCooperation || isShowMine) {
            int shareType = getIntent().getIntExtra("intent_params_house_share_type", -1);
            if (1 == houseCaseType && checkFragmentByCaseType) {
                mTabItemName = Arrays.asList("出售");
                // Unlike the selection branch, the second builder argument is false on every page
                // of this branch.
                mFragmentList = Arrays.asList(
                        HouseListFragment.newInstance(1, false, selectType, houseIds,
                                isFromHouseVideo, shareType, closeCooperation, isShowMine, isSelfNotTransferredHouse, limitSelectNum, canClickScope, searchBuildId));
            } else if (2 == houseCaseType && checkFragmentByCaseType) {
                mTabItemName = Arrays.asList("出租");
                mFragmentList = Arrays.asList(
                        HouseListFragment.newInstance(2, false, selectType, houseIds,
                                isFromHouseVideo, shareType, closeCooperation, isShowMine, isSelfNotTransferredHouse, limitSelectNum, canClickScope, searchBuildId));
            } else {
                // Reached when the case type is neither 1 nor 2, or when checkFragmentByCaseType
                // is false, as after the own-user match.
                mTabItemName = Arrays.asList("出售", "出租");
                mFragmentList = Arrays.asList(
                        HouseListFragment.newInstance(1, false, selectType, houseIds,
                                isFromHouseVideo, shareType, closeCooperation, isShowMine, isSelfNotTransferredHouse, limitSelectNum, canClickScope, searchBuildId),
                        HouseListFragment.newInstance(2, false, selectType, houseIds,
                                isFromHouseVideo, shareType, closeCooperation, isShowMine, isSelfNotTransferredHouse, limitSelectNum, canClickScope, searchBuildId));
            }
        } else if (!TextUtils.isEmpty(mPracticalConfigId)) {
            mTabItemName = Arrays.asList("出售", "出租");
            mFragmentList = Arrays.asList(
                    HouseListFragment.newInstance(1, mPracticalConfigId, mPracticalConfigType),
                    HouseListFragment.newInstance(2, mPracticalConfigId, mPracticalConfigType));
        } else {
            mTabItemName = Arrays.asList("出售", "出租");
            // The TBC flag only switches which builder makes the sale and rent pages; the tab
            // names stay the same.
            mFragmentList = isTBC ?
                    Arrays.asList(
                            HouseListFragment.newInstanceForTbc(1),
                            HouseListFragment.newInstanceForTbc(2)) :
                    Arrays.asList(
                            HouseListFragment.newInstance(1),
                            HouseListFragment.newInstance(2));
        }
        if (mTitle != null) {
            // Any non-null title replaces all tab names with this single entry, even when two
            // pages were built.
            mTabItemName= Arrays.asList(mTitle);
        }else if (fromSmallStore || isFromSelected && mFragmentList.size() <= 1){
            mTabItemName= Arrays.asList("选择房源");
        }

        getView().showHouseList(mTabItemName, mFragmentList, houseCaseType, isSale);
    }

    public String getPracticalConfigId() {
        return mPracticalConfigId;
    }

    public String getPracticalConfigType() {
        return mPracticalConfigType;
    }

    public int getHouseCaseType() {
        return houseCaseType;
    }

    @Override
    public void onMenuCreate(Menu menu) {
        // The menu is left unchanged in TBC, WeChat-promotion, small-store, house-key, bottom-size
        // and data-transfer modes; only the TBC flag is re-read from the intent.
        if (!getIntent().getBooleanExtra("intent_params_is_tbc", false) && !isFromWeChatPrommotion && !fromSmallStore && !fromHouseKey&& !showBottomSize && !fromDataTranse) {
            getView().changeMenu(isFromSelected, menu);
        }
    }

    public boolean isShowBottomSize() {
        return showBottomSize;
    }

    public int getMaxSize() {
        return limitSelectNum;
    }

    /**
     * Joins the chosen houses of every page in page order. Each page is cast to HouseListFragment,
     * so any other Fragment type would throw ClassCastException. Null entries are skipped.
     */
    public List<HouseInfoModel> getChooseList() {
        List<HouseInfoModel> list = new ArrayList<>();
        for (Fragment mFragment : mFragmentList) {
            HouseListFragment f = (HouseListFragment) mFragment;
            if (f != null) {
                list.addAll(f.getChooseList());
            }
        }
        return list;
    }

    public DataTranslateBody getDataTranslateBody() {
        return dataTranslateBody;
    }

    public boolean isFromDataTranse() {
        return fromDataTranse;
    }
}
