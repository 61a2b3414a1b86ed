/*
 * Error that RxBaseCommand.execute emits when the command is disabled.
 */
package com.valrarel.quell.rx;

public class RxCommandNotEnabled extends Throwable {
}
