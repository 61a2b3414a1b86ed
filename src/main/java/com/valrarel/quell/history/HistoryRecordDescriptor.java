/*
 * Describes one kind of history record through abstract accessors that subclasses supply: its
 * record type, the characteristic identifiers it is read from, whether it is a sleep record, how
 * many days each record covers and how it can be downloaded.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.util.PriorityRequestQueue;

import java.util.Set;

public abstract class HistoryRecordDescriptor {

	public abstract String name();

	public abstract HistoryRecordType type();
	public abstract Set<CharacteristicIdentifier> characteristicIdentifiers();
	public abstract boolean sleepRecord();
	public abstract int daysInEachRecord();

	public abstract HistoryRecordDownloadableType downloadableType();

	/**
	 * Each call builds a new queue named after name(), so every caller gets its own queue rather
	 * than a shared one.
	 */
	public PriorityRequestQueue syncRequestQueue() {
		PriorityRequestQueue priorityRequestQueue = new PriorityRequestQueue();
		priorityRequestQueue.setName(String.format("History Record (%s) syncRequestQueue", name()));
		return priorityRequestQueue;
	}

	public PriorityRequestQueue remotePushRequestQueue() {
		PriorityRequestQueue priorityRequestQueue = new PriorityRequestQueue();
		priorityRequestQueue.setName(String.format("History Record (%s) remotePushRequestQueue", name()));
		return priorityRequestQueue;
	}
}
