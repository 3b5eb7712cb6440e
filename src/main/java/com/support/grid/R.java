package com.support.grid;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int gridMarginType = 2130969795;
        public static final int couiHorizontalGap = 2130969248;
        public static final int couiVerticalGap = 2130969536;
        /**
         * The minimum gap between two grids.
         */
        public static final int minHorizontalGap = 2130970207;
        /**
         * The maximum gap between two grids.
         */
        public static final int maxHorizontalGap = 2130970189;
        public static final int childMinWidth = 2130968830;
        public static final int childMinHeight = 2130968829;
        public static final int childHeight = 2130968827;
        public static final int childWidth = 2130968832;

        public static final int gridNumber = 2130969796;

        public static final int layout_gridNumber = 2130970057;

        public static final int percentMode = 2130970328;

        public static final int layout_percentMode = 2130970067;

        public static final int isParentChildHierarchy = 2130969897;

        public static final int childGridNumber = 2130968826;
        public static final int couiListGridNumber = 2130969292;

        public static final int couiRecyclerGridNumber = 2130969354;

        public static final int percentIndentEnabled = 2130970327;

        public static final int paddingType = 2130970311;

        public static final int paddingSize = 2130970307;

        public static final int specificType = 2130970489;

        public static final int underParent = 2130970876;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int grid_guide_column_card_margin_end = 2131167810;

        public static final int grid_guide_column_default_margin_end = 2131167812;

        public static final int grid_guide_column_card_margin_start = 2131167811;

        public static final int grid_guide_column_default_margin_start = 2131167813;

        public static final int grid_guide_column_gap = 2131167814;

        public static final int coui_main_fragment_max_width = 2131166020;
        public static final int coui_main_fragment_min_width = 2131166021;
        public static final int coui_fragment_gap_width = 2131165823;
    }

    public static final class integer {
        private integer() {
        }

        public static final int grid_guide_column_preference = 2131361826;

        public static final int grid_percent_card_list_flag = 2131361827;

        public static final int grid_percent_list_flag = 2131361828;

        public static final int grid_guide_column_bottom_sheet_dialog = 2131361825;
    }

    /**
     * All id.
     */
    public static final class id {
        private id() {
        }

        public static final int defaultType = 2131296652;
        public static final int listType = 2131297147;
        public static final int cardListType = 2131296453;

        public static final int paddingMode = 2131297366;

        public static final int specificGapMode = 2131297665;

        public static final int specificSizeMode = 2131297666;

        public static final int small = 2131297638;

        public static final int grid = 2131296823;

        public static final int reMeasureMode = 2131297455;
        public static final int large = 2131297113;
    }

    /*
     * All styleable.
     */
    public static final class styleable {
        public static final int COUIGridLayout_couiHorizontalGap = 0x5;
        public static final int COUIGridLayout_couiVerticalGap = 0x6;
        public static final int COUIGridLayout_minHorizontalGap = 0x9;
        public static final int COUIGridLayout_maxHorizontalGap = 0x8;

        public static final int COUIGridLayout_childMinWidth = 0x3;
        public static final int COUIGridLayout_childMinHeight = 0x2;
        public static final int COUIGridLayout_childHeight = 0x1;
        public static final int COUIGridLayout_childWidth = 0x4;
        public static final int COUIGridLayout_gridMarginType = 0x7;
        public static final int COUIGridLayout_childGridNumber = 0x0;

        public static final int COUIGridLayout_specificType = 0xa;

        public static final int COUIGridRecyclerView_gridMarginType = 0x7;
        public static final int COUIGridRecyclerView_couiVerticalGap = 0x6;
        public static final int COUIGridRecyclerView_childGridNumber = 0x0;
        public static final int[] COUIGridRecyclerView = {R.attr.childGridNumber, R.attr.childHeight, R.attr.childMinHeight, R.attr.childMinWidth, R.attr.childWidth,
                R.attr.couiHorizontalGap, R.attr.couiVerticalGap, R.attr.gridMarginType, R.attr.maxHorizontalGap, R.attr.minHorizontalGap,
                R.attr.specificType};
        public static final int COUIGridRecyclerView_couiHorizontalGap = 0x5;
        public static final int COUIGridRecyclerView_childHeight = 0x1;
        public static final int COUIGridRecyclerView_maxHorizontalGap = 0x8;
        public static final int COUIGridRecyclerView_minHorizontalGap = 0x9;
        public static final int COUIGridRecyclerView_childWidth = 0x4;
        public static final int COUIGridRecyclerView_childMinWidth = 0x3;
        public static final int COUIGridRecyclerView_specificType = 0xa;

        public static final int COUIGridRecyclerView_childMinHeight = 0x2;

        public static final int[] COUIGridLayout = {R.attr.childGridNumber, R.attr.childHeight, R.attr.childMinHeight, R.attr.childMinWidth, R.attr.childWidth,
                R.attr.couiHorizontalGap, R.attr.couiVerticalGap, R.attr.gridMarginType, R.attr.maxHorizontalGap, R.attr.minHorizontalGap,
                R.attr.specificType};

        public static final int[] COUIPercentWidthConstraintLayout = {R.attr.gridNumber, R.attr.isParentChildHierarchy, R.attr.paddingSize, R.attr.paddingType,
                R.attr.percentIndentEnabled, R.attr.percentMode};
        public static final int COUIPercentWidthConstraintLayout_paddingSize = 0x2;
        public static final int COUIPercentWidthConstraintLayout_isParentChildHierarchy = 0x1;
        public static final int COUIPercentWidthConstraintLayout_paddingType = 0x3;

        public static final int[] COUIPercentWidthConstraintLayout_Layout = {R.attr.layout_gridNumber, R.attr.layout_percentMode};
        public static final int COUIPercentWidthConstraintLayout_Layout_layout_gridNumber = 0x0;
        public static final int COUIPercentWidthConstraintLayout_Layout_layout_percentMode = 0x1;

        public static final int COUIPercentWidthConstraintLayout_gridNumber = 0x0;
        public static final int COUIPercentWidthConstraintLayout_percentIndentEnabled = 0x4;
        public static final int COUIPercentWidthConstraintLayout_percentMode = 0x5;

        public static final int[] COUIPercentWidthFrameLayout = {R.attr.gridNumber, R.attr.isParentChildHierarchy, R.attr.paddingSize, R.attr.paddingType,
                R.attr.percentIndentEnabled, R.attr.percentMode};
        public static final int COUIPercentWidthFrameLayout_gridNumber = 0x0;
        public static final int COUIPercentWidthFrameLayout_paddingType = 0x3;
        public static final int COUIPercentWidthFrameLayout_percentIndentEnabled = 0x4;
        public static final int COUIPercentWidthFrameLayout_percentMode = 0x5;
        public static final int COUIPercentWidthFrameLayout_isParentChildHierarchy = 0x1;

        public static final int COUIPercentWidthFrameLayout_paddingSize = 0x2;

        public static final int[] COUIPercentWidthFrameLayout_Layout = {R.attr.layout_gridNumber, R.attr.layout_percentMode};
        public static final int COUIPercentWidthFrameLayout_Layout_layout_gridNumber = 0x0;
        public static final int COUIPercentWidthFrameLayout_Layout_layout_percentMode = 0x1;

        public static final int[] COUIPercentWidthLinearLayout = {R.attr.gridNumber, R.attr.isParentChildHierarchy, R.attr.paddingSize, R.attr.paddingType,
                R.attr.percentIndentEnabled, R.attr.percentMode};
        public static final int COUIPercentWidthLinearLayout_gridNumber = 0x0;
        public static final int COUIPercentWidthLinearLayout_paddingType = 0x3;
        public static final int COUIPercentWidthLinearLayout_isParentChildHierarchy = 0x1;
        public static final int COUIPercentWidthLinearLayout_percentIndentEnabled = 0x4;

        public static final int COUIPercentWidthLinearLayout_percentMode = 0x5;
        public static final int COUIPercentWidthLinearLayout_paddingSize = 0x2;
        public static final int[] COUIPercentWidthLinearLayout_Layout = {R.attr.layout_gridNumber, R.attr.layout_percentMode};
        public static final int COUIPercentWidthLinearLayout_Layout_layout_gridNumber = 0x0;
        public static final int COUIPercentWidthLinearLayout_Layout_layout_percentMode = 0x1;

        public static final int[] COUIPercentWidthListView = {R.attr.couiListGridNumber, R.attr.isParentChildHierarchy, R.attr.paddingSize, R.attr.paddingType,
                R.attr.percentIndentEnabled, R.attr.percentMode};
        public static final int COUIPercentWidthListView_percentMode = 0x5;
        public static final int COUIPercentWidthListView_paddingSize = 0x2;
        public static final int COUIPercentWidthListView_percentIndentEnabled = 0x4;
        public static final int COUIPercentWidthListView_isParentChildHierarchy = 0x1;
        public static final int COUIPercentWidthListView_couiListGridNumber = 0x0;

        public static final int COUIPercentWidthListView_paddingType = 0x3;

        public static final int[] COUIPercentWidthRecyclerView = {R.attr.couiRecyclerGridNumber, R.attr.isParentChildHierarchy, R.attr.paddingSize, R.attr.paddingType};
        public static final int COUIPercentWidthRecyclerView_couiRecyclerGridNumber = 0x0;
        public static final int COUIPercentWidthRecyclerView_isParentChildHierarchy = 0x1;
        public static final int COUIPercentWidthRecyclerView_paddingSize = 0x2;
        public static final int COUIPercentWidthRecyclerView_paddingType = 0x3;

        public static final int[] COUIPercentWidthRelativeLayout = {R.attr.gridNumber, R.attr.isParentChildHierarchy, R.attr.paddingSize, R.attr.paddingType,
                R.attr.percentIndentEnabled, R.attr.percentMode};
        public static final int COUIPercentWidthRelativeLayout_isParentChildHierarchy = 0x1;
        public static final int COUIPercentWidthRelativeLayout_paddingType = 0x3;
        public static final int COUIPercentWidthRelativeLayout_percentIndentEnabled = 0x4;
        public static final int COUIPercentWidthRelativeLayout_paddingSize = 0x2;
        public static final int COUIPercentWidthRelativeLayout_gridNumber = 0x0;
        public static final int COUIPercentWidthRelativeLayout_percentMode = 0x5;

        public static final int[] COUIPercentWidthRelativeLayout_Layout = {R.attr.layout_gridNumber, R.attr.layout_percentMode};
        public static final int COUIPercentWidthRelativeLayout_Layout_layout_percentMode = 0x1;
        public static final int COUIPercentWidthRelativeLayout_Layout_layout_gridNumber = 0x0;

        private styleable() {
        }
    }
}
