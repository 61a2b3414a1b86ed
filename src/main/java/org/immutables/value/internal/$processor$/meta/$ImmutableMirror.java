/*
 * Reads the five boolean attributes of the Value.Immutable annotation from annotation-processing
 * model objects and exposes them through the $ValueMirrors.Immutable interface. Instances come
 * only from the static factories. find, fromAll and from(AnnotationMirror) build through the
 * mirror-based constructor, which prefers values written at the use site and falls back to
 * declared defaults. from(TypeElement) builds a default mirror that holds no AnnotationMirror and
 * reads defaults alone. Each attribute is decoded by its own nested visitor, and equality and
 * hashing use only the five flags, so an explicit mirror and a default mirror with the same values
 * compare equal.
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

/**
 * Mirror object for annotation
 * {@link org.immutables.value.Value.Immutable}.
 */
@SuppressWarnings("-")
public class $ImmutableMirror implements $ValueMirrors.Immutable {
  /** Fully qualified name of type to be mirrored. */
  public static final String QUALIFIED_NAME = "org.immutables.value.Value.Immutable";
  /** Fully qualified name of internal type of mirror. */
  public static final String MIRROR_QUALIFIED_NAME =
      "org.immutables.value.internal.$processor$.meta.$ValueMirrors.Immutable";

  /**
   * Decoded value of the singleton attribute. It stays false if the annotation type declares no
   * method of that name, since the constructors start from false and overwrite only on a name
   * match.
   */
  private final boolean singleton;
  /**
   * Mirrored attribute.
   * @see $ImmutableMirror#singleton()
   */
  @Override
  public boolean singleton() {
    // Fixed at construction, so every call returns the same value whether it came from the use
    // site or from a default.
    return singleton;
  }
  private final boolean intern;
  /**
   * Mirrored attribute.
   * @see $ImmutableMirror#intern()
   */
  @Override
  public boolean intern() {
    return intern;
  }
  private final boolean copy;
  /**
   * Mirrored attribute.
   * @see $ImmutableMirror#copy()
   */
  @Override
  public boolean copy() {
    return copy;
  }
  private final boolean prehash;
  /**
   * Mirrored attribute.
   * @see $ImmutableMirror#prehash()
   */
  @Override
  public boolean prehash() {
    return prehash;
  }
  private final boolean builder;
  /**
   * Mirrored attribute.
   * @see $ImmutableMirror#builder()
   */
  @Override
  public boolean builder() {
    return builder;
  }

  /**
   * Null for a default mirror built from a TypeElement; getAnnotationMirror throws in that case
   * and toString prints null.
   */
  private final AnnotationMirror annotationMirror;

  /**
   * Resolves each of the five attributes for one use site of the annotation, throwing
   * IllegalStateException if an attribute has neither a written value nor a default, or holds a
   * value its extractor rejects.
   */
  private $ImmutableMirror(AnnotationMirror annotationMirror) {
    this.annotationMirror = annotationMirror;
    // This map holds only attributes written explicitly at the use site; omitted attributes are
    // absent from it and are filled from defaults in the loop below.
    Map<? extends ExecutableElement, ? extends AnnotationValue> annotationElementvalues =
      annotationMirror.getElementValues();

    // Locals start at false so that an attribute the annotation type does not declare still leaves
    // the final fields assigned once, after the loop.
    boolean valueSingleton = false;
    boolean valueIntern = false;
    boolean valueCopy = false;
    boolean valuePrehash = false;
    boolean valueBuilder = false;

    // Walks the methods declared on the annotation type rather than the explicit-value map, so
    // every declared attribute is read whether written or defaulted; methods with other names are
    // skipped.
    for (ExecutableElement attribute : ElementFilter.methodsIn(
        annotationMirror.getAnnotationType().asElement().getEnclosedElements())) {
      String attributeName = attribute.getSimpleName().toString();
      if ("singleton".equals(attributeName)) {
        // A written value wins: singleton = true gives a map entry here, while a bare annotation
        // leaves this null and the declared default is used instead.
        AnnotationValue value = annotationElementvalues.get(attribute);
        if (value == null) {
          value = attribute.getDefaultValue();
        }
        if (value != null) {
          // A new extractor per attribute keeps its mutable value field from carrying over between
          // reads.
          SingletonExtractor extractor = new SingletonExtractor();
          value.accept(extractor, null);
          valueSingleton = extractor.get();
        } else {
          // Reached only when the attribute has neither a written value nor a declared default.
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'singleton' attribute of @Immutable");
        }
      } else if ("intern".equals(attributeName)) {
        // Same written-then-default lookup as for singleton, decoded by InternExtractor.
        AnnotationValue value = annotationElementvalues.get(attribute);
        if (value == null) {
          value = attribute.getDefaultValue();
        }
        if (value != null) {
          InternExtractor extractor = new InternExtractor();
          value.accept(extractor, null);
          valueIntern = extractor.get();
        } else {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'intern' attribute of @Immutable");
        }
      } else if ("copy".equals(attributeName)) {
        AnnotationValue value = annotationElementvalues.get(attribute);
        if (value == null) {
          value = attribute.getDefaultValue();
        }
        if (value != null) {
          CopyExtractor extractor = new CopyExtractor();
          value.accept(extractor, null);
          valueCopy = extractor.get();
        } else {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'copy' attribute of @Immutable");
        }
      } else if ("prehash".equals(attributeName)) {
        AnnotationValue value = annotationElementvalues.get(attribute);
        if (value == null) {
          value = attribute.getDefaultValue();
        }
        if (value != null) {
          PrehashExtractor extractor = new PrehashExtractor();
          value.accept(extractor, null);
          valuePrehash = extractor.get();
        } else {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'prehash' attribute of @Immutable");
        }
      } else if ("builder".equals(attributeName)) {
        AnnotationValue value = annotationElementvalues.get(attribute);
        if (value == null) {
          value = attribute.getDefaultValue();
        }
        if (value != null) {
          BuilderExtractor extractor = new BuilderExtractor();
          value.accept(extractor, null);
          valueBuilder = extractor.get();
        } else {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'builder' attribute of @Immutable");
        }
      }
    }

    // The final fields are assigned once here, after the loop, because the loop can meet the
    // attributes in any order.
    singleton = valueSingleton;
    intern = valueIntern;
    copy = valueCopy;
    prehash = valuePrehash;
    builder = valueBuilder;
  }

  /**
   * Accepts either the real annotation's qualified name or the internal mirror type's name; any
   * other type fails with IllegalArgumentException before anything is read.
   */
  private $ImmutableMirror(TypeElement annotationType) {
    $Preconditions.checkArgument(annotationType.getQualifiedName().contentEquals(QUALIFIED_NAME)
        || annotationType.getQualifiedName().contentEquals(MIRROR_QUALIFIED_NAME));
    // No use site exists for a default mirror, so getAnnotationMirror will throw for this
    // instance.
    this.annotationMirror = null;

    boolean valueSingleton = false;
    boolean valueIntern = false;
    boolean valueCopy = false;
    boolean valuePrehash = false;
    boolean valueBuilder = false;

    // Reads only declared defaults, since there are no written values to consult.
    for (ExecutableElement attribute : ElementFilter.methodsIn(annotationType.getEnclosedElements())) {

      String attributeName = attribute.getSimpleName().toString();
      if ("singleton".equals(attributeName)) {
        AnnotationValue defaultValue = attribute.getDefaultValue();
        if (defaultValue != null) {
          SingletonExtractor extractor = new SingletonExtractor();
          defaultValue.accept(extractor, null);
          valueSingleton = extractor.get();
        } else {
          // A missing default is fatal here, whereas the mirror-based constructor could still have
          // found a written value.
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @Immutable");
        }
      } else if ("intern".equals(attributeName)) {
        AnnotationValue defaultValue = attribute.getDefaultValue();
        if (defaultValue != null) {
          InternExtractor extractor = new InternExtractor();
          defaultValue.accept(extractor, null);
          valueIntern = extractor.get();
        } else {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @Immutable");
        }
      } else if ("copy".equals(attributeName)) {
        AnnotationValue defaultValue = attribute.getDefaultValue();
        if (defaultValue != null) {
          CopyExtractor extractor = new CopyExtractor();
          defaultValue.accept(extractor, null);
          valueCopy = extractor.get();
        } else {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @Immutable");
        }
      } else if ("prehash".equals(attributeName)) {
        AnnotationValue defaultValue = attribute.getDefaultValue();
        if (defaultValue != null) {
          PrehashExtractor extractor = new PrehashExtractor();
          defaultValue.accept(extractor, null);
          valuePrehash = extractor.get();
        } else {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @Immutable");
        }
      } else if ("builder".equals(attributeName)) {
        AnnotationValue defaultValue = attribute.getDefaultValue();
        if (defaultValue != null) {
          BuilderExtractor extractor = new BuilderExtractor();
          defaultValue.accept(extractor, null);
          valueBuilder = extractor.get();
        } else {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @Immutable");
        }
      }
    }

    singleton = valueSingleton;
    intern = valueIntern;
    copy = valueCopy;
    prehash = valuePrehash;
    builder = valueBuilder;
  }

  /**
   * Get original {@link AnnotationMirror}.
   * @throws IllegalStateException if this mirror is not created from {@link AnnotationMirror}
   * @return original mirror
   */
  public AnnotationMirror getAnnotationMirror() {
    // Throws IllegalStateException for a default mirror made by from(TypeElement).
    $Preconditions.checkState(annotationMirror != null, "this is default mirror without originating AnnotationMirror");
    return annotationMirror;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    // Reports the internal interface this class implements, not the real annotation class named by
    // QUALIFIED_NAME.
    return $ValueMirrors.Immutable.class;
  }

  /**
   * Test context element for presence of translation mirror annotation
   * @param element context element to check for the annotation
   * @return true, if mirror present on annotated element
   */
  public static boolean isPresent(Element element) {
    // Matches only QUALIFIED_NAME, so an element carrying just the internal mirror type counts as
    // absent; it returns at the first hit without building a mirror.
    for (AnnotationMirror m : element.getAnnotationMirrors()) {
      if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Get mirror representation of {@link Immutable} annotation,
   * if it is present on a context element
   * @param element context element to get the annotation from
   * @return mirror or {@code Optional.absent()}, if annotation is absent on element
   */
  public static $Optional<$ImmutableMirror> find(Element element) {
    // Delegates to the Iterable overload, so lookup and first-match rules are shared.
    return find(element.getAnnotationMirrors());
  }

  /**
   * Find annotation mirror on the list of annotation mirros
   * @param mirrors list of mirrors to search for
   * may be a result of {@link Element#getAnnotationMirrors()}
   * @return instance of $ImmutableMirror or {@code Optional.absent()}
   */
  public static $Optional<$ImmutableMirror> find(Iterable<? extends AnnotationMirror> mirrors) {
    // Returns a mirror for the first matching annotation only and ignores later ones. The cast
    // assumes the annotation type's element is a TypeElement.
    for (AnnotationMirror m : mirrors) {
      if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return $Optional.of(new $ImmutableMirror(m));
      }
    }
    return $Optional.absent();
  }

  /**
   * Get all elements returned instances of mirror object from
   * the list of annotation mirrors, which may be find using
   * {@code Element#getAnnotationMirrors()} method.
   * @param mirrors a list of annotation mirror to convert
   * @return {@code ImmutableList} of mirror objects ({@link $ImmutableMirror})
   * @throws IllegalStateException if any of mirror in the list not of mirrored type
   */
  public static $ImmutableList<$ImmutableMirror> fromAll(Iterable<? extends AnnotationMirror> mirrors) {
    // Unlike find, every input must match: one mismatch throws IllegalStateException and the
    // partly filled builder is discarded. An empty input gives an empty list.
    $ImmutableList.Builder<$ImmutableMirror> builder = $ImmutableList.builder();
    for (AnnotationMirror m : mirrors) {
      $Preconditions.checkState(((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME),
          "Supplied mirrors should all be of this annotation type");
      builder.add(new $ImmutableMirror(m));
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
  public static $ImmutableMirror from(TypeElement annotationType) {
    // Bypasses all use-site lookup; the result equals any explicit mirror whose five flags match
    // the defaults.
    return new $ImmutableMirror(annotationType);
  }

  /**
   * Returns new instance from the {@link AnnotationMirror},
   * if it is of the mirrored type
   * @param mirror a mirror of annotation
   * @return new instance of mirrored type, or empty optional
   */
  public static $Optional<$ImmutableMirror> from(AnnotationMirror mirror) {
    // Wrapping the one mirror lets find do the type check, so a mirror of another annotation
    // yields absent rather than the exception fromAll would throw.
    return find(Collections.singleton(mirror));
  }

  @Override
  public int hashCode() {
    // Sums one term per flag, each mixing Booleans.hashCode, which is 1231 for true and 1237 for
    // false, with its own constant, so the same flag value contributes different terms in
    // different attributes; int addition wraps on overflow.
    int h = 0;
    h += ($Booleans.hashCode(singleton) ^ 0xced08d75) & 0xFFFFFFFF;
    h += ($Booleans.hashCode(intern) ^ 0xff2a51ee) & 0xFFFFFFFF;
    h += ($Booleans.hashCode(copy) ^ 0x17290b0b) & 0xFFFFFFFF;
    h += ($Booleans.hashCode(prehash) ^ 0x9432ae4f) & 0xFFFFFFFF;
    h += ($Booleans.hashCode(builder) ^ 0xd433dde5) & 0xFFFFFFFF;
    return h;
  }

  @Override
  public boolean equals(Object another) {
    // Compares only the five flags and ignores annotationMirror, so mirrors from different use
    // sites with equal values are equal; hashCode reads the same fields, keeping the two
    // consistent.
    if (another instanceof $ImmutableMirror) {
      $ImmutableMirror that = ($ImmutableMirror) another;
      return (this.singleton == that.singleton)
          && (this.intern == that.intern)
          && (this.copy == that.copy)
          && (this.prehash == that.prehash)
          && (this.builder == that.builder);
    }
    return false;
  }

  /**
   * Prints originating annotation mirror to string.
   */
  @Override
  public String toString() {
    // String concatenation renders a null mirror as the text null, so a default mirror prints
    // ImmutableMirror:null.
    return "ImmutableMirror:" + annotationMirror;
  }

  /**
   * Get fully qualified name of mirrored annotation
   * @return qualified name of mirrored annotation minus {@code $} sign
   */
  public static String qualifiedName() {
    // Same text as QUALIFIED_NAME but a separate literal, so both must change together.
    return "org.immutables.value.Value.Immutable";
  }

  /**
   * Get fully qualified name of internal annotation mirror
   * @return qualified name of mirrored annotation
   */
  public static String mirrorQualifiedName() {
    // Same text as MIRROR_QUALIFIED_NAME, the second name the TypeElement constructor accepts.
    return "org.immutables.value.internal.$processor$.meta.$ValueMirrors.Immutable";
  }
  /**
   * Get simple name of mirrored annotation
   * @return name of source annotation without packages
   */
  public static String simpleName() {
    return "Immutable";
  }

  /**
   * Decodes the singleton attribute: a boolean is stored, an array contributes only its first
   * element, visited by this same extractor, and any other value kind reaches defaultAction and
   * throws.
   */
  private static class SingletonExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
  
  boolean value;

    @Override
    public Void visitBoolean(boolean b, Void p) {
      value = b;
      return null;
    }

    @Override
    public Void visitArray(List<? extends AnnotationValue> vals, Void p) {
      // An empty array throws IllegalStateException rather than leaving value false; for an array
      // of true and false only the leading true is read.
      $Preconditions.checkState(!vals.isEmpty());
      vals.get(0).accept(this, null);
      return null;
    }
    
    /**
     * Meant to be read after accept; with no prior visit it returns the field's initial false.
     */
    boolean get() {
      return value;
    }
    
    @Override
    protected Void defaultAction(Object o, Void p) {
      // Catches strings, numbers, enums, classes and nested annotations alike, naming the
      // attribute and annotation in the message.
      throw new IllegalStateException(
        "Incompatible annotation content of attribute 'singleton' in @" + QUALIFIED_NAME);
    }
  }

  /**
   * Decodes intern exactly as SingletonExtractor decodes singleton, differing only in the
   * attribute named in its error message.
   */
  private static class InternExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
  
  boolean value;

    @Override
    public Void visitBoolean(boolean b, Void p) {
      value = b;
      return null;
    }

    @Override
    public Void visitArray(List<? extends AnnotationValue> vals, Void p) {
      // An empty array fails here for the same reason as in SingletonExtractor; otherwise only the
      // first element is used.
      $Preconditions.checkState(!vals.isEmpty());
      vals.get(0).accept(this, null);
      return null;
    }
    
    boolean get() {
      return value;
    }
    
    @Override
    protected Void defaultAction(Object o, Void p) {
      throw new IllegalStateException(
        "Incompatible annotation content of attribute 'intern' in @" + QUALIFIED_NAME);
    }
  }

  /**
   * Decodes copy with the same boolean, first-array-element and reject-everything-else rules as
   * the other extractors.
   */
  private static class CopyExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
  
  boolean value;

    @Override
    public Void visitBoolean(boolean b, Void p) {
      value = b;
      return null;
    }

    @Override
    public Void visitArray(List<? extends AnnotationValue> vals, Void p) {
      $Preconditions.checkState(!vals.isEmpty());
      vals.get(0).accept(this, null);
      return null;
    }
    
    boolean get() {
      return value;
    }
    
    @Override
    protected Void defaultAction(Object o, Void p) {
      throw new IllegalStateException(
        "Incompatible annotation content of attribute 'copy' in @" + QUALIFIED_NAME);
    }
  }

  /**
   * Decodes prehash with the same rules; a non-boolean value at the use site stops construction of
   * the whole mirror.
   */
  private static class PrehashExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
  
  boolean value;

    @Override
    public Void visitBoolean(boolean b, Void p) {
      value = b;
      return null;
    }

    @Override
    public Void visitArray(List<? extends AnnotationValue> vals, Void p) {
      $Preconditions.checkState(!vals.isEmpty());
      vals.get(0).accept(this, null);
      return null;
    }
    
    boolean get() {
      return value;
    }
    
    @Override
    protected Void defaultAction(Object o, Void p) {
      throw new IllegalStateException(
        "Incompatible annotation content of attribute 'prehash' in @" + QUALIFIED_NAME);
    }
  }

  /**
   * Decodes builder with the same rules as the other four extractors, each constructor creating a
   * fresh instance per read.
   */
  private static class BuilderExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
  
  boolean value;

    @Override
    public Void visitBoolean(boolean b, Void p) {
      value = b;
      return null;
    }

    @Override
    public Void visitArray(List<? extends AnnotationValue> vals, Void p) {
      $Preconditions.checkState(!vals.isEmpty());
      vals.get(0).accept(this, null);
      return null;
    }
    
    boolean get() {
      return value;
    }
    
    @Override
    protected Void defaultAction(Object o, Void p) {
      // The exception propagates out of the constructor, so find, fromAll and both from methods
      // fail rather than return a partial mirror.
      throw new IllegalStateException(
        "Incompatible annotation content of attribute 'builder' in @" + QUALIFIED_NAME);
    }
  }

}
