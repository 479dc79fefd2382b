// Stand-in for com.vincent.filepicker.filter.callback.FileLoaderCallbacks (the file picker
// library, not served): loads the device's videos, audio files or files of given suffixes from the
// media store with a CursorLoader, groups them by folder and hands them to a FilterResultCallback,
// again each time the media store changes.
package com.vincent.filepicker.filter.callback;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.vincent.filepicker.filter.entity.AudioFile;
import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.Directory;
import com.vincent.filepicker.filter.entity.NormalFile;
import com.vincent.filepicker.filter.entity.VideoFile;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FileLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * The library also has an image type with value 0. This stub has no image branch, so any type
     * other than TYPE_VIDEO or TYPE_AUDIO, 0 included, takes the else branch in onCreateLoader and
     * newFile. Such a type queries the Files table, filtered by suffixArgs, and yields NormalFile
     * entries, as TYPE_FILE does.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_FILE = 3;

    private final Context context;
    private final FilterResultCallback callback;
    private final int type;
    private final String[] suffixArgs;

    public FileLoaderCallbacks(Context context, FilterResultCallback callback, int type) {
        this(context, callback, type, null);
    }

    /** For TYPE_FILE: suffixArgs are the suffixes (without the dot) of the files to load. */
    public FileLoaderCallbacks(Context context, FilterResultCallback callback, int type, String[] suffixArgs) {
        this.context = context;
        this.callback = callback;
        this.type = type;
        this.suffixArgs = suffixArgs;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri uri;
        List<String> projection = new ArrayList<>();
        projection.add(MediaStore.MediaColumns._ID);
        projection.add(MediaStore.MediaColumns.DATA);
        projection.add(MediaStore.MediaColumns.DISPLAY_NAME);
        projection.add(MediaStore.MediaColumns.SIZE);
        projection.add(MediaStore.MediaColumns.DATE_ADDED);
        String selection = null;
        String[] selectionArgs = null;
        if (type == TYPE_VIDEO) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            projection.add(MediaStore.Video.Media.DURATION);
        } else if (type == TYPE_AUDIO) {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            projection.add(MediaStore.Audio.Media.DURATION);
        } else {
            uri = MediaStore.Files.getContentUri("external");
            if (suffixArgs != null && suffixArgs.length > 0) {
                StringBuilder where = new StringBuilder();
                selectionArgs = new String[suffixArgs.length];
                for (int i = 0; i < suffixArgs.length; i++) {
                    where.append(i == 0 ? "" : " OR ").append(MediaStore.MediaColumns.DATA).append(" LIKE ?");
                    selectionArgs[i] = "%." + suffixArgs[i];
                }
                selection = where.toString();
            }
        }
        return new CursorLoader(context, uri, projection.toArray(new String[0]), selection, selectionArgs,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        Map<String, Directory<BaseFile>> directories = new LinkedHashMap<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String path = string(cursor, MediaStore.MediaColumns.DATA);
                if (path == null || path.isEmpty()) {
                    continue;
                }
                BaseFile file = newFile(cursor);
                File parent = new File(path).getParentFile();
                String folder = parent != null ? parent.getAbsolutePath() : "";
                String name = string(cursor, MediaStore.MediaColumns.DISPLAY_NAME);
                file.setId(number(cursor, MediaStore.MediaColumns._ID));
                file.setPath(path);
                file.setName(name != null ? name : new File(path).getName());
                file.setSize(number(cursor, MediaStore.MediaColumns.SIZE));
                file.setDate(number(cursor, MediaStore.MediaColumns.DATE_ADDED) * 1000);
                file.setBucketId(folder);
                file.setBucketName(parent != null ? parent.getName() : "");
                Directory<BaseFile> directory = directories.get(folder);
                if (directory == null) {
                    directory = new Directory<>();
                    directory.setId(folder);
                    directory.setPath(folder);
                    directory.setName(file.getBucketName());
                    directories.put(folder, directory);
                }
                directory.addFile(file);
            } while (cursor.moveToNext());
        }
        callback.onResult(new ArrayList<>(directories.values()));
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    private BaseFile newFile(Cursor cursor) {
        if (type == TYPE_VIDEO) {
            VideoFile file = new VideoFile();
            file.setDuration(number(cursor, MediaStore.Video.Media.DURATION));
            return file;
        }
        if (type == TYPE_AUDIO) {
            AudioFile file = new AudioFile();
            file.setDuration(number(cursor, MediaStore.Audio.Media.DURATION));
            return file;
        }
        return new NormalFile();
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getString(index) : null;
    }

    private static long number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getLong(index) : 0;
    }
}
