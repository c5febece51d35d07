package com.solvidor.datang.ui.module.live.constant;

/**
 * State of an anchor-to-anchor link (PK) in the live room. The value is only logged.
 */
public enum PKStateEnum {
    /** no link */
    NONE(0),
    /** this anchor has invited another and waits for the answer */
    WAITING(1),
    /** this anchor has been invited */
    BE_INVITATION(2),
    /** the invitation was not answered in time */
    INVITE_TIME_OUT(3),
    /** both anchors joined the shared room */
    ONLINE(4),
    /** the link is on screen */
    PKING(5),
    /** the other anchor left */
    EXITED(6);

    private final int value;

    PKStateEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
