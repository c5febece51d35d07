/*
 * Sends team-management requests for a chat group. Each public method builds a fresh
 * IMTeamSettingBody and sets only the fields that request uses (team id, members, new owner, mute
 * status, icon or name). It passes the body to the matching CompanyTeamService call and composes
 * the returned Single with ReactivexCompat.singleTransform(). The injected service is the only
 * shared state, and the methods do not depend on one another, so they can be called in any order.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.CompanyTeamService;
import com.solvidor.datang.model.body.IMTeamSettingBody;
import com.solvidor.datang.model.entity.MemberInfoModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CompanyTeamRepository {
    /**
     * Set once by the injected constructor and never reassigned; every request goes through it.
     */
    private CompanyTeamService companyTeamService;

    @Inject
    public CompanyTeamRepository(CompanyTeamService companyTeamService) {
        this.companyTeamService = companyTeamService;
    }

    /**
     * 添加成员
     */
    public Single<Object> addMember(String tid, String members) {
        // A new body per call keeps fields set for one request out of the next.
        IMTeamSettingBody body = new IMTeamSettingBody();
        body.setTid(tid);
        body.setMembers(members);
        return companyTeamService.add(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 踢出成员
     */
    public Single<Object> kickMember(String tid, String members) {
        IMTeamSettingBody body = new IMTeamSettingBody();
        body.setTid(tid);
        body.setMembers(members);
        return companyTeamService.kick(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 退出群组
     */
    public Single<Object> leaveTeam(String tid) {
        IMTeamSettingBody body = new IMTeamSettingBody();
        body.setTid(tid);
        return companyTeamService.leave(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 解散群组
     */
    public Single<Object> removeTeam(String tid) {
        IMTeamSettingBody body = new IMTeamSettingBody();
        body.setTid(tid);
        return companyTeamService.remove(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 群成员信息
     */
    public Single<MemberInfoModel> memberInfo(String member) {
        // Only member is set here, so this query carries no team id.
        IMTeamSettingBody body = new IMTeamSettingBody();
        body.setMember(member);
        return companyTeamService.memberInfo(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 转让群主
     */
    public Single<Object> changeOwner(String tid, String newOwnerId) {
        IMTeamSettingBody body = new IMTeamSettingBody();
        body.setTid(tid);
        // The new owner's id travels in the newOwner field alongside the team id.
        body.setNewOwner(newOwnerId);
        return companyTeamService.changeOwner(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 禁言
     */
    public Single<Object> muteMember(String tid, String member, String status) {
        IMTeamSettingBody body = new IMTeamSettingBody();
        body.setTid(tid);
        body.setMember(member);
        // The status string is forwarded as given, with no check on its value.
        body.setStatus(status);
        return companyTeamService.mute(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 修改群头像
     */
    public Single<Object> updateTeamHeader(String tid, String path) {
        IMTeamSettingBody body = new IMTeamSettingBody();
        body.setTid(tid);
        body.setIcon(path);
        // Icon and name changes share the update call; this body sets only icon, leaving tname
        // unset.
        return companyTeamService.update(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 修改讨论组名字
     */
    public Single<Object> updateTeamName(String tid, String tname) {
        IMTeamSettingBody body = new IMTeamSettingBody();
        body.setTid(tid);
        body.setTname(tname);
        // Same update call as updateTeamHeader, but only tname is set here.
        return companyTeamService.update(body)
                .compose(ReactivexCompat.singleTransform());
    }
}
