/*
 * Collects every Android string resource into a name-to-text map and exposes it to Mustache
 * templates as a "localize" section lambda. buildMapWithLocalize starts the rendering map that
 * other builders, such as TherapyContextBuilder, extend with their own keys. build wraps that map
 * alone in a TemplateContext.
 */
package com.valrarel.quell.dynamiccontent;

import android.content.Context;

import com.google.common.collect.Maps;
import com.valrarel.quell.R;
import com.valrarel.quell.state.AppStateHolder;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class StaticTemplateContextBuilder  implements TemplateContextBuilder {

    private static final String TAG =  StaticTemplateContextBuilder.class.getSimpleName();

    /**
     * Renders the section body and uses the resulting text as the resource name, so
     * {{#localize}}app_name{{/localize}} writes the text of R.string.app_name.
     */
    private Mustache.Lambda localizeTag = new Mustache.Lambda() {

        @Override
        public void execute(Template.Fragment fragment, Writer out) throws IOException {
            String key = fragment.execute();
            out.write(localizedStrings.get(key));
        }
    };

    /**
     * Keys are the R.string field names and values are the texts for the context's locale when the
     * constructor ran. It is filled only in the constructor and never updated afterwards.
     */
    private HashMap<String, String> localizedStrings;

    @Inject
    public StaticTemplateContextBuilder(Context androidContext) {
        localizedStrings = Maps.newHashMap();
        // grab every string resource in the android app and expose it for localization
        for (Field field : R.string.class.getFields()) {
            final String stringName = field.getName();
            String stringValue = null;
            try {
                // The fields are static, so the argument to getInt is ignored.
                int resourceId = field.getInt(R.string.class);
                stringValue = androidContext.getResources().getString(resourceId);
            } catch (Exception e) {
                // A field that fails to resolve is logged and skipped. Its value stays null, so
                // the check below leaves it out of the map.
                Timber.d("Error locating resource ID: " + e.getMessage());
            }
            if (stringValue != null) {
                localizedStrings.put(stringName, stringValue);
            }
        }
    }

    /**
     * Returns a new mutable map on every call, so a caller can add entries without affecting other
     * callers. All these maps share the single localizeTag instance.
     */
    public HashMap<String, Object> buildMapWithLocalize() {
        HashMap<String, Object> contextForRendering = Maps.newHashMap();
        contextForRendering.put("localize", localizeTag);
        return contextForRendering;
    }

    @Override
    public Observable<TemplateContext> build(AppStateHolder appStateHolder) {
        // Emits one context and then completes; the app state is not read.
        return Observable.just(new TemplateContext(buildMapWithLocalize()));
    }
}
