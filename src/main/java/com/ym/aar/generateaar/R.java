package com.ym.aar.generateaar;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int app_icon = 2131099732;
        public static final int unity_static_splash = 2131100006;

        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 2131492914;
        public static final int game_view_content_description = 2131492958;

        private string() {}
    }

    public static final class style {
        public static final int BaseUnityTheme = 2131558561;
        public static final int UnityThemeSelector = 2131558680;
        public static final int UnityThemeSelector_Translucent = 2131558681;

        private style() {}
    }
}
