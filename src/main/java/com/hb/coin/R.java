package com.hb.coin;

/**
 * 综合资源引用类
 */
public final class R {
    private R() {
    }

    /**
     * 动画资源索引
     */
    public static final class anim {
        private anim() {
        }

        public static final int dcloud_unimp_close_exit = 0x7F010020;
        public static final int dcloud_unimp_host_close_exit = 0x7F010021;
        public static final int dcloud_unimp_host_open_enter = 0x7F010022;
        public static final int dcloud_unimp_open_enter = 0x7F010023;
    }

    /**
     * 属性资源索引
     */
    public static final class attr {
        private attr() {
        }

        public static final int axisTextColor = 0x7F030067;
        public static final int axisTouchRectBgColor = 0x7F030068;
        public static final int axisTouchRectBoundColor = 0x7F030069;
        public static final int axisTouchTextColor = 0x7F03006A;
        public static final int backgroundFillBottomColor = 0x7F03006D;
        public static final int backgroundFillTopColor = 0x7F03006E;
        public static final int betterSelectedXLabel = 0x7F0300A4;
        public static final int betterXLabel = 0x7F0300A5;
        public static final int borderLineColor = 0x7F0300C2;
        public static final int borderTransverseLineColor = 0x7F0300C5;
        public static final int borderTransverseLineWidth = 0x7F0300C6;
        public static final int borderWidth = 0x7F0300C7;
        public static final int brokenLineFillWidth = 0x7F0300DA;
        public static final int brokenLineMarginBottom = 0x7F0300DB;
        public static final int brokenLineMarginLeft = 0x7F0300DC;
        public static final int brokenLineMarginTop = 0x7F0300DD;
        public static final int brokenLineWidth = 0x7F0300DE;
        public static final int brokenLinerMarginRight = 0x7F0300DF;
        public static final int candleHollow = 0x7F0300ED;
        public static final int candleLineWidth = 0x7F0300EE;
        public static final int candlePaddingBottom = 0x7F0300EF;
        public static final int candlePaddingTop = 0x7F0300F0;
        public static final int candleWidth = 0x7F0300F1;
        public static final int chartLogo = 0x7F030105;
        public static final int childPaddingTop = 0x7F030113;
        public static final int closeFollowTouch = 0x7F030136;
        public static final int commonTextColor = 0x7F030173;
        public static final int commonTextSize = 0x7F030174;
        public static final int currentItemPosition = 0x7F0301A2;
        public static final int dColor = 0x7F0301AF;
        public static final int deaColor = 0x7F0301B4;
        public static final int decreaseColor = 0x7F0301B7;
        public static final int difColor = 0x7F0301C1;
        public static final int dnColor = 0x7F0301CF;
        public static final int dvAbscissaCol = 0x7F0301E4;
        public static final int dvAbscissaTextSize = 0x7F0301E5;
        public static final int dvBuyBgCol = 0x7F0301E6;
        public static final int dvBuyLineCol = 0x7F0301E7;
        public static final int dvBuyLineStrokeWidth = 0x7F0301E8;
        public static final int dvDetailBgCol = 0x7F0301E9;
        public static final int dvDetailLineCol = 0x7F0301EA;
        public static final int dvDetailLineWidth = 0x7F0301EB;
        public static final int dvDetailPointRadius = 0x7F0301EC;
        public static final int dvDetailPriceTitle = 0x7F0301ED;
        public static final int dvDetailTextCol = 0x7F0301EE;
        public static final int dvDetailTextSize = 0x7F0301EF;
        public static final int dvDetailVolumeTitle = 0x7F0301F0;
        public static final int dvOrdinateCol = 0x7F0301F1;
        public static final int dvOrdinateNum = 0x7F0301F2;
        public static final int dvOrdinateTextSize = 0x7F0301F3;
        public static final int dvSellBgCol = 0x7F0301F4;
        public static final int dvSellLineCol = 0x7F0301F5;
        public static final int dvSellLineStrokeWidth = 0x7F0301F6;
        public static final int endYear = 0x7F030207;
        public static final int gridLineColor = 0x7F030270;
        public static final int gridLineColumns = 0x7F030271;
        public static final int gridLineRows = 0x7F030272;
        public static final int gridLineWidth = 0x7F030273;
        public static final int halfVisibleItemCount = 0x7F030275;
        public static final int horizontalLabelMarginBottom = 0x7F0302AA;
        public static final int horizontalLabelMarginTop = 0x7F0302AB;
        public static final int increaseColor = 0x7F0302C0;
        public static final int indicatorText = 0x7F0302C8;
        public static final int indicatorTextColor = 0x7F0302C9;
        public static final int indicatorTextSize = 0x7F0302CA;
        public static final int isb_clear_default_padding = 0x7F0302D4;
        public static final int isb_indicator_color = 0x7F0302D5;
        public static final int isb_indicator_content_layout = 0x7F0302D6;
        public static final int isb_indicator_text_color = 0x7F0302D7;
        public static final int isb_indicator_text_size = 0x7F0302D8;
        public static final int isb_indicator_top_content_layout = 0x7F0302D9;
        public static final int isb_max = 0x7F0302DA;
        public static final int isb_min = 0x7F0302DB;
        public static final int isb_only_thumb_draggable = 0x7F0302DC;
        public static final int isb_progress = 0x7F0302DD;
        public static final int isb_progress_value_float = 0x7F0302DE;
        public static final int isb_r2l = 0x7F0302DF;
        public static final int isb_seek_smoothly = 0x7F0302E0;
        public static final int isb_show_indicator = 0x7F0302E1;
        public static final int isb_show_thumb_text = 0x7F0302E2;
        public static final int isb_show_tick_marks_type = 0x7F0302E3;
        public static final int isb_show_tick_texts = 0x7F0302E4;
        public static final int isb_thumb_adjust_auto = 0x7F0302E5;
        public static final int isb_thumb_color = 0x7F0302E6;
        public static final int isb_thumb_drawable = 0x7F0302E7;
        public static final int isb_thumb_size = 0x7F0302E8;
        public static final int isb_thumb_text_color = 0x7F0302E9;
        public static final int isb_tick_marks_color = 0x7F0302EA;
        public static final int isb_tick_marks_drawable = 0x7F0302EB;
        public static final int isb_tick_marks_ends_hide = 0x7F0302EC;
        public static final int isb_tick_marks_size = 0x7F0302ED;
        public static final int isb_tick_marks_swept_hide = 0x7F0302EE;
        public static final int isb_tick_texts_array = 0x7F0302EF;
        public static final int isb_tick_texts_color = 0x7F0302F0;
        public static final int isb_tick_texts_size = 0x7F0302F1;
        public static final int isb_tick_texts_typeface = 0x7F0302F2;
        public static final int isb_ticks_count = 0x7F0302F3;
        public static final int isb_track_background_color = 0x7F0302F4;
        public static final int isb_track_background_size = 0x7F0302F5;
        public static final int isb_track_progress_color = 0x7F0302F6;
        public static final int isb_track_progress_size = 0x7F0302F7;
        public static final int isb_track_rounded_corners = 0x7F0302F8;
        public static final int isb_user_seekable = 0x7F0302F9;
        public static final int itemHeightSpace = 0x7F0302FD;
        public static final int itemMaximumWidthText = 0x7F030304;
        public static final int itemTextColor = 0x7F030317;
        public static final int itemTextSize = 0x7F030318;
        public static final int itemWidth = 0x7F03031A;
        public static final int itemWidthSpace = 0x7F03031B;
        public static final int jColor = 0x7F03031C;
        public static final int kColor = 0x7F03031E;
        public static final int kc_background_color = 0x7F03031F;
        public static final int kc_candle_line_width = 0x7F030320;
        public static final int kc_candle_solid = 0x7F030321;
        public static final int kc_candle_width = 0x7F030322;
        public static final int kc_d_color = 0x7F030323;
        public static final int kc_dea_color = 0x7F030324;
        public static final int kc_dif_color = 0x7F030325;
        public static final int kc_dn_color = 0x7F030326;
        public static final int kc_grid_line_color = 0x7F030327;
        public static final int kc_grid_line_width = 0x7F030328;
        public static final int kc_j_color = 0x7F030329;
        public static final int kc_k_color = 0x7F03032A;
        public static final int kc_line_width = 0x7F03032B;
        public static final int kc_ma10_color = 0x7F03032C;
        public static final int kc_ma20_color = 0x7F03032D;
        public static final int kc_ma5_color = 0x7F03032E;
        public static final int kc_macd_color = 0x7F030330;
        public static final int kc_macd_width = 0x7F030331;
        public static final int kc_mb_color = 0x7F030332;
        public static final int kc_point_width = 0x7F030333;
        public static final int kc_ris3_color = 0x7F030334;
        public static final int kc_rsi1_color = 0x7F030335;
        public static final int kc_rsi2_color = 0x7F030336;
        public static final int kc_selected_line_color = 0x7F030337;
        public static final int kc_selected_line_width = 0x7F030338;
        public static final int kc_selector_background_color = 0x7F03033A;
        public static final int kc_selector_text_size = 0x7F03033B;
        public static final int kc_tab_background_color = 0x7F03033C;
        public static final int kc_tab_indicator_color = 0x7F03033D;
        public static final int kc_tab_text_color = 0x7F03033E;
        public static final int kc_text_color = 0x7F03033F;
        public static final int kc_text_size = 0x7F030340;
        public static final int kc_up_color = 0x7F030342;
        public static final int klineState = 0x7F030349;
        public static final int labelTextColor = 0x7F03034D;
        public static final int labelTextSize = 0x7F03034E;
        public static final int legendMarginLeft = 0x7F0303B0;
        public static final int letter_bg_radius = 0x7F0303B1;
        public static final int letter_gap = 0x7F0303B2;
        public static final int letter_height = 0x7F0303B3;
        public static final int letter_size = 0x7F0303B4;
        public static final int limitTextColor = 0x7F0303B8;
        public static final int limitTextSize = 0x7F0303B9;
        public static final int lineWidth = 0x7F0303BE;
        public static final int ma1Color = 0x7F0303E2;
        public static final int ma2Color = 0x7F0303E3;
        public static final int ma3Color = 0x7F0303E4;
        public static final int macdColor = 0x7F0303E5;
        public static final int macdDecreaseColor = 0x7F0303E6;
        public static final int macdHollow = 0x7F0303E7;
        public static final int macdIncreaseColor = 0x7F0303E8;
        public static final int macdStrokeWidth = 0x7F0303E9;
        public static final int macdWidth = 0x7F0303EA;
        public static final int mainLegendMarginTop = 0x7F0303EB;
        public static final int maxMinCoefficient = 0x7F030420;
        public static final int mbColor = 0x7F030423;
        public static final int paddingBottom = 0x7F03047C;
        public static final int paddingTop = 0x7F030483;
        public static final int priceLabelInLineBoxBackgroundColor = 0x7F0304A5;
        public static final int priceLabelInLineBoxBorderColor = 0x7F0304A6;
        public static final int priceLabelInLineBoxBorderWidth = 0x7F0304A7;
        public static final int priceLabelInLineBoxHeight = 0x7F0304A8;
        public static final int priceLabelInLineBoxMarginRight = 0x7F0304A9;
        public static final int priceLabelInLineBoxPadding = 0x7F0304AA;
        public static final int priceLabelInLineBoxRadius = 0x7F0304AB;
        public static final int priceLabelInLineBoxShapeTextMargin = 0x7F0304AC;
        public static final int priceLabelInLineClickable = 0x7F0304AD;
        public static final int priceLabelInLineShapeHeight = 0x7F0304AE;
        public static final int priceLabelInLineShapeWidth = 0x7F0304AF;
        public static final int priceLabelInLineTextColor = 0x7F0304B0;
        public static final int priceLabelInLineTextSize = 0x7F0304B1;
        public static final int priceLabelRightBackgroundColor = 0x7F0304B2;
        public static final int priceLabelRightTextColor = 0x7F0304B3;
        public static final int priceLineColor = 0x7F0304B4;
        public static final int priceLineDotSolidWidth = 0x7F0304B5;
        public static final int priceLineDotStrokeColor = 0x7F0304B6;
        public static final int priceLineDotStrokeWidth = 0x7F0304B7;
        public static final int priceLineRightColor = 0x7F0304B8;
        public static final int priceLineRightLabelBackGroundAlpha = 0x7F0304B9;
        public static final int priceLineWidth = 0x7F0304BA;
        public static final int ringRectWidth = 0x7F0304EB;
        public static final int ris3Color = 0x7F0304ED;
        public static final int rsi1Color = 0x7F0304F1;
        public static final int rsi2Color = 0x7F0304F2;
        public static final int selectedCrossBigColor = 0x7F03050B;
        public static final int selectedCrossPointColor = 0x7F03050C;
        public static final int selectedCrossPointRadius = 0x7F03050D;
        public static final int selectedDateBoxHorizontalPadding = 0x7F03050E;
        public static final int selectedDateBoxVerticalPadding = 0x7F03050F;
        public static final int selectedInfoBoxBackgroundColor = 0x7F030510;
        public static final int selectedInfoBoxBorderColor = 0x7F030511;
        public static final int selectedInfoBoxMargin = 0x7F030512;
        public static final int selectedInfoBoxPadding = 0x7F030513;
        public static final int selectedInfoBoxTextColor = 0x7F030514;
        public static final int selectedInfoBoxTextTitleColor = 0x7F030515;
        public static final int selectedInfoLabels = 0x7F030516;
        public static final int selectedInfoTextSize = 0x7F030517;
        public static final int selectedPriceBoxBackgroundColor = 0x7F030518;
        public static final int selectedPriceBoxHorizontalPadding = 0x7F030519;
        public static final int selectedPriceBoxVerticalPadding = 0x7F03051A;
        public static final int selectedShowCrossPoint = 0x7F03051B;
        public static final int selectedTextColor = 0x7F03051C;
        public static final int selectedTextSize = 0x7F03051D;
        public static final int selectedXLabelBackgroundColor = 0x7F03051E;
        public static final int selectedXLabelBorderColor = 0x7F03051F;
        public static final int selectedXLabelBorderWidth = 0x7F030520;
        public static final int selectedXLabelTextColor = 0x7F030521;
        public static final int selectedXLabelTextSize = 0x7F030522;
        public static final int selectedXLineColor = 0x7F030523;
        public static final int selectedXLineWidth = 0x7F030524;
        public static final int selectedYColor = 0x7F030525;
        public static final int selectedYLineColor = 0x7F030526;
        public static final int selectedYLineWidth = 0x7F030527;
        public static final int showPriceLabelInLine = 0x7F03054E;
        public static final int showPriceLine = 0x7F03054F;
        public static final int showRightDotPriceLine = 0x7F030550;
        public static final int startYear = 0x7F0305AF;
        public static final int textGradual = 0x7F03061F;
        public static final int timeLineColor = 0x7F030645;
        public static final int timeLineEndMultiply = 0x7F030646;
        public static final int timeLineEndPointColor = 0x7F030647;
        public static final int timeLineEndRadius = 0x7F030648;
        public static final int timeLineFillBottomColor = 0x7F030649;
        public static final int timeLineFillTopColor = 0x7F03064A;
        public static final int tl_divider_color = 0x7F03065E;
        public static final int tl_divider_padding = 0x7F03065F;
        public static final int tl_divider_width = 0x7F030660;
        public static final int tl_indicator_color = 0x7F030669;
        public static final int tl_indicator_corner_radius = 0x7F03066A;
        public static final int tl_indicator_gravity = 0x7F03066B;
        public static final int tl_indicator_height = 0x7F03066C;
        public static final int tl_indicator_margin_bottom = 0x7F03066D;
        public static final int tl_indicator_margin_left = 0x7F03066E;
        public static final int tl_indicator_margin_right = 0x7F03066F;
        public static final int tl_indicator_margin_top = 0x7F030670;
        public static final int tl_indicator_style = 0x7F030671;
        public static final int tl_indicator_width = 0x7F030672;
        public static final int tl_indicator_width_equal_title = 0x7F030673;
        public static final int tl_tab_padding = 0x7F030674;
        public static final int tl_tab_space_equal = 0x7F030675;
        public static final int tl_tab_width = 0x7F030676;
        public static final int tl_textAllCaps = 0x7F030677;
        public static final int tl_textBold = 0x7F030678;
        public static final int tl_textFontPath = 0x7F030679;
        public static final int tl_textSelectColor = 0x7F03067A;
        public static final int tl_textSelectSize = 0x7F03067B;
        public static final int tl_textUnselectColor = 0x7F03067C;
        public static final int tl_textsize = 0x7F03067D;
        public static final int tl_underline_color = 0x7F03067E;
        public static final int tl_underline_gravity = 0x7F03067F;
        public static final int tl_underline_height = 0x7F030680;
        public static final int touchRingBgColor = 0x7F03068D;
        public static final int upColor = 0x7F0306A1;
        public static final int verticalLabelMarginRight = 0x7F0306A6;
        public static final int vibrator = 0x7F0306A9;
        public static final int volDecreaseColor = 0x7F0306B1;
        public static final int volIncreaseColor = 0x7F0306B2;
        public static final int volLegendColor = 0x7F0306B3;
        public static final int volLegendMarginTop = 0x7F0306B4;
        public static final int volLineChartColor = 0x7F0306B5;
        public static final int volMa1Color = 0x7F0306B6;
        public static final int volMa2Color = 0x7F0306B7;
        public static final int wheelCurtain = 0x7F0306E5;
        public static final int wheelCurtainBorder = 0x7F0306E6;
        public static final int wheelCurtainColor = 0x7F0306E8;
        public static final int wheelCurtainBorderColor = 0x7F0306E7;
        public static final int wheelCyclic = 0x7F0306E9;
        public static final int wr1Color = 0x7F0306F4;
        public static final int wr2Color = 0x7F0306F5;
        public static final int wr3Color = 0x7F0306F6;
        public static final int yLabelAlign = 0x7F0306F7;
        public static final int yLabelMarginBorder = 0x7F0306F8;
        public static final int zoomInSelectedItem = 0x7F03071B;
    }

    public static final class color {
        public static final int sl_kline_check_color = 0x7F050F34;
        public static final int sl_main_check_color = 0x7F050F35;
        public static final int selector_spot_color = 0x7F050F2F;

        private color() {
        }
    }

    /**
     * 图片和资源文件资源索引
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int ani_start_app = 0x7F07005A;
        public static final int app_strat_1 = 0x7F07005B;
        public static final int app_strat_10 = 0x7F07005C;
        public static final int app_strat_11 = 0x7F07005D;
        public static final int app_strat_12 = 0x7F07005E;
        public static final int app_strat_13 = 0x7F07005F;
        public static final int app_strat_14 = 0x7F070060;
        public static final int app_strat_15 = 0x7F070061;
        public static final int app_strat_16 = 0x7F070062;
        public static final int app_strat_17 = 0x7F070063;
        public static final int app_strat_18 = 0x7F070064;
        public static final int app_strat_19 = 0x7F070065;
        public static final int app_strat_2 = 0x7F070066;
        public static final int app_strat_20 = 0x7F070067;
        public static final int app_strat_21 = 0x7F070068;
        public static final int app_strat_22 = 0x7F070069;
        public static final int app_strat_23 = 0x7F07006A;
        public static final int app_strat_24 = 0x7F07006B;
        public static final int app_strat_25 = 0x7F07006C;
        public static final int app_strat_3 = 0x7F07006D;
        public static final int app_strat_4 = 0x7F07006E;
        public static final int app_strat_5 = 0x7F07006F;
        public static final int app_strat_6 = 0x7F070070;
        public static final int app_strat_7 = 0x7F070071;
        public static final int app_strat_8 = 0x7F070072;
        public static final int app_strat_9 = 0x7F070073;
        public static final int assetc_cbar_heiqiu = 0x7F07007A;
        public static final int assets_backg_refresh = 0x7F07007B;
        public static final int assets_background__zong = 0x7F07007C;
        public static final int assets_background_qiu = 0x7F07007D;
        public static final int assets_background_yuan = 0x7F07007E;
        public static final int assets_background_zongg = 0x7F07007F;
        public static final int assets_chart_bg = 0x7F070080;
        public static final int bg_input = 0x7F070092;
        public static final int bg_progress_buy = 0x7F07009A;
        public static final int bg_progress_buy2 = 0x7F07009B;
        public static final int bg_progress_sell = 0x7F07009C;
        public static final int bg_progress_sell2 = 0x7F07009D;
        public static final int bg_seek_mark = 0x7F07009E;
        public static final int bg_share_title = 0x7F07009F;
        public static final int bgrect = 0x7F0700A6;
        public static final int header_border = 0x7F0700D1;
        public static final int ic_launcher_background = 0x7F0700FF;
        public static final int ic_launcher_foreground = 0x7F070100;
        public static final int isb_indicator_rounded_corners = 0x7F07014B;
        public static final int isb_indicator_square_corners = 0x7F07014C;
        public static final int kline_bottom_select = 0x7F070151;
        public static final int main_bottom_select = 0x7F07015B;
        public static final int select_buy = 0x7F070183;
        public static final int select_item_bg = 0x7F070184;
        public static final int select_sell = 0x7F070185;
        public static final int select_text_main_second = 0x7F070186;
        public static final int selector_circle = 0x7F070188;
        public static final int selector_round = 0x7F070189;
    }

    /**
     * 标识性的控件资源ID
     */
    public static final class id {
        public static final int ALL_HOLLOW = 0x7F090000;
        public static final int DECREASE_HOLLOW = 0x7F09000D;
        public static final int INCREASE_HOLLOW = 0x7F090012;
        public static final int LayoutPop = 0x7F090014;
        public static final int NONE_HOLLOW = 0x7F090018;
        public static final int aliyunCaptchaWebview = 0x7F090066;
        public static final int assets = 0x7F090078;
        public static final int bottomBar = 0x7F09008E;
        public static final int bottomLin = 0x7F09008F;
        public static final int bottom_layout = 0x7F090090;
        public static final int btn_buy = 0x7F090097;
        public static final int btn_collect_add = 0x7F090098;
        public static final int btn_sale = 0x7F0900A1;
        public static final int btn_strategy = 0x7F0900A3;
        public static final int btn_warning = 0x7F0900A5;
        public static final int bubble_bar = 0x7F0900A7;
        public static final int chart = 0x7F0900B7;
        public static final int chart_mini = 0x7F0900B9;
        public static final int chongzhi = 0x7F0900C1;
        public static final int circular_bubble = 0x7F0900C4;
        public static final int civ_logo = 0x7F0900C5;
        public static final int ckOnly = 0x7F0900C6;
        public static final int coin_buy_txt = 0x7F0900CD;
        public static final int content = 0x7F0900D6;
        public static final int content_root_layout = 0x7F0900D8;
        public static final int custom = 0x7F0900E0;
        public static final int dashboard_background = 0x7F0900E4;
        public static final int datePicker = 0x7F0900E6;
        public static final int dayPicker_layout_date = 0x7F0900E8;
        public static final int dialog_recharge_img = 0x7F090105;
        public static final int divider = 0x7F090110;
        public static final int drawer_layout = 0x7F090119;
        public static final int eTLastName = 0x7F09011B;
        public static final int empty = 0x7F090122;
        public static final int et1 = 0x7F09012C;
        public static final int et2 = 0x7F09012D;
        public static final int etAccountEmail = 0x7F09012E;
        public static final int etAccountPhone = 0x7F09012F;
        public static final int etAddress = 0x7F090130;
        public static final int etAmount = 0x7F090131;
        public static final int etCode = 0x7F090132;
        public static final int etCoin = 0x7F090133;
        public static final int etIdCard = 0x7F090134;
        public static final int etInviteCode = 0x7F090135;
        public static final int etLever = 0x7F090136;
        public static final int etMark = 0x7F090137;
        public static final int etMemo = 0x7F090138;
        public static final int etMoney = 0x7F090139;
        public static final int etMoneyMarket = 0x7F09013A;
        public static final int etName = 0x7F09013B;
        public static final int etNeedPrice = 0x7F09013C;
        public static final int etNumber = 0x7F09013D;
        public static final int etPrice = 0x7F09013E;
        public static final int etPsd = 0x7F09013F;
        public static final int etPsdNew = 0x7F090140;
        public static final int etRemark = 0x7F090141;
        public static final int etSearch = 0x7F090142;
        public static final int etZs = 0x7F090143;
        public static final int etZsMoney = 0x7F090144;
        public static final int etZsNumber = 0x7F090145;
        public static final int etZsPrice = 0x7F090146;
        public static final int etZy = 0x7F090147;
        public static final int etZyMoney = 0x7F090148;
        public static final int etZyNumber = 0x7F090149;
        public static final int etZyPrice = 0x7F09014A;
        public static final int etZyzs = 0x7F09014B;
    }
}
