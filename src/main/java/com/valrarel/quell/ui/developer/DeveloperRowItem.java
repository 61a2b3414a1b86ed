/*
 * Describes one developer list row by a string resource id and a click signal. Every row is placed
 * in section 0.
 */
package com.valrarel.quell.ui.developer;

import com.valrarel.quell.ui.list.DynamicListRowItem;

import rx.Observable;

abstract class DeveloperRowItem implements DynamicListRowItem {

  public abstract int textId();

  public abstract Observable<Void> handleClickSignal();

  @Override
  public int sectionIndex() {
    return 0;
  }
}
