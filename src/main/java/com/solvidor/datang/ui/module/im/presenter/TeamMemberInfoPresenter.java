/*
 * Loads one organisation member's profile for an instant-messaging screen and handles the actions
 * on it. On create it reads ids and source flags from the launching Intent and resolves the member
 * in the cached organisation user map. It then zips the member detail, the company role map and,
 * for direct-selling companies, a team count into one MemberDetailModel that drives the view. Once
 * that model is stored in mMemberInfo, the click handlers use its archive id as the IM account for
 * sessions, calls, history clearing and pin/remind events. Region and section names are fetched
 * separately after the detail arrives and are merged into one display string.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.MemberDetailModel;
import com.solvidor.datang.model.entity.RoleRankModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.IMRemindEvent;
import com.solvidor.datang.model.event.IMStickEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class TeamMemberInfoPresenter extends BasePresenter<TeamMemberInfoContract.View> implements TeamMemberInfoContract.Presenter {


    private MemberRepository mMemberRepository;
    /**
     * Set true when the logged-in IM account equals the member's archive id; while true the call,
     * net-phone and clear-history actions do nothing.
     */
    private boolean isOurInfo;
    private boolean fromIm;
    /**
     * Kept as a string; only the value "1" hides the phone views.
     */
    private String isFromJoinCircle;
    /**
     * Exactly one of the two ids comes from the Intent, depending on fromIm; the other is filled
     * in from the cached user map when a match is found.
     */
    private String mUserId;
    private String mArchiveId;
    /**
     * Stays null until the detail request succeeds, which is why most handlers check it before
     * acting.
     */
    private MemberDetailModel mMemberInfo;
    /**
     * Reused buffer that setRegionList clears and refills on each result.
     */
    private ArrayList<SectionModel> sectionModelList = new ArrayList<>();
    private CommonRepository mCommonRepository;
    private PrefManager mPrefManager;
    /**
     * Field-injected after the constructor returns, so it cannot be used inside the constructor.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Cached organisation entry for this member; it stays null when no entry matches, and then the
     * level display and editing are skipped.
     */
    private UsersListModel mUsersListModel;
    private GroupModel mGroupModel;
    private CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public TeamMemberInfoPresenter(MemberRepository memberRepository, CommonRepository commonRepository,
                                   PrefManager prefManager,CompanyParameterUtils companyParameterUtils) {
        this.mMemberRepository = memberRepository;
        this.mCommonRepository = commonRepository;
        this.mPrefManager = prefManager;
        this.mCompanyParameterUtils = companyParameterUtils;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeAddressUserInfo() {
        mUserId = getIntent().getStringExtra("intent_params_user_id");
        mArchiveId = getIntent().getStringExtra("intent_params_archive_id");
        fromIm = getIntent().getBooleanExtra("intent_params_from_im", false);
        isFromJoinCircle = getIntent().getStringExtra("isFromJoinCircle");

        // From IM only the archive id is known, so all users are scanned; there is no break, so
        // the last matching entry wins.
        if (fromIm) {
            for (UsersListModel usersListModel : mNormalOrgUtils.getUserMap().values()) {
                if (TextUtils.equals(String.valueOf(usersListModel.getArchiveId()), mArchiveId)) {
                    mUsersListModel = usersListModel;
                    mUserId = String.valueOf(mUsersListModel.getUserId());
                }
            }
        } else {
            // Otherwise the map is keyed by the integer user id, so this is a direct lookup.
            mUsersListModel = mNormalOrgUtils.getUserMap().get(Integer.parseInt(mUserId));
            if (mUsersListModel != null) {
                mArchiveId = String.valueOf(mUsersListModel.getArchiveId());
            }
        }
        // Runs after both ids are resolved, so its search can match on either one.
        if (mCompanyParameterUtils != null && !mCompanyParameterUtils.isElite()){
            // 设置职称
            setJobTitle();
        }


        // Captured as a final local so the zip lambda can branch on it.
        final boolean isDrectSelling = mCompanyParameterUtils.isDirectSelling();
        // zip emits only when all three sources succeed, and any failure goes to onError.
        // Non-direct-selling companies get an empty map, so there are still three sources.
        Single.zip(fromIm ? mMemberRepository.getMemberInfoByArchiveId(mArchiveId) : mMemberRepository.getMemberInfo(mUserId),
                mMemberRepository.getCompanyRolesMap(),
                isDrectSelling ? mMemberRepository.userTreamNumber(mUserId) : Single.just(new HashMap<String, String>()), (memberDetailModel, roleModelMap, map) -> {
                    // The role is looked up by the member's position; it is null when the position
                    // is not in the map.
                    memberDetailModel.setCompanyRoleInfo(roleModelMap.get(memberDetailModel.getPosition()));
                    if (isDrectSelling) {
                        String tream = map.get("treamNumber");
                        // A missing count is treated as "0". Only counts above 1 are shown: "3"
                        // shows 团队人数（3人）, while "1" shows nothing.
                        if (TextUtils.isEmpty(tream)) {
                            tream = "0";
                        }
                        if (Integer.parseInt(tream) > 1) {
                            getView().showTeamCount(String.format("团队人数（%s人）", tream));
                        }
                    }
                    return memberDetailModel;
                }).subscribe(new DefaultDisposableSingleObserver<MemberDetailModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar("加载中");
            }

            @Override
            public void onSuccess(MemberDetailModel memberDetailModel) {
                getView().dismissProgressBar();
                mMemberInfo = memberDetailModel;
                if (mMemberInfo != null) {
                    // Starts the asynchronous region/section lookup; its result reaches the view
                    // later through setRegionList.
                    getSectionAndRegionInfo();
                    getView().showUserInfo(mMemberInfo);

                    // The customer-service label takes precedence, so the role name and level are
                    // not shown for such members.
                    if ("1".equals(memberDetailModel.getIsCustService())) {
                        getView().showPositionName("专属客服");
                    } else if (mMemberInfo.getCompanyRoleInfo() != null) {
                        getView().showPositionName(mMemberInfo.getCompanyRoleInfo().getRoleName());
                        // The rank map is keyed by the role level id as a string, taken from the
                        // cached organisation entry.
                        if (mUsersListModel != null && mMemberInfo.getCompanyRoleInfo().getRoleRank() != null) {
                            getView().showLevel(
                                    mMemberInfo.getCompanyRoleInfo().getRoleRank().get(String.valueOf(mUsersListModel.getRoleLevelId())));
                        }
                    }
                }
                // Own-profile detection compares the logged-in IM account with the member's
                // archive id.
                if (!TextUtils.isEmpty(NimUIKit.getAccount()) && NimUIKit.getAccount().equals(mMemberInfo.getArchiveId())) {
                    isOurInfo = true;
                    getView().isOursInfo();
                }
                chatTag();

                // The join-circle entry hides the phone entirely; otherwise a masked number is
                // shown.
                if (!TextUtils.isEmpty(isFromJoinCircle) && "1".equals(isFromJoinCircle)) {
                    getView().hidePhoneView();
                } else {
                    if (!TextUtils.isEmpty(memberDetailModel.getUserPhoneNumber())) {
                        // For example, 13812345678 becomes 138****5678.
                        String phone = memberDetailModel.getUserPhoneNumber();
                        // 隐藏第4到第7位
                        phone = phone.substring(0, 3) + "****" + phone.substring(7);
                        getView().showPhone(phone);
                    }

                    // Only reveals the control for the real number; showRealPhone writes the
                    // unmasked number.
                    if (memberDetailModel.isShowPhoneFlag()) {
                        getView().showTruePhone();
                    }
                }

                if (memberDetailModel.isShowEditFlag()) {
                    getView().showEditeBtn();
                }
            }

            // On failure mMemberInfo stays null, so the click handlers that check it do nothing.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    /**
     * 根据档案id或用户id查找成员的职称
     */
    public void setJobTitle() {
        // Works on a snapshot of the cached users; a null map gives an empty list, and the title
        // is then reported as 0.
        List<UsersListModel> allUserModels = null;
        if (mNormalOrgUtils.getUserMap() == null) {
            allUserModels = new ArrayList<>();
        }else {
            allUserModels = new ArrayList<>(mNormalOrgUtils.getUserMap().values());
        }
        // Default passed to the view when no user matches.
        Integer jobTitleNum = 0;
        if (allUserModels != null) {
            for (UsersListModel userModel : allUserModels) {
                // Matches on either id; the first match wins because of the break below.
                if (((mArchiveId != null && mArchiveId.equals(String.valueOf(userModel.getArchiveId())))||
                        (mUserId != null && mUserId.equals(String.valueOf(userModel.getUserId()))))) {
                    jobTitleNum = userModel.getZhiCheng();
                    // Also overwrites mUsersListModel and, when the group is known, records the
                    // member's group.
                    mUsersListModel = userModel;

                    if (mNormalOrgUtils.getGroupMap() != null) {
                        GroupModel groupModel = mNormalOrgUtils.getGroupMap().get(userModel.getGroupId());
                        if (groupModel != null){
                            mGroupModel = groupModel;
                        }
                    }

                    break;
                }
            }
        }

        // Always called, so the view receives 0 when nothing matched.
        getView().setJobTitle(jobTitleNum);
    }

    /**
     * 消息免打扰，消息提醒标记状态填充
     */

    private void chatTag() {
        // Pinned state comes from local preferences and notification state from the NIM
        // FriendService, both keyed by archive id; the remind switch is on when notifications are
        // off.
        getView().showStick(mPrefManager.getImStick(mMemberInfo.getArchiveId()));
        // 是否开启消息提醒
        boolean isNeedMessageNotify = NIMClient.getService(FriendService.class).isNeedMessageNotify(mMemberInfo.getArchiveId());
        // 是否开启消息免打扰
        getView().showRemind(!isNeedMessageNotify);
    }

    /**
     * 根据用户所在区域和板块的id获取相应区域和板块的信息
     */
    private void getSectionAndRegionInfo() {
        // Both id lists are required; if either is empty no region text is requested or shown.
        if (TextUtils.isEmpty(mMemberInfo.getServiceRegion()) || TextUtils.isEmpty(mMemberInfo.getServiceSection())) {
            return;
        }
        // Ids are space-separated; trimming keeps a leading space from producing an empty first
        // id.
        String[] regionIds = mMemberInfo.getServiceRegion().trim().split(" ");
        String[] sectiionIds = mMemberInfo.getServiceSection().trim().split(" ");
        // Errors are only printed, and the view keeps whatever region text it had.
        mCommonRepository.getSectionListByRegionIdAndSectionId(regionIds, sectiionIds)
                .subscribe(this::setRegionList, Throwable::printStackTrace);
    }

    /**
     * Groups sections under their region name. Input (A,s1), (A,s2), (B,s3) becomes A（s1 s2）
     * B（s3）  , with the region order set by HashMap iteration.
     */
    public void setRegionList(List<SectionModel> sectionModels) {
        sectionModelList.clear();
        sectionModelList.addAll(sectionModels);

        // 根据所选区域去重(region相同的合成一个region,后面拼接Section)
        if (sectionModelList != null && sectionModelList.size() != 0) {
            Map<String, String> data = new HashMap<>();
            for (SectionModel sectionModel : sectionModelList) {
                if (TextUtils.isEmpty(data.get(sectionModel.getRegionName()))) {
                    data.put(sectionModel.getRegionName(), sectionModel.getSectionName());
                } else {
                    data.put(sectionModel.getRegionName(), data.get(sectionModel.getRegionName()) + " " + sectionModel.getSectionName());
                }
            }

            String allData = "";
            for (String key : data.keySet()) {
                allData = allData + key + "（" + data.get(key) + "）  ";
            }
            getView().showServiceRegion(allData);

        }
    }


    @Override
    public void onClickSendMessage() {
        if (mMemberInfo != null) {
            // The archive id doubles as the IM account for the P2P session.
            getView().navigateToSession(mMemberInfo.getArchiveId());
        }
    }

    @Override
    public void onClickCallPhone() {
        if (mMemberInfo != null && !isOurInfo) {
            getView().navigateToCallPhone(mMemberInfo.getUserPhoneNumber(), mMemberInfo.getArchiveId());
        }
    }


    @Override
    public void onClickNetPhone() {
        if (mMemberInfo != null && !isOurInfo) {
            getView().navigateToNetPhone(mMemberInfo.getArchiveId());
        }
    }


    @Override
    public void onClickCkearHistory() {
        if (mMemberInfo != null && !isOurInfo) {
            // Clears the stored P2P history first and then notifies the message panel so that an
            // open list also empties.
            NIMClient.getService(MsgService.class).clearChattingHistory(mMemberInfo.getArchiveId(), SessionTypeEnum.P2P);
            MessageListPanelHelper.getInstance().notifyClearMessages(mMemberInfo.getArchiveId());
        }
    }

    @Override
    public void onTipChanged(boolean isChecked) {
        if (mMemberInfo != null) {
            // Only posts the event; this presenter does not write the pin preference itself.
            EventBus.getDefault().post(new IMStickEvent(isChecked, mMemberInfo.getArchiveId()));
        }
    }

    @Override
    public void onRemindChanged(boolean isChecked) {
        if (mMemberInfo != null) {
            // Posted as a P2P event for this member's archive id; applying it is left to the
            // subscribers.
            EventBus.getDefault().post(new IMRemindEvent(isChecked, mMemberInfo.getArchiveId(), SessionTypeEnum.P2P));
        }
    }

    /**
     * Reads mMemberInfo without a null check, so it must be called only after the detail has
     * loaded.
     */
    @Override
    public String getFrameOperUrl() {
        return mMemberInfo.getFrameOperUrl();
    }

    @Override
    public void showRealPhone() {
        // Replaces the masked number with the full one.
        getView().showPhone(mMemberInfo.getUserPhoneNumber());
    }

    /**
     * 编辑联系人
     */
    @Override
    public void editeUser() {
        // Builds an address-book entry from the cached organisation user; it does nothing when the
        // member was not found in the user map.
        if (mUsersListModel != null) {
            AddressBookListModel mAddressBookListModel = new AddressBookListModel(mUsersListModel.getUserId(), mUsersListModel.getUserName(), "userId"
                    , mUsersListModel.getGroupName(), mUsersListModel.getGroupId(), "grId", mUsersListModel.getSeqNo());
            mAddressBookListModel.setUsersListModel(mUsersListModel);
            getView().navigateToStuffInfoEditActivity(mAddressBookListModel);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1, the edit screen, is handled; the edited model and status are passed
        // straight to the view.
        switch (requestCode) {
            case 1:
                UsersListModel model = data.getParcelableExtra("RESULT_MEMBER_MODEL");//编辑返回model
                int state = data.getIntExtra("RESULT_MEMBER_STATUS", 0);
                getView().setResultData(model, state);
                break;
        }
    }


    @Override
    public void clickWorkCricle() {

        if (mMemberInfo != null) {
            ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
            // Re-reads the flag from the Intent rather than using the field.
            String isFromJoinCircle = getIntent().getStringExtra("isFromJoinCircle");

            boolean isSelf = false;
            // isSelf compares the current account's archive id from the company parameters with
            // the member's archive id.
            if (archiveModel != null && String.valueOf(archiveModel.getArchiveId()).equals(mMemberInfo.getArchiveId())) {
                isSelf = true;
            }
            getView().navigateToWorkCricle(mMemberInfo.getArchiveId(), isSelf, isFromJoinCircle);
        }
    }

    @Override
    public void getWebUrl(String key) {
        // Fetches the admin system parameters bound to the view lifecycle, looks up the given key
        // and opens its URL with the user id appended. A missing key only dismisses the progress
        // bar.
        getView().showProgressBar();
        mCommonRepository
                .getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> params) {
                        super.onSuccess(params);
                        getView().dismissProgressBar();
                        SysParamInfoModel paramValue = params.get(key);
                        if (paramValue != null) {
                            // For example, a value X and user id 42 give X?userId=42.
                            getView().navigateToWebFullActivity(String.format("%s?userId=%s",paramValue.getParamValue(),mUserId));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
