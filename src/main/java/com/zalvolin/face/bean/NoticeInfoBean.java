/*
 * Notice with id, title, status, creation time and content text.
 */
package com.zalvolin.face.bean;

public class NoticeInfoBean {
    public int id;
    public String title;
    public int status;
    public long create_time;
    public String content;
}
