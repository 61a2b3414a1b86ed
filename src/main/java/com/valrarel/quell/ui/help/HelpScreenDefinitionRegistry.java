/*
 * Builds a fixed lookup table once, at construction, from each help screen type to its list of
 * section definitions, and answers lookups from it. The constructor receives five template context
 * builders by injection and calls add once per screen type. add wraps its arguments into a
 * single-section list: a header string resource, an optional image layout, a manual-link flag, and
 * a template definition that pairs a template name with the context builder that fills it. The map
 * is never changed after construction.
 */
package com.valrarel.quell.ui.help;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.dynamiccontent.ActivityHistoryContextBuilder;
import com.valrarel.quell.dynamiccontent.ImmutableTemplateDefinition;
import com.valrarel.quell.dynamiccontent.NextTherapyContextBuilder;
import com.valrarel.quell.dynamiccontent.ReadyForTherapyContextBuilder;
import com.valrarel.quell.dynamiccontent.StaticTemplateContextBuilder;
import com.valrarel.quell.dynamiccontent.TemplateContextBuilder;
import com.valrarel.quell.dynamiccontent.TherapyContextBuilder;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HelpScreenDefinitionRegistry {

    /**
     * Assigned only once, at the end of the constructor, to a Guava immutable map whose values are
     * immutable lists, so a caller that tries to modify a returned list gets
     * UnsupportedOperationException.
     */
    private Map<HelpScreenType, List<HelpScreenSectionDefinition>> registry;

    /**
     * Seventeen screen types are registered here, and only the pairing screen passes an image
     * layout; every other entry passes null. Only the dashboard entries turn the user-manual link
     * on. Ready-for-therapy, therapy, next-therapy and activity-history are the only screens whose
     * context builder is not the static one.
     */
    @Inject
    public HelpScreenDefinitionRegistry(StaticTemplateContextBuilder staticTemplateContextBuilder,
                                        ReadyForTherapyContextBuilder readyForTherapyContextBuilder,
                                        TherapyContextBuilder therapyContextBuilder,
                                        NextTherapyContextBuilder nextTherapyContextBuilder,
                                        ActivityHistoryContextBuilder activityHistoryContextBuilder) {

        // Guava's builder rejects null keys and values, and build throws IllegalArgumentException
        // if a screen type is put twice, so each type may appear in at most one add call below.
        ImmutableMap.Builder<HelpScreenType, List<HelpScreenSectionDefinition>> mapBuilder = ImmutableMap.builder();

        add(mapBuilder,
                HelpScreenType.ONBOARDING_START_PAIRING,
                R.layout.image_help_pairing,
                R.string.pairing_header,
                "pairing",
                false,
                staticTemplateContextBuilder);

        add(mapBuilder,
                HelpScreenType.ONBOARDING_CREATE_ACCOUNT,
                null,
                R.string.create_account_title,
                "create_account",
                false,
                staticTemplateContextBuilder);

        add(mapBuilder,
                HelpScreenType.ONBOARDING_SIGN_IN,
                null,
                R.string.sign_in_title,
                "sign_in",
                false,
                staticTemplateContextBuilder);

        add(mapBuilder,
                HelpScreenType.DASHBOARD_STANDBY,
                null,
                R.string.dashboard_off_leg,
                "device_off_leg",
                true,
                staticTemplateContextBuilder);

        add(mapBuilder,
                HelpScreenType.DASHBOARD_READY_FOR_THERAPY,
                null,
                R.string.dashboard_ready,
                "ready_for_therapy",
                true,
                readyForTherapyContextBuilder);

        add(mapBuilder,
                HelpScreenType.DASHBOARD_DYNAMIC_SLEEP_MODE,
                null,
                R.string.dashboard_dynamic_sleep_mode,
                "dynamic_sleep_mode",
                true,
                staticTemplateContextBuilder);

        add(mapBuilder,
                HelpScreenType.DASHBOARD_LOW_BATTERY,
                null,
                R.string.dashboard_low_battery,
                "low_battery",
                true,
                staticTemplateContextBuilder);

        add(mapBuilder,
                HelpScreenType.DASHBOARD_THERAPY,
                null,
                R.string.dashboard_therapy,
                "therapy",
                true,
                therapyContextBuilder);

        add(mapBuilder,
                HelpScreenType.DASHBOARD_CHARGING,
                null,
                R.string.dashboard_charging,
                "device_charging",
                true,
                staticTemplateContextBuilder);

        add(mapBuilder,
                HelpScreenType.DASHBOARD_LOOKING,
                null,
                R.string.dashboard_looking_help_title,
                "dashboard_looking",
                true,
                staticTemplateContextBuilder);

        add(mapBuilder,
                HelpScreenType.DASHBOARD_NEXT_THERAPY,
                null,
                R.string.dashboard_next_therapy,
                "next_therapy",
                true,
                nextTherapyContextBuilder);

        add(mapBuilder,
                HelpScreenType.HISTORY_SLEEP,
                null,
                R.string.history_sleep_help_title,
                "sleep_history",
                false,
                staticTemplateContextBuilder);

        add(mapBuilder,
                HelpScreenType.HISTORY_THERAPY,
                null,
                R.string.history_therapy_help_title,
                "therapy_history",
                false,
                staticTemplateContextBuilder);

        add(mapBuilder,
                HelpScreenType.HISTORY_PAIN,
                null,
                R.string.history_pain_help_title,
                "pain_history",
                false,
                staticTemplateContextBuilder);

        add(mapBuilder,
                HelpScreenType.SLEEP_POSITION_TRACKING,
                null,
                R.string.settings_sleep_position_tracking_title,
                "sleep_position_tracking",
                false,
                staticTemplateContextBuilder);

        add(mapBuilder,
                HelpScreenType.HISTORY_ACTIVITY_GAIT,
                null,
                R.string.activity_history_gait_help_title,
                "gait_history",
                false,
                staticTemplateContextBuilder);

        add(mapBuilder,
                HelpScreenType.HISTORY_ACTIVITY_ACTIVITY,
                null,
                R.string.activity_history_activity_help_title,
                "activity_history",
                false,
                activityHistoryContextBuilder);

        // A repeated screen type is only detected here, so it makes construction, and with it
        // injection of this class, fail with IllegalArgumentException.
        registry = mapBuilder.build();
    }

    /**
     * Always yields exactly one section per screen type; the Integer parameters accept null so
     * screens without an image can pass none. hasUserManualLink is set on every call, and it is
     * the section builder's only required attribute, so the inner build never fails for a missing
     * attribute.
     */
    private void add(ImmutableMap.Builder<HelpScreenType, List<HelpScreenSectionDefinition>> mapBuilder,
                     HelpScreenType screenType,
                     Integer imageLayoutId,
                     Integer headerTextId,
                     String templateFileName,
                     boolean hasUserManualLink,
                     TemplateContextBuilder contextBuilder) {
        // ImmutableList.of rejects a null element, but the built section is never null, so each
        // stored list holds exactly one entry.
        mapBuilder.put(screenType,
                ImmutableList.of(ImmutableHelpScreenSectionDefinition.builder()
                        .imageLayoutId(imageLayoutId)
                        .headerTextId(headerTextId)
                        .hasUserManualLink(hasUserManualLink)
                        .templateDefinition(ImmutableTemplateDefinition.builder()
                                .name(templateFileName)
                                .contextBuilder(contextBuilder)
                                .build())
                        .build()));
    }

    /**
     * Returns the list registered for the type, or null when the type was never added, because
     * ImmutableMap.get returns null for absent keys; callers must handle that null.
     */
    public List<HelpScreenSectionDefinition> get(HelpScreenType screenType) {
        return registry.get(screenType);
    }
}
