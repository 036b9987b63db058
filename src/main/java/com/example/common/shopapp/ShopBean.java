/*
 * Holds the store list from the shop platform's answer. Each entry has an id, name and address,
 * filled from fields of the same names.
 */
package com.example.common.shopapp;

import java.util.List;

/**
 * The merchant's store list.
 */
public class ShopBean {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String id;
        private String name;
        private String address;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }
}
