package com.valrarel.quell.ui.list;

import org.immutables.value.Value;

/**
 * A plain row that carries only its section and label, for exercising list bindings in tests.
 */
@Value.Immutable
interface TestingRowItem extends DynamicListRowItem {
}
