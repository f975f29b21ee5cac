package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import sqlite.SqlStatement;

public abstract class StatementBackedDao<T> extends SharedStatement {
    public StatementBackedDao(LocalDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public abstract void bind(SqlStatement statement, T item);

    /**
     * Binds item to the shared statement and executes it. The statement is released even when bind
     * or execute throws.
     */
    public final void execute(T item) {
        SqlStatement statement = acquire();
        try {
            bind(statement, item);
            statement.execute();
        } finally {
            release(statement);
        }
    }
}
