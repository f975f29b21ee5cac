/*
 * Implements SqlOpenHelper by passing the database name and the write-ahead-logging setting to a
 * wrapped delegate helper, and exposes that delegate through DelegateProvider.
 */
package app.tasks;

import java.io.IOException;
import java.util.Objects;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

public final class DelegatingOpenHelper implements SqlOpenHelper, DelegateProvider {
    /**
     * Both fields are public and set by callers after construction; delegate must be assigned
     * before getDatabaseName or setWriteAheadLoggingEnabled, and database before close.
     */
    public SqlOpenHelper delegate;
    public DelegatingDatabase database;

    @Override
    public final SqlOpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public final SqlDatabase getWritableDatabase() {
        Objects.requireNonNull(this.database);
        throw null;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        try {
            // Any throwable from database.close, including its checked IOException, leaves this
            // method unwrapped through rethrowUnchecked.
            this.database.close();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public static final class DelegatingDatabase implements SqlDatabase {
        @Override
        public final void close() throws IOException {
            throw null;
        }
    }
}
