/*
 * Dagger factory for PostConnectionHandler. It keeps one Provider per constructor dependency and
 * builds a handler from their current values on each get(). create wraps providers in a new
 * factory, and newInstance calls the constructor directly with resolved objects, so both routes
 * end in the same constructor call.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.bluetooth.CharacteristicsNotificationEnabler;
import com.valrarel.quell.bluetooth.CharacteristicsReader;
import com.valrarel.quell.bluetooth.PeripheralExplorer;
import com.valrarel.quell.util.ArrayIntersector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostConnectionHandler_Factory implements Factory<PostConnectionHandler> {
  /**
   * Final provider fields fixed at construction; a factory never switches the source of any
   * dependency after it is built.
   */
  private final Provider<PeripheralExplorer> peripheralExplorerProvider;

  private final Provider<CharacteristicsReader> characteristicsReaderProvider;

  private final Provider<CharacteristicsNotificationEnabler>
      characteristicsNotificationEnablerProvider;

  private final Provider<ArrayIntersector> arrayIntersectorProvider;

  public PostConnectionHandler_Factory(
      Provider<PeripheralExplorer> peripheralExplorerProvider,
      Provider<CharacteristicsReader> characteristicsReaderProvider,
      Provider<CharacteristicsNotificationEnabler> characteristicsNotificationEnablerProvider,
      Provider<ArrayIntersector> arrayIntersectorProvider) {
    this.peripheralExplorerProvider = peripheralExplorerProvider;
    this.characteristicsReaderProvider = characteristicsReaderProvider;
    this.characteristicsNotificationEnablerProvider = characteristicsNotificationEnablerProvider;
    this.arrayIntersectorProvider = arrayIntersectorProvider;
  }

  /**
   * Resolves the four providers in constructor order on every call; whether the same dependency
   * objects come back each time is up to each provider's own scoping.
   */
  @Override
  public PostConnectionHandler get() {
    return newInstance(
        peripheralExplorerProvider.get(),
        characteristicsReaderProvider.get(),
        characteristicsNotificationEnablerProvider.get(),
        arrayIntersectorProvider.get());
  }

  /**
   * Returns a new factory on each call because the providers can differ between callers; nothing
   * is cached here.
   */
  public static PostConnectionHandler_Factory create(
      Provider<PeripheralExplorer> peripheralExplorerProvider,
      Provider<CharacteristicsReader> characteristicsReaderProvider,
      Provider<CharacteristicsNotificationEnabler> characteristicsNotificationEnablerProvider,
      Provider<ArrayIntersector> arrayIntersectorProvider) {
    return new PostConnectionHandler_Factory(
        peripheralExplorerProvider,
        characteristicsReaderProvider,
        characteristicsNotificationEnablerProvider,
        arrayIntersectorProvider);
  }

  public static PostConnectionHandler newInstance(
      PeripheralExplorer peripheralExplorer,
      CharacteristicsReader characteristicsReader,
      CharacteristicsNotificationEnabler characteristicsNotificationEnabler,
      ArrayIntersector arrayIntersector) {
    // Passes the four dependencies through unchanged, with no null checks in this factory.
    return new PostConnectionHandler(
        peripheralExplorer, characteristicsReader, characteristicsNotificationEnabler, arrayIntersector);
  }
}
