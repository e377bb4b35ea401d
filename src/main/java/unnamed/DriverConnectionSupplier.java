/*
 * Function0 that hands out a SQLiteConnection for one file through a Room driver wrapper, making
 * it read-only first when type is 0.
 */
package unnamed;

import androidx.room.BaseRoomConnectionManager;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;

public final class DriverConnectionSupplier implements Function0 {
    // 0 opens a read-only connection, anything else a plain one.
    public final int type;
    public final BaseRoomConnectionManager.DriverWrapper driverWrapper;
    public final String fileName;

    public DriverConnectionSupplier(BaseRoomConnectionManager.DriverWrapper driverWrapper, String fileName, int type) {
        this.type = type;
        this.driverWrapper = driverWrapper;
        this.fileName = fileName;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        String fileName = this.fileName;
        BaseRoomConnectionManager.DriverWrapper driverWrapper = this.driverWrapper;
        switch (type) {
            case 0:
                SQLiteConnection connection = driverWrapper.a(fileName);
                SQLite.a(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                // Any type other than 0 returns the connection exactly as driverWrapper.a gives
                // it.
                return driverWrapper.a(fileName);
        }
    }
}
