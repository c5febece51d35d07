/*
 * Runs the screen for one chat session. It reads the session account and type from the fragment
 * arguments, wraps them in a chat-UI Container, and hands that container, the inflated root view
 * and itself to an injected presenter, which handles the input and message-list panels. The
 * fragment acts as the presenter's view and turns its callbacks into activity launches, unread-bar
 * updates and a lucky-money dialog. It also acts as the ModuleProxy the chat panels call back
 * into, and those calls mostly go straight to the presenter. While the view exists, default
 * EventBus events are routed to presenter methods.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.CanTakeLuckyMoneyResultModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.AiQuestionDetailEven;
import com.solvidor.datang.model.event.AiToCustomerEvent;
import com.solvidor.datang.model.event.AttendanceEvent;
import com.solvidor.datang.model.event.IMRefreshEvent;
import com.solvidor.datang.model.event.IMShareHouseClickEvent;
import com.solvidor.datang.model.event.ImMessageClickEvent;
import com.solvidor.datang.model.event.LuckyMoneyEvent;
import com.solvidor.datang.model.event.ReallEven;
import com.solvidor.datang.model.event.RentAuthEvent;
import com.solvidor.datang.model.event.ToCustomerEven;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceActivity;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceCalendarActivity;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceStatisticsActivity;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.im.activity.IMLuckyMoneyDetailActivity;
import com.solvidor.datang.ui.module.im.activity.TeamMemberInfoActivity;
import com.solvidor.datang.ui.module.im.presenter.MessageContracts;
import com.solvidor.datang.ui.module.im.presenter.MessageFragmentPresenter;
import com.solvidor.datang.ui.module.im.widge.LuckyMoneyDialog;
import com.solvidor.datang.ui.module.member.activity.AuthenticationResultActivity;
import com.solvidor.datang.ui.module.member.activity.AutonymApproveActivity;
import com.solvidor.datang.ui.module.member.activity.CoinRechargeActivity;
import com.solvidor.datang.ui.module.member.activity.VipOpenActivity;
import com.solvidor.datang.ui.module.rent.activity.CreateContractActivity;
import com.solvidor.datang.ui.module.rent.activity.RentHandleFinishActivity;
import com.solvidor.datang.ui.module.rent.activity.RentIdentityVerificationActivity;
import com.solvidor.datang.ui.module.rent.activity.ScanCodeAuthActivity;
import com.solvidor.datang.ui.module.rent.activity.ScanCodePayActivity;
import com.solvidor.datang.ui.module.rent.model.RenterScanCodeResponse;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.MarketNoMemberDialogUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One instance serves as both the contract view passed to attachView and the ModuleProxy stored
 * inside container, so panel callbacks and presenter callbacks land on the same object.
 */
public class MessageFragment extends FrameFragment implements MessageContracts.View, ModuleProxy {

    /**
     * Filled by MessageFragment_MembersInjector before the lifecycle methods below use it; most
     * forwarding methods still check it for null before calling.
     */
    @Inject
    MessageFragmentPresenter messageFragmentPresenter;
    /**
     * Bound from the inflated layout; registerClick attaches its listeners to this list and to the
     * unread bar, so it must only run after binding.
     */
    @BindView(R.id.messageListView)
    RecyclerView mrecycleView;
    @BindView(R.id.linear_unread)
    LinearLayout mLinearUnread;
    @BindView(R.id.tv_unread_message)
    TextView mUnreadMessage;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Built once in onActivityCreated and reused by creatNewListPanel, refreshListPanel and the
     * refresh event handler, so none of those may run before that method.
     */
    public Container container;
    /**
     * Read from the "account" argument; onResume also passes it, with sessionType, to the message
     * service.
     */
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private int containerId;
    /**
     * Kept from onCreateView so that parseIntent and creatNewListPanel can build panels inside the
     * inflated layout.
     */
    private View rootView;

    /**
     * RentAuthEvents are handled here only when their action equals this value.
     */
    public static final String EVENBUS_IM = "im";
    private CenterTipsDialog centerTipsDialog;
    /**
     * Holds the most recently shown lucky-money dialog; closeAnimator, setIsOver and dismissDialog
     * act on it, so they require showLuckyMoneyDialog to have run first.
     */
    private LuckyMoneyDialog dialog;

    /**
     * Registered globally with NimUIKit in onActivityCreated and cleared in onDestroyView. A tap
     * on an avatar goes to the presenter; a long press hands the message to the presenter's ait
     * manager through insertAitMemberInner.
     */
    SessionEventListener listener = new SessionEventListener() {
        @Override
        public void onAvatarClicked(Context context, IMMessage message) {
            messageFragmentPresenter.avatarclicked(message);
        }

        @Override
        public void onAvatarLongClicked(Context context, IMMessage message) {
            messageFragmentPresenter.getAitManager().insertAitMemberInner(message);
        }
    };


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the arguments without a null check, so the fragment must be created with a
        // "account" string and a SessionTypeEnum under "type".
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        container = new Container(getActivity(), sessionId, sessionType, this);

        // The view, context, arguments and activity are all given to the presenter before it
        // observes the lifecycle and before parseIntent runs. rootView is already set here because
        // onCreateView runs before onActivityCreated.
        messageFragmentPresenter.attachView(this);
        messageFragmentPresenter.setApplicationContext(getActivity());
        messageFragmentPresenter.setArguments(getArguments());
        messageFragmentPresenter.setActivity(getActivity());
        getLifecycle().addObserver(messageFragmentPresenter);
        messageFragmentPresenter.parseIntent(container, rootView);
        NimUIKit.setSessionListener(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the window resize when the soft keyboard opens, so the chat input stays visible
        // above it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Marks this session as the one currently open in the messaging service each time the
        // screen returns to the foreground.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        // The hardware volume keys now adjust the voice-call stream while this screen is active.
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so subscriber methods only fire while
        // the view exists. EventBus rejects registering the same object twice, which is why the
        // two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (centerTipsDialog != null && centerTipsDialog.isShowing()) {
            centerTipsDialog.dismiss();
        }
        // Clears the global listener so avatar clicks no longer reach a presenter whose view has
        // been torn down.
        NimUIKit.setSessionListener(null);
        super.onDestroyView();
    }

    /**
     * Not a Fragment callback; the owning screen has to call it so that the new intent reaches the
     * presenter's updataFromHistory.
     */
    public void onNewIntent(Intent intent) {
        messageFragmentPresenter.updataFromHistory(intent);
    }

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public void registerClick() {
        // A tap on the unread bar goes to disposeClick, and every scroll-state change of the list
        // (drag, settle, idle) goes to disposeScroll.
        mLinearUnread.setOnClickListener(v -> messageFragmentPresenter.disposeClick());
        mrecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                messageFragmentPresenter.disposeScroll();
            }
        });
    }

    @Override
    public void setUnreadText(String unread) {
        mUnreadMessage.setText(unread);
        // Each call shows the bar again; nothing in this class hides it.
        mLinearUnread.setVisibility(View.VISIBLE);
    }

    @Override
    public void excuteAnimation(int start, int end) {
        // start and end are in dp, converted with dip2px and offset by the bar's current screen X.
        // For example, with the bar at x=600 px and dip2px mapping 100 dp to 200 px,
        // excuteAnimation(0, 100) animates translationX from 600 to 800 over 1000 ms.
        int[] location = new int[2];
        mLinearUnread.getLocationOnScreen(location);
        ObjectAnimator.ofFloat(mLinearUnread, "translationX", location[0] + ScreenUtil.dip2px(start), location[0] + ScreenUtil.dip2px(end)).setDuration(1000).start();
    }

    /**
     * ***************************** 返回事件 *******************************
     */
    @Override
    public boolean onBackPressed() {
        // Back is consumed first by collapsing the input panel, then by the message list panel.
        // Returning false lets the host handle back normally.
        if (messageFragmentPresenter != null) {
            if (messageFragmentPresenter.getInputPanel() != null
                    && messageFragmentPresenter.getInputPanel().collapse(true)) {
                return true;
            } else if (messageFragmentPresenter.getInputPanel() != null
                    && messageFragmentPresenter.getMessageListPanel().onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void navigateMemberInfoActivity(String sessionId) {
        startActivity(TeamMemberInfoActivity.navigateToMemberInfo(getActivity(), sessionId, true));
    }

    /**
     * ----------------------------
     * ModuleProxy
     * ----------------------------
     */

    @Override
    public boolean sendMessage(IMMessage message) {
        // Returns the presenter's result; sendCustomMessage also routes through here.
        return messageFragmentPresenter.sendMessage(message);
    }

    /**
     * Module监听器
     */
    @Override
    public void onInputPanelExpand() {
        // Opening the input panel scrolls the list to the newest message so it is not hidden
        // behind the panel.
        messageFragmentPresenter.getMessageListPanel().scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        if (messageFragmentPresenter.getInputPanel() != null) {
            // Uses collapse(false), whereas the back handler uses collapse(true).
            messageFragmentPresenter.getInputPanel().collapse(false);
        }
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long clicks are refused when there is no input panel or while it is recording.
        return messageFragmentPresenter.getInputPanel() != null && !messageFragmentPresenter.getInputPanel().isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        messageFragmentPresenter.onItemFooterClick(message);
    }

    /**
     * 人工客服
     */
    @Override
    public void customerService(String uuId) {
        // AiToCustomerEvent also reaches the presenter through this method.
        messageFragmentPresenter.customerService(uuId);
    }

    /**
     * 结果回传
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter receives every activity result delivered to this fragment.
        messageFragmentPresenter.setResult(requestCode, resultCode, data);
    }

    @Override
    public void showLuckyMoneyDialog(final CanTakeLuckyMoneyResultModel resultBean, String isOver, final String redNum) {
        // Each call creates a new dialog and replaces the field. The header and name are set after
        // show(), and the presenter then configures the dialog according to isOver.
        dialog = new LuckyMoneyDialog(getActivity());
        dialog.show();
        dialog.setHeader(resultBean.getSenderPhoto());
        dialog.setName(resultBean.getSenderName());
        messageFragmentPresenter.initialteDialog(isOver, dialog);
        dialog.setOnSelectListener(new LuckyMoneyDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancle() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOpen() {
                // While the open animation runs, further taps are ignored, so only one take
                // request is sent per animation.
                if (dialog.isRunning()) {

                } else {
                    dialog.setAnimRun();
                    // The current time in milliseconds is passed to the presenter along with the
                    // take request.
                    long mExitTime = System.currentTimeMillis();
                    messageFragmentPresenter.takeLuckyMoney(mExitTime);
                }
            }

            @Override
            public void onSelectedDetail() {
                // The dialog closes before the detail screen opens for the same redNum captured
                // from this call.
                dialog.dismiss();
                navigateToLuckyMoneyDetailActivity(redNum);
            }
        });
    }

    @Override
    public void navigateToLuckyMoneyDetailActivity(String redNum) {
        startActivity(IMLuckyMoneyDetailActivity.navigateToLuckyMoneyDetail(getActivity(), redNum));
    }

    @Override
    public void navigateToAttendanceCalendar(String userName, String userId, String userPhoto, long day) {
        startActivity(AttendanceCalendarActivity.call2Calendar(getActivity(), userName, userId, userPhoto, day));
    }

    @Override
    public void navigateToAttendance(String date, String type, String sportType, boolean sport) {
        AttendanceActivity.startAttendanceActivity(getActivity(), date, type, sportType, sport);
    }

    @Override
    public void navigateToStatiscs(String selectData) {
        startActivity(AttendanceStatisticsActivity.navigateToAttendanceStatisticsActivity(getActivity(), selectData));
    }

    @Override
    public void startScanCodeAuth(int from, String rentStageId, String renterAuth, RenterScanCodeResponse content) {
        startActivity(ScanCodeAuthActivity.goCallToScanCodeAuth(getActivity(), from, null, renterAuth, content));
    }

    @Override
    public void startCreateContract(String rentStageId, int from, String identifyFailReason) {
        startActivity(CreateContractActivity.goCallToCreateContract(getActivity(), rentStageId, from, identifyFailReason));
    }

    /**
     * Overload used when house details are already loaded, rather than a failure reason.
     */
    @Override
    public void startCreateContract(String rentStageId, HouseDetailModel houseDetail, int scanCodeAuthFinish) {
        startActivity(CreateContractActivity.goCallToCreateContract(getActivity(), rentStageId, houseDetail, scanCodeAuthFinish));
    }

    @Override
    public void startRentIdentityVerification(String rentStageId, String verifyIdentityStatus, String identifyFailReason) {
        RentIdentityVerificationActivity.startRentIdentityVerificationActivity(getActivity(), rentStageId, verifyIdentityStatus, identifyFailReason);
    }

    @Override
    public void startScanCodePay(String rentStageId) {
        startActivity(ScanCodePayActivity.gocallToScanCodePay(getActivity(), rentStageId));
    }

    @Override
    public void startRentHandleFinish(String rentStageId) {
        startActivity(RentHandleFinishActivity.call2RentHandleFinishActivity(getActivity(), rentStageId));
    }

    @Override
    public void startReallNameResult(boolean isApprove) {
        // Approved users see the authentication result; all others are sent to the approval form.
        if (isApprove) {
            startActivity(AuthenticationResultActivity.navigateToAuthenticationResult(getActivity()));
        } else {
            startActivity(AutonymApproveActivity.navigateToAutonymApprove(getActivity()));
        }
    }


    @Override
    public void setUserListModel(ArrayList<UsersListModel> companyUsersList) {
    }

    @Override
    public void navigateToVIP() {
        startActivity(VipOpenActivity.navigateToVipOpen(getContext(), 1));
    }

    @Override
    public void navigateToAccountRecharge(int marketingMoney) {
        startActivity(CoinRechargeActivity.navigateToAccountRecharge(getContext(), marketingMoney, 0, "", "", 3));
    }

    @Override
    public void showNoVipCallDialog() {
        MarketNoMemberDialogUtils marketNoMemberDialogUtils = new MarketNoMemberDialogUtils();
        marketNoMemberDialogUtils.showNoVipCallDialog(getActivity(), "", "", mCommonRepository, getResources().getString(R.string.dialog_prefix_contact_customer));
    }

    @Override
    public void addAiListener() {

    }

    @Override
    public void navigateToCooperationHouseDetail(Integer caseType, Integer caseId) {
        startActivity(HouseCooperationDetailActivity.navigateToHouseDetail(getActivity(), caseType, caseId));
    }

    @Override
    public void navigateToHouseDetail(Integer caseType, Integer caseId) {
        startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), caseType, caseId));
    }

    @Override
    public void closeAnimator() {
        dialog.closeAnimator();
    }

    @Override
    public void setIsOver() {
        dialog.setIsOver();
    }

    @Override
    public void dismissDialog() {
        dialog.dismiss();
    }

    @Override
    public void sendCustomMessage(IMMessage message) {
        // Reuses the ModuleProxy send path and drops its boolean result.
        sendMessage(message);
    }

    @Override
    public void refreshAction(boolean isEntrust) {
        if (messageFragmentPresenter != null) {
            messageFragmentPresenter.refreshAction(isEntrust);
        }
    }

    public void creatNewListPanel() {
        if (messageFragmentPresenter != null) {
            // Rebuilds the list panel from the saved container and rootView, the same call the
            // refresh event makes when isConstraint is set.
            messageFragmentPresenter.creatNewListPanel(container, rootView);
        }
    }

    public void refreshListPanel() {
        if (messageFragmentPresenter != null) {
            messageFragmentPresenter.refreshListPanel(container);
        }
    }

    public void onMsgSend(IMMessage imMessage) {
        if (messageFragmentPresenter != null) {
            // Lets the list panel display a message that was sent from outside the input panel.
            messageFragmentPresenter.getMessageListPanel().onMsgSend(imMessage);
        }
    }

    @Subscribe
    public void refresh(IMRefreshEvent refreshEvent) {
        if (messageFragmentPresenter != null) {
            // A constrained refresh rebuilds the whole panel; otherwise the existing panel reloads
            // with the same container and a null second argument.
            if (refreshEvent.isConstraint()) {
                messageFragmentPresenter.creatNewListPanel(container, rootView);
            } else {
                messageFragmentPresenter.getMessageListPanel().reload(container, null);
            }
        }
    }

    @Subscribe
    public void LuckyMoney(LuckyMoneyEvent luckyMoneyEvent) {
        if (messageFragmentPresenter != null) {
            messageFragmentPresenter.luckyMoney(luckyMoneyEvent);
        }
    }

    @Subscribe
    public void Attendance(AttendanceEvent attendanceEvent) {
        if (messageFragmentPresenter != null) {
            messageFragmentPresenter.attendance(attendanceEvent);
        }
    }

    @Subscribe
    public void rentAutnEvent(RentAuthEvent event) {
        // Events whose action differs from EVENBUS_IM are skipped here.
        if (EVENBUS_IM.equals(event.getAction()) && messageFragmentPresenter != null) {
            messageFragmentPresenter.rentAuth(event);
        }
    }

    @Subscribe
    public void aiToCustomer(AiToCustomerEvent event) {
        // Unlike most handlers, this one does not check the presenter for null before forwarding
        // through customerService.
        customerService(event.getMessageUuId());

    }

    @Subscribe
    public void aiQuestionDetail(AiQuestionDetailEven even) {
        // Shows the question as a child dialog fragment, tagged with its class's simple name.
        AiCustomerButtonFragment.newInstance(even.getQuestionId()).show(getChildFragmentManager(), AiCustomerButtonFragment.class.getSimpleName());

    }

    @Subscribe
    public void queryCustomer(ToCustomerEven even) {
        if (messageFragmentPresenter != null) {
            // Passes only the event's uuid to the presenter.
            messageFragmentPresenter.queryCustomer(even.getUuId());
        }
    }

    @Subscribe
    public void reallName(ReallEven even) {
        if (messageFragmentPresenter != null) {
            // The event carries no data that is used here; it only triggers a real-name query.
            messageFragmentPresenter.queryReallName();
        }
    }

    @Subscribe
    public void imClickItem(ImMessageClickEvent even){
        if (messageFragmentPresenter != null) {
            // Forwards only the message carried by the event, not the event itself.
            messageFragmentPresenter.imMessageClick(even.getMessage());
        }
    }

    @Subscribe
    public void imShareHouseItemClick(IMShareHouseClickEvent even){
        if (messageFragmentPresenter!=null){
            // Forwards the whole event to the presenter.
            messageFragmentPresenter.imShareHouseItemClick(even);
        }

    }

}
