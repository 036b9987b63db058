/*
 * Carries a single public string, head_url, with no logic or validation.
 */
package com.zalvolin.face.bean.request;

public class ModifyUserInfoRequest {


    public String head_url;
}
