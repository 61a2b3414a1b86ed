/*
 * Round-trips JSON:API documents through JsonApiConverterFactory as Retrofit would use it. read
 * wraps JSON in a response body with the versioned media type and converts it to the requested
 * type. written converts a request object, checks its content type and returns the document's data
 * object. Reading covers single resources, lists, null data, linkage-only relationships and error
 * documents; writing covers snake_case attributes, omitted ids and integer formatting.
 * WebServiceTransformer then maps the Retrofit-level classes to the app's Session and User models.
 */
package com.valrarel.quell.quellwebservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.valrarel.quell.quellwebservice.jsonapi.JsonApiConverterFactory;
import com.valrarel.quell.quellwebservice.models.Session;
import com.valrarel.quell.quellwebservice.models.User;
import com.valrarel.quell.ui.deviceregistration.ImmutableQuellWebServiceDeviceRegistration;

import org.joda.time.LocalDate;
import org.junit.Test;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * JSON:API documents as the web API sends and receives them, through the app's converters and the
 * transformer into the app's models.
 */
public class WebServiceJsonApiTest {

    /**
     * One factory serves every test, for reading and writing alike.
     */
    private static final JsonApiConverterFactory FACTORY = JsonApiConverterFactory.create();
    /**
     * Request bodies must carry this type as the start of their Content-Type, and response bodies
     * are given the same type.
     */
    private static final String MEDIA_TYPE = "application/vnd.api+json; version=2";

    /**
     * The relationships of this session resource carry only links.related, and each related URL
     * should become a locator path on the session. The permissions attribute is a nested object
     * that must come through as a map.
     */
    private static final String SESSION = "{\"type\":\"sessions\",\"id\":\"1\","
            + "\"attributes\":{\"email\":\"ann@example.com\",\"token\":\"tok-1\","
            + "\"permissions\":{\"can_update_email_password\":true}},"
            + "\"relationships\":{"
            + "\"user\":{\"links\":{\"related\":\"/api/users/1\"}},"
            + "\"password\":{\"links\":{\"related\":\"/api/users/1/password\"}},"
            + "\"confirmation_email_requests\":{\"links\":{\"related\":\"/api/users/1/confirmation_email_requests\"}},"
            + "\"profiles\":{\"links\":{\"related\":\"/api/users/1/profiles\"}}}}";

    @Test
    public void aSessionDocumentBecomesASessionWithItsLocatorPaths() throws Exception {
        // The included user has a different email, yet the session's email must come from its own
        // attributes.
        RetrofitService.WebSession webSession = read(RetrofitService.WebSession.class,
                "{\"data\":" + SESSION + ",\"included\":[{\"type\":\"users\",\"id\":\"9\","
                        + "\"attributes\":{\"email\":\"other@example.com\"}}]}");

        Session session = WebServiceTransformer.session(webSession);

        assertEquals("ann@example.com", session.email());
        assertEquals("tok-1", session.token());
        assertEquals(ImmutableMap.of("can_update_email_password", true), session.permissions());
        // Locator paths are copied verbatim from the related links, keeping the leading /api.
        assertEquals("/api/users/1", session.userLocatorPath());
        assertEquals("/api/users/1/password", session.passwordLocatorPath());
        assertEquals("/api/users/1/confirmation_email_requests", session.confirmationEmailRequestsLocatorPath());
        assertEquals("/api/users/1/profiles", session.profilesLocatorPath());
    }

    @Test
    public void listsAndUsersAreRead() throws Exception {
        // A TypeToken supplies the generic List type, which a Class literal cannot express. A data
        // array is read as a list.
        List<RetrofitService.WebSession> sessions = read(new TypeToken<List<RetrofitService.WebSession>>() {}.getType(),
                "{\"data\":[" + SESSION + "]}");
        assertEquals(1, sessions.size());
        // A list element gets its relationship links mapped just as a single resource does.
        assertEquals("/api/users/1", sessions.get(0).userLocatorPath);

        User user = WebServiceTransformer.user(read(RetrofitService.User.class,
                "{\"data\":{\"type\":\"users\",\"id\":\"7\",\"attributes\":{\"email\":\"ann@example.com\",\"confirmed\":true}}}"));
        // The id arrives as the string "7" and the User model exposes it as the number 7.
        assertEquals(7, user.id());
        assertTrue(user.confirmed());
        assertEquals("ann@example.com", user.email());
    }

    @Test
    public void aNullDataDocumentIsReadAsNull() throws Exception {
        // A null data member yields a null result instead of an exception or an empty object.
        assertNull(read(RetrofitService.User.class, "{\"data\":null}"));
    }

    @Test
    public void aRelationshipWithOnlyLinkageDataIsSkipped() throws Exception {
        // The user relationship has only resource linkage (data) and no links, while profiles has
        // a related link.
        RetrofitService.WebSession webSession = read(RetrofitService.WebSession.class,
                "{\"data\":{\"type\":\"sessions\",\"id\":\"1\",\"attributes\":{\"token\":\"tok-1\"},"
                        + "\"relationships\":{\"user\":{\"data\":{\"type\":\"users\",\"id\":\"1\"}},"
                        + "\"profiles\":{\"links\":{\"related\":\"/api/users/1/profiles\"}}}}}");

        assertEquals("tok-1", webSession.token);
        // A relationship without a related link leaves its locator path null without failing the
        // read, and the other relationships are still read.
        assertNull(webSession.userLocatorPath);
        assertEquals("/api/users/1/profiles", webSession.profilesLocatorPath);
    }

    @Test
    public void anErrorsDocumentIsReadAsTheErrorList() throws Exception {
        // A top-level errors member in place of data is read into the error list when that list
        // type is requested.
        List<RetrofitService.Error> errors = read(new TypeToken<List<RetrofitService.Error>>() {}.getType(),
                "{\"errors\":[{\"title\":\"is invalid\",\"detail\":\"Email is invalid\",\"status\":\"422\","
                        + "\"source\":{\"pointer\":\"/data/attributes/email\"}}]}");

        assertEquals(1, errors.size());
        assertEquals("Email is invalid", errors.get(0).detail);
        assertEquals("is invalid", errors.get(0).title);
        // status stays a string, as it is quoted in the document.
        assertEquals("422", errors.get(0).status);
    }

    @Test
    public void requestBodiesAreSentAsAResourceWithSnakeCaseAttributes() throws Exception {
        // webDeviceRegistraiton, spelled as the transformer names it, maps the immutable
        // registration model into the Retrofit request class.
        JsonObject registration = written(RetrofitService.DeviceRegistration.class,
                WebServiceTransformer.webDeviceRegistraiton(ImmutableQuellWebServiceDeviceRegistration.builder()
                        .emailAddress("ann@example.com")
                        .serialNumber("2400001234")
                        .purchaseDate(new LocalDate(2020, 1, 2))
                        .purchaseLocation("Store")
                        .wantsTipsForSuccess(true)
                        .wantsPromotionalOffers(false)
                        .build()));
        assertEquals("device_registrations", registration.get("type").getAsString());
        // A new resource is written without an id member.
        assertFalse(registration.has("id"));
        JsonObject attributes = registration.getAsJsonObject("attributes");
        // The model's emailAddress goes out as email, and other camelCase fields become
        // snake_case.
        assertEquals("ann@example.com", attributes.get("email").getAsString());
        assertEquals("2400001234", attributes.get("serial_number").getAsString());
        // LocalDate is written as a yyyy-MM-dd string.
        assertEquals("2020-01-02", attributes.get("purchase_date").getAsString());
        assertTrue(attributes.get("wants_tips_for_success").getAsBoolean());
        // The resource type is written only as the top-level type member, not repeated among the
        // attributes.
        assertFalse(attributes.has("type"));

        JsonObject signIn = written(RetrofitService.WebSession.class,
                WebServiceTransformer.webSession("ann@example.com", "password1"));
        // Sign-in sends the credentials as attributes of the resource that webSession builds.
        assertEquals("password1", signIn.getAsJsonObject("attributes").get("password").getAsString());
        assertEquals("ann@example.com", signIn.getAsJsonObject("attributes").get("email").getAsString());
    }

    @Test
    public void integerAttributesAreSentWithoutADecimalPoint() throws Exception {
        RetrofitService.RatingEntry entry = new RetrofitService.RatingEntry();
        entry.entryType = 2;
        entry.value = 7;
        JsonObject attributes = written(RetrofitService.RatingEntry.class, entry).getAsJsonObject("attributes");
        // toString shows the raw JSON text, so "2" rather than "2.0" proves whole numbers are
        // written without a fraction.
        assertEquals("2", attributes.get("entry_type").toString());
        assertEquals("7", attributes.get("value").toString());
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(Type type, String json) throws Exception {
        // The factory is called with no annotations and a null Retrofit instance, so these tests
        // pass only if it needs neither.
        return (T) FACTORY.responseBodyConverter(type, new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse(MEDIA_TYPE), json));
    }

    @SuppressWarnings("unchecked")
    private static <T> JsonObject written(Class<T> type, T value) throws Exception {
        // requestBodyConverter returns a converter of unknown parameter type, so it is cast to
        // accept T. The cast is unchecked, hence the suppression.
        RequestBody body = ((retrofit2.Converter<T, RequestBody>) FACTORY
                .requestBodyConverter(type, new Annotation[0], new Annotation[0], null)).convert(value);
        // startsWith lets a charset follow the versioned media type.
        assertTrue(body.contentType().toString().startsWith(MEDIA_TYPE));
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        // Only the data member is returned, so callers inspect the resource object directly.
        return JsonParser.parseString(buffer.readUtf8()).getAsJsonObject().getAsJsonObject("data");
    }
}
