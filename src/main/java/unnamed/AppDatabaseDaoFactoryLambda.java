/*
 * Builds one data-access object on demand around a shared AppDatabase_Impl. The caller fixes
 * classId at construction, and each invoke() maps that number to one of nine DAO implementation
 * classes, constructs it around the stored database and returns it. Nothing is cached, so two
 * calls yield two separate instances bound to the same database.
 */
package unnamed;

import com.callevik.uniqunits.data.database.AppDatabase_Impl;
import com.callevik.uniqunits.data.database.dao.CasesDao_Impl;
import com.callevik.uniqunits.data.database.dao.ErrorsDao_Impl;
import com.callevik.uniqunits.data.database.dao.GuidebookDao_Impl;
import com.callevik.uniqunits.data.database.dao.HourIndicatorDao_Impl;
import com.callevik.uniqunits.data.database.dao.HourMinuteMarkDao_Impl;
import com.callevik.uniqunits.data.database.dao.LevelsDao_Impl;
import com.callevik.uniqunits.data.database.dao.MinuteIndicatorDao_Impl;
import com.callevik.uniqunits.data.database.dao.OhlcDao_Impl;
import com.callevik.uniqunits.data.database.dao.QubesDao_Impl;

import kotlin.jvm.functions.Function0;

public final class AppDatabaseDaoFactoryLambda implements Function0 {
    /**
     * Chooses the DAO class in invoke(). It is final, so one instance always produces the same
     * kind of DAO.
     */
    public final int classId;
    public final AppDatabase_Impl database;

    public AppDatabaseDaoFactoryLambda(AppDatabase_Impl database, int classId) {
        this.classId = classId;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 7 choose a listed class. Every other value, such as 8 or -1, falls to
        // default and yields CasesDao_Impl rather than failing.
        switch (this.classId) {
            case 0:
                return new OhlcDao_Impl(this.database);
            case 1:
                return new HourIndicatorDao_Impl(this.database);
            case 2:
                return new HourMinuteMarkDao_Impl(this.database);
            case 3:
                return new MinuteIndicatorDao_Impl(this.database);
            case 4:
                return new LevelsDao_Impl(this.database);
            case 5:
                return new QubesDao_Impl(this.database);
            case 6:
                return new ErrorsDao_Impl(this.database);
            case 7:
                return new GuidebookDao_Impl(this.database);
            default:
                return new CasesDao_Impl(this.database);
        }
    }
}
