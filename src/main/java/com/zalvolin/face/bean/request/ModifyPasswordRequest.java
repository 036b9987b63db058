/*
 * Carries four public strings, mobile, msg_code, old_password and password, with no checks.
 */
package com.zalvolin.face.bean.request;

public class ModifyPasswordRequest {


    public String mobile;
    public String msg_code;
    public String old_password;
    public String password;
}
