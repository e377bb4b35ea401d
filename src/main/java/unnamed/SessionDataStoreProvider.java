/*
 * Supplies the File for one of two DataStore files under the firebaseSessions directory, chosen by
 * kind; dataStoreFile places it beneath the app's datastore folder.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.DataStoreFile;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class SessionDataStoreProvider implements Function0<File> {

    public SessionDataStoreProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public final int kind;
    public final Context context;

    @Override
    public final File invoke() {
        File file;
        int kind = this.kind;
        Context context = this.context;
        // kind 0 picks the session configs file and every other kind picks the session data file.
        // Both paths pass the File to FirebaseSessionsComponent.MainModule.Companion.b before
        // returning it.
        switch (kind) {
            case 0:
                file = DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                FirebaseSessionsComponent.MainModule.Companion.b(file);
                return file;
            default:
                file = DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                FirebaseSessionsComponent.MainModule.Companion.b(file);
                return file;
        }
    }
}
