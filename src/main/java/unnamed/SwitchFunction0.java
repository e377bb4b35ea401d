/*
 * A single Function0 type serves as twenty-nine different zero-argument suppliers, chosen by the
 * id given at construction. Each invoke call runs one branch, for example font resources,
 * reflective lookups of SQLiteDatabase methods, kotlinx serializers for date enums and chart data,
 * Haze blur objects, or fresh cache and collection instances. No state is kept between calls, so
 * branches that build objects return a new one every time. The reflective branches turn any
 * failure into null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.collection.LruCache;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.callevik.auth.api.model.GetProductsResponse;
import com.callevik.data.chart.dto.HistoricalDayIndicatorsDto;
import com.callevik.data.chart.dto.HistoricalHourIndicatorsDto;
import com.callevik.data.chart.dto.HistoricalMinuteIndicatorsDto;
import com.callevik.data.chart.dto.HistoricalOhlc;
import com.callevik.design.generated.resources.Font0_commonMainKt;

import dev.chrisbanes.haze.HazeArea;
import dev.chrisbanes.haze.HazeDefaults;
import dev.chrisbanes.haze.HazeEffectNodeKt;
import dev.chrisbanes.haze.HazeShadersKt;
import dev.chrisbanes.haze.HazeStyle;
import dev.chrisbanes.haze.HazeStyleKt;
import dev.chrisbanes.haze.HazeTint;

import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;
import io.ktor.util.AttributesJvmKt;
import io.ktor.util.date.GMTDate;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumSerializer;

public final class SwitchFunction0 implements Function0 {
    /**
     * Picks the branch of invoke and stays fixed for the object's lifetime; any value outside 0 to
     * 28, negatives included, falls to the default branch.
     */
    public final int id;

    public SwitchFunction0(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Font0_commonMainKt.poppins_normal_font();
            case 1:
                return Font0_commonMainKt.poppins_semibold_font();
            case 2:
                return Font0_commonMainKt.roboto_condensed_medium_font();
            case 3:
                return Font0_commonMainKt.roboto_condensed_regular_font();
            case 4:
                return Font0_commonMainKt.unbounded_regular_font();
            case 5:
                return Font0_commonMainKt.geist_mono_bold_font();
            case 6:
                // Reading this field first makes FrameworkSQLiteDatabase initialize.
                // getThreadSession is looked up with no parameters and made accessible; any
                // Throwable, such as the method being absent or access being refused, returns null
                // instead of propagating.
                String[] conflictValues = FrameworkSQLiteDatabase.f;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            case 7:
                try {
                    String[] conflictValues2 = FrameworkSQLiteDatabase.f;
                    // The lookup chains off the Method that FrameworkSQLiteDatabase.h yields:
                    // beginTransaction is sought on that method's return type with parameters
                    // (int, SQLiteTransactionListener, int, CancellationSignal). A null method or
                    // any exception in the chain gives null.
                    Method method = (Method) FrameworkSQLiteDatabase.h.getValue();
                    Class<?> returnType = method != null ? method.getReturnType() : null;
                    if (returnType != null) {
                        return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                    }
                    return null;
                } catch (Throwable ignored2) {
                    return null;
                }
            case 8:
                GMTDate.Companion companion = GMTDate.Companion;
                WeekDay[] values = WeekDay.values();
                // The serializer's constants come from values(), so their order follows the enum's
                // declaration order; case 9 does the same for Month.
                return new EnumSerializer("io.ktor.util.date.WeekDay", values);
            case 9:
                GMTDate.Companion companion2 = GMTDate.Companion;
                Month[] values2 = Month.values();
                return new EnumSerializer("io.ktor.util.date.Month", values2);
            case 10:
                return GetProductsResponse.productListSerializer();
            case 11:
                return new HazeArea();
            case 12:
                Lazy lazy = HazeEffectNodeKt.a;
                // An androidx LruCache with the default sizeOf counts each entry as 1, so this
                // cache holds up to 50 entries before evicting the least recently used.
                return new LruCache(50);
            case 13:
                // Cases 13 and 14 differ only in the boolean passed.
                return HazeShadersKt.a(true);
            case 14:
                return HazeShadersKt.a(false);
            case 15:
                DynamicProvidableCompositionLocal compositionLocal = HazeStyleKt.a;
                Shape shape = HazeDefaults.a;
                long backgroundColor = Color.i;
                Object tintDefault = HazeTint.d;
                // tint is the background colour at 70% of its alpha, unless the colour is 16L
                long tintColor = backgroundColor != 16L ? Color.b(Color.d(backgroundColor) * 0.7f, backgroundColor) : backgroundColor;
                HazeTint tint = new HazeTint(tintColor);
                Object styleDefault = HazeStyle.f;
                HazeTint fallbackTint = HazeTint.d;
                List tints = CollectionsKt.L(tint);
                // Builds the style from the background colour, a one-element list holding the
                // derived tint, the constants 20 and 0.15, and HazeTint.d as the fallback tint.
                return new HazeStyle(backgroundColor, tints, 20.0f, 0.15f, fallbackTint);
            case 16:
                return HistoricalDayIndicatorsDto.Payload.levelsResponseSerializers();
            case 17:
                return HistoricalDayIndicatorsDto.Payload.dayResponseSerializers();
            case 18:
                return HistoricalHourIndicatorsDto.Payload.levelsSerializer();
            case 19:
                return HistoricalHourIndicatorsDto.Payload.hoursSerializer();
            case 20:
                return HistoricalHourIndicatorsDto.Payload.qubesSerializer();
            case 21:
                return HistoricalHourIndicatorsDto.Payload.dayExtremesSerializer();
            case 22:
                return HistoricalHourIndicatorsDto.Payload.HoursResponse.minuteMarksSerializer();
            case 23:
                return HistoricalHourIndicatorsDto.Payload.LevelsResponse.daysInfoSerializer();
            case 24:
                return HistoricalMinuteIndicatorsDto.childSerializers2();
            case 25:
                return HistoricalOhlc.payloadListSerializer();
            case 26:
                // Each call returns a new, empty storage, so two calls give two independent
                // caches.
                return new UnlimitedCacheStorage();
            case 27:
                return AttributesJvmKt.a();
            case 28:
                // Case 28 and the default both hand back a new empty list, so an unknown id yields
                // a list rather than an error.
                return new ArrayList();
            default:
                return new ArrayList();
        }
    }
}
