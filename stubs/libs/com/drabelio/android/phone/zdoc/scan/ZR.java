// Stand-in for the document-scan SDK's ZR (renamed ZOLOZ resource ids; not served by any registry here):
// the SDK's own resource ids that R2 passes to ViewLoadService as fallbacks. Plain distinct ints.
package com.drabelio.android.phone.zdoc.scan;

/**
 * Holds fixed ints grouped as colour, drawable and string ids, all distinct. Unlike generated R
 * ids, they name no packaged resource, so looking one up through Resources throws
 * NotFoundException rather than returning a value.
 */
public final class ZR {
    public static final class color {
        public static final int zdoc_scan_confirm_bg_color = 0x101;
        public static final int zdoc_scan_frame_tips_color = 0x102;
        public static final int zdoc_scan_retake_bg = 0x103;
        public static final int zdoc_scan_retake_border_color = 0x104;
        public static final int zdoc_scan_retake_text_color = 0x105;
        public static final int zdoc_scan_submit_bg = 0x106;
        public static final int zdoc_scan_submit_border_color = 0x107;
        public static final int zdoc_scan_submit_text_color = 0x108;
    }
    public static final class drawable {
        public static final int ic_zdoc_chip = 0x201;
        public static final int ic_zdoc_face = 0x202;
        public static final int ic_zdoc_face_highlight = 0x203;
    }
    public static final class string {
        public static final int scan_hint_btn_got = 0x301;
        public static final int zdoc_auto_scanning = 0x302;
        public static final int zdoc_hint_x = 0x303;
        public static final int zdoc_hint_x_more = 0x304;
        public static final int zdoc_hint_y = 0x305;
        public static final int zdoc_hint_y_more = 0x306;
        public static final int zdoc_msg_blur = 0x307;
        public static final int zdoc_msg_integrity = 0x308;
        public static final int zdoc_msg_no_card = 0x309;
        public static final int zdoc_msg_occlusion = 0x30a;
        public static final int zdoc_msg_reflection = 0x30b;
        public static final int zdoc_msg_shadow = 0x30c;
        public static final int zdoc_msg_stack_time = 0x30d;
        public static final int zdoc_msg_tilting = 0x30e;
        public static final int zdoc_msg_too_close = 0x30f;
        public static final int zdoc_msg_too_far = 0x310;
        public static final int zdoc_scan_confirm_detail = 0x311;
        public static final int zdoc_scan_hold = 0x312;
        public static final int zdoc_scan_light_hold = 0x313;
        public static final int zdoc_scan_rotation_left = 0x314;
        public static final int zdoc_scan_rotation_up = 0x315;
        public static final int zdoc_scan_task_finish = 0x316;
        public static final int zdoc_scan_vertical_take = 0x317;
    }
}
