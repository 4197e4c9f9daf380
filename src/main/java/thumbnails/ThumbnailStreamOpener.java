/*
 * Opens thumbnail data for a media store URI: the QueryProvider query yields a file path,
 * FileService checks that the file exists and is non-empty, and the ContentResolver opens the
 * file's URI. getOrientation separately reads an image's orientation through the header parsers,
 * borrowing buffers from the byte array pool. Usual failures come back as null or -1 rather than
 * exceptions.
 */
package thumbnails;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import imageheader.ImageHeaderParser;
import imageheader.OrientationUtils;
import pools.ByteArrayPool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

class ThumbnailStreamOpener {
    /**
     * Static FileService shared by every instance built through the shorter constructor.
     */
    private static final FileService defaultFactory = new FileService();
    private final ByteArrayPool byteArrayPool;
    private final ContentResolver contentResolver;
    private final FileService fileService;
    private final List<ImageHeaderParser> parsers;
    private final QueryProvider queryProvider;

    ThumbnailStreamOpener(List<ImageHeaderParser> parsers, QueryProvider queryProvider, ByteArrayPool byteArrayPool, ContentResolver contentResolver) {
        this(parsers, defaultFactory, queryProvider, byteArrayPool, contentResolver);
    }

    // reads the file path from the first column of the query result
    private String getFilePath(Uri mediaStoreUri) {
        // A null cursor or an empty result both give null; the finally block closes the cursor
        // even when returning the first row.
        Cursor cursor = queryProvider.query(mediaStoreUri);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    private boolean isValidFile(File file) {
        // A zero-length file counts as invalid, so an existing but empty thumbnail is skipped.
        return this.fileService.exists(file) && 0 < this.fileService.length(file);
    }

    int getOrientation(Uri uri) {
        InputStream is = null;
        try {
            is = contentResolver.openInputStream(uri);
            return OrientationUtils.getOrientation(parsers, is, byteArrayPool);
        } catch (IOException | NullPointerException e) {
            // Level 3 is Log.DEBUG; the message is only built when that tag is loggable at that
            // level.
            if (Log.isLoggable("ThumbStreamOpener", 3)) {
                Log.d("ThumbStreamOpener", "Failed to open uri: " + uri, e);
            }
            // -1 tells the caller the orientation could not be read; the stream is still closed in
            // finally.
            return -1;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e2) {
                }
            }
        }
    }

    public InputStream openThumbnailStream(Uri mediaStoreContentUri) throws FileNotFoundException {
        String filePath = getFilePath(mediaStoreContentUri);
        // A null or empty path means no file was resolved, so the caller gets null rather than an
        // exception.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = this.fileService.get(filePath);
        if (!isValidFile(file)) {
            return null;
        }
        Uri fileUri = Uri.fromFile(file);
        try {
            return this.contentResolver.openInputStream(fileUri);
        } catch (NullPointerException e) {
            // Rewraps a NullPointerException from the resolver as the checked
            // FileNotFoundException this method declares, keeping both URIs in the message and the
            // NPE as its cause.
            throw ((FileNotFoundException) new FileNotFoundException("NPE opening uri: " + mediaStoreContentUri + " -> " + fileUri).initCause(e));
        }
    }

    ThumbnailStreamOpener(List<ImageHeaderParser> parsers, FileService fileService, QueryProvider queryProvider, ByteArrayPool byteArrayPool, ContentResolver contentResolver) {
        this.fileService = fileService;
        this.queryProvider = queryProvider;
        this.byteArrayPool = byteArrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
