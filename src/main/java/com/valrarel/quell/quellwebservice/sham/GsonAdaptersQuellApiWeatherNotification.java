/*
 * Plugs a JSON adapter for QuellApiWeatherNotification into Gson as a TypeAdapterFactory. Gson
 * calls create() once per requested type and gets an adapter only for the interface or
 * ImmutableQuellApiWeatherNotification. The adapter takes delegate adapters for Double, Integer
 * and DateTime from the same Gson when it is built. Writing emits one object with snake_case names
 * in a fixed order. Reading sends each name to a builder setter, skips names it does not know, and
 * finishes with the builder's build().
 */
package com.valrarel.quell.quellwebservice.sham;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * Type adapters for serializing and deserializing values of the
 * {@link QuellApiWeatherNotification} types. The adapter instances available through this factory are {@code
 * null}-friendly.
 */
@ParametersAreNonnullByDefault
public final class GsonAdaptersQuellApiWeatherNotification implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    // Returning null tells Gson that this factory does not handle the type, so Gson moves on to
    // its other factories; the unchecked cast depends on adapts() having accepted the type.
    return QuellApiWeatherNotificationTypeAdapter.adapts(typeToken)
        ? (TypeAdapter<T>) new QuellApiWeatherNotificationTypeAdapter(gson) : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersQuellApiWeatherNotification(QuellApiWeatherNotification)";
  }

  private static class QuellApiWeatherNotificationTypeAdapter extends TypeAdapter<QuellApiWeatherNotification> {
    
    public final Double latitudeTypeSample = null;
  
    public final Double longitudeTypeSample = null;
  
    public final Integer timezoneOffsetSecondsTypeSample = null;
  
    public final DateTime timestampTypeSample = null;
  
    private final TypeAdapter<Double> latitudeTypeAdapter;
  
    private final TypeAdapter<Double> longitudeTypeAdapter;
  
    private final TypeAdapter<Integer> timezoneOffsetSecondsTypeAdapter;
  
    private final TypeAdapter<DateTime> timestampTypeAdapter;
  
    /**
     * Lookups happen once per adapter instance, so any adapter registered on this Gson for
     * DateTime decides how timestamps are written and read; latitude and longitude share the same
     * Double adapter.
     */
    QuellApiWeatherNotificationTypeAdapter(Gson gson) {
      
      this.latitudeTypeAdapter = gson.getAdapter(Double.class);
      this.longitudeTypeAdapter = gson.getAdapter(Double.class);
      this.timezoneOffsetSecondsTypeAdapter = gson.getAdapter(Integer.class);
      this.timestampTypeAdapter = gson.getAdapter(DateTime.class);
    }
  
    /**
     * Compares raw types for exact identity rather than assignability, so a token for any other
     * class that implements the interface returns false and falls through to other factories.
     */
    static boolean adapts(TypeToken<?> typeToken) {
      return QuellApiWeatherNotification.class == typeToken.getRawType()
          || ImmutableQuellApiWeatherNotification.class == typeToken.getRawType();
    }
  
    @Override
    public void write(JsonWriter out, QuellApiWeatherNotification value) throws IOException {
      // A null notification becomes a JSON null instead of an object, which is what makes this
      // adapter accept null.
      if (value == null) {
        out.nullValue();
      } else {
        writeQuellApiWeatherNotification(out, value);
      }
    }
  
    @Override
    public QuellApiWeatherNotification read(JsonReader in) throws IOException {
      // The null token must be consumed with nextNull(); otherwise the reader would remain
      // positioned on it for the caller.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readQuellApiWeatherNotification(in);
    }
    
    /**
     * The three string fields are written with no presence check; JsonWriter writes a null String
     * as a null value, so those names appear only when the writer serializes nulls.
     */
    private void writeQuellApiWeatherNotification(JsonWriter out, QuellApiWeatherNotification instance) throws IOException {
      out.beginObject();
      out.name("platform");
      out.value(instance.platform());
      out.name("platform_version");
      out.value(instance.platformVersion());
      out.name("firmware_version");
      out.value(instance.firmwareVersion());
      out.name("latitude");
      // Numbers and the timestamp go through the delegate adapters, so their JSON form is whatever
      // those adapters produce.
      this.latitudeTypeAdapter.write(out, instance.latitude());
      out.name("longitude");
      this.longitudeTypeAdapter.write(out, instance.longitude());
      out.name("timezone_offset");
      this.timezoneOffsetSecondsTypeAdapter.write(out, instance.timezoneOffsetSeconds());
      out.name("timestamp");
      this.timestampTypeAdapter.write(out, instance.timestamp());
      // Present optionals write the number. Absent ones write "hot_threshold_celsius": null only
      // if the writer serializes nulls; otherwise the key is left out entirely.
      Optional<Double> hotThresholdCelsiusOptional = instance.hotThresholdCelsius();
      if (hotThresholdCelsiusOptional.isPresent()) {
        out.name("hot_threshold_celsius");
        // JsonWriter.value(double) throws IllegalArgumentException for NaN or infinite values
        // unless the writer is lenient.
        out.value(hotThresholdCelsiusOptional.get().doubleValue());
      } else {
        if (out.getSerializeNulls()) {
          out.name("hot_threshold_celsius");
          out.nullValue();
        }
      }
      Optional<Double> coldThresholdCelsiusOptional = instance.coldThresholdCelsius();
      if (coldThresholdCelsiusOptional.isPresent()) {
        out.name("cold_threshold_celsius");
        out.value(coldThresholdCelsiusOptional.get().doubleValue());
      } else {
        if (out.getSerializeNulls()) {
          out.name("cold_threshold_celsius");
          out.nullValue();
        }
      }
      // notificationType is treated as nullable: the same omit-or-null rule as the thresholds
      // applies when it is null.
      String notificationTypeValue = instance.notificationType();
      if (notificationTypeValue != null) {
        out.name("notification_type");
        out.value(notificationTypeValue);
      } else {
        if (out.getSerializeNulls()) {
          out.name("notification_type");
          out.nullValue();
        }
      }
      out.endObject();
    }
  
    /**
     * The builder gathers values as names arrive, so key order in the JSON does not matter. Any
     * rule about missing fields is enforced by build(), not here.
     */
    private QuellApiWeatherNotification readQuellApiWeatherNotification(JsonReader in) throws IOException {
      ImmutableQuellApiWeatherNotification.Builder builder =
          ImmutableQuellApiWeatherNotification.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
  
    private void eachAttribute(JsonReader in, ImmutableQuellApiWeatherNotification.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Switching on the first character limits how many string comparisons are needed. For
      // example, "timestamp" goes to case 't', fails "timezone_offset" and matches "timestamp".
      switch (attributeName.charAt(0)) {
      case 'l':
        {
          if ("latitude".equals(attributeName)) {
            readInLatitude(in, builder);
            return;
          }
          if ("longitude".equals(attributeName)) {
            readInLongitude(in, builder);
            return;
          }
          break;
        }
      case 't':
        {
          if ("timezone_offset".equals(attributeName)) {
            readInTimezoneOffsetSeconds(in, builder);
            return;
          }
          if ("timestamp".equals(attributeName)) {
            readInTimestamp(in, builder);
            return;
          }
          break;
        }
      case 'p':
        {
          if ("platform".equals(attributeName)) {
            readInPlatform(in, builder);
            return;
          }
          if ("platform_version".equals(attributeName)) {
            readInPlatformVersion(in, builder);
            return;
          }
          break;
        }
      case 'f':
        {
          if ("firmware_version".equals(attributeName)) {
            readInFirmwareVersion(in, builder);
            return;
          }
          break;
        }
      case 'c':
        {
          if ("cold_threshold_celsius".equals(attributeName)) {
            readInColdThresholdCelsius(in, builder);
            return;
          }
          break;
        }
      case 'h':
        {
          if ("hot_threshold_celsius".equals(attributeName)) {
            readInHotThresholdCelsius(in, builder);
            return;
          }
          break;
        }
      case 'n':
        {
          if ("notification_type".equals(attributeName)) {
            readInNotificationType(in, builder);
            return;
          }
          break;
        }
      default:
        break;
      }
      // Reached for any name that matched no case or failed every comparison in its case, such as
      // "locale" under 'l'. skipValue() discards the whole value, nested objects included, so the
      // next nextName() lines up.
      in.skipValue();
    }
    
    private void readInPlatform(JsonReader in, ImmutableQuellApiWeatherNotification.Builder builder)
        throws IOException {
      // nextString() also accepts a JSON number and returns its text, but it throws
      // IllegalStateException on a JSON null or on an object.
      String platformValue = in.nextString();
      builder.platform(platformValue);
    }
    
    private void readInPlatformVersion(JsonReader in, ImmutableQuellApiWeatherNotification.Builder builder)
        throws IOException {
      String platformVersionValue = in.nextString();
      builder.platformVersion(platformVersionValue);
    }
    
    private void readInFirmwareVersion(JsonReader in, ImmutableQuellApiWeatherNotification.Builder builder)
        throws IOException {
      String firmwareVersionValue = in.nextString();
      builder.firmwareVersion(firmwareVersionValue);
    }
    
    private void readInLatitude(JsonReader in, ImmutableQuellApiWeatherNotification.Builder builder)
        throws IOException {
      // No null check here: a JSON null comes back from the delegate as null and is passed
      // straight to builder.latitude.
      Double latitudeValue = this.latitudeTypeAdapter.read(in);
      builder.latitude(latitudeValue);
    }
    
    private void readInLongitude(JsonReader in, ImmutableQuellApiWeatherNotification.Builder builder)
        throws IOException {
      Double longitudeValue = this.longitudeTypeAdapter.read(in);
      builder.longitude(longitudeValue);
    }
    
    private void readInTimezoneOffsetSeconds(JsonReader in, ImmutableQuellApiWeatherNotification.Builder builder)
        throws IOException {
      Integer timezoneOffsetSecondsValue = this.timezoneOffsetSecondsTypeAdapter.read(in);
      builder.timezoneOffsetSeconds(timezoneOffsetSecondsValue);
    }
    
    private void readInTimestamp(JsonReader in, ImmutableQuellApiWeatherNotification.Builder builder)
        throws IOException {
      DateTime timestampValue = this.timestampTypeAdapter.read(in);
      builder.timestamp(timestampValue);
    }
    
    private void readInHotThresholdCelsius(JsonReader in, ImmutableQuellApiWeatherNotification.Builder builder)
        throws IOException {
      // An explicit null is consumed and the builder is left untouched, so the threshold stays
      // absent. Otherwise nextDouble() parses a number or a numeric string, for example "21.5"
      // giving 21.5.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.hotThresholdCelsius(in.nextDouble());
      }
    }
    
    private void readInColdThresholdCelsius(JsonReader in, ImmutableQuellApiWeatherNotification.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.coldThresholdCelsius(in.nextDouble());
      }
    }
    
    private void readInNotificationType(JsonReader in, ImmutableQuellApiWeatherNotification.Builder builder)
        throws IOException {
      // The null token must be consumed even though nothing is stored; without that the reader
      // would stay on it and the next nextName() would fail.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.notificationType(in.nextString());
      }
    }
  }
}
