/*
 * Caches a building's lock rules (roofs, units, floors and rooms) fetched through HouseRepository,
 * and answers the picker lookups that turn names into ids and back. getRoofAndUnitInfo clears
 * every cache, stores the roof and unit lists, and groups units by roof id through
 * assembleRoofAndUnit. getFloorAndRoomInfo then loads floors and rooms for one roof/unit pair
 * under the key roofId + "_" + unitId, and assembleFloorAndRoom derives deduplicated, sorted room
 * lists into roomsMap. currentMode decides the layout: mode 0 splits units by roof and rooms by
 * floor, while mode 2 searches one flat unit list and keeps one room list per unit. Set the mode
 * and run the roof/unit fetch before the floor/room fetch, because both the keys and the lookups
 * depend on them.
 */
package com.solvidor.datang.utils;

import android.text.TextUtils;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.model.entity.BuildLockFloorAndRoomModel;
import com.solvidor.datang.model.entity.BuildLockFloorModel;
import com.solvidor.datang.model.entity.BuildLockRoofAndUnitModel;
import com.solvidor.datang.model.entity.BuildLockRoofModel;
import com.solvidor.datang.model.entity.BuildLockRoomModelNew;
import com.solvidor.datang.model.entity.BuildLockUnitModel;
import com.solvidor.datang.model.entity.IfRuleResult;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class BuildLockUtil {
    /**
     * PARAM_BUILDID and PARAM_ROOF_BUILDID hold the same string, "buildId", so in one HashMap they
     * share a single entry.
     */
    public static final String PARAM_HOUSEUSEAGE = "houseUseage";
    public static final String PARAM_FLOORUSEAGE = "floorUseage";
    public static final String PARAM_BUILDID = "buildId";
    public static final String PARAM_ROOF_BUILDID = "buildId";
    public static final String PARAM_BUILDUNIT = "buildUnit";
    public static final String PARAM_BUILDROOF = "buildRoof";
    public static final String PARAM_BUILDFLOOR = "buildFloor";
    public static final String PARAM_BUILDROOM = "buildRoom";


    /**
     * getFloorAndRoomInfo reads these two keys from its params to build the cache key; for
     * example, roof "12" and unit "3" give "12_3", and an empty roof id gives "_3".
     */
    public static final String ROOF_IDPRAMA = "buildingSetRoofId";

    public static final String UNIT_IDPRAMA = "buildingSetUnitId";

    /**
     * Used by both fetch methods; getIfRule takes its repository as an argument instead.
     */
    @Inject
    public HouseRepository mHouseRepository;


    /**
     * Holds the roof and unit lists from the last roof/unit fetch; resetData sets it to null until
     * onSuccess stores a non-null response.
     */
    public BuildLockRoofAndUnitModel buildLockRoofAndUnit = new BuildLockRoofAndUnitModel();
    /**
     * Maps each roof id to the units whose buildingSetRoofId matches it. Every roof in the
     * response gets an entry, even when its list is empty.
     */
    public HashMap<String, ArrayList<BuildLockUnitModel>> roofAndUnitModels = new HashMap<>();

    /**
     * Raw floor/room responses keyed by "roofId_unitId"; the presence of a key also serves as the
     * cached flag in checkIfFloorAndRoomMsg.
     */
    public HashMap<String, BuildLockFloorAndRoomModel> floorAndRoomsMap = new HashMap<>();

    /**
     * Derived room lists, keyed by key + "_" + floorId in modes other than 2 and by key + "_" in
     * mode 2; each list has merged rooms removed and is sorted by sys room id.
     */
    public HashMap<String, ArrayList<BuildLockRoomModelNew>> roomsMap = new HashMap<>();

    //当前值得自适应模式
    public int currentMode;

    @Inject
    public BuildLockUtil() {

    }

    /**
     * The mode is read when floor/room data is assembled, so set it before getFloorAndRoomInfo;
     * changing it later leaves roomsMap in the old key layout.
     */
    public void setCurrentMode(int mode) {
        this.currentMode = mode;
    }

    /**
     * Returns "" rather than null for an unknown id or an unnamed roof, so the result can be shown
     * as it is.
     */
    public String getRoofNameForId(String roofId) {
        BuildLockRoofModel model = getRoofModelForId(roofId);
        if (model == null) {
            return "";
        }
        return model.getBuildRoof() != null ? model.getBuildRoof() : "";
    }

    /**
     * Returns null, not an empty list, when there are no roofs; callers check for null.
     */
    public ArrayList<BuildLockRoofModel> getRoofModels() {
        if (!ifRoofRule()) {
            return null;
        }
        return buildLockRoofAndUnit.getBuildingSetRoofList();

    }

    public boolean ifRoofRule() {
        // True only when the roof list exists and holds at least one roof; the third clause
        // repeats the first two null checks and comes down to size() == 0.
        return !(buildLockRoofAndUnit == null || buildLockRoofAndUnit.getBuildingSetRoofList() == null || (buildLockRoofAndUnit != null && buildLockRoofAndUnit.getBuildingSetRoofList() != null && buildLockRoofAndUnit.getBuildingSetRoofList().size() == 0));
    }


    //获取楼栋名称
    public String[] getRoofNames() {
        // Names follow the list order, so index i here matches index i of getRoofIds; a roof with
        // a null name adds a null entry.
        if (buildLockRoofAndUnit == null || buildLockRoofAndUnit.getBuildingSetRoofList() == null || buildLockRoofAndUnit.getBuildingSetRoofList().size() == 0) {
            return null;
        }
        ArrayList<BuildLockRoofModel> roofLists = buildLockRoofAndUnit.getBuildingSetRoofList();
        if (roofLists != null) {
            ArrayList<String> roofStrings = new ArrayList<>();
            for (int i = 0; i < roofLists.size(); i++) {
                roofStrings.add(roofLists.get(i).getBuildRoof());
            }
            return roofStrings.toArray(new String[0]);
        }
        return null;
    }

    /**
     * 获取RoofModel
     *
     * @param roofId
     * @return
     */
    public BuildLockRoofModel getRoofModelForId(String roofId) {
        // Linear search on buildingSetRoofId that returns the first match; it returns null for an
        // empty id, missing data or no match.
        if (TextUtils.isEmpty(roofId)) {
            return null;
        }
        if (buildLockRoofAndUnit != null && buildLockRoofAndUnit.getBuildingSetRoofList() != null) {
            for (BuildLockRoofModel roofModel : buildLockRoofAndUnit.getBuildingSetRoofList()) {
                if (roofId.equals(roofModel.getBuildingSetRoofId())) {
                    return roofModel;
                }
            }
        } else {
            return null;
        }
        return null;
    }

    //获取楼栋ID
    public String[] getRoofIds() {
        // Ids follow the same order as getRoofNames, so a picker index selects the same roof in
        // both arrays.
        if (buildLockRoofAndUnit == null || buildLockRoofAndUnit.getBuildingSetRoofList() == null || buildLockRoofAndUnit.getBuildingSetRoofList().size() == 0) {
            return null;
        }
        ArrayList<BuildLockRoofModel> roofLists = buildLockRoofAndUnit.getBuildingSetRoofList();
        ArrayList<String> roofStrings = new ArrayList<>();
        for (int i = 0; i < roofLists.size(); i++) {
            roofStrings.add(roofLists.get(i).getBuildingSetRoofId());
        }
        return roofStrings.toArray(new String[0]);
    }

    /**
     * 获取Unit规则
     *
     * @param roofId
     * @return
     */
    public boolean ifUnitRule(String roofId) {
        // Two cases: with no roof id, or with no roofs at all, the rule holds if the flat unit
        // list is non-empty. Otherwise it holds only if units were grouped under that roof. For
        // example, roof "A" with no units of its own gives false even when the flat list has
        // units.
        boolean isHasUnitRule = true;
        if (TextUtils.isEmpty(roofId) || !ifRoofRule()) {
            if (buildLockRoofAndUnit == null || buildLockRoofAndUnit.getBuildingSetUnitList() == null) {
                isHasUnitRule = false;
            } else if (buildLockRoofAndUnit.getBuildingSetUnitList().size() == 0) {
                isHasUnitRule = false;
            }
        } else {
            ArrayList<BuildLockUnitModel> unitModels = roofAndUnitModels.get(roofId);
            if (unitModels == null || unitModels.size() == 0) {
                isHasUnitRule = false;
            }
        }
        return isHasUnitRule;
    }

    /**
     * 获取单元名称
     *
     * @param roofId
     * @return
     */
    public String[] getUnitNamesForRoof(String roofId) {
        if (TextUtils.isEmpty(roofId)) {
            return null;
        }
        // The loop needs a list, so pass a roof id that assembleRoofAndUnit grouped, as ifUnitRule
        // checks.
        ArrayList<BuildLockUnitModel> unitModels = roofAndUnitModels.get(roofId);
        ArrayList<String> sUnitNames = new ArrayList<>();
        for (BuildLockUnitModel unitModel : unitModels) {
            sUnitNames.add(unitModel.getBuildUnit());
        }
        return sUnitNames.toArray(new String[0]);
    }

    /**
     * 获取单元
     *
     * @param roofId
     * @return
     */
    public ArrayList<BuildLockUnitModel> getUnitModelsForRoof(String roofId) {
        if (TextUtils.isEmpty(roofId)) {
            return null;
        }
        // Returns the cached list itself, so any change the caller makes alters roofAndUnitModels.
        ArrayList<BuildLockUnitModel> unitModels = roofAndUnitModels.get(roofId);

        return unitModels;
    }


    //不区分楼栋的情况下
    public String[] getHaoNames() {
        // Names come from the flat unit list, roof ignored, in list order so they line up with
        // getHaoIds and getHaoModels.
        if (buildLockRoofAndUnit == null || buildLockRoofAndUnit.getBuildingSetUnitList() == null || (buildLockRoofAndUnit != null && buildLockRoofAndUnit.getBuildingSetUnitList() != null && buildLockRoofAndUnit.getBuildingSetUnitList().size() == 0)) {
            return null;
        }
        ArrayList<BuildLockUnitModel> unitModels = buildLockRoofAndUnit.getBuildingSetUnitList();
        ArrayList<String> sUnitNames = new ArrayList<>();
        for (BuildLockUnitModel unitModel : unitModels) {
            sUnitNames.add(unitModel.getBuildUnit());
        }
        return sUnitNames.toArray(new String[0]);
    }

    public ArrayList<BuildLockUnitModel> getHaoModels() {
        if (buildLockRoofAndUnit == null || buildLockRoofAndUnit.getBuildingSetUnitList() == null || (buildLockRoofAndUnit != null && buildLockRoofAndUnit.getBuildingSetUnitList() != null && buildLockRoofAndUnit.getBuildingSetUnitList().size() == 0)) {
            return null;
        }
        // The flat unit list itself, the same one getUnitModelForRoofUnit searches in mode 2.
        return buildLockRoofAndUnit.getBuildingSetUnitList();
    }


    /**
     * 获取unitId
     *
     * @param
     * @return
     */
    public String[] getHaoIds() {
        if (buildLockRoofAndUnit == null || buildLockRoofAndUnit.getBuildingSetUnitList() == null || (buildLockRoofAndUnit != null && buildLockRoofAndUnit.getBuildingSetUnitList() != null && buildLockRoofAndUnit.getBuildingSetUnitList().size() == 0)) {
            return null;
        }
        // Ids in the same order as getHaoNames.
        ArrayList<BuildLockUnitModel> unitModels = buildLockRoofAndUnit.getBuildingSetUnitList();
        ArrayList<String> sUnitNames = new ArrayList<>();
        for (BuildLockUnitModel unitModel : unitModels) {
            sUnitNames.add(unitModel.getBuildingSetUnitId());
        }
        return sUnitNames.toArray(new String[0]);
    }

    /**
     * 获取unit规则
     *
     * @param unitId
     * @return
     */
    public BuildLockUnitModel getUnitModelForRoofUnit(String roofId, String unitId) {
        // The mode picks the search: mode 2 scans the flat unit list and ignores roofId, mode 0
        // scans only the units grouped under roofId, and any other mode returns null. For example,
        // in mode 0 a unit id that belongs to roof "B" gives null when roofId is "A".
        if (TextUtils.isEmpty(unitId)) {
            return null;
        }
        if (2 == currentMode) {
            if (buildLockRoofAndUnit != null) {
                for (BuildLockUnitModel buildLockUnitModel : buildLockRoofAndUnit.getBuildingSetUnitList()) {
                    if (unitId.equals(buildLockUnitModel.getBuildingSetUnitId())) {
                        return buildLockUnitModel;
                    }
                }
            }
        }

        if (currentMode == 0) {
            ArrayList<BuildLockUnitModel> unitModels = roofAndUnitModels.get(roofId);
            if (unitModels == null || unitModels.size() == 0) {
                return null;
            }
            for (BuildLockUnitModel buildLockUnitModel : unitModels) {
                if (unitId.equals(buildLockUnitModel.getBuildingSetUnitId())) {
                    return buildLockUnitModel;
                }
            }
        }
        return null;
    }


    public String getUnitNameForId(String roofId, String unitId, int mode) {
        if (unitId == null) {
            return "";
        }
        // Gives "" for an unknown unit, for a unit outside roofId in mode 0, and for any mode
        // other than 0 or 2.
        BuildLockUnitModel mode1 = getUnitModelForRoofUnit(roofId, unitId);
        return mode1 != null ? mode1.getBuildUnit() : "";
    }


    /**
     * For each roof, gathers the units whose buildingSetRoofId equals that roof's id, keeping
     * their order, and stores them under the roof id. For example, roofs R1 and R2 with units
     * u1(R1), u2(R2) and u3(R1) give R1:[u1,u3] and R2:[u2]. A null unit list gives empty lists.
     * Entries are added, never cleared here; getRoofAndUnitInfo calls resetData first.
     */
    public void assembleRoofAndUnit(ArrayList<BuildLockRoofModel> roofModels, ArrayList<BuildLockUnitModel> unitModels) {
        //按楼栋ID把单元分组
        if (roofModels != null && roofModels.size() > 0) {
            for (BuildLockRoofModel buildLockRoofModel : roofModels) {
                ArrayList<BuildLockUnitModel> buildLockUnitModels = new ArrayList<>();
                for (BuildLockUnitModel buildLockUnitModel : unitModels == null ? new ArrayList<BuildLockUnitModel>() : unitModels) {
                    // A roof with a null id matches no unit and gets an empty list under the null
                    // key, which HashMap allows.
                    if (buildLockRoofModel.getBuildingSetRoofId() != null && buildLockRoofModel.getBuildingSetRoofId().equals(buildLockUnitModel.getBuildingSetRoofId())) {
                        buildLockUnitModels.add(buildLockUnitModel);
                    }
                }
                roofAndUnitModels.put(buildLockRoofModel.getBuildingSetRoofId(), buildLockUnitModels);
            }
        }
    }


    public void assembleFloorAndRoom(String key) {
        // Does nothing when no response is cached under key or its room list is empty, so roomsMap
        // then has no entry for key.
        if (floorAndRoomsMap == null || floorAndRoomsMap.get(key) == null || (floorAndRoomsMap.get(key).getBuildingSetRoomList() == null || floorAndRoomsMap.get(key).getBuildingSetRoomList().size() == 0)) {
            return;
        }
        ArrayList<BuildLockRoomModelNew> roomModels = floorAndRoomsMap.get(key).getBuildingSetRoomList();
        // In mode 2 the whole unit is one list under key + "_". For example, key "12_3" gives
        // "12_3_".
        if (2 == currentMode) {
            ArrayList<BuildLockRoomModelNew> returnList = removeDuplicateMergeRoom(roomModels);
            Collections.sort(returnList, new ComparableBySysRoomId());
            roomsMap.put(key + "_", returnList);
        } else {
            ArrayList<BuildLockFloorModel> floorModels = floorAndRoomsMap.get(key).getBuildFloorList();
            // Every floor gets an entry under key + "_" + floorId, even when empty; rooms whose
            // floor id matches no floor are left out of roomsMap.
            for (BuildLockFloorModel buildLockFloorModel : floorModels) {
                ArrayList<BuildLockRoomModelNew> roomModelsNum = new ArrayList<>();
                for (BuildLockRoomModelNew buildLockRoomModel : roomModels) {
                    if (buildLockFloorModel.getBuildingSetFloorId() != null && buildLockFloorModel.getBuildingSetFloorId().equals(buildLockRoomModel.getBuildingSetFloorId())) {
                        roomModelsNum.add(buildLockRoomModel);
                    }
                }
                ArrayList<BuildLockRoomModelNew> returnList = removeDuplicateMergeRoom(roomModelsNum);
                Collections.sort(returnList, new ComparableBySysRoomId());
                roomsMap.put(key + "_" + buildLockFloorModel.getBuildingSetFloorId(), returnList);
            }
        }

    }


    public boolean ifFloorRule(String key) {
        if (floorAndRoomsMap != null && floorAndRoomsMap.get(key) != null) {
            // False for an unknown key, and true only when the cached floor list is non-empty.
            return floorAndRoomsMap.get(key).getBuildFloorList() != null && floorAndRoomsMap.get(key).getBuildFloorList().size() != 0;
        } else {
            return false;
        }
    }


    //key由roofId和单元ID拼接
    public boolean ifRommRule(String key, String floorId) {
        // Needs a non-empty key and a cached, non-empty raw room list. In mode 0 it also needs a
        // floor id whose derived list in roomsMap is non-empty. In any other mode it returns true
        // as soon as the raw list is non-empty and never reads roomsMap.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        if (currentMode == 0 && TextUtils.isEmpty(floorId)) {
            return false;
        }
        if (floorAndRoomsMap != null && floorAndRoomsMap.get(key) != null) {
            if (floorAndRoomsMap.get(key).getBuildingSetRoomList() == null || floorAndRoomsMap.get(key).getBuildingSetRoomList().size() == 0) {
                return false;
            }
            //不按楼层，但是按房间
            if (currentMode != 0) {
                return true;
            } else {
                return roomsMap.get(key + "_" + floorId) != null && roomsMap.get(key + "_" + floorId).size() != 0;
            }

        } else {
            return false;
        }
    }


    /**
     * 是否有室
     *
     * @param haoId
     * @return
     */
    public boolean ifShiRule(String haoId) {
        // haoId is used directly as a floorAndRoomsMap key, in the same "roofId_unitId" form as
        // key elsewhere.
        if (TextUtils.isEmpty(haoId)) {
            return false;
        } else if (floorAndRoomsMap.get(haoId) != null && floorAndRoomsMap.get(haoId).getBuildingSetRoomList() != null && floorAndRoomsMap.get(haoId).getBuildingSetRoomList().size() != 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 获取室名称
     *
     * @param haoId
     * @return
     */
    public String[] getShiNamesForHaoId(String haoId) {
        if (!ifShiRule(haoId)) {
            return null;
        }
        ArrayList<String> shiNames = new ArrayList<>();
        // Names come from the raw cached list, so they keep server order and include rooms that
        // removeDuplicateMergeRoom would drop.
        for (BuildLockRoomModelNew roomMode : floorAndRoomsMap.get(haoId).getBuildingSetRoomList()) {
            shiNames.add(roomMode.getRoomId());
        }
        return shiNames.toArray(new String[0]);
    }

    /**
     * 获取室规则
     *
     * @param haoId
     * @return
     */
    public ArrayList<BuildLockRoomModelNew> getShiModelsForHaoId(String haoId) {
        if (!ifShiRule(haoId)) {
            return null;
        }
        // Reads the mode 2 layout entry key + "_"; after assembly in another mode that entry is
        // absent and the result is null.
        return roomsMap.get(haoId + "_");
    }


    /**
     * 获取楼层名称
     *
     * @return
     */
    public String[] getFloorNamesForRoofUnit(String key) {
        if (!ifFloorRule(key)) {
            return null;
        }
        // Names follow buildFloorList order, so index i matches getFloorIdsForRoofUnit and
        // getFloorModelsForRoofUnit.
        ArrayList<BuildLockFloorModel> floorModels = floorAndRoomsMap.get(key).getBuildFloorList();
        ArrayList<String> floorString = new ArrayList<>();
        for (BuildLockFloorModel floorModel : floorModels) {
            floorString.add(floorModel.getBuildFloor());
        }

        return floorString.toArray(new String[0]);
    }

    /**
     * 获取楼层规则
     *
     * @return
     */
    public ArrayList<BuildLockFloorModel> getFloorModelsForRoofUnit(String key) {
        if (!ifFloorRule(key)) {
            return null;
        }
        return floorAndRoomsMap.get(key).getBuildFloorList();
    }

    /**
     * 获取楼层ID
     *
     * @return
     */
    public String[] getFloorIdsForRoofUnit(String key) {
        if (!ifFloorRule(key)) {
            return null;
        }
        ArrayList<BuildLockFloorModel> floorModels = floorAndRoomsMap.get(key).getBuildFloorList();
        ArrayList<String> floorString = new ArrayList<>();
        for (BuildLockFloorModel floorModel : floorModels) {
            floorString.add(floorModel.getBuildingSetFloorId());
        }
        return floorString.toArray(new String[0]);
    }

    /**
     * 获取ID，为了之后匹配
     *
     * @return
     */
    public HashMap<String, String> getFloorIdNameMapForRoofUnit(String key) {
        if (!ifFloorRule(key)) {
            return null;
        }
        ArrayList<BuildLockFloorModel> floorModels = floorAndRoomsMap.get(key).getBuildFloorList();
        // Maps floor id to floor name; when ids repeat, the last floor's name wins.
        HashMap<String, String> floorString = new HashMap<>();
        for (BuildLockFloorModel floorModel : floorModels) {
            floorString.put(floorModel.getBuildingSetFloorId(), floorModel.getBuildFloor());
        }
        return floorString;
    }

    /**
     * 获取选择的楼层名称
     *
     * @return
     */
    public String getFloorNameForId(String kay, String floorId) {
        if (TextUtils.isEmpty(floorId)) {
            return null;
        }
        // Returns null for an empty id, a key without floors, or an unknown floor id.
        return getFloorIdNameMapForRoofUnit(kay) != null ? getFloorIdNameMapForRoofUnit(kay).get(floorId) : null;
    }


    /**
     * 获取选择的房间名称
     *
     * @return
     */
    public String[] getRoomNamesForFloorId(String key, String floorId) {
        if (TextUtils.isEmpty(floorId)) {
            return null;
        }
        if (!ifRommRule(key, floorId)) {
            return null;
        }
        // Names come from the raw list filtered by floor id, not from the deduplicated, sorted
        // roomsMap list, so their order and count can differ from getRoomIdsForFloorId for the
        // same floor.
        ArrayList<BuildLockRoomModelNew> roomModels = floorAndRoomsMap.get(key).getBuildingSetRoomList();
        ArrayList<String> floorString = new ArrayList<>();
        for (BuildLockRoomModelNew floorModel : roomModels) {
            if (floorId.equals(floorModel.getBuildingSetFloorId())) {
                floorString.add(floorModel.getRoomId());
            }
        }
        return floorString.toArray(new String[0]);
    }


    /**
     * 获取楼层下的房间
     *
     * @return
     */
    public ArrayList<BuildLockRoomModelNew> getRoomModelsForFloorId(String key, String floorId
    ) {
        // Rejected input gives an empty list rather than null. In modes other than 0, ifRommRule
        // does not read roomsMap, so the get below can still return null when no entry exists for
        // that floor.
        if (TextUtils.isEmpty(floorId)) {
            return new ArrayList<>();
        }
        if (!ifRommRule(key, floorId)) {
            return new ArrayList<>();
        }
        return roomsMap.get(key + "_" + floorId);
    }


    /**
     * 获取房间选中的RoomID
     *
     * @return
     */
    public String[] getRoomIdsForFloorId(String key, String floorId, int currentMode) {
        // This first check uses the currentMode parameter, which hides the field; ifRommRule then
        // reads the field.
        if (currentMode == 0 && TextUtils.isEmpty(floorId)) {
            return null;
        }
        if (!ifRommRule(key, floorId)) {
            return null;
        }
        ArrayList<String> roomsId = new ArrayList<>();
        // Ids follow the deduplicated, sorted derived list.
        for (BuildLockRoomModelNew roomModel : roomsMap.get(key + "_" + floorId)) {
            roomsId.add(roomModel.getBuildingSetRoomId());
        }
        return roomsId.toArray(new String[0]);
    }

    public BuildLockRoomModelNew getRoomModelForRoomId(String key, String floorId, String python) {
        // Looks a room up by its buildingSetRoomId, which is passed in as python.
        if (TextUtils.isEmpty(python)) {
            return null;
        }
        // With an empty floorId the mode 2 list key + "_" is tried first, and a null list ends the
        // search. A list without a match falls through to the floor path, which in mode 0 rejects
        // the empty floor id and in other modes reads the same key + "_" entry again.
        if (TextUtils.isEmpty(floorId)) {
            ArrayList<BuildLockRoomModelNew> shiList = getShiModelsForHaoId(key);
            if (shiList == null) {
                return null;
            }
            for (BuildLockRoomModelNew buildLockRoomModel : shiList) {
                if (python.equals(buildLockRoomModel.getBuildingSetRoomId())) {
                    return buildLockRoomModel;
                }
            }
        }
        if (!ifRommRule(key, floorId)) {
            return null;
        } else if (roomsMap != null) {
            ArrayList<BuildLockRoomModelNew> roomModels = roomsMap.get(key + "_" + floorId);
            for (BuildLockRoomModelNew buildLockRoomModel : roomModels) {
                if (python.equals(buildLockRoomModel.getBuildingSetRoomId())) {
                    return buildLockRoomModel;
                }
            }
        }
        return null;
    }

    public void resetData() {
        // currentMode is kept; roof/unit state and all floor/room data are dropped together.
        buildLockRoofAndUnit = null;
        if (roofAndUnitModels != null) {
            roofAndUnitModels.clear();
        }

        if (floorAndRoomsMap != null) {
            floorAndRoomsMap.clear();
        }
        if (roomsMap != null) {
            roomsMap.clear();
        }
    }


    //获取楼栋和单元信息
    public void getRoofAndUnitInfo(BaseView baseView, HashMap<String, String> params, BuildLockCallback buildLockCallback) {
        // Resetting first means no earlier roof's groups or floor caches mix with the new
        // building's data while the request runs.
        resetData();
        baseView.showProgressBar("数据加载中...");
        mHouseRepository.getRoofAndUnitForBuildLock(params)
                .compose(baseView.getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildLockRoofAndUnitModel>() {
                    @Override
                    public void onSuccess(BuildLockRoofAndUnitModel buildLockRoofAndUnitModel) {
                        baseView.dismissProgressBar();
                        if (buildLockRoofAndUnitModel != null) {
                            buildLockRoofAndUnit = buildLockRoofAndUnitModel;
                        }
                        // getLockSuccessCallBack fires before the lock decision. Then lockCallBack
                        // follows when either roofs or units are non-empty, and unLockCallBack
                        // follows otherwise.
                        buildLockCallback.getLockSuccessCallBack();
                        ArrayList<BuildLockRoofModel> buildLockRoofModels = buildLockRoofAndUnit.getBuildingSetRoofList();
                        ArrayList<BuildLockUnitModel> buildLockUnitModels = buildLockRoofAndUnit.getBuildingSetUnitList();
                        if ((buildLockRoofModels != null && buildLockRoofModels.size() > 0) || (buildLockUnitModels != null && buildLockUnitModels.size() > 0)) {
                            // Grouping runs before lockCallBack so the callback can query units by
                            // roof. A response with units but no roofs leaves roofAndUnitModels
                            // empty, and lookups then fall back to the flat list.
                            assembleRoofAndUnit(buildLockRoofAndUnit.getBuildingSetRoofList(), buildLockRoofAndUnit.getBuildingSetUnitList());
                            buildLockCallback.lockCallBack();
                        } else {
                            buildLockCallback.unLockCallBack();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only getLockUnfaildCallBack is called, and the caches stay as
                        // resetData left them.
                        super.onError(e);
                        baseView.dismissProgressBar();
                        buildLockCallback.getLockUnfaildCallBack();
                    }
                });
    }

    /**
     * 是否已经缓存过楼层和房间信息
     *
     * @param key
     * @return
     */
    public boolean checkIfFloorAndRoomMsg(String key) {
        // An entry is stored only when a response passes the mode checks in getFloorAndRoomInfo,
        // so a rejected unit is fetched again next time.
        return floorAndRoomsMap.get(key) != null;
    }


    //判断房间所在楼层的用途是否与房屋用途一致，没有楼层时视为一致
    public boolean ifRoomContractUsage(ArrayList<BuildLockFloorModel> buildLockFloorModels, BuildLockRoomModelNew buildLockRoomModel, String hosueUseageId) {
        // A room passes when some floor has both its floor id and a floorUseage equal to
        // hosueUseageId; null floor ids or usages never match.
        if (buildLockFloorModels == null || buildLockFloorModels.size() == 0) {
            return true;
        }

        for (BuildLockFloorModel buildLockFloorModel : buildLockFloorModels) {
            if ((buildLockFloorModel.getBuildingSetFloorId() != null && buildLockFloorModel.getBuildingSetFloorId().equals(buildLockRoomModel.getBuildingSetFloorId())) && (buildLockFloorModel.getFloorUseage() != null && buildLockFloorModel.getFloorUseage().equals(hosueUseageId))) {
                return true;
            }
        }
        return false;
    }


    //获取楼层和房间信息
    public void getFloorAndRoomInfo(final BaseView baseView, final String hosueUseageId, final HashMap<String, String> params, final BuildLockCallback buildLockCallback) {
        // Same key form as floorAndRoomsMap. For a cached key, lockCallBack runs at once, with no
        // progress bar and no getLockSuccessCallBack.
        String key = (TextUtils.isEmpty(params.get(BuildLockUtil.ROOF_IDPRAMA)) ? "" : params.get(BuildLockUtil.ROOF_IDPRAMA)) + "_" + params.get(BuildLockUtil.UNIT_IDPRAMA);
        if (checkIfFloorAndRoomMsg(key)) {
            buildLockCallback.lockCallBack();
            return;
        }
        baseView.showProgressBar("数据加载中...");
        mHouseRepository.getFloorAndRoomInfo(params)
                .compose(baseView.getLifecycleProvider().bindToLifecycle())
                .map(new Function<BuildLockFloorAndRoomModel, BuildLockFloorAndRoomModel>() {
                    @Override
                    public BuildLockFloorAndRoomModel apply(BuildLockFloorAndRoomModel buildLockFloorAndRoomModel) throws Exception {
                        Observable.fromIterable(buildLockFloorAndRoomModel.getBuildingSetRoomList() == null ? new ArrayList<BuildLockRoomModelNew>() : buildLockFloorAndRoomModel.getBuildingSetRoomList())
                                .filter(new Predicate<BuildLockRoomModelNew>() {
                                    @Override
                                    public boolean test(BuildLockRoomModelNew buildLockRoomModel) throws Exception {
                                        return ifRoomContractUsage(buildLockFloorAndRoomModel.getBuildFloorList(), buildLockRoomModel, hosueUseageId);

                                    }
                                });
                        return buildLockFloorAndRoomModel;

                    }
                })
                .subscribe(new DefaultDisposableSingleObserver<BuildLockFloorAndRoomModel>() {
                    @Override
                    public void onSuccess(BuildLockFloorAndRoomModel buildLockFloorAndRoomModel) {
                        super.onSuccess(buildLockFloorAndRoomModel);
                        baseView.dismissProgressBar();
                        // Chooses one outcome: unlock for a null response, for mode 2 with no
                        // rooms, or for mode 0 with no floors. Otherwise the response is cached
                        // and assembled, with no check in other modes.
                        buildLockCallback.getLockSuccessCallBack();

                        if (buildLockFloorAndRoomModel == null) {
                            buildLockCallback.unLockCallBack();
                        } else if (currentMode == 2 && (buildLockFloorAndRoomModel.getBuildingSetRoomList() == null || buildLockFloorAndRoomModel.getBuildingSetRoomList().size() == 0)) {
                            buildLockCallback.unLockCallBack();
                        } else if (currentMode == 0 && (buildLockFloorAndRoomModel.getBuildFloorList() == null || buildLockFloorAndRoomModel.getBuildFloorList().size() == 0)) {
                            buildLockCallback.unLockCallBack();

                        } else {
                            // The cache must hold the entry before assembleFloorAndRoom, which
                            // reads it back by the same key, and before lockCallBack, whose
                            // handlers query roomsMap.
                            floorAndRoomsMap.put((TextUtils.isEmpty(params.get(BuildLockUtil.ROOF_IDPRAMA)) ? "" : params.get(BuildLockUtil.ROOF_IDPRAMA)) + "_" + params.get(BuildLockUtil.UNIT_IDPRAMA), buildLockFloorAndRoomModel);
                            assembleFloorAndRoom((TextUtils.isEmpty(params.get(BuildLockUtil.ROOF_IDPRAMA)) ? "" : params.get(BuildLockUtil.ROOF_IDPRAMA)) + "_" + params.get(BuildLockUtil.UNIT_IDPRAMA));
                            buildLockCallback.lockCallBack();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the roof/unit fetch, a failure here reports both unlock and
                        // failure, in that order.
                        super.onError(e);
                        baseView.dismissProgressBar();
                        buildLockCallback.unLockCallBack();
                        buildLockCallback.getLockUnfaildCallBack();
                    }
                });
    }

    /**
     * Uses the repository passed in, not the injected field, and caches nothing.
     * getInterfaceSuceess runs first; status "1" gives conformRule and any other value gives
     * NoConformRule. Calling equals on the constant keeps a null status on the NoConformRule path.
     */
    public void getIfRule(final BaseView baseView, HouseRepository mHouseRepository, HashMap<String, String> params, final BuildLockIfRuleCallBack ifRuleCallBack) {
        baseView.showProgressBar("数据加载中...");
        mHouseRepository.checkLockInfo(params)
                .compose(baseView.getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IfRuleResult>() {
                    @Override
                    public void onSuccess(IfRuleResult ifRuleResult) {
                        super.onSuccess(ifRuleResult);
                        baseView.dismissProgressBar();
                        ifRuleCallBack.getInterfaceSuceess();
                        if ("1".equals(ifRuleResult.getStatus())) {
                            ifRuleCallBack.conformRule();
                        } else {
                            ifRuleCallBack.NoConformRule();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        baseView.dismissProgressBar();
                        ifRuleCallBack.getInterfaceFaild();
                    }
                });
    }


    //根据楼栋名称获取楼栋ID
    public String getCurrentRoofId(String roofName) {

        // Reads buildLockRoofAndUnit without a null check, so call it only after a roof/unit fetch
        // has stored a response. The first roof whose name equals roofName wins, and "" means no
        // match.
        ArrayList<BuildLockRoofModel> roofList = buildLockRoofAndUnit.getBuildingSetRoofList();
        if (roofList != null && roofList.size() > 0) {
            for (BuildLockRoofModel roofModel : roofList) {
                if (roofModel.getBuildRoof().equals(roofName)) {
                    return roofModel.getBuildingSetRoofId();
                }
            }
        }
        return "";
    }


    public String getCurrentUnitId(String roof, String unite) {
        // In mode 0, roof is a roof id, and the unit must match both name and roof. In other modes
        // the first unit with that name in the flat list wins. For example, with units "1"(R1) and
        // "1"(R2), mode 0 with R2 gives R2's unit id, while mode 2 gives R1's.
        if (currentMode == 0 && TextUtils.isEmpty(roof)) {
            return "";
        }
        ArrayList<BuildLockUnitModel> unitList = buildLockRoofAndUnit.getBuildingSetUnitList();
        if (unitList != null && unitList.size() > 0) {
            for (BuildLockUnitModel unitModel : unitList) {
                if (currentMode == 0) {
                    if (unitModel.getBuildUnit().equals(unite) && roof.equals(unitModel.getBuildingSetRoofId())) {
                        return unitModel.getBuildingSetUnitId();
                    }
                } else {
                    if (unitModel.getBuildUnit().equals(unite)) {
                        return unitModel.getBuildingSetUnitId();
                    }
                }
            }
        }
        return "";
    }


    public String getCurrentFloortId(String roof, String unite, String floor) {
        // roof and unite are ids that form the floorAndRoomsMap key; the first floor whose name
        // equals floor wins, and "" means an unknown key or name.
        BuildLockFloorAndRoomModel buildLockFloorAndRoomModel = floorAndRoomsMap.get(roof + "_" + unite);
        if (buildLockFloorAndRoomModel == null) {
            return "";
        }
        ArrayList<BuildLockFloorModel> floorLidt = buildLockFloorAndRoomModel.getBuildFloorList();
        if (floorLidt != null && floorLidt.size() > 0) {
            for (BuildLockFloorModel floorModel : floorLidt) {
                if (floorModel.getBuildFloor().equals(floor)) {
                    return floorModel.getBuildingSetFloorId();
                }
            }
        }
        return "";
    }


    public String getCurrentRoomIdForName(String key, String floorId, String roomName) {
        // Matches the room's roomId against roomName and returns its buildingSetRoomId. In mode 2
        // pass an empty floorId: ifRommRule accepts it and key + "_" + "" is the mode 2 entry. A
        // null roomName gives "".
        if (ifRommRule(key, floorId)) {
            ArrayList<BuildLockRoomModelNew> roomModels = roomsMap.get(key + "_" + floorId);
            for (BuildLockRoomModelNew roomModel : roomModels) {
                if (roomName == null) {
                    continue;
                }
                if (roomName.equals(roomModel.getRoomId())) {
                    return roomModel.getBuildingSetRoomId();
                }
            }
        }
        return "";
    }

    /**
     * Inner class, so it is created from instance methods such as assembleFloorAndRoom; it orders
     * rooms by tranferSysRoomId, lowest first.
     */
    public class ComparableBySysRoomId implements Comparator<BuildLockRoomModelNew> {

        @Override
        public int compare(BuildLockRoomModelNew o1, BuildLockRoomModelNew o2) {
            return tranferSysRoomId(o1.getSysRoomId()) - tranferSysRoomId(o2.getSysRoomId());
        }
    }

    /**
     * Removes only the last "-" and parses the rest: "3-12" becomes "312", which is 312, while
     * "1-2-3" becomes "1-23", fails to parse and gives 0. Null, empty or unparsable ids give 0,
     * and since Collections.sort is stable, ties keep their input order.
     */
    public int tranferSysRoomId(String SysId) {
        int sortId = 0;
        if (!TextUtils.isEmpty(SysId)) {
            int index = SysId.lastIndexOf("-");
            String sSortId = index < 0 ? SysId : SysId.substring(0, index) + SysId.substring(index + 1, SysId.length());
            try {
                sortId = Integer.parseInt(sSortId);
            } catch (Exception e) {
            }
            return sortId;
        }
        return sortId;
    }


    //去除重复的合并房
    public static ArrayList<BuildLockRoomModelNew> removeDuplicateMergeRoom(final ArrayList<BuildLockRoomModelNew> list) {
        // Keeps the first room for each mergeRoom value, or for each buildingSetRoomId when
        // mergeRoom is empty, and preserves input order. For example, A(merge "M"), B(merge "M")
        // and C(no merge, id "C") give [A, C]. A null list gives an empty list, and rooms whose
        // merge and room ids are both null share the key null, so only the first of them stays.
        ArrayList<BuildLockRoomModelNew> newList = new ArrayList<BuildLockRoomModelNew>();
        Set<String> set = new HashSet<>();
        if (list != null) {
            for (BuildLockRoomModelNew buildLockRoomModel : list) {
                String compareId = buildLockRoomModel.getMergeRoom();
                if (TextUtils.isEmpty(compareId)) {
                    compareId = buildLockRoomModel.getBuildingSetRoomId();
                }
                if (!set.contains(compareId)) {
                    set.add(compareId);
                    newList.add(buildLockRoomModel);
                }
            }
        }
        return newList;
    }

}
