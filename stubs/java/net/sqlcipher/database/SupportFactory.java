/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory (its native code runs only on
 * Android). It hands on to androidx.sqlite's framework SQLite (FrameworkSQLiteOpenHelperFactory):
 * the passphrase is unused, so a database it opens is NOT encrypted. Only the members
 * this tree needs are here: the constructor and Factory.create.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final FrameworkSQLiteOpenHelperFactory delegate = new FrameworkSQLiteOpenHelperFactory();

    /**
     * Passphrase neither kept nor zeroed; SQLCipher zeroes it by default after opening.
     */
    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
