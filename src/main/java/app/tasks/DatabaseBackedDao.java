package app.tasks;

import kotlin.jvm.internal.Intrinsics;

public abstract class DatabaseBackedDao<T> extends SharedStatement {
    /**
     * database is handed to SharedStatement before this null check runs.
     */
    public DatabaseBackedDao(LocalDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }
}
