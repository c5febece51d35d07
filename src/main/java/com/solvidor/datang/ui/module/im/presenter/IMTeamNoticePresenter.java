/*
 * Loads a team's announcement and the viewer's own team membership from the launching intent when
 * the screen is created, and decodes the announcement text as a JSON NoticeModel. The view then
 * shows the notice, with an edit flag that depends on the member's role. initailTeamInfo must run
 * before getMenu and updateAnnounce, because both read the team and member fields it fills.
 * updateAnnounce writes a new announcement back through the NIM TeamService as a JSON object
 * holding the text, the author's account and a timestamp, then reports the outcome to the view.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.NoticeModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class IMTeamNoticePresenter extends BasePresenter<IMTeamNoticeContract.View> implements IMTeamNoticeContract.Presenter {

    private Team team;
    private TeamMember ourTeamMember;

    /**
     * Decoded announcement. It stays null when the team has no announcement or the text does not
     * parse as NoticeModel, and it is passed to the view as it is.
     */
    NoticeModel model;

    @Inject
    public IMTeamNoticePresenter() {
    }

    /**
     * Runs on ON_CREATE of the observed lifecycle. The empty view is shown when no member was
     * passed, or when a normal member meets an empty announcement; managers and owners see no
     * empty view when there is no announcement.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initailTeamInfo() {
        team = (Team) getIntent().getSerializableExtra("intent_params_team");
        ourTeamMember = (TeamMember) getIntent().getSerializableExtra("intent_params_our_team_member");
        if (ourTeamMember == null) {
            getView().showEmptyView();
        } else {
            if (ourTeamMember.getType() == TeamMemberType.Normal && TextUtils.isEmpty(team.getAnnouncement())) {
                getView().showEmptyView();
            } else {
                if (!TextUtils.isEmpty(team.getAnnouncement())){
                    try {
                        // A Gson parse failure is caught and logged, so model stays null and the
                        // screen continues.
                        model = new Gson().fromJson(team.getAnnouncement(), NoticeModel.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void updateAnnounce(String announce) {
        // The announcement is stored as a JSON string with the keys announcement, userId and time,
        // not as the raw text.
        JSONObject obj = new JSONObject();
        try {
            obj.put("announcement",announce);
            obj.put("userId",ourTeamMember.getAccount());
            obj.put("time",getTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each of the three callback outcomes ends in setResult, which is true only for onSuccess.
        NIMClient.getService(TeamService.class).updateTeam(team.getId(), TeamFieldEnum.Announcement, obj.toString()).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                getView().setResult(true);
            }

            @Override
            public void onFailed(int code) {
                getView().setResult(false);
            }

            @Override
            public void onException(Throwable exception) {
                getView().setResult(false);
            }
        });
    }

    /**
     * Formats the current moment as yyyy-MM-dd HH:mm in the default locale and time zone, then
     * replaces each hyphen with a dot. The result reads year.month.day hour:minute, with two-digit
     * fields and the colon kept.
     */
    private String getTime() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(d).replaceAll("-",".");
    }

    /**
     * Nothing is shown when no member was passed. Managers and owners get true as the first
     * showNotice argument and normal members get false; model may be null.
     */
    public void getMenu() {
        if (ourTeamMember != null) {
            if (ourTeamMember.getType() == TeamMemberType.Manager || ourTeamMember.getType() == TeamMemberType.Owner) {
                getView().showNotice(true,model, ourTeamMember);
            } else {
                getView().showNotice(false,model, ourTeamMember);
            }
        }
    }
}
