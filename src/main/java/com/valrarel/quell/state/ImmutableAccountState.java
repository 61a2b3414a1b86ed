package com.valrarel.quell.state;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.quellwebservice.models.RootLocator;
import com.valrarel.quell.quellwebservice.models.Session;

import java.util.ArrayList;
import java.util.Map;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Instances are built only through the builder, copyOf or the with-methods, because both
 * constructors are private. After construction no field changes, and every with-method returns
 * either this or a new instance.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableAccountState extends AccountState {
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_INITIALIZED = 1;
  /**
   * This is non-null only while the builder constructor runs. During that time the overridden
   * accessors route through it, so defaults computed by the superclass can read other attributes
   * that are not yet assigned. Each constructor sets it to null as its last step, and from then on
   * the accessors read the final fields directly.
   */
  private transient volatile InitShim initShim = new InitShim();
  private final AccountStatusType status;
  private final String email;
  private final DateTime signedOutAlertLastShownAt;
  private final Integer signedOutAlertShownCount;
  private final Optional<RootLocator> rootLocator;
  private final Optional<Session> session;
  private final ImmutableMap<String, Boolean> permissions;
  private final UserProfile userProfile;
  private final ImmutableList<Achievement> achievements;
  private final boolean isAllowedToDownloadHistory;
  private final LocalDate lastArchived;

  /**
   * The order matters. Explicit builder values go into the shim first. Then every defaulted
   * attribute is read through the shim, which fills in any unset value from the superclass
   * default. The shim is cleared only after all five fields are assigned. If a field were read
   * before its explicit value reached the shim, a superclass default could run and override what
   * the caller set.
   */
  private ImmutableAccountState(Builder builder) {
    this.email = builder.email;
    this.signedOutAlertLastShownAt = builder.signedOutAlertLastShownAt;
    this.rootLocator = builder.rootLocator;
    this.session = builder.session;
    // These are built here rather than through the shim because collections have no default; an
    // untouched builder yields an empty map. Guava's map builder throws at build time if the same
    // key was put twice, for example once through from() and again through putPermissions.
    this.permissions = builder.permissions.build();
    this.achievements = builder.achievements.build();
    if (builder.status != null) {
      initShim.status(builder.status);
    }
    if (builder.signedOutAlertShownCount != null) {
      initShim.signedOutAlertShownCount(builder.signedOutAlertShownCount);
    }
    if (builder.userProfile != null) {
      initShim.userProfile(builder.userProfile);
    }
    // A primitive boolean has no null to mean "not set", so a bit in optBits records whether the
    // caller supplied it. Without this check, an unset flag would be stored as false instead of
    // taking the superclass default.
    if (builder.isAllowedToDownloadHistoryIsSet()) {
      initShim.isAllowedToDownloadHistory(builder.isAllowedToDownloadHistory);
    }
    if (builder.lastArchived != null) {
      initShim.lastArchived(builder.lastArchived);
    }
    // Each call either returns the value stored above or computes the superclass default. Defaults
    // for status, signedOutAlertShownCount, userProfile and lastArchived must be non-null, or
    // construction fails with a NullPointerException naming the attribute.
    this.status = initShim.status();
    this.signedOutAlertShownCount = initShim.signedOutAlertShownCount();
    this.userProfile = initShim.userProfile();
    this.isAllowedToDownloadHistory = initShim.isAllowedToDownloadHistory();
    this.lastArchived = initShim.lastArchived();
    this.initShim = null;
  }

  /**
   * This constructor is used only by the with-methods, which pass in fields already checked or
   * copied, so it skips the shim and the default logic entirely.
   */
  private ImmutableAccountState(
      AccountStatusType status,
      String email,
      DateTime signedOutAlertLastShownAt,
      Integer signedOutAlertShownCount,
      Optional<RootLocator> rootLocator,
      Optional<Session> session,
      ImmutableMap<String, Boolean> permissions,
      UserProfile userProfile,
      ImmutableList<Achievement> achievements,
      boolean isAllowedToDownloadHistory,
      LocalDate lastArchived) {
    this.status = status;
    this.email = email;
    this.signedOutAlertLastShownAt = signedOutAlertLastShownAt;
    this.signedOutAlertShownCount = signedOutAlertShownCount;
    this.rootLocator = rootLocator;
    this.session = session;
    this.permissions = permissions;
    this.userProfile = userProfile;
    this.achievements = achievements;
    this.isAllowedToDownloadHistory = isAllowedToDownloadHistory;
    this.lastArchived = lastArchived;
    this.initShim = null;
  }

  /**
   * This tracks each defaulted attribute through three stages: 0 (not yet resolved), -1 (its
   * default is being computed) and 1 (it holds a value). If a default reads an attribute that is
   * still at -1, the defaults depend on each other in a loop. Finding that attribute at -1 ends
   * construction with an IllegalStateException instead of unbounded recursion.
   */
  private final class InitShim {
    private int statusBuildStage = STAGE_UNINITIALIZED;
    private AccountStatusType status;

    AccountStatusType status() {
      // Re-entry while the default is still computing means the default for status depends,
      // directly or through other defaults, on status itself.
      if (statusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (statusBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the superclass call, so any re-entrant read during that call
        // is detected by the check above.
        statusBuildStage = STAGE_INITIALIZING;
        this.status = Preconditions.checkNotNull(ImmutableAccountState.super.status(), "status");
        statusBuildStage = STAGE_INITIALIZED;
      }
      return this.status;
    }

    /**
     * A value set explicitly counts as resolved, so the superclass default for this attribute is
     * never consulted.
     */
    void status(AccountStatusType status) {
      this.status = status;
      statusBuildStage = STAGE_INITIALIZED;
    }

    private int signedOutAlertShownCountBuildStage = STAGE_UNINITIALIZED;
    private Integer signedOutAlertShownCount;

    Integer signedOutAlertShownCount() {
      if (signedOutAlertShownCountBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (signedOutAlertShownCountBuildStage == STAGE_UNINITIALIZED) {
        signedOutAlertShownCountBuildStage = STAGE_INITIALIZING;
        this.signedOutAlertShownCount = Preconditions.checkNotNull(ImmutableAccountState.super.signedOutAlertShownCount(), "signedOutAlertShownCount");
        signedOutAlertShownCountBuildStage = STAGE_INITIALIZED;
      }
      return this.signedOutAlertShownCount;
    }

    void signedOutAlertShownCount(Integer signedOutAlertShownCount) {
      this.signedOutAlertShownCount = signedOutAlertShownCount;
      signedOutAlertShownCountBuildStage = STAGE_INITIALIZED;
    }

    private int userProfileBuildStage = STAGE_UNINITIALIZED;
    private UserProfile userProfile;

    UserProfile userProfile() {
      if (userProfileBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (userProfileBuildStage == STAGE_UNINITIALIZED) {
        userProfileBuildStage = STAGE_INITIALIZING;
        this.userProfile = Preconditions.checkNotNull(ImmutableAccountState.super.userProfile(), "userProfile");
        userProfileBuildStage = STAGE_INITIALIZED;
      }
      return this.userProfile;
    }

    void userProfile(UserProfile userProfile) {
      this.userProfile = userProfile;
      userProfileBuildStage = STAGE_INITIALIZED;
    }

    private int isAllowedToDownloadHistoryBuildStage = STAGE_UNINITIALIZED;
    private boolean isAllowedToDownloadHistory;

    /**
     * No null check here, unlike the other defaults, because the value is a primitive.
     */
    boolean isAllowedToDownloadHistory() {
      if (isAllowedToDownloadHistoryBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isAllowedToDownloadHistoryBuildStage == STAGE_UNINITIALIZED) {
        isAllowedToDownloadHistoryBuildStage = STAGE_INITIALIZING;
        this.isAllowedToDownloadHistory = ImmutableAccountState.super.isAllowedToDownloadHistory();
        isAllowedToDownloadHistoryBuildStage = STAGE_INITIALIZED;
      }
      return this.isAllowedToDownloadHistory;
    }

    void isAllowedToDownloadHistory(boolean isAllowedToDownloadHistory) {
      this.isAllowedToDownloadHistory = isAllowedToDownloadHistory;
      isAllowedToDownloadHistoryBuildStage = STAGE_INITIALIZED;
    }

    private int lastArchivedBuildStage = STAGE_UNINITIALIZED;
    private LocalDate lastArchived;

    LocalDate lastArchived() {
      if (lastArchivedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (lastArchivedBuildStage == STAGE_UNINITIALIZED) {
        lastArchivedBuildStage = STAGE_INITIALIZING;
        this.lastArchived = Preconditions.checkNotNull(ImmutableAccountState.super.lastArchived(), "lastArchived");
        lastArchivedBuildStage = STAGE_INITIALIZED;
      }
      return this.lastArchived;
    }

    void lastArchived(LocalDate lastArchived) {
      this.lastArchived = lastArchived;
      lastArchivedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * This lists every attribute still at -1. In a cycle that is the whole chain of defaults
     * currently being computed. For example, if the status default reads userProfile and the
     * userProfile default reads status, the message ends with [status, userProfile].
     */
    private String formatInitCycleMessage() {
      ArrayList<String> attributes = Lists.newArrayList();
      if (statusBuildStage == STAGE_INITIALIZING) attributes.add("status");
      if (signedOutAlertShownCountBuildStage == STAGE_INITIALIZING) attributes.add("signedOutAlertShownCount");
      if (userProfileBuildStage == STAGE_INITIALIZING) attributes.add("userProfile");
      if (isAllowedToDownloadHistoryBuildStage == STAGE_INITIALIZING) attributes.add("isAllowedToDownloadHistory");
      if (lastArchivedBuildStage == STAGE_INITIALIZING) attributes.add("lastArchived");
      return "Cannot build AccountState, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * Current authentication status of the user.
   * @return The value of the {@code status} attribute
   */
  @Override
  public AccountStatusType status() {
    // The shim is read into a local once, so the null check and the call use the same reference
    // even if the constructor clears the field in between.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.status()
        : this.status;
  }

  /**
   * The email address of the user the last time they were authenticated.
   * @return The value of the {@code email} attribute
   */
  @Override
  public String email() {
    return email;
  }

  /**
   * Timestamp that the signed out alert was last shown.
   * @return The value of the {@code signedOutAlertLastShownAt} attribute
   */
  @Override
  public DateTime signedOutAlertLastShownAt() {
    return signedOutAlertLastShownAt;
  }

  /**
   * The number of times the user was shown the signed out alert.
   * @return The value of the {@code signedOutAlertShownCount} attribute
   */
  @Override
  public Integer signedOutAlertShownCount() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.signedOutAlertShownCount()
        : this.signedOutAlertShownCount;
  }

  /**
   * The root locator returned by the Quell service, indicating which level of
   * the service the current user can access.
   * @return The value of the {@code rootLocator} attribute
   */
  @Override
  public Optional<RootLocator> rootLocator() {
    return rootLocator;
  }

  /**
   * The session as returned by the Quell service that includes the current
   * user's refresh and access tokens.
   * @return The value of the {@code session} attribute
   */
  @Override
  public Optional<Session> session() {
    return session;
  }

  /**
   * User's account permissions.
   * @return The value of the {@code permissions} attribute
   */
  @Override
  public ImmutableMap<String, Boolean> permissions() {
    return permissions;
  }

  /**
   * The user profile from Quell.
   * @return The value of the {@code userProfile} attribute
   */
  @Override
  public UserProfile userProfile() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.userProfile()
        : this.userProfile;
  }

  /**
   * List of achievements for the current user.
   * @return The value of the {@code achievements} attribute
   */
  @Override
  public ImmutableList<Achievement> achievements() {
    return achievements;
  }

  /**
   * User is allowed to download history CSV.
   * @return The value of the {@code isAllowedToDownloadHistory} attribute
   */
  @Override
  public boolean isAllowedToDownloadHistory() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isAllowedToDownloadHistory()
        : this.isAllowedToDownloadHistory;
  }

  /**
   * User's last archived date
   * @return The value of the {@code lastArchived} attribute
   */
  @Override
  public LocalDate lastArchived() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.lastArchived()
        : this.lastArchived;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AccountState#status() status} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for status
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAccountState withStatus(AccountStatusType value) {
    // The identity check runs before the null check. Passing null when status is already non-null
    // still reaches checkNotNull and throws.
    if (this.status == value) return this;
    AccountStatusType newValue = Preconditions.checkNotNull(value, "status");
    return new ImmutableAccountState(
        newValue,
        this.email,
        this.signedOutAlertLastShownAt,
        this.signedOutAlertShownCount,
        this.rootLocator,
        this.session,
        this.permissions,
        this.userProfile,
        this.achievements,
        this.isAllowedToDownloadHistory,
        this.lastArchived);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AccountState#email() email} attribute.
   * An equals check used to prevent copying if the value is the same.
   * @param value A new value for email (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAccountState withEmail(String value) {
    // Email may be null, so Guava's null-tolerant Objects.equal is used. An equal but distinct
    // string also returns this.
    if (Objects.equal(this.email, value)) return this;
    return new ImmutableAccountState(
        this.status,
        value,
        this.signedOutAlertLastShownAt,
        this.signedOutAlertShownCount,
        this.rootLocator,
        this.session,
        this.permissions,
        this.userProfile,
        this.achievements,
        this.isAllowedToDownloadHistory,
        this.lastArchived);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AccountState#signedOutAlertLastShownAt() signedOutAlertLastShownAt} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for signedOutAlertLastShownAt (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAccountState withSignedOutAlertLastShownAt(DateTime value) {
    // This is reference comparison only. An equal DateTime held in a different object still
    // produces a new copy.
    if (this.signedOutAlertLastShownAt == value) return this;
    return new ImmutableAccountState(
        this.status,
        this.email,
        value,
        this.signedOutAlertShownCount,
        this.rootLocator,
        this.session,
        this.permissions,
        this.userProfile,
        this.achievements,
        this.isAllowedToDownloadHistory,
        this.lastArchived);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AccountState#signedOutAlertShownCount() signedOutAlertShownCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for signedOutAlertShownCount
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAccountState withSignedOutAlertShownCount(Integer value) {
    // The stored count is never null, so calling equals on it cannot throw. A null argument
    // compares unequal and is then rejected by checkNotNull.
    if (this.signedOutAlertShownCount.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "signedOutAlertShownCount");
    return new ImmutableAccountState(
        this.status,
        this.email,
        this.signedOutAlertLastShownAt,
        newValue,
        this.rootLocator,
        this.session,
        this.permissions,
        this.userProfile,
        this.achievements,
        this.isAllowedToDownloadHistory,
        this.lastArchived);
  }

  /**
   * Copy the current immutable object with {@link AccountState#rootLocator() rootLocator} set to a present value.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value The value for rootLocator
   * @return A modified copy or {@code this}
   */
  public final ImmutableAccountState withRootLocator(RootLocator value) {
    // Optional.of rejects null before the comparison runs, so this overload never clears the
    // locator. To clear it, use the Optional overload with an absent value.
    Optional<RootLocator> newValue = Optional.of(value);
    if (this.rootLocator.isPresent()
        && this.rootLocator.get() == value) return this;
    return new ImmutableAccountState(
        this.status,
        this.email,
        this.signedOutAlertLastShownAt,
        this.signedOutAlertShownCount,
        newValue,
        this.session,
        this.permissions,
        this.userProfile,
        this.achievements,
        this.isAllowedToDownloadHistory,
        this.lastArchived);
  }

  /**
   * Copy the current immutable object with {@link AccountState#rootLocator() rootLocator} set to an optional value.
   * Shallow reference equality is used to prevent copying if the value is the same.
   * @param optional A value for rootLocator
   * @return A modified copy or {@code this}
   */
  @SuppressWarnings("unchecked")
  public final ImmutableAccountState withRootLocator(Optional<? extends RootLocator> optional) {
    // The unchecked cast is sound because Optional is read-only; an Optional of a subtype can only
    // hand out RootLocator instances.
    Optional<RootLocator> value = (Optional<RootLocator>) optional;
    if (this.rootLocator.isPresent()
        && value.isPresent()
        && this.rootLocator.get() == value.get()) return this;
    // Absent replaced by absent is treated as no change. Present replaced by absent, or absent
    // replaced by present, always makes a copy.
    if (!this.rootLocator.isPresent()
        && !value.isPresent()) return this;
    return new ImmutableAccountState(this.status, this.email, this.signedOutAlertLastShownAt, this.signedOutAlertShownCount, value, this.session, this.permissions, this.userProfile, this.achievements, this.isAllowedToDownloadHistory, this.lastArchived);
  }

  /**
   * Copy the current immutable object with {@link AccountState#session() session} set to a present value.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value The value for session
   * @return A modified copy or {@code this}
   */
  public final ImmutableAccountState withSession(Session value) {
    // As with rootLocator, a null session throws here. Clearing the session goes through the
    // Optional overload.
    Optional<Session> newValue = Optional.of(value);
    if (this.session.isPresent()
        && this.session.get() == value) return this;
    return new ImmutableAccountState(
        this.status,
        this.email,
        this.signedOutAlertLastShownAt,
        this.signedOutAlertShownCount,
        this.rootLocator,
        newValue,
        this.permissions,
        this.userProfile,
        this.achievements,
        this.isAllowedToDownloadHistory,
        this.lastArchived);
  }

  /**
   * Copy the current immutable object with {@link AccountState#session() session} set to an optional value.
   * Shallow reference equality is used to prevent copying if the value is the same.
   * @param optional A value for session
   * @return A modified copy or {@code this}
   */
  @SuppressWarnings("unchecked")
  public final ImmutableAccountState withSession(Optional<? extends Session> optional) {
    // The cast is sound for the same reason: an Optional cannot accept new values, so widening its
    // element type is harmless.
    Optional<Session> value = (Optional<Session>) optional;
    if (this.session.isPresent()
        && value.isPresent()
        && this.session.get() == value.get()) return this;
    if (!this.session.isPresent()
        && !value.isPresent()) return this;
    return new ImmutableAccountState(this.status, this.email, this.signedOutAlertLastShownAt, this.signedOutAlertShownCount, this.rootLocator, value, this.permissions, this.userProfile, this.achievements, this.isAllowedToDownloadHistory, this.lastArchived);
  }

  /**
   * Copy the current immutable object by replacing the {@link AccountState#permissions() permissions} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the permissions map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAccountState withPermissions(Map<String, ? extends Boolean> entries) {
    // The identity check only short-circuits when the caller passes back this exact map instance.
    // Otherwise the entries are copied, and a null key or value makes the copy throw.
    if (this.permissions == entries) return this;
    ImmutableMap<String, Boolean> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableAccountState(
        this.status,
        this.email,
        this.signedOutAlertLastShownAt,
        this.signedOutAlertShownCount,
        this.rootLocator,
        this.session,
        newValue,
        this.userProfile,
        this.achievements,
        this.isAllowedToDownloadHistory,
        this.lastArchived);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AccountState#userProfile() userProfile} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for userProfile
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAccountState withUserProfile(UserProfile value) {
    if (this.userProfile == value) return this;
    UserProfile newValue = Preconditions.checkNotNull(value, "userProfile");
    return new ImmutableAccountState(
        this.status,
        this.email,
        this.signedOutAlertLastShownAt,
        this.signedOutAlertShownCount,
        this.rootLocator,
        this.session,
        this.permissions,
        newValue,
        this.achievements,
        this.isAllowedToDownloadHistory,
        this.lastArchived);
  }

  /**
   * Copy the current immutable object by replacing the {@link AccountState#achievements() achievements} list with the specified list.
   * @param elements The non-null achievements elements to associate with the achievements attribute
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAccountState withAchievements(Achievement... elements) {
    // The varargs form has no identity shortcut and always returns a new instance, even when the
    // elements are the same. A null element makes the copy throw.
    ImmutableList<Achievement> newValue = ImmutableList.copyOf(elements);
    return new ImmutableAccountState(
        this.status,
        this.email,
        this.signedOutAlertLastShownAt,
        this.signedOutAlertShownCount,
        this.rootLocator,
        this.session,
        this.permissions,
        this.userProfile,
        newValue,
        this.isAllowedToDownloadHistory,
        this.lastArchived);
  }

  /**
   * Copy the current immutable object by replacing the {@link AccountState#achievements() achievements} list with the specified list.
   * A shallow reference equality check is used to prevent copying the value if it is the same.
   * @param elements An iterable of achievements elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAccountState withAchievements(Iterable<? extends Achievement> elements) {
    // This short-circuits only when given the exact list this instance already holds, such as the
    // result of achievements().
    if (this.achievements == elements) return this;
    ImmutableList<Achievement> newValue = ImmutableList.copyOf(elements);
    return new ImmutableAccountState(
        this.status,
        this.email,
        this.signedOutAlertLastShownAt,
        this.signedOutAlertShownCount,
        this.rootLocator,
        this.session,
        this.permissions,
        this.userProfile,
        newValue,
        this.isAllowedToDownloadHistory,
        this.lastArchived);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AccountState#isAllowedToDownloadHistory() isAllowedToDownloadHistory} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isAllowedToDownloadHistory
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAccountState withIsAllowedToDownloadHistory(boolean value) {
    // A primitive, so == is a value comparison here.
    if (this.isAllowedToDownloadHistory == value) return this;
    return new ImmutableAccountState(
        this.status,
        this.email,
        this.signedOutAlertLastShownAt,
        this.signedOutAlertShownCount,
        this.rootLocator,
        this.session,
        this.permissions,
        this.userProfile,
        this.achievements,
        value,
        this.lastArchived);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AccountState#lastArchived() lastArchived} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for lastArchived
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAccountState withLastArchived(LocalDate value) {
    // Reference comparison only. An equal LocalDate held in a different object still produces a
    // new copy.
    if (this.lastArchived == value) return this;
    LocalDate newValue = Preconditions.checkNotNull(value, "lastArchived");
    return new ImmutableAccountState(
        this.status,
        this.email,
        this.signedOutAlertLastShownAt,
        this.signedOutAlertShownCount,
        this.rootLocator,
        this.session,
        this.permissions,
        this.userProfile,
        this.achievements,
        this.isAllowedToDownloadHistory,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAccountState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // The instanceof test returns false for null, and also for other AccountState implementations
    // even when all their attributes match. To compare across implementations, copy them with
    // copyOf first.
    if (this == another) return true;
    return another instanceof ImmutableAccountState
        && equalTo((ImmutableAccountState) another);
  }

  private boolean equalTo(ImmutableAccountState another) {
    // Only email and signedOutAlertLastShownAt can be null, so only those two use the
    // null-tolerant comparison. Every other field is guaranteed non-null by construction.
    return status.equals(another.status)
        && Objects.equal(email, another.email)
        && Objects.equal(signedOutAlertLastShownAt, another.signedOutAlertLastShownAt)
        && signedOutAlertShownCount.equals(another.signedOutAlertShownCount)
        && rootLocator.equals(another.rootLocator)
        && session.equals(another.session)
        && permissions.equals(another.permissions)
        && userProfile.equals(another.userProfile)
        && achievements.equals(another.achievements)
        && isAllowedToDownloadHistory == another.isAllowedToDownloadHistory
        && lastArchived.equals(another.lastArchived);
  }

  /**
   * Computes a hash code from attributes: {@code status}, {@code email}, {@code signedOutAlertLastShownAt}, {@code signedOutAlertShownCount}, {@code rootLocator}, {@code session}, {@code permissions}, {@code userProfile}, {@code achievements}, {@code isAllowedToDownloadHistory}, {@code lastArchived}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + x, because h + (h << 5) equals 33h. Starting from 5381, a status
    // hash of 7 gives 5381 * 33 + 7 = 177580. Overflow wraps silently, which is acceptable for a
    // hash. Each field must feed the same value that equalTo compares, so the hash stays
    // consistent with equals.
    int h = 5381;
    h += (h << 5) + status.hashCode();
    h += (h << 5) + Objects.hashCode(email);
    h += (h << 5) + Objects.hashCode(signedOutAlertLastShownAt);
    h += (h << 5) + signedOutAlertShownCount.hashCode();
    h += (h << 5) + rootLocator.hashCode();
    h += (h << 5) + session.hashCode();
    h += (h << 5) + permissions.hashCode();
    h += (h << 5) + userProfile.hashCode();
    h += (h << 5) + achievements.hashCode();
    h += (h << 5) + Booleans.hashCode(isAllowedToDownloadHistory);
    h += (h << 5) + lastArchived.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AccountState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // With omitNullValues, a null email or timestamp is left out of the output. An absent Optional
    // becomes null through orNull and is left out too, so the string never shows
    // "Optional.absent()".
    return MoreObjects.toStringHelper("AccountState")
        .omitNullValues()
        .add("status", status)
        .add("email", email)
        .add("signedOutAlertLastShownAt", signedOutAlertLastShownAt)
        .add("signedOutAlertShownCount", signedOutAlertShownCount)
        .add("rootLocator", rootLocator.orNull())
        .add("session", session.orNull())
        .add("permissions", permissions)
        .add("userProfile", userProfile)
        .add("achievements", achievements)
        .add("isAllowedToDownloadHistory", isAllowedToDownloadHistory)
        .add("lastArchived", lastArchived)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AccountState} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AccountState instance
   */
  public static ImmutableAccountState copyOf(AccountState instance) {
    // An existing ImmutableAccountState is returned as is, not copied, because it cannot change.
    // Any other implementation goes through the builder, so its defaults and null checks apply.
    if (instance instanceof ImmutableAccountState) {
      return (ImmutableAccountState) instance;
    }
    return ImmutableAccountState.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAccountState ImmutableAccountState}.
   * <pre>
   * ImmutableAccountState.builder()
   *    .status(com.valrarel.quell.account.AccountStatusType) // defaulted {@link AccountState#status() status}
   *    .email(String | null) // nullable {@link AccountState#email() email}
   *    .signedOutAlertLastShownAt(org.joda.time.DateTime | null) // nullable {@link AccountState#signedOutAlertLastShownAt() signedOutAlertLastShownAt}
   *    .signedOutAlertShownCount(Integer) // defaulted {@link AccountState#signedOutAlertShownCount() signedOutAlertShownCount}
   *    .rootLocator(com.valrarel.quell.quellwebservice.models.RootLocator) // optional {@link AccountState#rootLocator() rootLocator}
   *    .session(com.valrarel.quell.quellwebservice.models.Session) // optional {@link AccountState#session() session}
   *    .putAllPermissions(Map&amp;lt;String, ? extends Boolean&amp;gt; entries) // {@link AccountState#permissions() permissions} mappings
   *    .putPermissions(String key, boolean value) // {@link AccountState#permissions() permissions} mapping
   *    .userProfile(com.valrarel.quell.profile.UserProfile) // defaulted {@link AccountState#userProfile() userProfile}
   *    .addAchievements|addAllAchievements(com.valrarel.quell.achievements.Achievement) // {@link AccountState#achievements() achievements} elements
   *    .isAllowedToDownloadHistory(boolean) // defaulted {@link AccountState#isAllowedToDownloadHistory() isAllowedToDownloadHistory}
   *    .lastArchived(org.joda.time.LocalDate) // defaulted {@link AccountState#lastArchived() lastArchived}
   *    .build();
   * </pre>
   * @return A new ImmutableAccountState builder
   */
  public static ImmutableAccountState.Builder builder() {
    return new ImmutableAccountState.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAccountState ImmutableAccountState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * This is the only flag bit so far. Each further primitive attribute with a default would need
     * its own bit and its own IsSet check.
     */
    private static final long OPT_BIT_IS_ALLOWED_TO_DOWNLOAD_HISTORY = 0x1L;
    private long optBits;

    @Nullable
    private AccountStatusType status;
    @Nullable
    private String email;
    @Nullable
    private DateTime signedOutAlertLastShownAt;
    @Nullable
    private Integer signedOutAlertShownCount;
    /**
     * Optionals start absent rather than null, so a fresh builder produces absent locator and
     * session values without any null handling.
     */
    private Optional<RootLocator> rootLocator = Optional.absent();
    private Optional<Session> session = Optional.absent();
    /**
     * This is an accumulating builder. Entries added by from(), putPermissions and
     * putAllPermissions all pile up, and only permissions() starts over.
     */
    private ImmutableMap.Builder<String, Boolean> permissions = ImmutableMap.builder();
    @Nullable
    private UserProfile userProfile;
    private ImmutableList.Builder<Achievement> achievements = ImmutableList.builder();
    private boolean isAllowedToDownloadHistory;
    @Nullable
    private LocalDate lastArchived;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AccountState} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AccountState instance) {
      Preconditions.checkNotNull(instance, "instance");
      // status, signedOutAlertShownCount, userProfile, isAllowedToDownloadHistory and lastArchived
      // are read through the source's accessors. Values the source left to its defaults arrive
      // here already resolved and become explicit values in this builder.
      status(instance.status());
      String emailValue = instance.email();
      // A null email in the source leaves any email already in this builder in place, rather than
      // clearing it.
      if (emailValue != null) {
        email(emailValue);
      }
      DateTime signedOutAlertLastShownAtValue = instance.signedOutAlertLastShownAt();
      if (signedOutAlertLastShownAtValue != null) {
        signedOutAlertLastShownAt(signedOutAlertLastShownAtValue);
      }
      signedOutAlertShownCount(instance.signedOutAlertShownCount());
      Optional<RootLocator> rootLocatorOptional = instance.rootLocator();
      // An absent optional in the source does not overwrite a present value already set on this
      // builder.
      if (rootLocatorOptional.isPresent()) {
        rootLocator(rootLocatorOptional);
      }
      Optional<Session> sessionOptional = instance.session();
      if (sessionOptional.isPresent()) {
        session(sessionOptional);
      }
      // Entries are appended, not replaced. Copying from a source whose permission keys repeat
      // keys already put here makes build() throw.
      putAllPermissions(instance.permissions());
      userProfile(instance.userProfile());
      // Achievements are appended, so calling from() twice on one builder duplicates the list.
      addAllAchievements(instance.achievements());
      isAllowedToDownloadHistory(instance.isAllowedToDownloadHistory());
      lastArchived(instance.lastArchived());
      return this;
    }

    /**
     * Initializes the value for the {@link AccountState#status() status} attribute.
     * <p><em>The builder can be reused.</em>
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(AccountStatusType status) {
      // Setting null is rejected here, at the call, rather than later at build. The same holds for
      // the other defaulted setters.
      this.status = Preconditions.checkNotNull(status, "status");
      return this;
    }

    /**
     * Initializes the value for the {@link AccountState#email() email} attribute.
     * <p><em>The builder can be reused.</em>
     * @param email The value for email (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(String email) {
      this.email = email;
      return this;
    }

    /**
     * Initializes the value for the {@link AccountState#signedOutAlertLastShownAt() signedOutAlertLastShownAt} attribute.
     * <p><em>The builder can be reused.</em>
     * @param signedOutAlertLastShownAt The value for signedOutAlertLastShownAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder signedOutAlertLastShownAt(DateTime signedOutAlertLastShownAt) {
      this.signedOutAlertLastShownAt = signedOutAlertLastShownAt;
      return this;
    }

    /**
     * Initializes the value for the {@link AccountState#signedOutAlertShownCount() signedOutAlertShownCount} attribute.
     * <p><em>The builder can be reused.</em>
     * @param signedOutAlertShownCount The value for signedOutAlertShownCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder signedOutAlertShownCount(Integer signedOutAlertShownCount) {
      this.signedOutAlertShownCount = Preconditions.checkNotNull(signedOutAlertShownCount, "signedOutAlertShownCount");
      return this;
    }

    /**
     * Initializes the value for the {@link AccountState#rootLocator() rootLocator} attribute.
     * @param rootLocator The value for rootLocator 
     * @return {@code this} builder for chained invocation
     */
    public final Builder rootLocator(RootLocator rootLocator) {
      // Optional.of rejects a null argument. Use the Optional overload with an absent value to
      // clear the locator.
      this.rootLocator = Optional.of(rootLocator);
      return this;
    }

    /**
     * Initializes the value for the {@link AccountState#rootLocator() rootLocator} attribute.
     * @param rootLocator The value for rootLocator 
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked")
    public final Builder rootLocator(Optional<? extends RootLocator> rootLocator) {
      this.rootLocator = (Optional<RootLocator>) rootLocator;
      return this;
    }

    /**
     * Initializes the value for the {@link AccountState#session() session} attribute.
     * @param session The value for session 
     * @return {@code this} builder for chained invocation
     */
    public final Builder session(Session session) {
      this.session = Optional.of(session);
      return this;
    }

    /**
     * Initializes the value for the {@link AccountState#session() session} attribute.
     * @param session The value for session 
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked")
    public final Builder session(Optional<? extends Session> session) {
      this.session = (Optional<Session>) session;
      return this;
    }

    /**
     * Put one entry to the {@link AccountState#permissions() permissions} map.
     * @param key The key in the permissions map
     * @param value The associated value in the permissions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPermissions(String key, boolean value) {
      // The boolean is boxed on insertion. A key that repeats one already put is accepted here but
      // makes build() throw.
      this.permissions.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link AccountState#permissions() permissions} map.
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPermissions(Map.Entry<String, ? extends Boolean> entry) {
      this.permissions.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link AccountState#permissions() permissions} map.
     * @param entries The entries that will be used to replace the permissions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder permissions(Map<String, ? extends Boolean> entries) {
      // The builder is replaced, not cleared, because Guava's map builder has no way to remove
      // entries. This is the only way to discard entries added earlier.
      this.permissions = ImmutableMap.builder();
      return putAllPermissions(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link AccountState#permissions() permissions} map.
     * @param entries The entries that will be added to the permissions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllPermissions(Map<String, ? extends Boolean> entries) {
      this.permissions.putAll(entries);
      return this;
    }

    /**
     * Initializes the value for the {@link AccountState#userProfile() userProfile} attribute.
     * <p><em>The builder can be reused.</em>
     * @param userProfile The value for userProfile 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userProfile(UserProfile userProfile) {
      this.userProfile = Preconditions.checkNotNull(userProfile, "userProfile");
      return this;
    }

    /**
     * Adds one element to {@link AccountState#achievements() achievements} list.
     * @param element A achievements element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAchievements(Achievement element) {
      // A null element is rejected by the list builder as soon as it is added.
      this.achievements.add(element);
      return this;
    }

    /**
     * Adds elements to {@link AccountState#achievements() achievements} list.
     * @param elements An array of achievements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAchievements(Achievement... elements) {
      this.achievements.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AccountState#achievements() achievements} list.
     * @param elements An iterable of achievements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder achievements(Iterable<? extends Achievement> elements) {
      // Replacing the list builder discards everything added so far, including elements that came
      // from from().
      this.achievements = ImmutableList.builder();
      return addAllAchievements(elements);
    }

    /**
     * Adds elements to {@link AccountState#achievements() achievements} list.
     * @param elements An iterable of achievements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAchievements(Iterable<? extends Achievement> elements) {
      this.achievements.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link AccountState#isAllowedToDownloadHistory() isAllowedToDownloadHistory} attribute.
     * <p><em>The builder can be reused.</em>
     * @param isAllowedToDownloadHistory The value for isAllowedToDownloadHistory 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isAllowedToDownloadHistory(boolean isAllowedToDownloadHistory) {
      this.isAllowedToDownloadHistory = isAllowedToDownloadHistory;
      // The bit stays set for the life of the builder, so a later build() keeps the explicit value
      // even if it is false.
      optBits |= OPT_BIT_IS_ALLOWED_TO_DOWNLOAD_HISTORY;
      return this;
    }

    /**
     * Initializes the value for the {@link AccountState#lastArchived() lastArchived} attribute.
     * <p><em>The builder can be reused.</em>
     * @param lastArchived The value for lastArchived 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastArchived(LocalDate lastArchived) {
      this.lastArchived = Preconditions.checkNotNull(lastArchived, "lastArchived");
      return this;
    }

    /**
     * Builds a new {@link ImmutableAccountState ImmutableAccountState}.
     * @return An immutable instance of AccountState
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableAccountState build() {
      // Each call builds from the builder's current contents, so reusing a builder after more puts
      // or adds carries the earlier collection entries along.
      return new ImmutableAccountState(this);
    }

    private boolean isAllowedToDownloadHistoryIsSet() {
      // This is non-zero only after isAllowedToDownloadHistory(boolean) has been called on this
      // builder, directly or through from().
      return (optBits & OPT_BIT_IS_ALLOWED_TO_DOWNLOAD_HISTORY) != 0;
    }
  }
}
