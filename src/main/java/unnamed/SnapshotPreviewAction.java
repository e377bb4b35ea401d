/*
 * Serves two kinds of chart-screen callbacks through one Function0. Kinds 0 to 6 flip one Boolean
 * picker state of the drawing edit bar and pass each of the other six states to its
 * EditInstrumentBarKt hide call. Any other kind reads the selected chart region, builds a
 * ChartSnapshot with the bars it covers, stores both in a SnapshotCaptureState and dispatches a
 * BuildSnapshotPreview action. The seven constructor slots hold different objects per kind, so
 * callers must pass the types the chosen branch casts to.
 */
package unnamed;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import com.callevik.chart.api.model.ChartData;
import com.callevik.chart.api.model.ChartSnapshot;
import com.callevik.chart.api.model.ETrendBarPeriod;
import com.callevik.chart.api.model.IndicatorType;
import com.callevik.chart.api.model.PriceBar;
import com.callevik.chart.api.model.SymbolUIModel;
import com.callevik.chart.core.ChartScreenAction;
import com.callevik.chart.core.ChartUiState;
import com.callevik.chart.core.util.ChartPeriodHelper;
import com.callevik.chart.drawing.model.ChartDrawing;
import com.callevik.chart.drawing.model.DrawingPoint;
import com.callevik.chart.drawing.serialization.DrawingSerializer;
import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;
import com.callevik.chart.impl.presentation.screens.chart.EditInstrumentBarKt;
import com.callevik.chart.impl.presentation.screens.chart.handlers.SnapshotCaptureState;
import com.callevik.chart.impl.presentation.screens.chart.handlers.SnapshotCaptureStateKt;
import com.callevik.chart.impl.presentation.screens.chart.utils.ChartCoordinateUtilsKt;
import com.callevik.chart.impl.presentation.screens.chart.utils.ChartUiStateExtKt;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnapshotPreviewAction implements Function0 {
    public final int kind;
    /**
     * target is cast to a MutableState in kinds 0 to 6 and to the ChartUiState in the default
     * kind.
     */
    public final Object target;
    /**
     * In the default kind, the four MutableState fields must be MutableDoubleState instances. In
     * field order (expandedState, lockedState, visibleState, pinnedState) they hold the
     * selection's start x, end x, data low and data high.
     */
    public final MutableState expandedState;
    public final MutableState lockedState;
    public final MutableState visibleState;
    public final MutableState pinnedState;
    /**
     * panelState holds the SnapshotCaptureState in the default kind and a picker state otherwise.
     * toggleState holds the Function1 action receiver in the default kind and a picker state
     * otherwise.
     */
    public final Object panelState;
    public final Object toggleState;

    public SnapshotPreviewAction(Object target, MutableState expandedState, MutableState lockedState,
                                 MutableState visibleState, MutableState pinnedState, Object panelState,
                                 Object toggleState, int kind) {
        this.kind = kind;
        this.target = target;
        this.expandedState = expandedState;
        this.lockedState = lockedState;
        this.visibleState = visibleState;
        this.pinnedState = pinnedState;
        this.panelState = panelState;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke() {
        // The locals rename the fields, and the branches use the local names. target becomes
        // expandedState2, expandedState becomes visibleState, lockedState becomes
        // showDrawingTypePicker, visibleState becomes showInstrumentPicker, pinnedState becomes
        // expandedState, panelState becomes onBuildPreview and toggleState becomes onAction.
        int kind = this.kind;
        Object onAction = this.toggleState;
        Object onBuildPreview = this.panelState;
        MutableState expandedState = this.pinnedState;
        MutableState showInstrumentPicker = this.visibleState;
        MutableState showDrawingTypePicker = this.lockedState;
        MutableState visibleState = this.expandedState;
        Object expandedState2 = this.target;
        switch (kind) {
            // Kind 0 flips toggleState and hides the other six states. The flipped state must hold
            // a non-null Boolean, or the cast or the unboxing throws.
            case 0: {
                MutableState expandedState3 = (MutableState) expandedState2;
                MutableState lockedState = (MutableState) onBuildPreview;
                MutableState lockedState2 = (MutableState) onAction;
                EditInstrumentBarKt.hideLineColorPicker(expandedState3);
                EditInstrumentBarKt.hideTextColorPicker(visibleState);
                EditInstrumentBarKt.hideThicknessPicker(showDrawingTypePicker);
                EditInstrumentBarKt.hideLineStylePicker(showInstrumentPicker);
                EditInstrumentBarKt.hideFillColorPicker(expandedState);
                EditInstrumentBarKt.hideTextSizePicker(lockedState);
                lockedState2.setValue(Boolean.valueOf(!(Boolean) lockedState2.getValue()));
                return Unit.INSTANCE;
            }
            // Kind 1 flips target and hides the other six; here toggleState goes to
            // hideArrowEndPicker instead of being flipped.
            case 1: {
                MutableState showTextColorPicker = (MutableState) expandedState2;
                MutableState lockedState = (MutableState) onBuildPreview;
                MutableState arrowEndPicker = (MutableState) onAction;
                showTextColorPicker.setValue(!(Boolean) showTextColorPicker.getValue());
                EditInstrumentBarKt.hideTextColorPicker(visibleState);
                EditInstrumentBarKt.hideThicknessPicker(showDrawingTypePicker);
                EditInstrumentBarKt.hideLineStylePicker(showInstrumentPicker);
                EditInstrumentBarKt.hideFillColorPicker(expandedState);
                EditInstrumentBarKt.hideTextSizePicker(lockedState);
                EditInstrumentBarKt.hideArrowEndPicker(arrowEndPicker);
                return Unit.INSTANCE;
            }
            // Kind 2 flips the expandedState field (local visibleState) and hides the other six
            // states.
            case 2: {
                MutableState lineColorPicker = (MutableState) expandedState2;
                MutableState lockedState = (MutableState) onBuildPreview;
                MutableState arrowEndPicker = (MutableState) onAction;
                EditInstrumentBarKt.hideLineColorPicker(lineColorPicker);
                visibleState.setValue(!(Boolean) visibleState.getValue());
                EditInstrumentBarKt.hideThicknessPicker(showDrawingTypePicker);
                EditInstrumentBarKt.hideLineStylePicker(showInstrumentPicker);
                EditInstrumentBarKt.hideFillColorPicker(expandedState);
                EditInstrumentBarKt.hideTextSizePicker(lockedState);
                EditInstrumentBarKt.hideArrowEndPicker(arrowEndPicker);
                return Unit.INSTANCE;
            }
            // Kind 3 flips panelState. The expandedState field is set to false directly, not
            // through hideTextColorPicker as in the other kinds.
            case 3: {
                MutableState lineColorPicker = (MutableState) expandedState2;
                MutableState lockedState = (MutableState) onBuildPreview;
                MutableState arrowEndPicker = (MutableState) onAction;
                EditInstrumentBarKt.hideLineColorPicker(lineColorPicker);
                visibleState.setValue(Boolean.FALSE);
                EditInstrumentBarKt.hideThicknessPicker(showDrawingTypePicker);
                EditInstrumentBarKt.hideLineStylePicker(showInstrumentPicker);
                EditInstrumentBarKt.hideFillColorPicker(expandedState);
                lockedState.setValue(!(Boolean) lockedState.getValue());
                EditInstrumentBarKt.hideArrowEndPicker(arrowEndPicker);
                return Unit.INSTANCE;
            }
            // Kind 4 flips the pinnedState field (local expandedState) and hides the other six
            // states.
            case 4: {
                MutableState lineColorPicker = (MutableState) expandedState2;
                MutableState lockedState = (MutableState) onBuildPreview;
                MutableState arrowEndPicker = (MutableState) onAction;
                EditInstrumentBarKt.hideLineColorPicker(lineColorPicker);
                EditInstrumentBarKt.hideTextColorPicker(visibleState);
                EditInstrumentBarKt.hideThicknessPicker(showDrawingTypePicker);
                EditInstrumentBarKt.hideLineStylePicker(showInstrumentPicker);
                expandedState.setValue(!(Boolean) expandedState.getValue());
                EditInstrumentBarKt.hideTextSizePicker(lockedState);
                EditInstrumentBarKt.hideArrowEndPicker(arrowEndPicker);
                return Unit.INSTANCE;
            }
            // Kind 5 flips the lockedState field (local showDrawingTypePicker) and hides the other
            // six states.
            case 5: {
                MutableState lineColorPicker = (MutableState) expandedState2;
                MutableState lockedState = (MutableState) onBuildPreview;
                MutableState arrowEndPicker = (MutableState) onAction;
                EditInstrumentBarKt.hideLineColorPicker(lineColorPicker);
                EditInstrumentBarKt.hideTextColorPicker(visibleState);
                showDrawingTypePicker.setValue(!(Boolean) showDrawingTypePicker.getValue());
                EditInstrumentBarKt.hideLineStylePicker(showInstrumentPicker);
                EditInstrumentBarKt.hideFillColorPicker(expandedState);
                EditInstrumentBarKt.hideTextSizePicker(lockedState);
                EditInstrumentBarKt.hideArrowEndPicker(arrowEndPicker);
                return Unit.INSTANCE;
            }
            // Kind 6 flips the visibleState field (local showInstrumentPicker) and hides the other
            // six states.
            case 6: {
                MutableState lineColorPicker = (MutableState) expandedState2;
                MutableState lockedState = (MutableState) onBuildPreview;
                MutableState arrowEndPicker = (MutableState) onAction;
                EditInstrumentBarKt.hideLineColorPicker(lineColorPicker);
                EditInstrumentBarKt.hideTextColorPicker(visibleState);
                EditInstrumentBarKt.hideThicknessPicker(showDrawingTypePicker);
                showInstrumentPicker.setValue(!(Boolean) showInstrumentPicker.getValue());
                EditInstrumentBarKt.hideFillColorPicker(expandedState);
                EditInstrumentBarKt.hideTextSizePicker(lockedState);
                EditInstrumentBarKt.hideArrowEndPicker(arrowEndPicker);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 6 builds the snapshot preview. A null symbol or symbol name
            // leaves preview null, so nothing is stored and no action is sent.
            default: {
                ChartUiState uiState = (ChartUiState) expandedState2;
                MutableDoubleState selStartX = (MutableDoubleState) visibleState;
                MutableDoubleState selEndX = (MutableDoubleState) showDrawingTypePicker;
                MutableDoubleState selDataLowPx = (MutableDoubleState) showInstrumentPicker;
                MutableDoubleState selDataHighPx = (MutableDoubleState) expandedState;
                SnapshotCaptureState snapshotCaptureState = (SnapshotCaptureState) onBuildPreview;
                Function1 onAction2 = (Function1) onAction;
                List arrayOfShortWeekdayNames = ChartScreenKt.weekdayNames;
                double startX = selStartX.getDoubleValue();
                double endX = selEndX.getDoubleValue();
                double dataLow = selDataLowPx.getDoubleValue();
                double dataHigh = selDataHighPx.getDoubleValue();
                DateTimeFormatter timestampFormatter = SnapshotCaptureStateKt.timestampFormatter;
                ETrendBarPeriod period = uiState.period;
                SymbolUIModel symbol = uiState.symbol;
                Pair preview = null;
                if (symbol != null) {
                    String symbolName = symbol.getSymbolName();
                    if (symbolName != null) {
                        ChartData chartData = uiState.chartData;
                        List bars = chartData != null ? chartData.getOhlc() : null;
                        if (bars == null) {
                            bars = CollectionsKt.emptyList();
                        }
                        int size = bars.size();
                        long[] barTimes = new long[size];
                        // barTimes holds each bar's epoch milliseconds in list order, aligned by
                        // index with bars. Every bar must have a non-null date here, or getTime
                        // throws.
                        for (int index = 0; index < size; index++) {
                            barTimes[index] = ((PriceBar) bars.get(index)).getDate().getTime();
                        }
                        long periodMillis = ChartPeriodHelper.periodToMillis(period);
                        // The start and end x values are turned into times from the bar times and
                        // the period length given by ChartPeriodHelper, then truncated to long
                        // milliseconds.
                        long startTime = (long) ChartCoordinateUtilsKt.xToTimestamp(barTimes, startX, periodMillis);
                        long endTime = (long) ChartCoordinateUtilsKt.xToTimestamp(barTimes, endX, periodMillis);
                        // Keep drawings having at least one point within one day of the selected range.
                        ArrayList drawings = ChartUiStateExtKt.collectDrawings(uiState);
                        ArrayList selectedDrawings = new ArrayList<>();
                        int drawingCount = drawings.size();
                        for (int index = 0; index < drawingCount; index++) {
                            Object drawing = drawings.get(index);
                            Iterator points = ((ChartDrawing) drawing).points.iterator();
                            while (points.hasNext()) {
                                long pointTime = (long) ((DrawingPoint) points.next()).timestamp;
                                // 86400000 ms is 24 hours. Example: with startTime 100000000, the
                                // lower bound is 13600000, so a point at 20000000 qualifies. The
                                // break stops at the first qualifying point, so each drawing is
                                // added once and keeps its order.
                                if (startTime - 86400000L <= pointTime && pointTime <= endTime + 86400000L) {
                                    selectedDrawings.add(drawing);
                                    break;
                                }
                            }
                        }
                        // Only the kept drawings are serialized; a drawing with no points never
                        // enters the inner loop and is left out.
                        String drawingsJson = DrawingSerializer.serialize(selectedDrawings);
                        Iterable indicators = uiState.indicators;
                        ArrayList indicatorIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indicators, 10));
                        // Indicator values keep the order of uiState.indicators. The list and ","
                        // are passed to CollectionsKt.H, whose String result is stored on the
                        // snapshot.
                        for (IndicatorType type : (Iterable<IndicatorType>) indicators) {
                            indicatorIds.add(Integer.valueOf(type.getValue()));
                        }
                        String indicatorsCsv = CollectionsKt.H(indicatorIds, ",", null, null, null, 62);
                        // CollectionsKt.J picks the reference bar from bars; its result may be
                        // null, which the next check handles.
                        PriceBar referenceBar = (PriceBar) CollectionsKt.J(bars);
                        Date date;
                        long referenceTime;
                        // A null reference bar or a null date gives referenceTime 0.
                        if (referenceBar != null && (date = referenceBar.getDate()) != null) {
                            referenceTime = date.getTime();
                        } else {
                            referenceTime = 0L;
                        }
                        // The title formats startTime with this pattern in the JVM default time
                        // zone. The two timestamp strings below use UTC with timestampFormatter,
                        // so the title and those strings can differ by the zone offset.
                        Format dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);
                        // Besides the title and symbol name, the snapshot receives the period
                        // value, both UTC timestamp strings, the raw start and end times, the data
                        // low and high values, the reference time, the chart type's enum name, the
                        // drawings string, the indicator string and an empty string.
                        ChartSnapshot snapshot = new ChartSnapshot(
                                StringConcat.concat(symbolName, " ", dateFormat.format(Long.valueOf(startTime))),
                                null, null, symbolName, period.getValue(),
                                Instant.ofEpochMilli(startTime).atZone(ZoneOffset.UTC).toLocalDateTime()
                                        .format(timestampFormatter),
                                Instant.ofEpochMilli(endTime).atZone(ZoneOffset.UTC).toLocalDateTime()
                                        .format(timestampFormatter),
                                startTime, endTime, dataLow, dataHigh, referenceTime, uiState.chartType.name(),
                                drawingsJson, indicatorsCsv, "", 6, null);
                        // Bars later than the earlier of endTime and referenceTime are dropped.
                        // With endTime 5000 and referenceTime 4000, only bars at or before 4000
                        // remain; with referenceTime 0, only bars dated at or before the epoch
                        // remain.
                        long cutoff = Math.min(endTime, referenceTime);
                        ArrayList previewBars = new ArrayList<>();
                        for (Object bar : bars) {
                            if (((PriceBar) bar).getDate().getTime() <= cutoff) {
                                previewBars.add(bar);
                            }
                        }
                        preview = new Pair<>(snapshot, previewBars);
                    }
                }
                // Both capture states are written before the action is dispatched, so they already
                // hold the new snapshot and bars when onAction runs.
                if (preview != null) {
                    ChartSnapshot previewSnapshot = (ChartSnapshot) preview.getFirst();
                    List previewBars = (List) preview.getSecond();
                    ((SnapshotMutableStateImpl) snapshotCaptureState.snapshotState).setValue(previewSnapshot);
                    ((SnapshotMutableStateImpl) snapshotCaptureState.barsState).setValue(previewBars);
                    // The action carries the same snapshot and bar-list instances that were just
                    // stored.
                    onAction2.invoke(new ChartScreenAction.BuildSnapshotPreview(previewSnapshot, previewBars));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
