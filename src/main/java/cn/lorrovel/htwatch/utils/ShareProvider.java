/*
 * Maps any requested URI to the one file FILE_NAME in the app's private files directory and hands
 * out a read-only descriptor to it. getType always answers image/png, and query, insert, delete
 * and update do nothing but return null or 0.
 */
package cn.lorrovel.htwatch.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Serves the picture that ShareHelper draws, read-only, to the app it is shared with.
 */
public class ShareProvider extends ContentProvider {

    static final String FILE_NAME = "share.png";
    /**
     * Content resolvers route a URI to this provider by its authority part; openFile ignores the
     * path after it.
     */
    static final Uri URI = Uri.parse("content://cn.lorrovel.htwatch.share/" + FILE_NAME);

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // If the picture has not been written yet, open throws FileNotFoundException to the
        // caller.
        return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), FILE_NAME),
                ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
