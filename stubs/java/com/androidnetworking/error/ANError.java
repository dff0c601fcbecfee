// Stand-in for Fast Android Networking's request error (library not served here).
package com.androidnetworking.error;

/** A failed request: the body of an error reply, or the cause of a failure. */
public class ANError extends Exception {
    private final String errorBody;

    public ANError(String errorBody, String errorDetail, Throwable cause) {
        super(errorDetail, cause);
        this.errorBody = errorBody;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
