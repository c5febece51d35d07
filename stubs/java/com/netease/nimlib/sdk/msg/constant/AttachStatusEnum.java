/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.msg.constant;

/** Transfer state of a message attachment. */
public enum AttachStatusEnum {
    def(0), transferring(1), transferred(2), fail(3);

    private final int value;

    AttachStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
