/*
 * Screen that shows one team member's profile and lets the user message, call, voice-call, pin,
 * mute, edit or clear history for that member. Every click and checkbox change is forwarded to the
 * injected TeamMemberInfoPresenter. The presenter answers through the TeamMemberInfoContract.View
 * callbacks here, which fill views, toggle visibility or start other activities. Callers build the
 * launch Intent with a navigateToMemberInfo overload. The screen reports changes back through
 * setResultData, and edits made in StuffInfoEditActivity return through onActivityResult to the
 * presenter.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.MemberDetailModel;
import com.solvidor.datang.model.entity.RoleRankModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.im.presenter.TeamMemberInfoContract;
import com.solvidor.datang.ui.module.im.presenter.TeamMemberInfoPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.im.widge.TeamNormalDialog;
import com.solvidor.datang.ui.module.work_circle.activity.MessageListActivity;
import com.solvidor.datang.utils.BusinessViewUtil;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import javax.inject.Inject;

/**
 * 描述：好友详情界面
 * <p>
 */
public class TeamMemberInfoActivity extends FrameActivity implements TeamMemberInfoContract.View {

    /**
     * Intent extra keys. Depending on the overload used, the launch Intent carries either a user
     * id or an archive id, plus the optional join-circle and from-IM flags. The RESULT_ keys name
     * the extras this screen returns to its caller.
     */
    public final static String INTENT_PARAMS_USER_ID = "intent_params_user_id";
    public final static String INTENT_PARAMS_ARCHIVE_ID = "intent_params_archive_id";
    public final static String INTENT_PARAMS_FROM_IM = "intent_params_from_im";
    public final static String IS_FROM_JOIN_CIRCLE = "isFromJoinCircle";
    public final static String RESULT_MEMBER_MODEL = "RESULT_MEMBER_MODEL";
    public final static String RESULT_MEMBER_STATUS = "RESULT_MEMBER_STATUS";
    /**
     * Request code used when opening StuffInfoEditActivity in navigateToStuffInfoEditActivity.
     */
    public final static int SELECT_ROLE_REQUSET_CODE = 1;
    @BindView(R.id.ckb_tip)
    CheckBox mCkbTip;
    @BindView(R.id.ckb_remind_message)
    CheckBox mCkbRemindMessage;
    @BindView(R.id.rl_permission)
    RelativeLayout mRlPermission;
    @BindView(R.id.linear_user_info)
    LinearLayout mLinearUserInfo;
    @BindView(R.id.image_member_avatar)
    ImageView mImageMemberAvatar;
    @BindView(R.id.tv_member_name)
    TextView mTvMemberName;
    @BindView(R.id.tv_member_position)
    TextView mTvMemberPosition;
    @BindView(R.id.tv_member_rank)
    TextView mTvMemberRank;
    @BindView(R.id.ll_my_team)
    View mLlMyTeam;
    @BindView(R.id.tv_my_team_count)
    TextView mLlMyTeamCount;
    @BindView(R.id.tv_member_company_name)
    TextView mTvMemberCompanyName;
    @BindView(R.id.tv_scope_of_services)
    TextView mTvScopeOfServices;
    @BindView(R.id.tv_member_phone)
    TextView mTvMemberPhone;
    @BindView(R.id.tv_show_phoen)
    TextView mTvShowPhone;
    @BindView(R.id.layout_phone_view)
    LinearLayout mLayoutPhoneView;
    @BindView(R.id.img_send_message)
    ImageView mImgSendMessage;
    @BindView(R.id.iv_job_title)
    ImageView mIvJobTitle;
    @BindView(R.id.tv_job_title)
    TextView mTvJobTitle;

    @BindView(R.id.img_net_phone)
    ImageView mImgNetPhone;
    @BindView(R.id.linear_call_phone)
    LinearLayout mLinearCallPhone;
    @BindView(R.id.img_call_phone)
    ImageView mImgCallPhone;
    @BindView(R.id.linear_work_cricle)
    LinearLayout mLinearWorkCricle;

    @Presenter
    @Inject
    TeamMemberInfoPresenter mPresenter;

    @Inject
    CallUtils mCallUtils;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    SessionHelper sessionHelper;

    /**
     * Assigned in onCreateOptionsMenu. showEditeBtn dereferences it, so the presenter may call
     * showEditeBtn only after the options menu has been created.
     */
    private Menu mMenu;

    /**
     * Each overload puts only the extras it takes. A key left out is simply absent, and a reader
     * falls back to its default, such as false for INTENT_PARAMS_FROM_IM.
     */
    public static Intent navigateToMemberInfo(@NonNull Context context, String userId) {
        Intent intent = new Intent(context, TeamMemberInfoActivity.class);
        intent.putExtra(INTENT_PARAMS_USER_ID, userId);
        return intent;
    }

    public static Intent navigateToMemberInfo(@NonNull Context context, String archiveId, String isFromJoinCircle) {
        Intent intent = new Intent(context, TeamMemberInfoActivity.class);
        intent.putExtra(INTENT_PARAMS_ARCHIVE_ID, archiveId);
        intent.putExtra(IS_FROM_JOIN_CIRCLE, isFromJoinCircle);
        return intent;
    }

    public static Intent navigateToMemberInfo(@NonNull Context context, String archiveId, String isFromJoinCircle, boolean fromIm) {
        Intent intent = new Intent(context, TeamMemberInfoActivity.class);
        intent.putExtra(INTENT_PARAMS_ARCHIVE_ID, archiveId);
        intent.putExtra(IS_FROM_JOIN_CIRCLE, isFromJoinCircle);
        intent.putExtra(INTENT_PARAMS_FROM_IM, fromIm);
        return intent;
    }

    public static Intent navigateToMemberInfo(@NonNull Context context, String archiveId, boolean fromIm) {
        Intent intent = new Intent(context, TeamMemberInfoActivity.class);
        intent.putExtra(INTENT_PARAMS_ARCHIVE_ID, archiveId);
        intent.putExtra(INTENT_PARAMS_FROM_IM, fromIm);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member_info);
        // The work-circle row is shown only when the company parameter enables it; otherwise it is
        // GONE and its click handler cannot fire.
        mLinearWorkCricle.setVisibility(mCompanyParameterUtils.isOpenWorkCricle() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_agent_edit, menu);
        mMenu = menu;
        // The edit action starts hidden and is revealed only when the presenter calls
        // showEditeBtn.
        mMenu.findItem(R.id.action_edit).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The edit item always counts as handled (true). It reaches the presenter only when
        // PhoneCompat.isFastDoubleClick(2000L) returns false. Other items fall through to the
        // superclass.
        boolean useSuper = false;
        switch (item.getItemId()) {
            case R.id.action_edit:
                useSuper = true;
                if (!PhoneCompat.isFastDoubleClick(2000L)) {
                    mPresenter.editeUser();
                }
                break;
            default:
                useSuper = super.onOptionsItemSelected(item);
        }

        return useSuper;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are dropped here, so the presenter only sees
        // RESULT_OK with a non-null Intent.
        if (resultCode == RESULT_OK && data != null) {
            mPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.img_send_message)
    void onClickSendMessage() {
        mPresenter.onClickSendMessage();
    }

    @OnClick(R.id.img_net_phone)
    void onClickNetPhone() {
        mPresenter.onClickNetPhone();
    }

    @OnClick(R.id.img_call_phone)
    void onClickCallPhone() {
        mPresenter.onClickCallPhone();
    }

    @OnClick(R.id.tv_ckear_history_icon)
    void onclickClearHistory() {
        // The dialog is shown before its title is set. History is cleared only from the confirm
        // listener, which then dismisses the dialog.
        TeamNormalDialog dialog = new TeamNormalDialog(this);
        dialog.show();
        dialog.setTitle("确定清空历史记录？");
        dialog.setPositionListener(v -> {
            mPresenter.onClickCkearHistory();
            dialog.dismiss();
        });
    }

    @OnClick(R.id.ll_my_team)
    void onClickTeam() {
        // Passes the literal key "USER_TREAM_URL" unchanged to the presenter.
        mPresenter.getWebUrl("USER_TREAM_URL");
    }

    /**
     * CompoundButton.setChecked fires this listener whenever the state actually changes. A
     * presenter call to showStick or showRemind that flips a box is therefore reported straight
     * back through onTipChanged or onRemindChanged.
     */
    @OnCheckedChanged(R.id.ckb_tip)
    void onTipChanged(CompoundButton buttonView, boolean isChecked) {
        mPresenter.onTipChanged(isChecked);
    }

    @OnCheckedChanged(R.id.ckb_remind_message)
    void onRemindChanged(CompoundButton buttonView, boolean isChecked) {
        mPresenter.onRemindChanged(isChecked);
    }

    @Override
    public void showUserInfo(MemberDetailModel userInfo) {
        mTvMemberName.setText(userInfo.getUserName());

        // A true gender flag picks icon_argen_header and false picks icon_im_woman. The chosen
        // icon is drawn to the left of the position text.
        int draw = userInfo.isUserGender() ? R.drawable.icon_argen_header : R.drawable.icon_im_woman;

        mTvMemberPosition.setCompoundDrawablesWithIntrinsicBounds(draw, 0, 0, 0);

        // The constant-first equals also handles a null flag. For a customer-service account
        // ("1"), a fixed company name replaces the model's, and both the detail block and the call
        // block are hidden.
        if ("1".equals(userInfo.getIsCustService())) {
            mTvMemberCompanyName.setText("示例企业集团-客服中心");

            mLinearUserInfo.setVisibility(View.GONE);
            mLinearCallPhone.setVisibility(View.GONE);

        } else {
            mTvMemberCompanyName.setText(userInfo.getCompanyName());
        }

        // The avatar is circle-cropped. The default photo is shown while loading and also when the
        // load fails, for example on a null URL.
        Glide.with(this)
                .load(userInfo.getUserPhoto())
                .apply(new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.icon_default_user_photo)
                        .placeholder(R.drawable.icon_default_user_photo)).into(mImageMemberAvatar);

    }

    @Override
    public void showEditeBtn() {
        mMenu.findItem(R.id.action_edit).setVisible(true);
    }

    /**
     * The model must implement Parcelable or the cast throws ClassCastException. RESULT_OK is set
     * for every status, but only status 3 closes the screen at once. Any other status leaves the
     * result pending until the user leaves.
     */
    @Override
    public void setResultData(UsersListModel usersListModel, int userStatus) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_MEMBER_MODEL, (Parcelable) usersListModel);
        intent.putExtra(RESULT_MEMBER_STATUS, userStatus);
        setResult(RESULT_OK, intent);
        if (userStatus == 3) {
            finish();
        }
    }

    @Override
    public void navigateToWorkCricle(String userId, boolean isWhetherFromTheTeam, String isFromJoinCircle) {
        // Maps the flag to the list mode: true gives 1 and false gives 2.
        startActivity(MessageListActivity.navigateToMessageListActivity(this, isWhetherFromTheTeam ? 1 : 2, userId, isFromJoinCircle));
    }

    @Override
    public void showLevel(RoleRankModel roleRankModel) {
        // A null rank leaves the rank view as it was; only a non-null model makes it visible with
        // the level name.
        if (roleRankModel != null) {
            mTvMemberRank.setVisibility(View.VISIBLE);
            mTvMemberRank.setText(roleRankModel.getLevelName());
        }
    }

    @Override
    public void showTeamCount(String count) {
        mLlMyTeam.setVisibility(View.VISIBLE);
        mLlMyTeamCount.setText(count);
    }

    @Override
    public void navigateToWebFullActivity(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false));
    }

    /**
     * Hides both the number row and the call block. showTruePhone makes the call block visible
     * again together with the reveal link.
     */
    @Override
    public void hidePhoneView() {
        mLayoutPhoneView.setVisibility(View.GONE);
        mLinearCallPhone.setVisibility(View.GONE);
    }

    @Override
    public void showPositionName(String positionName) {
        mTvMemberPosition.setText(positionName);
        mTvJobTitle.setText(positionName);
    }

    @Override
    public void showServiceRegion(String serviceRegion) {
        mTvScopeOfServices.setText(serviceRegion);
    }

    @Override
    public void showPhone(String phone) {
        mTvMemberPhone.setText(phone);
    }

    @Override
    public void showTruePhone() {
        mTvShowPhone.setVisibility(View.VISIBLE);
        mLinearCallPhone.setVisibility(View.VISIBLE);
    }

    /**
     * This overload is the click handler, unlike showPhone(String), which sets the number text. It
     * asks the presenter for the real number and hides the reveal link right away, so the link
     * cannot be clicked twice.
     */
    @OnClick(R.id.tv_show_phoen)
    void showPhone() {
        mPresenter.showRealPhone();
        mTvShowPhone.setVisibility(View.GONE);
    }

    @OnClick(R.id.linear_work_cricle)
    void workCricle() {
        mPresenter.clickWorkCricle();
    }

    @Override
    public void navigateToStuffInfoEditActivity(AddressBookListModel mAddressBookListModel) {
        // The result comes back with SELECT_ROLE_REQUSET_CODE and, if successful, reaches the
        // presenter through onActivityResult.
        startActivityForResult(StuffInfoEditActivity.navigateStuffInfoEditActivity(this, mAddressBookListModel), SELECT_ROLE_REQUSET_CODE);
    }

    @Override
    public void navigateToCallPhone(String phone, String userId) {
        mCallUtils.callNromal(this, phone, userId, "2");
    }

    @Override
    public void navigateToNetPhone(String userId) {
        IMAVChatActivity.navigateToAvchat(this, userId, AVChatType.AUDIO.getValue(), 1);
    }

    /**
     * Only the icons turn gray. The click handlers stay attached, so taps still reach the
     * presenter.
     */
    @Override
    public void isOursInfo() {
        mImgCallPhone.setImageResource(R.drawable.icon_im_normal_phone_gray);
        mImgNetPhone.setImageResource(R.drawable.icon_member_im_phone_gray);
    }

    /**
     * Setting the checkbox here also triggers onTipChanged when the state changes; see the note on
     * that listener.
     */
    @Override
    public void showStick(boolean b) {
        mCkbTip.setChecked(b);
    }

    @Override
    public void showRemind(boolean b) {
        mCkbRemindMessage.setChecked(b);
    }

    @Override
    public void setJobTitle(Integer integer) {
        BusinessViewUtil.jobTitleControl(mIvJobTitle, integer);
    }

    @Override
    public void navigateToSession(String userId) {
        sessionHelper.startP2PSession(this,userId);
    }
}
