/*
 * There are no getters, so Gson reads the fields directly and their names become the JSON keys
 * "accountid" and "token".
 */
package com.dh.platform.entities;

/**
 * 登录校验结果，Gson turns it into the JSON the game gets.
 */
public class DHPlatformLoginResult {

    private final String accountid;
    private final String token;

    public DHPlatformLoginResult(String accountid, String token) {
        this.accountid = accountid;
        this.token = token;
    }
}
