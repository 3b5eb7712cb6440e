// Stand-in for the cloud config SDK's annotation on a config service interface: the config's code
// and its type (1 key-value rows, 2 a file).
package com.heytap.nearx.cloudconfig.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config {
    String configCode();

    int type() default 1;
}
