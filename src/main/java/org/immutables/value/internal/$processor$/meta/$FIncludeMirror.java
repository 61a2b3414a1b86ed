/*
 * Wraps a @Builder.Include annotation seen during annotation processing and exposes its 'value'
 * attribute as TypeMirror entries and their string forms, never as Class objects. Instances come
 * either from a matching AnnotationMirror, where explicit values override declared defaults, or
 * from the annotation's declaration, where only defaults apply. In both cases the nested visitor
 * walks the attribute's array value, and the names are computed from the collected mirrors before
 * the constructor stores both arrays. Equality and hashing look only at those names.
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
public class $FIncludeMirror implements $BuilderMirrors.FInclude {
  public static final String MIRROR_QUALIFIED_NAME = "org.immutables.value.internal.$processor$.meta.$BuilderMirrors.FInclude";
  public static final String QUALIFIED_NAME = "org.immutables.builder.Builder.Include";
  /**
   * Set only by the AnnotationMirror constructor; null otherwise.
   */
  private final AnnotationMirror annotationMirror;
  /**
   * Types from 'value' in declaration order; valueName is built from it index by index.
   */
  private final TypeMirror[] value;
  private final String[] valueName;
  /**
   * Recognises the real annotation name only; the internal mirror interface name is not checked
   * here.
   */
  public static boolean isPresent(Element element) {
    for (AnnotationMirror m : element.getAnnotationMirrors()) {
      if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return true;
      }
    }
    return false;
  }
  public static $Optional<$FIncludeMirror> find(Element element) {
    return find(element.getAnnotationMirrors());
  }
  /**
   * Stops at the first mirror with the matching type name, so duplicates after it are never
   * wrapped.
   */
  public static $Optional<$FIncludeMirror> find(Iterable<? extends AnnotationMirror> mirrors) {
    for (AnnotationMirror m : mirrors) {
      if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME)) {
        return $Optional.<$FIncludeMirror>of(new $FIncludeMirror(m));
      }
    }
    return $Optional.absent();
  }
  /**
   * Every supplied mirror must be of this annotation type; the first one that is not raises
   * IllegalStateException.
   */
  public static $ImmutableList<$FIncludeMirror> fromAll(Iterable<? extends AnnotationMirror> mirrors) {
    $ImmutableList.Builder<$FIncludeMirror> result = $ImmutableList.builder();
    for (AnnotationMirror m : mirrors) {
      $Preconditions.checkState(((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals(QUALIFIED_NAME),
          "Supplied mirrors should all be of this annotation type");
      result.add(new $FIncludeMirror(m));
    }
    return result.build();
  }
  /**
   * The result has no AnnotationMirror, and its 'value' is the declared default.
   */
  public static $FIncludeMirror from(TypeElement annotated) {
    return new $FIncludeMirror(annotated);
  }
  /**
   * Wraps the given mirror, or returns absent when its type name does not match.
   */
  public static $Optional<$FIncludeMirror> from(AnnotationMirror annotationMirror) {
    return find(Collections.<AnnotationMirror>singleton(annotationMirror));
  }
  /**
   * The element must name the real annotation or the internal mirror interface, otherwise
   * IllegalArgumentException.
   */
  private $FIncludeMirror(TypeElement element) {
    $Preconditions.checkArgument(element.getQualifiedName().contentEquals(QUALIFIED_NAME)
        || element.getQualifiedName().contentEquals(MIRROR_QUALIFIED_NAME));
    this.annotationMirror = null;
    TypeMirror[] mirrorStringArray = null;
    String[] mirrorNames = null;
    for (ExecutableElement m : ElementFilter.methodsIn(element.getEnclosedElements())) {
      if ("value".equals(m.getSimpleName().toString())) {
        // A declaration-built mirror can only use defaults, so a missing default is fatal.
        AnnotationValue av = m.getDefaultValue();
        if (av == null) {
          throw new IllegalStateException("All annotation attributes should have default value to create mirror of @Include");
        }
        ValueExtractor e = new ValueExtractor();
        av.accept(e, null);
        mirrorStringArray = e.get();
        mirrorNames = e.name();
      }
    }
    // Both arrays stay null, and checkNotNull throws, when the declaration has no 'value' method.
    this.value = $Preconditions.checkNotNull(mirrorStringArray, "default attribute 'value'");
    this.valueName = $Preconditions.checkNotNull(mirrorNames, "default attribute 'value'");
  }
  /**
   * Collects the Class entries of an array value: visitArray allocates one slot per element and
   * dispatches each element back here, where visitType stores it at the running index. With value
   * = {X.class}, results has length 1 and i ends at 1.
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
      // The extractor is single-use, so the index is still zero when allocation happens.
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
     * Call only after a visit has filled results; each name is the toString of the mirror at the
     * same index.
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
      throw new IllegalStateException("Incompatible annotation content of attribute 'value' in @org.immutables.builder.Builder.Include");
    }
  }
  private $FIncludeMirror(AnnotationMirror annotationMirror) {
    this.annotationMirror = annotationMirror;
    // Holds only the attributes set explicitly where the annotation is used; a missing 'value'
    // falls back to its declared default.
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
          throw new IllegalStateException("Annotation mirror contains no value (neither default) for 'value' attribute of @Include");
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
   * Returns a copy so the stored array cannot be altered through the result.
   */
  public String[] valueName() {
    return valueName.clone();
  }
  public TypeMirror[] valueMirror() {
    return value.clone();
  }
  /**
   * Unconditionally throws; the types are available only through valueMirror and valueName.
   */
  @Deprecated
  @Override
  public Class<?>[] value() {
    throw new UnsupportedOperationException("Use 'valueMirror()' or 'valueName()'");
  }
  /**
   * Throws IllegalStateException when the instance came from the annotation declaration.
   */
  public AnnotationMirror getAnnotationMirror() {
    $Preconditions.checkState(annotationMirror != null, "this is default mirror without originating AnnotationMirror");
    return annotationMirror;
  }
  /**
   * Answers with the internal mirror interface rather than the real annotation class.
   */
  @Override
  public Class<? extends Annotation> annotationType() {
    return $BuilderMirrors.FInclude.class;
  }
  /**
   * Uses only valueName, in line with equals.
   */
  @Override
  public int hashCode() {
    int h = 0;
    h += ((int) 0x4f9c270f) ^ Arrays.hashCode(valueName);
    return h;
  }
  /**
   * Compares the name arrays element by element; the originating mirror is ignored.
   */
  @Override
  public boolean equals(Object another) {
    if (!(another instanceof $FIncludeMirror)) return false;
    $FIncludeMirror other = ($FIncludeMirror) another;

    if (!Arrays.equals(valueName, other.valueName)) return false;
    return true;
  }
  /**
   * Appends null for declaration-built instances.
   */
  @Override
  public String toString() {
    return "FIncludeMirror:" + annotationMirror;
  }
  public static String mirrorQualifiedName() {
    return "org.immutables.value.internal.$processor$.meta.$BuilderMirrors.FInclude";
  }
  public static String qualifiedName() {
    return "org.immutables.builder.Builder.Include";
  }
  public static String simpleName() {
    return "Include";
  }
}
