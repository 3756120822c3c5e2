/*
 * Holds data-binding variable ids; the only one, _all, is 0.
 */
package com.zenrorel.view;

/**
 * 汇集了此模块中所有变量
 */
public class BR {

    public static final int _all = 0;

}
