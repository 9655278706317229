// Stand-in for the Hyphenate IM SDK's EMError (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate;

/**
 * Error codes of the IM stand-in. The values are this stand-in's own; they only need to be distinct,
 * and USER_NOT_LOGIN is 201 because the chat screen treats 201 as "log in again".
 */
public class EMError {
    public static final int NETWORK_ERROR = 2;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_NOT_FOUND = 221;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 231;
    public static final int USER_REMOVED = 232;
    public static final int USER_KICKED_BY_CHANGE_PASSWORD = 233;
    public static final int USER_KICKED_BY_OTHER_DEVICE = 234;
    public static final int SERVER_NOT_REACHABLE = 300;
    public static final int SERVER_TIMEOUT = 301;
    public static final int SERVER_UNKNOWN_ERROR = 303;
    public static final int SERVER_SERVICE_RESTRICTED = 305;
}
