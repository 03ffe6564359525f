/*
 * Declares a type-use nullness qualifier whose @Supertypes entry is NullableQualifier, in the
 * hierarchy rooted at NullnessDefault.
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
@Supertypes(NullableQualifier.class)
public @interface NonNullQualifier {}
