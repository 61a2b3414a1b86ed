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
public class $ReverseOrderMirror implements $ValueMirrors.ReverseOrder {
  public static final String MIRROR_QUALIFIED_NAME = "org.immutables.value.internal.$processor$.meta.$ValueMirrors.ReverseOrder";
  public static final String QUALIFIED_NAME = "org.immutables.value.Value.ReverseOrder";

  private final AnnotationMirror annotationMirror;

  public static boolean isPresent(Element annotatedElement) {
    for (AnnotationMirror mirror : annotatedElement.getAnnotationMirrors()) {
      if (((TypeElement) mirror.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return true;
      }
    }
    return false;
  }

  public static $Optional<$ReverseOrderMirror> find(Element annotatedElement) {
    return find(annotatedElement.getAnnotationMirrors());
  }

  /**
   * Returns the first matching mirror only, and absent when none of the mirrors match.
   */
  public static $Optional<$ReverseOrderMirror> find(Iterable<? extends AnnotationMirror> mirrors) {
    for (AnnotationMirror mirror : mirrors) {
      if (((TypeElement) mirror.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return $Optional.<$ReverseOrderMirror>of(new $ReverseOrderMirror(mirror));
      }
    }
    return $Optional.absent();
  }

  /**
   * Creates mirror instances for the supplied mirrors, which must all be of this annotation type.
   * @param mirrors annotation mirrors of this annotation type
   * @return immutable list of instances of this mirror
   */
  public static $ImmutableList<$ReverseOrderMirror> fromAll(Iterable<? extends AnnotationMirror> mirrors) {
    $ImmutableList.Builder<$ReverseOrderMirror> builder = $ImmutableList.builder();
    for (AnnotationMirror mirror : mirrors) {
      // Fails on the first mirror of another type; an empty input gives an empty list.
      $Preconditions.checkState(((TypeElement) mirror.getAnnotationType().asElement())
          .getQualifiedName().contentEquals(QUALIFIED_NAME),
          "Supplied mirrors should all be of this annotation type");
      builder.add(new $ReverseOrderMirror(mirror));
    }
    return builder.build();
  }

  public static $ReverseOrderMirror from(TypeElement annotatedElement) {
    return new $ReverseOrderMirror(annotatedElement);
  }

  public static $Optional<$ReverseOrderMirror> from(AnnotationMirror mirror) {
    return find(Collections.singleton(mirror));
  }

  /**
   * Accepts either the real annotation type or its mirror type; any other type fails the argument
   * check.
   */
  private $ReverseOrderMirror(TypeElement annotatedElement) {
    $Preconditions.checkArgument(annotatedElement.getQualifiedName().contentEquals(QUALIFIED_NAME)
        || annotatedElement.getQualifiedName().contentEquals(MIRROR_QUALIFIED_NAME));
    this.annotationMirror = null;
  }

  private $ReverseOrderMirror(AnnotationMirror annotationMirror) {
    this.annotationMirror = annotationMirror;
  }

  /**
   * Returns the original annotation mirror this instance was created from.
   * It does not participate in hashCode and equals.
   * @return the originating annotation mirror
   * @throws IllegalStateException if this is a default mirror created from the annotation type
   */
  public AnnotationMirror getAnnotationMirror() {
    $Preconditions.checkState(annotationMirror != null, "this is default mirror without originating AnnotationMirror");
    return annotationMirror;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return $ValueMirrors.ReverseOrder.class;
  }

  @Override
  public int hashCode() {
    // All instances are equal, so every one must return the same hash code.
    return 0;
  }

  @Override
  public boolean equals(Object object) {
    // Any two instances are equal regardless of their source mirror, since there are no attributes
    // to compare.
    if (object instanceof $ReverseOrderMirror) {
      $ReverseOrderMirror other = (($ReverseOrderMirror) object);
      return true;
    }
    return false;
  }

  @Override
  public String toString() {
    // Prints "null" for a default mirror built from the annotation type.
    return "ReverseOrderMirror:" + annotationMirror;
  }

  /**
   * Returns the fully qualified name of the mirror type.
   */
  public static String mirrorQualifiedName() {
    return MIRROR_QUALIFIED_NAME;
  }

  /**
   * Returns the fully qualified name of the annotation.
   */
  public static String qualifiedName() {
    return QUALIFIED_NAME;
  }

  /**
   * Returns the simple name of the annotation.
   */
  public static String simpleName() {
    return "ReverseOrder";
  }
}
