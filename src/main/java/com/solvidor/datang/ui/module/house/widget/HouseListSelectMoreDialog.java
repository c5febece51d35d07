package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.annotation.QueryRoleType;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseMoreDialogBuildModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SelectUseAgeFirstBean;
import com.solvidor.datang.model.entity.SubwayStationModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectMoreAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

/**
 * Right-side "more filters" panel for the house list. It works on its own copy of the caller's
 * HouseListRequestBody, so edits made here never reach the caller's object directly.
 * <p>
 * Dialog of extra house-list filters. Every choice is written straight into mRequestModel, and
 * each summary label shows either the current value or "全部".
 * <p>
 * Filter dialog for the house list. The scope and employee selections end up in the request body
 * through setScopeRequestValue.
 * <p>
 * Filter dialog for the house list. Each selection is written straight into mRequestModel, and the
 * matching label is updated so the dialog reflects the current filters.
 * <p>
 * Filter panel for the house list. Each section's clicks write straight into mRequestModel and
 * update the section's summary TextView, which reads "全部" when that section has no filter.
 * <p>
 * Filter dialog for the house list. Switches and fields write into mRequestModel, and confirm
 * passes that same object to onChooseListener.
 * <p>
 * Dialog holding the extra house-list filters. Each picker writes ids into mRequestModel and
 * readable names into its getDialogBuild() object. Pickers are not opened while their source list
 * is null.
 * <p>
 * Dialog with the extra house-list filters. Each section pairs a FilterCommonBean list, an adapter
 * and a label, and writes its choice into mRequestModel. mRequestModel must be set before any
 * reset runs, because most resets use it without a null check.
 * <p>
 * Filter dialog for the house list. It edits its own copy of the request body, made in
 * setNowModel. Callers get the result through OnChooseListener or getmRequestModel, not through
 * the model they passed in.
 * <p>
 * Description：房源列表多选类型的dialog
 */
public class HouseListSelectMoreDialog extends Dialog {

    /**
     * Callback interface that receives the edited request body.
     * <p>
     * Receives the dialog's edited copy of the request body.
     * <p>
     * Receives the request body once a choice is confirmed.
     */
    public interface OnChooseListener {
        /**
         * Called from confirm() only after all four range checks pass, and the dialog dismisses
         * itself right after the call returns. The search dialog's phone, system-number and
         * house-number callbacks also reach it through confirm().
         */
        void onChooseValue(HouseListRequestBody requestBody);
    }

    /**
     * Public key name. Inside this class the same text is written as a literal wherever status and
     * dish-type beans are told apart by their first upload value.
     */
    public static final String TRACK_TYPE = "TRACK_TYPE";

    /**
     * 是否显示售卖状态
     */
    private boolean showStatus;

    /**
     * Set by setIfHidePlate. The dish-type section is hidden after the login archive arrives, and
     * again inside the system-parameter callback that can otherwise make the section visible, so
     * it needs to be set before those callbacks run.
     */
    private boolean ifHidePlate;

    /**
     * Gate for the scope picker: showSearchScopeDialog returns early while it is false. Both
     * initScope branches set it to true once their data arrives and then clear it for narrow
     * permissions, short lists, a zero PERMISSION entry or the self-not-transferred mode.
     */
    private boolean hasScopeClickPermission;


    /**
     * Two-level use and type tree built by initUseAge. Position 0 is a synthetic "全部" node with no
     * dictionary value, and the use picker receives the whole list.
     */
    private List<SelectUseAgeFirstBean> selectUseAgeFirstBeanList;


    /**
     * Position 0 is the "全部" band, made synchronously. The other bands are appended only when the
     * city section data arrives, so just after onCreate this list can hold that single entry while
     * housePriceAdapter is still null.
     */
    private List<FilterCommonBean> selectMoreHousePriceBeanList;

    /**
     * Built synchronously in onCreate from the house_default_area string resource, so this list
     * and houseAreaAdapter both exist before setNowModel can run.
     */
    private List<FilterCommonBean> selectMoreHouseAreaBeanList;

    /**
     * Filled from the HOUSE_DIRECT dictionary when the query returns; position 0 is a checked "全部"
     * entry whose upload value is null, so picking it clears direct.
     */
    private List<FilterCommonBean> selectMoreHouseOrientationBeanList;

    /**
     * Assigned only after the login archive arrives, and for most editions after the system
     * parameters too. Until then it is null, which resetStatus, setStatuData and the fromList
     * branch of resetCondition all check for.
     */
    private List<FilterCommonBean> selectMoreHouseStatusBeanList;

    /**
     * 委托类型( 独家委托/钥匙)
     * <p>
     * Each list holds the options of one filter. The set methods rewrite the checked flags from
     * mRequestModel, then refresh the adapter of the same kind.
     */
    private List<FilterCommonBean> selectMoreHouseEntrustBeanList;

    /**
     * 认筹、收定、收转、租售筛选条件数据
     * <p>
     * Each bean list is the backing data of its adapter, so a click position from that adapter
     * indexes this list directly.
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
     * <p>
     * These are the beans from selectMoreHouseOtherBeanList whose names match the dialog build's
     * other-check list.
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

    /**
     * Adapters are made by the init methods. Those over synchronously built lists (type, time,
     * area, level, other, and entrust or lease when enabled) exist as soon as onCreate ends;
     * price, fitment, orientation, status and dish type get theirs only inside their data
     * callbacks.
     */
    private HouseListSelectMoreAdapter houseTypeAdapter;
    private HouseListSelectMoreAdapter houseTimeAdapter;
    HouseListSelectMoreAdapter houseAuditAdapter;
    private HouseListSelectMoreAdapter housePriceAdapter;
    private HouseListSelectMoreAdapter houseAreaAdapter;
    private HouseListSelectMoreAdapter houseOrientationAdapter;//朝向
    private HouseListSelectMoreAdapter houseFitmentAdapter;//装修
    private HouseListSelectMoreAdapter houseStatusAdapter;
    private HouseListSelectMoreAdapter houseOtherAdapter;
    private HouseListSelectMoreAdapter houseEntrustAdapter;
    private HouseListSelectMoreAdapter houseDishTypeAdapter;//盘口类型
    private HouseListSelectMoreAdapter houseLevelAdapter;
    private HouseListSelectMoreAdapter houseLeaseTypeAdapter;
    private HouseListSelectMoreAdapter houseLeaseDueDayAdapter;


    /**
     * 是否展开房源类型列表
     * <p>
     * All sections start flagged as shown, so the first toggle of any section hides it.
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
    /*是否需要监听值改変*/
    private boolean isNeedPriceTextChanged = true;

    //是否需要面积输入框值改变事件
    private boolean isNeedAreaTextChanged = true;

    /**
     * Set by setCanClickScope. When true, the old-organization branch of initScope makes both the
     * scope and employee rows unclickable as soon as it finds the checked scope entry.
     */
    private boolean canClickScope = false;

    /**
     * Only the longer constructor sets it. When true, onCreate hides the true-house switch, the
     * employee row, the entrust block, the dish-type, status and building-block sections, and
     * forces plateType to 1 before the first scope load.
     */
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

    /**
     * Set by the first argument of setLimitValue. When true the other section leaves out "已房勘",
     * and for direct-selling companies also "未房勘".
     */
    private boolean selecNoFunkan;

    /**
     * 是否选择非独家
     * <p>
     * When true, the entrust section is hidden and its list and adapter stay null.
     */
    private boolean selectNoEntrust;

    /**
     * Set by the third argument of setLimitValue. When true the status list drops "删除", "外成交" and
     * "内成交".
     */
    private boolean fromSign;

    /**
     * Read by initScope only when its isSetMyHouse argument is true: 1 calls setMyHouse(true), 2
     * calls setMyHouse(false), and any other value keeps the scope the permission data gave.
     * Resets run initScope with isSetMyHouse true, so the code applies again after each reset.
     */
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
    private boolean hideScope = false;//是否隐藏商圈

    /**
     * 是否隐藏经纪人选项
     */
    private boolean hideEmployee = false;//是否隐藏员工

    /**
     * 隐藏售卖状态
     */
    private boolean hideStatus = false;//是否隐藏状态
    /**
     * Context passed to the constructor, used for resources, toasts and the child dialogs; colours
     * and drawables come from getContext() instead.
     */
    private Context mContext;
    /**
     * Switches sale-only and lease-only parts: 1 shows the unit-price row, the "售价" label and the
     * city sale bands; 2 shows the lease type and due-day sections and uses "元" as the price unit.
     * The value also goes to the scope and permission queries.
     */
    private int caseType;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private PrefManager mPrefManager;
    /**
     * Private copy made in the constructor; every filter handler in this dialog writes into this
     * object.
     * <p>
     * The filter result is written directly into this request model and its dialog build, not
     * returned.
     * <p>
     * Edited in place by the switch handlers and by confirm(), so the listener receives the same
     * instance this dialog changed.
     * <p>
     * 请求对象
     */
    HouseListRequestBody mRequestModel;
    /**
     * Chooses the initial status entry: true checks "全部", false checks "有效", whose status value is
     * "1". Only the dialog build records this default, not the request's status field.
     */
    private boolean statusDefultAll;
    /**
     * Passed as isFromChooseCompany to the first initScope call. In the new-organization branch it
     * rebuilds the scope from max(permission, 0) and names that node "本公司" when the permission is
     * -1.
     */
    private boolean isCurChooseCompany;
    /**
     * Region, subway and use pickers are created on each click. Their reset methods only touch
     * their sections once the matching picker exists, so before the first opening those request
     * fields are left as they are.
     */
    private HouseListSelectRegionDialog houseListSelectRegionDialog;
    private HouseListSelectSubwayDialog houseListSelectSubwayDialog;
    /**
     * Created anew on every scope click. onRealNotDeptClick reads it, so the shift toggle takes
     * different paths before and after the scope picker has been opened once.
     */
    private HouseListSelectScopeDialog houseListSelectScopeDialog;
    private HouseListSelectUseAgeDialog houseListSelectUseAgeDialog;
    /**
     * Created on the first search click and reused afterwards. Its listener refers to the field
     * mRequestModel, so it writes into whatever model setNowModel last installed.
     */
    private HouseListSelectBuildOrPhoneDialog houseListSelectBuildOrPhoneDialog;
    /**
     * Clone of the widest scope the user may see, taken in the new-organization branch of
     * initScope before any narrowing. It is the fallback when mAddressBookListModel is null, it
     * decides whether the scope picker opens, and it tells setSearchEmployeeData whether a range
     * is the widest one.
     */
    private AddressBookListModel mMaxScopeModel;//最大范围模型
    /**
     * Scope node currently chosen. Every reset sets it to null; initScope, the scope picker,
     * onRealNotDeptClick and setCurAddressModel set it again.
     */
    private AddressBookListModel mAddressBookListModel;
    /**
     * Scope entries from the old-organization query. Entry 0 may be a "userShift" marker, in which
     * case the first real scope is entry 1; grId entries with value 0 are dropped when the list is
     * loaded.
     */
    private List<OrganizationalStructureBean> organizationalStructureBeanList;
    /**
     * Region tree for the region picker, stored when getCityRegSection2 answers;
     * showSelectRegionDialog does nothing while it is null.
     */
    private List<RegionModel> regionModelList;
    /**
     * Subway lines with stations, stored when getSubwayWithAll answers and handed to each new
     * subway picker.
     */
    private List<SubwayStationModel.SubwayListBean> subwayModelList;
    private CompanyParameterUtils mCompanyParameterUtils;
    private NormalOrgUtils mNormalOrgUtils;


    /**
     * Initial region handed to the region picker. setRegion sets it before show and setRegionData
     * overwrites it from the request, with 0 meaning no region.
     */
    private int regionId;
    /**
     * Put on the region label during onCreate, and only when setRegion was called before the first
     * show.
     */
    private String regionName;

    /**
     * 1 淘宝池 3 公盘 0 其他
     * <p>
     * Holds 0, 1 or 3. It is set only from the status click handlers: 1 or 3 for plate-type values
     * "1" or "3", otherwise 0.
     * <p>
     * Mirrors the plate type in mRequestModel as a number: 1 or 3 for those plate values, 0 when
     * no plate filter is set.
     */
    private int plateType;
    /**
     * Together with cuurrentUpLoadKey, this holds one key/value pair of upload data. The names are
     * kept as spelled.
     * <p>
     * 当前的请求上传的value
     */
    private int cuurrentUpLoadValue;
    /**
     * Scope key last written through setScopeRequestValue, or chosen as the employee range in
     * initScope. The old-organization employee picker lists the staff of this key and
     * cuurrentUpLoadValue, and does nothing while the key is empty.
     */
    private String cuurrentUpLoadKey;
    /**
     * When true the status section is not built unless showStatus forces it, and resetStatus
     * leaves the status filter as it is.
     */
    private boolean isEntrustChooseHouse;

    /**
     * Widest house permission level returned by getRealMaxPermissionForHouse; null until that call
     * succeeds. Several places treat the value 6 as a self-only scope.
     */
    private Integer maxHousePermiss;
    /**
     * Computed in onCreate: true when the current user is missing from the user map or the model
     * says so. Such users get the employee fixed to "本人", no scope row, and no plate value "3" in
     * the dish section.
     */
    private boolean isNotActivate;
    /**
     * Set by hideHasKey(); the other section then leaves out both "有钥匙" and "无钥匙". It is read in
     * onCreate, so it must be set before show.
     */
    private boolean hideHasKey;
    /**
     * Read only by resetCondition with fromList true: true resets time to null, false to an empty
     * string.
     */
    private boolean isShowMine;

    /**
     * 1 makes the time section use the houseListTime arrays; any other value uses the houseTime
     * arrays.
     */
    private int fromType;
    /**
     * 0 until initRidgepole reads CORE_INFO_TYPE and sets 0 or 2. With 2 the first building field
     * feeds unit instead of roof, both when typing and when setRidgepoleData restores it.
     */
    private int buildInfoType;
    /**
     * Suffix used by getCustomArea; set to "㎡" in initCaseTypeValue.
     */
    private String areaUnit;
    /**
     * Suffix used by getCustomPrice: "元" for caseType 2 and "万" for every other caseType.
     */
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
    TextView mTvHousePrice;//房屋总价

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
    TextView mTvHouseArea;//房屋面积

    /*********************************使用年限*****************************/
    @BindView(R.id.rela_house_use)
    RelativeLayout mRelaHouseUse;
    @BindView(R.id.tv_use)
    TextView mTvUse;//用途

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
    TextView mTvRegion;//选择区域

    /*********************************地铁*****************************/
    @BindView(R.id.rela_subway)
    RelativeLayout mRelaSubway;//地铁站点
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

    /**
     * Only stores collaborators and flags; no view work happens until onCreate, which runs on the
     * first show(). The public setters therefore fit between construction and show().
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
                                     boolean isTBC,
                                     boolean isCurChooseCompany) {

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
        mRequestModel = gson.fromJson(json, HouseListRequestBody.class);
        // The fresh dialog build drops whatever labels the caller's model carried; setNowModel, by
        // contrast, keeps the incoming model's build so it can restore the section labels from it.
        mRequestModel.setDialogBuild(new HouseMoreDialogBuildModel());

        mCompanyParameterUtils = companyParameterUtils;
        mNormalOrgUtils = normalOrgUtils;

        this.statusDefultAll = statusDefultAll;
        this.isTBC = isTBC;
        this.isCurChooseCompany = isCurChooseCompany;
    }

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

        // Same as the full constructor with isTBC false.
        this(context, caseType, model, houseRepository, commonRepository, memberRepository, prefManager,
                companyParameterUtils, normalOrgUtils, statusDefultAll, false, isCurChooseCompany);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_house_list_select_more_dialog);
        // Binding must come first, because every init method below reads bound views and the
        // annotated handlers write into mRequestModel.
        ButterKnife.bind(this);

        Window window = getWindow();
        if (window != null) {
            // Width is 85% of the screen at full height, anchored to the end edge: on a
            // 1080-pixel-wide screen 1080 * 8.5 / 10.0 gives 918 pixels.
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            window.setLayout((int) (dm.widthPixels * 8.5 / 10.0), WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }

        // isNotActivate is worked out before the init calls because initScope, initDishType and
        // resetEmployee all read it. A user id absent from the map counts as not activated.
        UsersListModel usersListModel = mNormalOrgUtils.getUserMap()
                .get(mCompanyParameterUtils.getUserCorrelationModel().getUserId());
        isNotActivate = usersListModel == null || usersListModel.isNotActivate();
        // Only sale lists (caseType 1) keep the unit-price range row.
        if (caseType != 1) {
            mLlUnitPrice.setVisibility(View.GONE);
        }

        initTrueHouseSwitch();
        initLimitHouseNum();

        // Units must be set before anything can build a label through getCustomPrice or
        // getCustomArea.
        initCaseTypeValue();

        // Layout managers are attached here, before the init methods attach adapters to the same
        // RecyclerViews.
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
     * Built only for caseType 2; for any other caseType the block is hidden and the list and
     * adapter stay null, which resetHouseLeaseType checks for. Display and upload arrays are
     * paired by index, and index 0 starts checked.
     */
    private void initLeaseType(boolean isSingle) {
        if (caseType == 2) {
            mLlLeaseType.setVisibility(View.VISIBLE);
        } else {
            mLlLeaseType.setVisibility(View.GONE);
            return;
        }

        String[] houseLeaseTypeArray = mContext.getResources().getStringArray(R.array.houseLeaseType);
        String[] houseLeaseTypeUpLoadArray = mContext.getResources().getStringArray(R.array.houseLeaseTypeUpLoad);
        selectMoreHouseLeaseTypeBeanList = new ArrayList<>();
        for (int i = 0; i < houseLeaseTypeArray.length; i++) {
            if (i == 0) {
                selectMoreHouseLeaseTypeBeanList.add(new FilterCommonBean(houseLeaseTypeArray[i], houseLeaseTypeUpLoadArray[i], true));
            } else {
                selectMoreHouseLeaseTypeBeanList.add(new FilterCommonBean(houseLeaseTypeArray[i], houseLeaseTypeUpLoadArray[i]));
            }
        }
        houseLeaseTypeAdapter = new HouseListSelectMoreAdapter();
        mRecyclerViewLeaseType.setAdapter(houseLeaseTypeAdapter);
        houseLeaseTypeAdapter.setData(selectMoreHouseLeaseTypeBeanList);
        // With isSingle true, the only value initSearchData passes, the clicked entry ends up
        // checked, so the label takes its name and leaseRoomType its first upload value. An entry
        // whose upload value is empty sends that empty value as it is.
        houseLeaseTypeAdapter.getOnClickSubject().subscribe(position -> {
            if (isSingle) {
                for (int i = 0; i < selectMoreHouseLeaseTypeBeanList.size(); i++) {
                    selectMoreHouseLeaseTypeBeanList.get(i).setChecked(position == i);
                }
            }

            FilterCommonBean filterCommonBean = selectMoreHouseLeaseTypeBeanList.get(position);
            houseLeaseTypeAdapter.notifyDataSetChanged();
            if (filterCommonBean.isChecked()) {
                setTv(tvLeaseType, filterCommonBean.getName());
                mRequestModel.setLeaseRoomType(filterCommonBean.getUploadValue1());
            } else {
                setTv(tvLeaseType, "全部");
                mRequestModel.setLeaseRoomType(null);
            }
        });

    }

    /**
     * Same construction as initLeaseType: caseType 2 only, arrays paired by index, index 0 checked
     * at start.
     */
    private void initLeaseDueDay(boolean isSingle) {
        if (caseType != 2) {
            mLlLeaseDueDay.setVisibility(View.GONE);
            return;
        }
        String[] houseLeaseDueDayArray = mContext.getResources().getStringArray(R.array.houseLeaseDueDay);
        String[] houseLeaseDueDayUpLoadArray = mContext.getResources().getStringArray(R.array.houseLeaseDueDayUpLoad);
        selectMoreHouseLeaseDueDayBeanList = new ArrayList<>();
        for (int i = 0; i < houseLeaseDueDayArray.length; i++) {
            if (i == 0) {
                selectMoreHouseLeaseDueDayBeanList.add(new FilterCommonBean(houseLeaseDueDayArray[i], houseLeaseDueDayUpLoadArray[i], true));
            } else {
                selectMoreHouseLeaseDueDayBeanList.add(new FilterCommonBean(houseLeaseDueDayArray[i], houseLeaseDueDayUpLoadArray[i]));
            }
        }
        houseLeaseDueDayAdapter = new HouseListSelectMoreAdapter();
        mRecyclerViewLeaseDueDay.setAdapter(houseLeaseDueDayAdapter);
        houseLeaseDueDayAdapter.setData(selectMoreHouseLeaseDueDayBeanList);
        houseLeaseDueDayAdapter.getOnClickSubject().subscribe(position -> {
            if (isSingle) {
                for (int i = 0; i < selectMoreHouseLeaseDueDayBeanList.size(); i++) {
                    selectMoreHouseLeaseDueDayBeanList.get(i).setChecked(position == i);
                }
            }
            FilterCommonBean filterCommonBean = selectMoreHouseLeaseDueDayBeanList.get(position);
            houseLeaseDueDayAdapter.notifyDataSetChanged();
            // Picking a due date also calls resetStatus, which rechecks the first status entry,
            // labels it "全部" and clears status, so a due-date filter is never sent together with a
            // status filter chosen earlier.
            if (filterCommonBean.isChecked()) {
                setTv(tvLeaseDueDay, filterCommonBean.getName());
                mRequestModel.setDueDay(filterCommonBean.getUploadValue1());
                resetStatus();
            } else {
                setTv(tvLeaseDueDay, "全部");
                mRequestModel.setDueDay(null);
            }
        });
    }

    /**
     * 初始化单位
     */
    private void initCaseTypeValue() {
        if (2 == caseType) {
            priceUnit = "元";
        } else {
            priceUnit = "万";
        }
        areaUnit = "㎡";
    }

    /**
     * 初始化价格前的单位
     */
    private void initPriceLabelName() {
        // Sale lists label the price row "售价", every other caseType "租金".
        if (1 == caseType) { //售是售价
            mTvHousePriceLabel.setText("售价");
        } else { // 租是租金
            mTvHousePriceLabel.setText("租金");
        }
    }

    /**
     * 显示房源编号
     */
    private void initLimitHouseNum() {
        mLinearHouseNum.setVisibility(View.VISIBLE);
    }

    /**
     * Each edit of the minimum price unchecks the bands, rebuilds the label from both fields and
     * writes both totals, so a typed range replaces any band. editePrice tells setPriceData to
     * restore the fields rather than a band. Example on a sale list: min "100" with max empty
     * gives "100万以上", totalPrice1 100 and totalPrice2 null.
     */
    @OnTextChanged(value = R.id.edit_min_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable s) {
        // False only while code clears the fields itself; the handler then does nothing, so a band
        // picked just before keeps its totals.
        if (isNeedPriceTextChanged) {
            resetSelectPrice();
            setTv(mTvHousePrice, getCustomPrice(s.toString(), mEditMaxPrice.getText().toString()));
            // An empty field becomes null; any other text goes through Integer.valueOf.
            mRequestModel.setTotalPrice1(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
            mRequestModel.setTotalPrice2(TextUtils.isEmpty(mEditMaxPrice.getText().toString()) ? null : Integer.valueOf(mEditMaxPrice.getText().toString()));
            mRequestModel.getDialogBuild().setEditePrice(true);
        }
    }

    /**
     * Mirror of the minimum handler; it reads the minimum from its field, so both bounds are
     * always written together.
     */
    @OnTextChanged(value = R.id.edit_max_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxPriceAfterTextChanged(Editable s) {
        if (isNeedPriceTextChanged) {
            resetSelectPrice();
            setTv(mTvHousePrice, getCustomPrice(mEditMinPrice.getText().toString(), s.toString()));
            mRequestModel.setTotalPrice1(TextUtils.isEmpty(mEditMinPrice.getText().toString()) ? null : Integer.valueOf(mEditMinPrice.getText().toString()));
            mRequestModel.setTotalPrice2(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
            mRequestModel.getDialogBuild().setEditePrice(true);
        }
    }

    /**
     * Same pattern as the price handlers for area, with "㎡" as the suffix: min "50" and max "90"
     * give "50-90㎡", area1 50 and area2 90.
     */
    @OnTextChanged(value = R.id.edit_min_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minAreaAfterTextChanged(Editable s) {
        if (isNeedAreaTextChanged) {
            mRequestModel.getDialogBuild().setEditeArea(true);
            resetSelectArea();
            setTv(mTvHouseArea, getCustomArea(s.toString(), mEditMaxArea.getText().toString()));
            mRequestModel.setArea1(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
            mRequestModel.setArea2(TextUtils.isEmpty(mEditMaxArea.getText().toString()) ? null : Integer.valueOf(mEditMaxArea.getText().toString()));
        }
    }

    /**
     * Writes 1 or 0; setAreaData later shows the flag on mCkCheck when it equals 1.
     */
    @OnCheckedChanged(R.id.cb_innerarea)
    void onCheckInnerarea(CompoundButton buttonView, boolean isChecked) {
        if (mRequestModel != null) {
            mRequestModel.setInnerareaFlag(isChecked ? 1 : 0);
        }
    }

    @OnTextChanged(value = R.id.edit_max_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxAreaAfterTextChanged(Editable s) {
        if (isNeedAreaTextChanged) {
            mRequestModel.getDialogBuild().setEditeArea(true);
            resetSelectArea();
            setTv(mTvHouseArea, getCustomArea(mEditMinArea.getText().toString(), s.toString()));
            mRequestModel.setArea1(TextUtils.isEmpty(mEditMinArea.getText().toString()) ? null : Integer.valueOf(mEditMinArea.getText().toString()));
            mRequestModel.setArea2(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
        }
    }

    /**
     * With buildInfoType 2 the first field is hinted "号" and its text goes to unit; otherwise it
     * is the "栋" field and goes to roof. Empty text stores null.
     */
    @OnTextChanged(value = R.id.edit_house_ridgepole, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseRidgepoleAfterTextChanged(Editable s) {
        if (2 == buildInfoType) {
            mRequestModel.setUnit(TextUtils.isEmpty(s.toString()) ? null : s.toString());
        } else {
            mRequestModel.setRoof(TextUtils.isEmpty(s.toString()) ? null : s.toString());
        }
    }


    /**
     * This box is visible only when buildInfoType is 0; it writes unit, the field the first box
     * uses in mode 2.
     */
    @OnTextChanged(value = R.id.edit_house_element, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseElementAfterTextChanged(Editable s) {
        mRequestModel.setUnit(TextUtils.isEmpty(s.toString()) ? null : s.toString());
    }

    /**
     * Writes the door or room number text, null when empty.
     */
    @OnTextChanged(value = R.id.edit_house_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseNumberAfterTextChanged(Editable s) {
        mRequestModel.setNum(TextUtils.isEmpty(s.toString()) ? null : s.toString());
    }

    /**
     * Lower floor bound; confirm rejects it when it is greater than the upper bound.
     */
    @OnTextChanged(value = R.id.edit_floor, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseFloorAfterTextChanged(Editable s) {
        mRequestModel.setFloor1(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
    }

    /**
     * Upper floor bound, paired with floor1 in the floor check of confirm.
     */
    @OnTextChanged(value = R.id.edit_floors, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseFloorsAfterTextChanged(Editable s) {
        mRequestModel.setFloor2(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
    }

    //预售价格
    private String getCustomPrice(String minString, String maxString) {
        // Builds the price summary from the raw field texts. With priceUnit "万": ("100","200")
        // gives "100-200万", ("100","") gives "100万以上", ("","200") gives "200万以下", and two empty
        // texts keep "全部".
        String priceString = "全部";
        if (!TextUtils.isEmpty(minString)) {
            if (!TextUtils.isEmpty(maxString)) {
                priceString = minString + "-" + maxString + priceUnit;
            } else {
                priceString = minString + priceUnit + "以上";
            }
        } else {
            if (!TextUtils.isEmpty(maxString)) {
                priceString = maxString + priceUnit + "以下";
            }
        }
        return priceString;
    }

    //预售面积
    private String getCustomArea(String minString, String maxString) {
        // Same rules as getCustomPrice with areaUnit: ("50","90") gives "50-90㎡", ("","90") gives
        // "90㎡以下".
        String areaString = "全部";
        if (!TextUtils.isEmpty(minString)) {
            if (!TextUtils.isEmpty(maxString)) {
                areaString = minString + "-" + maxString + areaUnit;
            } else {
                areaString = minString + areaUnit + "以上";
            }
        } else {
            if (!TextUtils.isEmpty(maxString)) {
                areaString = maxString + areaUnit + "以下";
            }
        }
        return areaString;
    }

    /**
     * Builds every section in a fixed order during onCreate. Every section is single-select except
     * the other section, which is built with isSingle false. The hide flags, showStatus, the limit
     * values, hideHasKey and fromType are read here, so their setters must run before the first
     * show.
     */
    private void initSearchData() {
        // Hiding both rows skips initScope entirely; otherwise initScope itself returns early when
        // only hideScope is set.
        if (hideScope && hideEmployee) {
            mRelaScope.setVisibility(View.GONE);
            mRelaEmployee.setVisibility(View.GONE);
        } else {
            if (isTBC) {
                mRelaEmployee.setVisibility(View.GONE);
                mLinEntrust.setVisibility(View.GONE);
                // plateType is set before initScope so the first scope query in this mode asks for
                // plate type 1.
                plateType = 1;
                initScope(true, isCurChooseCompany);
            } else {
                initScope(true, isCurChooseCompany);
            }
        }
        initUseAge();
        //地区
        initRegionInfo();
        //地铁
        initSubwayInfo();
        //入户时间 单选
        initHouseTime(true);
        //审核状态 单选
        initHouseAudit(true);
        //售卖状态 单选
        initLeaseType(true);
        //租约到期 单选
        initLeaseDueDay(true);
        //预售价格
        initHousePrice(true);
        //预售面积
        initHouseArea(true);
        //厅室
        initHouseType(true);
        //房屋朝向
        initHouseOrientation(true);
        //房屋装修
        initHouseFitment(true);
        //委托类型
        initHouseEntrust(true);
        //其他选择
        initHouseOther(false);
        //房源状态
        initHouseStatus(true);
        // The building block is left hidden in this mode; otherwise initRidgepole decides from the
        // login edition and system parameters.
        if (isTBC) {
            mLinearHouseBuildingBlock.setVisibility(View.GONE);
        } else {
            initRidgepole();
        }
        //盘类型
        initDishType(true);
        //房源级别
        initHouseLevel(true);
    }

    /**
     * Level options upload their second value: "全部" uploads "", 普通 "1", 推荐 "2", 笋盘 "4" and 加密 "3".
     * 笋盘 is left out when isElite() is true, so the positions after 推荐 shift by one in that case.
     */
    private void initHouseLevel(boolean isSingle) {
        FilterCommonBean selectMoreBeanAll = new FilterCommonBean("全部", null, "",true);
        FilterCommonBean normal = new FilterCommonBean("普通", "HOUSE_LEVEL", String.valueOf(1));
        FilterCommonBean recommend = new FilterCommonBean("推荐", "HOUSE_LEVEL", String.valueOf(2));
        FilterCommonBean black = new FilterCommonBean("笋盘", "HOUSE_LEVEL", String.valueOf(4));
        FilterCommonBean encrypt = new FilterCommonBean("加密", "HOUSE_LEVEL", String.valueOf(3));
        selectMoreHouseLevelBeanList = new ArrayList<>();
        selectMoreHouseLevelBeanList.add(selectMoreBeanAll);
        selectMoreHouseLevelBeanList.add(normal);
        selectMoreHouseLevelBeanList.add(recommend);
        if (!mCompanyParameterUtils.isElite()) {
            selectMoreHouseLevelBeanList.add(black);
        }
        selectMoreHouseLevelBeanList.add(encrypt);
        houseLevelAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseLevel.setAdapter(houseLevelAdapter);
        houseLevelAdapter.setData(selectMoreHouseLevelBeanList);
        houseLevelAdapter.getOnClickSubject().subscribe(position -> {
            if (isSingle) {
                for (int i = 0; i < selectMoreHouseLevelBeanList.size(); i++) {
                    selectMoreHouseLevelBeanList.get(i).setChecked(position == i);
                }
            }
            houseLevelAdapter.notifyDataSetChanged();
            FilterCommonBean filterCommonBean = selectMoreHouseLevelBeanList.get(position);
            // The level writes houseLevel and the label directly; other-section clicks later
            // restore houseLevel from the checked level through getCheckedHouseLevel.
            if (filterCommonBean != null) {
                mRequestModel.setHouseLevel(filterCommonBean.getUploadValue2());
                mTvHouseLevel.setText(filterCommonBean.getName());
            }
        });
    }

    /**
     * Returns the second upload value of the first checked level, e.g. "2" when 推荐 is checked, and
     * "" when "全部" is checked, when nothing is checked or before the list exists.
     */
    private String getCheckedHouseLevel() {
        if (selectMoreHouseLevelBeanList != null) {
            for (FilterCommonBean bean : selectMoreHouseLevelBeanList) {
                if (bean.isChecked()) {
                    return bean.getUploadValue2();
                }
            }
        }
        return "";
    }

    /**
     * Options depend on the login archive and, for most editions, the company parameters. The list
     * always starts with a checked "全部"; the plate entries upload "PLATE_TYPE" first and the plate
     * number second, which setPalteType matches against the request's plate type.
     */
    private void initDishType(boolean isSingle) {
        if (isTBC) {
            mLinDishType.setVisibility(View.GONE);
        } else {
            FilterCommonBean selectMoreBeanAll = new FilterCommonBean("全部", null, true);
            FilterCommonBean daHuoYuan = new FilterCommonBean("私盘", "PLATE_TYPE", "2");
            FilterCommonBean taoBaoChi = new FilterCommonBean("淘宝池", "PLATE_TYPE", "1");
            FilterCommonBean publicBean = new FilterCommonBean("公盘", "PLATE_TYPE", "3");
            List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
            selectMoreBeanList.add(selectMoreBeanAll);



            // For edition 2 the section is hidden and its list holds only "全部". Otherwise
            // marketing and property companies hide it; the rest read SYSTEM_RUN_MODEL, where a
            // public run model hides it and any other model adds the plate values "2" and "1",
            // plus "3" for activated users, before filtrateHouseDishType wires the list up.
            Single<ArchiveModel> archiveModelSingle = mMemberRepository.getLoginArchive().toSingle();
            archiveModelSingle.subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                @Override
                public void onSuccess(ArchiveModel userModel) {
                    super.onSuccess(userModel);
                    if (userModel.getUserEdition() == 2){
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
                            FilterCommonBean filterCommonBean = selectMoreHouseDishTypeBeanList.get(position);
                            houseDishTypeAdapter.notifyDataSetChanged();
                            if (filterCommonBean.isChecked()) {
                                setTv(mTvDishType, filterCommonBean.getName());
                                // plateType mirrors the chosen plate so the scope reload below
                                // asks for permissions under that plate; a plate value other than
                                // "1" or "3" maps to 0.
                                if ("TRACK_TYPE".equals(filterCommonBean.getUploadValue1())) {
                                    mRequestModel.setStatus(filterCommonBean.getUploadValue2());
                                    mRequestModel.setPlateType(null);
                                    plateType = 0;
                                } else if ("PLATE_TYPE".equals(filterCommonBean.getUploadValue1())) {
                                    mRequestModel.setPlateType(filterCommonBean.getUploadValue2());
                                    if ("1".equals(filterCommonBean.getUploadValue2())) {
                                        plateType = 1;
                                    } else if ("3".equals(filterCommonBean.getUploadValue2())){
                                        plateType = 3;
                                    }else {
                                        plateType = 0;
                                    }
                                } else {
                                    setTv(mTvDishType, "全部");
                                    mRequestModel.setPlateType(null);
                                    plateType = 0;
                                }
                                // A changed plate resets the employee label to its default and
                                // reloads the scope under the new plateType; initScope is called
                                // with isSetMyHouse false, so scopeCode is not applied again.
                                resetEmployee();
                                initScope(false, false);
                            } else {
                                setTv(mTvDishType, "全部");
                                mRequestModel.setPlateType(null);
                                plateType = 0;
                            }
                        });
                    }else {
                        if (mCompanyParameterUtils.isMarketing() || mCompanyParameterUtils.isProperty()) {
                            mLinDishType.setVisibility(View.GONE);
                        } else {
                            mCommonRepository.getCompSysParams().subscribe(infoModelMap ->{
                                SysParamInfoModel infoModel = infoModelMap.get("SYSTEM_RUN_MODEL");
                                if (infoModel != null) {
                                    // getSysRunModelIsPublic decides per caseType whether the
                                    // parameter value means public mode.
                                    boolean isPublicRunModel = mCommonRepository.getSysRunModelIsPublic(caseType, infoModel.getParamValue());
                                    if (isPublicRunModel) {//公盘模式不展示该模块
                                        mLinDishType.setVisibility(View.GONE);
                                    } else {
                                        selectMoreBeanList.add(daHuoYuan);
                                        selectMoreBeanList.add(taoBaoChi);
                                        if (!isNotActivate) {
                                            selectMoreBeanList.add(publicBean);
                                        }
                                        mLinDishType.setVisibility(View.VISIBLE);
                                        if (ifHidePlate) {
                                            mLinDishType.setVisibility(View.GONE);
                                        }
                                        //盘类型
                                        filtrateHouseDishType(selectMoreBeanList, isSingle);
                                    }
                                }
                            });
                        }
                    }
                    // Checked here and again inside the parameter callback, because that callback
                    // can make the section visible after this line has run.
                    if (ifHidePlate) {
                        mLinDishType.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });





        }
    }

    /**
     * 根据公司参数设置栋/号/室输入区域
     */
    private void initRidgepole() {
        // Editions other than 2 show the block only when ALLOW_QUERY_ROOF is "1". CORE_INFO_TYPE
        // "0" gives 栋, 单元 and 号 boxes with buildInfoType 0; "2" gives 号 and 室 boxes without the
        // unit box and buildInfoType 2; any other value keeps the hints and buildInfoType as they
        // were. Edition 2 always shows the block.
        mMemberRepository.getLoginArchive().subscribe(loginEntity -> {
            if (loginEntity.getUserEdition() != 2) {
                mCommonRepository.getCompSysParams().subscribe(sysParamInfoModels -> {
                    SysParamInfoModel allowQueryRoofInfoModel = sysParamInfoModels.get("ALLOW_QUERY_ROOF");
                    SysParamInfoModel siteTypeInfoModel = sysParamInfoModels.get("CORE_INFO_TYPE");
                    if (allowQueryRoofInfoModel != null && "1".equals(allowQueryRoofInfoModel.getParamValue())) {
                        mLinearHouseBuildingBlock.setVisibility(View.VISIBLE);
                        if (siteTypeInfoModel != null && "0".equals(siteTypeInfoModel.getParamValue())) {
                            buildInfoType = 0;
                            mEditHouseRidgepole.setHint("栋");
                            mEditHouseNumber.setHint("号");
                            mEditHouseElement.setVisibility(View.VISIBLE);
                            mTvView.setVisibility(View.VISIBLE);

                        } else if (siteTypeInfoModel != null && "2".equals(siteTypeInfoModel.getParamValue())) {
                            buildInfoType = 2;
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

    /**
     * Decides which scope and employee the user may filter by and writes the default into the
     * request; it returns at once when hideScope is set. New-organization companies get their
     * widest scope from a permission level, others get a list of scope entries from the server;
     * both arrive asynchronously, so labels and request fields change after this method returns.
     * isSetMyHouse lets scopeCode narrow the default, and isFromChooseCompany only affects the
     * new-organization branch.
     */
    private void initScope(boolean isSetMyHouse, boolean isFromChooseCompany) {
        if (hideScope) {
            return;
        }
        if (mCompanyParameterUtils.isNewOrganization()) {
            //新组织架构
            mAddressBookListModel = null;
            // Elite accounts filter on themselves: the employee label reads "本人" and both rows are
            // hidden and unclickable.
            if (mCompanyParameterUtils.isElite()) {
                //精英
                mTvSearchText.setText("搜索小区、楼盘或业主电话");
                setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                mRelaEmployee.setVisibility(View.GONE);
                mRelaEmployee.setClickable(false);
                mRelaScope.setVisibility(View.GONE);
            } else if (isNotActivate) {
                mTvSearchText.setText("搜索小区、楼盘或业主电话");
                setTv(mTvEmployee, "本人", true);
                mRelaEmployee.setClickable(false);
                mRelaScope.setVisibility(View.GONE);
            } else {
                mTvSearchText.setText("搜索编号、业主电话或楼盘");
                if (!isTBC) {
                    mRelaEmployee.setVisibility(View.VISIBLE);
                }
                // plateType is passed along, so the permission level, and with it the scope, can
                // differ per plate.
                mCommonRepository.getRealMaxPermissionForHouse(caseType, plateType)
                        .subscribe(new DefaultDisposableSingleObserver<Integer>() {
                            @Override
                            public void onSuccess(Integer integer) {
                                super.onSuccess(integer);
                                maxHousePermiss = integer;
                                mAddressBookListModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(integer);
                                // The clone keeps the widest scope even after
                                // mAddressBookListModel is replaced by a narrower choice.
                                mMaxScopeModel = (AddressBookListModel) mAddressBookListModel.clone();
                                if (isFromChooseCompany) {
                                    // Math.max turns a -1 permission into 0 for this lookup; a -1
                                    // permission then only renames the node "本公司". Example:
                                    // integer -1 looks up scope 0 and labels it "本公司".
                                    mAddressBookListModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(Math.max(integer, 0));
                                    if (maxHousePermiss == -1) {
                                        mAddressBookListModel.setItemName("本公司");
                                    }
                                }
                                if (!isTBC) {
                                    mRelaEmployee.setVisibility(View.VISIBLE);
                                }
                                mRelaScope.setVisibility(View.VISIBLE);
                                mRelaEmployee.setClickable(true);
                                mRelaScope.setClickable(true);
                                hasScopeClickPermission = true;
                                if (mSelfNotTranferHouse
                                        && (mCompanyParameterUtils.isMarketing() || mCompanyParameterUtils.isCompany() || mCompanyParameterUtils.isProperty())) {
                                    mRealNotDept.setVisibility(View.GONE);
                                } else {
                                    mRealNotDept.setVisibility(View.GONE);
                                }
                                // A widest scope of item type "6" is handled as the user alone:
                                // the scope row is hidden, both rows lock, the employee reads "本人"
                                // and the request filters by the user's own id.
                                if (String.valueOf(6).equals(mMaxScopeModel.getItemType())) {
                                    hasScopeClickPermission = false;
                                    mRelaScope.setVisibility(View.GONE);
                                    mRelaScope.setClickable(false);
                                    mRelaEmployee.setClickable(false);
                                    if (!hasScopeClickPermission) {
                                        mRelaScope.setVisibility(View.GONE);
                                    }
                                    setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                                    setScopeRequestValue("userId", mNormalOrgUtils.getSelfId());

                                } else {
                                    // Item type "-1000" leaves the scope row visible but
                                    // unclickable, shown grey by setTv.
                                    if (String.valueOf(-1000).equals(mMaxScopeModel.getItemType())) {
                                        hasScopeClickPermission = false;
                                        mRelaScope.setClickable(false);
                                    }
                                    if (!hasScopeClickPermission) {
                                        mRelaScope.setClickable(false);
                                    }
                                    // Any other scope is written whole, with the employee left at
                                    // "全部".
                                    setTv(mTvScope, mAddressBookListModel.getItemName(), !mRelaScope.isClickable());
                                    setTv(mTvEmployee, "全部", !mRelaEmployee.isClickable());
                                    setScopeRequestValue(mAddressBookListModel.getItemType(), mAddressBookListModel.getItemId());
                                }

                                // The self-not-transferred mode pins the request to the user's own
                                // organization with canShift true and no user id, replacing the
                                // default written above.
                                if (mSelfNotTranferHouse) {
                                    mRealNotDept.setVisibility(View.GONE);
                                    mRelaScope.setVisibility(View.GONE);
                                    hasScopeClickPermission = false;
                                    mRelaEmployee.setClickable(false);
                                    mRealNotDept.performClick();
                                    setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                                    mRequestModel.setOrganizationId(mNormalOrgUtils.getSelfOrgId());
                                    mRequestModel.setUserId(null);
                                    mRequestModel.setCanShift(true);
                                } else {
                                    // scopeCode is applied only after the default scope was
                                    // written, so setMyHouse narrows or widens from a known state.
                                    if (isSetMyHouse) {
                                        if (scopeCode == 1) {
                                            setMyHouse(true);
                                        } else if (scopeCode == 2) {
                                            setMyHouse(false);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        } else {
            // The login edition picks the branch: edition 2 behaves like the elite case above,
            // not-activated users like the matching new-organization case, and everyone else loads
            // the old-organization scope list.
            mAddressBookListModel = null;
            mMemberRepository.getLoginArchive().subscribe(loginEntity -> {
                    if (loginEntity.getUserEdition() == 2) {
                        mTvSearchText.setText("搜索小区、楼盘或业主电话");
                        setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                        mRelaEmployee.setVisibility(View.GONE);
                        mRelaEmployee.setClickable(false);
                        mRelaScope.setVisibility(View.GONE);
                    } else if (isNotActivate) {
                        mTvSearchText.setText("搜索小区、楼盘或业主电话");
                        setTv(mTvEmployee, "本人", true);
                        mRelaEmployee.setClickable(false);
                        mRelaScope.setVisibility(View.GONE);
                    } else {
                        mTvSearchText.setText("搜索编号、业主电话或楼盘");
                        if (!isTBC) {
                            mRelaEmployee.setVisibility(View.VISIBLE);
                        }
                        (mSelfNotTranferHouse
                                ? mCommonRepository.getOrganizationalStructureListForHouse(caseType, plateType, true)
                                : mCommonRepository.getOrganizationalStructureListForHouse(caseType, plateType, false))
                                .subscribe(new DefaultDisposableSingleObserver<List<OrganizationalStructureBean>>() {
                            @Override
                            public void onSuccess(List<OrganizationalStructureBean> organizationalStructureBeans) {
                                super.onSuccess(organizationalStructureBeans);
                                if (!isTBC) {
                                    mRelaEmployee.setVisibility(View.VISIBLE);
                                }
                                mRelaScope.setVisibility(View.VISIBLE);
                                mRelaEmployee.setClickable(true);
                                mRelaScope.setClickable(true);
                                organizationalStructureBeanList = organizationalStructureBeans;
                                hasScopeClickPermission = true; //可点击
                                // A first entry keyed "userShift" shows the not-department switch.
                                // With two entries or fewer there is no wider choice, so the scope
                                // row is hidden and scope clicks are disabled.
                                if (Lists.notEmpty(organizationalStructureBeanList)) {
                                    if ("userShift".equals(organizationalStructureBeanList.get(0).getUpLoadKey())) {
                                        mRealNotDept.setVisibility(View.VISIBLE);
                                    } else {
                                        mRealNotDept.setVisibility(View.GONE);
                                    }
                                    if (organizationalStructureBeanList.size() <= 2) {
                                        hasScopeClickPermission = false;
                                        mRelaScope.setVisibility(View.GONE);
                                    }

                                    // grId entries with value 0 are removed in place through the
                                    // iterator; a PERMISSION entry with value 0 only disables
                                    // scope clicks.
                                    ListIterator<OrganizationalStructureBean> iterator = organizationalStructureBeanList.listIterator();
                                    while (iterator.hasNext()) {
                                        OrganizationalStructureBean organizationalStructureBean = iterator.next();
                                        if ("grId".equals(organizationalStructureBean.getUpLoadKey()) && organizationalStructureBean.getUpLoadValue() == 0) {
                                            iterator.remove();
                                        } else if ("PERMISSION".equals(organizationalStructureBean.getUpLoadKey()) && organizationalStructureBean.getUpLoadValue() == 0) {
                                            hasScopeClickPermission = false;
                                        }
                                    }
                                }

                                // Applies the first checked entry, or in self-not-transferred mode
                                // the userShift entry, and stops. Example: entries [userShift,
                                // deptId 12 checked, userId 5] write deptId 12 through
                                // setScopeRequestValue and label the scope with that entry's name.
                                for (int i = 0; i < organizationalStructureBeanList.size(); i++) {
                                    OrganizationalStructureBean organizationalStructureBean = organizationalStructureBeanList.get(i);
                                    if (mSelfNotTranferHouse && "userShift".equals(organizationalStructureBean.getUpLoadKey())) {
                                        organizationalStructureBean.setChecked(true);
                                        mRealNotDept.setVisibility(View.GONE);
                                        mRelaScope.setVisibility(View.GONE);
                                        hasScopeClickPermission = false;
                                        mRelaEmployee.setClickable(false);
                                        mRealNotDept.performClick();
                                        setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                                        setScopeRequestValue(organizationalStructureBean.getUpLoadKey(), organizationalStructureBean.getUpLoadValue());
                                        break;
                                    }
                                    if (organizationalStructureBean.isChecked()) {
                                        // A user-only list of two entries or fewer, or
                                        // canClickScope, locks both rows.
                                        if (("userId".equals(organizationalStructureBean.getUpLoadKey()) && organizationalStructureBeanList.size() <= 2)
                                                || canClickScope) {
                                            mRelaScope.setClickable(false);
                                            mRelaEmployee.setClickable(false);
                                            if (!hasScopeClickPermission) {
                                                mRelaScope.setVisibility(View.GONE);
                                            }
                                        } else {
                                            if (!hasScopeClickPermission) {
                                                mRelaScope.setClickable(false);
                                                setTv(mTvScope, organizationalStructureBean.getName(), !mRelaScope.isClickable());
                                            } else {
                                                setTv(mTvScope, organizationalStructureBean.getName(), !mRelaScope.isClickable());
                                            }
                                        }
                                        // An entry named "本人" labels both rows "本人".
                                        if ("本人".equals(organizationalStructureBean.getName())) {
                                            setTv(mTvEmployee, organizationalStructureBean.getName(), !mRelaEmployee.isClickable());
                                            setTv(mTvScope, organizationalStructureBean.getName(), !mRelaScope.isClickable());
                                        }
                                        setScopeRequestValue(organizationalStructureBean.getUpLoadKey(), organizationalStructureBean.getUpLoadValue());
                                        if (isSetMyHouse) {
                                            if (scopeCode == 1) {
                                                setMyHouse(true);
                                            } else if (scopeCode == 2) {
                                                setMyHouse(false);
                                            }
                                        }
                                        // When the default resolves to the user alone,
                                        // cuurrentUpLoadKey and cuurrentUpLoadValue move to the
                                        // first real scope entry (entry 1 after a userShift
                                        // marker, else entry 0), so the employee picker can list
                                        // that range's staff; the scope label shows that entry as
                                        // well.
                                        if ("本人".equals(mTvEmployee.getText().toString()) || "userId".equals(organizationalStructureBean.getUpLoadKey())) {
                                            if ("userShift".equals(organizationalStructureBeanList.get(0).getUpLoadKey())) {
                                                cuurrentUpLoadKey = organizationalStructureBeanList.get(1).getUpLoadKey();
                                                cuurrentUpLoadValue = organizationalStructureBeanList.get(1).getUpLoadValue();
                                                setTv(mTvScope, organizationalStructureBeanList.get(1).getName(), !mRelaScope.isClickable());

                                            } else {
                                                cuurrentUpLoadKey = organizationalStructureBeanList.get(0).getUpLoadKey();
                                                cuurrentUpLoadValue = organizationalStructureBeanList.get(0).getUpLoadValue();
                                                setTv(mTvScope, organizationalStructureBeanList.get(0).getName(), !mRelaScope.isClickable());
                                            }
                                        }
                                        break;
                                    }

                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                    }
                    // Runs right after the scope request has been started, not after it returns;
                    // it only shows the current search text, trying the building name first, then
                    // the inner number, then the house number.
                    if (mRequestModel != null) {
                        //显示当前的查询条件
                        if (!TextUtils.isEmpty(mRequestModel.getBuildName())) {
                            mTvSearchText.setText(mRequestModel.getBuildName());

                        } else if (!TextUtils.isEmpty(mRequestModel.getInnerNo())) {
                            mTvSearchText.setText(mRequestModel.getInnerNo());
                        } else if (!TextUtils.isEmpty(mRequestModel.getHouseNo())) {
                            mTvSearchText.setText(mRequestModel.getHouseNo());
                        }
                    }
            });
        }
    }


    /**
     * 员工搜索选择
     * @param upLoadKey 上传key
     * @param upLoadValue 上传值
     * @param isSelect  是否选择
     * @param userId 不选择时要显示的员工id
     */
    private void setSearchEmployeeData(String upLoadKey, int upLoadValue, boolean isSelect, int userId){
        //根据传过来的页面请求模块ID和Value值获取对应员工
        List<UsersListModel> usersListModels = new ArrayList<>();
        // A userShift range only turns canShift on and leaves the staff list empty, so the call
        // ends at the "该范围下没有员工" toast. Other keys fetch the range's users: the fifth argument
        // says whether this range is the widest scope, and the last is null when the permission
        // can load plate data or the main account has no limit, otherwise 0.
        switch (upLoadKey){
            case "userShift":
                mRequestModel.setCanShift(true);
                break;
            default:
                usersListModels = mNormalOrgUtils.getUsersByRangeId(upLoadKey, upLoadValue, true, null, mMaxScopeModel != null
                        && mMaxScopeModel.getItemId() == upLoadValue, (maxHousePermiss != null && mNormalOrgUtils.canLoadPlateData(maxHousePermiss.intValue())) || mNormalOrgUtils.isMainCompAccNoLimit() ? null : 0);
                break;
        }
        // An empty staff list stops here in both modes, so neither the label nor the request
        // changes.
        if (Lists.isEmpty(usersListModels)){
            ToastUtils.showToast(mContext, "该范围下没有员工");
            return;
        }
        //赋值给员工model
        if (!isSelect){
            for (UsersListModel usersListModel : usersListModels){
                if (userId == usersListModel.getUserId()){
                    setTv(mTvEmployee, usersListModel.getUserName(),
                            !mRelaEmployee.isClickable() ? true : false);
                    break;
                }
            }

            return;
        }

        //1.1获取选中的位置
        int selectPostion = -1;
        // The picker opens on the position of the request's current user, on 0 when no user is
        // set, and on -1 when the set user is not in this range.
        if (mRequestModel.getUserId() != null){
            for (UsersListModel usersListModel1 : usersListModels)
                if (usersListModel1.getUserId() == mRequestModel.getUserId()){
                    selectPostion = usersListModels.indexOf(usersListModel1);
                    break;
                }
        }else
            selectPostion = 0;
        //1.2显示弹框
        HouseListEmployeeDialog houseListEmployeeDialog = new HouseListEmployeeDialog(mContext, usersListModels, selectPostion, mNormalOrgUtils);
        houseListEmployeeDialog.show();
        houseListEmployeeDialog.showHouseRelationTip(mRequestModel.getQueryRoleType());
        //1.3赋值给员工model和字段
        houseListEmployeeDialog.setOnHouseCheckValueListener((usersListModel, houseRelationshipModel) -> {
            if (houseRelationshipModel != null){
                mRequestModel.setQueryRoleType(houseRelationshipModel.getQueryRoleType());
            }

            // The user's own id is labelled "本人" rather than by name.
            if (usersListModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId())
                setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable() ? true : false);
            else
                setTv(mTvEmployee, usersListModel.getUserName(), !mRelaEmployee.isClickable() ? true : false);
            //上传字段赋值
            resetMyKeys();
            resetMyPicture();
            // The "全部" row is recognised by its user name: it falls back to the range itself
            // through setScopeRequestValue, or only clears userId when no key was given. A real
            // user clears every organization field and filters by that user alone.
            if (mRequestModel != null)
                if ("全部".equals(usersListModel.getUserName())){
                    //选择全部时按范围设置上传字段
                    if (!TextUtils.isEmpty(upLoadKey))
                        setScopeRequestValue(upLoadKey, upLoadValue);
                    else mRequestModel.setUserId(null);
                }
                else {
                    mRequestModel.setAreaId(null);
                    mRequestModel.setCompId(null);
                    mRequestModel.setRegId(null);
                    mRequestModel.setDeptId(null);
                    mRequestModel.setGrId(null);
                    mRequestModel.setWarId(null);
                    mRequestModel.setOrganizationId(null);
                    mRequestModel.setUserId(usersListModel.getUserId());
                }
        });
    }

    /**
     * Needs the bound views, so it only works after the dialog was first shown.
     */
    public void hideOrShowRealNotDept(boolean isShow) {
        mRealNotDept.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Read by initScope; set it before the first show, or before a reset, for the scope load to
     * pin the user's own houses.
     */
    public void setSelfNotTranferHouse(boolean selfNotTranferHouse) {
        this.mSelfNotTranferHouse = selfNotTranferHouse;

    }


    /**
     * 初始化用途
     */
    private void initUseAge(){
        // Loads the HOUSE_USEAGE and HOUSE_TYPE dictionaries in one query and groups the rows by
        // dicType. Each use becomes a first-level bean whose children are the house types whose
        // dicValue1 equals the use's dicEnMsg; when there are any, "全部" goes first and "其他" with
        // value "25" last. Example: a use with two matching types ends with four children. A "全部"
        // root bean is then put at position 0.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_USEAGE", "HOUSE_TYPE")
                .toObservable()
                .flatMap(Observable::fromIterable)
                .toMultimap(DicDefinitionModel::getDicType)
                //以一级为源数据构建Single对象，并通过flatMap合并
                .flatMap(stringCollectionMap -> {
                    Collection<DicDefinitionModel> useageModels;
                    // A missing group becomes an empty list, so the pipeline still produces the
                    // "全部" root even with no dictionary rows.
                    if (stringCollectionMap.get("HOUSE_USEAGE") == null) {
                        useageModels = new ArrayList<>();
                    } else {
                        useageModels = stringCollectionMap.get("HOUSE_USEAGE");
                    }
                    Collection<DicDefinitionModel> houseTypes;
                    if (stringCollectionMap.get("HOUSE_TYPE") == null) {
                        houseTypes = new ArrayList<>();
                    } else {
                        houseTypes = stringCollectionMap.get("HOUSE_TYPE");
                    }
                    return Observable.fromIterable(useageModels)
                            .flatMap(useageModel ->
                                    Observable.fromIterable(houseTypes)
                                            .filter(houseTypeModel -> useageModel.getDicEnMsg().equals(houseTypeModel.getDicValue1()))
                                            .flatMap(Observable::just).toList()
                                            //新建一级对象
                                            .flatMap(selectUseAgeSecondBeans -> {
                                                //如果存在二级列表,则填充数据
                                                if (selectUseAgeSecondBeans.size() > 0) {
                                                    //二级数据前加入[全部]筛选数据
                                                    DicDefinitionModel secondAllType = new DicDefinitionModel();
                                                    // This child has no value, so choosing it clears
                                                    // houseType while keeping the use.
                                                    secondAllType.setDicCnMsg("全部");
                                                    secondAllType.setDicType("HOUSE_TYPE");
                                                    //二级数据后加入[其他]筛选数据
                                                    DicDefinitionModel secondOtherType = new DicDefinitionModel();
                                                    secondOtherType.setDicCnMsg("其他");
                                                    secondOtherType.setDicType("HOUSE_TYPE");
                                                    secondOtherType.setDicValue("25");
                                                    //前后添加二级数据
                                                    selectUseAgeSecondBeans.add(0 , secondAllType);
                                                    selectUseAgeSecondBeans.add(secondOtherType);
                                                }
                                                //创建一级分类对象
                                                SelectUseAgeFirstBean selectUseAgeFirstBean = new SelectUseAgeFirstBean(useageModel.getDicCnMsg(), useageModel.getDicType(),
                                                        useageModel.getDicValue(), selectUseAgeSecondBeans);
                                                return Single.just(selectUseAgeFirstBean);
                                            }).toObservable()
                            ).toList()
                            //一级数据前加入[全部]筛选数据
                            .flatMap(selectUseAgeFirstBeans -> {
                                // The root "全部" has no dicValue; the loop below skips it by name
                                // before comparing values.
                                SelectUseAgeFirstBean  firstAllBean = new SelectUseAgeFirstBean();
                                firstAllBean.setDicCnMsg("全部");
                                firstAllBean.setDicType("HOUSE_USEAGE");
                                selectUseAgeFirstBeans.add(0, firstAllBean);
                                return Single.just(selectUseAgeFirstBeans);
                            });
                }).subscribe(selectUseAgeFirstBean -> {
                    selectUseAgeFirstBeanList = selectUseAgeFirstBean;
                    // When the request already carries a use, its label reads "<use name>-全部"; the
                    // stored house type is not looked up here.
                    if (!TextUtils.isEmpty(mRequestModel.getUseage())){
                        //已有用途时更新UI
                        for (SelectUseAgeFirstBean selectUseAgeFirstBean1 : selectUseAgeFirstBean){
                            if ("全部".equals(selectUseAgeFirstBean1.getDicCnMsg()))
                                continue;
                            if (selectUseAgeFirstBean1.getDicValue().equals(mRequestModel.getUseage())){
                                setTv(mTvUse, selectUseAgeFirstBean1.getDicCnMsg() + "-" + "全部");
                            }

                        }
                    }

                });

    }

    /**
     * 初始化区域信息
     */
    private void initRegionInfo(){
        // The region list is stored when it arrives; until then region clicks do nothing.
        mCommonRepository.getCityRegSection2().subscribe(regionModels -> {
            regionModelList = regionModels;
        });
        // regionName comes from setRegion and is shown straight away, independent of the list.
        if (!TextUtils.isEmpty(regionName)){
            setTv(mTvRegion, regionName);
        }
    }

    /**
     * 获取地铁站
     */
    private void initSubwayInfo(){
        // The station list is stored when it arrives; showSubwayDialog does nothing while it is
        // null.
        mCommonRepository.getSubwayWithAll().subscribe(subwayListBeans -> {
            subwayModelList = subwayListBeans;
        });
        // The subway row is hidden when no station list is stored at this point.
        if (subwayModelList == null)
            mRelaSubway.setVisibility(View.GONE);
    }

    /**
     * 设置总价数据
     * @param isSingle 是否是单选
     */
    private void initHousePrice(boolean isSingle){
        // The unit-price fields are filled from the request straight away; the watcher is not
        // bound to them, so this writes nothing back.
        mEditEndUnitPrice.setText(mRequestModel.getUnitPriceMax());
        mEditStartUnitPrice.setText(mRequestModel.getUnitPriceMin());
        selectMoreHousePriceBeanList = new ArrayList<>();
        selectMoreHousePriceBeanList.add(new FilterCommonBean("全部", null, null, true));

        // Bands come from the city's sale or lease price array, chosen by caseType, with the
        // string resources as fallback when the city value is empty. The array is split on commas.
        mCommonRepository.getCityRegSection().subscribe(cityRegSectionModel -> {

            String priceArrayStr;
            if (caseType == 1) {
                priceArrayStr = cityRegSectionModel.getCity().getPriceSaleArray();
            } else {
                priceArrayStr = cityRegSectionModel.getCity().getPriceLeaseArray();
            }

            //如果数据为null或者为""使用项目中定义的默认数据
            if (TextUtils.isEmpty(priceArrayStr)) {
                if (caseType == 1) {
                    priceArrayStr = mContext.getString(R.string.house_sale_default_array);
                } else {
                    priceArrayStr = mContext.getString(R.string.house_lease_default_array);
                }
            }
            String[] priceArray = priceArrayStr.split(",");

            //构建总价数据
            if (caseType == 1) {
                // The loop runs to priceArray.length inclusive, so n boundaries make n+1 bands
                // with open ends. Sale values are divided by 10000 with integer division:
                // "500000,1000000" gives "50万以下" (null, "50"), "50-100万" ("50", "100") and
                // "100万以上" ("100", null), uploaded in 万.
                for (int i = 0; i <= priceArray.length; i++) {
                    if (i == 0) {
                        selectMoreHousePriceBeanList.add(new FilterCommonBean(Integer.valueOf(priceArray[i]) / 10000 + "万以下", null, Integer.valueOf(priceArray[i]) / 10000 + ""));
                    } else if (i == priceArray.length) {
                        selectMoreHousePriceBeanList.add(new FilterCommonBean(Integer.valueOf(priceArray[i - 1]) / 10000 + "万以上", Integer.valueOf(priceArray[i - 1]) / 10000 + "", null));
                    } else {
                        selectMoreHousePriceBeanList.add(new FilterCommonBean(Integer.valueOf(priceArray[i - 1]) / 10000 + "-" + Integer.valueOf(priceArray[i]) / 10000 + "万", Integer.valueOf(priceArray[i - 1]) / 10000 + "", Integer.valueOf(priceArray[i]) / 10000 + ""));
                    }
                }
            } else {
                // Lease values are used as they are with "元": "1000,2000" gives "1000元以下",
                // "1000-2000元" and "2000元以上".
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
            // A band click clears the edit flag, writes the band's bounds with empty values as
            // null and stores the band in the dialog build for setPriceData. The custom fields are
            // then emptied with their watcher muted, so the watcher cannot overwrite the band's
            // totals.
            housePriceAdapter.getOnClickSubject().subscribe(position -> {
                mRequestModel.getDialogBuild().setEditePrice(false);
                //设置单选
                if (isSingle) {
                    for (int i = 0; i < selectMoreHousePriceBeanList.size(); i++) {
                        selectMoreHousePriceBeanList.get(i).setChecked(position == i);
                    }
                }

                FilterCommonBean selectMoreBean = selectMoreHousePriceBeanList.get(position);
                housePriceAdapter.notifyDataSetChanged();

                //更新UI
                if (selectMoreBean.isChecked()) {
                    setTv(mTvHousePrice, selectMoreBean.getName());
                    mRequestModel.getDialogBuild().setPriceBean(selectMoreBean);
                    mRequestModel.setTotalPrice1(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : Integer.valueOf(selectMoreBean.getUploadValue1()));
                    mRequestModel.setTotalPrice2(TextUtils.isEmpty(selectMoreBean.getUploadValue2()) ? null : Integer.valueOf(selectMoreBean.getUploadValue2()));
                } else {
                    setTv(mTvHousePrice, "全部");
                    mRequestModel.setTotalPrice1(null);
                    mRequestModel.setTotalPrice2(null);
                    mRequestModel.getDialogBuild().setPriceBean(null);
                }
                isNeedPriceTextChanged = false;
                mEditMinPrice.setText("");
                mEditMaxPrice.setText("");
                isNeedPriceTextChanged = true;
            });
        });
    }

    /**
     * 初始化面积筛选条件
     * @param isSingle 是否单选
     */
    private void initHouseArea(boolean isSingle){

        // Bands come from house_default_area without scaling: "50,90" gives "50㎡以下" (null, "50"),
        // "50-90㎡" ("50", "90") and "90㎡以上" ("90", null).
        selectMoreHouseAreaBeanList = new ArrayList<>();
        selectMoreHouseAreaBeanList.add(new FilterCommonBean("全部", null, null, true));
        String areaStr = mContext.getString(R.string.house_default_area);
        String[] areaArray = areaStr.split(",");
        for (int i = 0; i <= areaArray.length; i++){
            if (i == 0){
                selectMoreHouseAreaBeanList.add(new FilterCommonBean(areaArray[i] + "㎡以下", null, areaArray[i]));
            }else if (i == areaArray.length){
                selectMoreHouseAreaBeanList.add(new FilterCommonBean(areaArray[i-1] + "㎡以上", areaArray[i-1],null));
            }else {
                selectMoreHouseAreaBeanList.add(new FilterCommonBean(areaArray[i-1] + "-" + areaArray[i] + "㎡", areaArray[i-1], areaArray[i]));
            }
        }
        houseAreaAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseArea.setAdapter(houseAreaAdapter);
        houseAreaAdapter.setData(selectMoreHouseAreaBeanList);
        houseAreaAdapter.getOnClickSubject().subscribe(position -> {
            // The edit flag is cleared first, so setAreaData will restore this band rather than
            // the custom fields.
            mRequestModel.getDialogBuild().setEditeArea(false);

            //设置单选
            if (isSingle){
                for (int i=0; i<selectMoreHouseAreaBeanList.size(); i++){
                    selectMoreHouseAreaBeanList.get(i).setChecked(position == i ? true : false);
                }
            }

            FilterCommonBean selectMoreBean = selectMoreHouseAreaBeanList.get(position);
            houseAreaAdapter.notifyDataSetChanged();

            //更新UI
            if (selectMoreBean.isChecked()){
                mRequestModel.getDialogBuild().setAreaBean(selectMoreBean);
                setTv(mTvHouseArea, selectMoreBean.getName());
                mRequestModel.setArea1(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : Integer.valueOf(selectMoreBean.getUploadValue1()));
                mRequestModel.setArea2(TextUtils.isEmpty(selectMoreBean.getUploadValue2()) ? null : Integer.valueOf(selectMoreBean.getUploadValue2()));
            }else {
                mRequestModel.getDialogBuild().setAreaBean(null);
                setTv(mTvHouseArea, "全部");
                mRequestModel.setArea1(null);
                mRequestModel.setArea2(null);
            }
            // resetCustomArea empties the custom fields with their watcher muted, so the band just
            // written stays in the request.
            resetCustomArea();

        });
    }

    /**
     * Builds the multi-select other section. Position 0 is "不限"; the rest depend on caseType,
     * hideHasKey, selecNoFunkan and isDirectSelling(). When isHongtu() is true "有委托书" starts
     * checked and hasConsign is written as true; otherwise "不限" starts checked and hasConsign is
     * false.
     */
    private void initHouseOther(boolean isSingle) {
        //房源其他条件
        FilterCommonBean selectMoreBean1 = new FilterCommonBean("已收藏", "favor");
        FilterCommonBean selectMoreBean2 = new FilterCommonBean("有视频", "hasVideo");
        FilterCommonBean selectMoreBean3 = new FilterCommonBean("有VR", "hasVr");
        FilterCommonBean selectMoreBean5;
        FilterCommonBean selectMoreBean6;
        if (mCompanyParameterUtils.isHongtu()) {
            selectMoreBean5 = new FilterCommonBean("有委托书", "hasConsign", true);
            selectMoreBean6 = new FilterCommonBean("不限", null);
        } else {
            selectMoreBean5 = new FilterCommonBean("有委托书", "hasConsign", false);
            selectMoreBean6 = new FilterCommonBean("不限", null, true);
        }
        FilterCommonBean selectMoreBean8 = new FilterCommonBean("已房勘", "houseExplrth");
        FilterCommonBean selectMoreBean9 = new FilterCommonBean("临街", "houseStreet");
        FilterCommonBean selectMoreBean10 = new FilterCommonBean("不临街", "houseNoStreet");
        FilterCommonBean selectMoreBean11 = new FilterCommonBean("3天内转暂缓", "POSTPONE");
        FilterCommonBean selectMoreBean12 = new FilterCommonBean("有图片", "HASPICTURE");
        FilterCommonBean selectMoreBean13 = new FilterCommonBean("可租", "RENTABLE");
        FilterCommonBean selectMoreBean14 = new FilterCommonBean("可售", "SALEABLE");
        //未房勘
        FilterCommonBean selectMoreBean15 = new FilterCommonBean("未房勘", "NOT_HOUSEEXPLRTH");

        selectMoreHouseOtherBeanList = new ArrayList<>();
        selectMoreHouseOtherBeanList.add(selectMoreBean6);
        // caseType 1 offers 可租 (RENTABLE) and caseType 2 offers 可售 (SALEABLE); any other caseType
        // offers neither.
        if (caseType == 1) {
            selectMoreHouseOtherBeanList.add(selectMoreBean13);
        } else if (caseType == 2) {
            selectMoreHouseOtherBeanList.add(selectMoreBean14);
        }


        //按需隐藏钥匙和已房勘选项
        FilterCommonBean selectMoreBean4 = new FilterCommonBean("有钥匙", "hasKey");
        FilterCommonBean selectMoreBean16 = new FilterCommonBean("无钥匙", "NoKey");
        if (!hideHasKey) {
            selectMoreHouseOtherBeanList.add(selectMoreBean4);
            if (mCompanyParameterUtils.isDirectSelling()) {
                selectMoreHouseOtherBeanList.add(selectMoreBean16);

            }
        }

        if (!selecNoFunkan) {
            selectMoreHouseOtherBeanList.add(selectMoreBean8);
            if (mCompanyParameterUtils.isDirectSelling()) {
                selectMoreHouseOtherBeanList.add(selectMoreBean15);

            }
        }

        // The map holds both directions of each pair, keyed by first upload value, including
        // options that were left out of the list; a partner that is not in the list is simply not
        // found by the loop in the click handler.
        final Map<String, FilterCommonBean> mutualExclusionMap = new HashMap<>();
        mutualExclusionMap.put(selectMoreBean9.getUploadValue1(), selectMoreBean10);
        mutualExclusionMap.put(selectMoreBean10.getUploadValue1(), selectMoreBean9);
        mutualExclusionMap.put(selectMoreBean4.getUploadValue1(), selectMoreBean16);
        mutualExclusionMap.put(selectMoreBean16.getUploadValue1(), selectMoreBean4);

        mutualExclusionMap.put(selectMoreBean8.getUploadValue1(), selectMoreBean15);
        mutualExclusionMap.put(selectMoreBean15.getUploadValue1(), selectMoreBean8);

        selectMoreHouseOtherBeanList.add(selectMoreBean12);

        selectMoreHouseOtherBeanList.add(selectMoreBean2);
        selectMoreHouseOtherBeanList.add(selectMoreBean3);
        selectMoreHouseOtherBeanList.add(selectMoreBean5);
        selectMoreHouseOtherBeanList.add(selectMoreBean9);
        selectMoreHouseOtherBeanList.add(selectMoreBean10);
        if (mCompanyParameterUtils.isDirectSelling()) {
            selectMoreHouseOtherBeanList.add(selectMoreBean11);

        }

        // The section keeps its own selection list; with isHongtu() it starts holding the same
        // bean object that is shown checked.
        otherCheckedList = new ArrayList<>();
        if (mCompanyParameterUtils.isHongtu()) {//某些特定公司默认有委托书处理
            mRequestModel.setHasConsign(true);
            otherCheckedList.add(selectMoreBean5);
            setTv(mTvHouseOther, "有委托书");
        } else {
            mRequestModel.setHasConsign(false);
            setTv(mTvHouseOther, "不限");
        }
        // The dialog build gets this very list object, so later adds and removes show up there
        // too.
        mRequestModel.getDialogBuild().setOtherCheckList(otherCheckedList);

        houseOtherAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseOther.setAdapter(houseOtherAdapter);
        houseOtherAdapter.setData(selectMoreHouseOtherBeanList);
        houseOtherAdapter.getOnClickSubject()
                .subscribe(position -> {
                    // isSingle is false for this section, so clicks take one of the three
                    // multi-select branches.
                    FilterCommonBean selectMoreBean = selectMoreHouseOtherBeanList.get(position);
                    if (isSingle) {//单选
                        //只选中点击的一项
                        for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                            selectMoreHouseOtherBeanList.get(i).setChecked(position == i);
                        }
                    } else if ("不限".equals(selectMoreHouseOtherBeanList.get(position).getName())) {
                        //选了不限
                        otherCheckedList.clear();
                        // Choosing 不限 empties otherCheckedList and leaves only position 0 checked.
                        for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                            selectMoreHouseOtherBeanList.get(i).setChecked(position == i);
                        }
                    } else if (mutualExclusionMap.containsKey(selectMoreBean.getUploadValue1())) {

                        //临街和不临街，有钥匙和无钥匙，已房勘和未房勘互斥
                        FilterCommonBean filterCommonBean = null;
                        // Checking one side of a pair unchecks its partner and removes it from
                        // otherCheckedList; unchecking leaves the partner alone. Example: with 无钥匙
                        // checked, a click on 有钥匙 leaves only 有钥匙 checked and hasKey ends up "1".
                        FilterCommonBean filterCommonBean1 = mutualExclusionMap.get(selectMoreBean.getUploadValue1());
                        for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                            if (filterCommonBean1.getUploadValue1().equals(selectMoreHouseOtherBeanList.get(i).getUploadValue1())) {
                                //选中当前项时取消其互斥项
                                if (!selectMoreBean.isChecked()) {
                                    filterCommonBean = selectMoreHouseOtherBeanList.get(i);
                                    selectMoreHouseOtherBeanList.get(i).setChecked(false);
                                }
                            }
                        }
                        if (filterCommonBean != null) {
                            if (otherCheckedList != null && otherCheckedList.contains(filterCommonBean)) {
                                otherCheckedList.remove(filterCommonBean);
                            }
                        }

                        // The toggle comes after the partner loop, because that loop reads the
                        // clicked bean's state before the click.
                        selectMoreBean.setChecked(!selectMoreBean.isChecked());
                    } else {
                        //其余情况
                        selectMoreBean.setChecked(!selectMoreBean.isChecked());
                    }
                    houseOtherAdapter.notifyDataSetChanged();
                    if (isSingle) {//单选
                        if (selectMoreBean.isChecked()) {
                            setTv(mTvHouseOther, TextUtils.isEmpty(selectMoreBean.getName()) ?
                                    "不限" : selectMoreBean.getName());
                        } else {
                            setTv(mTvHouseOther, "不限");
                        }
                    } else {//多选
                        // 不限 is never stored in otherCheckedList, so the list holds only real
                        // conditions.
                        if (selectMoreBean.isChecked()
                                && !"不限".equals(selectMoreHouseOtherBeanList.get(position).getName())) {
                            otherCheckedList.add(selectMoreBean);
                        } else {
                            otherCheckedList.remove(selectMoreBean);
                        }

                        // Every field is cleared, and house level is reset to the level section's
                        // choice, before it is rebuilt from otherCheckedList.
                        // Without this, a condition that was just unchecked would keep its old
                        // value in the request.
                        mRequestModel.setFavor(false);
                        mRequestModel.setHasKey("");
                        mRequestModel.setHouseLevel(getCheckedHouseLevel());
                        mRequestModel.setHouseExplrth("");
                        mRequestModel.setHouseStreet("");
                        mRequestModel.setHasVideo(false);
                        mRequestModel.setHasVr(false);
                        mRequestModel.setHasConsign(false);
                        mRequestModel.setPostpone("");
                        mRequestModel.setHasPicture("");
                        mRequestModel.setRentable("");
                        mRequestModel.setSaleable("");

                        // Position 0 is 不限, so an empty selection checks it again and any
                        // selection unchecks it.
                        if (otherCheckedList.size() == 0) {
                            setTv(mTvHouseOther, "不限");

                            selectMoreHouseOtherBeanList.get(0).setChecked(true);
                        } else {
                            selectMoreHouseOtherBeanList.get(0).setChecked(false);

                            StringBuilder stringBuffer = new StringBuilder();

                            // The label joins the names with "/", e.g. "有钥匙/有视频"; the slash is
                            // left out only for position 0 of otherCheckedList.
                            for (int i = 0; i < otherCheckedList.size(); i++) {
                                if ((otherCheckedList.get(i).isChecked())) {
                                    stringBuffer.append(i == 0 ? otherCheckedList.get(i).getName() :
                                            ("/" + otherCheckedList.get(i).getName()));
                                }


                                FilterCommonBean sb = otherCheckedList.get(i);
                                String key = sb.getUploadValue1();
                                boolean checked = sb.isChecked();
                                // Each stored option sets its own field. hasKey uses "1" for 有钥匙
                                // and "0" for 无钥匙, and houseExplrth and houseStreet work the same
                                // way, so the pair exclusion keeps one value per field.
                                switch (key) {
                                    case "favor":
                                        mRequestModel.setFavor(checked);
                                        break;
                                    case "hasKey":
                                        mRequestModel.setHasKey(checked ? "1" : "");
                                        break;
                                    case "NoKey":
                                        mRequestModel.setHasKey(checked ? "0" : "");
                                        break;
                                    case "hasVideo":
                                        mRequestModel.setHasVideo(checked);
                                        break;
                                    case "hasVr":
                                        mRequestModel.setHasVr(checked);
                                        break;
                                    case "hasConsign":
                                        mRequestModel.setHasConsign(checked);
                                        break;
                                    case "focus":
                                        mRequestModel.setHouseLevel(checked ? "4" : "");
                                        break;
                                    case "houseExplrth":
                                        mRequestModel.setHouseExplrth(checked ? "1" : "");
                                        break;
                                    case "NOT_HOUSEEXPLRTH":
                                        mRequestModel.setHouseExplrth(checked ? "0" : "");
                                        break;
                                    case "houseStreet":
                                        mRequestModel.setHouseStreet(checked ? "1" : "");
                                        break;
                                    case "houseNoStreet":
                                        mRequestModel.setHouseStreet(checked ? "0" : "");
                                        break;
                                    case "POSTPONE":
                                        mRequestModel.setPostpone(checked ? "1" : "");
                                        break;
                                    case "HASPICTURE":
                                        //有图片传1，否则传空
                                        mRequestModel.setHasPicture(checked ? "1" : "");
                                        break;
                                    case "RENTABLE":
                                        mRequestModel.setRentable(checked ? "1" : "");
                                        break;
                                    case "SALEABLE":
                                        mRequestModel.setSaleable(checked ? "1" : "");
                                        break;
                                }
                            }
                            setTv(mTvHouseOther, stringBuffer.toString());
                        }
                    }
                    // Stored again so the dialog build always points at the current selection
                    // list.
                    mRequestModel.getDialogBuild().setOtherCheckList(otherCheckedList);
                });
    }

    /**
     * The section is built when the caller neither hid it nor chose houses for an entrust, or when
     * showStatus forces it; isTBC hides it regardless. Status values: 有效 "1", 删除 "7", 外成交 "6", 内成交
     * "5", 封盘 "2", 预订 "4", 收定 "9", 暂缓 "3", 无效 "8".
     */
    private void initHouseStatus(boolean isSingle) {
        //房源状态
        if ((!isEntrustChooseHouse && !hideStatus) || showStatus) {
            if (isTBC) {
                mLinearHouseStatus.setVisibility(View.GONE);
            } else {
                FilterCommonBean selectMoreBean1 = new FilterCommonBean("全部", null, statusDefultAll);
                FilterCommonBean selectMoreBean2 = new FilterCommonBean("有效", "TRACK_TYPE", "1", !statusDefultAll);
                // The label shows the default right away, before the list arrives.
                setTv(mTvHouseStatus, statusDefultAll ? "全部" : "有效");

                // Only the dialog build's selected status is set here; the request's status keeps
                // what the caller passed in.
                this.mRequestModel.getDialogBuild().setSelectStatus(statusDefultAll ? selectMoreBean1 : selectMoreBean2);


                FilterCommonBean selectMoreBean3 = new FilterCommonBean("删除", "TRACK_TYPE", "7");
                FilterCommonBean selectMoreBean4 = new FilterCommonBean("外成交", "TRACK_TYPE", "6");
                FilterCommonBean selectMoreBean5 = new FilterCommonBean("内成交", "TRACK_TYPE", "5");
                FilterCommonBean selectMoreBean6 = new FilterCommonBean("封盘", "TRACK_TYPE", "2");
                FilterCommonBean selectMoreBean7 = new FilterCommonBean("预订", "TRACK_TYPE", "4");
                FilterCommonBean selectMoreBean8 = new FilterCommonBean("暂缓", "TRACK_TYPE", "3");
                List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
                selectMoreBeanList.add(selectMoreBean1);
                selectMoreBeanList.add(selectMoreBean2);
                // 删除 is left out for marketing, elite and property companies and when fromSign is
                // set.
                if (!mCompanyParameterUtils.isMarketing() && !mCompanyParameterUtils.isElite() && !mCompanyParameterUtils.isProperty() && !fromSign)
                    selectMoreBeanList.add(selectMoreBean3);
                if (!fromSign) {
                    selectMoreBeanList.add(selectMoreBean4);
                    selectMoreBeanList.add(selectMoreBean5);
                }

                selectMoreBeanList.add(selectMoreBean6);

                selectMoreBeanList.add(selectMoreBean7);
                // Direct-selling companies get 收定 and 无效 as extra states.
                if (mCompanyParameterUtils.isDirectSelling()) {
                    FilterCommonBean selectMoreBean13 = new FilterCommonBean("收定", "TRACK_TYPE", "9");
                    selectMoreBeanList.add(selectMoreBean13);

                }

                selectMoreBeanList.add(selectMoreBean8);
                if (mCompanyParameterUtils.isDirectSelling()) {
                    FilterCommonBean selectMoreBean14 = new FilterCommonBean("无效", "TRACK_TYPE", "8");
                    selectMoreBeanList.add(selectMoreBean14);

                }


                mMemberRepository.getLoginArchive()
                        .subscribe(loginArchiveModel -> {
                            // Edition 2 uses the list unfiltered, with a handler that leaves the
                            // clicked entry checked; other editions go through
                            // filtrateHouseStatus, whose handler lets a second click uncheck the
                            // entry.
                            if (loginArchiveModel.getUserEdition() == 2) {
                                //该版本不按系统参数和权限过滤状态
                                selectMoreHouseStatusBeanList = selectMoreBeanList;
                                houseStatusAdapter = new HouseListSelectMoreAdapter();
                                mRecyclerHouseStatus.setAdapter(houseStatusAdapter);
                                houseStatusAdapter.setData(selectMoreHouseStatusBeanList);

                                houseStatusAdapter.getOnClickSubject()
                                        .subscribe(position -> {
                                            //单选
                                            if (isSingle) {
                                                //只选中点击的一项
                                                for (int i = 0; i < selectMoreHouseStatusBeanList.size(); i++) {
                                                    selectMoreHouseStatusBeanList.get(i).setChecked(position == i);
                                                }
                                            }

                                            FilterCommonBean selectMoreBean = selectMoreHouseStatusBeanList.get(position);
                                            houseStatusAdapter.notifyDataSetChanged();
                                            if (selectMoreBean.isChecked()) {
                                                this.mRequestModel.getDialogBuild().setSelectStatus(selectMoreBean);
                                                setTv(mTvHouseStatus, selectMoreBean.getName());
                                                // A track-type pick writes status and puts plateType
                                                // back to 0.
                                                if ("TRACK_TYPE".equals(selectMoreBean.getUploadValue1())) {
                                                    mRequestModel.setStatus(selectMoreBean.getUploadValue2());
                                                    plateType = 0;
                                                } else if ("PLATE_TYPE".equals(selectMoreBean.getUploadValue1())) {
                                                    mRequestModel.setStatus(null);
                                                    mRequestModel.setPlateType(selectMoreBean.getUploadValue2());
                                                    if ("1".equals(selectMoreBean.getUploadValue2()))
                                                        plateType = 1;
                                                    else if ("3".equals(selectMoreBean.getUploadValue2()))
                                                        plateType = 3;
                                                    else
                                                        plateType = 0;
                                                } else {
                                                    setTv(mTvHouseStatus, "全部");
                                                    mRequestModel.setStatus(null);
                                                    plateType = 0;
                                                }
                                            } else {
                                                this.mRequestModel.getDialogBuild().setSelectStatus(null);
                                                setTv(mTvHouseStatus, "全部");
                                                mRequestModel.setStatus(null);
                                                plateType = 0;
                                            }
                                        });

                            } else {
                                filtrateHouseStatus(selectMoreBeanList, isSingle);
                            }

                        });
            }
        } else {
            mLinearHouseStatus.setVisibility(View.GONE);

        }
    }

    /**
     * Keeps each bean unless its second upload value is "0", shown only when
     * CAN_LOOK_NORMALFUNCUST is "1", or "7", shown only with the write-off view permission.
     * Example: without that permission 删除 (value "7") is dropped. blockingGet only drains the
     * in-memory list inside the zip.
     */
    public void filtrateHouseStatus(List<FilterCommonBean> selectMoreBeanList, boolean isSingle) {
        Single.zip(Single.just(selectMoreBeanList),
                mCommonRepository.getCompSysParams(),
                (selectMoreBeans, sysParamInfoModelMap) ->
                        Observable.fromIterable(selectMoreBeans)
                                .filter(selectMoreBean -> {
                                    boolean allow = true;
                                    if ("0".equals(selectMoreBean.getUploadValue2())) {
                                        SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get("CAN_LOOK_NORMALFUNCUST");
                                        allow = sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());
                                    } else if ("7".equals(selectMoreBean.getUploadValue2())) {
                                        allow = mNormalOrgUtils.getPermissionUtils().hasViewWriteoffData();
                                    }
                                    return allow;
                                })
                                .toList()
                                .blockingGet())
                .subscribe(new DefaultDisposableSingleObserver<List<FilterCommonBean>>() {
                    @Override
                    public void onSuccess(List<FilterCommonBean> selectMoreBeans) {
                        super.onSuccess(selectMoreBeans);
                        selectMoreHouseStatusBeanList = selectMoreBeans;
                        houseStatusAdapter = new HouseListSelectMoreAdapter();
                        mRecyclerHouseStatus.setAdapter(houseStatusAdapter);
                        houseStatusAdapter.setData(selectMoreHouseStatusBeanList);

                        houseStatusAdapter.getOnClickSubject()
                                .subscribe(position -> {
                                    //单选
                                    if (isSingle) {
                                        //取消其他项的选中
                                        for (int i = 0; i < selectMoreHouseStatusBeanList.size(); i++) {
                                            // Other entries are unchecked and the clicked one
                                            // toggled, so clicking the checked entry unchecks it
                                            // and the section falls back to 全部 with status and
                                            // plate type cleared.
                                            if (position != i) {
                                                selectMoreHouseStatusBeanList.get(i).setChecked(false);
                                            }
                                        }
                                    }

                                    FilterCommonBean selectMoreBean = selectMoreHouseStatusBeanList.get(position);
                                    selectMoreBean.setChecked(!selectMoreBean.isChecked());
                                    houseStatusAdapter.notifyDataSetChanged();
                                    if (selectMoreBean.isChecked()) {
                                        mRequestModel.getDialogBuild().setSelectStatus(selectMoreBean);
                                        setTv(mTvHouseStatus, selectMoreBean.getName());
                                        // A track-type pick clears the plate type, and a plate
                                        // pick clears status, so the request carries one of the
                                        // two.
                                        if ("TRACK_TYPE".equals(selectMoreBean.getUploadValue1())) {
                                            mRequestModel.setStatus(selectMoreBean.getUploadValue2());
                                            mRequestModel.setPlateType(null);
                                            plateType = 0;
                                        } else if ("PLATE_TYPE".equals(selectMoreBean.getUploadValue1())) {
                                            mRequestModel.setStatus(null);
                                            mRequestModel.setPlateType(selectMoreBean.getUploadValue2());
                                            if ("1".equals(selectMoreBean.getUploadValue2()))
                                                plateType = 1;
                                            else if ("3".equals(selectMoreBean.getUploadValue2()))
                                                plateType = 3;
                                            else
                                                plateType = 0;
                                        } else {
                                            mRequestModel.getDialogBuild().setSelectStatus(null);
                                            setTv(mTvHouseStatus, "全部");
                                            mRequestModel.setStatus(null);
                                            mRequestModel.setPlateType(null);
                                            plateType = 0;
                                        }
                                    } else {
                                        mRequestModel.getDialogBuild().setSelectStatus(null);
                                        setTv(mTvHouseStatus, "全部");
                                        mRequestModel.setStatus(null);
                                        mRequestModel.setPlateType(null);
                                        plateType = 0;
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }




    /**
     * 上下架
     *
     * @param selectMoreBeanList
     * @param isSingle
     */
    public void filtrateHouseDishType(List<FilterCommonBean> selectMoreBeanList, boolean isSingle) {
        // Applies the same "0" and "7" rule as filtrateHouseStatus to the dish options before
        // wiring them to the section.
        Single.zip(Single.just(selectMoreBeanList), mCommonRepository.getCompSysParams(),
                (selectMoreBeans, sysParamInfoModelMap) -> Observable.fromIterable(selectMoreBeans)
                .filter(selectMoreBean -> {
                    boolean showType = true;
                    //屏蔽列表中的非功能客状态
                    if ("0".equals(selectMoreBean.getUploadValue2())) {
                        SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get("CAN_LOOK_NORMALFUNCUST");
                        showType = sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());
                        //屏蔽核销已拨款
                    } else if ("7".equals(selectMoreBean.getUploadValue2())) {
                        showType = mNormalOrgUtils.getPermissionUtils().hasViewWriteoffData();
                    }
                    return showType;
                }).toList().blockingGet()
        ).subscribe(new DefaultDisposableSingleObserver<List<FilterCommonBean>>() {
            @Override
            public void onSuccess(List<FilterCommonBean> selectMoreBeans) {
                super.onSuccess(selectMoreBeans);
                selectMoreHouseDishTypeBeanList = selectMoreBeans;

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

                    // The clicked entry stays checked in single mode, so the else branch is only
                    // reached when isSingle is false.
                    if (selectMoreBean.isChecked()) {
                        setTv(mTvDishType, selectMoreBean.getName());
                        if ("TRACK_TYPE".equals(selectMoreBean.getUploadValue1())) {
                            mRequestModel.setStatus(selectMoreBean.getUploadValue2());
                            mRequestModel.setPlateType(null);
                            plateType = 0;
                        } else if ("PLATE_TYPE".equals(selectMoreBean.getUploadValue1())) {
                            mRequestModel.setPlateType(selectMoreBean.getUploadValue2());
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
                        // As in the edition-2 handler, a plate choice resets the employee and
                        // reloads the scope under the new plateType.
                        resetEmployee();
                        initScope(false, false);
                    } else {
                        setTv(mTvDishType, "全部");
                        mRequestModel.setPlateType(null);
                        plateType = 0;
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    /**
     * 装修
     *
     * @param isSingle
     */
    private void initHouseFitment(boolean isSingle) {
        // Only dictionary values "1", "2", "3" and "6" are offered, each uploading its dictionary
        // value; "全部" with a null value goes at position 0.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_FITMENT").toObservable()
                .flatMap(Observable::fromIterable).filter(dicDefinitionModel -> "1".equals(
                dicDefinitionModel.getDicValue()) || "2".equals(dicDefinitionModel.getDicValue())
                || "3".equals(dicDefinitionModel.getDicValue()) || "6".equals(
                dicDefinitionModel.getDicValue())
        ).flatMap(dicDefinitionModel -> Observable.just(
                new FilterCommonBean(dicDefinitionModel.getDicCnMsg(), dicDefinitionModel.getDicValue()))).toList()
                .subscribe(
                        selectMoreBeans -> {
                            selectMoreHouseFitmentBeanList = selectMoreBeans;
                            selectMoreHouseFitmentBeanList.add(0, new FilterCommonBean("全部", null, true));
                            // checkedList is used only by the multi-select path.
                            final List<FilterCommonBean> checkedList = new ArrayList<>();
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
                                        mRequestModel.setFitment(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : selectMoreBean.getUploadValue1());
                                    } else {
                                        setTv(mTvHouseFitment, "全部");
                                        mRequestModel.setFitment(null);
                                    }
                                } else {
                                    // In multi mode the picked values are joined with "," for the
                                    // request and the names with spaces for the label: values 1
                                    // and 3 give fitment "1,3". initSearchData passes single mode,
                                    // which writes one value.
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
                                            stringBuffer.append(i == 0 ? checkedList.get(i).getName() : " " + checkedList.get(i).getName());
                                            strRequest.append(i == 0 ? checkedList.get(i).getUploadValue1() : "," + checkedList.get(i).getUploadValue1());
                                        }
                                        setTv(mTvHouseFitment, stringBuffer.toString());
                                        mRequestModel.setFitment(strRequest.toString());

                                    }
                                }
                            });

                        }

                );
    }

    /**
     * 朝向
     *
     * @param isSingle
     */
    private void initHouseOrientation(boolean isSingle) {
        // Every HOUSE_DIRECT row becomes an option behind a checked "全部" with a null value.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_DIRECT").toObservable()
                .flatMap(Observable::fromIterable).flatMap(dicDefinitionModel -> Observable.just(
                new FilterCommonBean(dicDefinitionModel.getDicCnMsg(), dicDefinitionModel.getDicValue()))).toList()
                .subscribe(
                        selectMoreBeans -> {
                            selectMoreHouseOrientationBeanList = selectMoreBeans;
                            selectMoreHouseOrientationBeanList.add(0, new FilterCommonBean("全部", null, true));
                            // Used only when isSingle is false, joining like the fitment section:
                            // values 2 and 4 give direct "2,4".
                            final List<FilterCommonBean> checkedList = new ArrayList<>();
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
                                if (isSingle) {
                                    if (selectMoreBean.isChecked()) {
                                        setTv(mTvHouseOrientation, selectMoreBean.getName());
                                        mRequestModel.setDirect(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : selectMoreBean.getUploadValue1());
                                    } else {
                                        setTv(mTvHouseOrientation, "全部");
                                        mRequestModel.setDirect(null);
                                    }
                                } else {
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
                                            stringBuffer.append(i == 0 ? checkedList.get(i).getName() : " " + checkedList.get(i).getName());
                                            strRequest.append(i == 0 ? checkedList.get(i).getUploadValue1() : "," + checkedList.get(i).getUploadValue1());
                                        }
                                        setTv(mTvHouseOrientation, stringBuffer.toString());
                                        mRequestModel.setDirect(strRequest.toString());

                                    }
                                }
                            });

                        }

                );
    }

    /**
     * The audit block is only hidden here; its list is not built, so the audit reset and set
     * methods skip the section through their null checks.
     */
    private void initHouseAudit(boolean isSingle) {
            mLinHouseAudit.setVisibility(View.GONE);


    }
    /**
     * 更新时间
     */
    private void initHouseTime(boolean isSingle) {
        String[] houseTimeArray;
        String[] houseTimeUpLoadArray;
        // fromType 1 uses the houseListTime arrays, any other value the houseTime arrays; both
        // pairs are matched by index.
        if (fromType == 1) {
            houseTimeArray = mContext.getResources().getStringArray(R.array.houseListTime);
            houseTimeUpLoadArray = mContext.getResources().getStringArray(R.array.houseListTimeUpLoad);
        } else {
            houseTimeArray = mContext.getResources().getStringArray(R.array.houseTime);
            houseTimeUpLoadArray = mContext.getResources().getStringArray(R.array.houseTimeUpLoad);
        }
        selectMoreHouseTimeBeanList = new ArrayList<>();
        for (int i = 0; i < houseTimeArray.length; i++) {

            // With no time in the request, index 0 starts checked. The entry named "半年内" starts
            // checked whenever the request has any time, and its name is put on the label; an
            // empty time replaces that label with "全部" below.
            if (TextUtils.isEmpty(mRequestModel.getTime()) && i == 0) {
                selectMoreHouseTimeBeanList.add(new FilterCommonBean(houseTimeArray[i], houseTimeUpLoadArray[i], true));
            } else if ("半年内".equals(houseTimeArray[i])) {
                selectMoreHouseTimeBeanList.add(new FilterCommonBean(houseTimeArray[i], houseTimeUpLoadArray[i], !TextUtils.isEmpty(mRequestModel.getTime())));
                setTv(mTvHouseTime, "半年内");

            } else {
                selectMoreHouseTimeBeanList.add(new FilterCommonBean(houseTimeArray[i], houseTimeUpLoadArray[i]));
            }
        }

        houseTimeAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseTime.setAdapter(houseTimeAdapter);
        houseTimeAdapter.setData(selectMoreHouseTimeBeanList);

        if (TextUtils.isEmpty(mRequestModel.getTime())) {
            setTv(mTvHouseTime, "全部");
        }
        houseTimeAdapter.getOnClickSubject().subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer position) throws Exception {
                if (isSingle) {
                    for (int i = 0; i < selectMoreHouseTimeBeanList.size(); i++) {
                        selectMoreHouseTimeBeanList.get(i).setChecked(position == i);
                    }
                }
                FilterCommonBean selectMoreBean = selectMoreHouseTimeBeanList.get(position);
                houseTimeAdapter.notifyDataSetChanged();
                if (selectMoreBean.isChecked()) {
                    setTv(mTvHouseTime, selectMoreBean.getName());
                    mRequestModel.setTime(selectMoreBean.getUploadValue1());
                } else {
                    setTv(mTvHouseTime, "全部");
                    mRequestModel.setTime(null);

                }

            }
        });
    }


    /**
     * 类型
     *
     * @param isSingle
     */
    private void initHouseType(boolean isSingle) {
        // Display and upload arrays are paired by index, and index 0 starts checked.
        String[] houseTypeArray = mContext.getResources().getStringArray(R.array.houseType);
        String[] houseTypeUpLoadArray = mContext.getResources().getStringArray(R.array.houseTypeUpLoad);
        selectMoreHouseTypeBeanList = new ArrayList<>();


        final List<String> checkedList = new ArrayList<>();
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
            // Single mode writes the room value; an empty upload value becomes null.
            if (isSingle) {
                if (selectMoreBean.isChecked()) {
                    setTv(mTvHouseType, selectMoreBean.getName());
                    mRequestModel.setRoom(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : selectMoreBean.getUploadValue1());
                } else {
                    setTv(mTvHouseType, "全部");
                    mRequestModel.setRoom(null);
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
     * 委托
     *
     * @param isSingle
     */
    private void initHouseEntrust(boolean isSingle) {
        // With selectNoEntrust the row is hidden and neither list nor adapter is built.
        // Direct-selling companies use their own arrays in full; others drop the last entry for
        // caseType 1. Example: a five-entry array gives four options for sale and five for any
        // other caseType.
        if (selectNoEntrust) {
            mRelaHouseEntrust.setVisibility(View.GONE);
        } else {

            String[] houseEntrustArray = mContext.getResources().getStringArray(mCompanyParameterUtils.isDirectSelling() ? R.array.houseSaleEntrustForFjd : R.array.houseSaleEntrust);
            String[] houseEntrustUpLoadArray = mContext.getResources().getStringArray(mCompanyParameterUtils.isDirectSelling() ? R.array.houseSaleEntrustUpLoadForFjd : R.array.houseSaleEntrustUpLoad);
            selectMoreHouseEntrustBeanList = new ArrayList<>();
            int l = 0;
            if (mCompanyParameterUtils.isDirectSelling()) {
                l = houseEntrustArray.length;
            } else {
                if (caseType == 1) {
                    l = houseEntrustArray.length - 1;
                } else {
                    l = houseEntrustArray.length;
                }
            }
            for (int i = 0; i < l; i++) {
                selectMoreHouseEntrustBeanList.add(new FilterCommonBean(houseEntrustArray[i], houseEntrustUpLoadArray[i], i == 0));
            }

            houseEntrustAdapter = new HouseListSelectMoreAdapter();
            mRecyclerHouseEntrust.setAdapter(houseEntrustAdapter);
            houseEntrustAdapter.setData(selectMoreHouseEntrustBeanList);
            houseEntrustAdapter.getOnClickSubject().subscribe(position -> {
                if (isSingle) {
                    for (int i = 0; i < selectMoreHouseEntrustBeanList.size(); i++) {
                        selectMoreHouseEntrustBeanList.get(i).setChecked(position == i);
                    }
                }
                FilterCommonBean selectMoreBean = selectMoreHouseEntrustBeanList.get(position);
                houseEntrustAdapter.notifyDataSetChanged();
                // The upload value goes to consign, with an empty value stored as null.
                if (selectMoreBean.isChecked()) {
                    setTv(mTvHouseEntrust, selectMoreBean.getName());
                    mRequestModel.setConsign(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : selectMoreBean.getUploadValue1());
                } else {
                    setTv(mTvHouseEntrust, "全部");
                    mRequestModel.setConsign(null);

                }
            });
        }
    }

    private void initRecyclerView() {
        // Every section uses a three-column grid with auto-measure, so each list takes its full
        // height inside the nested scroll view.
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

        GridLayoutManager houseStatusGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseStatusGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseStatusGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseAuditGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseAuditGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseAuditGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseTimeGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseTimeGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseTimeGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager leaseTypeGridLayoutManager = new GridLayoutManager(mContext, 3);
        leaseTypeGridLayoutManager.setSmoothScrollbarEnabled(true);
        leaseTypeGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager leaseDuGridLayoutManager = new GridLayoutManager(mContext, 3);
        leaseDuGridLayoutManager.setSmoothScrollbarEnabled(true);
        leaseDuGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager housePriceGridLayoutManager = new GridLayoutManager(mContext, 3);
        housePriceGridLayoutManager.setSmoothScrollbarEnabled(true);
        housePriceGridLayoutManager.setAutoMeasureEnabled(true);


        GridLayoutManager houseAreaGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseAreaGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseAreaGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseEntrustGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseEntrustGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseEntrustGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseDishTypeGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseDishTypeGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseDishTypeGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseHouseLevelLayoutManager = new GridLayoutManager(mContext, 3);
        houseHouseLevelLayoutManager.setSmoothScrollbarEnabled(true);
        houseHouseLevelLayoutManager.setAutoMeasureEnabled(true);

        mRecyclerHouseType.setLayoutManager(houseTypeGridLayoutManager);
        mRecyclerHouseFitment.setLayoutManager(houseFitmentGridLayoutManager);
        mRecyclerHouseOrientation.setLayoutManager(houseOrientationGridLayoutManager);
        mRecyclerHouseOther.setLayoutManager(houseOtherGridLayoutManager);
        mRecyclerHouseStatus.setLayoutManager(houseStatusGridLayoutManager);
        mRecyclerHouseTime.setLayoutManager(houseTimeGridLayoutManager);
        mRecyclerHouseAudit.setLayoutManager(houseAuditGridLayoutManager);
        mRecyclerViewLeaseType.setLayoutManager(leaseTypeGridLayoutManager);
        mRecyclerViewLeaseDueDay.setLayoutManager(leaseDuGridLayoutManager);
        mRecyclerHousePrice.setLayoutManager(housePriceGridLayoutManager);
        mRecyclerHouseArea.setLayoutManager(houseAreaGridLayoutManager);
        mRecyclerHouseEntrust.setLayoutManager(houseEntrustGridLayoutManager);
        mRecyclerDishType.setLayoutManager(houseDishTypeGridLayoutManager);
        mRecyclerHouseLevel.setLayoutManager(houseHouseLevelLayoutManager);
    }


    /**
     * Writes trueHouse; realAndCooperationData puts the stored value back on the switch in
     * setNowModel.
     */
    @OnCheckedChanged({R.id.switch_true_flag})
    void onSwitchTrueFlag(CompoundButton button, boolean choose) {
        mSwitchTrueFlag.setChecked(choose);
        if (mRequestModel != null) {
            mRequestModel.setTrueHouse(choose);
        }
    }

    /**
     * Writes cityShare, restored by realAndCooperationData.
     */
    @OnCheckedChanged(R.id.switch_cooperation)
    void onSwitchCooperatin(CompoundButton button, boolean choose) {
        mSwitchCooperation.setChecked(choose);
        if (mRequestModel != null) {
            mRequestModel.setCityShare(choose);
        }
    }

    /**
     * Toggles canShift and rewrites the scope to match. With canShift on, setScopeRequestValue
     * clears every scope field and writes none, since it only fills a field while canShift is off.
     * With canShift off the widest scope is written again.
     */
    @OnClick(R.id.rela_not_dept)
    void onRealNotDeptClick() {
        if (mRequestModel != null) {
            mRequestModel.setCanShift(!mRequestModel.isCanShift());
        }
        mSwitchNotDept.setChecked(mRequestModel.isCanShift());
        // New-organization companies rebuild the scope node from maxHousePermiss on every toggle,
        // dropping any narrower scope picked before.
        if(mCompanyParameterUtils.isNewOrganization()){
            mAddressBookListModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(maxHousePermiss);
            if (mRequestModel.isCanShift()) {
                if (houseListSelectScopeDialog != null && maxHousePermiss!=null) {
                    setScopeRequestValue("userId", mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                }
            } else {
                if(mAddressBookListModel!=null){
                    mNormalOrgUtils.getNewOrganizationRequestParams(mAddressBookListModel);
                    // Permission 6 is the self-only level, so the user's own id is written instead
                    // of the node.
                    if(6!=maxHousePermiss){
                        mRelaEmployee.setClickable(true);
                        setScopeRequestValue(mAddressBookListModel.getItemType(),mAddressBookListModel.getItemId());
                    }else{
                        setScopeRequestValue("userId", mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                    }
                }
            }
            // The employee label is then refreshed from the request through setUserData.
            if(mAddressBookListModel!=null) {
                setUserData("", mAddressBookListModel.getItemId(), mAddressBookListModel.getItemName());
            }
        }else{
            // Old organizations turn the shift on with the userShift key, or fall back to the
            // first real entry of the scope list, or to the user's own id when the list has one
            // entry.
            String upLoadKey;
            if (mRequestModel.isCanShift()) {
                upLoadKey = "userShift";
                if (houseListSelectScopeDialog != null) {
                    mAddressBookListModel = houseListSelectScopeDialog.getMaxAddressBookModel();
                }
                setScopeRequestValue("userId", mCompanyParameterUtils.getUserCorrelationModel().getUserId());
            } else {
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
                    upLoadKey = "userId";
                    setScopeRequestValue("userId", mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                }
            }
            // initTv relabels the scope and employee rows for the key just chosen.
            initTv(upLoadKey);
        }
    }
    @OnClick({R.id.tv_reset, R.id.tv_confirm, R.id.img_delete, R.id.linear_search_build, R.id.rela_scope, R.id.rela_employee, R.id.rela_subway, R.id.rela_house_use, R.id.rela_house_type
            , R.id.rela_house_region, R.id.rela_house_fitment, R.id.rela_house_orientation, R.id.rela_house_other, R.id.rela_house_status, R.id.rela_house_audit, R.id.rela_house_time,
            R.id.rela_house_lease_type, R.id.rela_house_lease_dueday, R.id.rela_house_price, R.id.rela_house_area, R.id.rela_house_entrust,R.id.rela_dish_type,R.id.rela_house_level})
    public void onViewClicked(View view) {
        // One handler for every clickable row: picker rows open their dialogs, grid sections
        // toggle open or closed, reset clears everything without the list defaults, and confirm
        // validates and delivers.
        switch (view.getId()) {
            case R.id.tv_reset:
                resetCondition(false);
                break;
            case R.id.img_delete:
                resetSearchBuild();
                break;
            case R.id.linear_search_build://搜索小区/电话等
                showSearchBuildOrPhoneDialog();
                break;
            case R.id.rela_scope://搜索范围
                showSearchScopeDialog();
                break;
            case R.id.rela_employee://搜索人员
                showSearchEmployeeDialog();
                break;
            case R.id.rela_subway://地铁
                showSubwayDialog();
                break;
            case R.id.rela_house_use://房屋年限
                showSelectUseAgeDialog();
                break;
            case R.id.rela_house_type://户型
                setHouseTypeRecyclerViewVisibility();
                break;
            case R.id.rela_house_region://区域
                showSelectRegionDialog();
                break;
            case R.id.rela_house_fitment://装修
                setHouseFitmentRecyclerViewVisibility();
                break;
            case R.id.rela_house_orientation://朝向
                setHouseOrientationRecyclerViewVisibility();
                break;
            case R.id.rela_house_other://其他
                setHouseOtherRecyclerViewVisibility();
                break;
            case R.id.rela_house_status://房源状态
                setHouseStatusRecyclerViewVisibility();
                break;
            case R.id.rela_house_audit://审核状态
                setHouseAuditRecyclerViewVisibility();
                break;
            case R.id.rela_house_time://录入时间
                setHouseTimeRecyclerViewVisibility();
                break;
            case R.id.rela_house_lease_type://出租类型
                setHouseLeaseTypeRecyclerViewVisibility();
                break;
            case R.id.rela_house_lease_dueday://出租到期
                setHouseLeaseDueDayRecyclerViewVisibility();
                break;
            case R.id.rela_house_price://售价/租金
                setHousePriceRecyclerViewVisibility();
                break;
            case R.id.rela_house_area://面积
                setHouseAreaRecyclerViewVisibility();
                break;
            case R.id.rela_house_entrust://委托
                setHouseEntrustRecyclerViewVisibility();
                break;
            case R.id.rela_dish_type://上下盘
                setHouseDishTypeRecyclerViewVisibility();
                break;
            case R.id.rela_house_level://房源等级
                setHouseLevelRecyclerViewVisibility();
                break;
            case R.id.tv_confirm://确定
                confirm();
                break;
            default:
                break;


        }
    }

    /**
     * Checks four ranges in order, total price, unit price, area and floor, and stops at the first
     * whose minimum is greater than its maximum, showing a toast and keeping the dialog open.
     * Example: min price 300 with max 200 shows "请输入正确价格". A range with either side empty passes.
     */
    private void confirm() {
        String maxPrice = mEditMaxPrice.getText().toString();
        String minPrice = mEditMinPrice.getText().toString();
        // endUnitPrice and startUnitPrice hold the area texts, while endPrice and statrPrice hold
        // the unit-price texts.
        String endUnitPrice = mEditMaxArea.getText().toString();
        String startUnitPrice = mEditMinArea.getText().toString();
        String endPrice = mEditEndUnitPrice.getText().toString();
        String statrPrice = mEditStartUnitPrice.getText().toString();
        String floor = mEditFloor.getText().toString();
        String floors = mEditFloors.getText().toString();

        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice) && Integer.valueOf(minPrice) > Integer.valueOf(maxPrice)) {
            ToastUtils.showToast(mContext, "请输入正确价格");
        }else if(!TextUtils.isEmpty(endPrice) && !TextUtils.isEmpty(statrPrice) && Integer.valueOf(statrPrice) > Integer.valueOf(endPrice)){
            ToastUtils.showToast(mContext, "请输入正确的单价");
        }else if (!TextUtils.isEmpty(startUnitPrice) && !TextUtils.isEmpty(endUnitPrice) && Integer.valueOf(startUnitPrice) > Integer.valueOf(endUnitPrice)) {
            ToastUtils.showToast(mContext, "请输入正确面积");
        }else if (!TextUtils.isEmpty(floor) && !TextUtils.isEmpty(floors) && Integer.valueOf(floor) > Integer.valueOf(floors)) {
            ToastUtils.showToast(mContext, "请输入正确楼层");
        } else {
            // Only the unit prices are written here; every other field was written while it was
            // edited.
            mRequestModel.setUnitPriceMax(endPrice);
            mRequestModel.setUnitPriceMin(statrPrice);
            // Without a listener nothing is delivered and the dialog stays open.
            if (onChooseListener != null) {
                onChooseListener.onChooseValue(mRequestModel);
                dismiss();
            }
        }
    }
    private void setCurAddressModel() {

        // -2 means no organization is set on the request
        int orgId = -2;
        // Picks the most specific organization id in the request, in the order grId, deptId,
        // regId, areaId, warId, compId (as 0), organizationId. Example: deptId 12 and regId 3 give
        // orgId 12.
        if (mRequestModel.getGrId() != null) {
            orgId = mRequestModel.getGrId();
        } else if (mRequestModel.getDeptId() != null) {
            orgId = mRequestModel.getDeptId();
        } else if (mRequestModel.getRegId() != null) {
            orgId = mRequestModel.getRegId();
        } else if (mRequestModel.getAreaId() != null) {
            orgId = mRequestModel.getAreaId();
        } else if (mRequestModel.getWarId() != null) {
            orgId = mRequestModel.getWarId();
        } else if (mRequestModel.getCompId() != null) {
            orgId = 0;
        } else if (mRequestModel.getOrganizationId() != null) {
            orgId = mRequestModel.getOrganizationId();
        }
        if (orgId != -2) {
            AddressBookListModel addressBookModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(orgId);
            // When the current node has id 0, the node just looked up is renamed "全部".
            if (mAddressBookListModel != null && mAddressBookListModel.getItemId() == 0) {
                addressBookModel.setItemName("全部");
            }
            // The current node is replaced only when the ids differ, so a node already in place
            // keeps its own name.
            if (mAddressBookListModel == null || mAddressBookListModel.getItemId() != addressBookModel.getItemId()) {
                mAddressBookListModel = addressBookModel;
            }
        }
        if (mAddressBookListModel != null) {
            setTv(mTvScope,mAddressBookListModel.getItemName(),!mRelaScope.isClickable());
        }
    }

    /**
     * 选择搜索类型
     */
    public void showSearchBuildOrPhoneDialog() {
        // The search dialog is made once; later clicks reopen it with the same listener.
        if (houseListSelectBuildOrPhoneDialog == null) {
            houseListSelectBuildOrPhoneDialog = new HouseListSelectBuildOrPhoneDialog(mContext, mHouseRepository, mMemberRepository, true, caseType, mCompanyParameterUtils, mCommonRepository);
            houseListSelectBuildOrPhoneDialog.show();
            houseListSelectBuildOrPhoneDialog.showSearchBtn();
            // Fuzzy and building searches only fill the request and wait for confirm. Phone,
            // system-number and house-number searches reset every filter first, because
            // resetCondition also clears the search keys, then set their own key and confirm at
            // once.
            houseListSelectBuildOrPhoneDialog.setOnSearchListener(new HouseListSelectBuildOrPhoneDialog.OnSearchListener() {
                @Override
                public void onFuzzySearch(String buildValue) {
                    //点击模糊查询
                    mRequestModel.setBuildName(buildValue);
                    mRequestModel.setPhone(null);
                    mRequestModel.setBuildId(null);
                    mTvSearchText.setText(buildValue);
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPhoneSearch(String phoneValue) {
                    //点击业主电话
                    resetCondition(false);
                    mRequestModel.setPhone(phoneValue);
                    mRequestModel.setBuildName(null);
                    mRequestModel.setBuildId(null);
                    mTvSearchText.setText(phoneValue);
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                    confirm();
                }

                @Override
                public void onSystemSerialSearch(String houseNoValue) {
                    //点击系统编号
                    resetCondition(false);
                    mRequestModel.setHouseNo(houseNoValue);
                    mRequestModel.setBuildName(null);
                    mRequestModel.setBuildId(null);
                    mTvSearchText.setText(houseNoValue);
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                    confirm();
                }

                @Override
                public void onSerialSearch(String serialValue) {
                    //点击房源编号
                    resetCondition(false);
                    mRequestModel.setInnerNo(serialValue);
                    mRequestModel.setBuildName(null);
                    mRequestModel.setBuildId(null);
                    mTvSearchText.setText(serialValue);
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                    confirm();
                }

                @Override
                public void onBuildSearch(BuildingModel dialogBuild) {
                    //点击搜索小区
                    mRequestModel.setPhone(null);
                    mRequestModel.setBuildName(null);
                    // A null building stores the id "0" and clears the search text.
                    mRequestModel.setBuildId(dialogBuild == null ? "0" : String.valueOf(dialogBuild.getBuildingId()));
                    mTvSearchText.setText(dialogBuild == null ? null : dialogBuild.getBuildingName());
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                }
            });
        } else {
            houseListSelectBuildOrPhoneDialog.show();
        }
        // Either placeholder text counts as no search, so the search dialog starts empty.
        if (mRequestModel != null) {
            if ("搜索编号、业主电话或楼盘".equals(mTvSearchText.getText().toString()) || "搜索小区、楼盘或业主电话".equals(mTvSearchText.getText().toString())) {
                houseListSelectBuildOrPhoneDialog.setTvSearch(null);
            } else {
                houseListSelectBuildOrPhoneDialog.setTvSearch(mTvSearchText.getText().toString());
            }
        }
    }

    /**
     * 选择范围
     */
    private void showSearchScopeDialog() {
        // No picker opens when the widest new-organization scope has an item type of 5 or more
        // (e.g. "6"), when the old-organization list has not loaded, or when scope clicks are off.
        boolean isOkForNewOrganization = !mCompanyParameterUtils.isNewOrganization() ? false :
                (mMaxScopeModel != null && Integer.parseInt(mMaxScopeModel.getItemType()) >= 5);

        boolean isOkForOldOrganization = mCompanyParameterUtils.isNewOrganization() ? false :
                (organizationalStructureBeanList == null);
        if (isOkForNewOrganization || isOkForOldOrganization || !hasScopeClickPermission) {
            return;
        }
        // The picker gets the current scope node and plateType, so it opens on the present choice.
        houseListSelectScopeDialog = HouseListSelectScopeDialog.newInstance(caseType, plateType, mAddressBookListModel, 2);
        houseListSelectScopeDialog.setOnCheckValueListener(addressBookListModel -> {
            mAddressBookListModel = addressBookListModel;
            mNormalOrgUtils.getNewOrganizationRequestParams(mAddressBookListModel);
            // A new scope turns the shift off, clears myKey and myPicture, writes the scope and
            // sets the employee back to "全部".
            if (mCompanyParameterUtils.isNewOrganization()) {
                setTv(mTvScope, addressBookListModel.getItemName(), mRelaScope.isClickable() ? false : true);
                setTv(mTvEmployee, "全部");
                mRequestModel.setCanShift(false);
                mSwitchNotDept.setChecked(mRequestModel.isCanShift());
                resetMyKeys();
                resetMyPicture();

                setScopeRequestValue(mAddressBookListModel.getItemType(), mAddressBookListModel.getItemId());
            } else {
                //如果是本司
                if (Objects.equals(addressBookListModel.getItemType(), "compId")) {
                    // For old organizations a company-wide choice (compId) is labelled "全部";
                    // choosing "本人" also labels the employee "本人".
                    setTv(mTvScope, "全部", !mRelaScope.isClickable());

                } else {
                    setTv(mTvScope, addressBookListModel.getItemName(), !mRelaScope.isClickable());
                }
                mRequestModel.setCanShift(false);
                mSwitchNotDept.setChecked(mRequestModel.isCanShift());
                resetMyKeys();
                resetMyPicture();
                String upLoadKey = addressBookListModel.getItemType();
                int upLoadValue = addressBookListModel.getItemId();

                setScopeRequestValue(upLoadKey, upLoadValue);
                if ("本人".equals(addressBookListModel.getItemName())) {
                    setTv(mTvEmployee, addressBookListModel.getItemName(), mRelaEmployee.isClickable() ? false : true);
                } else {
                    setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
                }
            }
        });
        // The cast needs the tracked current activity to be a FrameActivity.
        houseListSelectScopeDialog.show(((FrameActivity) App.getInstance().getAppLifecycleTracker().getmCurrentActivity())
                .getSupportFragmentManager(), this.getClass().getName());
    }

    /**
     * 选择人员
     */
    private void showSearchEmployeeDialog() {
        // New organizations list the staff of the chosen scope, or of the widest scope when none
        // is chosen, and do nothing before the permission has loaded. Old organizations use the
        // last written scope key.
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (mMaxScopeModel != null) {
                setSearchEmployeeData(mAddressBookListModel == null ? mMaxScopeModel.getItemType() : mAddressBookListModel.getItemType(),
                        mAddressBookListModel == null ? mMaxScopeModel.getItemId() : mAddressBookListModel.getItemId(), true, 0);
            }
        } else if (!TextUtils.isEmpty(cuurrentUpLoadKey)) {
            setSearchEmployeeData(cuurrentUpLoadKey, cuurrentUpLoadValue, true, 0);
        }
    }

    /**
     * 显示地铁对话框
     */
    private void showSubwayDialog() {
        if (subwayModelList != null) {
            // A new picker is made on each click, seeded with the current line and, when both ids
            // and beans are stored, the current stations.
            houseListSelectSubwayDialog = new HouseListSelectSubwayDialog(mContext, subwayModelList, mRequestModel);
            if (mRequestModel.getSubwayId() != null) {//如果原始值不为null，则setSubwayId
                houseListSelectSubwayDialog.setSubwayId(mRequestModel.getSubwayId());
                if (!TextUtils.isEmpty(mRequestModel.getStationIds())) {//如果原始站点id不为空，则setStationId
                    if (mRequestModel.getDialogBuild() != null && mRequestModel.getDialogBuild().getStationListBeans().size() > 0) {//如果原始站点实体不为null且长度不等于0，则使用它
                        houseListSelectSubwayDialog.setSelectStations(mRequestModel.getDialogBuild().getStationListBeans());
                    }
                }
            }
            // Station ids are joined with "|" and names with ",": stations 11 and 12 named A and B
            // give stationIds "11|12" and the label "A,B". Without stations only the line is
            // written, and a line id of 0 becomes null. The chosen stations are kept in the dialog
            // build so the picker and setSubwayData can restore them.
            houseListSelectSubwayDialog.setOnSelectSubway((subwayListBean, stationList) -> {
                if (stationList != null && stationList.size() > 0) {
                    List<Integer> stationIds = new ArrayList<>();
                    List<String> stationNames = new ArrayList<>();
                    for (SubwayStationModel.StationListBean stationListBean : stationList) {
                        stationIds.add(stationListBean.getStationId());
                        stationNames.add(stationListBean.getStationName());
                    }
                    String station_name = TextUtils.join(",", stationNames);
                    String station_ids = TextUtils.join("|", stationIds);
                    setTv(mTvSubway, station_name);
                    mRequestModel.setSubwayId(subwayListBean.getSwId());
                    mRequestModel.setStationIds(station_ids);
                    mRequestModel.getDialogBuild().setSubwayName(subwayListBean.getSwName());
                    mRequestModel.getDialogBuild().setStationName(station_name);
                } else {
                    setTv(mTvSubway, subwayListBean.getSwName());
                    mRequestModel.setSubwayId(subwayListBean.getSwId() == 0 ? null : Integer.valueOf(subwayListBean.getSwId()));
                    mRequestModel.setStationIds(null);
                    mRequestModel.getDialogBuild().setSubwayName(subwayListBean.getSwName());
                    mRequestModel.getDialogBuild().setStationName(null);
                }
                //地铁相关数据保留
                mRequestModel.getDialogBuild().setStationListBeans(stationList);
            });
            houseListSelectSubwayDialog.show();
        }
    }

    /**
     * 设置范围请求参数
     *
     * @param orgId
     * @param userId
     */
    private void setNewScopeRequestValue(int orgId, Integer userId) {
        // Unlike setScopeRequestValue, this leaves the other organization fields and
        // cuurrentUpLoadKey as they are.
        cuurrentUpLoadValue = orgId;
        mRequestModel.setOrganizationId(orgId);
        mRequestModel.setUserId(userId);
    }

    /**
     * 设置范围请求参数
     *
     * @param upLoadKey
     * @param upLoadValue
     */
    private void setScopeRequestValue(String upLoadKey, int upLoadValue) {
        // Clears all eight scope fields, then, only while canShift is off, writes the one field
        // named by the key after convertNewOrgTypeToOldType maps it. Example: ("deptId", 12)
        // leaves deptId 12 alone. compId ignores the value and uses the user's own company id,
        // userShift turns canShift on, and an unknown key leaves everything cleared. The key and
        // value are remembered in every case.
        cuurrentUpLoadKey = upLoadKey;
        cuurrentUpLoadValue = upLoadValue;
        mRequestModel.setAreaId(null);
        mRequestModel.setWarId(null);
        mRequestModel.setRegId(null);
        mRequestModel.setDeptId(null);
        mRequestModel.setGrId(null);
        mRequestModel.setUserId(null);
        mRequestModel.setOrganizationId(null);
        mRequestModel.setCompId(null);
        if (!mRequestModel.isCanShift()) {
            mRequestModel.setCanShift(false);
            switch (mNormalOrgUtils.convertNewOrgTypeToOldType(upLoadKey)) {
                case "warId":
                    mRequestModel.setWarId(upLoadValue);
                    break;
                case "regId"://区
                    mRequestModel.setRegId(upLoadValue);
                    break;
                case "areaId"://板块
                    mRequestModel.setAreaId(upLoadValue);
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
                case "userShift":
                    mRequestModel.setCanShift(true);
                    break;
                default:
            }
        }
    }

    /**
     * 重置筛选条件
     */
    public void resetCondition(boolean fromList) {
        // Resets with the company-choice flag off.
        resetCondition(fromList, false);
    }

    /**
     * 选择区域
     */
    private void showSelectRegionDialog() {
        // A new picker is made on each click, seeded with regionId and the stored section.
        if (regionModelList != null) {
            houseListSelectRegionDialog = new HouseListSelectRegionDialog(mContext, regionModelList);
            houseListSelectRegionDialog.setRegionId(regionId);
            if (mRequestModel.getSectionId() != null) {
                houseListSelectRegionDialog.setSectionId(mRequestModel.getSectionId());
            }
            houseListSelectRegionDialog.setOnSelectRegion(sectionModel -> {
                if (sectionModel != null) {
                    // A section named "全部" stands for the whole region: reg is set and sectionId
                    // cleared. A null section clears both.
                    if ("全部".equals(sectionModel.getSectionName())) {
                        setTv(mTvRegion, sectionModel.getRegionName());
                        mRequestModel.setReg(sectionModel.getRegionId());
                        mRequestModel.setSectionId(null);
                        mRequestModel.getDialogBuild().setRegionName(sectionModel.getRegionName());
                        mRequestModel.getDialogBuild().setSectionName(null);
                    } else {
                        setTv(mTvRegion, sectionModel.getRegionName() + "-" + sectionModel.getSectionName());
                        mRequestModel.setReg(sectionModel.getRegionId());
                        mRequestModel.setSectionId(sectionModel.getSectionId());
                        mRequestModel.getDialogBuild().setRegionName(sectionModel.getRegionName());
                        mRequestModel.getDialogBuild().setSectionName(sectionModel.getSectionName());
                    }
                } else {
                    setTv(mTvRegion, "全部");
                    mRequestModel.setReg(null);
                    mRequestModel.setSectionId(null);
                    mRequestModel.getDialogBuild().setRegionName(null);
                    mRequestModel.getDialogBuild().setSectionName(null);
                }
            });
            houseListSelectRegionDialog.show();
        }
    }

    /**
     * 选择用途
     */
    private void showSelectUseAgeDialog() {
        if (selectUseAgeFirstBeanList != null) {
            houseListSelectUseAgeDialog = new HouseListSelectUseAgeDialog(mContext, selectUseAgeFirstBeanList, mRequestModel.getUseage(), mRequestModel.getHouseType());
            // A second level named "全部" clears houseType but keeps the use; no second level stores
            // the use alone; no use clears both.
            houseListSelectUseAgeDialog.setOnSelectRegion((message, message2) -> {
                if (message != null) {
                    if (message2 != null) {
                        if ("全部".equals(message2.getDicCnMsg())) {
                            setTv(mTvUse, message.getDicCnMsg() + "-" + message2.getDicCnMsg());
                            mRequestModel.setUseage(message.getDicValue());
                            mRequestModel.setHouseType(null);
                            mRequestModel.getDialogBuild().setHouseUse(message.getDicCnMsg());
                            mRequestModel.getDialogBuild().setHouseUseType(message2.getDicCnMsg());
                        } else {
                            setTv(mTvUse, message.getDicCnMsg() + "-" + message2.getDicCnMsg());
                            mRequestModel.setUseage(message.getDicValue());
                            mRequestModel.setHouseType(message2.getDicValue());
                            mRequestModel.getDialogBuild().setHouseUse(message.getDicCnMsg());
                            mRequestModel.getDialogBuild().setHouseUseType(message2.getDicCnMsg());
                        }
                    } else {
                        setTv(mTvUse, message.getDicCnMsg());
                        mRequestModel.setUseage(message.getDicValue());
                        mRequestModel.setHouseType(null);
                        mRequestModel.getDialogBuild().setHouseUse(message.getDicCnMsg());
                        mRequestModel.getDialogBuild().setHouseUseType(null);
                    }
                } else {
                    setTv(mTvUse, "全部");
                    mRequestModel.setUseage(null);
                    mRequestModel.setHouseType(null);
                    mRequestModel.getDialogBuild().setHouseUse(null);
                    mRequestModel.getDialogBuild().setHouseUseType(null);
                }
            });
            houseListSelectUseAgeDialog.show();
        }
    }

    /**
     * Returns every section to its default and writes the defaults into the request, reloading the
     * scope with scopeCode applied. The dialog build is replaced near the end, dropping what the
     * reset methods wrote into the old one; with isHongtu() the new build already lists "有委托书".
     * fromList true applies the list defaults, otherwise status, time and audit are cleared.
     */
    public void resetCondition(boolean fromList, boolean isFromChooseCompany) {
        mAddressBookListModel = null;
        resetHouseLevel();
        resetDishType();
        // The search keys are cleared before initScope so its callback finds no search text to
        // show.
        resetSearchBuild();
        resetRegion();
        resetSubway();
        initScope(true, isFromChooseCompany);
        resetUse();
        resetHouseType();
        resetHousePrice();
        resetHouseArea();
        resetOrientation();
        resetFitment();
        resetOther();
        resetFloor();
        resetBuildingBlock();
        resetEntrust();
        resetShift();
        resetEmployee();
        resetHouseLeaseType();
        resetHouseLeaseDueDay();
        if (!hideEmployee) {
            // The employee's query role goes back to ACCENDANT unless the employee row is hidden.
            mRequestModel.setQueryRoleType(QueryRoleType.ACCENDANT.getQueryRoleType());
        }

        HouseMoreDialogBuildModel model = new HouseMoreDialogBuildModel();
        if (mCompanyParameterUtils.isHongtu()) {
            List<FilterCommonBean> beans = new ArrayList<>();
            FilterCommonBean bean = new FilterCommonBean("有委托书", "hasConsign", true);
            beans.add(bean);
            model.setOtherCheckList(beans);
        }

        mRequestModel.setDialogBuild(model);
        if (fromList) {//房源列表
            if (!isShowMine) {//非我的房源
                // Non-mine lists reset time to an empty string and mine lists to null; both leave
                // every time entry unchecked below.
                mRequestModel.setTime("");
            } else {//我的房源
                mRequestModel.setTime(null);
            }
            // Status "1" makes the status loop check 有效 and record it as the selected status.
            mRequestModel.setStatus("1");
            if (selectMoreHouseTimeBeanList != null) {
                for (FilterCommonBean commonBean : selectMoreHouseTimeBeanList) {
                    if (!TextUtils.isEmpty(mRequestModel.getTime()) && mRequestModel.getTime().equals(commonBean.getUploadValue1())) {
                        commonBean.setChecked(true);
                    } else {
                        commonBean.setChecked(false);
                    }
                }
                houseTimeAdapter.setData(selectMoreHouseTimeBeanList);
            }

            if (selectMoreHouseAuditBeanList != null) {
                for (FilterCommonBean commonBean : selectMoreHouseAuditBeanList) {
                    if (mRequestModel.getHouseVerify() != null && mRequestModel.getHouseVerify().equals(commonBean.getUploadValue1())) {
                        commonBean.setChecked(true);
                    } else {
                        commonBean.setChecked(false);
                    }
                }

                houseAuditAdapter.setData(selectMoreHouseAuditBeanList);
            }

            if (selectMoreHouseStatusBeanList != null) {
                for (FilterCommonBean commonBean : selectMoreHouseStatusBeanList) {
                    if (TextUtils.equals(mRequestModel.getStatus(), commonBean.getUploadValue2())) {
                        commonBean.setChecked(true);
                        mRequestModel.getDialogBuild().setSelectStatus(commonBean);
                    } else {
                        commonBean.setChecked(false);
                    }
                }
                houseStatusAdapter.setData(selectMoreHouseStatusBeanList);
            }
        } else {
            resetStatus();
            resetHouseTime();
            resetHouseAudit();
        }
    }

    /**
     * Like resetCondition, but the house level and lease sections keep their values, the scope
     * reloads through resetScope, and the dialog build is replaced before time and audit are
     * reset. With fromList the status becomes "1", otherwise status is cleared.
     */
    public void resetConditionForMine(boolean fromList) {
        mAddressBookListModel = null;
        resetDishType();
        resetSearchBuild();
        resetRegion();
        resetSubway();
        resetScope();
        resetUse();
        resetHouseType();
        resetHousePrice();
        resetHouseArea();
        resetOrientation();
        resetFitment();
        resetOther();
        resetFloor();
        resetBuildingBlock();
        resetEntrust();
        resetShift();
        resetEmployee();
        mRequestModel.setDialogBuild(new HouseMoreDialogBuildModel());
        resetHouseTime();
        resetHouseAudit();
        if (fromList) {//房源列表
            mRequestModel.setStatus("1");
            if (selectMoreHouseStatusBeanList != null) {
                for (FilterCommonBean commonBean : selectMoreHouseStatusBeanList) {
                    if (mRequestModel.getStatus().equals(commonBean.getUploadValue2())) {
                        commonBean.setChecked(true);
                        mRequestModel.getDialogBuild().setSelectStatus(commonBean);
                    } else {
                        commonBean.setChecked(false);
                    }
                }
                houseStatusAdapter.setData(selectMoreHouseStatusBeanList);
            }
        } else {
            resetStatus();
        }
    }

    /**
     * Not-activated and elite users keep their own id with a grey "本人"; everyone else goes back to
     * "全部" with no user id.
     */
    private void resetEmployee() {
        if (isNotActivate || mCompanyParameterUtils.isElite()) {
            setTv(mTvEmployee, "本人", true);//因为是默认本人 就设置选中了
        } else {
            setTv(mTvEmployee, "全部", !mRelaEmployee.isClickable());
        }
        if (mRequestModel != null) {
            if (!(isNotActivate || mCompanyParameterUtils.isElite())) {
                mRequestModel.setUserId(null);
            }

        }
    }

    /**
     * 重置放盘信息
     */
    private void resetShift() {
        mRequestModel.setCanShift(false);
    }

    /**
     * Clears every search key and restores the search icon and the "搜索编号、业主电话或楼盘" placeholder.
     */
    private void resetSearchBuild() {
        mRequestModel.setBuildName(null);
        mRequestModel.setBuildId(null);
        mRequestModel.setPhone(null);
        mTvSearchText.setText(null);
        mRequestModel.setInnerNo(null);
        mRequestModel.setHouseNo(null);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_house_list_search);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        mTvSearchText.setCompoundDrawables(drawable, null, null, null);
        mTvSearchText.setText("搜索编号、业主电话或楼盘");
        mImgDelete.setVisibility(View.GONE);
    }

    /**
     * Clears all three building boxes and their fields; the boxes have no muted watcher, so their
     * handlers also store null.
     */
    private void resetBuildingBlock() {
        mEditHouseRidgepole.setText("");
        mEditHouseElement.setText("");
        mEditHouseNumber.setText("");
        mRequestModel.setNum(null);
        mRequestModel.setUnit(null);
        mRequestModel.setRoof(null);
    }

    /**
     * The floor watchers fire on these setText calls and already store null; the explicit nulls
     * follow.
     */
    private void resetFloor() {
        mEditFloor.setText("");
        mEditFloors.setText("");
        mRequestModel.setFloor1(null);
        mRequestModel.setFloor2(null);
    }

    /**
     * Reloads the scope with scopeCode applied, the same way resetCondition does.
     */
    private void resetScope() {
        initScope(true, false);
    }

    /**
     * Region, subway and use reset only once their picker exists; before that the request fields
     * stay as they are.
     */
    private void resetRegion() {
        if (houseListSelectRegionDialog != null) {
            houseListSelectRegionDialog.setDefaultValue();
            setTv(mTvRegion, "全部");
            mRequestModel.setReg(null);
            mRequestModel.setSectionId(null);
        }
    }

    private void resetSubway() {
        if (houseListSelectSubwayDialog != null) {
            houseListSelectSubwayDialog.setDefaultValue();
            setTv(mTvSubway, "全部");
            mRequestModel.setSubwayId(null);
            mRequestModel.setStationIds(null);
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

    /**
     * isHongtu() puts a new "有委托书" bean in otherCheckedList; the on-screen bean with that name is
     * checked by name below.
     */
    private void resetOther() {
        if (otherCheckedList != null) {
            otherCheckedList.clear();
            if (mCompanyParameterUtils.isHongtu()) {
                otherCheckedList.add(new FilterCommonBean("有委托书", "hasConsign", true));
            }
        }

        mRequestModel.getDialogBuild().setOtherCheckList(otherCheckedList);

        if (selectMoreHouseOtherBeanList != null) {
            if (mCompanyParameterUtils.isHongtu()) {
                for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                    FilterCommonBean filterCommonBean = selectMoreHouseOtherBeanList.get(i);
                    if (filterCommonBean.getName().equals("有委托书")) {
                        filterCommonBean.setChecked(true);
                    } else {
                        filterCommonBean.setChecked(false);
                    }
                }
            } else {
                for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                    selectMoreHouseOtherBeanList.get(i).setChecked(i == 0);
                }
            }

            houseOtherAdapter.setData(selectMoreHouseOtherBeanList);
            if (mCompanyParameterUtils.isHongtu()) {
                setTv(mTvHouseOther, "有委托书");
            } else {
                setTv(mTvHouseOther, "不限");
            }
            // The fields are cleared here rather than rebuilt from otherCheckedList, except
            // hasConsign, which follows isHongtu().
            mRequestModel.setHasKey("");
            mRequestModel.setHouseExplrth("");
            mRequestModel.setHouseStreet("");
            mRequestModel.setHasVideo(false);
            mRequestModel.setHasVr(false);
            if (mCompanyParameterUtils.isHongtu()) {
                mRequestModel.setHasConsign(true);
            } else {
                mRequestModel.setHasConsign(false);
            }
            mRequestModel.setPostpone("");
            mRequestModel.setHasPicture("");
            mRequestModel.setRentable("");
            mRequestModel.setSaleable("");
        }
    }

    /**
     * Skipped entirely when the entrust section was never built.
     */
    private void resetEntrust() {
        if (!selectNoEntrust) {
            if (selectMoreHouseEntrustBeanList != null) {
                for (int i = 0; i < selectMoreHouseEntrustBeanList.size(); i++) {
                    selectMoreHouseEntrustBeanList.get(i).setChecked(i == 0);
                }
                houseEntrustAdapter.notifyDataSetChanged();
                setTv(mTvHouseEntrust, "全部");
                mRequestModel.setConsign(null);
            }
        }
    }

    /**
     * Skipped when houses are chosen for an entrust, so status keeps its value in that mode.
     */
    private void resetStatus() {
        if (!isEntrustChooseHouse) {
            if (selectMoreHouseStatusBeanList != null) {
                for (int i = 0; i < selectMoreHouseStatusBeanList.size(); i++) {
                    selectMoreHouseStatusBeanList.get(i).setChecked(i == 0);
                }
                houseStatusAdapter.notifyDataSetChanged();
                setTv(mTvHouseStatus, "全部");
                mRequestModel.setStatus(null);
            }
        }
    }

    /**
     * houseLevel becomes "", the same value the "全部" level uploads.
     */
    private void resetHouseLevel() {
        if (Lists.notEmpty(selectMoreHouseLevelBeanList)) {
            for (int i = 0; i < selectMoreHouseLevelBeanList.size(); i++) {
                selectMoreHouseLevelBeanList.get(i).setChecked(i == 0);
            }
            houseLevelAdapter.notifyDataSetChanged();
            setTv(mTvHouseLevel, "全部");
            mRequestModel.setHouseLevel("");
        }
    }

    /**
     * plateType returns to 0 with the plate type, so a later scope load uses the default plate.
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
     * Fitment is set to null, matching the "全部" entry's null value.
     */
    private void resetFitment() {
        if (selectMoreHouseFitmentBeanList != null) {
            for (int i = 0; i < selectMoreHouseFitmentBeanList.size(); i++) {
                selectMoreHouseFitmentBeanList.get(i).setChecked(i == 0);
            }
            houseFitmentAdapter.notifyDataSetChanged();
            setTv(mTvHouseFitment, "全部");
            mRequestModel.setFitment(null);
        }
    }

    /**
     * Orientation is set to null, matching the "全部" entry's null value.
     */
    private void resetOrientation() {
        if (selectMoreHouseOrientationBeanList != null) {
            for (int i = 0; i < selectMoreHouseOrientationBeanList.size(); i++) {
                selectMoreHouseOrientationBeanList.get(i).setChecked(i == 0);
            }
            houseOrientationAdapter.notifyDataSetChanged();
            setTv(mTvHouseOrientation, "全部");
            mRequestModel.setDirect(null);
        }
    }

    /**
     * Unlike the fromList branch of resetCondition, this checks index 0 and sets time to null.
     */
    private void resetHouseTime() {
        if (selectMoreHouseTimeBeanList != null) {
            for (int i = 0; i < selectMoreHouseTimeBeanList.size(); i++) {
                selectMoreHouseTimeBeanList.get(i).setChecked(i == 0);
            }
            houseTimeAdapter.notifyDataSetChanged();
            setTv(mTvHouseTime, "全部");
            mRequestModel.setTime(null);
        }
    }

    /**
     * Does nothing while the audit list is null, which is the case after initHouseAudit.
     */
    private void resetHouseAudit() {
        if (selectMoreHouseAuditBeanList != null) {
            for (int i = 0; i < selectMoreHouseAuditBeanList.size(); i++) {
                selectMoreHouseAuditBeanList.get(i).setChecked(i == 0);
            }
            houseAuditAdapter.notifyDataSetChanged();
            setTv(mTvHouseAudit, "全部");
            mRequestModel.setHouseVerify(null);
        }
    }


    /**
     * Does nothing for caseTypes other than 2, since the list was never built.
     */
    private void resetHouseLeaseType() {
        if (selectMoreHouseLeaseTypeBeanList != null) {
            for (int i = 0; i < selectMoreHouseLeaseTypeBeanList.size(); i++) {
                selectMoreHouseLeaseTypeBeanList.get(i).setChecked(i == 0);
            }
            houseLeaseTypeAdapter.notifyDataSetChanged();
            setTv(tvLeaseType, "全部");
            mRequestModel.setLeaseRoomType(null);
        }
    }

    /**
     * Clears dueDay without touching the status section that picking a due date had reset.
     */
    private void resetHouseLeaseDueDay() {
        if (selectMoreHouseLeaseDueDayBeanList != null) {
            for (int i = 0; i < selectMoreHouseLeaseDueDayBeanList.size(); i++) {
                selectMoreHouseLeaseDueDayBeanList.get(i).setChecked(i == 0);
            }
            houseLeaseDueDayAdapter.notifyDataSetChanged();
            setTv(tvLeaseDueDay, "全部");
            mRequestModel.setDueDay(null);
        }
    }

    /**
     * Empties the custom fields with the watcher muted, rechecks "全部", and clears both totals
     * last.
     */
    private void resetHousePrice() {
        //自定义选择
        resetCustomPrice();
        //下拉框选择
        resetSelectPrice();
        mRequestModel.setTotalPrice1(null);
        mRequestModel.setTotalPrice2(null);
    }

    /**
     * Also called from the price watchers, so it touches only the band checks and label, never the
     * totals.
     */
    private void resetSelectPrice() {
        if (selectMoreHousePriceBeanList != null) {
            for (int i = 0; i < selectMoreHousePriceBeanList.size(); i++) {
                selectMoreHousePriceBeanList.get(i).setChecked(i == 0);
            }
            housePriceAdapter.notifyDataSetChanged();
            setTv(mTvHousePrice, "全部");
        }
    }

    /**
     * The flag mutes the watchers during setText; without it each cleared field would run the
     * watcher, resetting bands and writing totals. The unit-price fields are cleared here too.
     */
    private void resetCustomPrice() {
        isNeedPriceTextChanged = false;
        mEditMinPrice.setText("");
        mEditMaxPrice.setText("");
        mEditEndUnitPrice.setText("");
        mEditStartUnitPrice.setText("");
        isNeedPriceTextChanged = true;
    }

    /**
     * Same order as resetHousePrice: muted custom fields, band recheck, then both area bounds
     * cleared.
     */
    private void resetHouseArea() {
        //自定义选择
        resetCustomArea();
        //下拉框选择
        resetSelectArea();

        mRequestModel.setArea1(null);
        mRequestModel.setArea2(null);
    }

    /**
     * Also called from the area watchers, so it only rechecks "全部" and relabels.
     */
    private void resetSelectArea() {
        if (selectMoreHouseAreaBeanList != null) {
            for (int i = 0; i < selectMoreHouseAreaBeanList.size(); i++) {
                selectMoreHouseAreaBeanList.get(i).setChecked(i == 0);
            }
            houseAreaAdapter.notifyDataSetChanged();
            setTv(mTvHouseArea, "全部");
        }
    }

    /**
     * Same muting as resetCustomPrice, for the two area fields.
     */
    private void resetCustomArea() {
        isNeedAreaTextChanged = false;
        mEditMinArea.setText("");
        mEditMaxArea.setText("");
        isNeedAreaTextChanged = true;
    }

    /**
     * Rechecks index 0 and clears room; index 0 of the type arrays is the unfiltered entry shown
     * at start.
     */
    private void resetHouseType() {
        if (selectMoreHouseTypeBeanList != null) {
            for (int i = 0; i < selectMoreHouseTypeBeanList.size(); i++) {
                selectMoreHouseTypeBeanList.get(i).setChecked(i == 0);
            }
            houseTypeAdapter.notifyDataSetChanged();
            setTv(mTvHouseType, "全部");
            mRequestModel.setRoom(null);
        }
    }

    /**
     * 我的房源有钥匙
     */
    public void resetMyKeys() {
        // Cleared whenever the scope or the employee changes.
        mRequestModel.setMyKey(null);
    }


    /**
     * Cleared together with myKey whenever the scope or the employee changes.
     */
    public void resetMyPicture() {
        mRequestModel.setMyPicture(null);
    }
    /**
     *修改租赁方式的状态，展开和隐藏
     * */
    private void setHouseLeaseTypeRecyclerViewVisibility() {
        // The flag starts true, so the first click hides the grid; the arrow shows icon_pack_up
        // while expanded and icon_expand while collapsed.
        mRecyclerViewLeaseType.setVisibility(houseLeaseTypeIsExtend ? View.GONE : View.VISIBLE);
        houseLeaseTypeIsExtend = !houseLeaseTypeIsExtend;
        tvLeaseType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), houseLeaseTypeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    /**
     *修改租期的状态，展开和隐藏
     * */
    private void setHouseLeaseDueDayRecyclerViewVisibility() {
        // Same toggle pattern for the due-day grid.
        mRecyclerViewLeaseDueDay.setVisibility(houseLeaseDueDayIsExtend ? View.GONE : View.VISIBLE);
        houseLeaseDueDayIsExtend = !houseLeaseDueDayIsExtend;
        tvLeaseDueDay.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), houseLeaseDueDayIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    /**
     * The audit grid toggles even though initHouseAudit hides its whole block.
     */
    private void setHouseAuditRecyclerViewVisibility() {
        mRecyclerHouseAudit.setVisibility(houseAuditIsExtend ? View.GONE : View.VISIBLE);
        houseAuditIsExtend = !houseAuditIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseAuditIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseAudit.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseTimeRecyclerViewVisibility() {
        mRecyclerHouseTime.setVisibility(houseTimeIsExtend ? View.GONE : View.VISIBLE);
        houseTimeIsExtend = !houseTimeIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseTimeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    /**
     * The price toggle also hides the custom min and max row with the bands.
     */
    private void setHousePriceRecyclerViewVisibility() {
        mRecyclerHousePrice.setVisibility(housePriceIsExtend ? View.GONE : View.VISIBLE);
        mLinearCustomPrice.setVisibility(housePriceIsExtend ? View.GONE : View.VISIBLE);
        housePriceIsExtend = !housePriceIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                housePriceIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHousePrice.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    /**
     * The area toggle also hides the custom area row with the bands.
     */
    private void setHouseAreaRecyclerViewVisibility() {
        mRecyclerHouseArea.setVisibility(houseAreaIsExtend ? View.GONE : View.VISIBLE);
        mLinearCustomArea.setVisibility(houseAreaIsExtend ? View.GONE : View.VISIBLE);
        houseAreaIsExtend = !houseAreaIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseAreaIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseArea.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseStatusRecyclerViewVisibility() {
        mRecyclerHouseStatus.setVisibility(houseStatusIsExtend ? View.GONE : View.VISIBLE);
        houseStatusIsExtend = !houseStatusIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseStatusIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseOtherRecyclerViewVisibility() {
        mRecyclerHouseOther.setVisibility(houseOtherIsExtend ? View.GONE : View.VISIBLE);
        houseOtherIsExtend = !houseOtherIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseOtherIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseOther.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseFitmentRecyclerViewVisibility() {
        mRecyclerHouseFitment.setVisibility(houseFitmentIsExtend ? View.GONE : View.VISIBLE);
        houseFitmentIsExtend = !houseFitmentIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseFitmentIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseFitment.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseOrientationRecyclerViewVisibility() {
        mRecyclerHouseOrientation.setVisibility(houseOrientationIsExtend ? View.GONE : View.VISIBLE);
        houseOrientationIsExtend = !houseOrientationIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseOrientationIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseOrientation.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseTypeRecyclerViewVisibility() {
        mRecyclerHouseType.setVisibility(houseTypeIsExtend ? View.GONE : View.VISIBLE);
        houseTypeIsExtend = !houseTypeIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseTypeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseEntrustRecyclerViewVisibility() {
        mRecyclerHouseEntrust.setVisibility(houseEntrustIsExtend ? View.GONE : View.VISIBLE);
        houseEntrustIsExtend = !houseEntrustIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseEntrustIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseEntrust.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseDishTypeRecyclerViewVisibility() {
        mRecyclerDishType.setVisibility(houseDishTypeIsExtend ? View.GONE : View.VISIBLE);
        houseDishTypeIsExtend = !houseDishTypeIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseDishTypeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvDishType.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseLevelRecyclerViewVisibility() {
        mRecyclerHouseLevel.setVisibility(houseLevelIsExtend ? View.GONE : View.VISIBLE);
        houseLevelIsExtend = !houseLevelIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseLevelIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseLevel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    /**
     * Receives the edited request on confirm; without it confirm never dismisses.
     */
    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    /**
     * Read in onCreate and by resetStatus, so set it before show.
     */
    public void setIsEntrustChooseHouse(boolean isEntrustChooseHouse) {
        this.isEntrustChooseHouse = isEntrustChooseHouse;
    }

    /**
     * 设置权限后选中当前的权限值
     */
    public void setMyHouse(boolean isMyHouse) {
        // New organizations need maxHousePermiss, so nothing happens before the permission call
        // succeeds. isMyHouse, and permission 6 even without it, write the user's own id;
        // otherwise the whole scope node is written and the employee set to "全部".
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (maxHousePermiss != null) {
               if (isMyHouse) {
                    String areaName = mAddressBookListModel.getItemName();
                    setTv(mTvScope, areaName, !mRelaScope.isClickable());
                    setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                    setScopeRequestValue("userId", mNormalOrgUtils.getSelfId());
                } else if (6 == maxHousePermiss) {
                    String areaName = mAddressBookListModel.getItemName();
                    setTv(mTvScope, areaName, !mRelaScope.isClickable());
                    setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                    setScopeRequestValue("userId", mNormalOrgUtils.getSelfId());
                } else {
                    setScopeRequestValue(mAddressBookListModel.getItemType(), mAddressBookListModel.getItemId());
                    cuurrentUpLoadValue = mAddressBookListModel.getItemId();
                    String areaName = mAddressBookListModel.getItemName();
                    setTv(mTvScope, areaName, !mRelaScope.isClickable());

                    setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
                }
            }
        } else {
            // Old organizations: true checks the first userId entry, unchecking the entries before
            // it, and writes it; nothing happens while the list is null.
            if (isMyHouse) {
                if (organizationalStructureBeanList == null) {
                    return;
                }
                for (OrganizationalStructureBean itemModel : organizationalStructureBeanList) {
                    itemModel.setChecked(false);
                    if (!"userId".equals(itemModel.getUpLoadKey())) {
                        continue;
                    }
                    itemModel.setChecked(true);
                    // The scope label shows the first real entry, index 1 after a userShift
                    // marker.
                    if (organizationalStructureBeanList.size() > 1) {
                        if (Objects.equals(organizationalStructureBeanList.get(0).getUpLoadKey(), "userShift")) {
                            setTv(mTvScope, organizationalStructureBeanList.get(1).getName(), !mRelaScope.isClickable());
                        } else {
                            setTv(mTvScope, organizationalStructureBeanList.get(0).getName(), !mRelaScope.isClickable());
                        }
                    }

                    if ("本人".equals(itemModel.getName())) {
                        setTv(mTvEmployee, itemModel.getName(), mRelaEmployee.isClickable() ? false : true);
                    } else {
                        setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
                    }
                    setScopeRequestValue(itemModel.getUpLoadKey(), itemModel.getUpLoadValue());
                    break;
                }
            } else {
                // false checks the first real entry and unchecks the rest, labelling the employee
                // "本人" when that entry is the user's own id.
                for (int i = 0; organizationalStructureBeanList != null && i < organizationalStructureBeanList.size(); i++) {
                    OrganizationalStructureBean itemModel = organizationalStructureBeanList.get(i);
                    // Index of the first real scope: 1 when entry 0 is the userShift marker, else
                    // 0.
                    if (i == (organizationalStructureBeanList.get(0).getUpLoadKey().equals("userShift") ? 1 : 0)) {
                        itemModel.setChecked(true);
                        setTv(mTvScope, itemModel.getName(), !mRelaScope.isClickable());
                        if (Objects.equals(itemModel.getUpLoadKey(), "userId")) {
                            if (itemModel.getUpLoadValue() == mCompanyParameterUtils.getUserCorrelationModel().getUserId()) {
                                setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                            } else {
                                setTv(mTvEmployee, itemModel.getName(), !mRelaEmployee.isClickable());
                            }
                        } else {
                            setTv(mTvEmployee, "全部", !mRelaEmployee.isClickable());
                        }
                        setScopeRequestValue(itemModel.getUpLoadKey(), itemModel.getUpLoadValue());
                    } else {
                        itemModel.setChecked(false);
                    }

                }
            }
        }
    }

    /**
     * Returns this dialog's own request copy, the same object the listener receives.
     */
    public HouseListRequestBody getmRequestModel() {
        return mRequestModel;
    }

    /**
     * Read whenever initScope runs with isSetMyHouse true, including during resets.
     */
    public void setScopeCode(int scopeCode) {
        this.scopeCode = scopeCode;
    }

    /**
     * Read in onCreate, so set it before show.
     */
    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /**
     * Read by the old-organization branch of initScope whenever the scope reloads.
     */
    public void setCanClickScope(boolean canClickScope) {
        this.canClickScope = canClickScope;
    }

    /**
     * Read in onCreate, so call it before show.
     */
    public void hideHasKey() {
        this.hideHasKey = true;
    }


    /**
     * Set before show: selfe drops the house-survey options, isEntrust hides the entrust section,
     * fromSale trims the status list.
     */
    public void setLimitValue(boolean selfe, boolean isEntrust, boolean fromSale) {
        this.selecNoFunkan = selfe;
        this.selectNoEntrust = isEntrust;
        this.fromSign = fromSale;
    }

    /**
     * Forces the status section even for entrust choice or hideStatus; read in onCreate.
     */
    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * Uses the normal colours, never the grey one.
     */
    final void setTv(TextView tv, String content) {
        setTv(tv, content, false);
    }

    private void setTv(TextView tv, String content, boolean isWork) {
        // For the employee label a role prefix is added when the request has a query role and the
        // text is not "全部": e.g. ENTRUST_USER shows "委托人：<name>", or "普通委托人：<name>" when
        // OPEN_HOUSE_CONSIGN_GENERAL is "1".
        if (tv == mTvEmployee) {
            if (!TextUtils.isEmpty(mRequestModel.getQueryRoleType()) && !"全部".equals(content)) {
                //委托人 修改下展示的名字
                QueryRoleType queryRoleType = QueryRoleType.getCheckQueryRoleModel(mRequestModel.getQueryRoleType());
                boolean openHouseConsignGeneral = "1".equals(mNormalOrgUtils.getPlatformSysparamValue("OPEN_HOUSE_CONSIGN_GENERAL"));
                if (queryRoleType != null) {
                    if (QueryRoleType.ENTRUST_USER.getQueryRoleType().equals(queryRoleType.getQueryRoleType())) {
                        if (openHouseConsignGeneral){
                            queryRoleType.setName("普通委托人");
                        }else{
                            queryRoleType.setName("委托人");
                        }
                    }
                    content = String.format("%s：%s", queryRoleType.getName(), content);
                }
            }
        }
        // isWork greys the text; "全部", "全平台" and "不限" use the title colour; any other text,
        // including a prefixed employee name, uses the primary colour.
        if (isWork) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_ff999999));
        } else if ("全部".equals(content) || "全平台".equals(content) || "不限".equals(content)) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
        } else {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        tv.setText(content);
    }

    /**
     * Needs the views bound in onCreate, so call it after the dialog was first shown. Unlike the
     * constructor it keeps the incoming dialog build, which the set methods read to restore labels
     * and checks.
     */
    public void setNowModel(HouseListRequestBody model) {
        mRequestModel = new Gson().fromJson(new Gson().toJson(model), HouseListRequestBody.class);
        // The scope label is resolved first, since the employee label below does not depend on it.
        setCurAddressModel();
        // The employee label reads "本人" for canShift or the own id, the user's name when the id is
        // in the user map, and "全部" otherwise.
        if (mRequestModel.getUserId() != null) {
            UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(mRequestModel.getUserId());
            if (usersListModel != null) {
                if (mRequestModel.isCanShift() || (mRequestModel.getUserId() != null && mRequestModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId())) {
                    setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                } else {
                    setTv(mTvEmployee, usersListModel.getUserName(), mRelaEmployee.isClickable() ? false : true);
                }
            } else {
                setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
            }
        } else {
            setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
        }
        // Each section is rechecked from the request in turn; sections whose data has not arrived
        // are skipped by their null checks.
        setRegionData();
        setSubwayData();
        setHouseuseTypeData();
        setTimeData();
        setAuditData();
        setPriceData();
        setAreaData();
        setHouseRoomType();
        setOrientationData();
        setfitmentData();
        setFloorData();
        setEntrustData();
        setOthertData();
        setStatuData();
        setRidgepoleData();
        setPalteType();
        setHouseLevel();
        realAndCooperationData();
        // Scrolls back to the top after every section has changed.
        mScrollView.fullScroll(ScrollView.FOCUS_UP);

    }

    /**
     * Read in onCreate and by the region picker, so set it before show.
     */
    public void setRegion(int regionId, String regionName) {
        this.regionId = regionId;
        this.regionName = regionName;
    }

    /**
     * Finds the first entry with the given key, for deptId only the one equal to the request's
     * deptId, labels the scope from it, refreshes the employee label through setUserData and
     * stops. A userShift or userId key labels the scope with the first real entry instead.
     */
    private void initTv(String upLoadKey) {
        if (organizationalStructureBeanList == null) {
            return;
        }
        for (OrganizationalStructureBean itemModel : organizationalStructureBeanList) {
            if (!itemModel.getUpLoadKey().equals(upLoadKey)) {
                continue;
            }
            if ("deptId".equals(upLoadKey)) {
                if (null != mRequestModel.getDeptId() && itemModel.getUpLoadValue() == (mRequestModel.getDeptId())) {
                    setTv(mTvScope, itemModel.getName(), !mRelaScope.isClickable());
                } else {
                    continue;
                }
            } else {
                if (Objects.equals(itemModel.getUpLoadKey(), "userShift") || Objects.equals("userId", itemModel.getUpLoadKey())) {
                    if (organizationalStructureBeanList.size() > 1) {
                        if (Objects.equals(organizationalStructureBeanList.get(0).getUpLoadKey(), "userShift")) {
                            setTv(mTvScope, organizationalStructureBeanList.get(1).getName(), mRelaScope.isClickable() ? false : true);
                        } else {
                            setTv(mTvScope, organizationalStructureBeanList.get(0).getName(), mRelaScope.isClickable() ? false : true);
                        }
                    }
                } else {
                    setTv(mTvScope, itemModel.getName(), mRelaScope.isClickable() ? false : true);
                }
            }
            setUserData(itemModel.getUpLoadKey(), itemModel.getUpLoadValue(), itemModel.getName());
            return;
        }
    }


    /**
     * 设置人员数据
     */
    private void setUserData(String upLoadKey, int upLoadValue, String name) {
        // Elite accounts keep the "本人" label set elsewhere, so nothing changes.
        if (mCompanyParameterUtils.isElite()) {
            return;
        }
        // New organizations: "全部" when the request names no user, canShift is off and the
        // permission is not 6; otherwise "本人" for canShift or the own id, or the given name.
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (mRequestModel.getUserId() == null && !mRequestModel.isCanShift() && 6 != maxHousePermiss) {
                setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
            } else {
                if (mRequestModel.isCanShift() || (mRequestModel.getUserId() != null && mRequestModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId())) {
                    setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                } else {
                    setTv(mTvEmployee, name, mRelaEmployee.isClickable() ? false : true);
                }
                // With a user id, a relabel-mode call to setSearchEmployeeData replaces the name
                // with the user's real name from the range.
                if (mRequestModel.getUserId() != null && mMaxScopeModel != null) {
                    setSearchEmployeeData(mAddressBookListModel == null ? mMaxScopeModel.getItemType() : mAddressBookListModel.getItemType(), upLoadValue, false, mRequestModel.getUserId());
                }
            }
        } else {
            // Old organizations also treat a userId key as a chosen user.
            if (mRequestModel.getUserId() == null && !mRequestModel.isCanShift() && !upLoadKey.equals("userId")) {
                setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
            } else {
                if (mRequestModel.isCanShift() || (mRequestModel.getUserId() != null && mRequestModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId())) {
                    setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                } else {
                    setTv(mTvEmployee, name, mRelaEmployee.isClickable() ? false : true);
                }
                if (mRequestModel.getUserId() != null) {
                    setSearchEmployeeData(upLoadKey, upLoadValue, false, mRequestModel.getUserId());
                }
            }
        }
    }

    /**
     * regionId 0 means none; the label reads "<region>-<section>", with "全部" for a missing
     * section.
     */
    private void setRegionData() {
        regionId = mRequestModel.getReg() == null ? 0 : mRequestModel.getReg();
        if (TextUtils.isEmpty(mRequestModel.getDialogBuild().getRegionName())) {
            setTv(mTvRegion, "全部");
        } else {
            setTv(mTvRegion, mRequestModel.getDialogBuild().getRegionName() + "-" + (TextUtils.isEmpty(mRequestModel.getDialogBuild().getSectionName()) ? "全部" : mRequestModel.getDialogBuild().getSectionName()));
        }
    }

    /**
     * Builds the label from the stored stations only; a line with no stations leaves the label as
     * it was.
     */
    private void setSubwayData() {
        if (mRequestModel.getDialogBuild() != null) {
            if (TextUtils.isEmpty(mRequestModel.getDialogBuild().getSubwayName())) {
                setTv(mTvSubway, "全部");
            } else {
                if (mRequestModel.getDialogBuild().getStationListBeans().size() > 0) {
                    List<String> stationNames = new ArrayList<>();
                    for (SubwayStationModel.StationListBean stationListBean : mRequestModel.getDialogBuild().getStationListBeans()) {
                        stationNames.add(stationListBean.getStationName());
                    }
                    String names = TextUtils.join(",", stationNames);
                    setTv(mTvSubway, names);
                }
            }


        }
    }

    /**
     * Shows "<use>-<type>", or the use alone when no type is stored.
     */
    private void setHouseuseTypeData() {
        if (TextUtils.isEmpty(mRequestModel.getDialogBuild().getHouseUse())) {
            setTv(mTvUse, "全部");
        } else {
            setTv(mTvUse, mRequestModel.getDialogBuild().getHouseUse() + (TextUtils.isEmpty(mRequestModel.getDialogBuild().getHouseUseType()) ? "" : ("-" + mRequestModel.getDialogBuild().getHouseUseType())));
        }
    }

    /**
     * Index 0 is checked when time is empty; otherwise the entry whose upload value equals time,
     * compared from index 1 on. A time that matches nothing leaves every entry unchecked and the
     * label unchanged.
     */
    private void setTimeData() {
        if (selectMoreHouseTimeBeanList != null) {
            for (int i = 0; i < selectMoreHouseTimeBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getTime()) && i == 0) {
                    selectMoreHouseTimeBeanList.get(i).setChecked(true);
                    setTv(mTvHouseTime, selectMoreHouseTimeBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getTime()) && mRequestModel.getTime().equals((selectMoreHouseTimeBeanList.get(i).getUploadValue1()))) {
                    selectMoreHouseTimeBeanList.get(i).setChecked(true);
                    setTv(mTvHouseTime, selectMoreHouseTimeBeanList.get(i).getName());
                } else {
                    selectMoreHouseTimeBeanList.get(i).setChecked(false);
                }
            }
            houseTimeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same rule as setTimeData against houseVerify; does nothing while the audit list is null.
     */
    private void setAuditData() {
        if (selectMoreHouseAuditBeanList != null) {
            for (int i = 0; i < selectMoreHouseAuditBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getHouseVerify()) && i == 0) {
                    selectMoreHouseAuditBeanList.get(i).setChecked(true);
                    setTv(mTvHouseAudit, selectMoreHouseAuditBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getHouseVerify()) && mRequestModel.getHouseVerify().equals((selectMoreHouseAuditBeanList.get(i).getUploadValue1()))) {
                    selectMoreHouseAuditBeanList.get(i).setChecked(true);
                    setTv(mTvHouseAudit, selectMoreHouseAuditBeanList.get(i).getName());
                } else {
                    selectMoreHouseAuditBeanList.get(i).setChecked(false);
                }
            }
            houseAuditAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts from "全部", then restores either the custom fields or the stored band. With the
     * watcher active, filling the fields reruns it, which rewrites both totals and keeps
     * editePrice true. A stored band is matched by name.
     */
    private void setPriceData() {
        if (selectMoreHousePriceBeanList != null) {
            for (int i = 0; i < selectMoreHousePriceBeanList.size(); i++) {
                selectMoreHousePriceBeanList.get(i).setChecked(i == 0);
            }
        }

        if (mRequestModel.getDialogBuild().isEditePrice()) {
            mEditMinPrice.setText(mRequestModel.getTotalPrice1() == null ? null : String.valueOf(mRequestModel.getTotalPrice1()));
            mEditMaxPrice.setText(mRequestModel.getTotalPrice2() == null ? null : String.valueOf(mRequestModel.getTotalPrice2()));
        } else {
            resetCustomPrice();
            if (selectMoreHousePriceBeanList == null) {
                return;
            }
            if (mRequestModel.getDialogBuild().getPriceBean() != null) {
                for (int i = 0; i < selectMoreHousePriceBeanList.size(); i++) {
                    if (mRequestModel.getDialogBuild().getPriceBean().getName().equals(selectMoreHousePriceBeanList.get(i).getName())) {
                        selectMoreHousePriceBeanList.get(i).setChecked(true);
                        setTv(mTvHousePrice, selectMoreHousePriceBeanList.get(i).getName());
                    } else {
                        selectMoreHousePriceBeanList.get(i).setChecked(false);
                    }
                }
            } else {
                setTv(mTvHousePrice, "全部");
            }
        }

        mEditEndUnitPrice.setText(mRequestModel.getUnitPriceMax());
        mEditStartUnitPrice.setText(mRequestModel.getUnitPriceMin());

        // The price adapter exists only after the city data arrives, hence the null check.
        if (housePriceAdapter != null) {
            housePriceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as setPriceData for area; houseAreaAdapter exists once onCreate has run.
     */
    private void setAreaData() {
        if (selectMoreHouseAreaBeanList != null) {
            for (int i = 0; i < selectMoreHouseAreaBeanList.size(); i++) {
                selectMoreHouseAreaBeanList.get(i).setChecked(i == 0);
            }
        }

        if (mRequestModel.getDialogBuild().isEditeArea()) {
            mEditMinArea.setText(mRequestModel.getArea1() == null ? null : String.valueOf(mRequestModel.getArea1()));
            mEditMaxArea.setText(mRequestModel.getArea2() == null ? null : String.valueOf(mRequestModel.getArea2()));
        } else {
            resetCustomArea();
            if (selectMoreHouseAreaBeanList == null) {
                return;
            }
            if (mRequestModel.getDialogBuild().getAreaBean() != null) {
                for (int i = 0; i < selectMoreHouseAreaBeanList.size(); i++) {
                    if (mRequestModel.getDialogBuild().getAreaBean().getName().equals(selectMoreHouseAreaBeanList.get(i).getName())) {
                        selectMoreHouseAreaBeanList.get(i).setChecked(true);
                        setTv(mTvHouseArea, selectMoreHouseAreaBeanList.get(i).getName());
                    } else {
                        selectMoreHouseAreaBeanList.get(i).setChecked(false);
                    }
                }
            } else {
                setTv(mTvHouseArea, "全部");
            }


        }

        houseAreaAdapter.notifyDataSetChanged();


        // The check box shows the inner-area flag only when it equals 1.
        mCkCheck.setChecked(mRequestModel.getInnerareaFlag() != null && mRequestModel.getInnerareaFlag() == 1);

    }

    /**
     * Clears all checks, then applies the setTimeData rule to room.
     */
    private void setHouseRoomType() {
        if (selectMoreHouseTypeBeanList != null) {
            for (int i = 0; i < selectMoreHouseTypeBeanList.size(); i++) {
                selectMoreHouseTypeBeanList.get(i).setChecked(false);
            }
        }
        if (selectMoreHouseTypeBeanList != null) {
            for (int i = 0; i < selectMoreHouseTypeBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getRoom()) && i == 0) {
                    selectMoreHouseTypeBeanList.get(i).setChecked(true);
                    setTv(mTvHouseType, selectMoreHouseTypeBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getRoom()) && !TextUtils.isEmpty(mRequestModel.getRoom()) && mRequestModel.getRoom().equals((selectMoreHouseTypeBeanList.get(i).getUploadValue1()))) {
                    selectMoreHouseTypeBeanList.get(i).setChecked(true);
                    setTv(mTvHouseType, selectMoreHouseTypeBeanList.get(i).getName());
                } else {
                    selectMoreHouseTypeBeanList.get(i).setChecked(false);
                }
            }
            houseTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same rule as setTimeData against direct.
     */
    private void setOrientationData() {

        if (selectMoreHouseOrientationBeanList != null) {
            for (int i = 0; i < selectMoreHouseOrientationBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getDirect()) && i == 0) {
                    selectMoreHouseOrientationBeanList.get(i).setChecked(true);
                    setTv(mTvHouseOrientation, selectMoreHouseOrientationBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getDirect()) && mRequestModel.getDirect().equals((selectMoreHouseOrientationBeanList.get(i).getUploadValue1()))) {
                    selectMoreHouseOrientationBeanList.get(i).setChecked(true);
                    setTv(mTvHouseOrientation, selectMoreHouseOrientationBeanList.get(i).getName());
                } else {
                    selectMoreHouseOrientationBeanList.get(i).setChecked(false);
                }
            }
            houseOrientationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same rule as setTimeData against fitment.
     */
    private void setfitmentData() {
        if (selectMoreHouseFitmentBeanList != null) {
            for (int i = 0; i < selectMoreHouseFitmentBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getFitment()) && i == 0) {
                    selectMoreHouseFitmentBeanList.get(i).setChecked(true);
                    setTv(mTvHouseFitment, selectMoreHouseFitmentBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getFitment()) && mRequestModel.getFitment().equals((selectMoreHouseFitmentBeanList.get(i).getUploadValue1()))) {
                    selectMoreHouseFitmentBeanList.get(i).setChecked(true);
                    setTv(mTvHouseFitment, selectMoreHouseFitmentBeanList.get(i).getName());
                } else {
                    selectMoreHouseFitmentBeanList.get(i).setChecked(false);
                }
            }
            houseFitmentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refilling the boxes runs the floor watchers, which store the same values again.
     */
    private void setFloorData() {
        mEditFloor.setText(mRequestModel.getFloor1() == null ? "" : String.valueOf(mRequestModel.getFloor1()));
        mEditFloors.setText(mRequestModel.getFloor2() == null ? "" : String.valueOf(mRequestModel.getFloor2()));
    }

    /**
     * Same rule as setTimeData against consign; skipped when the entrust section is off or not
     * built.
     */
    private void setEntrustData() {
        if (!selectNoEntrust && selectMoreHouseEntrustBeanList != null) {
            for (int i = 0; i < selectMoreHouseEntrustBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getConsign()) && i == 0) {
                    selectMoreHouseEntrustBeanList.get(i).setChecked(true);
                    setTv(mTvHouseEntrust, selectMoreHouseEntrustBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getConsign()) && mRequestModel.getConsign().equals((selectMoreHouseEntrustBeanList.get(i).getUploadValue1()))) {
                    selectMoreHouseEntrustBeanList.get(i).setChecked(true);
                    setTv(mTvHouseEntrust, selectMoreHouseEntrustBeanList.get(i).getName());
                } else {
                    selectMoreHouseEntrustBeanList.get(i).setChecked(false);
                }
            }
            houseEntrustAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Rebuilds otherCheckedList from the dialog build by name, so it holds this section's own bean
     * objects that later clicks can remove. Those beans are then checked by first upload value and
     * the "/" label is built; with nothing stored only "不限" is checked.
     */
    private void setOthertData() {
        otherCheckedList = new ArrayList<>();
        List<FilterCommonBean> otherList = mRequestModel.getDialogBuild().getOtherCheckList();
        if (selectMoreHouseOtherBeanList != null) {
            for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                selectMoreHouseOtherBeanList.get(i).setChecked(false);
                if (otherList != null) {
                    for (int j = 0; j < otherList.size(); j++) {
                        if (selectMoreHouseOtherBeanList.get(i).getName().equals(otherList.get(j).getName())) {
                            otherCheckedList.add(selectMoreHouseOtherBeanList.get(i));
                        }
                    }
                }
            }

            if (otherCheckedList.isEmpty()) {
                if (!selectMoreHouseOtherBeanList.isEmpty()) {
                    for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                        selectMoreHouseOtherBeanList.get(i).setChecked(selectMoreHouseOtherBeanList.get(i).getName().equals("不限"));
                    }
                    setTv(mTvHouseOther, "不限");
                }
            } else {
                StringBuilder stringBuffer = new StringBuilder();
                for (int j = 0; j < otherCheckedList.size(); j++) {
                    for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                        if (otherCheckedList.get(j).getUploadValue1().equals(selectMoreHouseOtherBeanList.get(i).getUploadValue1())) {
                            selectMoreHouseOtherBeanList.get(i).setChecked(true);
                            stringBuffer.append(j == 0 ? otherCheckedList.get(j).getName() : "/" + otherCheckedList.get(j).getName());
                            break;
                        }
                    }
                }
                setTv(mTvHouseOther, stringBuffer.toString());
            }
            houseOtherAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Matched through the dialog build's selected status by second upload value, not through the
     * request's status field.
     */
    private void setStatuData() {
        if (selectMoreHouseStatusBeanList != null) {
            for (int i = 0; i < selectMoreHouseStatusBeanList.size(); i++) {
                if (mRequestModel.getDialogBuild().getSelectStatus() == null && i == 0) {
                    selectMoreHouseStatusBeanList.get(i).setChecked(true);
                    setTv(mTvHouseStatus, selectMoreHouseStatusBeanList.get(i).getName());
                } else if (i > 0 && mRequestModel.getDialogBuild().getSelectStatus() != null && mRequestModel.getDialogBuild().getSelectStatus().getUploadValue2() != null && mRequestModel.getDialogBuild().getSelectStatus().getUploadValue2().equals((selectMoreHouseStatusBeanList.get(i).getUploadValue2()))) {
                    selectMoreHouseStatusBeanList.get(i).setChecked(true);
                    setTv(mTvHouseStatus, selectMoreHouseStatusBeanList.get(i).getName());
                } else {
                    selectMoreHouseStatusBeanList.get(i).setChecked(false);
                }
            }
            houseStatusAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The number box always comes from num; the first box comes from unit in mode 2 and from roof
     * otherwise.
     */
    private void setRidgepoleData() {
        mEditHouseNumber.setText(mRequestModel.getNum());
        if (2 == buildInfoType) {
            mEditHouseRidgepole.setText(mRequestModel.getUnit());
        } else {
            mEditHouseRidgepole.setText(mRequestModel.getRoof());
        }
    }

    /**
     * Skipped for elite accounts; otherwise the setTimeData rule applied to plateType against the
     * second upload value.
     */
    private void setPalteType() {
        if (selectMoreHouseDishTypeBeanList != null && !mCompanyParameterUtils.isElite()) {
            for (int i = 0; i < selectMoreHouseDishTypeBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getPlateType()) && i == 0) {
                    selectMoreHouseDishTypeBeanList.get(i).setChecked(true);
                    setTv(mTvDishType, selectMoreHouseDishTypeBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getPlateType()) && mRequestModel.getPlateType().equals((selectMoreHouseDishTypeBeanList.get(i).getUploadValue2()))) {
                    selectMoreHouseDishTypeBeanList.get(i).setChecked(true);
                    setTv(mTvDishType, selectMoreHouseDishTypeBeanList.get(i).getName());
                } else {
                    selectMoreHouseDishTypeBeanList.get(i).setChecked(false);
                }
            }
            houseDishTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The setTimeData rule applied to houseLevel against the second upload value.
     */
    private void setHouseLevel() {

        if (selectMoreHouseLevelBeanList != null) {
            for (int i = 0; i < selectMoreHouseLevelBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getHouseLevel()) && i == 0) {
                    selectMoreHouseLevelBeanList.get(i).setChecked(true);
                    setTv(mTvHouseLevel, selectMoreHouseLevelBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getHouseLevel()) && mRequestModel.getHouseLevel().equals((selectMoreHouseLevelBeanList.get(i).getUploadValue2()))) {
                    selectMoreHouseLevelBeanList.get(i).setChecked(true);
                    setTv(mTvHouseLevel, selectMoreHouseLevelBeanList.get(i).getName());
                } else {
                    selectMoreHouseLevelBeanList.get(i).setChecked(false);
                }
            }
            houseLevelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Read by resetCondition with fromList true.
     */
    public void setShowMine(boolean showMine) {
        isShowMine = showMine;
    }

    /**
     * Read inside the dish-type callbacks; set it before show.
     */
    public void setIfHidePlate(boolean ifHidePlate) {
        this.ifHidePlate = ifHidePlate;
    }

    //更多筛选隐藏掉需要的搜索条件
    public void setHideScope(boolean hideScope) {
        // Read in onCreate and by every initScope call.
        this.hideScope = hideScope;
    }

    /**
     * Read in onCreate and by resetCondition, which skips the query-role reset when the employee
     * row is hidden.
     */
    public void setHideEmployee(boolean hideEmployee) {
        this.hideEmployee = hideEmployee;
    }


    /**
     * Read in onCreate, so set it before show.
     */
    public void setHideStatus(boolean hideStatus) {
        this.hideStatus = hideStatus;
    }

    /**
     * Puts the stored true-house and city-share flags back on their switches; the switch handlers
     * then write the same values again.
     */
    private void realAndCooperationData() {
        mSwitchTrueFlag.setChecked(mRequestModel.isTrueHouse());
        mSwitchCooperation.setChecked(mRequestModel.isCityShare());
    }

}
