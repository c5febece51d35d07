/*
 * Input-panel action that lets the user pick a house listing and share it in the current chat. A
 * click checks whether the screen is a team chat or a one-to-one chat. It then opens a
 * house-picking activity for a result, using a request code from makeRequestCode(8). The picked
 * list comes back through onActivityResult, which sends the first house through SharehHouseUtils.
 * Team chats need the queried team to exist and report isMyTeam. Accounts containing "uu_" are
 * sent to a customer-order house picker, and their results are not sent from here.
 */
package com.solvidor.datang.ui.module.im.action;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.OrderUserModel;
import com.solvidor.datang.ui.module.entrust.activity.ChooseHouseActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.im.activity.P2PMessageActivity;
import com.solvidor.datang.ui.module.im.activity.TeamMessageActivity;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.SharehHouseUtils;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 分享房源
 */

public class HouseAction extends BaseAction {
    private MemberRepository mMemberRepository;
    private boolean isTeam = false;
    private IMSendMessageUtil imSendMessageUtil;
    private SharehHouseUtils houseUtils;

    /**
     * Holds the house most recently sent by sendMessage2B, which is the first entry of the latest
     * returned list.
     */
    private HouseInfoModel house;

    @Inject
    public HouseAction(MemberRepository memberRepository, IMSendMessageUtil imSendMessageUtil, SharehHouseUtils houseUtils){
        super(R.drawable.icon_im_house_action, R.string.input_panel_house);
        mMemberRepository = memberRepository;
        this.imSendMessageUtil = imSendMessageUtil;
        this.houseUtils = houseUtils;
    }

    @Override
    public void onClick() {
        int requestCode = makeRequestCode(8);
        if (getActivity() instanceof TeamMessageActivity) {
            // queryTeamBlock reads the team synchronously, using the session account as the team
            // id. A null team, or one that is not the user's, shows a toast and opens nothing.
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(getAccount());
            if (team !=null && team.isMyTeam()){
                isTeam = true;
                teamAction(requestCode);
            }else {
                Toast.makeText(getActivity(), R.string.team_send_message_not_allow, Toast.LENGTH_SHORT).show();
            }
        } else if (getActivity() instanceof P2PMessageActivity) {
            // Reached only for one-to-one chats; any other hosting activity makes the click do
            // nothing.
            p2pAction(requestCode);
        }
    }

    /**
     * 群聊进入房源分享
     * @param requestCode request Code
     */
    private void teamAction(int requestCode){
        Intent intent = HouseListActivity.navigateToHouseList(getActivity(), true,
                new ArrayList<>(), false, 0);
        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * 二人聊天进入房源分享
     * @param requestCode  request code
     */
    private void p2pAction(int requestCode){
        // Accounts containing "uu_" go to ChooseHouseActivity with data from the screen's order.
        // If there is no order, no case type or no push-log id, nothing opens.
        if (getAccount().contains("uu_")){
            OrderUserModel orderModel = ((P2PMessageActivity) getActivity()).getOrderModel();
            if (orderModel != null
                    && !TextUtils.isEmpty(orderModel.getCaseType())
                    && orderModel.getPushLogId() != null) {
                int caseType;
                // Case type 3 maps to 1 and 4 maps to 2; any other number falls back to 1, so for
                // example "7" gives 1.
                if (3 == Integer.valueOf(orderModel.getCaseType())){
                    caseType = 1;
                }else if (4 == Integer.valueOf(orderModel.getCaseType())){
                    caseType = 2;
                }else {
                    caseType = 1;
                }
                getActivity().startActivityForResult(
                        ChooseHouseActivity.navigateToChooseHouseList(getActivity(),
                                caseType,
                                orderModel.getPushLogId(),
                                Integer.valueOf(orderModel.getRegId()),
                                orderModel.getRegName(),
                                orderModel.getWxId(),
                                String.valueOf(orderModel.getHouseUsageId())),
                        requestCode);
            }
        } else{
            // Every other account opens the same house list, with the same arguments, as
            // teamAction.
            Intent intent = HouseListActivity.navigateToHouseList(getActivity(), true,
                    new ArrayList<>(), false, 0);
            getActivity().startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The super call runs first. After that, a non-null result is sent only for accounts
        // without "uu_", whatever the request or result code.
        if (data != null){
            if (!getAccount().contains("uu_")){
                sendMessage2B(data);
            }
        }
    }

    private void sendMessage2B(Intent data) {
        // Reads the picked houses under the result key and shares only the first entry, so picking
        // three houses sends one message. A null or empty list sends nothing.
        List<HouseInfoModel> houseList = data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
        if (houseList != null && houseList.size() > 0) {
            house = houseList.get(0);
            houseUtils.sendHouseMessage(house, getAccount(), null, getSessionType());
        }
    }
}
