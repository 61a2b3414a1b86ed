/*
 * Accepts a posted device trace entry, turns its JSON attributes into an immutable entry, files it
 * under the current user's id in the shared QuellApiStorage, and echoes it back with 201 Created.
 * handlePost checks the request and builds the response, while unpackDeviceTraceEntry converts the
 * fields one by one. Request parsing, user lookup and the JSON response helpers are inherited from
 * QuellUriResponder. Attributes are read from data.attributes under snake_case keys, and the echo
 * uses the same envelope.
 */
package com.valrarel.quell.quellwebservice.sham.responders;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.quellwebservice.sham.ImmutableQuellApiDeviceTraceEntry;
import com.valrarel.quell.quellwebservice.sham.QuellApiDeviceTraceEntry;
import com.valrarel.quell.quellwebservice.sham.QuellApiSettings;
import com.valrarel.quell.quellwebservice.sham.QuellApiStorage;
import com.valrarel.quell.quellwebservice.sham.QuellApiUser;

import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource;

import java.util.Map;

import org.joda.time.DateTime;

import timber.log.Timber;

public class DeviceTraceEntriesResponder extends QuellUriResponder {


    /**
     * Steps run in a fixed order: resolve the user, parse the body, check data.type, unpack,
     * store, then respond. A failed parse or a wrong type returns 400 before storage is touched.
     */
    @Override
    protected Response handlePost(UriResource uriResource, Map<String, String> urlParams, IHTTPSession session, QuellApiStorage quellApiStorage, QuellApiSettings quellApiSettings) {
        Timber.d("Handling post to DeviceTraceEntries");

        // The user is resolved first because its userId is the storage key used when the entry is
        // inserted below.
        QuellApiUser user = currentUser(session, quellApiStorage);

        Map<String, Object> json = parseJsonRequest(session);
        if (json == null) {
            return status400();
        }
        String receivedType = extractFromJsonMap(json, "data", "type");
        // Only the exact type string "device_trace_entries" is accepted; any other value ends the
        // request with 400.
        if ( ! receivedType.equals("device_trace_entries")) {
            return status400();
        }

        Map<String, Object> attributes = extractFromJsonMap(json, "data", "attributes");
        QuellApiDeviceTraceEntry deviceTraceEntry = unpackDeviceTraceEntry(attributes);

        // Storage is shared across responders, so the entry becomes visible to anything else
        // reading the same QuellApiStorage for this user id.
        quellApiStorage.insertDeviceTraceEntry(deviceTraceEntry, user.userId());

        // The echo is built from the unpacked entry, not the raw request, so the client sees
        // values after the narrowing casts in unpackDeviceTraceEntry; for example, a posted
        // battery_voltage of 200 comes back as -56. The habituation value is read from
        // last_habituation_rate but echoed under last_habituation.
        ImmutableMap<String, Object> responseJson =
            new ImmutableMap.Builder<String, Object>()
                .put("data",
                        new ImmutableMap.Builder<String, Object>()
                                .put("type", "device_trace_entries")
                                .put("attributes",
                                        new ImmutableMap.Builder<String, Object>()
                                                .put("serial_number", deviceTraceEntry.serialNumber())
                                                .put("read_from_device_at", deviceTraceEntry.readFromDeviceAt().toString())
                                                .put("timestamp", deviceTraceEntry.timestamp())
                                                .put("device_resets", deviceTraceEntry.deviceResets())
                                                .put("reset_flags", deviceTraceEntry.resetFlags())
                                                .put("battery_charge_percent", deviceTraceEntry.batteryChargePercent())
                                                .put("battery_voltage", deviceTraceEntry.batteryVoltage())
                                                .put("battery_age_scalar", deviceTraceEntry.batteryAgeScalar())
                                                .put("therapy_session_count", deviceTraceEntry.therapySessionCount())
                                                .put("electrode_trip_count", deviceTraceEntry.electrodeTripCount())
                                                .put("last_sensation_threshold_ma", deviceTraceEntry.lastSensationThresholdMa())
                                                .put("last_therapeutic_intensity_ma", deviceTraceEntry.lastTherapeuticIntensityMa())
                                                .put("last_final_stimulation_intensity", deviceTraceEntry.lastFinalStimulationIntensity())
                                                .put("last_impedance", deviceTraceEntry.lastImpedance())
                                                .put("last_high_voltage", deviceTraceEntry.lastHighVoltage())
                                                .put("last_habituation", deviceTraceEntry.lastHabituationRate())
                                                .put("overnight_therapy_setting", deviceTraceEntry.overnightTherapySetting())
                                                .put("dosage_setting", deviceTraceEntry.dosageSetting())
                                                .put("circadian_compensation_enabled", deviceTraceEntry.circadianCompensationEnabled())
                                                .put("stimulation_pattern", deviceTraceEntry.stimulationPattern())
                                                .put("stimulation_phase_delay", deviceTraceEntry.stimulationPhaseDelay())
                                                .put("reduced_intensity", deviceTraceEntry.reducedIntensity())
                                                .put("trip", deviceTraceEntry.trip())
                                                .put("i2c_resets", deviceTraceEntry.i2cResets())
                                                .build())
                                .build())
                .build();

        Timber.d("Successfully created DeviceTraceEntry!");
        return newJsonResponse(Response.Status.CREATED, responseJson);
    }

    /**
     * Builds the entry from the attributes map and fixes type to "device_trace_entries". Numbers
     * go through the inherited integer and long extractors and are then narrowed with Java casts
     * that keep only the low bits: 300 as a byte becomes 44, and 70000 as a short becomes 4464.
     * trip and i2cResets stay as full ints, and timestamp is cut from long to int. A missing or
     * malformed read_from_device_at makes DateTime.parse throw, and nothing in this method turns
     * that into a 400.
     */
    private QuellApiDeviceTraceEntry unpackDeviceTraceEntry(Map<String, Object> attributes) {
        return ImmutableQuellApiDeviceTraceEntry.builder()
                .type("device_trace_entries")
                .serialNumber(extractFromJsonMap(attributes, "serial_number"))
                .readFromDeviceAt(DateTime.parse(extractFromJsonMap(attributes, "read_from_device_at")))
                .timestamp((int) extractLongFromJsonMaps(attributes, "timestamp"))
                .deviceResets((byte) extractIntegerFromJsonMaps(attributes, "device_resets"))
                .resetFlags((byte) extractIntegerFromJsonMaps(attributes, "reset_flags"))
                .batteryChargePercent((byte) extractIntegerFromJsonMaps(attributes, "battery_charge_percent"))
                .batteryVoltage((byte) extractIntegerFromJsonMaps(attributes, "battery_voltage"))
                .batteryAgeScalar((byte) extractIntegerFromJsonMaps(attributes, "battery_age_scalar"))
                .therapySessionCount((short) extractIntegerFromJsonMaps(attributes, "therapy_session_count"))
                .electrodeTripCount((byte) extractIntegerFromJsonMaps(attributes, "electrode_trip_count"))
                .lastSensationThresholdMa((byte) extractIntegerFromJsonMaps(attributes, "last_sensation_threshold_ma"))
                .lastTherapeuticIntensityMa((byte) extractIntegerFromJsonMaps(attributes, "last_therapeutic_intensity_ma"))
                .lastFinalStimulationIntensity((byte) extractIntegerFromJsonMaps(attributes, "last_final_stimulation_intensity"))
                .lastImpedance((short) extractIntegerFromJsonMaps(attributes, "last_impedance"))
                .lastHighVoltage((byte) extractIntegerFromJsonMaps(attributes, "last_high_voltage"))
                .lastHabituationRate((byte) extractIntegerFromJsonMaps(attributes, "last_habituation_rate"))
                .overnightTherapySetting((byte) extractIntegerFromJsonMaps(attributes, "overnight_therapy_setting"))
                .dosageSetting((byte) extractIntegerFromJsonMaps(attributes, "dosage_setting"))
                .circadianCompensationEnabled((byte) extractIntegerFromJsonMaps(attributes, "circadian_compensation_enabled"))
                .stimulationPattern((byte) extractIntegerFromJsonMaps(attributes, "stimulation_pattern"))
                .stimulationPhaseDelay((byte) extractIntegerFromJsonMaps(attributes, "stimulation_phase_delay"))
                .reducedIntensity((byte) extractIntegerFromJsonMaps(attributes, "reduced_intensity"))
                .trip(extractIntegerFromJsonMaps(attributes, "trip"))
                .i2cResets(extractIntegerFromJsonMaps(attributes, "i2c_resets"))
                .build();
    }

}
