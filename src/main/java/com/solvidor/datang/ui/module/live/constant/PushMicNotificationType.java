package com.solvidor.datang.ui.module.live.constant;

/**
 * Commands of the custom notifications two anchors exchange to set up, answer and end a link
 * (PK), in the notification's "command". Both sides are this app, so the numbers only have to
 * agree with themselves; an unknown number reads as INVALID.
 */
public enum PushMicNotificationType {
    INVALID(-1),
    /** ask whether the other anchor can be invited */
    TRY_INVITE_ANCHOR(1),
    /** same, asked through the room's push */
    TRY_ROOM_PUSH_INVITE_ANCHOR(2),
    /** answer to a TRY_* command */
    REPLY_INVITATION(3),
    /** the invitation itself */
    INVITE_ANCHOR(4),
    AGREE_INVITATION(5),
    REJECT_INVITATION(6),
    /** the invited anchor is already in a link */
    ININTER_ACTIONS(7),
    /** the inviter withdrew the invitation */
    CANCEL_INTERACT(8),
    /** an anchor left the link */
    EXITED(9);

    private final int value;

    PushMicNotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static PushMicNotificationType typeOfValue(int value) {
        for (PushMicNotificationType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return INVALID;
    }
}
