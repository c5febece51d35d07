/*
 * Shows the broker contact card on a house or customer detail screen and sends its call, message
 * and transfer actions to BrokerContactPresenter. The host screen calls onHouseDetailLoaded or
 * onCustomerDetailLoaded, which store the model in the presenter and ask it to evaluate the
 * broker. The presenter then calls back into the view methods here (showBrokerInfo, showStoreInfo,
 * hiddenIM, hiddenTransPlate and others) to fill or hide parts of the card. A transfer request
 * goes through a bottom dialog whose emitted body is passed to the presenter, and
 * transeDataSuccess then refreshes whichever detail screen is showing.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.StoreInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.EntrustHouseDetailRefresh;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.OnCustomerDetailLoadedListener;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.house.presenter.BrokerContactFragmentContract;
import com.solvidor.datang.ui.module.house.presenter.BrokerContactPresenter;
import com.solvidor.datang.ui.module.house.widget.BootomDialogForHouseTransePlatFragment;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 房源详情经纪人模块
 */
public class BrokerContactFragment extends FrameFragment implements OnHouseDetailLoadedListener
        , OnCustomerDetailLoadedListener, BrokerContactFragmentContract.View {

    @BindView(R.id.img_broker_avatar)
    ImageView mImaBrokerAvatar;
    @BindView(R.id.tv_broker_name)
    TextView mTvBrokerName;
    @BindView(R.id.tv_broker_contact)
    TextView mTvBrokerContact;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.linear_send_message)
    LinearLayout mLineaSendMessage;
    @BindView(R.id.img_call_phone)
    ImageView mImgCallPhone;
    @BindView(R.id.img_send_message)
    ImageView mImgSendMessage;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.btn_call_phone)
    TextView mBtnCallPhone;
    @BindView(R.id.linear_call_phone)
    LinearLayout mLinearCallPhone;
    @BindView(R.id.btn_send_message)
    TextView mBtnSendMessage;
    //转交平台相关控件
    @BindView(R.id.img_apply_transe_plate)
    ImageView mImgApplyTransePlate;//转交平台图标
    @BindView(R.id.btn_icon_apply_transe_plat)
    TextView mBtnIconApplyTransePlat;//转接平台文字
    @BindView(R.id.linear_apply_transe_plate)
    LinearLayout mLinearApplyTransePlate;//转接平台按钮容器

    @Presenter
    @Inject
    BrokerContactPresenter mBrokerContactPresenter;


    @Inject
    SessionHelper sessionHelper;

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    CallUtils mCallUtils;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    CommonRepository commonRepository;

    @Inject
    NormalOrgUtils mNormalOrgUtils;


    /**
     * Set by showBrokerInfo before its bound-view check, so it holds the latest broker even when
     * the views were not yet bound and nothing was drawn.
     */
    private BrokerInfoModel mBrokerInfo;

    /**
     * Created on the first transfer click and reused by later clicks; transeDataSuccess sets it
     * back to null so the next click builds a new dialog with fresh tips and title.
     */
    BootomDialogForHouseTransePlatFragment.Builder builder;
    private CustomerInfoModel customerInfoModel;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_house_detail_broker_contact, container, false);
        return view;
    }

    /**
     * 拨打电话
     */
    @OnClick(R.id.linear_call_phone)
    void callPhone() {
        // TextUtils.isEmpty also accepts null text, so the presenter always gets a non-null
        // string, "" when no contact is shown.
        mBrokerContactPresenter.onClickCallPhone(TextUtils.isEmpty(mTvBrokerContact.getText()) ? "" : mTvBrokerContact.getText().toString());
    }


    /**
     * 发送消息
     */
    @OnClick(R.id.linear_send_message)
    void sendMessage() {
        mBrokerContactPresenter.onClickMessage();

    }

    @OnClick(R.id.linear_apply_transe_plate)
    void transeData() {
        // Building the dialog only once also means the subject is subscribed only once, so each
        // submitted body reaches transeData a single time.
        if (builder == null) {
            builder = new BootomDialogForHouseTransePlatFragment.Builder(getFragmentManager());
            // Tips and title are read from the presenter only when the builder is created, so
            // later changes appear only after a successful transfer resets the builder.
            builder.setTips(mBrokerContactPresenter.getDialogTips());
            builder.setTitle(mBrokerContactPresenter.getDialogTitle());
            builder.getPublishSubject().subscribe(body -> {
                mBrokerContactPresenter.transeData(body);
            });
        }

        builder.show();

    }

    @Override
    public void transeDataSuccess(String tips) {
        // The house context wins: if the presenter holds a house model an
        // EntrustHouseDetailRefresh event is posted; otherwise a customer model hosted in
        // CustomerDetailActivity triggers refreshAll; with neither, only the toast below appears.
        if (mBrokerContactPresenter.getmHouseDetailModel() != null) {
            EventBus.getDefault().post(new EntrustHouseDetailRefresh());
        } else if (mBrokerContactPresenter.getCustomerInfoModel() != null && getActivity() instanceof CustomerDetailActivity) {
            ((CustomerDetailActivity) getActivity()).refreshAll();
        }

        ToastUtils.showToast(getContext(), tips);
        if (builder != null) {

            builder.dismissFragment();
        }
        // Dropping the builder forces the next transfer click to build a new dialog and
        // subscription.
        builder = null;
    }

    @Override
    public void showServiceHint(String message) {
        // Builds a new confirm dialog on each call, with a fixed title and confirm text around the
        // presenter's message.
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(getActivity())
                .setTitle("温馨提示")
                .setMessage(message)
                .setConfirmText("我知道了");
        if (!centerConfirmDialog.isShowing()) {
            centerConfirmDialog.show();
        }
    }

    /**
     * 显示经纪人信息
     */
    @Override
    public void showBrokerInfo(BrokerInfoModel brokerInfo, StoreInfoModel storeInfoModel, boolean isOur, boolean judgeSponsor, boolean canNotOperate) {

        // The reference is kept first, so the userId checks below and later callers see this
        // broker.
        this.mBrokerInfo = brokerInfo;

        //视图可能尚未绑定，未绑定时直接返回
        if (mLineaSendMessage == null) {
            return;
        }


        // INVISIBLE rather than GONE keeps the message button's space so the row layout does not
        // shift.
        mLineaSendMessage.setVisibility(canNotOperate ? View.INVISIBLE : View.VISIBLE);

        // Gray icons are only set here and never set back to the colored ones within this method.
        if (isOur) {
            mImgCallPhone.setImageResource(R.drawable.icon_house_detail_call_phone_gray);
            mImgSendMessage.setImageResource(R.drawable.icon_house_detail_send_message_gray);
        }


        line1.setVisibility(View.VISIBLE);
        //是否显示客服头像
        if (brokerInfo.getLocalHeadgongUrl() != 0) {
            Glide.with(this).load(brokerInfo.getLocalHeadgongUrl()).apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_default_photo_new)).into(mImaBrokerAvatar);

        } else {
            Glide.with(this).load(brokerInfo.getSocialImage()).apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_default_photo_new)).into(mImaBrokerAvatar);
        }
        //设置代理名称
        if (!TextUtils.isEmpty(brokerInfo.getUserName())) {
            // The name gets a department prefix when a store is given, the sponsor rule does not
            // apply (judgeSponsor false or userId 0), and the chosen name is not empty; the store
            // name is used under the new organization, the department name otherwise. For example,
            // with store "East" and user "Li" the label reads "East-Li", unless the company is
            // direct selling, which shows just "Li".
            if (storeInfoModel != null && (!judgeSponsor || mBrokerInfo.getUserId() == 0) && !TextUtils.isEmpty(mCompanyParameterUtils.isNewOrganization() ? storeInfoModel.getStoreName() : storeInfoModel.getDeptCname())) {
                if (mCompanyParameterUtils.isDirectSelling()) {

                    mTvBrokerName.setText(brokerInfo.getUserName());

                } else {
                    mTvBrokerName
                            .setText((mCompanyParameterUtils.isNewOrganization() ? storeInfoModel.getStoreName() : storeInfoModel.getDeptCname()) + "-" + brokerInfo.getUserName());

                }
            } else {
                mTvBrokerName.setText(brokerInfo.getUserName());
            }
        }
        // Sponsor view: the contact text is hidden and the second line shows the user's role name
        // (direct selling, looked up in the organization user map by userId) or the department
        // name, falling back to the store name when the department name is empty.
        if (judgeSponsor && mBrokerInfo.getUserId() != 0 && !mCompanyParameterUtils.isElite() && storeInfoModel != null) {
            mTvBrokerContact.setVisibility(View.GONE);
            if (mCompanyParameterUtils.isDirectSelling()) {
                // If the user is not in the map or has no role, the company line keeps its earlier
                // visibility and text.
                UsersListModel userListModel = mNormalOrgUtils.getUserMap().get(mBrokerInfo.getUserId());
                if (userListModel != null && userListModel.getRoleInfo() != null) {
                    mTvCompanyName.setVisibility(View.VISIBLE);
                    mTvCompanyName.setText(userListModel.getRoleInfo().getRoleName());
                }

            } else {
                mTvCompanyName.setText(TextUtils.isEmpty(storeInfoModel.getDeptCname()) ? storeInfoModel.getStoreName() : storeInfoModel.getDeptCname());
                mTvCompanyName.setVisibility(View.VISIBLE);
            }
        } else {
            //设置联系方式
            String account = TextUtils.isEmpty(brokerInfo.getUserPhone()) ? brokerInfo.getStoreInfo().getDeptTele() : brokerInfo.getUserPhone();

            mTvBrokerContact.setText(account);
            // Without a store, or for elite companies, the message icon is grayed while the number
            // is still shown.
            if (mCompanyParameterUtils.isElite() || storeInfoModel == null) {
                mImgSendMessage.setImageResource(R.drawable.icon_house_detail_send_message_gray);
            }
        }
    }

    @Override
    public void setLocalUrl(int imageRes) {
        Glide.with(this).load(imageRes).apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_default_photo_new)).into(mImaBrokerAvatar);
    }

    @Override
    public void changeTransText(String s) {
        mBtnIconApplyTransePlat.setText(s);
    }

    @Override
    public void navigateToSystemPhone(String mobile) {
        // The login archive is fetched first because the call needs its archive id as a string;
        // bindToLifecycle ties the subscription to the fragment lifecycle.
        mMemberRepository.getLoginArchive().compose(getLifecycleProvider().bindToLifecycle()).subscribe(archiveModel -> mCallUtils.callNromal(getActivity(), mobile, String.valueOf(archiveModel.getArchiveId()), "2"));
    }

    @Override
    public void hiddenSelf() {
        // The fragment is hidden rather than removed, so it stays in the manager;
        // commitAllowingStateLoss avoids an exception when the state has already been saved.
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }

    @Override
    public void showStoreInfo(StoreInfoModel storeInfo) {
        // Same name choice as in showBrokerInfo: store name under the new organization, department
        // name otherwise; empty values leave the current text unchanged.
        if (!TextUtils.isEmpty(mCompanyParameterUtils.isNewOrganization() ? storeInfo.getStoreName() : storeInfo.getDeptCname())) {
            mTvBrokerName.setText(mCompanyParameterUtils.isNewOrganization() ? storeInfo.getStoreName() : storeInfo.getDeptCname());
        }
        if (!TextUtils.isEmpty(storeInfo.getDeptTele())) {
            mTvBrokerContact.setText(storeInfo.getDeptTele());
        }
        // A store card has no personal avatar, so the default photo is shown and the divider is
        // hidden.
        mImaBrokerAvatar.setImageResource(R.drawable.icon_default_photo_new);
        line1.setVisibility(View.GONE);
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        // The model is stored before onBrokerInfo so that the presenter's callbacks, and later
        // transeDataSuccess, see the house context.
        mBrokerContactPresenter.setmHouseDetailModel(houseDetailModel);
        mBrokerContactPresenter.onBrokerInfo(houseDetailModel.getBrokerInfo(), houseDetailModel.getStoreInfo(), houseDetailModel.isJudgeSponsor());
    }


    @Override
    public void onCustomerDetailLoaded(CustomerInfoModel customerInfoModel) {
        this.customerInfoModel = customerInfoModel;
        mBrokerContactPresenter.setCustomerInfoModel(customerInfoModel);
        // The customer path always passes true for the sponsor flag, unlike the house path, which
        // takes it from the model.
        mBrokerContactPresenter.onBrokerInfo(customerInfoModel.getBrokerInfo(), customerInfoModel.getStoreInfo(), true);
    }


    @Override
    public void navigateToP2Pchat(String targetID) {
        sessionHelper.startP2PSession(getContext(), targetID);
    }

    @Override
    public void hiddenIM(boolean canNotOperate) {
        // Resets the card to the default avatar with a gray message icon; the message container
        // stays visible unless canNotOperate is set.
        line1.setVisibility(View.VISIBLE);
        mImaBrokerAvatar.setImageResource(R.drawable.icon_default_photo_new);
        mLineaSendMessage.setVisibility(canNotOperate ? View.INVISIBLE : View.VISIBLE);
        mImgSendMessage.setImageResource(R.drawable.icon_house_detail_send_message_gray);
    }

    @Override
    public void hiddenTransPlate() {
        // GONE removes the transfer button from the layout entirely, unlike the INVISIBLE used for
        // the message button.
        mLinearApplyTransePlate.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only passes the call on to the base class.
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        // Only passes the call on to the base class; view unbinding is left to the base class.
        super.onDestroyView();
    }
}
