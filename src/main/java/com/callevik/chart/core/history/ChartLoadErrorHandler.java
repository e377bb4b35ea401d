/*
 * Error callback for chart data loading. invoke casts its argument to Throwable and passes it,
 * with the shared ErrorRef, to ChartDataLoader.captureError under a call name chosen by the
 * operation code.
 */
package com.callevik.chart.core.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Reports a load failure; operation selects the failed call
// (0 = loadOhlc, 1 = loadDayIndicators, 2 = loadMinuteIndicators, otherwise loadHourIndicators).
public final class ChartLoadErrorHandler implements Function1 {
    /**
     * Fixed at construction, so one handler instance always reports the same call name.
     */
    public final int operation;
    public final ChartDataLoader loader;
    public final ChartDataLoader.ErrorRef errorRef;

    public ChartLoadErrorHandler(ChartDataLoader loader, ChartDataLoader.ErrorRef errorRef, int operation) {
        this.operation = operation;
        this.loader = loader;
        this.errorRef = errorRef;
    }

    @Override
    public final Object invoke(Object arg) {
        Throwable error = (Throwable) arg;
        switch (this.operation) {
            case 0: {
                ChartDataLoader.captureError(this.errorRef, error, "loadOhlc");
                return Unit.INSTANCE;
            }
            case 1: {
                ChartDataLoader.captureError(this.errorRef, error, "loadDayIndicators");
                return Unit.INSTANCE;
            }
            case 2: {
                ChartDataLoader.captureError(this.errorRef, error, "loadMinuteIndicators");
                return Unit.INSTANCE;
            }
            // Any code other than 0, 1 or 2, negatives included, is reported as
            // loadHourIndicators, so a new operation needs its own case here.
            default: {
                ChartDataLoader.captureError(this.errorRef, error, "loadHourIndicators");
                return Unit.INSTANCE;
            }
        }
    }
}
