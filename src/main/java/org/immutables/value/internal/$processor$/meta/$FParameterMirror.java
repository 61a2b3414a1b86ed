/*
 * Represents the @Builder.Parameter annotation, which has no attributes, as an object, either
 * found among an element's mirrors by qualified name or built from the annotation's declaration.
 * The only field is the originating AnnotationMirror, left null in the declaration case. Because
 * equals and hashCode ignore that field, all instances are interchangeable as keys.
 */
package org.immutables.value.internal.$processor$.meta;

import java.lang.annotation.Annotation;
import java.util.Collections;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

import org.immutables.value.internal.$guava$.base.$Optional;
import org.immutables.value.internal.$guava$.base.$Preconditions;
import org.immutables.value.internal.$guava$.collect.$ImmutableList;

@SuppressWarnings("all")
public class $FParameterMirror implements $BuilderMirrors.FParameter {
  public static final String MIRROR_QUALIFIED_NAME = "org.immutables.value.internal.$processor$.meta.$BuilderMirrors.FParameter";
  public static final String QUALIFIED_NAME = "org.immutables.builder.Builder.Parameter";
  /**
   * Stays null for instances made by from(TypeElement).
   */
  private final AnnotationMirror annotationMirror;
  /**
   * Looks for the real annotation name only.
   */
  public static boolean isPresent(Element element) {
    for (AnnotationMirror m : element.getAnnotationMirrors()) {
      if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return true;
      }
    }
    return false;
  }
  public static $Optional<$FParameterMirror> find(Element element) {
    return find(element.getAnnotationMirrors());
  }
  /**
   * Returns the first match and ignores any later ones; no match gives absent.
   */
  public static $Optional<$FParameterMirror> find(Iterable<? extends AnnotationMirror> mirrors) {
    for (AnnotationMirror m : mirrors) {
      if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return $Optional.<$FParameterMirror>of(new $FParameterMirror(m));
      }
    }
    return $Optional.absent();
  }
  /**
   * Rejects the whole input with IllegalStateException as soon as one mirror has a different type.
   */
  public static $ImmutableList<$FParameterMirror> fromAll(Iterable<? extends AnnotationMirror> mirrors) {
    $ImmutableList.Builder<$FParameterMirror> result = $ImmutableList.builder();
    for (AnnotationMirror m : mirrors) {
      $Preconditions.checkState(((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME),
          "Supplied mirrors should all be of this annotation type");
      result.add(new $FParameterMirror(m));
    }
    return result.build();
  }
  public static $FParameterMirror from(TypeElement annotated) {
    return new $FParameterMirror(annotated);
  }
  /**
   * A mirror of another annotation type gives absent rather than an error.
   */
  public static $Optional<$FParameterMirror> from(AnnotationMirror annotationMirror) {
    return find(Collections.<AnnotationMirror>singleton(annotationMirror));
  }
  /**
   * Only the real annotation or the internal mirror interface is accepted; otherwise
   * IllegalArgumentException.
   */
  private $FParameterMirror(TypeElement element) {
    $Preconditions.checkArgument(element.getQualifiedName().contentEquals(QUALIFIED_NAME)
        || element.getQualifiedName().contentEquals(MIRROR_QUALIFIED_NAME));
    this.annotationMirror = null;
  }
  private $FParameterMirror(AnnotationMirror annotationMirror) {
    this.annotationMirror = annotationMirror;
  }
  /**
   * Fails with IllegalStateException for declaration-built instances.
   */
  public AnnotationMirror getAnnotationMirror() {
    $Preconditions.checkState(annotationMirror != null, "this is default mirror without originating AnnotationMirror");
    return annotationMirror;
  }
  /**
   * Names the internal mirror interface as the annotation type.
   */
  @Override
  public Class<? extends Annotation> annotationType() {
    return $BuilderMirrors.FParameter.class;
  }
  /**
   * A fixed 0, matching an equals that has no attributes to compare.
   */
  @Override
  public int hashCode() {
    int h = 0;
    return h;
  }
  /**
   * Any two instances of this class are equal.
   */
  @Override
  public boolean equals(Object another) {
    if (!(another instanceof $FParameterMirror)) return false;
    $FParameterMirror other = ($FParameterMirror) another;

    return true;
  }
  /**
   * Includes the mirror, or null when built from the declaration.
   */
  @Override
  public String toString() {
    return "FParameterMirror:" + annotationMirror;
  }
  public static String mirrorQualifiedName() {
    return "org.immutables.value.internal.$processor$.meta.$BuilderMirrors.FParameter";
  }
  public static String qualifiedName() {
    return "org.immutables.builder.Builder.Parameter";
  }
  public static String simpleName() {
    return "Parameter";
  }
}
