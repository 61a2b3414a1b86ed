/*
 * Reads the Repository annotation off compiler elements into a plain value object that holds its
 * value, collection, readonly and index attributes. The static finders compare each annotation's
 * qualified name and wrap the first match, while fromAll wraps every mirror and fails on any
 * mismatch. One private constructor reads only the defaults declared on the annotation type and
 * keeps no originating mirror. The other reads the attributes written at the use site and falls
 * back to those defaults. Each attribute is decoded by a small visitor that accepts its expected
 * kind, or a non-empty array whose first element it uses.
 */
package org.immutables.value.internal.$processor$.meta;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.SimpleAnnotationValueVisitor7;

import org.immutables.value.internal.$guava$.base.$Optional;
import org.immutables.value.internal.$guava$.base.$Preconditions;
import org.immutables.value.internal.$guava$.collect.$ImmutableList;
import org.immutables.value.internal.$guava$.primitives.$Booleans;

@SuppressWarnings("all")
public class $RepositoryMirror implements $MongoMirrors.Repository {
  /**
   * Besides QUALIFIED_NAME, the TypeElement constructor also accepts an element with this name, so
   * defaults can be read from the mirror type itself.
   */
  public static final String MIRROR_QUALIFIED_NAME = "org.immutables.value.internal.$processor$.meta.$MongoMirrors.Repository";
  public static final String QUALIFIED_NAME = "org.immutables.mongo.Mongo.Repository";

  /**
   * Null when built from a TypeElement; getAnnotationMirror then throws and toString prints null.
   */
  private final AnnotationMirror annotationMirror;
  private final String value;
  private final String collection;
  private final boolean readonly;
  private final boolean index;

  /**
   * Only compares names and builds no instance, so it cannot fail on badly formed attribute values
   * the way find can; the cast assumes every annotation type resolves to a TypeElement.
   */
  public static boolean isPresent(Element annotatedElement) {
    for (AnnotationMirror mirror : annotatedElement.getAnnotationMirrors()) {
      if (((TypeElement) mirror.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return true;
      }
    }
    return false;
  }

  public static $Optional<$RepositoryMirror> find(Element annotatedElement) {
    return find(annotatedElement.getAnnotationMirrors());
  }

  /**
   * Stops at the first matching mirror, so any later duplicates are ignored; an empty iterable or
   * no match yields absent.
   */
  public static $Optional<$RepositoryMirror> find(Iterable<? extends AnnotationMirror> mirrors) {
    for (AnnotationMirror mirror : mirrors) {
      if (((TypeElement) mirror.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return $Optional.<$RepositoryMirror>of(new $RepositoryMirror(mirror));
      }
    }
    return $Optional.absent();
  }

  /**
   * Creates mirror instances for the supplied mirrors, which must all be of this annotation type.
   * @param mirrors annotation mirrors of this annotation type
   * @return immutable list of instances of this mirror
   */
  public static $ImmutableList<$RepositoryMirror> fromAll(Iterable<? extends AnnotationMirror> mirrors) {
    $ImmutableList.Builder<$RepositoryMirror> builder = $ImmutableList.builder();
    for (AnnotationMirror mirror : mirrors) {
      // The first mirror of another type throws IllegalStateException and the builder is dropped,
      // so callers get either all mirrors or none.
      $Preconditions.checkState(((TypeElement) mirror.getAnnotationType().asElement())
          .getQualifiedName().contentEquals(QUALIFIED_NAME),
          "Supplied mirrors should all be of this annotation type");
      builder.add(new $RepositoryMirror(mirror));
    }
    return builder.build();
  }

  /**
   * Throws IllegalArgumentException unless the element is the annotation or mirror type, because
   * the constructor checks the name.
   */
  public static $RepositoryMirror from(TypeElement annotatedElement) {
    return new $RepositoryMirror(annotatedElement);
  }

  /**
   * Unlike fromAll, a mirror of another type gives absent here rather than an exception.
   */
  public static $Optional<$RepositoryMirror> from(AnnotationMirror mirror) {
    return find(Collections.singleton(mirror));
  }

  private $RepositoryMirror(TypeElement annotatedElement) {
    // The name checked is that of the declaring annotation type itself, not of something annotated
    // with it.
    boolean mirrorAnnotation = annotatedElement.getQualifiedName().contentEquals(QUALIFIED_NAME);
    $Preconditions.checkArgument(mirrorAnnotation
        || annotatedElement.getQualifiedName().contentEquals(MIRROR_QUALIFIED_NAME));
    this.annotationMirror = null;
    String value = null;
    String collection = null;
    boolean readonly = false;
    boolean index = false;
    // Walks the methods declared on the annotation type; methods with other names are skipped, and
    // declaration order does not matter because each name sets only its own local.
    for (ExecutableElement e : ElementFilter.methodsIn(annotatedElement.getEnclosedElements())) {
      final String name = e.getSimpleName().toString();
      if ("value".equals(name)) {
        // Only declared defaults exist on this path, so one attribute without a default makes the
        // whole mirror fail.
        AnnotationValue annotationValue = e.getDefaultValue();
        if (annotationValue == null) {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @"+simpleName());
        }
        ValueExtractor extractor = new ValueExtractor();
        annotationValue.accept(extractor, null);
        value = extractor.get();
        continue;
      }
      if ("collection".equals(name)) {
        AnnotationValue annotationValue = e.getDefaultValue();
        if (annotationValue == null) {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @"+simpleName());
        }
        CollectionExtractor extractor = new CollectionExtractor();
        annotationValue.accept(extractor, null);
        collection = extractor.get();
        continue;
      }
      if ("readonly".equals(name)) {
        AnnotationValue annotationValue = e.getDefaultValue();
        if (annotationValue == null) {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @"+simpleName());
        }
        ReadonlyExtractor extractor = new ReadonlyExtractor();
        annotationValue.accept(extractor, null);
        readonly = extractor.get();
        continue;
      }
      if ("index".equals(name)) {
        AnnotationValue annotationValue = e.getDefaultValue();
        if (annotationValue == null) {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @"+simpleName());
        }
        IndexExtractor extractor = new IndexExtractor();
        annotationValue.accept(extractor, null);
        index = extractor.get();
        continue;
      }
    }
    // If the type declares no value or collection method, the local stays null and
    // NullPointerException is thrown; the two booleans simply stay false instead.
    this.value = $Preconditions.checkNotNull(value, "default attribute 'value'");
    this.collection = $Preconditions.checkNotNull(collection, "default attribute 'collection'");
    this.readonly = readonly;
    this.index = index;
  }

  private $RepositoryMirror(AnnotationMirror annotationMirror) {
    this.annotationMirror = annotationMirror;
    // This map holds only the attributes written explicitly at the use site, which is why each
    // branch below falls back to getDefaultValue.
    Map<? extends ExecutableElement, ? extends AnnotationValue> values = annotationMirror.getElementValues();
    String value = null;
    String collection = null;
    boolean readonly = false;
    boolean index = false;
    for (ExecutableElement e : ElementFilter.methodsIn(annotationMirror.getAnnotationType().asElement().getEnclosedElements())) {
      final String name = e.getSimpleName().toString();
      if ("value".equals(name)) {
        // For @Repository("items"), value is found here as "items", while collection, if not
        // written, comes from its declared default.
        AnnotationValue annotationValue = values.get(e);
        if (annotationValue == null) {
          annotationValue = e.getDefaultValue();
        }
        // Reached only when the attribute was neither written nor given a default.
        if (annotationValue == null) {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'value' attribute of @"+simpleName());
        }
        ValueExtractor extractor = new ValueExtractor();
        annotationValue.accept(extractor, null);
        value = extractor.get();
        continue;
      }
      if ("collection".equals(name)) {
        AnnotationValue annotationValue = values.get(e);
        if (annotationValue == null) {
          annotationValue = e.getDefaultValue();
        }
        if (annotationValue == null) {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'collection' attribute of @"+simpleName());
        }
        CollectionExtractor extractor = new CollectionExtractor();
        annotationValue.accept(extractor, null);
        collection = extractor.get();
        continue;
      }
      if ("readonly".equals(name)) {
        AnnotationValue annotationValue = values.get(e);
        if (annotationValue == null) {
          annotationValue = e.getDefaultValue();
        }
        if (annotationValue == null) {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'readonly' attribute of @"+simpleName());
        }
        ReadonlyExtractor extractor = new ReadonlyExtractor();
        annotationValue.accept(extractor, null);
        readonly = extractor.get();
        continue;
      }
      if ("index".equals(name)) {
        AnnotationValue annotationValue = values.get(e);
        if (annotationValue == null) {
          annotationValue = e.getDefaultValue();
        }
        if (annotationValue == null) {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'index' attribute of @"+simpleName());
        }
        IndexExtractor extractor = new IndexExtractor();
        annotationValue.accept(extractor, null);
        index = extractor.get();
        continue;
      }
    }
    // Guards against an annotation type that lacks a value or collection method, since missing
    // booleans are not checked.
    this.value = $Preconditions.checkNotNull(value, "value for 'value'");
    this.collection = $Preconditions.checkNotNull(collection, "value for 'collection'");
    this.readonly = readonly;
    this.index = index;
  }

  @Override
  public String value() {
    return this.value;
  }

  @Override
  public String collection() {
    return this.collection;
  }

  @Override
  public boolean readonly() {
    return this.readonly;
  }

  @Override
  public boolean index() {
    return this.index;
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
    return $MongoMirrors.Repository.class;
  }

  @Override
  public int hashCode() {
    // Each attribute's hash is XORed with its own fixed constant and the results are summed;
    // annotationMirror is left out, so a default-built instance and one read from source with
    // equal attributes hash alike.
    return 0
      + (0x4f9c270f ^ value.hashCode())
      + (0x82a1a062 ^ collection.hashCode())
      + (0x5f0862be ^ $Booleans.hashCode(readonly))
      + (0xf799402e ^ $Booleans.hashCode(index));
  }

  @Override
  public boolean equals(Object object) {
    // Compares only the four attributes, matching hashCode; the originating mirror never takes
    // part.
    if (object instanceof $RepositoryMirror) {
      $RepositoryMirror other = (($RepositoryMirror) object);
      return value.equals(other.value)
        && collection.equals(other.collection)
        && readonly == other.readonly
        && index == other.index;
    }
    return false;
  }

  @Override
  public String toString() {
    // Prints the originating mirror, so instances built from a TypeElement show
    // RepositoryMirror:null.
    return "RepositoryMirror:" + annotationMirror;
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
    return "Repository";
  }

  /**
   * Visitor for the value attribute: visitString stores the string, visitArray recurses into the
   * first element, and every other value kind reaches defaultAction and throws.
   */
  private static class ValueExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
    String value;

    @Override
    public Void visitString(String s, Void p) {
      this.value = s;
      return null;
    }

    @Override
    public Void visitArray(List<? extends AnnotationValue> values, Void p) {
      // An empty array throws IllegalStateException; for {"a", "b"} only "a" is visited, so the
      // stored value is "a".
      $Preconditions.checkState(!values.isEmpty());
      values.get(0).accept(this, null);
      return null;
    }

    /**
     * Returns null if no string was visited, which the constructors' checkNotNull then rejects.
     */
    String get() {
      return value;
    }

    @Override
    protected Void defaultAction(Object o, Void p) {
      throw new IllegalStateException("Incompatible annotation content"
        + " of attribute 'value' in @"+QUALIFIED_NAME);
    }
  }

  /**
   * Same decoding as ValueExtractor, applied to the collection attribute, with its own error
   * message.
   */
  private static class CollectionExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
    String value;

    @Override
    public Void visitString(String s, Void p) {
      this.value = s;
      return null;
    }

    @Override
    public Void visitArray(List<? extends AnnotationValue> values, Void p) {
      $Preconditions.checkState(!values.isEmpty());
      values.get(0).accept(this, null);
      return null;
    }

    String get() {
      return value;
    }

    @Override
    protected Void defaultAction(Object o, Void p) {
      throw new IllegalStateException("Incompatible annotation content"
        + " of attribute 'collection' in @"+QUALIFIED_NAME);
    }
  }

  /**
   * Visitor for readonly: stores a visited boolean and returns false if nothing was visited,
   * because the field starts at its default.
   */
  private static class ReadonlyExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
    boolean value;

    @Override
    public Void visitBoolean(boolean b, Void p) {
      this.value = b;
      return null;
    }

    @Override
    public Void visitArray(List<? extends AnnotationValue> values, Void p) {
      // Uses only the first element of an array; an empty array throws rather than leaving false
      // in place.
      $Preconditions.checkState(!values.isEmpty());
      values.get(0).accept(this, null);
      return null;
    }

    boolean get() {
      return value;
    }

    @Override
    protected Void defaultAction(Object o, Void p) {
      throw new IllegalStateException("Incompatible annotation content"
        + " of attribute 'readonly' in @"+QUALIFIED_NAME);
    }
  }

  /**
   * Same decoding as ReadonlyExtractor, applied to the index attribute.
   */
  private static class IndexExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
    boolean value;

    @Override
    public Void visitBoolean(boolean b, Void p) {
      this.value = b;
      return null;
    }

    @Override
    public Void visitArray(List<? extends AnnotationValue> values, Void p) {
      $Preconditions.checkState(!values.isEmpty());
      values.get(0).accept(this, null);
      return null;
    }

    boolean get() {
      return value;
    }

    @Override
    protected Void defaultAction(Object o, Void p) {
      // Raised for any value that is neither a boolean nor an array, for example a string given
      // where a boolean is expected.
      throw new IllegalStateException("Incompatible annotation content"
        + " of attribute 'index' in @"+QUALIFIED_NAME);
    }
  }
}
