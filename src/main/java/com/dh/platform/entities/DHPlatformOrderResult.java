/*
 * Immutable order data delivered to IDHOrderCallback.onResult, set only in the constructor. The
 * getter names keep the fields' underscores, so dh_order is read through getDh_order and
 * notify_url through getNotify_url.
 */
package com.dh.platform.entities;

/**
 * 下单结果。
 */
public class DHPlatformOrderResult {

    private final int price;
    private final String dh_order;
    private final String proName;
    private final String notify_url;

    public DHPlatformOrderResult(int price, String dh_order, String proName, String notify_url) {
        this.price = price;
        this.dh_order = dh_order;
        this.proName = proName;
        this.notify_url = notify_url;
    }

    public int getPrice() {
        return price;
    }

    public String getDh_order() {
        return dh_order;
    }

    public String getProName() {
        return proName;
    }

    public String getNotify_url() {
        return notify_url;
    }
}
