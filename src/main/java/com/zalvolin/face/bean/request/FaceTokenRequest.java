/*
 * Holds three private string identifiers (shop account, shop id and service provider id), each
 * read and written only through its own getter and setter, with no validation and no defaults
 * beyond null.
 */
package com.zalvolin.face.bean.request;

public class FaceTokenRequest {


    private String shopAccount;
    private String shopId;
    private String serviceProviderId;

    public String getServiceProviderId() {
        return serviceProviderId;
    }

    public void setServiceProviderId(String serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public String getShopAccount() {
        return shopAccount;
    }

    public void setShopAccount(String shopAccount) {
        this.shopAccount = shopAccount;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
