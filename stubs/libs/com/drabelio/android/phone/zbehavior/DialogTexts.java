// Stand-in for the behaviour SDK's DialogTexts (renamed ZOLOZ; not served by any registry here): the
// texts of the SDK's dialogs.
package com.drabelio.android.phone.zbehavior;

public final class DialogTexts {
    private DialogTexts() {
    }

    /** The dialog asking whether to leave the check. */
    public static final class Exit {
        private Exit() {
        }

        public static String title() {
            return "Quit the verification?";
        }

        public static String positiveText() {
            return "Quit";
        }

        public static String negativeText() {
            return "Continue";
        }
    }
}
