/*
 * A location message attachment built on NIM's FileAttachment. Next to the inherited url, path,
 * md5 and size, it carries an address title and subtitle, longitude, latitude and an image URL.
 * toJson flattens all of these into one fastjson object and hands it to
 * CustomAttachParser.packData. The JSONObject constructor runs load to read the same keys back.
 */
package com.solvidor.datang.ui.module.im.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class LocationAttchment extends FileAttachment{
    /**
     * The first four keys name the inherited FileAttachment fields; the keys below them hold the
     * location data.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_PATH = "path";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_SIZE = "size";

    private static final String locationAddTitle = "locationAddTitle"; //地址的标题
    private static final String locationAddSubTitle = "locationAddSubTitle"; //地址的副标题
    private static final String locationLongitude = "locationLongitude";
    private static final String locationLatitude = "locationLatitude";
    private static final String LOCATIONIMAGEURL = "locationImageUrl";

    private double longitude;
    private double latitude;
    private String addTitle; //地址标题
    private String subTilte;  //地址的副标题
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSubTilte() {
        return subTilte;
    }

    public void setSubTilte(String subTilte) {
        this.subTilte = subTilte;
    }

    public void setAddTitle(String addTitle) {
        this.addTitle = addTitle;
    }

    public String getAddTitle() {
        return addTitle;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Leaves the coordinates at 0.0 and the strings null until the setters are called.
     */
    public LocationAttchment() {

    }

    public LocationAttchment(final JSONObject data) {
        load(data);
    }


    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        try {
            if (!send && !TextUtils.isEmpty(path)) {
                data.put(KEY_PATH, path);
            }
            if (!TextUtils.isEmpty(md5)) {
                data.put(KEY_MD5, md5);
            }
            data.put(KEY_URL, url);
            data.put(KEY_SIZE, size);
            data.put(locationAddTitle,addTitle);
            data.put(locationAddSubTitle,subTilte);
            data.put(locationLongitude,longitude);
            data.put(locationLatitude,latitude);
            data.put(LOCATIONIMAGEURL,url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 105: custom location message type
        return CustomAttachParser.packData(105, data);
    }

    /**
     * Missing keys give null strings. size falls back to 0, and latitude, read with
     * getDoubleValue, falls back to 0.0.
     */
    private void load(final JSONObject data) {
        path = data.getString(KEY_PATH);
        md5 = data.getString(KEY_MD5);
        url = data.getString(KEY_URL);
        size = data.containsKey(KEY_SIZE) ? data.getLong(KEY_SIZE) : 0;
        setAddTitle(data.getString(locationAddTitle));
        setSubTilte(data.getString(locationAddSubTitle));
        setLatitude(data.getDoubleValue(locationLatitude));
        setLongitude(data.getDouble(locationLongitude));
        setImgUrl(data.getString(LOCATIONIMAGEURL));
    }

}
