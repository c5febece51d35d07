/*
 * Collects the details of a new property (name, area, range and address) and hands them to
 * SubmitNewPropertyPresenter for submission. Each picker stores its value in the presenter as soon
 * as it is chosen. The area picker returns ids, which go to setRegionSectionNames, and the names
 * are later shown through setRegionSection. A range chosen in the bottom menu goes to
 * setBuildRound, and the address from the location screen goes to setBuildAddress. On submit, the
 * activity checks only that the visible fields are not empty, then sends the name. The presenter
 * already holds the other values.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.ui.module.common.widget.BottomMenuDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.house.presenter.SubmitNewPropertyContract;
import com.solvidor.datang.ui.module.house.presenter.SubmitNewPropertyPresenter;
import com.solvidor.datang.ui.module.im.activity.LocationOriginActivity;

import java.util.List;

import javax.inject.Inject;

public class SubmitNewPropertyActivity extends FrameActivity implements SubmitNewPropertyContract.View{

    @BindView(R.id.toolbar_title)
    TextView             mToolbarTitle;
    @BindView(R.id.tv_property_name)
    EditText             mTvPropertyName;
    @BindView(R.id.tv_area)
    TextView             mTvArea;
    @BindView(R.id.rl_area)
    RelativeLayout       mRlArea;
    @BindView(R.id.tv_range)
    TextView             mTvRange;
    @BindView(R.id.rl_range)
    RelativeLayout       mRlRange;
    @BindView(R.id.tv_address)
    TextView             mTvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout       mRlAddress;
    @BindView(R.id.et_alter_address)
    EditText             mEtAlterAddress;
    @BindView(R.id.btn_submit)
    Button               mBtnSubmit;
    @Presenter
    @Inject
    SubmitNewPropertyPresenter submitNewPropertyPresenter;


    /**
     * Extra key under which navigateToSubmitNewPropertyActivity stores the initial property name.
     */
    public static final String INTENT_PARAM_NEW_PRAPERTY_NAME = "new_property_name";
    /**
     * Request codes that onActivityResult uses to tell the two picker results apart;
     * REQUEST_STATION is the one used for the address picker.
     */
    public static final int REQUEST_AREA = 1;
    public static final int REQUEST_STATION = 2;


    /**
     * 入口
     */
    public static Intent navigateToSubmitNewPropertyActivity(Context from, String propertyname) {
        // Only builds the Intent; the caller must start it.
        Intent intent = new Intent(from, SubmitNewPropertyActivity.class);
        intent.putExtra(INTENT_PARAM_NEW_PRAPERTY_NAME, propertyname);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_new_property);

    }


    /**
     * One handler serves all four clickable views; any other id falls to the empty default branch.
     */
    @OnClick({R.id.rl_address,R.id.rl_range,R.id.rl_area,R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_area:
                // The chosen region and section ids come back in the REQUEST_AREA branch of
                // onActivityResult.
                startActivityForResult(ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(this),REQUEST_AREA);

                break;
            case R.id.rl_range:
                // Passes the range text currently on screen, which is empty until a choice has
                // been made in selectRangDailog.
                submitNewPropertyPresenter.onClickRang(this.mTvRange.getText().toString());
                break;
            case R.id.rl_address:
                Intent intent = new Intent(this, LocationOriginActivity.class);
                // LocationOriginActivity reads the "location_type" extra set to 1; its result is
                // handled under REQUEST_STATION.
                intent.putExtra("location_type", 1);
                startActivityForResult(intent, REQUEST_STATION);

                break;
            case R.id.btn_submit:
                submitCheckParam();
                break;
            default:
                break;
        }
    }

    /**
     * 提交
     */
    private void submitCheckParam() {
        // Fields are checked in a fixed order: name, area, range, address. The first blank one
        // shows a toast and returns, so nothing is submitted. Trimming makes whitespace-only input
        // count as blank.
        String propertyName = this.mTvPropertyName.getText().toString().trim();
        if(TextUtils.isEmpty(propertyName)){
            toast("请输入楼盘名称");
            return;
        }
        String area = this.mTvArea.getText().toString().trim();
        if(TextUtils.isEmpty(area)){
            toast("请选择楼盘区域");
            return;
        }
        String range = this.mTvRange.getText().toString().trim();
        if(TextUtils.isEmpty(range)){
            toast("请选择楼盘范围");
            return;
        }
        String address = this.mTvAddress.getText().toString().trim();
        if(TextUtils.isEmpty(address)){
            toast("请选择详细地址");
            return;
        }
        // The alternate address is optional and reaches the presenter only when it is non-blank;
        // otherwise the presenter keeps whatever value it already had.
        if(!TextUtils.isEmpty(this.mEtAlterAddress.getText().toString().trim())){
            submitNewPropertyPresenter.setAddress(this.mEtAlterAddress.getText().toString().trim());
        }

        // Only the name is passed here; range, coordinates, region ids and the alternate address
        // were stored in the presenter earlier by the picker callbacks.
        submitNewPropertyPresenter.submitProperty(propertyName);
    }

    @Override
    public void initView(String propertyName) {
        this.mTvPropertyName.setText(propertyName);
    }

    /**
     * 区域
     */
    @Override
    public void setRegionSection(String regionName,String sectionName) {
        // For example, region "North" and section "Lake" display as "North(Lake)".
        this.mTvArea.setText(regionName + "(" + sectionName +")");
    }

    /**
     * 选择范围
     */
    @Override
    public void selectRangDailog(String title, String message, List<DicDefinitionModel> picContent) {
        // Each item picked in the menu updates two things: its Chinese message text is shown, and
        // its dictionary value is stored in the presenter.
        BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(SubmitNewPropertyActivity.this, title, message, picContent);
        bottomMenuDialog.getPublishSubject().subscribe(model -> {
            mTvRange.setText(model.getDicCnMsg());
            submitNewPropertyPresenter.setBuildRound(model.getDicValue());
        });
        bottomMenuDialog.show();
    }

    /**
     * 提示
     */
    @Override
    public void hintDailog() {
        CenterConfirmDialog hintDialog = new CenterConfirmDialog(SubmitNewPropertyActivity.this);
        hintDialog.setTitle("温馨提示");
        hintDialog.setMessage("楼盘提交成功，客服将在24小时内进行审核。");
        hintDialog.setConfirmText("我知道了");
        // Because the dialog cannot be cancelled, confirming is the only way to close it, and
        // confirming finishes this activity.
        hintDialog.setCanCancelable(false);
        hintDialog.getPublishSubject().subscribe(centerConfirmDialog -> finish());
        hintDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picker results are ignored, so the field keeps its previous value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_STATION:
                    double chooseLantitude = data.getDoubleExtra("choose_lantitude", 0);
                    double chooseLongtitude = data.getDoubleExtra("choose_longtitude", 0);
                    String chooseLocationInfo = data.getStringExtra("choose_address_info");
                    String buildName = data.getStringExtra("CHOOSE_BUILD_NAME");
                    // Null or empty extras become "" so the format below never prints "null" and
                    // buildName.length() is safe.
                    if(TextUtils.isEmpty(buildName)){
                        buildName = "";
                    }
                    if (TextUtils.isEmpty(chooseLocationInfo)) {
                        chooseLocationInfo = "";
                    }
                    SpannableString spannableString = new SpannableString(String.format("%s(%s)",buildName,chooseLocationInfo));
                    // Only the part after the building name is greyed. For example, "Tower" and
                    // "Main St" give "Tower(Main St)", with characters 5 through 13, "(Main St)",
                    // drawn in grey.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_grey_999999)), buildName.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvAddress.setText(spannableString);
                    // Missing coordinate extras default to 0.
                    submitNewPropertyPresenter.setBuildAddress(chooseLantitude, chooseLongtitude, chooseLocationInfo);
                    break;
                case REQUEST_AREA:
                    // Only ids are returned here; the presenter is handed them to produce the
                    // region and section names.
                    String regionIds = data.getStringExtra("intent_params_regionids");
                    String sectionIds = data.getStringExtra("intent_params_sectionids");
                    submitNewPropertyPresenter.setRegionSectionNames(regionIds,sectionIds);
                    break;
                default:
                    break;
            }

        }
    }
}
