// Stand-in for Geetest captcha v4's GTCaptcha4Config (not served by Maven Central here): the captcha
// window's settings.
package com.geetest.captcha;

public final class GTCaptcha4Config {
    final boolean debug;
    final String language;
    final int timeOut;
    final boolean canceledOnTouchOutside;

    private GTCaptcha4Config(Builder b) {
        debug = b.debug;
        language = b.language;
        timeOut = b.timeOut;
        canceledOnTouchOutside = b.canceledOnTouchOutside;
    }

    public static final class Builder {
        private boolean debug;
        private String language;
        private int timeOut = 10000;
        private boolean canceledOnTouchOutside = true;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public GTCaptcha4Config build() {
            return new GTCaptcha4Config(this);
        }
    }
}
