/*
 * A single Function1 type stands in for thirty single-argument callbacks, the branch chosen by the
 * id given at construction. Most branches cast the argument to the type they expect and return
 * Unit; their work includes JSON builder setup, error logging, snapshot observer dispatch, a row
 * count query, file coordinator creation and Compose transition setup. Case 17 creates instances
 * with ids 18 and 19 and passes them to the transition builders. sneakyThrow lets case 4 rethrow a
 * checked IOException unchanged.
 */
package unnamed;

import android.util.Log;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.FileStorage;
import androidx.datastore.core.SingleProcessCoordinator;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import co.touchlab.kermit.BaseLogger;
import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.google.firebase.sessions.settings.SessionConfigsSerializer;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestQuizContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.GuidebookFinalTestScreenKt;

import io.ktor.client.HttpClient;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.plugins.DefaultTransformKt;
import io.ktor.http.ContentType;
import io.ktor.http.FileContentTypeKt;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.serialization.json.JsonBuilder;

public final class SwitchFunction1 implements Function1 {
    /**
     * Selects the branch; ids without a case, negatives included, take the default branch.
     */
    public final int id;

    public SwitchFunction1(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Acts as a filter: an element that is not an ExecutorCoroutineDispatcher maps to
                // null.
                if (element instanceof ExecutorCoroutineDispatcher) {
                    return (ExecutorCoroutineDispatcher) element;
                }
                return null;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // Concatenation uses the list's toString, so key "Accept" with a standard list of
                // "a" and "b" gives "Accept: [a, b]"; a null key prints as "null".
                return ((String) entry.getKey()) + ": " + ((List) entry.getValue());
            case 2:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                jsonBuilder.b = true;
                jsonBuilder.c = true;
                jsonBuilder.a = true;
                return Unit.INSTANCE;
            case 3:
                Pair pair = (Pair) obj;
                Lazy contentTypes = FileContentTypeKt.a;
                String key = (String) pair.c;
                ContentType contentType = (ContentType) pair.f;
                // Returns a new Pair with the ContentType first and the String second; the input
                // pair is not modified.
                return new Pair(contentType, key);
            case 4:
                File file = (File) obj;
                LinkedHashSet activeFiles = FileStorage.d;
                String absolutePath;
                try {
                    // Canonicalising resolves relative segments and symbolic links, so two
                    // spellings of one file produce coordinators keyed by the same path; reading
                    // FileStorage.d first makes that class initialize.
                    absolutePath = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    // Kotlin declares no checked exceptions; pass the exception on unchanged
                    throw sneakyThrow(e);
                }
                return new SingleProcessCoordinator(absolutePath);
            // Unboxing throws NullPointerException on a null argument; otherwise the value is
            // ignored, and case 6 behaves the same way.
            case 5:
                ((Integer) obj).intValue();
                Logger logger = FinalTestQuizContentKt.a;
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj).intValue();
                Logger logger2 = FinalTestQuizContentKt.a;
                return Unit.INSTANCE;
            case 7:
                // Integer division truncates toward zero: 10 gives 2 and -10 gives -2; case 8 is
                // the same.
                return Integer.valueOf(((Integer) obj).intValue() / 4);
            case 8:
                return Integer.valueOf(((Integer) obj).intValue() / 4);
            case 9:
                JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                // Sets only one of the three flags that case 2 sets.
                jsonBuilder2.b = true;
                return Unit.INSTANCE;
            case 10:
                CorruptionException exception = (CorruptionException) obj;
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                // The exception is logged and not rethrown, so the caller gets
                // SessionConfigsSerializer.b in its place.
                return SessionConfigsSerializer.b;
            case 11:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                float fabSize = FloatingActionButtonKt.a;
                SemanticsPropertiesKt.m(semantics, 0);
                // Reading FloatingActionButtonKt.a makes that class initialize before the receiver
                // and 0 are passed to SemanticsPropertiesKt.m.
                return Unit.INSTANCE;
            case 12:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                return Unit.INSTANCE;
            case 13:
                // Returns the boxed Long 1500 whatever the argument is, null included.
                return 1500L;
            case 14:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 15:
                // Observers in SnapshotKt.i are called in list order while the SnapshotKt.c lock
                // is held. Because the size is read once, entries appended during the loop are not
                // called in this pass.
                synchronized (SnapshotKt.c) {
                    List list = SnapshotKt.i;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) list.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 16:
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM chapter");
                int count = 0;
                try {
                    // If step() reports no row, the count stays 0. The long is narrowed to int, so
                    // counts above Integer.MAX_VALUE wrap.
                    if (statement.step()) {
                        count = (int) statement.getLong(0);
                    }
                    return Integer.valueOf(count);
                } finally {
                    // finally closes the statement after the return value is computed, and also
                    // when step() or getLong() throws.
                    statement.close();
                }
            case 17:
                AnimatedContentTransitionScope AnimatedContent = (AnimatedContentTransitionScope) obj;
                Logger logger3 = GuidebookFinalTestScreenKt.a;
                // Every spec here takes 300 and 0 as its first two arguments. The enter side
                // receives the case 18 function and EasingFunctionsKt.a, and the exit side
                // receives the case 19 function and EasingFunctionsKt.b. Both helpers are
                // allocated afresh on each call.
                return AnimatedContentKt.d(EnterExitTransitionKt.j(AnimationSpecKt.d(300, 0, EasingFunctionsKt.a, 2), (SwitchFunction1) new SwitchFunction1(18)).b(EnterExitTransitionKt.c(AnimationSpecKt.d(300, 0, null, 6), 2)), EnterExitTransitionKt.l(AnimationSpecKt.d(300, 0, EasingFunctionsKt.b, 2), (SwitchFunction1) new SwitchFunction1(19)).b(EnterExitTransitionKt.d(AnimationSpecKt.d(300, 0, null, 6), 2)));
            case 18:
                int intValue = ((Integer) obj).intValue();
                Logger logger4 = GuidebookFinalTestScreenKt.a;
                // A quarter of the input: 200 gives 50.
                return Integer.valueOf(intValue / 4);
            case 19:
                int intValue2 = ((Integer) obj).intValue();
                Logger logger5 = GuidebookFinalTestScreenKt.a;
                // The value is negated before dividing: 200 gives -50, the mirror of case 18.
                return Integer.valueOf((-intValue2) / 4);
            case 20:
                // Truncating division by 16: 100 gives 6.
                return Integer.valueOf(((Integer) obj).intValue() / 16);
            case 21:
                Exception it = (Exception) obj;
                BaseLogger logger6 = Logger.c;
                // Logging happens only when the value reached through logger6.a.a orders at or
                // before Error; cases 22 to 26 repeat this branch and differ only in the label
                // string.
                if (logger6.a.a.compareTo(Severity.Error) <= 0) {
                    logger6.b(Severity.Error, "", "volMarks", it);
                }
                return Unit.INSTANCE;
            case 22:
                Exception it2 = (Exception) obj;
                BaseLogger logger7 = Logger.c;
                if (logger7.a.a.compareTo(Severity.Error) <= 0) {
                    logger7.b(Severity.Error, "", "volumes", it2);
                }
                return Unit.INSTANCE;
            case 23:
                Exception it3 = (Exception) obj;
                BaseLogger logger8 = Logger.c;
                if (logger8.a.a.compareTo(Severity.Error) <= 0) {
                    logger8.b(Severity.Error, "", "spreads", it3);
                }
                return Unit.INSTANCE;
            case 24:
                Exception it4 = (Exception) obj;
                BaseLogger logger9 = Logger.c;
                if (logger9.a.a.compareTo(Severity.Error) <= 0) {
                    logger9.b(Severity.Error, "", "levels", it4);
                }
                return Unit.INSTANCE;
            case 25:
                Exception it5 = (Exception) obj;
                BaseLogger logger10 = Logger.c;
                if (logger10.a.a.compareTo(Severity.Error) <= 0) {
                    logger10.b(Severity.Error, "", "globalExtremums", it5);
                }
                return Unit.INSTANCE;
            case 26:
                Exception it6 = (Exception) obj;
                BaseLogger logger11 = Logger.c;
                if (logger11.a.a.compareTo(Severity.Error) <= 0) {
                    logger11.b(Severity.Error, "", "atr", it6);
                }
                return Unit.INSTANCE;
            case 27:
                HttpClient httpClient = (HttpClient) obj;
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = HttpClient.p;
                // Reading HttpClient.p makes HttpClient initialize before the client is passed to
                // DefaultTransformKt.a.
                DefaultTransformKt.a(httpClient);
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // The cast throws ClassCastException for a non-null argument of any other type;
                // null passes the cast, and the branch still returns Unit.
                HttpClientEngineConfig engine = (HttpClientEngineConfig) obj;
                return Unit.INSTANCE;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * checked exception is thrown as it is. The return type lets callers write throw
     * sneakyThrow(e), so the branch needs no value after it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
