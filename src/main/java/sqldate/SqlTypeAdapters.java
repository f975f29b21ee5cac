package sqldate;

import eb.TypeAdapterFactory;

import hb.d_2;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {
  public static final boolean sqlTypesPresent;

  public static d_2<Date> dateToken;
  public static d_2<Timestamp> timestampToken;
  public static TypeAdapterFactory sqlDateFactory;
  public static TypeAdapterFactory sqlTimeFactory;
  public static final TypeAdapterFactory sqlTimestampFactory;

  static {
    boolean sqlTypesSupport;
    try {
      // java.sql is probed once at class load. Without it every token and factory stays null, so
      // callers must check sqlTypesPresent first.
      Class.forName("java.sql.Date");
      sqlTypesSupport = true;
    } catch (ClassNotFoundException e) {
      sqlTypesSupport = false;
    }
    sqlTypesPresent = sqlTypesSupport;

    TypeAdapterFactory sqlTimestampAdapterFactory;
    if (sqlTypesSupport) {
      dateToken = new d_2<Date>(Date.class){};
      timestampToken = new d_2<Timestamp>(Timestamp.class){};
      sqlDateFactory = SqlDateAdapter.factory;
      sqlTimeFactory = SqlTimeAdapter.factory;
      sqlTimestampAdapterFactory = SqlTimestampAdapter.factory;
    } else {
      dateToken = null;
      timestampToken = null;
      sqlDateFactory = null;
      sqlTimeFactory = null;
      sqlTimestampAdapterFactory = null;
    }
    // A local is used so the final field is assigned exactly once on both paths.
    sqlTimestampFactory = sqlTimestampAdapterFactory;
  }
}
