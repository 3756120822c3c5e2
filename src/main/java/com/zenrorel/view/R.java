package com.zenrorel.view;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int push_bottom_in = 2130772016;
        public static final int push_bottom_out = 2130772017;
        public static final int xxf_sanckbar_top_in = 2130772023;
        public static final int xxf_sanckbar_top_out = 2130772024;

        private anim() {
        }
    }

    public static final class animator {
        public static final int scale_with_alpha = 2130837536;

        private animator() {
        }
    }

    public static final class attr {
        public static final int XXF_ci_animator = 2130903059;
        public static final int XXF_ci_animator_reverse = 2130903060;
        public static final int XXF_ci_drawable = 2130903061;
        public static final int XXF_ci_drawable_unselected = 2130903062;
        public static final int XXF_ci_gravity = 2130903063;
        public static final int XXF_ci_height = 2130903064;
        public static final int XXF_ci_margin = 2130903065;
        public static final int XXF_ci_orientation = 2130903066;
        public static final int XXF_ci_width = 2130903067;
        public static final int asv_animateViewChanges = 2130903126;
        public static final int asv_contentEmptyCoexist = 2130903127;
        public static final int asv_contentLoadingCoexist = 2130903128;
        public static final int asv_emptyView = 2130903129;
        public static final int asv_errorView = 2130903130;
        public static final int asv_loadingView = 2130903131;
        public static final int asv_viewState = 2130903132;
        public static final int maxHeight = 2130904091;
        public static final int maxHeightRatio = 2130904092;
        public static final int minHeightRatio = 2130904110;
        public static final int scaleRatio = 2130904320;

        private attr() {
        }
    }

    public static final class color {
        public static final int xxf_C5 = 2131038053;

        private color() {
        }
    }

    public static final class drawable {
        public static final int alpha_bg_round_gray = 2131165270;
        public static final int alpha_ic_fail = 2131165271;
        public static final int alpha_ic_ok = 2131165272;
        public static final int alpha_progress_bg = 2131165273;
        public static final int bar_arrows_left_black = 2131165318;
        public static final int bar_arrows_left_white = 2131165319;
        public static final int icon_scroll_bar_thumb_vertical = 2131165504;
        public static final int white_radius = 2131165592;

        private drawable() {
        }
    }

    public static final class id {
        public static final int alpha_empty_action_tv = 2131296361;
        public static final int alpha_empty_view_iv = 2131296362;
        public static final int alpha_empty_view_tv = 2131296363;
        public static final int alpha_error_view_iv = 2131296364;
        public static final int alpha_error_view_retry_tv = 2131296365;
        public static final int alpha_error_view_tv = 2131296366;
        public static final int alpha_loading_view_iv = 2131296367;
        public static final int content = 2131296470;
        public static final int dialog_cancel = 2131296510;
        public static final int dialog_divider = 2131296514;
        public static final int dialog_recyclerView = 2131296518;
        public static final int dialog_title = 2131296519;
        public static final int empty = 2131296546;
        public static final int error = 2131296555;
        public static final int footer_animation_view = 2131296627;
        public static final int footer_ll = 2131296628;
        public static final int header_animation_view = 2131296673;
        public static final int header_ll = 2131296674;
        public static final int horizontal = 2131296701;
        public static final int item_divider = 2131296738;
        public static final int ll_container_view = 2131297079;
        public static final int loading = 2131297112;
        public static final int loading_iv = 2131297113;
        public static final int msg_tv = 2131297162;
        public static final int statusbarutil_fake_status_bar_view = 2131297437;
        public static final int statusbarutil_translucent_view = 2131297438;
        public static final int tv_item_title = 2131297923;
        public static final int vertical = 2131297989;

        private id() {
        }
    }

    public static final class layout {
        public static final int xxf_adapter_item_bottom_action = 2131493243;
        public static final int xxf_dialog_bottom_action = 2131493244;
        public static final int xxf_empty_simple_view = 2131493245;
        public static final int xxf_empty_view = 2131493246;
        public static final int xxf_error_view = 2131493247;
        public static final int xxf_jump_refresh_footer = 2131493248;
        public static final int xxf_jump_refresh_header = 2131493249;
        public static final int xxf_loading_dialog = 2131493250;
        public static final int xxf_loading_view = 2131493251;
        public static final int xxf_snackbar_layout = 2131493252;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int xxf_default_empty_data = 2131558702;
        public static final int xxf_default_load_error = 2131558703;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int alpha_default_action_data = 2131755153;
        public static final int alpha_default_load_error = 2131755154;
        public static final int alpha_default_no_data = 2131755155;
        public static final int app_name = 2131755173;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogFullScreen = 2131820836;
        public static final int xxf_AnimBottomDialog = 2131821626;
        public static final int xxf_loading_dialog_style = 2131821628;
        public static final int xxf_state_layout_style = 2131821629;
        public static final int xxf_state_simple_layout_style = 2131821630;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AlphaStateView_asv_animateViewChanges = 0;
        public static final int AlphaStateView_asv_contentEmptyCoexist = 1;
        public static final int AlphaStateView_asv_contentLoadingCoexist = 2;
        public static final int AlphaStateView_asv_emptyView = 3;
        public static final int AlphaStateView_asv_errorView = 4;
        public static final int AlphaStateView_asv_loadingView = 5;
        public static final int AlphaStateView_asv_viewState = 6;
        public static final int[] AlphaStateView = new int[]{R.attr.asv_animateViewChanges, R.attr.asv_contentEmptyCoexist, R.attr.asv_contentLoadingCoexist, R.attr.asv_emptyView, R.attr.asv_errorView, R.attr.asv_loadingView, R.attr.asv_viewState};
        public static final int MaxHeightView_maxHeight = 0;
        public static final int MaxHeightView_maxHeightRatio = 1;
        public static final int MaxHeightView_minHeightRatio = 2;
        public static final int[] MaxHeightView = new int[]{R.attr.maxHeight, R.attr.maxHeightRatio, R.attr.minHeightRatio};
        public static final int ScaleLayout_scaleRatio = 0;
        public static final int[] ScaleLayout = new int[]{R.attr.scaleRatio};
        public static final int XXF_BaseCircleIndicator_XXF_ci_animator = 0;
        public static final int XXF_BaseCircleIndicator_XXF_ci_animator_reverse = 1;
        public static final int XXF_BaseCircleIndicator_XXF_ci_drawable = 2;
        public static final int XXF_BaseCircleIndicator_XXF_ci_drawable_unselected = 3;
        public static final int XXF_BaseCircleIndicator_XXF_ci_gravity = 4;
        public static final int XXF_BaseCircleIndicator_XXF_ci_height = 5;
        public static final int XXF_BaseCircleIndicator_XXF_ci_margin = 6;
        public static final int XXF_BaseCircleIndicator_XXF_ci_orientation = 7;
        public static final int XXF_BaseCircleIndicator_XXF_ci_width = 8;
        public static final int[] XXF_BaseCircleIndicator = new int[]{R.attr.XXF_ci_animator, R.attr.XXF_ci_animator_reverse, R.attr.XXF_ci_drawable, R.attr.XXF_ci_drawable_unselected, R.attr.XXF_ci_gravity, R.attr.XXF_ci_height, R.attr.XXF_ci_margin, R.attr.XXF_ci_orientation, R.attr.XXF_ci_width};

        private styleable() {
        }
    }
}
