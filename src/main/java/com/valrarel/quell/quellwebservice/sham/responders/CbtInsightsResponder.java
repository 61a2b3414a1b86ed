/*
 * Serves GET requests for CBT insights. After counting the request and running the shared header
 * check, it wraps every stored insight as a "cbt_insights" resource and returns the list under
 * data with status 200. Unlike the user-scoped responders, no signed-in user or URL id is checked.
 */
package com.valrarel.quell.quellwebservice.sham.responders;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.quellwebservice.sham.QuellApiCbtInsight;
import com.valrarel.quell.quellwebservice.sham.QuellApiSettings;
import com.valrarel.quell.quellwebservice.sham.QuellApiStorage;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.router.RouterNanoHTTPD;

import java.util.List;
import java.util.Map;

public class CbtInsightsResponder extends QuellUriResponder
{


    @Override
    protected NanoHTTPD.Response handleGet(RouterNanoHTTPD.UriResource uriResource,
                                           Map<String, String> urlParams,
                                           NanoHTTPD.IHTTPSession session,
                                           QuellApiStorage storage,
                                           QuellApiSettings settings)
    {
        // The counter is bumped before the header check, so rejected requests are counted as well.
        storage.countOfCbtInsightGets += 1;
        NanoHTTPD.Response responseFromVerifyingContentType = verifyHeaders(session, false);
        if(responseFromVerifyingContentType != null)
        {
            return responseFromVerifyingContentType;
        }else
        {
            List<QuellApiCbtInsight> cbtInsightsList = storage.getCbtInsights();
            ImmutableList.Builder<ImmutableMap<String, Object>> cbtInsightsDictsList = ImmutableList.builder();
            for(QuellApiCbtInsight insightInfo : cbtInsightsList)
            {
                // Every resource gets the fixed id 0, so clients cannot tell insights apart by id.
                ImmutableMap<String, Object> insightDict = new ImmutableMap.Builder<String, Object>()
                        .put("type", "cbt_insights")
                        .put("id", 0)
                        .put("attributes", jsonDictFromCbtInsight(insightInfo))
                        .build();
                cbtInsightsDictsList.add(insightDict);
            }
            ImmutableMap<String, Object> topDict = new ImmutableMap.Builder<String, Object>()
                    .put("data", cbtInsightsDictsList.build())
                    .build();
            return newJsonResponse(NanoHTTPD.Response.Status.OK,
                    topDict);
        }
    }


    private ImmutableMap<String, Object> jsonDictFromCbtInsight(
            QuellApiCbtInsight insight
    )
    {
        // Both body() and uploadedAt() must be non-null, because ImmutableMap.Builder rejects null
        // values. uploaded_at keeps whatever object uploadedAt() returns.
        ImmutableMap.Builder<String, Object> dictBuilder = ImmutableMap.builder();
        dictBuilder.put( "body", insight.body() );
        dictBuilder.put( "uploaded_at", insight.uploadedAt() );
        return dictBuilder.build();
    }

}
