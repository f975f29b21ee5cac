/*
 * A Gson adapter that reads and writes java.sql.Date as text in the MMM d, yyyy pattern through
 * one SimpleDateFormat held by each adapter. Its factory returns a new adapter only when the raw
 * type is exactly java.sql.Date, and null otherwise so Gson moves on to other factories.
 * SimpleDateFormat is not thread-safe, so parse and format both run while holding the adapter's
 * own lock.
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
import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Adapts {@link java.sql.Date} to and from strings in the 'MMM d, yyyy' format. */
public final class SqlDateAdapter extends TypeAdapter<java.sql.Date> {
  public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
    @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // The identity check on the raw type means subclasses of java.sql.Date also get null.
      return typeToken.getRawType() == java.sql.Date.class
          ? (TypeAdapter<T>) new SqlDateAdapter() : null;
    }
  };

  /**
   * The pattern uses the default locale, so month names are read and written in that locale's
   * language.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public java.sql.Date read(JsonReader in) throws IOException {
    // token 9 is a JSON null
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String json = in.nextString();
    try {
      java.util.Date date;
      synchronized (this) {
        date = format.parse(json);
      }
      // Only the millisecond value of the parsed date is carried into the new java.sql.Date.
      return new java.sql.Date(date.getTime());
    } catch (ParseException e) {
      // A parse failure becomes a JsonSyntaxException naming the text and the previous JSON path,
      // with the ParseException as its cause.
      throw new JsonSyntaxException("Failed parsing '" + json + "' as SQL Date; at path "
          + in.getPreviousPath(), e);
    }
  }

  @Override
  public void write(JsonWriter out, java.sql.Date value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      String dateFormatAsString;
      synchronized (this) {
        dateFormatAsString = format.format(value);
      }
      out.value(dateFormatAsString);
    }
  }
}
