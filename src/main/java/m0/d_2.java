/*
 * Adapts a framework SQLiteProgram to the k_2 interface. Each bind call and close is forwarded
 * unchanged to the wrapped program, so callers that use k_2 can bind parameters without touching
 * the framework type.
 */
package m0;

import android.database.sqlite.SQLiteProgram;

import l0.k_2;

class d_2 implements k_2 {

    /**
     * Set once in the constructor and used by every method.
     */
    private final SQLiteProgram j;

    /**
     * Creates a wrapper around a framework {@link SQLiteProgram}.
     *
     * @param program The underlying {@link SQLiteProgram} to delegate to.
     */
    d_2(SQLiteProgram program) {
        this.j = program;
    }

    @Override
    public void bindNull(int index) {
        // Parameter indexes on SQLiteProgram start at 1, so the first placeholder is index 1.
        j.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        j.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        j.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        j.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        j.bindBlob(index, value);
    }

    @Override
    public void close() {
        j.close();
    }
}
