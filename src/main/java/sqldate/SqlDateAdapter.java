package sqldate;

import eb.Gson;
import eb.TypeAdapter;
import eb.TypeAdapterFactory;
import eb.t_2;

import lb.TypeToken;

import mb.JsonReader;
import mb.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Adapts {@link java.sql.Date} to and from strings in the 'MMM d, yyyy' format. */
public final class SqlDateAdapter extends TypeAdapter<java.sql.Date> {
  /**
   * Each match gets a new adapter with its own format. Any other type gets null, so another
   * factory can handle it.
   */
  public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
    @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      return typeToken.a == java.sql.Date.class
          ? (TypeAdapter<T>) new SqlDateAdapter() : null;
    }
  };

  /**
   * SimpleDateFormat is not thread-safe and this one is shared, so every use below locks on the
   * adapter. Month names follow the default locale.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public java.sql.Date read(JsonReader in) throws IOException {
    // token 9 is a JSON null
    if (in.B0() == 9) {
      in.u0();
      return null;
    }
    String json = in.z0();
    try {
      java.util.Date date;
      synchronized (this) {
        date = format.parse(json);
      }
      // Only the millisecond instant carries over into the java.sql.Date.
      return new java.sql.Date(date.getTime());
    } catch (ParseException e) {
      throw new t_2("Failed parsing '" + json + "' as SQL Date; at path "
          + in.V(), e);
    }
  }

  @Override
  public void write(JsonWriter out, java.sql.Date value) throws IOException {
    if (value == null) {
      out.O();
    } else {
      String dateFormatAsString;
      synchronized (this) {
        dateFormatAsString = format.format(value);
      }
      out.q0(dateFormatAsString);
    }
  }
}
