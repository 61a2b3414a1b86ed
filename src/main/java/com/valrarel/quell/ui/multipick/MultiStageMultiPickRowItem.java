/*
 * Wraps a MultiPickRowItem with a section index of its own so rows from several single-section
 * pickers can share one list; sectionIndex comes from this wrapper, while title, colors, testing
 * label and switch signals all delegate to the wrapped item.
 */
package com.valrarel.quell.ui.multipick;

import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.list.DynamicListRowItem;

import rx.Observable;

public class MultiStageMultiPickRowItem implements DynamicListRowItem {
    private MultiPickRowItem<?> item;
    /**
     * Replaces the wrapped item's index; MultiStageMultiPickViewModel uses it to route commands
     * back to the matching picker.
     */
    private int sectionIndex;

    public MultiStageMultiPickRowItem(MultiPickRowItem<?> item, int sectionIndex) {
        this.item = item;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public int sectionIndex() {
        return sectionIndex;
    }

    @Override
    public String testingLabel() {
        return item.testingLabel();
    }

    public String title() {
        return item.title();
    }

    public Observable<Integer> titleColorSignal() {
        return item.titleColorSignal();
    }

    public Observable<Integer> backgroundColorSignal() {
        return item.backgroundColorSignal();
    }

    public MultiPickRowItem<?> item() {
        return item;
    }

    public Observable<Integer> switchVisibilitySignal() {
        return item.switchVisibilitySignal();
    }

    public Observable<Boolean> switchEnabledSignal() {
        return item.switchEnabledSignal();
    }

    public RxInputCommand<Void, Boolean> switchControlCommand() {
        return item.switchControlCommand();
    }
}
