/*
 * Holds one chart period constant, storing a type code, a label and an empty parameter string.
 */
package com.ixrenix.chart.enums;

public enum KLINE_TYPE {
    KLINE_TIME(0,"分时","");



    private int mType;
    private String mName;
    private String mParam;

    KLINE_TYPE(int type,String name,String param){
        mType = type;
        mName = name;
        mParam = param;
    }

}
