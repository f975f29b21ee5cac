/*
 * Runs one reusable Room statement per item: execute acquires it, lets the subclass bind the
 * item's values, executes it and releases it.
 */
package app.tasks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class StatementBackedDao<T> extends SharedSQLiteStatement {
    public StatementBackedDao(RoomDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public abstract void bind(SupportSQLiteStatement statement, T item);

    public final void execute(T item) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, item);
            statement.execute();
        } finally {
            // Releasing in finally hands the statement back even when bind or execute throws.
            release(statement);
        }
    }
}
