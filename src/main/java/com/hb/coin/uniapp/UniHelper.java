/*
 * Maps short service keys to uni-app page routes and gathers the native session and settings into
 * a config for the uni-app side. pathMap is a public static table filled once in the static block.
 * openPage reads token, ids, language, currency, user objects and switches from UserInfoUtils and
 * AppConfigUtils into a JSONObject. getMetaData reads a value from this app's manifest meta-data.
 */
package com.hb.coin.uniapp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONArray;
import com.module.common.data.entity.ServiceEntity;
import com.module.common.data.entity.UserInfoEntity;
import com.module.common.data.entity.UserSettingEntity;
import com.module.common.utils.AppConfigUtils;
import com.module.common.utils.UserInfoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: uni-app
 */
public class UniHelper {

    /**
     * Public and mutable, so any caller can add or replace routes; keys are service names such as
     * "transfer" or "kyc", and values are page paths relative to the uni-app root.
     */
    public static Map<String, String> pathMap = new HashMap<>();

    static {
        // Routes of the form pages/exchange/common?page=X send several services through one common
        // page, which picks its target from the page query and optional tab or type parameters.
        pathMap.put("transfer", "pages/exchange/transfer");               //首页 划转
        pathMap.put("recharge", "pages/exchange/common?page=recharge");   //首页 充值
        pathMap.put("withdraw", "pages/exchange/withdraw");               //首页 提现
        pathMap.put("bill", "pages/exchange/common?page=overviewBill");   //首页 账单
        pathMap.put("otc", "pages/exchange/common?page=fast-coin-buying");//首页 法币
        // An empty path marks a service with no uni-app page in this table; a lookup for it yields
        // "" rather than null.
        pathMap.put("spot", "");                                          //首页 现货
        pathMap.put("futures", "");                                       //首页 合约
        pathMap.put("finance", "pages/exchange/common?page=financial/index");   //首页 理财
        pathMap.put("invite", "pages/exchange/common?page=activity&tab=invite");//首页 邀请
        pathMap.put("reward", "pages/exchange/common?page=activity");           //首页 活动
        pathMap.put("redPackage", "pages/exchange/common?page=activity/redPacket");//首页 拆红包
        pathMap.put("blind", "pages/exchange/common?page=activity/account/mystery");//首页 盲盒
        pathMap.put("coupon", "pages/exchange/common?page=activity/account/coupon"); //首页 优惠券
        pathMap.put("rewardRecord", "pages/exchange/common?page=activity/account/record");    //首页 奖励记录
        pathMap.put("p2p", "pages/exchange/common?page=c2c&tab=c2c");           //首页 C2C
        pathMap.put("quote", "");                                               //行情
        pathMap.put("spotEntrust", "pages/exchange/entrust");                   //现货委托
        pathMap.put("futuresEntrust", "pages/exchange/position");               //合约委托
        pathMap.put("newCoin", "pages/exchange/common?page=newCoin");           //新币
        pathMap.put("notice", "");                                              //公告
        pathMap.put("help", "");                                                //帮助
        pathMap.put("community", "pages/exchange/common?page=chat");            //社区
        pathMap.put("message", "pages/exchange/common?page=message");           //消息
        pathMap.put("customer", "pages/exchange/customer");                     //客服
        pathMap.put("ticket", "pages/exchange/common?page=ticket/index");       //工单
        pathMap.put("kyc", "pages/exchange/common?page=kyc");                   //KYC
        pathMap.put("setup", "pages/exchange/common?page=setup&type=2");        //APP设置
        pathMap.put("safe", "pages/personal/safe");                             //安全中心
        pathMap.put("trading", "pages/exchange/common?page=setup&type=1");      //交易设置
        pathMap.put("network", "pages/personal/network");                       //网络诊断
        pathMap.put("all", "pages/personal/service");                           //全部服务
        pathMap.put("edit", "pages/personal/service?edit=1");                   //编辑服务列表
        pathMap.put("login", "pages/exchange/login");                           //登录
        pathMap.put("register", "pages/exchange/register");                     //注册
        pathMap.put("browser", "pages/exchange/browser");                       //浏览器
        pathMap.put("c2cChat", "pages/exchange/common?page=c2c/chat");          //c2c 聊天
        pathMap.put("c2cBusiness", "pages/exchange/common?page=c2c/business");  //c2c 商户
        pathMap.put("financeDetail", "pages/exchange/common?page=financial/detail");  //理财详情
    }

    public static void addEvent() {
    }

    public static void closePage() {

    }

    /**
     * Builds the config from the stored state at call time, so calling it after a login or a
     * settings change picks up the new values.
     */
    public static void openPage(Context context, String path) throws JSONException {
        JSONObject config = new JSONObject();

        UserInfoEntity userInfo = UserInfoUtils.INSTANCE.getUserInfo();
        UserSettingEntity userSetting = UserInfoUtils.INSTANCE.getUserSetting();
        List<ServiceEntity> homeService = AppConfigUtils.INSTANCE.getHomeService();
        int userId = UserInfoUtils.INSTANCE.getUserId();


        config.put("token", UserInfoUtils.INSTANCE.getToken());
        // The numeric user id goes in as a string, e.g. 1024 becomes "1024".
        config.put("id", Integer.toString(userId));
        config.put("key", UserInfoUtils.INSTANCE.getKey());
        config.put("langCode", AppConfigUtils.INSTANCE.getLangCode());
        config.put("currency", AppConfigUtils.INSTANCE.getCurrency());
        // User objects are serialized with fastjson into a JSON string nested inside the org.json
        // object; a null user becomes "" rather than JSON null.
        config.put("userInfo", userInfo != null ? com.alibaba.fastjson.JSONObject.toJSONString(userInfo) : "");
        config.put("userSetting", userSetting != null ? com.alibaba.fastjson.JSONObject.toJSONString(userSetting) : "");
        config.put("confirmSwitch", AppConfigUtils.INSTANCE.getConfirmSwitch());
        config.put("marketPingConfirm", AppConfigUtils.INSTANCE.getMarketPingSwitch());
        config.put("futuresUnit", AppConfigUtils.INSTANCE.getFuturesUnit());
        config.put("rdSetting", AppConfigUtils.INSTANCE.getRdSwitch());
        // An empty service list becomes "" instead of "[]", matching how absent user objects are
        // encoded.
        config.put("homeService", (homeService.size() == 0) ? "" : JSONArray.toJSONString(homeService));
        // The boolean switch is sent as 1 or 0 rather than true or false.
        config.put("homeServiceSwitch", AppConfigUtils.INSTANCE.getHomeServiceSwitch() ? 1 : 0);
        config.put("fromNative", "1");
    }

    /**
     * Fetches this app's own ApplicationInfo with GET_META_DATA so the metaData bundle is filled;
     * Bundle.getString returns null when the key is missing or holds a non-string value, and an
     * unknown package name raises NameNotFoundException.
     */
    private static String getMetaData(Context context, String key) throws PackageManager.NameNotFoundException {
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        return info.metaData.getString(key);
    }

    public static Boolean sendEvent(String eventId, Object data) {
        return null;
    }
}
