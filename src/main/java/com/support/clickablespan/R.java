package com.support.clickablespan;

public final class R {
    private R() { }

    public static final class color {
        public static final int coui_clickable_text_color = 2131100562;

        public static final int coui_clickable_text_color_disabled = 2131100563;

        public static final int coui_clickable_text_color_pressed = 2131100564;

        public static final int coui_clickable_text_color_selected = 2131100565;

        private color() { }
    }
}
