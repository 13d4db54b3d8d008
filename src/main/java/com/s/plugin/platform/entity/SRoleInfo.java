/*
 * Role and zone details from the game's role map, with the level as an int.
 */
package com.s.plugin.platform.entity;

public class SRoleInfo {
    public String roleId;
    public String roleName;
    public int roleLevel;
    public String zoneId;
    public String zoneName;
}
