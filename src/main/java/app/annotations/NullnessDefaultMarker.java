/*
 * Declares a type-use qualifier marked @Polymorphic over the NullnessDefault hierarchy, usable on
 * type uses and type parameters.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.Polymorphic;

/**
 * Runtime retention keeps it visible to reflection.
 */
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Polymorphic(NullnessDefault.class)
public @interface NullnessDefaultMarker {}
