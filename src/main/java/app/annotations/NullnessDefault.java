/*
 * Declares the root qualifier of a type-use nullness hierarchy, with no supertypes and marked as
 * the hierarchy default.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.HierarchyDefault;
import qualifiers.Supertypes;

/**
 * Runtime retention keeps it visible to reflection.
 */
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Supertypes({})
@HierarchyDefault
public @interface NullnessDefault {}
