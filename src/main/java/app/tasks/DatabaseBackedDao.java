/*
 * Base for Room statements bound to one RoomDatabase; the null check runs only after the
 * superclass constructor has already received the database.
 */
package app.tasks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public abstract class DatabaseBackedDao<T> extends SharedSQLiteStatement {
    public DatabaseBackedDao(RoomDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }
}
