/*
 * Returns the signed-in user's daily history values for a GET, optionally narrowed by the "filter"
 * query parameter. The filter text is parsed by QuellUriResponder into filter records, and each
 * record becomes a Guava predicate; all of them are joined with AND. The user's stored values are
 * filtered, copied, sorted with the latest ended_on first, and mapped lazily to
 * "daily_history_values" resources under data. The request is counted before any check, and header
 * or sign-in failures end the request early.
 */
package com.valrarel.quell.quellwebservice.sham.responders;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.valrarel.quell.quellwebservice.sham.QuellApiDailyHistoryValue;
import com.valrarel.quell.quellwebservice.sham.QuellApiServerRequestFilter;
import com.valrarel.quell.quellwebservice.sham.QuellApiSettings;
import com.valrarel.quell.quellwebservice.sham.QuellApiStorage;
import com.valrarel.quell.quellwebservice.sham.QuellApiUser;
import com.valrarel.quell.util.ActionUtils;
import com.valrarel.quell.util.ListUtils;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.router.RouterNanoHTTPD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;

public class DailyHistoryValuesResponder extends QuellUriResponder
{


    @Override
    public NanoHTTPD.Response handleGet(RouterNanoHTTPD.UriResource uriResource,
                                        Map<String, String> urlParams,
                                        NanoHTTPD.IHTTPSession session,
                                        QuellApiStorage storage,
                                        QuellApiSettings settings)
    {
        // The counter is bumped before the header check, so rejected requests are counted too.
        storage.countOfDailyHistoryValueGets += 1;
        NanoHTTPD.Response responseFromVerifyingContentType = verifyHeaders(session, true);
        if(responseFromVerifyingContentType != null)
        {
            return responseFromVerifyingContentType;
        }else
        {
            QuellApiUser currentUser = currentUser( session, storage );
            if(!userIsSignedIn( currentUser ))
            {
                return status401();
            }else if(!requestIsForSignedInUser( currentUser, urlParams ))
            {
                // doesn't appear to be requesting its own ID
                return status401();
            }else
            {
                // The raw filter string goes straight to the parser, and an unknown filter throws
                // out of this method uncaught.
                String filterParmString = session.getParms().get("filter");
                Predicate<QuellApiDailyHistoryValue> filter = parseDailyHistoryValueFilters(filterParmString);
                List<QuellApiDailyHistoryValue> matchingRequests = findMatchingDailyHistoryValuesForUser(currentUser.userId(), filter, storage);

                List<QuellApiDailyHistoryValue> result = new ArrayList<>(matchingRequests);
                // Reverse natural order of ended_on puts later days first. For example, values
                // ending on days 5, 3 and 7 come out as 7, 5, 3. The copy keeps the sort from
                // touching the list returned by the filter helper.
                Collections.sort(result, Collections.<QuellApiDailyHistoryValue>reverseOrder((one, two) -> one.endedOn()
                        .compareTo(two.endedOn())));
                AtomicInteger counter = new AtomicInteger(1);
                // Lists.transform returns a lazy view, so this lambda runs each time an element is
                // read, such as during serialization, rather than once here.
                List<ImmutableMap<String, Object>> jsonOutput = Lists.transform(result, request ->
                {

                    ImmutableMap.Builder<String, Object> attributesBuilder = ImmutableMap.builder();
                    // read_from_device_at uses Joda's full ISO date-time format with milliseconds
                    // and offset. ended_on uses LocalDate.toString, which is ISO year-month-day.
                    // Every value put here must be non-null, because ImmutableMap.Builder rejects
                    // nulls.
                    attributesBuilder.put("read_from_device_at", request.readFromDeviceAt().toString(ISODateTimeFormat.dateTime()))
                                     .put( "ended_on", request.endedOn().toString() )
                                     .put( "value", request.value() )
                                     .put( "value_type", request.valueType().value() )
                                     .put( "closed", request.closed() )
                                     .put( "serial_number", request.serialNumber() );

                    // Latitude and longitude are added only through the ActionUtils.with callbacks
                    // rather than put directly like the other fields.
                    ActionUtils.with( request.latitude(), latitude -> attributesBuilder.put( "latitude", latitude ));
                    ActionUtils.with( request.longitude(), longitude -> attributesBuilder.put( "longitude", longitude ));
                    ImmutableMap<String, Object> attributes = attributesBuilder.build();

                    return ImmutableMap.<String, Object>builder()
                            .put("type", "daily_history_values")
                            .put("id", counter.incrementAndGet())
                            .put("attributes", attributes)
                            .build();
                });

                ImmutableMap<String, Object> topDict = ImmutableMap.<String, Object>builder()
                        .put("data", jsonOutput)
                        .build();

                return newJsonResponse( NanoHTTPD.Response.Status.OK,
                        topDict);
            }
        }
    }


    /**
     * Turns each parsed filter into a predicate. value_type supports only EQUALS. ended_on
     * supports EQUALS, LESS_THAN_OR_EQUAL_TO and GREATER_THAN_OR_EQUAL_TO. For example, ended_on
     * filters with >= and <= together keep an inclusive date range.
     */
    private static Predicate<QuellApiDailyHistoryValue> parseDailyHistoryValueFilters(String filterString)
    {
        List<QuellApiServerRequestFilter> filters = QuellUriResponder.parseRequestFilters(filterString);
        List<Predicate<QuellApiDailyHistoryValue>> predicates = Lists.transform(filters, filter ->
        {
            if(filter.property().equals("value_type"))
            {
                if(filter.comparatorType() == QuellApiServerRequestFilter.ComparatorType.EQUALS)
                {
                    // The filter value is parsed as an int on each test. A value_type filter with
                    // EQUALS and value "2" keeps entries whose valueType().value() is 2. A
                    // non-numeric value throws NumberFormatException during filtering, not while
                    // parsing.
                    return request -> request.valueType().value() == Integer.parseInt(filter.value());
                }
            }else if(filter.property().equals("ended_on"))
            {
                switch(filter.comparatorType())
                {
                    case EQUALS:
                        // LocalDate.parse runs inside the lambda, so each tested entry re-parses
                        // the date, and a bad date throws only when filtering starts.
                        return request -> request.endedOn().equals(LocalDate.parse(filter.value()));
                    case LESS_THAN_OR_EQUAL_TO:
                        return request -> request.endedOn().compareTo(LocalDate.parse(filter.value())) <= 0;
                    case GREATER_THAN_OR_EQUAL_TO:
                        return request -> request.endedOn().compareTo(LocalDate.parse(filter.value())) >= 0;
                }
            }
            // Reached for any other property, and also for a known property with an unsupported
            // comparator, such as value_type with LESS_THAN_OR_EQUAL_TO.
            throw new RuntimeException(String.format(Locale.getDefault(),
                    "Unknown daily history value filter: %s", filter));
        });
        // Predicates.and over an empty list accepts everything, so with no filters every stored
        // value is returned.
        return Predicates.and(predicates);
    }


    private static List<QuellApiDailyHistoryValue> findMatchingDailyHistoryValuesForUser(int userId,
                                                                                         Predicate<QuellApiDailyHistoryValue> predicate,
                                                                                         QuellApiStorage storage)
    {
        // The user id comes from the signed-in user, not the URL. Filtering goes through
        // ListUtils.filter using the Guava predicate's apply.
        List<QuellApiDailyHistoryValue> allHistoryForUser = storage.dailyHistoryValuesForUser(userId);
        List<QuellApiDailyHistoryValue> result = ListUtils.filter(allHistoryForUser, predicate::apply);
        return result;
    }

}
