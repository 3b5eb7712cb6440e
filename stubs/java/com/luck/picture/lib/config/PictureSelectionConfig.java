// Stand-in for PictureSelector v2's PictureSelectionConfig (v3.11.1 renamed it SelectorConfig):
// the one selection config that the v2 screens read.
package com.luck.picture.lib.config;

public final class PictureSelectionConfig {
    /** 1: single choice, 2: multiple choice. */
    public int selectionMode = 2;
    public int maxSelectNum = 9;
    public boolean checkNumMode;
    public boolean openClickSound;
    public String outputCameraPath = "";

    private static final PictureSelectionConfig INSTANCE = new PictureSelectionConfig();

    public static PictureSelectionConfig getInstance() {
        return INSTANCE;
    }
}
