package com.zalvolin.face.bean;

public class MenuBean {
    public String str1;
    public String str2;
    public int type;

    public MenuBean(int type, String str1, String str2) {
        this.type = type;
        this.str1 = str1;
        this.str2 = str2;
    }

    /**
     * This two-argument form leaves str2 null; toString shows str1 only.
     */
    public MenuBean(int type, String str1) {
        this.type = type;
        this.str1 = str1;
    }

    @Override
    public String toString() {
        return str1;
    }
}
