package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.chart.impl.presentation.screens.chart.ChartBottomBarKt;
import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChartExampleDataKt;
import com.callevik.uniqunits.data.model.Chapter;

import io.ktor.utils.io.ByteChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

/**
 * Each kind below selects a fixed value producer, and kind is set once at construction.
 */
public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 16 call factory methods on the Chapter element, lesson and list item types.
        // Kinds 22, 23 and 28 return Unit. Any unlisted kind, whether negative or above 28, falls
        // to the default and returns null.
        switch (kind) {
            case 0: return Chapter.Element.Features.createDefault();
            case 1: return Chapter.Element.IconList.createDefault();
            case 2: return Chapter.Element.MissionCallevikFeatures.createDefault();
            case 3: return Chapter.Element.SpoilerList.createDefault();
            case 4: return Chapter.Element.Text.createSecondary();
            case 5: return Chapter.Element.Text.createDefault();
            case 6: return Chapter.Element.TextList.createDefault();
            case 7: return Chapter.Element.TextListNumeric.createDefault();
            case 8: return Chapter.Element.TextListUnordered2Columns.createDefault();
            case 9: return Chapter.Element.TextOrderedList.createDefault();
            case 10: return Chapter.Element.TextOrderedList.createSecondary();
            case 11: return Chapter.Element.TextUnorderedList.createSecondary();
            case 12: return Chapter.Element.TextUnorderedList.createDefault();
            case 13: return Chapter.Lesson.createDefault();
            case 14: return Chapter.OrderedListItem.createDefault();
            case 15: return Chapter.OrderedListItem.createSecondary();
            case 16: return Chapter.UnorderedListItem.createDefault();
            case 17: return CharDirectionality.a();
            case 18: {
                DynamicProvidableCompositionLocal bottomBarLocal = ChartBottomBarKt.LocalBottomBarTextSize;
                // The TextUnit is built from the number 16 by TextUnitKt.e, and
                // SnapshotStateKt.g's result is returned.
                return SnapshotStateKt.g(new TextUnit(TextUnitKt.e(16)));
            }
            case 19: {
                DynamicProvidableCompositionLocal exampleDataLocal = ChartExampleDataKt.LocalChartExampleData;
                return MapsKt.b();
            }
            case 20: {
                List entries = ChartScreenKt.chartEntries;
                // Kinds 20 and 21 differ only in the Boolean passed to SnapshotStateKt.g: false
                // for 20 and true for 21.
                return SnapshotStateKt.g(Boolean.FALSE);
            }
            case 21: {
                List entries = ChartScreenKt.chartEntries;
                return SnapshotStateKt.g(Boolean.TRUE);
            }
            case 22: return Unit.INSTANCE;
            case 23: return Unit.INSTANCE;
            // Builds a new channel on each call, so two invocations never share one ByteChannel.
            case 24: return new ByteChannel(false);
            case 25: return ColorSchemeKt.d(0L, 0L, 0L, 0L, -1);
            case 26: {
                StaticProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.a;
                return Boolean.TRUE;
            }
            // Each of the five long literals is passed through ColorKt.d before use. A new Colors
            // object is built on every call.
            case 27:
                StaticProvidableCompositionLocal colorsLocal = ColorsKt.a;
                long d = ColorKt.d(4284612846L);
                long d2 = ColorKt.d(4281794739L);
                long d3 = ColorKt.d(4278442694L);
                long d4 = ColorKt.d(4278290310L);
                long d5 = ColorKt.d(4289724448L);
                long j = Color.d;
                // Color.d fills the fifth, sixth, eighth and twelfth arguments and Color.b fills
                // the ninth to eleventh, so those slots share values. d5 sits in the seventh slot.
                return new Colors(d, d2, d3, d4, j, j, d5, j, Color.b, Color.b, Color.b, j);
            case 28: return Unit.INSTANCE;
            default: {
                StaticProvidableCompositionLocal errorContextLocal = CompositionErrorContextKt.a;
                // This branch returns null instead of a value, so whatever invokes an unlisted
                // kind must accept null.
                return null;
            }
        }
    }
}
