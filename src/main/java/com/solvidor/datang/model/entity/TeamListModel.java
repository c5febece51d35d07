/*
 * Wraps a team member for a selectable member list, pairing it with a pinyin array used for
 * sorting or search, a checked flag, a display name and a flag marking the "all members" entry.
 * Instances built with the member constructor start with a null pinyin array, both flags false and
 * no name until the setters run.
 */
package com.solvidor.datang.model.entity;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;

/**
 * The class is declared Serializable, and its TeamMember field is serialized along with the rest.
 */
public class TeamListModel implements Serializable {

    private TeamMember member;
    private String[] pinYin;
    private boolean ischecked;
    private String memberNmae;
    private boolean isAiAllMember;

    /**
     * Only the member is stored; pinYin and memberNmae stay null and both boolean flags stay
     * false.
     */
    public TeamListModel(TeamMember member) {
        this.member = member;
    }

    /**
     * The empty constructor leaves the member null as well, for an entry built without a team
     * member.
     */
    public TeamListModel() {
    }

    public TeamMember getMember() {
        return member;
    }

    public void setMember(TeamMember member) {
        this.member = member;
    }

    public String[] getPinYin() {
        return pinYin;
    }

    public void setPinYin(String[] pinYin) {
        this.pinYin = pinYin;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getMemberNmae() {
        return memberNmae;
    }

    public void setMemberNmae(String memberNmae) {
        this.memberNmae = memberNmae;
    }

    public boolean isAiAllMember() {
        return isAiAllMember;
    }

    /**
     * The setter writes the field isAiAllMember, and following the boolean accessor convention it
     * is exposed as isAiAllMember()/setAiAllMember().
     */
    public void setAiAllMember(boolean aiAllMember) {
        isAiAllMember = aiAllMember;
    }
}
