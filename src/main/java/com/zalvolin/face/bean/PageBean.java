/*
 * One page of results of any item type T, with page number and size, a float total_num and a total
 * cost.
 */
package com.zalvolin.face.bean;

import java.util.List;

public class PageBean<T> {
    public float total_cost;           //   总支出
    public float total_num;            // 总数',
    public int page_size;              // 分页大小',
    public int page_num;               // 分页页码',
    public List<T> data_list;
}
