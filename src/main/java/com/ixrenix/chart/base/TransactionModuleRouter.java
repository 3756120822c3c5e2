/*
 * Holds the string constants the transaction module exposes for navigation: route paths for
 * activities, fragments and provider services, plus two action values. Every path begins with
 * "/transaction/" and no two paths are equal, so the prefix groups them and each screen has its
 * own route. All members are String literals in nested interfaces, hence implicitly public static
 * final compile-time constants.
 */
package com.ixrenix.chart.base;

/**
 * Java copies compile-time constants into each class that reads them, so after changing a value
 * every module that uses it must be recompiled, or it keeps the old string.
 */
public interface TransactionModuleRouter {
    /**
     * Constant names and path tails do not always match, for example SEARCH_ACTIVITY maps to
     * "/transaction/dearPairSearch" and PLATE_ABOUT_PAIR to "/transaction/plate_related", so
     * search by value when tracing a route. Tails mix camelCase and snake_case and must be copied
     * exactly.
     */
    interface ActivityRouter {

        /**
         * 交易页面
         */
        String TRANSACTION = "/transaction/tradeOld";

        /**
         * 搜索
         */
        String SEARCH_ACTIVITY = "/transaction/dearPairSearch";

        /**
         * 币对选择
         */
        String PAIR_SELECT = "/transaction/pairSelect";

        /**
         * 交易分析
         */
        String TRANSACTION_ANALYSIS = "/transaction/transactionAnalysis";

        /**
         * 新币上线
         */
        String NEW_COIN_ONLINE = "/transaction/new_coin";

        /**
         * 机构详情
         */
        String ORGANIZATION_INFO = "/transaction/organization_info";

        /**
         * 机构列表
         */
        String ORGANIZATION_LIST = "/transaction/organization_list";

        /**
         * 多标的的选择
         */
        String TRANSACTION_MULTI_TYPE_COIN_CHOOSE = "/transaction/MultiTypeCoinChoose";

        /**
         * 交易对选择器
         */
        String TRANSACTION_CHOOSE_PAIR = "/transaction/transactionChoosePair";

        /**
         * 历史委托筛选
         */
        String HISTORY_ENTRUST_FILTER = "/transaction/historyEntrustFilter";

        /**
         * 委托与成交
         */
        String ENTRUST_RECORDS_NEW = "/transaction/entrustRecordsNew";

        /**
         * 费率抵扣
         */
        String FEE_DEDUCTION = "/transaction/feeDeduction";

        /**
         * K线设置
         */
        String K_LINE_SETTING = "/transaction/kLineSetting";

        /**
         * K线设置-默认时间步长
         */
        String K_LINE_TIME_STEP_SETTING = "/transaction/kLineTimeStepSetting";

        /**
         * K线设置-图表高度
         */
        String K_LINE_CHART_HEIGHT_SETTING = "/transaction/kLineChartHeightSetting";

        /**
         * 综合偏好默认数据
         */
        String TRANSACTION_PREFERENCE_SETTING = "/transaction/transactionPreferenceSetting";

        /**
         * 二次确认默认数据
         */
        String TRANSACTION_ORDER_CONFIRM_SETTING = "/transaction/transactionOrderConfirmSetting";

        /**
         * ETP 首页
         */
        String ETP_HOME = "/transaction/etp_home";
        /**
         * ETP 专题行情
         */
        String ETP_SPECIAL= "/transaction/etp_special_quotation";
        /**
         * 报价详情
         */
        String QUOTATION_DETAIL = "/transaction/quotationDetail";
        /**
         * 编辑分组
         */
        String EDIT_COLLECT = "/transaction/editCollect";

        //=======================板块===========================

        /**
         * 板块详情
         */
        String PLATE_DETAIL = "/transaction/plate_detail";
        /**
         * 板块首页
         */
        String PLATE_HOME_ACTIVITY = "/transaction/plate_home";
        /**
         * 板块热点
         */
        String PLATE_HOT_PLATE = "/transaction/plate_hot_plate";
        /**
         * 板块排行
         */
        String PLATE_RANKING = "/transaction/plate_ranking";
        /**
         * 板块相关交易对
         */
        String PLATE_ABOUT_PAIR = "/transaction/plate_related";
        /**
         * 板块搜索
         */
        String PLATE_SEARCH_PLATE = "/transaction/plate_search";

        /**
         * 分享
         */
        String ETP_SHARE = "/transaction/share";
    }

    /**
     * TRANSACTION_HOME and ActivityRouter.TRANSACTION share the stem "trade"; the activity route
     * adds "Old", which keeps the two paths apart.
     */
    interface FragmentRouter {

        /**
         * 交易首页
         */
        String TRANSACTION_HOME = "/transaction/trade";

        /**
         * 行情
         */
        String MARKET_PAGE = "/transaction/marketPage";

    }

    /**
     * Lowercase identifiers with no slash, so unlike the other groups these are not route paths.
     */
    interface Field {

        /**
         * 买
         */
        String ACTION_BUY = "action_buy";

        /**
         * 卖
         */
        String ACTION_SELL = "action_sell";
    }

    /**
     * 对外提供的接口
     */
    interface Provider {

        /**
         * 普通交易对外提供
         */
        String TRANSACTION_PROVIDER = "/transaction/transaction_provider";

        /**
         * socket管理者对外提供
         */
        String TRANSACTION_SOCKET_PROVIDER = "/transaction/transaction_socket_provider";

        /**
         * 交易UI组件提供
         */
        String TRANSACTION_UI_PROVIDER = "/transaction/transaction_ui_provider";

        /**
         * 交易相关资源文件提供
         */
        String TRANSACTION_RESOURCE_PROVIDER = "/transaction/transaction_resource_provider";
    }
}
