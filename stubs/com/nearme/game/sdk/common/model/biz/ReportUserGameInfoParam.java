/*
 * Stand-in for the OPPO game-centre SDK (sign-in and billing, which can't be had here).
 */
package com.nearme.game.sdk.common.model.biz;

public class ReportUserGameInfoParam {

    private final String roleId;

    /**
     * Only the game's role id is kept: it is all the stand-in checks.
     */
    public ReportUserGameInfoParam(String roleId, String roleName, int roleLevel, String areaId, String areaName,
                                   String chapter, Object extra) {
        this.roleId = roleId;
    }

    public String getRoleId() {
        return roleId;
    }
}
