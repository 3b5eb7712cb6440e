// Stand-in for the cloud config SDK's annotation on an entity field: its column in a config row.
package com.heytap.nearx.cloudconfig.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldIndex {
    int index();
}
