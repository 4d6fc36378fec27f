/*
 * Response body that adds an unread message count, 0 if absent.
 */
package com.dalmedex.business.http.resultBean;

public class MessageResultBean extends BaseResultBean {

    private int msgCount;

    public int getMsgCount() {
        return msgCount;
    }
}
