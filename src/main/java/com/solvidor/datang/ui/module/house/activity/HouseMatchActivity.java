/*
 * Shows how one house listing matches one customer demand, with the broker's contact details and a
 * recommended list below. The presenter drives the screen by calling the view methods: addDataList
 * fills the list, showDetailInfo fills the house and customer sections, showAgentInfo fills the
 * broker card, and the status methods switch between content, error and no-network states. The
 * presenter's public flag isTheSameCompany is read in several places. It decides which bottom bar
 * appears, how the floor is shown, and which house detail screen opens. The customer section is
 * inflated lazily from one of two ViewStubs.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseMatchDataModel;
import com.solvidor.datang.model.entity.HouseMatchDetailModel;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.house.adapter.HouseMatchDataModelAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseMatchContact;
import com.solvidor.datang.ui.module.house.presenter.HouseMatchPresenter;
import com.solvidor.datang.ui.module.house.viewholder.CustCustomerInfoViewHolder;
import com.solvidor.datang.ui.module.house.viewholder.HouseCustomerInfoViewHolder;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HouseRuleUtils;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.PhoneCompat;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class HouseMatchActivity extends FrameActivity implements HouseMatchContact.View {
    /**
     * Its bottom padding is switched between 0 and 55dp in showDetailInfo, depending on whether
     * the operation bar is visible.
     */
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @Inject
    HouseMatchDataModelAdapter mHouseMatchDataModelAdapter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /*房源信息*/
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    /**
     * Heading text is set by the boolean passed to showDetailInfo, as is mTvOwnerCustomerTips.
     */
    @BindView(R.id.tv_owner_house_tips)
    TextView mTvOwnerHouseTips;
    @BindView(R.id.layout_house_info)
    RelativeLayout mLayoutHouseInfo;
    @BindView(R.id.img_house)
    ImageView mIvBuildPhoto;
    @BindView(R.id.tv_matching_degree)
    TextView mTvMatchingDegree;
    @BindView(R.id.rl_gs)
    RelativeLayout mRlGs;
    @BindView(R.id.tv_cent_commission)
    TextView mTvCentCommission;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_detail)
    TextView mTvBuildInfo;
    @BindView(R.id.tv_price)
    TextView mTvBuildPrice;
    @BindView(R.id.tv_unit)
    TextView mTvBuildPriceunit;
    /**
     * Shown only for a house from another company, while imgIsCompany is shown only for a house
     * from the same company; both are set in showHouseInfo.
     */
    @BindView(R.id.lin_cooperate)
    LinearLayout mLinCooperate;
    @BindView(R.id.img_is_company)
    ImageView imgIsCompany;

    /*客户信息*/
    @BindView(R.id.tv_owner_customer_tips)
    TextView mTvOwnerCustomerTips;
    /**
     * Only one of these two stubs is inflated per showDetailInfo call. The cust stub is used when
     * the flag is true and the house stub when it is false.
     */
    @BindView(R.id.view_stub_cust_customer_info)
    ViewStub mViewStubCustCustomerInfo;
    @BindView(R.id.view_stub_house_customer_info)
    ViewStub mViewStubHouseCustomerInfo;
    /*经纪人信息*/
    @BindView(R.id.layout_house_agent)
    RelativeLayout mLayoutHouseAgent;
    @BindView(R.id.iv_house_head)
    ImageView mIvHouseHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_call_phone)
    TextView mTvCallPhone;
    @BindView(R.id.tv_house_chat)
    TextView mTvHouseChat;
    /*推荐列表*/
    @BindView(R.id.recycle_data)
    RecyclerView mRecycleData;
    /*合作信息*/
    @BindView(R.id.tv_coopear_or_tenement)
    TextView mTvCoopearOrTenement;
    /*底部申请*/
    @BindView(R.id.frame_chat)
    FrameLayout mFrameChat;
    @BindView(R.id.frame_phone)
    FrameLayout mFramePhone;
    @BindView(R.id.layout_chat)
    LinearLayout mLayoutChat;
    @BindView(R.id.layout_apply)
    LinearLayout mLayoutApply;
    /**
     * Reads "查看合作" when a cooperation already exists, otherwise "申请合作"; the click action of
     * mLayoutApply changes with it.
     */
    @BindView(R.id.tv_cooperation_text)
    TextView mTvCooperationText;
    /**
     * Chat-only bar, visible when the house belongs to the same company; mLayoutOperation is the
     * chat-and-apply bar used otherwise.
     */
    @BindView(R.id.ll_iscooperation_chat)
    LinearLayout mLlIscooperationChat;
    @BindView(R.id.layout_operation)
    LinearLayout mLayoutOperation;
    @Inject
    SessionHelper mSessionHelper;

    /**
     * Besides loading data, its public isTheSameCompany field is read directly by this activity,
     * so it must be set before showDetailInfo runs.
     */
    @Presenter
    @Inject
    HouseMatchPresenter mHouseMatchPresenter;
    /**
     * Keys under which navigateHouseMatchActivity stores its four string arguments.
     */
    public static final String INTENT_HOUSE_ID = "houseId";
    public static final String INTENT_HOUSE_CASE_TYPE = "houseCaseType";
    public static final String INTENT_CUSTOMER_ID = "custId";
    public static final String INTENT_CUSTOMER_CASE_TYPE = "custCaseType";
    /**
     * Keeps at most two decimals and drops trailing zeros: 89.50 gives "89.5", 120.0 gives "120",
     * and 66.666 rounds to "66.67".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");

    /**
     * Builds the launch intent only; null ids are stored as null extras unchanged.
     */
    public static Intent navigateHouseMatchActivity(Context context, String houseId,
                                                    String houseCaseType, String customerId, String customerCaseType) {
        Intent intent = new Intent(context, HouseMatchActivity.class);
        intent.putExtra(INTENT_HOUSE_ID, houseId);
        intent.putExtra(INTENT_HOUSE_CASE_TYPE, houseCaseType);
        intent.putExtra(INTENT_CUSTOMER_ID, customerId);
        intent.putExtra(INTENT_CUSTOMER_CASE_TYPE, customerCaseType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_match);
        // The adapter is injected, so it is attached here once and later batches go straight to
        // it.
        mRecycleData.setLayoutManager(new LinearLayoutManager(this));
        mRecycleData.setAdapter(mHouseMatchDataModelAdapter);

    }

    @Override
    public void addDataList(List<HouseMatchDataModel> houseMatchDataModels) {
        // Forwards the batch to the adapter; whether it appends or replaces is decided there.
        mHouseMatchDataModelAdapter.addDataList(houseMatchDataModels);
    }

    @Override
    public void showDetailInfo(boolean is, HouseMatchDetailModel houseMatchDetailModel) {
        // When is is true the house belongs to the other party and the customer is the user's own;
        // when false it is the reverse.
        mTvOwnerHouseTips.setText(is ? "TA的房源" : "我的房源信息");
        mTvOwnerCustomerTips.setText(is ? "您的客户" : "TA的客户信息");

        if (is) {
            loadCustCustomerInfo(houseMatchDetailModel);
        } else {
            loadHouseCustomerInfo();
        }
        showHouseInfo(houseMatchDetailModel);
        // Same company: only the chat bar is shown, so the scroll content needs no reserved space
        // at the bottom.
        if (mHouseMatchPresenter.isTheSameCompany) {
            mLayoutOperation.setVisibility(View.GONE);
            mLlIscooperationChat.setVisibility(View.VISIBLE);
            mScrollView.setPadding(0, 0, 0, 0);
            mLlIscooperationChat.setOnClickListener(v -> {
                // The chat partner is identified by the house's archive id, converted to a string.
                mSessionHelper.startP2PSession(HouseMatchActivity.this,
                        String.valueOf(houseMatchDetailModel.getHouseInfoModel().getArchiveId()));
            });
        } else {
            // Reserves 55dp, converted to pixels, at the bottom of the scroll content while the
            // operation bar is visible.
            mScrollView.setPadding(0, 0, 0, PhoneCompat.dp2px(this, 55));
            mLayoutOperation.setVisibility(View.VISIBLE);
            mLlIscooperationChat.setVisibility(View.GONE);
            mLayoutChat.setOnClickListener(v -> {
                mSessionHelper.startP2PSession(HouseMatchActivity.this,
                        String.valueOf(houseMatchDetailModel.getHouseInfoModel().getArchiveId()));
            });
            // A cooperation counts as existing only when the detail object is present and its id
            // is non-zero; an id of 0 falls through to the apply branch.
            if (houseMatchDetailModel.getCooperateDetail() != null &&
                    houseMatchDetailModel.getCooperateDetail().getCooperateId() != 0) {
                mTvCooperationText.setText("查看合作");
                mLayoutApply.setOnClickListener(v -> {
                    startActivity(CooperationDetailsActivity.navigateCooperationDetailsActivity(this,
                            String.valueOf(houseMatchDetailModel.getCooperateDetail().getCooperateId())));
                });
            } else {
                mTvCooperationText.setText("申请合作");
                mLayoutApply.setOnClickListener(v -> {
                    /*申请合作*/
                    mHouseMatchPresenter.onClickApply(houseMatchDetailModel);
                });
            }
        }

        // The listener reads the presenter flag when clicked, not when it is set. Integer.parseInt
        // throws NumberFormatException if the house case type is null or not numeric.
        mLayoutHouseInfo.setOnClickListener(v -> {
            if (mHouseMatchPresenter.isTheSameCompany) {
                startActivity(HouseDetailActivity.navigateToHouseDetail(HouseMatchActivity.this,
                        Integer.parseInt(houseMatchDetailModel.getHouseCaseType()),
                        houseMatchDetailModel.getHouseInfoModel().getHouseId()));
            } else {
                startActivity(HouseCooperationDetailActivity.navigateToHouseDetail(HouseMatchActivity.this,
                        Integer.parseInt(houseMatchDetailModel.getHouseCaseType()),
                        houseMatchDetailModel.getHouseInfoModel().getHouseId()));
            }
        });
    }

    @Override
    public void showAgentInfo(BrokerInfoModel brokerInfoModel) {

        // The avatar is cropped to a circle, with the default head shown while it loads.
        Glide.with(this)
                .load(brokerInfoModel.getSocialImage())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_heard))
                .into(mIvHouseHead);

        // The text is the user name plus a space, then a store part. Under the new organization it
        // is the store name only. Otherwise the department name is preferred and the store name is
        // the fallback. If no store part applies, the text ends with the trailing space.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(brokerInfoModel.getUserName()).append(" ");
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (brokerInfoModel.getStoreInfo() != null && !TextUtils.isEmpty(brokerInfoModel.getStoreInfo().getStoreName())) {
                stringBuilder.append(brokerInfoModel.getStoreInfo().getStoreName());
            }
        } else {
            if (brokerInfoModel.getStoreInfo() != null) {
                if (!TextUtils.isEmpty(brokerInfoModel.getStoreInfo().getDeptCname())) {
                    stringBuilder.append(brokerInfoModel.getStoreInfo().getDeptCname());

                } else if (!TextUtils.isEmpty(brokerInfoModel.getStoreInfo().getStoreName())) {
                    stringBuilder.append(brokerInfoModel.getStoreInfo().getStoreName());
                }
            }
        }
        mTvName.setText(stringBuilder);
        mTvPhone.setText(brokerInfoModel.getUserPhone());
        // Nothing happens when the phone is empty. ACTION_DIAL only opens the dialer with the
        // number filled in, so no call is placed.
        mTvCallPhone.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(brokerInfoModel.getUserPhone())) {
                String url = "tel:" + brokerInfoModel.getUserPhone();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        // Opens a chat with the broker's archive id, unlike the house chat buttons, which use the
        // house's archive id.
        mTvHouseChat.setOnClickListener(v ->
                mSessionHelper.startP2PSession(HouseMatchActivity.this,
                        String.valueOf(brokerInfoModel.getArchiveId())));
    }


    @Override
    public void showErrorView(Throwable e) {
        mLayoutStatus.showError();
        // The message view lives inside the status layout's error view, so it is looked up after
        // showError has switched to it.
        TextView textView = (TextView) this.mLayoutStatus.findViewById(R.id.tv_error);
        textView.setText(analysisExceptionMessage(e));
    }

    @Override
    public void showNetWorkError(Throwable throwable) {
        mLayoutStatus.showNoNetwork();
        // Tapping the message view reloads through the presenter; a successful load is expected to
        // call showContent.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(v -> mHouseMatchPresenter.loadMatchInfo());
    }

    @Override
    public void showContent() {
        mLayoutStatus.showContent();
    }

    /*房源详情*/
    private void showHouseInfo(HouseMatchDetailModel houseMatchDetailModel) {
        HouseInfoModel houseInfoModel = houseMatchDetailModel.getHouseInfoModel();
        Glide.with(this)
                .load(houseInfoModel.getThumbnailUrl())
                .apply(new RequestOptions().placeholder(R.drawable.img_location_default).error(R.drawable.img_location_default))
                .into(mIvBuildPhoto);
        // A degree of 85 is shown as "85%".
        mTvMatchingDegree.setText(String.valueOf(houseMatchDetailModel.getMatchingDegree()) + "%");

        // Another company's house is treated as a cooperation house. That decides the badge, the
        // commission text and how the floor is shown below.
        boolean isCooperationHouse = !mHouseMatchPresenter.isTheSameCompany;
        if (isCooperationHouse) {
            mLinCooperate.setVisibility(View.VISIBLE);
            mTvCentCommission.setText(houseInfoModel.getCooperateRatioText()); // 百分比
        } else {
            imgIsCompany.setVisibility(View.VISIBLE);
        }

        String houseTitle;
        if (1 == Integer.parseInt(houseMatchDetailModel.getHouseCaseType())) {
            houseTitle = houseInfoModel.getHouseTitle();
        } else {
            houseTitle = houseInfoModel.getHouseTitle();
        }

        // The line is built as usage, rooms, area and floor, each separated by " | ", for example
        // "<usage> | 3室2厅1卫 | 89.5m² | 5/18层".
        StringBuilder houseDetail = new StringBuilder();
        // 设置用途
        String houseUsageCN = houseInfoModel.getHouseUsage();
        houseDetail.append(houseUsageCN);

        // 设置 几室几厅几卫
        String room = " | " + String.format(Locale.getDefault(), "%s室%s厅%s卫",
                houseInfoModel.getHouseRoom() == 0 ? "-" : String.valueOf(houseInfoModel.getHouseRoom()),
                houseInfoModel.getHouseHall() == 0 ? "-" : String.valueOf(houseInfoModel.getHouseHall()),
                houseInfoModel.getHouseToilet() == 0 ? "-" : String.valueOf(houseInfoModel.getHouseToilet())
        );

        // 设置 面积
        String acreage = " | " + mDecimalFormat.format(houseInfoModel.getHouseAcreage()) + "m²";
        // A zero count becomes "-": 3 rooms, 2 halls and 0 toilets give " | 3室2厅-卫". An area of
        // 89.5 gives " | 89.5m²".
        houseDetail.append(room).append(acreage);

        // Garages, workshops and warehouses get no floor part at all.
        if (!HouseUsageUtils.isGarage(houseUsageCN)
                && !HouseUsageUtils.isWorkshop(houseUsageCN)
                && !HouseUsageUtils.isWarehouse(houseUsageCN)) {
            // A villa shows only its total, such as " | 共3层", and only when the total is above 0.
            // Any other usage shows current over total, such as " | 5/18层". For a cooperation
            // house the current floor is replaced by HouseRuleUtils.getDivideFloor(total,
            // current).
            int totalFloor = houseInfoModel.getTotalFloors();
            int currentFloor = houseInfoModel.getCurrentFloor();

            // 是否是别墅
            if (HouseUsageUtils.isVilla(houseUsageCN)) {
                if (totalFloor > 0) {
                    // 设置 共10层
                    houseDetail.append(" | ").append("共").append(totalFloor).append("层");
                }
            } else {
                // 设置 中 | 楼层
                houseDetail.append(" | ")
                        .append(isCooperationHouse ? HouseRuleUtils.getDivideFloor(totalFloor, currentFloor) : currentFloor);
                // 楼层
                houseDetail.append("/").append(totalFloor).append("层");
            }
        }
        mTvBuildInfo.setText(houseDetail);
        // A null or empty building name is shown as an empty string.
        mTvBuildName.setText(TextUtils.isEmpty(houseInfoModel.getBuildingName()) ? "" : houseInfoModel.getBuildingName());

        // Case type 1 shows the sale total with the fixed unit "万". Any other type shows the lease
        // total with the unit text taken from the model.
        if (1 == Integer.parseInt(houseMatchDetailModel.getHouseCaseType())) {
            mTvBuildPrice.setText(mDecimalFormat.format(houseInfoModel.getSaleTotalPrice()));
            mTvBuildPriceunit.setVisibility(View.VISIBLE);
            mTvBuildPriceunit.setText("万");
        } else {
            mTvBuildPrice.setText(mDecimalFormat.format(houseInfoModel.getLeaseTotalPrice()));
            mTvBuildPriceunit.setVisibility(View.VISIBLE);
            mTvBuildPriceunit.setText(houseInfoModel.getHousePriceUnitCn());
        }

    }

    /**
     * 客户信息
     */
    private void loadCustCustomerInfo(HouseMatchDetailModel houseMatchDetailModel) {
        // A ViewStub can inflate only once; a second call throws because the stub is no longer in
        // its parent. The first call saves the inflated view in the stub's tag. On later calls the
        // catch makes it visible again and takes it back from the tag, so the finally block always
        // refills the same view.
        View inflate = null;
        try {
            inflate = mViewStubCustCustomerInfo.inflate();
            mViewStubCustCustomerInfo.setTag(inflate);

        } catch (Exception e) {
            mViewStubCustCustomerInfo.setVisibility(View.VISIBLE);
            inflate = (View) mViewStubCustCustomerInfo.getTag();
        } finally {
            if (inflate != null) {
                CustomerInfoModel customerInfoModel = houseMatchDetailModel.getCustomerInfoModel();
                CustCustomerInfoViewHolder customerInfoViewHolder = new CustCustomerInfoViewHolder(inflate);
                customerInfoViewHolder.mTvCustomerName.setText(customerInfoModel.getCustomerName());

                // 设置样式
                if (3 == Integer.parseInt(houseMatchDetailModel.getCustCaseType())) {
                    customerInfoViewHolder.mTvCustomerType.setBackgroundResource(R.drawable.bg_ffa963_radius_7);
                    customerInfoViewHolder.mTvCustomerType.setText("求购");
                } else {
                    customerInfoViewHolder.mTvCustomerType.setBackgroundResource(R.drawable.bg_tv_0ace9d_radius_7);
                    customerInfoViewHolder.mTvCustomerType.setText("求租");
                }
                // 设置用途
                StringBuilder customerInfo = new StringBuilder();
                // Usages are joined with single spaces; a null or empty list adds nothing.
                if (customerInfoModel.getHouseUsageCns() != null && !customerInfoModel.getHouseUsageCns().isEmpty()) {
                    String usages = TextUtils.join(" ", customerInfoModel.getHouseUsageCns());
                    customerInfo.append(usages);
                }

                // 设置 几室
                String room = String.format(Locale.getDefault(), " %s%s室",
                        customerInfoModel.getHouseRoom() == 0 ? "-" : String.valueOf(customerInfoModel.getHouseRoom()),
                        customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1());
                customerInfo.append(room);

                // 设置 面积
                String acreage = String.format(Locale.getDefault(), " %s-%sm²",
                        mDecimalFormat.format(customerInfoModel.getHouseAreaLow()),
                        mDecimalFormat.format(customerInfoModel.getHouseAreaHigh()));
                customerInfo.append(acreage);

                customerInfoViewHolder.mTvCustomerDetail.setText(customerInfo);
                customerInfoViewHolder.mTvCustHintWantArea.setText("意向区域：" + customerInfoModel.getRegionName());
                customerInfoViewHolder.mHintCustWantBuild.setText("意向楼盘：" + customerInfoModel.getBuildingNames());
                // The customer card opens the customer detail only when the presenter reports the
                // customer as owned. Otherwise no click listener is set.
                if (mHouseMatchPresenter.isCustomerOwner()) {
                    customerInfoViewHolder.mLayoutCustomerInfo.setOnClickListener(v ->
                            startActivity(CustomerDetailActivity.navigateToCustomerDetail(HouseMatchActivity.this,
                                    Integer.parseInt(houseMatchDetailModel.getCustCaseType()), customerInfoModel.getCustomerId()))
                    );
                }
            }
        }
    }

    /**
     * 房源信息
     */
    private void loadHouseCustomerInfo() {
        // Uses the same inflate-once pattern with the tag as loadCustCustomerInfo. The holder is
        // created over the view, but no data is written into it here.
        View inflate = null;
        try {
            inflate = mViewStubHouseCustomerInfo.inflate();
            mViewStubHouseCustomerInfo.setTag(inflate);

        } catch (Exception e) {
            mViewStubHouseCustomerInfo.setVisibility(View.VISIBLE);
            inflate = (View) mViewStubHouseCustomerInfo.getTag();
        } finally {
            if (inflate != null) {
                new HouseCustomerInfoViewHolder(inflate);
            }
        }
    }
}
