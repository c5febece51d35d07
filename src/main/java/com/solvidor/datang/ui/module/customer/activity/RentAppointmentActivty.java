/*
 * Shows one rental appointment and routes its actions. The presenter loads the data and calls back
 * into showView, showTime, showHouseInfo and showHouseTag to fill the bound widgets. Clicks on the
 * call button, the shift button and the house card go to the presenter, which answers through
 * mobilePhone, shiftSystem or navigateToHouseDetail to open the dialer, the customer register
 * screen (for a result) or the house detail screen. Results from started screens return through
 * onActivityResult to the presenter. Both shiftSuccess and forbidButton lock the shift button in a
 * greyed, unclickable state.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.model.entity.RentAppointmentModel;
import com.solvidor.datang.ui.module.customer.presenter.RentAppointmentContract;
import com.solvidor.datang.ui.module.customer.presenter.RentAppointmentPresenter;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NumberHelper;

import java.util.List;

import javax.inject.Inject;

public class RentAppointmentActivty extends FrameActivity implements RentAppointmentContract.View{


    @BindView(R.id.img_house_pic)
    ImageView mImgHousePic;
    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;
    @BindView(R.id.tv_house_building_name)
    TextView mTvHouseBuildingName;
    @BindView(R.id.linear_house_building_name)
    LinearLayout mLinearHouseBuildingName;
    @BindView(R.id.tv_house_room_intro)
    TextView mTvHouseRoomIntro;
    @BindView(R.id.layout_house_tags)
    FlexboxLayout mLayoutHouseTags;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.linear_tag)
    LinearLayout mLinearTag;
    @BindView(R.id.tv_customer_lable)
    TextView mTvCustomerLable;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_phone_lable)
    TextView mTvPhoneLable;
    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.tv_appointment_lable)
    TextView mTvAppointmentLable;
    @BindView(R.id.tv_appointment_time)
    TextView mTvAppointmentTime;
    @BindView(R.id.tv_describle_lable)
    TextView mTvDescribleLable;
    @BindView(R.id.tv_describle)
    TextView mTvDescrible;
    @BindView(R.id.tv_shift)
    TextView mTvShift;
    @BindView(R.id.tv_call)
    TextView mTvCall;
    @BindView(R.id.rela_house_info)
    RelativeLayout mRelaHouseInfo;
    @BindView(R.id.tv_customer_sex)
    TextView mCustomerSex;

    @Inject
    @Presenter
    RentAppointmentPresenter presenter;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Extra key under which navigateToRentAppointmentActivty stores the reservation id; any code
     * reading the id from the intent must use this same key.
     */
    public static final String INTENT_PARAMS_RESERVATIONID = "reservationId";
    /**
     * Request code for the register screen started in shiftSystem; it comes back as requestCode in
     * onActivityResult, where the presenter can tell that result apart from others.
     */
    public static final int RESULT_CODE_SHIFT = 1;

    /**
     * Only builds the intent; the caller still has to start it.
     */
    public static Intent navigateToRentAppointmentActivty(Context context, String reservationId) {
        Intent intent = new Intent(context, RentAppointmentActivty.class);
        intent.putExtra(INTENT_PARAMS_RESERVATIONID, reservationId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_appointment_activty);
        // mCompanyParameterUtils is dereferenced here, so it must already be injected when
        // super.onCreate returns, or this throws NullPointerException; for new organizations the
        // shift button gets different label text.
        if (mCompanyParameterUtils.isNewOrganization()){
            mTvShift.setText("转入组织");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first so the base class sees the result before the presenter does.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_call)
    public void callPhone() {
        presenter.callPhone();
    }

    @OnClick(R.id.tv_shift)
    public void shiftHouse() {
            presenter.shift();
    }

    @OnClick(R.id.rela_house_info)
    public void houseDetail() {
        presenter.houseInfo();
    }

    @Override
    public void showView(RentAppointmentModel model) {
        mTvHouseTitle.setText(model.getHouseInfoModel().getHouseTitle());
        // The placeholder drawable is shown until Glide has loaded the thumbnail.
        Glide.with(this).load(model.getHouseInfoModel().getThumbnailUrl()).apply(new RequestOptions().placeholder(R.drawable.default_picture)).into(mImgHousePic);
        mTvPrice.setText(NumberHelper.formatNumber(model.getHouseInfoModel().getHouseTotalPrice(), "##0.#"));
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the fixed
        // per-month unit text.
        mTvPriceUnit.setText(TextUtils.isEmpty(model.getHouseInfoModel().getHousePriceUnitCn()) ? "元/月" : model.getHouseInfoModel().getHousePriceUnitCn());
        mCustomerSex.setText(model.getBookSex());
        mTvCustomerName.setText(model.getBookName());
        mTvPhoneNumber.setText(model.getBookPhone());
        mTvDescrible.setText(model.getRemark());
    }

    @Override
    public void showTime(String s) {
        mTvAppointmentTime.setText(s);
    }

    @Override
    public void showHouseInfo(String houseInfo, String buildInfo) {
        mTvHouseRoomIntro.setText(houseInfo);
        mTvHouseBuildingName.setText(buildInfo);
    }

    @Override
    public void showHouseTag(List<HouseTagModel> mHouseListTag, int deleteNum) {
        // Clearing first keeps tags from piling up when this is called again for the same screen.
        mLayoutHouseTags.removeAllViews();
        //判断tag集合是否为空。
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            // Shows at most 4 - deleteNum tags: with 6 tags and deleteNum 1, length is 3; with 2
            // tags and deleteNum 1, length is 2; with deleteNum 4 or more, length is zero or
            // negative and the loop does not run.
            int length = mHouseListTag.size() <= 4 - deleteNum ? mHouseListTag.size() : 4 - deleteNum;
            for (int i = 0; i < length; i++) {
                //赋值对象
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                // Inflating with attachToRoot false gives the view layout params from the flexbox
                // without adding it; addView at the end of the loop adds it.
                TextView tvHouseTag = (TextView) LayoutInflater.from(mLayoutHouseTags.getContext())
                        .inflate(R.layout.item_house_tag_layout, mLayoutHouseTags, false)
                        .findViewById(R.id.tv_house_tag);

                // colorPosition is used as an index into the enum's declaration order; a value
                // below zero or past the last constant throws ArrayIndexOutOfBoundsException.
                HouseTagsEnum houseTagsEnum = HouseTagsEnum.values()[houseTagModel.getColorPosition()];
                //判断对象是否存在。
                if (houseTagsEnum == null) {
                    return;
                }
                tvHouseTag.setText(houseTagModel.getHouseTag());
                // The enum supplies resource ids for the tag's background drawable and text color,
                // resolved against the tag view's context.
                tvHouseTag.setBackground(ContextCompat.getDrawable(tvHouseTag.getContext(), houseTagsEnum.getBackground()));
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), houseTagsEnum.getTextColor()));
                mLayoutHouseTags.addView(tvHouseTag);
            }
        }
    }

    @Override
    public void showRealiTag(boolean bool) {

    }

    @Override
    public void showProperTag(boolean bool) {

    }

    @Override
    public void mobilePhone(String mobilePhone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobilePhone));
        startActivity(intent);
    }

    @Override
    public void shiftSystem(RentAppointmentModel mRentAppointmentModel, int caseType) {
            // Started for a result with RESULT_CODE_SHIFT so the register screen's outcome comes
            // back through onActivityResult.
            startActivityForResult(CustomersRegisterActivity.navigateToCustomerRegister(this, caseType, mRentAppointmentModel), RESULT_CODE_SHIFT);
    }

    @Override
    public void forbidButton() {
        // Greys the text, swaps the label, stops clicks and changes the background, so the shift
        // cannot be triggered a second time from this screen.
        mTvShift.setTextColor(ContextCompat.getColor(this, R.color.auxiliaryTextColor));
        mTvShift.setText("已转入");
        mTvShift.setClickable(false);
        mTvShift.setBackgroundResource(R.drawable.bg_gray_f4f4f4);
    }

    @Override
    public void navigateToHouseDetail(int houseId, int caseType) {
        // The factory takes caseType before houseId, the reverse of this method's parameter order.
        startActivity(HouseDetailActivity.navigateToHouseDetail(this, caseType, houseId));
    }


    @Override
    public void shiftSuccess() {
        // Reuses forbidButton so a completed shift looks the same as a shift that was already
        // done.
        forbidButton();
    }
}
