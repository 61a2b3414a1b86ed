/*
 * In-memory store of users and per-user records for the web service in this package. Each
 * collection is an immutable-style map field that write methods replace wholesale while holding
 * that collection's own semaphore; readers read the current field without taking any lock. Adding
 * a user assigns the next id, builds its resource paths and seeds its permissions. A history audit
 * entry is stored as-is and also expanded into daily history values, which are merged with the
 * user's stored ones and then re-closed so that, per type, only the latest day stays open.
 */
package com.valrarel.quell.quellwebservice.sham;

import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.util.Make;
import com.valrarel.quell.util.MapUtils;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.router.RouterNanoHTTPD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.joda.time.LocalDate;

import rx.functions.Action0;
import rx.functions.Func2;

import timber.log.Timber;

public class QuellApiStorage {

    private final Map<Pair<NanoHTTPD.Method, RouterNanoHTTPD.UriResource>, Func2<NanoHTTPD.IHTTPSession, Map<String, String>, NanoHTTPD.Response>> handlers = new HashMap<>();

    /**
     * Runs the action while holding one permit, releasing it in finally so an exception from the
     * action never leaves the permit taken; an interrupt while waiting to acquire is rethrown
     * wrapped in RuntimeException, and the action is then not run.
     */
    private static void updateWithLock(Semaphore semaphore, Action0 whatToDoWhileWeHaveTheLock) {
        try {
            semaphore.acquire();
            try {
                whatToDoWhileWeHaveTheLock.call();
            } finally {
                semaphore.release();
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public QuellApiUser addNewUser(String email, String password, boolean isConfirmed) {
        // Ids start at 1 and follow the current user count: with two users stored, the new one
        // gets id 3 and locator path /api/users/3, and every sub-resource path is built from that
        // same id.
        int userId = users.size() + 1;
        QuellApiUser user = ImmutableQuellApiUser.builder()
            .userId(userId)
            .locatorPath(String.format(Locale.US, "/api/users/%d", userId))
            .historyAuditEntriesLocatorPath(String.format(Locale.US, "/api/users/%d/history_audit_entries", userId))
            .dailyHistoryValuesLocatorPath(String.format(Locale.US, "/api/users/%d/daily_history_values", userId))
            .passwordLocatorPath(String.format(Locale.US, "/api/users/%d/password", userId))
            .confirmationEmailRequestsLocatorPath(String.format(Locale.US, "/api/users/%d/confirmation_email_requests", userId))
            .deviceTraceEntriesLocatorPath(String.format(Locale.US, "/api/users/%d/device_trace_entries", userId))
            .ratingEntriesLocatorPath(String.format(Locale.US, "/api/users/%d/rating_entries", userId))
            .profilesLocatorPath(String.format(Locale.US, "/api/users/%d/profiles", userId))
            .weatherNotificationsLocatorPath(String.format(Locale.US, "/api/users/%d/weather_notifications", userId))
            .achievementsLocatorPath(String.format(Locale.US, "/api/users/%d/achievements", userId))
            .email(email)
            .password(password)
            .authToken(Make.authToken())
            .isConfirmed(isConfirmed)
            .build();

        // Users and permissions are written under separate locks, one after the other, so for a
        // moment the user exists without its permission entry.
        updateWithLock(usersLock, () -> {
            users = MapUtils.updateMap(users, user.userId(), user);
        });

        // Every new user starts with can_update_email_password set to true;
        // updatePermissionsForUser later merges further flags into this map.
        Map<String, Boolean> permissions = ImmutableMap.of("can_update_email_password", true);

        updateWithLock(permissionsLock, () -> {
            QuellApiStorage.this.permissions = MapUtils.updateMap(QuellApiStorage.this.permissions, user.userId(), permissions);
        });

        // The identity hash tells separate storage instances apart in the log.
        Timber.d("(%s) After adding new user: %s", System.identityHashCode(this), users);
        return user;
    }

    /**
     * Looks the user up by exact email, stores a copy with isConfirmed set to true under the same
     * id, and returns that copy; an unknown email is logged as an error and gives null.
     */
    public QuellApiUser confirmUserAccount(String email) {
        QuellApiUser user = userByEmail(email);
        if (user != null) {
            QuellApiUser userWithIsConfirmedSet = ImmutableQuellApiUser.builder()
                .from(user)
                .isConfirmed(true)
                .build();
            updateWithLock(usersLock, () -> {
                users = MapUtils.updateMap(users, userWithIsConfirmedSet.userId(), userWithIsConfirmedSet);
            });
            return userWithIsConfirmedSet;
        }
        Timber.e("Cannot confirm non-existent user %s", email);
        return null;
    }

    public QuellApiUser userByEmail(String email) {
        // Linear scan over all users returning the first whose email equals the argument exactly
        // (case-sensitive), or null; null entries are skipped, and if two users share an email the
        // map's iteration order decides which is returned.
        return Iterables.find(users.values(),
            input -> input != null && input.email().equals(email), null);
    }

    public QuellApiUser userById(int id) {
        // Returns null for an id that was never assigned.
        return users.get(id);
    }

    public void insertUserProfile(QuellApiUserProfile userProfile, int userId) {
        // Replaces any profile already stored for that user id; userProfiles has no lock of its
        // own and is written under usersLock.
        updateWithLock(usersLock, () -> {
            userProfiles = MapUtils.updateMap(userProfiles, userId, userProfile);
        });
    }

    /**
     * Each collection has its own single-permit semaphore used as a mutex through updateWithLock,
     * so writes to different collections do not block each other.
     */
    private Semaphore historyAuditEntriesLock = new Semaphore(1);
    private Map<Integer, List<QuellApiDeviceHistoryAuditEntry>> historyAuditEntries = Collections.emptyMap();

    private Semaphore dailyHistoryValuesLock = new Semaphore(1);
    /**
     * Per-user daily values; after each insertDailyHistoryValues call, only the most recent day of
     * each type is left open.
     */
    private Map<Integer, List<QuellApiDailyHistoryValue>> dailyHistoryValues = Collections.emptyMap();

    public List<QuellApiDailyHistoryValue> dailyHistoryValuesForUser(int userId) {
        // Returns the stored list, or an empty list for a user with none; the insert and set
        // methods call this inside dailyHistoryValuesLock to read the current values before
        // rebuilding them.
        if (dailyHistoryValues.containsKey(userId)) {
            return dailyHistoryValues.get(userId);
        } else {
            return Collections.emptyList();
        }
    }

    private Semaphore ratingEntriesLock = new Semaphore(1);
    private Map<Integer, List<QuellApiRatingEntry>> ratingEntries = Collections.emptyMap();
    public List<QuellApiRatingEntry> ratingEntriesForUser(int userId) {
        if (ratingEntries.containsKey(userId)) {
            return ratingEntries.get(userId);
        } else {
            return Collections.emptyList();
        }
    }


    public void insertHistoryAuditEntry(QuellApiDeviceHistoryAuditEntry entry) {
        // The raw entry is filed under the entry's own userId, then expanded into daily values and
        // merged in; the two steps take different locks, so they are not atomic as a pair.
        updateWithLock(historyAuditEntriesLock,
            () -> historyAuditEntries = insertThingForUser(entry, entry.userId(), historyAuditEntries));

        List<QuellApiDailyHistoryValue> dailyHistoryValuesToInsert = dailyHistoryValuesOfHistoryAuditEntry(entry);
        insertDailyHistoryValues(dailyHistoryValuesToInsert, entry.userId());
    }

    private Semaphore deviceTraceEntriesLock = new Semaphore(1);
    private Map<Integer, List<QuellApiDeviceTraceEntry>> deviceTraceEntries = Collections.emptyMap();

    public void insertDeviceTraceEntry(QuellApiDeviceTraceEntry entry, int userId) {
        updateWithLock(deviceTraceEntriesLock,
            () -> deviceTraceEntries = insertThingForUser(entry, userId, deviceTraceEntries));
    }

    public void insertRatingEntry(QuellApiRatingEntry entry) {
        updateWithLock(ratingEntriesLock,
            () -> ratingEntries = insertThingForUser(entry, entry.userID(), ratingEntries));
    }

    /**
     * Builds a new map in which the user's list has the item appended, leaving existingEntries
     * unchanged; callers assign the result back to their field inside their lock. Example: {1:[a]}
     * with b for user 1 gives {1:[a,b]}, and for user 2 gives {1:[a],2:[b]}. ImmutableList and
     * ImmutableMap reject nulls, so a null thing or userId throws NullPointerException.
     */
    public <T extends Object> ImmutableMap<Integer, List<T>> insertThingForUser(T thing, Integer userId, Map<Integer, List<T>> existingEntries) {
        List<T> items = existingEntries.get(userId);
        ImmutableList<T> newList;
        if (items != null) {
            newList = ImmutableList.<T>builder()
                .addAll(items)
                .add(thing)
                .build();
        } else {
            newList = ImmutableList.of(thing);
        }
        Map<Integer, List<T>> builder = new HashMap<>(existingEntries);
        builder.put(userId, newList);
        return ImmutableMap.copyOf(builder);
    }


    public void insertDailyHistoryValues(List<QuellApiDailyHistoryValue> dailyHistoryValuesToInsert,
                                         int userId) {
        // Read, merge, close and write all happen under one lock, so two concurrent inserts cannot
        // both start from the same old list and lose one set of values.
        updateWithLock(dailyHistoryValuesLock, () -> {
            List<QuellApiDailyHistoryValue> existingValues = dailyHistoryValuesForUser(userId);
            List<QuellApiDailyHistoryValue> mergedValues = mergeDailyHistoryValues(existingValues, dailyHistoryValuesToInsert);
            // Closing runs after merging because the merge keeps each value's own closed flag, and
            // a newly added day may now be later than the previously open one.
            List<QuellApiDailyHistoryValue> newValues = closeOldDailyHistoryValues(mergedValues);

            HashMap<Integer, List<QuellApiDailyHistoryValue>> builder = new HashMap<>(dailyHistoryValues);
            builder.put(userId, newValues);
            dailyHistoryValues = ImmutableMap.copyOf(builder);
        });
    }

    // Value i of the entry belongs to the day i days before the entry's date; only the first one is still open.
    private List<QuellApiDailyHistoryValue> dailyHistoryValuesOfHistoryAuditEntry(QuellApiDeviceHistoryAuditEntry entry) {
        // dateString must be a form LocalDate.parse accepts, or this throws; an entry with an
        // empty value list contributes no daily values.
        LocalDate date = LocalDate.parse(entry.dateString());
        List<QuellApiDailyHistoryValue> entries = new ArrayList<>(entry.value().size());
        for (int i = 0; i < entry.value().size(); i++) {
            entries.add(ImmutableQuellApiDailyHistoryValue.builder()
                .valueType(entry.entryType())
                .readFromDeviceAt(entry.readAt())
                .endedOn(date.minusDays(i))
                .closed(i > 0)
                .serialNumber(entry.serialNumber())
                .value(entry.value().get(i))
                .latitude(entry.latitude())
                .longitude(entry.longitude()).build());
        }
        return entries;
    }

    /**
     * Unlike insertDailyHistoryValues this is a plain upsert: given values replace stored ones for
     * the same type and day whether or not those are closed, and closed flags are kept as given
     * rather than recomputed.
     */
    public void setDailyHistoryValues(QuellApiUser user, List<QuellApiDailyHistoryValue> dailyHistoryValues1) {
        updateWithLock(dailyHistoryValuesLock, () -> {
            List<QuellApiDailyHistoryValue> existingValues = dailyHistoryValuesForUser(user.userId());
            List<QuellApiDailyHistoryValue> newValues = upsertDailyHistoryValues(existingValues, dailyHistoryValues1);

            HashMap<Integer, List<QuellApiDailyHistoryValue>> builder = new HashMap<>(dailyHistoryValues);
            builder.put(user.userId(), newValues);
            dailyHistoryValues = ImmutableMap.copyOf(builder);
        });
    }

    /**
     * Keeps, in order, the stored values with no given value of the same type and endedOn, then
     * appends every given value. Example: stored [(A,d1),(A,d2)] and given [(A,d2'),(B,d1)] give
     * [(A,d1),(A,d2'),(B,d1)].
     */
    private List<QuellApiDailyHistoryValue> upsertDailyHistoryValues(List<QuellApiDailyHistoryValue> existingValues, List<QuellApiDailyHistoryValue> newValues) {
        ImmutableList.Builder<QuellApiDailyHistoryValue> builder = ImmutableList.builder();
        for (QuellApiDailyHistoryValue x : existingValues) {
            boolean noNewValueExists = findDailyHistoryValueByType(x.valueType(), x.endedOn(), newValues) == null;
            if (noNewValueExists) {
                builder.add(x);
            }
        }

        for (QuellApiDailyHistoryValue x : newValues) {
            builder.add(x);
        }

        return builder.build();
    }

    public QuellApiUser updateUserEmailAddress(String existingEmail, String newEmail) {
        // The lookup runs inside the lock, so no other users writer can change the entry between
        // finding and replacing it; an unknown email throws RuntimeException, which passes through
        // updateWithLock after the permit is released.
        updateWithLock(usersLock, () -> {
            QuellApiUser user = userByEmail(existingEmail);
            if (user == null) {
                throw new RuntimeException("Could not find user with email: " + existingEmail);
            }
            Map<Integer, QuellApiUser> tmpUsers = new HashMap<>(users);
            QuellApiUser updatedUser = ImmutableQuellApiUser.builder().from(user).email(newEmail).build();
            tmpUsers.put(updatedUser.userId(), updatedUser);
            users = ImmutableMap.copyOf(tmpUsers);
        });
        // The result is looked up again by the new email after the lock is released.
        return userByEmail(newEmail);
    }

    public void updateUsersPassword(String email, String password) {
        // Throws RuntimeException for an unknown email; otherwise only the password changes, and
        // the id and token stay the same.
        updateWithLock(usersLock, () -> {
            QuellApiUser user = userByEmail(email);
            if (user == null) {
                throw new RuntimeException("Could not find user with email: " + email);
            }
            QuellApiUser updatedUser = ImmutableQuellApiUser.builder().from(user).password(password).build();
            users = MapUtils.updateMap(users, updatedUser.userId(), updatedUser);
        });
    }

    private Semaphore permissionsLock = new Semaphore(1);
    private Map<Integer, Map<String, Boolean>> permissions = Collections.emptyMap();
    public void updatePermissionsForUser(QuellApiUser user, Map<String, Boolean> permissions) {
        // The user's current flag map is null if none was ever stored; it is merged with the given
        // flags through MapUtils.updateMap, and the result replaces the user's entry.
        updateWithLock(permissionsLock, () -> {
            Map<String, Boolean> permissionsForUser = this.permissions.get(user.userId());
            Map<String, Boolean> updatedPermissionsForUser = MapUtils.updateMap(permissionsForUser, permissions);
            this.permissions = MapUtils.updateMap(this.permissions, user.userId(), updatedPermissionsForUser);
        });
    }

    // Open old values are replaced by new ones for the same type and day; closed ones are kept.
    private static List<QuellApiDailyHistoryValue> mergeDailyHistoryValues(List<QuellApiDailyHistoryValue> oldValues,
                                                                    List<QuellApiDailyHistoryValue> newValues) {
        // First pass keeps old values in order, swapping in the matching new value only when the
        // old one is open; second pass appends new values that match no old type and day. Example:
        // old [(A,d1,closed),(A,d2,open)] and new [(A,d1'),(A,d2'),(A,d3')] give
        // [(A,d1),(A,d2'),(A,d3')], with d1' dropped because d1 is closed.
        List<QuellApiDailyHistoryValue> merged = new ArrayList<>(oldValues.size());
        for (QuellApiDailyHistoryValue oldDailyHistoryValue : oldValues) {
            QuellApiDailyHistoryValue newDailyHistoryValue = findDailyHistoryValueByType(oldDailyHistoryValue.valueType(),
                oldDailyHistoryValue.endedOn(), newValues);
            QuellApiDailyHistoryValue replacementValue =
                oldDailyHistoryValue.closed() || newDailyHistoryValue == null ? oldDailyHistoryValue : newDailyHistoryValue;
            merged.add(replacementValue);
        }
        for (QuellApiDailyHistoryValue newDailyHistoryValue : newValues) {
            QuellApiDailyHistoryValue oldDailyHistoryValue = findDailyHistoryValueByType(newDailyHistoryValue.valueType(),
                newDailyHistoryValue.endedOn(), oldValues);
            if (oldDailyHistoryValue == null) {
                merged.add(newDailyHistoryValue);
            }
        }
        return merged;
    }

    private static QuellApiDailyHistoryValue findDailyHistoryValueByType(HistoryRecordType type, LocalDate endedOn, List<QuellApiDailyHistoryValue> values) {
        // Returns the first value matching both type and endedOn, or null; null entries in the
        // list are skipped.
        return Iterables.find(values,
            input -> input != null && input.valueType().equals(type) && input.endedOn().equals(endedOn),
            null);
    }

    // Per type, only the most recent value stays open.
    private static List<QuellApiDailyHistoryValue> closeOldDailyHistoryValues(List<QuellApiDailyHistoryValue> values) {
        List<QuellApiDailyHistoryValue> list = new ArrayList<>(values);
        // Sorting newest endedOn first lets tryFind below return the most recent value of each
        // type; Collections.sort is stable, so values with equal dates keep their relative order.
        Collections.sort(list, Collections.reverseOrder((t0, t1) -> t0.endedOn().compareTo(t1.endedOn())));

        // Every value of a type present in the list is rebuilt: those on its latest day become
        // open and all others closed, so a value closed earlier is reopened if it is now the
        // latest, and two values of one type on the same latest day both stay open.
        for (HistoryRecordType type : HistoryRecordType.values()) {
            Optional<QuellApiDailyHistoryValue> mostRecentValueWithType = Iterables.tryFind(list,
                input -> input.valueType().equals(type));

            if (mostRecentValueWithType.isPresent()) {
                for (int i = 0; i < list.size(); i++) {
                    QuellApiDailyHistoryValue x = list.get(i);
                    if (x.valueType().equals(type)) {
                        boolean notMostRecent = !x.endedOn().equals(mostRecentValueWithType.get().endedOn());
                        list.set(i, ImmutableQuellApiDailyHistoryValue.builder()
                            .from(x)
                            .closed(notMostRecent)
                            .build());
                    }
                }
            }
        }
        return list;
    }

    /**
     * Returns the field's current map, which insertThingForUser always builds anew as an
     * ImmutableMap, so later inserts do not change a map a caller already holds.
     */
    public Map<Integer, List<QuellApiDeviceTraceEntry>> deviceTraceEntries() {
        return deviceTraceEntries;
    }

    public Map<Integer, QuellApiUserProfile> userProfiles() {
        return userProfiles;
    }

    public Map<Integer, List<QuellApiDeviceHistoryAuditEntry>> historyAuditEntries() {
        return historyAuditEntries;
    }

    /**
     * Per-email counters, written without a lock; an email never set counts as 0.
     */
    private Map<String, Integer> numberOfPasswordResetRequests = Collections.emptyMap();
    public int getNumberOfPasswordResetRequests(String email) {
        if (numberOfPasswordResetRequests.containsKey(email)) {
            return numberOfPasswordResetRequests.get(email);
        } else {
            return 0;
        }
    }

    public void setNumberOfPasswordResetRequests(String email, int count) {
        // Overwrites the stored count rather than adding to it.
        numberOfPasswordResetRequests = MapUtils.updateMap(numberOfPasswordResetRequests, email, count);
    }
    public List<QuellApiDeviceHistoryAuditEntry> getHistoryAuditEntries(int userId) {
        if (historyAuditEntries.containsKey(userId)) {
            return historyAuditEntries.get(userId);
        } else {
            return Collections.emptyList();
        }
    }
    public List<QuellApiDeviceTraceEntry> getDeviceTraceEntries(Integer userId) {
        if (deviceTraceEntries.containsKey(userId)) {
            return deviceTraceEntries.get(userId);
        } else {
            return Collections.emptyList();
        }
    }
    /**
     * A user with no stored permissions gets an empty map rather than null; addNewUser seeds an
     * entry for each new user.
     */
    public Map<String, Boolean> getPermissions(int userId) {
        if (permissions.containsKey(userId)) {
            return permissions.get(userId);
        } else {
            return Collections.emptyMap();
        }
    }

    public QuellApiUserProfile getUserProfile(int userId) {
        // Returns null when no profile was inserted for that user.
        return userProfiles.get(userId);
    }

    public int countOfProfileGets() {
        return countOfProfileGets;
    }

    public int countOfWeatherNotificationPosts() {
        return countOfWeatherNotificationPosts;
    }

    public List<QuellApiAchievement> getAchievements(int userId) {
        // Unlike the other list getters, this does not substitute an empty list, so a user with no
        // achievements gives null.
        return achievements.get(userId);
    }

    public QuellApiAchievement getAchievement(int userId, Integer achievementType) {
        // Returns the first of the user's achievements whose achievementType equals the given one,
        // or null when the user has no list or nothing matches.
        List<QuellApiAchievement> achievements = this.achievements.get(userId);
        if (achievements != null) {
            Optional<QuellApiAchievement> achievement = FluentIterable.from(achievements)
                .firstMatch(input -> input.achievementType().equals(achievementType));
            return achievement.isPresent() ? achievement.get() : null;
        } else {
            return null;
        }
    }

    private Semaphore achievementsLock = new Semaphore(1);
    private Map<Integer, List<QuellApiAchievement>> achievements = Collections.emptyMap();

    public void insertAchievement(QuellApiAchievement achievement, int userId) {
        // Appends without checking for an existing achievement of the same type; with duplicates,
        // getAchievement returns the earliest one.
        updateWithLock(achievementsLock,
            () -> achievements = insertThingForUser(achievement, userId, achievements));
    }

    public void updateAchievement(QuellApiAchievement achievement, int userId) {
        // Drops every stored achievement of the same type and appends the given one last, so the
        // list afterwards holds exactly one of that type; a user with no list yet falls back to
        // insertThingForUser.
        updateWithLock(achievementsLock,
            () -> {
                ImmutableList.Builder<QuellApiAchievement> achievementListBuilder = ImmutableList.builder();
                List<QuellApiAchievement> achievementsList = achievements.get(userId);
                if (achievementsList != null) {
                    for (QuellApiAchievement previousAchievement : achievementsList) {
                        if (!previousAchievement.achievementType().equals(achievement.achievementType())) {
                            achievementListBuilder.add(previousAchievement);
                        }
                    }
                    achievementListBuilder.add(achievement);
                    achievements = MapUtils.updateMap(achievements, userId, achievementListBuilder.build());
                } else {
                    achievements = insertThingForUser(achievement, userId, achievements);
                }
            });
    }

    /**
     * Plain public ints with no lock; no method of this class changes them, and only two have
     * getters.
     */
    public int countOfHistoryAuditEntriesSubmitted = 0;
    public int countOfDailyHistoryValueGets = 0;
    public int countOfProfileGets = 0;
    public int countOfAchievementGets = 0;
    public int countOfWeatherNotificationPosts = 0;
    public int countOfQuoteGets = 0;
    public int countOfCbtInsightGets = 0;

    /**
     * Both start empty; the setters store the given list reference as is.
     */
    private List<QuellApiQuote> quotes = Collections.emptyList();
    private List<QuellApiCbtInsight> cbtInsights = Collections.emptyList();

    public List<QuellApiQuote> getQuotes() {
        return quotes;
    }

    public List<QuellApiCbtInsight> getCbtInsights() {
        return cbtInsights;
    }

    public void setQuotes(List<QuellApiQuote> quotes) {
        this.quotes = quotes;
    }

    public void setCbtInsights(List<QuellApiCbtInsight> cbtInsights) {
        this.cbtInsights = cbtInsights;
    }

    /**
     * Guards writes to users and, through insertUserProfile, to userProfiles as well.
     */
    private Semaphore usersLock = new Semaphore(1);
    /**
     * Keyed by userId; users are never changed in place but replaced by rebuilt copies under the
     * same key.
     */
    private Map<Integer, QuellApiUser> users = Collections.emptyMap();

    private Map<Integer, QuellApiUserProfile> userProfiles = Collections.emptyMap();
}
