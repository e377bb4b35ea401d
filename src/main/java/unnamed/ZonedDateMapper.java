/*
 * Converts between dates and a fixed-offset zone, chosen by mode. Mode 0 turns a Date into the
 * LocalDate it falls on in timeZone. Any other mode turns a LocalDate into the value TimeZoneKt.b
 * gives for that day at the hour from getSessionEndHour.
 */
package unnamed;

import com.callevik.chart.core.mappers.DateUtilsKt;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.time.Instant;

import kotlinx.datetime.DayOfWeek;
import kotlinx.datetime.FixedOffsetTimeZone;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTimeKt;
import kotlinx.datetime.TimeZoneKt;

public final class ZonedDateMapper implements Function1 {
    public final int mode;
    public final FixedOffsetTimeZone timeZone;

    public ZonedDateMapper(FixedOffsetTimeZone fixedOffsetTimeZone, int i) {
        this.mode = i;
        this.timeZone = fixedOffsetTimeZone;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LocalDate localDate;
        switch (this.mode) {
            case 0:
                Date it = (Date) obj;
                localDate = TimeZoneKt.c(Instant.Companion.a(it.getTime()), this.timeZone).a();
                // Saturdays map to null and every other day returns its date, so mode 0 results
                // need a null check.
                if (localDate.f() == DayOfWeek.SATURDAY) {
                    localDate = null;
                    break;
                }
                break;
            default:
                LocalDate it2 = (LocalDate) obj;
                // getSessionEndHour receives h() of the date converted with the zone. Its result
                // becomes the hour of a new date-time built from the year, month and day of the
                // java.time date c.
                int endHour = DateUtilsKt.getSessionEndHour(TimeZoneKt.a(it2, this.timeZone).h());
                java.time.LocalDate date = it2.c;
                return TimeZoneKt.b(LocalDateTimeKt.a(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), endHour), this.timeZone);
        }
        return localDate;
    }
}
