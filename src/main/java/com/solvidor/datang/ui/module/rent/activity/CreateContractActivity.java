/*
 * Runs the screen where a user drafts a rent-instalment contract. It loads the rent stage from the
 * repository, builds the pay-type radio buttons from the returned config, and prefills house,
 * dates, amounts and photos. As the user edits, text watchers feed calculateRent,
 * calculateCommission, getSxf, getOfficePay and compareHbjk, which share the mutable fields
 * minNum, rate, leaseAccount, isWangShanPay and moneyLimitRefer, so pay type and rate must be set
 * before those sums mean anything. Submitting runs checking, which also needs the location fix
 * taken in onResume, then uploads in two passes, "1" without files and then "0" with the photos,
 * after which the saved draft is deleted. Unsubmitted input is written as JSON to preferences in
 * onStop and read back when the loaded contract status is "1" or "2".
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.PermissionChecker;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefaultProgressDisposableObserver;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.rent.model.RentAccountDicModel;
import com.solvidor.datang.ui.module.rent.model.RentDealInfoModelo;
import com.solvidor.datang.ui.module.rent.model.VerifyAuthenticationBean;
import com.solvidor.datang.ui.module.rent.widget.AppManager;
import com.solvidor.datang.ui.module.rent.widget.AutofitRadioButton;
import com.solvidor.datang.ui.module.rent.widget.ProgressDialog;
import com.solvidor.datang.ui.module.rent.widget.SelectItemDialog;
import com.solvidor.datang.ui.module.rent.widget.mycamera.RealNamesCameraActivity;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.GpsUtil;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.PrefUtils;
import com.solvidor.datang.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建合同
 */
public class CreateContractActivity extends FrameActivity {

    /**
     * Keys of the JSON draft that createCacheInfo writes and getCacheInfo reads. Some keys begin
     * with a space; both sides use the same constants, so writer and reader keys always match.
     */
    private final String FLOOR_NAME = "floor_name";
    private final String FLOOR_DESCRIPTION = "floor_description";
    private final String LEASEID = "leaseId";
    private final String RENTAL_PERIOD = "rental_period";
    private final String LEASE_START_TIME = " leaseStartTime";
    private final String MONTHLY_RENT = " monthly_rent";
    private final String DEPOSIT_RENT = " deposit_rent";
    private final String ALIREALBORROW = " aliRealBorrow";
    private final String PAYTYPE = " paytype";
    private final String FANG_CHANG_ZHENG = "fang_chang_zheng";
    private final String DEAL_CARD = "deal_card";
    private final String DEAL_CARD2 = "deal_card2";
    private final String FANG_CHANG_ZHENG_TAG = "fang_chang_zheng_tag";
    private final String DEAL_CARD_TAG = "deal_card_tag";
    private final String DEAL_CARD_TAG2 = "deal_card_tag2";

    /**
     * Intent extra keys that both goCallToCreateContract builders write and onCreate and
     * onNewIntent read.
     */
    private static final String RENTSTAGE_ID = "rentStageId";
    private static final String HOUSE = "mHouse";
    private static final String FROM = "from";
    private static final String REASON = "reason";

    /**
     * Request codes for the camera screen. onActivityResult matches them only when the result code
     * equals RealNamesCameraActivity.CANER_RECODE and data is non-null, and the code picks which
     * of the three photo slots the returned path fills.
     */
    private static final int HOUSE_CARD_CODE = 60;
    private static final int HOUSE_DEAL_CODE = 61;
    private static final int HOUSE_DEAL_CODE_2 = 62;
    /**
     * Request code for the house list. It is handled only on RESULT_OK. It happens to equal
     * HUA_BEI_MIN, but the two are used in unrelated places.
     */
    private static final int SELECT_FLOOR = 1000;//选择房源
    /**
     * Lowest borrowing amount that calculateCommission accepts. For example, 999 puts the warning
     * in the banner and skips compareHbjk, while 1000 goes on to the limit checks.
     */
    private static final int HUA_BEI_MIN = 1000;//花呗支付最小金额

    @BindView(R.id.tv_pay_money_type)
    TextView tvPayMoneyType;
    @BindView(R.id.linear_floor)
    LinearLayout linearFloor;//房源
    @BindView(R.id.img_select_house)
    ImageView mImgSelectHosue;
    @BindView(R.id.layout_house_info)
    LinearLayout mLayoutHouseInfo;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;//房源名
    @BindView(R.id.tv_house_info)
    TextView tvHouseInfo;//房源信息
    @BindView(R.id.linear_boot)
    LinearLayout linearBoot;
    @BindView(R.id.linear_reason)
    LinearLayout linear_reason;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.linear_warning)
    LinearLayout linearWarning;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.linear_rent_date)
    LinearLayout linearRentDate;
    @BindView(R.id.tv_rent_date)
    TextView tvRentDate;//起租日期
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;//截止日期
    @BindView(R.id.edit_rent_month)
    EditText editRentMonth;
    @BindView(R.id.edit_rent_money)
    EditText editRentMoney;//租金
    @BindView(R.id.tv_jdzj)
    TextView tvJdzj;//季度租金
    @BindView(R.id.edite_cash_pledge)
    EditText editeCashPledge;//租房押金
    @BindView(R.id.edit_hb_money)
    EditText editHbMoney;//花呗支出
    @BindView(R.id.tv_xxf)
    TextView tvXxf;//手续费
    @BindView(R.id.tv_xxzf_money)
    TextView tvXxzfMoney;//现下支付
    @BindView(R.id.radio_group_type)
    RadioGroup mRadioGroup;//付款类型选择
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_rent_pay_type_label)
    TextView mTypeLabel;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.tv_interest_text)
    TextView mTvInterestText;
    @BindView(R.id.tv_stage_type)
    TextView mTvStageType;

    @BindView(R.id.iv_fcz)
    ImageView ivFcz;
    @BindView(R.id.img_deal)
    ImageView mImgDeal;
    @BindView(R.id.img_deal2)
    ImageView mImgDeal2;

    /**
     * House passed in by the first builder or returned by the house list. When it is null, the
     * select-house image is shown instead of the house row.
     */
    private HouseDetailModel mHouse;
    private String reason;
    /**
     * Last parsed draft, set both when the pay type is restored and in getCacheInfo.
     */
    private JSONObject cacheInfo;
    private String leaseId, leaseStartTime, leaseTimeRange, leaseTotalPrice, leaseDeposit, aliRealBorrow, leaseAccount;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    RentInstalmentRepository mRentInstalmentRepository;
    /**
     * Photo paths or URLs, and the tags used as keys into the three photo maps below. The tags
     * must be set before a path is put into a map, or the path is stored under a null key.
     */
    private String houseImagePath, dealImagePath, dealImagePath2, picTag, rentStageId, dealPicTag, dealPicTag2;
    private TimePickerView pvTime;//选择起租时间
    /**
     * Labels compared with the checked radio button's text: index 0 selects leaseAccount "2" with
     * minNum 3, index 1 selects "3" with 6, and index 2 selects "4" with 12.
     */
    private String[] payType = {"季付", "半年付", "年付"};
    /**
     * Upload byte counter that onProgress keeps across callbacks to compute the percentage.
     */
    private double mCurrent = 0;


    private ProgressDialog mStateDialog;
    /**
     * Pattern "#" rounds the percentage to a whole number, so the formatted string can be parsed
     * back with Integer.parseInt.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#");

    private String rateStr;

    /**
     * Each map holds one photo slot's path under its tag. onClick and showSelectDialog test for a
     * non-empty entry to choose between the view-or-retake dialog and a first capture.
     */
    private HashMap<String, String> dentifyAuthPiclHashMap = new HashMap<>();//打包认证照片
    private HashMap<String, String> dealAuthPiclHashMap = new HashMap<>();//打包租房合同照片
    private HashMap<String, String> dealAuthPiclHashMap2 = new HashMap<>();//打包租房合同照片
    @Inject
    LocationUtil locationUtil;
    private BDLocation mBDLocation;//定位信息
    private long startTime;//住房开始时间
    /**
     * Defaults to 1 when the extra is missing, so only an explicit 4 shows the rejection banner.
     */
    private int from;//4：驳回认证
    private VerifyAuthenticationBean bean;
    /**
     * Set to true at the end of the first initData(RentDealInfoModelo) call. From then on,
     * auditFailed hides the banner, and the text watchers are not added a second time when
     * onNewIntent reloads.
     */
    private boolean aduitFlag;//驳回标识
    private List<RentAccountDicModel> mPayTypeList;//付款类型集合
    private SelectItemDialog selectItemDialog;
    /**
     * Fraction form of rateStr: for example, rateStr "1.2" gives rate 0.012. In the isWangShanPay
     * case getSxf treats it as a daily rate.
     */
    private double rate;//借款费 汪尚
    private boolean isWangShanPay; //是否为汪尚支出
    /**
     * Becomes true once the deposit loses focus holding a value different from the monthly rent.
     * After that, calculateRent stops copying the monthly rent into the deposit; the shown code
     * never resets it.
     */
    private boolean handInput = false;//手动输入的标识
    /**
     * Minimum lease months and also the multiplier from monthly rent to period rent: 3, 6 or 12
     * depending on the pay type.
     */
    int minNum = 3;
    /**
     * Keeps the unavailable-pay-type toast quiet during the programmatic check in initData, and is
     * cleared right after the initial selection.
     */
    private boolean theFirstTime = true;
    /**
     * Set after a successful file upload so that onStop does not write a new draft right after the
     * old one was removed.
     */
    private boolean draftRemoved = false;

    /**
     * Borrowing limit from the server. It stays 0 when the server sends none, and in that case
     * compareHbjk rejects any positive amount once period rent exceeds 0.
     */
    private double moneyLimitRefer;

    /**
     * Builder for the case where a house is already chosen; onCreate reads the house and shows its
     * row at once.
     */
    public static Intent goCallToCreateContract(Context activity, String rentStageId, HouseDetailModel mHouse, int from) {
        final Intent intent = new Intent(activity, CreateContractActivity.class);
        intent.putExtra(RENTSTAGE_ID, rentStageId);
        intent.putExtra(FROM, from);
        intent.putExtra(HOUSE, mHouse);
        return intent;
    }

    /**
     * @param from 4：驳回认证
     */
    public static Intent goCallToCreateContract(Context activity, String rentStageId, int from, String reason) {
        // Builder for the rejected case: it carries the reason text and no house, so mHouse stays
        // null until the house row is filled from the loaded data.
        final Intent intent = new Intent(activity, CreateContractActivity.class);
        intent.putExtra(RENTSTAGE_ID, rentStageId);
        intent.putExtra(FROM, from);
        intent.putExtra(REASON, reason);
        return intent;
    }

    /**
     * Every bound click first hides the keyboard and clears focus from the four inputs. This lets
     * the deposit focus listener update handInput before the click's action reads any amounts.
     */
    @OnClick({R.id.img_deal2, R.id.btn_commit, R.id.linear_rent_date, R.id.img_deal, R.id.iv_fcz, R.id.iv_close, R.id.img_select_house, R.id.linear_floor})
    public void onClick(View view) {
        PhoneCompat.hideKeyboard(this);
        loseFocus();
        switch (view.getId()) {
            case R.id.btn_commit:
                this.submit();
                break;
            case R.id.linear_rent_date://选择起租时间，精确到天即可
                pvTime.show();
                break;
            case R.id.iv_close:
                linear_reason.setVisibility(View.GONE);
                break;
            case R.id.iv_fcz:
                picTag = "3";  //3：房产证明
                // When a property photo already exists, the view-or-retake dialog opens. Otherwise
                // admin parameters are fetched first, and if LEASE_INSTALLMENT_WARN_TIPS is
                // present its text is shown and the camera opens only after the user confirms.
                if (!TextUtils.isEmpty(dentifyAuthPiclHashMap.get(picTag))) {
                    showSelectDialog(false, false);
                } else {
                    // A null map or a missing key goes straight to the camera. On error the base
                    // observer handles it and no camera opens.
                    mCommonRepository.getAdminSysParams()
                            .compose(getLifecycleProvider()
                                    .bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                                @Override
                                public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                                    if (sysParamInfoModelMap != null) {
                                        if (sysParamInfoModelMap.containsKey("LEASE_INSTALLMENT_WARN_TIPS")) {
                                            String tips = sysParamInfoModelMap.get("LEASE_INSTALLMENT_WARN_TIPS").getParamValue();
                                            CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(CreateContractActivity.this);
                                            centerConfirmDialog.setConfirmText("我知道了");
                                            centerConfirmDialog.setTitle("请注意");
                                            centerConfirmDialog.setMessage(tips);
                                            centerConfirmDialog.show();
                                            centerConfirmDialog.getPublishSubject()
                                                    .subscribe(centerConfirmDialog1 -> {
                                                        takePhotos(false, false);
                                                    });
                                        } else {
                                            takePhotos(false, false);
                                        }
                                    } else {
                                        takePhotos(false, false);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                }
                break;
            case R.id.img_deal:
                //租房合同图片
                dealPicTag = "5";
                if (!TextUtils.isEmpty(dealAuthPiclHashMap.get(dealPicTag))) {
                    showSelectDialog(true, false);
                } else {
                    takePhotos(true, false);
                }
                break;

            case R.id.img_deal2:
                //租房合同图片
                dealPicTag2 = "5";
                if (!TextUtils.isEmpty(dealAuthPiclHashMap2.get(dealPicTag2))) {
                    showSelectDialog(true, true);
                } else {
                    takePhotos(true, true);
                }
                break;
            // No break here, so the select-house image falls through to the house row and both
            // open the house list with SELECT_FLOOR.
            case R.id.img_select_house:

            case R.id.linear_floor:
                startActivityForResult(HouseRentListActivity.navigateToHouseRentList(this), SELECT_FLOOR);
                break;
            default:
                break;
        }
    }

    /**
     * Clearing focus makes pending focus-change listeners fire before the clicked action runs.
     */
    private void loseFocus() {
        editRentMonth.clearFocus();
        editRentMoney.clearFocus();
        editeCashPledge.clearFocus();
        editHbMoney.clearFocus();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_contract);
        AppManager.getAppManager().finishAllActivity();
        // Extras are read before initData so that auditFailed and getRentDealInfo see this
        // launch's from and rentStageId.
        from = getIntent().getIntExtra(FROM, 1);

        mHouse = getIntent().getParcelableExtra(HOUSE);
        rentStageId = getIntent().getStringExtra(RENTSTAGE_ID);
        reason = getIntent().getStringExtra(REASON);
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent; without it, getIntent below would keep returning
        // the old extras. mHouse is not re-read here and keeps its earlier value.
        setIntent(intent);
        from = getIntent().getIntExtra(FROM, 1);
        rentStageId = getIntent().getStringExtra(RENTSTAGE_ID);
        reason = getIntent().getStringExtra(REASON);
        initData();

    }

    /**
     * Order: banner, house row, asynchronous load, then view setup. initView runs before the
     * network result arrives, so pvTime and the rent-month watcher exist when
     * initData(RentDealInfoModelo) fills the fields.
     */
    private void initData() {
        auditFailed();
        if (mHouse != null) {
            linearFloor.setVisibility(View.VISIBLE);
            mImgSelectHosue.setVisibility(View.GONE);
            setFloorInfo(mHouse);
            // leaseId is the house id as a string; checking requires it to be non-empty.
            leaseId = String.valueOf(mHouse.getHouseInfoModel().getHouseId());
        } else {
            mImgSelectHosue.setVisibility(View.VISIBLE);
            linearFloor.setVisibility(View.GONE);
        }

        getRentDealInfo();
        initView();
    }


    /**
     * Shows the banner only for from == 4 on the first pass, while aduitFlag is false. The reason
     * is URL-decoded as UTF-8, so "a%20b" becomes "a b", and a fixed failure text is used if
     * decoding throws UnsupportedEncodingException.
     */
    private void auditFailed() {
        //驳回认证
        if (from == 4 && !aduitFlag) {
            linear_reason.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(reason)) {
                try {
                    reason = URLDecoder.decode(reason, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    reason = "审核失败";
                }
                tv_reason.setText(reason);
            }
        } else {

            linear_reason.setVisibility(View.GONE);
        }
    }

    /**
     * Loads either a local file path or a remote URL into the given slot. Placeholder and error
     * drawable are both the add-camera icon, so a slot that fails to load looks untouched.
     */
    public void setPhoto(String url, ImageView imageView) {
        Glide.with(this)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_add_camera)
                        .error(R.drawable.icon_add_camera)
                )
                .into(imageView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is handled only for house selection. Camera results arrive with the custom
        // code CANER_RECODE instead, which the next branch tests.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FLOOR) {
                // A newly chosen house replaces mHouse and leaseId and hides any banner message.
                mHouse = data.getParcelableExtra("intent_house_result");
                leaseId = String.valueOf(mHouse.getHouseInfoModel().getHouseId());
                linear_reason.setVisibility(View.GONE);
                setFloorInfo(mHouse);
            }
        } else if (resultCode == RealNamesCameraActivity.CANER_RECODE && data != null) {
            if (HOUSE_CARD_CODE == requestCode) {
                //房产证照片
                houseImagePath = data.getStringExtra("path");
                // The path is stored in the slot's map even when empty; the preview is updated
                // only when both the path and the tag are non-empty.
                dentifyAuthPiclHashMap.put(picTag, houseImagePath);
                if (!TextUtils.isEmpty(houseImagePath)) {
                    if (!TextUtils.isEmpty(picTag)) {
                        setPhoto(houseImagePath, ivFcz);
                    }
                }
            } else if (HOUSE_DEAL_CODE == requestCode) {
                dealImagePath = data.getStringExtra("path");
                dealAuthPiclHashMap.put(dealPicTag, dealImagePath);
                if (!TextUtils.isEmpty(dealImagePath)) {
                    if (!TextUtils.isEmpty(dealPicTag)) {
                        setPhoto(dealImagePath, mImgDeal);
                    }
                }

            } else if (HOUSE_DEAL_CODE_2 == requestCode) {
                dealImagePath2 = data.getStringExtra("path");
                dealAuthPiclHashMap2.put(dealPicTag2, dealImagePath2);
                if (!TextUtils.isEmpty(dealImagePath2)) {
                    if (!TextUtils.isEmpty(dealPicTag2)) {
                        setPhoto(dealImagePath2, mImgDeal2);
                    }
                }
            }

        }
    }


    /**
     * Resets the house row to 50dp. setFloorInfo and getCacheInfo raise it to 72dp when there is a
     * second info line.
     */
    private void initView() {
        setTitle("创建合同");
        LinearLayout.LayoutParams linearLps = (LinearLayout.LayoutParams) linearFloor.getLayoutParams();
        linearLps.height = DensityUtil.dip2px(CreateContractActivity.this, 50);
        linearFloor.setLayoutParams(linearLps);
        pvTime = new TimePickerView(CreateContractActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        // Picker years run from 2000 to 2500, it opens on today, and it does not wrap around.
        pvTime.setRange(2000, 2500);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(date -> {
            // Today is formatted and parsed back to get midnight, so any time on today's date
            // passes and only earlier days are rejected, with the message shown in the banner.
            if (date.getTime() < getTime(getTime(new Date())).getTime()){
                showToastDialog("选中日期不能低于当前日期");
            }else {
                tvRentDate.setText(getTime(date));
                setEndDate();
            }
        });
        // The hint uses minNum as it is now, which is 3 before any pay type is chosen.
        editRentMonth.setHint(String.format("不能低于%d个月",minNum));
        // Added only while aduitFlag is false, so an onNewIntent reload after the first data load
        // does not stack a second watcher.
        if (!aduitFlag) editRentMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A leading zero, as in "06", wipes the whole field instead of trimming it. Empty
                // text also takes this branch, so setEndDate is not called and the end date keeps
                // its old value.
                if (editable.toString().startsWith("0") || TextUtils.isEmpty(editable.toString())) {
                    editable.clear();
                } else {

                    // Below minNum the warning goes to the banner; otherwise the banner is hidden.
                    // For example, with minNum 6, typing "4" warns but the end date is still
                    // computed from 4 months.
                    if (!TextUtils.isEmpty(editRentMonth.getText().toString().trim())
                            && StringUtil.getNumber(editRentMonth.getText().toString()) < minNum) {
                        showToastDialog(String.format("租期不能小于%d个月",minNum));
                    }else {
                        linear_reason.setVisibility(View.GONE);
                    }
                    setEndDate();
                }
            }
        });

    }

    /**
     * The progress bar is dismissed on both success and error. A JSONException while parsing the
     * draft inside initData is printed, and the rest of that setup is skipped.
     */
    private void getRentDealInfo() {
        showProgressBar("数据加载中");
        mRentInstalmentRepository.getRentDealInfo(rentStageId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RentDealInfoModelo>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissProgressBar();
                    }

                    @Override
                    public void onSuccess(RentDealInfoModelo rentDealInfoModelo) {
                        super.onSuccess(rentDealInfoModelo);
                        dismissProgressBar();
                        try {
                            initData(rentDealInfoModelo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fills the whole form from server data in a fixed order: pay-type buttons and listener,
     * initial selection, rate, channel labels, house, dates, amounts, photos, then watchers, and
     * finally the draft. Watchers are attached after the fields are set, so these setText calls do
     * not trigger recalculation, and derived values are computed by hand instead.
     */
    public void initData(RentDealInfoModelo dataBean) throws JSONException {
        if (dataBean != null) {

            RentDealInfoModelo.RentStageBean rentStage = dataBean.getRentStage();
            final RentDealInfoModelo.RentStageBean.ContractInfoBean contractInfoBean = rentStage.getContractInfo();
            RentDealInfoModelo.HouseBean houseBean = dataBean.getHouse();
            RentDealInfoModelo.RentConfig rentConfig = dataBean.getRentConfig();
            // Set early so setRate picks the right hint text; it is set again from the same
            // condition further down.
            isWangShanPay = contractInfoBean != null && ("1").equals(contractInfoBean.getPayChannel());
            mPayTypeList = rentConfig.getDicModelList();
            // Buttons are rebuilt from the config on each load. The listener is attached only
            // after the loop, so setChecked calls made while building do not fire it.
            mRadioGroup.removeAllViews();
            for (int i = 0; i < mPayTypeList.size(); i++) {
                AutofitRadioButton button = (AutofitRadioButton) LayoutInflater.from(this).inflate(R.layout.item_pay_type, mRadioGroup, false);
                button.setText(mPayTypeList.get(i).getDicCn());
                mRadioGroup.addView(button);

                if (mPayTypeList.get(i).isActivate()) {
                    button.setChecked(true);
                    button.setTextColor(Color.parseColor("#333333"));
                    button.setTag(R.id.btn_is_usable, true);
                }else {
                    button.setTextColor(Color.parseColor("#666666"));
                    button.setTag(R.id.btn_is_usable, false);
                    button.setTag(R.id.hint_text, mPayTypeList.get(i).getActivateCn());
                }
                // The button id is the dicId parsed as an int, and the rest of the code checks
                // buttons by ids 2, 3 and 4. A non-numeric dicId would make parseInt throw
                // NumberFormatException.
                button.setId(Integer.parseInt(mPayTypeList.get(i).getDicId()));
            }

            // Maps the checked label to leaseAccount and minNum. For example, tapping the yearly
            // option while its tag says unusable shows its hint text and calls check(2); that
            // re-enters this listener for the quarterly option, setting leaseAccount "2" and
            // minNum 3.
            mRadioGroup.setOnCheckedChangeListener((radioGroup, checkedRadioButtonId) -> {
                RadioButton radioButton = findViewById(checkedRadioButtonId);

                // The quarterly branch does not read the usable tag, so it is always accepted.
                if (payType[0].equals(radioButton.getText())) {
                    leaseAccount = "2";
                    mTypeLabel.setText("季度租金");
                    minNum = 3;
                } else if (payType[1].equals(radioButton.getText())) {
                    if ((Boolean)radioButton.getTag(R.id.btn_is_usable)) {
                        leaseAccount = "3";
                        mTypeLabel.setText("半年租金");
                        minNum = 6;
                    }else {
                        if (!theFirstTime){
                            showCenterToast((String)radioButton.getTag(R.id.hint_text));
                        }
                        mRadioGroup.check(Integer.parseInt("2"));
                    }

                } else if (payType[2].equals(radioButton.getText())) {
                    if ((Boolean)radioButton.getTag(R.id.btn_is_usable)) {
                        leaseAccount = "4";
                        mTypeLabel.setText("年度租金");
                        minNum = 12;
                    }else {
                        if (!theFirstTime){
                            showCenterToast((String)radioButton.getTag(R.id.hint_text));
                        }
                        mRadioGroup.check(Integer.parseInt("2"));
                    }
                }

                // Only a usable choice gets here with a true tag. It clears months and end date
                // because the minimum changed, recomputes period rent with the new minNum, and
                // reloads the rate for the new leaseAccount.
                if ((Boolean)radioButton.getTag(R.id.btn_is_usable)){
                    editRentMonth.setText(null);
                    editRentMonth.setHint(String.format("不能低于%d个月",minNum));
                    tvEndDate.setText(null);
                    if (!TextUtils.isEmpty(editRentMoney.getText())) {
                        calculateRent(editRentMoney.getText().toString());
                    }
                    setRate(rentConfig);
                }

            });


            // Initial pay type comes first from the server's leaseAccount ("2", "3" or "4"), then
            // from the draft's PAYTYPE, and otherwise defaults to "2". The draft branches also set
            // leaseAccount directly, so setRate has a value even if the check does not change the
            // selection.
            if (contractInfoBean != null && "2".equals(contractInfoBean.getLeaseAccount())) {
                mRadioGroup.check(Integer.parseInt("2"));
            } else if (contractInfoBean != null && "3".equals(contractInfoBean.getLeaseAccount())) {
                mRadioGroup.check(Integer.parseInt("3"));
            } else if (contractInfoBean != null && "4".equals(contractInfoBean.getLeaseAccount())) {
                mRadioGroup.check(Integer.parseInt("4"));
            } else {
                String cacheInfoString = PrefUtils.getContractinformationCacheInfo(CreateContractActivity.this, rentStageId);
                if (!TextUtils.isEmpty(cacheInfoString)) {
                    cacheInfo = new JSONObject(cacheInfoString);
                    if (cacheInfo != null && cacheInfo.has(PAYTYPE) && !TextUtils.isEmpty(cacheInfo.getString(PAYTYPE))) {
                        leaseAccount = cacheInfo.getString(PAYTYPE);
                        mRadioGroup.check(Integer.parseInt(cacheInfo.getString(PAYTYPE)));
                    } else {
                        leaseAccount = "2";
                        mRadioGroup.check(Integer.parseInt("2"));
                    }
                } else {
                    leaseAccount = "2";
                    mRadioGroup.check(Integer.parseInt("2"));
                }
            }
            // From here on, choosing an unavailable pay type shows its hint toast.
            theFirstTime = false;

            // Called once more for the final selection, because the listener calls setRate only
            // for usable choices.
            setRate(rentConfig);

            // Payment channel "1" switches every label and hint to the isWangShanPay wording; any
            // other value uses the fee wording.
            if (contractInfoBean != null && "1".equals(contractInfoBean.getPayChannel())) {
                //汪尚利率
                isWangShanPay = true;
                mTvStageType.setText("借款支出");
                mTvInterestText.setText("利息总额");
                tvXxzfMoney.setHint("根据借款支出自动计算");
            } else {
                //蚂蚁利率
                isWangShanPay = false;
                mTvInterestText.setText("手续费");
                mTvStageType.setText("花呗支出");
                tvXxzfMoney.setHint("根据花呗支出自动计算");
            }

            // Builds a temporary house model only to render the row. It is a local variable that
            // hides the field, so the field mHouse stays as it was. Room, hall and wei must be
            // integer strings for parseInt.
            if (houseBean != null) {
                HouseDetailModel mHouse = new HouseDetailModel();
                HouseInfoModel houseInfoModel = new HouseInfoModel();
                houseInfoModel.setBuildingName(houseBean.getBuildName());//楼盘名称
                houseInfoModel.setTmpBuildingAddress(houseBean.getHouseAddr());//楼盘地址
                houseInfoModel.setRegionName(houseBean.getRegionName());//行政区
                houseInfoModel.setSectionName(houseBean.getSectionName());//板块
                houseInfoModel.setHouseRoom(Integer.parseInt(houseBean.getRoom()));
                houseInfoModel.setHouseHall(Integer.parseInt(houseBean.getHall()));
                houseInfoModel.setHouseToilet(Integer.parseInt(houseBean.getWei()));
                houseInfoModel.setHouseUsage(houseBean.getUsageCn());
                mHouse.setHouseInfoModel(houseInfoModel);
                leaseId = houseBean.getHouseId();
                setFloorInfo(mHouse);
            }
            String startRentDate = "";
            if (contractInfoBean != null) {
                startRentDate = contractInfoBean.getStartRentDate();
            }
            // The server start date is kept only if it is strictly later than now. A past date, or
            // today's date (parsed as midnight, which is earlier than now), is replaced by today.
            long now = new Date().getTime();
            if (!TextUtils.isEmpty(startRentDate)) {
                if (DateUtils.getTimestamp("yyyy-MM-dd", startRentDate) > now) {
                    tvRentDate.setText(startRentDate);
                } else {
                    tvRentDate.setText(DateUtils.getDateString("yyyy-MM-dd", now));
                }
            } else {
                tvRentDate.setText(DateUtils.getDateString("yyyy-MM-dd", now));
            }
            if (contractInfoBean != null) {
                //租期
                if (!TextUtils.isEmpty(contractInfoBean.getLeaseRange())) {
                    // The rent-month watcher from initView is already attached, so this setText
                    // also recomputes the end date; the explicit setEndDate covers the case where
                    // that watcher was not added.
                    editRentMonth.setText(contractInfoBean.getLeaseRange());
                    setEndDate();
                }

                if (!TextUtils.isEmpty(contractInfoBean.getRentPriceEachMonth())) {
                    editRentMoney.getPaint().setFakeBoldText(true);
                    // Monthly rent is formatted with no decimals, and period rent is monthly rent
                    // times minNum: 2500 with minNum 3 gives 7500.
                    editRentMoney.setText(NumberHelper.formatNumber(contractInfoBean.getRentPriceEachMonth(), "##0"));
                    double ydzj = StringUtil.getNumber(editRentMoney.getText().toString().trim());
                    double zj = NumberHelper.mul(ydzj, minNum);
                    tvJdzj.getPaint().setFakeBoldText(true);
                    tvJdzj.setText(NumberHelper.formatNumber(zj, "##0"));

                } else {
                    editRentMoney.getPaint().setFakeBoldText(false);
                    tvJdzj.getPaint().setFakeBoldText(false);
                }

                // With no server deposit, the deposit defaults to the monthly rent, or to empty
                // when that is also empty.
                if (!TextUtils.isEmpty(contractInfoBean.getDeposit())) {
                    editeCashPledge.getPaint().setFakeBoldText(true);
                    editeCashPledge.setText(NumberHelper.formatNumber(contractInfoBean.getDeposit(), "##0"));
                } else {
                    String rentMonth = editRentMoney.getText().toString().trim();
                    if (!TextUtils.isEmpty(rentMonth)) {
                        editeCashPledge.getPaint().setFakeBoldText(true);
                        editeCashPledge.setText(NumberHelper.formatNumber(rentMonth, "##0"));
                    } else {
                        editeCashPledge.getPaint().setFakeBoldText(false);
                        editeCashPledge.setText("");
                    }
                }

                //额度
                if (!TextUtils.isEmpty(contractInfoBean.getMoneyLimitRefer())) {
                    // Stored only when the server sends a value; otherwise moneyLimitRefer keeps
                    // its previous value, which starts at 0.
                    double hbed = StringUtil.getNumber(contractInfoBean.getMoneyLimitRefer());
                    this.moneyLimitRefer = hbed;
                }

                //花呗支出
                if (!TextUtils.isEmpty(contractInfoBean.getRealBorrowMoney())) {
                    // The borrow amount is shown only when greater than 0. getOfficePay then runs
                    // when the field holds text, including text left from an earlier load.
                    double hbed = StringUtil.getNumber(contractInfoBean.getRealBorrowMoney());
                    if (hbed > 0) {
                        editHbMoney.getPaint().setFakeBoldText(true);
                        editHbMoney.setText(NumberHelper.formatNumber(hbed, "##0"));
                    }

                    if (!TextUtils.isEmpty(editHbMoney.getText().toString().trim())) {
                        getOfficePay();
                    }
                }
                // Computes the fee text and runs compareHbjk, which may put a limit warning in the
                // banner right after loading.
                if (!TextUtils.isEmpty(editHbMoney.getText().toString().trim())) {
                    calculateCommission(editHbMoney.getText().toString().trim());
                }
            }
            //认证照片
            if (rentStage != null && rentStage.getContractPicInfo() != null) {
                // Photo types map to slots: "3" is the property photo, and "5" and "6" are the two
                // contract photos. The map key is the picType, and types "1", "2" and "4" are
                // ignored.
                List<RentDealInfoModelo.ContractPicInfoBean.VerifyIdentityPicsBean> verifyIdentityPicsBeans = rentStage.getContractPicInfo().getVerifyIdentityPics();
                if (verifyIdentityPicsBeans != null && verifyIdentityPicsBeans.size() > 0) {
                    for (int i = 0; i < verifyIdentityPicsBeans.size(); i++) {
                        RentDealInfoModelo.ContractPicInfoBean.VerifyIdentityPicsBean bean = verifyIdentityPicsBeans.get(i);
                        if (bean != null && !TextUtils.isEmpty(bean.getPicType()) && !TextUtils.isEmpty(bean.getPicUrl())) {
                            switch (bean.getPicType()) {
                                case "3"://房产证
                                    houseImagePath = bean.getPicUrl();
                                    dentifyAuthPiclHashMap.put(bean.getPicType(), bean.getPicUrl());
                                    setPhoto(houseImagePath, ivFcz);
                                    break;
                                case "5"://租房协议
                                    dealImagePath = bean.getPicUrl();
                                    dealAuthPiclHashMap.put(bean.getPicType(), bean.getPicUrl());
                                    setPhoto(dealImagePath, mImgDeal);
                                    break;
                                case "6"://租房协议
                                    dealImagePath2 = bean.getPicUrl();
                                    dealAuthPiclHashMap2.put(bean.getPicType(), bean.getPicUrl());
                                    setPhoto(dealImagePath2, mImgDeal2);
                                    break;
                                case "1":
                                    break;
                                case "2":
                                    break;
                                case "4":
                                    break;
                            }
                        }
                    }
                }
            }

            // Watchers are added only on the first load, after the prefill above, so the prefill
            // does not set off recalculation or zero-clearing.
            if (!aduitFlag) editRentMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A leading zero clears the field; anything else recomputes period rent, the
                    // deposit default and the offline amount.
                    if (s.toString().startsWith("0")) {
                        s.clear();
                    } else {
                        calculateRent(s.toString());
                    }
                }
            });

            // Attached on every load; setOnFocusChangeListener keeps a single listener, so
            // reloading replaces it. For example, rent 3000 and a deposit of 6000 set handInput
            // when the deposit loses focus.
            editeCashPledge.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    String ydzj = editRentMoney.getText().toString();
                    String zfyj = editeCashPledge.getText().toString();
                    if (!TextUtils.isEmpty(zfyj) && !zfyj.equals(ydzj)) {
                        handInput = true;
                    }
                }
            });


            if (!aduitFlag) editHbMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Clears on a leading zero so the commission is never computed from an amount
                    // like "0500".
                    if (s.toString().startsWith("0")) {
                        s.clear();
                    } else {
                        calculateCommission(s.toString());
                    }
                }
            });

            // Keeps the deposit's bold style in step with its content and refreshes the offline
            // amount after each edit.
            if (!aduitFlag) editeCashPledge.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {
                        editeCashPledge.getPaint().setFakeBoldText(false);
                    } else {
                        editeCashPledge.getPaint().setFakeBoldText(true);
                    }
                    getOfficePay();

                }
            });

            // aduitFlag is still false here, so the rejection banner is shown; setting the flag
            // afterwards makes later auditFailed calls hide it.
            auditFailed();
            aduitFlag = true;
            // The draft is restored only for contract status "1" or "2". It runs last, so its
            // non-empty values override the server values filled in above.
            if ((dataBean.getRentStage().getContractInfo() != null) && ("1".equals(dataBean.getRentStage().getContractInfo().getContractStatus()) || ("2".equals(dataBean.getRentStage().getContractInfo().getContractStatus())))) {
                getCacheInfo();
            }
        }
    }

    /**
     * Picks the rate of the config entry whose dicId equals leaseAccount; if several match, the
     * last one wins, and if none match, rateStr keeps its earlier value. leaseAccount must already
     * be non-null. For example, "1.2" becomes rate 0.012, and the commission is then recomputed if
     * a borrow amount exists.
     */
    private void setRate(RentDealInfoModelo.RentConfig rentConfig) {
        for (int i = 0; i < rentConfig.getDicModelList().size(); i++) {
            if (leaseAccount.equals(rentConfig.getDicModelList().get(i).getDicId())) {
                rateStr = rentConfig.getDicModelList().get(i).getRate();
            }
        }
        rate = NumberHelper.div(StringUtil.getNumber(rateStr), 100.0);
        if (isWangShanPay) {
            tvXxf.setHint("分期利息(日利费率" + rateStr + "%)");
        } else {
                tvXxf.setHint("分期手续费(费率" + rateStr + "%)");
        }

        if (!TextUtils.isEmpty(editHbMoney.getText())) {
            calculateCommission(editHbMoney.getText().toString());
        }
    }

    /**
     * Updates the fee text and the offline amount before validating. An amount below HUA_BEI_MIN
     * returns before compareHbjk, so only the minimum warning is shown; empty text still runs
     * compareHbjk with 0.
     */
    private void calculateCommission(String text) {
        getSxf();
        getOfficePay();
        if (!TextUtils.isEmpty(text) && !"0".equals(text)) {
            editHbMoney.getPaint().setFakeBoldText(true);
            double hbjk = StringUtil.getNumber(text.trim());
            if (hbjk < HUA_BEI_MIN) {
                showToastDialog(String.format("借款金额不能低于%d元", HUA_BEI_MIN));
                return;
            }
        } else {
            editHbMoney.getPaint().setFakeBoldText(false);
        }
        compareHbjk();
    }

    //根据付款方式获取借款期数（月）
    private int getBorrowMoneyDays() {
        // Despite the name, returns a count of months: 3, 6 or 12 for leaseAccount "2", "3" or
        // "4", and 0 for anything else.
        int borrowMoneyMonths = 0;
        switch (leaseAccount) {
            case "2"://季付
                borrowMoneyMonths = 3;
                break;
            case "3"://半年付
                borrowMoneyMonths = 6;
                break;
            case "4"://年付
                borrowMoneyMonths = 12;
                break;
            default:
                break;
        }
        return borrowMoneyMonths;
    }

    /**
     * Period rent is monthly rent times minNum: 2000 with minNum 6 gives 12000. The deposit
     * mirrors the monthly rent until handInput is set, and setting it fires the deposit watcher,
     * which also calls getOfficePay.
     */
    private void calculateRent(String text) {
        if (!TextUtils.isEmpty(text) && !"0".equals(text)) {
            editRentMoney.getPaint().setFakeBoldText(true);
            double ydzj = StringUtil.getNumber(editRentMoney.getText().toString().trim());
            double zj = NumberHelper.mul(ydzj, minNum);
            tvJdzj.setText(NumberHelper.formatNumber(zj, "##0"));
            tvJdzj.getPaint().setFakeBoldText(true);
            if (ydzj > 0 && !handInput) {
                editeCashPledge.setText(NumberHelper.formatNumber(ydzj, "##0"));
                editeCashPledge.getPaint().setFakeBoldText(true);
            }
        } else {
            editRentMoney.getPaint().setFakeBoldText(false);
            tvJdzj.setText("");
            tvJdzj.getPaint().setFakeBoldText(false);
            if (!handInput) {
                editeCashPledge.setText("");
                editeCashPledge.getPaint().setFakeBoldText(false);
            }
        }
        getOfficePay();
    }

    /**
     * Returns true only if every limit holds, and only then hides the banner. If period rent
     * exceeds the limit, the borrow amount must not exceed the limit; otherwise it must not exceed
     * period rent. Outside the isWangShanPay case, borrow plus borrow × rate must also fit the
     * limit: with limit 9100, borrow 9000 and rate 0.015, the total is 9135, which is rejected.
     */
    private boolean compareHbjk() {
        double rental = StringUtil.getNumber(tvJdzj.getText().toString().trim());
        double hbjk = StringUtil.getNumber(editHbMoney.getText().toString().trim());
        //租金总额超过可用额度
        if (rental > moneyLimitRefer) {
            if (hbjk > moneyLimitRefer) {
                //借款金额超过可用额度
                if (isWangShanPay) {
                    showToastDialog(String.format("借款金额不可超过信用可用额度(%s元)", NumberHelper.formatNumber(moneyLimitRefer, "##0")));
                } else {
                    showToastDialog(String.format("借款金额不可超过花呗可用额度(%s元)", NumberHelper.formatNumber(moneyLimitRefer, "##0")));
                }
                editHbMoney.requestFocus();
                return false;
            }

        } else if (hbjk > rental) {
            showToastDialog(String.format("借款金额不可超过%s", mTypeLabel.getText()));
            editHbMoney.requestFocus();
            return false;
        }

        if (!isWangShanPay){
            double sxf = NumberHelper.mul(hbjk, rate);
            if (hbjk + sxf > moneyLimitRefer){
                String tipsType = ",不可超过花呗可用额度(";
                showToastDialog("借款金额" + NumberHelper.formatNumber(hbjk, "##0") + "+手续费" +
                        NumberHelper.formatNumber(sxf, "##0.00") + tipsType +
                        NumberHelper.formatNumber(moneyLimitRefer, "##0") + "元)");
                editHbMoney.requestFocus();
                return false;
            }
        }

        linear_reason.setVisibility(View.GONE);
        return true;
    }

    /**
     * The fee is borrow × rate outside the isWangShanPay case: 5000 × 0.012 gives 60. The text
     * shows the fee, then the rate in parentheses, and the part from "(" onward is drawn smaller
     * and grey.
     */
    private void getSxf() {
        double sxf;
        double hbjk = StringUtil.getNumber(editHbMoney.getText().toString().trim());
        if (isWangShanPay) {
            //汪尚的利率
            int borrowMonths = getBorrowMoneyDays();
            double principal = hbjk;    //贷款本金
            // The daily rate times 30 is used as the monthly rate in the level-payment formula,
            // and the interest is the total of the payments minus the principal. Example: 12000 at
            // 0.0005 per day gives 0.015 per month; over 3 months the payment is about 4120.62, so
            // interest is about 361.86.
            double monthlyRate = rate * 30;//单月利率
            //等额本息公式
            sxf = principal * monthlyRate * (Math.pow((1 + monthlyRate), borrowMonths)) / (Math.pow((1 + monthlyRate), borrowMonths) - 1) * borrowMonths - principal;
        } else {
            //蚂蚁利率
            sxf = NumberHelper.mul(hbjk, rate);
        }
        if (hbjk > 0) {
            String content;
            if (isWangShanPay) {
                content = "约" + NumberHelper.formatNumber(sxf, "##0.##") + "(日利费率" + rateStr + "%)";
            } else {
                content = NumberHelper.formatNumber(sxf, "##0.##") + "(费率" + rateStr + "%)";
            }

            SpannableString sp = new SpannableString(content);
            sp.setSpan(new RelativeSizeSpan(0.7f), content.indexOf("("), content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), content.indexOf("("), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvXxf.setText(sp);
            tvXxf.getPaint().setFakeBoldText(true);
        } else {
            tvXxf.setText("");
            tvXxf.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * Offline payment is period rent minus the borrow amount plus the deposit, shown only when all
     * three fields hold text. Example: 7500 − 5000 + 2500 = 5000, shown as "5000(含押金)". When the
     * borrow amount covers rent plus deposit, only the deposit (or "0") is shown, and with any
     * field empty the hint for the current channel returns.
     */
    private void getOfficePay() {
        String jdzjStr = tvJdzj.getText().toString().trim();
        String hbjk = editHbMoney.getText().toString().trim();
        String yj = editeCashPledge.getText().toString().trim();
        double jdzjDouble = StringUtil.getNumber(jdzjStr);
        double hbjkDouble = StringUtil.getNumber(hbjk);
        double yjDouble = StringUtil.getNumber(yj);
        if (!TextUtils.isEmpty(hbjk) && !TextUtils.isEmpty(yj) && !TextUtils.isEmpty(jdzjStr)) {
            if (NumberHelper.add(jdzjDouble, yjDouble) > hbjkDouble) {
                double xxzf = NumberHelper.add(NumberHelper.sub(jdzjDouble, hbjkDouble), yjDouble);
                if (xxzf > 0) {
                    if (yjDouble > 0) {
                        String content = NumberHelper.formatNumber(xxzf, "##0") + "(含押金)";
                        SpannableString sp = new SpannableString(content);
                        sp.setSpan(new RelativeSizeSpan(0.7f), content.indexOf("("), content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), content.indexOf("("), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvXxzfMoney.setText(sp);
                        tvXxzfMoney.getPaint().setFakeBoldText(true);
                    } else {
                        tvXxzfMoney.setText(NumberHelper.formatNumber(xxzf, "##0"));
                        tvXxzfMoney.getPaint().setFakeBoldText(true);
                    }

                } else {
                    tvXxzfMoney.setText("0");
                    tvXxzfMoney.getPaint().setFakeBoldText(true);
                }

            } else {
                if (!TextUtils.isEmpty(yj)) {
                    String content = NumberHelper.formatNumber(yjDouble, "##0") + "(含押金)";
                    SpannableString sp = new SpannableString(content);
                    sp.setSpan(new RelativeSizeSpan(0.7f), content.indexOf("("), content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), content.indexOf("("), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvXxzfMoney.setText(sp);
                    tvXxzfMoney.getPaint().setFakeBoldText(true);
                } else {
                    tvXxzfMoney.setText("0");
                    tvXxzfMoney.getPaint().setFakeBoldText(true);
                }
            }
        } else {
            tvXxzfMoney.setText(null);
            if (isWangShanPay) {
                tvXxzfMoney.setHint("根据借款支出自动计算");
            } else {
                tvXxzfMoney.setHint("根据花呗支出自动计算");
            }
        }
    }

    /**
     * Posted so the measurement happens after layout. The view's window y becomes a scroll
     * position by adding the current scroll and subtracting the toolbar height and the status-bar
     * top; it is clamped at 0 and scrolled 50 px further.
     */
    private void scrollToView(View view) {
        scrollView.post(() -> {
            int offset = scrollView.getScrollY();
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int locationY = location[1];
            Rect frame = new Rect();
            this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            locationY += offset;
            locationY -= getActionBarToolbar().getHeight();
            locationY -= frame.top;
            if (locationY < 0) {
                locationY = 0;
            }
            scrollView.smoothScrollTo(0, locationY + 50);
        });
    }

    /**
     * A building address is preferred over region plus section. Room, hall and toilet counts are
     * shown when any is non-zero, otherwise the usage text; the area is appended when non-zero.
     * Parts are separated by five spaces, and any info text raises the row to 72dp.
     */
    private void setFloorInfo(HouseDetailModel houseInfoModel) {
        if (houseInfoModel != null) {
            HouseInfoModel model = houseInfoModel.getHouseInfoModel();
            linearFloor.setVisibility(View.VISIBLE);
            mImgSelectHosue.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(model.getBuildingName())) {
                tvHouseName.setText(model.getBuildingName());
            }
            StringBuilder houseInfo = new StringBuilder();

            if (houseInfoModel.getBuildingInfo() != null && !TextUtils.isEmpty(houseInfoModel.getBuildingInfo().getBuildingAddress())) {
                houseInfo.append(houseInfoModel.getBuildingInfo().getBuildingAddress() + "     ");
            } else {
                if (!TextUtils.isEmpty(model.getRegionName())) {
                    houseInfo.append(model.getRegionName() + "     ");
                }
                if (!TextUtils.isEmpty(model.getSectionName())) {
                    houseInfo.append(model.getSectionName() + "     ");
                }
            }
            if (!TextUtils.isEmpty(model.getOnlyTextCore())) {
                houseInfo.append(model.getOnlyTextCore() + "     ");
            }

            if (model.getHouseRoom() == 0 && model.getHouseHall() == 0 && model.getHouseToilet() == 0) {
                if (!TextUtils.isEmpty(model.getHouseUsage())) {
                    houseInfo.append(model.getHouseUsage());
                }
            } else {
                if (model.getHouseRoom() != 0) {
                    houseInfo.append(model.getHouseRoom() + "室");
                }
                if (model.getHouseHall() != 0) {
                    houseInfo.append(model.getHouseHall() + "厅");
                }
                if (model.getHouseToilet() != 0) {
                    houseInfo.append(model.getHouseToilet() + "卫");
                }
            }

            if (model.getHouseAcreage() != 0) {
                houseInfo.append("     " + model.getHouseAcreage() + "㎡");
            }
            if (!TextUtils.isEmpty(houseInfo.toString())) {
                tvHouseInfo.setText(houseInfo.toString());
                tvHouseInfo.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams linearLps = (LinearLayout.LayoutParams) linearFloor.getLayoutParams();
                linearLps.height = DensityUtil.dip2px(CreateContractActivity.this, 72);
                linearFloor.setLayoutParams(linearLps);
            }
        } else {
            linearFloor.setVisibility(View.GONE);
            mImgSelectHosue.setVisibility(View.VISIBLE);
        }


    }

    /**
     * The dialog is created once and reused, but its listener is replaced on each call so the
     * current isDeal and isTwo choose which slot to view or retake. Viewing does nothing when the
     * slot's map entry is empty.
     */
    private void showSelectDialog(boolean isDeal, boolean isTwo) {
        List<String> data = Arrays.asList("查看图片", "重新拍摄");
        if (selectItemDialog == null) {
            selectItemDialog = new SelectItemDialog(this, data);
        }
        selectItemDialog.show();
        selectItemDialog.setCancelText("取消");
        selectItemDialog.setOnItemSelectedListener(position -> {
            selectItemDialog.dismiss();
            switch (position) {
                case 0://查看图片
                    ArrayList<String> urlList = new ArrayList<>();
                    String picUrlNative = "";
                    if (isDeal) {
                        if (isTwo) {
                            picUrlNative = dealAuthPiclHashMap2.get(dealPicTag2);
                        } else {
                            picUrlNative = dealAuthPiclHashMap.get(dealPicTag);
                        }
                    } else {
                        picUrlNative = dentifyAuthPiclHashMap.get(picTag);
                    }

                    if (!TextUtils.isEmpty(picUrlNative)) {
                        urlList.add(picUrlNative);
                        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(CreateContractActivity.this, false, urlList, 0));
                    }
                    break;
                case 1://重新拍摄
                    takePhotos(isDeal, isTwo);
                    break;
                default:
                    new IllegalThreadStateException("need position");
                    break;
            }
        });

    }

    /**
     * The camera opens only when all three permissions are granted; otherwise a permission dialog
     * is shown. The "type" extra and the request code decide which slot the returned path fills in
     * onActivityResult.
     */
    private void takePhotos(boolean isDeal, boolean isTwo) {
        new RxPermissions(CreateContractActivity.this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        if (isDeal) {
                            Intent intent = new Intent(CreateContractActivity.this, RealNamesCameraActivity.class);
                            intent.putExtra("code", 3);
                            intent.putExtra("type", "5");
                            intent.putExtra("content", "请确保线下租赁合同与所填合同信息一致，拍摄清晰完整，并留出5-10公分边框。");
                            if (isTwo) {
                                startActivityForResult(intent, HOUSE_DEAL_CODE_2);
                            } else {
                                startActivityForResult(intent, HOUSE_DEAL_CODE);
                            }
                        } else {
                            Intent intent = new Intent(CreateContractActivity.this, RealNamesCameraActivity.class);
                            intent.putExtra("code", 3);
                            intent.putExtra("type", "3");
                            intent.putExtra("content", "请确保房产证与所填房东信息一致，拍摄清晰完整，并留出5-10公分边框。");
                            startActivityForResult(intent, HOUSE_CARD_CODE);
                        }
                    } else {
                        PermissionDialog permissionDialog = new PermissionDialog(CreateContractActivity.this, 1);
                        permissionDialog.show();
                    }
                });
    }

    /**
     * Snapshots the visible texts, leaseAccount, tags and photo paths under rentStageId. With
     * org.json, putting a null value leaves the key out, which getCacheInfo already allows for by
     * checking has() first.
     */
    private void createCacheInfo() {
        JSONObject cacheInfo = new JSONObject();
        try {
            cacheInfo.put(LEASEID, leaseId);
            cacheInfo.put(FLOOR_NAME, tvHouseName.getText().toString().trim());
            cacheInfo.put(FLOOR_DESCRIPTION, tvHouseInfo.getText().toString().trim());
            cacheInfo.put(RENTAL_PERIOD, editRentMonth.getText().toString().trim());
            cacheInfo.put(LEASE_START_TIME, tvRentDate.getText().toString().trim());
            cacheInfo.put(MONTHLY_RENT, editRentMoney.getText().toString().trim());
            cacheInfo.put(DEPOSIT_RENT, editeCashPledge.getText().toString().trim());
            cacheInfo.put(ALIREALBORROW, editHbMoney.getText().toString().trim());
            cacheInfo.put(PAYTYPE, leaseAccount);
            cacheInfo.put(FANG_CHANG_ZHENG_TAG, picTag);
            cacheInfo.put(FANG_CHANG_ZHENG, houseImagePath);
            cacheInfo.put(DEAL_CARD_TAG, dealPicTag);
            cacheInfo.put(DEAL_CARD_TAG2, dealPicTag2);
            cacheInfo.put(DEAL_CARD, dealImagePath);
            cacheInfo.put(DEAL_CARD2, dealImagePath2);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        PrefUtils.setContractinformationCacheInfo(CreateContractActivity.this, cacheInfo.toString(), rentStageId);
    }

    /**
     * Each draft value overwrites a field only when it is non-empty. Tags are restored before
     * paths so that each path goes into its map under the right key. Monthly rent is set before
     * the deposit, so the draft deposit wins over the copy that the rent watcher makes.
     */
    private void getCacheInfo() {
        String cacheInfoString = PrefUtils.getContractinformationCacheInfo(CreateContractActivity.this, rentStageId);
        if (!TextUtils.isEmpty(cacheInfoString)) {
            try {
                cacheInfo = new JSONObject(cacheInfoString);
                if (cacheInfo.has(LEASEID) && !TextUtils.isEmpty(cacheInfo.getString(LEASEID))) {
                    leaseId = cacheInfo.getString(LEASEID);
                }
                if (cacheInfo.has(FLOOR_NAME) && !TextUtils.isEmpty(cacheInfo.getString(FLOOR_NAME))) {
                    tvHouseName.setText(cacheInfo.getString(FLOOR_NAME));
                    linearFloor.setVisibility(View.VISIBLE);
                    mImgSelectHosue.setVisibility(View.GONE);
                } else {
                    linearFloor.setVisibility(View.GONE);
                    mImgSelectHosue.setVisibility(View.VISIBLE);
                }

                if (cacheInfo.has(FLOOR_DESCRIPTION) && !TextUtils.isEmpty(cacheInfo.getString(FLOOR_DESCRIPTION))) {
                    tvHouseInfo.setText(cacheInfo.getString(FLOOR_DESCRIPTION));
                    tvHouseInfo.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams linearLps = (LinearLayout.LayoutParams) linearFloor.getLayoutParams();
                    linearLps.height = DensityUtil.dip2px(CreateContractActivity.this, 72);
                    linearFloor.setLayoutParams(linearLps);
                }

                if (cacheInfo.has(RENTAL_PERIOD) && !TextUtils.isEmpty(cacheInfo.getString(RENTAL_PERIOD))) {
                    editRentMonth.setText(cacheInfo.getString(RENTAL_PERIOD));
                }

                if (cacheInfo.has(LEASE_START_TIME) && !TextUtils.isEmpty(cacheInfo.getString(LEASE_START_TIME))) {
                    // Same rule as the server date: a start date that is not later than now is
                    // replaced by today.
                    String startRentDate = cacheInfo.getString(LEASE_START_TIME);
                    long now = new Date().getTime();
                    if (!TextUtils.isEmpty(startRentDate)) {
                        if (DateUtils.getTimestamp("yyyy-MM-dd", startRentDate) > now) {
                            tvRentDate.setText(startRentDate);
                        } else {
                            tvRentDate.setText(DateUtils.getDateString("yyyy-MM-dd", now));
                        }
                    } else {
                        tvRentDate.setText(DateUtils.getDateString("yyyy-MM-dd", now));
                    }
                }
                // Runs after the months and start date are restored so the end date matches both.
                setEndDate();
                if (cacheInfo.has(MONTHLY_RENT) && !TextUtils.isEmpty(cacheInfo.getString(MONTHLY_RENT))) {
                    editRentMoney.getPaint().setFakeBoldText(true);
                    editRentMoney.setText(cacheInfo.getString(MONTHLY_RENT));
                }

                if (cacheInfo.has(DEPOSIT_RENT) && !TextUtils.isEmpty(cacheInfo.getString(DEPOSIT_RENT))) {
                    editeCashPledge.setText(cacheInfo.getString(DEPOSIT_RENT));
                    editeCashPledge.getPaint().setFakeBoldText(true);
                }
                if (!TextUtils.isEmpty(editRentMoney.getText().toString().trim())) {
                    double ydzj = StringUtil.getNumber(editRentMoney.getText().toString().trim());
                    // Period rent is recomputed with the current minNum, which the pay-type
                    // selection in initData has already set.
                    double zj = NumberHelper.mul(ydzj, minNum);
                    tvJdzj.setText(NumberHelper.formatNumber(zj, "##0"));
                    tvJdzj.getPaint().setFakeBoldText(true);
                }
                if (cacheInfo.has(ALIREALBORROW) && !TextUtils.isEmpty(cacheInfo.getString(ALIREALBORROW))) {
                    editHbMoney.getPaint().setFakeBoldText(true);
                    editHbMoney.setText(cacheInfo.getString(ALIREALBORROW));
                }

                if (cacheInfo.has(FANG_CHANG_ZHENG_TAG) && !TextUtils.isEmpty(cacheInfo.getString(FANG_CHANG_ZHENG_TAG))) {
                    picTag = cacheInfo.getString(FANG_CHANG_ZHENG_TAG);
                }

                if (cacheInfo.has(DEAL_CARD_TAG) && !TextUtils.isEmpty(cacheInfo.getString(DEAL_CARD_TAG))) {
                    dealPicTag = cacheInfo.getString(DEAL_CARD_TAG);
                }

                if (cacheInfo.has(DEAL_CARD_TAG2) && !TextUtils.isEmpty(cacheInfo.getString(DEAL_CARD_TAG2))) {
                    dealPicTag2 = cacheInfo.getString(DEAL_CARD_TAG2);
                }

                if (cacheInfo.has(FANG_CHANG_ZHENG) && !TextUtils.isEmpty(cacheInfo.getString(FANG_CHANG_ZHENG))) {
                    houseImagePath = cacheInfo.getString(FANG_CHANG_ZHENG);
                    if (!TextUtils.isEmpty(houseImagePath)) {
                        setPhoto(houseImagePath, ivFcz);
                        dentifyAuthPiclHashMap.put(picTag, houseImagePath);
                    }
                }


                if (cacheInfo.has(DEAL_CARD) && !TextUtils.isEmpty(cacheInfo.getString(DEAL_CARD))) {
                    dealImagePath = cacheInfo.getString(DEAL_CARD);
                    if (!TextUtils.isEmpty(dealImagePath)) {
                        setPhoto(dealImagePath, mImgDeal);
                        dealAuthPiclHashMap.put(dealPicTag, dealImagePath);
                    }
                }

                if (cacheInfo.has(DEAL_CARD2) && !TextUtils.isEmpty(cacheInfo.getString(DEAL_CARD2))) {
                    dealImagePath2 = cacheInfo.getString(DEAL_CARD2);
                    if (!TextUtils.isEmpty(dealImagePath2)) {
                        setPhoto(dealImagePath2, mImgDeal2);
                        dealAuthPiclHashMap2.put(dealPicTag2, dealImagePath2);
                    }
                }
                if (!TextUtils.isEmpty(editHbMoney.getText().toString().trim())) {
                    getOfficePay();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Confirming starts the first upload pass with isCheck "1"; cancelling leaves the form for
     * further editing.
     */
    public void submit() {

        if (checking()) {
            CancelableConfirmDialog dialog = new CancelableConfirmDialog(this);
            dialog.setCancelText("继续编辑", true);
            dialog.setConfirmText("确认提交");
            dialog.setMessage("系统将对提交的相关信息进行审核，请保证所填信息均真实有效");
            dialog.hideTitle();
            dialog.show();
            dialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
                newSubmitDealInfo("1");
            });
        }
    }

    /**
     * Validates in screen order. The first failure writes its message to the banner, scrolls to
     * the field and returns false. The second contract photo is optional. A location address is
     * required last; without one, judgePermission runs and false is returned, so the user must
     * submit again once onResume has a fix.
     */
    public boolean checking() {

        leaseStartTime = tvRentDate.getText().toString().trim();
        leaseTimeRange = editRentMonth.getText().toString().trim();
        leaseTotalPrice = editRentMoney.getText().toString().trim();
        leaseDeposit = editeCashPledge.getText().toString().trim();
        aliRealBorrow = editHbMoney.getText().toString().trim();
        if (TextUtils.isEmpty(leaseId)) {
            showToastDialog("请选择租赁房源");
            scrollView.scrollTo(0, 0);
            return false;
        }
        if (TextUtils.isEmpty(leaseStartTime)) {
            showToastDialog("请输入起租日期");
            scrollToView(tvRentDate);
            return false;
        }
        if (TextUtils.isEmpty(leaseTimeRange)) {
            showToastDialog("请输入租赁期限");
            scrollToView(editRentMonth);
            editRentMonth.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(leaseTotalPrice)) {
            showToastDialog("请输入月度租金");
            scrollToView(editRentMoney);

            editRentMoney.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(leaseDeposit)) {
            showToastDialog("请输入租房押金");
            scrollToView(editeCashPledge);

            editeCashPledge.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(aliRealBorrow)) {
            showToastDialog("请输入借款额度");
            scrollToView(editHbMoney);
            editHbMoney.requestFocus();
            return false;
        }

        // Runs the same limit rules as during editing, so a submit cannot skip a warning that was
        // ignored.
        if (!compareHbjk()) {
            return false;
        }

        //图片
        if (TextUtils.isEmpty(houseImagePath)) {
            showToastDialog("房产证未拍摄");
            scrollToView(ivFcz);
            return false;
        }
        if (TextUtils.isEmpty(dealImagePath)) {
            showToastDialog("租房合同未拍摄");
            scrollToView(mImgDeal);
            return false;
        }

        // The start date is sent as epoch milliseconds of midnight of the entered yyyy-MM-dd date.
        startTime = DateUtils.getDate("yyyy-MM-dd", leaseStartTime).getTime();
        bean = new VerifyAuthenticationBean();
        bean.setRentStageId(rentStageId);
        bean.setLeaseAccount(leaseAccount);
        bean.setLeaseStartTime(startTime + "");
        bean.setLeaseTimeRange(leaseTimeRange);
        bean.setLeaseTotalPrice(leaseTotalPrice);
        bean.setLeaseDeposit(leaseDeposit);
        bean.setAliRealBorrow(aliRealBorrow);
        bean.setLeaseId(leaseId);
        if (mBDLocation == null || TextUtils.isEmpty(mBDLocation.getAddrStr())) {
            judgePermission();
            return false;
        } else {

            bean.setLocationInfo(mBDLocation.getAddrStr());
            bean.setLocationInfo(mBDLocation.getAddrStr());
            return true;
        }
    }

    /**
     * Both location permissions granted but GPS off opens the GPS dialog; both granted with GPS on
     * only asks the user to wait for a fix. Any missing permission opens the settings prompt.
     */
    private void judgePermission() {
        int peringnt = PermissionChecker.checkSelfPermission(CreateContractActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        int isOK2 = PermissionChecker.checkSelfPermission(CreateContractActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (peringnt == PermissionChecker.PERMISSION_GRANTED && isOK2 == PermissionChecker.PERMISSION_GRANTED) {
            if (!GpsUtil.isGpsOpen(CreateContractActivity.this)) {
                showGpsDialog();
            } else {
                //已经定位success 可能gps信号太弱 需要等待
                Toast.makeText(this, "当前位置GPS信号弱,请稍后...", Toast.LENGTH_SHORT).show();
            }
        } else {
            requestLocateDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location is requested on every resume. The first fix is stored and the location helper
        // destroyed, and a failure only shows a toast.
        locationUtil.locationCurrentPosition(this);
        locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onFailed() {
                toast("定位出错");
            }

            @Override
            public void onShowMapLocationListener(BDLocation bdLocation) {
                mBDLocation = bdLocation;
                locationUtil.destroy();
            }
        });
    }

    /**
     * 提示打开Gps定位功能
     */
    private void showGpsDialog() {
        // Opens the system location settings; the result of that request code 0 is not handled in
        // onActivityResult.
        final ShowDialog showDialog = new ShowDialog(this);
        showDialog.showDialog("温馨提示", "手机未开启GPS定位功能", true, "去开启", v -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 0);
            showDialog.dismiss();
        }, "取消", v -> showDialog.dismiss());
    }


    private void requestLocateDialog() {
        final CenterTipsDialog dialog = new CenterTipsDialog(CreateContractActivity.this);
        dialog.show();
        dialog.setContentCenter();
        dialog.setContents(AppNameUtils.getNewAppNameText("%s已被禁止调用定位权限，请到 [权限管理] 重新授权"), 3);
        dialog.setPositive("去设置", 1);
        dialog.setNegative("取消", 0);
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                // Tries two device-specific security apps by package name and opens the first one
                // found; if neither is installed, it opens this app's details page in system
                // settings.
                Intent appIntent = getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
                if (appIntent != null) {
                    startActivity(appIntent);
                    dialog.dismiss();
                } else {
                    appIntent = getPackageManager().getLaunchIntentForPackage("com.oppo.safe");
                    if (appIntent != null) {
                        startActivity(appIntent);
                        dialog.dismiss();
                    } else {
                        //跳转至系统设置
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        dialog.dismiss();

                    }
                }
            }
        });
    }

    /**
     * Two-pass upload driven by onNext. Pass "1" sends the bean without files; its success starts
     * pass "0", which attaches each photo only if its path is a file that exists locally, so
     * photos loaded as server URLs go as null. Success of pass "0" deletes the draft, clears
     * previews, opens the verification screen and finishes.
     */
    private void newSubmitDealInfo(String isCheck) {
        File dentifyAuthFile = null;//房产证照片
        File dealFile = null;//租房合同照片
        File dealFile2 = null;//租房合同照片
        // Files are collected only for the second pass.
        if ("0".equals(isCheck)) {
            if (!TextUtils.isEmpty(houseImagePath)) {
                if (new File(houseImagePath).exists()) {
                    dentifyAuthFile = new File(houseImagePath);//房产证
                }
            }

            if (!TextUtils.isEmpty(dealImagePath)) {
                if (new File(dealImagePath).exists()) {
                    dealFile = new File(dealImagePath);//租房合同
                }
            }

            if (!TextUtils.isEmpty(dealImagePath2)) {
                if (new File(dealImagePath2).exists()) {
                    dealFile2 = new File(dealImagePath2);//租房合同
                }
            }
        }

        bean.setIsCheck(isCheck);

        final File file = dentifyAuthFile;//房产证照片
        final File file2 = dealFile;//租房合同照片
        final File file3 = dealFile2;//租房合同照片

        DefaultProgressDisposableObserver<Object> uploadFileSubscriber = new DefaultProgressDisposableObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissUploadingState();
            }

            @Override
            public void onNext(Object object) {
                super.onNext(object);
                if ("1".equals(isCheck)) {
                    newSubmitDealInfo("0");
                } else if ("0".equals(isCheck)) {//上传图片
                    // draftRemoved is set together with the draft deletion so that the onStop
                    // triggered by finish does not save the form again.
                    dismissUploadingState();
                    PrefUtils.removeContractinformationCacheInfo(CreateContractActivity.this, rentStageId);
                    draftRemoved = true;
                    setPhoto("", ivFcz);
                    setPhoto("", mImgDeal);
                    setPhoto("", mImgDeal2);
                    RentIdentityVerificationActivity.startRentIdentityVerificationActivity(CreateContractActivity.this, rentStageId, "0", "");
                    finish();
                }
            }

            @Override
            public void onProgress(long startPoint, long currentBytes, long contentLength) {
                // Runs only when the total is known and not smaller than the reported bytes. A
                // larger byte count replaces mCurrent and a smaller or equal one is added to it;
                // the percentage is clamped to 0 to 100, so 512 of 2048 shows "25%".
                if (contentLength >= currentBytes && contentLength != 0) {
                    runOnUiThread(() -> {

                        if (mCurrent < currentBytes) {
                            mCurrent = currentBytes;
                        } else if (mCurrent >= currentBytes) {
                            mCurrent = mCurrent + currentBytes;
                        }
                        final int showProgress = Integer.parseInt(decimalFormat.format((mCurrent / contentLength) * 100)) < 0 ? 0
                                : (Integer.parseInt(decimalFormat.format((mCurrent / contentLength) * 100)) > 100 ? 100 :
                                Integer.parseInt(decimalFormat.format((mCurrent / contentLength) * 100)));
                        showUploadingState(showProgress + "%");
                    });
                }
            }
        };

        showUploadingState("提交中...");
        mRentInstalmentRepository.newSubmitDealInfo(bean, file, file2, file3, uploadFileSubscriber)
                .toObservable()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(uploadFileSubscriber);

    }

    /**
     * One progress dialog is created lazily and reused, and each call only updates its message.
     */
    private void showUploadingState(String message) {
        if (mStateDialog == null) {
            mStateDialog = new ProgressDialog(this);
        }
        if (!mStateDialog.isShowing()) {
            mStateDialog.show();
        }
        mStateDialog.setMessage(message);
    }

    private void dismissUploadingState() {
        if (mStateDialog != null && mStateDialog.isShowing()) {
            mStateDialog.dismiss();
        }
    }

    /**
     * Shows the message in the in-page banner rather than as a toast; the close icon hides it, and
     * so do successful validations.
     */
    private void showToastDialog(String content) {
        linear_reason.setVisibility(View.VISIBLE);
        tv_reason.setText(content);

    }

    private SpannableString getBoldText(String text) {
        SpannableString sp = new SpannableString(text);
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * The end date is the start plus the entered months minus one day: starting on the 15th with
     * 12 months ends on the 14th a year later. Calendar clamps month ends, so the 31st plus one
     * month in a 30-day month gives the 30th, then the 29th.
     */
    private void setEndDate() {
        if (TextUtils.isEmpty(tvRentDate.getText()) || TextUtils.isEmpty(editRentMonth.getText().toString().trim())) {
            tvEndDate.setText("");
        } else {
            int month = (int) StringUtil.getNumber(editRentMonth.getText().toString());
            Date date = getTime(tvRentDate.getText().toString());
            tvEndDate.setText(getTime(getTime(date, month)));
        }
    }

    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Returns null when the text does not parse, after printing the exception.
     */
    public Date getTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Adds whole months, then steps back one day, giving the last day inside the lease.
     */
    public Date getTime(Date date, int timeRange) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, timeRange);
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }

    /**
     * The draft is saved every time the screen stops, keyed by rentStageId, unless it was removed
     * after a completed submission.
     */
    @Override
    protected void onStop() {
        if (!draftRemoved) {
            createCacheInfo();
        }
        super.onStop();
    }

    private void showCenterToast(String s){
        toast(s);
    }
}
