/*
 * Writes a string characteristic into app state by reflection, so one class can serve any
 * characteristic whose value maps onto a single builder setter. Each instance is built with a
 * setter name and the identifier it answers for. On update it looks up that method on the
 * builder's runtime class and invokes it with the value's text. Any reflection failure is logged
 * rather than rethrown.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.device.CharacteristicUpdateHandler;
import com.valrarel.quell.state.AppStateHolder;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class GenericStringUpdateHandler implements CharacteristicUpdateHandler {

    private static final String TAG = GenericStringUpdateHandler.class.getSimpleName();

    /**
     * Name of the builder method to call; that method must take exactly one String parameter.
     */
    private final String key;
    private final CharacteristicIdentifier characteristicIdentifier;

    public GenericStringUpdateHandler(String key, CharacteristicIdentifier characteristicIdentifier) {
        this.key = key;
        this.characteristicIdentifier = characteristicIdentifier;
    }

    @Override
    public CharacteristicIdentifier characteristicIdentifier() {
        return characteristicIdentifier;
    }

    @Override
    public void handleUpdate(CharacteristicInfo update, AppStateHolder appStateHolder) {
        appStateHolder.updateState(builder -> {
            // getDeclaredMethod searches only the builder's own class. A matching setter inherited
            // from a superclass, or one taking another parameter type, is not found and ends in
            // the NoSuchMethodException branch.
            try {
                // Calls the builder setter named by key with the characteristic's string value
                builder.getClass()
                        .getDeclaredMethod(key, String.class)
                        .invoke(builder, update.value().toString());

            } catch (InvocationTargetException e) {
                // This branch covers an exception thrown by the setter itself. All three branches
                // only log, so the callback returns normally and this field is left unchanged in
                // the builder.
                Timber.e(e, "Failed to handle string characteristic");
            } catch (NoSuchMethodException e) {
                Timber.e(e, "Failed to handle string characteristic");
            } catch (IllegalAccessException e) {
                Timber.e(e, "Failed to handle string characteristic");
            }
        });
    }
}
