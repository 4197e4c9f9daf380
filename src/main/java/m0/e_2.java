package m0;

import android.database.sqlite.SQLiteStatement;

import l0.m_2;

class e_2 extends d_2 implements m_2 {

    private final SQLiteStatement k;

    /**
     * Creates a wrapper around a framework {@link SQLiteStatement}.
     *
     * @param statement The underlying {@link SQLiteStatement} to delegate to.
     */
    e_2(SQLiteStatement statement) {
        super(statement);
        // Kept as the SQLiteStatement type so the execute calls need no cast; it is the same
        // object the superclass binds on.
        this.k = statement;
    }

    @Override
    public int executeUpdateDelete() {
        // Returns the number of rows changed by the bound statement.
        return k.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        // Returns the new row id, as the framework statement reports it.
        return k.executeInsert();
    }
}
