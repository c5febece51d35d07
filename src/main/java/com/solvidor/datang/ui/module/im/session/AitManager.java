package com.solvidor.datang.ui.module.im.session;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;

import com.solvidor.datang.model.entity.TeamListModel;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The @-mentions of one team chat's input box. Typing "@" asks the screen to open the member
 * picker (afterTextChanged returns true); the picked members come back through onActivityResult
 * and their names are written after the "@". A long press on an avatar writes "@name ". A robot
 * can be mentioned too (insertAitRobot). The mentioned accounts are read when the message is sent
 * (getAitTeamMember, getAitRobot) and everything is cleared with reset().
 */
public class AitManager {

    /** Request code of the member picker (IMTeamMemberListActivity) started for an "@". */
    public static final int REQUEST_CODE_AIT_MEMBER = 105;
    /** Account standing for "all members" in the mention list. */
    public static final String AIT_ALL_MEMBER = "AI_ALL_MEMBER";

    /** What the mention helper needs from the input box. */
    public interface AitTextChangeListener {
        void onTextAdd(String content, int start, int length);

        void onTextDelete(int start, int length);

        int getEditSelectionStart();
    }

    private String tid;
    private AitTextChangeListener listener;
    /** Mentioned account → name shown after its "@", in the order they were added. */
    private final Map<String, String> aitMembers = new LinkedHashMap<>();
    private String robotAccount;
    private String robotName;
    /** Position just after the "@" that opened the picker. */
    private int curPos;

    @Inject
    public AitManager() {
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    public List<String> getAitTeamMember() {
        return new ArrayList<>(aitMembers.keySet());
    }

    public String getAitRobot() {
        return robotAccount;
    }

    public void reset() {
        aitMembers.clear();
        robotAccount = null;
        robotName = null;
        curPos = 0;
    }

    /**
     * Called after each edit of the input box: start and count locate the inserted (or, when
     * delete, removed) text. Returns true when a single "@" was just typed in a team chat, so the
     * screen opens the member picker. Mentions whose text was removed are dropped.
     */
    public boolean afterTextChanged(Editable s, int start, int count, boolean delete) {
        String text = s.toString();
        if (delete) {
            dropRemovedMentions(text);
            return false;
        }
        if (count == 1 && !TextUtils.isEmpty(tid) && start < text.length() && text.charAt(start) == '@') {
            curPos = start + 1;
            return true;
        }
        return false;
    }

    private void dropRemovedMentions(String text) {
        List<String> gone = new ArrayList<>();
        for (Map.Entry<String, String> e : aitMembers.entrySet()) {
            if (!text.contains("@" + e.getValue())) {
                gone.add(e.getKey());
            }
        }
        for (String account : gone) {
            aitMembers.remove(account);
        }
        if (robotName != null && !text.contains("@" + robotName)) {
            robotAccount = null;
            robotName = null;
        }
    }

    /**
     * Result of the member picker: "member_list" holds the chosen TeamListModels (one with
     * aiAllMember set stands for everybody). Their names are written after the typed "@".
     */
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_AIT_MEMBER || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<TeamListModel> members = (List<TeamListModel>) data.getSerializableExtra("member_list");
        if (members == null || members.isEmpty()) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < members.size(); i++) {
            TeamListModel model = members.get(i);
            String account;
            String name;
            if (model.isAiAllMember()) {
                account = AIT_ALL_MEMBER;
                name = TextUtils.isEmpty(model.getMemberNmae()) ? "所有人" : model.getMemberNmae();
            } else {
                if (model.getMember() == null) {
                    continue;
                }
                account = model.getMember().getAccount();
                name = !TextUtils.isEmpty(model.getMemberNmae()) ? model.getMemberNmae()
                        : TeamHelper.getTeamMemberDisplayName(tid, account);
            }
            aitMembers.put(account, name);
            // The first name follows the "@" already typed; the others get their own "@".
            if (names.length() > 0) {
                names.append('@');
            }
            names.append(name).append(' ');
        }
        if (listener != null && names.length() > 0) {
            listener.onTextAdd(names.toString(), curPos, names.length());
        }
    }

    /**
     * Long press on a sender's avatar in a team chat: writes "@name " at the cursor. An account
     * already mentioned is not added again.
     */
    public void insertAitMemberInner(IMMessage message) {
        if (message == null || TextUtils.isEmpty(tid) || aitMembers.containsKey(message.getFromAccount())) {
            return;
        }
        String account = message.getFromAccount();
        String name = TeamHelper.getTeamMemberDisplayName(tid, account);
        if (TextUtils.isEmpty(name)) {
            name = NimUserInfoCache.getInstance().getUserDisplayName(account);
        }
        aitMembers.put(account, name);
        if (listener != null) {
            String content = "@" + name + " ";
            listener.onTextAdd(content, listener.getEditSelectionStart(), content.length());
        }
    }

    /** Mentions a robot: writes "@name " at start. */
    public void insertAitRobot(String account, String name, int start) {
        robotAccount = account;
        robotName = name;
        if (listener != null) {
            String content = "@" + name + " ";
            listener.onTextAdd(content, start, content.length());
        }
    }

    /** The text without the robot's "@name " (or "@name"), as sent to the robot. */
    public String removeRobotAitString(String text, String robotAccount) {
        if (text == null || robotName == null || !TextUtils.equals(robotAccount, this.robotAccount)) {
            return text;
        }
        return text.replace("@" + robotName + " ", "").replace("@" + robotName, "");
    }
}
