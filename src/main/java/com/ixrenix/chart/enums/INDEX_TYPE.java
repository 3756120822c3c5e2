/*
 * Lists the chart indicators, each pairing an integer code from 0 to 6 with a display label.
 */
package com.ixrenix.chart.enums;

public enum  INDEX_TYPE {

    INDEX_VOL(0,"VOL"),
    INDEX_MA(1,"MA"),
    INDEX_EMA(2,"EMA"),
    INDEX_BOLL(3,"BOLL"),
    INDEX_MACD(4,"MACD"),
    INDEX_KDJ(5,"KDJ"),
    INDEX_RSI(6,"RSI");

    public int mType;
    public String mName;

    INDEX_TYPE(int type,String name){
        mType = type;
        mName = name;
    }

    /**
     * Scans values() in declaration order and returns null when no constant carries the code, for
     * example 7.
     */
    public INDEX_TYPE getNameByType(int type) {
        for (INDEX_TYPE candleType : INDEX_TYPE.values()) {
            if (candleType.mType == type) {
                return candleType;
            }
        }
        return null;
    }
}
