/*
 * Builds preview text for building naming rules: unit labels in a digit, Latin-letter or
 * Chinese-ordinal sequence, and room numbers grouped by floor. The input helpers (getMaxCount,
 * getMaxLength, canEdit, getFirstStart, getOffset, getRealValue) work on the same two sequences,
 * the lowercase a to z list and the ten-character Chinese list, so positions line up across them.
 * getRoomPreviewMap picks a numeric or letter path from the floor rule and stores that rule in
 * mGroupdRuleId. It then fills a LinkedHashMap with basement floors, deepest first, followed by
 * the floors above ground. The numeric path parses doorStart, so setDoorStart must be called with
 * a digit string before that preview is subscribed to.
 */
package com.solvidor.datang.utils;

import android.text.TextUtils;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.annotation.BuildingGroupRuleEnum;
import com.solvidor.datang.model.annotation.BuildingRuleEnum;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One instance is kept per activity-scoped component, so doorStart and mGroupdRuleId carry over
 * between calls made within that scope.
 */
@ActivityScope
public class BuildingRuleUtils {
    /**
     * The ten Chinese ordinal characters in order; a character's index is its position, so 甲 is 0
     * and 癸 is 9.
     */
    private List<String> mList = Arrays.asList((CN_LIMIT).split(","));
    /**
     * Lowercase a to z, 26 entries; lookups lowercase their input first and output is uppercased,
     * so a letter's index is its zero-based alphabet position.
     */
    private List<String> mEnList = Arrays.asList(EN_LIMIT1.split(","));
    /**
     * Room-number start as typed, such as "01"; how much longer it is than the digits of its
     * numeric value decides how far dealData pads room numbers.
     */
    private String doorStart;
    //楼层命名规则
    private int mGroupdRuleId;


    public static final String NUM_LIMIT = "0123456789";
    public static final String EN_LIMIT = "a,b,c,d,e,f,g,h,i,j,k,l,m,n,o,p,q,r,s,t,u,v,w,x,y,z,A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z";
    public static final String EN_LIMIT1 = "a,b,c,d,e,f,g,h,i,j,k,l,m,n,o,p,q,r,s,t,u,v,w,x,y,z";
    public static final String CN_LIMIT = "甲,乙,丙,丁,戊,己,庚,辛,壬,癸";

    @Inject
    public BuildingRuleUtils() {
    }

    /**
     * 设置门牌起始数
     *
     * @param doorStart
     */
    public void setDoorStart(String doorStart) {
        // Must be a digit string before a numeric room preview runs, because dealData calls
        // Integer.parseInt on it for every floor.
        this.doorStart = doorStart;
    }

    /**
     * 获取单元类型最大输入字符
     * * 中文：以"甲"为起始，剩余未编写的元素个数作为*后单元类型可以最大长度
     * * 数字：共计255位
     * * 英文：以"A"为起始，剩余未编写的元素个数作为*后单元类型可以最大长度
     *
     * @param unitType
     * @param type1
     */
    public int getMaxCount(String unitType, String type1) {
        // Digit units allow up to 255; any unitType other than 数字 or 英文, null included, falls to
        // the Chinese branch below.
        if ("数字".equals(unitType)) {
            return 255;
        } else {
            if ("英文".equals(unitType)) {
                if (TextUtils.isEmpty(type1)) {
                    return 26;
                } else {
                    // Unknown letters count as index 0, so the cap is the number of letters from
                    // type1 through z: "C" gives 26 - 2 = 24.
                    int offset = Math.max(mEnList.indexOf(type1.toLowerCase()), 0);
                    return 26 - offset;
                }
            } else {
                if (TextUtils.isEmpty(type1)) {
                    return 10;
                } else {
                    // A listed Chinese start gives the characters left through 癸, so 丙 gives 10 -
                    // 2 = 8; a start outside the list allows only one entry.
                    int index = mList.indexOf(type1);
                    if (index < 0) {
                        return 1;
                    } else {
                        return 10 - index;
                    }
                }
            }
        }
    }


    /**
     * 判断是否可以输入
     *
     * @param unitType
     * @param type1
     * @return
     */
    public boolean canEdit(String unitType, String type1) {
        // Only a Chinese start that is one of the ten listed characters locks the field; every
        // other type and value stays editable.
        if ("中文".equals(unitType)) {
            int index = mList.indexOf(type1);
            if (index >= 0) {
                return false;
            }
        }
        return true;
    }


    /**
     * 获取编辑框最大输入字符
     *
     * @param unitType
     * @param type1
     * @return
     */
    public int getMaxLength(String unitType, String type1) {
        if ("数字".equals(unitType)) {
            return 10;
        } else {
            if ("英文".equals(unitType)) {
                return 1;
            } else {
                // A non-empty Chinese value outside the list is a single free label, so it is
                // limited to one character; empty or listed values allow 10.
                if (!TextUtils.isEmpty(type1)) {
                    int index = mList.indexOf(type1);
                    if (index < 0) {
                        return 1;
                    }
                }
                return 10;
            }
        }
    }

    /**
     * 获取预览数据
     *
     * @param unitType 单元类型
     * @param type     起始字符
     * @param after    结束字符
     * @param start    起始值
     * @param count    最大个数
     * @return
     */
    public Single<List<String>> getPreviewList(final String unitType, final String type, final String after, final String start, final String count) {
        List<String> unitList = new ArrayList<>();
        // A blank start or count, or a count of zero or less, returns an empty list without the
        // map step; a non-numeric count makes Integer.parseInt throw here, before any Single is
        // built.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(count) || Integer.parseInt(count) <= 0) {
            return Single.just(unitList);
        }
        // The list is filled inside map, so nothing is computed until the Single is subscribed;
        // map adds to the captured unitList, which is the same object passed to Single.just.
        return Single.just(unitList)
                .compose(ReactivexCompat.<List<String>>singleThreadSchedule())
                .map(new Function<List<String>, List<String>>() {
                    @Override
                    public List<String> apply(List<String> strings) throws Exception {
                        // Each entry is type, then the value, then after, with a null or empty
                        // type or after written as nothing.
                        if ("数字".equals(unitType)) {
                            final int startValue = Integer.parseInt(start);
                            // One leading zero in start, such as "01" against value 1, pads values
                            // below 10 to two digits: start "01", count 3, type "A" gives A01,
                            // A02, A03.
                            if (start.length() - String.valueOf(startValue).length() == 1) {
                                for (int i = startValue; i < Integer.parseInt(count) + startValue; i++) {
                                    if (i < 10) {
                                        unitList.add(String.format("%s0%s%s", TextUtils.isEmpty(type) ? "" : type, i, TextUtils.isEmpty(after) ? "" : after));
                                    } else {
                                        unitList.add(String.format("%s%s%s", TextUtils.isEmpty(type) ? "" : type, i, TextUtils.isEmpty(after) ? "" : after));
                                    }
                                }
                            } else if (start.length() - String.valueOf(startValue).length() == 2) {
                                // Two leading zeros, as in "001", pad to three digits: 7 becomes
                                // 007 and 42 becomes 042.
                                for (int i = startValue; i < Integer.parseInt(count) + startValue; i++) {
                                    if (i < 10) {
                                        unitList.add(String.format("%s00%s%s", TextUtils.isEmpty(type) ? "" : type, i, TextUtils.isEmpty(after) ? "" : after));
                                    } else if (i < 100) {
                                        unitList.add(String.format("%s0%s%s", TextUtils.isEmpty(type) ? "" : type, i, TextUtils.isEmpty(after) ? "" : after));
                                    } else {
                                        unitList.add(String.format("%s%s%s", TextUtils.isEmpty(type) ? "" : type, i, TextUtils.isEmpty(after) ? "" : after));
                                    }
                                }
                            } else {
                                // With no leading zero, or with three or more, values are written
                                // unpadded.
                                for (int i = startValue; i < Integer.parseInt(count) + startValue; i++) {
                                    unitList.add(String.format("%s%s%s", TextUtils.isEmpty(type) ? "" : type, i, TextUtils.isEmpty(after) ? "" : after));
                                }
                            }


                        } else {
                            if ("英文".equals(unitType)) {
                                // Letters run from the lowercased start's position and are output
                                // uppercase: start "b", count 3 gives B, C, D.
                                int index = mEnList.indexOf(start.toLowerCase());
                                for (int i = index; i < Integer.parseInt(count) + index; i++) {
                                    unitList.add(String.format("%s%s%s", TextUtils.isEmpty(type) ? "" : type, mEnList.get(i).toUpperCase(), TextUtils.isEmpty(after) ? "" : after));
                                }
                            } else {
                                if ("中文".equals(unitType)) {
                                    // A start outside the Chinese list yields one entry holding it
                                    // as typed.
                                    int index = mList.indexOf(start);
                                    if (index < 0) {
                                        unitList.add(String.format("%s%s%s", TextUtils.isEmpty(type) ? "" : type, start, TextUtils.isEmpty(after) ? "" : after));
                                    } else {
                                        // Stops at 癸 even when count is larger: start 乙 with count
                                        // 20 gives the nine entries 乙 through 癸.
                                        for (int i = index; i < Integer.parseInt(count) + index && i <= mList.size() - 1; i++) {
                                            unitList.add(String.format("%s%s%s", TextUtils.isEmpty(type) ? "" : type, mList.get(i), TextUtils.isEmpty(after) ? "" : after));
                                        }
                                    }

                                }

                            }
                        }
                        // Any unitType other than 数字, 英文 or 中文 leaves the list empty.
                        return unitList;
                    }
                });
    }

    /**
     * 返回起始选中项
     */
    public String getFirstStart(String unitType) {
        // Numbers start at "1", letters at lowercase "a", and every other type, null included, at
        // 甲.
        if ("数字".equals(unitType)) {
            return "1";
        } else {
            if ("英文".equals(unitType)) {
                return mEnList.get(0);
            }
        }
        return mList.get(0);
    }


    /**
     * Previews at most four rooms per floor, keyed "-N层：" for basement floors and "N层：" for floors
     * above; offset is added to every room position before formatting.
     */
    public Single<Map<String, String>> getRoomPreviewMap(int houseRuleId, int floorRuleId, int unitCount, int configFloorCount, int floorCount, int roomCount, int offset) {
        Map<String, String> result = new LinkedHashMap<>();
        // Needs positive rule ids and unit count plus at least one positive floor count; otherwise
        // the empty map comes back at once.
        if (houseRuleId <= 0 || floorRuleId <= 0 || unitCount <= 0 || (configFloorCount <= 0 && floorCount <= 0)) {
            return Single.just(result);
        }
        return Single.just(result)
                .compose(ReactivexCompat.<Map<String, String>>singleThreadSchedule())
                .map(new Function<Map<String, String>, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(Map<String, String> strings) throws Exception {
                        // Stored before the helpers run because dealData and dealEnData read it to
                        // decide the extra zero; each call overwrites it.
                        mGroupdRuleId = floorRuleId;

                        //判断是否有单元
                        boolean hasUnit = (houseRuleId == BuildingRuleEnum.UNIT_RULE.getId() || houseRuleId == BuildingRuleEnum.UNIT_CUSTOM_RULE.getId());

                        // Combined with a unit rule, a custom rule numbers rooms across all units
                        // of a floor, so floors step by roomCount times unitCount in the helpers.
                        boolean hasCustomRule = (houseRuleId == BuildingRuleEnum.FOOLR_CUSTOM_RULE.getId() || houseRuleId == BuildingRuleEnum.UNIT_CUSTOM_RULE.getId());

                        // The first call of each pair fills basement floors from configFloorCount
                        // and the second the upper floors, and that order is the map's iteration
                        // order. Both receive configFloorCount as the count of floors below, which
                        // upper-floor numbering skips past. A floorRuleId matching none of the
                        // four branches leaves the map empty.
                        if (floorRuleId == BuildingGroupRuleEnum.FOOLR_NUM_RULE.getId() ||
                                floorRuleId == BuildingGroupRuleEnum.FOOLR_WITH_0_NUM_RULE.getId()) {
                            //数字
                            dealFloorNumMap(configFloorCount, roomCount, true, strings, true,hasUnit,unitCount,hasCustomRule,configFloorCount,offset);
                            dealFloorNumMap(floorCount, roomCount, false, strings, true,hasUnit,unitCount,hasCustomRule,configFloorCount,offset);
                        } else if (floorRuleId == BuildingGroupRuleEnum.FLOOT_EN_RULE.getId() ||
                                floorRuleId == BuildingGroupRuleEnum.FLOOT_EN_WITH_0_RULE.getId()) {
                            //英文
                            dealFloorEnMap(configFloorCount, roomCount, true, strings, true,hasUnit,unitCount,hasCustomRule,configFloorCount,offset);
                            dealFloorEnMap(floorCount, roomCount, false, strings, true,hasUnit,unitCount,hasCustomRule,configFloorCount,offset);
                        } else if (floorRuleId == BuildingGroupRuleEnum.NUM_RULE.getId()) {
                            //门牌号不含楼层
                            dealFloorNumMap(configFloorCount, roomCount, true, strings, false,hasUnit,unitCount,hasCustomRule,configFloorCount,offset);
                            dealFloorNumMap(floorCount, roomCount, false, strings, false,hasUnit,unitCount,hasCustomRule,configFloorCount,offset);
                        } else if (floorRuleId == BuildingGroupRuleEnum.EN_RULE.getId()) {
                            //门牌号不含楼层
                            dealFloorEnMap(configFloorCount, roomCount, true, strings, false,hasUnit,unitCount,hasCustomRule,configFloorCount,offset);
                            dealFloorEnMap(floorCount, roomCount, false, strings, false,hasUnit,unitCount,hasCustomRule,configFloorCount,offset);
                        }


                        return strings;
                    }
                });
    }

    /**
     * Walks the floors of one group and hands each to dealData with its floor label and a running
     * index realFloor.
     */
    private void dealFloorNumMap(int floorCount, int roomCount, boolean deal, Map<String, String> strings, boolean deal0,boolean hasUnit,int unitCount,boolean hasCustom,int exceptFloorCount,int offset) {

        //地下楼层从最深层开始
        if (deal) {
            // Basement floors go from the deepest up while temp counts 1, 2 and so on: with 2
            // basement floors, floor 2 gets realFloor 1 and floor 1 gets realFloor 2. The sign of
            // floorCount is ignored.
            int temp = 0;
            for (int i = Math.abs(floorCount); i >= 1; i--) {
                temp = temp + 1;
                dealData(i, roomCount, true, strings, deal0,hasUnit,unitCount,hasCustom,temp,exceptFloorCount,offset);

            }
        } else {
            // Upper floors use the same number as label and realFloor.
            for (int i = 1; i <= Math.abs(floorCount); i++) {
                dealData(i, roomCount, false, strings, deal0,hasUnit,unitCount,hasCustom,i,exceptFloorCount,offset);
            }
        }
    }

    /**
     * Joins up to four room numbers with 、, each marked with - on a basement floor, and appends
     * ... when roomCount exceeds 4. deal0 true writes the floor label before each room number;
     * false writes the bare number.
     */
    private void dealData(int floor, int roomCount, boolean deal, Map<String, String> strings, boolean deal0,boolean hasUnit,int unitCount,boolean hasCustom,int realFloor,int exceptFloorCount,int offset) {
        StringBuilder builder=new StringBuilder();
        boolean more=false;
        if(roomCount>4){
            more=true;
        }

        int place=Math.min(4,roomCount);
        // Only the gap between doorStart's length and its value's digit count is used below, to
        // pick the padding width.
        int startCount= Integer.parseInt(doorStart);
        for(int j=1;j<=place;j++){
            if(!TextUtils.isEmpty(builder.toString())){
                builder.append("、");
            }
            if(deal){
                builder.append("-");
            }

            //几楼之前的房间数
            int exceptFloorRoomCount=0;
            //单元前的房间数
            int exceptRoomCount=0;
            // Only upper floors skip the rooms below ground: with units, exceptFloorRoomCount is
            // roomCount times the basement floor count, and with a custom unit rule
            // exceptRoomCount also multiplies by unitCount. Basement floors keep both at 0.
            if(!deal){
                if(hasUnit){
                    exceptFloorRoomCount=roomCount*exceptFloorCount;
                } else{
                    exceptRoomCount =0;
                }

                if(hasCustom){
                    //有单元+楼层
                    if(hasUnit){
                        //几单元前的房间数
                        exceptRoomCount =roomCount*exceptFloorCount*unitCount;
                    } else{
                        exceptRoomCount =0;
                    }
                }
            }

            int i;
            // Worked case, unit rule without custom, roomCount 3, 2 basement floors, upper floor
            // 2, j 1: exceptFloorRoomCount is 6, so i = (2 - 1) * 3 + 1 + 6 = 10. Without units
            // each floor restarts at j.
            if(hasUnit){
                i=(realFloor-1)*roomCount+j+exceptFloorRoomCount;
            } else{
                i=j;
            }

            //有单元+楼层
            if(hasCustom){
                // A custom unit rule replaces that result, stepping each floor by roomCount times
                // unitCount; a custom rule without units again uses j.
                if(hasUnit){
                    //几单元前的房间数
                    i =(realFloor-1)*roomCount*unitCount+j+exceptRoomCount;
                } else{
                    i=j;
                }
            }
            // offset shifts every number: with offset 4, j 1 on a floor without units gives 5.
            i=i+offset;

            // The label is floor's positive number, so a basement room reads like -201 with the -
            // appended earlier; the with-zero numeric rule writes floors below 10 as 02.
            if(deal0){
                String name= String.valueOf(floor);
                if(floor<10&&mGroupdRuleId==BuildingGroupRuleEnum.FOOLR_WITH_0_NUM_RULE.getId()){
                    name="0"+name;
                }

                //无自定义
                if(!hasCustom){
                    // Padding width follows doorStart: a gap of 0 or 1 pads i to two digits, 2 to
                    // three, 3 to four, and a larger gap falls back to two. Example: doorStart
                    // "1", floor 3, i 1 and 2 give 301 and 302; doorStart "001", floor 3, i 5
                    // gives 3005.
                    if(doorStart.length()-String.valueOf(startCount).length()<=1){
                        if (i < 10) {
                            builder.append(String.format("%s0%s", name, i));
                        } else {
                            builder.append(String.format("%s%s", name, i));
                        }
                    } else if(doorStart.length()-String.valueOf(startCount).length()==2){
                        if (i < 10) {
                            builder.append(String.format("%s00%s", name, i));
                        } else {
                            if (i < 100) {
                                builder.append(String.format("%s0%s", name, i));
                            } else {
                                builder.append(String.format("%s%s", name, i));
                            }
                        }
                    } else if(doorStart.length()-String.valueOf(startCount).length()==3){
                        if (i < 10) {
                            builder.append(String.format("%s000%s", name, i));
                        } else  {
                            if (i < 100) {
                                builder.append(String.format("%s00%s", name, i));
                            } else {
                                if (i < 1000) {
                                    builder.append(String.format("%s0%s", name, i));
                                } else {
                                    builder.append(String.format("%s%s", name, i));
                                }
                            }
                        }
                    } else {
                        if (i < 10) {
                            builder.append(String.format("%s0%s", name, i));
                        } else {
                            builder.append(String.format("%s%s", name, i));
                        }
                    }
                } else{
                    // Custom rules always pad to two digits, whatever doorStart holds.
                    if (i < 10) {
                        builder.append(String.format("%s0%s", name, i));
                    } else {
                        builder.append(String.format("%s%s", name, i));
                    }
                }

            } else{
                // Without the floor label the room number is written bare, so doorStart padding
                // does not apply.
                builder.append(i);
            }
        }


        if(more){
            builder.append("...");
        }

        // Keys differ only by the leading -, so a basement floor and an upper floor with the same
        // number get separate entries.
        if(deal){
            strings.put(String.format("-%s层：",floor),builder.toString());
        } else{
            strings.put(String.format("%s层：",floor),builder.toString());
        }
    }

    /**
     * Same floor walk as dealFloorNumMap, feeding dealEnData instead.
     */
    private void dealFloorEnMap(int floorCount, int roomCount, boolean deal, Map<String, String> strings, boolean deal0,boolean hasUnit,int unitCount,boolean hasCustom,int exceptFloorCount,int offset) {

        if (deal) {
            int temp = 0;
            for (int i = Math.abs(floorCount); i >= 1; i--) {
                temp = temp + 1;
                dealEnData(i, roomCount, true, strings, deal0,hasUnit, unitCount,hasCustom,temp, exceptFloorCount, offset);

            }
        } else {
            for (int i = 1; i <= Math.abs(floorCount); i++) {
                dealEnData(i, roomCount, false, strings, deal0,hasUnit, unitCount,hasCustom,i, exceptFloorCount, offset);
            }
        }

    }

    /**
     * Letter counterpart of dealData: positions are zero-based indexes into a to z, computed the
     * same way, and the letter is uppercased. doorStart is not read here, so this path runs
     * without setDoorStart.
     */
    private void dealEnData(int floor, int roomCount, boolean deal, Map<String, String> strings, boolean deal0,boolean hasUnit,int unitCount,boolean hasCustom,int realFloor,int exceptFloorCount,int offset) {
        StringBuilder builder=new StringBuilder();
        boolean more=false;
        if(roomCount>4){
            more=true;
        }

        int place=Math.min(4,roomCount);
        for(int j=1;j<=place;j++){

            //几楼之前的房间数
            int exceptFloorRoomCount=0;
            //几单元前的房间数
            int exceptRoomCount=0;
            if(!deal){
                if(hasUnit){
                    exceptFloorRoomCount=roomCount*exceptFloorCount;
                } else{
                    exceptRoomCount =0;
                }

                if(hasCustom){
                    //有单元+楼层
                    if(hasUnit){
                        //几单元前的房间数
                        exceptRoomCount =roomCount*exceptFloorCount*unitCount;
                    } else{
                        exceptRoomCount =0;
                    }
                }
            }

            int currentPosition;
            if(hasUnit){
                // The position is dealData's room number minus 1: with units, roomCount 3, no
                // basement, floor 2, j 1 gives (2 - 1) * 3 + 0 = 3, the letter D.
                currentPosition=(realFloor-1)*roomCount+j-1+exceptFloorRoomCount;
            } else{
                currentPosition=j-1;
            }
            //有单元+楼层
            if(hasCustom){
                if(hasUnit){
                    //几单元前的房间数
                    currentPosition =(realFloor-1)*roomCount*unitCount+j-1+exceptRoomCount;
                } else{
                    currentPosition=j-1;
                }
            }
            currentPosition=currentPosition+offset;


            // Rooms past z end the floor's list; the separator and - come after this check so no
            // dangling 、 is left, but ... is still appended when roomCount exceeds 4.
            if(currentPosition>25){
                break;
            }

            if(!TextUtils.isEmpty(builder.toString())){
                builder.append("、");
            }

            if(deal){
                builder.append("-");
            }


            //有自定义的门牌号
            if(hasCustom){
                // The custom and plain branches write the same text: the floor, an extra 0 under
                // the with-zero letter rule, then the letter, so floor 3 at position 0 gives 30A
                // or 3A. Without the floor label only the letter is written.
                if(deal0){
                    if(mGroupdRuleId==BuildingGroupRuleEnum.FLOOT_EN_WITH_0_RULE.getId()){
                        builder.append(String.format("%s0%s", floor, mEnList.get(currentPosition).toUpperCase()));
                    } else {
                        builder.append(String.format("%s%s", floor, mEnList.get(currentPosition).toUpperCase()));
                    }
                } else {
                    builder.append(mEnList.get(currentPosition).toUpperCase());
                }
            } else{
                if(deal0){
                    if(mGroupdRuleId==BuildingGroupRuleEnum.FLOOT_EN_WITH_0_RULE.getId()){
                        builder.append(String.format("%s0%s", floor, mEnList.get(currentPosition).toUpperCase()));
                    } else{
                        builder.append(String.format("%s%s", floor, mEnList.get(currentPosition).toUpperCase()));
                    }
                } else{
                    builder.append(mEnList.get(currentPosition).toUpperCase());
                }

            }
        }

        if(more){
            builder.append("...");
        }

        if(deal){
            strings.put(String.format("-%s层：",floor),builder.toString());
        } else{
            strings.put(String.format("%s层：",floor),builder.toString());
        }
    }

    /**
     * 获取编辑框起始值
     *
     * @param type
     * @param isEn
     * @return
     */
    public int getOffset(String type, boolean isEn) {
        // Turns a typed start into a zero-based offset: a letter gives its alphabet position, so
        // "C" gives 2, and unknown letters give 0. A number gives its value minus 1, so "5" gives
        // 4 and "0" gives -1, while non-numeric text or a blank value gives 0.
        int offset = 0;
        if (!TextUtils.isEmpty(type)) {
            type = type.trim();
            if (isEn) {
                //字母
                offset = Math.max(mEnList.indexOf(type.toLowerCase()), 0);
            } else {
                try {
                    offset = Integer.parseInt(type) - 1;
                } catch (Exception e) {
                    offset = 0;
                }
            }

        }
        return offset;
    }

    /**
     * 转换为真实的字符值
     *
     * @return
     */
    public String getRealValue(String value, boolean isEn) {
        // When isEn, turns a 1-based number into its uppercase letter, so "3" gives C, and a blank
        // value gives A. For other types the value is returned as it is, blank or not.
        if (TextUtils.isEmpty(value)) {
            if (isEn) {
                value = "A";
            }
        } else {
            if (isEn) {
                //字母
                try {
                    int index = Integer.parseInt(value);
                    value = mEnList.get(index - 1);
                    if (TextUtils.isEmpty(value)) {
                        value = "A";
                    } else {
                        value = value.toUpperCase();
                    }
                } catch (Exception e) {
                    // Non-numeric text and out-of-range numbers, such as "0" or "27", throw inside
                    // the try and fall back to A.
                    value = "A";
                }
            }
        }
        return value;
    }


}
