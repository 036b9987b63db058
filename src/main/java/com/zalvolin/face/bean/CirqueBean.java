/*
 * Plain holder of a named count with an int color and a no value.
 */
package com.zalvolin.face.bean;

// 统计分析->商圈整体分析->怎么编辑
public class CirqueBean {
    public String name;
    public int count;
    public int color;
    public int no;
}
