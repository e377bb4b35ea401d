/*
 * Produces a value on demand according to kind, keeping no state beyond that number. Kind 0
 * returns the current time in milliseconds, kind 1 a random int and kind 2 a random UUID string.
 * Kinds 3 to 29 call a resource collector in one of the generated resource packages, grouped by
 * resource type. Each call runs the collector again, and nothing is cached here.
 */
package unnamed;

import com.callevik.chart.impl.generated.resources.ActualResourceCollectorsKt;

import io.ktor.util.date.DateJvmKt;

import java.util.TimeZone;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class ValueSupplier implements Function0 {
    /**
     * Fixed at construction. Any value outside 0 to 28, negative ones included, reaches the
     * default branch.
     */
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TimeZone timeZone = DateJvmKt.a;
                // Wall-clock time as a boxed Long, so it can move backwards if the system clock is
                // changed.
                return System.currentTimeMillis();
            }
            case 1:
                // nextInt(2147418112) gives 0 to 2147418111. Adding 65536 shifts that range to
                // 65536 through 2147483647, so the result never falls below 65536 and the sum
                // cannot overflow.
                return Random.c.i().nextInt(2147418112) + 65536;
            case 2:
                // Each call returns a new random UUID in its standard 36-character hyphenated text
                // form.
                return UUID.randomUUID().toString();
            case 3:
                // Kinds 3 to 9 collect drawable resources in module order: chart (the imported
                // class), course, design, markets, profile, calendar, auth. The later groups
                // follow the same order.
                return ActualResourceCollectorsKt.collectDrawableResources();
            case 4:
                return com.callevik.course.impl.generated.resources.ActualResourceCollectorsKt.collectDrawableResources();
            case 5:
                return com.callevik.design.generated.resources.ActualResourceCollectorsKt.collectDrawableResources();
            case 6:
                return com.callevik.markets.impl.generated.resources.ActualResourceCollectorsKt.collectDrawableResources();
            case 7:
                return com.callevik.profile.impl.generated.resources.ActualResourceCollectorsKt.collectDrawableResources();
            case 8:
                return uniqunits.feature.calendar.impl.generated.resources.ActualResourceCollectorsKt.collectDrawableResources();
            case 9:
                return com.callevik.auth.impl.generated.resources.ActualResourceCollectorsKt.collectDrawableResources();
            case 10:
                // Kinds 10 to 16 collect string resources.
                return ActualResourceCollectorsKt.collectStringResources();
            case 11:
                return com.callevik.course.impl.generated.resources.ActualResourceCollectorsKt.collectStringResources();
            case 12:
                return com.callevik.design.generated.resources.ActualResourceCollectorsKt.collectStringResources();
            case 13:
                return com.callevik.markets.impl.generated.resources.ActualResourceCollectorsKt.collectStringResources();
            case 14:
                return com.callevik.profile.impl.generated.resources.ActualResourceCollectorsKt.collectStringResources();
            case 15:
                return uniqunits.feature.calendar.impl.generated.resources.ActualResourceCollectorsKt.collectStringResources();
            case 16:
                return com.callevik.auth.impl.generated.resources.ActualResourceCollectorsKt.collectStringResources();
            case 17:
                // Kinds 17 to 23 collect string-array resources.
                return ActualResourceCollectorsKt.collectStringArrayResources();
            case 18:
                return com.callevik.course.impl.generated.resources.ActualResourceCollectorsKt.collectStringArrayResources();
            case 19:
                return com.callevik.design.generated.resources.ActualResourceCollectorsKt.collectStringArrayResources();
            case 20:
                return com.callevik.markets.impl.generated.resources.ActualResourceCollectorsKt.collectStringArrayResources();
            case 21:
                return com.callevik.profile.impl.generated.resources.ActualResourceCollectorsKt.collectStringArrayResources();
            case 22:
                return uniqunits.feature.calendar.impl.generated.resources.ActualResourceCollectorsKt.collectStringArrayResources();
            case 23:
                return com.callevik.auth.impl.generated.resources.ActualResourceCollectorsKt.collectStringArrayResources();
            case 24:
                // Kinds 24 to 28 collect plural string resources, and the default branch returns
                // the calendar module's plurals.
                return ActualResourceCollectorsKt.collectPluralStringResources();
            case 25:
                return com.callevik.course.impl.generated.resources.ActualResourceCollectorsKt.collectPluralStringResources();
            case 26:
                return com.callevik.design.generated.resources.ActualResourceCollectorsKt.collectPluralStringResources();
            case 27:
                return com.callevik.markets.impl.generated.resources.ActualResourceCollectorsKt.collectPluralStringResources();
            case 28:
                return com.callevik.profile.impl.generated.resources.ActualResourceCollectorsKt.collectPluralStringResources();
            default:
                return uniqunits.feature.calendar.impl.generated.resources.ActualResourceCollectorsKt.collectPluralStringResources();
        }
    }
}
