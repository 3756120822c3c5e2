/*
 * Bundles the appearance settings for a dialog with a search box: backgrounds, title and cancel
 * text colour and size, the search hint, input colour, size and background, and a view for the
 * empty state. Instances are usually made through the nested Builder, which starts from preset
 * values and whose build() passes the builder to the protected constructor to copy every field.
 * The dialog-level values can only be read once built, while the search-related values and input
 * background still have setters afterwards.
 */
package com.zenrorel.view.base;

import android.graphics.drawable.Drawable;
import android.view.View;

public class DialogStyle {
    /**
     * These six fields have getters only, so their values are fixed once the constructor runs.
     */
    Drawable dialogBg;
    Drawable dialogDividerBg;
    int titleColor;
    int titleSize;
    int cancelColor;
    int cancelSize;

    /**
     * Unlike the fields above, each search field from here down except emptyView has a public
     * setter, so a built style can still change them.
     */
    String searchHint;
    int searchInputSize;
    int searchInputColor;
    Drawable inputBg;
    int searchInputHintColor;
    int searchInputHintSize;
    /**
     * Stores the View object passed in, not a copy, so every holder of this style refers to the
     * same view instance.
     */
    View emptyView;


    public int getSearchInputHintColor() {
        return searchInputHintColor;
    }

    public void setSearchInputHintColor(int searchInputHintColor) {
        this.searchInputHintColor = searchInputHintColor;
    }

    public int getSearchInputHintSize() {
        return searchInputHintSize;
    }

    public void setSearchInputHintSize(int searchInputHintSize) {
        this.searchInputHintSize = searchInputHintSize;
    }

    /**
     * This path sets only the six dialog-level fields, so the search fields keep Java defaults:
     * null hint, zero sizes and colours, and null inputBg and emptyView. The Builder path gives an
     * empty hint and nonzero input colour and size instead.
     */
    protected DialogStyle(Drawable dialogBg, Drawable dialogDividerBg, int titleColor, int titleSize, int cancelColor, int cancelSize) {
        this.dialogBg = dialogBg;
        this.dialogDividerBg = dialogDividerBg;
        this.titleColor = titleColor;
        this.titleSize = titleSize;
        this.cancelColor = cancelColor;
        this.cancelSize = cancelSize;
    }

    /**
     * Copies all thirteen builder fields at this moment, so later builder setter calls do not
     * reach a style already built. Drawables and the empty view are shared by reference, though.
     */
    protected DialogStyle(Builder builder) {
        this.dialogBg = builder.dialogBg;
        this.dialogDividerBg = builder.dialogDividerBg;
        this.titleColor = builder.titleColor;
        this.titleSize = builder.titleSize;
        this.cancelColor = builder.cancelColor;
        this.cancelSize = builder.cancelSize;

        this.searchHint = builder.searchHint;
        this.searchInputSize = builder.searchInputSize;
        this.searchInputColor = builder.searchInputColor;

        this.inputBg = builder.inputBg;
        this.searchInputHintColor = builder.searchInputHintColor;
        this.searchInputHintSize = builder.searchInputHintSize;
        this.emptyView = builder.emptyView;
    }

    public Drawable getInputBg() {
        return inputBg;
    }

    public void setInputBg(Drawable inputBg) {
        this.inputBg = inputBg;
    }

    public Drawable getDialogBg() {
        return dialogBg;
    }


    public String getSearchHint() {
        return searchHint;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    public int getSearchInputColor() {
        return searchInputColor;
    }

    public void setSearchInputColor(int searchInputColor) {
        this.searchInputColor = searchInputColor;
    }

    public int getSearchInputSize() {
        return searchInputSize;
    }

    public void setSearchInputSize(int searchInputSize) {
        this.searchInputSize = searchInputSize;
    }

    public Drawable getDialogDividerBg() {
        return dialogDividerBg;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public int getCancelColor() {
        return cancelColor;
    }

    public int getCancelSize() {
        return cancelSize;
    }

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * Only the two drawables must be given to the constructor; every other value starts from the
     * defaults below, and each setter returns this so calls can be chained.
     */
    public static class Builder {
        Drawable dialogBg;
        Drawable dialogDividerBg;
        /**
         * Title, cancel and search input colour all start at the same value, 0xff333333, and title
         * and cancel size both start at 16.
         */
        int titleColor = 0xff333333;
        int titleSize = 16;
        int cancelColor = 0xff333333;
        int cancelSize = 16;


        String searchHint = "";
        int searchInputColor = 0xff333333;
        /**
         * The search input size defaults to 10, smaller than the title and cancel default of 16.
         */
        int searchInputSize = 10;
        Drawable inputBg;
        /**
         * These two have no initializer, so they stay 0 unless their setters are called.
         */
        int searchInputHintColor;
        int searchInputHintSize;
        View emptyView;


        public Builder(Drawable dialogBg, Drawable dialogDividerBg) {
            this.dialogBg = dialogBg;
            this.dialogDividerBg = dialogDividerBg;
        }


        public Builder setTitleColor(int mTitleColor) {
            this.titleColor = mTitleColor;
            return this;
        }

        public int getSearchInputHintColor() {
            return searchInputHintColor;
        }

        public Builder setSearchInputHintColor(int searchInputHintColor) {
            this.searchInputHintColor = searchInputHintColor;
            return this;
        }

        public int getSearchInputHintSize() {
            return searchInputHintSize;
        }

        public Builder setSearchInputHintSize(int searchInputHintSize) {
            this.searchInputHintSize = searchInputHintSize;
            return this;
        }

        public Drawable getInputBg() {
            return inputBg;
        }

        public Builder setInputBg(Drawable inputBg) {
            this.inputBg = inputBg;
            return this;
        }

        public String getSearchHint() {
            return searchHint;
        }

        public Builder setSearchHint(String searchHint) {
            this.searchHint = searchHint;
            return this;
        }

        public int getSearchInputColor() {
            return searchInputColor;
        }

        public Builder setSearchInputColor(int searchInputColor) {
            this.searchInputColor = searchInputColor;
            return this;
        }

        public int getSearchInputSize() {
            return searchInputSize;
        }

        public Builder setSearchInputSize(int searchInputSize) {
            this.searchInputSize = searchInputSize;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setCancelSize(int cancelSize) {
            this.cancelSize = cancelSize;
            return this;
        }

        public Builder setEmptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        /**
         * Each call makes a new, independent DialogStyle from the current builder values, so one
         * builder can produce several styles between setter changes.
         */
        public DialogStyle build() {
            return new DialogStyle(this);
        }


    }
}
