/*
 * Loads Mustache templates from app assets, compiles each one once and renders it against a
 * TemplateContext. process is the entry point. It defers the work until subscription, and load
 * serves compiled templates from a name-keyed cache, compiling them on a miss through
 * initMustache. Rendering passes the context's map straight to the compiled template.
 */
package com.valrarel.quell.dynamiccontent;

import com.valrarel.quell.application.AppContext;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.IOUtils;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class TemplateHandler {
    private static final String TAG = TemplateHandler.class.getSimpleName();

    private AppContext appContext;

    // map of template names to templates
    private HashMap<String, Template> cache;
    private Mustache.Compiler mustacheCompiler;

    @Inject
    public TemplateHandler(AppContext appContext) {
        this.appContext = appContext;
        cache = new HashMap<>();
        mustacheCompiler = Mustache.compiler();
    }

    private Template initMustache(String templateName) throws IOException {

        // For example, the name "therapy" resolves to the asset templates/therapy.mustache.
        String fileName = "templates/" + templateName + ".mustache";

        InputStream templateStream = appContext.assetManager().open(fileName);

        // The asset is decoded as UTF-8 text before compiling.
        String content = IOUtils.toString(templateStream, StandardCharsets.UTF_8);

        return mustacheCompiler.compile(content);
    }

    /**
     * On a cache miss the template is compiled and stored, so later calls with the same name skip
     * the asset read. A failed read throws before anything is cached, so the next call tries
     * again.
     */
    private Template load(String templateName) throws IOException {
        Template template = cache.get(templateName);

        if (template == null) {
            template = initMustache(templateName);
            if (template != null) {
                cache.put(templateName, template);
            }
        }

        return template;
    }

    public Observable<String> process(String templateName, TemplateContext context) {
        // Defer runs the load and render on every subscription, in the subscriber's thread, rather
        // than when process is called. An IOException is logged and delivered to the subscriber as
        // onError.
        return Observable.defer(() -> {
            try {
                Template template = load(templateName);
                return Observable.just(template.execute(context.context()));
            } catch (IOException err) {
                Timber.d("Error", err);
                return (Observable.error(err));
            }
        });
    }
}
