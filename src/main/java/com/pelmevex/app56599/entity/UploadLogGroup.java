/*
 * Groups up to four log entries: error, login, http and zip. The three-argument constructor leaves
 * zipLog null.
 */
package com.pelmevex.app56599.entity;

public class UploadLogGroup {
    UploadLogEntity erorLog ;
    UploadLogEntity loginLog ;

    public void setErorLog(UploadLogEntity erorLog) {
        this.erorLog = erorLog;
    }

    public void setHttpLog(UploadLogEntity httpLog) {
        this.httpLog = httpLog;
    }

    public void setLoginLog(UploadLogEntity loginLog) {
        this.loginLog = loginLog;
    }

    UploadLogEntity httpLog ;
    /**
     * zipLog has no accessor in this class. It is set by the four-argument constructor, or by
     * same-package code, because all four fields are package-private.
     */
    UploadLogEntity zipLog ;

    /**
     * Argument order is error, login, http.
     */
    public UploadLogGroup(UploadLogEntity erorLog, UploadLogEntity loginLog, UploadLogEntity httpLog) {
        this.erorLog = erorLog;
        this.loginLog = loginLog;
        this.httpLog = httpLog;
    }

    public UploadLogGroup(UploadLogEntity erorLog, UploadLogEntity loginLog, UploadLogEntity httpLog, UploadLogEntity zipLog) {
        this.erorLog = erorLog;
        this.loginLog = loginLog;
        this.httpLog = httpLog;
        this.zipLog = zipLog;
    }

    public UploadLogEntity getErorLog() {
        return erorLog;
    }

    public UploadLogEntity getHttpLog() {
        return httpLog;
    }

    public UploadLogEntity getLoginLog() {
        return loginLog;
    }
}
