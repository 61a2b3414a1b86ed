package org.immutables.value.internal.$processor$.encode;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.internal.$generator$.$Naming;
import org.immutables.value.internal.$guava$.base.$MoreObjects;
import org.immutables.value.internal.$guava$.base.$Preconditions;
import org.immutables.value.internal.$guava$.collect.$ImmutableList;
import org.immutables.value.internal.$guava$.collect.$ImmutableSet;
import org.immutables.value.internal.$guava$.collect.$Lists;
import org.immutables.value.internal.$guava$.collect.$Sets;
import org.immutables.value.internal.$guava$.primitives.$Booleans;

/**
 * Immutable implementation of {@link $EncodedElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new EncodedElement.Builder()}.
 */
@ParametersAreNonnullByDefault
final class $ImmutableEncodedElement extends $EncodedElement {
  /**
   * Exists only while a constructor runs and is set to null at its end. Every derived accessor
   * checks it to choose between the shim and its final field.
   */
  private transient volatile InitShim initShim = new InitShim();
  private final String name;
  private final $Type type;
  private final $Naming naming;
  private final $ImmutableList<$EncodedElement.Param> params;
  private final $ImmutableList<$Code.Term> code;
  private final $ImmutableList<$Type> thrown;
  private final $ImmutableSet<$EncodedElement.Tag> tags;
  private final $Type.Parameters typeParameters;
  private final $ImmutableList<$EncodedElement.TypeParam> typeParams;
  private final $StandardNaming standardNaming;
  private final $Code.Binding asBinding;
  private final boolean isToString;
  private final boolean isHashCode;
  private final boolean isEquals;
  private final boolean isFrom;
  private final boolean isBuild;
  private final boolean isInit;
  private final boolean isCopy;
  private final boolean isBuilderCopy;
  private final boolean isExpose;
  private final boolean inBuilder;
  private final boolean isStatic;
  private final boolean isFinal;
  private final boolean isPrivate;
  private final boolean isSynthetic;
  private final boolean isImplField;
  private final boolean isValueField;
  private final boolean isStaticField;
  private final boolean isField;
  private final boolean isBuilderField;
  private final boolean isStaticMethod;
  private final boolean isValueMethod;
  private final boolean isBuilderMethod;
  private final boolean isBuilderStaticField;
  private final $ImmutableList<$Code.Term> oneLiner;
  private final boolean isInlinable;

  private $ImmutableEncodedElement(String name, $Type type, $Naming naming, $ImmutableList<$EncodedElement.Param> params, $ImmutableList<$Code.Term> code, $ImmutableList<$Type> thrown, $ImmutableSet<$EncodedElement.Tag> tags, $Type.Parameters typeParameters, $ImmutableList<$EncodedElement.TypeParam> typeParams, $StandardNaming standardNaming) {
    // Plain attributes are assigned before any derived attribute. The superclass computations
    // reach them through accessors that return these fields directly, so moving a derived
    // assignment above them would let it see null.
    this.name = name;
    this.type = type;
    this.naming = naming;
    this.params = params;
    this.code = code;
    this.thrown = thrown;
    this.tags = tags;
    this.typeParameters = typeParameters;
    this.typeParams = typeParams;
    this.standardNaming = standardNaming;
    // The known standardNaming is put into the shim before any derived value is computed. A
    // derived computation that reads standardNaming() then gets exactly this value, and the
    // superclass default is never called here.
    this.initShim.standardNaming(this.standardNaming);
    this.asBinding = this.initShim.asBinding();
    this.isToString = this.initShim.isToString();
    this.isHashCode = this.initShim.isHashCode();
    this.isEquals = this.initShim.isEquals();
    this.isFrom = this.initShim.isFrom();
    this.isBuild = this.initShim.isBuild();
    this.isInit = this.initShim.isInit();
    this.isCopy = this.initShim.isCopy();
    this.isBuilderCopy = this.initShim.isBuilderCopy();
    this.isExpose = this.initShim.isExpose();
    this.inBuilder = this.initShim.inBuilder();
    this.isStatic = this.initShim.isStatic();
    this.isFinal = this.initShim.isFinal();
    this.isPrivate = this.initShim.isPrivate();
    this.isSynthetic = this.initShim.isSynthetic();
    this.isImplField = this.initShim.isImplField();
    this.isValueField = this.initShim.isValueField();
    this.isStaticField = this.initShim.isStaticField();
    this.isField = this.initShim.isField();
    this.isBuilderField = this.initShim.isBuilderField();
    this.isStaticMethod = this.initShim.isStaticMethod();
    this.isValueMethod = this.initShim.isValueMethod();
    this.isBuilderMethod = this.initShim.isBuilderMethod();
    this.isBuilderStaticField = this.initShim.isBuilderStaticField();
    this.oneLiner = this.initShim.oneLiner();
    this.isInlinable = this.initShim.isInlinable();
    // Clearing the shim switches every derived accessor to its final field. Until this line runs,
    // the shim stays reachable and answers those accessors.
    this.initShim = null;
  }

  private $ImmutableEncodedElement(
      $ImmutableEncodedElement.Builder builder) {
    this.name = builder.name;
    this.type = builder.type;
    this.naming = builder.naming;
    // Each list builder is turned into an immutable list here, so later additions to the same
    // builder do not affect this instance.
    this.params = builder.params.build();
    this.code = builder.code.build();
    this.thrown = builder.thrown.build();
    // Turned into Guava's enum-specialized immutable set, which iterates in the enum's declaration
    // order regardless of the order in which tags were added.
    this.tags = $Sets.immutableEnumSet(builder.tags.build());
    this.typeParameters = builder.typeParameters;
    this.typeParams = builder.typeParams.build();
    // Only an explicitly supplied standardNaming is put into the shim. Otherwise the next line
    // makes the shim derive it from the superclass default, and a null default fails the build
    // with a NullPointerException naming standardNaming.
    if (builder.standardNamingIsSet()) {
      initShim.standardNaming(builder.standardNaming);
    }
    // Read back from the shim whether it was supplied above or derived from the superclass
    // default, so the field and later derived values agree.
    this.standardNaming = initShim.standardNaming();
    this.asBinding = initShim.asBinding();
    this.isToString = initShim.isToString();
    this.isHashCode = initShim.isHashCode();
    this.isEquals = initShim.isEquals();
    this.isFrom = initShim.isFrom();
    this.isBuild = initShim.isBuild();
    this.isInit = initShim.isInit();
    this.isCopy = initShim.isCopy();
    this.isBuilderCopy = initShim.isBuilderCopy();
    this.isExpose = initShim.isExpose();
    this.inBuilder = initShim.inBuilder();
    this.isStatic = initShim.isStatic();
    this.isFinal = initShim.isFinal();
    this.isPrivate = initShim.isPrivate();
    this.isSynthetic = initShim.isSynthetic();
    this.isImplField = initShim.isImplField();
    this.isValueField = initShim.isValueField();
    this.isStaticField = initShim.isStaticField();
    this.isField = initShim.isField();
    this.isBuilderField = initShim.isBuilderField();
    this.isStaticMethod = initShim.isStaticMethod();
    this.isValueMethod = initShim.isValueMethod();
    this.isBuilderMethod = initShim.isBuilderMethod();
    this.isBuilderStaticField = initShim.isBuilderStaticField();
    this.oneLiner = initShim.oneLiner();
    this.isInlinable = initShim.isInlinable();
    // From here on, the derived accessors read the final fields.
    this.initShim = null;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  String name() {
    return name;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  $Type type() {
    return type;
  }

  /**
   * @return The value of the {@code naming} attribute
   */
  @Override
  $Naming naming() {
    return naming;
  }

  /**
   * @return The value of the {@code params} attribute
   */
  @Override
  $ImmutableList<$EncodedElement.Param> params() {
    return params;
  }

  /**
   * @return The value of the {@code code} attribute
   */
  @Override
  $ImmutableList<$Code.Term> code() {
    return code;
  }

  /**
   * @return The value of the {@code thrown} attribute
   */
  @Override
  $ImmutableList<$Type> thrown() {
    return thrown;
  }

  /**
   * @return The value of the {@code tags} attribute
   */
  @Override
  $ImmutableSet<$EncodedElement.Tag> tags() {
    return tags;
  }

  /**
   * @return The value of the {@code typeParameters} attribute
   */
  @Override
  $Type.Parameters typeParameters() {
    return typeParameters;
  }

  /**
   * @return The value of the {@code typeParams} attribute
   */
  @Override
  $ImmutableList<$EncodedElement.TypeParam> typeParams() {
    return typeParams;
  }

  /**
   * @return The value of the {@code standardNaming} attribute
   */
  @Override
  $StandardNaming standardNaming() {
    // While a constructor runs, initShim is non-null and the value comes from the shim. A
    // superclass method that reads this attribute during construction therefore gets a computed
    // value instead of the unassigned null. Once the constructor clears initShim, the final field
    // is read. The field is read once into a local so the null test and the call see the same
    // reference.
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.standardNaming() : this.standardNaming;
  }

  /**
   * @return The value of the {@code asBinding} attribute
   */
  @Override
  $Code.Binding asBinding() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.asBinding() : this.asBinding;
  }

  /**
   * @return The value of the {@code isToString} attribute
   */
  @Override
  boolean isToString() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isToString() : this.isToString;
  }

  /**
   * @return The value of the {@code isHashCode} attribute
   */
  @Override
  boolean isHashCode() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isHashCode() : this.isHashCode;
  }

  /**
   * @return The value of the {@code isEquals} attribute
   */
  @Override
  boolean isEquals() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isEquals() : this.isEquals;
  }

  /**
   * @return The value of the {@code isFrom} attribute
   */
  @Override
  boolean isFrom() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isFrom() : this.isFrom;
  }

  /**
   * @return The value of the {@code isBuild} attribute
   */
  @Override
  boolean isBuild() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isBuild() : this.isBuild;
  }

  /**
   * @return The value of the {@code isInit} attribute
   */
  @Override
  boolean isInit() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isInit() : this.isInit;
  }

  /**
   * @return The value of the {@code isCopy} attribute
   */
  @Override
  boolean isCopy() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isCopy() : this.isCopy;
  }

  /**
   * @return The value of the {@code isBuilderCopy} attribute
   */
  @Override
  boolean isBuilderCopy() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isBuilderCopy() : this.isBuilderCopy;
  }

  /**
   * @return The value of the {@code isExpose} attribute
   */
  @Override
  boolean isExpose() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isExpose() : this.isExpose;
  }

  /**
   * @return The value of the {@code inBuilder} attribute
   */
  @Override
  boolean inBuilder() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.inBuilder() : this.inBuilder;
  }

  /**
   * @return The value of the {@code isStatic} attribute
   */
  @Override
  boolean isStatic() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isStatic() : this.isStatic;
  }

  /**
   * @return The value of the {@code isFinal} attribute
   */
  @Override
  boolean isFinal() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isFinal() : this.isFinal;
  }

  /**
   * @return The value of the {@code isPrivate} attribute
   */
  @Override
  boolean isPrivate() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isPrivate() : this.isPrivate;
  }

  /**
   * @return The value of the {@code isSynthetic} attribute
   */
  @Override
  boolean isSynthetic() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isSynthetic() : this.isSynthetic;
  }

  /**
   * @return The value of the {@code isImplField} attribute
   */
  @Override
  boolean isImplField() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isImplField() : this.isImplField;
  }

  /**
   * @return The value of the {@code isValueField} attribute
   */
  @Override
  boolean isValueField() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isValueField() : this.isValueField;
  }

  /**
   * @return The value of the {@code isStaticField} attribute
   */
  @Override
  boolean isStaticField() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isStaticField() : this.isStaticField;
  }

  /**
   * @return The value of the {@code isField} attribute
   */
  @Override
  boolean isField() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isField() : this.isField;
  }

  /**
   * @return The value of the {@code isBuilderField} attribute
   */
  @Override
  boolean isBuilderField() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isBuilderField() : this.isBuilderField;
  }

  /**
   * @return The value of the {@code isStaticMethod} attribute
   */
  @Override
  boolean isStaticMethod() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isStaticMethod() : this.isStaticMethod;
  }

  /**
   * @return The value of the {@code isValueMethod} attribute
   */
  @Override
  boolean isValueMethod() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isValueMethod() : this.isValueMethod;
  }

  /**
   * @return The value of the {@code isBuilderMethod} attribute
   */
  @Override
  boolean isBuilderMethod() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isBuilderMethod() : this.isBuilderMethod;
  }

  /**
   * @return The value of the {@code isBuilderStaticField} attribute
   */
  @Override
  boolean isBuilderStaticField() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isBuilderStaticField() : this.isBuilderStaticField;
  }

  /**
   * @return The value of the {@code oneLiner} attribute
   */
  @Override
  $ImmutableList<$Code.Term> oneLiner() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.oneLiner() : this.oneLiner;
  }

  /**
   * @return The value of the {@code isInlinable} attribute
   */
  @Override
  boolean isInlinable() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isInlinable() : this.isInlinable;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link $EncodedElement#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final $ImmutableEncodedElement withName(String value) {
    // equals runs before the null check. A null value makes equals return false, and checkNotNull
    // then throws a NullPointerException with message "name".
    if (this.name.equals(value)) return this;
    String newValue = $Preconditions.checkNotNull(value, "name");
    // The copy goes through the ten-argument constructor, which starts with a fresh shim. All
    // derived attributes are recomputed for the new name, while the current standardNaming is
    // carried over instead of being derived again.
    return new $ImmutableEncodedElement(newValue, this.type, this.naming, this.params, this.code, this.thrown, this.tags, this.typeParameters, this.typeParams, this.standardNaming);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link $EncodedElement#type() type} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final $ImmutableEncodedElement withType($Type value) {
    // Compared by reference, so an equal but distinct type still produces a new instance.
    if (this.type == value) return this;
    $Type newValue = $Preconditions.checkNotNull(value, "type");
    return new $ImmutableEncodedElement(this.name, newValue, this.naming, this.params, this.code, this.thrown, this.tags, this.typeParameters, this.typeParams, this.standardNaming);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link $EncodedElement#naming() naming} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for naming
   * @return A modified copy of the {@code this} object
   */
  public final $ImmutableEncodedElement withNaming($Naming value) {
    // Compared by reference, as for type.
    if (this.naming == value) return this;
    $Naming newValue = $Preconditions.checkNotNull(value, "naming");
    return new $ImmutableEncodedElement(this.name, this.type, newValue, this.params, this.code, this.thrown, this.tags, this.typeParameters, this.typeParams, this.standardNaming);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link $EncodedElement#params() params}.
   * If the supplied array is empty value with cleared collection is returned.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final $ImmutableEncodedElement withParams($EncodedElement.Param... elements) {
    // Always returns a new instance, even for an empty or identical array. Guava's copyOf rejects
    // null elements with a NullPointerException.
    $ImmutableList<$EncodedElement.Param> newValue = $ImmutableList.copyOf(elements);
    return new $ImmutableEncodedElement(this.name, this.type, this.naming, newValue, this.code, this.thrown, this.tags, this.typeParameters, this.typeParams, this.standardNaming);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link $EncodedElement#params() params}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of params elements to set
   * @return A modified copy of {@code this} object
   */
  public final $ImmutableEncodedElement withParams(Iterable<? extends $EncodedElement.Param> elements) {
    // Returns this only when the very same list object is passed, such as the result of params().
    // An equal list with a different identity is copied.
    if (this.params == elements) return this;
    $ImmutableList<$EncodedElement.Param> newValue = $ImmutableList.copyOf(elements);
    return new $ImmutableEncodedElement(this.name, this.type, this.naming, newValue, this.code, this.thrown, this.tags, this.typeParameters, this.typeParams, this.standardNaming);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link $EncodedElement#code() code}.
   * If the supplied array is empty value with cleared collection is returned.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final $ImmutableEncodedElement withCode($Code.Term... elements) {
    // Always returns a new instance; null elements are rejected by Guava.
    $ImmutableList<$Code.Term> newValue = $ImmutableList.copyOf(elements);
    return new $ImmutableEncodedElement(this.name, this.type, this.naming, this.params, newValue, this.thrown, this.tags, this.typeParameters, this.typeParams, this.standardNaming);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link $EncodedElement#code() code}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of code elements to set
   * @return A modified copy of {@code this} object
   */
  public final $ImmutableEncodedElement withCode(Iterable<? extends $Code.Term> elements) {
    // Identity shortcut only for the same list object; equal contents in another list are copied.
    if (this.code == elements) return this;
    $ImmutableList<$Code.Term> newValue = $ImmutableList.copyOf(elements);
    return new $ImmutableEncodedElement(this.name, this.type, this.naming, this.params, newValue, this.thrown, this.tags, this.typeParameters, this.typeParams, this.standardNaming);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link $EncodedElement#thrown() thrown}.
   * If the supplied array is empty value with cleared collection is returned.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final $ImmutableEncodedElement withThrown($Type... elements) {
    // Always returns a new instance; null elements are rejected by Guava.
    $ImmutableList<$Type> newValue = $ImmutableList.copyOf(elements);
    return new $ImmutableEncodedElement(this.name, this.type, this.naming, this.params, this.code, newValue, this.tags, this.typeParameters, this.typeParams, this.standardNaming);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link $EncodedElement#thrown() thrown}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of thrown elements to set
   * @return A modified copy of {@code this} object
   */
  public final $ImmutableEncodedElement withThrown(Iterable<? extends $Type> elements) {
    // Identity shortcut only for the same list object; equal contents in another list are copied.
    if (this.thrown == elements) return this;
    $ImmutableList<$Type> newValue = $ImmutableList.copyOf(elements);
    return new $ImmutableEncodedElement(this.name, this.type, this.naming, this.params, this.code, newValue, this.tags, this.typeParameters, this.typeParams, this.standardNaming);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link $EncodedElement#tags() tags}.
   * If the supplied array is empty value with cleared collection is returned.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final $ImmutableEncodedElement withTags($EncodedElement.Tag... elements) {
    // Duplicate tags in the array collapse to one, and the set iterates in enum declaration order.
    $ImmutableSet<$EncodedElement.Tag> newValue = $Sets.immutableEnumSet(Arrays.<$EncodedElement.Tag>asList(elements));
    return new $ImmutableEncodedElement(this.name, this.type, this.naming, this.params, this.code, this.thrown, newValue, this.typeParameters, this.typeParams, this.standardNaming);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link $EncodedElement#tags() tags}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of tags elements to set
   * @return A modified copy of {@code this} object
   */
  public final $ImmutableEncodedElement withTags(Iterable<$EncodedElement.Tag> elements) {
    // Same identity shortcut as the list attributes. The parameter type here is Iterable of Tag
    // itself, with no wildcard.
    if (this.tags == elements) return this;
    $ImmutableSet<$EncodedElement.Tag> newValue = $Sets.immutableEnumSet(elements);
    return new $ImmutableEncodedElement(this.name, this.type, this.naming, this.params, this.code, this.thrown, newValue, this.typeParameters, this.typeParams, this.standardNaming);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link $EncodedElement#typeParameters() typeParameters} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for typeParameters
   * @return A modified copy of the {@code this} object
   */
  public final $ImmutableEncodedElement withTypeParameters($Type.Parameters value) {
    // Compared by reference, so a distinct but equal Parameters object yields a copy.
    if (this.typeParameters == value) return this;
    $Type.Parameters newValue = $Preconditions.checkNotNull(value, "typeParameters");
    return new $ImmutableEncodedElement(this.name, this.type, this.naming, this.params, this.code, this.thrown, this.tags, newValue, this.typeParams, this.standardNaming);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link $EncodedElement#typeParams() typeParams}.
   * If the supplied array is empty value with cleared collection is returned.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final $ImmutableEncodedElement withTypeParams($EncodedElement.TypeParam... elements) {
    // Always returns a new instance; null elements are rejected by Guava.
    $ImmutableList<$EncodedElement.TypeParam> newValue = $ImmutableList.copyOf(elements);
    return new $ImmutableEncodedElement(this.name, this.type, this.naming, this.params, this.code, this.thrown, this.tags, this.typeParameters, newValue, this.standardNaming);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link $EncodedElement#typeParams() typeParams}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of typeParams elements to set
   * @return A modified copy of {@code this} object
   */
  public final $ImmutableEncodedElement withTypeParams(Iterable<? extends $EncodedElement.TypeParam> elements) {
    // Identity shortcut only for the same list object.
    if (this.typeParams == elements) return this;
    $ImmutableList<$EncodedElement.TypeParam> newValue = $ImmutableList.copyOf(elements);
    return new $ImmutableEncodedElement(this.name, this.type, this.naming, this.params, this.code, this.thrown, this.tags, this.typeParameters, newValue, this.standardNaming);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link $EncodedElement#standardNaming() standardNaming} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for standardNaming
   * @return A modified copy of the {@code this} object
   */
  public final $ImmutableEncodedElement withStandardNaming($StandardNaming value) {
    // The new value goes to the constructor, which puts it into the shim, so every derived
    // attribute of the copy is recomputed from it.
    if (this.standardNaming == value) return this;
    $StandardNaming newValue = $Preconditions.checkNotNull(value, "standardNaming");
    return new $ImmutableEncodedElement(this.name, this.type, this.naming, this.params, this.code, this.thrown, this.tags, this.typeParameters, this.typeParams, newValue);
  }

  /**
   * This instance is equal to all instances of {@code $ImmutableEncodedElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Only instances of this class can be equal. Another $EncodedElement implementation with the
    // same values is not equal.
    if (this == another) return true;
    return another instanceof $ImmutableEncodedElement
        && equalTo(($ImmutableEncodedElement) another);
  }

  /**
   * Compares the stored attributes and every derived one. No field is null after construction, so
   * equals is called without null guards.
   */
  private boolean equalTo($ImmutableEncodedElement another) {
    return name.equals(another.name)
        && type.equals(another.type)
        && naming.equals(another.naming)
        && params.equals(another.params)
        && code.equals(another.code)
        && thrown.equals(another.thrown)
        && tags.equals(another.tags)
        && typeParameters.equals(another.typeParameters)
        && typeParams.equals(another.typeParams)
        && standardNaming.equals(another.standardNaming)
        && asBinding.equals(another.asBinding)
        && isToString == another.isToString
        && isHashCode == another.isHashCode
        && isEquals == another.isEquals
        && isFrom == another.isFrom
        && isBuild == another.isBuild
        && isInit == another.isInit
        && isCopy == another.isCopy
        && isBuilderCopy == another.isBuilderCopy
        && isExpose == another.isExpose
        && inBuilder == another.inBuilder
        && isStatic == another.isStatic
        && isFinal == another.isFinal
        && isPrivate == another.isPrivate
        && isSynthetic == another.isSynthetic
        && isImplField == another.isImplField
        && isValueField == another.isValueField
        && isStaticField == another.isStaticField
        && isField == another.isField
        && isBuilderField == another.isBuilderField
        && isStaticMethod == another.isStaticMethod
        && isValueMethod == another.isValueMethod
        && isBuilderMethod == another.isBuilderMethod
        && isBuilderStaticField == another.isBuilderStaticField
        && oneLiner.equals(another.oneLiner)
        && isInlinable == another.isInlinable;
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code type}, {@code naming}, {@code params}, {@code code}, {@code thrown}, {@code tags}, {@code typeParameters}, {@code typeParams}, {@code standardNaming}, {@code asBinding}, {@code isToString}, {@code isHashCode}, {@code isEquals}, {@code isFrom}, {@code isBuild}, {@code isInit}, {@code isCopy}, {@code isBuilderCopy}, {@code isExpose}, {@code inBuilder}, {@code isStatic}, {@code isFinal}, {@code isPrivate}, {@code isSynthetic}, {@code isImplField}, {@code isValueField}, {@code isStaticField}, {@code isField}, {@code isBuilderField}, {@code isStaticMethod}, {@code isValueMethod}, {@code isBuilderMethod}, {@code isBuilderStaticField}, {@code oneLiner}, {@code isInlinable}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 527, which is 31 * 17, and folds in each attribute with multiplier 17 in the same
    // order as equalTo. Overflow wraps as int arithmetic does. With only two attributes, a name
    // hash of 97 and a type hash of 5 give (527 + 97) * 17 + 5 = 10613.
    int h = 527;
    h += name.hashCode();
    h = h * 17 + type.hashCode();
    h = h * 17 + naming.hashCode();
    h = h * 17 + params.hashCode();
    h = h * 17 + code.hashCode();
    h = h * 17 + thrown.hashCode();
    h = h * 17 + tags.hashCode();
    h = h * 17 + typeParameters.hashCode();
    h = h * 17 + typeParams.hashCode();
    h = h * 17 + standardNaming.hashCode();
    h = h * 17 + asBinding.hashCode();
    // Guava's Booleans.hashCode gives 1231 for true and 1237 for false, the same as
    // Boolean.hashCode.
    h = h * 17 + $Booleans.hashCode(isToString);
    h = h * 17 + $Booleans.hashCode(isHashCode);
    h = h * 17 + $Booleans.hashCode(isEquals);
    h = h * 17 + $Booleans.hashCode(isFrom);
    h = h * 17 + $Booleans.hashCode(isBuild);
    h = h * 17 + $Booleans.hashCode(isInit);
    h = h * 17 + $Booleans.hashCode(isCopy);
    h = h * 17 + $Booleans.hashCode(isBuilderCopy);
    h = h * 17 + $Booleans.hashCode(isExpose);
    h = h * 17 + $Booleans.hashCode(inBuilder);
    h = h * 17 + $Booleans.hashCode(isStatic);
    h = h * 17 + $Booleans.hashCode(isFinal);
    h = h * 17 + $Booleans.hashCode(isPrivate);
    h = h * 17 + $Booleans.hashCode(isSynthetic);
    h = h * 17 + $Booleans.hashCode(isImplField);
    h = h * 17 + $Booleans.hashCode(isValueField);
    h = h * 17 + $Booleans.hashCode(isStaticField);
    h = h * 17 + $Booleans.hashCode(isField);
    h = h * 17 + $Booleans.hashCode(isBuilderField);
    h = h * 17 + $Booleans.hashCode(isStaticMethod);
    h = h * 17 + $Booleans.hashCode(isValueMethod);
    h = h * 17 + $Booleans.hashCode(isBuilderMethod);
    h = h * 17 + $Booleans.hashCode(isBuilderStaticField);
    h = h * 17 + oneLiner.hashCode();
    h = h * 17 + $Booleans.hashCode(isInlinable);
    return h;
  }

  /**
   * Prints the immutable value {@code EncodedElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // No field is null after construction, so every attribute is printed. The label is
    // EncodedElement, not the class name.
    return $MoreObjects.toStringHelper("EncodedElement")
        .omitNullValues()
        .add("name", name)
        .add("type", type)
        .add("naming", naming)
        .add("params", params)
        .add("code", code)
        .add("thrown", thrown)
        .add("tags", tags)
        .add("typeParameters", typeParameters)
        .add("typeParams", typeParams)
        .add("standardNaming", standardNaming)
        .add("asBinding", asBinding)
        .add("isToString", isToString)
        .add("isHashCode", isHashCode)
        .add("isEquals", isEquals)
        .add("isFrom", isFrom)
        .add("isBuild", isBuild)
        .add("isInit", isInit)
        .add("isCopy", isCopy)
        .add("isBuilderCopy", isBuilderCopy)
        .add("isExpose", isExpose)
        .add("inBuilder", inBuilder)
        .add("isStatic", isStatic)
        .add("isFinal", isFinal)
        .add("isPrivate", isPrivate)
        .add("isSynthetic", isSynthetic)
        .add("isImplField", isImplField)
        .add("isValueField", isValueField)
        .add("isStaticField", isStaticField)
        .add("isField", isField)
        .add("isBuilderField", isBuilderField)
        .add("isStaticMethod", isStaticMethod)
        .add("isValueMethod", isValueMethod)
        .add("isBuilderMethod", isBuilderMethod)
        .add("isBuilderStaticField", isBuilderStaticField)
        .add("oneLiner", oneLiner)
        .add("isInlinable", isInlinable)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link $EncodedElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EncodedElement instance
   */
  public static $EncodedElement copyOf($EncodedElement instance) {
    // An instance of this class is returned as is, without copying.
    if (instance instanceof $ImmutableEncodedElement) {
      return ($ImmutableEncodedElement) instance;
    }
    // Other implementations are rebuilt through the builder. Their accessors must return non-null
    // name, type, naming, typeParameters and standardNaming, or the builder throws a
    // NullPointerException. Derived attributes are not copied but recomputed on the new instance.
    // standardNaming is passed explicitly, so the source's value is kept.
    return new $EncodedElement.Builder()
        .name(instance.name())
        .type(instance.type())
        .naming(instance.naming())
        .addAllParams(instance.params())
        .addAllCode(instance.code())
        .addAllThrown(instance.thrown())
        .addAllTags(instance.tags())
        .typeParameters(instance.typeParameters())
        .addAllTypeParams(instance.typeParams())
        .standardNaming(instance.standardNaming())
        .build();
  }

  /**
   * Immutable type parameter with a required name and an ordered list of bounds. It is created
   * through its Builder or the with methods.
   */
  static final class TypeParam extends $EncodedElement.TypeParam {
    private final String name;
    private final $ImmutableList<$Type.Defined> bounds;

    /**
     * No checks here. The builder and withName check the name before calling, and the bounds list
     * comes from Guava, which rejects null elements.
     */
    private TypeParam(String name, $ImmutableList<$Type.Defined> bounds) {
      this.name = name;
      this.bounds = bounds;
    }

    /**
     * @return The value of the {@code name} attribute
     */
    @Override
    String name() {
      return name;
    }

    /**
     * @return The value of the {@code bounds} attribute
     */
    @Override
    $ImmutableList<$Type.Defined> bounds() {
      return bounds;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link $EncodedElement.TypeParam#name() name} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for name
     * @return A modified copy of the {@code this} object
     */
    public final $ImmutableEncodedElement.TypeParam withName(String value) {
      // As in the outer class, equals runs first, and a null value falls through to checkNotNull.
      if (this.name.equals(value)) return this;
      String newValue = $Preconditions.checkNotNull(value, "name");
      return new $ImmutableEncodedElement.TypeParam(newValue, this.bounds);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link $EncodedElement.TypeParam#bounds() bounds}.
     * If the supplied array is empty value with cleared collection is returned.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final $ImmutableEncodedElement.TypeParam withBounds($Type.Defined... elements) {
      // Always returns a new instance, even for an empty array.
      $ImmutableList<$Type.Defined> newValue = $ImmutableList.copyOf(elements);
      return new $ImmutableEncodedElement.TypeParam(this.name, newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link $EncodedElement.TypeParam#bounds() bounds}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of bounds elements to set
     * @return A modified copy of {@code this} object
     */
    public final $ImmutableEncodedElement.TypeParam withBounds(Iterable<? extends $Type.Defined> elements) {
      // Identity shortcut only for the same list object.
      if (this.bounds == elements) return this;
      $ImmutableList<$Type.Defined> newValue = $ImmutableList.copyOf(elements);
      return new $ImmutableEncodedElement.TypeParam(this.name, newValue);
    }

    /**
     * This instance is equal to all instances of {@code $ImmutableEncodedElement.TypeParam} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
      if (this == another) return true;
      return another instanceof $ImmutableEncodedElement.TypeParam
          && equalTo(($ImmutableEncodedElement.TypeParam) another);
    }

    private boolean equalTo($ImmutableEncodedElement.TypeParam another) {
      // Bounds are compared as ordered lists, so the same bounds in a different order are not
      // equal.
      return name.equals(another.name)
          && bounds.equals(another.bounds);
    }

    /**
     * Computes a hash code from attributes: {@code name}, {@code bounds}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      // Same scheme as the outer class: (527 + name hash) * 17 + bounds hash.
      int h = 527;
      h += name.hashCode();
      h = h * 17 + bounds.hashCode();
      return h;
    }

    /**
     * Creates an immutable copy of a {@link $EncodedElement.TypeParam} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable TypeParam instance
     */
    public static $EncodedElement.TypeParam copyOf($EncodedElement.TypeParam instance) {
      // Returned as is when it is already an instance of this class.
      if (instance instanceof $ImmutableEncodedElement.TypeParam) {
        return ($ImmutableEncodedElement.TypeParam) instance;
      }
      // The builder rejects a null name from the source. Bounds elements go through Guava's list
      // builder, which rejects null elements.
      return new $EncodedElement.TypeParam.Builder()
          .name(instance.name())
          .addAllBounds(instance.bounds())
          .build();
    }

    /**
     * Builds instances of type {@link $EncodedElement.TypeParam TypeParam}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    static class Builder {
      /**
       * Only name is required, so a single bit is enough.
       */
      private static final long INIT_BIT_NAME = 0x1L;
      /**
       * Starts with the name bit set; build fails until name is supplied.
       */
      private long initBits = 0x1L;

      private @Nullable String name;
      private $ImmutableList.Builder<$Type.Defined> bounds = $ImmutableList.builder();

      /**
       * Creates a builder for {@code TypeParam TypeParam}.
       * <pre>
       * new $EncodedElement.TypeParam.Builder()
       *    .name(String) // required {@link #name() name}
       *    .addBounds(org.immutables.value.internal.$processor$.encode.$Type.Defined) // {@link #bounds() bounds} elements
       *    .addAllBounds(Iterable&lt;org.immutables.value.internal.$processor$.encode.$Type.Defined&gt;) // {@link #bounds() bounds} elements
       *    .build();
       * </pre>
       */
      Builder() {
        // Only an $EncodedElement.TypeParam.Builder may be created, which keeps the casts in the
        // setters valid.
        if (!(this instanceof $EncodedElement.TypeParam.Builder)) throw new UnsupportedOperationException("Use: new EncodedElement.TypeParam.Builder()");
      }

      /**
       * Initializes the value for the {@link $EncodedElement.TypeParam#name() name} attribute.
       * @param name The value for name 
       * @return {@code this} builder for use in a chained invocation
       */
      public final $EncodedElement.TypeParam.Builder name(String name) {
        // Strict: a second call for name throws IllegalStateException.
        checkNotIsSet(nameIsSet(), "name");
        this.name = $Preconditions.checkNotNull(name, "name");
        // Cleared only after the null check passed.
        initBits &= ~INIT_BIT_NAME;
        return ($EncodedElement.TypeParam.Builder) this;
      }

      /**
       * Adds one element to {@link $EncodedElement.TypeParam#bounds() bounds} list.
       * @param element A bounds element
       * @return {@code this} builder for use in a chained invocation
       */
      public final $EncodedElement.TypeParam.Builder addBounds($Type.Defined element) {
        this.bounds.add(element);
        return ($EncodedElement.TypeParam.Builder) this;
      }

      /**
       * Adds one or more elements to {@link $EncodedElement.TypeParam#bounds() bounds} list.
       * @param elements An array of bounds elements
       * @return {@code this} builder for use in a chained invocation
       */
      public final $EncodedElement.TypeParam.Builder addBounds($Type.Defined... elements) {
        this.bounds.add(elements);
        return ($EncodedElement.TypeParam.Builder) this;
      }

      /**
       * Adds elements to {@link $EncodedElement.TypeParam#bounds() bounds} list.
       * @param elements An iterable of bounds elements
       * @return {@code this} builder for use in a chained invocation
       */
      public final $EncodedElement.TypeParam.Builder addAllBounds(Iterable<? extends $Type.Defined> elements) {
        this.bounds.addAll(elements);
        return ($EncodedElement.TypeParam.Builder) this;
      }

      /**
       * Builds a new {@link $ImmutableEncodedElement.TypeParam TypeParam}.
       * @return An immutable instance of TypeParam
       * @throws java.lang.IllegalStateException if any required attributes are missing
       */
      public $EncodedElement.TypeParam build() {
        // Throws an IllegalStateException naming name if it was never supplied.
        checkRequiredAttributes();
        return new $ImmutableEncodedElement.TypeParam(name, bounds.build());
      }

      private boolean nameIsSet() {
        // Set once the name bit has been cleared.
        return (initBits & INIT_BIT_NAME) == 0;
      }

      private void checkNotIsSet(boolean isSet, String name) {
        if (isSet) throw new IllegalStateException("Builder of TypeParam is strict, attribute is already set: ".concat(name));
      }

      private void checkRequiredAttributes() {
        if (initBits != 0) {
          throw new IllegalStateException(formatRequiredAttributesMessage());
        }
      }

      private String formatRequiredAttributesMessage() {
        List<String> attributes = $Lists.newArrayList();
        if (!nameIsSet()) attributes.add("name");
        return "Cannot build TypeParam, some of required attributes are not set " + attributes;
      }
    }
  }

  /**
   * Immutable parameter with a required name and type.
   */
  static final class Param extends $EncodedElement.Param {
    private final String name;
    private final $Type type;

    /**
     * Reached through of, so both values are null-checked here, with the attribute name as the
     * message.
     */
    private Param(String name, $Type type) {
      this.name = $Preconditions.checkNotNull(name, "name");
      this.type = $Preconditions.checkNotNull(type, "type");
    }

    /**
     * Used by the with methods, which have already checked the new value, so no checks are
     * repeated here.
     */
    private Param(
        $ImmutableEncodedElement.Param original,
        String name,
        $Type type) {
      this.name = name;
      this.type = type;
    }

    /**
     * @return The value of the {@code name} attribute
     */
    @Override
    String name() {
      return name;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @Override
    $Type type() {
      return type;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link $EncodedElement.Param#name() name} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for name
     * @return A modified copy of the {@code this} object
     */
    public final $ImmutableEncodedElement.Param withName(String value) {
      // equals runs first; a null value falls through to checkNotNull.
      if (this.name.equals(value)) return this;
      String newValue = $Preconditions.checkNotNull(value, "name");
      return new $ImmutableEncodedElement.Param(this, newValue, this.type);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link $EncodedElement.Param#type() type} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for type
     * @return A modified copy of the {@code this} object
     */
    public final $ImmutableEncodedElement.Param withType($Type value) {
      // Compared by reference, so an equal but distinct type still produces a copy.
      if (this.type == value) return this;
      $Type newValue = $Preconditions.checkNotNull(value, "type");
      return new $ImmutableEncodedElement.Param(this, this.name, newValue);
    }

    /**
     * This instance is equal to all instances of {@code $ImmutableEncodedElement.Param} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
      if (this == another) return true;
      return another instanceof $ImmutableEncodedElement.Param
          && equalTo(($ImmutableEncodedElement.Param) another);
    }

    private boolean equalTo($ImmutableEncodedElement.Param another) {
      // Both name and type must be equal; there is no identity shortcut beyond the one in equals.
      return name.equals(another.name)
          && type.equals(another.type);
    }

    /**
     * Computes a hash code from attributes: {@code name}, {@code type}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      // For name "a" (hash 97): h = (527 + 97) * 17 + type hash = 10608 + type hash.
      int h = 527;
      h += name.hashCode();
      h = h * 17 + type.hashCode();
      return h;
    }

    /**
     * Construct a new immutable {@code Param} instance.
     * @param name The value for the {@code name} attribute
     * @param type The value for the {@code type} attribute
     * @return An immutable Param instance
     */
    public static $EncodedElement.Param of(String name, $Type type) {
      // Always creates a new instance; equal parameters are not shared.
      return new $ImmutableEncodedElement.Param(name, type);
    }

    /**
     * Creates an immutable copy of a {@link $EncodedElement.Param} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable Param instance
     */
    public static $EncodedElement.Param copyOf($EncodedElement.Param instance) {
      if (instance instanceof $ImmutableEncodedElement.Param) {
        return ($ImmutableEncodedElement.Param) instance;
      }
      // Rebuilt through of, so a null name or type from the source throws a NullPointerException.
      return $ImmutableEncodedElement.Param.of(instance.name(), instance.type());
    }
  }

  /**
   * Builds instances of type {@link $ImmutableEncodedElement $EncodedElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  static class Builder {
    /**
     * Optional attributes are tracked in optBits, a separate word from initBits. This bit
     * therefore does not clash with INIT_BIT_NAME, even though both have the value 0x1.
     */
    private static final long OPT_BIT_STANDARD_NAMING = 0x1L;
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_TYPE = 0x2L;
    private static final long INIT_BIT_NAMING = 0x4L;
    private static final long INIT_BIT_TYPE_PARAMETERS = 0x8L;
    /**
     * Starts at 0, meaning no optional attribute has been supplied. A bit is set here when its
     * attribute is supplied.
     */
    private long optBits;
    /**
     * Each required attribute has one bit: 0x1 | 0x2 | 0x4 | 0x8 = 0xf. A setter clears its bit,
     * and build succeeds only when the word reaches 0. For example, after name and type are set
     * the word is 0xc, and the error lists naming and typeParameters.
     */
    private long initBits = 0xfL;

    private @Nullable String name;
    private @Nullable $Type type;
    private @Nullable $Naming naming;
    private $ImmutableList.Builder<$EncodedElement.Param> params = $ImmutableList.builder();
    private $ImmutableList.Builder<$Code.Term> code = $ImmutableList.builder();
    private $ImmutableList.Builder<$Type> thrown = $ImmutableList.builder();
    private $ImmutableSet.Builder<$EncodedElement.Tag> tags = $ImmutableSet.builder();
    private @Nullable $Type.Parameters typeParameters;
    private $ImmutableList.Builder<$EncodedElement.TypeParam> typeParams = $ImmutableList.builder();
    private @Nullable $StandardNaming standardNaming;

    /**
     * Creates a builder for {@code $ImmutableEncodedElement $EncodedElement}.
     * <pre>
     * new $EncodedElement.Builder()
     *    .name(String) // required {@link #name() name}
     *    .type(org.immutables.value.internal.$processor$.encode.$Type) // required {@link #type() type}
     *    .naming(org.immutables.value.internal.$generator$.$Naming) // required {@link #naming() naming}
     *    .addParams|addAllParams(org.immutables.value.internal.$processor$.encode.$EncodedElement.Param) // {@link #params() params} elements
     *    .addCode|addAllCode(org.immutables.value.internal.$processor$.encode.$Code.Term) // {@link #code() code} elements
     *    .addThrown|addAllThrown(org.immutables.value.internal.$processor$.encode.$Type) // {@link #thrown() thrown} elements
     *    .addTags|addAllTags(org.immutables.value.internal.$processor$.encode.$EncodedElement.Tag) // {@link #tags() tags} elements
     *    .typeParameters(org.immutables.value.internal.$processor$.encode.$Type.Parameters) // required {@link #typeParameters() typeParameters}
     *    .addTypeParams|addAllTypeParams(org.immutables.value.internal.$processor$.encode.$EncodedElement.TypeParam) // {@link #typeParams() typeParams} elements
     *    .standardNaming(org.immutables.value.internal.$processor$.encode.$StandardNaming) // optional {@link #standardNaming() standardNaming}
     *    .build();
     * </pre>
     */
    Builder() {
      // The builder may only be created as an $EncodedElement.Builder; any other instance throws
      // UnsupportedOperationException. The setters cast this to that type, and this check keeps
      // those casts valid.
      if (!(this instanceof $EncodedElement.Builder)) throw new UnsupportedOperationException("Use: new EncodedElement.Builder()");
    }

    /**
     * Initializes the value for the {@link $EncodedElement#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder name(String name) {
      // The builder is strict. A second call for the same single-valued attribute throws
      // IllegalStateException instead of replacing the first value, even if the value is equal.
      checkNotIsSet(nameIsSet(), "name");
      this.name = $Preconditions.checkNotNull(name, "name");
      // The bit is cleared only after the null check passed, so a call with null leaves the
      // attribute unset and it can still be set later.
      initBits &= ~INIT_BIT_NAME;
      return ($EncodedElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link $EncodedElement#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder type($Type type) {
      checkNotIsSet(typeIsSet(), "type");
      this.type = $Preconditions.checkNotNull(type, "type");
      // Clears 0x2, following the same rule as name.
      initBits &= ~INIT_BIT_TYPE;
      return ($EncodedElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link $EncodedElement#naming() naming} attribute.
     * @param naming The value for naming 
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder naming($Naming naming) {
      checkNotIsSet(namingIsSet(), "naming");
      this.naming = $Preconditions.checkNotNull(naming, "naming");
      // Clears 0x4, following the same rule as name.
      initBits &= ~INIT_BIT_NAMING;
      return ($EncodedElement.Builder) this;
    }

    /**
     * Adds one element to {@link $EncodedElement#params() params} list.
     * @param element A params element
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder addParams($EncodedElement.Param element) {
      // Collection attributes accumulate across calls instead of being strict. Guava's list
      // builder rejects null elements with a NullPointerException.
      this.params.add(element);
      return ($EncodedElement.Builder) this;
    }

    /**
     * Adds one or more elements to {@link $EncodedElement#params() params} list.
     * @param elements An array of params elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder addParams($EncodedElement.Param... elements) {
      this.params.add(elements);
      return ($EncodedElement.Builder) this;
    }

    /**
     * Adds elements to {@link $EncodedElement#params() params} list.
     * @param elements An iterable of params elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder addAllParams(Iterable<? extends $EncodedElement.Param> elements) {
      // Appends after any elements already added; earlier elements are not replaced.
      this.params.addAll(elements);
      return ($EncodedElement.Builder) this;
    }

    /**
     * Adds one element to {@link $EncodedElement#code() code} list.
     * @param element A code element
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder addCode($Code.Term element) {
      this.code.add(element);
      return ($EncodedElement.Builder) this;
    }

    /**
     * Adds one or more elements to {@link $EncodedElement#code() code} list.
     * @param elements An array of code elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder addCode($Code.Term... elements) {
      this.code.add(elements);
      return ($EncodedElement.Builder) this;
    }

    /**
     * Adds elements to {@link $EncodedElement#code() code} list.
     * @param elements An iterable of code elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder addAllCode(Iterable<? extends $Code.Term> elements) {
      this.code.addAll(elements);
      return ($EncodedElement.Builder) this;
    }

    /**
     * Adds one element to {@link $EncodedElement#thrown() thrown} list.
     * @param element A thrown element
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder addThrown($Type element) {
      this.thrown.add(element);
      return ($EncodedElement.Builder) this;
    }

    /**
     * Adds one or more elements to {@link $EncodedElement#thrown() thrown} list.
     * @param elements An array of thrown elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder addThrown($Type... elements) {
      this.thrown.add(elements);
      return ($EncodedElement.Builder) this;
    }

    /**
     * Adds elements to {@link $EncodedElement#thrown() thrown} list.
     * @param elements An iterable of thrown elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder addAllThrown(Iterable<? extends $Type> elements) {
      this.thrown.addAll(elements);
      return ($EncodedElement.Builder) this;
    }

    /**
     * Adds one element to {@link $EncodedElement#tags() tags} set.
     * @param element A tags element
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder addTags($EncodedElement.Tag element) {
      // Tags go into a set builder, so adding the same tag twice keeps one copy.
      this.tags.add(element);
      return ($EncodedElement.Builder) this;
    }

    /**
     * Adds one or more elements to {@link $EncodedElement#tags() tags} set.
     * @param elements An array of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder addTags($EncodedElement.Tag... elements) {
      // The array is wrapped as a list so it follows the same set builder path as the iterable
      // overload.
      this.tags.addAll(Arrays.<$EncodedElement.Tag>asList(elements));
      return ($EncodedElement.Builder) this;
    }

    /**
     * Adds elements to {@link $EncodedElement#tags() tags} set.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder addAllTags(Iterable<$EncodedElement.Tag> elements) {
      this.tags.addAll(elements);
      return ($EncodedElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link $EncodedElement#typeParameters() typeParameters} attribute.
     * @param typeParameters The value for typeParameters 
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder typeParameters($Type.Parameters typeParameters) {
      // Like name, type and naming, typeParameters is required and may be set only once.
      checkNotIsSet(typeParametersIsSet(), "typeParameters");
      this.typeParameters = $Preconditions.checkNotNull(typeParameters, "typeParameters");
      initBits &= ~INIT_BIT_TYPE_PARAMETERS;
      return ($EncodedElement.Builder) this;
    }

    /**
     * Adds one element to {@link $EncodedElement#typeParams() typeParams} list.
     * @param element A typeParams element
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder addTypeParams($EncodedElement.TypeParam element) {
      this.typeParams.add(element);
      return ($EncodedElement.Builder) this;
    }

    /**
     * Adds one or more elements to {@link $EncodedElement#typeParams() typeParams} list.
     * @param elements An array of typeParams elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder addTypeParams($EncodedElement.TypeParam... elements) {
      this.typeParams.add(elements);
      return ($EncodedElement.Builder) this;
    }

    /**
     * Adds elements to {@link $EncodedElement#typeParams() typeParams} list.
     * @param elements An iterable of typeParams elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder addAllTypeParams(Iterable<? extends $EncodedElement.TypeParam> elements) {
      this.typeParams.addAll(elements);
      return ($EncodedElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link $EncodedElement#standardNaming() standardNaming} attribute.
     * @param standardNaming The value for standardNaming 
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodedElement.Builder standardNaming($StandardNaming standardNaming) {
      // standardNaming is optional. When it is omitted, the instance derives it from the
      // superclass default during construction. Setting it twice still throws.
      checkNotIsSet(standardNamingIsSet(), "standardNaming");
      this.standardNaming = $Preconditions.checkNotNull(standardNaming, "standardNaming");
      // Marks the value as supplied, so the constructor puts it into the shim instead of deriving
      // it.
      optBits |= OPT_BIT_STANDARD_NAMING;
      return ($EncodedElement.Builder) this;
    }

    /**
     * Builds a new {@link $ImmutableEncodedElement $EncodedElement}.
     * @return An immutable instance of EncodedElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public $EncodedElement build() {
      // Fails with an IllegalStateException naming every missing required attribute at once,
      // before any derived value is computed. The builder is not reset, so calling build again
      // uses the same contents.
      checkRequiredAttributes();
      return new $ImmutableEncodedElement(this);
    }

    private boolean standardNamingIsSet() {
      // Optional bits are set when supplied, the opposite of required bits, which are cleared when
      // supplied.
      return (optBits & OPT_BIT_STANDARD_NAMING) != 0;
    }

    private boolean nameIsSet() {
      // A required attribute counts as set once its bit has been cleared from initBits.
      return (initBits & INIT_BIT_NAME) == 0;
    }

    private boolean typeIsSet() {
      // Set once bit 0x2 has been cleared.
      return (initBits & INIT_BIT_TYPE) == 0;
    }

    private boolean namingIsSet() {
      // Set once bit 0x4 has been cleared.
      return (initBits & INIT_BIT_NAMING) == 0;
    }

    private boolean typeParametersIsSet() {
      // Set once bit 0x8 has been cleared.
      return (initBits & INIT_BIT_TYPE_PARAMETERS) == 0;
    }

    private void checkNotIsSet(boolean isSet, String name) {
      // Names the attribute that was set a second time.
      if (isSet) throw new IllegalStateException("Builder of EncodedElement is strict, attribute is already set: ".concat(name));
    }

    private void checkRequiredAttributes() {
      // Any remaining bit means at least one required attribute was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      // Names appear in the order of the checks below, not in the order the setters were called.
      List<String> attributes = $Lists.newArrayList();
      if (!nameIsSet()) attributes.add("name");
      if (!typeIsSet()) attributes.add("type");
      if (!namingIsSet()) attributes.add("naming");
      if (!typeParametersIsSet()) attributes.add("typeParameters");
      return "Cannot build EncodedElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holds derived attribute values while the enclosing object is being built. It is an inner class
   * so it can call the superclass implementations through $ImmutableEncodedElement.super. That
   * call skips this class's overriding accessors and so cannot loop back into the shim. Each
   * attribute has a stage counter and a cached value. A value is computed at most once per shim,
   * and a second request for it while the first is still running is reported as a cycle.
   */
  private final class InitShim {
    private int standardNamingStage;
    private $StandardNaming standardNaming;

    $StandardNaming standardNaming() {
      // Re-entry while this attribute is still being computed means a derived initializer depends
      // on itself, directly or through others. This is reported as an IllegalStateException
      // instead of a stack overflow.
      if (standardNamingStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (standardNamingStage == STAGE_UNINITIALIZED) {
        // The stage is raised before the superclass call so that a recursive request is caught by
        // the check above instead of recursing without end.
        standardNamingStage = STAGE_INITIALIZING;
        // A null from the superclass default fails construction with a NullPointerException whose
        // message is "standardNaming".
        this.standardNaming = $Preconditions.checkNotNull($ImmutableEncodedElement.super.standardNaming(), "standardNaming");
        // If the call above throws, the stage stays at initializing. The exception leaves the
        // constructor, so no instance is returned.
        standardNamingStage = STAGE_INITIALIZED;
      }
      return this.standardNaming;
    }

    /**
     * Lets a constructor supply a known value and mark it initialized, so the superclass default
     * is never consulted. There is no null check because the constructors pass values that were
     * already checked.
     */
    void standardNaming($StandardNaming standardNaming) {
      this.standardNaming = standardNaming;
      standardNamingStage = STAGE_INITIALIZED;
    }

    private int asBindingStage;
    private $Code.Binding asBinding;

    /**
     * Same staged computation as standardNaming. A null binding from the superclass fails
     * construction with a NullPointerException naming asBinding.
     */
    $Code.Binding asBinding() {
      if (asBindingStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (asBindingStage == STAGE_UNINITIALIZED) {
        asBindingStage = STAGE_INITIALIZING;
        // The superclass computation may read other attributes through accessors, which during
        // construction route back into this shim.
        this.asBinding = $Preconditions.checkNotNull($ImmutableEncodedElement.super.asBinding(), "asBinding");
        asBindingStage = STAGE_INITIALIZED;
      }
      return this.asBinding;
    }

    private int isToStringStage;
    private boolean isToString;

    /**
     * Boolean attributes use the same staged pattern but need no null check; a recursive request
     * for isToString still throws IllegalStateException.
     */
    boolean isToString() {
      if (isToStringStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isToStringStage == STAGE_UNINITIALIZED) {
        isToStringStage = STAGE_INITIALIZING;
        this.isToString = $ImmutableEncodedElement.super.isToString();
        isToStringStage = STAGE_INITIALIZED;
      }
      return this.isToString;
    }

    private int isHashCodeStage;
    private boolean isHashCode;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isHashCode() {
      if (isHashCodeStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isHashCodeStage == STAGE_UNINITIALIZED) {
        isHashCodeStage = STAGE_INITIALIZING;
        this.isHashCode = $ImmutableEncodedElement.super.isHashCode();
        isHashCodeStage = STAGE_INITIALIZED;
      }
      return this.isHashCode;
    }

    private int isEqualsStage;
    private boolean isEquals;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isEquals() {
      if (isEqualsStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isEqualsStage == STAGE_UNINITIALIZED) {
        isEqualsStage = STAGE_INITIALIZING;
        this.isEquals = $ImmutableEncodedElement.super.isEquals();
        isEqualsStage = STAGE_INITIALIZED;
      }
      return this.isEquals;
    }

    private int isFromStage;
    private boolean isFrom;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isFrom() {
      if (isFromStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFromStage == STAGE_UNINITIALIZED) {
        isFromStage = STAGE_INITIALIZING;
        this.isFrom = $ImmutableEncodedElement.super.isFrom();
        isFromStage = STAGE_INITIALIZED;
      }
      return this.isFrom;
    }

    private int isBuildStage;
    private boolean isBuild;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isBuild() {
      if (isBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isBuildStage == STAGE_UNINITIALIZED) {
        isBuildStage = STAGE_INITIALIZING;
        this.isBuild = $ImmutableEncodedElement.super.isBuild();
        isBuildStage = STAGE_INITIALIZED;
      }
      return this.isBuild;
    }

    private int isInitStage;
    private boolean isInit;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isInit() {
      if (isInitStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isInitStage == STAGE_UNINITIALIZED) {
        isInitStage = STAGE_INITIALIZING;
        this.isInit = $ImmutableEncodedElement.super.isInit();
        isInitStage = STAGE_INITIALIZED;
      }
      return this.isInit;
    }

    private int isCopyStage;
    private boolean isCopy;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isCopy() {
      if (isCopyStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isCopyStage == STAGE_UNINITIALIZED) {
        isCopyStage = STAGE_INITIALIZING;
        this.isCopy = $ImmutableEncodedElement.super.isCopy();
        isCopyStage = STAGE_INITIALIZED;
      }
      return this.isCopy;
    }

    private int isBuilderCopyStage;
    private boolean isBuilderCopy;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isBuilderCopy() {
      if (isBuilderCopyStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isBuilderCopyStage == STAGE_UNINITIALIZED) {
        isBuilderCopyStage = STAGE_INITIALIZING;
        this.isBuilderCopy = $ImmutableEncodedElement.super.isBuilderCopy();
        isBuilderCopyStage = STAGE_INITIALIZED;
      }
      return this.isBuilderCopy;
    }

    private int isExposeStage;
    private boolean isExpose;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isExpose() {
      if (isExposeStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isExposeStage == STAGE_UNINITIALIZED) {
        isExposeStage = STAGE_INITIALIZING;
        this.isExpose = $ImmutableEncodedElement.super.isExpose();
        isExposeStage = STAGE_INITIALIZED;
      }
      return this.isExpose;
    }

    private int inBuilderStage;
    private boolean inBuilder;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean inBuilder() {
      if (inBuilderStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (inBuilderStage == STAGE_UNINITIALIZED) {
        inBuilderStage = STAGE_INITIALIZING;
        this.inBuilder = $ImmutableEncodedElement.super.inBuilder();
        inBuilderStage = STAGE_INITIALIZED;
      }
      return this.inBuilder;
    }

    private int isStaticStage;
    private boolean isStatic;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isStatic() {
      if (isStaticStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isStaticStage == STAGE_UNINITIALIZED) {
        isStaticStage = STAGE_INITIALIZING;
        this.isStatic = $ImmutableEncodedElement.super.isStatic();
        isStaticStage = STAGE_INITIALIZED;
      }
      return this.isStatic;
    }

    private int isFinalStage;
    private boolean isFinal;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isFinal() {
      if (isFinalStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFinalStage == STAGE_UNINITIALIZED) {
        isFinalStage = STAGE_INITIALIZING;
        this.isFinal = $ImmutableEncodedElement.super.isFinal();
        isFinalStage = STAGE_INITIALIZED;
      }
      return this.isFinal;
    }

    private int isPrivateStage;
    private boolean isPrivate;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isPrivate() {
      if (isPrivateStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isPrivateStage == STAGE_UNINITIALIZED) {
        isPrivateStage = STAGE_INITIALIZING;
        this.isPrivate = $ImmutableEncodedElement.super.isPrivate();
        isPrivateStage = STAGE_INITIALIZED;
      }
      return this.isPrivate;
    }

    private int isSyntheticStage;
    private boolean isSynthetic;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isSynthetic() {
      if (isSyntheticStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isSyntheticStage == STAGE_UNINITIALIZED) {
        isSyntheticStage = STAGE_INITIALIZING;
        this.isSynthetic = $ImmutableEncodedElement.super.isSynthetic();
        isSyntheticStage = STAGE_INITIALIZED;
      }
      return this.isSynthetic;
    }

    private int isImplFieldStage;
    private boolean isImplField;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isImplField() {
      if (isImplFieldStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isImplFieldStage == STAGE_UNINITIALIZED) {
        isImplFieldStage = STAGE_INITIALIZING;
        this.isImplField = $ImmutableEncodedElement.super.isImplField();
        isImplFieldStage = STAGE_INITIALIZED;
      }
      return this.isImplField;
    }

    private int isValueFieldStage;
    private boolean isValueField;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isValueField() {
      if (isValueFieldStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isValueFieldStage == STAGE_UNINITIALIZED) {
        isValueFieldStage = STAGE_INITIALIZING;
        this.isValueField = $ImmutableEncodedElement.super.isValueField();
        isValueFieldStage = STAGE_INITIALIZED;
      }
      return this.isValueField;
    }

    private int isStaticFieldStage;
    private boolean isStaticField;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isStaticField() {
      if (isStaticFieldStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isStaticFieldStage == STAGE_UNINITIALIZED) {
        isStaticFieldStage = STAGE_INITIALIZING;
        this.isStaticField = $ImmutableEncodedElement.super.isStaticField();
        isStaticFieldStage = STAGE_INITIALIZED;
      }
      return this.isStaticField;
    }

    private int isFieldStage;
    private boolean isField;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isField() {
      if (isFieldStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFieldStage == STAGE_UNINITIALIZED) {
        isFieldStage = STAGE_INITIALIZING;
        this.isField = $ImmutableEncodedElement.super.isField();
        isFieldStage = STAGE_INITIALIZED;
      }
      return this.isField;
    }

    private int isBuilderFieldStage;
    private boolean isBuilderField;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isBuilderField() {
      if (isBuilderFieldStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isBuilderFieldStage == STAGE_UNINITIALIZED) {
        isBuilderFieldStage = STAGE_INITIALIZING;
        this.isBuilderField = $ImmutableEncodedElement.super.isBuilderField();
        isBuilderFieldStage = STAGE_INITIALIZED;
      }
      return this.isBuilderField;
    }

    private int isStaticMethodStage;
    private boolean isStaticMethod;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isStaticMethod() {
      if (isStaticMethodStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isStaticMethodStage == STAGE_UNINITIALIZED) {
        isStaticMethodStage = STAGE_INITIALIZING;
        this.isStaticMethod = $ImmutableEncodedElement.super.isStaticMethod();
        isStaticMethodStage = STAGE_INITIALIZED;
      }
      return this.isStaticMethod;
    }

    private int isValueMethodStage;
    private boolean isValueMethod;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isValueMethod() {
      if (isValueMethodStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isValueMethodStage == STAGE_UNINITIALIZED) {
        isValueMethodStage = STAGE_INITIALIZING;
        this.isValueMethod = $ImmutableEncodedElement.super.isValueMethod();
        isValueMethodStage = STAGE_INITIALIZED;
      }
      return this.isValueMethod;
    }

    private int isBuilderMethodStage;
    private boolean isBuilderMethod;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isBuilderMethod() {
      if (isBuilderMethodStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isBuilderMethodStage == STAGE_UNINITIALIZED) {
        isBuilderMethodStage = STAGE_INITIALIZING;
        this.isBuilderMethod = $ImmutableEncodedElement.super.isBuilderMethod();
        isBuilderMethodStage = STAGE_INITIALIZED;
      }
      return this.isBuilderMethod;
    }

    private int isBuilderStaticFieldStage;
    private boolean isBuilderStaticField;

    /**
     * Computed once from the superclass; re-entry during its own computation throws.
     */
    boolean isBuilderStaticField() {
      if (isBuilderStaticFieldStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isBuilderStaticFieldStage == STAGE_UNINITIALIZED) {
        isBuilderStaticFieldStage = STAGE_INITIALIZING;
        this.isBuilderStaticField = $ImmutableEncodedElement.super.isBuilderStaticField();
        isBuilderStaticFieldStage = STAGE_INITIALIZED;
      }
      return this.isBuilderStaticField;
    }

    private int oneLinerStage;
    private $ImmutableList<$Code.Term> oneLiner;

    /**
     * Computed once from the superclass, and unlike the boolean attributes it is null-checked.
     */
    $ImmutableList<$Code.Term> oneLiner() {
      if (oneLinerStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (oneLinerStage == STAGE_UNINITIALIZED) {
        oneLinerStage = STAGE_INITIALIZING;
        // A null list from the superclass default fails construction with a NullPointerException
        // naming oneLiner.
        this.oneLiner = $Preconditions.checkNotNull($ImmutableEncodedElement.super.oneLiner(), "oneLiner");
        oneLinerStage = STAGE_INITIALIZED;
      }
      return this.oneLiner;
    }

    private int isInlinableStage;
    private boolean isInlinable;

    /**
     * Computed once from the superclass. It may read oneLiner through its accessor, which then
     * resolves through this shim.
     */
    boolean isInlinable() {
      if (isInlinableStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isInlinableStage == STAGE_UNINITIALIZED) {
        isInlinableStage = STAGE_INITIALIZING;
        this.isInlinable = $ImmutableEncodedElement.super.isInlinable();
        isInlinableStage = STAGE_INITIALIZED;
      }
      return this.isInlinable;
    }

    /**
     * Lists every attribute currently in the initializing stage. With nested computations more
     * than one can appear, which shows the chain that closed the cycle. Names appear in
     * declaration order, not call order.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = $Lists.newArrayList();
      if (standardNamingStage == STAGE_INITIALIZING) attributes.add("standardNaming");
      if (asBindingStage == STAGE_INITIALIZING) attributes.add("asBinding");
      if (isToStringStage == STAGE_INITIALIZING) attributes.add("isToString");
      if (isHashCodeStage == STAGE_INITIALIZING) attributes.add("isHashCode");
      if (isEqualsStage == STAGE_INITIALIZING) attributes.add("isEquals");
      if (isFromStage == STAGE_INITIALIZING) attributes.add("isFrom");
      if (isBuildStage == STAGE_INITIALIZING) attributes.add("isBuild");
      if (isInitStage == STAGE_INITIALIZING) attributes.add("isInit");
      if (isCopyStage == STAGE_INITIALIZING) attributes.add("isCopy");
      if (isBuilderCopyStage == STAGE_INITIALIZING) attributes.add("isBuilderCopy");
      if (isExposeStage == STAGE_INITIALIZING) attributes.add("isExpose");
      if (inBuilderStage == STAGE_INITIALIZING) attributes.add("inBuilder");
      if (isStaticStage == STAGE_INITIALIZING) attributes.add("isStatic");
      if (isFinalStage == STAGE_INITIALIZING) attributes.add("isFinal");
      if (isPrivateStage == STAGE_INITIALIZING) attributes.add("isPrivate");
      if (isSyntheticStage == STAGE_INITIALIZING) attributes.add("isSynthetic");
      if (isImplFieldStage == STAGE_INITIALIZING) attributes.add("isImplField");
      if (isValueFieldStage == STAGE_INITIALIZING) attributes.add("isValueField");
      if (isStaticFieldStage == STAGE_INITIALIZING) attributes.add("isStaticField");
      if (isFieldStage == STAGE_INITIALIZING) attributes.add("isField");
      if (isBuilderFieldStage == STAGE_INITIALIZING) attributes.add("isBuilderField");
      if (isStaticMethodStage == STAGE_INITIALIZING) attributes.add("isStaticMethod");
      if (isValueMethodStage == STAGE_INITIALIZING) attributes.add("isValueMethod");
      if (isBuilderMethodStage == STAGE_INITIALIZING) attributes.add("isBuilderMethod");
      if (isBuilderStaticFieldStage == STAGE_INITIALIZING) attributes.add("isBuilderStaticField");
      if (oneLinerStage == STAGE_INITIALIZING) attributes.add("oneLiner");
      if (isInlinableStage == STAGE_INITIALIZING) attributes.add("isInlinable");
      return "Cannot build EncodedElement, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * Stage 0 is the default value of an int field, so every stage counter in a fresh shim starts
   * uninitialized without an explicit assignment.
   */
  private static final int STAGE_UNINITIALIZED = 0;
  /**
   * Marks an attribute whose computation is in progress. Meeting this stage again on the same shim
   * means the initializers form a cycle.
   */
  private static final int STAGE_INITIALIZING = -1;
  /**
   * Once this stage is reached, the cached value is returned without calling the superclass again.
   */
  private static final int STAGE_INITIALIZED = 1;
}
