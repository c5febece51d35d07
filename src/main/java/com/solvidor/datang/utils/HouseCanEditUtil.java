/*
 * Decides whether the current user may edit a house or a customer record. Each method starts from
 * editable and clears the flag as checks fail. When the edition is 2, only the record's own user
 * may edit. Otherwise status 7 blocks everyone, and the record's own user or a GENERAL_MANAGER
 * passes. Any other user is blocked by plate type 1 or level 3. After that, the edit-permission
 * level from PermissionUtils picks which organisational scope must match. The house check adds two
 * things: an unbound-building test and a same-store exemption for BRANCH_MANAGER.
 */
package com.solvidor.datang.utils;

import android.support.v4.util.ObjectsCompat;

import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseInfoModel;

public class HouseCanEditUtil {
    /**
     * 没有盘是否可编辑房源
     */
    public static boolean checkHouseCanEditWithoutPlate(HouseInfoModel houseInfoModel, ArchiveModel archiveModel, PermissionUtils mPermissionUtils) {


        // Starts as true and only ever flips to false, so a case that no check catches stays
        // editable. All three arguments and the archive's user correlation are dereferenced
        // without null checks, so they must be non-null.
        boolean mCanEdit = true;
        // A temporary building id of -1 blocks editing before any user or permission test runs.
        if (-1 == houseInfoModel.getTmpBuildingID()) {
            mCanEdit = false;
        } else {
            // In edition 2, ownership is the only rule. Status 7 and the permission levels are not
            // consulted here.
            if (archiveModel.getUserEdition() == 2) {
                if (houseInfoModel.getUserId() != archiveModel.getUserCorrelation().getUserId()) {
                    mCanEdit = false;
                }
            } else {
                // Status 7 blocks editing even for the record's own user and for managers.
                if (houseInfoModel.getHouseStatusId() == 7) {
                    mCanEdit = false;
                } else {
                    // The record's own user skips everything below and keeps edit rights.
                    if (houseInfoModel.getUserId() != archiveModel.getUserCorrelation().getUserId()) {
                        if (!ObjectsCompat.equals(archiveModel.getUserCorrelation().getUserPosition(), "GENERAL_MANAGER")) {
                            //部经理
                            if (!(ObjectsCompat.equals(archiveModel.getUserCorrelation().getUserPosition(), "BRANCH_MANAGER") && (houseInfoModel.getStoreId() == archiveModel.getUserCorrelation().getDeptId()))) {
                                // Reached only by a user who is neither a GENERAL_MANAGER nor a
                                // BRANCH_MANAGER of the house's store. For such a user, plate type
                                // 1 or house level 3 rules out editing at any permission level.
                                if (1 == houseInfoModel.getPlateTypeId()) {
                                    mCanEdit = false;
                                } else if (3 == houseInfoModel.getHouseLevel()) {
                                    mCanEdit = false;
                                } else {
                                    // The edit-house level chooses which id of the house must
                                    // equal the user's id. Each branch below compares exactly one
                                    // pair.
                                    int level = mPermissionUtils.getEditHouse();
                                    // For organisation type 2, level 0 compares company ids and
                                    // level 6 always denies. Every other level compares the
                                    // house's organisation id with the user's own organisation id.
                                    if (2 == houseInfoModel.getOrganizationType()) {
                                        if (level == 0) {
                                            if (houseInfoModel.getCompanyId() != archiveModel.getUserCorrelation().getCompId()) {
                                                mCanEdit = false;
                                            }
                                        } else if (level != 6) {
                                            if (houseInfoModel.getOrganizationId() != mPermissionUtils.getmNormalOrgUtils().getSelfOrgId()) {
                                                mCanEdit = false;
                                            }
                                        } else {
                                            mCanEdit = false;
                                        }
                                    } else {
                                        // For other organisation types, levels 0, 2, 3, 4 and 5
                                        // compare company, area, region, store/department and
                                        // group. For example, at level 4, storeId 10 against
                                        // deptId 10 stays editable, while deptId 11 does not.
                                        if (level == 0) {
                                            if (houseInfoModel.getCompanyId() != archiveModel.getUserCorrelation().getCompId()) {
                                                mCanEdit = false;
                                            }
                                        } else if (level == 2) {
                                            if (houseInfoModel.getAreaId() != archiveModel.getUserCorrelation().getAreaId()) {
                                                mCanEdit = false;
                                            }
                                        } else if (level == 3) {
                                            if (houseInfoModel.getRegId() != archiveModel.getUserCorrelation().getRegId()) {
                                                mCanEdit = false;
                                            }
                                        } else if (level == 4) {
                                            if (houseInfoModel.getStoreId() != archiveModel.getUserCorrelation().getDeptId()) {
                                                mCanEdit = false;
                                            }
                                        } else if (level == 5) {
                                            if (houseInfoModel.getGroupId() != archiveModel.getUserCorrelation().getGroupId()) {
                                                mCanEdit = false;
                                            }
                                        } else {
                                            mCanEdit = false;
                                        }
                                    }
                                }
                            }

                        }

                    }

                }
            }

        }
        return mCanEdit;
    }

    /**
     * 判断客源是否可以编辑
     */
    public static boolean checkCustomerCanEdit(CustomerInfoModel customerInfoModel, ArchiveModel archiveModel, PermissionUtils mPermissionUtils) {
        // Same ladder as the house check but keyed on brokerId and the edit-customer level. It has
        // no building-id check and no BRANCH_MANAGER exemption.
        boolean mCanEdit = true;
        if (archiveModel.getUserEdition() == 2) {
            if (customerInfoModel.getBrokerId() != archiveModel.getUserCorrelation().getUserId()) {
                mCanEdit = false;
            }
        } else {
            // Status 7 blocks everyone outside edition 2, including the broker who owns the
            // customer.
            if (customerInfoModel.getCustomerStatusId() == 7) {
                mCanEdit = false;
            } else {
                if (customerInfoModel.getBrokerId() != archiveModel.getUserCorrelation().getUserId()) {
                    if (!ObjectsCompat.equals(archiveModel.getUserCorrelation().getUserPosition(), "GENERAL_MANAGER")) {
                        // Plate type 1 or house level 3 blocks every non-owner who is not a
                        // GENERAL_MANAGER.
                        if (1 == customerInfoModel.getPlateType()) {
                            mCanEdit = false;
                        } else if (3 == customerInfoModel.getHouseLevel()) {
                            mCanEdit = false;
                        } else {
                            int level = mPermissionUtils.getEditCust();
                            // For organisation type 2, level 0 compares company ids, level 6
                            // denies, and any other level compares organisation ids.
                            if (2 == customerInfoModel.getOrganizationType()) {
                                if (level == 0) {
                                    if (customerInfoModel.getCompId() != archiveModel.getUserCorrelation().getCompId()) {
                                        mCanEdit = false;
                                    }
                                } else if (level != 6) {
                                    if (customerInfoModel.getOrganizationId() != mPermissionUtils.getmNormalOrgUtils().getSelfOrgId()) {
                                        mCanEdit = false;
                                    }
                                } else {
                                    mCanEdit = false;
                                }
                            } else {
                                // For other organisation types, levels 0, 2, 3, 4 and 5 compare
                                // company, area, region, store and group (grId against groupId).
                                // All other levels deny.
                                if (level == 0) {
                                    if (customerInfoModel.getCompId() != archiveModel.getUserCorrelation().getCompId()) {
                                        mCanEdit = false;
                                    }
                                } else if (level == 2) {
                                    if (customerInfoModel.getAreaId() != archiveModel.getUserCorrelation().getAreaId()) {
                                        mCanEdit = false;
                                    }
                                } else if (level == 3) {
                                    if (customerInfoModel.getRegId() != archiveModel.getUserCorrelation().getRegId()) {
                                        mCanEdit = false;
                                    }
                                } else if (level == 4) {
                                    if (customerInfoModel.getStoreId() != archiveModel.getUserCorrelation().getDeptId()) {
                                        mCanEdit = false;
                                    }
                                } else if (level == 5) {
                                    if (customerInfoModel.getGrId() != archiveModel.getUserCorrelation().getGroupId()) {
                                        mCanEdit = false;
                                    }
                                } else {
                                    mCanEdit = false;
                                }
                            }

                        }
                    }

                }

            }
        }
        return mCanEdit;
    }
}
