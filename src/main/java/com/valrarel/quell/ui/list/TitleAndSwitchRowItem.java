package com.valrarel.quell.ui.list;

import com.valrarel.quell.util.UserInputCommand;

import org.immutables.value.Value;

import rx.Observable;

/**
 * A row with a title and a switch: the switch shows {@link #currentSwitchValueSignal()} and a
 * toggle runs {@link #toggleSwitchUserCommand()} with the new value. Rows are in section 0 unless
 * set otherwise.
 */
@Value.Immutable
public interface TitleAndSwitchRowItem extends DynamicListRowItem {

    int titleId();

    Observable<Boolean> currentSwitchValueSignal();

    UserInputCommand<Void, Boolean> toggleSwitchUserCommand();

    /**
     * With Value.Default the builder may leave sectionIndex unset, and the built item then returns
     * 0.
     */
    @Value.Default
    @Override
    default int sectionIndex() {
        return 0;
    }
}
