/*
 * Chooses the Android data binding class for a view inflated from one of this module's 175
 * layouts, and answers the reverse lookups the binding runtime asks for. A static block fills a
 * sparse table that maps each R.layout id to a local number from 1 to 175. getDataBinder reads
 * that number, checks the root view's tag against the exact tag string for the layout variant, and
 * builds the matching binding. Unknown ids give null, a missing tag throws RuntimeException and a
 * wrong tag throws IllegalArgumentException. getLayoutId and convertBrIdToString read two nested
 * lookup classes that are initialized only on first use. collectDependencies returns six further
 * mappers for the runtime to consult.
 */
package com.hb.coin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.databinding.ActivityChoiceCoinBindingImpl;
import com.hb.coin.databinding.ActivityChoiceCoinRecahrgeBindingImpl;
import com.hb.coin.databinding.ActivityCoinDetailBindingImpl;
import com.hb.coin.databinding.ActivityContractBillRecordBindingImpl;
import com.hb.coin.databinding.ActivityContractOrderBindingImpl;
import com.hb.coin.databinding.ActivityContractOrderDetailBindingImpl;
import com.hb.coin.databinding.ActivityForgetPsdBindingImpl;
import com.hb.coin.databinding.ActivityKlineBindingImpl;
import com.hb.coin.databinding.ActivityKlineDetailsBindingImpl;
import com.hb.coin.databinding.ActivityKycAuthBindingImpl;
import com.hb.coin.databinding.ActivityKycFormBindingImpl;
import com.hb.coin.databinding.ActivityKycHomeBindingImpl;
import com.hb.coin.databinding.ActivityKycReadyBindingImpl;
import com.hb.coin.databinding.ActivityKycStatusBindingImpl;
import com.hb.coin.databinding.ActivityLoginBindingImpl;
import com.hb.coin.databinding.ActivityMainBindingImpl;
import com.hb.coin.databinding.ActivityMyPaymentCodeBindingImpl;
import com.hb.coin.databinding.ActivityRechargeBindingImpl;
import com.hb.coin.databinding.ActivityRegBindingImpl;
import com.hb.coin.databinding.ActivityRvBindingImpl;
import com.hb.coin.databinding.ActivitySearchBindingImpl;
import com.hb.coin.databinding.ActivitySetCoinMoneyBindingImpl;
import com.hb.coin.databinding.ActivitySetPsdBindingImpl;
import com.hb.coin.databinding.ActivitySplashBindingImpl;
import com.hb.coin.databinding.ActivitySpotOrderBindingImpl;
import com.hb.coin.databinding.ActivitySpotOrderDetailBindingImpl;
import com.hb.coin.databinding.ActivityTransferBindingImpl;
import com.hb.coin.databinding.ActivityVerifyCodeBindingImpl;
import com.hb.coin.databinding.ActivityVideoRecordBindingImpl;
import com.hb.coin.databinding.ActivityWdreDetailBindingImpl;
import com.hb.coin.databinding.ActivityWebviewBindingImpl;
import com.hb.coin.databinding.ActivityWithdrawAddressBindingImpl;
import com.hb.coin.databinding.ActivityWithdrawAddressDetailBindingImpl;
import com.hb.coin.databinding.ActivityWithdrawBindingImpl;
import com.hb.coin.databinding.ActivityWithdrawSucessBindingImpl;
import com.hb.coin.databinding.BottomBarItemBindingImpl;
import com.hb.coin.databinding.DialogAgreementBindingImpl;
import com.hb.coin.databinding.DialogAlertTipBindingImpl;
import com.hb.coin.databinding.DialogAliyunBindingImpl;
import com.hb.coin.databinding.DialogAllCloseBindingImpl;
import com.hb.coin.databinding.DialogAssetsChartBindingImpl;
import com.hb.coin.databinding.DialogAssetsDetailBindingImpl;
import com.hb.coin.databinding.DialogAuthBindingImpl;
import com.hb.coin.databinding.DialogC2cNoticeBindingImpl;
import com.hb.coin.databinding.DialogCangweiBindingImpl;
import com.hb.coin.databinding.DialogChangeBzMoneyBindingImpl;
import com.hb.coin.databinding.DialogChoiceDrawBindingImpl;
import com.hb.coin.databinding.DialogCoinChangeBindingImpl;
import com.hb.coin.databinding.DialogContractInfoBindingImpl;
import com.hb.coin.databinding.DialogCountryBindingImpl;
import com.hb.coin.databinding.DialogCouponBindingImpl;
import com.hb.coin.databinding.DialogDeleteAddressBindingImpl;
import com.hb.coin.databinding.DialogFunctionBindingImpl;
import com.hb.coin.databinding.DialogFunctionContractBindingImpl;
import com.hb.coin.databinding.DialogGoChargeBindingImpl;
import com.hb.coin.databinding.DialogGoLoginBindingImpl;
import com.hb.coin.databinding.DialogGuideBindingImpl;
import com.hb.coin.databinding.DialogHoldBindingImpl;
import com.hb.coin.databinding.DialogHoldZyzsBindingImpl;
import com.hb.coin.databinding.DialogItemSelectBindingImpl;
import com.hb.coin.databinding.DialogKlineMarkBindingImpl;
import com.hb.coin.databinding.DialogKlineTimeBindingImpl;
import com.hb.coin.databinding.DialogLeverBindingImpl;
import com.hb.coin.databinding.DialogMarketFavorBindingImpl;
import com.hb.coin.databinding.DialogNetworkBindingImpl;
import com.hb.coin.databinding.DialogOrderBindingImpl;
import com.hb.coin.databinding.DialogOrderConfirmBindingImpl;
import com.hb.coin.databinding.DialogOrderSpotBindingImpl;
import com.hb.coin.databinding.DialogPayBindingImpl;
import com.hb.coin.databinding.DialogPositionCloseBindingImpl;
import com.hb.coin.databinding.DialogPositionModelBindingImpl;
import com.hb.coin.databinding.DialogQrcodeBindingImpl;
import com.hb.coin.databinding.DialogRealNameBindingImpl;
import com.hb.coin.databinding.DialogRechargeBindingImpl;
import com.hb.coin.databinding.DialogRedPackageBindingImpl;
import com.hb.coin.databinding.DialogRegisterTipBindingImpl;
import com.hb.coin.databinding.DialogReverseBindingImpl;
import com.hb.coin.databinding.DialogRiskOrderBindingImpl;
import com.hb.coin.databinding.DialogSearchContractBindingImpl;
import com.hb.coin.databinding.DialogShareBindingImpl;
import com.hb.coin.databinding.DialogSharePositionBindingImpl;
import com.hb.coin.databinding.DialogShareRechargeBindingImpl;
import com.hb.coin.databinding.DialogShowIncomeBindingImpl;
import com.hb.coin.databinding.DialogSysNoticeBindingImpl;
import com.hb.coin.databinding.DialogTransferBindingImpl;
import com.hb.coin.databinding.DialogUpdateBindingImpl;
import com.hb.coin.databinding.DialogWarningBindingImpl;
import com.hb.coin.databinding.DialogWithdrawBindingImpl;
import com.hb.coin.databinding.DialogZyzsBindingImpl;
import com.hb.coin.databinding.FragmentAssetBindingImpl;
import com.hb.coin.databinding.FragmentAssetsChildBindingImpl;
import com.hb.coin.databinding.FragmentAssetsFinanceBindingImpl;
import com.hb.coin.databinding.FragmentAssetsFinanceChildBindingImpl;
import com.hb.coin.databinding.FragmentAssetsFuturesBindingImpl;
import com.hb.coin.databinding.FragmentAssetsOverallBindingImpl;
import com.hb.coin.databinding.FragmentAssetsSpotBindingImpl;
import com.hb.coin.databinding.FragmentAssetsSpotChildBindingImpl;
import com.hb.coin.databinding.FragmentAssetsSpotChildBindingLandImpl;
import com.hb.coin.databinding.FragmentCoinChangeBindingImpl;
import com.hb.coin.databinding.FragmentCoinInfoBindingImpl;
import com.hb.coin.databinding.FragmentContractBindingImpl;
import com.hb.coin.databinding.FragmentContractHoldBindingImpl;
import com.hb.coin.databinding.FragmentContractOrderBindingImpl;
import com.hb.coin.databinding.FragmentContractZjflBindingImpl;
import com.hb.coin.databinding.FragmentGuideBindingImpl;
import com.hb.coin.databinding.FragmentKlineBindingImpl;
import com.hb.coin.databinding.FragmentKlineDepthBindingImpl;
import com.hb.coin.databinding.FragmentKlineOrderBindingImpl;
import com.hb.coin.databinding.FragmentKlineTradingBindingImpl;
import com.hb.coin.databinding.FragmentMainBindingImpl;
import com.hb.coin.databinding.FragmentMainRankBindingImpl;
import com.hb.coin.databinding.FragmentMarkPriceHistoryBindingImpl;
import com.hb.coin.databinding.FragmentMarketBiilboardBindingImpl;
import com.hb.coin.databinding.FragmentMarketBindingImpl;
import com.hb.coin.databinding.FragmentMarketFavorBindingImpl;
import com.hb.coin.databinding.FragmentMarketSpotBindingImpl;
import com.hb.coin.databinding.FragmentMarketSpotCoinBindingImpl;
import com.hb.coin.databinding.FragmentMinkBindingImpl;
import com.hb.coin.databinding.FragmentSearchBindingImpl;
import com.hb.coin.databinding.FragmentSpotBindingImpl;
import com.hb.coin.databinding.FragmentSpotWeituoBindingImpl;
import com.hb.coin.databinding.FragmentWithdrawAddressBindingImpl;
import com.hb.coin.databinding.ItemAssetsFinanceBindingImpl;
import com.hb.coin.databinding.ItemAssetsFinanceDetailBindingImpl;
import com.hb.coin.databinding.ItemAssetsSpotBindingImpl;
import com.hb.coin.databinding.ItemChoiceCoinBindingImpl;
import com.hb.coin.databinding.ItemCoinBindingImpl;
import com.hb.coin.databinding.ItemCoinChangeBindingImpl;
import com.hb.coin.databinding.ItemCommonBindingImpl;
import com.hb.coin.databinding.ItemContractBillRecordBindingImpl;
import com.hb.coin.databinding.ItemContractOrderBindingImpl;
import com.hb.coin.databinding.ItemContractOrderDetailBindingImpl;
import com.hb.coin.databinding.ItemContractPositionBindingImpl;
import com.hb.coin.databinding.ItemContractWeituoBindingImpl;
import com.hb.coin.databinding.ItemContractWeituoNewBindingImpl;
import com.hb.coin.databinding.ItemCountryBindingImpl;
import com.hb.coin.databinding.ItemCouponBindingImpl;
import com.hb.coin.databinding.ItemDialogSelectBindingImpl;
import com.hb.coin.databinding.ItemEmailBindingImpl;
import com.hb.coin.databinding.ItemFunctionBindingImpl;
import com.hb.coin.databinding.ItemGjpBindingImpl;
import com.hb.coin.databinding.ItemHoldZyzsBindingImpl;
import com.hb.coin.databinding.ItemHomeRankBindingImpl;
import com.hb.coin.databinding.ItemHomeRankNewIconBindingImpl;
import com.hb.coin.databinding.ItemKlineTimeBindingImpl;
import com.hb.coin.databinding.ItemKlineTimeMainBindingImpl;
import com.hb.coin.databinding.ItemKlineTradingBindingImpl;
import com.hb.coin.databinding.ItemKycDocBindingImpl;
import com.hb.coin.databinding.ItemLetterBindingImpl;
import com.hb.coin.databinding.ItemMarkPriceBindingImpl;
import com.hb.coin.databinding.ItemMarketBillboradBindingImpl;
import com.hb.coin.databinding.ItemMarketBillboradNormalBindingImpl;
import com.hb.coin.databinding.ItemMarketCoinTitleBindingImpl;
import com.hb.coin.databinding.ItemMarketFavorBindingImpl;
import com.hb.coin.databinding.ItemMarketSpotBindingImpl;
import com.hb.coin.databinding.ItemNetworkBindingImpl;
import com.hb.coin.databinding.ItemNoticeBindingImpl;
import com.hb.coin.databinding.ItemRechargeCoinBindingImpl;
import com.hb.coin.databinding.ItemRecommendBindingImpl;
import com.hb.coin.databinding.ItemSearchBindingImpl;
import com.hb.coin.databinding.ItemSearchContractBindingImpl;
import com.hb.coin.databinding.ItemServiceBindingImpl;
import com.hb.coin.databinding.ItemSpinnerBindingImpl;
import com.hb.coin.databinding.ItemSpotAssetBindingImpl;
import com.hb.coin.databinding.ItemSpotAssetDetailBindingImpl;
import com.hb.coin.databinding.ItemSpotOrderDetailBindingImpl;
import com.hb.coin.databinding.ItemSpotWeituoBindingImpl;
import com.hb.coin.databinding.ItemTransferRecordBindingImpl;
import com.hb.coin.databinding.ItemWithdrawAddressBindingImpl;
import com.hb.coin.databinding.ItemZjflHistoryBindingImpl;
import com.hb.coin.databinding.LayoutNoBalanceBindingImpl;
import com.hb.coin.databinding.LayoutPriceSelectBindingImpl;
import com.hb.coin.databinding.PageEmptyBindingImpl;
import com.hb.coin.databinding.PageNoemptyBindingImpl;
import com.hb.coin.databinding.PopEmailBindingImpl;
import com.hb.coin.databinding.SortViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding runtime's mapper with tables that are all static and written only in
 * static initializers, so every instance answers the same way and holds no state of its own. To
 * add a layout, the constant, the put in the first static block, a switch case in getDataBinder
 * and a key in InnerLayoutIdLookup must all change together. For multi-root layouts, a case in the
 * View[] overload must change as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and both
     * getDataBinder overloads treat 0 as "not a layout of this module". The values run from 1 to
     * 175 with no gaps, in the alphabetical order of the resource names. Each must stay unique: if
     * two layouts shared a number, the second would reach the first one's case, fail its tag check
     * and throw IllegalArgumentException.
     */
    private static final int LAYOUT_ACTIVITYCHOICECOIN = 1;

    /**
     * The constant keeps the resource's own spelling, recahrge. The lookup put, the tag literal in
     * the switch case and the InnerLayoutIdLookup key all use that same spelling, so renaming the
     * layout file means changing all four.
     */
    private static final int LAYOUT_ACTIVITYCHOICECOINRECAHRGE = 2;

    private static final int LAYOUT_ACTIVITYCOINDETAIL = 3;

    private static final int LAYOUT_ACTIVITYCONTRACTBILLRECORD = 4;

    private static final int LAYOUT_ACTIVITYCONTRACTORDER = 5;

    private static final int LAYOUT_ACTIVITYCONTRACTORDERDETAIL = 6;

    private static final int LAYOUT_ACTIVITYFORGETPSD = 7;

    private static final int LAYOUT_ACTIVITYKLINE = 8;

    private static final int LAYOUT_ACTIVITYKLINEDETAILS = 9;

    private static final int LAYOUT_ACTIVITYKYCAUTH = 10;

    private static final int LAYOUT_ACTIVITYKYCFORM = 11;

    private static final int LAYOUT_ACTIVITYKYCHOME = 12;

    private static final int LAYOUT_ACTIVITYKYCREADY = 13;

    private static final int LAYOUT_ACTIVITYKYCSTATUS = 14;

    private static final int LAYOUT_ACTIVITYLOGIN = 15;

    /**
     * Value 16. In the example trace, a root inflated from activity_main is looked up to 16, and
     * its tag must then read layout/activity_main_0.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 16;

    private static final int LAYOUT_ACTIVITYMYPAYMENTCODE = 17;

    private static final int LAYOUT_ACTIVITYRECHARGE = 18;

    private static final int LAYOUT_ACTIVITYREG = 19;

    private static final int LAYOUT_ACTIVITYRV = 20;

    private static final int LAYOUT_ACTIVITYSEARCH = 21;

    private static final int LAYOUT_ACTIVITYSETCOINMONEY = 22;

    private static final int LAYOUT_ACTIVITYSETPSD = 23;

    private static final int LAYOUT_ACTIVITYSPLASH = 24;

    private static final int LAYOUT_ACTIVITYSPOTORDER = 25;

    private static final int LAYOUT_ACTIVITYSPOTORDERDETAIL = 26;

    private static final int LAYOUT_ACTIVITYTRANSFER = 27;

    private static final int LAYOUT_ACTIVITYVERIFYCODE = 28;

    private static final int LAYOUT_ACTIVITYVIDEORECORD = 29;

    private static final int LAYOUT_ACTIVITYWDREDETAIL = 30;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 31;

    private static final int LAYOUT_ACTIVITYWITHDRAW = 32;

    private static final int LAYOUT_ACTIVITYWITHDRAWADDRESS = 33;

    private static final int LAYOUT_ACTIVITYWITHDRAWADDRESSDETAIL = 34;

    /**
     * Value 35 is the last of the activity layouts. The next value, 36, belongs to a layout with a
     * multi-root binding.
     */
    private static final int LAYOUT_ACTIVITYWITHDRAWSUCESS = 35;

    /**
     * bottom_bar_item is one of two layouts, with sort_view, that has a case in both getDataBinder
     * overloads. Its binding class is built from a View array, so the single-view overload wraps
     * its one view in a one-element array.
     */
    private static final int LAYOUT_BOTTOMBARITEM = 36;

    /**
     * The dialog layouts take the run of values from 37 to 89, again in name order.
     */
    private static final int LAYOUT_DIALOGAGREEMENT = 37;

    private static final int LAYOUT_DIALOGALERTTIP = 38;

    private static final int LAYOUT_DIALOGALIYUN = 39;

    private static final int LAYOUT_DIALOGALLCLOSE = 40;

    private static final int LAYOUT_DIALOGASSETSCHART = 41;

    private static final int LAYOUT_DIALOGASSETSDETAIL = 42;

    private static final int LAYOUT_DIALOGAUTH = 43;

    private static final int LAYOUT_DIALOGC2CNOTICE = 44;

    private static final int LAYOUT_DIALOGCANGWEI = 45;

    private static final int LAYOUT_DIALOGCHANGEBZMONEY = 46;

    private static final int LAYOUT_DIALOGCHOICEDRAW = 47;

    private static final int LAYOUT_DIALOGCOINCHANGE = 48;

    private static final int LAYOUT_DIALOGCONTRACTINFO = 49;

    private static final int LAYOUT_DIALOGCOUNTRY = 50;

    private static final int LAYOUT_DIALOGCOUPON = 51;

    private static final int LAYOUT_DIALOGDELETEADDRESS = 52;

    private static final int LAYOUT_DIALOGFUNCTION = 53;

    private static final int LAYOUT_DIALOGFUNCTIONCONTRACT = 54;

    private static final int LAYOUT_DIALOGGOCHARGE = 55;

    private static final int LAYOUT_DIALOGGOLOGIN = 56;

    private static final int LAYOUT_DIALOGGUIDE = 57;

    private static final int LAYOUT_DIALOGHOLD = 58;

    private static final int LAYOUT_DIALOGHOLDZYZS = 59;

    private static final int LAYOUT_DIALOGITEMSELECT = 60;

    private static final int LAYOUT_DIALOGKLINEMARK = 61;

    private static final int LAYOUT_DIALOGKLINETIME = 62;

    private static final int LAYOUT_DIALOGLEVER = 63;

    private static final int LAYOUT_DIALOGMARKETFAVOR = 64;

    private static final int LAYOUT_DIALOGNETWORK = 65;

    private static final int LAYOUT_DIALOGORDER = 66;

    private static final int LAYOUT_DIALOGORDERCONFIRM = 67;

    private static final int LAYOUT_DIALOGORDERSPOT = 68;

    /**
     * Value 69, used in the worked example on getDataBinder: R.layout.dialog_pay looks up to 69,
     * which selects the dialog_pay case.
     */
    private static final int LAYOUT_DIALOGPAY = 69;

    private static final int LAYOUT_DIALOGPOSITIONCLOSE = 70;

    private static final int LAYOUT_DIALOGPOSITIONMODEL = 71;

    private static final int LAYOUT_DIALOGQRCODE = 72;

    private static final int LAYOUT_DIALOGREALNAME = 73;

    private static final int LAYOUT_DIALOGRECHARGE = 74;

    private static final int LAYOUT_DIALOGREDPACKAGE = 75;

    private static final int LAYOUT_DIALOGREGISTERTIP = 76;

    private static final int LAYOUT_DIALOGREVERSE = 77;

    private static final int LAYOUT_DIALOGRISKORDER = 78;

    private static final int LAYOUT_DIALOGSEARCHCONTRACT = 79;

    private static final int LAYOUT_DIALOGSHARE = 80;

    private static final int LAYOUT_DIALOGSHAREPOSITION = 81;

    private static final int LAYOUT_DIALOGSHARERECHARGE = 82;

    private static final int LAYOUT_DIALOGSHOWINCOME = 83;

    private static final int LAYOUT_DIALOGSYSNOTICE = 84;

    private static final int LAYOUT_DIALOGTRANSFER = 85;

    private static final int LAYOUT_DIALOGUPDATE = 86;

    private static final int LAYOUT_DIALOGWARNING = 87;

    private static final int LAYOUT_DIALOGWITHDRAW = 88;

    private static final int LAYOUT_DIALOGZYZS = 89;

    /**
     * The fragment layouts take values 90 to 121.
     */
    private static final int LAYOUT_FRAGMENTASSET = 90;

    private static final int LAYOUT_FRAGMENTASSETSCHILD = 91;

    private static final int LAYOUT_FRAGMENTASSETSFINANCE = 92;

    private static final int LAYOUT_FRAGMENTASSETSFINANCECHILD = 93;

    private static final int LAYOUT_FRAGMENTASSETSFUTURES = 94;

    private static final int LAYOUT_FRAGMENTASSETSOVERALL = 95;

    private static final int LAYOUT_FRAGMENTASSETSSPOT = 96;

    /**
     * Value 97 is shared by two variants of one resource, the default-folder file and the
     * layout-land file. The switch case tells them apart only by tag and builds a different
     * binding class for each.
     */
    private static final int LAYOUT_FRAGMENTASSETSSPOTCHILD = 97;

    private static final int LAYOUT_FRAGMENTCOINCHANGE = 98;

    private static final int LAYOUT_FRAGMENTCOININFO = 99;

    private static final int LAYOUT_FRAGMENTCONTRACT = 100;

    private static final int LAYOUT_FRAGMENTCONTRACTHOLD = 101;

    private static final int LAYOUT_FRAGMENTCONTRACTORDER = 102;

    private static final int LAYOUT_FRAGMENTCONTRACTZJFL = 103;

    private static final int LAYOUT_FRAGMENTGUIDE = 104;

    private static final int LAYOUT_FRAGMENTKLINE = 105;

    private static final int LAYOUT_FRAGMENTKLINEDEPTH = 106;

    private static final int LAYOUT_FRAGMENTKLINEORDER = 107;

    private static final int LAYOUT_FRAGMENTKLINETRADING = 108;

    private static final int LAYOUT_FRAGMENTMAIN = 109;

    private static final int LAYOUT_FRAGMENTMAINRANK = 110;

    private static final int LAYOUT_FRAGMENTMARKPRICEHISTORY = 111;

    private static final int LAYOUT_FRAGMENTMARKET = 112;

    private static final int LAYOUT_FRAGMENTMARKETBIILBOARD = 113;

    private static final int LAYOUT_FRAGMENTMARKETFAVOR = 114;

    private static final int LAYOUT_FRAGMENTMARKETSPOT = 115;

    private static final int LAYOUT_FRAGMENTMARKETSPOTCOIN = 116;

    private static final int LAYOUT_FRAGMENTMINK = 117;

    private static final int LAYOUT_FRAGMENTSEARCH = 118;

    private static final int LAYOUT_FRAGMENTSPOT = 119;

    private static final int LAYOUT_FRAGMENTSPOTWEITUO = 120;

    private static final int LAYOUT_FRAGMENTWITHDRAWADDRESS = 121;

    /**
     * The item layouts take values 122 to 169.
     */
    private static final int LAYOUT_ITEMASSETSFINANCE = 122;

    private static final int LAYOUT_ITEMASSETSFINANCEDETAIL = 123;

    private static final int LAYOUT_ITEMASSETSSPOT = 124;

    private static final int LAYOUT_ITEMCHOICECOIN = 125;

    private static final int LAYOUT_ITEMCOIN = 126;

    private static final int LAYOUT_ITEMCOINCHANGE = 127;

    private static final int LAYOUT_ITEMCOMMON = 128;

    private static final int LAYOUT_ITEMCONTRACTBILLRECORD = 129;

    private static final int LAYOUT_ITEMCONTRACTORDER = 130;

    private static final int LAYOUT_ITEMCONTRACTORDERDETAIL = 131;

    private static final int LAYOUT_ITEMCONTRACTPOSITION = 132;

    private static final int LAYOUT_ITEMCONTRACTWEITUO = 133;

    private static final int LAYOUT_ITEMCONTRACTWEITUONEW = 134;

    private static final int LAYOUT_ITEMCOUNTRY = 135;

    private static final int LAYOUT_ITEMCOUPON = 136;

    private static final int LAYOUT_ITEMDIALOGSELECT = 137;

    private static final int LAYOUT_ITEMEMAIL = 138;

    private static final int LAYOUT_ITEMFUNCTION = 139;

    private static final int LAYOUT_ITEMGJP = 140;

    private static final int LAYOUT_ITEMHOLDZYZS = 141;

    private static final int LAYOUT_ITEMHOMERANK = 142;

    private static final int LAYOUT_ITEMHOMERANKNEWICON = 143;

    private static final int LAYOUT_ITEMKLINETIME = 144;

    private static final int LAYOUT_ITEMKLINETIMEMAIN = 145;

    private static final int LAYOUT_ITEMKLINETRADING = 146;

    private static final int LAYOUT_ITEMKYCDOC = 147;

    private static final int LAYOUT_ITEMLETTER = 148;

    private static final int LAYOUT_ITEMMARKPRICE = 149;

    private static final int LAYOUT_ITEMMARKETBILLBORAD = 150;

    private static final int LAYOUT_ITEMMARKETBILLBORADNORMAL = 151;

    private static final int LAYOUT_ITEMMARKETCOINTITLE = 152;

    private static final int LAYOUT_ITEMMARKETFAVOR = 153;

    private static final int LAYOUT_ITEMMARKETSPOT = 154;

    private static final int LAYOUT_ITEMNETWORK = 155;

    private static final int LAYOUT_ITEMNOTICE = 156;

    private static final int LAYOUT_ITEMRECHARGECOIN = 157;

    private static final int LAYOUT_ITEMRECOMMEND = 158;

    private static final int LAYOUT_ITEMSEARCH = 159;

    private static final int LAYOUT_ITEMSEARCHCONTRACT = 160;

    private static final int LAYOUT_ITEMSERVICE = 161;

    private static final int LAYOUT_ITEMSPINNER = 162;

    private static final int LAYOUT_ITEMSPOTASSET = 163;

    private static final int LAYOUT_ITEMSPOTASSETDETAIL = 164;

    private static final int LAYOUT_ITEMSPOTORDERDETAIL = 165;

    private static final int LAYOUT_ITEMSPOTWEITUO = 166;

    private static final int LAYOUT_ITEMTRANSFERRECORD = 167;

    private static final int LAYOUT_ITEMWITHDRAWADDRESS = 168;

    private static final int LAYOUT_ITEMZJFLHISTORY = 169;

    /**
     * Values 170 to 175 cover the remaining layout, page, pop and sort layouts, in that name
     * order.
     */
    private static final int LAYOUT_LAYOUTNOBALANCE = 170;

    private static final int LAYOUT_LAYOUTPRICESELECT = 171;

    private static final int LAYOUT_PAGEEMPTY = 172;

    private static final int LAYOUT_PAGENOEMPTY = 173;

    private static final int LAYOUT_POPEMAIL = 174;

    /**
     * 175 is the highest local number. It equals both the count of constants and the initial
     * capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static final int LAYOUT_SORTVIEW = 175;

    /**
     * Keys are R.layout resource ids and values are the local numbers above. The capacity of 175
     * matches the 175 puts in the static block below, so the array is allocated once at its final
     * size. SparseIntArray would still grow if more puts were added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(175);

    static {
        // Runs once during class initialization, so the table is complete before any getDataBinder
        // call can read it. If a layout's put were missing, its id would look up to 0 and
        // getDataBinder would return null for it instead of a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_choice_coin, LAYOUT_ACTIVITYCHOICECOIN);
        // Maps to 2 with the resource name spelled recahrge, the same spelling the tag literal and
        // the InnerLayoutIdLookup key use.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_choice_coin_recahrge, LAYOUT_ACTIVITYCHOICECOINRECAHRGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_coin_detail, LAYOUT_ACTIVITYCOINDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_contract_bill_record, LAYOUT_ACTIVITYCONTRACTBILLRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_contract_order, LAYOUT_ACTIVITYCONTRACTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_contract_order_detail, LAYOUT_ACTIVITYCONTRACTORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_forget_psd, LAYOUT_ACTIVITYFORGETPSD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_kline, LAYOUT_ACTIVITYKLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_kline_details, LAYOUT_ACTIVITYKLINEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_kyc_auth, LAYOUT_ACTIVITYKYCAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_kyc_form, LAYOUT_ACTIVITYKYCFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_kyc_home, LAYOUT_ACTIVITYKYCHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_kyc_ready, LAYOUT_ACTIVITYKYCREADY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_kyc_status, LAYOUT_ACTIVITYKYCSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_my_payment_code, LAYOUT_ACTIVITYMYPAYMENTCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_reg, LAYOUT_ACTIVITYREG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_rv, LAYOUT_ACTIVITYRV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_set_coin_money, LAYOUT_ACTIVITYSETCOINMONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_set_psd, LAYOUT_ACTIVITYSETPSD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_spot_order, LAYOUT_ACTIVITYSPOTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_spot_order_detail, LAYOUT_ACTIVITYSPOTORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_verify_code, LAYOUT_ACTIVITYVERIFYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_video_record, LAYOUT_ACTIVITYVIDEORECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_wdre_detail, LAYOUT_ACTIVITYWDREDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_withdraw_address, LAYOUT_ACTIVITYWITHDRAWADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_withdraw_address_detail, LAYOUT_ACTIVITYWITHDRAWADDRESSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.activity_withdraw_sucess, LAYOUT_ACTIVITYWITHDRAWSUCESS);
        // bottom_bar_item maps to 36. Of the puts here, only this one and sort_view, at 175, also
        // lead to a case in the View[] overload of getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.bottom_bar_item, LAYOUT_BOTTOMBARITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_alert_tip, LAYOUT_DIALOGALERTTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_aliyun, LAYOUT_DIALOGALIYUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_all_close, LAYOUT_DIALOGALLCLOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_assets_chart, LAYOUT_DIALOGASSETSCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_assets_detail, LAYOUT_DIALOGASSETSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_auth, LAYOUT_DIALOGAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_c2c_notice, LAYOUT_DIALOGC2CNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_cangwei, LAYOUT_DIALOGCANGWEI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_change_bz_money, LAYOUT_DIALOGCHANGEBZMONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_choice_draw, LAYOUT_DIALOGCHOICEDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_coin_change, LAYOUT_DIALOGCOINCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_contract_info, LAYOUT_DIALOGCONTRACTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_country, LAYOUT_DIALOGCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_delete_address, LAYOUT_DIALOGDELETEADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_function, LAYOUT_DIALOGFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_function_contract, LAYOUT_DIALOGFUNCTIONCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_go_charge, LAYOUT_DIALOGGOCHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_go_login, LAYOUT_DIALOGGOLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_hold, LAYOUT_DIALOGHOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_hold_zyzs, LAYOUT_DIALOGHOLDZYZS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_item_select, LAYOUT_DIALOGITEMSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_kline_mark, LAYOUT_DIALOGKLINEMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_kline_time, LAYOUT_DIALOGKLINETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_lever, LAYOUT_DIALOGLEVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_market_favor, LAYOUT_DIALOGMARKETFAVOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_network, LAYOUT_DIALOGNETWORK);
        // Maps to 66. dialog_order, dialog_order_confirm and dialog_order_spot get three
        // consecutive numbers and three separate cases, since each name sorts as its own key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_order, LAYOUT_DIALOGORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_order_confirm, LAYOUT_DIALOGORDERCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_order_spot, LAYOUT_DIALOGORDERSPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_pay, LAYOUT_DIALOGPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_position_close, LAYOUT_DIALOGPOSITIONCLOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_position_model, LAYOUT_DIALOGPOSITIONMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_qrcode, LAYOUT_DIALOGQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_real_name, LAYOUT_DIALOGREALNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_recharge, LAYOUT_DIALOGRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_red_package, LAYOUT_DIALOGREDPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_register_tip, LAYOUT_DIALOGREGISTERTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_reverse, LAYOUT_DIALOGREVERSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_risk_order, LAYOUT_DIALOGRISKORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_search_contract, LAYOUT_DIALOGSEARCHCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_share_position, LAYOUT_DIALOGSHAREPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_share_recharge, LAYOUT_DIALOGSHARERECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_show_income, LAYOUT_DIALOGSHOWINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_sys_notice, LAYOUT_DIALOGSYSNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_transfer, LAYOUT_DIALOGTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_warning, LAYOUT_DIALOGWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_withdraw, LAYOUT_DIALOGWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.dialog_zyzs, LAYOUT_DIALOGZYZS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_asset, LAYOUT_FRAGMENTASSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_assets_child, LAYOUT_FRAGMENTASSETSCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_assets_finance, LAYOUT_FRAGMENTASSETSFINANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_assets_finance_child, LAYOUT_FRAGMENTASSETSFINANCECHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_assets_futures, LAYOUT_FRAGMENTASSETSFUTURES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_assets_overall, LAYOUT_FRAGMENTASSETSOVERALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_assets_spot, LAYOUT_FRAGMENTASSETSSPOT);
        // Only one resource id exists for fragment_assets_spot_child, so a single put to 97 covers
        // both the default and the layout-land file. The tag chooses between them later.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_assets_spot_child, LAYOUT_FRAGMENTASSETSSPOTCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_coin_change, LAYOUT_FRAGMENTCOINCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_coin_info, LAYOUT_FRAGMENTCOININFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_contract, LAYOUT_FRAGMENTCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_contract_hold, LAYOUT_FRAGMENTCONTRACTHOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_contract_order, LAYOUT_FRAGMENTCONTRACTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_contract_zjfl, LAYOUT_FRAGMENTCONTRACTZJFL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_kline, LAYOUT_FRAGMENTKLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_kline_depth, LAYOUT_FRAGMENTKLINEDEPTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_kline_order, LAYOUT_FRAGMENTKLINEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_kline_trading, LAYOUT_FRAGMENTKLINETRADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_main_rank, LAYOUT_FRAGMENTMAINRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_mark_price_history, LAYOUT_FRAGMENTMARKPRICEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
        // The resource name is spelled biilboard here. It maps to 113, and the tag literal in its
        // case repeats that spelling.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_market_biilboard, LAYOUT_FRAGMENTMARKETBIILBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_market_favor, LAYOUT_FRAGMENTMARKETFAVOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_market_spot, LAYOUT_FRAGMENTMARKETSPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_market_spot_coin, LAYOUT_FRAGMENTMARKETSPOTCOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_mink, LAYOUT_FRAGMENTMINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_spot, LAYOUT_FRAGMENTSPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_spot_weituo, LAYOUT_FRAGMENTSPOTWEITUO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.fragment_withdraw_address, LAYOUT_FRAGMENTWITHDRAWADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_assets_finance, LAYOUT_ITEMASSETSFINANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_assets_finance_detail, LAYOUT_ITEMASSETSFINANCEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_assets_spot, LAYOUT_ITEMASSETSSPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_choice_coin, LAYOUT_ITEMCHOICECOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_coin, LAYOUT_ITEMCOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_coin_change, LAYOUT_ITEMCOINCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_common, LAYOUT_ITEMCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_contract_bill_record, LAYOUT_ITEMCONTRACTBILLRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_contract_order, LAYOUT_ITEMCONTRACTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_contract_order_detail, LAYOUT_ITEMCONTRACTORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_contract_position, LAYOUT_ITEMCONTRACTPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_contract_weituo, LAYOUT_ITEMCONTRACTWEITUO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_contract_weituo_new, LAYOUT_ITEMCONTRACTWEITUONEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_country, LAYOUT_ITEMCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_coupon, LAYOUT_ITEMCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_dialog_select, LAYOUT_ITEMDIALOGSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_email, LAYOUT_ITEMEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_function, LAYOUT_ITEMFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_gjp, LAYOUT_ITEMGJP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_hold_zyzs, LAYOUT_ITEMHOLDZYZS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_home_rank, LAYOUT_ITEMHOMERANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_home_rank_new_icon, LAYOUT_ITEMHOMERANKNEWICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_kline_time, LAYOUT_ITEMKLINETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_kline_time_main, LAYOUT_ITEMKLINETIMEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_kline_trading, LAYOUT_ITEMKLINETRADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_kyc_doc, LAYOUT_ITEMKYCDOC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_letter, LAYOUT_ITEMLETTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_mark_price, LAYOUT_ITEMMARKPRICE);
        // The resource name is spelled billborad here, a spelling different from the fragment's at
        // 660. It maps to 150 and must match its case's tag literal character for character.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_market_billborad, LAYOUT_ITEMMARKETBILLBORAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_market_billborad_normal, LAYOUT_ITEMMARKETBILLBORADNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_market_coin_title, LAYOUT_ITEMMARKETCOINTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_market_favor, LAYOUT_ITEMMARKETFAVOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_market_spot, LAYOUT_ITEMMARKETSPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_network, LAYOUT_ITEMNETWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_notice, LAYOUT_ITEMNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_recharge_coin, LAYOUT_ITEMRECHARGECOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_search, LAYOUT_ITEMSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_search_contract, LAYOUT_ITEMSEARCHCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_service, LAYOUT_ITEMSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_spinner, LAYOUT_ITEMSPINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_spot_asset, LAYOUT_ITEMSPOTASSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_spot_asset_detail, LAYOUT_ITEMSPOTASSETDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_spot_order_detail, LAYOUT_ITEMSPOTORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_spot_weituo, LAYOUT_ITEMSPOTWEITUO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_transfer_record, LAYOUT_ITEMTRANSFERRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_withdraw_address, LAYOUT_ITEMWITHDRAWADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.item_zjfl_history, LAYOUT_ITEMZJFLHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.layout_no_balance, LAYOUT_LAYOUTNOBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.layout_price_select, LAYOUT_LAYOUTPRICESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.page_empty, LAYOUT_PAGEEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.page_noempty, LAYOUT_PAGENOEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.pop_email, LAYOUT_POPEMAIL);
        // The last put maps sort_view to 175, the highest local number, and completes all 175
        // entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.coin.R.layout.sort_view, LAYOUT_SORTVIEW);
    }

    /**
     * Worked example: with layoutId equal to R.layout.dialog_pay, the lookup yields 69. The tag
     * must equal layout/dialog_pay_0, and a DialogPayBindingImpl wrapping the view is returned.
     * Null comes back only for ids outside this module's 175 layouts. For a known id, the method
     * either returns a binding or throws, since every case ends in return or throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for any id that was never put. That covers layouts owned by
        // the dependency mappers and any other resource id passed in.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero can never be a local number, so foreign ids skip the tag read entirely. They also
        // skip the switch and fall to the final return null.
        if(localizedLayoutId > 0) {
            // The root view's tag is read only once. Each case compares it to a literal of the
            // form layout/<resource name>_0, or layout-land/... for the one landscape variant.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a variant. The method
            // fails here rather than picking a binding class by layout id alone.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There are 175 cases, one per local number, and each either returns a binding or
            // throws. A known id therefore never reaches the null return below.
            switch(localizedLayoutId) {
                // Value 1. A root from the default folder's activity_choice_coin carries the tag
                // layout/activity_choice_coin_0 and gets ActivityChoiceCoinBindingImpl; any other
                // tag ends in the exception two statements down.
                case  LAYOUT_ACTIVITYCHOICECOIN: {
                    // equals is called on the literal rather than on the tag. A tag that is not a
                    // String, such as an Integer set elsewhere on the root, therefore compares
                    // false and reaches the exception instead of failing with a cast error.
                    if("layout/activity_choice_coin_0".equals(tag)) {
                        return new ActivityChoiceCoinBindingImpl(component, view);
                    }
                    // The message includes the received tag, which shows which folder and file the
                    // view really came from when a caller passes a layout id that does not match
                    // the inflated view.
                    throw new IllegalArgumentException("The tag for activity_choice_coin is invalid. Received: " + tag);
                }
                // Value 2. The literal layout/activity_choice_coin_recahrge_0 keeps the resource's
                // spelling and must stay identical to the InnerLayoutIdLookup key at the top of
                // that map.
                case  LAYOUT_ACTIVITYCHOICECOINRECAHRGE: {
                    if("layout/activity_choice_coin_recahrge_0".equals(tag)) {
                        return new ActivityChoiceCoinRecahrgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choice_coin_recahrge is invalid. Received: " + tag);
                }
                // Value 3, activity_coin_detail. A view whose tag names a different layout, for
                // example layout/activity_coin_0, fails equals here because only the exact string
                // is accepted, not a prefix.
                case  LAYOUT_ACTIVITYCOINDETAIL: {
                    if("layout/activity_coin_detail_0".equals(tag)) {
                        return new ActivityCoinDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
                }
                // Value 4, reached from R.layout.activity_contract_bill_record through the put at
                // the start of the static block.
                case  LAYOUT_ACTIVITYCONTRACTBILLRECORD: {
                    if("layout/activity_contract_bill_record_0".equals(tag)) {
                        return new ActivityContractBillRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contract_bill_record is invalid. Received: " + tag);
                }
                // Value 5. activity_contract_order and activity_contract_order_detail, the next
                // case, are distinct resources with distinct numbers, so each tag is checked only
                // in its own case.
                case  LAYOUT_ACTIVITYCONTRACTORDER: {
                    if("layout/activity_contract_order_0".equals(tag)) {
                        return new ActivityContractOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contract_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONTRACTORDERDETAIL: {
                    if("layout/activity_contract_order_detail_0".equals(tag)) {
                        return new ActivityContractOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contract_order_detail is invalid. Received: " + tag);
                }
                // Value 7. The tag literal and the message both use the name activity_forget_psd
                // as it stands.
                case  LAYOUT_ACTIVITYFORGETPSD: {
                    if("layout/activity_forget_psd_0".equals(tag)) {
                        return new ActivityForgetPsdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_psd is invalid. Received: " + tag);
                }
                // Value 8, activity_kline. Value 9, activity_kline_details, is a separate case,
                // and neither accepts the other's tag.
                case  LAYOUT_ACTIVITYKLINE: {
                    if("layout/activity_kline_0".equals(tag)) {
                        return new ActivityKlineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kline is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYKLINEDETAILS: {
                    if("layout/activity_kline_details_0".equals(tag)) {
                        return new ActivityKlineDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kline_details is invalid. Received: " + tag);
                }
                // Values 10 to 14 are the five kyc activity layouts. Each accepts a single tag
                // literal, for example layout/activity_kyc_auth_0 here.
                case  LAYOUT_ACTIVITYKYCAUTH: {
                    if("layout/activity_kyc_auth_0".equals(tag)) {
                        return new ActivityKycAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kyc_auth is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYKYCFORM: {
                    if("layout/activity_kyc_form_0".equals(tag)) {
                        return new ActivityKycFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kyc_form is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYKYCHOME: {
                    if("layout/activity_kyc_home_0".equals(tag)) {
                        return new ActivityKycHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kyc_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYKYCREADY: {
                    if("layout/activity_kyc_ready_0".equals(tag)) {
                        return new ActivityKycReadyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kyc_ready is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYKYCSTATUS: {
                    if("layout/activity_kyc_status_0".equals(tag)) {
                        return new ActivityKycStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kyc_status is invalid. Received: " + tag);
                }
                // Value 15, activity_login: the lookup of R.layout.activity_login yields 15, and
                // this case accepts only layout/activity_login_0.
                case  LAYOUT_ACTIVITYLOGIN: {
                    if("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // Value 16, the case used in the example trace for activity_main.
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYPAYMENTCODE: {
                    if("layout/activity_my_payment_code_0".equals(tag)) {
                        return new ActivityMyPaymentCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_payment_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECHARGE: {
                    if("layout/activity_recharge_0".equals(tag)) {
                        return new ActivityRechargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREG: {
                    if("layout/activity_reg_0".equals(tag)) {
                        return new ActivityRegBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reg is invalid. Received: " + tag);
                }
                // Value 20. The short name activity_rv is used as it stands in the constant, the
                // put, the tag and the message.
                case  LAYOUT_ACTIVITYRV: {
                    if("layout/activity_rv_0".equals(tag)) {
                        return new ActivityRvBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rv is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETCOINMONEY: {
                    if("layout/activity_set_coin_money_0".equals(tag)) {
                        return new ActivitySetCoinMoneyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_coin_money is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETPSD: {
                    if("layout/activity_set_psd_0".equals(tag)) {
                        return new ActivitySetPsdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_psd is invalid. Received: " + tag);
                }
                // Value 24, activity_splash. If a root from this layout reaches here with no tag
                // at all, the earlier null check has already thrown, so only a non-null,
                // non-matching tag reaches this case's exception.
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPOTORDER: {
                    if("layout/activity_spot_order_0".equals(tag)) {
                        return new ActivitySpotOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_spot_order is invalid. Received: " + tag);
                }
                // Value 26. The detail layout has its own number, distinct from
                // activity_spot_order at 25.
                case  LAYOUT_ACTIVITYSPOTORDERDETAIL: {
                    if("layout/activity_spot_order_detail_0".equals(tag)) {
                        return new ActivitySpotOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_spot_order_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRANSFER: {
                    if("layout/activity_transfer_0".equals(tag)) {
                        return new ActivityTransferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVERIFYCODE: {
                    if("layout/activity_verify_code_0".equals(tag)) {
                        return new ActivityVerifyCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEORECORD: {
                    if("layout/activity_video_record_0".equals(tag)) {
                        return new ActivityVideoRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
                }
                // Value 30. The name activity_wdre_detail is used as it stands throughout the
                // table.
                case  LAYOUT_ACTIVITYWDREDETAIL: {
                    if("layout/activity_wdre_detail_0".equals(tag)) {
                        return new ActivityWdreDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wdre_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAW: {
                    if("layout/activity_withdraw_0".equals(tag)) {
                        return new ActivityWithdrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWADDRESS: {
                    if("layout/activity_withdraw_address_0".equals(tag)) {
                        return new ActivityWithdrawAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_address is invalid. Received: " + tag);
                }
                // Value 34, the longest activity resource name. Its tag literal is
                // layout/activity_withdraw_address_detail_0.
                case  LAYOUT_ACTIVITYWITHDRAWADDRESSDETAIL: {
                    if("layout/activity_withdraw_address_detail_0".equals(tag)) {
                        return new ActivityWithdrawAddressDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_address_detail is invalid. Received: " + tag);
                }
                // Value 35. The resource name spelled sucess appears in the tag literal exactly as
                // in the put.
                case  LAYOUT_ACTIVITYWITHDRAWSUCESS: {
                    if("layout/activity_withdraw_sucess_0".equals(tag)) {
                        return new ActivityWithdrawSucessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_sucess is invalid. Received: " + tag);
                }
                // Value 36. Even this single-view overload has to build BottomBarItemBindingImpl
                // from a View array, so the one view is wrapped in an array of length 1.
                case  LAYOUT_BOTTOMBARITEM: {
                    if("layout/bottom_bar_item_0".equals(tag)) {
                        // The same constructor is used by the View[] overload, which passes the
                        // caller's array whole instead of a one-element wrapper.
                        return new BottomBarItemBindingImpl(component, new android.view.View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bottom_bar_item is invalid. Received: " + tag);
                }
                // Value 37 opens the dialog cases, which run through value 89 at dialog_zyzs.
                case  LAYOUT_DIALOGAGREEMENT: {
                    if("layout/dialog_agreement_0".equals(tag)) {
                        return new DialogAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGALERTTIP: {
                    if("layout/dialog_alert_tip_0".equals(tag)) {
                        return new DialogAlertTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_alert_tip is invalid. Received: " + tag);
                }
                // Value 39. The resource name dialog_aliyun is used as it stands in the tag and
                // the message.
                case  LAYOUT_DIALOGALIYUN: {
                    if("layout/dialog_aliyun_0".equals(tag)) {
                        return new DialogAliyunBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_aliyun is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGALLCLOSE: {
                    if("layout/dialog_all_close_0".equals(tag)) {
                        return new DialogAllCloseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_all_close is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGASSETSCHART: {
                    if("layout/dialog_assets_chart_0".equals(tag)) {
                        return new DialogAssetsChartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_assets_chart is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGASSETSDETAIL: {
                    if("layout/dialog_assets_detail_0".equals(tag)) {
                        return new DialogAssetsDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_assets_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAUTH: {
                    if("layout/dialog_auth_0".equals(tag)) {
                        return new DialogAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_auth is invalid. Received: " + tag);
                }
                // Value 44. Digits in the resource name, as in dialog_c2c_notice, are kept in the
                // tag literal exactly as in the resource name.
                case  LAYOUT_DIALOGC2CNOTICE: {
                    if("layout/dialog_c2c_notice_0".equals(tag)) {
                        return new DialogC2cNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_c2c_notice is invalid. Received: " + tag);
                }
                // Value 45. The name dialog_cangwei is used as it stands.
                case  LAYOUT_DIALOGCANGWEI: {
                    if("layout/dialog_cangwei_0".equals(tag)) {
                        return new DialogCangweiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_cangwei is invalid. Received: " + tag);
                }
                // Value 46, dialog_change_bz_money. The binding class name capitalises each
                // underscore-separated part of the resource name.
                case  LAYOUT_DIALOGCHANGEBZMONEY: {
                    if("layout/dialog_change_bz_money_0".equals(tag)) {
                        return new DialogChangeBzMoneyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_change_bz_money is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCHOICEDRAW: {
                    if("layout/dialog_choice_draw_0".equals(tag)) {
                        return new DialogChoiceDrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_choice_draw is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCOINCHANGE: {
                    if("layout/dialog_coin_change_0".equals(tag)) {
                        return new DialogCoinChangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_coin_change is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONTRACTINFO: {
                    if("layout/dialog_contract_info_0".equals(tag)) {
                        return new DialogContractInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_contract_info is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCOUNTRY: {
                    if("layout/dialog_country_0".equals(tag)) {
                        return new DialogCountryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_country is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCOUPON: {
                    if("layout/dialog_coupon_0".equals(tag)) {
                        return new DialogCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDELETEADDRESS: {
                    if("layout/dialog_delete_address_0".equals(tag)) {
                        return new DialogDeleteAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete_address is invalid. Received: " + tag);
                }
                // Value 53, dialog_function. Value 54, dialog_function_contract, is a separate
                // case, and an exact equals keeps the longer tag from matching here.
                case  LAYOUT_DIALOGFUNCTION: {
                    if("layout/dialog_function_0".equals(tag)) {
                        return new DialogFunctionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_function is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFUNCTIONCONTRACT: {
                    if("layout/dialog_function_contract_0".equals(tag)) {
                        return new DialogFunctionContractBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_function_contract is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGGOCHARGE: {
                    if("layout/dialog_go_charge_0".equals(tag)) {
                        return new DialogGoChargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_go_charge is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGGOLOGIN: {
                    if("layout/dialog_go_login_0".equals(tag)) {
                        return new DialogGoLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_go_login is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGGUIDE: {
                    if("layout/dialog_guide_0".equals(tag)) {
                        return new DialogGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGHOLD: {
                    if("layout/dialog_hold_0".equals(tag)) {
                        return new DialogHoldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_hold is invalid. Received: " + tag);
                }
                // Value 59. dialog_hold_zyzs has its own case, separate from dialog_hold at 58 and
                // dialog_zyzs at 89.
                case  LAYOUT_DIALOGHOLDZYZS: {
                    if("layout/dialog_hold_zyzs_0".equals(tag)) {
                        return new DialogHoldZyzsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_hold_zyzs is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGITEMSELECT: {
                    if("layout/dialog_item_select_0".equals(tag)) {
                        return new DialogItemSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_item_select is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGKLINEMARK: {
                    if("layout/dialog_kline_mark_0".equals(tag)) {
                        return new DialogKlineMarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_kline_mark is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGKLINETIME: {
                    if("layout/dialog_kline_time_0".equals(tag)) {
                        return new DialogKlineTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_kline_time is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLEVER: {
                    if("layout/dialog_lever_0".equals(tag)) {
                        return new DialogLeverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lever is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMARKETFAVOR: {
                    if("layout/dialog_market_favor_0".equals(tag)) {
                        return new DialogMarketFavorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_market_favor is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNETWORK: {
                    if("layout/dialog_network_0".equals(tag)) {
                        return new DialogNetworkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_network is invalid. Received: " + tag);
                }
                // Value 66, the first of three order dialogs. Each of the three accepts only its
                // own tag.
                case  LAYOUT_DIALOGORDER: {
                    if("layout/dialog_order_0".equals(tag)) {
                        return new DialogOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_order is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGORDERCONFIRM: {
                    if("layout/dialog_order_confirm_0".equals(tag)) {
                        return new DialogOrderConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_order_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGORDERSPOT: {
                    if("layout/dialog_order_spot_0".equals(tag)) {
                        return new DialogOrderSpotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_order_spot is invalid. Received: " + tag);
                }
                // Value 69, the case traced in the getDataBinder example: tag layout/dialog_pay_0
                // yields DialogPayBindingImpl.
                case  LAYOUT_DIALOGPAY: {
                    if("layout/dialog_pay_0".equals(tag)) {
                        return new DialogPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPOSITIONCLOSE: {
                    if("layout/dialog_position_close_0".equals(tag)) {
                        return new DialogPositionCloseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_position_close is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPOSITIONMODEL: {
                    if("layout/dialog_position_model_0".equals(tag)) {
                        return new DialogPositionModelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_position_model is invalid. Received: " + tag);
                }
                // Value 72, dialog_qrcode. A tag from any other folder, such as a layout-land
                // variant, would not match here and would throw.
                case  LAYOUT_DIALOGQRCODE: {
                    if("layout/dialog_qrcode_0".equals(tag)) {
                        return new DialogQrcodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_qrcode is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREALNAME: {
                    if("layout/dialog_real_name_0".equals(tag)) {
                        return new DialogRealNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_real_name is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRECHARGE: {
                    if("layout/dialog_recharge_0".equals(tag)) {
                        return new DialogRechargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREDPACKAGE: {
                    if("layout/dialog_red_package_0".equals(tag)) {
                        return new DialogRedPackageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_red_package is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREGISTERTIP: {
                    if("layout/dialog_register_tip_0".equals(tag)) {
                        return new DialogRegisterTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_register_tip is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREVERSE: {
                    if("layout/dialog_reverse_0".equals(tag)) {
                        return new DialogReverseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reverse is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRISKORDER: {
                    if("layout/dialog_risk_order_0".equals(tag)) {
                        return new DialogRiskOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_risk_order is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSEARCHCONTRACT: {
                    if("layout/dialog_search_contract_0".equals(tag)) {
                        return new DialogSearchContractBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_search_contract is invalid. Received: " + tag);
                }
                // Values 80 to 82 are the three share dialogs. Each accepts only its own tag, so a
                // root from dialog_share_position passed with the id of dialog_share throws.
                case  LAYOUT_DIALOGSHARE: {
                    if("layout/dialog_share_0".equals(tag)) {
                        return new DialogShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHAREPOSITION: {
                    if("layout/dialog_share_position_0".equals(tag)) {
                        return new DialogSharePositionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_position is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHARERECHARGE: {
                    if("layout/dialog_share_recharge_0".equals(tag)) {
                        return new DialogShareRechargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_recharge is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHOWINCOME: {
                    if("layout/dialog_show_income_0".equals(tag)) {
                        return new DialogShowIncomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_show_income is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSYSNOTICE: {
                    if("layout/dialog_sys_notice_0".equals(tag)) {
                        return new DialogSysNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sys_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTRANSFER: {
                    if("layout/dialog_transfer_0".equals(tag)) {
                        return new DialogTransferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_transfer is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUPDATE: {
                    if("layout/dialog_update_0".equals(tag)) {
                        return new DialogUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWARNING: {
                    if("layout/dialog_warning_0".equals(tag)) {
                        return new DialogWarningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWITHDRAW: {
                    if("layout/dialog_withdraw_0".equals(tag)) {
                        return new DialogWithdrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_withdraw is invalid. Received: " + tag);
                }
                // Value 89 is the last dialog case, followed by the fragment cases from 90.
                case  LAYOUT_DIALOGZYZS: {
                    if("layout/dialog_zyzs_0".equals(tag)) {
                        return new DialogZyzsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_zyzs is invalid. Received: " + tag);
                }
                // Value 90 opens the fragment cases. fragment_asset and the fragment_assets_
                // layouts that follow are separate resources with separate numbers.
                case  LAYOUT_FRAGMENTASSET: {
                    if("layout/fragment_asset_0".equals(tag)) {
                        return new FragmentAssetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_asset is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTASSETSCHILD: {
                    if("layout/fragment_assets_child_0".equals(tag)) {
                        return new FragmentAssetsChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_assets_child is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTASSETSFINANCE: {
                    if("layout/fragment_assets_finance_0".equals(tag)) {
                        return new FragmentAssetsFinanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_assets_finance is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTASSETSFINANCECHILD: {
                    if("layout/fragment_assets_finance_child_0".equals(tag)) {
                        return new FragmentAssetsFinanceChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_assets_finance_child is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTASSETSFUTURES: {
                    if("layout/fragment_assets_futures_0".equals(tag)) {
                        return new FragmentAssetsFuturesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_assets_futures is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTASSETSOVERALL: {
                    if("layout/fragment_assets_overall_0".equals(tag)) {
                        return new FragmentAssetsOverallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_assets_overall is invalid. Received: " + tag);
                }
                // Value 96, fragment_assets_spot. The child layout at 97 is the only case in this
                // switch that accepts two different tags.
                case  LAYOUT_FRAGMENTASSETSSPOT: {
                    if("layout/fragment_assets_spot_0".equals(tag)) {
                        return new FragmentAssetsSpotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_assets_spot is invalid. Received: " + tag);
                }
                // Value 97, the one layout with two variants. The landscape tag is checked first
                // and builds FragmentAssetsSpotChildBindingLandImpl, and the default tag builds
                // FragmentAssetsSpotChildBindingImpl. The id passed in is the same for both,
                // because the two files share one resource id.
                case  LAYOUT_FRAGMENTASSETSSPOTCHILD: {
                    // The landscape tag carries the folder name layout-land. It is the only tag in
                    // this method whose prefix is not plain layout/.
                    if("layout-land/fragment_assets_spot_child_0".equals(tag)) {
                        return new FragmentAssetsSpotChildBindingLandImpl(component, view);
                    }
                    // The default-folder tag is checked second, so a landscape root never reaches
                    // this comparison. A tag that matches neither variant throws below.
                    if("layout/fragment_assets_spot_child_0".equals(tag)) {
                        return new FragmentAssetsSpotChildBindingImpl(component, view);
                    }
                    // This message covers both variants: a tag from any third folder would land
                    // here, even though the id is known.
                    throw new IllegalArgumentException("The tag for fragment_assets_spot_child is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOINCHANGE: {
                    if("layout/fragment_coin_change_0".equals(tag)) {
                        return new FragmentCoinChangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_coin_change is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOININFO: {
                    if("layout/fragment_coin_info_0".equals(tag)) {
                        return new FragmentCoinInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_coin_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTRACT: {
                    if("layout/fragment_contract_0".equals(tag)) {
                        return new FragmentContractBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contract is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTRACTHOLD: {
                    if("layout/fragment_contract_hold_0".equals(tag)) {
                        return new FragmentContractHoldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contract_hold is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTRACTORDER: {
                    if("layout/fragment_contract_order_0".equals(tag)) {
                        return new FragmentContractOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contract_order is invalid. Received: " + tag);
                }
                // Value 103. The name fragment_contract_zjfl is used as it stands, and
                // item_zjfl_history, at 169, is a separate layout.
                case  LAYOUT_FRAGMENTCONTRACTZJFL: {
                    if("layout/fragment_contract_zjfl_0".equals(tag)) {
                        return new FragmentContractZjflBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contract_zjfl is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGUIDE: {
                    if("layout/fragment_guide_0".equals(tag)) {
                        return new FragmentGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
                }
                // Values 105 to 108 are the kline fragments. Each accepts only its own tag.
                case  LAYOUT_FRAGMENTKLINE: {
                    if("layout/fragment_kline_0".equals(tag)) {
                        return new FragmentKlineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_kline is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTKLINEDEPTH: {
                    if("layout/fragment_kline_depth_0".equals(tag)) {
                        return new FragmentKlineDepthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_kline_depth is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTKLINEORDER: {
                    if("layout/fragment_kline_order_0".equals(tag)) {
                        return new FragmentKlineOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_kline_order is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTKLINETRADING: {
                    if("layout/fragment_kline_trading_0".equals(tag)) {
                        return new FragmentKlineTradingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_kline_trading is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINRANK: {
                    if("layout/fragment_main_rank_0".equals(tag)) {
                        return new FragmentMainRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMARKPRICEHISTORY: {
                    if("layout/fragment_mark_price_history_0".equals(tag)) {
                        return new FragmentMarkPriceHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mark_price_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMARKET: {
                    if("layout/fragment_market_0".equals(tag)) {
                        return new FragmentMarketBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
                }
                // Value 113. The tag literal keeps the spelling biilboard, the same as the put and
                // the InnerLayoutIdLookup key.
                case  LAYOUT_FRAGMENTMARKETBIILBOARD: {
                    if("layout/fragment_market_biilboard_0".equals(tag)) {
                        return new FragmentMarketBiilboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_market_biilboard is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMARKETFAVOR: {
                    if("layout/fragment_market_favor_0".equals(tag)) {
                        return new FragmentMarketFavorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_market_favor is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMARKETSPOT: {
                    if("layout/fragment_market_spot_0".equals(tag)) {
                        return new FragmentMarketSpotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_market_spot is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMARKETSPOTCOIN: {
                    if("layout/fragment_market_spot_coin_0".equals(tag)) {
                        return new FragmentMarketSpotCoinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_market_spot_coin is invalid. Received: " + tag);
                }
                // Value 117. The name fragment_mink is used as it stands.
                case  LAYOUT_FRAGMENTMINK: {
                    if("layout/fragment_mink_0".equals(tag)) {
                        return new FragmentMinkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mink is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCH: {
                    if("layout/fragment_search_0".equals(tag)) {
                        return new FragmentSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPOT: {
                    if("layout/fragment_spot_0".equals(tag)) {
                        return new FragmentSpotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_spot is invalid. Received: " + tag);
                }
                // Value 120. The name fragment_spot_weituo is used as it stands; item_spot_weituo
                // at 166 is a different layout.
                case  LAYOUT_FRAGMENTSPOTWEITUO: {
                    if("layout/fragment_spot_weituo_0".equals(tag)) {
                        return new FragmentSpotWeituoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_spot_weituo is invalid. Received: " + tag);
                }
                // Value 121 is the last fragment case. Item layouts start at 122.
                case  LAYOUT_FRAGMENTWITHDRAWADDRESS: {
                    if("layout/fragment_withdraw_address_0".equals(tag)) {
                        return new FragmentWithdrawAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdraw_address is invalid. Received: " + tag);
                }
                // Value 122 opens the item cases, which run to item_zjfl_history at 169.
                case  LAYOUT_ITEMASSETSFINANCE: {
                    if("layout/item_assets_finance_0".equals(tag)) {
                        return new ItemAssetsFinanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_assets_finance is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMASSETSFINANCEDETAIL: {
                    if("layout/item_assets_finance_detail_0".equals(tag)) {
                        return new ItemAssetsFinanceDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_assets_finance_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMASSETSSPOT: {
                    if("layout/item_assets_spot_0".equals(tag)) {
                        return new ItemAssetsSpotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_assets_spot is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHOICECOIN: {
                    if("layout/item_choice_coin_0".equals(tag)) {
                        return new ItemChoiceCoinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_choice_coin is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOIN: {
                    if("layout/item_coin_0".equals(tag)) {
                        return new ItemCoinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_coin is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOINCHANGE: {
                    if("layout/item_coin_change_0".equals(tag)) {
                        return new ItemCoinChangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_coin_change is invalid. Received: " + tag);
                }
                // Value 128. item_common's binding is built from the single view, like every case
                // except bottom_bar_item and sort_view.
                case  LAYOUT_ITEMCOMMON: {
                    if("layout/item_common_0".equals(tag)) {
                        return new ItemCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_common is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONTRACTBILLRECORD: {
                    if("layout/item_contract_bill_record_0".equals(tag)) {
                        return new ItemContractBillRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_contract_bill_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONTRACTORDER: {
                    if("layout/item_contract_order_0".equals(tag)) {
                        return new ItemContractOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_contract_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONTRACTORDERDETAIL: {
                    if("layout/item_contract_order_detail_0".equals(tag)) {
                        return new ItemContractOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_contract_order_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONTRACTPOSITION: {
                    if("layout/item_contract_position_0".equals(tag)) {
                        return new ItemContractPositionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_contract_position is invalid. Received: " + tag);
                }
                // Value 133, item_contract_weituo. Value 134, item_contract_weituo_new, is a
                // separate case, and the exact equals keeps each tag in its own case.
                case  LAYOUT_ITEMCONTRACTWEITUO: {
                    if("layout/item_contract_weituo_0".equals(tag)) {
                        return new ItemContractWeituoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_contract_weituo is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONTRACTWEITUONEW: {
                    if("layout/item_contract_weituo_new_0".equals(tag)) {
                        return new ItemContractWeituoNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_contract_weituo_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOUNTRY: {
                    if("layout/item_country_0".equals(tag)) {
                        return new ItemCountryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOUPON: {
                    if("layout/item_coupon_0".equals(tag)) {
                        return new ItemCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDIALOGSELECT: {
                    if("layout/item_dialog_select_0".equals(tag)) {
                        return new ItemDialogSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_select is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEMAIL: {
                    if("layout/item_email_0".equals(tag)) {
                        return new ItemEmailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_email is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFUNCTION: {
                    if("layout/item_function_0".equals(tag)) {
                        return new ItemFunctionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
                }
                // Value 140. The name item_gjp is used as it stands.
                case  LAYOUT_ITEMGJP: {
                    if("layout/item_gjp_0".equals(tag)) {
                        return new ItemGjpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gjp is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOLDZYZS: {
                    if("layout/item_hold_zyzs_0".equals(tag)) {
                        return new ItemHoldZyzsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hold_zyzs is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMERANK: {
                    if("layout/item_home_rank_0".equals(tag)) {
                        return new ItemHomeRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_rank is invalid. Received: " + tag);
                }
                // Value 143. item_home_rank_new_icon has its own number, distinct from
                // item_home_rank at 142.
                case  LAYOUT_ITEMHOMERANKNEWICON: {
                    if("layout/item_home_rank_new_icon_0".equals(tag)) {
                        return new ItemHomeRankNewIconBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_rank_new_icon is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMKLINETIME: {
                    if("layout/item_kline_time_0".equals(tag)) {
                        return new ItemKlineTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_kline_time is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMKLINETIMEMAIN: {
                    if("layout/item_kline_time_main_0".equals(tag)) {
                        return new ItemKlineTimeMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_kline_time_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMKLINETRADING: {
                    if("layout/item_kline_trading_0".equals(tag)) {
                        return new ItemKlineTradingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_kline_trading is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMKYCDOC: {
                    if("layout/item_kyc_doc_0".equals(tag)) {
                        return new ItemKycDocBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_kyc_doc is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLETTER: {
                    if("layout/item_letter_0".equals(tag)) {
                        return new ItemLetterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_letter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMARKPRICE: {
                    if("layout/item_mark_price_0".equals(tag)) {
                        return new ItemMarkPriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mark_price is invalid. Received: " + tag);
                }
                // Value 150. The tag literal keeps the spelling billborad, matching the put for
                // item_market_billborad.
                case  LAYOUT_ITEMMARKETBILLBORAD: {
                    if("layout/item_market_billborad_0".equals(tag)) {
                        return new ItemMarketBillboradBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_market_billborad is invalid. Received: " + tag);
                }
                // Value 151. This normal variant is a separate resource with its own tag, not a
                // folder variant of 150.
                case  LAYOUT_ITEMMARKETBILLBORADNORMAL: {
                    if("layout/item_market_billborad_normal_0".equals(tag)) {
                        return new ItemMarketBillboradNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_market_billborad_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMARKETCOINTITLE: {
                    if("layout/item_market_coin_title_0".equals(tag)) {
                        return new ItemMarketCoinTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_market_coin_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMARKETFAVOR: {
                    if("layout/item_market_favor_0".equals(tag)) {
                        return new ItemMarketFavorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_market_favor is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMARKETSPOT: {
                    if("layout/item_market_spot_0".equals(tag)) {
                        return new ItemMarketSpotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_market_spot is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNETWORK: {
                    if("layout/item_network_0".equals(tag)) {
                        return new ItemNetworkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_network is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNOTICE: {
                    if("layout/item_notice_0".equals(tag)) {
                        return new ItemNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECHARGECOIN: {
                    if("layout/item_recharge_coin_0".equals(tag)) {
                        return new ItemRechargeCoinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recharge_coin is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECOMMEND: {
                    if("layout/item_recommend_0".equals(tag)) {
                        return new ItemRecommendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCH: {
                    if("layout/item_search_0".equals(tag)) {
                        return new ItemSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHCONTRACT: {
                    if("layout/item_search_contract_0".equals(tag)) {
                        return new ItemSearchContractBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_contract is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSERVICE: {
                    if("layout/item_service_0".equals(tag)) {
                        return new ItemServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
                }
                // Value 162, item_spinner, reached only when the caller passes
                // R.layout.item_spinner.
                case  LAYOUT_ITEMSPINNER: {
                    if("layout/item_spinner_0".equals(tag)) {
                        return new ItemSpinnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPOTASSET: {
                    if("layout/item_spot_asset_0".equals(tag)) {
                        return new ItemSpotAssetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spot_asset is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPOTASSETDETAIL: {
                    if("layout/item_spot_asset_detail_0".equals(tag)) {
                        return new ItemSpotAssetDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spot_asset_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPOTORDERDETAIL: {
                    if("layout/item_spot_order_detail_0".equals(tag)) {
                        return new ItemSpotOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spot_order_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPOTWEITUO: {
                    if("layout/item_spot_weituo_0".equals(tag)) {
                        return new ItemSpotWeituoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spot_weituo is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRANSFERRECORD: {
                    if("layout/item_transfer_record_0".equals(tag)) {
                        return new ItemTransferRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_transfer_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWITHDRAWADDRESS: {
                    if("layout/item_withdraw_address_0".equals(tag)) {
                        return new ItemWithdrawAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_withdraw_address is invalid. Received: " + tag);
                }
                // Value 169 is the last item case.
                case  LAYOUT_ITEMZJFLHISTORY: {
                    if("layout/item_zjfl_history_0".equals(tag)) {
                        return new ItemZjflHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_zjfl_history is invalid. Received: " + tag);
                }
                // Values 170 and 171 are the two layout_ resources. The doubled word in the tag
                // literal layout/layout_no_balance_0 is the folder followed by the resource name.
                case  LAYOUT_LAYOUTNOBALANCE: {
                    if("layout/layout_no_balance_0".equals(tag)) {
                        return new LayoutNoBalanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_no_balance is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPRICESELECT: {
                    if("layout/layout_price_select_0".equals(tag)) {
                        return new LayoutPriceSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_price_select is invalid. Received: " + tag);
                }
                // Values 172 and 173. page_empty and page_noempty are separate resources, and only
                // an exact equals keeps their tags apart.
                case  LAYOUT_PAGEEMPTY: {
                    if("layout/page_empty_0".equals(tag)) {
                        return new PageEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for page_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_PAGENOEMPTY: {
                    if("layout/page_noempty_0".equals(tag)) {
                        return new PageNoemptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for page_noempty is invalid. Received: " + tag);
                }
                // Value 174, pop_email, the last single-view case before sort_view.
                case  LAYOUT_POPEMAIL: {
                    if("layout/pop_email_0".equals(tag)) {
                        return new PopEmailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_email is invalid. Received: " + tag);
                }
                // Value 175, the highest number. Like bottom_bar_item, SortViewBindingImpl is
                // built from a View array, here an array of length 1 around the single view.
                case  LAYOUT_SORTVIEW: {
                    if("layout/sort_view_0".equals(tag)) {
                        return new SortViewBindingImpl(component, new android.view.View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for sort_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup returned 0. Every known number has a case that returns or
        // throws.
        return null;
    }

    /**
     * Builds bindings for layouts whose binding class takes an array of root views. Only
     * bottom_bar_item and sort_view have cases here. Any other known id passes the > 0 check,
     * matches no case and returns null, as does an unknown id or a null or empty array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, which would otherwise throw for a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup as the single-view overload: 0 means the id is not one of this module's
        // layouts.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is read. The remaining views in the array are passed to
            // the binding constructor without being checked here.
            final Object tag = views[0].getTag();
            // A first root with no tag throws here too, even for layouts that have no case in this
            // overload.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch, so a known single-root layout such as activity_main, at
            // 16, leaves the switch and returns null.
            switch(localizedLayoutId) {
                // Value 36. The caller's array goes to the constructor whole, for example an array
                // of two roots for two bottom bar items inflated together.
                case  LAYOUT_BOTTOMBARITEM: {
                    if("layout/bottom_bar_item_0".equals(tag)) {
                        // This is the same constructor the single-view overload reaches with a
                        // one-element array.
                        return new BottomBarItemBindingImpl(component, views);
                    }
                    // The tag of views[0] is the only one in the message, because it is the only
                    // one compared.
                    throw new IllegalArgumentException("The tag for bottom_bar_item is invalid. Received: " + tag);
                }
                // Value 175. It mirrors the sort_view case in the single-view overload but passes
                // the full array.
                case  LAYOUT_SORTVIEW: {
                    if("layout/sort_view_0".equals(tag)) {
                        return new SortViewBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for sort_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached for a null or empty array, an unknown id, or a known id with no multi-root case.
        return null;
    }

    /**
     * Reverse lookup from a tag string to an R.layout id, returning 0 when the tag is null or not
     * listed. Both layout/fragment_assets_spot_child_0 and
     * layout-land/fragment_assets_spot_child_0 return the same id, because the two variants share
     * one resource.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns before touching InnerLayoutIdLookup, so a null tag never triggers that class's
        // initialization.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys runs its static block, which builds the
        // 176-entry map only when a tag lookup is first needed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, which becomes 0 instead of a NullPointerException from
        // unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name for a binding variable id. Only id 0 is listed, mapping to _all. Any other
     * id gives null, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Accessing InnerBrLookup here loads that nested class and runs its one put on the first
        // call.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on every call, with capacity 6 matching the six adds below. Each mapper is
     * a fresh instance, and the list keeps the order of the adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is local to this call, so a caller that changes the returned list does not
        // affect later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.alibaba.android.arouter.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.ixrenix.chart.DataBinderMapperImpl());
        result.add(new com.module.common.DataBinderMapperImpl());
        result.add(new com.zenrorel.arch.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the binding variable names. As a nested static class, its table is built only on first
     * access from convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 matches the single put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the only key, with the value _all. Every other id misses and comes back as
            // null.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Maps each tag string a layout root can carry to its R.layout id. As a nested static class,
     * it is filled only when getLayoutId first reads it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 176 entries means 175 layouts plus the extra layout-land tag for
         * fragment_assets_spot_child. With HashMap's default load factor of 0.75, a requested
         * capacity of 176 gives a 256-slot table with a resize threshold of 192, so all entries
         * fit without a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(176);

        static {
            // Keys use the same literals the getDataBinder cases compare against. A key changed
            // here without the matching case would let getLayoutId resolve a tag that
            // getDataBinder then rejects.
            sKeys.put("layout/activity_choice_coin_0", com.hb.coin.R.layout.activity_choice_coin);
            // Keeps the spelling recahrge so the key stays equal to the tag literal tested for
            // value 2.
            sKeys.put("layout/activity_choice_coin_recahrge_0", com.hb.coin.R.layout.activity_choice_coin_recahrge);
            sKeys.put("layout/activity_coin_detail_0", com.hb.coin.R.layout.activity_coin_detail);
            sKeys.put("layout/activity_contract_bill_record_0", com.hb.coin.R.layout.activity_contract_bill_record);
            sKeys.put("layout/activity_contract_order_0", com.hb.coin.R.layout.activity_contract_order);
            sKeys.put("layout/activity_contract_order_detail_0", com.hb.coin.R.layout.activity_contract_order_detail);
            sKeys.put("layout/activity_forget_psd_0", com.hb.coin.R.layout.activity_forget_psd);
            sKeys.put("layout/activity_kline_0", com.hb.coin.R.layout.activity_kline);
            sKeys.put("layout/activity_kline_details_0", com.hb.coin.R.layout.activity_kline_details);
            sKeys.put("layout/activity_kyc_auth_0", com.hb.coin.R.layout.activity_kyc_auth);
            sKeys.put("layout/activity_kyc_form_0", com.hb.coin.R.layout.activity_kyc_form);
            sKeys.put("layout/activity_kyc_home_0", com.hb.coin.R.layout.activity_kyc_home);
            sKeys.put("layout/activity_kyc_ready_0", com.hb.coin.R.layout.activity_kyc_ready);
            sKeys.put("layout/activity_kyc_status_0", com.hb.coin.R.layout.activity_kyc_status);
            sKeys.put("layout/activity_login_0", com.hb.coin.R.layout.activity_login);
            sKeys.put("layout/activity_main_0", com.hb.coin.R.layout.activity_main);
            sKeys.put("layout/activity_my_payment_code_0", com.hb.coin.R.layout.activity_my_payment_code);
            sKeys.put("layout/activity_recharge_0", com.hb.coin.R.layout.activity_recharge);
            sKeys.put("layout/activity_reg_0", com.hb.coin.R.layout.activity_reg);
            sKeys.put("layout/activity_rv_0", com.hb.coin.R.layout.activity_rv);
            sKeys.put("layout/activity_search_0", com.hb.coin.R.layout.activity_search);
            sKeys.put("layout/activity_set_coin_money_0", com.hb.coin.R.layout.activity_set_coin_money);
            sKeys.put("layout/activity_set_psd_0", com.hb.coin.R.layout.activity_set_psd);
            sKeys.put("layout/activity_splash_0", com.hb.coin.R.layout.activity_splash);
            sKeys.put("layout/activity_spot_order_0", com.hb.coin.R.layout.activity_spot_order);
            sKeys.put("layout/activity_spot_order_detail_0", com.hb.coin.R.layout.activity_spot_order_detail);
            sKeys.put("layout/activity_transfer_0", com.hb.coin.R.layout.activity_transfer);
            sKeys.put("layout/activity_verify_code_0", com.hb.coin.R.layout.activity_verify_code);
            sKeys.put("layout/activity_video_record_0", com.hb.coin.R.layout.activity_video_record);
            sKeys.put("layout/activity_wdre_detail_0", com.hb.coin.R.layout.activity_wdre_detail);
            sKeys.put("layout/activity_webview_0", com.hb.coin.R.layout.activity_webview);
            sKeys.put("layout/activity_withdraw_0", com.hb.coin.R.layout.activity_withdraw);
            sKeys.put("layout/activity_withdraw_address_0", com.hb.coin.R.layout.activity_withdraw_address);
            sKeys.put("layout/activity_withdraw_address_detail_0", com.hb.coin.R.layout.activity_withdraw_address_detail);
            sKeys.put("layout/activity_withdraw_sucess_0", com.hb.coin.R.layout.activity_withdraw_sucess);
            // The tag of a bottom_bar_item root maps back to its resource id here, whichever
            // getDataBinder overload later builds its binding.
            sKeys.put("layout/bottom_bar_item_0", com.hb.coin.R.layout.bottom_bar_item);
            sKeys.put("layout/dialog_agreement_0", com.hb.coin.R.layout.dialog_agreement);
            sKeys.put("layout/dialog_alert_tip_0", com.hb.coin.R.layout.dialog_alert_tip);
            sKeys.put("layout/dialog_aliyun_0", com.hb.coin.R.layout.dialog_aliyun);
            sKeys.put("layout/dialog_all_close_0", com.hb.coin.R.layout.dialog_all_close);
            sKeys.put("layout/dialog_assets_chart_0", com.hb.coin.R.layout.dialog_assets_chart);
            sKeys.put("layout/dialog_assets_detail_0", com.hb.coin.R.layout.dialog_assets_detail);
            sKeys.put("layout/dialog_auth_0", com.hb.coin.R.layout.dialog_auth);
            sKeys.put("layout/dialog_c2c_notice_0", com.hb.coin.R.layout.dialog_c2c_notice);
            sKeys.put("layout/dialog_cangwei_0", com.hb.coin.R.layout.dialog_cangwei);
            sKeys.put("layout/dialog_change_bz_money_0", com.hb.coin.R.layout.dialog_change_bz_money);
            sKeys.put("layout/dialog_choice_draw_0", com.hb.coin.R.layout.dialog_choice_draw);
            sKeys.put("layout/dialog_coin_change_0", com.hb.coin.R.layout.dialog_coin_change);
            sKeys.put("layout/dialog_contract_info_0", com.hb.coin.R.layout.dialog_contract_info);
            sKeys.put("layout/dialog_country_0", com.hb.coin.R.layout.dialog_country);
            sKeys.put("layout/dialog_coupon_0", com.hb.coin.R.layout.dialog_coupon);
            sKeys.put("layout/dialog_delete_address_0", com.hb.coin.R.layout.dialog_delete_address);
            sKeys.put("layout/dialog_function_0", com.hb.coin.R.layout.dialog_function);
            sKeys.put("layout/dialog_function_contract_0", com.hb.coin.R.layout.dialog_function_contract);
            sKeys.put("layout/dialog_go_charge_0", com.hb.coin.R.layout.dialog_go_charge);
            sKeys.put("layout/dialog_go_login_0", com.hb.coin.R.layout.dialog_go_login);
            sKeys.put("layout/dialog_guide_0", com.hb.coin.R.layout.dialog_guide);
            sKeys.put("layout/dialog_hold_0", com.hb.coin.R.layout.dialog_hold);
            sKeys.put("layout/dialog_hold_zyzs_0", com.hb.coin.R.layout.dialog_hold_zyzs);
            sKeys.put("layout/dialog_item_select_0", com.hb.coin.R.layout.dialog_item_select);
            sKeys.put("layout/dialog_kline_mark_0", com.hb.coin.R.layout.dialog_kline_mark);
            sKeys.put("layout/dialog_kline_time_0", com.hb.coin.R.layout.dialog_kline_time);
            sKeys.put("layout/dialog_lever_0", com.hb.coin.R.layout.dialog_lever);
            sKeys.put("layout/dialog_market_favor_0", com.hb.coin.R.layout.dialog_market_favor);
            sKeys.put("layout/dialog_network_0", com.hb.coin.R.layout.dialog_network);
            sKeys.put("layout/dialog_order_0", com.hb.coin.R.layout.dialog_order);
            sKeys.put("layout/dialog_order_confirm_0", com.hb.coin.R.layout.dialog_order_confirm);
            sKeys.put("layout/dialog_order_spot_0", com.hb.coin.R.layout.dialog_order_spot);
            sKeys.put("layout/dialog_pay_0", com.hb.coin.R.layout.dialog_pay);
            sKeys.put("layout/dialog_position_close_0", com.hb.coin.R.layout.dialog_position_close);
            sKeys.put("layout/dialog_position_model_0", com.hb.coin.R.layout.dialog_position_model);
            sKeys.put("layout/dialog_qrcode_0", com.hb.coin.R.layout.dialog_qrcode);
            sKeys.put("layout/dialog_real_name_0", com.hb.coin.R.layout.dialog_real_name);
            sKeys.put("layout/dialog_recharge_0", com.hb.coin.R.layout.dialog_recharge);
            sKeys.put("layout/dialog_red_package_0", com.hb.coin.R.layout.dialog_red_package);
            sKeys.put("layout/dialog_register_tip_0", com.hb.coin.R.layout.dialog_register_tip);
            sKeys.put("layout/dialog_reverse_0", com.hb.coin.R.layout.dialog_reverse);
            sKeys.put("layout/dialog_risk_order_0", com.hb.coin.R.layout.dialog_risk_order);
            sKeys.put("layout/dialog_search_contract_0", com.hb.coin.R.layout.dialog_search_contract);
            sKeys.put("layout/dialog_share_0", com.hb.coin.R.layout.dialog_share);
            sKeys.put("layout/dialog_share_position_0", com.hb.coin.R.layout.dialog_share_position);
            sKeys.put("layout/dialog_share_recharge_0", com.hb.coin.R.layout.dialog_share_recharge);
            sKeys.put("layout/dialog_show_income_0", com.hb.coin.R.layout.dialog_show_income);
            sKeys.put("layout/dialog_sys_notice_0", com.hb.coin.R.layout.dialog_sys_notice);
            sKeys.put("layout/dialog_transfer_0", com.hb.coin.R.layout.dialog_transfer);
            sKeys.put("layout/dialog_update_0", com.hb.coin.R.layout.dialog_update);
            sKeys.put("layout/dialog_warning_0", com.hb.coin.R.layout.dialog_warning);
            sKeys.put("layout/dialog_withdraw_0", com.hb.coin.R.layout.dialog_withdraw);
            sKeys.put("layout/dialog_zyzs_0", com.hb.coin.R.layout.dialog_zyzs);
            sKeys.put("layout/fragment_asset_0", com.hb.coin.R.layout.fragment_asset);
            sKeys.put("layout/fragment_assets_child_0", com.hb.coin.R.layout.fragment_assets_child);
            sKeys.put("layout/fragment_assets_finance_0", com.hb.coin.R.layout.fragment_assets_finance);
            sKeys.put("layout/fragment_assets_finance_child_0", com.hb.coin.R.layout.fragment_assets_finance_child);
            sKeys.put("layout/fragment_assets_futures_0", com.hb.coin.R.layout.fragment_assets_futures);
            sKeys.put("layout/fragment_assets_overall_0", com.hb.coin.R.layout.fragment_assets_overall);
            sKeys.put("layout/fragment_assets_spot_0", com.hb.coin.R.layout.fragment_assets_spot);
            // The landscape key maps to the same resource id as the default key on the next line,
            // so the two different tags give one id.
            sKeys.put("layout-land/fragment_assets_spot_child_0", com.hb.coin.R.layout.fragment_assets_spot_child);
            // The default-folder key for the same resource. With the line above, this is the only
            // resource listed under two keys, which makes 176 entries for 175 layouts.
            sKeys.put("layout/fragment_assets_spot_child_0", com.hb.coin.R.layout.fragment_assets_spot_child);
            sKeys.put("layout/fragment_coin_change_0", com.hb.coin.R.layout.fragment_coin_change);
            sKeys.put("layout/fragment_coin_info_0", com.hb.coin.R.layout.fragment_coin_info);
            sKeys.put("layout/fragment_contract_0", com.hb.coin.R.layout.fragment_contract);
            sKeys.put("layout/fragment_contract_hold_0", com.hb.coin.R.layout.fragment_contract_hold);
            sKeys.put("layout/fragment_contract_order_0", com.hb.coin.R.layout.fragment_contract_order);
            sKeys.put("layout/fragment_contract_zjfl_0", com.hb.coin.R.layout.fragment_contract_zjfl);
            sKeys.put("layout/fragment_guide_0", com.hb.coin.R.layout.fragment_guide);
            sKeys.put("layout/fragment_kline_0", com.hb.coin.R.layout.fragment_kline);
            sKeys.put("layout/fragment_kline_depth_0", com.hb.coin.R.layout.fragment_kline_depth);
            sKeys.put("layout/fragment_kline_order_0", com.hb.coin.R.layout.fragment_kline_order);
            sKeys.put("layout/fragment_kline_trading_0", com.hb.coin.R.layout.fragment_kline_trading);
            sKeys.put("layout/fragment_main_0", com.hb.coin.R.layout.fragment_main);
            sKeys.put("layout/fragment_main_rank_0", com.hb.coin.R.layout.fragment_main_rank);
            sKeys.put("layout/fragment_mark_price_history_0", com.hb.coin.R.layout.fragment_mark_price_history);
            sKeys.put("layout/fragment_market_0", com.hb.coin.R.layout.fragment_market);
            // The key keeps the spelling biilboard, matching the fragment's tag literal.
            sKeys.put("layout/fragment_market_biilboard_0", com.hb.coin.R.layout.fragment_market_biilboard);
            sKeys.put("layout/fragment_market_favor_0", com.hb.coin.R.layout.fragment_market_favor);
            sKeys.put("layout/fragment_market_spot_0", com.hb.coin.R.layout.fragment_market_spot);
            sKeys.put("layout/fragment_market_spot_coin_0", com.hb.coin.R.layout.fragment_market_spot_coin);
            sKeys.put("layout/fragment_mink_0", com.hb.coin.R.layout.fragment_mink);
            sKeys.put("layout/fragment_search_0", com.hb.coin.R.layout.fragment_search);
            sKeys.put("layout/fragment_spot_0", com.hb.coin.R.layout.fragment_spot);
            sKeys.put("layout/fragment_spot_weituo_0", com.hb.coin.R.layout.fragment_spot_weituo);
            sKeys.put("layout/fragment_withdraw_address_0", com.hb.coin.R.layout.fragment_withdraw_address);
            sKeys.put("layout/item_assets_finance_0", com.hb.coin.R.layout.item_assets_finance);
            sKeys.put("layout/item_assets_finance_detail_0", com.hb.coin.R.layout.item_assets_finance_detail);
            sKeys.put("layout/item_assets_spot_0", com.hb.coin.R.layout.item_assets_spot);
            sKeys.put("layout/item_choice_coin_0", com.hb.coin.R.layout.item_choice_coin);
            sKeys.put("layout/item_coin_0", com.hb.coin.R.layout.item_coin);
            sKeys.put("layout/item_coin_change_0", com.hb.coin.R.layout.item_coin_change);
            sKeys.put("layout/item_common_0", com.hb.coin.R.layout.item_common);
            sKeys.put("layout/item_contract_bill_record_0", com.hb.coin.R.layout.item_contract_bill_record);
            sKeys.put("layout/item_contract_order_0", com.hb.coin.R.layout.item_contract_order);
            sKeys.put("layout/item_contract_order_detail_0", com.hb.coin.R.layout.item_contract_order_detail);
            sKeys.put("layout/item_contract_position_0", com.hb.coin.R.layout.item_contract_position);
            sKeys.put("layout/item_contract_weituo_0", com.hb.coin.R.layout.item_contract_weituo);
            sKeys.put("layout/item_contract_weituo_new_0", com.hb.coin.R.layout.item_contract_weituo_new);
            sKeys.put("layout/item_country_0", com.hb.coin.R.layout.item_country);
            sKeys.put("layout/item_coupon_0", com.hb.coin.R.layout.item_coupon);
            sKeys.put("layout/item_dialog_select_0", com.hb.coin.R.layout.item_dialog_select);
            sKeys.put("layout/item_email_0", com.hb.coin.R.layout.item_email);
            sKeys.put("layout/item_function_0", com.hb.coin.R.layout.item_function);
            sKeys.put("layout/item_gjp_0", com.hb.coin.R.layout.item_gjp);
            sKeys.put("layout/item_hold_zyzs_0", com.hb.coin.R.layout.item_hold_zyzs);
            sKeys.put("layout/item_home_rank_0", com.hb.coin.R.layout.item_home_rank);
            sKeys.put("layout/item_home_rank_new_icon_0", com.hb.coin.R.layout.item_home_rank_new_icon);
            sKeys.put("layout/item_kline_time_0", com.hb.coin.R.layout.item_kline_time);
            sKeys.put("layout/item_kline_time_main_0", com.hb.coin.R.layout.item_kline_time_main);
            sKeys.put("layout/item_kline_trading_0", com.hb.coin.R.layout.item_kline_trading);
            sKeys.put("layout/item_kyc_doc_0", com.hb.coin.R.layout.item_kyc_doc);
            sKeys.put("layout/item_letter_0", com.hb.coin.R.layout.item_letter);
            sKeys.put("layout/item_mark_price_0", com.hb.coin.R.layout.item_mark_price);
            // The key keeps the spelling billborad, matching the item's tag literal.
            sKeys.put("layout/item_market_billborad_0", com.hb.coin.R.layout.item_market_billborad);
            sKeys.put("layout/item_market_billborad_normal_0", com.hb.coin.R.layout.item_market_billborad_normal);
            sKeys.put("layout/item_market_coin_title_0", com.hb.coin.R.layout.item_market_coin_title);
            sKeys.put("layout/item_market_favor_0", com.hb.coin.R.layout.item_market_favor);
            sKeys.put("layout/item_market_spot_0", com.hb.coin.R.layout.item_market_spot);
            sKeys.put("layout/item_network_0", com.hb.coin.R.layout.item_network);
            sKeys.put("layout/item_notice_0", com.hb.coin.R.layout.item_notice);
            sKeys.put("layout/item_recharge_coin_0", com.hb.coin.R.layout.item_recharge_coin);
            sKeys.put("layout/item_recommend_0", com.hb.coin.R.layout.item_recommend);
            sKeys.put("layout/item_search_0", com.hb.coin.R.layout.item_search);
            sKeys.put("layout/item_search_contract_0", com.hb.coin.R.layout.item_search_contract);
            sKeys.put("layout/item_service_0", com.hb.coin.R.layout.item_service);
            sKeys.put("layout/item_spinner_0", com.hb.coin.R.layout.item_spinner);
            sKeys.put("layout/item_spot_asset_0", com.hb.coin.R.layout.item_spot_asset);
            sKeys.put("layout/item_spot_asset_detail_0", com.hb.coin.R.layout.item_spot_asset_detail);
            sKeys.put("layout/item_spot_order_detail_0", com.hb.coin.R.layout.item_spot_order_detail);
            sKeys.put("layout/item_spot_weituo_0", com.hb.coin.R.layout.item_spot_weituo);
            sKeys.put("layout/item_transfer_record_0", com.hb.coin.R.layout.item_transfer_record);
            sKeys.put("layout/item_withdraw_address_0", com.hb.coin.R.layout.item_withdraw_address);
            sKeys.put("layout/item_zjfl_history_0", com.hb.coin.R.layout.item_zjfl_history);
            sKeys.put("layout/layout_no_balance_0", com.hb.coin.R.layout.layout_no_balance);
            sKeys.put("layout/layout_price_select_0", com.hb.coin.R.layout.layout_price_select);
            sKeys.put("layout/page_empty_0", com.hb.coin.R.layout.page_empty);
            sKeys.put("layout/page_noempty_0", com.hb.coin.R.layout.page_noempty);
            sKeys.put("layout/pop_email_0", com.hb.coin.R.layout.pop_email);
            // The last of the 176 keys. sort_view's tag maps back to the resource whose local
            // number is 175.
            sKeys.put("layout/sort_view_0", com.hb.coin.R.layout.sort_view);
        }
    }
}
