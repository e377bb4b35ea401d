/*
 * Packs a dozen small callbacks into one Function1. The kind fixed at construction picks a branch
 * in invoke, and the single captured long is that branch's only parameter. The drawing kinds read
 * two floats out of one long, taking the upper 32 bits as the first and the lower 32 as the
 * second, and pass value straight into the draw call. The database kinds hand value to a prepared
 * statement as its one query argument. Both fields are final, so an instance behaves the same on
 * every call and can be invoked any number of times.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import co.touchlab.kermit.Logger;

import com.callevik.chart.api.model.ChartDataBase;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardElementContentKt;
import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;
import com.callevik.uniqunits.data.model.ErrorDto;
import com.callevik.uniqunits.data.model.LegData;
import com.callevik.uniqunits.data.model.RequestMetricsHolder;

import dev.chrisbanes.haze.HazeEffectScope;
import dev.chrisbanes.haze.HazeTint;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.time.Instant;

public final class DispatchingLambda implements Function1 {
    /**
     * Selects the branch. Kinds 0 to 11 each have their own case, and every other value, negative
     * ones included, runs the workspec query.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: for example, it is the cutoff time in the database kinds and
     * the offset added in kind 7.
     */
    public final long value;

    /**
     * Takes value first and kind second, the reverse of the field order, so new
     * DispatchingLambda(5000L, 6) builds a kind-6 query for errors newer than 5000.
     */
    public DispatchingLambda(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Casts input to the type its branch needs: CacheDrawScope for 0, HazeEffectScope for 1 and 2,
     * DrawScope for 3, 8 and 9, SemanticsPropertyReceiver for 4, SQLiteConnection for 5, 6 and the
     * default, Instant for 7, and LegData for 10 and 11. Any other type fails with
     * ClassCastException. Branches that act only by effect return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object input) {
        return switch (kind) {
            case 0 -> {
                CacheDrawScope cdc = (CacheDrawScope)input;
                final float borderWidth = AndroidCursorHandle_androidKt.a;
                // half of the cached size's width
                final float rad = Float.intBitsToFloat((int) (cdc.c.d() >> 32)) / 2.0F;
                // The same rad goes to this helper and to BitmapDrawLambda, so the bitmap and the
                // draw step share one number; an upper packed float of 48 gives 24 to both.
                final ImageBitmap bitmap = AndroidSelectionHandles_androidKt.d(cdc, rad);
                // value passes through ColorFilter.Companion.a before it reaches the draw lambda,
                // and the switch yields whatever cdc.g returns.
                yield cdc.g(new BitmapDrawLambda(rad, bitmap, ColorFilter.Companion.a(value), 0));
            }
            // Kinds 1 and 2 make the same three calls in the same order, passing 8.0 and a
            // HazeTint built from value; only the local that holds 8.0 differs.
            case 1 -> {
                var blurArg = 8.0f;
                var layerAlphaColor = value;
                ((HazeEffectScope)input).R(blurArg);
                ((HazeEffectScope)input).c0(CollectionsKt.K(new HazeTint(layerAlphaColor)));
                ((HazeEffectScope)input).c2();
                yield Unit.INSTANCE;
            }
            case 2 -> {
                var layerAlphaColor = value;
                ((HazeEffectScope)input).R(8.0f);
                ((HazeEffectScope)input).c0(CollectionsKt.K(new HazeTint(layerAlphaColor)));
                ((HazeEffectScope)input).c2();
                yield Unit.INSTANCE;
            }
            case 3 -> {
                final float quoteLineWidth = CardElementContentKt.quoteBarWidth;

                DrawScope scope = ((DrawScope)input);
                // (width, 0) packed as an offset
                long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.d() >> 32))) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                // The lower float of the same long becomes the width argument. If d() packs (300,
                // 4), the call gets start 0L, which unpacks to (0, 0), end (300, 0) and width 4.
                float strokeWidth = Float.intBitsToFloat((int) (0xffffffffL & scope.d()));
                // The fixed array {8, 6} is not passed through z1, unlike the one in kind 9, so
                // its numbers are used exactly as written.
                var pathEffect = PathEffect.Companion.a(0.0f, new float[]{8.0f, 6.0f});
                DrawScope.L(scope, this.value, 0L, end, strokeWidth, 0, pathEffect, 464);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                ((SemanticsPropertyReceiver)input).b(SelectionHandlesKt.a, new SelectionHandleInfo(Handle.Cursor, this.value, SelectionHandleAnchor.Middle, true));
                yield Unit.INSTANCE;
            }
            // Deletes only rows strictly older than value. With value 1000, a row stamped 999 is
            // removed and a row stamped 1000 stays. The single placeholder is position 1 because
            // SQLite numbers parameters from 1.
            case 5 -> {
                final String query = "DELETE FROM errors WHERE timestamp < ?";
                final SQLiteStatement stmt = ((SQLiteConnection)input).r1(query);
                try {
                    int argPosition = 1;
                    stmt.g(value, argPosition);
                    stmt.l1();
                } finally {
                    // Closing in finally releases the statement even when the steps above throw;
                    // the exception still reaches the caller.
                    stmt.close();
                }
                yield Unit.INSTANCE;
            }
            // The mirror image of kind 5 with a strict greater-than, so with value 1000 a row at
            // exactly 1000 is left out here and also kept by kind 5. Rows come back newest first.
            case 6 -> {
                final String query = "SELECT * FROM errors WHERE timestamp > ? ORDER BY timestamp DESC";
                final SQLiteStatement stmt = ((SQLiteConnection)input).r1(query);
                try {
                    int argPosition = 1;
                    stmt.g(value, argPosition);
                    // Column positions are looked up by name once, before the loop, so the mapping
                    // holds whatever column order SELECT * produces.
                    final int _columnIndexOfId = SQLiteStatementUtil.c(stmt, "id");
                    final int _columnIndexOfTypeId = SQLiteStatementUtil.c(stmt, "typeId");
                    final int _columnIndexOfTitle = SQLiteStatementUtil.c(stmt, "title");
                    final int _columnIndexOfDescription = SQLiteStatementUtil.c(stmt, "description");
                    final int _columnIndexOfTimestamp = SQLiteStatementUtil.c(stmt, "timestamp");
                    final ArrayList<ErrorDto> _result = new ArrayList<ErrorDto>();
                    // Each pass turns the current row into one ErrorDto; with no matching rows the
                    // body never runs and an empty list is returned.
                    while (stmt.l1()) {
                        final ErrorDto _item;
                        final int _tmpId;
                        // id and typeId are read as long and narrowed to int, which keeps only the
                        // low 32 bits, so a stored 4294967301 becomes 5.
                        _tmpId = (int) (stmt.getLong(_columnIndexOfId));
                        final int _tmpTypeId;
                        _tmpTypeId = (int) (stmt.getLong(_columnIndexOfTypeId));
                        final String _tmpTitle;
                        _tmpTitle = stmt.C0(_columnIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = stmt.C0(_columnIndexOfDescription);
                        final long _tmpTimestamp;
                        _tmpTimestamp = stmt.getLong(_columnIndexOfTimestamp);
                        _item = new ErrorDto(_tmpId,_tmpTypeId,_tmpTitle,_tmpDescription,_tmpTimestamp);
                        _result.add(_item);
                    }
                    // Yielding inside try still runs the finally block, so the statement is closed
                    // before the list reaches the caller.
                    yield _result;
                } finally {
                    stmt.close();
                }
            }
            case 7 -> {
                // Date reads h() + value as milliseconds since the epoch, so value must be in the
                // unit h() uses; with h() at 60000 and value 1000, the date is 61000 ms.
                yield new ChartDataBase.VerticalGridLine(new Date(((Instant)input).h() + value), 1);
            }
            case 8 -> {
                float strokeWidth = ((DrawScope)input).z1(13.5f);
                float unit = 2;
                // Halving both packed floats gives the middle of the area: if d() packs (100, 60),
                // x is 50 and y is 30.
                float x = Float.intBitsToFloat((int) (((DrawScope)input).d() >> 32)) / unit;
                float y = Float.intBitsToFloat((int) (((DrawScope)input).d() & 0xffffffffL)) / unit;
                // Repacks x into the upper 32 bits and y into the lower, the same layout d() is
                // read with. The mask stops the sign of a negative y from spreading into x's bits.
                long center = Float.floatToRawIntBits(y) & 0xffffffffL | (long) Float.floatToRawIntBits(x) << 32;
                DrawScope.j1((DrawScope) input, this.value, strokeWidth, center, null, 120);
                yield Unit.INSTANCE;
            }
            case 9 -> {
                Logger logger = PopupSubscriptionScreenRootKt.proExpiringScreenLogger;
                long topLeftOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                // Start (0, 0) and end (first packed float, 0) match kind 3, but here the width is
                // z1(1.0f) rather than the lower packed float, and both array entries are
                // z1(3.0f).
                long widthAndGap = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (((DrawScope)input).d() >> 32))) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                float strokeWidth = ((DrawScope)input).z1(1.0f);
                var path = PathEffect.Companion.a(0.0f, new float[]{((DrawScope)input).z1(3.0f), ((DrawScope)input).z1(3.0f)});
                DrawScope.L((DrawScope)input, this.value, topLeftOffset, widthAndGap, strokeWidth, 0, path, 464);
                yield Unit.INSTANCE;
            }
            // Kinds 10 and 11 pass value and the LegData to RequestMetricsHolder and yield
            // whatever that call returns.
            case 10 -> RequestMetricsHolder.applyDecompressFinished(value, (LegData) input);
            case 11 -> RequestMetricsHolder.applyRequestFinished(value, (LegData) input);
            default -> {
                final long since = value;
                // Any kind other than 0 to 11 lands here. Unlike the error queries, the cutoff is
                // inclusive: since 500 keeps a row enqueued at exactly 500. The state numbers are
                // matched as stored.
                final String query = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC";
                final SQLiteStatement stmt = ((SQLiteConnection)input).r1(query);
                try {
                    int _argIndex = 1;
                    stmt.g(since, _argIndex);
                    // Thirty-three columns are resolved by name once per call. The nine from
                    // required_network_type through content_uri_triggers are not passed to
                    // WorkSpec one by one but are folded into one Constraints object.
                    final int _columnIndexOfId = SQLiteStatementUtil.c(stmt, "id");
                    final int _columnIndexOfState = SQLiteStatementUtil.c(stmt, "state");
                    final int _columnIndexOfWorkerClassName = SQLiteStatementUtil.c(stmt, "worker_class_name");
                    final int _columnIndexOfInputMergerClassName = SQLiteStatementUtil.c(stmt, "input_merger_class_name");
                    final int _columnIndexOfInput = SQLiteStatementUtil.c(stmt, "input");
                    final int _columnIndexOfOutput = SQLiteStatementUtil.c(stmt, "output");
                    final int _columnIndexOfInitialDelay = SQLiteStatementUtil.c(stmt, "initial_delay");
                    final int _columnIndexOfIntervalDuration = SQLiteStatementUtil.c(stmt, "interval_duration");
                    final int _columnIndexOfFlexDuration = SQLiteStatementUtil.c(stmt, "flex_duration");
                    final int _columnIndexOfRunAttemptCount = SQLiteStatementUtil.c(stmt, "run_attempt_count");
                    final int _columnIndexOfBackoffPolicy = SQLiteStatementUtil.c(stmt, "backoff_policy");
                    final int _columnIndexOfBackoffDelayDuration = SQLiteStatementUtil.c(stmt, "backoff_delay_duration");
                    final int _columnIndexOfLastEnqueueTime = SQLiteStatementUtil.c(stmt, "last_enqueue_time");
                    final int _columnIndexOfMinimumRetentionDuration = SQLiteStatementUtil.c(stmt, "minimum_retention_duration");
                    final int _columnIndexOfScheduleRequestedAt = SQLiteStatementUtil.c(stmt, "schedule_requested_at");
                    final int _columnIndexOfRunInForeground = SQLiteStatementUtil.c(stmt, "run_in_foreground");
                    final int _columnIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.c(stmt, "out_of_quota_policy");
                    final int _columnIndexOfPeriodCount = SQLiteStatementUtil.c(stmt, "period_count");
                    final int _columnIndexOfGeneration = SQLiteStatementUtil.c(stmt, "generation");
                    final int _columnIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.c(stmt, "next_schedule_time_override");
                    final int _columnIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.c(stmt, "next_schedule_time_override_generation");
                    final int _columnIndexOfStopReason = SQLiteStatementUtil.c(stmt, "stop_reason");
                    final int _columnIndexOfTraceTag = SQLiteStatementUtil.c(stmt, "trace_tag");
                    final int _columnIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.c(stmt, "backoff_on_system_interruptions");
                    final int _columnIndexOfRequiredNetworkType = SQLiteStatementUtil.c(stmt, "required_network_type");
                    final int _columnIndexOfRequiredNetworkRequest = SQLiteStatementUtil.c(stmt, "required_network_request");
                    final int _columnIndexOfRequiresCharging = SQLiteStatementUtil.c(stmt, "requires_charging");
                    final int _columnIndexOfRequiresDeviceIdle = SQLiteStatementUtil.c(stmt, "requires_device_idle");
                    final int _columnIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.c(stmt, "requires_battery_not_low");
                    final int _columnIndexOfRequiresStorageNotLow = SQLiteStatementUtil.c(stmt, "requires_storage_not_low");
                    final int _columnIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.c(stmt, "trigger_content_update_delay");
                    final int _columnIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.c(stmt, "trigger_max_content_delay");
                    final int _columnIndexOfContentUriTriggers = SQLiteStatementUtil.c(stmt, "content_uri_triggers");
                    final ArrayList<WorkSpec> list = new ArrayList<WorkSpec>();
                    while (stmt.l1()) {
                        final WorkSpec workspec;
                        final String _tmpId;
                        _tmpId = stmt.C0(_columnIndexOfId);
                        final WorkInfo.State _tmpState;
                        // State, backoff policy, out-of-quota policy and network type are stored
                        // as integers, narrowed to int, and turned back into their enum types
                        // through WorkTypeConverters.
                        _tmpState = WorkTypeConverters.e((int) (stmt.getLong(_columnIndexOfState)));
                        final String _tmpWorkerClassName;
                        _tmpWorkerClassName = stmt.C0(_columnIndexOfWorkerClassName);
                        final String _tmpInputMergerClassName;
                        _tmpInputMergerClassName = stmt.C0(_columnIndexOfInputMergerClassName);
                        final Data _tmpInput;
                        final byte[] _tmp;
                        _tmp = stmt.getBlob(_columnIndexOfInput);
                        _tmpInput = Data.Companion.a(_tmp);
                        final Data _tmpOutput;
                        final byte[] _tmp_1;
                        _tmp_1 = stmt.getBlob(_columnIndexOfOutput);
                        _tmpOutput = Data.Companion.a(_tmp_1);
                        final long _tmpInitialDelay;
                        _tmpInitialDelay = stmt.getLong(_columnIndexOfInitialDelay);
                        final long _tmpIntervalDuration;
                        _tmpIntervalDuration = stmt.getLong(_columnIndexOfIntervalDuration);
                        final long _tmpFlexDuration;
                        _tmpFlexDuration = stmt.getLong(_columnIndexOfFlexDuration);
                        final int _tmpRunAttemptCount;
                        _tmpRunAttemptCount = (int) (stmt.getLong(_columnIndexOfRunAttemptCount));
                        final BackoffPolicy _tmpBackoffPolicy;
                        _tmpBackoffPolicy = WorkTypeConverters.b((int) (stmt.getLong(_columnIndexOfBackoffPolicy)));
                        final long _tmpBackoffDelayDuration;
                        _tmpBackoffDelayDuration = stmt.getLong(_columnIndexOfBackoffDelayDuration);
                        final long _tmpLastEnqueueTime;
                        _tmpLastEnqueueTime = stmt.getLong(_columnIndexOfLastEnqueueTime);
                        final long _tmpMinimumRetentionDuration;
                        _tmpMinimumRetentionDuration = stmt.getLong(_columnIndexOfMinimumRetentionDuration);
                        final long _tmpScheduleRequestedAt;
                        _tmpScheduleRequestedAt = stmt.getLong(_columnIndexOfScheduleRequestedAt);
                        final boolean _tmpRunInForeground;
                        final int _tmp_2;
                        _tmp_2 = (int) (stmt.getLong(_columnIndexOfRunInForeground));
                        // Flag columns are stored as integers; 0 reads as false and any other
                        // number, for example 2, reads as true.
                        _tmpRunInForeground = _tmp_2 != 0;
                        final OutOfQuotaPolicy _tmpOutOfQuotaPolicy;
                        _tmpOutOfQuotaPolicy = WorkTypeConverters.d((int) (stmt.getLong(_columnIndexOfOutOfQuotaPolicy)));
                        final int _tmpPeriodCount;
                        _tmpPeriodCount = (int) (stmt.getLong(_columnIndexOfPeriodCount));
                        final int _tmpGeneration;
                        _tmpGeneration = (int) (stmt.getLong(_columnIndexOfGeneration));
                        final long _tmpNextScheduleTimeOverride;
                        _tmpNextScheduleTimeOverride = stmt.getLong(_columnIndexOfNextScheduleTimeOverride);
                        final int _tmpNextScheduleTimeOverrideGeneration;
                        _tmpNextScheduleTimeOverrideGeneration = (int) (stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration));
                        final int _tmpStopReason;
                        _tmpStopReason = (int) (stmt.getLong(_columnIndexOfStopReason));
                        final String _tmpTraceTag;
                        // trace_tag may be NULL, so it is checked before reading; the other text
                        // columns are read without a null check.
                        if (stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null;
                        } else {
                            _tmpTraceTag = stmt.C0(_columnIndexOfTraceTag);
                        }
                        final Boolean _tmpBackoffOnSystemInterruptions;
                        final Integer _tmp_3;
                        // This column has three outcomes: NULL gives a null Boolean, 0 gives
                        // false, and any other number gives true. That is why it passes through a
                        // nullable Integer first.
                        if (stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = (int) (stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions));
                        }
                        if (_tmp_3 == null) {
                            _tmpBackoffOnSystemInterruptions = null;
                        } else {
                            _tmpBackoffOnSystemInterruptions = _tmp_3 != 0;
                        }
                        final NetworkType _tmpRequiredNetworkType;
                        _tmpRequiredNetworkType = WorkTypeConverters.c((int) (stmt.getLong(_columnIndexOfRequiredNetworkType)));
                        final NetworkRequestCompat _tmpRequiredNetworkRequest;
                        final byte[] _tmp_4;
                        _tmp_4 = stmt.getBlob(_columnIndexOfRequiredNetworkRequest);
                        _tmpRequiredNetworkRequest = WorkTypeConverters.f(_tmp_4);
                        final boolean _tmpRequiresCharging;
                        final int _tmp_5;
                        _tmp_5 = (int) (stmt.getLong(_columnIndexOfRequiresCharging));
                        _tmpRequiresCharging = _tmp_5 != 0;
                        final boolean _tmpRequiresDeviceIdle;
                        final int _tmp_6;
                        _tmp_6 = (int) (stmt.getLong(_columnIndexOfRequiresDeviceIdle));
                        _tmpRequiresDeviceIdle = _tmp_6 != 0;
                        final boolean _tmpRequiresBatteryNotLow;
                        final int _tmp_7;
                        _tmp_7 = (int) (stmt.getLong(_columnIndexOfRequiresBatteryNotLow));
                        _tmpRequiresBatteryNotLow = _tmp_7 != 0;
                        final boolean _tmpRequiresStorageNotLow;
                        final int _tmp_8;
                        _tmp_8 = (int) (stmt.getLong(_columnIndexOfRequiresStorageNotLow));
                        _tmpRequiresStorageNotLow = _tmp_8 != 0;
                        final long _tmpTriggerContentUpdateDelay;
                        _tmpTriggerContentUpdateDelay = stmt.getLong(_columnIndexOfTriggerContentUpdateDelay);
                        final long _tmpTriggerMaxContentDelay;
                        _tmpTriggerMaxContentDelay = stmt.getLong(_columnIndexOfTriggerMaxContentDelay);
                        final byte[] _tmp_9;
                        LinkedHashSet _tmpContentUriTriggers;
                        _tmp_9 = stmt.getBlob(_columnIndexOfContentUriTriggers);
                        _tmpContentUriTriggers = WorkTypeConverters.a(_tmp_9);
                        final Constraints _tmpConstraints;
                        // Constraints has to exist before WorkSpec, which takes it as its tenth
                        // argument.
                        _tmpConstraints = new Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                        workspec = new WorkSpec(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions);
                        list.add(workspec);
                    }
                    // The finally block closes the statement before this list is returned; an
                    // empty list means no row passed the filter.
                    yield list;
                } finally {
                    stmt.close();
                }
            }
        };
    }
}
