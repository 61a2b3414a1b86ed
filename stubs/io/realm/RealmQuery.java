// Stand-in for Realm's io.realm.RealmQuery (written for this app, in-memory): filters the stored records of one
// class by field name and sorts them. As in Realm, conditions are joined by AND, or() starts an alternative within
// the current group (AND binds tighter than OR), and beginGroup/endGroup bracket a group.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private interface Condition {
        boolean matches(RealmObject row);
    }

    /** Alternatives (OR), each a list of conditions (AND). */
    private static final class Group implements Condition {

        final List<List<Condition>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        List<Condition> current() {
            return alternatives.get(alternatives.size() - 1);
        }

        @Override
        public boolean matches(RealmObject row) {
            for (List<Condition> alternative : alternatives) {
                boolean all = true;
                for (Condition condition : alternative) {
                    if (!condition.matches(row)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Realm.Store store;
    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private Field sortField;
    private Sort sortOrder;

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        groups.push(new Group());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEquality(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEquality(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEquality(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEquality(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return addEquality(fieldName, value, false);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return addComparison(fieldName, value, 0, Integer.MAX_VALUE);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return addComparison(fieldName, value, Integer.MIN_VALUE, 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return addComparison(fieldName, value, Integer.MIN_VALUE, -1);
    }

    /** Both ends inclusive. */
    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        addComparison(fieldName, from, 0, Integer.MAX_VALUE);
        return addComparison(fieldName, to, Integer.MIN_VALUE, 0);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        }
        Group group = groups.pop();
        groups.peek().current().add(group);
        return this;
    }

    public RealmQuery<E> or() {
        if (groups.peek().current().isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = RealmObject.fieldOf(clazz, fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    /** The matching records at the time of the call, sorted if sort was called (nulls first when ascending). */
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        Group query = groups.peek();
        List<E> matches = new ArrayList<>();
        for (RealmObject row : store.rows(clazz.getSimpleName())) {
            if (query.matches(row)) {
                matches.add((E) row);
            }
        }
        if (sortField != null) {
            Comparator<E> order = (a, b) -> compareNullsFirst(RealmObject.read(a, sortField), RealmObject.read(b, sortField));
            matches.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        // Matching is done once, in this call. Realm's own results are live and follow later
        // changes to the stored records.
        return new RealmResults<>(store, matches);
    }

    public E findFirst() {
        List<E> matches = findAll();
        return matches.isEmpty() ? null : matches.get(0);
    }

    private RealmQuery<E> addEquality(String fieldName, Object value, boolean equal) {
        // The field's type is never checked against the value's. An Integer and a Long compare by
        // value on any numeric field, and other mismatches throw ClassCastException only when a
        // non-null row is matched. Realm throws IllegalArgumentException as soon as such a
        // condition is added.
        Field field = RealmObject.fieldOf(clazz, fieldName);
        groups.peek().current().add(row -> {
            Object stored = RealmObject.read(row, field);
            boolean same = stored == null || value == null ? stored == value : compare(stored, value) == 0;
            return same == equal;
        });
        return this;
    }

    /** Matches records whose field compared with value lies in [min, max]; a null field never matches. */
    private RealmQuery<E> addComparison(String fieldName, Object value, int min, int max) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null value required for " + fieldName);
        }
        Field field = RealmObject.fieldOf(clazz, fieldName);
        groups.peek().current().add(row -> {
            Object stored = RealmObject.read(row, field);
            if (stored == null) {
                return false;
            }
            int result = Integer.signum(compare(stored, value));
            return result >= min && result <= max;
        });
        return this;
    }

    private static int compareNullsFirst(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        return compare(a, b);
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static boolean isIntegral(Object number) {
        return number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte;
    }
}
