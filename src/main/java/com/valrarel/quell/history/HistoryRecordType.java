/*
 * Maps numeric history record codes to named record types; a static table built from all constants
 * when the class loads serves lookups by code.
 */
package com.valrarel.quell.history;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

public enum HistoryRecordType {
	UNKNOWN(0),
	DEVICE_USAGE(1),
	SLEEP_EFFICIENCY(2),
	TIME_IN_BED(3),
	SLEEP_TIME(4),
	DEPRECATED_5(5),
	TIME_ON_BACK(6),
	PERIODIC_LEG_MOVEMENT(7),
	POSITION_CHANGES(8),
	DEPRECATED_9(9),
	OUT_OF_BED_MINUTES(10),
	OUT_OF_BED_COUNT(11),
	NIGHT_SESSIONS(12),
	TIME_ON_FRONT(13),
	TIME_ON_LEFT(14),
	TIME_ON_RIGHT(15),
	DEPRECATED_16(16),
	WALK_DURATION(17),
	WAKE_AFTER_SLEEP_ONSET(18),
	TOTAL_SLEEP_PERIOD_START(19),
	TOTAL_SLEEP_PERIOD_END(20),
	SLEEP_THERAPY_TIME(21),
	PAIN_REPORTING_PAIN(22),
	PAIN_REPORTING_SLEEP_INTERFERENCE(23),
	PAIN_REPORTING_ACTIVITY_LEVEL_INTERFERENCE(24),
	PAIN_REPORTING_MOOD_INTERFERENCE(25),
	TIME_IN_BED_START(26),
	TIME_IN_BED_END(27),
	STRIDE_DURATION(28),
	STRIDE_VARIABILITY(29),
	TOTAL_TIME_ON_SKIN(30),
	STEPS(31),
	MINIMUM_COV(32),
	TOTAL_THERAPY_TIME(33),
	TOTAL_SLEEP_TIME2(34),
	SLEEP_STATUS(35);

	private final int code;

	/**
	 * Filled once by the static block below; lookups in valueOf(int) depend on each constant
	 * having a distinct code, since a repeated code would overwrite the earlier entry.
	 */
	private static Map<Integer, HistoryRecordType> map = new HashMap<>();

	static {
		for (HistoryRecordType v : HistoryRecordType.values()) {
			map.put(v.value(), v);
		}
	}

	HistoryRecordType(int value) {
		this.code = value;
	}

	/**
	 * Gives one of three outcomes: 0xff gives null, a code held by a constant gives that constant,
	 * and any other code gives UNKNOWN; for example, 7 gives PERIODIC_LEG_MOVEMENT and 36 gives
	 * UNKNOWN.
	 */
	public static HistoryRecordType valueOf(int code) {
		if (code == 0xff) {
			// 0xff maps to no type at all
			return null;
		}

		HistoryRecordType type = map.get(code);
		return Optional.fromNullable(type).or(UNKNOWN);
	}

	public int value() {
		return code;
	}
}
