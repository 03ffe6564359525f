/*
 * Declares an element-free marker annotation tagged with @AnnotationMarker, so it is written bare
 * as @MemberAnnotation.
 */
package app.annotations.meta;

import markers.AnnotationMarker;

import targeting.AppliesTo;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AnnotationMarker
@AppliesTo({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MemberAnnotation {}
