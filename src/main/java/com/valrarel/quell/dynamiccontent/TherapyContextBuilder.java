/*
 * Builds therapy rendering contexts that update as the app state and the session duration change.
 * Every app state emitted by the holder is sorted by its elapsed therapy minutes into one of three
 * phase flags. The builder then follows the session duration stream, and for each duration it
 * emits a context. That context holds the localize lambda from StaticTemplateContextBuilder, the
 * three flags and the duration as therapy_minutes.
 */
package com.valrarel.quell.dynamiccontent;

import com.valrarel.quell.device.SessionDurationSleuth;
import com.valrarel.quell.state.AppStateHolder;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class TherapyContextBuilder implements TemplateContextBuilder {

    private static final String TAG = TherapyContextBuilder.class.getSimpleName();

    private final SessionDurationSleuth sessionDurationSleuth;
    private final StaticTemplateContextBuilder staticTemplateContextBuilder;

    @Inject
    public TherapyContextBuilder(SessionDurationSleuth sessionDurationSleuth, StaticTemplateContextBuilder staticTemplateContextBuilder) {
        this.sessionDurationSleuth = sessionDurationSleuth;
        this.staticTemplateContextBuilder = staticTemplateContextBuilder;
    }

    @Override
    public Observable<TemplateContext> build(AppStateHolder appStateHolder) {
        // Built once per build call. switchMap subscribes to it again for each app state.
        Observable<Integer> sessionDurationSignal = sessionDurationSleuth.sessionDurationFrom(appStateHolder);

        // switchMap drops the duration stream for the previous state whenever a new state arrives,
        // so the flags in each emitted context always belong to the latest state.
        return appStateHolder.appStateSignal()
                .switchMap(appState -> {

                    boolean expected_effective = false;
                    boolean early_in_therapy = false;
                    boolean ramp_up = false;
                    // A null value means no therapy is running and leaves all three flags false.
                    // Values below 2 set ramp_up, values 2 through 19 set early_in_therapy, and 20
                    // or more set expected_effective. For example, 5 minutes sets only
                    // early_in_therapy.
                    Integer elapsed = appState.therapyElapsedMinutes();
                    if (elapsed == null) {
                        // Not doing therapy now; pass through sensible defaults.
                    } else if (elapsed < 2) {
                        ramp_up = true;

                    } else if (elapsed < 20) {
                        early_in_therapy = true;


                    } else {
                        expected_effective = true;
                    }
    
                    // The originals are reassigned above, so the lambda needs these effectively
                    // final copies.
                    final boolean final_expected_effective = expected_effective;
                    final boolean final_early_in_therapy = early_in_therapy;
                    final boolean final_ramp_up = ramp_up;

                    return sessionDurationSignal
                            .map(therapy_minutes -> {
                                // A new map for each emission, so one context's entries never leak
                                // into another's.
                                HashMap<String, Object> contextForRendering = staticTemplateContextBuilder.buildMapWithLocalize();
                                contextForRendering.put("ramp_up", final_ramp_up);
                                contextForRendering.put("expected_effective", final_expected_effective);
                                contextForRendering.put("early_in_therapy", final_early_in_therapy);
                                contextForRendering.put("therapy_minutes", therapy_minutes );
                                return new TemplateContext(contextForRendering);
                            });

                });

    }
}
