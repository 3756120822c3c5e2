package com.hb.coin.uniapp;

/**
 * @Description: uni allowlist
 */
public enum UniEnum {

    /**
     * Constants keep the order shown here, so ordinal() values follow it and inserting a new one
     * in the middle shifts every later ordinal.
     */
    HOTSCOIN_USERINFO,          //用户信息
    HOTSCOIN_USER_SETTING,      //用户设置
    HOTSCOIN_TOKEN,             //用户token
    HOTSCOIN_ID,                //用户id
    HOTSCOIN_KEY,               //用户key
    HOTSCOIN_CURRENCY,          //法币类型
    HOTSCOIN_CURRENCY_SYMBOL,   //法币符号
    HOTSCOIN_LANG_CODE,         //语言
    HOTSCOIN_FUTURES_UNIT,      //合约单位
    HOTSCOIN_CONFIRM_SWITCH,    //二次确认开关
    HOTSCOIN_MARKET_PING_SWITCH,//市价二次确认开关
    HOTSCOIN_R_D_SWITCH,        //研发设置开关
    HOTSCOIN_HOME_SERVICE,      //首页快捷设置
    HOTSCOIN_HOME_SERVICE_SWITCH,//首页快捷设置开关
}
