/*
 * Two-level picker data: level1 holds parent items and level2 a list of child lists, both created
 * empty so callers can add to them directly.
 */
package com.zalvolin.face.bean;

import java.util.ArrayList;
import java.util.List;

public class TwoLevelBean<A, B> {
    public List<A> level1;
    public List<List<B>> level2;

    public TwoLevelBean() {
        this.level1 = new ArrayList<>();
        this.level2 = new ArrayList<>();
    }
}
