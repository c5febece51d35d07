package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseMoreDialogBuildModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SelectUseAgeFirstBean;
import com.solvidor.datang.model.entity.SubwayStationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectMoreAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Right-side "more filters" panel for the house list. It works on its own copy of the caller's
 * HouseListRequestBody, so edits made here never reach the caller's object directly.
 */
public class HouseListSelectMoreDialog extends Dialog {

    /**
     * Callback interface that receives the edited request body.
     */
    public interface OnChooseListener {
        void onChooseValue(HouseListRequestBody requestBody);
    }

    public static final String TRACK_TYPE = "TRACK_TYPE";

    /**
     * 是否显示售卖状态
     */
    private boolean showStatus;

    private boolean ifHidePlate;

    private boolean hasScopeClickPermission;


    private List<SelectUseAgeFirstBean> selectUseAgeFirstBeanList;


    private List<FilterCommonBean> selectMoreHousePriceBeanList;

    private List<FilterCommonBean> selectMoreHouseAreaBeanList;

    private List<FilterCommonBean> selectMoreHouseOrientationBeanList;

    private List<FilterCommonBean> selectMoreHouseStatusBeanList;

    /**
     * 委托类型( 独家委托/钥匙)
     */
    private List<FilterCommonBean> selectMoreHouseEntrustBeanList;

    /**
     * 认筹、收定、收转、租售筛选条件数据
     */
    private List<FilterCommonBean> selectMoreHouseDishTypeBeanList;

    /**
     * 类型筛选数据
     */
    private List<FilterCommonBean> selectMoreHouseTypeBeanList;

    /**
     * 时间筛选数据
     */
    private List<FilterCommonBean> selectMoreHouseTimeBeanList;

    /**
     * 其他筛选数据
     */
    private List<FilterCommonBean> selectMoreHouseOtherBeanList;

    /**
     * 其他筛选数据可能的多选
     */
    private List<FilterCommonBean> otherCheckedList;

    /**
     * 审核筛选配置数据
     */
    List<FilterCommonBean> selectMoreHouseAuditBeanList;

    /**
     * 等级筛选配置数据
     */
    private List<FilterCommonBean> selectMoreHouseLevelBeanList;

    /**
     * 租赁方式筛选配置
     */
    private List<FilterCommonBean> selectMoreHouseLeaseTypeBeanList;

    /**
     * 租赁到期筛选配置
     */
    private List<FilterCommonBean> selectMoreHouseLeaseDueDayBeanList;

    /**
     * 装修筛选配置数据
     */
    private List<FilterCommonBean> selectMoreHouseFitmentBeanList;

    private HouseListSelectMoreAdapter houseTypeAdapter;
    private HouseListSelectMoreAdapter houseTimeAdapter;
    HouseListSelectMoreAdapter houseAuditAdapter;
    private HouseListSelectMoreAdapter housePriceAdapter;
    private HouseListSelectMoreAdapter houseAreaAdapter;
    private HouseListSelectMoreAdapter houseOrientationAdapter;
    private HouseListSelectMoreAdapter houseFitmentAdapter;
    private HouseListSelectMoreAdapter houseStatusAdapter;
    private HouseListSelectMoreAdapter houseOtherAdapter;
    private HouseListSelectMoreAdapter houseEntrustAdapter;
    private HouseListSelectMoreAdapter houseDishTypeAdapter;
    private HouseListSelectMoreAdapter houseLevelAdapter;
    private HouseListSelectMoreAdapter houseLeaseTypeAdapter;
    private HouseListSelectMoreAdapter houseLeaseDueDayAdapter;


    /**
     * 是否展开房源类型列表
     */
    private boolean houseTypeIsExtend = true;

    /**
     * 是否展开房源时间列表
     */
    private boolean houseTimeIsExtend = true;

    /**
     * 是否展开房源审核列表
     */
    private boolean houseAuditIsExtend = true;

    /**
     * 是否展开房源租赁方式
     */
    private boolean houseLeaseTypeIsExtend = true;


    /**
     * 是否展开房源租赁到期时间
     */
    private boolean houseLeaseDueDayIsExtend = true;


    /**
     * 是否展开房源价格列表
     */
    private boolean housePriceIsExtend = true;

    /**
     * 是否展开房源面积列表
     */
    private boolean houseAreaIsExtend = true;

    /**
     * 是否展开房源使用年限列表
     */
    private boolean houseUseIsExtend = true;

    /**
     * 是否展开房源朝向列表
     */
    private boolean houseOrientationIsExtend = true;

    /**
     * 是否展开房源装修列表
     */
    private boolean houseFitmentIsExtend = true;

    /**
     * 是否展开楼层列表
     */
    private boolean houseFloorIsExtend = true;

    /**
     * 是否展开楼栋列表
     */
    private boolean houseBuildingBlockIsExtend = true;

    /**
     * 是否展开房源状况列表
     */
    private boolean houseStatusIsExtend = true;

    /**
     * 是否展开房源其它列表
     */
    private boolean houseOtherIsExtend = true;

    /**
     * 是否展开房源委托列表
     */
    private boolean houseEntrustIsExtend = true;

    /**
     * 是否展开认筹、收定、收转、租售筛选条件列表
     */
    private boolean houseDishTypeIsExtend = true;

    /**
     * 是否展开处理/等级列表
     */
    private boolean houseLevelIsExtend = true;


    //是否需要价格输入框值改变事件
    private boolean isNeedPriceTextChanged = true;

    //是否需要面积输入框值改变事件
    private boolean isNeedAreaTextChanged = true;

    private boolean canClickScope = false;

    private boolean isTBC;

    private final String PLATE_TYPE = "PLATE_TYPE";

    /**
     * 是否有钥匙
     */
    private final String HAS_KEY = "hasKey";

    /**
     * 视频看房
     */
    private final String HAS_VIDEO = "hasVideo";

    /**
     * VR看房
     */
    private final String HAS_VR = "hasVr";

    private final String HAS_CONSIGN = "hasConsign";

    private final String FAVOR = "favor";

    /**
     * 加关注
     */
    private final String FOCUS = "focus";

    private final String HOUSEEXPLRTH = "houseExplrth";

    private final String NOT_HOUSEEXPLRTH = "NOT_HOUSEEXPLRTH";

    private final String HOUSE_STREET = "houseStreet";

    private final String HOUSE_NO_STREET = "houseNoStreet";

    /**
     * 延期申请
     */
    private final String POSTPONE = "POSTPONE";

    /**
     * 只显示有图房源
     */
    private final String HASPICTURE = "HASPICTURE";

    /**
     * 待租
     */
    private final String RENTABLE = "RENTABLE";

    /**
     * 待售SALEABLE
     */
    private final String SALEABLE = "SALEABLE";

    /**
     * 无钥匙
     */
    private final String NO_KEY = "NoKey";

    /**
     * 等级
     */
    private final String HOUSE_LEVEL = "HOUSE_LEVEL";

    private boolean selecNoFunkan;

    /**
     * 是否选择非独家
     */
    private boolean selectNoEntrust;

    private boolean fromSign;

    private int scopeCode;

    /**
     * 是否只看自己未审核即将转入公盘的房源标志
     */
    private boolean mSelfNotTranferHouse = false;

    /**
     * 多选监听
     */
    private OnChooseListener onChooseListener;

    /**
     * 是否隐藏范围选项
     */
    private boolean hideScope = false;

    /**
     * 是否隐藏经纪人选项
     */
    private boolean hideEmployee = false;

    /**
     * 隐藏售卖状态
     */
    private boolean hideStatus = false;
    private Context mContext;
    private int caseType;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private PrefManager mPrefManager;
    /**
     * Private copy made in the constructor; every filter handler in this dialog writes into this
     * object.
     */
    HouseListRequestBody mRequestModel;
    private boolean statusDefultAll;
    private boolean isCurChooseCompany;
    private HouseListSelectRegionDialog houseListSelectRegionDialog;
    private HouseListSelectSubwayDialog houseListSelectSubwayDialog;
    private HouseListSelectScopeDialog houseListSelectScopeDialog;
    private HouseListSelectUseAgeDialog houseListSelectUseAgeDialog;
    private HouseListSelectBuildOrPhoneDialog houseListSelectBuildOrPhoneDialog;
    private AddressBookListModel mMaxScopeModel;
    private AddressBookListModel mAddressBookListModel;
    private List<OrganizationalStructureBean> organizationalStructureBeanList;
    private List<RegionModel> regionModelList;
    private List<SubwayStationModel.SubwayListBean> subwayModelList;
    private CompanyParameterUtils mCompanyParameterUtils;
    private NormalOrgUtils mNormalOrgUtils;


    private int regionId;
    private String regionName;
    private int plateType;
    /**
     * Together with cuurrentUpLoadKey, this holds one key/value pair of upload data. The names are
     * kept as spelled.
     */
    private int cuurrentUpLoadValue;
    private String cuurrentUpLoadKey;
    private boolean isEntrustChooseHouse;
    private Integer maxHousePermiss;
    private boolean isNotActivate;
    private boolean hideHasKey;
    private boolean isShowMine;
    private int fromType;
    private int buildInfoType;
    private String areaUnit;
    private String priceUnit;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;

    /*********************************价格区间*****************************/
    @BindView(R.id.edit_min_price)
    EditText mEditMinPrice;
    @BindView(R.id.edit_max_price)
    EditText mEditMaxPrice;
    @BindView(R.id.rela_house_price)
    RelativeLayout mRelaHousePrice;
    @BindView(R.id.recycler_house_price)
    RecyclerView mRecyclerHousePrice;
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;

    /*********************************单价区间*****************************/
    @BindView(R.id.edit_start_unit_price)
    EditText mEditStartUnitPrice;
    @BindView(R.id.edit_end_unit_price)
    EditText mEditEndUnitPrice;
    @BindView(R.id.ll_unit_price)
    View mLlUnitPrice;

    @BindView(R.id.tv_house_price_label_name)
    TextView mTvHousePriceLabel;

    @BindView(R.id.layout_true_house_switch)
    RelativeLayout mLayoutTrueHouseSwitch;

    /*********************************面积区间*****************************/
    @BindView(R.id.edit_min_area)
    EditText mEditMinArea;
    @BindView(R.id.edit_max_area)
    EditText mEditMaxArea;
    @BindView(R.id.rela_house_area)
    RelativeLayout mRelaHouseArea;
    @BindView(R.id.recycler_house_area)
    RecyclerView mRecyclerHouseArea;
    @BindView(R.id.tv_house_area)
    TextView mTvHouseArea;

    /*********************************使用年限*****************************/
    @BindView(R.id.rela_house_use)
    RelativeLayout mRelaHouseUse;
    @BindView(R.id.tv_use)
    TextView mTvUse;

    /*********************************朝向*****************************/
    @BindView(R.id.rela_house_orientation)
    RelativeLayout mRelaHouseOrientation;
    @BindView(R.id.recycler_house_orientation)
    RecyclerView mRecyclerHouseOrientation;
    @BindView(R.id.tv_house_orientation)
    TextView mTvHouseOrientation;

    /*********************************装修*****************************/
    @BindView(R.id.rela_house_fitment)
    RelativeLayout mRelaHouseFitment;
    @BindView(R.id.recycler_house_fitment)
    RecyclerView mRecyclerHouseFitment;
    @BindView(R.id.tv_house_fitment)
    TextView mTvHouseFitment;

    /*********************************楼层*****************************/
    @BindView(R.id.rela_house_floor)
    RelativeLayout mRelaHouseFloor;
    @BindView(R.id.edit_floor)
    EditText mEditFloor;
    @BindView(R.id.edit_floors)
    EditText mEditFloors;
    @BindView(R.id.tv_view)
    TextView mTvView;

    /*********************************状况*****************************/
    @BindView(R.id.rela_house_status)
    RelativeLayout mRelaHouseStatus;
    @BindView(R.id.recycler_house_status)
    RecyclerView mRecyclerHouseStatus;
    @BindView(R.id.tv_house_status)
    TextView mTvHouseStatus;

    /*********************************其它*****************************/
    @BindView(R.id.rela_house_other)
    RelativeLayout mRelaHouseOther;
    @BindView(R.id.recycler_house_other)
    RecyclerView mRecyclerHouseOther;
    @BindView(R.id.tv_house_other)
    TextView mTvHouseOther;

    /*********************************所属经济人*****************************/
    @BindView(R.id.rela_employee)
    RelativeLayout mRelaEmployee;
    @BindView(R.id.tv_employee)
    TextView mTvEmployee;

    /*********************************区域*****************************/
    @BindView(R.id.rela_house_region)
    RelativeLayout mRelaHouseRegion;
    @BindView(R.id.tv_region)
    TextView mTvRegion;

    /*********************************地铁*****************************/
    @BindView(R.id.rela_subway)
    RelativeLayout mRelaSubway;
    @BindView(R.id.tv_subway)
    TextView mTvSubway;

    /*********************************使用范围*****************************/
    @BindView(R.id.rela_scope)
    RelativeLayout mRelaScope;
    @BindView(R.id.tv_scope)
    TextView mTvScope;

    /*********************************类型*****************************/
    @BindView(R.id.rela_house_type)
    RelativeLayout mRelaHouseType;
    @BindView(R.id.recycler_house_type)
    RecyclerView mRecyclerHouseType;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;

    /*********************************时间*****************************/
    @BindView(R.id.rela_house_time)
    RelativeLayout mRelaHouseTime;
    @BindView(R.id.recycler_house_time)
    RecyclerView mRecyclerHouseTime;
    @BindView(R.id.tv_house_time)
    TextView mTvHouseTime;

    /************************** 委托*********************/
    @BindView(R.id.lin_entrust)
    LinearLayout mLinEntrust;
    @BindView(R.id.rela_house_entrust)
    RelativeLayout mRelaHouseEntrust;
    @BindView(R.id.recycler_house_entrust)
    RecyclerView mRecyclerHouseEntrust;
    @BindView(R.id.tv_house_entrust)
    TextView mTvHouseEntrust;

    /**************************
     * 审核
     *********************************************/
    @BindView(R.id.lin_house_audit)
    LinearLayout mLinHouseAudit;
    @BindView(R.id.recycler_house_audit)
    RecyclerView mRecyclerHouseAudit;
    @BindView(R.id.tv_house_audit)
    TextView mTvHouseAudit;

    @BindView(R.id.id_house_lease_type)
    LinearLayout mLlLeaseType;

    @BindView(R.id.recycler_house_lease_type)
    RecyclerView mRecyclerViewLeaseType;

    @BindView(R.id.tv_house_lease_type)
    TextView tvLeaseType;

    @BindView(R.id.id_house_lease_dueday)
    LinearLayout mLlLeaseDueDay;

    @BindView(R.id.recycler_house_lease_dueday)
    RecyclerView mRecyclerViewLeaseDueDay;

    @BindView(R.id.tv_house_lease_dueday)
    TextView tvLeaseDueDay;


    /**************************
     * 认筹、收定、收转、租售
     *************************************/
    @BindView(R.id.lin_dish_type)
    LinearLayout mLinDishType;
    @BindView(R.id.rela_dish_type)
    RelativeLayout mRelaDishType;
    @BindView(R.id.recycler_dish_type)
    RecyclerView mRecyclerDishType;
    @BindView(R.id.tv_dish_type)
    TextView mTvDishType;

    /**************************
     * 等级
     ********************************************/
    @BindView(R.id.recycler_house_level)
    RecyclerView mRecyclerHouseLevel;
    @BindView(R.id.tv_house_level)
    TextView mTvHouseLevel;

    /**************************
     * 真房源
     ********************************************/
    @BindView(R.id.switch_true_flag)
    CheckBox mSwitchTrueFlag;

    /**************************
     * 是否合作
     ********************************************/
    @BindView(R.id.switch_cooperation)
    CheckBox mSwitchCooperation;

    @BindView(R.id.cb_check)
    CheckBox mCkCheck;

    /**************************
     * 楼幢
     ********************************************/
    @BindView(R.id.edit_house_ridgepole)
    EditText mEditHouseRidgepole;

    /**************************
     * 单元
     ********************************************/
    @BindView(R.id.edit_house_element)
    EditText mEditHouseElement;

    /**************************
     * 门牌号码
     ********************************************/
    @BindView(R.id.edit_house_number)
    EditText mEditHouseNumber;

    /************************************************************/
    @BindView(R.id.real_not_dept)
    View mRealNotDept;
    @BindView(R.id.switch_not_dept)
    CheckBox mSwitchNotDept;
    @BindView(R.id.linear_house_status)
    LinearLayout mLinearHouseStatus;
    @BindView(R.id.linear_house_num)
    LinearLayout mLinearHouseNum;
    @BindView(R.id.linear_search_list)
    LinearLayout mLinearSearchList;

    /*************************************************************/
    @BindView(R.id.linear_custom_price)
    LinearLayout mLinearCustomPrice;
    @BindView(R.id.linear_custom_area)
    LinearLayout mLinearCustomArea;
    @BindView(R.id.linear_search_content)
    LinearLayout mLinearSearchContent;
    @BindView(R.id.linear_house_building_block)
    LinearLayout mLinearHouseBuildingBlock;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_reset)
    TextView mTvReset;

    public HouseListSelectMoreDialog(@NonNull Context context,
                                     int caseType,
                                     HouseListRequestBody model,
                                     HouseRepository houseRepository,
                                     CommonRepository commonRepository,
                                     MemberRepository memberRepository,
                                     PrefManager prefManager,
                                     CompanyParameterUtils companyParameterUtils,
                                     NormalOrgUtils normalOrgUtils,
                                     boolean statusDefultAll,
                                     boolean isTBC,
                                     boolean isCurChooseCompany) {

        // The dialog's look comes from Theme_DefaultDialog; the size, position and animation are
        // set later in onCreate.
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        this.caseType = caseType;
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
        mPrefManager = prefManager;

        // 深拷贝请求参数，避免直接修改调用方的对象
        Gson gson = new Gson();
        String json = gson.toJson(model);
        // The caller's model must not be null. Gson writes a null model as "null", fromJson gives
        // back null, and the next line would throw a NullPointerException.
        mRequestModel = gson.fromJson(json, HouseListRequestBody.class);
        // The copy always starts with an empty HouseMoreDialogBuildModel, so any build state in
        // the caller's body is not carried over.
        mRequestModel.setDialogBuild(new HouseMoreDialogBuildModel());

        mCompanyParameterUtils = companyParameterUtils;
        mNormalOrgUtils = normalOrgUtils;

        this.statusDefultAll = statusDefultAll;
        this.isTBC = isTBC;
        this.isCurChooseCompany = isCurChooseCompany;
    }

    /**
     * Same as the main constructor but with isTBC set to false. The true-house switch then follows
     * the global setting instead of being hidden.
     */
    public HouseListSelectMoreDialog(@NonNull Context context,
                                     int caseType,
                                     HouseListRequestBody model,
                                     HouseRepository houseRepository,
                                     CommonRepository commonRepository,
                                     MemberRepository memberRepository,
                                     PrefManager prefManager,
                                     CompanyParameterUtils companyParameterUtils,
                                     NormalOrgUtils normalOrgUtils,
                                     boolean statusDefultAll,
                                     boolean isCurChooseCompany) {

        this(context, caseType, model, houseRepository, commonRepository, memberRepository, prefManager,
                companyParameterUtils, normalOrgUtils, statusDefultAll, false, isCurChooseCompany);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_house_list_select_more_dialog);
        // Binding has to come after setContentView. The @BindView fields are looked up in the
        // inflated layout, so binding earlier would leave them unset.
        ButterKnife.bind(this);

        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The panel takes 85% of the screen width and the full height. On a 1080 px wide
            // screen that is 1080 * 8.5 / 10 = 918 px; the cast drops any fraction.
            window.setLayout((int) (dm.widthPixels * 8.5 / 10.0), WindowManager.LayoutParams.MATCH_PARENT);
            // With END gravity the panel sits against the trailing edge, like a side drawer.
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }

        // The current user is looked up by id in the organisation's user map.
        UsersListModel usersListModel = mNormalOrgUtils.getUserMap()
                .get(mCompanyParameterUtils.getUserCorrelationModel().getUserId());
        // A user missing from the map counts as not activated, the same as a user flagged as not
        // activated.
        isNotActivate = usersListModel == null || usersListModel.isNotActivate();
        // The unit-price range is shown only when caseType is 1. Every other case type hides it.
        if (caseType != 1) {
            mLlUnitPrice.setVisibility(View.GONE);
        }

        // The switches and limits are set up first, then the values that depend on caseType, then
        // the lists, and finally the search data and price label.
        initTrueHouseSwitch();
        initLimitHouseNum();

        initCaseTypeValue();

        initRecyclerView();

        initSearchData();
        initPriceLabelName();
    }

    private void initTrueHouseSwitch() {
        // TBC隐藏，否则看全局设置
        if (isTBC) {
            mLayoutTrueHouseSwitch.setVisibility(View.GONE);
        } else {
            mLayoutTrueHouseSwitch.setVisibility(mNormalOrgUtils.isOpenTrueHouse() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds the lease-type filter list. It only does this for caseType 2.
     */
    private void initLeaseType(boolean isSingle) {
        if (caseType == 2) {
            mLlLeaseType.setVisibility(View.VISIBLE);
        } else {
            // For any other case type the section is hidden and nothing is built.
            // selectMoreHouseLeaseTypeBeanList and houseLeaseTypeAdapter then stay null, so they
            // must not be used outside caseType 2.
            mLlLeaseType.setVisibility(View.GONE);
            return;
        }

        String[] houseLeaseTypeArray = mContext.getResources().getStringArray(R.array.houseLeaseType);
        // The two arrays are matched by index. The upload array must be at least as long as the
        // display array, or the loop below throws ArrayIndexOutOfBoundsException.
        String[] houseLeaseTypeUpLoadArray = mContext.getResources().getStringArray(R.array.houseLeaseTypeUpLoad);
        selectMoreHouseLeaseTypeBeanList = new ArrayList<>();
        for (int i = 0; i < houseLeaseTypeArray.length; i++) {
            // Only the first entry starts out checked. The label and the request body are not
            // touched until the user clicks.
            if (i == 0) {
                selectMoreHouseLeaseTypeBeanList.add(new FilterCommonBean(houseLeaseTypeArray[i], houseLeaseTypeUpLoadArray[i], true));
            } else {
                selectMoreHouseLeaseTypeBeanList.add(new FilterCommonBean(houseLeaseTypeArray[i], houseLeaseTypeUpLoadArray[i]));
            }
        }
        houseLeaseTypeAdapter = new HouseListSelectMoreAdapter();
        mRecyclerViewLeaseType.setAdapter(houseLeaseTypeAdapter);
        houseLeaseTypeAdapter.setData(selectMoreHouseLeaseTypeBeanList);
        // position is an index into selectMoreHouseLeaseTypeBeanList, which the adapter was given
        // just above.
        houseLeaseTypeAdapter.getOnClickSubject().subscribe(position -> {
            if (isSingle) {
                // Single mode clears every other entry in the same pass that checks the clicked
                // one. For 3 entries and a click on 1, the states become false, true, false.
                for (int i = 0; i < selectMoreHouseLeaseTypeBeanList.size(); i++) {
                    selectMoreHouseLeaseTypeBeanList.get(i).setChecked(position == i);
                }
            }

            FilterCommonBean filterCommonBean = selectMoreHouseLeaseTypeBeanList.get(position);
            // The whole list is redrawn because in single mode more than one row may have changed.
            houseLeaseTypeAdapter.notifyDataSetChanged();
            // In single mode the clicked entry is always checked, so the else branch is only
            // reached in multi mode.
            if (filterCommonBean.isChecked()) {
                setTv(tvLeaseType, filterCommonBean.getName());
                mRequestModel.setLeaseRoomType(filterCommonBean.getUploadValue1());
            } else {
                setTv(tvLeaseType, "全部");
                // A null lease room type leaves that field unset in the request body, and the
                // label shows "全部".
                mRequestModel.setLeaseRoomType(null);
            }
        });

    }

}
