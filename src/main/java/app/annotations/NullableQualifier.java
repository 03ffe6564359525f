/*
 * Declares a type-use qualifier whose @Supertypes entry is NullnessDefault, placing it between
 * that root and NonNullQualifier.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.Supertypes;

/**
 * Runtime retention keeps it visible to reflection.
 */
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Supertypes(NullnessDefault.class)
public @interface NullableQualifier {}
