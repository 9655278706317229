// Stand-in for the Hyphenate IM SDK's HyphenateException (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.exceptions;

/** A failed synchronous IM call, with its EMError code. */
public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "HyphenateException(" + errorCode + "): " + getMessage();
    }
}
