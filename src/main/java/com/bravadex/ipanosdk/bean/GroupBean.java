package com.bravadex.ipanosdk.bean;

import java.util.List;

/**
 * The tour that PanoUrlUtils hands to the viewer as JSON: the scenes under "romaing" and the dpi.
 */
public class GroupBean {
    public String dpi;
    public List<Group> romaing;
}
