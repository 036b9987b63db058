/*
 * App version record: version number, download URL, update notes, a boolean update flag and
 * create_time kept as text.
 */
package com.zalvolin.face.bean;

public class VersionInfoBean {
    public int id;
    public int client_type;
    public String version_no;
    public String version_url;
    public int status;
    public String update_content;
    public boolean update_status;
    public String create_time;
}
