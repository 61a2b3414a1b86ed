/*
 * Produces the next-therapy template context from each app state emission. Each context holds the
 * shared localized values plus an auto_restart_feature_available flag, which is true when the
 * state's available features include AUTO_RESTART. Every app state maps to exactly one new
 * context, and the content engine skips consecutive equal contexts.
 */
package com.valrarel.quell.dynamiccontent;

import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.state.AppStateHolder;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class NextTherapyContextBuilder implements TemplateContextBuilder {

    @SuppressWarnings("unused")
    private static final String TAG = NextTherapyContextBuilder.class.getSimpleName();

    private final StaticTemplateContextBuilder staticTemplateContextBuilder;

    @Inject
    public NextTherapyContextBuilder(StaticTemplateContextBuilder staticTemplateContextBuilder) {
        this.staticTemplateContextBuilder = staticTemplateContextBuilder;
    }

    @Override
    public Observable<TemplateContext> build(AppStateHolder appStateHolder) {
        return appStateHolder.appStateSignal().map(appState -> {
            boolean hasAutoRestartFeature = appState.availableFeatures().contains(AvailableFeatureType.AUTO_RESTART);

            HashMap<String, Object> contextMap = this.staticTemplateContextBuilder.buildMapWithLocalize();
            contextMap.put("auto_restart_feature_available", hasAutoRestartFeature);
            TemplateContext context = new TemplateContext(contextMap);
            return context;
        });
    }

}
