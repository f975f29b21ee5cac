/*
 * A Gson adapter for java.sql.Timestamp that relies on whatever adapter the Gson instance holds
 * for java.util.Date. When asked for Timestamp, the factory looks that adapter up and wraps it.
 * Reading turns the Date it returns into a Timestamp by milliseconds, and writing hands the
 * Timestamp over unchanged because it is a Date.
 */
package sqldate;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Objects;

/**
 * Adapts {@link java.sql.Timestamp} by delegating to the adapter for {@link java.util.Date}.
 */
public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
  public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
    @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      if (typeToken.getRawType() != Timestamp.class) {
        return null;
      }

      Objects.requireNonNull(gson);
      // The lookup happens on each create call, so any custom Date adapter registered on this Gson
      // also decides the Timestamp text.
      TypeAdapter<Date> dateAdapter = gson.getAdapter(Date.class);
      return (TypeAdapter<T>) new SqlTimestampAdapter(dateAdapter);
    }
  };

  public final TypeAdapter<Date> dateAdapter;

  private SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public Timestamp read(JsonReader in) throws IOException {
    Date date = dateAdapter.read(in);
    // Going through getTime keeps only milliseconds, and a null from the date adapter stays null.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public void write(JsonWriter out, Timestamp value) throws IOException {
    dateAdapter.write(out, value);
  }
}
