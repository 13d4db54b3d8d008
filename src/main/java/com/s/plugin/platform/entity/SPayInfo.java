/*
 * Product name, description and price parsed from the game's pay map.
 */
package com.s.plugin.platform.entity;

public class SPayInfo {
    public String productName;
    public String productDesc;
    public float productPrice;
}
