/*
 * Holds an upload reply as strings; the constructor fills only status and errcode and leaves the
 * rest null.
 */
package com.pridavia.daegu.data.model;

public class ServerUploadResponse  {
    public String srvuptime;
    public String status;
    public String errcode;
    public String exception;
    public String isError;

    public ServerUploadResponse(String status, String errcode) {
        this.status = status;
        this.errcode = errcode ;
    }
}
