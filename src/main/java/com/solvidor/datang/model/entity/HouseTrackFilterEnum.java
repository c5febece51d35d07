/*
 * Defines the four tabs of a house tracking log, each with a display name, a module code and a tab
 * index.
 */
package com.solvidor.datang.model.entity;

//房源 - 跟踪日志 -Tab枚举类
public enum HouseTrackFilterEnum {
    TRACK_BUSINESS("业务跟进", "1", 0),
    TRACK_STATE_LOG("状态日志", "2", 1),
    TRACK_LOOK_PHONE("电话查看", "3", 2),
    /**
     * TRACK_ALL has a null module code; the index values 0 to 3 follow declaration order.
     */
    TRACK_ALL("全部", null, 3),

    ;

    private String name;
    private String trackModule;
    private int index;

    HouseTrackFilterEnum(String name, String trackModule, int index) {
        this.name = name;
        this.trackModule = trackModule;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public String getTrackModule() {
        return trackModule;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Enum constants are single shared instances, so setIndex changes the index for every user of
     * that constant.
     */
    public void setIndex(int index) {
        this.index = index;
    }

}
