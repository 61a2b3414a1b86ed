/*
 * Wraps an @ExpectedSubtypes annotation found during annotation processing and exposes its 'value'
 * attribute as type mirrors and their string names instead of Class objects. The static entry
 * points either find the annotation among an element's mirrors by qualified name, or read the
 * defaults from the annotation's own declaration. Both constructors pass the attribute value to
 * the nested visitor, which fills a TypeMirror array; the names are then derived from that array.
 * Instances are read-only after construction, and equality depends only on the derived names.
 */
package org.immutables.value.internal.$processor$.meta;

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
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.SimpleAnnotationValueVisitor7;

import org.immutables.value.internal.$guava$.base.$Optional;
import org.immutables.value.internal.$guava$.base.$Preconditions;
import org.immutables.value.internal.$guava$.base.$Verify;
import org.immutables.value.internal.$guava$.collect.$ImmutableList;

@SuppressWarnings("all")
public class $ExpectedSubtypesMirror implements $GsonMirrors.ExpectedSubtypes {
  public static final String MIRROR_QUALIFIED_NAME = "org.immutables.value.internal.$processor$.meta.$GsonMirrors.ExpectedSubtypes";
  public static final String QUALIFIED_NAME = "org.immutables.gson.Gson.ExpectedSubtypes";
  /**
   * Null when the instance was built from the annotation declaration rather than from an actual
   * use; getAnnotationMirror rejects that case.
   */
  private final AnnotationMirror annotationMirror;
  /**
   * Types listed in 'value', in source order; never null once construction succeeds.
   */
  private final TypeMirror[] value;
  /**
   * Holds the toString form of the entry of value at the same index, so both arrays always have
   * equal length.
   */
  private final String[] valueName;
  /**
   * Matches only the real annotation name, never MIRROR_QUALIFIED_NAME.
   */
  public static boolean isPresent(Element element) {
    for (AnnotationMirror m : element.getAnnotationMirrors()) {
      if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return true;
      }
    }
    return false;
  }
  public static $Optional<$ExpectedSubtypesMirror> find(Element element) {
    return find(element.getAnnotationMirrors());
  }
  /**
   * Returns the first mirror whose type name matches, and later matches are ignored. An empty
   * iterable, or no match, gives absent.
   */
  public static $Optional<$ExpectedSubtypesMirror> find(Iterable<? extends AnnotationMirror> mirrors) {
    for (AnnotationMirror m : mirrors) {
      if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return $Optional.<$ExpectedSubtypesMirror>of(new $ExpectedSubtypesMirror(m));
      }
    }
    return $Optional.absent();
  }
  /**
   * Unlike find, a mirror of any other type makes the whole call fail with IllegalStateException
   * instead of being skipped.
   */
  public static $ImmutableList<$ExpectedSubtypesMirror> fromAll(Iterable<? extends AnnotationMirror> mirrors) {
    $ImmutableList.Builder<$ExpectedSubtypesMirror> result = $ImmutableList.builder();
    for (AnnotationMirror m : mirrors) {
      $Preconditions.checkState(((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME),
          "Supplied mirrors should all be of this annotation type");
      result.add(new $ExpectedSubtypesMirror(m));
    }
    return result.build();
  }
  /**
   * Builds a default instance from the annotation declaration itself, so 'value' holds the
   * declared default.
   */
  public static $ExpectedSubtypesMirror from(TypeElement annotated) {
    return new $ExpectedSubtypesMirror(annotated);
  }
  /**
   * Gives absent, not an exception, when the given mirror belongs to another annotation type.
   */
  public static $Optional<$ExpectedSubtypesMirror> from(AnnotationMirror annotationMirror) {
    return find(Collections.<AnnotationMirror>singleton(annotationMirror));
  }
  /**
   * Accepts either the real annotation or the internal mirror interface; any other element fails
   * with IllegalArgumentException.
   */
  private $ExpectedSubtypesMirror(TypeElement element) {
    $Preconditions.checkArgument(element.getQualifiedName().contentEquals(QUALIFIED_NAME)
        || element.getQualifiedName().contentEquals(MIRROR_QUALIFIED_NAME));
    this.annotationMirror = null;
    TypeMirror[] mirrorStringArray = null;
    String[] mirrorNames = null;
    for (ExecutableElement m : ElementFilter.methodsIn(element.getEnclosedElements())) {
      if ("value".equals(m.getSimpleName().toString())) {
        // Only declared defaults are available here, so a 'value' with no default cannot be
        // mirrored.
        AnnotationValue av = m.getDefaultValue();
        if (av == null) {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @ExpectedSubtypes");
        }
        ValueExtractor e = new ValueExtractor();
        av.accept(e, null);
        mirrorStringArray = e.get();
        mirrorNames = e.name();
      }
    }
    // If no method named 'value' was found, both arrays stay null and checkNotNull throws.
    this.value = $Preconditions.checkNotNull(mirrorStringArray, "default attribute 'value'");
    this.valueName = $Preconditions.checkNotNull(mirrorNames, "default attribute 'value'");
  }
  /**
   * Visits an array attribute value: visitArray sizes results to the list, then each element
   * re-enters this visitor through visitType, which fills the next slot. For value = {A.class,
   * B.class}, results gets length 2 and i goes 0, 1, 2.
   */
  private static class ValueExtractor
      extends SimpleAnnotationValueVisitor7<Void, Void> {
    int i;
    TypeMirror[] results;
    @Override
    public Void visitType(TypeMirror t, Void p) {
      results[i++] = t;
      return null;
    }
    @Override
    public Void visitArray(List<? extends AnnotationValue> vals, Void p) {
      results = new TypeMirror[vals.size()];
      // Each attribute gets a fresh extractor, so the index must still be at zero when the array
      // is allocated.
      $Verify.verify(i == 0);
      for (AnnotationValue v : vals) {
        v.accept(this, null);
      }
      return null;
    }
    TypeMirror[] get() {
      return results;
    }
    /**
     * Must be called after the visit; an empty 'value' array yields an empty names array.
     */
    public String[] name() {
      String[] names = new String[results.length];
      for (int i = 0; i < results.length; i++) {
        names[i] = results[i].toString();
      }
      return names;
    }
    @Override
    protected Void defaultAction(Object o, Void p) {
      throw new IllegalStateException("Incompatible annotation content of attribute 'value' in @org.immutables.gson.Gson.ExpectedSubtypes");
    }
  }
  private $ExpectedSubtypesMirror(AnnotationMirror annotationMirror) {
    this.annotationMirror = annotationMirror;
    // getElementValues holds only the attributes written explicitly at the use site, which is why
    // the declared default is used as a fallback below.
    Map<? extends ExecutableElement, ? extends AnnotationValue> elementValues = annotationMirror.getElementValues();
    TypeMirror[] mirrorStringArray = null;
    String[] mirrorNames = null;
    for (ExecutableElement k : ElementFilter.methodsIn(annotationMirror.getAnnotationType().asElement().getEnclosedElements())) {
      if ("value".equals(k.getSimpleName().toString())) {
        AnnotationValue av = elementValues.get(k);
        if (av == null) {
          av = k.getDefaultValue();
        }
        if (av == null) {
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'value' attribute of @ExpectedSubtypes");
        }
        ValueExtractor e = new ValueExtractor();
        av.accept(e, null);
        mirrorStringArray = e.get();
        mirrorNames = e.name();
      }
    }
    this.value = $Preconditions.checkNotNull(mirrorStringArray, "value for 'value'");
    this.valueName = $Preconditions.checkNotNull(mirrorNames, "Value for 'value'");
  }
  /**
   * Returns a copy, so callers cannot change the stored names.
   */
  public String[] valueName() {
    return valueName.clone();
  }
  public TypeMirror[] valueMirror() {
    return value.clone();
  }
  /**
   * Always throws; the types are exposed only through valueMirror and valueName.
   */
  @Deprecated
  @Override
  public Class<?>[] value() {
    throw new UnsupportedOperationException("Use 'valueMirror()' or 'valueName()'");
  }
  /**
   * Throws IllegalStateException for instances built by from(TypeElement).
   */
  public AnnotationMirror getAnnotationMirror() {
    $Preconditions.checkState(annotationMirror != null, "this is default mirror without originating AnnotationMirror");
    return annotationMirror;
  }
  /**
   * Reports the internal mirror interface, not the real annotation type.
   */
  @Override
  public Class<? extends Annotation> annotationType() {
    return $GsonMirrors.ExpectedSubtypes.class;
  }
  /**
   * Derived only from valueName, in step with equals; the originating AnnotationMirror plays no
   * part.
   */
  @Override
  public int hashCode() {
    int h = 0;
    h += ((int) 0x4f9c270f) ^ Arrays.hashCode(valueName);
    return h;
  }
  /**
   * Two instances are equal when their type names match in order, even if they came from different
   * annotation uses.
   */
  @Override
  public boolean equals(Object another) {
    if (!(another instanceof $ExpectedSubtypesMirror)) return false;
    $ExpectedSubtypesMirror other = ($ExpectedSubtypesMirror) another;

    if (!Arrays.equals(valueName, other.valueName)) return false;
    return true;
  }
  /**
   * Prints null as the mirror for instances built from the declaration.
   */
  @Override
  public String toString() {
    return "ExpectedSubtypesMirror:" + annotationMirror;
  }
  public static String mirrorQualifiedName() {
    return "org.immutables.value.internal.$processor$.meta.$GsonMirrors.ExpectedSubtypes";
  }
  public static String qualifiedName() {
    return "org.immutables.gson.Gson.ExpectedSubtypes";
  }
  public static String simpleName() {
    return "ExpectedSubtypes";
  }
}
