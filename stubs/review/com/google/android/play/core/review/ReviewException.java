// Stand-in for Play In-App Review's ReviewException.
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int errorCode;

    public ReviewException(int errorCode) {
        super("review error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
