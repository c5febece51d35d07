package com.bravadex.ipanosdk.bean;

/**
 * One scene of a panorama tour: its name and the image URL. Serialized with Gson by PanoUrlUtils.
 */
public class Group {
    public String name;
    public String img_url;
}
