package com.ym.privacy;

public final class R {
    private R() {}

    public static final class color {
        public static final int colorAccent = 2130968621;
        public static final int colorBlack = 2130968622;
        public static final int colorBlue = 2130968623;
        public static final int colorGray = 2130968624;
        public static final int colorOrange = 2130968625;
        public static final int colorPrimary = 2130968626;
        public static final int colorPrimaryDark = 2130968627;
        public static final int colorWhite = 2130968628;

        private color() {}
    }

    public static final class drawable {
        public static final int dialog_privacy_bg = 2131099748;

        private drawable() {}
    }

    public static final class id {
        public static final int btn_enter = 2131165233;
        public static final int layout_to_do = 2131165482;
        public static final int line = 2131165484;
        public static final int tv_note = 2131165746;
        public static final int tv_privacy_tips = 2131165747;
        public static final int web_view_container = 2131165761;

        private id() {}
    }

    public static final class layout {
        public static final int activity_privacy_policy = 2131296284;
        public static final int dialog_privacy = 2131296287;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131492914;
        public static final int opt_privacy = 2131493006;
        public static final int privacy_agree = 2131493007;
        public static final int privacy_exit = 2131493008;
        public static final int privacy_tips = 2131493009;
        public static final int privacy_tips_key = 2131493010;
        public static final int users_note = 2131493063;

        private string() {}
    }

    public static final class style {
        public static final int dialog = 2131558763;

        private style() {}
    }
}
