/*
 * Renders a named template to text as a stream. The definition's context builder turns app state
 * into contexts, and each distinct non-null context goes to the template handler. The output
 * updates whenever the app state yields a changed context.
 */
package com.valrarel.quell.dynamiccontent;

import com.valrarel.quell.application.AppContext;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class DynamicContentEngine {

    @SuppressWarnings("unused")
    private static final String TAG = DynamicContentEngine.class.getSimpleName();

    private AppContext appContext;
    private TemplateHandler templateHandler;

    @Inject
    public DynamicContentEngine(AppContext appContext, TemplateHandler templateHandler) {
        this.appContext = appContext;
        this.templateHandler = templateHandler;
    }

    public Observable<String> loadContent(TemplateDefinition templateDefinition) {
        // A null definition gives an error stream instead of an exception thrown from this call.
        if (templateDefinition == null) {
            return Observable.error(new NullPointerException());
        }
        TemplateContextBuilder contextBuilder = templateDefinition.contextBuilder();
        // defer reads the app state holder only at subscription, so each subscriber gets its own
        // context stream from the holder current at that time.
        return Observable.defer(() -> {
            return contextBuilder
                    .build(appContext.appStateHolder())
                    .filter(context -> context != null)
                    .distinctUntilChanged()
                    .flatMap(context -> this.templateHandler.process(templateDefinition.name(), context));
        });
    }
}
