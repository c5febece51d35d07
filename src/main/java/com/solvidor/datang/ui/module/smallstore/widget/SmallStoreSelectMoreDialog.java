/*
 * Builds a right-side filter panel for a small-store listing and collects every choice into a
 * private SmallStoreListBody, handing it to OnChooseListener only when confirm passes its range
 * checks. onCreate sizes the window, sets grid layouts and then starts loading each section;
 * several sections (price, fitment, orientation, use, region, scope, building block) fill in later
 * from repository callbacks, so their lists and adapters stay null until those arrive. Chip taps,
 * text watchers and sub-dialog callbacks each write straight into the working request and update
 * the section label through setTv. resetCondition returns every section to its 全部/不限 state, and
 * the isNeed*TextChanged flags keep programmatic clears of the custom range boxes from undoing a
 * chip choice.
 */
package com.solvidor.datang.ui.module.smallstore.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.SmallStoreListBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SelectUseAgeFirstBean;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectMoreAdapter;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectBuildOrPhoneDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectRegionDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectScopeDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectUseAgeDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 小店用的房源筛选框
 */
public class SmallStoreSelectMoreDialog extends Dialog {

    @BindView(R.id.tv_view)
    TextView mTvView;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.linear_search_list)
    LinearLayout mLinearSearchList;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.tv_use)
    TextView mTvUse;
    @BindView(R.id.rela_house_use)
    RelativeLayout mRelaHouseUse;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.rela_house_type)
    RelativeLayout mRelaHouseType;
    @BindView(R.id.recycler_house_type)
    RecyclerView mRecyclerHouseType;
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;
    @BindView(R.id.rela_house_price)
    RelativeLayout mRelaHousePrice;
    @BindView(R.id.recycler_house_price)
    RecyclerView mRecyclerHousePrice;
    @BindView(R.id.edit_min_price)
    EditText mEditMinPrice;
    @BindView(R.id.edit_max_price)
    EditText mEditMaxPrice;
    @BindView(R.id.linear_custom_price)
    LinearLayout mLinearCustomPrice;
    @BindView(R.id.tv_house_area)
    TextView mTvHouseArea;
    @BindView(R.id.rela_house_area)
    RelativeLayout mRelaHouseArea;
    @BindView(R.id.recycler_house_area)
    RecyclerView mRecyclerHouseArea;
    @BindView(R.id.edit_min_area)
    EditText mEditMinArea;
    @BindView(R.id.edit_max_area)
    EditText mEditMaxArea;
    @BindView(R.id.linear_custom_area)
    LinearLayout mLinearCustomArea;
    @BindView(R.id.tv_house_orientation)
    TextView mTvHouseOrientation;
    @BindView(R.id.rela_house_orientation)
    RelativeLayout mRelaHouseOrientation;
    @BindView(R.id.recycler_house_orientation)
    RecyclerView mRecyclerHouseOrientation;
    @BindView(R.id.tv_house_fitment)
    TextView mTvHouseFitment;
    @BindView(R.id.rela_house_fitment)
    RelativeLayout mRelaHouseFitment;
    @BindView(R.id.recycler_house_fitment)
    RecyclerView mRecyclerHouseFitment;
    @BindView(R.id.tv_house_other)
    TextView mTvHouseOther;
    @BindView(R.id.rela_house_other)
    RelativeLayout mRelaHouseOther;
    @BindView(R.id.recycler_house_other)
    RecyclerView mRecyclerHouseOther;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.linear_search_content)
    LinearLayout mLinearSearchContent;
    @BindView(R.id.rela_house_floor)
    RelativeLayout mRelaHouseFloor;
    @BindView(R.id.edit_floor)
    EditText mEditFloor;
    @BindView(R.id.edit_floors)
    EditText mEditFloors;
    @BindView(R.id.linear_house_building_block)
    LinearLayout mLinearHouseBuildingBlock;
    @BindView(R.id.edit_house_ridgepole)
    EditText mEditHouseRidgepole;
    @BindView(R.id.edit_house_element)
    EditText mEditHouseElement;
    @BindView(R.id.edit_house_number)
    EditText mEditHouseNumber;
    @BindView(R.id.rela_house_scope)
    RelativeLayout mRelahouseScope;
    @BindView(R.id.tv_scope)
    TextView mTvScope;

    /**
     * Backing lists for the chip grids; index 0 is the 全部 or 不限 entry in each one, which is the
     * entry the reset methods re-check.
     */
    private List<FilterCommonBean> selectMoreHouseTypeBeanList;
    private List<FilterCommonBean> selectMoreHousePriceBeanList;
    private List<FilterCommonBean> selectMoreHouseAreaBeanList;
    private List<FilterCommonBean> selectMoreHouseOrientationBeanList;
    private List<FilterCommonBean> selectMoreHouseFitmentBeanList;
    private List<FilterCommonBean> selectMoreHouseOtherBeanList;
    private List<RegionModel> regionModelList;
    private List<SelectUseAgeFirstBean> selectUseAgeFirstBeanList;
    private HouseListSelectBuildOrPhoneDialog houseListSelectBuildOrPhoneDialog;

    private HouseListSelectMoreAdapter houseTypeAdapter;
    private HouseListSelectMoreAdapter housePriceAdapter;
    private HouseListSelectMoreAdapter houseAreaAdapter;
    private HouseListSelectMoreAdapter houseOrientationAdapter;
    private HouseListSelectMoreAdapter houseFitmentAdapter;
    private HouseListSelectMoreAdapter houseOtherAdapter;

    private HouseListSelectRegionDialog houseListSelectRegionDialog;
    private HouseListSelectUseAgeDialog houseListSelectUseAgeDialog;

    private HouseListSelectScopeDialog houseListSelectScopeDialog;

    /**
     * Expanded state per section, true while its grid is showing; each set*RecyclerViewVisibility
     * call flips one flag and swaps the arrow icon to match.
     */
    private boolean houseTypeIsExtend = true;
    private boolean housePriceIsExtend = true;
    private boolean houseAreaIsExtend = true;
    private boolean houseOrientationIsExtend = true;
    private boolean houseFitmentIsExtend = true;
    private boolean houseOtherIsExtend = true;

    /**
     * Set to false only while resetCustomPrice or resetCustomArea clears the min/max boxes, so the
     * after-text watchers skip that clear instead of wiping the chip just chosen and rewriting the
     * request.
     */
    private boolean isNeedPriceTextChanged = true;
    private boolean isNeedAreaTextChanged = true;

    private OnChooseListener onChooseListener;
    private Context mContext;
    /**
     * Working request that every control edits; it is separate from the caller's object, so
     * nothing the user changes reaches the caller until confirm hands it over.
     */
    private SmallStoreListBody mRequestModel;
    private HouseRepository mHouseRepository;
    /**
     * Listing kind from the caller: 2 switches the price unit to 元, and 1 picks the sale price
     * cutoffs (shown in 万), while any other value uses the lease cutoffs.
     */
    private int caseType;
    private String priceUnit;
    private String areaUnit;
    private AddressBookListModel mAddressBookListModel;
    private List<OrganizationalStructureBean> organiList;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    /**
     * Upload keys stored in the 其他 chips' first upload value; the multi-select handler switches on
     * them to decide which request flag to set.
     */
    private final String HAS_KEY = "hasKey";//有钥匙
    private final String HAS_VIDEO = "hasVideo";//有视频
    private final String HAS_VR = "hasVr";//有vr
    private final String HAS_CONSIGN = "hasConsign";//委托书
    private final String FAVOR = "favor";//已收藏

    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * 小店用的房源筛选框
     */
    public SmallStoreSelectMoreDialog(@NonNull Context context, int caseType, SmallStoreListBody requestModel, HouseRepository houseRepository,CommonRepository commonRepository,MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils) {
        // The dialog theme comes first; window size, gravity and animation are set later in
        // onCreate, once the window exists.
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        this.caseType = caseType;
        mHouseRepository = houseRepository;
        mCompanyParameterUtils = companyParameterUtils;
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
        // Serializing the caller's body to JSON and parsing it back yields a separate
        // SmallStoreListBody, so the panel can be edited and abandoned without touching the
        // caller's request.
        Gson gson = new Gson();
        String json = gson.toJson(requestModel);
        mRequestModel = gson.fromJson(json, SmallStoreListBody.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the @BindView fields and the
        // @OnClick and @OnTextChanged hooks are looked up in that layout.
        setContentView(R.layout.layout_small_store_select_more_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (null != window) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The panel takes 85% of the screen width at full height; a 1080 px wide screen gives
            // (int)(1080 * 8.5 / 10) = 918 px, and Gravity.END pins it to the trailing edge.
            window.setLayout((int) (dm.widthPixels * 8.5 / 10), WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }

        // The unit strings must be set before any label is built, and the grids need their layout
        // managers before the init* methods attach adapters, hence this order.
        initCaseTypeValue();
        initRecyclerView();
        initSearchData();
    }

    private void initCaseTypeValue() {
        // Only caseType 2 shows prices in 元; every other value, including 1, labels custom prices
        // in 万元, and area is always in ㎡.
        if (2 == caseType) {
            priceUnit = "元";
        } else {//其他按默认 万元 处理
            priceUnit = "万元";
        }
        areaUnit = "㎡";
    }

    @OnTextChanged(value = R.id.edit_min_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable s) {
        // A typed minimum overrides any preset price chip: the chips fall back to 全部, the label
        // shows the typed range, and both request bounds are re-read from the two boxes, so each
        // bound stays in sync whichever box is edited.
        if (isNeedPriceTextChanged) {
            resetSelectPrice();
            setTv(mTvHousePrice, getCustomPrice(s.toString(), mEditMaxPrice.getText().toString()));
            // An empty box means no bound (null); any other text must parse as an int, since
            // Integer.valueOf throws NumberFormatException otherwise.
            mRequestModel.setTotalPrice1(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
            mRequestModel.setTotalPrice2(TextUtils.isEmpty(mEditMaxPrice.getText().toString()) ? null : Integer.valueOf(mEditMaxPrice.getText().toString()));
        }
    }

    @OnTextChanged(value = R.id.edit_max_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxPriceAfterTextChanged(Editable s) {
        // Mirror of the minimum watcher: the typed maximum is paired with the current minimum box,
        // so entering only 200 yields the label 200万元以下 with totalPrice1 null and totalPrice2 200.
        if (isNeedPriceTextChanged) {
            resetSelectPrice();
            setTv(mTvHousePrice, getCustomPrice(mEditMinPrice.getText().toString(), s.toString()));
            mRequestModel.setTotalPrice1(TextUtils.isEmpty(mEditMinPrice.getText().toString()) ? null : Integer.valueOf(mEditMinPrice.getText().toString()));
            mRequestModel.setTotalPrice2(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
        }
    }

    @OnTextChanged(value = R.id.edit_min_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minAreaAfterTextChanged(Editable s) {
        // Same scheme as the price watchers, but for area: typed bounds clear the area chips and
        // replace area1/area2, and the label uses the ㎡ unit.
        if (isNeedAreaTextChanged) {
            resetSelectArea();
            setTv(mTvHouseArea, getCustomArea(s.toString(), mEditMaxArea.getText().toString()));
            mRequestModel.setArea1(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
            mRequestModel.setArea2(TextUtils.isEmpty(mEditMaxArea.getText().toString()) ? null : Integer.valueOf(mEditMaxArea.getText().toString()));
        }
    }

    @OnTextChanged(value = R.id.edit_max_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxAreaAfterTextChanged(Editable s) {
        // Pairs the typed maximum area with whatever the minimum box holds; leaving both empty
        // gives the label 全部 and null for both bounds.
        if (isNeedAreaTextChanged) {
            resetSelectArea();
            setTv(mTvHouseArea, getCustomArea(mEditMinArea.getText().toString(), s.toString()));
            mRequestModel.setArea1(TextUtils.isEmpty(mEditMinArea.getText().toString()) ? null : Integer.valueOf(mEditMinArea.getText().toString()));
            mRequestModel.setArea2(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
        }
    }

    @OnTextChanged(value = R.id.edit_house_ridgepole, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseRidgepoleAfterTextChanged(Editable s) {
        // The building-block boxes are copied to the request as raw strings with no parsing, and
        // an empty box sends an empty string rather than null.
        mRequestModel.setRoof(s.toString());
    }

    @OnTextChanged(value = R.id.edit_house_element, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseElementAfterTextChanged(Editable s) {
        mRequestModel.setUnit(s.toString());
    }

    @OnTextChanged(value = R.id.edit_house_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseNumberAfterTextChanged(Editable s) {
        mRequestModel.setNum(s.toString());
    }

    @OnTextChanged(value = R.id.edit_floor, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseFloorAfterTextChanged(Editable s) {
        // Empty gives null; resetFloor's setText("") reaches this watcher as well, which agrees
        // with the nulls it sets explicitly.
        mRequestModel.setFloor1(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
    }

    @OnTextChanged(value = R.id.edit_floors, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseFloorsAfterTextChanged(Editable s) {
        // Upper floor bound; confirm rejects the pair when the lower floor exceeds it.
        mRequestModel.setFloor2(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
    }

    /**
     * 点击选择房源范围
     */
    @OnClick({R.id.rela_house_scope})
    void ClickScope() {
        // The scope picker only opens after initScope has loaded the organisation list.
        showSearchScopeDialog();
    }

    private void showSearchScopeDialog() {
        // The picker is offered only when there are at least two scope options; with zero or one
        // entry, the tap does nothing.
        if (organiList != null && organiList.size() >= 2) {
            houseListSelectScopeDialog = new HouseListSelectScopeDialog();
            houseListSelectScopeDialog.setOnCheckValueListener(addressBookListModel -> {});
            // The sub-dialog is a fragment shown on the activity that is currently in front, which
            // must be a FrameActivity for the cast to succeed.
            houseListSelectScopeDialog.show(((FrameActivity) App.getInstance().getAppLifecycleTracker().getmCurrentActivity()).getSupportFragmentManager(), getClass().getName());
        }
    }

    private void setScopeRequestValue(String upLoadKey, int upLoadValue) {
        // Maps a scope upload key to the request's canShift flag: userShift sets it true, userId
        // sets it false, and any other key leaves it unchanged.
        switch (upLoadKey) {
            case "userShift":
                mRequestModel.setCanShift(true);
                break;
            case "userId":
                mRequestModel.setCanShift(false);
                break;
            default:
                break;
        }
    }

    private String getCustomPrice(String minPrice, String maxPrice) {
        // Builds the label for a typed price range; with the 万元 unit, ("100","200") gives
        // 100-200万元, ("100","") gives 100万元以上, ("","200") gives 200万元以下, and two empty strings
        // give 全部.
        return !TextUtils.isEmpty(minPrice)
                ? !TextUtils.isEmpty(maxPrice)
                ? minPrice + "-" + maxPrice + priceUnit
                : minPrice + priceUnit + "以上"
                : !TextUtils.isEmpty(maxPrice)
                ? maxPrice + priceUnit + "以下"
                : "全部";
    }

    private String getCustomArea(String minArea, String maxArea) {
        // Area counterpart of getCustomPrice; for example, ("50","") gives 50㎡以上 and ("","90")
        // gives 90㎡以下.
        return !TextUtils.isEmpty(minArea)
                ? !TextUtils.isEmpty(maxArea)
                ? minArea + "-" + maxArea + areaUnit
                : minArea + areaUnit + "以上"
                : !TextUtils.isEmpty(maxArea)
                ? maxArea + areaUnit + "以下"
                : "全部";
    }

    private void initSearchData() {
        // Only area and house type fill their grids synchronously here; the other loaders finish
        // in repository callbacks, so their lists may still be null when the dialog first appears.
        initUseAge();
        initRegionInfo();
        initHousePrice(true);
        initHouseArea(true);
        initHouseType(true);
        initHouseOrientation(true);
        initHouseFitment(true);
        // 其他 is the only section in multi-select mode; all the others pass true and allow a single
        // choice.
        initHouseOther(false);
        initRidgepole();
        initScope();
    }

    private void initScope() {
        // The scope row applies only when the login archive's userEdition is not 2; for edition 2,
        // nothing is loaded and the row keeps its layout visibility.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            if (archiveModel.getUserEdition() != 2) {
                mCommonRepository.getAdminSysParams().subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>(){
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {

                        // The options come from the common repository using the archive and
                        // whether shifting is needed for this caseType under the admin parameters;
                        // the list is also what gates showSearchScopeDialog.
                        organiList = mCommonRepository.getOrganizationalStructureBeanList(6, archiveModel, mCommonRepository.needShift(caseType, stringSysParamInfoModelMap));
                        // Each pre-checked option overwrites the scope label in turn, so when
                        // several are checked the last one in the list is the one shown.
                        for (OrganizationalStructureBean model:     organiList) {
                            if (model.isChecked()) {
                                setTvText(model);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            }
        });
    }

    private void setTvText(OrganizationalStructureBean model) {
        // Null checks on the bound views let this callback, which may run later than onCreate,
        // skip views that are not bound.
        if (mRelahouseScope != null) {
            mRelahouseScope.setVisibility(View.VISIBLE);
        }
        if (mTvScope != null) {
            mTvScope.setText(model.getName());
        }
    }

    private void initRidgepole() {
        // For userEdition 2, the 栋/单元/号 block is shown with no parameter check; for other
        // editions, its visibility follows the company parameters.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            if (archiveModel.getUserEdition() != 2) {
                mCommonRepository.getCompSysParams().subscribe(sysParamInfoModelMap -> {
                    SysParamInfoModel allowQueryRoofInfoModel = sysParamInfoModelMap.get("ALLOW_QUERY_ROOF");
                    SysParamInfoModel coreInfoType = sysParamInfoModelMap.get("CORE_INFO_TYPE");
                    // The block appears only when ALLOW_QUERY_ROOF has the value "1"; a missing
                    // parameter or any other value hides it.
                    if (allowQueryRoofInfoModel != null && "1".equals(allowQueryRoofInfoModel.getParamValue())) {
                        mLinearHouseBuildingBlock.setVisibility(View.VISIBLE);
                        // CORE_INFO_TYPE "0" keeps three boxes (栋, the element box, 号), while "2"
                        // drops the element box and its separator and relabels the other two 号 and
                        // 室; any other value leaves the hints from the layout.
                        if (coreInfoType != null && "0".equals(coreInfoType.getParamValue())) {
                            mEditHouseRidgepole.setHint("栋");
                            mEditHouseNumber.setHint("号");
                            mEditHouseElement.setVisibility(View.VISIBLE);
                            mTvView.setVisibility(View.VISIBLE);
                        } else if (coreInfoType != null && "2".equals(coreInfoType.getParamValue())) {
                            mEditHouseRidgepole.setHint("号");
                            mEditHouseNumber.setHint("室");
                            mEditHouseElement.setVisibility(View.GONE);
                            mTvView.setVisibility(View.GONE);
                        }
                    } else {
                        mLinearHouseBuildingBlock.setVisibility(View.GONE);
                    }
                });
            } else {
                mLinearHouseBuildingBlock.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initUseAge() {
        // Loads both dictionaries in one call and groups the entries by dicType, so the usages and
        // house types can be matched against each other in memory.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_USEAGE", "HOUSE_TYPE")
                .toObservable()
                .flatMap(Observable::fromIterable)
                .toMultimap(DicDefinitionModel::getDicType)
                .flatMap(stringCollectionMap -> {
                    List<DicDefinitionModel> dicUseages = (List<DicDefinitionModel>) stringCollectionMap.get("HOUSE_USEAGE");
                    List<DicDefinitionModel> dicHouseTypes = (List<DicDefinitionModel>) stringCollectionMap.get("HOUSE_TYPE");
                    // Each usage becomes a first-level bean whose children are the house types
                    // whose dicValue1 equals the usage's dicEnMsg.
                    return Observable.fromIterable(dicUseages)
                            .flatMap(dicDefinitionModel -> Observable.fromIterable(dicHouseTypes)
                                    .filter(dicDefinitionHouseType -> dicDefinitionModel.getDicEnMsg().equals(dicDefinitionHouseType.getDicValue1()))
                                    .flatMap(Observable::just)
                                    .toList()
                                    .flatMap(selectUseAgeSecondBeans -> {
                                        // The 全部 and 其他 children are added only when the usage has
                                        // at least one matching house type; a usage with none gets
                                        // an empty child list.
                                        if (selectUseAgeSecondBeans.size() > 0) {
                                            DicDefinitionModel definitionModel = new DicDefinitionModel();
                                            definitionModel.setDicCnMsg("全部");
                                            definitionModel.setDicType("HOUSE_TYPE");
                                            //添加“其他”
                                            DicDefinitionModel definitionModel2 = new DicDefinitionModel();
                                            definitionModel2.setDicCnMsg("其他");
                                            definitionModel2.setDicType("HOUSE_TYPE");
                                            // 其他 carries the fixed dic value "25", which
                                            // showSelectUseAgeDialog later sends as the houseType.
                                            definitionModel2.setDicValue("25");
                                            selectUseAgeSecondBeans.add(0, definitionModel);
                                            selectUseAgeSecondBeans.add(definitionModel2);
                                        }
                                        SelectUseAgeFirstBean selectUseAgeFirstBean = new SelectUseAgeFirstBean(dicDefinitionModel.getDicCnMsg(), dicDefinitionModel.getDicType(), dicDefinitionModel.getDicValue(), selectUseAgeSecondBeans);
                                        return Single.just(selectUseAgeFirstBean);
                                    })
                                    .toObservable())
                            .toList()
                            .flatMap(selectUseAgeFirstBeans -> {
                                // A value-less 全部 usage goes first; the picker reports it like any
                                // other usage, so its null dicValue clears useage.
                                SelectUseAgeFirstBean useAgeFirstBean = new SelectUseAgeFirstBean();
                                useAgeFirstBean.setDicCnMsg("全部");
                                useAgeFirstBean.setDicType("HOUSE_USEAGE");
                                selectUseAgeFirstBeans.add(0, useAgeFirstBean);
                                return Single.just(selectUseAgeFirstBeans);
                            });
                })
                .subscribe(selectUseAgeFirstBeans -> selectUseAgeFirstBeanList = selectUseAgeFirstBeans);
    }

    private void initRegionInfo() {
        // Stores the region tree for the region picker, which stays closed until this list is
        // non-null.
        mCommonRepository.getCityRegSection2().subscribe(regionModels -> regionModelList = regionModels);
        // regionName is read during onCreate, so setRegion must be called before the dialog is
        // first shown for the preset region to appear in the label.
        if (!TextUtils.isEmpty(regionName)) {
            setTv(mTvRegion, regionName);
        }
    }

    /**
     * 价格选择
     */
    private void initHousePrice(boolean isSingle) {
        selectMoreHousePriceBeanList = new ArrayList<>();
        // 全部 is added before the asynchronous load, so the list is never empty, and index 0 is the
        // entry resetSelectPrice re-checks.
        selectMoreHousePriceBeanList.add(new FilterCommonBean("全部", null, null, true));
        mCommonRepository.getCityRegSection().subscribe(cityRegSectionModel -> {
            String price;
            // caseType 1 uses the city's sale cutoffs; any other value uses the lease cutoffs, and
            // either one falls back to a string resource when the city gives an empty value.
            if (1 != caseType) {
                price = cityRegSectionModel.getCity().getPriceLeaseArray();
            } else {
                price = cityRegSectionModel.getCity().getPriceSaleArray();
            }
            if (TextUtils.isEmpty(price)) {
                if (1 != caseType) {
                    price = mContext.getString(R.string.house_lease_default_array);
                } else {
                    price = mContext.getString(R.string.house_sale_default_array);
                }
            }
            // n comma-separated cutoffs produce n+1 range chips: below the first, each adjacent
            // pair, and above the last. For the lease string "1000,2000", that gives 1000元以下
            // (null,1000), 1000-2000元 (1000,2000) and 2000元以上 (2000,null).
            String[] priceArray = price.split(",");
            if (1 != caseType) {
                for (int i = 0; i <= priceArray.length; i++) {
                    if (i == 0) {
                        selectMoreHousePriceBeanList.add(new FilterCommonBean(priceArray[i] + "元以下", null, priceArray[i]));
                    } else if (i == priceArray.length) {
                        selectMoreHousePriceBeanList.add(new FilterCommonBean(priceArray[i - 1] + "元以上", priceArray[i - 1], null));
                    } else {
                        selectMoreHousePriceBeanList.add(new FilterCommonBean(priceArray[i - 1] + "-" + priceArray[i] + "元", priceArray[i - 1], priceArray[i]));
                    }
                }
            } else {
                // Sale cutoffs arrive as integers and are shown and uploaded in 万 by integer
                // division by 10000, so "500000,1000000" gives 50万以下, 50-100万 and 100万以上 with
                // upload values 50 and 100; any remainder below 10000 is dropped.
                for (int i = 0; i <= priceArray.length; i++) {
                    if (i == 0) {
                        selectMoreHousePriceBeanList.add(new FilterCommonBean(Integer.valueOf(priceArray[i]) / 10000 + "万以下", null, "" + Integer.valueOf(priceArray[i]) / 10000));
                    } else if (i == priceArray.length) {
                        selectMoreHousePriceBeanList.add(new FilterCommonBean(Integer.valueOf(priceArray[i - 1]) / 10000 + "万以上", "" + Integer.valueOf(priceArray[i - 1]) / 10000, null));
                    } else {
                        selectMoreHousePriceBeanList.add(new FilterCommonBean(Integer.valueOf(priceArray[i - 1]) / 10000 + "-" + Integer.valueOf(priceArray[i]) / 10000 + "万", "" + Integer.valueOf(priceArray[i - 1]) / 10000, "" + Integer.valueOf(priceArray[i]) / 10000));
                    }
                }
            }

            // housePriceAdapter exists only from this callback onward, and resetSelectPrice, which
            // the price watchers and resetHousePrice call, needs it.
            housePriceAdapter = new HouseListSelectMoreAdapter();
            mRecyclerHousePrice.setAdapter(housePriceAdapter);
            housePriceAdapter.setData(selectMoreHousePriceBeanList);
            housePriceAdapter.getOnClickSubject().subscribe(position -> {
                // In single mode, exactly the tapped chip is checked; re-tapping a checked chip
                // keeps it checked, so the else branch is reached only when the adapter has left
                // it unchecked.
                if (isSingle) {
                    for (int i = 0; i < selectMoreHousePriceBeanList.size(); i++) {
                        selectMoreHousePriceBeanList.get(i).setChecked(position == i);
                    }
                }
                FilterCommonBean selectMoreBean = selectMoreHousePriceBeanList.get(position);
                housePriceAdapter.notifyDataSetChanged();
                if (selectMoreBean.isChecked()) {
                    setTv(mTvHousePrice, selectMoreBean.getName());
                    // The request takes the chip's bounds directly, with null meaning open-ended,
                    // so 50-100万 sets totalPrice1 50 and totalPrice2 100.
                    mRequestModel.setTotalPrice1(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : Integer.valueOf(selectMoreBean.getUploadValue1()));
                    mRequestModel.setTotalPrice2(TextUtils.isEmpty(selectMoreBean.getUploadValue2()) ? null : Integer.valueOf(selectMoreBean.getUploadValue2()));
                } else {
                    setTv(mTvHousePrice, "全部");
                    mRequestModel.setTotalPrice1(null);
                    mRequestModel.setTotalPrice2(null);
                }
                // A chip choice clears the typed range; resetCustomPrice lowers
                // isNeedPriceTextChanged so the clear does not reset the chip just picked.
                resetCustomPrice();
            });
        });
    }

    /**
     * 面积选择
     */
    private void initHouseArea(boolean isSingle) {
        selectMoreHouseAreaBeanList = new ArrayList<>();
        selectMoreHouseAreaBeanList.add(new FilterCommonBean("全部", null, null, true));
        // Area cutoffs come from a fixed resource rather than city data, so this grid is ready as
        // soon as onCreate ends.
        String[] areaArray = mContext.getString(R.string.house_default_area).split(",");
        // Same n+1 split as the price chips: for example, "50,90" gives 50㎡以下, 50-90㎡ and 90㎡以上.
        for (int i = 0; i <= areaArray.length; i++) {
            if (i == 0) {
                selectMoreHouseAreaBeanList.add(new FilterCommonBean(areaArray[i] + "㎡以下", null, areaArray[i]));
            } else if (i == areaArray.length) {
                selectMoreHouseAreaBeanList.add(new FilterCommonBean(areaArray[i - 1] + "㎡以上", areaArray[i - 1], null));
            } else {
                selectMoreHouseAreaBeanList.add(new FilterCommonBean(areaArray[i - 1] + "-" + areaArray[i] + "㎡", areaArray[i - 1], areaArray[i]));
            }
        }

        houseAreaAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseArea.setAdapter(houseAreaAdapter);
        houseAreaAdapter.setData(selectMoreHouseAreaBeanList);
        // Tapping an area chip writes area1/area2 from its upload values and then clears the typed
        // min/max boxes with the watcher guard lowered.
        houseAreaAdapter.getOnClickSubject().subscribe(position -> {
            if (isSingle) {
                for (int i = 0; i < selectMoreHouseAreaBeanList.size(); i++) {
                    selectMoreHouseAreaBeanList.get(i).setChecked(position == i);
                }
            }
            FilterCommonBean selectMoreBean = selectMoreHouseAreaBeanList.get(position);
            houseAreaAdapter.notifyDataSetChanged();
            if (selectMoreBean.isChecked()) {
                setTv(mTvHouseArea, selectMoreBean.getName());
                mRequestModel.setArea1(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : Integer.valueOf(selectMoreBean.getUploadValue1()));
                mRequestModel.setArea2(TextUtils.isEmpty(selectMoreBean.getUploadValue2()) ? null : Integer.valueOf(selectMoreBean.getUploadValue2()));
            } else {
                setTv(mTvHouseArea, "全部");
                mRequestModel.setArea1(null);
                mRequestModel.setArea2(null);
            }
            resetCustomArea();
        });
    }

    /**
     * 其他选择
     */
    private void initHouseOther(boolean isSingle) {
        // Each chip carries its upload key; 不限 has none and starts checked.
        FilterCommonBean selectMoreBean1 = new FilterCommonBean("已收藏", FAVOR);
        FilterCommonBean selectMoreBean2 = new FilterCommonBean("有视频", HAS_VIDEO);
        FilterCommonBean selectMoreBean3 = new FilterCommonBean("有VR", HAS_VR);
        FilterCommonBean selectMoreBean4 = new FilterCommonBean("有钥匙", HAS_KEY);
        FilterCommonBean selectMoreBean5 = new FilterCommonBean("委托书", HAS_CONSIGN);
        FilterCommonBean selectMoreBean6 = new FilterCommonBean("不限", null, true);

        selectMoreHouseOtherBeanList = new ArrayList<>();
        // The grid shows four chips in this order: 不限, 有钥匙, 有视频, 有VR; index 0 must stay 不限,
        // because the code below checks and unchecks get(0) as the no-filter state.
        selectMoreHouseOtherBeanList.add(selectMoreBean6);
        selectMoreHouseOtherBeanList.add(selectMoreBean4);
        selectMoreHouseOtherBeanList.add(selectMoreBean2);
        selectMoreHouseOtherBeanList.add(selectMoreBean3);

        // checkedList lives only inside the tap subscriber; it holds the chosen real options in
        // tap order, which sets the order of names in the label.
        List<FilterCommonBean> checkedList = new ArrayList<>();
        houseOtherAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseOther.setAdapter(houseOtherAdapter);
        houseOtherAdapter.setData(selectMoreHouseOtherBeanList);
        houseOtherAdapter.getOnClickSubject().subscribe(position -> {
            FilterCommonBean selectMoreBean = selectMoreHouseOtherBeanList.get(position);
            if (isSingle) {
                for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                    selectMoreHouseOtherBeanList.get(i).setChecked(position == i);
                }
            } else {
                // In multi-select, tapping 不限 unchecks every other option and empties checkedList.
                // Tapping any other option toggles that option, starting from an empty checkedList
                // while 不限 is checked.
                if ("不限".equals(selectMoreHouseOtherBeanList.get(position).getName())) {
                    checkedList.clear();
                    for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                        selectMoreHouseOtherBeanList.get(i).setChecked(position == i);
                    }
                } else {
                    if (selectMoreHouseOtherBeanList.get(0).isChecked()) {
                        checkedList.clear();
                    }
                    selectMoreBean.setChecked(!selectMoreBean.isChecked());
                }
            }
            houseOtherAdapter.notifyDataSetChanged();
            if (isSingle) {
                if (selectMoreBean.isChecked()) {
                    setTv(mTvHouseOther, TextUtils.isEmpty(selectMoreBean.getName()) ? "不限" : selectMoreBean.getName());
                } else {
                    setTv(mTvHouseOther, "不限");
                }
            } else {
                // 不限 is never added to checkedList; that matters because the switch below would
                // throw on its null upload key.
                if (selectMoreBean.isChecked() && !"不限".equals(selectMoreHouseOtherBeanList.get(position).getName())) {
                    checkedList.add(selectMoreBean);
                } else {
                    checkedList.remove(selectMoreBean);
                }
                // 先清空，再按已选项重新设置
                mRequestModel.setHasKey("");
                mRequestModel.setHasVideo(false);
                mRequestModel.setHasVr(false);

                // When the last real option is unchecked, 不限 is checked again, so the section
                // never shows nothing selected.
                if (checkedList.size() == 0) {
                    setTv(mTvHouseOther, "不限");
                    selectMoreHouseOtherBeanList.get(0).setChecked(true);
                } else {
                    selectMoreHouseOtherBeanList.get(0).setChecked(false);
                    StringBuilder stringBuffer = new StringBuilder();
                    // Example: tapping 有钥匙 and then 有视频 gives the label 有钥匙/有视频, with hasKey "1"
                    // and hasVideo true while hasVr stays false.
                    for (int i = 0; i < checkedList.size(); i++) {
                        if (checkedList.get(i).isChecked()) {
                            stringBuffer.append(i == 0 ? checkedList.get(i).getName() : ("/" + checkedList.get(i).getName()));
                        }
                        FilterCommonBean sb = checkedList.get(i);
                        String key = sb.getUploadValue1();
                        boolean checked = sb.isChecked();
                        // HAS_CONSIGN and FAVOR have no effect on the request here.
                        switch (key) {
                            case HAS_KEY:
                                mRequestModel.setHasKey(checked ? "1" : "");
                                break;
                            case HAS_VIDEO:
                                mRequestModel.setHasVideo(checked);
                                break;
                            case HAS_VR:
                                mRequestModel.setHasVr(checked);
                                break;
                            case HAS_CONSIGN:
                                break;
                            case FAVOR:
                                break;
                        }
                    }
                    setTv(mTvHouseOther, stringBuffer.toString());
                }
            }
        });
    }

    /**
     * 装修选择
     */
    private void initHouseFitment(boolean isSingle) {
        // Only fitment codes 1, 2, 3 and 6 are offered; the chip's upload value is the dictionary
        // value string.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_FITMENT")
                .toObservable().flatMap(Observable::fromIterable)
                .filter(dicDefinitionModel ->
                        "1".equals(dicDefinitionModel.getDicValue())
                                || "2".equals(dicDefinitionModel.getDicValue())
                                || "3".equals(dicDefinitionModel.getDicValue())
                                || "6".equals(dicDefinitionModel.getDicValue()))
                .flatMap(dicDefinitionModel -> Observable.just(new FilterCommonBean(dicDefinitionModel.getDicCnMsg(), dicDefinitionModel.getDicValue())))
                .toList()
                .subscribe(selectMoreBeans -> {
                    selectMoreHouseFitmentBeanList = selectMoreBeans;
                    // 全部 is put at index 0 after loading, with no upload value, so choosing it
                    // sends a null fitment.
                    selectMoreHouseFitmentBeanList.add(0, new FilterCommonBean("全部", null, true));

                    List<FilterCommonBean> checkedList = new ArrayList<>();
                    houseFitmentAdapter = new HouseListSelectMoreAdapter();
                    mRecyclerHouseFitment.setAdapter(houseFitmentAdapter);
                    houseFitmentAdapter.setData(selectMoreHouseFitmentBeanList);
                    houseFitmentAdapter.getOnClickSubject().subscribe(position -> {
                        if (isSingle) {
                            for (int i = 0; i < selectMoreHouseFitmentBeanList.size(); i++) {
                                selectMoreHouseFitmentBeanList.get(i).setChecked(position == i);
                            }
                        }
                        FilterCommonBean selectMoreBean = selectMoreHouseFitmentBeanList.get(position);
                        houseFitmentAdapter.notifyDataSetChanged();

                        if (isSingle) {
                            if (selectMoreBean.isChecked()) {
                                setTv(mTvHouseFitment, selectMoreBean.getName());
                                mRequestModel.setFitment(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : Integer.valueOf(selectMoreBean.getUploadValue1()));
                            } else {
                                setTv(mTvHouseFitment, "全部");
                                mRequestModel.setFitment(null);
                            }
                        } else {
                            // Multi-select path: the chosen names are joined with spaces, the
                            // codes with commas, and the joined codes are parsed as one Integer.
                            if (selectMoreBean.isChecked()) {
                                checkedList.add(selectMoreBean);
                            } else {
                                checkedList.remove(selectMoreBean);
                            }
                            if (checkedList.size() == 0) {
                                setTv(mTvHouseFitment, "全部");
                                mRequestModel.setFitment(null);
                            } else {
                                StringBuilder stringBuffer = new StringBuilder();
                                StringBuilder strRequest = new StringBuilder();
                                for (int i = 0; i < checkedList.size(); i++) {
                                    stringBuffer.append(i == 0 ? checkedList.get(i).getName() : (" " + checkedList.get(i).getName()));
                                    strRequest.append(i == 0 ? checkedList.get(i).getUploadValue1() : ("," + checkedList.get(i).getUploadValue1()));
                                }
                                setTv(mTvHouseFitment, stringBuffer.toString());
                                mRequestModel.setFitment(Integer.valueOf(strRequest.toString()));
                            }
                        }
                    });
                });
    }

    /**
     * 朝向选择
     *
     * @param isSingle 是否单选
     */
    private void initHouseOrientation(boolean isSingle) {
        // Every orientation code except 5 and 6 becomes a chip, in dictionary order after a
        // leading 全部.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_DIRECT")
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(dicDefinitionModel -> {
                    String dicValue = dicDefinitionModel.getDicValue();
                    return !"5".equals(dicValue) && !"6".equals(dicValue);
                })
                .flatMap(dicDefinitionModel -> Observable.just(new FilterCommonBean(dicDefinitionModel.getDicCnMsg(), dicDefinitionModel.getDicValue())))
                .toList()
                .subscribe(selectMoreBeans -> {
                    selectMoreHouseOrientationBeanList = selectMoreBeans;
                    selectMoreHouseOrientationBeanList.add(0, new FilterCommonBean("全部", null, true));

                    List<FilterCommonBean> checkedList = new ArrayList<>();
                    houseOrientationAdapter = new HouseListSelectMoreAdapter();
                    mRecyclerHouseOrientation.setAdapter(houseOrientationAdapter);
                    houseOrientationAdapter.setData(selectMoreHouseOrientationBeanList);
                    houseOrientationAdapter.getOnClickSubject().subscribe(position -> {
                        if (isSingle) {
                            for (int i = 0; i < selectMoreHouseOrientationBeanList.size(); i++) {
                                selectMoreHouseOrientationBeanList.get(i).setChecked(position == i);
                            }
                        }
                        FilterCommonBean selectMoreBean = selectMoreHouseOrientationBeanList.get(position);
                        houseOrientationAdapter.notifyDataSetChanged();
                        // In single mode, the chip's dic value is parsed into direct, and 全部, with
                        // no upload value, sets it to null.
                        if (isSingle) {
                            if (selectMoreBean.isChecked()) {
                                setTv(mTvHouseOrientation, selectMoreBean.getName());
                                mRequestModel.setDirect(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : Integer.valueOf(selectMoreBean.getUploadValue1()));
                            } else {
                                setTv(mTvHouseOrientation, "全部");
                                mRequestModel.setDirect(null);
                            }
                        } else {
                            // Multi-select path: chosen names are joined with spaces for the
                            // label, and the joined codes are parsed as one Integer for direct.
                            if (selectMoreBean.isChecked()) {
                                checkedList.add(selectMoreBean);
                            } else {
                                checkedList.remove(selectMoreBean);
                            }
                            if (checkedList.size() == 0) {
                                setTv(mTvHouseOrientation, "全部");
                                mRequestModel.setDirect(null);
                            } else {
                                StringBuilder stringBuffer = new StringBuilder();
                                StringBuilder strRequest = new StringBuilder();
                                for (int i = 0; i < checkedList.size(); i++) {
                                    stringBuffer.append(i == 0 ? checkedList.get(i).getName() : (" " + checkedList.get(i).getName()));
                                    strRequest.append(i == 0 ? checkedList.get(i).getUploadValue1() : ("," + checkedList.get(i).getUploadValue1()));
                                }
                                setTv(mTvHouseOrientation, stringBuffer.toString());
                                mRequestModel.setDirect(Integer.valueOf(strRequest.toString()));
                            }
                        }
                    });
                });
    }

    /**
     * 房型选择
     */
    private void initHouseType(boolean isSingle) {
        // The two resource arrays are parallel: entry i of houseType is the label and entry i of
        // houseTypeUpLoad is its upload value, so houseTypeUpLoad must be at least as long as
        // houseType.
        String[] houseTypeArray = mContext.getResources().getStringArray(R.array.houseType);
        String[] houseTypeUpLoadArray = mContext.getResources().getStringArray(R.array.houseTypeUpLoad);

        selectMoreHouseTypeBeanList = new ArrayList<>();
        List<String> checkedList = new ArrayList<>();
        for (int i = 0; i < houseTypeArray.length; i++) {
            // Only index 0 starts checked, and it is the entry resetHouseType re-checks.
            selectMoreHouseTypeBeanList.add(new FilterCommonBean(houseTypeArray[i], houseTypeUpLoadArray[i], i == 0));
        }

        houseTypeAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseType.setAdapter(houseTypeAdapter);
        houseTypeAdapter.setData(selectMoreHouseTypeBeanList);
        houseTypeAdapter.getOnClickSubject().subscribe(position -> {
            if (isSingle) {
                for (int i = 0; i < selectMoreHouseTypeBeanList.size(); i++) {
                    selectMoreHouseTypeBeanList.get(i).setChecked(position == i);
                }
            }
            FilterCommonBean selectMoreBean = selectMoreHouseTypeBeanList.get(position);

            houseTypeAdapter.notifyDataSetChanged();
            if (isSingle) {
                if (selectMoreBean.isChecked()) {
                    setTv(mTvHouseType, selectMoreBean.getName());
                    // An empty upload value sends a null room (no filter); otherwise the value
                    // must parse as an int.
                    mRequestModel.setRoom(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : Integer.valueOf(selectMoreBean.getUploadValue1()));
                } else {
                    setTv(mTvHouseType, "全部");
                    mRequestModel.setRoom(null);
                }
            } else {
                // The multi-select path tracks names only and leaves room unchanged, so in that
                // mode the label is the only output.
                if (selectMoreBean.isChecked()) {
                    checkedList.add(selectMoreBean.getName());
                } else {
                    checkedList.remove(selectMoreBean.getName());
                }
                if (checkedList.size() == 0) {
                    setTv(mTvHouseType, "全部");
                } else {
                    StringBuilder stringBuffer = new StringBuilder();
                    for (int i = 0; i < checkedList.size(); i++) {
                        stringBuffer.append(i == 0 ? checkedList.get(i) : (" " + checkedList.get(i)));
                    }
                    setTv(mTvHouseType, stringBuffer.toString());
                }
            }
        });
    }

    private void initRecyclerView() {
        // Every grid uses three columns with auto-measure, so it grows to its full height inside
        // the scrolling panel; this runs before initSearchData attaches the adapters.
        GridLayoutManager houseTypeGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseTypeGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseTypeGridLayoutManager.setAutoMeasureEnabled(true);
        GridLayoutManager houseFitmentGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseFitmentGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseFitmentGridLayoutManager.setAutoMeasureEnabled(true);
        GridLayoutManager houseOrientationGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseOrientationGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseOrientationGridLayoutManager.setAutoMeasureEnabled(true);
        GridLayoutManager houseOtherGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseOtherGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseOtherGridLayoutManager.setAutoMeasureEnabled(true);
        GridLayoutManager houseTimeGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseTimeGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseTimeGridLayoutManager.setAutoMeasureEnabled(true);
        GridLayoutManager housePriceGridLayoutManager = new GridLayoutManager(mContext, 3);
        housePriceGridLayoutManager.setSmoothScrollbarEnabled(true);
        housePriceGridLayoutManager.setAutoMeasureEnabled(true);
        GridLayoutManager houseAreaGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseAreaGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseAreaGridLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerHouseType.setLayoutManager(houseTypeGridLayoutManager);
        mRecyclerHouseFitment.setLayoutManager(houseFitmentGridLayoutManager);
        mRecyclerHouseOrientation.setLayoutManager(houseOrientationGridLayoutManager);
        mRecyclerHouseOther.setLayoutManager(houseOtherGridLayoutManager);
        mRecyclerHousePrice.setLayoutManager(housePriceGridLayoutManager);
        mRecyclerHouseArea.setLayoutManager(houseAreaGridLayoutManager);
    }

    @OnClick({2131299000, R.id.rela_house_use, R.id.rela_house_region,
            R.id.img_delete, R.id.tv_reset, R.id.tv_confirm,
            R.id.rela_house_area, R.id.rela_house_type, R.id.rela_house_orientation,
            R.id.rela_house_fitment, R.id.rela_house_other, R.id.rela_house_price, 2131299085})
    public void onViewClicked(View view) {
        // Tapping a section header toggles its grid, img_delete clears the search text, tv_reset
        // clears every section, and tv_confirm validates and returns the request.
        switch (view.getId()) {
            case R.id.linear_search_build:
                showSearchBuildOrPhoneDialog();
                break;
            case R.id.img_delete:
                resetSearchBuild();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.rela_house_region:
                showSelectRegionDialog();
                break;
            case R.id.rela_house_use:
                showSelectUseAgeDialog();
                break;
            case R.id.tv_reset:
                resetCondition();
                break;
            case R.id.rela_house_area:
                setHouseAreaRecyclerViewVisibility();
                break;
            case R.id.rela_house_type:
                setHouseTypeRecyclerViewVisibility();
                break;
            case R.id.rela_house_orientation:
                setHouseOrientationRecyclerViewVisibility();
                break;
            case R.id.rela_house_fitment:
                setHouseFitmentRecyclerViewVisibility();
                break;
            case R.id.rela_house_other:
                setHouseOtherRecyclerViewVisibility();
                break;
            case R.id.rela_house_price:
                setHousePriceRecyclerViewVisibility();
                break;
        }
    }

    private void confirm() {
        String maxPrice = mEditMaxPrice.getText().toString();
        String minPrice = mEditMinPrice.getText().toString();
        String maxArea = mEditMaxArea.getText().toString();
        String minArea = mEditMinArea.getText().toString();
        String floor = mEditFloor.getText().toString();
        String floors = mEditFloors.getText().toString();
        // Each min/max pair is checked only when both boxes hold text; the first pair with min
        // greater than max shows its toast and keeps the dialog open, so 300 and 200 in the price
        // boxes gives 请输入正确价格.
        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice) && Integer.valueOf(minPrice) > Integer.valueOf(maxPrice)) {
            Toast.makeText(mContext, "请输入正确价格", Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea) && Integer.valueOf(minArea) > Integer.valueOf(maxArea)) {
            Toast.makeText(mContext, "请输入正确面积", Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(floor) && !TextUtils.isEmpty(floors) && Integer.valueOf(floor) > Integer.valueOf(floors)) {
            Toast.makeText(mContext, "请输入正确楼层", Toast.LENGTH_SHORT).show();
        } else if (onChooseListener != null) {
            // The listener receives the working copy itself, and the dialog closes right after.
            onChooseListener.onChooseValue(mRequestModel);
            dismiss();
        }
    }

    private void showSearchBuildOrPhoneDialog() {
        // The search sub-dialog is built and wired once, then reused on later taps, so its
        // listener keeps writing into this dialog's request.
        if (null == houseListSelectBuildOrPhoneDialog) {
            houseListSelectBuildOrPhoneDialog = new HouseListSelectBuildOrPhoneDialog(mContext, mHouseRepository, true, mCompanyParameterUtils, mCommonRepository);
            houseListSelectBuildOrPhoneDialog.show();
            houseListSelectBuildOrPhoneDialog.showSearchBtn();
            houseListSelectBuildOrPhoneDialog.setOnSearchListener(new HouseListSelectBuildOrPhoneDialog.OnSearchListener() {
                @Override
                public void onFuzzySearch(String searchValue) {
                    // Each search mode sets its own key and nulls the other two, so at most one of
                    // buildName, phone and buildId is set at a time.
                    mRequestModel.setBuildName(searchValue);
                    mRequestModel.setPhone(null);
                    mRequestModel.setBuildId(null);
                    mTvSearchText.setText(searchValue);
                    // Removing the compound drawable drops the search icon while a term is shown;
                    // resetSearchBuild puts it back.
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPhoneSearch(String phoneNumber) {
                    mRequestModel.setPhone(phoneNumber);
                    mRequestModel.setBuildName(null);
                    mRequestModel.setBuildId(null);
                    mTvSearchText.setText(phoneNumber);
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSystemSerialSearch(String serialNumber) {

                }

                @Override
                public void onSerialSearch(String serialNumber) {

                }

                @Override
                public void onBuildSearch(BuildingModel buildModel) {
                    mRequestModel.setPhone(null);
                    mRequestModel.setBuildName(null);
                    // A null building still marks the search as building-based: buildId becomes 0
                    // and the text is cleared.
                    mRequestModel.setBuildId(buildModel == null ? 0 : buildModel.getBuildingId());
                    mTvSearchText.setText(buildModel == null ? null : buildModel.getBuildingName());
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                }
            });
        } else {
            houseListSelectBuildOrPhoneDialog.show();
        }
        if (mRequestModel != null) {
            // The placeholder text that resetSearchBuild writes counts as no search, so the
            // sub-dialog opens empty instead of showing the placeholder as a term.
            if (!"搜索楼盘或客户电话".equals(mTvSearchText.getText().toString())) {
                houseListSelectBuildOrPhoneDialog.setTvSearch(mTvSearchText.getText().toString());
            } else {
                houseListSelectBuildOrPhoneDialog.setTvSearch(null);
            }
        }
    }

    private void showSelectRegionDialog() {
        // Taps are ignored until getCityRegSection2 has returned the region list.
        if (regionModelList != null) {
            if (houseListSelectRegionDialog == null) {
                houseListSelectRegionDialog = new HouseListSelectRegionDialog(mContext, regionModelList);
                // regionId is applied only when the picker is first built, so a setRegion call
                // after that does not reach the picker.
                houseListSelectRegionDialog.setRegionId(regionId);
                houseListSelectRegionDialog.setOnSelectRegion(sectionModel -> {
                    if (sectionModel != null) {
                        // A 全部 section means the whole region: reg is set and sectionId is
                        // cleared, while a named section sets both and shows Region-Section; a
                        // null pick clears both.
                        if ("全部".equals(sectionModel.getSectionName())) {
                            setTv(mTvRegion, sectionModel.getRegionName());
                            mRequestModel.setReg(sectionModel.getRegionId());
                            mRequestModel.setSectionId(null);
                        } else {
                            setTv(mTvRegion, sectionModel.getRegionName() + "-" + sectionModel.getSectionName());
                            mRequestModel.setReg(sectionModel.getRegionId());
                            mRequestModel.setSectionId(sectionModel.getSectionId());
                        }
                    } else {
                        setTv(mTvRegion, "全部");
                        mRequestModel.setReg(null);
                        mRequestModel.setSectionId(null);
                    }
                });
            }
            houseListSelectRegionDialog.show();
        }
    }

    private void showSelectUseAgeDialog() {
        if (selectUseAgeFirstBeanList != null) {
            if (houseListSelectUseAgeDialog == null) {
                // Built once from the loaded usage tree and reused afterwards, so its own
                // selection state persists between openings.
                houseListSelectUseAgeDialog = new HouseListSelectUseAgeDialog(mContext, selectUseAgeFirstBeanList);
                houseListSelectUseAgeDialog.setOnSelectRegion((selectUseAgeFirstBean, dicDefinitionModel) -> {
                    if (selectUseAgeFirstBean != null) {
                        if (dicDefinitionModel != null) {
                            // A 全部 child keeps the usage but clears houseType; any other child
                            // also sends its dic value as houseType, and a null child sends the
                            // usage alone.
                            if ("全部".equals(dicDefinitionModel.getDicCnMsg())) {
                                setTv(mTvUse, selectUseAgeFirstBean.getDicCnMsg() + "-" + dicDefinitionModel.getDicCnMsg());
                                mRequestModel.setUseage(selectUseAgeFirstBean.getDicValue());
                                mRequestModel.setHouseType(null);
                            } else {
                                setTv(mTvUse, selectUseAgeFirstBean.getDicCnMsg() + "-" + dicDefinitionModel.getDicCnMsg());
                                mRequestModel.setUseage(selectUseAgeFirstBean.getDicValue());
                                mRequestModel.setHouseType(dicDefinitionModel.getDicValue());
                            }
                        } else {
                            setTv(mTvUse, selectUseAgeFirstBean.getDicCnMsg());
                            mRequestModel.setUseage(selectUseAgeFirstBean.getDicValue());
                            mRequestModel.setHouseType(null);
                        }
                    } else {
                        // A null usage means no filter: the label returns to 全部 and both useage
                        // and houseType are cleared.
                        setTv(mTvUse, "全部");
                        mRequestModel.setUseage(null);
                        mRequestModel.setHouseType(null);
                    }
                });
            }
            houseListSelectUseAgeDialog.show();
        }
    }

    /**
     * Each section's reset restores its UI and nulls its request fields, and the price and area
     * resets lower the watcher guard so clearing the boxes does not re-enter the watchers.
     */
    private void resetCondition() {
        resetSearchBuild();
        resetRegion();
        resetUse();
        resetHouseType();
        resetHousePrice();
        resetHouseArea();
        resetOrientation();
        resetFitment();
        resetOther();
        resetFloor();
        resetBuildingBlock();
    }

    private void resetSearchBuild() {
        mRequestModel.setBuildName(null);
        mRequestModel.setBuildId(null);
        mRequestModel.setPhone(null);
        mTvSearchText.setText(null);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // from its intrinsic width and minimum height first.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_house_list_search);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        mTvSearchText.setCompoundDrawables(drawable, null, null, null);
        // This exact placeholder string is what showSearchBuildOrPhoneDialog compares against to
        // tell that no search term is set.
        mTvSearchText.setText("搜索楼盘或客户电话");
        mImgDelete.setVisibility(View.GONE);
    }

    private void resetBuildingBlock() {
        mEditHouseRidgepole.setText("");
        mEditHouseElement.setText("");
        mEditHouseNumber.setText("");
        mRequestModel.setNum(null);
        mRequestModel.setUnit(null);
        mRequestModel.setRoof(null);
    }

    private void resetFloor() {
        mEditFloor.setText("");
        mEditFloors.setText("");
        mRequestModel.setFloor1(null);
        mRequestModel.setFloor2(null);
    }

    private void resetRegion() {
        // Region and use reset only once their pickers have been built; before that, the label and
        // request keep their current values.
        if (houseListSelectRegionDialog != null) {
            houseListSelectRegionDialog.setDefaultValue();
            setTv(mTvRegion, "全部");
            mRequestModel.setReg(null);
            mRequestModel.setSectionId(null);
        }
    }

    private void resetUse() {
        if (houseListSelectUseAgeDialog != null) {
            houseListSelectUseAgeDialog.setDefaultValue();
            setTv(mTvUse, "全部");
            mRequestModel.setUseage(null);
            mRequestModel.setHouseType(null);
        }
    }

    private void resetOther() {
        // Re-checks 不限 alone and clears the three flags the multi-select handler writes.
        for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
            selectMoreHouseOtherBeanList.get(i).setChecked(i == 0);
        }

        houseOtherAdapter.notifyDataSetChanged();
        setTv(mTvHouseOther, "不限");
        mRequestModel.setHasKey("");
        mRequestModel.setHasVideo(false);
        mRequestModel.setHasVr(false);
    }

    private void resetFitment() {
        // resetFitment and resetOrientation read lists that exist only after their dictionary
        // loads have returned.
        for (int i = 0; i < selectMoreHouseFitmentBeanList.size(); i++) {
            selectMoreHouseFitmentBeanList.get(i).setChecked(i == 0);
        }

        houseFitmentAdapter.notifyDataSetChanged();
        setTv(mTvHouseFitment, "全部");
        mRequestModel.setFitment(null);
    }

    private void resetOrientation() {
        for (int i = 0; i < selectMoreHouseOrientationBeanList.size(); i++) {
            selectMoreHouseOrientationBeanList.get(i).setChecked(i == 0);
        }

        houseOrientationAdapter.notifyDataSetChanged();
        setTv(mTvHouseOrientation, "全部");
        mRequestModel.setDirect(null);
    }

    private void resetHousePrice() {
        // The typed boxes are cleared with their watcher guarded, then the chips go back to 全部 and
        // both price bounds to null.
        resetCustomPrice();
        resetSelectPrice();
        mRequestModel.setTotalPrice1(null);
        mRequestModel.setTotalPrice2(null);
    }

    private void resetSelectPrice() {
        // Unchecks every price chip except 全部 and relabels the section; the price watchers call it
        // so that typed bounds replace any chip.
        for (int i = 0; i < selectMoreHousePriceBeanList.size(); i++) {
            selectMoreHousePriceBeanList.get(i).setChecked(i == 0);
        }
        housePriceAdapter.notifyDataSetChanged();
        setTv(mTvHousePrice, "全部");
    }

    private void resetCustomPrice() {
        // While the guard is down, the two setText("") calls fire minPriceAfterTextChanged and
        // maxPriceAfterTextChanged, which return at once instead of resetting the chips and
        // request.
        isNeedPriceTextChanged = false;
        mEditMinPrice.setText("");
        mEditMaxPrice.setText("");
        isNeedPriceTextChanged = true;
    }

    private void resetHouseArea() {
        resetCustomArea();
        resetSelectArea();
        mRequestModel.setArea1(null);
        mRequestModel.setArea2(null);
    }

    private void resetSelectArea() {
        for (int i = 0; i < selectMoreHouseAreaBeanList.size(); i++) {
            selectMoreHouseAreaBeanList.get(i).setChecked(i == 0);
        }
        houseAreaAdapter.notifyDataSetChanged();
        setTv(mTvHouseArea, "全部");
    }

    private void resetCustomArea() {
        // Same guard as resetCustomPrice, applied to the area watchers.
        isNeedAreaTextChanged = false;
        mEditMinArea.setText("");
        mEditMaxArea.setText("");
        isNeedAreaTextChanged = true;
    }

    private void resetHouseType() {
        // Re-checks the first house-type entry and clears room; the local checkedList used by
        // multi-select mode is not touched here.
        for (int i = 0; i < selectMoreHouseTypeBeanList.size(); i++) {
            selectMoreHouseTypeBeanList.get(i).setChecked(i == 0);
        }

        houseTypeAdapter.notifyDataSetChanged();
        setTv(mTvHouseType, "全部");
        mRequestModel.setRoom(null);
    }

    private void setHousePriceRecyclerViewVisibility() {
        // The typed-range row follows the grid: both start visible, the first tap hides both, and
        // the next tap shows both, with the flag flipped before the icon is picked.
        mRecyclerHousePrice.setVisibility(housePriceIsExtend ? View.GONE : View.VISIBLE);
        mLinearCustomPrice.setVisibility(!housePriceIsExtend ? View.VISIBLE : View.GONE);
        housePriceIsExtend = !housePriceIsExtend;
        mTvHousePrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), housePriceIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    private void setHouseAreaRecyclerViewVisibility() {
        mRecyclerHouseArea.setVisibility(houseAreaIsExtend ? View.GONE : View.VISIBLE);
        mLinearCustomArea.setVisibility(!houseAreaIsExtend ? View.VISIBLE : View.GONE);
        houseAreaIsExtend = !houseAreaIsExtend;
        mTvHouseArea.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), houseAreaIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    private void setHouseOtherRecyclerViewVisibility() {
        // Sections without a typed range toggle only their grid; the icon is icon_pack_up while
        // expanded and icon_expand while collapsed.
        mRecyclerHouseOther.setVisibility(houseOtherIsExtend ? View.GONE : View.VISIBLE);
        houseOtherIsExtend = !houseOtherIsExtend;
        mTvHouseOther.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), houseOtherIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    private void setHouseFitmentRecyclerViewVisibility() {
        mRecyclerHouseFitment.setVisibility(houseFitmentIsExtend ? View.GONE : View.VISIBLE);
        houseFitmentIsExtend = !houseFitmentIsExtend;
        mTvHouseFitment.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), houseFitmentIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    private void setHouseOrientationRecyclerViewVisibility() {
        mRecyclerHouseOrientation.setVisibility(houseOrientationIsExtend ? View.GONE : View.VISIBLE);
        houseOrientationIsExtend = !houseOrientationIsExtend;
        mTvHouseOrientation.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), houseOrientationIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    private void setHouseTypeRecyclerViewVisibility() {
        mRecyclerHouseType.setVisibility(houseTypeIsExtend ? View.GONE : View.VISIBLE);
        houseTypeIsExtend = !houseTypeIsExtend;
        mTvHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), houseTypeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    /**
     * Preset region from the caller: initRegionInfo reads the name for the label and
     * showSelectRegionDialog passes the id to the picker when it is built.
     */
    private int regionId;
    private String regionName;

    /**
     * Must be called before show(), because both values are read during onCreate or the first
     * region tap.
     */
    public void setRegion(int regionId, String regionName) {
        this.regionId = regionId;
        this.regionName = regionName;
    }

    private void setTv(TextView textView, String text) {
        textView.setText(text);
        // Neutral labels 全部 and 不限 get titleTextColor, and any real selection gets colorPrimary,
        // so an active filter stands out.
        textView.setTextColor("全部".equals(text) || "不限".equals(text) ? ContextCompat.getColor(getContext(), R.color.titleTextColor) : ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    /**
     * Receives the edited request only when confirm passes its min/max checks; the dialog
     * dismisses itself right after the call.
     */
    public interface OnChooseListener {
        void onChooseValue(SmallStoreListBody requestModel);
    }
}
