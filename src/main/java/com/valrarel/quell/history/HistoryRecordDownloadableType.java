/*
 * Lists the download modes a history record descriptor can report.
 */
package com.valrarel.quell.history;

public enum HistoryRecordDownloadableType {
	NONE,
	STANDARD,
	EXTENDED,
	MORE_EXTENDED
}
