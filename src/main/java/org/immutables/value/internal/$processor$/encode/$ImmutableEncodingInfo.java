package org.immutables.value.internal.$processor$.encode;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.internal.$guava$.base.$MoreObjects;
import org.immutables.value.internal.$guava$.base.$Preconditions;
import org.immutables.value.internal.$guava$.collect.$ImmutableList;
import org.immutables.value.internal.$guava$.collect.$ImmutableSet;
import org.immutables.value.internal.$guava$.collect.$Lists;

@ParametersAreNonnullByDefault
@SuppressWarnings({"all"})
final class $ImmutableEncodingInfo
    extends $EncodingInfo {
  // Per-attribute progress markers used by InitShim. INITIALIZING marks a derived value whose
  // computation is still on the call stack.
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_INITIALIZED = 1;
  // Non-null only while the constructor runs. The derived accessors check it to decide between
  // computing through the shim and reading the stored field.
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();
  private final String name;
  private final $ImmutableSet<String> imports;
  private final $Type.Parameters typeParameters;
  private final $Type.Factory typeFactory;
  private final $ImmutableList<$EncodedElement> element;
  // May stay null, because InitShim does not null-check builderCopy the way it checks the other
  // derived values.
  @Nullable
  private final $EncodedElement builderCopy;
  private final $EncodedElement from;
  private final $EncodedElement impl;
  private final $EncodedElement build;
  private final $EncodedElement equals;
  private final $EncodedElement hash;
  private final $EncodedElement string;
  private final $ImmutableSet<String> crossReferencedMethods;

  private $ImmutableEncodingInfo(
      String name,
      $ImmutableSet<String> imports,
      $Type.Parameters typeParameters,
      $Type.Factory typeFactory,
      $ImmutableList<$EncodedElement> element) {
    // The five plain attributes are assigned before any derived value is computed, because the
    // inherited initializers called through initShim may read them via name(), element() and the
    // other accessors.
    this.name = name;
    this.imports = imports;
    this.typeParameters = typeParameters;
    this.typeFactory = typeFactory;
    this.element = element;
    // Derived values are computed once, in this order. An initializer that needs another derived
    // value gets it through that value's accessor, which routes to the shim and computes it on
    // demand, so it never reads a still-null field.
    this.builderCopy = initShim.builderCopy();
    this.from = initShim.from();
    this.impl = initShim.impl();
    this.build = initShim.build();
    this.equals = initShim.equals();
    this.hash = initShim.hash();
    this.string = initShim.string();
    this.crossReferencedMethods = initShim.crossReferencedMethods();
    // From here on the accessors return the stored fields, and the shim with its stage counters is
    // dropped.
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
   * @return The value of the {@code imports} attribute
   */
  @Override
  $ImmutableSet<String> imports() {
    return imports;
  }

  /**
   * @return The value of the {@code typeParameters} attribute
   */
  @Override
  $Type.Parameters typeParameters() {
    return typeParameters;
  }

  /**
   * @return The value of the {@code typeFactory} attribute
   */
  @Override
  $Type.Factory typeFactory() {
    return typeFactory;
  }

  /**
   * @return The value of the {@code element} attribute
   */
  @Override
  $ImmutableList<$EncodedElement> element() {
    return element;
  }

  /**
   * @return The value
   */
  @Override
  @Nullable
  public $EncodedElement builderCopy() {
    // initShim is read into a local once, so the null check and the call use the same reference;
    // every derived accessor below does the same.
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.builderCopy()
        : this.builderCopy;
  }

  /**
   * @return The value
   */
  @Override
  public $EncodedElement from() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.from()
        : this.from;
  }

  /**
   * @return The value
   */
  @Override
  public $EncodedElement impl() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.impl()
        : this.impl;
  }

  /**
   * @return The value
   */
  @Override
  public $EncodedElement build() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.build()
        : this.build;
  }

  /**
   * @return The value
   */
  @Override
  public $EncodedElement equals() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.equals()
        : this.equals;
  }

  /**
   * @return The value
   */
  @Override
  public $EncodedElement hash() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.hash()
        : this.hash;
  }

  /**
   * @return The value
   */
  @Override
  public $EncodedElement string() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.string()
        : this.string;
  }

  /**
   * @return The value
   */
  @Override
  $ImmutableSet<String> crossReferencedMethods() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.crossReferencedMethods()
        : this.crossReferencedMethods;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link $EncodingInfo#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final $ImmutableEncodingInfo withName(String value) {
    // Compared with equals, so an equal string returns this. A null value fails equals and then
    // throws NullPointerException from checkNotNull.
    if (this.name.equals(value)) return this;
    String newValue = $Preconditions.checkNotNull(value, "name");
    return new $ImmutableEncodingInfo(
        newValue,
        this.imports,
        this.typeParameters,
        this.typeFactory,
        this.element);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link $EncodingInfo#imports() imports}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final $ImmutableEncodingInfo withImports(String... elements) {
    // The array form has no shortcut and always builds a new instance whose derived values are
    // recomputed. Duplicate imports collapse in the set.
    $ImmutableSet<String> newValue = $ImmutableSet.copyOf(elements);
    return new $ImmutableEncodingInfo(this.name, newValue, this.typeParameters, this.typeFactory, this.element);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link $EncodingInfo#imports() imports}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of imports elements to set
   * @return A modified copy of {@code this} object
   */
  public final $ImmutableEncodingInfo withImports(Iterable<String> elements) {
    // Only the very same set instance short-circuits. An equal but distinct iterable still
    // produces a new instance.
    if (this.imports == elements) return this;
    $ImmutableSet<String> newValue = $ImmutableSet.copyOf(elements);
    return new $ImmutableEncodingInfo(this.name, newValue, this.typeParameters, this.typeFactory, this.element);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link $EncodingInfo#typeParameters() typeParameters} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for typeParameters
   * @return A modified copy of the {@code this} object
   */
  public final $ImmutableEncodingInfo withTypeParameters($Type.Parameters value) {
    if (this.typeParameters == value) return this;
    $Type.Parameters newValue = $Preconditions.checkNotNull(value, "typeParameters");
    return new $ImmutableEncodingInfo(
        this.name,
        this.imports,
        newValue,
        this.typeFactory,
        this.element);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link $EncodingInfo#typeFactory() typeFactory} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for typeFactory
   * @return A modified copy of the {@code this} object
   */
  public final $ImmutableEncodingInfo withTypeFactory($Type.Factory value) {
    if (this.typeFactory == value) return this;
    $Type.Factory newValue = $Preconditions.checkNotNull(value, "typeFactory");
    return new $ImmutableEncodingInfo(
        this.name,
        this.imports,
        this.typeParameters,
        newValue,
        this.element);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link $EncodingInfo#element() element}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final $ImmutableEncodingInfo withElement($EncodedElement... elements) {
    // Always builds a new instance. The list keeps order and duplicates.
    $ImmutableList<$EncodedElement> newValue = $ImmutableList.copyOf(elements);
    return new $ImmutableEncodingInfo(this.name, this.imports, this.typeParameters, this.typeFactory, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link $EncodingInfo#element() element}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of element elements to set
   * @return A modified copy of {@code this} object
   */
  public final $ImmutableEncodingInfo withElement(Iterable<? extends $EncodedElement> elements) {
    // Only the very same list instance short-circuits. An equal but distinct iterable still
    // produces a new instance.
    if (this.element == elements) return this;
    $ImmutableList<$EncodedElement> newValue = $ImmutableList.copyOf(elements);
    return new $ImmutableEncodingInfo(this.name, this.imports, this.typeParameters, this.typeFactory, newValue);
  }

  /**
   * This instance is equal to all instances of {@code $ImmutableEncodingInfo} that have an equal {@code name} value.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof $ImmutableEncodingInfo
        && equalTo(($ImmutableEncodingInfo) another);
  }

  // Identity is the name alone. Instances with different imports, elements or derived values are
  // equal when their names match.
  private boolean equalTo($ImmutableEncodingInfo another) {
    return name.equals(another.name);
  }

  /**
   * Computes a hash code from attributes: {@code name}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seed 527 plus name.hashCode(), consistent with equalTo using only name. For example, a name
    // whose hashCode is 3 gives 530. The addition wraps on overflow.
    int h = 527;
    h += name.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EncodingInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Only name is printed. Every construction path null-checks name, so omitNullValues never
    // drops it.
    return $MoreObjects.toStringHelper("EncodingInfo")
        .omitNullValues()
        .add("name", name)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link $EncodingInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EncodingInfo instance
   */
  public static $EncodingInfo copyOf($EncodingInfo instance) {
    // An existing immutable instance is returned as is. Other implementations are rebuilt from the
    // five plain attributes only, and the new instance recomputes its derived values instead of
    // copying them.
    if (instance instanceof $ImmutableEncodingInfo) {
      return ($ImmutableEncodingInfo) instance;
    }
    return new $EncodingInfo.Builder()
        .name(instance.name())
        .addAllImports(instance.imports())
        .typeParameters(instance.typeParameters())
        .typeFactory(instance.typeFactory())
        .addAllElement(instance.element())
        .build();
  }

  /**
   * Builds instances of type {@link $ImmutableEncodingInfo $ImmutableEncodingInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * Only the {@code $EncodingInfo.Builder} subclass may be instantiated.
   */
  static class Builder {
    /**
     * One bit per required attribute. imports and element are optional collections and have no
     * bit.
     */
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_TYPE_PARAMETERS = 0x2L;
    private static final long INIT_BIT_TYPE_FACTORY = 0x4L;
    /**
     * Starts with all three required bits set (0x7); each setter clears its bit, and build needs
     * 0. For example, after only name() and typeFactory(), initBits is 0x2 and the error lists
     * typeParameters.
     */
    private long initBits = 0x7L;

    @Nullable
    private String name;
    private $ImmutableSet.Builder<String> imports = $ImmutableSet.builder();
    @Nullable
    private $Type.Parameters typeParameters;
    @Nullable
    private $Type.Factory typeFactory;
    private $ImmutableList.Builder<$EncodedElement> element = $ImmutableList.builder();

    Builder() {
      // The setters cast this to $EncodingInfo.Builder, so only that subclass may be created; a
      // direct instance would fail those casts.
      if (!(this instanceof $EncodingInfo.Builder)) {
        throw new UnsupportedOperationException("Use: new EncodingInfo.Builder()");
      }
    }

    /**
     * Initializes the value for the {@link $EncodingInfo#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodingInfo.Builder name(String name) {
      // Strict builder: a second call for the same attribute throws IllegalStateException instead
      // of overwriting. This check runs before the null check.
      checkNotIsSet(nameIsSet(), "name");
      this.name = $Preconditions.checkNotNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return ($EncodingInfo.Builder) this;
    }

    /**
     * Adds one element to {@link $EncodingInfo#imports() imports} set.
     * @param element A imports element
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodingInfo.Builder addImports(String element) {
      // Imports accumulate across calls, and repeats collapse into one entry in the built set.
      this.imports.add(element);
      return ($EncodingInfo.Builder) this;
    }

    /**
     * Adds elements to {@link $EncodingInfo#imports() imports} set.
     * @param elements An array of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodingInfo.Builder addImports(String... elements) {
      this.imports.add(elements);
      return ($EncodingInfo.Builder) this;
    }

    /**
     * Adds all elements to {@link $EncodingInfo#imports() imports} set.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodingInfo.Builder addAllImports(Iterable<String> elements) {
      this.imports.addAll(elements);
      return ($EncodingInfo.Builder) this;
    }

    /**
     * Initializes the value for the {@link $EncodingInfo#typeParameters() typeParameters} attribute.
     * @param typeParameters The value for typeParameters 
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodingInfo.Builder typeParameters($Type.Parameters typeParameters) {
      checkNotIsSet(typeParametersIsSet(), "typeParameters");
      this.typeParameters = $Preconditions.checkNotNull(typeParameters, "typeParameters");
      initBits &= ~INIT_BIT_TYPE_PARAMETERS;
      return ($EncodingInfo.Builder) this;
    }

    /**
     * Initializes the value for the {@link $EncodingInfo#typeFactory() typeFactory} attribute.
     * @param typeFactory The value for typeFactory 
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodingInfo.Builder typeFactory($Type.Factory typeFactory) {
      checkNotIsSet(typeFactoryIsSet(), "typeFactory");
      this.typeFactory = $Preconditions.checkNotNull(typeFactory, "typeFactory");
      initBits &= ~INIT_BIT_TYPE_FACTORY;
      return ($EncodingInfo.Builder) this;
    }

    /**
     * Adds one element to {@link $EncodingInfo#element() element} list.
     * @param element A element element
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodingInfo.Builder addElement($EncodedElement element) {
      // Elements accumulate across calls in insertion order, and duplicates are kept.
      this.element.add(element);
      return ($EncodingInfo.Builder) this;
    }

    /**
     * Adds elements to {@link $EncodingInfo#element() element} list.
     * @param elements An array of element elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodingInfo.Builder addElement($EncodedElement... elements) {
      this.element.add(elements);
      return ($EncodingInfo.Builder) this;
    }

    /**
     * Adds all elements to {@link $EncodingInfo#element() element} list.
     * @param elements An iterable of element elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final $EncodingInfo.Builder addAllElement(Iterable<? extends $EncodedElement> elements) {
      this.element.addAll(elements);
      return ($EncodingInfo.Builder) this;
    }

    /**
     * Builds a new {@link $ImmutableEncodingInfo $ImmutableEncodingInfo}.
     * @return An immutable instance of EncodingInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public $EncodingInfo build() {
      // Throws IllegalStateException naming every missing required attribute before any instance
      // or derived value is created.
      checkRequiredAttributes();
      return new $ImmutableEncodingInfo(name, imports.build(), typeParameters, typeFactory, element.build());
    }

    private boolean nameIsSet() {
      return (initBits & INIT_BIT_NAME) == 0;
    }

    private boolean typeParametersIsSet() {
      return (initBits & INIT_BIT_TYPE_PARAMETERS) == 0;
    }

    private boolean typeFactoryIsSet() {
      return (initBits & INIT_BIT_TYPE_FACTORY) == 0;
    }

    private void checkNotIsSet(boolean isSet, String name) {
      if (isSet) throw new IllegalStateException("Builder of EncodingInfo is strict, attribute is already set: " + name);
    }

    private void checkRequiredAttributes() throws IllegalStateException {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = $Lists.newArrayList();
      if (!nameIsSet()) attributes.add("name");
      if (!typeParametersIsSet()) attributes.add("typeParameters");
      if (!typeFactoryIsSet()) attributes.add("typeFactory");
      return "Cannot build EncodingInfo, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Initialize and copy attributes with precomputed derived values.
   */
  private final class InitShim {
  /**
   * Inner class so it can call the inherited $EncodingInfo implementations through
   * $ImmutableEncodingInfo.super. Each value is computed at most once per instance.
   */
  @Nullable
    private $EncodedElement builderCopy;
    private int builderCopyStage;
    $EncodedElement builderCopy() {
      // Reaching a value that is still INITIALIZING means its initializer led back to itself.
      // Failing here stops infinite recursion and reports the cycle.
      if (builderCopyStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (builderCopyStage == STAGE_UNINITIALIZED) {
        builderCopyStage = STAGE_INITIALIZING;
        // No null check here, matching the @Nullable accessor.
        this.builderCopy = $ImmutableEncodingInfo.super.builderCopy();
        builderCopyStage = STAGE_INITIALIZED;
      }
      return builderCopy;
    }
  private $EncodedElement from;
    private int fromStage;
    $EncodedElement from() {
      if (fromStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (fromStage == STAGE_UNINITIALIZED) {
        fromStage = STAGE_INITIALIZING;
        // A null from the inherited initializer is rejected with NullPointerException naming the
        // attribute. The same applies to every derived value except builderCopy.
        this.from = $Preconditions.checkNotNull($ImmutableEncodingInfo.super.from(), "from");
        fromStage = STAGE_INITIALIZED;
      }
      return from;
    }
  private $EncodedElement impl;
    private int implStage;
    $EncodedElement impl() {
      if (implStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (implStage == STAGE_UNINITIALIZED) {
        implStage = STAGE_INITIALIZING;
        this.impl = $Preconditions.checkNotNull($ImmutableEncodingInfo.super.impl(), "impl");
        implStage = STAGE_INITIALIZED;
      }
      return impl;
    }
  private $EncodedElement build;
    private int buildStage;
    $EncodedElement build() {
      if (buildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (buildStage == STAGE_UNINITIALIZED) {
        buildStage = STAGE_INITIALIZING;
        this.build = $Preconditions.checkNotNull($ImmutableEncodingInfo.super.build(), "build");
        buildStage = STAGE_INITIALIZED;
      }
      return build;
    }
  private $EncodedElement equals;
    private int equalsStage;
    $EncodedElement equals() {
      if (equalsStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (equalsStage == STAGE_UNINITIALIZED) {
        equalsStage = STAGE_INITIALIZING;
        this.equals = $Preconditions.checkNotNull($ImmutableEncodingInfo.super.equals(), "equals");
        equalsStage = STAGE_INITIALIZED;
      }
      return equals;
    }
  private $EncodedElement hash;
    private int hashStage;
    $EncodedElement hash() {
      if (hashStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hashStage == STAGE_UNINITIALIZED) {
        hashStage = STAGE_INITIALIZING;
        this.hash = $Preconditions.checkNotNull($ImmutableEncodingInfo.super.hash(), "hash");
        hashStage = STAGE_INITIALIZED;
      }
      return hash;
    }
  private $EncodedElement string;
    private int stringStage;
    $EncodedElement string() {
      if (stringStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stringStage == STAGE_UNINITIALIZED) {
        stringStage = STAGE_INITIALIZING;
        this.string = $Preconditions.checkNotNull($ImmutableEncodingInfo.super.string(), "string");
        stringStage = STAGE_INITIALIZED;
      }
      return string;
    }
  private $ImmutableSet<String> crossReferencedMethods;
    private int crossReferencedMethodsStage;
    $ImmutableSet<String> crossReferencedMethods() {
      if (crossReferencedMethodsStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (crossReferencedMethodsStage == STAGE_UNINITIALIZED) {
        crossReferencedMethodsStage = STAGE_INITIALIZING;
        this.crossReferencedMethods = $Preconditions.checkNotNull($ImmutableEncodingInfo.super.crossReferencedMethods(), "crossReferencedMethods");
        crossReferencedMethodsStage = STAGE_INITIALIZED;
      }
      return crossReferencedMethods;
    }
    /**
     * Lists every value currently INITIALIZING, which is every attribute on the cycle's call
     * chain. They appear in declaration order, not call order.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = $Lists.newArrayList();
      if (builderCopyStage == STAGE_INITIALIZING) attributes.add("builderCopy");
      if (fromStage == STAGE_INITIALIZING) attributes.add("from");
      if (implStage == STAGE_INITIALIZING) attributes.add("impl");
      if (buildStage == STAGE_INITIALIZING) attributes.add("build");
      if (equalsStage == STAGE_INITIALIZING) attributes.add("equals");
      if (hashStage == STAGE_INITIALIZING) attributes.add("hash");
      if (stringStage == STAGE_INITIALIZING) attributes.add("string");
      if (crossReferencedMethodsStage == STAGE_INITIALIZING) attributes.add("crossReferencedMethods");
      return "Cannot build EncodingInfo, attribute initializers form cycle" + attributes;
    }
  }
}
