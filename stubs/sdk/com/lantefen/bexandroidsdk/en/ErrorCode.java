package com.lantefen.bexandroidsdk.en;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the errors the SDK itself reports to the host (code and message). */
public enum ErrorCode {
    INVALID_TOKEN(1001, "Invalid token"),
    INTERNAL_SYSTEM_ERROR(1002, "Internal system error"),
    SESSION_EXPIRED(1003, "Session expired");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
