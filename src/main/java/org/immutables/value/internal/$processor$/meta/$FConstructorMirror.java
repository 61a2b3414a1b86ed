/*
 * Wraps the attribute-free @Builder.Constructor annotation as an object. It is found among an
 * element's annotation mirrors by qualified name, or built from the annotation's declaration. Its
 * only state is the originating AnnotationMirror, which is null for declaration-built instances,
 * so every instance compares equal and hashes to zero.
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
public class $FConstructorMirror implements $BuilderMirrors.FConstructor {
  public static final String MIRROR_QUALIFIED_NAME = "org.immutables.value.internal.$processor$.meta.$BuilderMirrors.FConstructor";
  public static final String QUALIFIED_NAME = "org.immutables.builder.Builder.Constructor";
  /**
   * Null when built by from(TypeElement); getAnnotationMirror then throws.
   */
  private final AnnotationMirror annotationMirror;
  /**
   * Checks only QUALIFIED_NAME, so an element carrying only the internal mirror interface is not
   * reported.
   */
  public static boolean isPresent(Element element) {
    for (AnnotationMirror m : element.getAnnotationMirrors()) {
      if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return true;
      }
    }
    return false;
  }
  public static $Optional<$FConstructorMirror> find(Element element) {
    return find(element.getAnnotationMirrors());
  }
  /**
   * The first matching mirror wins. An empty iterable, or no match, gives absent.
   */
  public static $Optional<$FConstructorMirror> find(Iterable<? extends AnnotationMirror> mirrors) {
    for (AnnotationMirror m : mirrors) {
      if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return $Optional.<$FConstructorMirror>of(new $FConstructorMirror(m));
      }
    }
    return $Optional.absent();
  }
  /**
   * Fails with IllegalStateException at the first mirror of another type instead of skipping it.
   */
  public static $ImmutableList<$FConstructorMirror> fromAll(Iterable<? extends AnnotationMirror> mirrors) {
    $ImmutableList.Builder<$FConstructorMirror> result = $ImmutableList.builder();
    for (AnnotationMirror m : mirrors) {
      $Preconditions.checkState(((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME),
          "Supplied mirrors should all be of this annotation type");
      result.add(new $FConstructorMirror(m));
    }
    return result.build();
  }
  public static $FConstructorMirror from(TypeElement annotated) {
    return new $FConstructorMirror(annotated);
  }
  /**
   * Gives absent when the mirror belongs to a different annotation type.
   */
  public static $Optional<$FConstructorMirror> from(AnnotationMirror annotationMirror) {
    return find(Collections.<AnnotationMirror>singleton(annotationMirror));
  }
  /**
   * Throws IllegalArgumentException unless the element is the real annotation or the internal
   * mirror interface.
   */
  private $FConstructorMirror(TypeElement element) {
    $Preconditions.checkArgument(element.getQualifiedName().contentEquals(QUALIFIED_NAME)
        || element.getQualifiedName().contentEquals(MIRROR_QUALIFIED_NAME));
    this.annotationMirror = null;
  }
  private $FConstructorMirror(AnnotationMirror annotationMirror) {
    this.annotationMirror = annotationMirror;
  }
  /**
   * Only instances made from an actual annotation use have a mirror to return.
   */
  public AnnotationMirror getAnnotationMirror() {
    $Preconditions.checkState(annotationMirror != null, "this is default mirror without originating AnnotationMirror");
    return annotationMirror;
  }
  /**
   * Returns the internal mirror interface, not the real annotation class.
   */
  @Override
  public Class<? extends Annotation> annotationType() {
    return $BuilderMirrors.FConstructor.class;
  }
  /**
   * With no attributes to compare, the hash is the constant 0, consistent with equals.
   */
  @Override
  public int hashCode() {
    int h = 0;
    return h;
  }
  /**
   * True for any other instance of this class, whatever annotation use it came from.
   */
  @Override
  public boolean equals(Object another) {
    if (!(another instanceof $FConstructorMirror)) return false;
    $FConstructorMirror other = ($FConstructorMirror) another;

    return true;
  }
  /**
   * Shows null for declaration-built instances.
   */
  @Override
  public String toString() {
    return "FConstructorMirror:" + annotationMirror;
  }
  public static String mirrorQualifiedName() {
    return "org.immutables.value.internal.$processor$.meta.$BuilderMirrors.FConstructor";
  }
  public static String qualifiedName() {
    return "org.immutables.builder.Builder.Constructor";
  }
  public static String simpleName() {
    return "Constructor";
  }
}
