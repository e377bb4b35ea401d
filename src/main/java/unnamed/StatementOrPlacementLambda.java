/*
 * Acts as one of two callbacks chosen by constructor. Kind 0 prepares a statement from SQL text
 * through the connection's r1, passes it a list of ints, a string and an int, calls l1() and
 * closes it. Kind 1 places each Placeable of a row at a precomputed position with a cross-axis
 * offset. The shared fields hold different types per kind, and invoke casts them back.
 */
package unnamed;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatementOrPlacementLambda implements Function1 {
    public final int kind;
    public final Serializable first;
    public final Object second;
    public final Object third;
    public final int offset;
    public final int last;

    /**
     * Kind 0: str is the SQL text, values holds the ints for positions 1..n, and offset is the
     * base position for text and last.
     */
    public StatementOrPlacementLambda(String str, ArrayList values, int offset, String text, int last) {
        this.kind = 0;
        this.first = ((Serializable)str);
        this.second = values;
        this.offset = offset;
        this.third = text;
        this.last = last;
    }

    /**
     * Kind 1: positions goes into second and policy into third; offset is the starting cross value
     * and last is the alignment's final argument.
     */
    public StatementOrPlacementLambda(Placeable[] placeables, RowMeasurePolicy policy, int offset, int last, int[] positions) {
        this.kind = 1;
        this.first = placeables;
        this.third = policy;
        this.offset = offset;
        this.last = last;
        this.second = positions;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch(this.kind) {
                case 0: {
                    ArrayList values = (ArrayList)this.second;
                    int base = this.offset;
                    String sql = (String)this.first;
                    String text = (String)this.third;
                    int lastValue = this.last;
                    SQLiteStatement statement = ((SQLiteConnection)arg).r1(sql);
                    try {
                        // Ints go to positions 1..n in list order, then text to base + 1 and last
                        // to base + 2; values [7, 8, 9] with base 3 give 1, 2, 3, then 4 and 5. A
                        // value that is not a Number throws ClassCastException.
                        int index = 1;
                        for(Object value: values) {
                            statement.g(((Number)value).intValue(), index);
                            ++index;
                        }
                        statement.b0(base + 1, text);
                        statement.g(lastValue, base + 2);
                        statement.l1();
                    }
                    finally {
                        // The finally block closes the statement even when a cast or a call fails.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Placeable[] placeables = (Placeable[])this.first;
                    RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy)this.third;
                    int[] positions = (int[])this.second;
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope)arg;
                    int positionIndex = 0;
                    int i = 0;
                    for(int length = placeables.length; i < length; ++i) {
                        Placeable placeable = placeables[i];
                        // positionIndex runs one step ahead, so positions[positionIndex - 1] is
                        // positions[i]; positions needs at least as many entries as placeables.
                        ++positionIndex;
                        int position = positions[positionIndex - 1];
                        Object parentData = placeable.i();
                        RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? ((RowColumnParentData)parentData) : null;
                        CrossAxisAlignment crossAxisAlignment = rowColumnParentData != null ? rowColumnParentData.c : null;
                        int crossPosition = this.offset;
                        // A child's own CrossAxisAlignment from RowColumnParentData takes
                        // precedence, with layout direction fixed to Ltr; otherwise the policy's b
                        // supplies the cross position.
                        if(crossAxisAlignment != null) {
                            crossPosition = crossAxisAlignment.a(crossPosition, placeable.f_2, LayoutDirection.Ltr, placeable, this.last);
                        }
                        else {
                            crossPosition = rowMeasurePolicy.b.a(placeable.f_2, crossPosition);
                        }
                        Placeable.PlacementScope.p(placementScope, placeable, position, crossPosition);
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        catch(Throwable throwable) {
            // Whatever either branch throws, checked exceptions included, reaches the caller
            // unchanged and unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
