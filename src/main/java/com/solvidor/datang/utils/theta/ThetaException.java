/*
 * Checked exception for camera errors that carries a numeric status and, optionally, an array of
 * error strings. The status is set in one of three ways: passed in directly, defaulted to 1013
 * when only a message is given, or derived from a camera error-code string by convertCode. The
 * private lower-camel strings are the codes convertCode recognises. The public upper-case names
 * are error identifiers, and nine of them are grouped into SHOOTING_ERROR_LIST when the class is
 * initialised.
 */
package com.solvidor.datang.utils.theta;

public class ThetaException extends Exception {

    /**
     * These codes are compared with String.equals in convertCode, so matching is exact and
     * case-sensitive. Because they are private, only that mapping uses them.
     */
    private static final String ERRORCODE_CAMERA_IN_EXCLUSIVE_USE = "cameraInExclusiveUse";
    private static final String ERRORCODE_CANCELED_SHOOTING = "canceledShooting";
    private static final String ERRORCODE_CORRUPTED_FILE = "corruptedFile";
    private static final String ERRORCODE_DISABLED_COMMAND = "disabledCommand";
    private static final String ERRORCODE_INVALID_FILE_FORMAT = "invalidFileFormat";
    private static final String ERRORCODE_INVALID_PARAMETER_NAME = "invalidParameterName";
    private static final String ERRORCODE_INVALID_PARAMETER_VALUE = "invalidParameterValue";
    private static final String ERRORCODE_INVALID_SESSION_ID = "invalidSessionId";
    private static final String ERRORCODE_MISSING_PARAMETER = "missingParameter";
    private static final String ERRORCODE_NO_FILE_NAME = "noFileName";
    private static final String ERRORCODE_NO_FREE_SPACE = "noFreeSpace";
    private static final String ERRORCODE_SERVICE_UNAVAILABLE = "serviceUnavailable";
    private static final String ERRORCODE_UNEXPECTED = "unexpected";
    private static final String ERRORCODE_UNKNOWN_COMMAND = "unknownCommand";
    private static final String ERRORCODE_UPLOAD_FILE_INVALID = "uploadFileInvalid";
    /**
     * Public error names for callers to compare against. The static block below copies nine of
     * them into SHOOTING_ERROR_LIST.
     */
    public static final String ERROR_BATTERY_CHARGE_FAIL = "BATTERY_CHARGE_FAIL";
    public static final String ERROR_CANT_USE_THIS_CARD = "CANT_USE_THIS_CARD";
    public static final String ERROR_CAPTURE_HW_FAILED = "CAPTURE_HW_FAILED";
    public static final String ERROR_CARD_ACCESS_FAIL = "CARD_ACCESS_FAIL";
    public static final String ERROR_CARD_DETECT_FAIL = "CARD_DETECT_FAIL";
    public static final String ERROR_COMPASS_CALIBRATION = "COMPASS_CALIBRATION";
    public static final String ERROR_FILE_NUMBER_OVER = "FILE_NUMBER_OVER";
    public static final String ERROR_FORMAT_CARD = "FORMAT_CARD";
    public static final String ERROR_FORMAT_INTERNAL_MEM = "FORMAT_INTERNAL_MEM";
    public static final String ERROR_FW_UPDATE_FAIL = "FW_UPDATE_FAIL";
    public static final String ERROR_HIGH_TEMPERATURE = "HIGH_TEMPERATURE";
    public static final String ERROR_INCORRECT_FW_FILE = "INCORRECT_FW_FILE";
    public static final String ERROR_INTERNAL_MEM_ACCESS_FAIL = "INTERNAL_MEM_ACCESS_FAIL";
    public static final String ERROR_NO_BATTERY_FOR_FW_UPDATE = "NO_BATTERY_FOR_FW_UPDATE";
    public static final String ERROR_NO_DATE_SETTING = "NO_DATE_SETTING";
    public static final String ERROR_NO_FW_FILE = "NO_FW_FILE";
    public static final String ERROR_NO_MEMORY = "NO_MEMORY";
    public static final String ERROR_UNEXPECTED = "UNEXPECTED_ERROR";
    public static final String ERROR_WRITING_DATA = "WRITING_DATA";
    /**
     * Status values reported by getStatus. The camera codes run from 1001 to 1019, and 9999 stands
     * apart from that range.
     */
    public static final int STATUS_BLE_CAMERA_ERROR = 9999;
    public static final int STATUS_CAMERA_IN_EXCLUSIVE_USE = 1003;
    public static final int STATUS_CANCELED_CONVERTING = 1019;
    public static final int STATUS_CANCELED_SHOOTING = 1016;
    public static final int STATUS_CORRUPTED_FILE = 1015;
    public static final int STATUS_DEVICE_BUSY = 1018;
    public static final int STATUS_DISABLED_COMMAND = 1002;
    public static final int STATUS_INVALID_CONTENT_TYPE = 1011;
    public static final int STATUS_INVALID_FILE_FORMAT = 1014;
    public static final int STATUS_INVALID_PARAMETER_NAME = 1005;
    public static final int STATUS_INVALID_PARAMETER_VALUE = 1006;
    public static final int STATUS_INVALID_SESSION_ID = 1012;
    public static final int STATUS_MISSING_PARAMETER = 1004;
    public static final int STATUS_NO_FILE_NAME = 1009;
    public static final int STATUS_NO_FREE_SPACE = 1008;
    public static final int STATUS_POWER_OFF_SEQUENCE_RUNNING = 1017;
    public static final int STATUS_SERVICE_UNAVAILABLE = 1007;
    /**
     * The fallback status, used by the message-only constructor and by convertCode when no code
     * matches.
     */
    public static final int STATUS_UNDEFINED_ERROR = 1013;
    public static final int STATUS_UNEXPECTED = 1006;
    public static final int STATUS_UNKNOWN_COMMAND = 1001;
    public static final int STATUS_UPLOAD_FILE_INVALID = 1010;
    /**
     * A fixed serialization id, since Exception is Serializable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Filled by the static block at the end of the class, which runs when the class is
     * initialised.
     */
    public static final String[] SHOOTING_ERROR_LIST;
    /**
     * Only the three-argument constructor sets this; every other constructor leaves it null.
     */
    private String[] errors;
    private int status;

    /**
     * The status is stored as given, with no check against the STATUS_ constants.
     */
    public ThetaException(int status, String message) {
        super(message);
        this.status = status;
    }

    public ThetaException(int status, String message, String[] errors) {
        super(message);
        this.status = status;
        this.errors = errors;
    }

    /**
     * Without a code or status, the exception falls back to 1013.
     */
    public ThetaException(String message) {
        super(message);
        this.status = 1013;
    }

    /**
     * The message goes to Exception first, then the code is translated. A null errorcode makes
     * convertCode throw NullPointerException from its first equals call.
     */
    public ThetaException(String errorcode, String message) {
        super(message);
        this.status = convertCode(errorcode);
    }

    // Maps the camera's error code string to a status value; unknown codes become 1013.
    private static int convertCode(String errorcode) {
        // Starting at 1013 means any string that matches none of the branches below keeps the
        // undefined status.
        int status = 1013;
        if (errorcode.equals(ERRORCODE_UNKNOWN_COMMAND))
            status = 1001;
        else if (errorcode.equals(ERRORCODE_DISABLED_COMMAND)) {
            status = 1002;
        } else if (errorcode.equals(ERRORCODE_CAMERA_IN_EXCLUSIVE_USE)) {
            status = 1003;
        } else if (errorcode.equals(ERRORCODE_MISSING_PARAMETER)) {
            status = 1004;
        } else if (errorcode.equals(ERRORCODE_INVALID_PARAMETER_NAME)) {
            status = 1005;
        } else if (!errorcode.equals(ERRORCODE_INVALID_PARAMETER_VALUE)
                && !errorcode.equals(ERRORCODE_UNEXPECTED)) {
            // Reached only for codes not yet matched. For example, "noFreeSpace" fails the first
            // five tests and passes the negated one, so it arrives here and gives 1008.
            // "NoFreeSpace" matches nothing because of its case, so it stays at 1013.
            if (errorcode.equals(ERRORCODE_SERVICE_UNAVAILABLE)) {
                status = 1007;
            } else if (errorcode.equals(ERRORCODE_NO_FREE_SPACE)) {
                status = 1008;
            } else if (errorcode.equals(ERRORCODE_NO_FILE_NAME)) {
                status = 1009;
            } else if (errorcode.equals(ERRORCODE_UPLOAD_FILE_INVALID)) {
                status = 1010;
            } else if (errorcode.equals(ERRORCODE_INVALID_SESSION_ID)) {
                status = 1012;
            } else if (errorcode.equals(ERRORCODE_INVALID_FILE_FORMAT)) {
                status = 1014;
            } else if (errorcode.equals(ERRORCODE_CORRUPTED_FILE)) {
                status = 1015;
            } else if (errorcode.equals(ERRORCODE_CANCELED_SHOOTING)) {
                status = 1016;
            }
        } else {
            status = 1006;
        }
        return status;
    }

    /**
     * Returns the array reference held by this exception, which is null unless the three-argument
     * constructor supplied one.
     */
    public String[] getErrors() {
        return this.errors;
    }

    /**
     * Either the value passed in, 1013, or the result of convertCode, depending on which
     * constructor was used.
     */
    public int getStatus() {
        return this.status;
    }

    static {
        // These nine entries are a subset of the public ERROR_ names.
        SHOOTING_ERROR_LIST = new String[]
                {ERROR_NO_MEMORY, ERROR_FILE_NUMBER_OVER,
                        ERROR_CAPTURE_HW_FAILED, ERROR_CANT_USE_THIS_CARD,
                        ERROR_FORMAT_INTERNAL_MEM, ERROR_FORMAT_CARD, ERROR_INTERNAL_MEM_ACCESS_FAIL,
                        ERROR_CARD_ACCESS_FAIL, ERROR_UNEXPECTED};
    }
}
