/*
 * Answers building permission questions for the current user. The two boolean checks delegate
 * straight to PermissionUtils. hasLockBuildingPermissionOrPrincipal reads the stored manager user
 * id under MANAGE_CUR_BUILD_USER_ID. It emits true when the user has lock-building permission or
 * is that stored manager.
 */
package com.solvidor.datang.ui.module.buildingrule.utils;

import android.text.TextUtils;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import javax.inject.Inject;

@ActivityScope
public class BuildingUserPermissionUtils {

    public static final String MANAGE_CUR_BUILD_USER_ID = "MANAGE_CUR_BUILD_USER_ID";

    @Inject
    public BuildingUserPermissionUtils() {
    }

    @Inject
    MemberRepository mMemberRepository;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    public boolean hasLockBuildingPermission() {
        return mPermissionUtils.hasLockBuilding();
    }

    /**
     * && binds tighter than ||, so an empty stored id yields false unless the permission holds,
     * and parseInt runs only for a non-empty id when the permission is absent; e.g. a stored "42"
     * with current user id 42 gives true. A non-numeric id makes parseInt throw inside map, which
     * becomes an error on the Single. The permission is read when the value arrives, not when this
     * method is called.
     */
    public Single<Boolean> hasLockBuildingPermissionOrPrincipal() {
        return KVStorage.rxGetBySingle(MANAGE_CUR_BUILD_USER_ID)
                .map(curMangeBuildUserId ->
                        hasLockBuildingPermission()
                                || !TextUtils.isEmpty(curMangeBuildUserId)
                                && mCompanyParameterUtils.getUserCorrelationModel().getUserId() == Integer.parseInt(curMangeBuildUserId))
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    public boolean hasBuildSaleControllPermission() {
        return mPermissionUtils.hasBuildSellControlTable();
    }

}
