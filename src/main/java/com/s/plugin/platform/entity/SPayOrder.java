/*
 * Holds the random UUID order id made for each pay.
 */
package com.s.plugin.platform.entity;

public class SPayOrder {
    public String orderId;
}
