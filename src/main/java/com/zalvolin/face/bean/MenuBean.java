package com.zalvolin.face.bean;

public class MenuBean {
    public String title;
    public String value;
    public int type;

    public MenuBean(int type, String title, String value) {
        this.type = type;
        this.title = title;
        this.value = value;
    }

    /**
     * This two-argument form leaves value null; toString shows title only.
     */
    public MenuBean(int type, String title) {
        this.type = type;
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
