/*
 * Runs a form screen where the user fills in owner, ID number, building, address, room position,
 * area, property holder, property number, entrust period, price, other content and a photo. The
 * two injected presenters drive it by calling back through the View contracts to fill fields, show
 * or hide address groups, open the date picker and start the camera, album or web page. The photo
 * flow runs from the mode dialog through a permission request to the system camera or Matisse
 * album, then back through onActivityResult into the presenter, which is expected to call
 * showPhoto. Pressing the create button runs the presenter checks in a fixed order before handing
 * over to creatEntrust. The screen finishes when the presenter calls finishActivity or when the
 * web page it opens returns RESULT_OK.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CreatEntrustBookModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseEntrustBookInfoModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.house.listener.EditTextInputListener;
import com.solvidor.datang.ui.module.house.listener.MyRidgepoleTextWatcher;
import com.solvidor.datang.ui.module.house.listener.MyTextFloorWatcher;
import com.solvidor.datang.ui.module.house.presenter.HouseEntrustBookContract;
import com.solvidor.datang.ui.module.house.presenter.HouseEntrustBookPresenter;
import com.solvidor.datang.ui.widget.QuickInputEditText;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.solvidor.datang.ui.widget.trackcalendar.SelectCalendarPopWindow;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Implements both view contracts, so HouseEntrustBookPresenter and CameraPresenter call these
 * public methods to update the screen and start other activities.
 */
public class HouseEntrustBookActivity extends FrameActivity implements HouseEntrustBookContract.View, CameraContract.View {

    /**
     * navigateHouseEntrustBookActivity stores the HouseDetailModel under this extra key.
     */
    public static final String INTENT_PARAMS_HOUSE_MODEL = "intent_params_house_model";
    /**
     * These three codes tell results apart in onActivityResult, so they must stay distinct;
     * REQUEST_CODE_ALBUM_WEB is used for the web page and not for an album.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;
    private static final int REQUEST_CODE_ALBUM_WEB = 3;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edit_ower_name)
    EditText mEditOwerName;
    @BindView(R.id.edit_card_number)
    EditText mEditCardNumber;
    @BindView(R.id.tv_sesion)
    TextView mTvSesion;
    @BindView(R.id.tv_location_name)
    TextView mTvLocationName;
    @BindView(R.id.edit_location)
    EditText mEditLocation;
    @BindView(R.id.tv_label_house_location)
    TextView mTvLabelHouseLocation;
    @BindView(R.id.edit_house_building_block)
    UnitEditText mEditHouseBuildingBlock;
    @BindView(R.id.edit_house_unit)
    UnitEditText mEditHouseUnit;
    @BindView(R.id.edit_house_floor)
    UnitEditText mEditHouseFloor;
    @BindView(R.id.edit_house_number)
    UnitEditText mEditHouseNumber;
    @BindView(R.id.tv_fold_spell_villa_location_optional)
    TextView mTvFoldSpellVillaLocationOptional;
    @BindView(R.id.tv_label_fold_spell_villa_location)
    TextView mTvLabelFoldSpellVillaLocation;
    @BindView(R.id.edit_fold_spell_villa_room)
    UnitEditText mEditFoldSpellVillaRoom;
    @BindView(R.id.edit_fold_spell_villa_number)
    UnitEditText mEditFoldSpellVillaNumber;
    @BindView(R.id.edit_area)
    EditText mEditArea;
    @BindView(R.id.edit_property)
    EditText mEditProperty;
    @BindView(R.id.edit_property_number)
    EditText mEditPropertyNumber;
    @BindView(R.id.tv_entrust_type_name)
    TextView mTvEntrustTypeName;
    @BindView(R.id.tv_entrust_type)
    TextView mTvEntrustType;
    @BindView(R.id.tv_entrust_time_limit)
    TextView mTvEntrustTimeLimit;
    @BindView(R.id.rb_barge_end)
    CheckBox mRbBargeEnd;
    @BindView(R.id.edit_entrust_price)
    EditText mEditEntrustPrice;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.edit_entrust_content)
    QuickInputEditText mEditEntrustContent;
    @BindView(R.id.tv_creat_entrust_book)
    TextView mTvCreatEntrustBook;
    @BindView(R.id.edit_room_number)
    EditText mEditRoomNumber;
    @BindView(R.id.rela_house_location)
    RelativeLayout mRelaHouseLocation;
    @BindView(R.id.rela_fold_spell_villa)
    RelativeLayout mRelaFoldSpellVilla;
    @BindView(R.id.view_address_split)
    View mViewAddressSplit;
    @BindView(R.id.tv_house_location_optional)  //用于标识房屋幢座的可选
            TextView mTvHouseLocationOptional;
    @BindView(R.id.rela_adress)
    RelativeLayout mRelaAdress;
    @BindView(R.id.rela_house_address)
    RelativeLayout mRelaHouseAddress;

    @BindView(R.id.tv_area_name)
    TextView mTvAreaName;
    @BindView(R.id.tv_card_number_name)
    TextView mTvCardNumberName;
    @BindView(R.id.tv_room_number_name)
    TextView mTvRoomNumberName;
    @BindView(R.id.img_photo)
    ImageView mImgPhoto;
    @BindView(R.id.tv_sesion_name)
    TextView mTvSesionName;
    @BindView(R.id.tv_property_name)
    TextView mTvPropertyName;
    @BindView(R.id.tv_property_number_name)
    TextView mTvPropertyNumberName;
    @BindView(R.id.tv_entrust_name)
    TextView mTvEntrustName;

    /**
     * Both presenters are field-injected and are used from onCreate on, so injection has to be
     * done before onCreate reaches them.
     */
    @Inject
    @Presenter
    HouseEntrustBookPresenter presenter;
    @Inject
    @Presenter
    CameraPresenter cameraPresenter;
    /**
     * For example, an area of 85.456 shows as 85.46, and 90.0 shows as 90 with no trailing zeros.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");//面积展示小数形式

    /**
     * Only builds the Intent, and the caller has to start it; the model is carried as an extra
     * under INTENT_PARAMS_HOUSE_MODEL.
     */
    public static final Intent navigateHouseEntrustBookActivity(Context context, HouseDetailModel model) {
        Intent intent = new Intent(context, HouseEntrustBookActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_MODEL, model);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_entrust_book);
        // Binding has to follow setContentView and come before any bound field is used, because
        // every view below is filled in by ButterKnife.
        ButterKnife.bind(this);
        // Registered before any photo can be taken, so a camera result always reaches
        // mOnCameraResultListener.
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        mEditArea.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);  //限制输入
        // The watcher receives the field and a pattern string from resources; the price field
        // below is set up the same way with its own resource.
        mEditArea.addTextChangedListener(new EditTextInputListener(mEditArea, getApplicationContext().getResources().getString(R.string.reg_house_acrreage)));
        // Block, unit and villa number each get a MyRidgepoleTextWatcher; unit and villa number
        // use the same argument pair, and floor uses MyTextFloorWatcher with its own pair.
        mEditHouseBuildingBlock.addTextChangedListener(new MyRidgepoleTextWatcher(mEditHouseBuildingBlock, 6, 11));
        mEditHouseUnit.addTextChangedListener(new MyRidgepoleTextWatcher(mEditHouseUnit, 5, 11));
        mEditFoldSpellVillaNumber.addTextChangedListener(new MyRidgepoleTextWatcher(mEditFoldSpellVillaNumber, 5, 11));
        mEditHouseFloor.addTextChangedListener(new MyTextFloorWatcher(mEditHouseFloor, 3, 4));
        // Every change to the owner name, including text set from code, is forwarded to the
        // presenter.
        mEditOwerName.addTextChangedListener(new MyTextNameWatcher());
        // Checking the box hides the time-limit field and clearing it shows the field again; the
        // same checked state is passed to verifyEntrustTimeLimit when the user creates the
        // entrust.
        mRbBargeEnd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mTvEntrustTimeLimit.setVisibility(View.GONE);
            } else {
                mTvEntrustTimeLimit.setVisibility(View.VISIBLE);
            }
        });
        mEditEntrustPrice.addTextChangedListener(new EditTextInputListener(mEditEntrustPrice, getResources().getString(R.string.reg_house_sale_price)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A capture result is forwarded whatever its resultCode, so the camera presenter handles
        // cancel as well as success; album and web results count only when RESULT_OK, and any
        // other code is ignored.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == RESULT_OK) {
            // Matisse.obtainResult returns the picked URIs, and this is the same presenter entry
            // point that camera photos reach through mOnCameraResultListener.
            presenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        } else if (requestCode == REQUEST_CODE_ALBUM_WEB && resultCode == RESULT_OK) {
            // The web page was opened by navigateToWeb; a RESULT_OK from it closes this screen as
            // well.
            finish();
        }
    }

    //选择拍照或相册
    @OnClick(R.id.img_photo)
    public void camera() {
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
        // The dialog emits the chosen mode once, and it is dismissed after either branch runs.
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
            switch (photoMode) {
                case CAMERA:
                    RxPermissions rxPermissions = new RxPermissions(this);
                    // Camera also asks for storage access, and the grant result, true or false,
                    // goes to the camera presenter, which decides between navigateToSystemCamera
                    // and showPermissionDialog.
                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe((Boolean granted) -> cameraPresenter.onRequestCameraPermission(granted));
                    break;

                case ALBUM:
                    RxPermissions rxPermissionsa = new RxPermissions(this);
                    rxPermissionsa.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                // Album needs only the storage permissions; if they are denied
                                // nothing happens and no dialog appears.
                                if (granted) {
                                    //开始调用相册选择：
                                    presenter.onIndoorChoosePhotoFromAlbum();
                                }
                            });
            }
            photoModeSelectDialog.dismiss();
        });
        photoModeSelectDialog.show();
    }

    //点击生成委托书
    @OnClick(R.id.tv_creat_entrust_book)
    public void creatEntrust() {
        // Ignores taps within 500 ms of the last one, so one press cannot create two entrusts.
        if (PhoneCompat.isFastDoubleClick(500)) {
            return;
        }
        // Each presenter verify method returns true when the value fails, and the method stops at
        // the first failure, so checks later in the chain never run for that tap.
        if (presenter.verifyName(mEditOwerName.getText().toString().trim())) {
            return;
        }
        if (presenter.verifyIdCard(mEditCardNumber.getText().toString().trim())) {
            return;
        }
        // The presenter check runs first, then StringUtil.isIDCard checks the format here and
        // shows its own toast when it fails.
        if (!StringUtil.isIDCard(mEditCardNumber.getText().toString().trim())) {
            toast(getResources().getString(R.string.str_error_id_card));
            return;
        }
        if (presenter.verifyBuildNmae(mTvSesion.getText().toString().trim())) {
            return;
        }
        if (presenter.verifyBuildAdress(mEditLocation.getText().toString().trim())) {
            return;
        }
        // Fields shown as UnitEditText are read without their unit suffix, so the presenter gets
        // the bare values, together with the plain room-number text.
        if (presenter.verifyRoof(mEditHouseBuildingBlock.getTextExcludeUnit().toString().trim(),
                mEditHouseUnit.getTextExcludeUnit().toString().trim(),
                mEditHouseFloor.getTextExcludeUnit().toString().trim(),
                mEditHouseNumber.getTextExcludeUnit().toString().trim(),
                mEditFoldSpellVillaRoom.getTextExcludeUnit().toString().trim(),
                mEditFoldSpellVillaNumber.getTextExcludeUnit().toString().trim(),
                mEditRoomNumber.getText().toString().trim())) {
            return;
        }
        // Unlike the fields above, area, property, property number, time limit and price are
        // passed without trim().
        if (presenter.verifyArea(mEditArea.getText().toString())) {
            return;
        }
        if (presenter.verifyProperty(mEditProperty.getText().toString())) {
            return;
        }
        if (presenter.veriftPropertyNumber(mEditPropertyNumber.getText().toString())) {
            return;
        }
        if (presenter.verifyEntrustTimeLimit(mTvEntrustTimeLimit.getText().toString(), mRbBargeEnd.isChecked())) {
            return;
        }
        if (presenter.verifyEntrustPrice(mEditEntrustPrice.getText().toString())) {
            return;
        }
        // Other content is optional and is not checked; it is stored on the presenter just before
        // creatEntrust so the request includes it.
        presenter.setOtherContent(mEditEntrustContent.getText().toString());
        presenter.creatEntrust();
    }

    //委托期限的点击事件
    @OnClick(R.id.tv_entrust_time_limit)
    public void entrustTimeLimit() {
        // Uses a longer 1500 ms window than the create button, so the date picker cannot be opened
        // twice by quick taps.
        if (PhoneCompat.isFastDoubleClick(1500)) {
            return;
        }
        presenter.onEntrustTimeClick();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showHouseLocationView() {
        mRelaHouseLocation.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFoldSpellVillaRoomView() {
        mRelaFoldSpellVilla.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the villa group but hides its number field, leaving only the room field of that group
     * visible.
     */
    @Override
    public void showHoseVillaNumber() {
        mRelaFoldSpellVilla.setVisibility(View.VISIBLE);
        mEditFoldSpellVillaNumber.setVisibility(View.GONE);
    }

    @Override
    public void hiddenLocationView() {
        mRelaHouseLocation.setVisibility(View.GONE);
        mRelaFoldSpellVilla.setVisibility(View.GONE);
        mRelaHouseAddress.setVisibility(View.GONE);
        mRelaAdress.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRoofName(String buildRoofName) {
        // The unit suffix is set first and the hint is built from a fixed prefix plus the same
        // name.
        mEditHouseBuildingBlock.setUnitText(buildRoofName);
        mEditHouseBuildingBlock.setHint("几" + buildRoofName);
        // Writes the field back with its own text minus the unit, so any value already entered is
        // set again after the unit has changed.
        mEditHouseBuildingBlock.setText(mEditHouseBuildingBlock.getTextExcludeUnit());
    }

    @Override
    public void setUnitName(String buildUnitName) {
        mEditHouseUnit.setUnitText(buildUnitName);
        // The villa number field shares the unit name with the house unit field, so both are
        // updated together.
        mEditFoldSpellVillaNumber.setUnitText(buildUnitName);
        mEditHouseUnit.setHint("几" + buildUnitName);
        mEditFoldSpellVillaNumber.setHint("几" + buildUnitName);
        mEditHouseUnit.setText(mEditHouseUnit.getTextExcludeUnit());
        mEditFoldSpellVillaNumber.setText(mEditFoldSpellVillaNumber.getTextExcludeUnit());
    }

    /**
     * startDate holds year, month (1-based) and day; the popup disables days before it and hides
     * the hour and minute pickers.
     */
    @Override
    public void showDateSelectView(int[] startDate) {
        SelectCalendarPopWindow mSelectCalendarPopWindow = new SelectCalendarPopWindow(this);
        mSelectCalendarPopWindow.setStartDate(startDate[0], startDate[1], startDate[2]);
        mSelectCalendarPopWindow.setStartBeforeDisable(true);
        mSelectCalendarPopWindow.hideHoursAndMins();
        mSelectCalendarPopWindow.showAtLocation(mTvEntrustTimeLimit, Gravity.BOTTOM, 0, 0);
        mSelectCalendarPopWindow.setSelectDateListener((year, month, day, date) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            // Calendar months start at 0, so the picker's month 3 becomes Calendar.MONTH 2; the
            // time-of-day fields keep the current time from getInstance.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            // The chosen date goes back to the presenter in the same year, month and day form it
            // supplied.
            presenter.setStartDate(new int[]{year, month, day});
            mTvEntrustTimeLimit.setText(DateTimeHelper.formatDatetoString(calendar.getTime()));
        });
        mSelectCalendarPopWindow.initSelectDate(startDate[0], startDate[1], startDate[2]);
        mSelectCalendarPopWindow.initData();
    }

    @Override
    public void showPriceUnit(String priceUnit) {
        mTvPriceUnit.setText(priceUnit);
    }


    @Override
    public void showHouseAddressView() {
        mRelaAdress.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // The camera writes the full-size image to the URI from the presenter, and the result
        // comes back under REQUEST_CODE_CAPTURE_PHOTO.
        Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }

    /**
     * Picked images come back through onActivityResult under REQUEST_CODE_ALBUM_PHOTO.
     */
    @Override
    public void navigateToSystemAlbum(int i) {
        // MimeType.ofImage() lets the user pick only images, and
        // maxSelectable(i) caps how many items can be chosen.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(i)
                .thumbnailScale(0.85F)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void showPhoto(Uri path) {
        // The same drawable is used as placeholder and as error image, so a load that fails looks
        // the same as one that is still running.
        Glide.with(this)
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.anim_progress_bar)
                        .error(R.drawable.anim_progress_bar))
                .into(mImgPhoto);
    }

    @Override
    public void showEntrustBaseInfo(HouseEntrustBookInfoModel model) {
        mEditOwerName.setText(model.getTrustorName());
        mEditCardNumber.setText(model.getTrustorIdCard());
        mTvSesion.setText(model.getBuildName());
        mEditLocation.setText(model.getBuildAddr());
        // Area goes through decimalFormat, so it shows at most two decimals.
        mEditArea.setText(decimalFormat.format(model.getHouseArea()));
        mEditProperty.setText(model.getHouseOwnerName());
        mEditPropertyNumber.setText(model.getHouseRightNum());
    }

    @Override
    public void showEntrustCompany(String name, String company) {
        mTvTitle.setVisibility(View.VISIBLE);
        // The title is built from a string resource formatted with name and company.
        mTvTitle.setText(getResources().getString(R.string.prestore_entrust_book, name, company));
    }

    @Override
    public void showRidgepole(String ridgepol, String houseUnit, String houseFlooer, String houseNum) {
        mEditHouseBuildingBlock.setText(ridgepol);
        mEditHouseUnit.setText(houseUnit);
        mEditHouseFloor.setText(houseFlooer);
        mEditHouseNumber.setText(houseNum);
    }

    @Override
    public void setHouseAddress(String houseTradeAddr) {
        mEditRoomNumber.setText(houseTradeAddr);
    }

    @Override
    public void showHouseRoom(String houseUnit, String houseNum) {
        mEditFoldSpellVillaRoom.setText(houseUnit);
        mEditFoldSpellVillaNumber.setText(houseNum);
    }

    @Override
    public void showHouseNumber(String houseNum) {
        mEditFoldSpellVillaNumber.setText(houseNum);
    }

    @Override
    public void navigateToWeb(String url, String phone, HouseDetailModel model, CreatEntrustBookModel creatEntrustBookModel) {
        String clientName = mEditOwerName.getText().toString().trim();
        String clientIdcard = mEditCardNumber.getText().toString().trim();
        // Started for result so that a RESULT_OK from the web page finishes this screen through
        // onActivityResult.
        startActivityForResult(WebActivity.navigateToWebActivity(this, url, model, creatEntrustBookModel, clientName, clientIdcard, phone), REQUEST_CODE_ALBUM_WEB);
    }

    /**
     * A photo that succeeds is wrapped in a one-item URI list, so camera and album photos reach
     * the presenter through the same method.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            presenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)));
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };

    //委托人姓名变化时通知presenter
    private class MyTextNameWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            presenter.entrustNameChange(s);
            Log.e("BookActivity", "afterTextChanged: " );


        }
    }
}
