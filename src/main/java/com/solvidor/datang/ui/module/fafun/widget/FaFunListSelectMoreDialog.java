/*
 * Shows an end-edge filter panel for a house list and builds a filter request from what the user
 * picks. The constructor copies the caller's request. onCreate sizes the window, binds the views
 * and runs the init methods; some fill their section from resources at once, others when a
 * repository call delivers. Chip taps, text edits and sub-dialogs write straight into the copied
 * request, and the reset methods restore each section and its request fields. On confirm the typed
 * price and area ranges are checked, the copy is handed to the OnChooseListener and the panel
 * closes, while the scope and employee sections share the range last applied by
 * setScopeRequestValue.
 */
package com.solvidor.datang.ui.module.fafun.widget;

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
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.HouseFafunListBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.SelectUseAgeFirstBean;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectMoreAdapter;
import com.solvidor.datang.ui.module.house.widget.HouseListEmployeeDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectBuildOrPhoneDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectScopeDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectUseAgeDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

/**
 * Holds all filter state in mRequestModel plus one backing list and adapter per chip section, so
 * every handler below works by marking list items and then writing the matching request fields.
 */
public class FaFunListSelectMoreDialog extends Dialog {

    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    @BindView(R.id.tv_use)
    TextView mTvUse;
    @BindView(R.id.recycler_house_type)
    RecyclerView mRecyclerHouseType;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.recycler_house_time)
    RecyclerView mRecyclerHouseTime;
    @BindView(R.id.tv_house_time)
    TextView mTvHouseTime;
    @BindView(R.id.recycler_house_price)
    RecyclerView mRecyclerHousePrice;
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;
    @BindView(R.id.recycler_house_area)
    RecyclerView mRecyclerHouseArea;
    @BindView(R.id.tv_house_area)
    TextView mTvHouseArea;
    @BindView(R.id.recycler_house_other)
    RecyclerView mRecyclerHouseOther;
    @BindView(R.id.tv_house_other)
    TextView mTvHouseOther;
    /**
     * 当前选中圈定范围
     */
    @BindView(R.id.tv_scope)
    TextView mTvScope;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.edit_max_price)
    EditText mEditMaxPrice;
    @BindView(R.id.edit_min_price)
    EditText mEditMinPrice;
    @BindView(R.id.edit_max_area)
    EditText mEditMaxArea;
    @BindView(R.id.edit_min_area)
    EditText mEditMinArea;
    /**
     * 自定义的价格
     */
    @BindView(R.id.linear_custom_price)
    LinearLayout mLinearCustomPrice;
    /**
     * 自定义面积
     */
    @BindView(R.id.linear_custom_area)
    LinearLayout mLinearCustomArea;
    /**
     * The constructor overwrites this default. The value 4 switches the price unit to 元 and any
     * other value to 万元, and in initHousePrice the value 1 alone reads the sale price brackets
     * while every other value reads the lease ones.
     */
    private int caseType = 1;
    @BindView(R.id.rela_employee)
    RelativeLayout mRelaEmployee;
    @BindView(R.id.rela_scope)
    RelativeLayout mRelaScope;
    @BindView(R.id.rela_house_area)
    RelativeLayout mRelaHouseArea;
    @BindView(R.id.rela_house_other)
    RelativeLayout mRelaHouseOther;
    @BindView(R.id.rela_house_price)
    RelativeLayout mRelaHousePrice;
    @BindView(R.id.rela_house_time)
    RelativeLayout mRelaHouseTime;
    @BindView(R.id.rela_house_type)
    RelativeLayout mRelaHouseType;
    @BindView(R.id.rela_house_use)
    RelativeLayout mRelaHouseUse;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.linear_search_content)
    LinearLayout mLinearSearchContent;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    private NormalOrgUtils mNormalOrgUtils;

    private Context mContext;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * The use-age and build-or-phone dialogs are created once, on first use, and then reused, so
     * their own selection survives between openings; the scope dialog is built anew on every tap.
     */
    private HouseListSelectScopeDialog houseListSelectScopeDialog;
    private HouseListSelectUseAgeDialog houseListSelectUseAgeDialog;
    private HouseListSelectBuildOrPhoneDialog houseListSelectBuildOrPhoneDialog;
    private MemberRepository mMemberRepository;
    /**
     * One adapter per chip section. The price adapter is only assigned inside the
     * getCityRegSection callback, so it stays null until that call delivers.
     */
    private HouseListSelectMoreAdapter houseTypeAdapter;
    private HouseListSelectMoreAdapter houseTimeAdapter;
    private HouseListSelectMoreAdapter housePriceAdapter;
    private HouseListSelectMoreAdapter houseAreaAdapter;
    private HouseListSelectMoreAdapter houseOtherAdapter;

    /**
     * Set by the host through setOnChooseListener; while it is null, confirm neither reports the
     * request nor closes the panel.
     */
    private OnChooseListener onChooseListener;
    /**
     * Working copy of the caller's request; every selection in the panel writes here, and only
     * confirm hands it back through the listener.
     */
    private HouseFafunListBody mRequestModel;

    /**
     * Unit suffixes used by getCustomPrice and getCustomArea for the labels of typed ranges;
     * initCaseTypeValue fills them before any text watcher can fire.
     */
    private String areaUnit;
    private String priceUnit;

    /**
     * Scope node currently chosen, passed to the scope dialog so it can preselect it; null means
     * none, and both initScope and resetCondition clear it.
     */
    private AddressBookListModel mAddressBookListModel;
    /**
     * Upload values of the "other" chips. They must stay final and be initialised with literals,
     * because the string switch in initHouseOther uses them as case labels, and case labels need
     * constant expressions.
     */
    private final String HAS_KEY = "hasKey";
    private final String HAS_VIDEO = "hasVideo";
    private final String HAS_VR = "hasVr";
    private final String HAS_CONSIGN = "hasConsign";
    private final String FAVOR = "favor";
    private final String FOCUS = "focus";


    /**
     * Expanded state of each collapsible section. All start true to match the open sections, and
     * each toggle method picks the new visibility from the old flag before flipping it.
     */
    private boolean houseTypeIsExtend = true;
    private boolean houseTimeIsExtend = true;
    private boolean housePriceIsExtend = true;
    private boolean houseAreaIsExtend = true;
    private boolean houseOtherIsExtend = true;
    /**
     * Turned off while resetCustomPrice or resetCustomArea clear the input fields, so the text
     * watchers ignore those programmatic edits instead of unchecking chips and nulling the request
     * bounds.
     */
    private boolean isNeedPriceTextChanged = true;
    private boolean isNeedAreaTextChanged = true;
    /**
     * Range key and value last applied by setScopeRequestValue, or picked in initScope.
     * showSearchEmployeeDialog does nothing while the key is empty, and choosing 全部 in the
     * employee list re-applies this range.
     */
    private String cuurrentUpLoadKey;
    private int cuurrentUpLoadValue;


    /**
     * Backing lists for the chip sections. The click handlers index these lists with the adapter
     * position they receive, set the checked flags, and call notifyDataSetChanged to redraw.
     */
    private List<FilterCommonBean> selectMoreHouseTypeBeanList;
    private List<FilterCommonBean> selectMoreHouseTimeBeanList;
    private List<FilterCommonBean> selectMoreHousePriceBeanList;
    private List<FilterCommonBean> selectMoreHouseAreaBeanList;
    private List<FilterCommonBean> selectMoreHouseOtherBeanList;
    /**
     * Stays null until the dictionary chain in initUseAge delivers; showSelectUseAgeDialog returns
     * early before that.
     */
    private List<SelectUseAgeFirstBean> selectUseAgeFirstBeanList;
    /**
     * List from the old-organization request, with grId entries whose value is 0 already removed;
     * it is never assigned in the new-organization paths.
     */
    private List<OrganizationalStructureBean> organizationalStructureBeanList;
    /**
     * Computed in initScope's success callback: false when the list had at most two entries or
     * holds a PERMISSION entry with value 0, true otherwise.
     */
    private boolean hasScopeClickPermission;

    public FaFunListSelectMoreDialog(@NonNull Context context, int caseType, HouseFafunListBody requestModel, HouseRepository houseRepository, CommonRepository mCommonRepository, MemberRepository mMemberRepository, CompanyParameterUtils companyParameterUtils, NormalOrgUtils normalOrgUtils) {
        super(context, R.style.Theme_DefaultDialog);
        this.mContext = context;
        this.caseType = caseType;
        this.mHouseRepository = houseRepository;
        this.mCommonRepository = mCommonRepository;
        this.mMemberRepository = mMemberRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mNormalOrgUtils = normalOrgUtils;
        // The Gson round trip builds a separate HouseFafunListBody, so edits made while the panel
        // is open do not reach the caller's object, and closing without confirm leaves that object
        // as it was.
        String data = new Gson().toJson(requestModel);
        this.mRequestModel = new Gson().fromJson(data, HouseFafunListBody.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fafun_list_select_more_dialog);
        // Binding has to follow setContentView so the annotated views exist, and it has to come
        // before the init calls below, which all use the bound fields.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            //设置弹窗大小
            window.setLayout((int) (dm.widthPixels * 8.5 / 10), WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }

        // Units are set first because the labels depend on them. Layout managers are attached
        // next, since a RecyclerView without one lays out nothing, and the sections are filled
        // with data last.
        initCaseTypeValue();
        initRecyclerView();
        initSearchData();
    }

    private void initCaseTypeValue() {
        // Only the price unit depends on caseType; the area unit is always ㎡.
        if (4 == caseType) {
            priceUnit = "元";
        } else {
            priceUnit = "万元";
        }
        areaUnit = "㎡";
    }

    @OnTextChanged(value = R.id.edit_min_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable s) {
        // Typing a bound replaces any price chip: every chip is unchecked, the label is rebuilt
        // from both fields, and both request bounds are read again from the fields, with empty
        // text stored as null.
        if (isNeedPriceTextChanged) {
            resetSelectPrice();
            setTv(mTvHousePrice, getCustomPrice(s.toString(), mEditMaxPrice.getText().toString()));
            // Example: min "50" with an empty max gives the label "50万元以上", totalPriceL "50" and
            // totalPriceH null.
            mRequestModel.setTotalPriceL(TextUtils.isEmpty(s.toString()) ? null : s.toString());
            mRequestModel.setTotalPriceH(TextUtils.isEmpty(mEditMaxPrice.getText().toString()) ? null : mEditMaxPrice.getText().toString());
        }
    }

    @OnTextChanged(value = R.id.edit_max_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxPriceAfterTextChanged(Editable s) {
        if (isNeedPriceTextChanged) {
            resetSelectPrice();
            setTv(mTvHousePrice, getCustomPrice(mEditMinPrice.getText().toString(), s.toString()));
            mRequestModel.setTotalPriceL(TextUtils.isEmpty(mEditMinPrice.getText().toString()) ? null : mEditMinPrice.getText().toString());
            mRequestModel.setTotalPriceH(TextUtils.isEmpty(s.toString()) ? null : s.toString());
        }
    }

    @OnTextChanged(value = R.id.edit_min_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minAreaAfterTextChanged(Editable s) {
        // Same flow as the price watchers, for the area fields and the houseAreaL and houseAreaH
        // bounds.
        if (isNeedAreaTextChanged) {
            resetSelectArea();
            setTv(mTvHouseArea, getCustomArea(s.toString(), mEditMaxArea.getText().toString()));
            mRequestModel.setHouseAreaL(TextUtils.isEmpty(s.toString()) ? null : s.toString());
            mRequestModel.setHouseAreaH(TextUtils.isEmpty(mEditMaxArea.getText().toString()) ? null : mEditMaxArea.getText().toString());
        }
    }

    @OnTextChanged(value = R.id.edit_max_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxAreaAfterTextChanged(Editable s) {
        if (isNeedAreaTextChanged) {
            resetSelectArea();
            setTv(mTvHouseArea, getCustomArea(mEditMinArea.getText().toString(), s.toString()));
            mRequestModel.setHouseAreaL(TextUtils.isEmpty(mEditMinArea.getText().toString()) ? null : mEditMinArea.getText().toString());
            mRequestModel.setHouseAreaH(TextUtils.isEmpty(s.toString()) ? null : s.toString());
        }
    }

    /**
     * Builds the label for a typed range. With priceUnit 万元: ("100", "200") gives "100-200万元",
     * ("100", "") gives "100万元以上", ("", "200") gives "200万以下" with the unit, i.e. "200万元以下", and
     * two empty fields give "全部".
     */
    private String getCustomPrice(String min, String max) {
        String result = "";
        if (!TextUtils.isEmpty(min)) {
            if (!TextUtils.isEmpty(max)) {
                result = min + "-" + max + priceUnit;
            } else {
                result = min + priceUnit + "以上";
            }
        } else {
            if (!TextUtils.isEmpty(max)) {
                result = max + priceUnit + "以下";
            } else {
                result = "全部";
            }
        }
        return result;
    }

    /**
     * Same rules as getCustomPrice with the ㎡ suffix; for example ("", "90") gives "90㎡以下" and
     * ("60", "90") gives "60-90㎡".
     */
    private String getCustomArea(String min, String max) {
        String result = "";
        if (!TextUtils.isEmpty(min)) {
            if (!TextUtils.isEmpty(max)) {
                result = min + "-" + max + areaUnit;
            } else {
                result = min + areaUnit + "以上";
            }
        } else {
            if (!TextUtils.isEmpty(max)) {
                result = max + areaUnit + "以下";
            } else {
                result = "全部";
            }
        }
        return result;
    }

    private void initSearchData() {
        // The argument to each section's init picks single or multi selection; only the "other"
        // section is multi-select. Use-age and price are filled only when their repository calls
        // deliver, and so is scope in the old-organization path.
        initScope();
        initUseAge();
        initHouseTime(true);
        initHouseType(true);
        initHousePrice(true);
        initHouseArea(true);
        initHouseOther(false);
    }

    private void initHouseOther(boolean isSingle) {
        // The "other" section always offers 不限 plus the key, video, VR and consign flags, and the
        // FOCUS chip as well unless the company is elite.
        FilterCommonBean selectMoreBeanFavor = new FilterCommonBean("已收藏", FAVOR);
        FilterCommonBean selectMoreBeanHasVideo = new FilterCommonBean("有视频", HAS_VIDEO);
        FilterCommonBean selectMoreBeanHasVr = new FilterCommonBean("有VR", HAS_VR);
        FilterCommonBean selectMoreBeanHasKey = new FilterCommonBean("有钥匙", HAS_KEY);
        FilterCommonBean selectMoreBeanHasConsign = new FilterCommonBean("有委托书", HAS_CONSIGN);
        FilterCommonBean selectMoreBeanAll = new FilterCommonBean("不限", null, true);
        FilterCommonBean selectMoreBeanFocus = new FilterCommonBean("笋盘", FOCUS);

        selectMoreHouseOtherBeanList = new ArrayList<>();
        // 不限 must stay at index 0. The handler reads get(0) to check or uncheck it, and its null
        // upload value is never matched in the switch.
        selectMoreHouseOtherBeanList.add(selectMoreBeanAll);
        selectMoreHouseOtherBeanList.add(selectMoreBeanHasKey);
        selectMoreHouseOtherBeanList.add(selectMoreBeanHasVideo);
        selectMoreHouseOtherBeanList.add(selectMoreBeanHasVr);
        selectMoreHouseOtherBeanList.add(selectMoreBeanHasConsign);

        if (!mCompanyParameterUtils.isElite()) {
            selectMoreHouseOtherBeanList.add(selectMoreBeanFocus);
        }

        // Holds the chips picked, other than 不限, in the order they were tapped, which sets the
        // order in the label. The lambda captures it, so it lives across taps until 不限 is tapped
        // or everything is unchecked.
        List<FilterCommonBean> checkedList = new ArrayList<>();
        houseOtherAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseOther.setAdapter(houseOtherAdapter);
        houseOtherAdapter.setData(selectMoreHouseOtherBeanList);
        houseOtherAdapter.getOnClickSubject().subscribe(integer -> {
            FilterCommonBean selectMoreBean = selectMoreHouseOtherBeanList.get(integer);
            if (isSingle) {
                for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                    selectMoreHouseOtherBeanList.get(i).setChecked(integer == i);
                }
            } else {
                // Tapping 不限 drops every earlier pick and leaves only 不限 checked.
                if ("不限".equals(selectMoreHouseOtherBeanList.get(integer).getName())) {
                    checkedList.clear();
                    for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                        selectMoreHouseOtherBeanList.get(i).setChecked(integer == i);
                    }
                } else {
                    // If 不限 was checked before this tap, the pick list is emptied first so stale
                    // entries cannot come back into the label.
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
                // 不限 is never added to the list, so the string switch below never receives its
                // null upload value.
                if (selectMoreBean.isChecked() && !"不限".equals(selectMoreHouseOtherBeanList.get(integer).getName())) {
                    checkedList.add(selectMoreBean);
                } else {
                    checkedList.remove(selectMoreBean);
                }
                // All five flags are cleared before the loop, so a chip that was just unchecked
                // and removed falls back to false or an empty house level.
                mRequestModel.setHasKey(false);
                mRequestModel.setHasVideo(false);
                mRequestModel.setHasVr(false);
                mRequestModel.setHouseLevel("");
                mRequestModel.setHasConsign(false);
                if (checkedList.size() == 0) {
                    setTv(mTvHouseOther, "不限");
                    selectMoreHouseOtherBeanList.get(0).setChecked(true);
                } else {
                    selectMoreHouseOtherBeanList.get(0).setChecked(false);
                    StringBuilder stringBuffer = new StringBuilder();
                    // Example: tapping 有钥匙 and then 有VR gives the label "有钥匙/有VR" with hasKey and
                    // hasVr true. Tapping 有钥匙 again removes it, leaving "有VR", and removing the
                    // last chip re-checks 不限 and shows "不限".
                    for (int i = 0; i < checkedList.size(); i++) {
                        if (checkedList.get(i).isChecked()) {
                            stringBuffer.append(i == 0 ? checkedList.get(i).getName() : "/" + checkedList.get(i).getName());
                        }
                        switch (checkedList.get(i).getUploadValue1()) {
                            case HAS_KEY:
                                mRequestModel.setHasKey(checkedList.get(i).isChecked());
                                break;
                            case HAS_VIDEO:
                                mRequestModel.setHasVideo(checkedList.get(i).isChecked());
                                break;
                            case HAS_VR:
                                mRequestModel.setHasVr(checkedList.get(i).isChecked());
                                break;
                            case FOCUS:
                                // Selecting the FOCUS chip sets the house level to "4"; otherwise
                                // the level is the empty string, matching resetOther.
                                mRequestModel.setHouseLevel(checkedList.get(i).isChecked() ? "4" : "");
                                break;
                            case HAS_CONSIGN:
                                mRequestModel.setHasConsign(checkedList.get(i).isChecked());
                                break;
                        }
                    }
                    setTv(mTvHouseOther, stringBuffer.toString());
                }
            }
        });
    }

    /**
     * 初始化圈定范围
     */
    private void initScope() {
        // Runs at start-up and again on reset. There are three paths: new organization with elite
        // edition, new organization otherwise, and the old organization structure loaded from the
        // network.
        mAddressBookListModel = null; // 重置选中数据
        if (mCompanyParameterUtils.isNewOrganization()) {
            // The elite edition limits the employee filter to the user alone and hides both the
            // employee row and the scope row.
            if (mCompanyParameterUtils.isElite()) {
                //新组织架构，精英版没有圈定范围
                setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                mRelaEmployee.setVisibility(View.GONE);
                mRelaEmployee.setClickable(false);
                mRelaScope.setVisibility(View.GONE);
            } else {
                //新组织架构，非精英版选中权限范围树状结构里面选中的第一个

                mAddressBookListModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(0);
                // Takes the first node that the synchronous permission call returns and turns its
                // type and id into the request range; both labels start as 全部.
                setScopeRequestValue(mAddressBookListModel.getItemType(), mAddressBookListModel.getItemId());
                setTv(mTvScope, "全部", false);
                setTv(mTvEmployee, "全部", false);
            }
        } else {
            // In the old-organization path the rows are shown or hidden only after the login
            // archive arrives, and for every edition except 2 only after the organization list
            // request succeeds, so the rows keep their current state until then.
            mMemberRepository.getLoginArchive()
                    .subscribe(new Consumer<ArchiveModel>() {
                        @Override
                        public void accept(ArchiveModel archiveModel) {
                            // userEdition 2 is handled like the elite edition: the filter is fixed
                            // to the user alone and both rows are hidden.
                            if (archiveModel.getUserEdition() == 2) {
                                //经纪人，可看范围只有自己
                                setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                                mRelaEmployee.setVisibility(View.GONE);
                                mRelaEmployee.setClickable(false);
                                mRelaScope.setVisibility(View.GONE);
                            } else {
                                //组织架构，接口获取默认选中项数据
                                mRelaEmployee.setVisibility(View.VISIBLE);
                                mCommonRepository.getOrganizationalStructureListForFafun(caseType)
                                        .subscribe(new DefaultDisposableSingleObserver<List<OrganizationalStructureBean>>() {
                                            @Override
                                            public void onSuccess(List<OrganizationalStructureBean> organizationalStructureBeans) {
                                                super.onSuccess(organizationalStructureBeans);
                                                mRelaEmployee.setVisibility(View.VISIBLE);
                                                mRelaScope.setVisibility(View.VISIBLE);

                                                mRelaEmployee.setClickable(true);
                                                mRelaScope.setClickable(true);
                                                organizationalStructureBeanList = organizationalStructureBeans;
                                                hasScopeClickPermission = true;

                                                if (Lists.notEmpty(organizationalStructureBeanList)) {
                                                    // This size test runs before grId entries with value
                                                    // 0 are removed, while the size test at the
                                                    // checked-entry loop runs after, so the two tests
                                                    // can see different sizes.
                                                    if (organizationalStructureBeanList.size() <= 2) {
                                                        hasScopeClickPermission = false;
                                                        mRelaScope.setVisibility(View.GONE);
                                                    }
                                                    ListIterator<OrganizationalStructureBean> listIterator = organizationalStructureBeanList.listIterator();
                                                    // Removal goes through the ListIterator, because
                                                    // removing from the list while iterating over it
                                                    // directly would throw
                                                    // ConcurrentModificationException.
                                                    while (listIterator.hasNext()) {
                                                        OrganizationalStructureBean organizationalStructureBean = listIterator.next();
                                                        if ("grId".equals(organizationalStructureBean.getUpLoadKey()) &&
                                                                organizationalStructureBean.getUpLoadValue() == 0) {
                                                            listIterator.remove();
                                                            continue;
                                                        }
                                                        if ("PERMISSION".equals(organizationalStructureBean.getUpLoadKey()) &&
                                                                organizationalStructureBean.getUpLoadValue() == 0) {
                                                            hasScopeClickPermission = false;
                                                        }
                                                    }

                                                }
                                                // Only the first entry marked checked is applied;
                                                // the break at the end of this block stops the loop
                                                // after it.
                                                for (OrganizationalStructureBean organizationalStructureBean : organizationalStructureBeanList) {
                                                    if (organizationalStructureBean.isChecked()) {

                                                        // A checked user-level entry in a list of at most
                                                        // two entries locks both rows; in every other case
                                                        // the scope label shows the checked entry's name,
                                                        // greyed when the row is not clickable.
                                                        if ("userId".equals(organizationalStructureBean.getUpLoadKey()) && organizationalStructureBeanList.size() <= 2) {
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
                                                        if ("本人".equals(organizationalStructureBean.getName())) {
                                                            setTv(mTvEmployee, organizationalStructureBean.getName(), !mRelaEmployee.isClickable());
                                                            setTv(mTvScope, organizationalStructureBean.getName(), !mRelaScope.isClickable());
                                                        }
                                                        setScopeRequestValue(organizationalStructureBean.getUpLoadKey(), organizationalStructureBean.getUpLoadValue());
                                                        // When the filter is the user alone, the range that
                                                        // the employee picker later uses is the first list
                                                        // entry, or the second one when the first is
                                                        // userShift. This overrides the key and value that
                                                        // setScopeRequestValue has just stored.
                                                        if ("本人".equals(mTvEmployee.getText().toString()) || "userId".equals(organizationalStructureBean.getUpLoadKey())) {
                                                            if ("userShift".equals(organizationalStructureBeanList.get(0).getUpLoadKey())) {
                                                                cuurrentUpLoadKey = organizationalStructureBeanList.get(1).getUpLoadKey();
                                                                cuurrentUpLoadValue = organizationalStructureBeanList.get(1).getUpLoadValue();
                                                                setTv(mTvScope, organizationalStructureBeanList.get(1).getName(), mRelaScope.isClickable() ? false : true);
                                                            } else {
                                                                cuurrentUpLoadKey = organizationalStructureBeanList.get(0).getUpLoadKey();
                                                                cuurrentUpLoadValue = organizationalStructureBeanList.get(0).getUpLoadValue();
                                                                setTv(mTvScope, organizationalStructureBeanList.get(0).getName(), mRelaScope.isClickable() ? false : true);
                                                            }


                                                        }
                                                        break;
                                                    }
                                                }

                                            }

                                            @Override
                                            public void onError(Throwable throwable) {
                                                // Failures only reach the base observer; the rows
                                                // keep their current visibility and the request
                                                // keeps its range.
                                                super.onError(throwable);
                                            }
                                        });
                            }
                        }
                    }, Throwable::printStackTrace);
        }
    }

    private void resetEmployee() {
        // Clears only the employee filter; the range ids that setScopeRequestValue stored are left
        // as they are.
        setTv(mTvEmployee, "全部", !mRelaEmployee.isClickable());
        if (mRequestModel != null) {
            mRequestModel.setUserId(null);
        }
    }

    /**
     * 按楼盘用途搜索
     */
    private void initUseAge() {
        // Builds the two-level use-age tree from the HOUSE_USEAGE and HOUSE_TYPE dictionaries,
        // fetched together in one call.
        final String useAge = "HOUSE_USEAGE";
        final String houseType = "HOUSE_TYPE";
        mCommonRepository.queryDicDefinitionsByTypes(useAge, houseType)
                .toObservable()
                .flatMap((Function<List<DicDefinitionModel>, ObservableSource<DicDefinitionModel>>) Observable::fromIterable)
                .toMultimap(DicDefinitionModel::getDicType)
                .flatMap((Function<Map<String, Collection<DicDefinitionModel>>, SingleSource<List<SelectUseAgeFirstBean>>>) map -> {
                    List<DicDefinitionModel> dicUseages = (List<DicDefinitionModel>) map.get(useAge);
                    List<DicDefinitionModel> dicHouseTypes = (List<DicDefinitionModel>) map.get(houseType);

                    Observable<DicDefinitionModel> dicUseageObservable = Observable.fromIterable(dicUseages);
                    return dicUseageObservable
                            .flatMap((Function<DicDefinitionModel, Observable<SelectUseAgeFirstBean>>) dicDefinitionModel -> {
                                Observable<DicDefinitionModel> dicHouseTypeObservable = Observable.fromIterable(dicHouseTypes);
                                // A house type belongs under a usage when its dicValue1 equals the
                                // usage's dicEnMsg.
                                Observable<DicDefinitionModel> dicHousedefinModel = dicHouseTypeObservable.filter(dicDefinitionHouseType -> dicDefinitionModel.getDicEnMsg().equals(dicDefinitionHouseType.getDicValue1()));

                                return dicHousedefinModel.flatMap(new Function<DicDefinitionModel, ObservableSource<DicDefinitionModel>>() {
                                    @Override
                                    public ObservableSource<DicDefinitionModel> apply(DicDefinitionModel dicDefinitionModel) {
                                        return Observable.just(dicDefinitionModel);
                                    }
                                }).toList()
                                        .flatMap((Function<List<DicDefinitionModel>, SingleSource<SelectUseAgeFirstBean>>) selectUseAgeSecondBeans -> {
                                            // 在使用用途下面加上全部和其他
                                            if (selectUseAgeSecondBeans.size() > 0) {
                                                DicDefinitionModel definitionModel = new DicDefinitionModel();
                                                definitionModel.setDicCnMsg("全部");
                                                definitionModel.setDicType(houseType);
                                                DicDefinitionModel definitionModel2 = new DicDefinitionModel();
                                                definitionModel2.setDicCnMsg("其他");
                                                definitionModel2.setDicType(houseType);
                                                definitionModel2.setDicValue("25");
                                                selectUseAgeSecondBeans.add(0, definitionModel);
                                                selectUseAgeSecondBeans.add(definitionModel2);
                                            }

                                            SelectUseAgeFirstBean selectUseAgeFirstBean = new SelectUseAgeFirstBean(dicDefinitionModel.getDicCnMsg(),
                                                    dicDefinitionModel.getDicType(), dicDefinitionModel.getDicValue(), selectUseAgeSecondBeans);
                                            return Single.just(selectUseAgeFirstBean);
                                        }).toObservable();

                            })
                            .toList()
                            .flatMap((Function<List<SelectUseAgeFirstBean>, SingleSource<List<SelectUseAgeFirstBean>>>) selectUseAgeFirstBeans -> {
                                // A top-level 全部 entry goes first, and the finished list is stored
                                // for showSelectUseAgeDialog.
                                SelectUseAgeFirstBean selectUseAgeFirstBean = new SelectUseAgeFirstBean();
                                selectUseAgeFirstBean.setDicCnMsg("全部");
                                selectUseAgeFirstBean.setDicType(useAge);
                                selectUseAgeFirstBeans.add(0, selectUseAgeFirstBean);
                                return Single.just(selectUseAgeFirstBeans);
                            });

                }).subscribe(selectUseAgeFirstBeans -> selectUseAgeFirstBeanList = selectUseAgeFirstBeans);
    }

    /**
     * 按楼盘价格搜索
     */
    private void initHousePrice(boolean isSingle) {

        selectMoreHousePriceBeanList = new ArrayList<>();
        // 全部 at index 0 has no bounds and starts checked; the brackets from the city settings
        // follow it.
        selectMoreHousePriceBeanList.add(new FilterCommonBean("全部", null, null, true));
        mCommonRepository.getCityRegSection()
                .subscribe(new Consumer<CityRegSectionModel>() {
                    @Override
                    public void accept(CityRegSectionModel cityRegSectionModel) {
                        String price = "";
                        if (caseType == 1) {
                            price = cityRegSectionModel.getCity().getPriceSaleArray();
                        } else {
                            price = cityRegSectionModel.getCity().getPriceLeaseArray();
                        }
                        // An empty city setting falls back to the default bracket string resource
                        // that matches caseType.
                        if (TextUtils.isEmpty(price)) {
                            if (caseType == 1) {
                                price = mContext.getString(R.string.house_sale_default_array);
                            } else {
                                price = mContext.getString(R.string.house_lease_default_array);
                            }
                        }
                        String[] priceArray = price.split(",");
                        if (caseType == 1) {
                            // The loop runs to length inclusive, so n cut points give n + 1
                            // brackets. For caseType 1 each point is divided by 10000 with integer
                            // division; "1000000,2000000" gives "100万以下" (null, "100"), "100-200万"
                            // ("100", "200") and "200万以上" ("200", null).
                            for (int i = 0; i <= priceArray.length; i++) {
                                if (i == 0) {
                                    selectMoreHousePriceBeanList.add(new FilterCommonBean(Integer.valueOf(priceArray[i]) / 10000 + "万以下", null, "" + Integer.valueOf(priceArray[i]) / 10000));
                                } else if (i == priceArray.length) {
                                    selectMoreHousePriceBeanList.add(new FilterCommonBean(Integer.valueOf(priceArray[i - 1]) / 10000 + "万以上", "" + Integer.valueOf(priceArray[i - 1]) / 10000, null));
                                } else {
                                    selectMoreHousePriceBeanList.add(new FilterCommonBean(Integer.valueOf(priceArray[i - 1]) / 10000 + "-" + Integer.valueOf(priceArray[i]) / 10000 + "万", "" + Integer.valueOf(priceArray[i - 1]) / 10000, "" + Integer.valueOf(priceArray[i]) / 10000));
                                }
                            }
                        } else {
                            // For the other case types the cut points are used as they are, with 元
                            // labels; "1000,3000" gives "1000元以下", "1000-3000元" and "3000元以上".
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
                        // initSearchData passes true, so the tapped chip ends up as the only
                        // checked one; its uploadValue1 and uploadValue2 become the low and high
                        // bounds, with empty values stored as null.
                        housePriceAdapter.getOnClickSubject().subscribe(integer -> {
                            if (isSingle) {
                                for (int i = 0; i < selectMoreHousePriceBeanList.size(); i++) {
                                    selectMoreHousePriceBeanList.get(i).setChecked(integer == i);
                                }
                            }
                            FilterCommonBean selectMoreBean = selectMoreHousePriceBeanList.get(integer);
                            housePriceAdapter.notifyDataSetChanged();
                            if (selectMoreBean.isChecked()) {
                                setTv(mTvHousePrice, selectMoreBean.getName());
                                mRequestModel.setTotalPriceL(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : selectMoreBean.getUploadValue1());
                                mRequestModel.setTotalPriceH(TextUtils.isEmpty(selectMoreBean.getUploadValue2()) ? null : selectMoreBean.getUploadValue2());
                            } else {
                                setTv(mTvHousePrice, "全部");
                                mRequestModel.setTotalPriceL(null);
                                mRequestModel.setTotalPriceH(null);
                            }
                            // The typed fields are cleared after the bounds are set.
                            // resetCustomPrice turns the watchers off while it does so, so the
                            // chip's bounds are not overwritten.
                            resetCustomPrice();
                        });

                    }
                });
    }

    /**
     * 按楼盘面积搜索
     */
    private void initHouseArea(boolean isSingle) {

        selectMoreHouseAreaBeanList = new ArrayList<>();
        selectMoreHouseAreaBeanList.add(new FilterCommonBean("全部", null, null, true));
        // Unlike price, the area brackets come straight from a string resource, so this section is
        // filled synchronously.
        String area = mContext.getString(R.string.house_default_area);

        String[] areaArray = area.split(",");
        // Same bracket rule as the lease prices: "50,90" gives "50㎡以下" (null, "50"), "50-90㎡"
        // ("50", "90") and "90㎡以上" ("90", null).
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
        houseAreaAdapter.getOnClickSubject().subscribe(integer -> {
            if (isSingle) {
                for (int i = 0; i < selectMoreHouseAreaBeanList.size(); i++) {
                    selectMoreHouseAreaBeanList.get(i).setChecked(integer == i);
                }
            }
            FilterCommonBean selectMoreBean = selectMoreHouseAreaBeanList.get(integer);
            houseAreaAdapter.notifyDataSetChanged();
            if (selectMoreBean.isChecked()) {
                setTv(mTvHouseArea, selectMoreBean.getName());
                mRequestModel.setHouseAreaL(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : selectMoreBean.getUploadValue1());
                mRequestModel.setHouseAreaH(TextUtils.isEmpty(selectMoreBean.getUploadValue2()) ? null : selectMoreBean.getUploadValue2());
            } else {
                setTv(mTvHouseArea, "全部");
                mRequestModel.setHouseAreaL(null);
                mRequestModel.setHouseAreaH(null);
            }
            // Typed area bounds are cleared after a chip sets its bounds, with the watchers turned
            // off, as in the price section.
            resetCustomArea();
        });
    }

    /**
     * 按楼盘时间搜索
     */
    private void initHouseTime(boolean isSingle) {
        // The display names and upload values are paired by index, so the upload array must be at
        // least as long as the name array, or the loop below throws an index error.
        String[] houseTimeArray = mContext.getResources().getStringArray(R.array.houseTime);
        String[] houseTimeUpLoadArray = mContext.getResources().getStringArray(R.array.houseTimeUpLoad);
        selectMoreHouseTimeBeanList = new ArrayList<>();
        for (int i = 0; i < houseTimeArray.length; i++) {
            selectMoreHouseTimeBeanList.add(new FilterCommonBean(houseTimeArray[i], houseTimeUpLoadArray[i], i == 0));
        }
        houseTimeAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseTime.setAdapter(houseTimeAdapter);
        houseTimeAdapter.setData(selectMoreHouseTimeBeanList);
        houseTimeAdapter.getOnClickSubject().subscribe(integer -> {
            if (isSingle) {
                for (int i = 0; i < selectMoreHouseTimeBeanList.size(); i++) {
                    selectMoreHouseTimeBeanList.get(i).setChecked(integer == i);
                }
            }
            FilterCommonBean selectMoreBean = selectMoreHouseTimeBeanList.get(integer);
            houseTimeAdapter.notifyDataSetChanged();
            // The upload value is passed on as it is, without turning empty text into null; when
            // the chip is unchecked, time becomes null.
            if (selectMoreBean.isChecked()) {
                setTv(mTvHouseTime, selectMoreBean.getName());
                mRequestModel.setTime(selectMoreBean.getUploadValue1());
            } else {
                setTv(mTvHouseTime, "全部");
                mRequestModel.setTime(null);
            }
        });
    }

    /**
     * 按楼盘类型搜索
     */
    private void initHouseType(boolean isSingle) {
        String[] houseTypeArray = mContext.getResources().getStringArray(R.array.houseType);
        // Paired by index like the time arrays; index 0 starts checked.
        String[] houseTypeUpLoadArray = mContext.getResources().getStringArray(R.array.houseTypeUpLoad);
        selectMoreHouseTypeBeanList = new ArrayList<>();
        // Used only in multi-select mode, where it holds the names of the checked chips, joined
        // with spaces in the label.
        List<String> checkedList = new ArrayList<>();
        for (int i = 0; i < houseTypeArray.length; i++) {
            selectMoreHouseTypeBeanList.add(new FilterCommonBean(houseTypeArray[i], houseTypeUpLoadArray[i], i == 0));
        }
        houseTypeAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseType.setAdapter(houseTypeAdapter);
        houseTypeAdapter.setData(selectMoreHouseTypeBeanList);
        houseTypeAdapter.getOnClickSubject().subscribe(integer -> {
            if (isSingle) {
                for (int i = 0; i < selectMoreHouseTypeBeanList.size(); i++) {
                    selectMoreHouseTypeBeanList.get(i).setChecked(integer == i);
                }
            }
            FilterCommonBean selectMoreBean = selectMoreHouseTypeBeanList.get(integer);
            houseTypeAdapter.notifyDataSetChanged();
            if (isSingle) {
                // In single mode the tapped chip's uploadValue1 becomes houseRoom, with an empty
                // value stored as null.
                if (selectMoreBean.isChecked()) {
                    setTv(mTvHouseType, selectMoreBean.getName());
                    mRequestModel.setHouseRoom(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : selectMoreBean.getUploadValue1());
                } else {
                    setTv(mTvHouseType, "全部");
                    mRequestModel.setHouseRoom(null);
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
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Every section uses a three-column grid. Auto-measure lets each grid size itself to its
        // rows inside the scrolling panel.
        GridLayoutManager houseTypeGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseTypeGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseTypeGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseTimeGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseTimeGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseTimeGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager housePriceGridLayoutManager = new GridLayoutManager(mContext, 3);
        housePriceGridLayoutManager.setSmoothScrollbarEnabled(true);
        housePriceGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseAreaGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseAreaGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseAreaGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseOtherGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseAreaGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseAreaGridLayoutManager.setAutoMeasureEnabled(true);

        mRecyclerHouseType.setLayoutManager(houseTypeGridLayoutManager);
        mRecyclerHouseTime.setLayoutManager(houseTimeGridLayoutManager);
        mRecyclerHousePrice.setLayoutManager(housePriceGridLayoutManager);
        mRecyclerHouseArea.setLayoutManager(houseAreaGridLayoutManager);
        mRecyclerHouseOther.setLayoutManager(houseOtherGridLayoutManager);
    }

    @OnClick({R.id.img_delete, R.id.linear_search_build, R.id.rela_employee, R.id.rela_scope, R.id.rela_house_use, R.id.rela_house_type, R.id.rela_house_area, R.id.rela_house_price, R.id.rela_house_time, R.id.rela_house_other, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_delete:
                resetSearchBuild();
                break;
            case R.id.linear_search_build:
                showSearchBuildOrPhoneDialog();
                break;
            case R.id.rela_employee:
                showSearchEmployeeDialog();
                break;
            case R.id.rela_scope:
                //圈定范围
                showSearchScopeDialog();
                break;
            case R.id.rela_house_use:
                //楼盘用途
                showSelectUseAgeDialog();
                break;
            case R.id.rela_house_type:
                //房型
                setHouseTypeRecyclerViewVisibility();
                break;
            case R.id.rela_house_time:
                setHouseTimeRecyclerViewVisibility();
                break;
            case R.id.rela_house_price:
                setHousePriceRecyclerViewVisibility();
                break;
            case R.id.rela_house_area:
                setHouseAreaRecyclerViewVisibility();
                break;
            case R.id.rela_house_other:
                setHouseOtherRecyclerViewVisibility();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.tv_reset:
                resetCondition();
                break;
            default:
        }
    }

    /**
     * 员工列表筛选
     */
    private void setSearchEmployeeData(String upLoadKey, int upLoadValue, boolean isSelect, int userId) {
        // Builds the user list for a range and either labels the matching user or opens the
        // picker. The list starts empty.
        List<UsersListModel> mUsersListModel = new ArrayList<>();
        switch (upLoadKey) {
            // For a userShift range the list stays empty and canShift is set instead.
            case "userShift":
                mRequestModel.setCanShift(true);
                break;
            default:
                mUsersListModel = mNormalOrgUtils.getUsersByRangeId(upLoadKey, upLoadValue, true, false);
                break;
        }
        if (Lists.isEmpty(mUsersListModel)) {
            ToastUtils.showToast(mContext, "该范围下没有员工");
        } else {
            //isSelect为false时直接按userId查找对应员工
            if (!isSelect) {
                for (UsersListModel usersListModel : mUsersListModel) {
                    if (userId == usersListModel.getUserId()) {
                        setTv(mTvEmployee, usersListModel.getUserName(), mRelaEmployee.isClickable() ? false : true);
                        break;
                    }
                }
            } else {
                // The picker preselects the user already in the request. If that user is not in
                // the list the position stays -1, and with no user in the request the position is
                // 0.
                int selectPosition = -1;
                if (mRequestModel.getUserId() != null) {
                    for (UsersListModel selectUsers : mUsersListModel) {
                        if (selectUsers.getUserId() == mRequestModel.getUserId()) {
                            selectPosition = mUsersListModel.indexOf(selectUsers);
                            break;
                        }
                    }
                } else {
                    selectPosition = 0;
                }
                HouseListEmployeeDialog dialog = new HouseListEmployeeDialog(mContext, mUsersListModel, selectPosition, mNormalOrgUtils);
                dialog.show();
                dialog.setOnCheckValueListener(usersListModel -> {
                    // Picking the logged-in user shows 本人 rather than that user's name.
                    if (usersListModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId()) {
                        setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                    } else {
                        setTv(mTvEmployee, usersListModel.getUserName(), mRelaEmployee.isClickable() ? false : true);
                    }
                    if (mRequestModel != null) {
                        if ("全部".equals(usersListModel.getUserName())) {
                            // Choosing 全部 puts back the last range through setScopeRequestValue,
                            // which also clears userId; if no range was recorded, only userId is
                            // cleared.
                            if (!TextUtils.isEmpty(cuurrentUpLoadKey)) {
                                setScopeRequestValue(cuurrentUpLoadKey, cuurrentUpLoadValue);
                            } else {
                                mRequestModel.setUserId(null);
                            }
                        } else {
                            // Picking one person replaces the range: every range id is cleared, so
                            // the request filters by userId alone.
                            mRequestModel.setAreaId(null);
                            mRequestModel.setWarId(null);
                            mRequestModel.setRegId(null);
                            mRequestModel.setDeptId(null);
                            mRequestModel.setGrId(null);
                            mRequestModel.setUserId(usersListModel.getUserId());
                        }
                    }
                });
            }
        }
    }

    /**
     * 员工筛选
     */
    private void showSearchEmployeeDialog() {
        // Nothing opens until a range has been recorded by initScope or setScopeRequestValue.
        if (!TextUtils.isEmpty(cuurrentUpLoadKey)) {
            setSearchEmployeeData(cuurrentUpLoadKey, cuurrentUpLoadValue, true, 0);
        }
    }

    private void confirm() {
        String maxPrice = mEditMaxPrice.getText().toString();
        String minPrice = mEditMinPrice.getText().toString();
        String maxArea = mEditMaxArea.getText().toString();
        String minArea = mEditMinArea.getText().toString();
        // Min and max are compared as whole numbers only when both are filled. Example: min 300
        // and max 200 shows the toast and returns, so the panel stays open and the listener is not
        // called.
        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
            if (Integer.valueOf(minPrice) > Integer.valueOf(maxPrice)) {
                Toast.makeText(mContext, "请输入正确价格", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (!TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
            if (Integer.valueOf(minArea) > Integer.valueOf(maxArea)) {
                Toast.makeText(mContext, "请输入正确面积", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The request passed on is the panel's working copy, so the host receives every field the
        // panel has changed.
        if (onChooseListener != null) {
            onChooseListener.onChooseValue(mRequestModel);
            this.dismiss();
        }
    }

    private void showSearchBuildOrPhoneDialog() {
        if (houseListSelectBuildOrPhoneDialog == null) {
            // Built once; the listener below stays registered for the life of the panel.
            houseListSelectBuildOrPhoneDialog = new HouseListSelectBuildOrPhoneDialog(mContext, mHouseRepository, mCompanyParameterUtils, mCommonRepository);

            houseListSelectBuildOrPhoneDialog.setOnSearchListener(new HouseListSelectBuildOrPhoneDialog.OnSearchListener() {
                @Override
                public void onPhoneSearch(String serialNumber) {

                }

                @Override
                public void onSystemSerialSearch(String serialNumber) {

                }

                @Override
                public void onFuzzySearch(String serialNumber) {
                    // A fuzzy search filters by name only, so buildId is cleared.
                    mRequestModel.setBuildId(null);
                    mRequestModel.setBuildName(serialNumber);

                    mTvSearchText.setText(serialNumber);
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSerialSearch(String serialNumber) {

                }

                @Override
                public void onBuildSearch(BuildingModel buildModel) {
                    // A null building clears both buildId and buildName. Either way the search
                    // icon is removed and the delete icon is shown so the filter can be cleared.
                    mRequestModel.setBuildId(buildModel == null ? null : String.valueOf(buildModel.getBuildingId()));
                    mRequestModel.setBuildName(buildModel == null ? null : buildModel.getBuildingName());

                    mTvSearchText.setText(buildModel == null ? null : buildModel.getBuildingName());
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                }

            });
        }
        houseListSelectBuildOrPhoneDialog.show();
        houseListSelectBuildOrPhoneDialog.showSearchBtn();
        // On each opening the dialog's search text is refilled from the request's build name.
        if (mRequestModel != null) {
            houseListSelectBuildOrPhoneDialog.setTvSearch(mRequestModel.getBuildName());
        }

    }


    /**
     * 圈定范围
     */
    private void showSearchScopeDialog() {
        // In the old organization the dialog opens only when the list has more than two entries
        // and no PERMISSION entry with value 0, the same rules that set hasScopeClickPermission.
        if (!mCompanyParameterUtils.isNewOrganization()) {
            if (null == organizationalStructureBeanList || organizationalStructureBeanList.size() <= 2)
                return;
            for (OrganizationalStructureBean organizationalStructureBean : organizationalStructureBeanList) {
                if ("PERMISSION".equals(organizationalStructureBean.getUpLoadKey()) && organizationalStructureBean.getUpLoadValue() == 0) {
                    // PERMISSION为0时不弹出圈定范围框
                    return;
                }
            }
        }
        // The current node is passed in so the dialog can preselect it.
        houseListSelectScopeDialog = HouseListSelectScopeDialog.newInstance(mAddressBookListModel, 2, mNormalOrgUtils.isPlatePublicSelling() ? -1 : 0, null);
        houseListSelectScopeDialog.setOnCheckValueListener(addressBookListModel -> {
            // The chosen node is kept so the next opening preselects it.
            mAddressBookListModel = addressBookListModel;
            if (mCompanyParameterUtils.isNewOrganization()) {
                // In the new organization a choice of scope resets the employee label to 全部;
                // setScopeRequestValue has already cleared userId unless the node itself is a
                // user.
                setScopeRequestValue(addressBookListModel.getItemType(), addressBookListModel.getItemId());
                setTv(mTvScope, addressBookListModel.getItemName());
                setTv(mTvEmployee, "全部");
            } else {
                if (Objects.equals(addressBookListModel.getItemType(), "compId")) { //如果只选择了全部
                    setTv(mTvScope, "全部");
                } else {
                    setTv(mTvScope, addressBookListModel.getItemName());
                }
                String upLoadKey = addressBookListModel.getItemType();
                int upLoadValue = addressBookListModel.getItemId();
                setScopeRequestValue(upLoadKey, upLoadValue);
                // Choosing the node named 本人 carries that label to the employee row as well; any
                // other node resets the employee label to 全部.
                if ("本人".equals(addressBookListModel.getItemName())) {
                    setTv(mTvEmployee, addressBookListModel.getItemName(), mRelaEmployee.isClickable() ? false : true);
                } else {
                    setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
                }
            }
        });
        // The tracked current activity must be a FrameActivity, because it is cast to one to get
        // the fragment manager that shows the dialog.
        houseListSelectScopeDialog.show(((FrameActivity) (App.getInstance().getAppLifecycleTracker().getmCurrentActivity())).getSupportFragmentManager(), getClass().getName());
    }


    private void setNewScopeRequesetValue(int orgId, Integer userId) {
        // Writes orgId into both the request and cuurrentUpLoadValue and sets userId as given,
        // leaving cuurrentUpLoadKey and the older range ids as they are.
        cuurrentUpLoadValue = orgId;
        mRequestModel.setOrganizationId(orgId);
        mRequestModel.setUserId(userId);
    }

    /**
     * 范围选择数据整合
     */
    private void setScopeRequestValue(String upLoadKey, int upLoadValue) {
        // Every range id and userId is cleared first, so at most one of them is set when the
        // method returns, and cuurrentUpLoadKey and cuurrentUpLoadValue record this range for the
        // employee picker.
        mRequestModel.setAreaId(null);
        mRequestModel.setWarId(null);
        cuurrentUpLoadKey = upLoadKey;
        cuurrentUpLoadValue = upLoadValue;
        mRequestModel.setRegId(null);
        mRequestModel.setDeptId(null);
        mRequestModel.setGrId(null);
        mRequestModel.setUserId(null);

        // canShift is cleared, so it is true again only when the switch below meets userShift.
        mRequestModel.setCanShift(false);

        // Keys from the new organization are first mapped to the old names. Example: ("deptId",
        // 12) leaves deptId = 12 with every other id null and canShift false; a key that matches
        // no case leaves everything cleared.
        switch (mNormalOrgUtils.convertNewOrgTypeToOldType(upLoadKey)) {
            case "userShift":
                mRequestModel.setCanShift(true);
                break;
            case "areaId": //大区
                mRequestModel.setAreaId(upLoadValue);
                break;
            case "grId":
                mRequestModel.setGrId(upLoadValue);
                break;
            case "deptId": //门店
                mRequestModel.setDeptId(upLoadValue);
                break;
            case "userId":
                mRequestModel.setUserId(upLoadValue);
                break;
            case "regId":
                mRequestModel.setRegId(upLoadValue);
                break;
            case "warId":
                mRequestModel.setWarId(upLoadValue);
                break;
        }
    }

    /**
     * 楼盘用途选择
     */
    private void showSelectUseAgeDialog() {
        // The dialog needs the use-age tree, so taps made before initUseAge delivers are ignored.
        if (selectUseAgeFirstBeanList == null) {
            return;
        }
        if (houseListSelectUseAgeDialog == null) {
            houseListSelectUseAgeDialog = new HouseListSelectUseAgeDialog(mContext, selectUseAgeFirstBeanList);
            houseListSelectUseAgeDialog.setOnSelectRegion((selectUseAgeFirstBean, selectUseAgeSecondItem) -> {
                // houseUseage is always taken from the first-level item; the second-level choice
                // only changes the label, for example a first level and its 全部 child show as
                // "first-全部". A null first level resets the filter to 全部.
                if (selectUseAgeFirstBean != null) {
                    if (selectUseAgeSecondItem != null) {
                        if ("全部".equals(selectUseAgeSecondItem.getDicCnMsg())) {
                            setTv(mTvUse, selectUseAgeFirstBean.getDicCnMsg() + "-" + selectUseAgeSecondItem.getDicCnMsg());
                            mRequestModel.setHouseUseage(selectUseAgeFirstBean.getDicValue());
                        } else {
                            setTv(mTvUse, selectUseAgeFirstBean.getDicCnMsg() + "-" + selectUseAgeSecondItem.getDicCnMsg());
                            mRequestModel.setHouseUseage(selectUseAgeFirstBean.getDicValue());
                        }
                    } else {
                        setTv(mTvUse, selectUseAgeFirstBean.getDicCnMsg());
                        mRequestModel.setHouseUseage(selectUseAgeFirstBean.getDicValue());
                    }
                } else {
                    setTv(mTvUse, "全部");
                    mRequestModel.setHouseUseage(null);
                }

            });
        }
        houseListSelectUseAgeDialog.show();
    }

    private void resetCondition() {
        // Resets each section in turn. resetScope reruns all of initScope, which in the
        // old-organization path fetches the data again and applies it when the calls return.
        mAddressBookListModel = null;
        resetSearchBuild();
        resetScope();
        resetUse();
        resetHouseType();
        resetHouseTime();
        resetHousePrice();
        resetHouseArea();
        resetEmployee();
        resetOther();
    }

    private void resetOther() {
        // Leaves only 不限 checked and clears every flag the "other" chips control.
        for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
            selectMoreHouseOtherBeanList.get(i).setChecked(i == 0);
        }
        houseOtherAdapter.notifyDataSetChanged();
        setTv(mTvHouseOther, "不限");
        mRequestModel.setHasKey(false);
        mRequestModel.setHasVideo(false);
        mRequestModel.setHasVr(false);
        mRequestModel.setHouseLevel("");
        mRequestModel.setHasConsign(false);
    }

    private void resetSearchBuild() {
        mRequestModel.setBuildId(null);
        mRequestModel.setBuildName(null);
        mTvSearchText.setText(null);
        // Puts the search icon back at its intrinsic size and the hint text, and hides the delete
        // icon, undoing what the search callbacks changed.
        Drawable searchDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_house_list_search);
        searchDrawable.setBounds(0, 0, searchDrawable.getIntrinsicWidth(), searchDrawable.getMinimumHeight());
        mTvSearchText.setCompoundDrawables(searchDrawable, null, null, null);
        mTvSearchText.setText("搜索楼盘");
        mImgDelete.setVisibility(View.GONE);
    }

    private void resetScope() {
        initScope();
    }

    private void resetUse() {
        // When the use-age dialog has never been created, the label and houseUseage are left as
        // they are.
        if (houseListSelectUseAgeDialog != null) {
            houseListSelectUseAgeDialog.setDefaultValue();
            setTv(mTvUse, "全部");
            mRequestModel.setHouseUseage(null);
        }
    }

    private void resetHouseTime() {
        // Index 0, the first entry of the time array, is re-checked, matching the initial state.
        for (int i = 0; i < selectMoreHouseTimeBeanList.size(); i++) {
            selectMoreHouseTimeBeanList.get(i).setChecked(i == 0);
        }
        houseTimeAdapter.notifyDataSetChanged();
        setTv(mTvHouseTime, "全部");
        mRequestModel.setTime(null);
    }

    private void resetHousePrice() {
        // The fields are cleared first with the watchers off; resetSelectPrice then unchecks every
        // chip, 全部 included, unlike time and type, which re-check index 0.
        resetCustomPrice();
        resetSelectPrice();
        mRequestModel.setTotalPriceL(null);
        mRequestModel.setTotalPriceH(null);
    }

    private void resetSelectPrice() {
        for (int i = 0; i < selectMoreHousePriceBeanList.size(); i++) {
            selectMoreHousePriceBeanList.get(i).setChecked(false);
        }
        housePriceAdapter.notifyDataSetChanged();
        setTv(mTvHousePrice, "全部");
    }

    private void resetCustomPrice() {
        // The flag is restored right after the two setText calls, so later typing by the user
        // updates the filter again.
        isNeedPriceTextChanged = false;
        mEditMinPrice.setText("");
        mEditMaxPrice.setText("");
        isNeedPriceTextChanged = true;
    }

    private void resetHouseArea() {
        // Same order as resetHousePrice: fields cleared with the watchers off, then every area
        // chip unchecked and the bounds nulled.
        resetCustomArea();
        resetSelectArea();
        mRequestModel.setHouseAreaL(null);
        mRequestModel.setHouseAreaH(null);
    }

    private void resetSelectArea() {
        for (int i = 0; i < selectMoreHouseAreaBeanList.size(); i++) {
            selectMoreHouseAreaBeanList.get(i).setChecked(false);
        }
        houseAreaAdapter.notifyDataSetChanged();
        setTv(mTvHouseArea, "全部");
    }

    private void resetCustomArea() {
        isNeedAreaTextChanged = false;
        mEditMinArea.setText("");
        mEditMaxArea.setText("");
        isNeedAreaTextChanged = true;
    }


    private void resetHouseType() {
        for (int i = 0; i < selectMoreHouseTypeBeanList.size(); i++) {
            selectMoreHouseTypeBeanList.get(i).setChecked(i == 0);
        }
        houseTypeAdapter.notifyDataSetChanged();
        setTv(mTvHouseType, "全部");
        mRequestModel.setHouseRoom(null);
    }

    private void setHouseTimeRecyclerViewVisibility() {
        // Expanded sections collapse and collapsed ones open. The header icon then shows pack_up
        // while expanded and expand while collapsed.
        mRecyclerHouseTime.setVisibility(houseTimeIsExtend ? View.GONE : View.VISIBLE);
        houseTimeIsExtend = !houseTimeIsExtend;
        mTvHouseTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), houseTimeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    private void setHousePriceRecyclerViewVisibility() {
        mRecyclerHousePrice.setVisibility(housePriceIsExtend ? View.GONE : View.VISIBLE);
        // The typed-range row is hidden and shown together with the chip grid.
        mLinearCustomPrice.setVisibility(housePriceIsExtend ? View.GONE : View.VISIBLE);
        housePriceIsExtend = !housePriceIsExtend;
        mTvHousePrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), housePriceIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    private void setHouseAreaRecyclerViewVisibility() {
        mRecyclerHouseArea.setVisibility(houseAreaIsExtend ? View.GONE : View.VISIBLE);
        mLinearCustomArea.setVisibility(houseAreaIsExtend ? View.GONE : View.VISIBLE);
        houseAreaIsExtend = !houseAreaIsExtend;
        mTvHouseArea.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), houseAreaIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }


    private void setHouseOtherRecyclerViewVisibility() {
        mRecyclerHouseOther.setVisibility(houseOtherIsExtend ? View.GONE : View.VISIBLE);
        houseOtherIsExtend = !houseOtherIsExtend;
        mTvHouseOther.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), houseOtherIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    private void setHouseTypeRecyclerViewVisibility() {
        mRecyclerHouseType.setVisibility(houseTypeIsExtend ? View.GONE : View.VISIBLE);
        houseTypeIsExtend = !houseTypeIsExtend;
        mTvHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), houseTypeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    private void setTv(TextView tv, String name) {
        // 全部 and 不限 are shown in titleTextColor as the default look; any other value is shown in
        // colorPrimary as an active filter.
        tv.setText(name);
        tv.setTextColor("全部".equals(name) || "不限".equals(name)
                ? ContextCompat.getColor(getContext(), R.color.titleTextColor)
                : ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }


    private void setTv(TextView tv, String name, boolean working) {
        // working is passed as the negation of a row's clickability, so a disabled row shows its
        // text in color_black_ff999999 whatever the value; otherwise the same colors as the
        // two-argument form apply.
        if (working) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_ff999999));
        } else if ("全部".equals(name) || "不限".equals(name)) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
        } else {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        tv.setText(name);
    }

    /**
     * Implemented by the host; it receives the panel's working copy only when confirm passes its
     * range checks.
     */
    public interface OnChooseListener {
        /**
         * 值回调
         *
         * @param requestModel 各种筛选条件
         */
        void onChooseValue(HouseFafunListBody requestModel);
    }
}
