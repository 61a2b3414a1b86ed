/*
 * Defines a one-string state type that ImmutableTestHeldState implements and builds.
 */
package com.valrarel.quell.state;

public interface TestHeldState {

    /**
     * May return null, since ImmutableTestHeldState's builder accepts and keeps null.
     */
    String field1();

}
