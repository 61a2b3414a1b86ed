/*
 * Turns a help screen type into a stream of HelpViewSection values. For each section definition
 * the registry returns, it reads one model number and then builds a section from several optional
 * parts: an image layout, a header resolved from a string resource, and a user manual link
 * rendered from a Mustache asset. When the definition names a template, it also adds body
 * paragraphs loaded from the dynamic content engine and split by ParagraphSplitter.
 */
package com.valrarel.quell.ui.help;

import com.valrarel.quell.application.AppCommon;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.dynamiccontent.DynamicContentEngine;
import com.valrarel.quell.dynamiccontent.ParagraphSplitter;
import com.valrarel.quell.dynamiccontent.StaticTemplateContextBuilder;
import com.valrarel.quell.dynamiccontent.TemplateDefinition;
import com.valrarel.quell.util.Tuple2;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.io.IOUtils;

import rx.Observable;

import timber.log.Timber;

public class DynamicHelpViewModel {
    private static final String TAG = DynamicHelpViewModel.class.getSimpleName();

    private final DynamicContentEngine dynamicContentEngine;
    private final HelpScreenDefinitionRegistry helpScreenDefinitionRegistry;
    private final StaticTemplateContextBuilder staticTemplateContextBuilder;
    private final AppContext appContext;

    @Inject
    public DynamicHelpViewModel(
            DynamicContentEngine dynamicContentEngine,
            HelpScreenDefinitionRegistry helpScreenDefinitionRegistry,
            StaticTemplateContextBuilder staticTemplateContextBuilder,
            AppContext appContext
    ) {
        this.dynamicContentEngine = dynamicContentEngine;
        this.helpScreenDefinitionRegistry = helpScreenDefinitionRegistry;
        this.staticTemplateContextBuilder = staticTemplateContextBuilder;
        this.appContext = appContext;
    }

    public Observable<HelpViewSection> contentSignal(HelpScreenType screenType) {
        // defer runs the registry lookup anew for every subscriber, rather than once when
        // contentSignal is called.
        return Observable.<HelpViewSection>defer(() -> {
            // Each definition is paired with only the first model number emitted. flatMap passes
            // pairs on in the order their model numbers arrive, and the concatMap below handles
            // one pair at a time in that order.
            return Observable.from(helpScreenDefinitionRegistry.get(screenType))
                    .flatMap(sectionDefinition ->
                            appContext.appStateHolder().deviceModelNumberSignal().take(1).map(modelNumber -> Tuple2.create(sectionDefinition, modelNumber)))
                    .concatMap(sectionDefinitionAndModelNumberTuple -> {
                        HelpScreenSectionDefinition sectionDefinition = sectionDefinitionAndModelNumberTuple.first();
                        String modelNumber = sectionDefinitionAndModelNumberTuple.second();
                        ImmutableHelpViewSection.Builder resultBuilder = ImmutableHelpViewSection.builder();

                        if (sectionDefinition.imageLayoutId() != null) {
                            resultBuilder.imageLayoutId(sectionDefinition.imageLayoutId());
                        }

                        if (sectionDefinition.headerTextId() != null) {
                            resultBuilder.headerText(appContext.getString(sectionDefinition.headerTextId()));
                        }
                        if (sectionDefinition.hasUserManualLink()) {
                            try {
                                // The template is read from assets for every section that asks for
                                // a link. Any failure in reading, compiling or resolving the
                                // model's link resource is logged, and the section is then built
                                // without user manual text.
                                String userManualLinkTemplateString = IOUtils.toString(
                                        appContext.assetManager().open("templates/user_manual_link.mustache"), StandardCharsets.UTF_8);
                                Template template = Mustache.compiler().compile(userManualLinkTemplateString);
                                Map<String, Object> context = staticTemplateContextBuilder.buildMapWithLocalize();

                                // The URL comes from a string resource that
                                // AppCommon.userManualLinkID picks for the model number; it is
                                // added on top of the localized static context.
                                context.put(
                                        "userManualURL",
                                        appContext.getString(AppCommon.userManualLinkID(modelNumber))
                                );

                                String userManualLinkText = template.execute(context);
                                resultBuilder.userManualText(userManualLinkText);
                            } catch (Exception ex) {
                                Timber.v("Couldn't load user manual link");
                            }
                        }
                        // Without a template the section is emitted at once, with no body
                        // paragraphs set.
                        if (sectionDefinition.templateDefinition() == null) {
                            return Observable.just(resultBuilder.build());
                        }

                        TemplateDefinition templateDefinition = sectionDefinition.templateDefinition();
                        // Only the first content value is used; its text is split into paragraphs
                        // and set on the same builder before the single section is built.
                        return dynamicContentEngine.loadContent(templateDefinition).take(1).map(
                                s -> ParagraphSplitter.split(s)
                        )
                        .map(
                                paragraphList -> {
                                    return resultBuilder
                                            .bodyParagraphs(paragraphList)
                                            .build();
                                }
                        );
                    });
        });
    }
}
