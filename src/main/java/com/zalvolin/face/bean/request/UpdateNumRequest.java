/*
 * Carries one public string, phone, with no logic.
 */
package com.zalvolin.face.bean.request;

public class UpdateNumRequest {


    public String phone;
}
