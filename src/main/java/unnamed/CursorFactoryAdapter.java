/*
 * Adapts the framework cursor-factory hook to a CursorQueryCallback: each newCursor call forwards
 * the database, driver, edit table and query unchanged to createCursor and casts the result to
 * Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public final CursorQueryCallback delegate;

    public CursorFactoryAdapter(CursorQueryCallback delegate) {
        this.delegate = delegate;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        String[] values = FrameworkSQLiteDatabase.f;
        // A result that is not a Cursor fails here with ClassCastException.
        return (Cursor) this.delegate.createCursor(database, driver, editTable, query);
    }
}
