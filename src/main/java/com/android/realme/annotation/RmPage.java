package com.android.realme.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a screen for the page path that analytics reports (read by RmPathCoreUtil).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RmPage {
    /**
     * The page's name; empty means the class's simple name.
     */
    String pid() default "";

    boolean ignore() default false;

    /**
     * "default" lets RmPathCoreUtil derive the type from the class.
     */
    String pageType() default "default";
}
