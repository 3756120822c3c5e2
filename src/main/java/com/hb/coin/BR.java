package com.hb.coin;

/**
 * Ids of the bindable variables of this module; its layouts declare none.
 */
public class BR {

    /**
     * Id 0 is reserved for _all, meaning every bindable variable.
     */
    public static final int _all = 0;

}
