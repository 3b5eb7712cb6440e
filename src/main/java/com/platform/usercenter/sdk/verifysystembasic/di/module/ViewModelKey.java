/*
 * Map-key annotation whose Class value becomes the key for ViewModel bindings contributed with
 * IntoMap.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Java and Kotlin retention and targets are both declared, so the key applies to Java methods and
 * to Kotlin functions and property accessors, and it stays readable at runtime.
 */
@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FIELD, AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER})
public @interface ViewModelKey {
    // Bounded to ViewModel subclasses, so a non-ViewModel class cannot be used as a key.
    Class<? extends ViewModel> value();
}
