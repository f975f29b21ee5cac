/*
 * Checks once, when the class loads, whether java.sql.Date can be loaded, and publishes SQL date
 * support to match. When it can, it fills two DateType tokens that turn a parsed java.util.Date
 * into java.sql.Date or Timestamp by milliseconds, plus this package's three adapter factories.
 * When it cannot, all of these are null and sqlTypesPresent is false.
 */
package sqldate;

import com.google.gson.TypeAdapterFactory;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {
  public static final boolean sqlTypesPresent;

  public static DefaultDateTypeAdapter.DateType<Date> dateToken;
  public static DefaultDateTypeAdapter.DateType<Timestamp> timestampToken;
  public static TypeAdapterFactory sqlDateFactory;
  public static TypeAdapterFactory sqlTimeFactory;
  public static final TypeAdapterFactory sqlTimestampFactory;

  static {
    boolean sqlTypesSupport;
    try {
      // Only java.sql.Date is probed; its presence is taken to mean that Time and Timestamp can be
      // loaded as well.
      Class.forName("java.sql.Date");
      sqlTypesSupport = true;
    } catch (ClassNotFoundException e) {
      sqlTypesSupport = false;
    }
    sqlTypesPresent = sqlTypesSupport;

    // sqlTimestampFactory is final, so each branch writes this local and a single assignment to
    // the field follows.
    TypeAdapterFactory sqlTimestampAdapterFactory;
    if (sqlTypesSupport) {
      dateToken = new DefaultDateTypeAdapter.DateType<Date>(Date.class){
        @Override protected Date deserialize(java.util.Date date) {
          return new Date(date.getTime());
        }
      };
      timestampToken = new DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class){
        @Override protected Timestamp deserialize(java.util.Date date) {
          return new Timestamp(date.getTime());
        }
      };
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
    sqlTimestampFactory = sqlTimestampAdapterFactory;
  }
}
