/*
 * Serves as one of two callbacks for a preferences DataStore backed by a JavaDataStorage, and kind
 * picks which one. With kind 0 it receives a CorruptionException, logs a warning and returns fresh
 * preferences from PreferencesFactory.a() so the store can continue. With any other kind it
 * receives a Context and returns, through CollectionsKt.K, a SharedPreferencesMigration tied to
 * the storage's name. The same instance always plays the same role, because kind is final.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.migrations.SharedPreferencesMigration;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.PreferencesFactory;

import com.google.firebase.datastorage.JavaDataStorage;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class DataStoreSetup implements Function1 {
    /** 0: corruption handler returning empty preferences; otherwise: migrations producer. */
    public final int kind;
    public final JavaDataStorage storage;

    public DataStoreSetup(JavaDataStorage javaDataStorage, int kind) {
        this.kind = kind;
        this.storage = javaDataStorage;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        JavaDataStorage javaDataStorage = this.storage;
        switch (kind) {
            case 0:
                // The cast fails with ClassCastException if this instance is used as the wrong
                // kind of callback.
                CorruptionException it = (CorruptionException) obj;
                String name = javaDataStorage.a;
                // The log tag comes from the Kotlin class of JavaDataStorage, not from this class.
                String tag = Reflection.a(JavaDataStorage.class).e();
                StringBuilder message = new StringBuilder();
                message.append("CorruptionException in ");
                message.append(name);
                message.append(" DataStore running in process ");
                // The current process id is logged so that corruption reports from different
                // processes of the app can be told apart.
                message.append(android.os.Process.myPid());
                Log.w(tag, message.toString(), it);
                return PreferencesFactory.a();
            default:
                Context context = (Context) obj;
                // The storage's name is also used as the SharedPreferences name, so the migration
                // reads the preferences file that has the same name as this DataStore.
                final String storageName = javaDataStorage.a;
                LinkedHashSet<String> linkedHashSet = SharedPreferencesMigrationKt.a;
                return CollectionsKt.K(new SharedPreferencesMigration(context, storageName, SharedPreferencesMigrationKt.b(linkedHashSet), SharedPreferencesMigrationKt.a()));
        }
    }
}
