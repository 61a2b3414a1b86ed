/*
 * Names each form value row and its paired picker row, plus INVALID.
 */
package com.valrarel.quell.ui.profile;

public enum DemographicDataRowType {
	INVALID, BIRTH_YEAR, BIRTH_YEAR_PICKER, GENDER, GENDER_PICKER, HEIGHT, HEIGHT_PICKER, WEIGHT, WEIGHT_PICKER
}
