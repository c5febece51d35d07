/*
 * Side drawer dialog that gathers customer-list filter choices into its own copy of a
 * CustomerRequestBody and hands that copy to an OnChooseListener when confirmed. onCreate sizes
 * the window, waits for a user lookup (failure counts as not activated), then runs
 * initCaseTypeValue, initRecyclerView and initSearchData, which build each section. The grid
 * sections each turn a list of FilterCommonBean into a HouseListSelectMoreAdapter, and its click
 * stream writes the picked values into the request. Scope and employee choices go through
 * setScopeRequestValue, which clears every organisation field before setting at most one. The
 * reset methods restore defaults, and confirm checks the min/max pairs before emitting.
 */
package com.solvidor.datang.ui.module.customer.widget;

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
import android.widget.CheckBox;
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
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.CustomerRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.SelectUseAgeFirstBean;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectMoreAdapter;
import com.solvidor.datang.ui.module.house.widget.HouseListEmployeeDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectBuildOrPhoneDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectRegionDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectScopeDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectUseAgeDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

/**
 * Collaborators come in through the constructor, but setters such as setHideScope, setIfHidePlate,
 * setScopeCode and setFromType are read only once onCreate's user lookup returns. They shape the
 * first display only if called before that point.
 */
public class CustomerListSelectMoreDialog extends Dialog {

    /**
     * ButterKnife.bind in onCreate injects these views. Until then every field here is null, so
     * nothing that touches them can run earlier.
     */
    @BindView(R.id.linear_search_content)
    LinearLayout mLinearSearchContent;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.lin_dish_type)
    LinearLayout mLinDishType;
    @BindView(R.id.tv_dish_type)
    TextView mTvDishType;
    @BindView(R.id.recycler_dish_type)
    RecyclerView mRecyclerDishType;
    @BindView(R.id.rela_dish_type)
    RelativeLayout mRelaDishType;
    @BindView(R.id.rela_take_see_progress)
    RelativeLayout mRelaTakeSeeProgress;
    @BindView(R.id.lin_take_see_progress)
    LinearLayout mLinTakeSeeProgress;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.rela_house_region)
    RelativeLayout mRelaHouseRegion;
    @BindView(R.id.tv_scope)
    TextView mTvScope;
    @BindView(R.id.rela_scope)
    RelativeLayout mRelaScope;
    @BindView(R.id.rela_employee)
    RelativeLayout mRelaEmployee;
    @BindView(R.id.tv_use)
    TextView mTvUse;
    @BindView(R.id.rela_house_use)
    RelativeLayout mRelaHouseUse;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.recycler_house_type)
    RecyclerView mRecyclerHouseType;
    @BindView(R.id.rela_house_type)
    RelativeLayout mRelaHouseType;
    @BindView(R.id.linear_status)
    LinearLayout mLinearStatus;
    @BindView(R.id.tv_house_status)
    TextView mTvHouseStatus;
    @BindView(R.id.recycler_house_status)
    RecyclerView mRecyclerHouseStatus;
    @BindView(R.id.rela_house_status)
    RelativeLayout mRelaHouseStatus;
    @BindView(R.id.tv_house_time)
    TextView mTvHouseTime;
    @BindView(R.id.recycler_house_time)
    RecyclerView mRecyclerHouseTime;
    @BindView(R.id.rela_house_time)
    RelativeLayout mRelaHouseTime;
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;
    @BindView(R.id.recycler_house_price)
    RecyclerView mRecyclerHousePrice;
    @BindView(R.id.rela_house_price)
    RelativeLayout mRelaHousePrice;
    @BindView(R.id.edit_min_price)
    EditText mEditMinPrice;
    @BindView(R.id.edit_max_price)
    EditText mEditMaxPrice;
    @BindView(R.id.linear_custom_price)
    LinearLayout mLinearCustomPrice;
    @BindView(R.id.tv_house_area)
    TextView mTvHouseArea;
    @BindView(R.id.recycler_house_area)
    RecyclerView mRecyclerHouseArea;
    @BindView(R.id.rela_house_area)
    RelativeLayout mRelaHouseArea;
    @BindView(R.id.edit_min_area)
    EditText mEditMinArea;
    @BindView(R.id.edit_max_area)
    EditText mEditMaxArea;
    @BindView(R.id.linear_custom_area)
    LinearLayout mLinearCustomArea;
    @BindView(R.id.edit_floor)
    EditText mEditFloor;
    @BindView(R.id.edit_floors)
    EditText mEditFloors;
    @BindView(R.id.rela_house_floor)
    RelativeLayout mRelaHouseFloor;
    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    @BindView(R.id.tv_employee_title)
    TextView mTvEmployeeTitle;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.switch_not_dept)
    CheckBox mSwitchNotDept;
    @BindView(R.id.real_not_dept)
    View mRealNotDept;
    @BindView(R.id.tv_take_see_progress)
    TextView mTvTakeSeeProgress;
    @BindView(R.id.recycler_take_see_progress)
    RecyclerView mRecyclerTakeSeeProgress;
    /**
     * Each expand flag is true while its option grid is shown. The matching set...Visibility
     * method hides the grid when the flag is true, then flips the flag and swaps the arrow icon.
     */
    private boolean houseTypeIsExtend = true; //户型是否展开
    private boolean houseTimeIsExtend = true; //录入时间
    private boolean housePriceIsExtend = true; //价格是否展开
    private boolean houseAreaIsExtend = true; //面积是否展开
    private boolean houseStatusIsExtend = true; //客户状态是否展开
    private boolean houseDishTypeIsExtend = true; //盘别是否展开
    private boolean takeSeeProgressIsExtend = true;  //带看进度是否展开

    /**
     * Working copy made in the constructor. Every handler edits this copy, and confirm passes it
     * to the listener, so the caller only sees changes through onChooseValue.
     */
    private CustomerRequestBody mRequestModel;

    /**
     * Option lists for the grid sections. The reset methods check only index 0 and treat it as the
     * catch-all entry, so each builder keeps that entry first.
     */
    private List<FilterCommonBean> selectMoreHouseTypeBeanList;
    private List<FilterCommonBean> selectMoreHouseStatusBeanList;
    private List<FilterCommonBean> selectMoreHouseTimeBeanList;
    private List<FilterCommonBean> selectMoreHousePriceBeanList;
    private List<FilterCommonBean> selectMoreHouseAreaBeanList;
    private List<FilterCommonBean> selectMoreHouseDishTypeBeanList;

    private List<FilterCommonBean> selectMoreTakeSeeProgressBeanList;

    /**
     * One adapter per list. Handlers change the beans' checked flags in place and then call
     * notifyDataSetChanged on the same adapter to redraw.
     */
    private HouseListSelectMoreAdapter houseTypeAdapter;
    private HouseListSelectMoreAdapter houseStatusAdapter;
    private HouseListSelectMoreAdapter houseTimeAdapter;
    private HouseListSelectMoreAdapter housePriceAdapter;
    private HouseListSelectMoreAdapter houseAreaAdapter;
    private HouseListSelectMoreAdapter houseDishTypeAdapter;
    private HouseListSelectMoreAdapter takeSeeProgressAdapter;


    private Context mContext;
    /**
     * Filled asynchronously by initRegionInfo. While it is null, tapping the region row does
     * nothing.
     */
    private List<RegionModel> regionModelList;
    /**
     * Old-organisation scope entries from getOrganizationalStructureListForCustomer, edited in
     * place after loading. When the first entry's key is userShift, the real default scope sits at
     * index 1.
     */
    private List<OrganizationalStructureBean> organizationalStructureBeanList; //员工和范围的集合
    /**
     * The search, region and use dialogs are created on the first tap and reused, so their
     * selections survive between openings. The scope dialog is rebuilt on every tap.
     */
    private HouseListSelectBuildOrPhoneDialog houseListSelectBuildOrPhoneDialog;
    private HouseListSelectRegionDialog houseListSelectRegionDialog;    //区域
    private HouseListSelectUseAgeDialog houseListSelectUseAgeDialog;
    private HouseListSelectScopeDialog houseListSelectScopeDialog; //选择范围

    /**
     * Two-level use and house-type tree built by initUseAge. It is null until loaded, and the use
     * row does nothing until then.
     */
    private List<SelectUseAgeFirstBean> selectUseAgeFirstBeanList;
    /**
     * Set by initCaseTypeValue and appended by getCustomPrice and getCustomArea to the bounds the
     * user types.
     */
    private String priceUnit; //价格单位
    private String areaUnit; //面积单位
    /**
     * Drives several branches. 3 picks the sale price array, divides prices by 10000 and writes
     * buy status. 4 switches the price unit to 元. The value is also passed to the permission and
     * scope lookups.
     */
    private int caseType; //案子类型
    private boolean ifHidePlate; //是否隐藏盘别
    /**
     * Passed to both scope loaders and to the scope dialog, so scope options follow the chosen
     * plate option. Status clicks set it back to 0.
     */
    private int plateType;  // plateType = 1, 淘宝池；plateType = 3, 公盘；其余为 0
    /**
     * Markers stored in uploadValue1 so a click handler can tell plate options from status
     * options.
     */
    private final String PLATE_TYPE = "PLATE_TYPE";
    private final String TRACK_TYPE = "TRACK_TYPE";

    /**
     * Written by setScopeRequestValue and by initScope. In old-organisation mode
     * showSearchEmployeeDialog opens its list from them, and an empty key keeps the employee
     * picker closed.
     */
    private int cuurrentUpLoadValue; //当前范围选择的id
    private String cuurrentUpLoadKey; //当前范围选择的key
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;

    /**
     * Applied by initScope on every load. They must be set before onCreate's lookup finishes to
     * affect the first display.
     */
    private boolean hideScope = false; //是否隐藏范围
    private boolean hideEmployee = false; //是否隐藏员工
    private OnChooseListener onChooseListener;
    /**
     * When false, initScope makes the scope and employee rows non-clickable after each load, and
     * the status and dish-type sections are hidden.
     */
    private boolean mCanClickScope; //可否点击
    /**
     * Once set, setMyHouse shows 本人 on both rows and locks them, whatever argument it receives.
     */
    private boolean scopeOnlySelf = false; //范围是否只有本人

    /**
     * True when the user list reports a non-activated account or when that lookup fails. It pins
     * the employee filter to 本人, hides scope, and leaves the 公盘 plate option out.
     */
    private boolean isNotActivate;
    private boolean hidePlate;

    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Lowered by resetCustomPrice and resetCustomArea while they blank the edit boxes. This stops
     * the text watchers from resetting the preset grid and overwriting the request bounds.
     */
    private boolean isNeedPriceTextChanged = true; //价格重置时不需要走TextChanged
    private boolean isNeedAreaTextChanged = true; //面积重置时不需要走TextChanged

    /**
     * Gate for opening the scope picker. initScope sets it true when a scope loads, then clears it
     * in each case where the scope row ends hidden or locked.
     */
    private boolean hasScopeClickPermission;

    /**
     * Current scope node in new-organisation mode. It is cleared at the start of initScope and of
     * each reset, and replaced by a scope-picker choice. The employee picker, the shift switch and
     * setMyHouse read it.
     */
    private AddressBookListModel mAddressBookListModel;

    /**
     * Permission level from getRealMaxPermissionForCustomer. The value 6 keeps the employee row
     * locked and makes setMyHouse(false) write key 6 with the user's own id.
     */
    private int maxPermiss = 6;

    private NormalOrgUtils mNormalOrgUtils;

    /**
     * Read only by initHouseTime, which picks between two pairs of string arrays.
     */
    private int fromType; //为 1 时使用列表的录入时间选项

    /**
     * Clone of the widest scope node, taken when the scope loads. The scope picker opens only
     * while its item type parses below 5, and the employee lookup is told whether the chosen range
     * is this node.
     */
    private AddressBookListModel mMaxScopeModel;

    /**
     * Only stores collaborators and copies the request. Views and options are built later, in
     * onCreate.
     */
    public CustomerListSelectMoreDialog(@NonNull Context context, int caseType,
                                        CustomerRequestBody mRequestModel,
                                        HouseRepository houseRepository,
                                        CommonRepository commonRepository,
                                        MemberRepository memberRepository,
                                        CompanyParameterUtils companyParameterUtils,
                                        boolean canClickScope,
                                        NormalOrgUtils normalOrgUtils) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        this.caseType = caseType;
        this.mHouseRepository = houseRepository;
        this.mCommonRepository = commonRepository;
        this.mMemberRepository = memberRepository;
        this.mCanClickScope = canClickScope;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mNormalOrgUtils = normalOrgUtils;
        // The Gson round trip yields a separate CustomerRequestBody, so cancelling the dialog
        // leaves the caller's object as it was.
        Gson gson = new Gson();
        String s = gson.toJson(mRequestModel);
        this.mRequestModel = gson.fromJson(s, CustomerRequestBody.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_customer_list_select_more_dialog);
        ButterKnife.bind(this);

        // The window takes 85% of the screen width and the full height (-1 is MATCH_PARENT),
        // anchored to the end edge. For example, a 1080 px wide screen gives (int)(1080 * 8.5 /
        // 10) = 918 px.
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            window.setLayout((int) (dm.widthPixels * 8.5 / 10.0), -1);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }


        // All option building waits for this lookup, because isNotActivate changes which scope and
        // plate options exist. Both outcomes run the same three initialisers in the same order,
        // with failure treated as not activated.
        mCommonRepository.getUserListModel(String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()))
                .subscribe(new DefaultDisposableSingleObserver<UsersListModel>() {
                    @Override
                    public void onSuccess(UsersListModel usersListModel) {
                        super.onSuccess(usersListModel);
                        isNotActivate = usersListModel.isNotActivate();
                        // Units are set before any typed bound is formatted. Layout managers are
                        // attached in initRecyclerView before the section builders set adapters.
                        initCaseTypeValue();
                        initRecyclerView();
                        initSearchData();
                        // A user who cannot click scope also gets no status or plate filter.
                        // initDishType applies the same rule again after its own async load, which
                        // could otherwise show the row again.
                        if (!mCanClickScope) {
                            mLinearStatus.setVisibility(View.GONE);
                            mLinDishType.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isNotActivate = true;
                        initCaseTypeValue();
                        initRecyclerView();
                        initSearchData();
                        if (!mCanClickScope) {
                            mLinearStatus.setVisibility(View.GONE);
                            mLinDishType.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Read by initScope each time it runs, so set before the dialog is shown.
     */
    public void setHideEmployee(boolean hideEmployee) {
        this.hideEmployee = hideEmployee;
    }

    public void setHideScope(boolean hideScope) {
        this.hideScope = hideScope;
    }

    /**
     * Read when initDishType builds the plate section, and again inside its async branches.
     */
    public void setIfHidePlate(boolean ifHidePlate) {
        this.ifHidePlate = ifHidePlate;
    }

    /**
     * Example: caseType 4 gives 元, while 3 gives 万元, so a typed min of 50 and max of 100 read
     * 50-100万元.
     */
    private void initCaseTypeValue() {
        if (4 == caseType) {
            priceUnit = "元";
        } else {
            priceUnit = "万元";
        }
        areaUnit = "㎡";
    }

    /**
     * Typing a custom bound un-checks any preset price range, relabels the row from both boxes and
     * rewrites both request bounds, so the box and the grid never filter at once. Empty text
     * becomes null; other text is parsed with Integer.valueOf.
     */
    @OnTextChanged(value = R.id.edit_min_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable s) {
        if (isNeedPriceTextChanged) {
            resetSelectPrice();
            setTv(mTvHousePrice, getCustomPrice(s.toString(), mEditMaxPrice.getText().toString()));
            mRequestModel.setHousePriceLow(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
            mRequestModel.setHousePriceHigh(TextUtils.isEmpty(mEditMaxPrice.getText().toString()) ? null : Integer.valueOf(mEditMaxPrice.getText().toString()));
        }
    }

    /**
     * Mirror of the min handler. Both bounds are re-read each time, so clearing one box keeps the
     * other bound in the request.
     */
    @OnTextChanged(value = R.id.edit_max_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxPriceAfterTextChanged(Editable s) {
        if (isNeedPriceTextChanged) {
            resetSelectPrice();
            setTv(mTvHousePrice, getCustomPrice(mEditMinPrice.getText().toString(), s.toString()));
            mRequestModel.setHousePriceLow(TextUtils.isEmpty(mEditMinPrice.getText().toString()) ? null : Integer.valueOf(mEditMinPrice.getText().toString()));
            mRequestModel.setHousePriceHigh(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
        }
    }

    /**
     * Same flow for area: the preset grid goes back to 全部, the label comes from getCustomArea, and
     * both area bounds are rewritten.
     */
    @OnTextChanged(value = R.id.edit_min_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minAreaAfterTextChanged(Editable s) {
        if (isNeedAreaTextChanged) {
            resetSelectArea();
            setTv(mTvHouseArea, getCustomArea(s.toString(), mEditMaxArea.getText().toString()));
            mRequestModel.setHouseAreaLow(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
            mRequestModel.setHouseAreaHigh(TextUtils.isEmpty(mEditMaxArea.getText().toString()) ? null : Integer.valueOf(mEditMaxArea.getText().toString()));
        }
    }

    /**
     * Both area bounds are rewritten from the two boxes, so a typed max of 90 with an empty min
     * sends low null and high 90.
     */
    @OnTextChanged(value = R.id.edit_max_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxAreaAfterTextChanged(Editable s) {
        if (isNeedAreaTextChanged) {
            resetSelectArea();
            setTv(mTvHouseArea, getCustomArea(mEditMinArea.getText().toString(), s.toString()));
            mRequestModel.setHouseAreaLow(TextUtils.isEmpty(mEditMinArea.getText().toString()) ? null : Integer.valueOf(mEditMinArea.getText().toString()));
            mRequestModel.setHouseAreaHigh(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
        }
    }

    /**
     * Floors have no preset grid, so only this request bound changes. Empty text clears it.
     */
    @OnTextChanged(value = R.id.edit_floor, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseFloorAfterTextChanged(Editable s) {
        mRequestModel.setHouseFloorLow(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
    }

    /**
     * Upper floor bound. Its order against the lower bound is checked only in confirm.
     */
    @OnTextChanged(value = R.id.edit_floors, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseFloorsAfterTextChanged(Editable s) {
        mRequestModel.setHouseFloorHigh(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
    }

    /**
     * The flag is flipped first because setScopeRequestValue reads it. With shift on it only
     * clears the organisation fields, so a shift request carries no scope limit.
     */
    @OnClick(R.id.switch_not_dept)
    void onSwitchNotDept() {
        if (mRequestModel != null) {
            mRequestModel.setCanShift(!mRequestModel.isCanShift());  //对部转换
            mSwitchNotDept.setChecked(mRequestModel.isCanShift());
        }


        // New organisation: turning shift on records key 6 with the user's own id. Turning it off
        // restores the saved scope node.
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (mRequestModel.isCanShift()) {
                // Reloads the widest node for the current permission so it can be restored when
                // shift is turned off.
                mAddressBookListModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(maxPermiss);

                setScopeRequestValue(String.valueOf(6), mCompanyParameterUtils.getUserCorrelationModel().getUserId());
            } else {
                if (mAddressBookListModel != null) {
                    // At permission 6 the employee row stays locked after shift is turned off.
                    if (maxPermiss != 6) {
                        mRelaEmployee.setClickable(true);
                    }
                    setScopeRequestValue(mAddressBookListModel.getItemType(), mAddressBookListModel.getItemId());
                }

            }
            if (mAddressBookListModel != null) {
                setUserData(mAddressBookListModel.getItemName());
            }

        } else {
            // Old organisation: the key decides which entry initTv labels from. With shift on it
            // is userShift, and the scope dialog's getMaxAddressBookModel result replaces the
            // current node if the dialog was opened.
            String upLoadKey = "userId";
            if (mRequestModel.isCanShift()) {
                upLoadKey = "userShift";
                if (houseListSelectScopeDialog != null) {
                    mAddressBookListModel = houseListSelectScopeDialog.getMaxAddressBookModel();
                }

                setScopeRequestValue("userId", mCompanyParameterUtils.getUserCorrelationModel().getUserId());
            } else {
                // With shift off, the default scope is the first real entry, skipping a leading
                // userShift entry. For example, the list [userShift, deptId 12, userId 7] picks
                // deptId 12 and makes the employee row clickable.
                if (organizationalStructureBeanList.size() > 1) {
                    if (Objects.equals(organizationalStructureBeanList.get(0).getUpLoadKey(), "userShift")) {
                        upLoadKey = organizationalStructureBeanList.get(1).getUpLoadKey();
                        setScopeRequestValue(upLoadKey, organizationalStructureBeanList.get(1).getUpLoadValue());
                    } else {
                        upLoadKey = organizationalStructureBeanList.get(0).getUpLoadKey();
                        setScopeRequestValue(upLoadKey, organizationalStructureBeanList.get(0).getUpLoadValue());
                    }
                    mRelaEmployee.setClickable(true);
                } else {
                    setScopeRequestValue("userId", mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                }
            }
            initTv(upLoadKey);
        }

    }

    /**
     * Walks the entries for the first one with the given key and labels the scope and employee
     * rows from it. For deptId, only the entry whose value equals the request's dept id counts.
     * For userShift or userId, the scope row shows the first real entry's name. The loop stops
     * after the first labelled match.
     */
    private void initTv(String upLoadKey) {
        for (OrganizationalStructureBean organizationalStructureBean : organizationalStructureBeanList) {
            if (organizationalStructureBean.getUpLoadKey().equals(upLoadKey)) {
                if ("deptId".equals(upLoadKey)) {
                    if (mRequestModel.getDeptId() != null) {
                        if (organizationalStructureBean.getUpLoadValue() == mRequestModel.getDeptId()) {
                            setTv(mTvScope, organizationalStructureBean.getName(), !mRelaScope.isClickable());
                            setUserData(organizationalStructureBean.getName());
                            break;
                        }
                    }
                } else {
                    if (Objects.equals(organizationalStructureBean.getUpLoadKey(), "userShift") || Objects.equals("userId", organizationalStructureBean.getUpLoadKey())) {
                        if (organizationalStructureBeanList.size() > 1) {
                            if (Objects.equals(organizationalStructureBeanList.get(0).getUpLoadKey(), "userShift")) {
                                setTv(mTvScope, organizationalStructureBeanList.get(1).getName(),
                                        mRelaScope.isClickable() ? false : true);
                            } else {
                                setTv(mTvScope, organizationalStructureBeanList.get(0).getName(),
                                        mRelaScope.isClickable() ? false : true);
                            }
                        }
                    } else {
                        setTv(mTvScope, organizationalStructureBean.getName(),
                                mRelaScope.isClickable() ? false : true);
                    }
                    setUserData(organizationalStructureBean.getName());
                    break;
                }

            }
        }
    }

    /**
     * Skipped for elite accounts, whose employee label initScope fixes to 本人. Trace: no user id
     * with shift off gives 全部; shift off with another user's id gives the passed name; shift on or
     * the user's own id gives 本人.
     */
    private void setUserData(String name) {
        if (!mCompanyParameterUtils.isElite()) {
            if (mRequestModel.getUserId() == null
                    && !mRequestModel.isCanShift()) {
                // Here and throughout, the third setTv argument is the row's non-clickability,
                // which greys the text of a locked row.
                setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
            } else {
                if (!mRequestModel.isCanShift() &&
                        (mRequestModel.getUserId() == null
                                || (mRequestModel.getUserId().intValue() != mCompanyParameterUtils.getUserCorrelationModel().getUserId()))
                        ) {
                    setTv(mTvEmployee, name, mRelaEmployee.isClickable() ? false : true);

                } else {
                    setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                }
            }
        }
    }

    /**
     * Builds the price row label from the two boxes. Examples with unit 万元: 50 and 100 give
     * 50-100万元, 50 alone gives 50万元以上, 100 alone gives 100万元以下, and both empty give 全部, which
     * setTv shows in the neutral colour.
     */
    private String getCustomPrice(String min, String max) {
        String streetStr;
        if (!TextUtils.isEmpty(min)) {
            if (!TextUtils.isEmpty(max)) {
                streetStr = min + "-" + max + priceUnit;
            } else
                streetStr = min + priceUnit + "以上";

        } else {
            if (!TextUtils.isEmpty(max)) {
                streetStr = "" + max + priceUnit + "以下";
            } else {
                streetStr = "全部";
            }
        }
        return streetStr;
    }

    /**
     * Same pattern with ㎡: 60 and 90 give 60-90㎡, 60 alone gives 60㎡以上, 90 alone gives 90㎡以下.
     */
    private String getCustomArea(String min, String max) {
        String streetStr;
        if (!TextUtils.isEmpty(min)) {
            if (!TextUtils.isEmpty(max)) {
                streetStr = min + "-" + max + areaUnit;
            } else
                streetStr = min + areaUnit + "以上";
        } else {
            if (!TextUtils.isEmpty(max)) {
                streetStr = max + areaUnit + "以下";
            } else {
                streetStr = "全部";
            }
        }
        return streetStr;
    }

    /**
     * Scope goes first with mustClearCondition true, so scopeCode is applied once the scope loads.
     * Region, use, price, status and plate sections finish asynchronously, so their lists and
     * adapters exist only after those calls return.
     */
    private void initSearchData() {

        initScope(true);
        initUseAge();

        initRegionInfo();
        initHouseTime(true);
        initHousePrice(true);
        initHouseArea(true);
        initHouseType(true);
        initHouseStatus(true);
        initDishType(true);
        initTakeSeeProgress();
    }

    /**
     * Pairs the display and value arrays by index. When either is empty or their lengths differ,
     * the section gets no list or adapter. A 全部 entry with a null value is placed first and
     * pre-checked.
     */
    private void initTakeSeeProgress() {
        String[] takeSeeProgressText = mContext.getResources().getStringArray(R.array.take_see_progress_text);
        String[] takeSeeProgressValue = mContext.getResources().getStringArray(R.array.take_see_progress_value);

        if (takeSeeProgressText.length == 0
                || takeSeeProgressValue.length == 0
                || takeSeeProgressText.length != takeSeeProgressValue.length) {
            return;
        }


        selectMoreTakeSeeProgressBeanList = new ArrayList<>();
        for (int i = 0; i < takeSeeProgressText.length; i++) {
            selectMoreTakeSeeProgressBeanList.add(new FilterCommonBean(takeSeeProgressText[i], takeSeeProgressValue[i]));
        }

        selectMoreTakeSeeProgressBeanList.add(0, new FilterCommonBean("全部", null, true));
        takeSeeProgressAdapter = new HouseListSelectMoreAdapter();
        mRecyclerTakeSeeProgress.setAdapter(takeSeeProgressAdapter);
        takeSeeProgressAdapter.setData(selectMoreTakeSeeProgressBeanList);

        // Single choice: the tapped entry becomes the only checked one, and its first upload value
        // becomes the request's explrth. Tapping 全部 sends null.
        takeSeeProgressAdapter.getOnClickSubject().subscribe(position -> {
            for (int i = 0; i < selectMoreTakeSeeProgressBeanList.size(); i++) {
                selectMoreTakeSeeProgressBeanList.get(i).setChecked(position == i);
            }
            FilterCommonBean selectMoreBean = selectMoreTakeSeeProgressBeanList.get(position);
            takeSeeProgressAdapter.notifyDataSetChanged();
            if (selectMoreBean.isChecked()) {
                setTv(mTvTakeSeeProgress, selectMoreBean.getName());
                mRequestModel.setExplrth(selectMoreBean.getUploadValue1());
            } else {
                setTv(mTvTakeSeeProgress, "全部");
                mRequestModel.setExplrth(null);
            }
        });


    }

    /**
     * Builds the 盘别 options once the login archive arrives. Edition 2 hides the row and keeps only
     * 全部. Otherwise, marketing accounts get the three plate options (公盘 only when activated),
     * property accounts hide the row, and others read SYSTEM_RUN_MODEL and either hide the row
     * when getSysRunModelIsPublic says so or add the options. The list then passes through the 普通
     * filter before the adapter is bound.
     */
    private void initDishType(boolean isSingle) {
        mLinDishType.setVisibility(ifHidePlate ? View.GONE : View.VISIBLE);
        // Each plate option carries PLATE_TYPE in uploadValue1 and its code in uploadValue2, which
        // the click handler parses into the request's plateType.
        FilterCommonBean selectMoreBeanAll = new FilterCommonBean("全部", null, true);
        FilterCommonBean selectMoreBean9 = new FilterCommonBean("私盘", PLATE_TYPE, "2");
        FilterCommonBean selectMoreBean10 = new FilterCommonBean("淘宝池", PLATE_TYPE, "1");
        FilterCommonBean selectMoreBean11 = new FilterCommonBean("公盘", PLATE_TYPE, "3");
        List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
        selectMoreBeanList.add(selectMoreBeanAll);
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    if (archiveModel.getUserEdition() != 2) {
                        if (mCompanyParameterUtils.isMarketing()) {
                            selectMoreBeanList.add(selectMoreBean9);
                            selectMoreBeanList.add(selectMoreBean10);
                            // Non-activated accounts never get the 公盘 option (code 3).
                            if (!isNotActivate) {
                                selectMoreBeanList.add(selectMoreBean11);
                            }

                            if (!mCanClickScope) {
                                mLinDishType.setVisibility(View.GONE);
                            } else {
                                mLinDishType.setVisibility(ifHidePlate ? View.GONE : View.VISIBLE);
                            }
                        } else if (mCompanyParameterUtils.isProperty()) {
                            //物业版隐藏盘别
                            mLinDishType.setVisibility(View.GONE);
                        } else {
                            // Looks up the run-mode parameter for this caseType. When the
                            // parameter is missing, neither the options are added nor the row
                            // visibility changed.
                            mCommonRepository.getCompSysParams().subscribe(sysParamInfoModelMap -> {
                                SysParamInfoModel sysParamRunModel = sysParamInfoModelMap.get("SYSTEM_RUN_MODEL");
                                if (sysParamRunModel != null) {
                                    boolean sysRunModelIsPublic = mCommonRepository.getSysRunModelIsPublic(caseType, sysParamRunModel.getParamValue());
                                    if (sysRunModelIsPublic) {
                                        //只有公盘的情况下隐藏盘别

                                        mLinDishType.setVisibility(View.GONE);
                                    } else {
                                        selectMoreBeanList.add(selectMoreBean9);
                                        selectMoreBeanList.add(selectMoreBean10);
                                        if (!isNotActivate) {
                                            selectMoreBeanList.add(selectMoreBean11);
                                        }
                                        if (!mCanClickScope) {
                                            mLinDishType.setVisibility(View.GONE);
                                        } else {
                                            mLinDishType.setVisibility(ifHidePlate ? View.GONE : View.VISIBLE);
                                        }
                                    }
                                }
                            });
                        }
                        // Zips the list with the system params and drops any entry named 普通 unless
                        // CAN_LOOK_NORMALFUNCUST is 1. blockingGet returns at once because the
                        // inner stream is built from an in-memory list.
                        Single.zip(
                                Single.just(selectMoreBeanList),
                                mCommonRepository.getCompSysParams(),
                                (selectMoreBeans, sysParamInfoModelMap) -> {
                                    return Observable.fromIterable(selectMoreBeans)
                                            .filter(selectMoreBean -> {
                                                if ("普通".equals(selectMoreBean.getName())) {
                                                    SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get("CAN_LOOK_NORMALFUNCUST");
                                                    return sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());
                                                } else {
                                                    return true;
                                                }
                                            })
                                            .toList()
                                            .blockingGet();
                                })
                                .subscribe(selectMoreBeans -> {
                                    selectMoreHouseDishTypeBeanList = selectMoreBeans;
                                    houseDishTypeAdapter = new HouseListSelectMoreAdapter();
                                    mRecyclerDishType.setAdapter(houseDishTypeAdapter);
                                    houseDishTypeAdapter.setData(selectMoreHouseDishTypeBeanList);

                                    // A plate pick updates both the request's plateType and the
                                    // plateType field, sets the employee label back to 全部, and
                                    // calls initScope(false) to reload scope options for the new
                                    // plate without reapplying scopeCode. Trace: tapping 公盘
                                    // (PLATE_TYPE, 3) sends plateType 3 and sets the field to 3.
                                    // Tapping 全部, which has no marker, clears both.
                                    houseDishTypeAdapter.getOnClickSubject().subscribe(position -> {
                                        if (isSingle) {
                                            for (int i = 0; i < selectMoreHouseDishTypeBeanList.size(); i++) {
                                                selectMoreHouseDishTypeBeanList.get(i).setChecked(position == i);
                                            }
                                        }
                                        FilterCommonBean selectMoreBean = selectMoreHouseDishTypeBeanList.get(position);
                                        houseDishTypeAdapter.notifyDataSetChanged();
                                        if (selectMoreBean.isChecked()) {
                                            setTv(mTvDishType, selectMoreBean.getName());
                                            if (TRACK_TYPE.equals(selectMoreBean.getUploadValue1())) {
                                                mRequestModel.setPlateType(null);
                                                plateType = 0;
                                            } else if (PLATE_TYPE.equals(selectMoreBean.getUploadValue1())) {
                                                mRequestModel.setPlateType(Integer.parseInt(selectMoreBean.getUploadValue2()));
                                                if ("1".equals(selectMoreBean.getUploadValue2())) {
                                                    plateType = 1;
                                                } else if ("3".equals(selectMoreBean.getUploadValue2())) {
                                                    plateType = 3;
                                                } else {
                                                    plateType = 0;
                                                }
                                            } else {
                                                setTv(mTvDishType, "全部");
                                                mRequestModel.setPlateType(null);
                                                plateType = 0;
                                            }
                                            setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
                                            initScope(false);   //刷新一下成员列表
                                        } else {
                                            setTv(mTvDishType, "全部");
                                            mRequestModel.setPlateType(null);
                                            plateType = 0;

                                        }
                                    });
                                });
                    } else {
                        // Edition 2 keeps the plate row hidden but still binds the single 全部
                        // entry, which gives resetDishType a non-empty list to reset.
                        mLinDishType.setVisibility(View.GONE);
                        selectMoreHouseDishTypeBeanList = selectMoreBeanList;
                        houseDishTypeAdapter = new HouseListSelectMoreAdapter();
                        mRecyclerDishType.setAdapter(houseDishTypeAdapter);
                        houseDishTypeAdapter.setData(selectMoreHouseDishTypeBeanList);

                        houseDishTypeAdapter.getOnClickSubject().subscribe(position -> {
                            if (isSingle) {
                                for (int i = 0; i < selectMoreHouseDishTypeBeanList.size(); i++) {
                                    selectMoreHouseDishTypeBeanList.get(i).setChecked(position == i);
                                }
                            }
                            FilterCommonBean selectMoreBean = selectMoreHouseDishTypeBeanList.get(position);
                            houseDishTypeAdapter.notifyDataSetChanged();
                            if (selectMoreBean.isChecked()) {
                                setTv(mTvDishType, selectMoreBean.getName());
                                if (TRACK_TYPE.equals(selectMoreBean.getUploadValue1())) {
                                    mRequestModel.setPlateType(null);
                                    plateType = 0;
                                } else if (PLATE_TYPE.equals(selectMoreBean.getUploadValue1())) {
                                    mRequestModel.setPlateType(Integer.parseInt(selectMoreBean.getUploadValue2()));
                                    if ("1".equals(selectMoreBean.getUploadValue2())) {
                                        plateType = 1;
                                    } else if ("3".equals(selectMoreBean.getUploadValue2())) {
                                        plateType = 3;
                                    } else {
                                        plateType = 0;
                                    }
                                } else {
                                    setTv(mTvDishType, "全部");
                                    mRequestModel.setPlateType(null);
                                    plateType = 0;
                                }
                                setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
                                initScope(false);   //刷新一下成员列表
                            } else {
                                setTv(mTvDishType, "全部");
                                mRequestModel.setPlateType(null);
                                plateType = 0;
                            }
                        });
                    }
                });

    }


    /**
     * Reloads the scope the user may filter by and writes the default scope into the request.
     * Elite and non-activated accounts are pinned to 本人 without a network call. Other accounts
     * take either the new-organisation path (a permission level plus NormalOrgUtils) or the old
     * path (a scope entry list). mustClearCondition lets the async tail apply scopeCode through
     * setMyHouse.
     */
    private void initScope(boolean mustClearCondition) {
        mRelaScope.setVisibility(hideScope ? View.GONE : View.VISIBLE);
        mRelaEmployee.setVisibility(hideEmployee ? View.GONE : View.VISIBLE);

        // Dropped first so a node from an earlier plate type or scope choice is not reused while
        // the reload is pending.
        mAddressBookListModel = null;

        if (mCompanyParameterUtils.isNewOrganization()) {
            if (mCompanyParameterUtils.isElite()) {
                setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                mRelaEmployee.setClickable(false);
                mRelaEmployee.setVisibility(View.GONE);
                mRelaScope.setVisibility(View.GONE);
            } else {
                if (isNotActivate) {
                    setTv(mTvEmployee, "本人", true);
                    mRelaEmployee.setClickable(false);
                    mRelaScope.setVisibility(View.GONE);
                } else {
                    // The permission lookup takes plateType, so a plate change can narrow or widen
                    // the scope. An error or a null level leaves the rows as they are.
                    mCommonRepository.getRealMaxPermissionForCustomer(caseType, plateType)
                            .subscribe((integer, throwable) -> {
                                if (throwable != null || integer == null) {
                                    return;
                                }


                                mCommonRepository.getCompSysParams()
                                        .subscribe(stringSysParamInfoModelMap -> {

                                            // Rows are made visible and clickable again on each
                                            // load before mCanClickScope and the permission checks
                                            // lock them, so repeated loads do not stack
                                            // restrictions.
                                            mRelaEmployee.setVisibility(hideEmployee ? View.GONE : View.VISIBLE);
                                            mRelaScope.setVisibility(hideScope ? View.GONE : View.VISIBLE);
                                            mRelaEmployee.setClickable(true);
                                            mRelaScope.setClickable(true);

                                            if (!mCanClickScope) {
                                                mRelaEmployee.setClickable(false);
                                                mRelaScope.setClickable(false);
                                            }
                                            maxPermiss = integer;
                                            // The widest node for this permission becomes the
                                            // current selection and, as a clone, mMaxScopeModel.
                                            // Later picks replace mAddressBookListModel but leave
                                            // the reference range unchanged.
                                            mAddressBookListModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(integer);
                                            mMaxScopeModel = mAddressBookListModel == null ? null : (AddressBookListModel) mAddressBookListModel.clone();
                                            if (mAddressBookListModel != null) {
                                                setScopeRequestValue(mAddressBookListModel.getItemType(), mAddressBookListModel.getItemId());
                                                hasScopeClickPermission = true;

                                                // Level 0 labels both rows 全部. Otherwise a max node
                                                // of type 6 hides scope and shows 本人, while a max
                                                // node of type -1000 keeps its name visible but
                                                // locks the scope row.
                                                if (integer == 0) {
                                                    setTv(mTvScope, "全部", false);
                                                    setTv(mTvEmployee, "全部", false);
                                                } else {
                                                    if (String.valueOf(6).equals(mMaxScopeModel.getItemType())) {
                                                        hasScopeClickPermission = false;
                                                        mRelaScope.setVisibility(View.GONE);
                                                        setTv(mTvScope, "全部", false);
                                                        setTv(mTvEmployee, "本人", true);
                                                    } else {
                                                        if (String.valueOf(-1000).equals(mMaxScopeModel.getItemType())) {
                                                            hasScopeClickPermission = false;
                                                            mRelaScope.setClickable(false);
                                                        }
                                                        setTv(mTvScope, mAddressBookListModel.getItemName(), false);
                                                        setTv(mTvEmployee, "全部", false);
                                                    }
                                                }
                                            }

                                            boolean needShift = mCommonRepository.needShift(caseType, stringSysParamInfoModelMap);
                                            if (needShift && (mCompanyParameterUtils.isMarketing() || mCompanyParameterUtils.isCompany() || mCompanyParameterUtils.isProperty())) {
                                                mRealNotDept.setVisibility(View.GONE);
                                            } else {
                                                mRealNotDept.setVisibility(View.GONE);
                                            }

                                            // Level 6 locks the employee picker. Marketing
                                            // accounts also lose the scope row and the shift
                                            // switch, and cannot open the scope picker.
                                            if (integer == 6) {
                                                mRelaEmployee.setClickable(false);
                                                if (mCompanyParameterUtils.isMarketing()) {
                                                    mRelaEmployee.setClickable(false);
                                                    mRelaScope.setVisibility(View.GONE);
                                                    mRealNotDept.setVisibility(View.GONE);
                                                    hasScopeClickPermission = false;
                                                }
                                            }


                                            // Applied last, so scopeCode overrides the labels set
                                            // above: 1 selects the user's own data, 2 the default
                                            // scope, and any other value keeps the widest scope.
                                            if (mustClearCondition) {
                                                if (scopeCode == 1) {
                                                    setMyHouse(true);
                                                } else if (scopeCode == 2) {
                                                    setMyHouse(false);
                                                }
                                            }
                                        });
                            });


                }
            }


        } else {
            if (mCompanyParameterUtils.isElite()) {
                setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                mRelaEmployee.setClickable(false);
                mRelaEmployee.setVisibility(View.GONE);
                mRelaScope.setVisibility(View.GONE);
            } else {
                if (isNotActivate) {
                    setTv(mTvEmployee, "本人", true);
                    mRelaEmployee.setClickable(false);
                    mRelaScope.setVisibility(View.GONE);
                } else {
                    // Old organisation: the entry list is fetched for this caseType and plateType
                    // and stored before being edited in place.
                    mCommonRepository.getOrganizationalStructureListForCustomer(caseType, plateType)
                            .subscribe(organizationalStructureBeans -> {

                                mRelaEmployee.setVisibility(hideEmployee ? View.GONE : View.VISIBLE);
                                mRelaScope.setVisibility(hideScope ? View.GONE : View.VISIBLE);
                                mRelaEmployee.setClickable(true);
                                mRelaScope.setClickable(true);

                                if (!mCanClickScope) {
                                    mRelaEmployee.setClickable(false);
                                    mRelaScope.setClickable(false);
                                }
                                organizationalStructureBeanList = organizationalStructureBeans;


                                if (Lists.notEmpty(organizationalStructureBeanList)) {
                                    hasScopeClickPermission = true;
                                    // A leading userShift entry is what shows the shift switch in
                                    // this mode.
                                    if ("userShift".equals(organizationalStructureBeanList.get(0).getUpLoadKey())) {
                                        mRealNotDept.setVisibility(View.VISIBLE);
                                    } else {
                                        mRealNotDept.setVisibility(View.GONE);
                                    }

                                    // Counted before the grId 0 entries are removed below, so two
                                    // entries hide the scope row even if one of them is later
                                    // dropped.
                                    if (organizationalStructureBeanList.size() <= 2) {
                                        hasScopeClickPermission = false;
                                        mRelaScope.setVisibility(View.GONE);
                                    }

                                    // The ListIterator allows removal during the walk. grId
                                    // entries with value 0 are dropped, a PERMISSION entry with
                                    // value 0 disables the scope picker, and without
                                    // mCanClickScope only the user's own userId entry stays
                                    // checked.
                                    ListIterator<OrganizationalStructureBean> itr = organizationalStructureBeanList.listIterator();
                                    while (itr.hasNext()) {
                                        OrganizationalStructureBean organizationalStructureBean = itr.next();
                                        if ("grId".equals(organizationalStructureBean.getUpLoadKey())
                                                && organizationalStructureBean.getUpLoadValue() == 0) {  //隐藏个人分组
                                            itr.remove();
                                        } else if ("PERMISSION".equals(organizationalStructureBean.getUpLoadKey())
                                                && organizationalStructureBean.getUpLoadValue() == 0) {
                                            hasScopeClickPermission = false;
                                        }
                                        if (!mCanClickScope) {
                                            if ("userId".equals(organizationalStructureBean.getUpLoadKey())
                                                    && (organizationalStructureBean.getUpLoadValue() == mCompanyParameterUtils.getUserCorrelationModel().getUserId())) {
                                                organizationalStructureBean.setChecked(true);
                                            } else {
                                                organizationalStructureBean.setChecked(false);
                                            }

                                        }

                                    }
                                }


                                // A list holding a single userId entry locks the employee row.
                                if (organizationalStructureBeanList != null && organizationalStructureBeanList.size() == 1
                                        && "userId".equals(organizationalStructureBeanList.get(0).getUpLoadKey())) {
                                    mRelaEmployee.setClickable(false);
                                }
                                // Marketing accounts are forced onto the userId entry, with scope
                                // hidden and the picker disabled. The first checked entry then
                                // drives the labels and the request, and the loop stops there.
                                if (Lists.notEmpty(organizationalStructureBeanList)) {
                                    for (OrganizationalStructureBean organizationalStructureBean : organizationalStructureBeanList) {
                                        if (mCompanyParameterUtils.isMarketing()) {
                                            if ("userId".equals(organizationalStructureBean.getUpLoadKey())) {
                                                organizationalStructureBean.setChecked(true);
                                                mRelaEmployee.setClickable(false);
                                                mRelaScope.setVisibility(View.GONE);
                                                mRealNotDept.setVisibility(View.GONE);
                                                hasScopeClickPermission = false;
                                            } else {
                                                organizationalStructureBean.setChecked(false);
                                            }
                                        }


                                        if (organizationalStructureBean.isChecked()) {
                                            setTv(mTvScope, organizationalStructureBean.getName(), !mRelaScope.isClickable());
                                            if ("本人".equals(organizationalStructureBean.getName())) {
                                                setTv(mTvEmployee, organizationalStructureBean.getName(), !mRelaEmployee.isClickable());
                                                setTv(mTvScope, organizationalStructureBean.getName(), !mRelaScope.isClickable());
                                            }
                                            setScopeRequestValue(organizationalStructureBean.getUpLoadKey(), organizationalStructureBean.getUpLoadValue());
                                            if (mustClearCondition) {
                                                if (scopeCode == 1) {
                                                    setMyHouse(true);
                                                } else if (scopeCode == 2) {
                                                    setMyHouse(false);
                                                }
                                            }
                                            // When the choice is self, the remembered key and
                                            // value for the employee picker point at the first
                                            // real scope entry (index 1 when index 0 is
                                            // userShift). The picker then lists that range rather
                                            // than only the user.
                                            if ("本人".equals(mTvEmployee.getText().toString())
                                                    || "userId".equals(organizationalStructureBean.getUpLoadKey())) {
                                                if ("userShift".equals(organizationalStructureBeanList.get(0).getUpLoadKey())) {
                                                    cuurrentUpLoadKey = organizationalStructureBeanList.get(1).getUpLoadKey();
                                                    cuurrentUpLoadValue = organizationalStructureBeanList.get(1).getUpLoadValue();
                                                    setTv(mTvScope, organizationalStructureBeanList.get(1).getName(),
                                                            mRelaScope.isClickable() ? false : true);
                                                } else {
                                                    cuurrentUpLoadKey = organizationalStructureBeanList.get(0).getUpLoadKey();
                                                    cuurrentUpLoadValue = organizationalStructureBeanList.get(0).getUpLoadValue();
                                                    setTv(mTvScope, organizationalStructureBeanList.get(0).getName(),
                                                            mRelaScope.isClickable() ? false : true);
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                            });
                }
            }
        }
    }


    //用途----》房屋类型
    private void initUseAge() {
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_USEAGE", "HOUSE_TYPE")
                .toObservable()
                .flatMap(Observable::fromIterable)
                .toMultimap(DicDefinitionModel::getDicType)
                .flatMap(stringCollectionMap -> {
                    List<DicDefinitionModel> dicUseages = (List<DicDefinitionModel>) stringCollectionMap.get("HOUSE_USEAGE");
                    List<DicDefinitionModel> dicHouseTypes = (List<DicDefinitionModel>) stringCollectionMap.get("HOUSE_TYPE");
                    return Observable.fromIterable(dicUseages)
                            .flatMap(dicDefinitionModel -> {
                                return Observable.fromIterable(dicHouseTypes)
                                        .filter(dicDefinitionHouseType -> dicDefinitionModel.getDicEnMsg().equals(dicDefinitionHouseType.getDicValue1()))
                                        .flatMap(Observable::just)
                                        .toList()
                                        .flatMap(selectUseAgeSecondBeans -> {
                                            if (selectUseAgeSecondBeans.size() > 0) {
                                                DicDefinitionModel definitionModel = new DicDefinitionModel();
                                                definitionModel.setDicCnMsg("全部");
                                                definitionModel.setDicType("HOUSE_TYPE");
                                                DicDefinitionModel definitionModel2 = new DicDefinitionModel();
                                                definitionModel2.setDicCnMsg("其他");
                                                definitionModel2.setDicType("HOUSE_TYPE");
                                                definitionModel2.setDicValue("25");
                                                selectUseAgeSecondBeans.add(0, definitionModel);    //全部
                                                selectUseAgeSecondBeans.add(definitionModel2);    //其他
                                            }
                                            SelectUseAgeFirstBean selectUseAgeFirstBean = new SelectUseAgeFirstBean(dicDefinitionModel.getDicCnMsg(), dicDefinitionModel.getDicType(),
                                                    dicDefinitionModel.getDicValue(), selectUseAgeSecondBeans);
                                            return Single.just(selectUseAgeFirstBean);
                                        }).toObservable();
                            })
                            .toList()
                            .flatMap(selectUseAgeFirstBeans -> {
                                SelectUseAgeFirstBean useAgeFirstBean = new SelectUseAgeFirstBean();
                                useAgeFirstBean.setDicCnMsg("全部");
                                useAgeFirstBean.setDicType("HOUSE_USEAGE");
                                selectUseAgeFirstBeans.add(0, useAgeFirstBean);
                                return Single.just(selectUseAgeFirstBeans);
                            });
                })
                .subscribe(selectUseAgeFirstBeans -> selectUseAgeFirstBeanList = selectUseAgeFirstBeans);
    }

    /**
     * The Gson round trip copies the region list, so the inserted 全部 sections go into the copy
     * rather than the model getCityRegSection returned. Regions without a section list are
     * dropped. Each kept region gets a 全部 section carrying its id and name, and a 全部 region with
     * no id leads the list.
     */
    private void initRegionInfo() {
        mCommonRepository.getCityRegSection()
                .map(CityRegSectionModel::getRegList)
                .map(regionModelList -> {
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(regionModelList);
                    return gson.<List<RegionModel>>fromJson(jsonStr,
                            new TypeToken<List<RegionModel>>() {
                            }.getType());
                })
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(regionModel -> regionModel.getSectionList() != null)
                .doOnNext(regionModel -> {
                    List<SectionModel> sectionList = regionModel.getSectionList();
                    SectionModel sectionModel = new SectionModel();
                    sectionModel.setSectionName("全部");
                    sectionModel.setRegionId(regionModel.getRegionId());
                    sectionModel.setRegionName(regionModel.getRegionName());
                    sectionList.add(0, sectionModel);
                })
                .toList()
                .subscribe(regionModels -> {
                    RegionModel regionModel = new RegionModel();
                    regionModel.setRegionName("全部");
                    regionModels.add(0, regionModel);
                    regionModelList = regionModels;
                });
    }


    /**
     * Turns the city's comma-separated price boundaries into ranges. N boundaries give N+1 ranges
     * after the pre-checked 全部, with the lowest open below and the highest open above. An empty
     * city value falls back to a string resource chosen by caseType.
     */
    private void initHousePrice(boolean isSingle) {
        selectMoreHousePriceBeanList = new ArrayList<>();
        selectMoreHousePriceBeanList.add(new FilterCommonBean("全部", null, null, true));
        mCommonRepository.getCityRegSection()
                .subscribe(cityRegSectionModel -> {
                    String price;
                    if (caseType == 3) {
                        price = cityRegSectionModel.getCity().getPriceSaleArray();
                    } else {
                        price = cityRegSectionModel.getCity().getPriceLeaseArray();
                    }
                    if (TextUtils.isEmpty(price)) {
                        if (caseType == 3) {
                            price = mContext.getString(R.string.house_sale_default_array);
                        } else {
                            price = mContext.getString(R.string.house_lease_default_array);
                        }
                    }


                    String[] priceArray = price.split(",");
                    // caseType 3 values are in 元 and divided by 10000 into 万 with integer
                    // division. Trace with 500000,1000000: 50万以下 (high 50), 50-100万 (50, 100),
                    // 100万以上 (low 100). The division binds before the string concatenation, so
                    // 1250000 becomes 125.
                    if (caseType == 3) {
                        for (int i = 0; i <= priceArray.length; i++) {
                            if (i == 0) {
                                selectMoreHousePriceBeanList.add(new FilterCommonBean(
                                        (Integer.valueOf(priceArray[i]) / 10000) + "万以下", null, "" + (Integer.valueOf(priceArray[i])) / 10000));
                            } else if (i == priceArray.length) {
                                selectMoreHousePriceBeanList.add(new FilterCommonBean(
                                        (Integer.valueOf(priceArray[i - 1]) / 10000) + "万以上", "" + (Integer.valueOf(priceArray[i - 1]) / 10000), null));
                            } else {
                                selectMoreHousePriceBeanList.add(new FilterCommonBean(
                                        (Integer.valueOf(priceArray[i - 1]) / 10000) + "-" + (Integer.valueOf(priceArray[i])) / 10000 + "万",
                                        "" + (Integer.valueOf(priceArray[i - 1]) / 10000), "" + (Integer.valueOf(priceArray[i])) / 10000));
                            }
                        }
                    } else {
                        // Other case types keep the raw values: 1000,2000 gives 1000元以下,
                        // 1000-2000元 and 2000元以上, with the same open ends.
                        for (int i = 0; i <= priceArray.length; i++) {
                            if (i == 0) {
                                selectMoreHousePriceBeanList.add(new FilterCommonBean(priceArray[i] + "元以下", null, priceArray[i]));
                            } else if (i == priceArray.length) {
                                selectMoreHousePriceBeanList.add(new FilterCommonBean(priceArray[i - 1] + "元以上", priceArray[i - 1], null));
                            } else {
                                selectMoreHousePriceBeanList.add(new FilterCommonBean(priceArray[i - 1] + "-" + priceArray[i] + "元", priceArray[i - 1], priceArray[i]));
                            }
                        }
                    }


                    housePriceAdapter = new HouseListSelectMoreAdapter();
                    mRecyclerHousePrice.setAdapter(housePriceAdapter);
                    housePriceAdapter.setData(selectMoreHousePriceBeanList);

                    // A grid pick writes both bounds, with the empty side null, then clears the
                    // typed boxes. resetCustomPrice lowers the text-watch guard, so clearing the
                    // boxes does not undo the grid choice.
                    housePriceAdapter.getOnClickSubject().subscribe(position -> {
                        if (isSingle) {
                            for (int i = 0; i < selectMoreHousePriceBeanList.size(); i++) {
                                selectMoreHousePriceBeanList.get(i).setChecked(position == i);
                            }
                        }
                        FilterCommonBean selectMoreBean = selectMoreHousePriceBeanList.get(position);
                        housePriceAdapter.notifyDataSetChanged();
                        if (selectMoreBean.isChecked()) {
                            setTv(mTvHousePrice, selectMoreBean.getName());
                            mRequestModel.setHousePriceLow(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : Integer.valueOf(selectMoreBean.getUploadValue1()));
                            mRequestModel.setHousePriceHigh(TextUtils.isEmpty(selectMoreBean.getUploadValue2()) ? null : Integer.valueOf(selectMoreBean.getUploadValue2()));
                        } else {
                            setTv(mTvHousePrice, "全部");
                            mRequestModel.setHousePriceLow(null);
                            mRequestModel.setHousePriceHigh(null);
                        }
                        resetCustomPrice();
                    });
                });


    }


    /**
     * Same range building as price, but from a fixed resource list and synchronously. For example,
     * 50,90 gives 50㎡以下, 50-90㎡ and 90㎡以上.
     */
    private void initHouseArea(boolean isSingle) {
        selectMoreHouseAreaBeanList = new ArrayList<>();
        selectMoreHouseAreaBeanList.add(new FilterCommonBean("全部", null, null, true));
        String[] areaArray = mContext.getString(R.string.house_default_area).split(",");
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

        // Mirror of the price handler: bounds go into the area fields, and the custom boxes are
        // cleared under the area guard.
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
                mRequestModel.setHouseAreaLow(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : Integer.valueOf(selectMoreBean.getUploadValue1()));
                mRequestModel.setHouseAreaHigh(TextUtils.isEmpty(selectMoreBean.getUploadValue2()) ? null : Integer.valueOf(selectMoreBean.getUploadValue2()));

            } else {
                setTv(mTvHouseArea, "全部");
                mRequestModel.setHouseAreaLow(null);
                mRequestModel.setHouseAreaHigh(null);
            }
            resetCustomArea();
        });

    }

    /**
     * Status options with 有效 pre-checked, and the row label set to 有效 before the async load binds
     * the grid. 删除 is offered only to accounts that are not marketing, elite or property.
     */
    private void initHouseStatus(boolean isSingle) {
        FilterCommonBean selectMoreBean12 = new FilterCommonBean("全部", null);
        FilterCommonBean selectMoreBean2 = new FilterCommonBean("有效", TRACK_TYPE, "1", true);
        setTv(mTvHouseStatus, "有效");
        FilterCommonBean selectMoreBean3 = new FilterCommonBean("删除", TRACK_TYPE, "7");
        FilterCommonBean selectMoreBean4 = new FilterCommonBean("外成交", TRACK_TYPE, "6");
        FilterCommonBean selectMoreBean5 = new FilterCommonBean("内成交", TRACK_TYPE, "5");
        FilterCommonBean selectMoreBean6 = new FilterCommonBean("封盘", TRACK_TYPE, "2");
        FilterCommonBean selectMoreBean7 = new FilterCommonBean("预订", TRACK_TYPE, "4");
        FilterCommonBean selectMoreBean8 = new FilterCommonBean("暂缓", TRACK_TYPE, "3");
        List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
        selectMoreBeanList.add(selectMoreBean12);
        selectMoreBeanList.add(selectMoreBean2);
        if (!mCompanyParameterUtils.isMarketing() && !mCompanyParameterUtils.isElite() && !mCompanyParameterUtils.isProperty()) {
            selectMoreBeanList.add(selectMoreBean3);
        }
        selectMoreBeanList.add(selectMoreBean4);
        selectMoreBeanList.add(selectMoreBean5);
        selectMoreBeanList.add(selectMoreBean6);
        selectMoreBeanList.add(selectMoreBean7);
        selectMoreBeanList.add(selectMoreBean8);
        // Edition 2 binds the list as built. Other editions pass it through the 普通 filter first.
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    if (archiveModel.getUserEdition() != 2) {
                        Single.zip(
                                Single.just(selectMoreBeanList),
                                mCommonRepository.getCompSysParams(),
                                (selectMoreBeans, sysParamInfoModelMap) -> {
                                    return Observable.fromIterable(selectMoreBeans)
                                            .filter(selectMoreBean -> {
                                                if ("普通".equals(selectMoreBean.getName())) {
                                                    SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get("CAN_LOOK_NORMALFUNCUST");
                                                    return sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());
                                                } else {
                                                    return true;
                                                }
                                            })
                                            .toList()
                                            .blockingGet();
                                })
                                .subscribe(selectMoreBeans -> {
                                    selectMoreHouseStatusBeanList = selectMoreBeans;

                                    houseStatusAdapter = new HouseListSelectMoreAdapter();
                                    mRecyclerHouseStatus.setAdapter(houseStatusAdapter);
                                    houseStatusAdapter.setData(selectMoreHouseStatusBeanList);

                                    // A status pick goes to buy status for caseType 3 and to rent
                                    // status otherwise, and resets plateType to 0. 全部, which has
                                    // no marker, clears both statuses.
                                    houseStatusAdapter.getOnClickSubject().subscribe(position -> {
                                        if (isSingle) {
                                            for (int i = 0; i < selectMoreHouseStatusBeanList.size(); i++) {
                                                selectMoreHouseStatusBeanList.get(i).setChecked(position == i);
                                            }
                                        }

                                        FilterCommonBean selectMoreBean = selectMoreHouseStatusBeanList.get(position);
                                        houseStatusAdapter.notifyDataSetChanged();
                                        if (selectMoreBean.isChecked()) {
                                            setTv(mTvHouseStatus, selectMoreBean.getName());
                                            if (TRACK_TYPE.equals(selectMoreBean.getUploadValue1())) {
                                                if (caseType == 3) {
                                                    mRequestModel.setBuyCustStatus(selectMoreBean.getUploadValue2());
                                                } else {
                                                    mRequestModel.setRentCustStatus(selectMoreBean.getUploadValue2());
                                                }
                                                plateType = 0;
                                            } else if (PLATE_TYPE.equals(selectMoreBean.getUploadValue1())) {
                                                mRequestModel.setBuyCustStatus(null);
                                                mRequestModel.setRentCustStatus(null);
                                                mRequestModel.setPlateType(Integer.parseInt(selectMoreBean.getUploadValue2()));
                                                if ("1".equals(selectMoreBean.getUploadValue2())) {
                                                    plateType = 1;
                                                } else if ("3".equals(selectMoreBean.getUploadValue2())) {
                                                    plateType = 3;
                                                } else {
                                                    plateType = 0;
                                                }
                                            } else {
                                                setTv(mTvHouseStatus, "全部");
                                                mRequestModel.setBuyCustStatus(null);
                                                mRequestModel.setRentCustStatus(null);
                                                plateType = 0;
                                            }

                                        } else {
                                            setTv(mTvHouseStatus, "全部");
                                            mRequestModel.setBuyCustStatus(null);
                                            mRequestModel.setRentCustStatus(null);
                                            plateType = 0;
                                        }
                                    });
                                });
                    } else {
                        selectMoreHouseStatusBeanList = selectMoreBeanList;

                        houseStatusAdapter = new HouseListSelectMoreAdapter();
                        mRecyclerHouseStatus.setAdapter(houseStatusAdapter);
                        houseStatusAdapter.setData(selectMoreHouseStatusBeanList);

                        houseStatusAdapter.getOnClickSubject().subscribe(position -> {
                            if (isSingle) {
                                for (int i = 0; i < selectMoreHouseStatusBeanList.size(); i++) {
                                    selectMoreHouseStatusBeanList.get(i).setChecked(position == i);
                                }
                            }

                            FilterCommonBean selectMoreBean = selectMoreHouseStatusBeanList.get(position);
                            houseStatusAdapter.notifyDataSetChanged();
                            if (selectMoreBean.isChecked()) {
                                setTv(mTvHouseStatus, selectMoreBean.getName());
                                if (TRACK_TYPE.equals(selectMoreBean.getUploadValue1())) {
                                    if (caseType == 3) {
                                        mRequestModel.setBuyCustStatus(selectMoreBean.getUploadValue2());
                                    } else {
                                        mRequestModel.setRentCustStatus(selectMoreBean.getUploadValue2());
                                    }
                                    plateType = 0;
                                } else if (PLATE_TYPE.equals(selectMoreBean.getUploadValue1())) {
                                    mRequestModel.setBuyCustStatus(null);
                                    mRequestModel.setRentCustStatus(null);
                                    mRequestModel.setPlateType(Integer.parseInt(selectMoreBean.getUploadValue2()));
                                    if ("1".equals(selectMoreBean.getUploadValue2())) {
                                        plateType = 1;
                                    } else if ("3".equals(selectMoreBean.getUploadValue2())) {
                                        plateType = 3;
                                    } else {
                                        plateType = 0;
                                    }
                                } else {
                                    setTv(mTvHouseStatus, "全部");
                                    mRequestModel.setBuyCustStatus(null);
                                    mRequestModel.setRentCustStatus(null);
                                    plateType = 0;
                                }

                            } else {
                                setTv(mTvHouseStatus, "全部");
                                mRequestModel.setBuyCustStatus(null);
                                mRequestModel.setRentCustStatus(null);
                                plateType = 0;
                            }
                        });
                    }
                });

    }


    /**
     * fromType 1 switches to the list-specific label and value arrays, paired by index. With no
     * creation time in the request, the first entry is checked and the label is 全部. With one, the
     * entry named 半年内 is checked and shown.
     */
    private void initHouseTime(boolean isSingle) {
        String[] houseTimeArray;
        String[] houseTimeUpLoadArray;
        if (fromType == 1) {
            houseTimeArray = mContext.getResources().getStringArray(R.array.houseListTime);
            houseTimeUpLoadArray = mContext.getResources().getStringArray(R.array.houseListTimeUpLoad);
        } else {
            houseTimeArray = mContext.getResources().getStringArray(R.array.houseTime);
            houseTimeUpLoadArray = mContext.getResources().getStringArray(R.array.houseTimeUpLoad);
        }

        selectMoreHouseTimeBeanList = new ArrayList<>();
        for (int i = 0; i < houseTimeArray.length; i++) {

            if (mRequestModel.getCreationTime() == null && i == 0) {
                selectMoreHouseTimeBeanList.add(new FilterCommonBean(houseTimeArray[i], houseTimeUpLoadArray[i], true));
            } else if ("半年内".equals(houseTimeArray[i])) {
                selectMoreHouseTimeBeanList.add(new FilterCommonBean(houseTimeArray[i], houseTimeUpLoadArray[i], mRequestModel.getCreationTime() != null));
                setTv(mTvHouseTime, "半年内");
            } else {
                selectMoreHouseTimeBeanList.add(new FilterCommonBean(houseTimeArray[i], houseTimeUpLoadArray[i]));
            }
        }

        houseTimeAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseTime.setAdapter(houseTimeAdapter);
        houseTimeAdapter.setData(selectMoreHouseTimeBeanList);
        if (mRequestModel.getCreationTime() == null) {
            setTv(mTvHouseTime, "全部");
        }

        // Upload values are parsed with StringUtil.parseInteger. An empty value sends null.
        houseTimeAdapter.getOnClickSubject().subscribe(position -> {
            if (isSingle) {
                for (int i = 0; i < selectMoreHouseTimeBeanList.size(); i++) {
                    selectMoreHouseTimeBeanList.get(i).setChecked(position == i);
                }
            }
            FilterCommonBean selectMoreBean = selectMoreHouseTimeBeanList.get(position);
            houseTimeAdapter.notifyDataSetChanged();
            if (selectMoreBean.isChecked()) {
                setTv(mTvHouseTime, selectMoreBean.getName());
                mRequestModel.setCreationTime(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : StringUtil.parseInteger(selectMoreBean.getUploadValue1()));
            } else {
                setTv(mTvHouseTime, "全部");
                mRequestModel.setCreationTime(null);
            }
        });
    }

    /**
     * House type options with the first entry checked. In single mode a pick sends its value as
     * both houseRoom and houseRoom1. In multi mode only the label changes: it lists checked names
     * separated by spaces in tap order, and checkedList lives as long as the handler.
     */
    private void initHouseType(boolean isSingle) {
        String[] houseTypeArray = mContext.getResources().getStringArray(R.array.houseType);
        String[] houseTypeUpLoadArray = mContext.getResources().getStringArray(R.array.houseTypeUpLoad);
        selectMoreHouseTypeBeanList = new ArrayList<>();
        List<String> checkedList = new ArrayList<>();
        for (int i = 0; i < houseTypeArray.length; i++) {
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
            //单选时直接设置户型，多选时拼接选中项
            if (isSingle) {
                if (selectMoreBean.isChecked()) {
                    setTv(mTvHouseType, selectMoreBean.getName());
                    mRequestModel.setHouseRoom(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : Integer.valueOf(selectMoreBean.getUploadValue1()));
                    mRequestModel.setHouseRoom1(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : Integer.valueOf(selectMoreBean.getUploadValue1()));
                } else {
                    setTv(mTvHouseType, "全部");
                    mRequestModel.setHouseRoom(null);
                    mRequestModel.setHouseRoom1(null);
                }
            } else {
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
                        stringBuffer.append(i == 0 ? checkedList.get(i) : " " + checkedList.get(i));
                    }
                    setTv(mTvHouseType, stringBuffer.toString());
                }
            }
        });
    }

    /**
     * Each of the seven option grids gets its own three-column GridLayoutManager, because a layout
     * manager can serve only one RecyclerView. Auto-measure lets each grid wrap its rows.
     */
    private void initRecyclerView() {
        GridLayoutManager houseTypeGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseTypeGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseTypeGridLayoutManager.setAutoMeasureEnabled(true);
        GridLayoutManager houseStatusGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseStatusGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseStatusGridLayoutManager.setAutoMeasureEnabled(true);
        GridLayoutManager houseTimeGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseTimeGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseTimeGridLayoutManager.setAutoMeasureEnabled(true);
        GridLayoutManager housePriceGridLayoutManager = new GridLayoutManager(mContext, 3);
        housePriceGridLayoutManager.setSmoothScrollbarEnabled(true);
        housePriceGridLayoutManager.setAutoMeasureEnabled(true);
        GridLayoutManager houseAreaGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseAreaGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseAreaGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseDishTypeGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseDishTypeGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseDishTypeGridLayoutManager.setAutoMeasureEnabled(true);


        GridLayoutManager takeSeeProgressGridLayoutManager = new GridLayoutManager(mContext, 3);
        takeSeeProgressGridLayoutManager.setSmoothScrollbarEnabled(true);
        takeSeeProgressGridLayoutManager.setAutoMeasureEnabled(true);

        mRecyclerHouseType.setLayoutManager(houseTypeGridLayoutManager);
        mRecyclerHouseStatus.setLayoutManager(houseStatusGridLayoutManager);
        mRecyclerHouseTime.setLayoutManager(houseTimeGridLayoutManager);
        mRecyclerHousePrice.setLayoutManager(housePriceGridLayoutManager);
        mRecyclerHouseArea.setLayoutManager(houseAreaGridLayoutManager);
        mRecyclerDishType.setLayoutManager(houseDishTypeGridLayoutManager);
        mRecyclerTakeSeeProgress.setLayoutManager(takeSeeProgressGridLayoutManager);
    }

    @OnClick({R.id.linear_search_build, R.id.rela_dish_type, R.id.rela_house_region, R.id.rela_scope,
            R.id.rela_house_status, R.id.rela_employee, R.id.rela_house_use, R.id.rela_house_time, R.id.rela_house_price,
            R.id.rela_house_area, R.id.rela_house_type, R.id.tv_confirm, R.id.tv_reset, R.id.img_delete, R.id.rela_take_see_progress})
    public void onViewClicked(View v) {
        // Grid sections only toggle their visibility here. Their values change through adapter
        // clicks, while region, use, scope, employee and search open sub-dialogs.
        switch (v.getId()) {
            case R.id.img_delete: //清空搜索内容
                resetSearchBuild();
                break;
            case R.id.linear_search_build: //搜索内容
                showSearchBuildOrPhoneDialog();
                break;
            case R.id.rela_dish_type: //盘别
                setHouseDishTypeRecyclerViewVisibility();
                break;
            case R.id.rela_house_region: //选择区域
                showSelectRegionDialog();
                break;
            case R.id.rela_scope: //范围
                showSearchScopeDialog();
                break;
            case R.id.rela_employee: //员工
                showSearchEmployeeDialog();
                break;
            case R.id.rela_house_status: //客户状态
                setHouseStatusRecyclerViewVisibility();
                break;
            case R.id.rela_house_use: //房屋用途
                showSelectUseAgeDialog();
                break;
            case R.id.rela_house_type:  //户型
                setHouseTypeRecyclerViewVisibility();
                break;
            case R.id.rela_house_time: //创建时间
                setHouseTimeRecyclerViewVisibility();
                break;
            case R.id.rela_house_price: //价格
                setHousePriceRecyclerViewVisibility();
                break;
            case R.id.rela_house_area: //面积
                setHouseAreaRecyclerViewVisibility();
                break;
            case R.id.tv_confirm: //确认
                confirm();
                break;
            case R.id.tv_reset: //重置
                resetCondition(false);
                break;
            case R.id.rela_take_see_progress:
                setTakeSeeProgressRecyclerViewVisibility();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the employee list for the current range. Nothing happens until a scope node (new
     * organisation) or a scope key (old organisation) is known.
     */
    private void showSearchEmployeeDialog() {
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (mAddressBookListModel != null) {
                setSearchEmployeeData(mAddressBookListModel.getItemType(), mAddressBookListModel.getItemId());
            }
        } else {
            if (!TextUtils.isEmpty(cuurrentUpLoadKey)) {
                setSearchEmployeeData(cuurrentUpLoadKey, cuurrentUpLoadValue);
            }
        }

    }

    /**
     * Checks min ≤ max for price, area and floor, in that order. The first failing pair shows a
     * toast and keeps the dialog open; for example, min price 200 with max 100 stops at the price
     * toast. With no listener set, the dialog also stays open.
     */
    private void confirm() {
        //输入框
        String maxPrice = mEditMaxPrice.getText().toString();
        String minPrice = mEditMinPrice.getText().toString();
        String maxArea = mEditMaxArea.getText().toString();
        String minArea = mEditMinArea.getText().toString();
        String floor = mEditFloor.getText().toString();
        String floors = mEditFloors.getText().toString();
        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)
                && Integer.valueOf(minPrice) > Integer.valueOf(maxPrice)) {
            Toast.makeText(mContext, "请输入正确价格", Toast.LENGTH_SHORT).show();
        } else {
            if (!TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)
                    && Integer.valueOf(minArea) > Integer.valueOf(maxArea)) {
                Toast.makeText(mContext, "请输入正确面积", Toast.LENGTH_SHORT).show();
            } else {
                if (!TextUtils.isEmpty(floor) && !TextUtils.isEmpty(floors)
                        && Integer.valueOf(floor) > Integer.valueOf(floors)) {
                    Toast.makeText(mContext, "请输入正确楼层", Toast.LENGTH_SHORT).show();
                } else {
                    if (onChooseListener != null) {
                        onChooseListener.onChooseValue(mRequestModel);
                        dismiss();
                    }
                }
            }
        }
    }

    /**
     * 楼盘/电话搜索
     */
    private void showSearchBuildOrPhoneDialog() {
        // Created once and then reused, so the listener below is attached only one time. Each
        // search mode clears the other two request fields, so only one of build name, build id and
        // phone is sent.
        if (houseListSelectBuildOrPhoneDialog == null) {
            houseListSelectBuildOrPhoneDialog = new HouseListSelectBuildOrPhoneDialog(mContext,
                    mHouseRepository, true,
                    mCompanyParameterUtils, mCommonRepository);
            houseListSelectBuildOrPhoneDialog.show();
            houseListSelectBuildOrPhoneDialog.showSearchBtn();
            houseListSelectBuildOrPhoneDialog.setSearchIconForCustomer();
            houseListSelectBuildOrPhoneDialog.setDesc1ForCustomer();
            houseListSelectBuildOrPhoneDialog.setmTvDesc2ForCustomer();
            houseListSelectBuildOrPhoneDialog.setOnSearchListener(new HouseListSelectBuildOrPhoneDialog.OnSearchListener() {
                @Override
                public void onFuzzySearch(String fuzzySearch) {
                    mRequestModel.setBuildName(fuzzySearch);
                    mRequestModel.setCellPhone(null);
                    mRequestModel.setBuildId(null);
                    mTvSearchText.setText(fuzzySearch);
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPhoneSearch(String phone) {
                    mRequestModel.setCellPhone(phone);
                    mRequestModel.setBuildName(null);
                    mRequestModel.setBuildId(null);
                    mTvSearchText.setText(phone);
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSystemSerialSearch(String systemSerialId) {

                }

                @Override
                public void onSerialSearch(String serial) {

                }

                @Override
                public void onBuildSearch(BuildingModel buildModel) {
                    mRequestModel.setCellPhone(null);
                    mRequestModel.setBuildName(null);
                    // A null building still sends build id 0 and blanks the search text.
                    mRequestModel.setBuildId(buildModel == null ? "0" : ("" + buildModel.getBuildingId()));
                    mTvSearchText.setText(buildModel == null ? null : buildModel.getBuildingName());
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                }
            });
        } else {
            houseListSelectBuildOrPhoneDialog.show();
        }

        // The placeholder text marks an empty search, so the sub-dialog is prefilled only with a
        // real term.
        if (mRequestModel != null) {
            if (!"搜索楼盘或客户电话".equals(mTvSearchText.getText().toString())) {
                houseListSelectBuildOrPhoneDialog.setTvSearch(mTvSearchText.getText().toString());
            } else {
                houseListSelectBuildOrPhoneDialog.setTvSearch(null);

            }
        }


    }


    /**
     * 选择范围
     */
    private void showSearchScopeDialog() {
        // Opens only when the scope data allow it. New organisation needs no max node, or one
        // whose item type parses below 5. Old organisation needs the loaded entry list. Both also
        // need hasScopeClickPermission.
        boolean canShow;
        if (mCompanyParameterUtils.isNewOrganization()) {
            canShow = mMaxScopeModel == null || Integer.parseInt(mMaxScopeModel.getItemType()) < 5;
        } else {
            canShow = organizationalStructureBeanList != null;
        }
        if (!canShow) {
            return;
        }

        if (!hasScopeClickPermission) {
            return;
        }

        houseListSelectScopeDialog = HouseListSelectScopeDialog.newInstance(caseType, plateType, mAddressBookListModel,2);
        // A pick turns the shift switch off and sets the employee label to 全部, or to 本人 when the
        // picked node is 本人 in old mode. In old mode the request is written after shift is
        // switched off, which setScopeRequestValue needs in order to set a field.
        houseListSelectScopeDialog.setOnCheckValueListener(addressBookListModel -> {
            mAddressBookListModel = addressBookListModel;
            if (mCompanyParameterUtils.isNewOrganization()) {
                setScopeRequestValue(mAddressBookListModel.getItemType(), mAddressBookListModel.getItemId());
                setTv(mTvScope, addressBookListModel.getItemName());
                setTv(mTvEmployee, "全部");
                mRequestModel.setCanShift(false);    //范围选完之后对部转换默认是false
                mSwitchNotDept.setChecked(mRequestModel.isCanShift());
            } else {
                if (Objects.equals(addressBookListModel.getItemType(), "compId")) {
                    setTv(mTvScope, "全部", !mRelaScope.isClickable());
                } else {
                    setTv(mTvScope, addressBookListModel.getItemName(), !mRelaScope.isClickable());
                }
                mRequestModel.setCanShift(false);    //范围选完之后对部转换默认是false
                mSwitchNotDept.setChecked(mRequestModel.isCanShift());
                if ("本人".equals(addressBookListModel.getItemName())) {
                    setTv(mTvEmployee, addressBookListModel.getItemName(), mRelaEmployee.isClickable() ? false : true);
                } else {
                    setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
                }
                String upLoadKey = addressBookListModel.getItemType();
                int upLoadValue = addressBookListModel.getItemId();
                setScopeRequestValue(upLoadKey, upLoadValue);
            }

        });
        // Shown through the current activity's fragment manager, and the cast requires that
        // activity to be a FrameActivity.
        houseListSelectScopeDialog.show(((FrameActivity) App.getInstance().getAppLifecycleTracker().getmCurrentActivity()).getSupportFragmentManager(), getClass().getName());
    }

    /**
     * Writes the organisation and user ids directly, without clearing the other scope fields.
     */
    private void setNewScopeRequesetValue(int upLoadValue, Integer nScopeId) {
        cuurrentUpLoadValue = upLoadValue;
        mRequestModel.setOrganizationId(upLoadValue);
        mRequestModel.setUserId(nScopeId);
    }

    /**
     * All eight scope fields are cleared first, so at most one limit is sent. With shift off, the
     * key, converted by convertNewOrgTypeToOldType, picks the field to set. compId uses the user's
     * own company id instead of upLoadValue, and an unknown key leaves every field null. With
     * shift on, nothing is set. Example: (deptId, 12) with shift off sends only deptId 12.
     */
    private void setScopeRequestValue(String upLoadKey, int upLoadValue) {
        cuurrentUpLoadKey = upLoadKey;
        cuurrentUpLoadValue = upLoadValue;
        mRequestModel.setAreaId(null);
        mRequestModel.setOrganizationId(null);
        mRequestModel.setWarId(null);
        mRequestModel.setRegId(null);
        mRequestModel.setDeptId(null);
        mRequestModel.setGrId(null);
        mRequestModel.setUserId(null);
        mRequestModel.setCompId(null);

        //未选对部转换时按范围设置
        if (!mRequestModel.isCanShift()) {
            mRequestModel.setCanShift(false);
            switch (mNormalOrgUtils.convertNewOrgTypeToOldType(upLoadKey)) {
                case "warId":
                    mRequestModel.setWarId(upLoadValue);
                    break;
                case "areaId":
                    mRequestModel.setAreaId(upLoadValue);
                    break;
                case "regId":
                    mRequestModel.setRegId(upLoadValue);
                    break;
                case "deptId":
                    mRequestModel.setDeptId(upLoadValue);
                    break;
                case "grId":
                    mRequestModel.setGrId(upLoadValue);
                    break;
                case "userId":
                    mRequestModel.setUserId(upLoadValue);
                    break;
                case "compId":
                    mRequestModel.setCompId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
                    break;
                case "organizationId":
                    mRequestModel.setOrganizationId(upLoadValue);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the employee list for a range. userShift turns shift on and leaves the list empty,
     * which ends in the no-employee toast. Any other key asks NormalOrgUtils for the range's
     * users, telling it whether the range is the max scope node.
     */
    private void setSearchEmployeeData(String upLoadKey, int upLoadValue) {
        List<UsersListModel> users = new ArrayList<>();

        switch (upLoadKey) {
            case "userShift":
                mRequestModel.setCanShift(true);
                break;
            default:
                users = mNormalOrgUtils.getUsersByRangeId(upLoadKey, upLoadValue, true, null,
                        mMaxScopeModel != null && mMaxScopeModel.getItemId() == upLoadValue, mNormalOrgUtils.isMainCompAccNoLimit() ? null : 0);
                break;
        }

        if (Lists.isEmpty(users)) {
            ToastUtils.showToast(mContext, "该范围下没有员工");
        } else {
            // Preselects the row holding the request's user id, row 0 when no user filter is set,
            // or -1 when the id is not in the list.
            int index = -1;
            if (mRequestModel.getUserId() != null) {
                for (UsersListModel usersListModel : users) {
                    if (usersListModel.getUserId() == mRequestModel.getUserId()) {
                        index = users.indexOf(usersListModel);
                        break;
                    }
                }
            } else {
                index = 0;
            }


            HouseListEmployeeDialog houseListEmployeeDialog = new HouseListEmployeeDialog(mContext, users, index, mNormalOrgUtils);
            houseListEmployeeDialog.show();
            // Picking 全部 restores the range limit, or just clears the user id when no key is
            // known. A named user replaces every scope field with that user id alone.
            houseListEmployeeDialog.setOnCheckValueListener(usersListModel -> {
                if (usersListModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId()) {
                    setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                } else {
                    setTv(mTvEmployee, usersListModel.getUserName(), mRelaEmployee.isClickable() ? false : true);
                }

                if (mRequestModel == null) {
                    return;
                }
                if ("全部".equals(usersListModel.getUserName())) {
                    if (!TextUtils.isEmpty(upLoadKey)) {
                        setScopeRequestValue(upLoadKey, upLoadValue);
                    } else {
                        mRequestModel.setUserId(null);
                    }
                } else {
                    //条件：所属部、所属大区、所属户尽量置空，避免同时传两个限制条件

                    mRequestModel.setAreaId(null);
                    mRequestModel.setRegId(null);
                    mRequestModel.setDeptId(null);
                    mRequestModel.setGrId(null);
                    mRequestModel.setOrganizationId(null);
                    mRequestModel.setWarId(null);
                    mRequestModel.setCompId(null);
                    mRequestModel.setUserId(usersListModel.getUserId());
                }
            });
        }
    }

    /**
     * 选择区域
     */
    private void showSelectRegionDialog() {
        // Does nothing until regions load. A 全部 section filters by region only, a real section
        // sends both the region and section ids, and a null pick clears both.
        if (regionModelList != null) {
            if (houseListSelectRegionDialog == null) {
                houseListSelectRegionDialog = new HouseListSelectRegionDialog(mContext, regionModelList);
                houseListSelectRegionDialog.setOnSelectRegion(sectionModel -> {
                    if (sectionModel != null) {
                        if ("全部".equals(sectionModel.getSectionName())) {
                            setTv(mTvRegion, sectionModel.getRegionName());
                            mRequestModel.setHouseRegion(sectionModel.getRegionId());
                            mRequestModel.setSectionId(null);
                        } else {
                            setTv(mTvRegion, sectionModel.getRegionName() + "-" + sectionModel.getSectionName());
                            mRequestModel.setHouseRegion(sectionModel.getRegionId());
                            mRequestModel.setSectionId(sectionModel.getSectionId());
                        }
                    } else {
                        setTv(mTvRegion, "全部");
                        mRequestModel.setHouseRegion(null);
                        mRequestModel.setSectionId(null);
                    }

                });
            }
            houseListSelectRegionDialog.show();
        }
    }

    private void showSelectUseAgeDialog() {
        // Does nothing until the use tree loads. A use with 全部 or no child filters by use only. A
        // concrete child also sends its dic value, parsed as an integer house type.
        if (selectUseAgeFirstBeanList != null) {
            if (houseListSelectUseAgeDialog == null) {
                houseListSelectUseAgeDialog = new HouseListSelectUseAgeDialog(mContext, selectUseAgeFirstBeanList);
                houseListSelectUseAgeDialog.setOnSelectRegion((selectUseAgeFirstBean, definitionModel) -> {
                    if (selectUseAgeFirstBean != null) {
                        if (definitionModel != null) {
                            if ("全部".equals(definitionModel.getDicCnMsg())) {
                                setTv(mTvUse, selectUseAgeFirstBean.getDicCnMsg() + "-" + definitionModel.getDicCnMsg());
                                mRequestModel.setHouseUseage(selectUseAgeFirstBean.getDicValue());
                                mRequestModel.setHouseType(null);
                            } else {
                                setTv(mTvUse, selectUseAgeFirstBean.getDicCnMsg() + "-" + definitionModel.getDicCnMsg());
                                mRequestModel.setHouseUseage(selectUseAgeFirstBean.getDicValue());
                                mRequestModel.setHouseType(Integer.valueOf(definitionModel.getDicValue()));
                            }
                        } else {
                            setTv(mTvUse, selectUseAgeFirstBean.getDicCnMsg());
                            mRequestModel.setHouseUseage(selectUseAgeFirstBean.getDicValue());
                            mRequestModel.setHouseType(null);
                        }
                    } else {
                        setTv(mTvUse, "全部");
                        mRequestModel.setHouseUseage(null);
                        mRequestModel.setHouseType(null);
                    }
                });
            }
            houseListSelectUseAgeDialog.show();
        }
    }

    /**
     * Restores every section. fromList true puts back list defaults instead of blank ones:
     * creation time 4 and status 1 (buy for caseType 3, rent otherwise), with the matching grid
     * options checked. resetScope reloads scope asynchronously through initScope(true), so its
     * labels and request fields settle after this method returns.
     */
    public void resetCondition(boolean fromList) {
        mAddressBookListModel = null;
        resetDishType();
        resetSearchBuild();
        resetRegion();  //先设置区域
        resetScope();
        resetUse();

        resetHouseType();
        resetHousePrice();
        resetHouseArea();

        if (fromList) {
            mRequestModel.setCreationTime(4);
            if (3 == caseType) {
                mRequestModel.setBuyCustStatus("1");
            } else {
                mRequestModel.setRentCustStatus("1");
            }
            if (selectMoreHouseTimeBeanList != null) {
                for (FilterCommonBean filterCommonBean : selectMoreHouseTimeBeanList) {
                    if (String.valueOf(mRequestModel.getCreationTime()).equals(filterCommonBean.getUploadValue1())) {
                        filterCommonBean.setChecked(true);
                        setTv(mTvHouseTime, filterCommonBean.getName());
                    } else {
                        filterCommonBean.setChecked(false);
                    }
                }
                // setData hands the same list back to refresh the grid after the checked flags
                // change.
                houseTimeAdapter.setData(selectMoreHouseTimeBeanList);
            }

            if (selectMoreHouseStatusBeanList != null) {
                for (FilterCommonBean filterCommonBean : selectMoreHouseStatusBeanList) {
                    // The status string was set just above, so equals is called on a non-null
                    // value, and the option whose second upload value matches becomes checked.
                    if ((3 == caseType ? mRequestModel.getBuyCustStatus() : mRequestModel.getRentCustStatus()).equals(filterCommonBean.getUploadValue2())) {
                        filterCommonBean.setChecked(true);
                    } else {
                        filterCommonBean.setChecked(false);
                    }
                }
                houseStatusAdapter.setData(selectMoreHouseStatusBeanList);
            }

        } else {
            resetStatus();
            resetHouseTime();
        }

        resetFloor();
        resetShift();
        resetEmployee();
        resetTakeSeeProgress();
    }

    /**
     * 重置条件，客源状态设为有效
     */
    public void resetConditionForMine() {
        mAddressBookListModel = null;
        resetDishType();
        resetSearchBuild();
        resetRegion();  //先设置区域
        resetScope();
        resetUse();
        resetHouseType();
        resetHousePrice();
        resetHouseArea();
        resetHouseTime();


        // 客源状态：有效
        if (3 == caseType) {
            mRequestModel.setBuyCustStatus("1");
        } else {
            mRequestModel.setRentCustStatus("1");
        }
        if (selectMoreHouseStatusBeanList != null) {
            for (FilterCommonBean filterCommonBean : selectMoreHouseStatusBeanList) {
                if ((3 == caseType ? mRequestModel.getBuyCustStatus() : mRequestModel.getRentCustStatus()).equals(filterCommonBean.getUploadValue2())) {
                    filterCommonBean.setChecked(true);
                } else {
                    filterCommonBean.setChecked(false);
                }
            }
            houseStatusAdapter.setData(selectMoreHouseStatusBeanList);
        }


        resetFloor();
        resetShift();
        resetEmployee();
        resetTakeSeeProgress();
    }

    /**
     * Restricted accounts stay on 本人 and keep their user id. Others show 全部 and drop the user
     * filter.
     */
    private void resetEmployee() {
        if (isNotActivate || mCompanyParameterUtils.isElite()) {
            setTv(mTvEmployee, "本人", true);
        } else {
            setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
        }


        if (mRequestModel == null) {
            return;
        }
        if (!isNotActivate && !mCompanyParameterUtils.isElite()) {
            mRequestModel.setUserId(null);
        }
    }

    /**
     * Index 0 is the 全部 entry that initTakeSeeProgress inserts first.
     */
    private void resetTakeSeeProgress() {
        for (int i = 0; i < selectMoreTakeSeeProgressBeanList.size(); i++) {
            selectMoreTakeSeeProgressBeanList.get(i).setChecked(i == 0);
        }
        takeSeeProgressAdapter.notifyDataSetChanged();
        setTv(mTvTakeSeeProgress, "全部");
        if (mRequestModel != null) {
            mRequestModel.setExplrth(null);
        }
    }

    private void resetShift() {
        mRequestModel.setCanShift(false); //对部转换默认是false
    }

    /**
     * Skipped until the plate list is bound. Otherwise it checks 全部 and clears the plate filter in
     * both the request and plateType.
     */
    private void resetDishType() {
        if (Lists.notEmpty(selectMoreHouseDishTypeBeanList)) {
            for (int i = 0; i < selectMoreHouseDishTypeBeanList.size(); i++) {
                selectMoreHouseDishTypeBeanList.get(i).setChecked(i == 0);
            }
            houseDishTypeAdapter.notifyDataSetChanged();
            setTv(mTvDishType, "全部");
            plateType = 0;
            mRequestModel.setPlateType(null);

        }
    }

    /**
     * The placeholder is set as real text and is the value showSearchBuildOrPhoneDialog compares
     * against. setCompoundDrawables needs explicit bounds, hence the setBounds call before it.
     */
    private void resetSearchBuild() {
        mRequestModel.setBuildName(null);
        mRequestModel.setBuildId(null);
        mRequestModel.setCellPhone(null);
        mTvSearchText.setText(null);
        Drawable drawableLeft = ContextCompat.getDrawable(getContext(), R.drawable.icon_house_list_search);
        drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getMinimumHeight());
        mTvSearchText.setCompoundDrawables(drawableLeft, null, null, null);
        mTvSearchText.setText("搜索楼盘或客户电话");
        mImgDelete.setVisibility(View.GONE);
    }


    /**
     * Blanking the boxes also fires the floor watchers, which write null as well.
     */
    private void resetFloor() {
        //楼层
        mEditFloor.setText("");
        mEditFloors.setText("");
        mRequestModel.setHouseFloorLow(null);
        mRequestModel.setHouseFloorHigh(null);
    }

    private void resetScope() {
        //范围
        initScope(true);
    }

    /**
     * Region is set only through its dialog, so there is nothing to reset before the dialog
     * exists. setDefaultValue resets the dialog's own selection too.
     */
    private void resetRegion() {
        if (houseListSelectRegionDialog != null) {
            houseListSelectRegionDialog.setDefaultValue();
            setTv(mTvRegion, "全部");
            mRequestModel.setHouseRegion(null);
            mRequestModel.setSectionId(null);
        }
    }

    /**
     * Same rule as region: use is set only through its dialog, whose own selection is reset here
     * too.
     */
    private void resetUse() {
        if (houseListSelectUseAgeDialog != null) {
            houseListSelectUseAgeDialog.setDefaultValue();
            setTv(mTvUse, "全部");
            mRequestModel.setHouseUseage(null);
            mRequestModel.setHouseType(null);
        }
    }

    /**
     * Status back to 全部. Only the status field for this case type is cleared, plus the request's
     * plateType.
     */
    private void resetStatus() {
        for (int i = 0; i < selectMoreHouseStatusBeanList.size(); i++) {
            selectMoreHouseStatusBeanList.get(i).setChecked(i == 0);
        }
        houseStatusAdapter.notifyDataSetChanged();
        setTv(mTvHouseStatus, "全部");
        if (3 == caseType) {
            mRequestModel.setBuyCustStatus(null);
        } else {
            mRequestModel.setRentCustStatus(null);
        }
        mRequestModel.setPlateType(null);
    }

    private void resetHouseTime() {
        //录入时间
        for (int i = 0; i < selectMoreHouseTimeBeanList.size(); i++) {
            selectMoreHouseTimeBeanList.get(i).setChecked(i == 0);
        }
        houseTimeAdapter.notifyDataSetChanged();
        setTv(mTvHouseTime, "全部");
        mRequestModel.setCreationTime(null);
    }

    /**
     * The custom boxes are cleared first under the guard, then the grid. The request bounds are
     * nulled explicitly because neither step writes them.
     */
    private void resetHousePrice() {
        //价格
        resetCustomPrice();
        resetSelectPrice();
        mRequestModel.setHousePriceLow(null);
        mRequestModel.setHousePriceHigh(null);
    }

    private void resetSelectPrice() {
        for (int i = 0; i < selectMoreHousePriceBeanList.size(); i++) {
            selectMoreHousePriceBeanList.get(i).setChecked(i == 0);
        }
        housePriceAdapter.notifyDataSetChanged();
        setTv(mTvHousePrice, "全部");
    }

    /**
     * The guard stays down only for these two setText calls. AFTER_TEXT_CHANGED fires
     * synchronously inside setText, so the watchers see false.
     */
    private void resetCustomPrice() {
        isNeedPriceTextChanged = false;
        mEditMinPrice.setText("");
        mEditMaxPrice.setText("");
        isNeedPriceTextChanged = true;
    }

    private void resetHouseArea() {
        //面积
        resetCustomArea();
        resetSelectArea();
        mRequestModel.setHouseAreaLow(null);
        mRequestModel.setHouseAreaHigh(null);
    }

    private void resetSelectArea() {
        for (int i = 0; i < selectMoreHouseAreaBeanList.size(); i++) {
            selectMoreHouseAreaBeanList.get(i).setChecked(i == 0);
        }
        houseAreaAdapter.notifyDataSetChanged();
        setTv(mTvHouseArea, "全部");
    }

    /**
     * Same guard pattern as price, using the area flag, so the area watchers leave the grid and
     * request untouched.
     */
    private void resetCustomArea() {
        isNeedAreaTextChanged = false;
        mEditMinArea.setText("");
        mEditMaxArea.setText("");
        isNeedAreaTextChanged = true;
    }

    /**
     * Checks the first option and clears both room fields that single-mode picks write.
     */
    private void resetHouseType() {
        //户型
        for (int i = 0; i < selectMoreHouseTypeBeanList.size(); i++) {
            selectMoreHouseTypeBeanList.get(i).setChecked(i == 0);
        }
        houseTypeAdapter.notifyDataSetChanged();
        setTv(mTvHouseType, "全部");
        mRequestModel.setHouseRoom(null);
        mRequestModel.setHouseRoom1(null);
    }

    /**
     * 创建时间
     */
    private void setHouseTimeRecyclerViewVisibility() {
        mRecyclerHouseTime.setVisibility(houseTimeIsExtend ? View.GONE : View.VISIBLE);
        houseTimeIsExtend = !houseTimeIsExtend;
        mTvHouseTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),
                houseTimeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }


    /**
     * 价格选择
     */
    private void setHousePriceRecyclerViewVisibility() {
        // The price and area toggles also hide or show their custom input rows together with the
        // grid.
        mRecyclerHousePrice.setVisibility(housePriceIsExtend ? View.GONE : View.VISIBLE);
        mLinearCustomPrice.setVisibility(housePriceIsExtend ? View.GONE : View.VISIBLE);
        housePriceIsExtend = !housePriceIsExtend;
        mTvHousePrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),
                housePriceIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    /**
     * 面积选择
     */
    private void setHouseAreaRecyclerViewVisibility() {
        mRecyclerHouseArea.setVisibility(houseAreaIsExtend ? View.GONE : View.VISIBLE);
        mLinearCustomArea.setVisibility(houseAreaIsExtend ? View.GONE : View.VISIBLE);
        houseAreaIsExtend = !houseAreaIsExtend;
        mTvHouseArea.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),
                houseAreaIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    /**
     * 客户状态选择
     */
    private void setHouseStatusRecyclerViewVisibility() {
        mRecyclerHouseStatus.setVisibility(houseStatusIsExtend ? View.GONE : View.VISIBLE);
        houseStatusIsExtend = !houseStatusIsExtend;
        mTvHouseStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),
                houseStatusIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    /**
     * 户型选择
     */
    private void setHouseTypeRecyclerViewVisibility() {
        mRecyclerHouseType.setVisibility(houseTypeIsExtend ? View.GONE : View.VISIBLE);
        houseTypeIsExtend = !houseTypeIsExtend;
        mTvHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),
                houseTypeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    /**
     * 盘别选择
     */
    private void setHouseDishTypeRecyclerViewVisibility() {
        mRecyclerDishType.setVisibility(houseDishTypeIsExtend ? View.GONE : View.VISIBLE);
        houseDishTypeIsExtend = !houseDishTypeIsExtend;
        mTvDishType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),
                houseDishTypeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    private void setTakeSeeProgressRecyclerViewVisibility() {
        mRecyclerTakeSeeProgress.setVisibility(takeSeeProgressIsExtend ? View.GONE : View.VISIBLE);
        takeSeeProgressIsExtend = !takeSeeProgressIsExtend;
        mTvTakeSeeProgress.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), takeSeeProgressIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }


    /**
     * Applies scopeCode's choice. scopeOnlySelf overrides everything with locked 本人 rows. true
     * narrows the request to the user's own id (new organisation) or to the userId entry (old).
     * false restores the default: in new mode the saved node, or key 6 with the user's own id at
     * permission 6; in old mode the first real entry, skipping userShift.
     */
    public void setMyHouse(boolean isMyselfHouse) {
        if (scopeOnlySelf) {
            setTv(mTvScope, "本人", !mRelaScope.isClickable());
            mRelaScope.setClickable(false);
            mRelaEmployee.setClickable(false);
            setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
        } else {
            if (isMyselfHouse) {
                if (mCompanyParameterUtils.isNewOrganization() && mAddressBookListModel != null) {
                    setTv(mTvScope, mAddressBookListModel.getItemName(), !mRelaScope.isClickable());
                    setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                    // New mode keeps the widest node's name on the scope row while the request
                    // narrows to the id from getSelfId.
                    setScopeRequestValue("userId", mNormalOrgUtils.getSelfId());
                } else {
                    if (organizationalStructureBeanList != null) {
                        for (OrganizationalStructureBean organizationalStructureBean : organizationalStructureBeanList
                        ) {
                            organizationalStructureBean.setChecked(false);
                            if ("userId".equals(organizationalStructureBean.getUpLoadKey())) {
                                organizationalStructureBean.setChecked(true);
                                if (organizationalStructureBeanList.size() > 1) {
                                    if (Objects.equals(organizationalStructureBeanList.get(0).getUpLoadKey(), "userShift")) {
                                        setTv(mTvScope, organizationalStructureBeanList.get(1).getName(), !mRelaScope.isClickable());
                                    } else {
                                        setTv(mTvScope, organizationalStructureBeanList.get(0).getName(), !mRelaScope.isClickable());
                                    }
                                }
                                // The employee label shows 本人 only when the userId entry itself is
                                // named 本人; otherwise it reads 全部 while the request still carries
                                // that entry's id.
                                if ("本人".equals(organizationalStructureBean.getName())) {
                                    setTv(mTvEmployee, organizationalStructureBean.getName(), mRelaEmployee.isClickable() ? false : true);
                                } else {
                                    setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
                                }
                                setScopeRequestValue(organizationalStructureBean.getUpLoadKey(), organizationalStructureBean.getUpLoadValue());
                                break;
                            }
                        }
                    }
                }


            } else {
                if (mCompanyParameterUtils.isNewOrganization() && mAddressBookListModel != null) {
                    setTv(mTvScope, mAddressBookListModel.getItemName(), !mRelaScope.isClickable());
                    if (maxPermiss != 6) {
                        setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
                        setScopeRequestValue(mAddressBookListModel.getItemType(), mAddressBookListModel.getItemId());
                    } else {
                        setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                        setScopeRequestValue(String.valueOf(6), mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                    }
                } else {
                    if (organizationalStructureBeanList != null) {
                        for (int i = 0; i < organizationalStructureBeanList.size(); i++) {

                            OrganizationalStructureBean organizationalStructureBean = organizationalStructureBeanList.get(i);
                            //首项为对部转换时默认选中第二项
                            int firstIndex = organizationalStructureBeanList.get(0).getUpLoadKey().equals("userShift") ? 1 : 0;
                            if (i == firstIndex) {

                                organizationalStructureBean.setChecked(true);
                                setTv(mTvScope, organizationalStructureBean.getName(), !mRelaScope.isClickable());

                                if (Objects.equals(organizationalStructureBean.getUpLoadKey(), "userId")) {
                                    if (organizationalStructureBean.getUpLoadValue() == mCompanyParameterUtils.getUserCorrelationModel().getUserId()) {
                                        setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                                    } else {
                                        setTv(mTvEmployee, organizationalStructureBean.getName(), !mRelaEmployee.isClickable());
                                    }
                                } else {
                                    setTv(mTvEmployee, "全部", !mRelaEmployee.isClickable());
                                }
                                setScopeRequestValue(organizationalStructureBean.getUpLoadKey(), organizationalStructureBean.getUpLoadValue());

                            } else {
                                organizationalStructureBean.setChecked(false);
                            }
                        }
                    }
                }

            }
        }


    }

    /**
     * Returns the dialog's working copy, including edits not yet confirmed.
     */
    public CustomerRequestBody getmRequestModel() {
        return mRequestModel;
    }

    /**
     * 1 为本人范围，2 为默认范围
     */
    private int scopeCode;

    public void setScopeCode(int scopeCode) {
        this.scopeCode = scopeCode;
    }

    /**
     * Receives the edited copy once confirm passes its checks.
     */
    public interface OnChooseListener {
        void onChooseValue(CustomerRequestBody mRequestModel);
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    public void setHidePalte(boolean hidePlate) {
        this.hidePlate = hidePlate;
    }


    private void setTv(TextView tv, String text) {
        setTv(tv, text, false);
    }

    /**
     * isWork greys the text of a locked row. Otherwise 全部 and 不限 take the title colour and any
     * concrete value takes the primary colour, marking the filters in use.
     */
    private void setTv(TextView tv, String text, boolean isWork) {
        tv.setText(text);
        if (isWork) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_ff999999));
        } else {
            if ("全部".equals(text) || "不限".equals(text)) {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
            } else {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            }
        }
    }

    /**
     * Takes effect on the next setMyHouse call, which initScope makes when scopeCode is 1 or 2.
     */
    public void setScopeOnlySelf() {
        scopeOnlySelf = true;
    }

    /**
     * Must be set before initHouseTime runs in order to switch the time options.
     */
    public void setFromType(int fromType) {
        this.fromType = fromType;
    }
}
