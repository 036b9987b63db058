package com.example.common.net.request;

/**
 * describe：带有分页和token的请求Bean
 */

public class PageRequest extends TokenRequest{
    /**
     * 当前页
     */
    public int pageNum;
    /**
     * 每页大小
     */
    public int pageSize;
    
}
