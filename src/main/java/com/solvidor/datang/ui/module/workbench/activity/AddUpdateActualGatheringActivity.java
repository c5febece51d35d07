package com.solvidor.datang.ui.module.workbench.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BottomMenuModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.ui.module.workbench.presenter.AddUpdateActualGatheringContract;
import com.solvidor.datang.ui.module.workbench.presenter.AddUpdateActualGatheringPresenter;
import com.solvidor.datang.ui.widget.BottomMenuChoiceFragment;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * describe:添加实际收款单界面 (the screen form of AddUpdateActualGatheringFragment)
 */

public class AddUpdateActualGatheringActivity extends FrameActivity implements AddUpdateActualGatheringContract.View, CameraContract.View {
    /**
     * 带入财务单据
     */
    public static final String INTENT_PARAMS_FINANCE_MODEL = "INTENT_PARAMS_FINANCE_MODEL";
    /**
     * 成交单ID
     */
    public static final String INTENT_PARAMS_FINANCE_DEAL_ID = "INTENT_PARAMS_FINANCE_DEAL_ID";
    /**
     * 成交单Type
     */
    public static final String INTENT_PARAMS_FINANCE_DEAL_TYPE = "INTENT_PARAMS_FINANCE_DEAL_TYPE";
    /**
     * 是否可以编辑
     */
    public static final String INTENT_PARAMS_CAN_EDIT = "INTENT_PARAMS_CAN_EDIT";
    /**
     * 请求跳转到通讯录选择人
     */
    public static final int INTENT_PARES_SELECT_MEMBER = 0x01;
    /**
     * 请求跳转到选择账号
     */
    public static final int INTENT_PARES_SELECT_NUMBER = 0x02;
    /**
     * 请求拍照
     */
    public static final int REQUEST_CODE_CAPTURE_PHOTO = 3;
    /**
     * 请求系统相册
     */
    public static final int REQUEST_CODE_ALBUM_PHOTO = 4;
    @BindView(R.id.tv_commission)
    TextView mTvCommission;

    @BindView(R.id.tv_results)
    TextView mTvResults;

    @BindView(R.id.rbtn_customer)
    RadioButton mRbtnCustomer;

    @BindView(R.id.radio_sex)
    RadioGroup mRadioSex;

    @BindView(R.id.rbtn_woner)
    RadioButton mRbtnWoner;


    @BindView(R.id.edite_gathering_price)
    EditText mEditeGatheringPrice;

    @BindView(R.id.tv_gathering_time)
    TextView mTvGatheringTime;

    @BindView(R.id.tv_gathering_type)
    TextView mTvGatheringType;

    @BindView(R.id.tv_gathering_number)
    TextView mTvGatheringNumber;

    @BindView(R.id.tv_gathering_people)
    TextView mTvGatheringPeople;

    @BindView(R.id.edite_inventory)
    EditText mEditeInventory;

    @BindView(R.id.bn_sure)
    Button mBnSure;

    @BindView(R.id.edit_serial_number)
    EditText mEditSerialNumber;

    @BindView(R.id.img_pic)
    ImageView mImgPic;

    @BindView(R.id.tv_paper_number)
    TextView mTvPaperNumber;

    @BindView(R.id.tv_number)
    TextView mTvNumber;

    @BindView(R.id.img_delete)
    ImageView mImgDelete;

    @BindView(R.id.tv_select_payer_name)
    TextView mTvSelectPayerName;

    @BindView(R.id.tv_label_customer_name)
    TextView mTvLabelCustomerName;

    @BindView(R.id.tv_select_customer_name)
    TextView mTvSelectCustomerName;

    @BindView(R.id.ll_select_customer)
    View mLlSelectCustomer;

    @BindView(R.id.ll_select_payer)
    View mLlSelectPayer;

    @Inject
    @Presenter
    AddUpdateActualGatheringPresenter mGatheringPresenter;

    @Inject
    @Presenter
    CameraPresenter mCameraPresenter;

    private TimePickerView pvTime;


    /**
     * 拍照结果
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            // The captured photo is wrapped as a one-item list of file URIs, so camera shots and
            // album picks share the presenter's album path.
            mGatheringPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)));
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };

    private Menu mMenu;

    /**
     * Puts the finance record (null for a new receipt), deal id, deal type and edit flag under the
     * INTENT_PARAMS keys the presenter reads.
     */
    public static Intent navigateToAddUpdateActualGatheringActivity(Context context, ProFianclistModel proFianclistBean, String dealId, String dealType, boolean canEdite) {
        Intent intent = new Intent(context, AddUpdateActualGatheringActivity.class);
        intent.putExtra(INTENT_PARAMS_FINANCE_MODEL, proFianclistBean);
        intent.putExtra(INTENT_PARAMS_FINANCE_DEAL_ID, dealId);
        intent.putExtra(INTENT_PARAMS_FINANCE_DEAL_TYPE, dealType);
        intent.putExtra(INTENT_PARAMS_CAN_EDIT, canEdite);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_update_actual_gathering);
        mCameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        mEditeGatheringPrice.addTextChangedListener(new MoneyTextWatcher(mEditeGatheringPrice, 7, 2));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The cancel item starts hidden; showCancelBtn shows it when the receipt may be deleted.
        getMenuInflater().inflate(R.menu.menu_cancel, menu);
        mMenu = menu;
        mMenu.findItem(R.id.action_cancel).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The cancel action deletes the whole receipt, not a single field.
        switch (item.getItemId()) {
            case R.id.action_cancel:
                //删除收款单
                mGatheringPresenter.delete();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request goes to the camera presenter. Every other request code (member,
        // account and album) goes to the gathering presenter.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            mCameraPresenter.onTakeAPictureResult(resultCode);
        } else {
            mGatheringPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 提交表单
     */
    @OnClick(R.id.bn_sure)
    public void submit() {
        // Submission goes ahead only when Verify returns false; a true result from Verify blocks
        // the submit.
        if (!mGatheringPresenter.Verify(mTvCommission.getText().toString(), mTvResults.getText().toString(), mRbtnCustomer.isChecked(), mEditeGatheringPrice.getText().toString(),
                mTvGatheringTime.getText().toString(), mEditeInventory.getText().toString(), mEditSerialNumber.getText().toString())) {
            mGatheringPresenter.submit();
        }

    }

    /**
     * 拍照
     */
    @OnClick(R.id.img_pic)
    public void onClickPhoto() {
        mGatheringPresenter.onClickPhoto();
    }


    /**
     * 删除拍照
     */
    @OnClick(R.id.img_delete)
    public void onClickDelete() {
        mGatheringPresenter.deletePhoto();
    }


    /**
     * 选择提成对象
     */
    @OnClick(R.id.tv_commission)
    public void commussion(View view) {
        // A null list means there is nothing to choose, and no menu is shown.
        List<BottomMenuModel> list = mGatheringPresenter.getFinancePayment();
        if (list != null) {
            new BottomMenuChoiceFragment.Builder(getSupportFragmentManager())
                    .setMenuItem(list)
                    .setSelectedItem(mTvCommission.getText().toString())
                    .setSelectItemListener(selectItem -> {
                        mGatheringPresenter.commussion(selectItem);
                        // One commission choice fills both fields: its text becomes the commission
                        // and its sub-text becomes the result type.
                        mTvCommission.setText(selectItem.getText());
                        mTvResults.setText(selectItem.getSubText());
                    })
                    .show();
        }

    }


    /**
     * 选择收款类型
     */
    @OnClick(R.id.tv_gathering_type)
    public void gatheringType() {
        List<BottomMenuModel> list = mGatheringPresenter.gatheringType();
        if (list != null) {
            new BottomMenuChoiceFragment.Builder(getSupportFragmentManager())
                    .setMenuItem(list)
                    .setSelectedItem(mTvGatheringType.getText().toString())
                    .setSelectItemListener(selectItem -> {
                        mGatheringPresenter.setGatheringType(selectItem);
                        mTvGatheringType.setText(selectItem.getText());
                    })
                    .show();
        }

    }

    /**
     * 选择收款人
     */
    @OnClick(R.id.tv_gathering_people)
    public void gatheringPeople() {
        // Taps within 1500 ms of the previous one are ignored, so the contact picker does not open
        // twice.
        if (PhoneCompat.isFastDoubleClick(1500))
            return;
        mGatheringPresenter.seletcUser();

    }

    /**
     * 选择收款账号
     */
    @OnClick(R.id.tv_gathering_number)
    public void gatheringNumber() {
        // The chosen account comes back under INTENT_PARES_SELECT_NUMBER and is forwarded to the
        // presenter in onActivityResult.
        startActivityForResult(CompactGatheringNumberActivity.navigateToCompactGatheringNumber(this), INTENT_PARES_SELECT_NUMBER);

    }

    /**
     * 备注
     */
    @OnTextChanged(R.id.edite_inventory)
    public void remarkNumber(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            // The counter shows the remark length against 200. Empty or null text shows "0/200"
            // and 15 characters show "15/200".
            mTvNumber.setText("0/200");
        } else {
            mTvNumber.setText(s.length() + "/200");
        }
    }

    /**
     * 选择收款时间
     */
    @OnClick(R.id.tv_gathering_time)
    public void checkTime() {
        initailDaykPicker();

    }

    /**
     * 收款方和付款方点击
     */
    @OnClick({R.id.ll_select_customer, R.id.ll_select_payer})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_customer:
                mGatheringPresenter.getCustomerSelect();
                break;
            case R.id.ll_select_payer:
                mGatheringPresenter.getPayerSelect();
                break;
        }
    }

    /**
     * 选择收款方
     */
    @Override
    public void showCustomerSelctDialog(ArrayList<DicDefinitionModel> list) {
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(list)
                .setMenuTitle("选择收款方")
                .setSelectedItem(mTvSelectCustomerName.getText().toString())
                .setSelectItem(selectItem -> {
                    // True marks the receiving side in the presenter check. A rejected pick leaves
                    // both the text and the presenter selection unchanged.
                    if (mGatheringPresenter.ifGedAndPayValid(selectItem, true)) {
                        mTvSelectCustomerName.setText(selectItem.getDicCnMsg());
                        mGatheringPresenter.setSelectCustomerCurrent(selectItem);
                    } else {
                        ToastUtils.showToast(this, "收款方和付款方不能相同");
                    }
                })
                .show();
    }

    /**
     * 选择付款方
     */
    @Override
    public void showPaySelctDialog(ArrayList<DicDefinitionModel> list) {
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(list)
                .setMenuTitle("选择付款方")
                .setSelectedItem(mTvSelectPayerName.getText().toString())
                .setSelectItem(selectItem -> {
                    // False marks the paying side. A rejected pick leaves the current payer
                    // untouched.
                    if (mGatheringPresenter.ifGedAndPayValid(selectItem, false)) {
                        mTvSelectPayerName.setText(selectItem.getDicCnMsg());
                        mGatheringPresenter.setSelectPayerCurrent(selectItem);

                    } else {
                        ToastUtils.showToast(this, "付款方和收款方不能相同");
                    }

                })
                .show();
    }

    /**
     * 选择时间
     */
    private void initailDaykPicker() {
        // The picker is built once and reused. Its year range runs from 2017 to the year current
        // when it was first built, and it starts on today's date.
        if (pvTime == null) {
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY, 2017, new DateTime().getYear());
            pvTime.setCyclic(false);
            pvTime.setTime(new Date());
            // The picked date goes to the presenter, which sends the formatted text back through
            // showTime.
            pvTime.setOnTimeSelectListener(date -> mGatheringPresenter.setTlementDeal(date));
        }
        pvTime.show();
    }


    /**
     * 删除图片弹窗
     */
    @Override
    public void deletePhotoDialog() {
        final ShowDialog showDialog = new ShowDialog(this);
        showDialog.setMessage("确定删除该图片？", true);
        showDialog.setNegativeButton("取消", view -> showDialog.dismiss());
        showDialog.setPositiveButton("确定", view -> {
            // The dialog closes before the remote delete starts.
            showDialog.dismiss();
            mGatheringPresenter.deletNetPhoto();

        }, false)
                .show();

    }


    /**
     * 不能编辑
     */
    @Override
    public void noEditeDeal() {
        mBnSure.setVisibility(View.GONE);
        mTvCommission.setClickable(false);
        // Clearing the compound drawables removes the field's side icon together with its click
        // handling.
        mTvCommission.setCompoundDrawables(null, null, null, null);
        mRbtnCustomer.setClickable(false);
        mLlSelectCustomer.setClickable(false);
        mLlSelectPayer.setClickable(false);
        mRbtnWoner.setClickable(false);
        // TYPE_NULL stops the keyboard from editing the amount. The field itself stays enabled.
        mEditeGatheringPrice.setInputType(InputType.TYPE_NULL);
        mTvGatheringTime.setClickable(false);
        mTvGatheringTime.setCompoundDrawables(null, null, null, null);
        mTvGatheringType.setClickable(false);
        mTvGatheringType.setCompoundDrawables(null, null, null, null);
        mTvGatheringNumber.setClickable(false);
        mTvGatheringPeople.setClickable(false);
        mTvGatheringPeople.setCompoundDrawables(null, null, null, null);
        mEditeInventory.setInputType(InputType.TYPE_NULL);
        mImgDelete.setVisibility(View.GONE);
        mImgPic.setClickable(false);
    }

    @Override
    public void showSubmitBtn(boolean fianancEditDeal) {
        mBnSure.setVisibility(fianancEditDeal ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCancelBtn(boolean fianancEditDeal) {
        if (mMenu != null) {
            mMenu.findItem(R.id.action_cancel).setVisible(fianancEditDeal);
        }
    }

    /**
     * 展示时间
     */
    @Override
    public void showTime(String time) {
        mTvGatheringTime.setText(time);

    }

    @Override
    public void setTitleName(String title) {
        setTitle(title);
    }

    @Override
    public void success(boolean finish) {
        // RESULT_OK is set even when the screen stays open, so the caller sees the change when it
        // later finishes.
        setResult(Activity.RESULT_OK);
        if (finish) {
            finish();
        }
    }

    @Override
    public void navigateToContact(CommonChooseOrgModel model) {
        // The picked member comes back under INTENT_PARES_SELECT_MEMBER through onActivityResult.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, model, null), INTENT_PARES_SELECT_MEMBER);
    }

    /**
     * 设置收款人
     */
    @Override
    public void setUserName(String userName) {
        mTvGatheringPeople.setText(userName);
    }

    @Override
    public void showAccount(String number) {
        mTvGatheringNumber.setText(number);
    }

    @Override
    public void showFinancInfo(ProFianclistModel proFianclistBean) {
        mTvCommission.setText(proFianclistBean.getPaymentName());
        mTvResults.setText(proFianclistBean.getPerformanceTypeCn());
        // Only the exact string "1" checks the customer button. Any other value, including null,
        // checks the owner button.
        if ("1".equals(proFianclistBean.getPfPayer())) {
            mRbtnCustomer.setChecked(true);
        } else {
            mRbtnWoner.setChecked(true);
        }
        mLlSelectCustomer.setClickable(true);
        mLlSelectPayer.setClickable(true);
        // With the pattern "##0.##", 1200.50 shows as "1200.5" and 1200.00 as "1200"; at most two
        // decimals are kept.
        mEditeGatheringPrice.setText(NumberHelper.formatNumber((proFianclistBean.getPayAmount()), "##0.##"));
        mEditSerialNumber.setText(proFianclistBean.getSerialNumber());
        mTvGatheringTime.setText(getTime(proFianclistBean.getPfTime()));
        mTvGatheringType.setText(proFianclistBean.getPayTypeDesc());
        mTvGatheringNumber.setText(proFianclistBean.getPayAccount());
        mTvGatheringPeople.setText(proFianclistBean.getReceiptMoneyUserCn());
        mEditeInventory.setText(proFianclistBean.getPfDesc());
        mTvSelectCustomerName.setText(proFianclistBean.getPfGetterTypeCn());
        mTvSelectPayerName.setText(proFianclistBean.getPfPayerTypeCn());
        // Without a bill photo the current image stays and the delete button stays hidden.
        if (!TextUtils.isEmpty(proFianclistBean.getBillPhoto())) {
            Glide.with(this).load(proFianclistBean.getBillPhoto()).into(mImgPic);
            mImgDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts "yyyy-MM-dd HH:mm:ss" text to date-only "yyyy-MM-dd". Empty, null or unparseable
     * input returns an empty string.
     */
    public String getTime(String createTime) {
        String time = "";
        if (!TextUtils.isEmpty(createTime)) {
            Date date;
            try {
                date = DateTimeHelper.parseToDate(createTime, "yyyy-MM-dd HH:mm:ss");
                time = DateTimeHelper.formatDateTimetoString(date, "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }


    /**
     * 跳转到系统相机
     */
    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the image to the given URI, so the returned intent
        // carries no image and only the result code is passed on.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    /**
     * 没有相机权限
     */
    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }

    public void navigateToSystemAlbum(int maxSize) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void showPhotoChoice() {
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
        // The dialog is dismissed after either choice.
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
            switch (photoMode) {
                case CAMERA:
                    //跳转到相机
                    new RxPermissions(this).request(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> mCameraPresenter.onRequestCameraPermission(granted));
                    break;

                case ALBUM:
                    //跳转到相册
                    new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                // When the album permission is denied, nothing is opened and
                                // nothing is reported.
                                if (granted) {
                                    // At most one picture can be attached to a receipt.
                                    navigateToSystemAlbum(1);
                                }
                            });
                    break;
            }
            photoModeSelectDialog.dismiss();

        });
        photoModeSelectDialog.show();
    }

    @Override
    public void showPhoto(String url) {
        // An empty URL keeps whatever image is already shown.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(mImgPic);
            mImgDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAddPhoto() {
        // This resets to the add-picture placeholder and hides delete, because there is no photo
        // left to remove.
        Glide.with(this).load(R.drawable.icon_add_pic).into(mImgPic);
        mImgDelete.setVisibility(View.GONE);
    }

    @Override
    public void showSelectPayerText(String text) {
        // Null is shown as empty text.
        mTvSelectPayerName.setText(null == text ? "" : text);
    }

    @Override
    public void showSelectCustomerText(String text) {
        // Null is shown as empty text.
        mTvSelectCustomerName.setText(null == text ? "" : text);
    }
}
