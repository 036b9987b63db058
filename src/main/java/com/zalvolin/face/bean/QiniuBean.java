/*
 * Qiniu upload settings: an upload token, the domain name and a zone holding upload URL strings.
 */
package com.zalvolin.face.bean;

import java.util.List;

// 七牛
public class QiniuBean {
    public String token;
    public String domain_url; // 七牛域名
    public QiniuZoneBean qiniu_zone;

    public static class QiniuZoneBean {
        public List<String> up_urls;
    }

}
