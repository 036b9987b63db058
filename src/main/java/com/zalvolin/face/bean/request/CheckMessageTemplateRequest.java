/*
 * Carries one public text field, content, as a plain request holder.
 */
package com.zalvolin.face.bean.request;

public class CheckMessageTemplateRequest {

    public String content;
}
