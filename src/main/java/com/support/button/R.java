package com.support.button;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int coui_btn_group_small_text_size = 2131165592;
        public static final int coui_btn_group_small_single_text_size = 2131165591;
        public static final int coui_btn_group_text_size = 2131165593;
        public static final int coui_btn_padding_horizontal = 2131165596;
        /**
         * The padding left and right of two button group.
         */
        public static final int coui_horizontal_btn_padding = 2131165893;
        /**
         * Margin between two button.
         */
        public static final int coui_horizontal_btn_margin = 2131165892;
        /**
         * Single button layout margin.
         */
        public static final int coui_horizontal_single_btn_margin = 2131165894;
        public static final int coui_single_larger_window_screen = 2131166294;

        public static final int coui_loading_btn_circle_radius = 2131165987;

        public static final int coui_loading_btn_circle_spacing = 2131165988;

        public static final int coui_medium_btn_height = 2131166025;
        public static final int coui_medium_btn_width = 2131166027;
        public static final int coui_medium_btn_min_width = 2131166026;
        public static final int coui_larger_btn_height = 2131165960;
        public static final int coui_larger_btn_width = 2131165961;
        public static final int coui_vertical_btn_margin_top = 2131166511;
        /**
         * The gap between three button's text and button.
         */
        public static final int coui_three_btn_text_margin_top = 2131166438;
        /**
         * The gap between two button's text and button.
         */
        public static final int coui_double_btn_text_margin_top = 2131165777;
        public static final int coui_double_btn_margin_top = 2131165776;
        public static final int coui_small_btn_padding_horizontal = 2131166296;
        public static final int coui_small_btn_padding_victical = 2131166297;
        public static final int coui_small_single_btn_padding_horizontal = 2131166298;

        private dimen() {
        }
    }

    public static final class string {
        private string() {}

        public static final int loading_button_dots = 2131951909;
    }
}
