/*
 * Declares a final class with no members whose only constructor is private, so nothing outside it
 * can create instances.
 */
package org.immutables.value.internal.$processor$.encode;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@SuppressWarnings({"all"})
final class $ImmutableInflater {
  private $ImmutableInflater() {
  }
}
