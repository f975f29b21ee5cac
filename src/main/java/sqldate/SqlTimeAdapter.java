/*
 * A Gson adapter that reads and writes java.sql.Time as text in the hh:mm:ss a pattern, using one
 * SimpleDateFormat per adapter and guarding every parse and format with the adapter's lock, since
 * SimpleDateFormat is not thread-safe. Its factory supplies a new adapter only for the exact raw
 * type Time, and null for anything else.
 */
package sqldate;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapts {@link java.sql.Time} to and from strings in the 'hh:mm:ss a' format.
 */
public final class SqlTimeAdapter extends TypeAdapter<Time> {
  public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
    @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      return typeToken.getRawType() == Time.class
          ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
    }
  };

  /**
   * hh is the 12-hour clock and a is the marker, so 13:05 prints as 01:05:00 PM, and text without
   * the marker fails to parse.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public Time read(JsonReader in) throws IOException {
    // token 9 is a JSON null
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String json = in.nextString();
    try {
      synchronized (this) {
        // The Time is built inside the lock too; it copies only the parsed millisecond value.
        java.util.Date date = format.parse(json);
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      // Unparseable text is rethrown as JsonSyntaxException with the text, the previous JSON path
      // and the original cause.
      throw new JsonSyntaxException("Failed parsing '" + json + "' as SQL " + "Time; at path "
          + in.getPreviousPath(), e);
    }
  }

  @Override
  public void write(JsonWriter out, Time value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      String timeFormatAsString;
      synchronized (this) {
        timeFormatAsString = format.format(value);
      }
      out.value(timeFormatAsString);
    }
  }
}
