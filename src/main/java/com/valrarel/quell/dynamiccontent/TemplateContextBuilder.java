/*
 * Produces a stream of rendering contexts derived from the app state.
 */
package com.valrarel.quell.dynamiccontent;

import com.valrarel.quell.state.AppStateHolder;

import rx.Observable;

public interface TemplateContextBuilder {
    public Observable<TemplateContext> build(AppStateHolder appStateHolder);
}
