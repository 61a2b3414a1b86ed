package org.immutables.value.internal.$processor$.meta;

import java.lang.annotation.Annotation;
import java.util.Collections;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

import org.immutables.value.internal.$guava$.base.$Optional;
import org.immutables.value.internal.$guava$.base.$Preconditions;
import org.immutables.value.internal.$guava$.collect.$ImmutableList;

/**
 * Mirror object for annotation
 * {@link org.immutables.gson.Gson.Ignore}.
 */
@SuppressWarnings("-")
public class $IgnoreMirror implements $GsonMirrors.Ignore {
  /** Fully qualified name of type to be mirrored. */
  public static final String QUALIFIED_NAME = "org.immutables.gson.Gson.Ignore";
  /** Fully qualified name of internal type of mirror. */
  public static final String MIRROR_QUALIFIED_NAME =
      "org.immutables.value.internal.$processor$.meta.$GsonMirrors.Ignore";

  /**
   * Null only for a default mirror made from the annotation type. getAnnotationMirror then throws
   * instead of returning it.
   */
  private final AnnotationMirror annotationMirror;

  private $IgnoreMirror(AnnotationMirror annotationMirror) {
    this.annotationMirror = annotationMirror;
  }

  private $IgnoreMirror(TypeElement annotationType) {
    // Either the public annotation name or the internal mirror name is accepted. Anything else
    // raises IllegalArgumentException.
    $Preconditions.checkArgument(annotationType.getQualifiedName().contentEquals(QUALIFIED_NAME)
        || annotationType.getQualifiedName().contentEquals(MIRROR_QUALIFIED_NAME));
    this.annotationMirror = null;
  }

  /**
   * Get original {@link AnnotationMirror}.
   * @throws IllegalStateException if this mirror is not created from {@link AnnotationMirror}
   * @return original mirror
   */
  public AnnotationMirror getAnnotationMirror() {
    // Fails for default mirrors, which have no source mirror.
    $Preconditions.checkState(annotationMirror != null, "this is default mirror without originating AnnotationMirror");
    return annotationMirror;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return $GsonMirrors.Ignore.class;
  }

  /**
   * Test context element for presence of translation mirror annotation
   * @param element context element to check for the annotation
   * @return true, if mirror present on annotated element
   */
  public static boolean isPresent(Element element) {
    for (AnnotationMirror m : element.getAnnotationMirrors()) {
      // Matches the public name only, so the internal mirror annotation alone is not detected. An
      // annotation's type always resolves to a type element, so the cast holds.
      if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Get mirror representation of {@link Ignore} annotation,
   * if it is present on a context element
   * @param element context element to get the annotation from
   * @return mirror or {@code Optional.absent()}, if annotation is absent on element
   */
  public static $Optional<$IgnoreMirror> find(Element element) {
    return find(element.getAnnotationMirrors());
  }

  /**
   * Find annotation mirror on the list of annotation mirros
   * @param mirrors list of mirrors to search for
   * may be a result of {@link Element#getAnnotationMirrors()}
   * @return instance of $IgnoreMirror or {@code Optional.absent()}
   */
  public static $Optional<$IgnoreMirror> find(Iterable<? extends AnnotationMirror> mirrors) {
    // The first matching mirror wins and later duplicates are ignored. An empty list yields
    // absent.
    for (AnnotationMirror m : mirrors) {
      if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return $Optional.of(new $IgnoreMirror(m));
      }
    }
    return $Optional.absent();
  }

  /**
   * Get all elements returned instances of mirror object from
   * the list of annotation mirrors, which may be find using
   * {@code Element#getAnnotationMirrors()} method.
   * @param mirrors a list of annotation mirror to convert
   * @return {@code ImmutableList} of mirror objects ({@link $IgnoreMirror})
   * @throws IllegalStateException if any of mirror in the list not of mirrored type
   */
  public static $ImmutableList<$IgnoreMirror> fromAll(Iterable<? extends AnnotationMirror> mirrors) {
    $ImmutableList.Builder<$IgnoreMirror> builder = $ImmutableList.builder();
    for (AnnotationMirror m : mirrors) {
      // A mirror of any other type aborts the whole conversion instead of being skipped as in
      // find.
      $Preconditions.checkState(((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME),
          "Supplied mirrors should all be of this annotation type");
      builder.add(new $IgnoreMirror(m));
    }
    return builder.build();
  }

  /**
   * Returns default mirror without originating {@link AnnotationMirror}.
   * Default mirror is a view switched on defaults of attributes from
   * the original annotation type.
   * @param annotationType annotation type with default attributes
   * @return default mirror
   */
  public static $IgnoreMirror from(TypeElement annotationType) {
    return new $IgnoreMirror(annotationType);
  }

  /**
   * Returns new instance from the {@link AnnotationMirror},
   * if it is of the mirrored type
   * @param mirror a mirror of annotation
   * @return new instance of mirrored type, or empty optional
   */
  public static $Optional<$IgnoreMirror> from(AnnotationMirror mirror) {
    // A mirror of a different annotation gives absent rather than throwing.
    return find(Collections.singleton(mirror));
  }


  @Override
  public boolean equals(Object another) {
    // The source mirror is not compared and nothing else is stored. Every instance equals every
    // other, including default mirrors.
    if (another instanceof $IgnoreMirror) {
      $IgnoreMirror that = ($IgnoreMirror) another;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fixed value, consistent with equals treating all instances as equal.
    int h = 0;
    return h;
  }

  /**
   * Prints originating annotation mirror to string.
   */
  @Override
  public String toString() {
    // Prints "IgnoreMirror:null" for a default mirror.
    return "IgnoreMirror:" + annotationMirror;
  }

  /**
   * Get fully qualified name of mirrored annotation
   * @return qualified name of mirrored annotation minus {@code $} sign
   */
  public static String qualifiedName() {
    return "org.immutables.gson.Gson.Ignore";
  }

  /**
   * Get fully qualified name of internal annotation mirror
   * @return qualified name of mirrored annotation
   */
  public static String mirrorQualifiedName() {
    return "org.immutables.value.internal.$processor$.meta.$GsonMirrors.Ignore";
  }
  /**
   * Get simple name of mirrored annotation
   * @return name of source annotation without packages
   */
  public static String simpleName() {
    return "Ignore";
  }

}
