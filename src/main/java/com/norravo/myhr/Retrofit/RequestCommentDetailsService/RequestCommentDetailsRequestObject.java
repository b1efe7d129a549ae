/*
 * Carries one string id, the only input the comment-details service passes to its
 * getCommentOfRequest call; it stays null until set.
 */
package com.norravo.myhr.Retrofit.RequestCommentDetailsService;

public class RequestCommentDetailsRequestObject {
    private String requstHandlerId;

    public String getRequstHandlerId() {
        return requstHandlerId;
    }

    public void setRequstHandlerId(String requstHandlerId) {
        this.requstHandlerId = requstHandlerId;
    }
}
