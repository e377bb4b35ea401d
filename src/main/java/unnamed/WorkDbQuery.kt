/*
 * Builds one function object whose behaviour is fixed by caseId and whose every branch works from
 * the single string arg it was built with. The Compose branches cast the input to a
 * SemanticsPropertyReceiver and apply arg to it. The database branches cast it to an
 * androidx.sqlite SQLiteConnection, bind arg as the first query parameter and step the statement,
 * mapping rows into a list, one nullable object, a Boolean or Unit. Two branches hand arg and a
 * LegData input to RequestMetricsHolder, and two treat the input as a String. Both fields are
 * read-only vals, so calls share no mutable state, and each database branch prepares its own
 * statement and closes it in a finally block.
 */
package unnamed

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.IconKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.SQLiteConnectionUtil
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters
import androidx.work.impl.utils.NetworkRequestCompat
import com.callevik.uniqunits.data.model.LegData
import com.callevik.uniqunits.data.model.RequestMetricsHolder
import com.callevik.uniqunits.domain.models.UniqHourIndicator
import com.callevik.uniqunits.domain.models.UniqHourMinuteMarkIndicator
import com.callevik.uniqunits.domain.models.UniqMinuteIndicator
import com.callevik.uniqunits.domain.models.UniqQube

// Shared body for several single-string lambdas; caseId selects which one runs.
class WorkDbQuery(
    val arg: String,
    val caseId: Int,
) : (Any?) -> Any? {

    /**
     * Dispatches on caseId, which is set at construction, so one instance runs the same branch on
     * every call; any value outside 0 to 28, negative ones included, falls to the final
     * prerequisite-output query. Each branch casts input with as, so an input of the wrong type
     * throws ClassCastException before anything is prepared or bound. The return type is Any?
     * because branches yield Unit, Boolean, Long?, WorkSpec?, WorkInfo.State?, lists, a String or
     * whatever a delegated call returns, and the caller must cast the result to match the case it
     * built.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            // Makes two calls on the receiver, the first with the integer 1 and the second with
            // arg; case 3 has a similar shape but passes 0 and uses a different second call, so
            // editing one does not change the other.
            0 -> {
                val receiver = input as SemanticsPropertyReceiver
                SemanticsPropertiesKt.k(receiver, 1)
                SemanticsPropertiesKt.l(receiver, arg)
                // Unit is returned explicitly because the when is the function's result; without
                // it the branch would return the value of the last call.
                Unit
            }
            // Applies arg with a single call that takes no integer argument, then returns Unit
            // like the other semantics branches.
            1 -> {
                val receiver = input as SemanticsPropertyReceiver
                val bottomSheetDefaults = BottomSheetDefaults.a
                SemanticsPropertiesKt.g(receiver, arg)
                Unit
            }
            // Makes the same call on arg as the second step of case 0, but without the integer
            // call before it.
            2 -> {
                val receiver = input as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(receiver, arg)
                Unit
            }
            // Passes 0 to the same function that case 0 calls with 1, then applies arg with the
            // call used in case 1.
            3 -> {
                val receiver = input as SemanticsPropertyReceiver
                SemanticsPropertiesKt.k(receiver, 0)
                SemanticsPropertiesKt.g(receiver, arg)
                Unit
            }
            4 -> {
                val connection = input as SQLiteConnection
                // Lists the work_spec_id of every dependency row whose prerequisite_id equals arg;
                // an id with no dependents gives an empty ArrayList, not null.
                val stmt = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                try {
                    stmt.bindText(1, arg)
                    val list = ArrayList<String>()
                    while (stmt.step()) {
                        // The query selects one column, so index 0 is that column for every row.
                        list.add(stmt.C0(0))
                    }
                    list
                } finally {
                    // Closing in finally releases the prepared statement even when bindText, step
                    // or a read throws; the list is still the branch result because the finally
                    // block returns nothing.
                    stmt.close()
                }
            }
            5 -> {
                val connection = input as SQLiteConnection
                // COUNT(*) without GROUP BY yields exactly one row, so the comparison result 1 or
                // 0 decides the Boolean; two dependents give 1 and true, none gives 0 and false.
                val stmt = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                try {
                    stmt.bindText(1, arg)
                    // The step() test comes first, so if no row came back the && stops at false
                    // and column 0 is never read.
                    stmt.step() && stmt.getLong(0).toInt() != 0
                } finally {
                    stmt.close()
                }
            }
            6 -> {
                val connection = input as SQLiteConnection
                // True only when work spec arg has no dependency row whose prerequisite's workspec
                // state differs from 2; a work spec with no dependencies counts 0 and returns
                // true. Example: prerequisites in states 2, 2 and 1 give a count of 1, so the
                // result is false. A prerequisite_id absent from workspec is not counted, because
                // the IN subquery lists only existing ids.
                val stmt = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    stmt.bindText(1, arg)
                    stmt.step() && stmt.getLong(0).toInt() != 0
                } finally {
                    stmt.close()
                }
            }
            7 -> {
                val connection = input as SQLiteConnection
                // Reads hour_indicators rows for symbol arg, newest ts first, capped by the LIMIT
                // placeholder. The volume != -1 test also rejects rows whose volume is NULL, since
                // a comparison with NULL is not true in SQL.
                val stmt = connection.prepare("""
        SELECT *
        FROM hour_indicators
        WHERE symbol = ? 
            AND volume != -1
        ORDER BY ts DESC
        LIMIT ?
    """)
                try {
                    stmt.bindText(1, arg)
                    stmt.g(1L, 2)
                    // Column positions are looked up by name once before the loop and reused for
                    // every row, so the order of columns that SELECT * returns does not matter.
                    val _columnIndexOfSymbol = SQLiteStatementUtil.c(stmt, "symbol")
                    val _columnIndexOfTs = SQLiteStatementUtil.c(stmt, "ts")
                    val _columnIndexOfAtr = SQLiteStatementUtil.c(stmt, "atr")
                    val _columnIndexOfAtrRDn = SQLiteStatementUtil.c(stmt, "atrRDn")
                    val _columnIndexOfAtrRUp = SQLiteStatementUtil.c(stmt, "atrRUp")
                    val _columnIndexOfAtrRUpInner = SQLiteStatementUtil.c(stmt, "atrRUpInner")
                    val _columnIndexOfAtrRDnInner = SQLiteStatementUtil.c(stmt, "atrRDnInner")
                    val _columnIndexOfAtrRUpOuter = SQLiteStatementUtil.c(stmt, "atrRUpOuter")
                    val _columnIndexOfAtrRDnOuter = SQLiteStatementUtil.c(stmt, "atrRDnOuter")
                    val _columnIndexOfGlobalExtremeBottom = SQLiteStatementUtil.c(stmt, "globalExtremeBottom")
                    val _columnIndexOfGlobalExtremeTop = SQLiteStatementUtil.c(stmt, "globalExtremeTop")
                    val _columnIndexOfPinBar = SQLiteStatementUtil.c(stmt, "pinBar")
                    val _columnIndexOfSpread = SQLiteStatementUtil.c(stmt, "spread")
                    val _columnIndexOfVolume = SQLiteStatementUtil.c(stmt, "volume")
                    val _columnIndexOfVolMark = SQLiteStatementUtil.c(stmt, "volMark")
                    val list = ArrayList<UniqHourIndicator>()
                    // Each step() moves to the next row and returns false after the last; an empty
                    // result leaves the list empty.
                    while (stmt.step()) {
                        val _item: UniqHourIndicator
                        val _tmpSymbol: String
                        // symbol and ts are read without a null check, while every other column in
                        // this branch maps SQL NULL to a Kotlin null.
                        _tmpSymbol = stmt.C0(_columnIndexOfSymbol)
                        val _tmpTs: Long
                        _tmpTs = stmt.getLong(_columnIndexOfTs)
                        val _tmpAtr: String?
                        if (stmt.isNull(_columnIndexOfAtr)) {
                            _tmpAtr = null
                        } else {
                            _tmpAtr = stmt.C0(_columnIndexOfAtr)
                        }
                        val _tmpAtrRDn: String?
                        if (stmt.isNull(_columnIndexOfAtrRDn)) {
                            _tmpAtrRDn = null
                        } else {
                            _tmpAtrRDn = stmt.C0(_columnIndexOfAtrRDn)
                        }
                        val _tmpAtrRUp: String?
                        if (stmt.isNull(_columnIndexOfAtrRUp)) {
                            _tmpAtrRUp = null
                        } else {
                            _tmpAtrRUp = stmt.C0(_columnIndexOfAtrRUp)
                        }
                        val _tmpAtrRUpInner: Double?
                        if (stmt.isNull(_columnIndexOfAtrRUpInner)) {
                            _tmpAtrRUpInner = null
                        } else {
                            // The inner and outer ATR bands are read as Double, while atr, atrRDn
                            // and atrRUp are read as String.
                            _tmpAtrRUpInner = stmt.getDouble(_columnIndexOfAtrRUpInner)
                        }
                        val _tmpAtrRDnInner: Double?
                        if (stmt.isNull(_columnIndexOfAtrRDnInner)) {
                            _tmpAtrRDnInner = null
                        } else {
                            _tmpAtrRDnInner = stmt.getDouble(_columnIndexOfAtrRDnInner)
                        }
                        val _tmpAtrRUpOuter: Double?
                        if (stmt.isNull(_columnIndexOfAtrRUpOuter)) {
                            _tmpAtrRUpOuter = null
                        } else {
                            _tmpAtrRUpOuter = stmt.getDouble(_columnIndexOfAtrRUpOuter)
                        }
                        val _tmpAtrRDnOuter: Double?
                        if (stmt.isNull(_columnIndexOfAtrRDnOuter)) {
                            _tmpAtrRDnOuter = null
                        } else {
                            _tmpAtrRDnOuter = stmt.getDouble(_columnIndexOfAtrRDnOuter)
                        }
                        val _tmpGlobalExtremeBottom: Int?
                        if (stmt.isNull(_columnIndexOfGlobalExtremeBottom)) {
                            _tmpGlobalExtremeBottom = null
                        } else {
                            // The 64-bit column value is narrowed with toInt(), which keeps only
                            // the low 32 bits; 4294967297 would become 1.
                            _tmpGlobalExtremeBottom = stmt.getLong(_columnIndexOfGlobalExtremeBottom).toInt()
                        }
                        val _tmpGlobalExtremeTop: Int?
                        if (stmt.isNull(_columnIndexOfGlobalExtremeTop)) {
                            _tmpGlobalExtremeTop = null
                        } else {
                            _tmpGlobalExtremeTop = stmt.getLong(_columnIndexOfGlobalExtremeTop).toInt()
                        }
                        val _tmpPinBar: String?
                        if (stmt.isNull(_columnIndexOfPinBar)) {
                            _tmpPinBar = null
                        } else {
                            _tmpPinBar = stmt.C0(_columnIndexOfPinBar)
                        }
                        val _tmpSpread: String?
                        if (stmt.isNull(_columnIndexOfSpread)) {
                            _tmpSpread = null
                        } else {
                            _tmpSpread = stmt.C0(_columnIndexOfSpread)
                        }
                        val _tmpVolume: Long?
                        if (stmt.isNull(_columnIndexOfVolume)) {
                            _tmpVolume = null
                        } else {
                            _tmpVolume = stmt.getLong(_columnIndexOfVolume)
                        }
                        val _tmpVolMark: String?
                        if (stmt.isNull(_columnIndexOfVolMark)) {
                            _tmpVolMark = null
                        } else {
                            _tmpVolMark = stmt.C0(_columnIndexOfVolMark)
                        }
                        // Arguments are positional and follow the same order as the index lookups
                        // above, so adding a column means changing both the lookup list and this
                        // call.
                        _item = UniqHourIndicator(_tmpSymbol,_tmpTs,_tmpAtr,_tmpAtrRDn,_tmpAtrRUp,_tmpAtrRUpInner,_tmpAtrRDnInner,_tmpAtrRUpOuter,_tmpAtrRDnOuter,_tmpGlobalExtremeBottom,_tmpGlobalExtremeTop,_tmpPinBar,_tmpSpread,_tmpVolume,_tmpVolMark)
                        list.add(_item)
                    }
                    list
                } finally {
                    stmt.close()
                }
            }
            8 -> {
                val connection = input as SQLiteConnection
                // Unlike case 7 there is no volume filter, and all four columns are read as
                // non-null values.
                val stmt = connection.prepare("""
        SELECT *
        FROM hour_minute_mark_indicators
        WHERE symbol = ?
        ORDER BY ts DESC
        LIMIT ?
    """)
                try {
                    stmt.bindText(1, arg)
                    stmt.g(2L, 2)
                    val _columnIndexOfTs = SQLiteStatementUtil.c(stmt, "ts")
                    val _columnIndexOfSymbol = SQLiteStatementUtil.c(stmt, "symbol")
                    val _columnIndexOfVolMark = SQLiteStatementUtil.c(stmt, "volMark")
                    val _columnIndexOfPrice = SQLiteStatementUtil.c(stmt, "price")
                    val list = ArrayList<UniqHourMinuteMarkIndicator>()
                    while (stmt.step()) {
                        val _item: UniqHourMinuteMarkIndicator
                        val _tmpTs: Long
                        _tmpTs = stmt.getLong(_columnIndexOfTs)
                        val _tmpSymbol: String
                        _tmpSymbol = stmt.C0(_columnIndexOfSymbol)
                        val _tmpVolMark: String
                        _tmpVolMark = stmt.C0(_columnIndexOfVolMark)
                        val _tmpPrice: Double
                        _tmpPrice = stmt.getDouble(_columnIndexOfPrice)
                        // The constructor takes price first although it is read last, so the
                        // argument order here differs from the read order.
                        _item = UniqHourMinuteMarkIndicator(_tmpPrice,_tmpTs,_tmpSymbol,_tmpVolMark)
                        list.add(_item)
                    }
                    list
                } finally {
                    stmt.close()
                }
            }
            // Applies arg, then passes 5 to a second call; case 10 makes the same two calls in the
            // same order.
            9 -> {
                val receiver = input as SemanticsPropertyReceiver
                val iconModifier: Modifier = IconKt.a
                SemanticsPropertiesKt.g(receiver, arg)
                SemanticsPropertiesKt.m(receiver, 5)
                Unit
            }
            10 -> {
                val receiver = input as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(receiver, arg)
                SemanticsPropertiesKt.m(receiver, 5)
                Unit
            }
            11 -> {
                val connection = input as SQLiteConnection
                // Orders minute_indicator rows for symbol arg by timestamp, newest first.
                // timestamp and symbol are read as required values, while volume and volMark may
                // be NULL and become null.
                val stmt = connection.prepare("""
        SELECT * 
        FROM minute_indicator 
        WHERE symbol = ? 
        ORDER BY timestamp DESC
        LIMIT ?
    """)
                try {
                    stmt.bindText(1, arg)
                    stmt.g(2L, 2)
                    val _columnIndexOfTimestamp = SQLiteStatementUtil.c(stmt, "timestamp")
                    val _columnIndexOfSymbol = SQLiteStatementUtil.c(stmt, "symbol")
                    val _columnIndexOfVolume = SQLiteStatementUtil.c(stmt, "volume")
                    val _columnIndexOfVolMark = SQLiteStatementUtil.c(stmt, "volMark")
                    val list = ArrayList<UniqMinuteIndicator>()
                    while (stmt.step()) {
                        val _item: UniqMinuteIndicator
                        val _tmpTimestamp: Long
                        _tmpTimestamp = stmt.getLong(_columnIndexOfTimestamp)
                        val _tmpSymbol: String
                        _tmpSymbol = stmt.C0(_columnIndexOfSymbol)
                        val _tmpVolume: Long?
                        if (stmt.isNull(_columnIndexOfVolume)) {
                            _tmpVolume = null
                        } else {
                            _tmpVolume = stmt.getLong(_columnIndexOfVolume)
                        }
                        val _tmpVolMark: String?
                        if (stmt.isNull(_columnIndexOfVolMark)) {
                            _tmpVolMark = null
                        } else {
                            _tmpVolMark = stmt.C0(_columnIndexOfVolMark)
                        }
                        // Arguments follow the column read order: timestamp, symbol, volume,
                        // volMark.
                        _item = UniqMinuteIndicator(_tmpTimestamp,_tmpSymbol,_tmpVolume,_tmpVolMark)
                        list.add(_item)
                    }
                    list
                } finally {
                    stmt.close()
                }
            }
            // Applies arg, then passes 0.0f to a second call, and returns Unit.
            12 -> {
                val receiver = input as SemanticsPropertyReceiver
                val modalSheetValue = ModalBottomSheetKt.b
                SemanticsPropertiesKt.l(receiver, arg)
                SemanticsPropertiesKt.q(receiver, 0.0f)
                Unit
            }
            13 -> {
                val it = input as String
                // Acts as a predicate: true only when the input string equals arg exactly under
                // Kotlin structural equality, so case and whitespace both count.
                it == arg
            }
            14 -> {
                val connection = input as SQLiteConnection
                // Looks up the long_value for preference key arg; the column name is wrapped in
                // backquotes because KEY is an SQLite keyword.
                val stmt = connection.prepare("SELECT long_value FROM Preference where `key`=?")
                try {
                    stmt.bindText(1, arg)
                    // Returns null both when no row matches and when the stored long_value is
                    // NULL, so callers cannot tell the two apart; a stored 0 comes back as 0, not
                    // null.
                    if (stmt.step() && !stmt.isNull(0)) {
                        stmt.getLong(0)
                    } else {
                        null
                    }
                } finally {
                    stmt.close()
                }
            }
            15 -> {
                val connection = input as SQLiteConnection
                // Reads qubes rows for symbol arg, newest timestamp first, capped by the LIMIT
                // placeholder; all three columns are read without null checks.
                val stmt = connection.prepare("""
        SELECT * 
        FROM qubes 
            WHERE symbol = ?
        ORDER BY timestamp DESC
        LIMIT ?
    """)
                try {
                    stmt.bindText(1, arg)
                    stmt.g(2L, 2)
                    val _columnIndexOfSymbol = SQLiteStatementUtil.c(stmt, "symbol")
                    val _columnIndexOfTimestamp = SQLiteStatementUtil.c(stmt, "timestamp")
                    val _columnIndexOfMark = SQLiteStatementUtil.c(stmt, "mark")
                    val list = ArrayList<UniqQube>()
                    while (stmt.step()) {
                        val _item: UniqQube
                        val _tmpSymbol: String
                        _tmpSymbol = stmt.C0(_columnIndexOfSymbol)
                        val _tmpTimestamp: Long
                        _tmpTimestamp = stmt.getLong(_columnIndexOfTimestamp)
                        val _tmpMark: String
                        _tmpMark = stmt.C0(_columnIndexOfMark)
                        // Arguments follow the read order: symbol, timestamp, mark.
                        _item = UniqQube(_tmpSymbol,_tmpTimestamp,_tmpMark)
                        list.add(_item)
                    }
                    list
                } finally {
                    stmt.close()
                }
            }
            16 -> {
                // Forwards arg and the input, cast to LegData, to RequestMetricsHolder; the branch
                // result is whatever that call returns.
                RequestMetricsHolder.applyRequestUrl(arg, input as LegData)
            }
            17 -> {
                // Same shape as case 16, but forwards to applyFailure; the input must be a LegData
                // or the cast throws.
                RequestMetricsHolder.applyFailure(arg, input as LegData)
            }
            18 -> {
                val it = input as String
                // A blank chunk only replaces the text when it is at least as long; otherwise chunks are appended.
                if (it.isBlank()) {
                    // Example with arg "ab": input "   " (three spaces) returns "   ", input " "
                    // returns "ab", and input "c" returns "abc".
                    if (it.length >= arg.length) it else arg
                } else arg.plus(it)
            }
            19 -> {
                val connection = input as SQLiteConnection
                // Removes every SystemIdInfo row for work_spec_id arg. One step() runs the DELETE,
                // its Boolean result is ignored, and no matching row is not an error.
                val stmt = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?")
                try {
                    stmt.bindText(1, arg)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                // Unit comes after the try so the branch yields Unit rather than the Boolean from
                // step().
                Unit
            }
            20 -> {
                val receiver: SemanticsPropertyReceiver = input as SemanticsPropertyReceiver
                val delegatedProperties = SemanticsPropertiesKt.a
                // Stores arg on the receiver with set under the key SemanticsProperties.L, instead
                // of through a helper call as the other semantics branches do.
                receiver.set(SemanticsProperties.L, arg)
                Unit
            }
            21 -> {
                val connection = input as SQLiteConnection
                // Lists all names attached to work spec arg; a work spec with none gives an empty
                // list.
                val stmt = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?")
                try {
                    stmt.bindText(1, arg)
                    val list = ArrayList<String>()
                    while (stmt.step()) {
                        list.add(stmt.C0(0))
                    }
                    list
                } finally {
                    stmt.close()
                }
            }
            22 -> {
                val connection = input as SQLiteConnection
                // Removes the WorkProgress rows for work_spec_id arg and returns Unit, whether or
                // not any row existed.
                val stmt = connection.prepare("DELETE from WorkProgress where work_spec_id=?")
                try {
                    stmt.bindText(1, arg)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            23 -> {
                val connection = input as SQLiteConnection
                // Loads the full workspec row for id arg and rebuilds a WorkManager WorkSpec from
                // it.
                val stmt = connection.prepare("SELECT * FROM workspec WHERE id=?")
                try {
                    stmt.bindText(1, arg)
                    // Every column index is looked up before the first step(), so the same
                    // positions serve the single row read below.
                    val _columnIndexOfId = SQLiteStatementUtil.c(stmt, "id")
                    val _columnIndexOfState = SQLiteStatementUtil.c(stmt, "state")
                    val _columnIndexOfWorkerClassName = SQLiteStatementUtil.c(stmt, "worker_class_name")
                    val _columnIndexOfInputMergerClassName = SQLiteStatementUtil.c(stmt, "input_merger_class_name")
                    val _columnIndexOfInput = SQLiteStatementUtil.c(stmt, "input")
                    val _columnIndexOfOutput = SQLiteStatementUtil.c(stmt, "output")
                    val _columnIndexOfInitialDelay = SQLiteStatementUtil.c(stmt, "initial_delay")
                    val _columnIndexOfIntervalDuration = SQLiteStatementUtil.c(stmt, "interval_duration")
                    val _columnIndexOfFlexDuration = SQLiteStatementUtil.c(stmt, "flex_duration")
                    val _columnIndexOfRunAttemptCount = SQLiteStatementUtil.c(stmt, "run_attempt_count")
                    val _columnIndexOfBackoffPolicy = SQLiteStatementUtil.c(stmt, "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration = SQLiteStatementUtil.c(stmt, "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime = SQLiteStatementUtil.c(stmt, "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration = SQLiteStatementUtil.c(stmt, "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt = SQLiteStatementUtil.c(stmt, "schedule_requested_at")
                    val _columnIndexOfRunInForeground = SQLiteStatementUtil.c(stmt, "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.c(stmt, "out_of_quota_policy")
                    val _columnIndexOfPeriodCount = SQLiteStatementUtil.c(stmt, "period_count")
                    val _columnIndexOfGeneration = SQLiteStatementUtil.c(stmt, "generation")
                    val _columnIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.c(stmt, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.c(stmt, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason = SQLiteStatementUtil.c(stmt, "stop_reason")
                    val _columnIndexOfTraceTag = SQLiteStatementUtil.c(stmt, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.c(stmt, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType = SQLiteStatementUtil.c(stmt, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequest = SQLiteStatementUtil.c(stmt, "required_network_request")
                    val _columnIndexOfRequiresCharging = SQLiteStatementUtil.c(stmt, "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle = SQLiteStatementUtil.c(stmt, "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.c(stmt, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow = SQLiteStatementUtil.c(stmt, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.c(stmt, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.c(stmt, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers = SQLiteStatementUtil.c(stmt, "content_uri_triggers")
                    // Only the first row is read, and only when step() returns true; with no
                    // matching id the result is null, and any further rows are ignored.
                    val _result: WorkSpec?
                    if (stmt.step()) {
                        val _tmpId: String
                        _tmpId = stmt.C0(_columnIndexOfId)
                        val _tmpState: WorkInfo.State
                        // State is stored as an integer and turned into WorkInfo.State by a
                        // WorkTypeConverters call; cases 24 and 26 use the same converter.
                        _tmpState = WorkTypeConverters.e(stmt.getLong(_columnIndexOfState).toInt())
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = stmt.C0(_columnIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String
                        _tmpInputMergerClassName = stmt.C0(_columnIndexOfInputMergerClassName)
                        val _tmpInput: Data
                        // input and output are BLOB columns rebuilt with Data.fromByteArray and
                        // are read without a null check.
                        _tmpInput = Data.fromByteArray(stmt.getBlob(_columnIndexOfInput))
                        val _tmpOutput: Data
                        _tmpOutput = Data.fromByteArray(stmt.getBlob(_columnIndexOfOutput))
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = stmt.getLong(_columnIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = stmt.getLong(_columnIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = stmt.getLong(_columnIndexOfFlexDuration)
                        val _tmpRunAttemptCount: Int
                        _tmpRunAttemptCount = stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffPolicy
                        // Backoff policy, out-of-quota policy and network type are each stored as
                        // integers and turned back into their enum types by separate
                        // WorkTypeConverters calls.
                        _tmpBackoffPolicy = WorkTypeConverters.b(stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration = stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        _tmpScheduleRequestedAt = stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        // Booleans are stored as integers: any nonzero value reads as true and 0
                        // as false, so 2 would also give true.
                        _tmpRunInForeground = stmt.getLong(_columnIndexOfRunInForeground).toInt() != 0
                        val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                        _tmpOutOfQuotaPolicy = WorkTypeConverters.d(stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = stmt.getLong(_columnIndexOfPeriodCount).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = stmt.getLong(_columnIndexOfGeneration).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        _tmpNextScheduleTimeOverride = stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                        val _tmpNextScheduleTimeOverrideGeneration: Int
                        _tmpNextScheduleTimeOverrideGeneration = stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                        val _tmpStopReason: Int
                        _tmpStopReason = stmt.getLong(_columnIndexOfStopReason).toInt()
                        val _tmpTraceTag: String?
                        if (stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = stmt.C0(_columnIndexOfTraceTag)
                        }
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        if (stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmpBackoffOnSystemInterruptions = null
                        } else {
                            // backoff_on_system_interruptions is the only boolean in this row that
                            // keeps SQL NULL as a Kotlin null instead of falling back to false.
                            _tmpBackoffOnSystemInterruptions = stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt() != 0
                        }
                        val _tmpRequiredNetworkType: NetworkType
                        _tmpRequiredNetworkType = WorkTypeConverters.c(stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                        val _tmpRequiredNetworkRequestCompat: NetworkRequestCompat
                        // The network request is stored as a BLOB and decoded into a
                        // NetworkRequestCompat by a converter, separately from the integer network
                        // type.
                        _tmpRequiredNetworkRequestCompat = WorkTypeConverters.f(stmt.getBlob(_columnIndexOfRequiredNetworkRequest))
                        val _tmpRequiresCharging: Boolean
                        _tmpRequiresCharging = stmt.getLong(_columnIndexOfRequiresCharging).toInt() != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        _tmpRequiresDeviceIdle = stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt() != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        _tmpRequiresBatteryNotLow = stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt() != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        _tmpRequiresStorageNotLow = stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt() != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay = stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay = stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                        val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>?
                        _tmpContentUriTriggers = WorkTypeConverters.a(stmt.getBlob(_columnIndexOfContentUriTriggers))
                        val _tmpConstraints: Constraints
                        // Constraints is built from the requirement columns first, because
                        // WorkSpec takes it as a single argument in tenth position.
                        _tmpConstraints = Constraints(_tmpRequiredNetworkRequestCompat,_tmpRequiredNetworkType,_tmpRequiresCharging,_tmpRequiresDeviceIdle,_tmpRequiresBatteryNotLow,_tmpRequiresStorageNotLow,_tmpTriggerContentUpdateDelay,_tmpTriggerMaxContentDelay,_tmpContentUriTriggers)
                        // Arguments are positional, so their order must match the WorkSpec
                        // constructor rather than the lookup order; run_attempt_count, for
                        // instance, is looked up before the requirement columns yet comes after
                        // Constraints here.
                        _result = WorkSpec(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions)
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
            24 -> {
                val connection = input as SQLiteConnection
                // Returns the state of work spec arg, or null when no such row exists or its state
                // column is NULL.
                val stmt = connection.prepare("SELECT state FROM workspec WHERE id=?")
                try {
                    stmt.bindText(1, arg)
                    val _result: WorkInfo.State?
                    if (stmt.step()) {
                        val _tmp: Int?
                        if (stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = stmt.getLong(0).toInt()
                        }
                        if (_tmp != null) {
                            // The converter runs only on a non-null integer, so a NULL state never
                            // reaches it.
                            _result = WorkTypeConverters.e(_tmp)
                        } else {
                            _result = null
                        }
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
            25 -> {
                val connection = input as SQLiteConnection
                // Deletes the workspec row with id arg and returns Unit whether or not a row
                // existed.
                val stmt = connection.prepare("DELETE FROM workspec WHERE id=?")
                try {
                    stmt.bindText(1, arg)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            26 -> {
                val connection = input as SQLiteConnection
                // Finds every work spec registered under name arg through the workname table and
                // returns its id and state; an unknown name gives an empty list. Positions 0 and 1
                // are fixed because the SELECT names both columns.
                val stmt = connection.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)")
                try {
                    stmt.bindText(1, arg)
                    val list = ArrayList<WorkSpec.IdAndState>()
                    while (stmt.step()) {
                        val _item: WorkSpec.IdAndState
                        val _tmpId: String
                        _tmpId = stmt.C0(0)
                        val _tmpState: WorkInfo.State
                        _tmpState = WorkTypeConverters.e(stmt.getLong(1).toInt())
                        _item = WorkSpec.IdAndState()
                        // The id goes into field a and the state into field b of the new
                        // IdAndState object.
                        _item.a = _tmpId
                        _item.b = _tmpState
                        list.add(_item)
                    }
                    list
                } finally {
                    stmt.close()
                }
            }
            27 -> {
                val connection = input as SQLiteConnection
                // Resets run_attempt_count to 0 for work spec arg.
                val stmt = connection.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?")
                try {
                    stmt.bindText(1, arg)
                    stmt.step()
                    // Passes the same connection to SQLiteConnectionUtil.a before the statement is
                    // closed; this branch returns that call's value, not Unit.
                    SQLiteConnectionUtil.a(connection)
                } finally {
                    stmt.close()
                }
            }
            28 -> {
                val connection = input as SQLiteConnection
                // The increment happens inside SQL in one statement, without reading the old value
                // first; a period_count of 4 becomes 5, and an unknown id changes nothing.
                val stmt = connection.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?")
                try {
                    stmt.bindText(1, arg)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            else -> {
                val connection = input as SQLiteConnection
                // Collects the output Data of each prerequisite of work spec arg; without ORDER
                // BY, the list order is whatever SQLite returns. Duplicate dependency rows for one
                // prerequisite still give one output, since IN matches each workspec row once.
                val stmt = connection.prepare("""SELECT output FROM workspec WHERE id IN
             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)""")
                try {
                    stmt.bindText(1, arg)
                    val list = ArrayList<Data>()
                    while (stmt.step()) {
                        val _item: Data
                        // Each output BLOB is decoded into a Data object; a work spec with no
                        // prerequisites gives an empty list.
                        _item = Data.fromByteArray(stmt.getBlob(0))
                        list.add(_item)
                    }
                    list
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
