/*
 * Immutable role data for setGameUserInfo, set only in the constructor. The platform test shows
 * that an empty roleId makes the channel log a failed upload.
 */
package com.dh.platform.entities;

/**
 * 游戏角色信息。
 */
public class DHPlatformGameUserInfo {

    private final String roleId;
    private final int roleLevel;
    private final int areaId;
    private final String areaName;

    public DHPlatformGameUserInfo(String roleId, int roleLevel, int areaId, String areaName) {
        this.roleId = roleId;
        this.roleLevel = roleLevel;
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getRoleId() {
        return roleId;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
