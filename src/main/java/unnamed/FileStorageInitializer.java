/*
 * Supplies a lazily computed storage value for a DataStoreImpl. Kind 0 opens the file connection,
 * and any other kind returns the coordinator of the connection held by the store's delegate. Any
 * throwable from either path is rethrown unchanged.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.FileStorage;
import androidx.datastore.core.FileStorageConnection;
import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.StorageConnection;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class FileStorageInitializer implements Function0 {
    public final int kind;
    public final DataStoreImpl store;

    public FileStorageInitializer(DataStoreImpl store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    DataStoreImpl dataStoreImpl = this.store;
                    FileStorage fileStorage = dataStoreImpl.storage;
                    // The canonical form resolves relative parts, so two spellings of one file
                    // share a single entry in activeFiles.
                    File canonicalFile = ((File) fileStorage.produceFile.invoke()).getCanonicalFile();
                    // The check and the insert run under one lock, so two stores racing for the
                    // same path cannot both pass the contains test. The second one throws
                    // IllegalStateException.
                    synchronized (FileStorage.activeFilesLock) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set activeFiles = FileStorage.activeFiles;
                        if (activeFiles.contains(absolutePath)) {
                            throw new IllegalStateException("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                        }
                        activeFiles.add(absolutePath);
                    }
                    // The connection gets the canonical file, the storage's serializer, and a
                    // coordinator produced for that same file.
                    return new FileStorageConnection(canonicalFile, fileStorage.serializer, (InterProcessCoordinator) fileStorage.coordinatorProducer.invoke(canonicalFile), new ViewModelCallback(19, canonicalFile));
                default:
                    return ((StorageConnection) this.store.storageConnectionDelegate.getValue()).getCoordinator();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions leave unwrapped. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
