/*
 * Answers achievement requests for a user in an HTTP responder built on NanoHTTPD. A POST decodes
 * one achievement from a JSON body shaped as data.type plus data.attributes. It merges that
 * achievement with the stored one of the same type, saves the result and echoes it back. A GET
 * lists every stored achievement of the user named in the URL. Both paths first run the shared
 * header check, then require a signed-in user whose id matches the URL. Merging reuses the app's
 * AchievementsMerger by converting API achievements to app achievements and converting the result
 * back.
 */
package com.valrarel.quell.quellwebservice.sham.responders;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.achievements.AchievementType;
import com.valrarel.quell.achievements.ImmutableAchievement;
import com.valrarel.quell.monitors.gamification.AchievementsMerger;
import com.valrarel.quell.quellwebservice.sham.ImmutableQuellApiAchievement;
import com.valrarel.quell.quellwebservice.sham.QuellApiAchievement;
import com.valrarel.quell.quellwebservice.sham.QuellApiSettings;
import com.valrarel.quell.quellwebservice.sham.QuellApiStorage;
import com.valrarel.quell.quellwebservice.sham.QuellApiUser;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.router.RouterNanoHTTPD;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import timber.log.Timber;

public class AchievementsResponder extends QuellUriResponder
{


    /**
     * Checks run in order: headers, then sign-in (401), then that the URL names the signed-in user
     * (404), then the body. Success answers 201 with the merged achievement under data.attributes.
     * Unlike the GET entries, this body carries no id.
     */
    @Override
    public NanoHTTPD.Response handlePost(RouterNanoHTTPD.UriResource uriResource,
                                         Map<String, String> urlParams,
                                         NanoHTTPD.IHTTPSession session,
                                         QuellApiStorage storage,
                                         QuellApiSettings settings
    )
    {
        // Check for content-type header
        NanoHTTPD.Response responseFromVerifyingContentType = verifyHeaders(session, true );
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
                return status404();

            }else
            {
                QuellApiAchievement newAchievementInfo;
                try
                {
                    // Any RuntimeException thrown in this block is caught below and answered with
                    // 500, not 400. That covers a wrong JSON type hitting one of the casts and an
                    // unparsable date. If data.type comes back null, the equals call throws and
                    // also ends as 500.
                    Map<String, Object> jsonBody = parseJsonRequest( session );
                    String dataType = (String) extractFromJsonMap( jsonBody, "data", "type" );
                    if(!dataType.equals("achievements"))
                    {
                        Timber.e("Wrong datatype in request: %s", dataType);
                        return status400();
                    }else
                    {
                        // JSON numbers are cast to Double here and then truncated, so 3.0 becomes
                        // 3 and 3.7 also becomes 3. A value of any other boxed type fails the cast
                        // and gives 500.
                        Integer achievementType = ((Double)extractFromJsonMap( jsonBody, "data", "attributes", "achievement_type" )).intValue();
                        DateTime dateAchieved = DateTime.parse((String)extractFromJsonMap( jsonBody, "data", "attributes", "date_achieved" ));
                        // quantity is optional; when it is absent the builder receives null rather
                        // than a number.
                        Double quantity = (Double)extractFromJsonMap( jsonBody, "data", "attributes", "quantity" );
                        newAchievementInfo = ImmutableQuellApiAchievement.builder()
                                .achievementType( achievementType )
                                .dateAchieved( dateAchieved )
                                .quantity( quantity != null ? quantity.intValue() : null )
                                .build();
                        if(newAchievementInfo == null)
                        {
                            return status400();
                        }else
                        {
                            Timber.v("Deserialized achievement: %s", newAchievementInfo);
                        }
                    }
                }catch(RuntimeException parsingError)
                {
                    // The stack trace goes to standard error, and the client only sees a bare 500.
                    parsingError.printStackTrace();
                    return status500();
                }

                // Fetches the stored achievement of the same user and type. The request's
                // achievement is passed as the local side and the stored one as the remote side of
                // the merge.
                QuellApiAchievement storedAchievementInfo = storage.getAchievement(currentUser.userId(),
                        newAchievementInfo.achievementType());
                QuellApiAchievement mergedAchievementInfo = mergeAchievements( newAchievementInfo, storedAchievementInfo );
                // What is saved and echoed back is the merged value, not the raw request, so the
                // response may differ from what was posted.
                storage.updateAchievement( mergedAchievementInfo, currentUser.userId() );

                ImmutableMap<String, Object> topDict = new ImmutableMap.Builder<String, Object>()
                        .put( "data", new ImmutableMap.Builder<String, Object>()
                                .put( "type", "achievements" )
                                .put( "attributes", jsonDictFromAchievement( mergedAchievementInfo ) )
                                .build() )
                        .build();
                return newJsonResponse( NanoHTTPD.Response.Status.CREATED, topDict );
            }
        }
    }


    @Override
    public NanoHTTPD.Response handleGet(RouterNanoHTTPD.UriResource uriResource,
                                        Map<String, String> urlParams,
                                        NanoHTTPD.IHTTPSession session,
                                        QuellApiStorage storage,
                                        QuellApiSettings settings)
    {
        // The counter is bumped before any check, so requests rejected for headers or sign-in are
        // counted too.
        storage.countOfAchievementGets += 1;
        // Check for content type header
        NanoHTTPD.Response responseFromVerifyingContentType = verifyHeaders(session, false );
        if(responseFromVerifyingContentType != null)
        {
            return responseFromVerifyingContentType;
        }else
        {
            QuellApiUser currentUser = currentUser( session, storage );
            if(!userIsSignedIn( currentUser ))
            {
                // doesn't look like we're signed in with an auth token
                return status401();
            }else if(!requestIsForSignedInUser( currentUser, urlParams ))
            {
                // doesn't appear to be requesting its own ID
                return status404();
            }else
            {
                // The id is read back from the URL rather than from currentUser. Integer.valueOf
                // throws NumberFormatException for a non-numeric id, and nothing here catches it.
                Integer userId = Integer.valueOf( urlParams.get( "id" ) );
                List<QuellApiAchievement> achievementsListForUser = storage.getAchievements(
                        userId );
                ImmutableMap<String, Object> topDict;
                if(achievementsListForUser != null)
                {
                    ImmutableList.Builder<ImmutableMap<String, Object>> achievementDictsList = ImmutableList.builder();
                    for(QuellApiAchievement achievementInfo : achievementsListForUser)
                    {
                        // Every entry uses the user's id as its "id", so all resources in one
                        // response share the same id.
                        ImmutableMap<String, Object> resourceDict = new ImmutableMap.Builder<String, Object>()
                                .put( "type", "achievements" )
                                .put( "id", userId )
                                .put( "attributes", jsonDictFromAchievement( achievementInfo ) )
                                .build();
                        achievementDictsList.add( resourceDict );
                    }
                    topDict = new ImmutableMap.Builder<String, Object>()
                            .put( "data", achievementDictsList.build() )
                            .build();
                }else
                {
                    // A null list from storage is answered with 200 and an empty data array, not
                    // with an error.
                    List<ImmutableMap<String, Object>> emptyList = Collections.emptyList();
                    topDict = new ImmutableMap.Builder<String, Object>()
                            .put( "data", emptyList )
                            .build();
                }
                return newJsonResponse( NanoHTTPD.Response.Status.OK, topDict );
            }
        }
    }


    /**
     * Converts each non-null side to an ImmutableAchievement and lets AchievementsMerger choose
     * the result. The result's enum and optional quantity are then mapped back to the API form.
     * Either argument may be null and is handed to the merger as null. The merger's result is
     * dereferenced unguarded.
     */
    private QuellApiAchievement mergeAchievements(
            QuellApiAchievement local,
            QuellApiAchievement remote)
    {
        // translate both API achievements into app achievements so the app's merger can be used,
        // then translate the result back
        AchievementsMerger achievementsMerger = new AchievementsMerger();
        ImmutableAchievement localAchievement;
        if(local != null)
        {
            ImmutableAchievement.Builder achievementBuilder = ImmutableAchievement.builder();
            // AchievementType.valueOf maps the stored integer code to the app enum, and getValue()
            // maps it back further down.
            achievementBuilder.achievementType( AchievementType.valueOf( local.achievementType() )  );
            achievementBuilder.dateAchieved( local.dateAchieved() );
            // Quantity is set only when present, so the app achievement keeps an empty optional
            // instead of holding null.
            if(local.quantity() != null)
            {
                achievementBuilder.quantity( local.quantity() );
            }
            localAchievement = achievementBuilder.build();
        }else
        {
            localAchievement = null;
        }
        ImmutableAchievement remoteAchievement;
        if(remote != null)
        {
            ImmutableAchievement.Builder achievementBuilder = ImmutableAchievement.builder();
            achievementBuilder.achievementType( AchievementType.valueOf( remote.achievementType() ) );
            achievementBuilder.dateAchieved( remote.dateAchieved() );
            if(remote.quantity() != null)
            {
                achievementBuilder.quantity( remote.quantity() );
            }
            remoteAchievement = achievementBuilder.build();
        }else
        {
            remoteAchievement = null;
        }
        Achievement mergedAchievement = achievementsMerger.merge( localAchievement, remoteAchievement );

        ImmutableQuellApiAchievement.Builder builder = ImmutableQuellApiAchievement.builder();
        builder.achievementType( mergedAchievement.achievementType().getValue() );
        builder.dateAchieved( mergedAchievement.dateAchieved() );
        // An empty optional leaves the API quantity unset, and the JSON output then omits the key.
        if(mergedAchievement.quantity().isPresent())
        {
            builder.quantity( mergedAchievement.quantity().get() );
        }
        return builder.build();
    }


    /**
     * ImmutableMap.Builder rejects null values, which is why quantity is guarded. achievementType
     * and dateAchieved are put unguarded and must be non-null. The date is stored as the DateTime
     * object itself, and its text form is left to newJsonResponse.
     */
    private ImmutableMap<String, Object> jsonDictFromAchievement(
            QuellApiAchievement achievement
    )
    {
        ImmutableMap.Builder<String, Object> dictBuilder = ImmutableMap.builder();
        dictBuilder.put( "achievement_type", achievement.achievementType() );
        dictBuilder.put( "date_achieved", achievement.dateAchieved() );
        if(achievement.quantity() != null)
        {
            dictBuilder.put( "quantity", achievement.quantity() );
        }
        return dictBuilder.build();
    }

}
