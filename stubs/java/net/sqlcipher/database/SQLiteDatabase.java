/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (its native code runs only on
 * Android). Only the member this tree calls is here: getBytes, which turns the passphrase
 * characters into bytes for SupportFactory. The passphrase is not used for any encryption.
 */
package net.sqlcipher.database;

import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SQLiteDatabase {

    /**
     * The UTF-8 bytes of the given characters.
     */
    public static byte[] getBytes(char[] data) {
        // Empty gives empty bytes; SQLCipher returns null for null or empty.
        java.nio.ByteBuffer encoded = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOfRange(encoded.array(), encoded.position(), encoded.limit());
    }
}
