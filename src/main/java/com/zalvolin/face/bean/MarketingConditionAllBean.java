/*
 * Selected shops, business areas and cities as tree Node lists, each with its own count field kept
 * separate from the list size.
 */
package com.zalvolin.face.bean;

import com.multilevel.treelist.Node;

import java.util.List;

// 营销-符合条件的人数
public class MarketingConditionAllBean {
    public int shopCount;                 // 已选店数
    public List<Node> shop;

    public int businessAreaCount;
    public List<Node> businessArea;

    public int cityCount;
    public List<Node> city;
}
