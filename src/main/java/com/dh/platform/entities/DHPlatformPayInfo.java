/*
 * Immutable purchase request for DHPlatform.pay, fixed in the constructor. price is an int, and
 * the platform test also gets failure (2, 1) for a price of 0.
 */
package com.dh.platform.entities;

/**
 * 支付信息。
 */
public class DHPlatformPayInfo {

    private final String proName;
    private final int price;
    private final String memo;

    public DHPlatformPayInfo(String proName, int price, String memo) {
        this.proName = proName;
        this.price = price;
        this.memo = memo;
    }

    public String getProName() {
        return proName;
    }

    public int getPrice() {
        return price;
    }

    public String getMemo() {
        return memo;
    }
}
