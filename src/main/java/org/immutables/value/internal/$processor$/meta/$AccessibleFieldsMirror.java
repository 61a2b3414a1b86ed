/*
 * Recognizes one builder annotation on compiler elements by comparing each annotation mirror's
 * qualified type name with QUALIFIED_NAME, and wraps matches in proxies that implement the
 * annotation interface. Lookups go through find, fromAll or from, and each proxy made from a
 * mirror keeps that mirror. A default proxy made from a type element keeps none, so its
 * getAnnotationMirror call fails.
 */
package org.immutables.value.internal.$processor$.meta;

import java.util.Collections;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

import org.immutables.value.internal.$guava$.base.$Optional;
import org.immutables.value.internal.$guava$.base.$Preconditions;
import org.immutables.value.internal.$guava$.collect.$ImmutableList;

/**
 * constant mirror and effective annotation proxy for
 * {@link $BuilderMirrors.AccessibleFields} annotation.
 */
public class $AccessibleFieldsMirror implements $BuilderMirrors.AccessibleFields {
  /**
   * Name of the internal interface this class implements; only the type-element constructor
   * accepts it, while isPresent and find match QUALIFIED_NAME alone.
   */
  public static final String MIRROR_QUALIFIED_NAME = "org.immutables.value.internal.$processor$.meta.$BuilderMirrors.AccessibleFields";
  public static final String QUALIFIED_NAME = "org.immutables.builder.Builder.AccessibleFields";

  /**
   * Null exactly when built from a TypeElement.
   */
  private final javax.lang.model.element.AnnotationMirror annotationMirror;

  public static boolean isPresent(Element element) {
    for (AnnotationMirror annotationMirror : element.getAnnotationMirrors()) {
      if (((TypeElement) annotationMirror.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return true;
      }
    }
    return false;
  }

  public static $Optional<$AccessibleFieldsMirror> find(Element e) {
    return find(e.getAnnotationMirrors());
  }

  /**
   * Stops at the first match, so later mirrors of the same type are ignored; an empty iterable
   * gives absent.
   */
  public static $Optional<$AccessibleFieldsMirror> find(Iterable<? extends AnnotationMirror> mirrors) {
    for (AnnotationMirror mirror : mirrors) {
      TypeElement typeElement = (TypeElement) mirror.getAnnotationType().asElement();
      if (typeElement.getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return $Optional.of(new $AccessibleFieldsMirror(mirror));
      }
    }
    return $Optional.absent();
  }

  public static $ImmutableList<$AccessibleFieldsMirror> fromAll(Iterable<? extends AnnotationMirror> mirrors) {
    $ImmutableList.Builder<$AccessibleFieldsMirror> result = $ImmutableList.builder();
    for (AnnotationMirror mirror : mirrors) {
      // A mirror of any other type throws IllegalStateException and no list is returned, even if
      // earlier mirrors matched.
      $Preconditions.checkState(((TypeElement) mirror.getAnnotationType().asElement()).getQualifiedName()
          .contentEquals(QUALIFIED_NAME), "Supplied mirrors should all be of this annotation type");
      result.add(new $AccessibleFieldsMirror(mirror));
    }
    return result.build();
  }

  public static $AccessibleFieldsMirror from(TypeElement type) {
    return new $AccessibleFieldsMirror(type);
  }

  public static $Optional<$AccessibleFieldsMirror> from(AnnotationMirror annotationMirror) {
    // Yields absent instead of throwing when the single mirror is of another annotation type.
    return find(Collections.singleton(annotationMirror));
  }

  private $AccessibleFieldsMirror(TypeElement type) {
    // Throws IllegalArgumentException unless the type is either the public annotation or its
    // internal mirror interface.
    $Preconditions.checkArgument(type.getQualifiedName().contentEquals(QUALIFIED_NAME)
        || type.getQualifiedName().contentEquals(MIRROR_QUALIFIED_NAME));
    this.annotationMirror = null;
  }

  private $AccessibleFieldsMirror(AnnotationMirror annotationMirror) {
    this.annotationMirror = annotationMirror;
  }

  public javax.lang.model.element.AnnotationMirror getAnnotationMirror() {
    $Preconditions.checkState(annotationMirror != null, "this is default mirror without originating AnnotationMirror");
    return annotationMirror;
  }

  @Override
  public Class<? extends java.lang.annotation.Annotation> annotationType() {
    return $BuilderMirrors.AccessibleFields.class;
  }

  @Override
  public int hashCode() {
    // Constant to agree with equals, which treats every instance as equal.
    return 0;
  }

  @Override
  public boolean equals(Object another) {
    if (another instanceof $AccessibleFieldsMirror) {
      $AccessibleFieldsMirror that = ($AccessibleFieldsMirror) another;
      // The wrapped mirror is not compared, so a default proxy equals one built from a real
      // mirror.
      return true;
    }
    return false;
  }

  @Override
  public String toString() {
    // A default proxy prints "AccessibleFieldsMirror:null".
    return "AccessibleFieldsMirror:" + annotationMirror;
  }

  public static String mirrorQualifiedName() {
    return "org.immutables.value.internal.$processor$.meta.$BuilderMirrors.AccessibleFields";
  }

  public static String qualifiedName() {
    return "org.immutables.builder.Builder.AccessibleFields";
  }

  public static String simpleName() {
    return "AccessibleFields";
  }
}
