/*
 * Shows one entrusted house: its photo, title, layout, area and floor, price, and a panel for the
 * current entrust progress. Each onResume reads the EntrustDetailModel argument again and calls
 * setHouseInfo, which fills the text and image views. setHouseInfo then either shows a status tag
 * or, through DynamicLoadAdapter, inflates exactly one of four ViewStubs and hides the rest. Those
 * panels either send a look-house request through the injected EntrustRepository or open house
 * registration. The shared showErpHoseInfo flag decides which house-detail screen a tap on the
 * house block opens.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.EntrustDetailModel;
import com.solvidor.datang.model.entity.EntrustHouseInfoModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.entrust.activity.EntrustDetailActivity;
import com.solvidor.datang.ui.module.entrust.activity.HouseEntrustDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.NumberHelper;

import java.text.DecimalFormat;
import java.util.Date;

import javax.inject.Inject;

public class HouseEntrustDetailFragment extends FrameFragment {

    /**
     * Bundle key under which newInstance stores the EntrustDetailModel parcelable that onResume
     * reads back.
     */
    private static final String HOUSE_INFO = "house_info";

    private static final String PAY_STATUS = "pay_status";

    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;

    @BindView(R.id.tv_house_useage_type)
    TextView mTvHouseUeageType;

    @BindView(R.id.tv_house_acreage_floor)
    TextView mTvHouseAcreageFloor;

    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;

    @BindView(R.id.tv_house_price_unit)
    TextView mTvHousePriceUnit;

    @BindView(R.id.image_house_photo)
    ImageView mImageHousePhoto;

    @BindView(R.id.stub_apply_look_house)
    ViewStub stubApplyLookHouse;

    @BindView(R.id.stub_await_consent)
    ViewStub stubAwaitConsent;

    @BindView(R.id.stub_consent_look_house)
    ViewStub stubConsentLookHouse;

    @BindView(R.id.stub_shift_house)
    ViewStub stubShiftHouse;

    @BindView(R.id.image_house_status_tag)
    ImageView mImageHouseStatusTag;

    @Inject
    EntrustRepository mRepository;

    /**
     * Both models are taken from the argument on every resume; applyLookHouse's success handler
     * changes the progress on mEnteustInfo in place before it re-renders.
     */
    private EntrustInfoModel mEnteustInfo;
    private EntrustHouseInfoModel mHouseInfo;
    /**
     * Keeps at most two fraction digits and drops trailing zeros, e.g. "89.456" gives "89.46" and
     * "120.0" gives "120".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("##.##");
    /**
     * Starts false and only setHouseInfo writes it, and only ever to true; onClick reads it to
     * pick the ERP case id or the VIP case id.
     */
    private boolean showErpHoseInfo;

    public HouseEntrustDetailFragment() {
        // The instance is kept across configuration changes, so these fields survive, but the view
        // is still inflated again and onResume rebuilds it.
        setRetainInstance(true);
    }

    /**
     * onResume reads this argument without a null check, so the fragment has to be created through
     * this factory.
     */
    public static HouseEntrustDetailFragment newInstance(EntrustDetailModel entrustInfo) {
        final HouseEntrustDetailFragment fragment = new HouseEntrustDetailFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable(HOUSE_INFO, entrustInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_house_entrust_detail, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reading on every resume means coming back from a launched screen re-renders
        // everything from the argument.
        final EntrustDetailModel title = getArguments().getParcelable(HOUSE_INFO);
        this.mEnteustInfo = title.getEntrustInfo();
        this.mHouseInfo=title.getEntrustHouseInfoModel();
        initData();
    }

    private void initData() {
        setHouseInfo();
    }

    /**
     * Also called again from applyLookHouse's success handler, so every step has to cope with
     * stubs that were already inflated.
     */
    private void setHouseInfo() {
        String url = "";
        if (!TextUtils.isEmpty(mHouseInfo.getThumbUrl())) {
            url = mHouseInfo.getThumbUrl();
        }
        // A null or empty thumb becomes the empty string, so replace never runs on null;
        // backslashes become forward slashes, e.g. "a\b.jpg" gives "a/b.jpg".
        String replaceUrl = url.replace("\\", "/");

        Glide.with(getActivity()).load(replaceUrl)
                .apply(new RequestOptions().error(R.drawable.default_house_list_pic).placeholder(R.drawable.default_house_list_pic))
                .into(mImageHousePhoto);

        String caseType;
        // Case type 2 gets the rent label and any other value gets the sale label. With region
        // "A", section "B" and building "C" the title reads "[出租] A B  C".
        if (2 == mHouseInfo.getCaseType()) {
            caseType = "[出租]";
        } else {
            caseType = "[出售]";
        }
        mTvHouseTitle.setText(caseType + " " + mHouseInfo.getRegionName() + " " + mHouseInfo.getSectionName() + "  " + mHouseInfo.getBuildName());

        // Empty parts and counts of "0" are skipped. Usage "住宅" with room "3", hall "0" and wei
        // "1" gives "住宅  3室1卫 ".
        StringBuilder houseUeaseAndHouseType = new StringBuilder();
        if (!TextUtils.isEmpty(mHouseInfo.getHouseUseageCn())) {
            houseUeaseAndHouseType.append(mHouseInfo.getHouseUseageCn() + "  ");
        }
        if (!TextUtils.isEmpty(mHouseInfo.getHouseRoom()) && !"0".equals(mHouseInfo.getHouseRoom())) {
            houseUeaseAndHouseType.append(mHouseInfo.getHouseRoom() + "室");
        }
        if (!TextUtils.isEmpty(mHouseInfo.getHouseHall()) && !"0".equals(mHouseInfo.getHouseHall())) {
            houseUeaseAndHouseType.append(mHouseInfo.getHouseHall() + "厅");
        }
        if (!TextUtils.isEmpty(mHouseInfo.getHouseWei()) && !"0".equals(mHouseInfo.getHouseWei())) {
            houseUeaseAndHouseType.append(mHouseInfo.getHouseWei() + "卫 ");
        }

        StringBuilder houseAcreageAndFloor = new StringBuilder();
        // Double.parseDouble throws NumberFormatException if the area is not numeric. Area
        // "89.456", floor "5" and floors "18" give "面积89.46㎡/楼层5/18层".
        if (!TextUtils.isEmpty(mHouseInfo.getHouseArea())) {
            houseAcreageAndFloor.append("面积")
                    .append(
                            TextUtils.isEmpty(mHouseInfo.getHouseArea()) ? ""
                                    : mDecimalFormat.format(Double.parseDouble(mHouseInfo.getHouseArea())) + "㎡");
        }
        if (!TextUtils.isEmpty(mHouseInfo.getHouseFloor())) {
            houseAcreageAndFloor.append("/").append("楼层").append(mHouseInfo.getHouseFloor() + "/");
        }
        if (!TextUtils.isEmpty(mHouseInfo.getHouseFloors())) {
            houseAcreageAndFloor.append(mHouseInfo.getHouseFloors() + "层");
        }
        mTvHouseUeageType.setText(houseUeaseAndHouseType);
        // Posted so that it runs after layout, when getLineCount reflects the title's real
        // wrapping. The cast needs the usage view's parent to be a RelativeLayout, and the margin
        // is in pixels.
        mTvHouseUeageType.post(() -> {
            // 房屋标题只有一行时调整房屋用途的上边距
            if (mTvHouseTitle.getLineCount() == 1) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTvHouseUeageType.getLayoutParams();
                layoutParams.setMargins(0, 2, 0, 0);
                mTvHouseUeageType.setLayoutParams(layoutParams);
            }
        });
        mTvHouseAcreageFloor.setText(houseAcreageAndFloor);
        mTvHousePriceUnit.setText(mHouseInfo.getPriceUnitCn());
        mTvHousePrice.setText(NumberHelper.formatNumber(mHouseInfo.getHouseTotalPrice(),"##0"));

        DynamicLoadAdapter dynamicLoadAdapter = new DynamicLoadAdapter();

        // Any progress outside 2, 4, 5, 6 and 7 shows only the bargain tag and makes a tap open
        // the ERP house detail. No stub is touched in that case.
        if ( 2 != mEnteustInfo.getEntrustProgress()
                && 4 != mEnteustInfo.getEntrustProgress()
                && 5 != mEnteustInfo.getEntrustProgress()
                && 6 != mEnteustInfo.getEntrustProgress()
                && 7 != mEnteustInfo.getEntrustProgress()) {
            mImageHouseStatusTag.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.icon_entrust_bargain));
            mImageHouseStatusTag.setVisibility(View.VISIBLE);
            showErpHoseInfo = true;
        } else {
            // Each stub that does not match is set GONE. Once a stub has been inflated, ViewStub
            // passes setVisibility on to the inflated layout, so a re-render after progress moves
            // from 2 to 4 hides the old apply panel and inflates the await panel.
            if ( 2 == mEnteustInfo.getEntrustProgress() ) {
                dynamicLoadAdapter.applyLookHouse(stubApplyLookHouse);
            } else {
                stubApplyLookHouse.setVisibility(View.GONE);
            }

            if ( 4 == mEnteustInfo.getEntrustProgress() ) {
                dynamicLoadAdapter.awaitAgreeLookHouse(stubAwaitConsent);
            } else {
                stubAwaitConsent.setVisibility(View.GONE);
            }

            if ( 5 == mEnteustInfo.getEntrustProgress() ) {
                dynamicLoadAdapter.agreeLookHouse(stubConsentLookHouse, mEnteustInfo);
            } else {
                stubConsentLookHouse.setVisibility(View.GONE);
            }

            // Progress 6 and 7 share the shift panel, and both also switch the tap target to the
            // ERP detail.
            if ( 6 == mEnteustInfo.getEntrustProgress() || 7 == mEnteustInfo.getEntrustProgress() ) {
                dynamicLoadAdapter.shiftHouse(stubShiftHouse, mEnteustInfo);
                showErpHoseInfo = true;
            } else {
                stubShiftHouse.setVisibility(View.GONE);
            }

        }

    }

    @OnClick(R.id.rela_house_info)
    public void onClick() {
        if (showErpHoseInfo) {
            // getCaseId turns an empty id into "0", but Integer.valueOf still throws
            // NumberFormatException on any non-numeric id.
            startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), mHouseInfo.getCaseType(), Integer.valueOf(getCaseId(mHouseInfo.getErpCaseId()))));
        } else {
            startActivity(HouseEntrustDetailActivity.navigateToHouseDetail(getContext(), mHouseInfo.getCaseType(), Integer.valueOf(getCaseId(mHouseInfo.getVipCaseId())), "4"));
        }
    }

    /**
     * Null or empty gives "0", so the caller parses 0 and not an empty string.
     */
    private String getCaseId(String caseId) {
        return TextUtils.isEmpty(caseId) ? "0" : caseId;
    }

    /**
     * Every method follows the same pattern. The first call inflates the stub and stores the
     * layout as the stub's tag. A later call makes inflate throw because the stub has left its
     * parent, so the catch makes it visible again and takes the stored layout back. The finally
     * block then wires the layout in both cases, and it also runs after the early return, where
     * view is null and nothing is wired.
     */
    class DynamicLoadAdapter {

        /**
         * 申请看房
         */
        void applyLookHouse(@NonNull ViewStub viewStub) {
            View view = null;
            try {
                view = viewStub.inflate();
                viewStub.setTag(view);
                if (view == null) {
                    return;
                }
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                view = (View) viewStub.getTag();
            } finally {
                if (view != null) {
                    View btnApplyLookHouse = view.findViewById(R.id.btn_apply_look_house);
                    // The request is tied to the fragment's lifecycle provider, and the pushLogId
                    // identifies the entrust to the repository.
                    btnApplyLookHouse.setOnClickListener(view1 -> mRepository.applyLookHouse(mEnteustInfo.getPushLogId())
                            .compose(getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                @Override
                                protected void onStart() {
                                    super.onStart();
                                    showProgressBar();
                                }

                                @Override
                                public void onSuccess(Object object) {
                                    super.onSuccess(object);
                                    toast("申请成功");
                                    dismissProgressBar();
                                    // Moves progress to 4 locally and re-renders without fetching
                                    // again, so the await panel takes the place of the apply
                                    // panel.
                                    mEnteustInfo.setEntrustProgress(4);
                                    setHouseInfo();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                    // On failure only the progress bar is dismissed. Progress
                                    // stays at 2, so the apply button stays usable for another
                                    // try.
                                    dismissProgressBar();
                                }
                            }));
                }
            }
        }

        /**
         * 等待同意看房
         */
        void awaitAgreeLookHouse(@NonNull ViewStub viewStub) {
            View view = null;
            try {
                view = viewStub.inflate();
                viewStub.setTag(view);
                if (view == null) {
                    return;
                }
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                view = (View) viewStub.getTag();
            } finally {
                if (view != null) {
                    Button btnShiftHouse = view.findViewById(R.id.btn_shift_house);
                    // The stored layout is reused on later calls, so setting the listener again
                    // only replaces the earlier one.
                    btnShiftHouse.setOnClickListener(v -> transferHouseInfo());
                }
            }
        }

        /**
         * 同意看房
         */
        void agreeLookHouse(@NonNull ViewStub viewStub, EntrustInfoModel mEnteustInfo) {
            View view = null;
            try {
                view = viewStub.inflate();
                viewStub.setTag(view);
                if (view == null) {
                    return;
                }
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                view = (View) viewStub.getTag();
            } finally {
                if (view != null) {
                    View btnShiftHouses = view.findViewById(R.id.btn_shift_house);
                    // The transfer button shows only while no shift time is recorded. Otherwise it
                    // is hidden and its listener cleared, because the reused layout would
                    // otherwise keep a listener from an earlier render.
                    if (TextUtils.isEmpty(mEnteustInfo.getShiftHouseTime())) {
                        btnShiftHouses.setVisibility(View.VISIBLE);
                        btnShiftHouses.setOnClickListener(view1 -> transferHouseInfo());
                    } else {
                        btnShiftHouses.setVisibility(View.GONE);
                        btnShiftHouses.setOnClickListener(null);
                    }
                }
            }
        }

        /**
         * 已转房源
         */
        void shiftHouse(@NonNull ViewStub viewStub, EntrustInfoModel mEnteustInfo) {
            View view = null;
            try {
                view = viewStub.inflate();
                viewStub.setTag(view);
                if (view == null) {
                    return;
                }
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                view = (View) viewStub.getTag();
            } finally {
                if (view != null) {
                    TextView tvNotice = view.findViewById(R.id.tv_notice);
                    if (tvNotice != null) {
                        // With both times present, agreed later than shift picks the consent text,
                        // e.g. shift 10:00 and agreed 11:00. Agreed equal to or earlier than shift
                        // picks the shift text. Because of precedence, a null agreed date is only
                        // dereferenced after the first clause has already failed with shift null,
                        // which short-circuits the second clause.
                        if ( !TextUtils.isEmpty(mEnteustInfo.getAgreeFunKanTime()) && !TextUtils.isEmpty(mEnteustInfo.getShiftHouseTime()) ) {
                            Date shift = DateTimeHelper.parseToDate(mEnteustInfo.getShiftHouseTime());
                            Date agreed = DateTimeHelper.parseToDate(mEnteustInfo.getAgreeFunKanTime());
                            boolean shiftBefore = agreed == null && shift != null || (shift != null && agreed.getTime() > shift.getTime());
                            if (shiftBefore) {
                                tvNotice.setText(tvNotice.getContext().getResources().getText(R.string.consent_agree_look_house));
                            } else {
                                tvNotice.setText(tvNotice.getContext().getResources().getText(R.string.shift_house_text));
                            }

                        } else if (!TextUtils.isEmpty(mEnteustInfo.getAgreeFunKanTime()) && TextUtils.isEmpty(mEnteustInfo.getShiftHouseTime())) {
                            // Only an agree time gives the consent text. Only a shift time, or
                            // neither time, gives the await text in the next two branches.
                            tvNotice.setText(tvNotice.getContext().getResources().getText(R.string.consent_agree_look_house));
                        } else if (!TextUtils.isEmpty(mEnteustInfo.getShiftHouseTime()) && TextUtils.isEmpty(mEnteustInfo.getAgreeFunKanTime()))  {
                            tvNotice.setText(tvNotice.getContext().getResources().getText(R.string.await_consent_look_house));
                        } else {
                            tvNotice.setText(tvNotice.getContext().getResources().getText(R.string.await_consent_look_house));
                        }
                    }
                    getCallType();
                }
            }
        }
    }

    private void transferHouseInfo() {
        // Called on the activity, so result code 1 reaches the hosting activity's onActivityResult
        // and not this fragment's.
        getActivity().startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistrationForEntrust(
                getActivity(),2,mEnteustInfo.getCaseType(),mEnteustInfo,mHouseInfo,mEnteustInfo.getPushLogId()
        ),1);
    }

    private void getCallType() {
    }

    public void setIsRefresh(){
        if (getActivity() instanceof EntrustDetailActivity) {
            EntrustDetailActivity activity = (EntrustDetailActivity) getActivity();
        }
    }
}
