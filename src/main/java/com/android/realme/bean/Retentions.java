/*
 * Holds string constants for action kinds, nested in an annotation type that serves as their
 * namespace.
 */
package com.android.realme.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Retentions {

    /**
     * SOURCE retention drops the annotation from class files, but its fields are still implicitly
     * public static final constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionType {
        public String    ACTION_FORUM    = "forum";
        public String    ACTION_THREAD  = "thread";
        public String    ACTION_BOARD    = "board";
        public String    ACTION_HTTP     = "http";
    }
}
