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
 * {@link org.immutables.mongo.Mongo.Id}.
 */
@SuppressWarnings("-")
public class $IdMirror implements $MongoMirrors.Id {
  /** Fully qualified name of type to be mirrored. */
  public static final String QUALIFIED_NAME = "org.immutables.mongo.Mongo.Id";
  /** Fully qualified name of internal type of mirror. */
  public static final String MIRROR_QUALIFIED_NAME =
      "org.immutables.value.internal.$processor$.meta.$MongoMirrors.Id";

  /**
   * Null only for a default mirror built from the annotation type. getAnnotationMirror refuses to
   * return it in that case.
   */
  private final AnnotationMirror annotationMirror;

  private $IdMirror(AnnotationMirror annotationMirror) {
    this.annotationMirror = annotationMirror;
  }

  private $IdMirror(TypeElement annotationType) {
    // Accepts either the public annotation name or the internal mirror name. Any other type fails
    // with IllegalArgumentException.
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
    // Fails for default mirrors, because they hold no source mirror.
    $Preconditions.checkState(annotationMirror != null, "this is default mirror without originating AnnotationMirror");
    return annotationMirror;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return $MongoMirrors.Id.class;
  }

  /**
   * Test context element for presence of translation mirror annotation
   * @param element context element to check for the annotation
   * @return true, if mirror present on annotated element
   */
  public static boolean isPresent(Element element) {
    for (AnnotationMirror m : element.getAnnotationMirrors()) {
      // Only the public name is matched, so an element carrying just the internal mirror
      // annotation counts as absent. The cast holds because an annotation's type always resolves
      // to a type element.
      if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Get mirror representation of {@link Id} annotation,
   * if it is present on a context element
   * @param element context element to get the annotation from
   * @return mirror or {@code Optional.absent()}, if annotation is absent on element
   */
  public static $Optional<$IdMirror> find(Element element) {
    return find(element.getAnnotationMirrors());
  }

  /**
   * Find annotation mirror on the list of annotation mirros
   * @param mirrors list of mirrors to search for
   * may be a result of {@link Element#getAnnotationMirrors()}
   * @return instance of $IdMirror or {@code Optional.absent()}
   */
  public static $Optional<$IdMirror> find(Iterable<? extends AnnotationMirror> mirrors) {
    // Stops at the first match, so later occurrences in the list are ignored. An empty list gives
    // absent.
    for (AnnotationMirror m : mirrors) {
      if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return $Optional.of(new $IdMirror(m));
      }
    }
    return $Optional.absent();
  }

  /**
   * Get all elements returned instances of mirror object from
   * the list of annotation mirrors, which may be find using
   * {@code Element#getAnnotationMirrors()} method.
   * @param mirrors a list of annotation mirror to convert
   * @return {@code ImmutableList} of mirror objects ({@link $IdMirror})
   * @throws IllegalStateException if any of mirror in the list not of mirrored type
   */
  public static $ImmutableList<$IdMirror> fromAll(Iterable<? extends AnnotationMirror> mirrors) {
    $ImmutableList.Builder<$IdMirror> builder = $ImmutableList.builder();
    for (AnnotationMirror m : mirrors) {
      // Unlike find, a foreign mirror is not skipped. The whole call fails on the first one, and
      // no partial list is returned.
      $Preconditions.checkState(((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME),
          "Supplied mirrors should all be of this annotation type");
      builder.add(new $IdMirror(m));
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
  public static $IdMirror from(TypeElement annotationType) {
    return new $IdMirror(annotationType);
  }

  /**
   * Returns new instance from the {@link AnnotationMirror},
   * if it is of the mirrored type
   * @param mirror a mirror of annotation
   * @return new instance of mirrored type, or empty optional
   */
  public static $Optional<$IdMirror> from(AnnotationMirror mirror) {
    // A mirror of another annotation type yields absent rather than an exception.
    return find(Collections.singleton(mirror));
  }


  @Override
  public boolean equals(Object another) {
    // The source mirror is not compared and no other state is kept. Any two instances are equal,
    // default and mirror-backed alike.
    if (another instanceof $IdMirror) {
      $IdMirror that = ($IdMirror) another;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Constant, to stay consistent with equals, which treats every instance as equal.
    int h = 0;
    return h;
  }

  /**
   * Prints originating annotation mirror to string.
   */
  @Override
  public String toString() {
    // A default mirror prints as "IdMirror:null".
    return "IdMirror:" + annotationMirror;
  }

  /**
   * Get fully qualified name of mirrored annotation
   * @return qualified name of mirrored annotation minus {@code $} sign
   */
  public static String qualifiedName() {
    return "org.immutables.mongo.Mongo.Id";
  }

  /**
   * Get fully qualified name of internal annotation mirror
   * @return qualified name of mirrored annotation
   */
  public static String mirrorQualifiedName() {
    return "org.immutables.value.internal.$processor$.meta.$MongoMirrors.Id";
  }
  /**
   * Get simple name of mirrored annotation
   * @return name of source annotation without packages
   */
  public static String simpleName() {
    return "Id";
  }

}
