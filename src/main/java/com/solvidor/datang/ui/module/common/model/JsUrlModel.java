/*
 * Carries two URL strings, one for CSS and one for JavaScript, and can cross process or component
 * boundaries as a Parcelable. writeToParcel writes css_url then javascript_url, and the parcel
 * constructor reads them back in that same order.
 */
package com.solvidor.datang.ui.module.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 说明：页面样式JS和CSS地址配置
 */

public class JsUrlModel implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<JsUrlModel> CREATOR = new Creator<JsUrlModel>() {
        @Override
        public JsUrlModel createFromParcel(Parcel in) {
            return new JsUrlModel(in);
        }

        @Override
        public JsUrlModel[] newArray(int size) {
            return new JsUrlModel[size];
        }
    };

    //样式css地址
    private String css_url;
    //js地址
    private String javascript_url;

    /**
     * This is the only constructor declared. Its read order must match writeToParcel exactly; if
     * the two calls were swapped, each URL would come back in the other's field.
     */
    protected JsUrlModel(Parcel in) {
        css_url = in.readString();
        javascript_url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.css_url);
        dest.writeString(this.javascript_url);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public String getCss_url() {
        return css_url;
    }

    public void setCss_url(String css_url) {
        this.css_url = css_url;
    }

    public String getJavascript_url() {
        return javascript_url;
    }

    public void setJavascript_url(String javascript_url) {
        this.javascript_url = javascript_url;
    }
}
