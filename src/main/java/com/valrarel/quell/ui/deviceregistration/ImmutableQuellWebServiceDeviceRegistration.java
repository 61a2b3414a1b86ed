package com.valrarel.quell.ui.deviceregistration;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.LocalDate;

/**
 * Value type whose six attributes are never null once built: the builder and every wither reject
 * null, and equals, hashCode and the withers dereference the fields without null checks.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableQuellWebServiceDeviceRegistration extends QuellWebServiceDeviceRegistration {
  private final String emailAddress;
  private final String serialNumber;
  private final LocalDate purchaseDate;
  private final String purchaseLocation;
  private final Boolean wantsTipsForSuccess;
  private final Boolean wantsPromotionalOffers;

  /**
   * Private so that instances come only from the builder or the withers, both of which have
   * already null-checked every argument.
   */
  private ImmutableQuellWebServiceDeviceRegistration(
      String emailAddress,
      String serialNumber,
      LocalDate purchaseDate,
      String purchaseLocation,
      Boolean wantsTipsForSuccess,
      Boolean wantsPromotionalOffers) {
    this.emailAddress = emailAddress;
    this.serialNumber = serialNumber;
    this.purchaseDate = purchaseDate;
    this.purchaseLocation = purchaseLocation;
    this.wantsTipsForSuccess = wantsTipsForSuccess;
    this.wantsPromotionalOffers = wantsPromotionalOffers;
  }

  @Override
  public String emailAddress() {
    return emailAddress;
  }

  @Override
  public String serialNumber() {
    return serialNumber;
  }

  @Override
  public LocalDate purchaseDate() {
    return purchaseDate;
  }

  @Override
  public String purchaseLocation() {
    return purchaseLocation;
  }

  @Override
  public Boolean wantsTipsForSuccess() {
    return wantsTipsForSuccess;
  }

  @Override
  public Boolean wantsPromotionalOffers() {
    return wantsPromotionalOffers;
  }

  public final ImmutableQuellWebServiceDeviceRegistration withEmailAddress(String value) {
    // Returns this instance unchanged when the value is equal, so callers can compare by reference
    // to detect a no-op. A null argument fails this equals test and then is rejected by the check
    // below.
    if (this.emailAddress.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "emailAddress");
    return new ImmutableQuellWebServiceDeviceRegistration(newValue, this.serialNumber, this.purchaseDate, this.purchaseLocation, this.wantsTipsForSuccess, this.wantsPromotionalOffers);
  }

  public final ImmutableQuellWebServiceDeviceRegistration withSerialNumber(String value) {
    if (this.serialNumber.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "serialNumber");
    return new ImmutableQuellWebServiceDeviceRegistration(this.emailAddress, newValue, this.purchaseDate, this.purchaseLocation, this.wantsTipsForSuccess, this.wantsPromotionalOffers);
  }

  public final ImmutableQuellWebServiceDeviceRegistration withPurchaseDate(LocalDate value) {
    // Unlike the other withers this compares LocalDate by reference, so an equal but distinct date
    // still produces a new instance that is equal to this one.
    if (this.purchaseDate == value) return this;
    LocalDate newValue = Preconditions.checkNotNull(value, "purchaseDate");
    return new ImmutableQuellWebServiceDeviceRegistration(this.emailAddress, this.serialNumber, newValue, this.purchaseLocation, this.wantsTipsForSuccess, this.wantsPromotionalOffers);
  }

  public final ImmutableQuellWebServiceDeviceRegistration withPurchaseLocation(String value) {
    if (this.purchaseLocation.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "purchaseLocation");
    return new ImmutableQuellWebServiceDeviceRegistration(this.emailAddress, this.serialNumber, this.purchaseDate, newValue, this.wantsTipsForSuccess, this.wantsPromotionalOffers);
  }

  public final ImmutableQuellWebServiceDeviceRegistration withWantsTipsForSuccess(Boolean value) {
    // Boolean.equals compares by value, so passing the same truth value returns this instance.
    if (this.wantsTipsForSuccess.equals(value)) return this;
    Boolean newValue = Preconditions.checkNotNull(value, "wantsTipsForSuccess");
    return new ImmutableQuellWebServiceDeviceRegistration(this.emailAddress, this.serialNumber, this.purchaseDate, this.purchaseLocation, newValue, this.wantsPromotionalOffers);
  }

  public final ImmutableQuellWebServiceDeviceRegistration withWantsPromotionalOffers(Boolean value) {
    if (this.wantsPromotionalOffers.equals(value)) return this;
    Boolean newValue = Preconditions.checkNotNull(value, "wantsPromotionalOffers");
    return new ImmutableQuellWebServiceDeviceRegistration(this.emailAddress, this.serialNumber, this.purchaseDate, this.purchaseLocation, this.wantsTipsForSuccess, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    // The reference shortcut avoids comparing six fields when an instance is compared with itself.
    if (this == another) return true;
    // Only other ImmutableQuellWebServiceDeviceRegistration instances can be equal; another
    // subclass of QuellWebServiceDeviceRegistration with the same values is not.
    return another instanceof ImmutableQuellWebServiceDeviceRegistration
        && equalTo((ImmutableQuellWebServiceDeviceRegistration) another);
  }

  /**
   * Compares every attribute; no field can be null, so plain equals calls are used.
   */
  private boolean equalTo(ImmutableQuellWebServiceDeviceRegistration another) {
    return emailAddress.equals(another.emailAddress)
        && serialNumber.equals(another.serialNumber)
        && purchaseDate.equals(another.purchaseDate)
        && purchaseLocation.equals(another.purchaseLocation)
        && wantsTipsForSuccess.equals(another.wantsTipsForSuccess)
        && wantsPromotionalOffers.equals(another.wantsPromotionalOffers);
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the djb2 style, h = h * 33 + fieldHash, starting at 5381. With one field
    // of hash 0 the result is 5381 + 5381 * 32 = 177573. Arithmetic wraps on int overflow, which
    // is harmless for hashing.
    int h = 5381;
    h += (h << 5) + emailAddress.hashCode();
    h += (h << 5) + serialNumber.hashCode();
    h += (h << 5) + purchaseDate.hashCode();
    h += (h << 5) + purchaseLocation.hashCode();
    h += (h << 5) + wantsTipsForSuccess.hashCode();
    h += (h << 5) + wantsPromotionalOffers.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // omitNullValues has no effect on a built instance, because every field is non-null.
    return MoreObjects.toStringHelper("QuellWebServiceDeviceRegistration")
        .omitNullValues()
        .add("emailAddress", emailAddress)
        .add("serialNumber", serialNumber)
        .add("purchaseDate", purchaseDate)
        .add("purchaseLocation", purchaseLocation)
        .add("wantsTipsForSuccess", wantsTipsForSuccess)
        .add("wantsPromotionalOffers", wantsPromotionalOffers)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link QuellWebServiceDeviceRegistration} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable QuellWebServiceDeviceRegistration instance
   */
  public static ImmutableQuellWebServiceDeviceRegistration copyOf(QuellWebServiceDeviceRegistration instance) {
    // An existing immutable instance is returned as is, with no copy. Any other implementation is
    // read through its accessors, and build fails if any accessor returns null.
    if (instance instanceof ImmutableQuellWebServiceDeviceRegistration) {
      return (ImmutableQuellWebServiceDeviceRegistration) instance;
    }
    return ImmutableQuellWebServiceDeviceRegistration.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableQuellWebServiceDeviceRegistration ImmutableQuellWebServiceDeviceRegistration}.
   * @return A new ImmutableQuellWebServiceDeviceRegistration builder
   */
  public static ImmutableQuellWebServiceDeviceRegistration.Builder builder() {
    return new ImmutableQuellWebServiceDeviceRegistration.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQuellWebServiceDeviceRegistration ImmutableQuellWebServiceDeviceRegistration}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits. A setter clears its bit, and build refuses
     * while any bit is still set.
     */
    private static final long INIT_BIT_EMAIL_ADDRESS = 0x1L;
    private static final long INIT_BIT_SERIAL_NUMBER = 0x2L;
    private static final long INIT_BIT_PURCHASE_DATE = 0x4L;
    private static final long INIT_BIT_PURCHASE_LOCATION = 0x8L;
    private static final long INIT_BIT_WANTS_TIPS_FOR_SUCCESS = 0x10L;
    private static final long INIT_BIT_WANTS_PROMOTIONAL_OFFERS = 0x20L;
    /**
     * 0x3f has all six attribute bits set, meaning nothing has been initialised yet.
     */
    private long initBits = 0x3fL;

    @Nullable
    private String emailAddress;
    @Nullable
    private String serialNumber;
    @Nullable
    private LocalDate purchaseDate;
    @Nullable
    private String purchaseLocation;
    @Nullable
    private Boolean wantsTipsForSuccess;
    @Nullable
    private Boolean wantsPromotionalOffers;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuellWebServiceDeviceRegistration} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(QuellWebServiceDeviceRegistration instance) {
      // Every accessor value passes through the null-checking setters, so a source instance
      // returning null fails here and not later.
      Preconditions.checkNotNull(instance, "instance");
      emailAddress(instance.emailAddress());
      serialNumber(instance.serialNumber());
      purchaseDate(instance.purchaseDate());
      purchaseLocation(instance.purchaseLocation());
      wantsTipsForSuccess(instance.wantsTipsForSuccess());
      wantsPromotionalOffers(instance.wantsPromotionalOffers());
      return this;
    }

    /**
     * Initializes the value for the {@link QuellWebServiceDeviceRegistration#emailAddress() emailAddress} attribute.
     * @param emailAddress The value for emailAddress 
     * @return A reference to this Builder
     */
    public final Builder emailAddress(String emailAddress) {
      this.emailAddress = Preconditions.checkNotNull(emailAddress, "emailAddress");
      // Clearing this bit is what lets build succeed. Setting the same attribute again overwrites
      // the value and leaves the bit clear.
      initBits &= ~INIT_BIT_EMAIL_ADDRESS;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellWebServiceDeviceRegistration#serialNumber() serialNumber} attribute.
     * @param serialNumber The value for serialNumber 
     * @return A reference to this Builder
     */
    public final Builder serialNumber(String serialNumber) {
      this.serialNumber = Preconditions.checkNotNull(serialNumber, "serialNumber");
      initBits &= ~INIT_BIT_SERIAL_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellWebServiceDeviceRegistration#purchaseDate() purchaseDate} attribute.
     * @param purchaseDate The value for purchaseDate 
     * @return A reference to this Builder
     */
    public final Builder purchaseDate(LocalDate purchaseDate) {
      this.purchaseDate = Preconditions.checkNotNull(purchaseDate, "purchaseDate");
      initBits &= ~INIT_BIT_PURCHASE_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellWebServiceDeviceRegistration#purchaseLocation() purchaseLocation} attribute.
     * @param purchaseLocation The value for purchaseLocation 
     * @return A reference to this Builder
     */
    public final Builder purchaseLocation(String purchaseLocation) {
      this.purchaseLocation = Preconditions.checkNotNull(purchaseLocation, "purchaseLocation");
      initBits &= ~INIT_BIT_PURCHASE_LOCATION;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellWebServiceDeviceRegistration#wantsTipsForSuccess() wantsTipsForSuccess} attribute.
     * @param wantsTipsForSuccess The value for wantsTipsForSuccess 
     * @return A reference to this Builder
     */
    public final Builder wantsTipsForSuccess(Boolean wantsTipsForSuccess) {
      this.wantsTipsForSuccess = Preconditions.checkNotNull(wantsTipsForSuccess, "wantsTipsForSuccess");
      initBits &= ~INIT_BIT_WANTS_TIPS_FOR_SUCCESS;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellWebServiceDeviceRegistration#wantsPromotionalOffers() wantsPromotionalOffers} attribute.
     * @param wantsPromotionalOffers The value for wantsPromotionalOffers 
     * @return A reference to this Builder
     */
    public final Builder wantsPromotionalOffers(Boolean wantsPromotionalOffers) {
      this.wantsPromotionalOffers = Preconditions.checkNotNull(wantsPromotionalOffers, "wantsPromotionalOffers");
      initBits &= ~INIT_BIT_WANTS_PROMOTIONAL_OFFERS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableQuellWebServiceDeviceRegistration ImmutableQuellWebServiceDeviceRegistration}.
     * @return An immutable instance of QuellWebServiceDeviceRegistration
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableQuellWebServiceDeviceRegistration build() {
      // A non-zero initBits means at least one setter was never called. The exception message
      // names every attribute still missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableQuellWebServiceDeviceRegistration(emailAddress, serialNumber, purchaseDate, purchaseLocation, wantsTipsForSuccess, wantsPromotionalOffers);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Names are added in declaration order, giving a message such as "[serialNumber,
      // purchaseDate]".
      if ((initBits & INIT_BIT_EMAIL_ADDRESS) != 0) attributes.add("emailAddress");
      if ((initBits & INIT_BIT_SERIAL_NUMBER) != 0) attributes.add("serialNumber");
      if ((initBits & INIT_BIT_PURCHASE_DATE) != 0) attributes.add("purchaseDate");
      if ((initBits & INIT_BIT_PURCHASE_LOCATION) != 0) attributes.add("purchaseLocation");
      if ((initBits & INIT_BIT_WANTS_TIPS_FOR_SUCCESS) != 0) attributes.add("wantsTipsForSuccess");
      if ((initBits & INIT_BIT_WANTS_PROMOTIONAL_OFFERS) != 0) attributes.add("wantsPromotionalOffers");
      return "Cannot build QuellWebServiceDeviceRegistration, some of required attributes are not set " + attributes;
    }
  }
}
