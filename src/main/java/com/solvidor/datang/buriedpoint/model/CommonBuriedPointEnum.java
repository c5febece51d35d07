/*
 * Lists tracking points shared across screens. Each ties an event id from BuriedPointId to a view
 * id, turned into a lowercase hex string by Integer.toHexString (255 gives "ff"), plus a display
 * name. Every constant here leaves className and pClassName null, so none is tied to a host
 * screen. The fields have setters, and each constant is a single shared instance, so a setter call
 * changes it for all readers.
 */
package com.solvidor.datang.buriedpoint.model;

import com.solvidor.datang.R;

/**
 * 通用埋点点击点
 */
public enum CommonBuriedPointEnum {

    /**
     * 权限引导 开启权限点击事件
     */
    NOTIFICATION_PER_CLICK(BuriedPointId.NOTIFICATION_PER_CLICK, Integer.toHexString(R.id.btn_open_permission), null, "通知", null),
    /**
     * Has the same event id as the entry above but a different view, so two views map to one event
     * id.
     */
    NOTIFICATION_PER_1_CLICK(BuriedPointId.NOTIFICATION_PER_CLICK, Integer.toHexString(R.id.tv_open), null, "通知", null),
    LOCATION_PER_CLICK(BuriedPointId.LOCATION_PER_CLICK, Integer.toHexString(R.id.btn_open_permission), null, "定位", null),
    CAMERA_PER_CLICK(BuriedPointId.CAMERA_PER_CLICK, Integer.toHexString(R.id.btn_open_permission), null, "相机", null),
    AUDIO_PER_CLICK(BuriedPointId.AUDIO_PER_CLICK, Integer.toHexString(R.id.btn_open_permission), null, "麦克风", null),
    WRITE_READ_PER_CLICK(BuriedPointId.WRITE_READ_PER_CLICK, Integer.toHexString(R.id.btn_open_permission), null, "读写", null);

    private String curId;

    /**
     * Hex form of an R.id value, computed when the enum class is initialized.
     */
    private String id;

    private String className;

    private String name;

    private String pClassName;

    CommonBuriedPointEnum(String curId, String id, String className, String name, String pClassName) {
        this.curId = curId;
        this.id = id;
        this.className = className;
        this.name = name;
        this.pClassName = pClassName;
    }

    public String getCurId() {
        return curId;
    }

    public void setCurId(String curId) {
        this.curId = curId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getpClassName() {
        return pClassName;
    }

    public void setpClassName(String pClassName) {
        this.pClassName = pClassName;
    }
}
