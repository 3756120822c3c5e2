/*
 * Supplies the document scan screens with colors, drawables and strings looked up through a
 * ViewLoadService, each accessor passing the service a resource name together with the matching ZR
 * resource ID. getViewLoadService picks the service: the current BioServiceManager instance if
 * there is one, else a local service obtained with ContextHolder's context, else null. Every
 * accessor resolves the service anew on each call and, when it is null, returns a fixed fallback
 * instead: an ARGB int for colors, null for drawables and English text for strings. Nothing is
 * cached, so a service that appears later is used on the next call.
 */
package com.drabelio.android.phone.zdoc.scan;

import android.graphics.drawable.Drawable;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.zoloz.context.ContextHolder;
import com.ap.drabelio.hot.reload.ViewLoadService;

public class R2 {

    /**
     * When a current instance exists its answer is returned as is, so a null from getBioService
     * still sends callers to their fallbacks; the ContextHolder path is tried only when there is
     * no current instance.
     */
    public static ViewLoadService getViewLoadService() {
        if (BioServiceManager.getCurrentInstance() == null) {
            // A missing context here makes every accessor take its fallback branch.
            if (ContextHolder.getInstance().getContext() == null) {
                return null;
            } else {
                // The local service is returned without a null check, so the callers' own null
                // tests cover it.
                return BioServiceManager.getLocalService(ContextHolder.getInstance().getContext(), ViewLoadService.class);
            }
        } else {
            return BioServiceManager.getCurrentInstance().getBioService(ViewLoadService.class);
        }
    }

    /**
     * Colors come back as packed ARGB ints; in every accessor the name string, the method name and
     * the ZR field name are identical, and adding a color needs all three kept in step.
     */
    public static class color {
        public static int zdoc_scan_frame_tips_color() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                // With no service the ZR ID is never consulted; the caller gets this literal ARGB
                // value.
                return 0xFF000000;
            }

            // With a service, the name goes first and the ZR ID second, the same order used by
            // every accessor in this class.
            return viewLoadService.getColor("zdoc_scan_frame_tips_color", ZR.color.zdoc_scan_frame_tips_color);
        }

        /**
         * The retake text, retake border, submit border and submit background accessors share the
         * fallback 0xFF0064FF, so without a service they all return the same value.
         */
        public static int zdoc_scan_retake_text_color() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return 0xFF0064FF;
            }

            return viewLoadService.getColor("zdoc_scan_retake_text_color", ZR.color.zdoc_scan_retake_text_color);
        }

        public static int zdoc_scan_retake_border_color() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return 0xFF0064FF;
            }

            return viewLoadService.getColor("zdoc_scan_retake_border_color", ZR.color.zdoc_scan_retake_border_color);
        }

        /**
         * Shares its fallback literal 0xFFFFFFFF with the submit text and confirm background
         * accessors.
         */
        public static int zdoc_scan_retake_bg() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return 0xFFFFFFFF;
            }

            return viewLoadService.getColor("zdoc_scan_retake_bg", ZR.color.zdoc_scan_retake_bg);
        }

        public static int zdoc_scan_submit_border_color() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return 0xFF0064FF;
            }

            return viewLoadService.getColor("zdoc_scan_submit_border_color", ZR.color.zdoc_scan_submit_border_color);
        }

        public static int zdoc_scan_submit_bg() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return 0xFF0064FF;
            }

            return viewLoadService.getColor("zdoc_scan_submit_bg", ZR.color.zdoc_scan_submit_bg);
        }

        public static int zdoc_scan_submit_text_color() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return 0xFFFFFFFF;
            }

            return viewLoadService.getColor("zdoc_scan_submit_text_color", ZR.color.zdoc_scan_submit_text_color);
        }

        public static int zdoc_scan_confirm_bg_color() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return 0xFFFFFFFF;
            }

            return viewLoadService.getColor("zdoc_scan_confirm_bg_color", ZR.color.zdoc_scan_confirm_bg_color);
        }

    }

    /**
     * Drawable accessors return null when there is no service, so each caller must handle a null
     * Drawable; unlike colors and strings there is no built-in fallback.
     */
    public static class drawable {
        public static Drawable ic_zdoc_chip() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return null;
            }

            return viewLoadService.getDrawable("ic_zdoc_chip", ZR.drawable.ic_zdoc_chip);
        }

        public static Drawable ic_zdoc_face() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return null;
            }

            return viewLoadService.getDrawable("ic_zdoc_face", ZR.drawable.ic_zdoc_face);
        }

        public static Drawable ic_zdoc_face_highlight() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return null;
            }

            return viewLoadService.getDrawable("ic_zdoc_face_highlight", ZR.drawable.ic_zdoc_face_highlight);
        }
    }

    /**
     * Fallback strings are fixed English text returned without any Context or locale lookup, so
     * they do not follow the device language.
     */
    public static class string {
        public static String zdoc_scan_light_hold() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                // zdoc_scan_light_hold and zdoc_scan_hold return identical fallback text but
                // resolve different names when a service exists.
                return "Hols on,scan is in progress";
            }

            return viewLoadService.getString("zdoc_scan_light_hold", ZR.string.zdoc_scan_light_hold);
        }

        public static String zdoc_scan_hold() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "Hols on,scan is in progress";
            }

            return viewLoadService.getString("zdoc_scan_hold", ZR.string.zdoc_scan_hold);
        }


        public static String zdoc_scan_task_finish() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "Scan success";
            }

            return viewLoadService.getString("zdoc_scan_task_finish", ZR.string.zdoc_scan_task_finish);
        }

        public static String zdoc_scan_vertical_take() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "Automatically scans when frame turns blue";
            }

            return viewLoadService.getString("zdoc_scan_vertical_take", ZR.string.zdoc_scan_vertical_take);
        }

        public static String zdoc_scan_rotation_up() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "Lift the phone up,adjust ID in the frame";
            }

            return viewLoadService.getString("zdoc_scan_rotation_up", ZR.string.zdoc_scan_rotation_up);
        }

        public static String zdoc_scan_rotation_left() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "Lift the phone to the left,adjust ID in the frame";
            }

            return viewLoadService.getString("zdoc_scan_rotation_left", ZR.string.zdoc_scan_rotation_left);
        }

        public static String zdoc_auto_scanning() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "Scaning…";
            }

            return viewLoadService.getString("zdoc_auto_scanning", ZR.string.zdoc_auto_scanning);
        }

        /**
         * The two *_more hints are the long forms of zdoc_hint_x and zdoc_hint_y below; in the
         * fallback text x pairs with tilting up and y with tilting left.
         */
        public static String zdoc_hint_x_more() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "According to regulatory requirements, please tilt the phone up 30°to take photos";
            }

            return viewLoadService.getString("zdoc_hint_x_more", ZR.string.zdoc_hint_x_more);
        }

        public static String zdoc_hint_y_more() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "According to regulatory requirements, please tilt your phone 30° to the left to take photos";
            }

            return viewLoadService.getString("zdoc_hint_y_more", ZR.string.zdoc_hint_y_more);
        }

        /**
         * Short form of the upward-tilt hint; its fallback drops the regulatory wording carried by
         * zdoc_hint_x_more.
         */
        public static String zdoc_hint_x() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "tilt upwards by 30°";
            }

            return viewLoadService.getString("zdoc_hint_x", ZR.string.zdoc_hint_x);
        }

        public static String zdoc_hint_y() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "Tilt to the left by 30°";
            }

            return viewLoadService.getString("zdoc_hint_y", ZR.string.zdoc_hint_y);
        }

        /**
         * The only string accessor here whose name lacks the zdoc prefix, yet it follows the same
         * rule that name, method and ZR field match.
         */
        public static String scan_hint_btn_got() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "Got it";
            }

            return viewLoadService.getString("scan_hint_btn_got", ZR.string.scan_hint_btn_got);
        }

        public static String zdoc_scan_confirm_detail() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "Make sure your ID is fully visible, glare free and not blurred.";
            }

            return viewLoadService.getString("zdoc_scan_confirm_detail", ZR.string.zdoc_scan_confirm_detail);
        }

        /**
         * The zdoc_msg accessors from here on have short fallbacks equal to the name suffix with
         * spaces for underscores, e.g. zdoc_msg_no_card gives "no card"; zdoc_msg_stack_time is
         * the exception, falling back to "perfect".
         */
        public static String zdoc_msg_no_card() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "no card";
            }

            return viewLoadService.getString("zdoc_msg_no_card", ZR.string.zdoc_msg_no_card);
        }

        public static String zdoc_msg_too_far() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "too far";
            }

            return viewLoadService.getString("zdoc_msg_too_far", ZR.string.zdoc_msg_too_far);
        }

        public static String zdoc_msg_too_close() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "too close";
            }

            return viewLoadService.getString("zdoc_msg_too_close", ZR.string.zdoc_msg_too_close);
        }

        public static String zdoc_msg_integrity() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "integrity";
            }

            return viewLoadService.getString("zdoc_msg_integrity", ZR.string.zdoc_msg_integrity);
        }

        public static String zdoc_msg_tilting() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "tilting";
            }

            return viewLoadService.getString("zdoc_msg_tilting", ZR.string.zdoc_msg_tilting);
        }

        public static String zdoc_msg_shadow() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "shadow";
            }

            return viewLoadService.getString("zdoc_msg_shadow", ZR.string.zdoc_msg_shadow);
        }

        public static String zdoc_msg_occlusion() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "occlusion";
            }

            return viewLoadService.getString("zdoc_msg_occlusion", ZR.string.zdoc_msg_occlusion);
        }

        public static String zdoc_msg_reflection() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "reflection";
            }

            return viewLoadService.getString("zdoc_msg_reflection", ZR.string.zdoc_msg_reflection);
        }

        public static String zdoc_msg_blur() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "blur";
            }

            return viewLoadService.getString("zdoc_msg_blur", ZR.string.zdoc_msg_blur);
        }

        public static String zdoc_msg_stack_time() {
            ViewLoadService viewLoadService = R2.getViewLoadService();
            if (viewLoadService == null) {
                return "perfect";
            }

            return viewLoadService.getString("zdoc_msg_stack_time", ZR.string.zdoc_msg_stack_time);
        }

    }

    /**
     * This class and bool below have no members, so no integer or boolean values are resolved
     * through R2.
     */
    public static class integer {
    }

    public static class bool {
    }
}
