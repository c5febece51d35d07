package com.rd.pageindicatorview;

public final class R {

    public static final class attr {
        public static final int piv_animationDuration = 2130969174;
        public static final int piv_animationType = 2130969175;
        public static final int piv_autoVisibility = 2130969176;
        public static final int piv_count = 2130969177;
        public static final int piv_dynamicCount = 2130969178;
        public static final int piv_interactiveAnimation = 2130969179;
        public static final int piv_orientation = 2130969180;
        public static final int piv_padding = 2130969181;
        public static final int piv_radius = 2130969182;
        public static final int piv_rtl_mode = 2130969183;
        public static final int piv_scaleFactor = 2130969184;
        public static final int piv_select = 2130969185;
        public static final int piv_selectedColor = 2130969186;
        public static final int piv_strokeWidth = 2130969187;
        public static final int piv_unselectedColor = 2130969188;
        public static final int piv_viewPager = 2130969189;
    }

    public static final class id {
        public static final int auto = 2131296484;
        public static final int color = 2131296979;
        public static final int drop = 2131297122;
        public static final int fill = 2131297547;
        public static final int horizontal = 2131297772;
        public static final int none = 2131299564;
        public static final int off = 2131299575;
        public static final int on = 2131299577;
        public static final int scale = 2131300372;
        public static final int slide = 2131300461;
        public static final int swap = 2131300521;
        public static final int thinWorm = 2131300662;
        public static final int vertical = 2131303277;
        public static final int worm = 2131303506;
    }

    public static final class styleable {
        public static final int[] PageIndicatorView = { 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189 };
        public static final int PageIndicatorView_pi_DotSize = 0;
        public static final int PageIndicatorView_pi_Margin = 1;
        public static final int PageIndicatorView_pi_NormalBackground = 2;
        public static final int PageIndicatorView_pi_SelectedBackground = 3;
        public static final int PageIndicatorView_piv_animationDuration = 4;
        public static final int PageIndicatorView_piv_animationType = 5;
        public static final int PageIndicatorView_piv_autoVisibility = 6;
        public static final int PageIndicatorView_piv_count = 7;
        public static final int PageIndicatorView_piv_dynamicCount = 8;
        public static final int PageIndicatorView_piv_interactiveAnimation = 9;
        public static final int PageIndicatorView_piv_orientation = 10;
        public static final int PageIndicatorView_piv_padding = 11;
        public static final int PageIndicatorView_piv_radius = 12;
        public static final int PageIndicatorView_piv_rtl_mode = 13;
        public static final int PageIndicatorView_piv_scaleFactor = 14;
        public static final int PageIndicatorView_piv_select = 15;
        public static final int PageIndicatorView_piv_selectedColor = 16;
        public static final int PageIndicatorView_piv_strokeWidth = 17;
        public static final int PageIndicatorView_piv_unselectedColor = 18;
        public static final int PageIndicatorView_piv_viewPager = 19;
    }
}
