package com.module.common;

public final class R {
	private R(){}
	
	public static final class anim {
		private anim() {
		}


		public static final int close_enter = 2130771998;
		public static final int close_exit = 2130771999;

		public static final int dialog_load = 2130772008;
		public static final int dialog_load_main = 2130772009;

		public static final int open_enter = 2130772014;
		public static final int open_exit = 2130772015;

		public static final int slide_in_bottom = 2130772020;
		public static final int slide_in_top = 2130772021;
		public static final int slide_out_top = 2130772022;
	}

	public static final class attr {
		private attr() {
		}

		public static final int EAllCornerSize = 2130903040;
		public static final int EDrawable = 2130903041;
		public static final int EIsSelected = 2130903042;
		public static final int ELeftBottomRadius = 2130903043;
		public static final int ELeftTopRadius = 2130903044;
		public static final int ENoBottomStroke = 2130903045;
		public static final int ENoLeftStroke = 2130903046;
		public static final int ENoRightStroke = 2130903047;
		public static final int ENoTopStroke = 2130903048;
		public static final int ENormalSolidColor = 2130903049;
		public static final int ENormalTextColor = 2130903050;
		public static final int EPressedSolidColor = 2130903051;
		public static final int ERightBottomRadius = 2130903052;
		public static final int ERightTopRadius = 2130903053;
		public static final int ESelectedTextColor = 2130903054;
		public static final int EStokeColor = 2130903055;
		public static final int EStokeWidth = 2130903056;
		public static final int mIsBold = 2130904033;
		public static final int mvAnimDuration = 2130904151;
		public static final int mvGravity = 2130904152;
		public static final int mvInterval = 2130904153;
		public static final int mvMaxLines = 2130904154;
		public static final int mvTextColor = 2130904155;
		public static final int mvTextSize = 2130904156;

		public static final int progress_current = 2130904254;
		public static final int progress_max = 2130904255;
		public static final int progress_reached_bar_height = 2130904256;
		public static final int progress_reached_color = 2130904257;
		public static final int progress_text_color = 2130904258;
		public static final int progress_text_offset = 2130904259;
		public static final int progress_text_size = 2130904260;
		public static final int progress_text_visibility = 2130904261;
		public static final int progress_unreached_bar_height = 2130904262;
		public static final int progress_unreached_color = 2130904263;
	}


	public static final class color {
		private color() {
		}

		public static final int black = 2131037169;
		public static final int colorAccent = 2131037212;
		public static final int colorPrimary = 2131037214;
		public static final int colorPrimaryDark = 2131037215;
		public static final int color_03ad79 = 2131037218;
		public static final int color_03ad791a = 2131037219;
		public static final int color_1ad7f269 = 2131037220;
		public static final int color_212327 = 2131037221;
		public static final int color_21242B = 2131037222;
		public static final int color_2e2d33 = 2131037223;
		public static final int color_2fc66c = 2131037224;
		public static final int color_32000000 = 2131037225;
		public static final int color_32888D9B = 2131037226;
		public static final int color_32bb69 = 2131037227;
		public static final int color_32ffffff = 2131037228;
		public static final int color_33bb69 = 2131037229;
		public static final int color_37d083 = 2131037230;
		public static final int color_3d3d3d = 2131037231;
		public static final int color_436bff = 2131037232;
		public static final int color_666666 = 2131037233;
		public static final int color_676c75 = 2131037234;
		public static final int color_697792 = 2131037235;
		public static final int color_7C7F89 = 2131037236;
		public static final int color_80C1ED11 = 2131037237;
		public static final int color_888c9c = 2131037238;
		public static final int color_8994a6 = 2131037239;
		public static final int color_8b9cc1 = 2131037240;
		public static final int color_992A3038 = 2131037241;
		public static final int color_999999 = 2131037242;
		public static final int color_99ffffff = 2131037243;
		public static final int color_9cce0a = 2131037244;
		public static final int color_B0B3BB = 2131037245;
		public static final int color_CDD1DA = 2131037246;
		public static final int color_DCE0E1 = 2131037247;
		public static final int color_E51F2329 = 2131037248;
		public static final int color_EBEEEF = 2131037249;
		public static final int color_F2F4F5 = 2131037250;
		public static final int color_a3a3ad = 2131037251;
		public static final int color_adadb9 = 2131037252;
		public static final int color_aeb2bd = 2131037253;
		public static final int color_b4b4b4 = 2131037254;
		public static final int color_b5b6c1 = 2131037255;
		public static final int color_bcc3d1 = 2131037256;
		public static final int color_bebec8 = 2131037257;
		public static final int color_bg_first = 2131037258;
		public static final int color_bg_second = 2131037259;
		public static final int color_bg_third = 2131037260;
		public static final int color_c1c1c1 = 2131037261;
		public static final int color_cacaca = 2131037262;
		public static final int color_cbcbcb = 2131037263;
		public static final int color_d6d6e1 = 2131037264;
		public static final int color_d7f269 = 2131037265;
		public static final int color_dbdbdb = 2131037266;
		public static final int color_dcdcdc = 2131037267;
		public static final int color_dddddd = 2131037268;
		public static final int color_dedede = 2131037269;
		public static final int color_default = 2131037270;
		public static final int color_disable = 2131037271;
		public static final int color_e03333 = 2131037272;
		public static final int color_e033331a = 2131037273;
		public static final int color_e2e2e2 = 2131037274;
		public static final int color_e2e3e3 = 2131037275;
		public static final int color_e3e9ff = 2131037276;
		public static final int color_e8fff1 = 2131037277;
		public static final int color_e9eaec = 2131037278;
		public static final int color_e9ecee = 2131037279;
		public static final int color_ea4343 = 2131037280;
		public static final int color_eaeaea = 2131037281;
		public static final int color_ebebeb = 2131037282;
		public static final int color_ebf7f3 = 2131037283;
		public static final int color_ededed = 2131037284;
		public static final int color_eeeeee = 2131037285;
		public static final int color_f0f0f0 = 2131037286;
		public static final int color_f1f6fa = 2131037287;
		public static final int color_f2f2f2 = 2131037288;
		public static final int color_f2f4ff = 2131037289;
		public static final int color_f3ca44 = 2131037290;
		public static final int color_f3f3f3 = 2131037291;
		public static final int color_f4f4f4 = 2131037292;
		public static final int color_f5f6f8 = 2131037293;
		public static final int color_f6a200 = 2131037294;
		public static final int color_f6c247 = 2131037295;
		public static final int color_f6f6f6 = 2131037296;
		public static final int color_f6f7fb = 2131037297;
		public static final int color_f7f7f7 = 2131037298;
		public static final int color_f8f9fb = 2131037299;
		public static final int color_f8fafd = 2131037300;
		public static final int color_f9f9f9 = 2131037301;
		public static final int color_f9f9fc = 2131037302;
		public static final int color_f9fafc = 2131037303;
		public static final int color_fafbfd = 2131037304;
		public static final int color_fbfef0 = 2131037305;
		public static final int color_fef2f2 = 2131037306;
		public static final int color_ff4546 = 2131037307;
		public static final int color_ff7800 = 2131037308;
		public static final int color_ffae10 = 2131037309;
		public static final int color_fff2f2 = 2131037310;
		public static final int color_fff6e6 = 2131037311;
		public static final int color_fffaf5 = 2131037312;
		public static final int color_green = 2131037313;
		public static final int color_line_first = 2131037314;
		public static final int color_line_second = 2131037315;
		public static final int color_main_color = 2131037316;
		public static final int color_main_color_chart = 2131037317;
		public static final int color_placeholder = 2131037318;
		public static final int color_red = 2131037319;
		public static final int color_text_hint = 2131037320;
		public static final int color_text_main = 2131037321;
		public static final int color_text_other = 2131037322;
		public static final int color_text_second = 2131037323;
		public static final int color_text_third = 2131037324;
		public static final int color_text_warming = 2131037325;
		public static final int color_text_warming_1a = 2131037326;
		public static final int sl_main_normal_color = 2131038006;
		public static final int transparent = 2131038039;
		public static final int white = 2131038051;
	}

	public static final class dimen {
		private dimen() {
		}

		public static final int dp_0 = 2131099838;
		public static final int dp_0_5 = 2131099839;
		public static final int dp_1 = 2131099840;
		public static final int dp_10 = 2131099841;
		public static final int dp_100 = 2131099842;
		public static final int dp_102 = 2131099843;
		public static final int dp_105 = 2131099844;
		public static final int dp_106 = 2131099845;
		public static final int dp_108 = 2131099846;
		public static final int dp_11 = 2131099847;
		public static final int dp_110 = 2131099848;
		public static final int dp_112 = 2131099849;
		public static final int dp_115 = 2131099850;
		public static final int dp_118 = 2131099851;
		public static final int dp_12 = 2131099852;
		public static final int dp_120 = 2131099853;
		public static final int dp_125 = 2131099854;
		public static final int dp_127 = 2131099855;
		public static final int dp_129 = 2131099856;
		public static final int dp_13 = 2131099857;
		public static final int dp_130 = 2131099858;
		public static final int dp_133 = 2131099859;
		public static final int dp_135 = 2131099860;
		public static final int dp_138 = 2131099861;
		public static final int dp_14 = 2131099862;
		public static final int dp_140 = 2131099863;
		public static final int dp_145 = 2131099864;
		public static final int dp_15 = 2131099865;
		public static final int dp_150 = 2131099866;
		public static final int dp_152 = 2131099867;
		public static final int dp_16 = 2131099868;
		public static final int dp_160 = 2131099869;
		public static final int dp_165 = 2131099870;
		public static final int dp_17 = 2131099871;
		public static final int dp_170 = 2131099872;
		public static final int dp_172 = 2131099873;
		public static final int dp_175 = 2131099874;
		public static final int dp_178 = 2131099875;
		public static final int dp_18 = 2131099876;
		public static final int dp_180 = 2131099877;
		public static final int dp_185 = 2131099878;
		public static final int dp_188 = 2131099879;
		public static final int dp_19 = 2131099880;
		public static final int dp_190 = 2131099881;
		public static final int dp_195 = 2131099882;
		public static final int dp_2 = 2131099883;
		public static final int dp_20 = 2131099884;
		public static final int dp_200 = 2131099885;
		public static final int dp_205 = 2131099886;
		public static final int dp_21 = 2131099887;
		public static final int dp_215 = 2131099888;
		public static final int dp_216 = 2131099889;
		public static final int dp_22 = 2131099890;
		public static final int dp_220 = 2131099891;
		public static final int dp_222 = 2131099892;
		public static final int dp_23 = 2131099893;
		public static final int dp_230 = 2131099894;
		public static final int dp_232 = 2131099895;
		public static final int dp_236 = 2131099896;
		public static final int dp_24 = 2131099897;
		public static final int dp_240 = 2131099898;
		public static final int dp_25 = 2131099899;
		public static final int dp_250 = 2131099900;
		public static final int dp_258 = 2131099901;
		public static final int dp_26 = 2131099902;
		public static final int dp_260 = 2131099903;
		public static final int dp_27 = 2131099904;
		public static final int dp_270 = 2131099905;
		public static final int dp_276 = 2131099906;
		public static final int dp_28 = 2131099907;
		public static final int dp_280 = 2131099908;
		public static final int dp_29 = 2131099909;
		public static final int dp_290 = 2131099910;
		public static final int dp_296 = 2131099911;
		public static final int dp_3 = 2131099912;
		public static final int dp_30 = 2131099913;
		public static final int dp_300 = 2131099914;
		public static final int dp_32 = 2131099915;
		public static final int dp_320 = 2131099916;
		public static final int dp_325 = 2131099917;
		public static final int dp_33 = 2131099918;
		public static final int dp_337 = 2131099919;
		public static final int dp_34 = 2131099920;
		public static final int dp_340 = 2131099921;
		public static final int dp_35 = 2131099922;
		public static final int dp_355 = 2131099923;
		public static final int dp_36 = 2131099924;
		public static final int dp_360 = 2131099925;
		public static final int dp_37 = 2131099926;
		public static final int dp_370 = 2131099927;
		public static final int dp_38 = 2131099928;
		public static final int dp_385 = 2131099929;
		public static final int dp_39 = 2131099930;
		public static final int dp_4 = 2131099931;
		public static final int dp_40 = 2131099932;
		public static final int dp_400 = 2131099933;
		public static final int dp_42 = 2131099934;
		public static final int dp_420 = 2131099935;
		public static final int dp_43 = 2131099936;
		public static final int dp_44 = 2131099937;
		public static final int dp_440 = 2131099938;
		public static final int dp_45 = 2131099939;
		public static final int dp_46 = 2131099940;
		public static final int dp_47 = 2131099941;
		public static final int dp_48 = 2131099942;
		public static final int dp_49 = 2131099943;
		public static final int dp_5 = 2131099944;
		public static final int dp_50 = 2131099945;
		public static final int dp_502 = 2131099946;
		public static final int dp_51 = 2131099947;
		public static final int dp_52 = 2131099948;
		public static final int dp_54 = 2131099949;
		public static final int dp_55 = 2131099950;
		public static final int dp_550 = 2131099951;
		public static final int dp_56 = 2131099952;
		public static final int dp_58 = 2131099953;
		public static final int dp_6 = 2131099954;
		public static final int dp_60 = 2131099955;
		public static final int dp_61 = 2131099956;
		public static final int dp_62 = 2131099957;
		public static final int dp_63 = 2131099958;
		public static final int dp_64 = 2131099959;
		public static final int dp_65 = 2131099960;
		public static final int dp_66 = 2131099961;
		public static final int dp_67 = 2131099962;
		public static final int dp_68 = 2131099963;
		public static final int dp_7 = 2131099964;
		public static final int dp_70 = 2131099965;
		public static final int dp_72 = 2131099966;
		public static final int dp_73 = 2131099967;
		public static final int dp_74 = 2131099968;
		public static final int dp_75 = 2131099969;
		public static final int dp_76 = 2131099970;
		public static final int dp_78 = 2131099971;
		public static final int dp_8 = 2131099972;
		public static final int dp_80 = 2131099973;
		public static final int dp_82 = 2131099974;
		public static final int dp_84 = 2131099975;
		public static final int dp_86 = 2131099976;
		public static final int dp_88 = 2131099977;
		public static final int dp_9 = 2131099978;
		public static final int dp_90 = 2131099979;
		public static final int dp_91 = 2131099980;
		public static final int dp_92 = 2131099981;
		public static final int dp_95 = 2131099982;
		public static final int dp_96 = 2131099983;
		public static final int dp_97 = 2131099984;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int bg_edit = 2131165329;
		public static final int left_shadow = 2131165522;
		public static final int progress_style = 2131165570;
		public static final int shape_dialog = 2131165579;
		public static final int style_bg_cancel = 2131165582;
		public static final int style_bg_green = 2131165583;
		public static final int style_bg_sure = 2131165584;
		public static final int tab_indicator = 2131165585;
		public static final int toast_bg = 2131165589;
	}

	public static final class font {
		private font() {
		}

		public static final int din_bold = 2131230720;
		public static final int din_medium = 2131230721;
		public static final int din_regular = 2131230722;
		public static final int tf_din_medium = 2131230724;
	}

	public static final class id {
		private id() {
		}

		public static final int center = 2131296432;
		public static final int invisible = 2131296734;
		public static final int iv_loading = 2131296862;
		public static final int iv_toast = 2131296872;
		public static final int left = 2131297052;
		public static final int load_more_load_complete_view = 2131297108;
		public static final int load_more_load_end_view = 2131297109;
		public static final int load_more_load_fail_view = 2131297110;
		public static final int load_more_loading_view = 2131297111;
		public static final int loading_progress = 2131297114;
		public static final int loading_text = 2131297115;
		public static final int ll_bg = 2131297073;
		public static final int progressBar = 2131297256;
		public static final int right = 2131297292;
		public static final int tv_msg = 2131297932;
		public static final int tv_prompt = 2131297942;
		public static final int tv_tips = 2131297964;
		public static final int tv_toast = 2131297966;
		public static final int visible = 2131298022;
	}

	public static final class layout {
		private layout() {
		}

		public static final int dialog_loading = 2131492999;
		public static final int item_toast = 2131493115;
		public static final int layout_load_more = 2131493129;
		public static final int layout_loading = 2131493130;
		public static final int page_empty = 2131493207;
		public static final int page_error = 2131493208;
		public static final int page_loading = 2131493209;
		public static final int webview_progressbar = 2131493242;
	}

	public static final class mipmap {
		private mipmap() {
		}

		public static final int icon_back_black = 2131558452;
		public static final int icon_error = 2131558505;
		public static final int icon_hibt_2 = 2131558525;
		public static final int icon_loading = 2131558566;
		public static final int icon_loading_2 = 2131558567;
		public static final int icon_loading_3 = 2131558568;
		public static final int icon_more_1 = 2131558580;
		public static final int icon_nav_back = 2131558582;
		public static final int icon_no_data = 2131558586;
		public static final int icon_placeholder = 2131558605;
		public static final int icon_right_2 = 2131558613;
	}

	public static final class string {
		private string() {
		}

		public static final int cancel = 2131755346;
		public static final int copy_success = 2131755503;
		public static final int days_ago = 2131755570;

		public static final int detail_days_ago = 2131755652;
		public static final int detail_hours_ago = 2131755653;
		public static final int detail_minutes_ago = 2131755654;

		public static final int detail_one_day_ago = 2131755655;

		public static final int detail_one_hour_ago = 2131755656;
		public static final int detail_one_minute_ago = 2131755657;
		public static final int go_set_tips = 2131755860;
		public static final int hours_ago = 2131756017;
		public static final int k_index_boll = 2131756188;
		public static final int k_index_d = 2131756189;
		public static final int k_index_dea = 2131756190;
		public static final int k_index_dif = 2131756191;
		public static final int k_index_j = 2131756192;
		public static final int k_index_k = 2131756193;
		public static final int k_index_lb = 2131756194;
		public static final int k_index_ma_formater = 2131756195;
		public static final int k_index_macd = 2131756196;
		public static final int k_index_ub = 2131756197;
		public static final int k_index_vol = 2131756198;
		public static final int k_index_vol_ma = 2131756199;
		public static final int load_complete = 2131756427;
		public static final int load_end = 2131756428;
		public static final int load_failed = 2131756429;
		public static final int loading = 2131756430;
		public static final int minutes_ago = 2131756608;
		public static final int net_error = 2131756676;
		public static final int net_error_100 = 2131756677;
		public static final int net_error_1001 = 2131756678;
		public static final int net_error_1005 = 2131756679;
		public static final int net_error_1006 = 2131756680;
		public static final int net_error_1007 = 2131756681;
		public static final int net_error_1008 = 2131756682;
		public static final int net_error_403 = 2131756683;
		public static final int net_error_404 = 2131756684;
		public static final int net_error_408 = 2131756685;
		public static final int net_error_417 = 2131756686;
		public static final int network_error = 2131756696;
		public static final int no_data = 2131756752;
		public static final int no_suc_code = 2131756754;
		public static final int not_emoji = 2131756760;
		public static final int quxiao = 2131757062;
		public static final int recent = 2131757086;
		public static final int sure = 2131757483;
		public static final int tips = 2131757537;
		public static final int toSetting = 2131757566;
		public static final int token_out = 2131757574;
		public static final int try_again = 2131757628;
		public static final int weak_network = 2131757717;
	}

	public static final class style {
		private style() {
		}

		public static final int CircleStyle = 2131820833;
		public static final int CustomDialog = 2131820835;

		public static final int DividerLine2Style = 2131820837;
		public static final int DividerLineStyle = 2131820838;
		public static final int EditTextStyle = 2131820839;

		public static final int IvBackStyle = 2131820846;
		public static final int LeftToRightDialog = 2131820847;

		public static final int RightToLeftDialog = 2131820883;
		public static final int RoundedStyle = 2131820884;

		public static final int ShadowStyle = 2131820902;
		public static final int SlideTopDialog = 2131820935;
		public static final int TabLayout_Android_BaseStyle = 2131820938;
		public static final int TabLayout_Android_NO_Indicator = 2131820939;
		public static final int TabLayout_Android_RadioGroup = 2131820940;
		public static final int TabLayout_Android_TabTextAppearanceStyle = 2131820941;
		public static final int TabLayout_Android_TabTextAppearanceStyle_13sp = 2131820942;
		public static final int TabLayout_Android_TabTextAppearanceStyle_14sp = 2131820943;

		public static final int TextNormal = 2131821058;
		public static final int TextViewBoldFont = 2131821059;
		public static final int TextViewCancelStyle = 2131821060;
		public static final int TextViewMidFont = 2131821061;
		public static final int TextViewNormalFont = 2131821062;
		public static final int TextViewSureStyle = 2131821063;
		public static final int Theme_App = 2131821065;

		public static final int TitleRightTextStyle = 2131821266;
		public static final int Toolbar_TitleText = 2131821267;
		public static final int ToolbarStyle = 2131821268;
		public static final int ToolbarTitleTextStyle = 2131821269;

		public static final int updateAppNumberProgressBar = 2131821625;
	}
	
	public static final class styleable {
		private styleable() {
		}

		public static final int[] ExpandTextView = {
				R.attr.EAllCornerSize, R.attr.EDrawable, R.attr.EIsSelected, R.attr.ELeftBottomRadius, R.attr.ELeftTopRadius, R.attr.ENoBottomStroke, R.attr.ENoLeftStroke, R.attr.ENoRightStroke, R.attr.ENoTopStroke, R.attr.ENormalSolidColor, R.attr.ENormalTextColor, R.attr.EPressedSolidColor, R.attr.ERightBottomRadius, R.attr.ERightTopRadius, R.attr.ESelectedTextColor, R.attr.EStokeColor, R.attr.EStokeWidth
		};
		public static final int ExpandTextView_EAllCornerSize = 0;
		public static final int ExpandTextView_EDrawable = 1;
		public static final int ExpandTextView_EIsSelected = 2;
		public static final int ExpandTextView_ELeftBottomRadius = 3;
		public static final int ExpandTextView_ELeftTopRadius = 4;
		public static final int ExpandTextView_ENoBottomStroke = 5;
		public static final int ExpandTextView_ENoLeftStroke = 6;
		public static final int ExpandTextView_ENoRightStroke = 7;
		public static final int ExpandTextView_ENoTopStroke = 8;
		public static final int ExpandTextView_ENormalSolidColor = 9;
		public static final int ExpandTextView_ENormalTextColor = 10;
		public static final int ExpandTextView_EPressedSolidColor = 11;
		public static final int ExpandTextView_ERightBottomRadius = 12;
		public static final int ExpandTextView_ERightTopRadius = 13;
		public static final int ExpandTextView_ESelectedTextColor = 14;
		public static final int ExpandTextView_EStokeColor = 15;
		public static final int ExpandTextView_EStokeWidth = 16;
		public static final int[] MarqueeViewStyle = {
				R.attr.mIsBold, R.attr.mvAnimDuration, R.attr.mvGravity, R.attr.mvInterval, R.attr.mvMaxLines, R.attr.mvTextColor, R.attr.mvTextSize
		};
		public static final int MarqueeViewStyle_mIsBold = 0;
		public static final int MarqueeViewStyle_mvAnimDuration = 1;
		public static final int MarqueeViewStyle_mvGravity = 2;
		public static final int MarqueeViewStyle_mvInterval = 3;
		public static final int MarqueeViewStyle_mvMaxLines = 4;
		public static final int MarqueeViewStyle_mvTextColor = 5;
		public static final int MarqueeViewStyle_mvTextSize = 6;
		public static final int[] UpdateAppNumberProgressBar = {
				R.attr.progress_current, R.attr.progress_max, R.attr.progress_reached_bar_height, R.attr.progress_reached_color, R.attr.progress_text_color, R.attr.progress_text_offset, R.attr.progress_text_size, R.attr.progress_text_visibility, R.attr.progress_unreached_bar_height, R.attr.progress_unreached_color
		};

		public static final int UpdateAppNumberProgressBar_progress_current = 0;
		public static final int UpdateAppNumberProgressBar_progress_max = 1;
		public static final int UpdateAppNumberProgressBar_progress_reached_bar_height = 2;
		public static final int UpdateAppNumberProgressBar_progress_reached_color = 3;
		public static final int UpdateAppNumberProgressBar_progress_text_color = 4;
		public static final int UpdateAppNumberProgressBar_progress_text_offset = 5;
		public static final int UpdateAppNumberProgressBar_progress_text_size = 6;
		public static final int UpdateAppNumberProgressBar_progress_text_visibility = 7;
		public static final int UpdateAppNumberProgressBar_progress_unreached_bar_height = 8;
		public static final int UpdateAppNumberProgressBar_progress_unreached_color = 9;
							
	}
}
