/*
 * Abstract value type giving an electrode's recommended replacement date and remaining days.
 */
package com.valrarel.quell.state;

import org.joda.time.LocalDate;

public abstract class ElectrodeLifeInfo {

  public abstract LocalDate recommendedReplacementDate();

  public abstract Integer daysRemaining();

}
