package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.IMTeamSettingBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.MemberInfoModel;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 云信群组api
 */
public interface CompanyTeamService {

    /**
     * 添加群成员
     */
    @POST("mobileWeb/yxTeam/add")
    Single<ApiResult<Object>> add(@Body IMTeamSettingBody body);

    /**
     * 转让群主
     */
    @POST("mobileWeb/yxTeam/changeOwner")
    Single<ApiResult<Object>> changeOwner(@Body IMTeamSettingBody body);

    /**
     * 踢出群成员
     */
    @POST("mobileWeb/yxTeam/kick")
    Single<ApiResult<Object>> kick(@Body IMTeamSettingBody body);

    /**
     * 退出群
     */
    @POST("mobileWeb/yxTeam/leave")
    Single<ApiResult<Object>> leave(@Body IMTeamSettingBody body);

    /**
     * 群成员信息
     */
    @POST("mobileWeb/yxTeam/memberInfo")
    Single<ApiResult<MemberInfoModel>> memberInfo(@Body IMTeamSettingBody body);

    /**
     * 禁言
     */
    @POST("mobileWeb/yxTeam/mute")
    Single<ApiResult<Object>> mute(@Body IMTeamSettingBody body);

    /**
     * 解散群
     */
    @POST("mobileWeb/yxTeam/remove")
    Single<ApiResult<Object>> remove(@Body IMTeamSettingBody body);

    /**
     * 修改群信息
     */
    @POST("mobileWeb/yxTeam/update")
    Single<ApiResult<Object>> update(@Body IMTeamSettingBody body);
}
