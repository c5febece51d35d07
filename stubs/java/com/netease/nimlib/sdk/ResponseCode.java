/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk;

/** Result codes passed to callbacks. */
public interface ResponseCode {
    short RES_SUCCESS = 200;
    short RES_EUNKNOWN = 1000;
    short RES_EXCEPTION = 1001;
}
