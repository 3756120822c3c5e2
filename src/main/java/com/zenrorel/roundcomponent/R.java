package com.zenrorel.roundcomponent;

public final class R {

    private R() {

    }

    public static final class attr {

        private attr() {

        }

        /**
         * 圆角大小
         */
        public static final int radius = 0x7f0304db;
    }

    public static final class styleable {

        private styleable() {

        }

        /**
         * Radius_style radius 字段 在 attr 中的位置为 0
         */
        public static final int xxf_radius_style_radius = 0;

        public static final int[] xxf_radius_style = {
                attr.radius
        };
    }
}
