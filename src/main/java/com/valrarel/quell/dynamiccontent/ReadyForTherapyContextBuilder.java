/*
 * Maps each app state emission to the ready-for-therapy template context. The context holds the
 * shared localized values, an auto_restart_feature_available flag set when AUTO_RESTART is among
 * the available features, and the device auto restart value. A new context is emitted on every
 * state change, so templates see both whether the feature exists and its current setting.
 */
package com.valrarel.quell.dynamiccontent;

import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.state.AppStateHolder;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class ReadyForTherapyContextBuilder implements TemplateContextBuilder {

    @SuppressWarnings("unused")
    private static final String TAG = ReadyForTherapyContextBuilder.class.getSimpleName();

    private final StaticTemplateContextBuilder staticTemplateContextBuilder;

    @Inject
    public ReadyForTherapyContextBuilder(StaticTemplateContextBuilder staticTemplateContextBuilder) {
        this.staticTemplateContextBuilder = staticTemplateContextBuilder;
    }

    @Override
    public Observable<TemplateContext> build(AppStateHolder appStateHolder) {
        return appStateHolder.appStateSignal().map(appState -> {
            boolean hasAutoRestartFeature = appState.availableFeatures().contains(AvailableFeatureType.AUTO_RESTART);

            HashMap<String, Object> contextMap = staticTemplateContextBuilder.buildMapWithLocalize();
            contextMap.put("auto_restart_feature_available", hasAutoRestartFeature);
            // Stored as deviceAutoRestart returns it, even when the feature flag above is false.
            contextMap.put("auto_restart", appState.deviceAutoRestart());
            TemplateContext context = new TemplateContext(contextMap);
            return context;
        });
    }
}
