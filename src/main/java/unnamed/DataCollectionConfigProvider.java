/*
 * A Firebase Provider that builds a new DataCollectionConfigStorage on every get() call. It uses
 * the stored Context, the result of app.d() and the Publisher obtained by asking the app's d
 * member for Publisher.class. Nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigProvider implements Provider {
    public final FirebaseApp app;
    public final Context context;

    public DataCollectionConfigProvider(FirebaseApp firebaseApp, Context context) {
        this.app = firebaseApp;
        this.context = context;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        Object lock = FirebaseApp.k;
        return new DataCollectionConfigStorage(this.context, this.app.d(), (Publisher) this.app.d.a(Publisher.class));
    }
}
