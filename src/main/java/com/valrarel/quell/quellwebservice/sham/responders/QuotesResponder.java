package com.valrarel.quell.quellwebservice.sham.responders;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.quellwebservice.sham.QuellApiQuote;
import com.valrarel.quell.quellwebservice.sham.QuellApiSettings;
import com.valrarel.quell.quellwebservice.sham.QuellApiStorage;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.router.RouterNanoHTTPD;

import java.util.List;
import java.util.Map;

/**
 * Lists quotes. Like CBT insights they are not tied to a user, so only the headers are checked and
 * no sign-in is needed.
 */
public class QuotesResponder extends QuellUriResponder
{


    @Override
    protected NanoHTTPD.Response handleGet(RouterNanoHTTPD.UriResource uriResource,
                                           Map<String, String> urlParams,
                                           NanoHTTPD.IHTTPSession session,
                                           QuellApiStorage storage,
                                           QuellApiSettings settings)
    {
        // Counted before header verification, so rejected requests are included in the tally.
        storage.countOfQuoteGets += 1;
        NanoHTTPD.Response responseFromVerifyingContentType = verifyHeaders(session, false);
        if(responseFromVerifyingContentType != null)
        {
            return responseFromVerifyingContentType;
        }else
        {
            // An empty list yields "data": [] with status 200.
            List<QuellApiQuote> quotesList = storage.getQuotes();
            ImmutableList.Builder<ImmutableMap<String, Object>> quoteDictsList = ImmutableList.builder();
            for(QuellApiQuote quoteInfo : quotesList)
            {
                ImmutableMap<String, Object> quoteDict = new ImmutableMap.Builder<String, Object>()
                        .put("type", "quotes")
                        .put("id", 0)
                        .put("attributes", jsonDictFromQuote(quoteInfo))
                        .build();
                quoteDictsList.add(quoteDict);
            }
            ImmutableMap<String, Object> topDict = new ImmutableMap.Builder<String, Object>()
                    .put("data", quoteDictsList.build())
                    .build();
            return newJsonResponse(NanoHTTPD.Response.Status.OK,
                    topDict);
        }
    }


    private ImmutableMap<String, Object> jsonDictFromQuote(
            QuellApiQuote quote
    )
    {
        ImmutableMap.Builder<String, Object> dictBuilder = ImmutableMap.builder();
        dictBuilder.put( "body", quote.body() );
        dictBuilder.put( "author", quote.author() );
        dictBuilder.put( "uploaded_at", quote.uploadedAt() );
        return dictBuilder.build();
    }

}
