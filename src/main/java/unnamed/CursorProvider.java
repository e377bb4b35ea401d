/*
 * Bundles four unrelated four-argument callbacks in one class: classId picks the branch, and
 * captured holds the single value that branch needs. Branch 0 shows one bitmap from a list held in
 * a MutableState, and branch 1 answers a chart hit test. Branch 2 builds an SQLiteCursor for a
 * query, and every other id renders a sticky header through captured item content. Each branch
 * casts captured and the arguments to its own types, so a classId paired with the wrong captured
 * value fails with ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import com.callevik.chart.core.ChartCoordinateCalculator;
import com.callevik.chart.drawing.hit.DrawingHitTester;
import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class CursorProvider implements Function4 {
    public final int classId;
    public final Object captured;

    public CursorProvider(int i, Object obj) {
        this.classId = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit;
        int i = this.classId;
        Object obj5 = this.captured;
        switch (i) {
            case 0:
                MutableState state = (MutableState) obj5;
                LazyItemScope items = (LazyItemScope) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                int i3 = intValue2 & 48;
                int i4 = intValue2;
                if (i3 == 0) {
                    // When bits 48 of the incoming flags are clear, 32 or 16 is OR-ed in from
                    // composer.i on the index. E.g. flags 0 with i true give 32, and 32 & 145 is
                    // 0, not 144, so the second argument to C is true; flags 144 stay as they are
                    // and make it false.
                    i4 |= composer.i(intValue) ? 32 : 16;
                }
                if (composer.C(i4 & 1, (i4 & 145) != 144)) {
                    // The list is read from state at call time, so intValue must be a valid index
                    // into its current contents, or get throws IndexOutOfBoundsException.
                    ImageKt.b((ImageBitmap) ((List) state.getValue()).get(intValue), SizeKt.f(Modifier.Companion.c, 1.0f), composer);
                    unit = Unit.INSTANCE;
                } else {
                    composer.v();
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 1:
                List renderedItems = (List) obj5;
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                ChartCoordinateCalculator coordinateCalc = (ChartCoordinateCalculator) obj3;
                ChartCoordinateCalculator coordinateCalculator = (ChartCoordinateCalculator) obj4;
                List list = ChartScreenKt.weekdayNames;
                boolean hit = false;
                // The result is true exactly when findNearestHit returns a non-null item near
                // (floatValue, floatValue2) among renderedItems, using both coordinate
                // calculators.
                if (DrawingHitTester.findNearestHit(floatValue, floatValue2, renderedItems, coordinateCalc, coordinateCalculator) != null) {
                    hit = true;
                }
                return Boolean.valueOf(hit);
            case 2:
                SupportSQLiteQuery query = (SupportSQLiteQuery) obj5;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) obj2;
                String str = (String) obj3;
                SQLiteQuery query2 = (SQLiteQuery) obj4;
                String[] strArr = FrameworkSQLiteDatabase.f;
                // query2 is null-checked first, then wrapped in a FrameworkSQLiteProgram that is
                // passed to query.d. The cursor returned is built on that same SQLiteQuery object,
                // taking its arguments in the order of SQLiteDatabase.CursorFactory.newCursor.
                query.d(new FrameworkSQLiteProgram((SQLiteQuery) Objects.requireNonNull(query2)));
                return new SQLiteCursor(driver, str, query2);
            default:
                ComposableLambdaImpl itemContent = (ComposableLambdaImpl) obj5;
                LazyItemScope stickyHeader = (LazyItemScope) obj;
                ((Integer) obj2).getClass();
                Composer composer2 = (Composer) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                int i7 = intValue3;
                // Same flag scheme as branch 0 with other bits: if bits 6 are clear, 4 or 2 is
                // added from composer2.J on the scope. When C passes, i7 & 14 is forwarded to
                // itemContent.g together with the scope.
                if ((intValue3 & 6) == 0) {
                    i7 |= composer2.J(stickyHeader) ? 4 : 2;
                }
                if (composer2.C(i7 & 1, (i7 & 131) != 130)) {
                    itemContent.g(stickyHeader, composer2, i7 & 14);
                    unit = Unit.INSTANCE;
                } else {
                    composer2.v();
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
