/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.msg.model;

/** QUERY_OLD: messages before the anchor; QUERY_NEW: messages after it. */
public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
