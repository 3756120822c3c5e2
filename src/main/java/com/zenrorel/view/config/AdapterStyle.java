/*
 * The four colours ActionSheetDialog's adapter applies to each row. The Builder starts from
 * default values, each setter overrides one of them, and build copies all four into a new style.
 */
package com.zenrorel.view.config;

/**
 * Row colours of a menu list (ARGB ints): normal, selected and disabled title, and divider.
 */
public class AdapterStyle {
    int itemTitleColor;
    int itemTitleSelectedColor;
    int itemTitleDisableColor;
    int itemDividerColor;

    /**
     * Protected, so a style comes from Builder.build or from a subclass.
     */
    protected AdapterStyle(Builder builder) {
        this.itemTitleColor = builder.itemTitleColor;
        this.itemTitleSelectedColor = builder.itemTitleSelectedColor;
        this.itemTitleDisableColor = builder.itemTitleDisableColor;
        this.itemDividerColor = builder.itemDividerColor;
    }

    public int getItemTitleColor() {
        return itemTitleColor;
    }

    public int getItemTitleSelectedColor() {
        return itemTitleSelectedColor;
    }

    public int getItemTitleDisableColor() {
        return itemTitleDisableColor;
    }

    public int getItemDividerColor() {
        return itemDividerColor;
    }

    public static class Builder {
        /**
         * The defaults are opaque because their alpha byte is ff. A value given to a setter
         * without that byte, such as 0x333333, has zero alpha and draws transparent.
         */
        int itemTitleColor = 0xff333333;
        int itemTitleSelectedColor = 0xff2f80ed;
        int itemTitleDisableColor = 0xffaaaaaa;
        int itemDividerColor = 0xffeeeeee;

        public Builder setItemTitleColor(int itemTitleColor) {
            this.itemTitleColor = itemTitleColor;
            return this;
        }

        public Builder setItemTitleSelectedColor(int itemTitleSelectedColor) {
            this.itemTitleSelectedColor = itemTitleSelectedColor;
            return this;
        }

        public Builder setItemTitleDisableColor(int itemTitleDisableColor) {
            this.itemTitleDisableColor = itemTitleDisableColor;
            return this;
        }

        public Builder setItemDividerColor(int itemDividerColor) {
            this.itemDividerColor = itemDividerColor;
            return this;
        }

        /**
         * Copies the current values, so changing or reusing the builder afterwards does not alter
         * styles already built.
         */
        public AdapterStyle build() {
            return new AdapterStyle(this);
        }
    }
}
