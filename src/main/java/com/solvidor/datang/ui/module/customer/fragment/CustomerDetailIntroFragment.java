/*
 * Shows the intro section of a customer detail screen: name, photo, request text, a row of at most
 * two status tags, a row of profile tags, a quality score, and buttons for cross-area cooperation
 * and the take-look confirmation book. The fragment is the View side of
 * CustomerDetailIntroContract. onCustomerDetailLoaded hands the loaded CustomerInfoModel to
 * CustomerDetailIntroPresenter, and every click handler forwards to that presenter too. Screens
 * opened for a result report back through onActivityResult, keyed by the REQUEST_CODE constants.
 * EventBus events from the QR-code take-look flow close the dialog that showCooperTakeLookDialog
 * keeps in mQrCodeDialog.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerTypeTagModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.model.entity.OperatingPermissionModel;
import com.solvidor.datang.model.event.CooperationStepPushEvent;
import com.solvidor.datang.model.event.CreateCooperateByCodeEvent;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.customer.activity.ConfirmBookDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerChangePhotoActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerFileActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomersRegisterActivity;
import com.solvidor.datang.ui.module.customer.activity.OnCustomerDetailLoadedListener;
import com.solvidor.datang.ui.module.customer.activity.TakeConfirmBookActivity;
import com.solvidor.datang.ui.module.customer.adapter.CustomerTagAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerDetailIntroContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerDetailIntroPresenter;
import com.solvidor.datang.ui.module.house.activity.CooperationDetailsActivity;
import com.solvidor.datang.ui.module.house.activity.CustScanSureLookActivity;
import com.solvidor.datang.ui.module.house.widget.CauseInputDialog;
import com.solvidor.datang.ui.widget.QrCodeDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on the default EventBus from onViewCreated until onDestroy, so the two Subscribe
 * methods below can receive events while the fragment exists.
 */
public class CustomerDetailIntroFragment extends FrameFragment implements
        OnCustomerDetailLoadedListener, CustomerDetailIntroContract.View {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. They must
     * stay distinct so that each result reaches its own case.
     */
    public static final int REQUEST_CODE_PHOTO = 1;
    public static final int REQUEST_CODE_SHIFT = 2;
    //带看确认单界面返回
    public static final int REQUEST_CODE_CONFIRM = 3;
    /**
     * Injected adapter for the horizontal RecyclerView set up in onViewCreated. This fragment only
     * attaches it and never fills it.
     */
    @Inject
    CustomerTagAdapter customerTagAdapter;
    /**
     * Supplies the company-level switches read here: isNewOrganization for the shift label, and
     * isPublicModel and isElite for which status tags appear.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    public static final String REQUEST_CODE_PUSH = "push_id";

    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_level_unit)
    TextView mTvLevelUnit;
    @BindView(R.id.tv_foreign_cooperation)
    TextView mTvForeignCooperation;
    @BindView(R.id.img_customer_avatar)
    ImageView mImgCustomerAvatar;
    @BindView(R.id.tv_customer_datum)
    TextView mTvCutsomerDatum;
    @BindView(R.id.tv_shift)
    TextView mTvShift;
    @BindView(R.id.layout_memo)
    View mLayoutMemo;
    @BindView(R.id.tv_memo)
    TextView mTvMemo;
    @BindView(R.id.tv_show_memo)
    TextView mTvShowMemo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.fbl_type_tags)
    FlexboxLayout mFblTypeTags;
    @BindView(R.id.layout_house_tags)
    FlexboxLayout mLayoutHouseTags;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_take_look_book)
    TextView mTvTakeLookBook;

    @Presenter
    @Inject
    CustomerDetailIntroPresenter customerDetailIntroPresenter;

    /**
     * 跨区合作预约带看二维码弹窗
     **/
    private QrCodeDialog mQrCodeDialog;

    /**
     * Null until phoneOrNameNotFull first runs.
     */
    private ConfirmAndCancelDialog confirmAndCancelDialog;

    @Inject
    MemberRepository memberRepository;

    /**
     * Rebuilt on each showCustomerDetailInfo call and read by setCustTypeTag. Its order after
     * reordering decides which two tags are shown.
     */
    private ArrayList<CustomerTypeTagModel> mCustListTag;
    /**
     * Rebuilt next to mCustListTag in showCustomerDetailInfo and rendered in full by setHouseTags.
     */
    private List<HouseTagModel> mHouseListTag;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_customer_detail_intro, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is guarded because onViewCreated can run again for the same instance, while
        // unregister happens only in onDestroy. EventBus throws when an already registered
        // subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Horizontal layout, so the adapter's items scroll sideways in a single row.
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecycleView.setAdapter(customerTagAdapter);
        //重新对应组织显示文字
        if (mCompanyParameterUtils.isNewOrganization()) {
            // The label is overridden only for new-organization companies. Otherwise the layout's
            // own text stays.
            mTvShift.setText("转入组织");
        }
    }

    /**
     * 带看预约生成成功后的处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateTakeLook(CreateCooperateByCodeEvent event) {
        // The null check covers events that arrive before showCooperTakeLookDialog has ever
        // created a dialog.
        if (mQrCodeDialog != null) {
            mQrCodeDialog.dismiss();
        }
        // The event is passed on unchanged to the presenter. The fragment itself only closes the
        // dialog.
        customerDetailIntroPresenter.onCreateTakeLook(event);
    }

    /**
     * eventbus 扫码成功后，跳转到合作详情界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateTakeLook(CooperationStepPushEvent cooperationStepPushEvent) {
        if (mQrCodeDialog != null) {
            mQrCodeDialog.dismiss();
        }
        // Navigation happens only when the event carries a non-empty archive id and the fragment
        // is still attached to an activity. The details screen receives the cooperate id.
        if (!TextUtils.isEmpty(cooperationStepPushEvent.getArchiveId()) && getActivity() != null) {
            startActivity(CooperationDetailsActivity.navigateCooperationDetailsActivity(getActivity(), cooperationStepPushEvent.getCooperateId()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated. The check avoids unregistering a
        // subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PHOTO:
                    if (data != null) {
                        // The new photo URL comes back under the extra "intent_params_case_type".
                        // It is loaded with the same circle crop and placeholder that
                        // showCustomerDetailInfo uses.
                        String mPhotoUrl = data.getStringExtra("intent_params_case_type");
                        Glide.with(getActivity())
                                .load(mPhotoUrl)
                                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_photo_new))
                                .into(mImgCustomerAvatar);
                    }
                    break;
                case REQUEST_CODE_SHIFT:
                    // After a successful shift, the shift controls are hidden and the host
                    // activity reloads.
                    shiftSuccess();
                    break;
                case REQUEST_CODE_CONFIRM:
                    //确认带看单界面返回，跳转到带看确认单界面
                    startActivity(TakeConfirmBookActivity.navigateToTakeConfirmBookActivity(
                            getActivity()
                            , customerDetailIntroPresenter.getmCustomerInfoModel()));
                    break;
            }
        }
    }

    /**
     * Package-private entry point used by the add button's click listener in setHouseTags.
     */
    void editCustomerDetailIntro() {
        customerDetailIntroPresenter.onClickEditCustomerIntro();
    }

    @Override
    public void onCustomerDetailLoaded(CustomerInfoModel customerDetail) {
        // The host activity calls this when the detail has loaded. The presenter decides what to
        // show.
        customerDetailIntroPresenter.onCustomerDetailLoaded(customerDetail);
    }


    @SuppressLint("ResourceType")
    @Override
    public void showCustomerDetailInfo(CustomerInfoModel customerDetail) {
        // Both the model and its permissions are required. If either is missing, the views keep
        // whatever they showed before.
        if (customerDetail == null || customerDetail.getUserPermissionsModel() == null)
            return;
        // A null or empty name falls back to "", and the gender suffix is always appended. For
        // example, a null name with isCustomerGender true shows only "先生".
        mTvName.setText((TextUtils.isEmpty(customerDetail.getCustomerName()) ? "" : customerDetail.getCustomerName()) + (customerDetail.isCustomerGender() ? "先生" : "女士"));
        Glide.with(getActivity())
                .load(customerDetail.getCustPhoto())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_photo_new))
                .into(mImgCustomerAvatar);
        mTvInfo.setText(customerDetail.getCustomerRequest());


        // A fresh list on each call, so tags never pile up across reloads.
        mCustListTag = new ArrayList<>();

        // dkCount is matched against the values array, and the text at the same index becomes a
        // tag. For example, dkCount equal to values[1] adds texts[1]. The lookup runs only when
        // both arrays are non-empty and equally long, and it adds at most one tag.
        if (!TextUtils.isEmpty(customerDetail.getDkCount())) {
            String[] texts = getContext().getResources().getStringArray(R.array.take_see_progress_text);
            String[] values = getContext().getResources().getStringArray(R.array.take_see_progress_value);
            if (texts.length > 0 && values.length > 0 && texts.length == values.length) {
                for (int i = 0; i < values.length; i++) {
                    if (customerDetail.getDkCount().equals(values[i])) {
                        mCustListTag.add(new CustomerTypeTagModel(texts[i], R.drawable.shape_cust_type_tag_color_1, R.color.cust_type_tag_1));
                        break;
                    }
                }
            }
        }


        // Tags are added in the order of these checks. That order matters because setCustTypeTag
        // shows only the first two after moving a 淘宝池 tag to the front.
        if (1 == customerDetail.getPlateType()) {
            mCustListTag.add(new CustomerTypeTagModel("淘宝池", R.drawable.bg_house_tbc_tag, R.color.white_4));
        } else if (3 == customerDetail.getPlateType()) {
            // plateType 3 adds "公盘" only when the company is not in public mode for this case
            // type.
            if (!mCompanyParameterUtils.isPublicModel(customerDetail.getCaseType()))
                mCustListTag.add(new CustomerTypeTagModel("公盘", R.drawable.shape_cust_type_tag_color_1, R.color.cust_type_tag_1));
        }
        // customerStatusId holds one value, so at most one of the status tags for ids 2 to 7 is
        // ever added.
        if (2 == customerDetail.getCustomerStatusId()) {
            mCustListTag.add(new CustomerTypeTagModel("封盘", R.drawable.shape_cust_type_tag_color_2, R.color.cust_type_tag_2));
        }
        if (3 == customerDetail.getHouseLevel()) {
            // The label text comes from the model's getHouseLevelCn, not from a literal.
            mCustListTag.add(new CustomerTypeTagModel(customerDetail.getHouseLevelCn(), R.drawable.shape_cust_type_tag_color_2, R.color.cust_type_tag_2));
        }
        if (5 == customerDetail.getCustomerStatusId()) {
            mCustListTag.add(new CustomerTypeTagModel("内成交", R.drawable.shape_cust_type_tag_color_3, R.color.cust_type_tag_3));
        } else if (6 == customerDetail.getCustomerStatusId()) {
            mCustListTag.add(new CustomerTypeTagModel("外成交", R.drawable.shape_cust_type_tag_color_3, R.color.cust_type_tag_3));
        }
        //精英版不显示
        else if (2 == customerDetail.getHouseLevel() && !mCompanyParameterUtils.isElite()) {
            mCustListTag.add(new CustomerTypeTagModel(customerDetail.getHouseLevelCn(), R.drawable.shape_cust_type_tag_color_3, R.color.cust_type_tag_3));
        }
        if (3 == customerDetail.getCustomerStatusId()) {
            mCustListTag.add(new CustomerTypeTagModel("暂缓", R.drawable.shape_cust_type_tag_color_4, R.color.cust_type_tag_4));
        } else if (7 == customerDetail.getCustomerStatusId()) {
            mCustListTag.add(new CustomerTypeTagModel("无效", R.drawable.shape_cust_type_tag_color_4, R.color.cust_type_tag_4));
        }
        if (4 == customerDetail.getCustomerStatusId()) {
            mCustListTag.add(new CustomerTypeTagModel("预订", R.drawable.shape_cust_type_tag_color_5, R.color.cust_type_tag_5));
        }
        // Must run after the list above is complete, because it renders whatever the list holds at
        // this point.
        setCustTypeTag();
        /*
         *  houseTag
         */
        mHouseListTag = new ArrayList<>();
        // Each non-empty profile text becomes a tag with colour position 4, in the fixed order of
        // the checks below.
        if (!StringUtil.isEmpty(customerDetail.getBuyOrRentGoalCn())) {
            mHouseListTag.add(new HouseTagModel(customerDetail.getBuyOrRentGoalCn(), 4));
        }
        if (!StringUtil.isEmpty(customerDetail.getCustomerCareerCn())) {
            mHouseListTag.add(new HouseTagModel(customerDetail.getCustomerCareerCn(), 4));
        }
        if (!StringUtil.isEmpty(customerDetail.getCustomerAgeCn())) {
            mHouseListTag.add(new HouseTagModel(customerDetail.getCustomerAgeCn(), 4));
        }
        if (!StringUtil.isEmpty(customerDetail.getBuyQualifyCn())) {
            mHouseListTag.add(new HouseTagModel(customerDetail.getBuyQualifyCn(), 4));
        }
        if (!StringUtil.isEmpty(customerDetail.getCustAbilityCn())) {
            mHouseListTag.add(new HouseTagModel(customerDetail.getCustAbilityCn(), 4));
        }
        if (!StringUtil.isEmpty(customerDetail.getCreditCn())) {
            mHouseListTag.add(new HouseTagModel(customerDetail.getCreditCn(), 4));
        }
        if (!StringUtil.isEmpty(customerDetail.getVehicleCn())) {
            mHouseListTag.add(new HouseTagModel(customerDetail.getVehicleCn(), 4));
        }
        if (!StringUtil.isEmpty(customerDetail.getMentalityCn())) {
            mHouseListTag.add(new HouseTagModel(customerDetail.getMentalityCn(), 4));
        }
        if (!StringUtil.isEmpty(customerDetail.getBuyLengthCn())) {
            mHouseListTag.add(new HouseTagModel(customerDetail.getBuyLengthCn(), 4));
        }

        OperatingPermissionModel userPermissionsModel = customerDetail.getUserPermissionsModel();

        // The permissions decide whether setHouseTags appends the add button after the tags.
        setHouseTags(userPermissionsModel);

        //显示跨区合作按钮
        if (customerDetail.isShowCooperate()) {
            mTvForeignCooperation.setVisibility(View.VISIBLE);

        } else {
            mTvForeignCooperation.setVisibility(View.GONE);
        }

        //显示带看确认单按钮，有编辑权限，显示这个按钮
        if (customerDetail.getUserPermissionsModel().isEditData()) {
            // This line only ever makes the button visible. showOptionInfo also reveals it.
            mTvTakeLookBook.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills mFblTypeTags with at most two status tags. Before that, any "抢盘" text is renamed to
     * "淘宝池" and a 淘宝池 tag is moved to the front.
     */
    private void setCustTypeTag() {
        // count starts at the cap of two and drops to the list size when fewer tags exist. For
        // example, 5 tags give 2, 1 tag gives 1, and an empty list gives 0, which hides the
        // layout.
        int count = 2;
        mFblTypeTags.removeAllViews();
        if (mCustListTag != null) {
            if (mCustListTag.size() > 0) {
                // 抢盘统一显示为淘宝池，并排到第一位
                int index = -1;
                // Renaming is done in place on the model, so the shown text changes too. index
                // ends at the last 淘宝池 tag in the list.
                for (CustomerTypeTagModel item : mCustListTag) {
                    if (!TextUtils.isEmpty(item.getName())) {
                        String name = item.getName().replaceAll("抢盘", "淘宝池");
                        item.setName(name);
                        if ("淘宝池".equals(name)) {
                            index = mCustListTag.indexOf(item);
                        }
                    }
                }
                if (index != -1) {
                    // A swap, not a move. For [A, B, 淘宝池], index is 2 and the list becomes [淘宝池,
                    // B, A], so with the cap of two the row shows 淘宝池 and B.
                    Collections.swap(mCustListTag, 0, index);
                }
            }
            if (mCustListTag.size() <= 2) {
                count = mCustListTag.size();
            }
            for (int i = 0; i < count; i++) {
                CustomerTypeTagModel item = mCustListTag.get(i);
                View inflate = LayoutInflater.from(mFblTypeTags.getContext()).inflate(R.layout.item_custom_type_tag, mFblTypeTags, false);
                TextView textView = inflate.findViewById(R.id.tv_house_tag);
                textView.setBackgroundResource(item.getBackground());
                // The model stores a colour resource id, which is resolved to a colour value here.
                textView.setTextColor(getContext().getResources().getColor(item.getTextColor()));
                textView.setText(item.getName());
                mFblTypeTags.addView(textView);
            }

            if (count > 0) {
                mFblTypeTags.setVisibility(View.VISIBLE);
            } else {
                mFblTypeTags.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the profile tag row from mHouseListTag, then appends an add button when the user
     * has edit permission.
     */
    private void setHouseTags(OperatingPermissionModel userPermissionsModel) {
        mLayoutHouseTags.removeAllViews();
        if (mHouseListTag != null) {
            for (int i = 0; i < mHouseListTag.size(); i++) {
                HouseTagModel item = mHouseListTag.get(i);
                View inflate = LayoutInflater.from(mLayoutHouseTags.getContext()).inflate(R.layout.item_custom_info_tag_layout, mLayoutHouseTags, false);
                TextView textView = inflate.findViewById(R.id.tv_house_tag);
                // colorPosition is used as an index into HouseTagsEnum.values(), so it must lie
                // within the enum's range. Every entry built in showCustomerDetailInfo uses 4.
                HouseTagsEnum houseTag = HouseTagsEnum.values()[item.getColorPosition()];
                if (houseTag == null) {
                    return;
                }
                textView.setText(item.getHouseTag());
                mLayoutHouseTags.addView(textView);
            }
        }

        // The add button opens the editor through editCustomerDetailIntro, which goes to the
        // presenter first.
        if (userPermissionsModel != null && userPermissionsModel.isEditData()) {
            View inflate = LayoutInflater.from(mLayoutHouseTags.getContext())
                    .inflate(R.layout.item_custom_add_layout, mLayoutHouseTags, false);
            TextView houseTag = inflate.findViewById(R.id.tv_house_tag);

            houseTag.setOnClickListener(v -> editCustomerDetailIntro());
            mLayoutHouseTags.addView(houseTag);
        }
    }

    @Override
    public void navigateToEditCustomerIntro(CustomerInfoModel customerDetail) {
        // Shown as a child dialog fragment, tagged with its class's simple name.
        CustomerDetailInfoEditFragment.newInstance(customerDetail)
                .show(getChildFragmentManager(), CustomerDetailInfoEditFragment.class.getSimpleName());
    }

    /**
     * 填写客户核心信息不准确弹出的dialog
     */
    @Override
    public void showCheckCoreInfoReasonDialog() {
        // Submitting empty text keeps the dialog open and asks for a reason. A non-empty reason
        // goes to the presenter with false as the first argument, and only then is the dialog
        // dismissed.
        CauseInputDialog mCauseInputDialog = new CauseInputDialog(getContext());
        mCauseInputDialog.setOnSubmitClickListener((dialog, which) -> {
            String content = ((CauseInputDialog) dialog).getCaseInputText();
            if (!TextUtils.isEmpty(content)) {
                customerDetailIntroPresenter.onSubmitCoreInfoCheckReason(false, content);
                dialog.dismiss();
            } else {
                toast("请输入理由");
            }
        }).show();
    }

    @Override
    public void showCustomerMemo(String custMemo) {
        // Showing the memo also hides the show-memo button.
        mLayoutMemo.setVisibility(View.VISIBLE);
        mTvShowMemo.setVisibility(View.GONE);
        mTvMemo.setText(custMemo);
    }

    @Override
    public void startSeePhoto(String mPhotoUrl, int caseType, int customerId) {
        // The result comes back as REQUEST_CODE_PHOTO and updates the avatar in onActivityResult.
        startActivityForResult(CustomerChangePhotoActivity.navigateToCustomerChangePhoto(getActivity(), mPhotoUrl, caseType, customerId), REQUEST_CODE_PHOTO);
    }

    @OnClick(R.id.tv_customer_datum)
    public void customerDatum() {
        // Opens the customer file screen with the customer model the presenter holds.
        startActivity(CustomerFileActivity.navigateToCustomerFileActivity(getActivity(), customerDetailIntroPresenter.getmCustomerInfoModel()));
    }

    @OnClick(R.id.tv_show_memo)
    void onClickShowMemo() {
        customerDetailIntroPresenter.onClickShowMemo();
    }

    @OnClick(R.id.img_customer_avatar)
    public void changePhoto() {
        customerDetailIntroPresenter.onClickImg();
    }

    @OnClick(R.id.tv_shift)
    public void customerShift() {
        customerDetailIntroPresenter.shiftCustomer();
    }

    @Override
    public void showMarkingView() {
        // Acts only when hosted by CustomerDetailActivity. In any other host nothing changes.
        if (getActivity() instanceof CustomerDetailActivity) {
            ((CustomerDetailActivity) getActivity()).showShiftView(true);
            mTvShift.setVisibility(View.VISIBLE);
        }
    }

    //转入成功
    public void shiftSuccess() {
        // Hides the shift controls, tells the host activity the shift happened, then asks it to
        // reload all of its data, in that order.
        if (getActivity() instanceof CustomerDetailActivity) {
            ((CustomerDetailActivity) getActivity()).showShiftView(false);
            mTvShift.setVisibility(View.GONE);
            ((CustomerDetailActivity) getActivity()).shiftSuccess();
            ((CustomerDetailActivity) getActivity()).refreshAll();
        }
    }

    @Override
    public void goToShiftCustomer(int caseType, CustomerInfoModel mCustomerInfoModele, CustomerCoreInfoDetailModel customerCoreInfoDetailModel) {
        // Opens customer registration for the shift. A RESULT_OK there leads to shiftSuccess
        // through onActivityResult.
        startActivityForResult(CustomersRegisterActivity.navigateToCustomerRegister(getActivity(),
                caseType,
                mCustomerInfoModele, customerCoreInfoDetailModel), REQUEST_CODE_SHIFT);
    }

    /**
     * 客户详情加载完成后，展示带看确认单按钮
     *
     * @param customerDetailModel
     */
    @Override
    public void showOptionInfo(CustomerInfoModel customerDetailModel, ArchiveModel archiveModel) {
        // Neither argument is read. The call only reveals the button.
        mTvTakeLookBook.setVisibility(View.VISIBLE);
    }

    /**
     * 跳转到带看确认单界面
     */
    @Override
    public void navigateToTakeConfirmBookActivity(CustomerInfoModel customerInfoModel) {
        startActivity(TakeConfirmBookActivity.navigateToTakeConfirmBookActivity(getActivity(), customerInfoModel));
    }


    /**
     * 跨区合作 跟带看确认单点击事件
     */
    @OnClick({R.id.tv_foreign_cooperation, R.id.tv_take_look_book})
    public void onViewClicked(View view) {
        // Cross-area cooperation starts the QR take-look flow. The confirm-book button first asks
        // the presenter for the core-info status.
        switch (view.getId()) {
            case R.id.tv_foreign_cooperation://跨区合作 跟带看预约点击事件
                customerDetailIntroPresenter.createTakeLookZxing();
                break;
            case R.id.tv_take_look_book://带看确认单点击事件
                customerDetailIntroPresenter.getCoreInfoStatus();
                break;
        }
    }

    /**
     * 跨区合作 弹出预约带看二维码
     *
     * @param qrData 二维码内容
     */
    @Override
    public void showCooperTakeLookDialog(String qrData) {
        // Each call creates a new dialog and replaces the field, so later EventBus events dismiss
        // only the latest dialog. Touching outside does not close it.
        mQrCodeDialog = new QrCodeDialog(getActivity());
        mQrCodeDialog.setQrContent(qrData);
        mQrCodeDialog.setCanceledOnTouchOutside(false);
        mQrCodeDialog.show();
    }

    @Override
    public void hintCooperTakeLookDialog() {
        // A notice only; no listener is attached to its confirm button.
        CenterConfirmDialog dialog = new CenterConfirmDialog(getActivity());
        dialog.setTitle("温馨提示");
        dialog.setMessage("为保证合作真实性，请完善客户信息！(客户信息不会展示给对方经纪人)");
        dialog.setConfirmText("好的");
        dialog.show();
    }

    /**
     * 跳转到扫码确认带看界面
     */
    @Override
    public void navigateCustScanSureLookActivity(String takeLookOrderId) {
        startActivity(CustScanSureLookActivity.CustScanSureLookActivity(getActivity(), takeLookOrderId));
    }

    /**
     * 跳转到确认单界面需要返回
     */
    @Override
    public void navigateToensureConfirmBookActivity(CustomerInfoModel customerDetailModel) {
        // Opened for a result, so that RESULT_OK continues to TakeConfirmBookActivity in
        // onActivityResult.
        startActivityForResult(ConfirmBookDetailActivity.navageteConfimBookDetailActivity(
                getActivity(), customerDetailModel.getCustomerId(), customerDetailModel.getCaseType()), REQUEST_CODE_CONFIRM);
    }


    /**
     * 客户信息不完整时的提醒弹窗
     *
     * @param status 提示内容
     */
    @Override
    public void phoneOrNameNotFull(String status) {
        // The dialog and its click subscription are created only on the first call, so repeated
        // calls never stack subscribers. Later calls reshow the same dialog with the subtitle from
        // the current call. Cancelling with "我知道了" still continues to the take-look book through
        // gotoTakeLookBook.
        if (confirmAndCancelDialog == null) {
            confirmAndCancelDialog = new ConfirmAndCancelDialog(getContext());
            confirmAndCancelDialog.setCancelText("我知道了", true)
                    .hideConfim()
                    .setTitle("温馨提示");

            confirmAndCancelDialog.getClickSubject().subscribe((aBoolean) -> {
                customerDetailIntroPresenter.gotoTakeLookBook();
            });
        }
        confirmAndCancelDialog.setSubTitle(status);
        confirmAndCancelDialog.show();
    }

    @Override
    public void showScore(boolean showScore, CustomerInfoModel customerInfoModel) {

        // When showScore is false nothing changes, and both score views keep their current
        // visibility.
        if (showScore) {
            // The score is capped at 99 for display. For example, null shows "-", 120 shows "99"
            // and 45 shows "45". The null check comes first because the value is compared as a
            // boxed number.
            if (customerInfoModel.getQualityScore() == null) {
                mTvLevel.setText("-");
            } else if (customerInfoModel.getQualityScore() > 99) {
                mTvLevel.setText("99");
            } else {
                mTvLevel.setText("" + customerInfoModel.getQualityScore());
            }

            mTvLevel.setVisibility(View.VISIBLE);
            mTvLevelUnit.setVisibility(View.VISIBLE);
        }
    }

}
