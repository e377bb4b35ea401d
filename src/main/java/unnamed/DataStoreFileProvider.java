/*
 * Builds a File on every call by appending a coordinator-held suffix to the absolute path of the
 * coordinator's b, then passes that file to MultiProcessCoordinator.f before using it. Variant 0
 * uses suffix d and returns the file itself. Any other variant uses suffix e, opens the file as a
 * ParcelFileDescriptor, builds a SharedCounter from it through SharedCounter.Factory.a and returns
 * the counter. Every throwable leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.MultiProcessCoordinator;
import androidx.datastore.core.SharedCounter;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class DataStoreFileProvider implements Function0 {

    public final MultiProcessCoordinator coordinator;
    public final int variant;

    public DataStoreFileProvider(MultiProcessCoordinator multiProcessCoordinator, int i) {
        this.variant = i;
        this.coordinator = multiProcessCoordinator;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                    MultiProcessCoordinator multiProcessCoordinator = this.coordinator;
                    File lockFile = new File(multiProcessCoordinator.b.getAbsolutePath() + multiProcessCoordinator.d);
                    MultiProcessCoordinator.f(lockFile);
                    return lockFile;
                default:
                    // The getClass call discards its result, so this line only reads
                    // SharedCounter.a before the counter file is built.
                    SharedCounter.a.getClass();
                    MultiProcessCoordinator multiProcessCoordinator2 = this.coordinator;
                    File counterFile = new File(multiProcessCoordinator2.b.getAbsolutePath() + multiProcessCoordinator2.e);
                    MultiProcessCoordinator.f(counterFile);
                    ParcelFileDescriptor parcelFileDescriptor = null;
                    SharedCounter counter;
                    try {
                        // The descriptor is closed on both paths: in the catch before rethrowing,
                        // if open had already succeeded, and after the factory call returns
                        // normally. The counter is always built before that close.
                        parcelFileDescriptor = ParcelFileDescriptor.open(counterFile, 939524096);
                        counter = SharedCounter.Factory.a(parcelFileDescriptor);
                    } catch (Throwable th) {
                        if (parcelFileDescriptor != null) {
                            parcelFileDescriptor.close();
                        }
                        throw th;
                    }
                    parcelFileDescriptor.close();
                    return counter;
            }
        } catch (Throwable th) {
            // Rethrowing through sneakyThrow lets checked exceptions from opening the file escape
            // invoke, which declares none, without wrapping them.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
