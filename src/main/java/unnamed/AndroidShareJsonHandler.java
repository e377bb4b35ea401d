/*
 * Saves a JSON string as a file in the device's Downloads collection through MediaStore and
 * reports the outcome with a long Toast. The lesson title is turned into a file name and a
 * Downloads entry is inserted. The JSON is then written as UTF-8 to that entry's output stream.
 * Any Exception removes the inserted entry, logs at Error severity and shows the failure toast.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import co.touchlab.kermit.BaseLogger;
import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.callevik.chart.impl.presentation.screens.chart.components.ShareJsonHandler;

import java.io.OutputStream;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;

public final class AndroidShareJsonHandler implements ShareJsonHandler {
    public final Context context;

    public AndroidShareJsonHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void handleShare(String lessonTitle, String json, String blocks) {
        // Every character outside Latin and Cyrillic letters, digits, dot, underscore and hyphen
        // becomes an underscore, so "Урок 1: Тренд" gives "Урок_1__Тренд".
        String safeName = new Regex("[^a-zA-Zа-яА-Я0-9._\\-]").replace(lessonTitle, "_");
        Context context = this.context;
        // Declared outside the try so the catch block can delete an entry that was inserted before
        // a later step failed.
        Uri uri = null;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", safeName + ".json");
            contentValues.put("mime_type", "application/json");
            contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
            ContentResolver resolver = context.getContentResolver();
            uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    try {
                        byte[] bytes = json.getBytes(Charsets.UTF_8);
                        outputStream.write(bytes);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(outputStream, t);
                        throw t;
                    }
                    outputStream.close();
                }
                Toast.makeText(context, "Файл сохранён в Загрузки: " + safeName + ".json", 1).show();
            } else {
                Toast.makeText(context, "Ошибка сохранения файла", 1).show();
            }
        } catch (Exception e) {
            // uri is non-null only once insert succeeded, so deleting it removes the entry that
            // was created. A failing delete is ignored so that the log and the toast still happen.
            if (uri != null) {
                try {
                    context.getContentResolver().delete(uri, null, null);
                } catch (Exception ignored) {
                }
            }
            BaseLogger baseLogger = Logger.Companion;
            // Logs only when the configured minimum severity is Error or lower.
            if (baseLogger.getConfig().getMinSeverity().compareTo(Severity.Error) <= 0) {
                baseLogger.processLog(Severity.Error, "", e, "Failed to save file to Downloads");
            }
            Toast.makeText(context, "Ошибка сохранения файла", 1).show();
        }
    }
}
