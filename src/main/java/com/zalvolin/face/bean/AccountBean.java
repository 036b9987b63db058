/*
 * A plain mutable holder whose constructor stores the string unchanged.
 */
package com.zalvolin.face.bean;

/**
 * 登录过的账号，登录页的账号下拉列表（AccountAdapter）显示 account。
 */
public class AccountBean {
    public String account;

    public AccountBean(String account) {
        this.account = account;
    }
}
