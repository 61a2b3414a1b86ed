/*
 * Wraps one annotation, identified by the qualified name in QUALIFIED_NAME, so processor code can
 * read its nine attributes as plain Strings and String arrays through the $Mirrors.EncElement
 * interface. Static finders scan an element's annotation mirrors by qualified name and wrap a
 * match, and fromAll wraps a whole list and rejects any mirror of another type. Two private
 * constructors fill the same nine fields. One takes an AnnotationMirror's explicit values and
 * falls back to the declared defaults. The other takes only the defaults of the annotation type
 * element. Each attribute value is decoded by its own visitor class: five take a single string,
 * and four copy every string of an array. Accessors clone arrays, and equals and hashCode compare
 * attribute values only, never the originating mirror.
 */
package org.immutables.value.internal.$processor$.encode;

import java.lang.annotation.Annotation;
import java.util.Arrays;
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
import org.immutables.value.internal.$guava$.base.$Verify;
import org.immutables.value.internal.$guava$.collect.$ImmutableList;

// Mirror for annotation org.immutables.encode.EncodingMetadata.Element
public class $EncElementMirror implements $Mirrors.EncElement {
  /**
   * Second type name accepted by the defaults-only constructor besides QUALIFIED_NAME, so defaults
   * can be read from either of the two type elements.
   */
  public static final String MIRROR_QUALIFIED_NAME =
      "org.immutables.value.internal.$processor$.encode.Mirrors.$EncElement";
  /**
   * Compared with contentEquals against the qualified name of each mirror's annotation type by
   * isPresent, find and fromAll; also returned by both mirrorQualifiedName() and qualifiedName().
   */
  public static final String QUALIFIED_NAME =
      "org.immutables.encode.EncodingMetadata.Element";
  /**
   * Null exactly when the instance was built by from(TypeElement); getAnnotationMirror() then
   * throws and toString() prints "null".
   */
  private final AnnotationMirror annotationMirror;
  private final String name;
  private final String type;
  private final String naming;
  private final String stdNaming;
  /**
   * The four array fields are never handed out directly; accessors return clones, so their
   * contents stay as the constructor stored them and hashCode stays stable.
   */
  private final String[] tags;
  private final String[] typeParams;
  private final String[] params;
  private final String[] thrown;
  private final String code;
  /**
   * Tests presence of annotation by unique qualified name of annotation type.
   * @param element annotated element whose annotation mirrors are checked
   * @return true if annotation exists.
   */
  public static boolean isPresent(Element element) {
    // Stops at the first mirror whose annotation type name matches; an element with no annotation
    // mirrors yields false.
    for (AnnotationMirror annotationMirror : element.getAnnotationMirrors()) {
      // The annotation type's element is cast to TypeElement because only a type element exposes a
      // qualified name to compare.
      if (((TypeElement) annotationMirror.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) return true;
    }
    return false;
  }
  /**
   * Tries to find mirror of annotation by unique qualified name of annotation type.
   * @param element annotated element whose annotation mirrors are searched
   * @return annotation mirror wrapper instance if matching annotation exist, otherwise absent
   */
  public static $Optional<$EncElementMirror> find(Element element) {
    // Delegates to the Iterable overload with the element's directly present annotation mirrors.
    return find(element.getAnnotationMirrors());
  }
  /**
   * Tries to find mirror of annotation by unique qualified name of annotation type.
   * @param annotations this should be a list of element annotations to search for annotation
   * @return annotation mirror wrapper instance if matching annotation exist, otherwise absent
   */
  public static $Optional<$EncElementMirror> find(Iterable<? extends AnnotationMirror> annotations) {
    for (AnnotationMirror annotationMirror : annotations) {
      // Only the first matching mirror is wrapped and later ones are ignored; wrapping decodes
      // every attribute at once, so malformed content throws IllegalStateException here rather
      // than on a later accessor call.
      if (((TypeElement) annotationMirror.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) return $Optional.<$EncElementMirror>of(new $EncElementMirror(annotationMirror));
    }
    // Reached for an empty iterable or when no mirror's type name matches.
    return $Optional.absent();
  }
  /**
   * Creates all encodings wrapper mirror instances for a list of annotation mirrors
   * @param annotationMirrors the list of mirrors, they should all be of this particular annotation type
   * @return corresponding list of wrapper instances
   */
  public static $ImmutableList<$EncElementMirror> fromAll(Iterable<? extends AnnotationMirror> annotationMirrors) {
    // An empty input produces an empty list.
    $ImmutableList.Builder<$EncElementMirror> wrappers = $ImmutableList.builder();
    for (AnnotationMirror annotationMirror : annotationMirrors) {
      // Unlike find, a mirror of another type is not skipped: the first one throws
      // IllegalStateException and the partly filled builder is discarded.
      $Preconditions.checkState(((TypeElement) annotationMirror.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME), "Supplied mirrors should all be of this annotation type");
      wrappers.add(new $EncElementMirror(annotationMirror));
    }
    return wrappers.build();
  }
  /**
   * Factory for creating mirror instance from TypeElement for annotation type
   * @param element - type element for annotation type to create mirror for
   * @return new instance of $EncElementMirror
   */
  public static $EncElementMirror from(TypeElement element) {
    // The constructor's checkArgument throws IllegalArgumentException when the element's qualified
    // name is neither QUALIFIED_NAME nor MIRROR_QUALIFIED_NAME.
    return new $EncElementMirror(element);
  }
  /**
   * Factory for creating mirror instance from annotation mirror, if it is present.
   * @param annotationMirror the mirror of annotation
   * @return if matching annotation exist, returns $EncElementMirror wrapped inside of guava {@code $Optional}
   */
  public static $Optional<$EncElementMirror> from(AnnotationMirror annotationMirror) {
    // Reuses find on a one-element set, so a mirror of a different type yields absent instead of
    // throwing as fromAll does.
    return find(Collections.singleton(annotationMirror));
  }
  // Builds a mirror from the default values declared on the annotation type
  private $EncElementMirror(TypeElement element) {
    $Preconditions.checkArgument(element.getQualifiedName().contentEquals(QUALIFIED_NAME) || element.getQualifiedName().contentEquals(MIRROR_QUALIFIED_NAME));
    // No originating mirror exists when only declared defaults are read.
    this.annotationMirror = null;
    // Each local starts null so that an attribute the type never declares is caught by the
    // checkNotNull calls after the loop.
    String nameValue = null;
    String typeValue = null;
    String namingValue = null;
    String stdNamingValue = null;
    String[] tagsValue = null;
    String[] typeParamsValue = null;
    String[] paramsValue = null;
    String[] thrownValue = null;
    String codeValue = null;
    // Walks the annotation type's declared methods; methods with names outside the nine handled
    // below are skipped, and each handled one must carry a default.
    for (ExecutableElement attributeElement : ElementFilter.methodsIn(element.getEnclosedElements())) {
      String name = attributeElement.getSimpleName().toString();
      if ("name".equals(name)) {
        // getDefaultValue returns null for an attribute declared without a default, which makes
        // the defaults-only mirror impossible to build.
        AnnotationValue value = attributeElement.getDefaultValue();
        if (value == null) {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @Element");
        }
        // A fresh visitor per attribute keeps captured state apart; the array visitors also track
        // a fill position that must start at zero.
        NameExtractor visitor = new NameExtractor();
        value.accept(visitor, null);
        nameValue = visitor.get();
      }

      else if ("type".equals(name)) {
        AnnotationValue value = attributeElement.getDefaultValue();
        if (value == null) {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @Element");
        }
        TypeExtractor visitor = new TypeExtractor();
        value.accept(visitor, null);
        typeValue = visitor.get();
      }

      else if ("naming".equals(name)) {
        AnnotationValue value = attributeElement.getDefaultValue();
        if (value == null) {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @Element");
        }
        NamingExtractor visitor = new NamingExtractor();
        value.accept(visitor, null);
        namingValue = visitor.get();
      }

      else if ("stdNaming".equals(name)) {
        AnnotationValue value = attributeElement.getDefaultValue();
        if (value == null) {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @Element");
        }
        StdNamingExtractor visitor = new StdNamingExtractor();
        value.accept(visitor, null);
        stdNamingValue = visitor.get();
      }

      else if ("tags".equals(name)) {
        AnnotationValue value = attributeElement.getDefaultValue();
        if (value == null) {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @Element");
        }
        TagsExtractor visitor = new TagsExtractor();
        value.accept(visitor, null);
        tagsValue = visitor.get();
      }

      else if ("typeParams".equals(name)) {
        AnnotationValue value = attributeElement.getDefaultValue();
        if (value == null) {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @Element");
        }
        TypeParamsExtractor visitor = new TypeParamsExtractor();
        value.accept(visitor, null);
        typeParamsValue = visitor.get();
      }

      else if ("params".equals(name)) {
        AnnotationValue value = attributeElement.getDefaultValue();
        if (value == null) {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @Element");
        }
        ParamsExtractor visitor = new ParamsExtractor();
        value.accept(visitor, null);
        paramsValue = visitor.get();
      }

      else if ("thrown".equals(name)) {
        AnnotationValue value = attributeElement.getDefaultValue();
        if (value == null) {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @Element");
        }
        ThrownExtractor visitor = new ThrownExtractor();
        value.accept(visitor, null);
        thrownValue = visitor.get();
      }

      else if ("code".equals(name)) {
        AnnotationValue value = attributeElement.getDefaultValue();
        if (value == null) {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @Element");
        }
        CodeExtractor visitor = new CodeExtractor();
        value.accept(visitor, null);
        codeValue = visitor.get();
      }
    }
    // A value stays null only when the type declares no attribute of that name, because every
    // visited value either sets its local or throws; checkNotNull then throws NullPointerException
    // with this message.
    this.name = $Preconditions.checkNotNull(nameValue, "default attribute 'name'");
    this.type = $Preconditions.checkNotNull(typeValue, "default attribute 'type'");
    this.naming = $Preconditions.checkNotNull(namingValue, "default attribute 'naming'");
    this.stdNaming = $Preconditions.checkNotNull(stdNamingValue, "default attribute 'stdNaming'");
    this.tags = $Preconditions.checkNotNull(tagsValue, "default attribute 'tags'");
    this.typeParams = $Preconditions.checkNotNull(typeParamsValue, "default attribute 'typeParams'");
    this.params = $Preconditions.checkNotNull(paramsValue, "default attribute 'params'");
    this.thrown = $Preconditions.checkNotNull(thrownValue, "default attribute 'thrown'");
    this.code = $Preconditions.checkNotNull(codeValue, "default attribute 'code'");
  }

  /**
   * Builds a mirror from a concrete annotation use, taking explicit values where written and
   * declared defaults otherwise.
   */
  private $EncElementMirror(AnnotationMirror annotationMirror) {
    this.annotationMirror = annotationMirror;
    // The map holds only values written explicitly at the use site; omitted attributes are absent
    // from it, hence the fallback to getDefaultValue below.
    Map<? extends ExecutableElement, ? extends AnnotationValue> annotationValues = annotationMirror.getElementValues();
    String nameValue = null;
    String typeValue = null;
    String namingValue = null;
    String stdNamingValue = null;
    String[] tagsValue = null;
    String[] typeParamsValue = null;
    String[] paramsValue = null;
    String[] thrownValue = null;
    String codeValue = null;
    // Iterating the annotation type's methods rather than the values map makes sure omitted
    // attributes are still visited and given their defaults.
    for (ExecutableElement attributeElement : ElementFilter.methodsIn(annotationMirror.getAnnotationType().asElement().getEnclosedElements())) {
      String name = attributeElement.getSimpleName().toString();
      if ("name".equals(name)) {
        // Values are keyed by the attribute's ExecutableElement, the same objects enumerated by
        // the loop.
        AnnotationValue value = annotationValues.get(attributeElement);
        if (value == null) {
          // Falls back to the declared default when the attribute was not written at the use site.
          value = attributeElement.getDefaultValue();
        }
        if (value == null) {
          // Only reached when the attribute was omitted and the type declares no default for it.
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'name' attribute of @Element");
        }
        NameExtractor visitor = new NameExtractor();
        value.accept(visitor, null);
        nameValue = visitor.get();
      }

      else if ("type".equals(name)) {
        AnnotationValue value = annotationValues.get(attributeElement);
        if (value == null) {
          value = attributeElement.getDefaultValue();
        }
        if (value == null) {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'type' attribute of @Element");
        }
        TypeExtractor visitor = new TypeExtractor();
        value.accept(visitor, null);
        typeValue = visitor.get();
      }

      else if ("naming".equals(name)) {
        AnnotationValue value = annotationValues.get(attributeElement);
        if (value == null) {
          value = attributeElement.getDefaultValue();
        }
        if (value == null) {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'naming' attribute of @Element");
        }
        NamingExtractor visitor = new NamingExtractor();
        value.accept(visitor, null);
        namingValue = visitor.get();
      }

      else if ("stdNaming".equals(name)) {
        AnnotationValue value = annotationValues.get(attributeElement);
        if (value == null) {
          value = attributeElement.getDefaultValue();
        }
        if (value == null) {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'stdNaming' attribute of @Element");
        }
        StdNamingExtractor visitor = new StdNamingExtractor();
        value.accept(visitor, null);
        stdNamingValue = visitor.get();
      }

      else if ("tags".equals(name)) {
        AnnotationValue value = annotationValues.get(attributeElement);
        if (value == null) {
          value = attributeElement.getDefaultValue();
        }
        if (value == null) {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'tags' attribute of @Element");
        }
        TagsExtractor visitor = new TagsExtractor();
        value.accept(visitor, null);
        tagsValue = visitor.get();
      }

      else if ("typeParams".equals(name)) {
        AnnotationValue value = annotationValues.get(attributeElement);
        if (value == null) {
          value = attributeElement.getDefaultValue();
        }
        if (value == null) {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'typeParams' attribute of @Element");
        }
        TypeParamsExtractor visitor = new TypeParamsExtractor();
        value.accept(visitor, null);
        typeParamsValue = visitor.get();
      }

      else if ("params".equals(name)) {
        AnnotationValue value = annotationValues.get(attributeElement);
        if (value == null) {
          value = attributeElement.getDefaultValue();
        }
        if (value == null) {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'params' attribute of @Element");
        }
        ParamsExtractor visitor = new ParamsExtractor();
        value.accept(visitor, null);
        paramsValue = visitor.get();
      }

      else if ("thrown".equals(name)) {
        AnnotationValue value = annotationValues.get(attributeElement);
        if (value == null) {
          value = attributeElement.getDefaultValue();
        }
        if (value == null) {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'thrown' attribute of @Element");
        }
        ThrownExtractor visitor = new ThrownExtractor();
        value.accept(visitor, null);
        thrownValue = visitor.get();
      }

      else if ("code".equals(name)) {
        AnnotationValue value = annotationValues.get(attributeElement);
        if (value == null) {
          value = attributeElement.getDefaultValue();
        }
        if (value == null) {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'code' attribute of @Element");
        }
        CodeExtractor visitor = new CodeExtractor();
        value.accept(visitor, null);
        codeValue = visitor.get();
      }
    }
    // As in the defaults-only constructor, a null here means the annotation type declares no
    // attribute with this name.
    this.name = $Preconditions.checkNotNull(nameValue, "value for 'name'");
    this.type = $Preconditions.checkNotNull(typeValue, "value for 'type'");
    this.naming = $Preconditions.checkNotNull(namingValue, "value for 'naming'");
    this.stdNaming = $Preconditions.checkNotNull(stdNamingValue, "value for 'stdNaming'");
    this.tags = $Preconditions.checkNotNull(tagsValue, "value for 'tags'");
    this.typeParams = $Preconditions.checkNotNull(typeParamsValue, "value for 'typeParams'");
    this.params = $Preconditions.checkNotNull(paramsValue, "value for 'params'");
    this.thrown = $Preconditions.checkNotNull(thrownValue, "value for 'thrown'");
    this.code = $Preconditions.checkNotNull(codeValue, "value for 'code'");
  }
  /**
   * @return attribute value @Element.name
   */
  @Override
  public String name() {
    return name;
  }
  /**
   * @return attribute value @Element.type
   */
  @Override
  public String type() {
    return type;
  }
  /**
   * @return attribute value @Element.naming
   */
  @Override
  public String naming() {
    return naming;
  }
  /**
   * @return attribute value @Element.stdNaming
   */
  @Override
  public String stdNaming() {
    return stdNaming;
  }
  /**
   * @return copy of attribute value @Element.tags
   */
  @Override
  public String[] tags() {
    // Returns a clone, so a caller writing into the result, for example setting tags()[0], changes
    // neither this mirror's tags nor its hashCode.
    return tags.clone();
  }
  /**
   * @return copy of attribute value @Element.typeParams
   */
  @Override
  public String[] typeParams() {
    // Clone for the same reason as tags().
    return typeParams.clone();
  }
  /**
   * @return copy of attribute value @Element.params
   */
  @Override
  public String[] params() {
    // Clone for the same reason as tags().
    return params.clone();
  }
  /**
   * @return copy of attribute value @Element.thrown
   */
  @Override
  public String[] thrown() {
    // Clone for the same reason as tags().
    return thrown.clone();
  }
  /**
   * @return attribute value @Element.code
   */
  @Override
  public String code() {
    return code;
  }
  public AnnotationMirror getAnnotationMirror() {
    // Fails with IllegalStateException for instances built by from(TypeElement), whose
    // annotationMirror is null.
    $Preconditions.checkState(annotationMirror != null, "this is default mirror without originating AnnotationMirror");
    return annotationMirror;
  }
  @Override
  public Class<? extends Annotation> annotationType() {
    // Always reports the $Mirrors.EncElement interface class, whichever constructor built the
    // instance.
    return $Mirrors.EncElement.class;
  }
  /**
   * Sums each attribute's hash XORed with a per-attribute constant.
   */
  @Override
  public int hashCode() {
      // Arrays are hashed by content with Arrays.hashCode, which matches the Arrays.equals
      // comparison in equals, so equal mirrors get equal hashes; integer addition may overflow and
      // simply wraps.
      int h = 0;
      h += name.hashCode() ^ 0x1989caf5;
      h += type.hashCode() ^ 0x1b110dc6;
      h += naming.hashCode() ^ 0xde512378;
      h += stdNaming.hashCode() ^ 0xcb58e0f5;
      h += Arrays.hashCode(tags) ^ 0x1ae3d867;
      h += Arrays.hashCode(typeParams) ^ 0xdf480ea0;
      h += Arrays.hashCode(params) ^ 0x90d1c97a;
      h += Arrays.hashCode(thrown) ^ 0x24b9edb8;
      h += code.hashCode() ^ 0x17284893;
      return h;
  }
  /**
   * Compares all attribute values.
   * @param another attribute to compare with
   */
  @Override
  public boolean equals(Object another) {
    // A null argument fails the instanceof test, so equals(null) returns false.
    if (!(another instanceof $EncElementMirror)) return false;
    $EncElementMirror anotherSame = ($EncElementMirror) another;
    // annotationMirror is not compared, so a mirror-backed instance and a defaults-only instance
    // with identical attribute values are equal.
    return this.name.equals(anotherSame.name)
        && this.type.equals(anotherSame.type)
        && this.naming.equals(anotherSame.naming)
        && this.stdNaming.equals(anotherSame.stdNaming)
        && Arrays.equals(this.tags, anotherSame.tags)
        && Arrays.equals(this.typeParams, anotherSame.typeParams)
        && Arrays.equals(this.params, anotherSame.params)
        && Arrays.equals(this.thrown, anotherSame.thrown)
        && this.code.equals(anotherSame.code);
  }
  /**
   * Converts to string including the originating annotation mirror.
   * @return string representation
   */
  @Override
  public String toString() {
    // Shows only the originating mirror, not the decoded attributes; defaults-only instances print
    // "EncElementMirror:null".
    return "EncElementMirror:"+annotationMirror;
  }
  /**
   * String, equals to qualified name of mirrored annotation type.
   * @return qualified name of the annotation
   */
  public static String mirrorQualifiedName() {
    // Returns QUALIFIED_NAME, the same value as qualifiedName().
    return QUALIFIED_NAME;
  }
  /**
   * String, equals to qualified name of mirrored annotation type.
   * @return qualified name of the annotation
   */
  public static String qualifiedName() {
    return QUALIFIED_NAME;
  }
  /**
   * String, equals to simple name of mirrored annotation type.
   * @return simple name of the annotation
   */
  public static String simpleName() {
    // Fixed simple name, the last dotted segment of QUALIFIED_NAME.
    return "Element";
  }
  /**
   * Decodes the 'code' attribute into one String: a string value is taken as is, and an array
   * value yields its first element, so {"a", "b"} gives "a". Any other kind of value throws from
   * defaultAction.
   */
  private static class CodeExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
    @Override
    public Void visitString(String value, Void p) {
      this.value = value;
      return null;
    }
    @Override
    public Void visitArray(List<? extends AnnotationValue> values, Void p) {
      // An empty array has no first element to take, so checkState throws IllegalStateException
      // instead of leaving value null.
      $Preconditions.checkState(!values.isEmpty());
      // The first element is visited by this same visitor, so it must itself be a string, or else
      // it reaches defaultAction.
      values.get(0).accept(this, null);
      return null;
    }
    /**
     * Stays null until visitString runs; both constructors check the result with checkNotNull.
     */
    String value;
    String get() {
      return value;
    }
    @Override
    protected Void defaultAction(Object o, Void p) {
      // Reached for every value kind the visitor does not override, such as numbers, booleans,
      // types, enum constants and nested annotations.
      throw new IllegalStateException("Incompatible annotation content of attribute 'code' in @org.immutables.encode.EncodingMetadata.Element");
    }
  }
  /**
   * Decodes the 'thrown' attribute into a String array: visitArray sizes the array to the list,
   * then each element's visitString fills the next slot, so {"A", "B"} ends with values of length
   * 2 and position 2.
   */
  private static class ThrownExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
    @Override
    public Void visitString(String value, Void p) {
      values[position++] = value;
      return null;
    }
    @Override
    public Void visitArray(List<? extends AnnotationValue> values, Void p) {
      // An empty list gives a zero-length array, not null, so an empty attribute passes the
      // constructors' null checks.
      this.values = new String[values.size()];
      // Ensures this instance fills only one array; a second visitArray after strings have been
      // stored fails with a VerifyException.
      $Verify.verify(position == 0);
      for (AnnotationValue v : values) v.accept(this, null);
      return null;
    }
    String[] values;
    /**
     * Index of the next free slot; after a full visit it equals values.length.
     */
    int position;
    String[] get() {
      // Returns the internal array itself, which the constructor stores directly; the accessors'
      // clones are what shield it from callers.
      return values;
    }
    @Override
    protected Void defaultAction(Object o, Void p) {
      // Reached for array elements that are not strings, and for a non-array value of any kind
      // other than a string.
      throw new IllegalStateException("Incompatible annotation content of attribute 'thrown' in @org.immutables.encode.EncodingMetadata.Element");
    }
  }
  /**
   * Works exactly like ThrownExtractor, filling one slot per string element, but for the 'params'
   * attribute.
   */
  private static class ParamsExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
    @Override
    public Void visitString(String value, Void p) {
      values[position++] = value;
      return null;
    }
    @Override
    public Void visitArray(List<? extends AnnotationValue> values, Void p) {
      this.values = new String[values.size()];
      // Same single-use guard as in ThrownExtractor.
      $Verify.verify(position == 0);
      for (AnnotationValue v : values) v.accept(this, null);
      return null;
    }
    String[] values;
    int position;
    String[] get() {
      return values;
    }
    @Override
    protected Void defaultAction(Object o, Void p) {
      throw new IllegalStateException("Incompatible annotation content of attribute 'params' in @org.immutables.encode.EncodingMetadata.Element");
    }
  }
  /**
   * Works exactly like ThrownExtractor, but for the 'typeParams' attribute.
   */
  private static class TypeParamsExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
    @Override
    public Void visitString(String value, Void p) {
      values[position++] = value;
      return null;
    }
    @Override
    public Void visitArray(List<? extends AnnotationValue> values, Void p) {
      this.values = new String[values.size()];
      // Same single-use guard as in ThrownExtractor.
      $Verify.verify(position == 0);
      for (AnnotationValue v : values) v.accept(this, null);
      return null;
    }
    String[] values;
    int position;
    String[] get() {
      return values;
    }
    @Override
    protected Void defaultAction(Object o, Void p) {
      throw new IllegalStateException("Incompatible annotation content of attribute 'typeParams' in @org.immutables.encode.EncodingMetadata.Element");
    }
  }
  /**
   * Works exactly like ThrownExtractor, but for the 'tags' attribute; an empty tags array yields a
   * zero-length result.
   */
  private static class TagsExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
    @Override
    public Void visitString(String value, Void p) {
      values[position++] = value;
      return null;
    }
    @Override
    public Void visitArray(List<? extends AnnotationValue> values, Void p) {
      this.values = new String[values.size()];
      // Same single-use guard as in ThrownExtractor.
      $Verify.verify(position == 0);
      for (AnnotationValue v : values) v.accept(this, null);
      return null;
    }
    String[] values;
    int position;
    String[] get() {
      return values;
    }
    @Override
    protected Void defaultAction(Object o, Void p) {
      throw new IllegalStateException("Incompatible annotation content of attribute 'tags' in @org.immutables.encode.EncodingMetadata.Element");
    }
  }
  /**
   * Works exactly like CodeExtractor, taking a string or an array's first element, but for the
   * 'stdNaming' attribute.
   */
  private static class StdNamingExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
    @Override
    public Void visitString(String value, Void p) {
      this.value = value;
      return null;
    }
    @Override
    public Void visitArray(List<? extends AnnotationValue> values, Void p) {
      // An empty array throws IllegalStateException, as in CodeExtractor.
      $Preconditions.checkState(!values.isEmpty());
      values.get(0).accept(this, null);
      return null;
    }
    String value;
    String get() {
      return value;
    }
    @Override
    protected Void defaultAction(Object o, Void p) {
      throw new IllegalStateException("Incompatible annotation content of attribute 'stdNaming' in @org.immutables.encode.EncodingMetadata.Element");
    }
  }
  /**
   * Works exactly like CodeExtractor, but for the 'naming' attribute.
   */
  private static class NamingExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
    @Override
    public Void visitString(String value, Void p) {
      this.value = value;
      return null;
    }
    @Override
    public Void visitArray(List<? extends AnnotationValue> values, Void p) {
      // An empty array throws IllegalStateException, as in CodeExtractor.
      $Preconditions.checkState(!values.isEmpty());
      values.get(0).accept(this, null);
      return null;
    }
    String value;
    String get() {
      return value;
    }
    @Override
    protected Void defaultAction(Object o, Void p) {
      throw new IllegalStateException("Incompatible annotation content of attribute 'naming' in @org.immutables.encode.EncodingMetadata.Element");
    }
  }
  /**
   * Works exactly like CodeExtractor, but for the 'type' attribute, which is read as a String
   * rather than as a type mirror.
   */
  private static class TypeExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
    @Override
    public Void visitString(String value, Void p) {
      this.value = value;
      return null;
    }
    @Override
    public Void visitArray(List<? extends AnnotationValue> values, Void p) {
      // An empty array throws IllegalStateException, as in CodeExtractor.
      $Preconditions.checkState(!values.isEmpty());
      values.get(0).accept(this, null);
      return null;
    }
    String value;
    String get() {
      return value;
    }
    @Override
    protected Void defaultAction(Object o, Void p) {
      // A class literal value arrives through visitType, which is not overridden, so it lands here
      // and throws.
      throw new IllegalStateException("Incompatible annotation content of attribute 'type' in @org.immutables.encode.EncodingMetadata.Element");
    }
  }
  /**
   * Works exactly like CodeExtractor, but for the 'name' attribute.
   */
  private static class NameExtractor extends SimpleAnnotationValueVisitor7<Void, Void> {
    @Override
    public Void visitString(String value, Void p) {
      this.value = value;
      return null;
    }
    @Override
    public Void visitArray(List<? extends AnnotationValue> values, Void p) {
      // An empty array throws IllegalStateException, as in CodeExtractor.
      $Preconditions.checkState(!values.isEmpty());
      values.get(0).accept(this, null);
      return null;
    }
    String value;
    String get() {
      return value;
    }
    @Override
    protected Void defaultAction(Object o, Void p) {
      throw new IllegalStateException("Incompatible annotation content of attribute 'name' in @org.immutables.encode.EncodingMetadata.Element");
    }
  }
}
