/*
 * Stand-in for the OPPO game-centre SDK (sign-in and billing, which can't be had here).
 */
package com.nearme.game.sdk.common.model.biz;

/**
 * Stores an order, amount and optional product fields; nothing reads them back.
 */
public class PayInfo {

    private final String order;
    private final String attach;
    private final int amount;
    private String productDesc;
    private String productName;
    private String callbackUrl;

    public PayInfo(String order, String attach, int amount) {
        this.order = order;
        this.attach = attach;
        this.amount = amount;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }
}
