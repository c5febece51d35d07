/*
 * Shows a full-screen dialog pinned to the top of the window. In it the user confirms a property's
 * complex, building, unit, room, area and price so they can be checked against the platform named
 * in the top tip. It talks to its host through a caller-supplied String array: each request
 * template from the parsed script model is filled in and written to slot 1, slot 2 is set to "1",
 * and a static CallBackListener is swapped in so the reply passed to setResultData is parsed on
 * the UI thread. Choosing a complex sends a verify request, whose answer decides whether the
 * building, unit and room fields are typed freely or locked to a picker; picking a room then
 * requests its area. Confirming sends a price check and, on code "0", writes the final JSON to
 * slot 1 and dismisses, while closing writes "" there instead.
 */
package com.solvidor.datang.ui.module.fafun.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.fafun.activity.FaFaBuildingSearchForTriplePlayActivity;
import com.solvidor.datang.ui.module.fafun.model.FaFaBuildCheckModel;
import com.solvidor.datang.ui.module.fafun.model.FaFaBuildInfoFromJsModel;
import com.solvidor.datang.ui.module.fafun.model.FaFaBuildModel;
import com.solvidor.datang.ui.module.fafun.model.FaFaOldHouseData;
import com.solvidor.datang.ui.module.fafun.model.FaFaSearchAreaResultModel;
import com.solvidor.datang.ui.module.fafun.model.FaFaSearchBody;
import com.solvidor.datang.ui.module.fafun.model.FaFaSearchScriptModel;
import com.solvidor.datang.ui.module.fafun.model.FaFaVerifyModel;
import com.solvidor.datang.ui.module.fafun.widget.V8Engine;
import com.solvidor.datang.ui.module.house.listener.MyRidgepoleTextWatcher;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 发发房产 选择楼盘  填写楼盘信息页面
 */

public class FaFaMatchHouseInfoFragment extends AppCompatDialogFragment {

    @BindView(R.id.layout_close)
    LinearLayout mLayoutClose;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.layout_toolbar_actionbar)
    FrameLayout mLayoutToolbarActionbar;
    @BindView(R.id.tv_top_tips)
    TextView mTvTopTips;
    @BindView(R.id.rela_select_building_name)
    RelativeLayout mRelaSelectBuildingName;
    @BindView(R.id.edit_house_building_block)
    UnitEditText mEditHouseBuildingBlock;
    @BindView(R.id.edit_house_unit)
    UnitEditText mEditHouseUnit;
    @BindView(R.id.edit_house_number)
    UnitEditText mEditHouseNumber;
    @BindView(R.id.edit_house_acreage)
    EditText mEditHouseAcreage;
    @BindView(R.id.rela_house_sale_price)
    RelativeLayout mRelaHouseSalePrice;
    @BindView(R.id.tv_house_area_unit)
    TextView mTvHouseAreaUnit;
    @BindView(R.id.tv_label_house_edit_area)
    TextView mTvLabelHouseEditArea;
    @BindView(R.id.edit_house_sale_price)
    EditText mEditHouseSalePrice;
    @BindView(R.id.tv_house_sale_price_unit)
    TextView mTvHouseSalePriceUnit;
    @BindView(R.id.tv_label_house_edit_price)
    TextView mTvLabelHouseEditPrice;
    @BindView(R.id.btn_ok)
    CommonShapeButton mBtnOk;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_building_name)
    TextView mTvBuildingName;

    private Gson mGson = new Gson();
    private FaFaBuildModel mFaFaBuildModel;
    private FaFaSearchScriptModel mFaFaSearchScriptModel;
    private MyRidgepoleTextWatcher mRidgepoleWatcher;// 栋 监听器
    private MyRidgepoleTextWatcher mUnitWatcher;// 单元 监听器
    private MyRidgepoleTextWatcher mNumberWatcher;// 号 监听器
    /**
     * Filters the three fields had at inflation; lockBuild empties them and unLock puts these
     * saved arrays back.
     */
    private InputFilter[] mBlockFilters;
    private InputFilter[] mUnitFilters;
    private InputFilter[] mNumberFilters;
    /**
     * Shared with the host and the search activity. Slot 0 is set to "1" on dismissal, slot 1
     * carries each outgoing request string or the final result, slot 2 is set to "1" with each new
     * request, and verify sets slot 3 to "2", so the array needs at least four slots.
     */
    private String[] mYzm;
    private String siteName;//来源站点
    /**
     * Also set from the verify reply; when true, commit copies the picked ids and taps on the
     * three fields open the picker.
     */
    private boolean buildFlag; //是否楼盘可选的标识
    private String buildName;//楼盘名
    private String houseData;//便于数据从房源点过来时，有保存的房源数据显示
    private String buildData;//便于数据从房源详情点过来时，有补充字段，拼成查询条件
    /**
     * JSON holding the request templates; onCreateView parses it into mFaFaSearchScriptModel only
     * when it is non-empty.
     */
    private String script;
    /**
     * Static and public, so it outlives this dialog and is shared across screens; onActivityResult
     * reads the picked building, unit and house back out of it.
     */
    public static FaFaSearchBody mFaFaSearchBody = new FaFaSearchBody();
    /**
     * Static, so only one reply handler exists at a time; each request method replaces it before
     * its reply arrives through setResultData.
     */
    private static CallBackListener mCallBackListener;
    private Unbinder unbinder;

    public static void setmCallBackListener(CallBackListener callBackListener) {
        mCallBackListener = callBackListener;
    }

    /**
     * Removes the handler only while it is still the installed one.
     */
    public static void clearCallBackListener(CallBackListener callBackListener) {
        if (mCallBackListener == callBackListener) {
            mCallBackListener = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is built, which is why it is done here rather
        // than in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogTopStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP); // dialog显示在顶部
            window.getDecorView().setPadding(0, 0, 0, 0);// 取消内部距离
            WindowManager.LayoutParams lp = window.getAttributes(); // 设置dialog 宽高
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        View view = inflater.inflate(R.layout.activity_fa_fa_match_house_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The watchers take the bound fields, so they must be created after ButterKnife.bind.
        mRidgepoleWatcher = new MyRidgepoleTextWatcher(mEditHouseBuildingBlock, 6, 11);
        mUnitWatcher = new MyRidgepoleTextWatcher(mEditHouseUnit, 5, 11);
        mNumberWatcher = new MyRidgepoleTextWatcher(mEditHouseNumber, 5, 11);
        mBlockFilters = mEditHouseBuildingBlock.getFilters();
        mUnitFilters = mEditHouseUnit.getFilters();
        mNumberFilters = mEditHouseNumber.getFilters();

        mToolbarTitle.setText("信息确认");
        // 来源站点
        mTvTopTips.setText(String.format("为配合%s平台房源字典验真，请确认以下信息", TextUtils.isEmpty(siteName) ? "三网合一" : siteName));
        // 配置文件
        if (!TextUtils.isEmpty(script))
            mFaFaSearchScriptModel = mGson.fromJson(script, FaFaSearchScriptModel.class);

        // 初始化 楼盘数据
        List<FaFaBuildInfoFromJsModel> faBuildModels = mGson.fromJson(buildData, new TypeToken<List<FaFaBuildInfoFromJsModel>>() {
        }.getType());
        // buildData is parsed as a JSON array and only its first element is used; a null or empty
        // list leaves the complex unselected.
        if (faBuildModels != null && faBuildModels.size() > 0) {
            FaFaBuildInfoFromJsModel faFaBuildInfoFromJsModel = faBuildModels.get(0);
            if (!TextUtils.isEmpty(faFaBuildInfoFromJsModel.getBuildData()))
                mFaFaBuildModel = mGson.fromJson(faFaBuildInfoFromJsModel.getBuildData(), FaFaBuildModel.class);
            // If the element has no buildData string, mFaFaBuildModel stays null, so no name is
            // shown and no verify request is sent.
            if (mFaFaBuildModel != null) {
                mTvBuildingName.setText(mFaFaBuildModel.getNAME());
                mFaFaSearchBody.setCommId(mFaFaBuildModel.getID());
                mFaFaSearchBody.setCommName(mFaFaBuildModel.getNAME());
                // 验证楼栋代表单元门号是否可选
                verify(mFaFaBuildModel);
            }
        }
        // 初始化 从房源详情带过来的 户信息
        if (!TextUtils.isEmpty(houseData)) {
            FaFaOldHouseData faFaOldHouseData = mGson.fromJson(houseData, FaFaOldHouseData.class);
            mEditHouseAcreage.setText(faFaOldHouseData.getArea());
            mEditHouseSalePrice.setText(faFaOldHouseData.getPrice());
            // A caseType of "1" shows the price in 万元; any other value, null included, shows 元.
            if ("1".equals(faFaOldHouseData.getCaseType())) {
                mTvHouseSalePriceUnit.setText("万元");
            } else {
                mTvHouseSalePriceUnit.setText("元");
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Records the dismissal in slot 0 for whoever holds the shared array.
        mYzm[0] = "1";
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
    }

    @OnClick(R.id.layout_close)
    public void close() {
        // An empty slot 1 tells the array's holder that nothing was confirmed, unlike commit,
        // which writes JSON there.
        mYzm[1] = "";
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is static, so this clears whichever handler is installed at destruction.
        mCallBackListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Must be called before the view is created, because onCreateView reads siteName, script,
     * buildData and houseData; the array is kept by reference, so the caller sees every write to
     * it.
     */
    public void setData(V8Engine v8Engine, String[] yzm, String siteName, String buildName, String houseData, String buildData, boolean buildFlag, String script) {
        this.mYzm = yzm;
        this.siteName = siteName;
        this.buildName = buildName;
        this.houseData = houseData;
        this.buildData = buildData;
        this.buildFlag = buildFlag;
        this.script = script;
    }

    /**
     * Entry point for replies: it forwards the string to the handler that the latest request
     * installed, and drops it when none is installed.
     */
    public void setResultData(String returnStr) {
        if (mCallBackListener != null) {
            mCallBackListener.callBack(returnStr);
        }
    }

    @OnClick(R.id.btn_ok)
    public void onBtnOkViewClicked() {
        // Checks run in order and stop at the first gap: complex, then all three room fields, then
        // area, then price.
        if (TextUtils.isEmpty(mTvBuildingName.getText())) {
            ToastUtils.show("请先选择楼盘");

        } else if (TextUtils.isEmpty(mEditHouseBuildingBlock.getText().toString())
                || TextUtils.isEmpty(mEditHouseUnit.getText().toString())
                || TextUtils.isEmpty(mEditHouseNumber.getText().toString())) {
            ToastUtils.show("请填写户室信息");

        } else if (TextUtils.isEmpty(mEditHouseAcreage.getText().toString())) {
            ToastUtils.show("请填写面积");
        } else if (TextUtils.isEmpty(mEditHouseSalePrice.getText().toString())) {
            ToastUtils.show("请填写售价");

        } else {
            mYzm[2] = "1";
            // Fills the price-check template: with commId "12", houseId "34", area "89" and price
            // "150", the template "{0}/{1}/{2}/{3}" becomes "12/34/89/150".
            mYzm[1] = mFaFaSearchScriptModel.getCheckPrice().replace("{0}", mFaFaSearchBody.getCommId())
                    .replace("{1}", mFaFaSearchBody.getHouseId())
                    .replace("{2}", mEditHouseAcreage.getText().toString())
                    .replace("{3}", mEditHouseSalePrice.getText().toString());
            // 发送 数据
            if (getActivity() != null) {
                ((FrameActivity) getActivity()).showProgressBar();
            }
            // This handler hides the progress bar on the UI thread before it looks at the reply,
            // and does nothing if the fragment has no activity.
            mCallBackListener = returnStr -> {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        ((FrameActivity) getActivity()).dismissProgressBar();
                        // An empty reply leaves the tip line as it was.
                        if (!TextUtils.isEmpty(returnStr)) {
                            FaFaSearchAreaResultModel faFaSearchAreaResultModel = mGson.fromJson(returnStr, FaFaSearchAreaResultModel.class);
                            if (faFaSearchAreaResultModel != null) {
                                // Code "2" opens a modal with the server message, or a default
                                // retry text, instead of the inline tip; "0" shows a green tip and
                                // commits; any other code shows a warning tip and keeps the dialog
                                // open.
                                if ("2".equals(faFaSearchAreaResultModel.getCode())) {
                                    showTipsDialog(TextUtils.isEmpty(faFaSearchAreaResultModel.getMsg()) ? "操作频繁，请稍后重试" : faFaSearchAreaResultModel.getMsg());
                                } else {
                                    mTvTips.setVisibility(View.VISIBLE);
                                    if ("0".equals(faFaSearchAreaResultModel.getCode())) {
                                        mTvTips.setText(faFaSearchAreaResultModel.getMsg());
                                        mTvTips.setTextColor(ContextCompat.getColor(getActivity(), R.color.greenColorPrimary));
                                        mTvTips.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fafa_match_success, 0, 0, 0);
                                        commit();
                                    } else {
                                        mTvTips.setText(faFaSearchAreaResultModel.getMsg());
                                        mTvTips.setTextColor(ContextCompat.getColor(getActivity(), R.color.warningColorPrimary));
                                        mTvTips.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fafa_match_error_tips, 0, 0, 0);
                                    }
                                }
                            } else {
                                mTvTips.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            };

        }
    }

    /**
     * Writes the result to slot 1 and then dismisses, so onDismiss sets slot 0 after the result is
     * in place.
     */
    private void commit() {
        FaFaBuildCheckModel faFaBuildCheckModel = new FaFaBuildCheckModel();
        faFaBuildCheckModel.setBuild(mGson.toJson(mFaFaBuildModel));
        // Ids come from the picker only in locked mode; when typing freely they are sent as empty
        // strings and the typed names carry the location.
        if (buildFlag) {
            faFaBuildCheckModel.setBuildingId(mFaFaSearchBody.getBuildingId());
            faFaBuildCheckModel.setUnitId(mFaFaSearchBody.getUnitId());
            faFaBuildCheckModel.setHouseId(mFaFaSearchBody.getHouseId());
        } else {
            faFaBuildCheckModel.setBuildingId("");
            faFaBuildCheckModel.setUnitId("");
            faFaBuildCheckModel.setHouseId("");
        }
        faFaBuildCheckModel.setBuildingName(mEditHouseBuildingBlock.getTextExcludeUnit().toString());
        faFaBuildCheckModel.setUnitName(mEditHouseUnit.getTextExcludeUnit().toString());
        faFaBuildCheckModel.setHouseName(mEditHouseNumber.getTextExcludeUnit().toString());
        faFaBuildCheckModel.setArea(mEditHouseAcreage.getText().toString());
        faFaBuildCheckModel.setPrice(mEditHouseSalePrice.getText().toString());
        mYzm[1] = mGson.toJson(faFaBuildCheckModel);
        dismiss();
    }


    @OnClick(R.id.tv_building_name)
    public void onBuildingNameViewClicked() {
        // Request code 1 selects a complex; the script model, the shared array, the current
        // handler and the current complex name are passed to the search screen.
        Intent intent = FaFaBuildingSearchForTriplePlayActivity.navigateToBuildingSearchActivity(getActivity(), 1, mFaFaSearchScriptModel, mYzm, mCallBackListener, buildName);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (Activity.RESULT_OK == resultCode) {
            if (1 == requestCode) { // 选择楼盘名称
                FaFaBuildModel faFaBuildModel = data.getParcelableExtra("intent_param_result");
                mFaFaBuildModel = faFaBuildModel;
                buildName = faFaBuildModel.getNAME();
                // 初始化 查询条件
                mFaFaSearchBody.setCommId(faFaBuildModel.getID());
                mFaFaSearchBody.setCommName(faFaBuildModel.getNAME());
                mTvBuildingName.setText(faFaBuildModel.getNAME());
                // 验证楼栋代表单元门号是否可选
                verify(faFaBuildModel);
            } else if (2 == requestCode) {// 户代号
                // The picked room is read from the static search body, not from the intent; if it
                // has no house name, nothing changes.
                if (!TextUtils.isEmpty(mFaFaSearchBody.getHouseName())) {
                    mEditHouseBuildingBlock.setText(mFaFaSearchBody.getBuildingName());
                    mEditHouseUnit.setText(mFaFaSearchBody.getUnitName());
                    mEditHouseNumber.setText(mFaFaSearchBody.getHouseName());
                    // 查面积
                    mYzm[1] = mFaFaSearchScriptModel.getGetArea().replace("{0}", mFaFaSearchBody.getHouseId());
                    mYzm[2] = "1";
                    mCallBackListener = returnStr -> {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                if (!TextUtils.isEmpty(returnStr)) {
                                    FaFaSearchAreaResultModel faFaSearchAreaResultModel = mGson.fromJson(returnStr, FaFaSearchAreaResultModel.class);
                                    if (faFaSearchAreaResultModel != null) {
                                        // An empty area keeps the field's current text; a lock of
                                        // "1" disables editing and any other value re-enables it.
                                        if (!TextUtils.isEmpty(faFaSearchAreaResultModel.getArea()))
                                            mEditHouseAcreage.setText(faFaSearchAreaResultModel.getArea()); //房屋面积
                                        if ("1".equals(faFaSearchAreaResultModel.getLock())) {
                                            mEditHouseAcreage.setEnabled(false);
                                        } else {
                                            mEditHouseAcreage.setEnabled(true);
                                        }
                                    }
                                }
                            });
                        }
                    };


                }
            }
        }
    }

    // 验证楼栋代表单元门号是否可选
    private void verify(FaFaBuildModel faFaBuildModel) {
        // Without a script model no verify request is sent and buildFlag keeps its earlier value.
        if (mFaFaSearchScriptModel != null) {
            mYzm[1] = mFaFaSearchScriptModel.getVerify().replace("{0}", faFaBuildModel.getID());
            mYzm[2] = "1";
            mYzm[3] = "2";
            mCallBackListener = returnStr -> {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        if (!TextUtils.isEmpty(returnStr)) {
                            FaFaVerifyModel faFaVerifyModel = mGson.fromJson(returnStr, FaFaVerifyModel.class);
                            // A verify value other than "0", null included, locks the fields to
                            // the picker; "0" or a reply that parses to null unlocks them.
                            if (faFaVerifyModel != null && !"0".equals(faFaVerifyModel.getVerify())) {
                                buildFlag = true;
                                lockBuild();

                            } else {
                                buildFlag = false;
                                unLock();
                            }
                        }
                    });
                }
            };
        }
    }

    // 解锁 栋、单元、号 允许手动输入
    private void unLock() {
        // Undoes lockBuild's input type, focus and filter changes, restoring the filters saved at
        // inflation.
        mEditHouseBuildingBlock.setFocusableInTouchMode(true);
        mEditHouseBuildingBlock.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditHouseBuildingBlock.setFilters(mBlockFilters);
        mEditHouseUnit.setFocusableInTouchMode(true);
        mEditHouseUnit.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditHouseUnit.setFilters(mUnitFilters);
        mEditHouseNumber.setFocusableInTouchMode(true);
        mEditHouseNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditHouseNumber.setFilters(mNumberFilters);
    }

    // 锁定 栋、单元、号 只能通过选择填写
    private void lockBuild() {
        mEditHouseBuildingBlock.removeTextChangedListener(mRidgepoleWatcher);
        // Empty filters and TYPE_NULL stop keyboard entry, and without touch focus a tap falls
        // through to onSelectHouseLocation.
        mEditHouseBuildingBlock.setFilters(new InputFilter[]{});
        mEditHouseBuildingBlock.setInputType(InputType.TYPE_NULL);
        mEditHouseBuildingBlock.setFocusableInTouchMode(false);
        mEditHouseUnit.removeTextChangedListener(mUnitWatcher);
        mEditHouseUnit.setFilters(new InputFilter[]{});
        mEditHouseUnit.setInputType(InputType.TYPE_NULL);
        mEditHouseUnit.setFocusableInTouchMode(false);
        mEditHouseNumber.removeTextChangedListener(mNumberWatcher);
        mEditHouseNumber.setFilters(new InputFilter[]{});
        mEditHouseNumber.setInputType(InputType.TYPE_NULL);
        mEditHouseNumber.setFocusableInTouchMode(false);
    }


    @OnClick({R.id.edit_house_building_block, R.id.edit_house_number, R.id.edit_house_unit})
    void onSelectHouseLocation(View view) {
        switch (view.getId()) {
            case R.id.edit_house_building_block: // 栋
            case R.id.edit_house_number:// 号
            case R.id.edit_house_unit:// 单元
                // When typing freely, a tap only edits the field; in locked mode it opens the room
                // picker with request code 2 and no preset name.
                if (buildFlag) {
                    Intent intent = FaFaBuildingSearchForTriplePlayActivity.navigateToBuildingSearchActivity(getActivity(), 2, mFaFaSearchScriptModel, mYzm, mCallBackListener, "");
                    startActivityForResult(intent, 2);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Receives the raw reply string; each handler in this class parses it as JSON on the UI
     * thread.
     */
    public interface CallBackListener {
        void callBack(String str);
    }

    /**
     * 查询提示弹窗
     */
    private void showTipsDialog(String msg) {
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(getActivity());
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage(msg);
        centerConfirmDialog.setConfirmText("我知道了");
        centerConfirmDialog.show();
    }
}
