/*
 * Builds the template context for activity history. Each feature set version emitted by the app
 * state becomes a new context holding the shared localized values plus a feature_gatt_b flag. The
 * stream lasts as long as the feature set version signal does.
 */
package com.valrarel.quell.dynamiccontent;

import com.valrarel.quell.device.FeatureSetVersionType;
import com.valrarel.quell.state.AppStateHolder;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class ActivityHistoryContextBuilder implements TemplateContextBuilder {

    @SuppressWarnings("unused")
    private static final String TAG = ActivityHistoryContextBuilder.class.getSimpleName();

    private final StaticTemplateContextBuilder staticTemplateContextBuilder;

    @Inject
    public ActivityHistoryContextBuilder(StaticTemplateContextBuilder staticTemplateContextBuilder) {

        this.staticTemplateContextBuilder = staticTemplateContextBuilder;
    }

    @Override
    public Observable<TemplateContext> build(AppStateHolder appStateHolder) {
        return appStateHolder.featureSetVersionSignal().map(featureSetVersionType -> {
            HashMap<String, Object> contextMap = staticTemplateContextBuilder.buildMapWithLocalize();
            // True only for GATT_B; any other version, including null, gives false.
            boolean is_gatt_b = featureSetVersionType == FeatureSetVersionType.GATT_B;
            contextMap.put("feature_gatt_b", is_gatt_b);
            TemplateContext context = new TemplateContext(contextMap);
            return context;
        });
    }
}
