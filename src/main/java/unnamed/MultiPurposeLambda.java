/*
 * Implements a kotlin two-argument function whose behaviour is fixed by the integer type given at
 * construction, and invoke switches on it. The cases fall into groups: ones that take a SaverScope
 * and a Compose state object and return a value or list built from it; ones that take a Composer
 * and an Integer; intrinsic-measurement calls on an IntrinsicMeasurable; serializer lookups keyed
 * by a KClass and its type arguments; and two reducers over coroutine context elements. Each
 * argument is cast to the type its case expects, so a wrong pairing of type and arguments fails
 * with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.TextMotion;

import com.callevik.design.theme.UniqUnitsColors;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.SerializerCache;
import kotlinx.serialization.modules.SerializersModuleKt;

/**
 * Dispatches to one of many kotlin lambdas based on [type].
 */
public final class MultiPurposeLambda implements Function2 {
    /**
     * Picks the branch of invoke; it is final, so each instance keeps one behaviour for its whole
     * life.
     */
    public final int type;

    /**
     * Ignores colors and always sets type 29, which no case matches, so it falls to the default
     * branch.
     */
    public MultiPurposeLambda(UniqUnitsColors colors) {
        type = 29;
    }

    /**
     * The first int is not stored; only the second one decides behaviour.
     */
    public MultiPurposeLambda(int unused, int type) {
        this.type = type;
    }

    public MultiPurposeLambda(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any type not matched below, such as 29 from the colors constructor or a negative number,
        // takes the default branch.
        switch (type) {
            case 0: {
                // Four slots: fields a to d of the TextLinkStyles each go through SaversKt.a with
                // the same saver SaversKt.i, and the array is then handed to CollectionsKt.j.
                Object[] saved = new Object[4];
                SaverScope scope = (SaverScope) o;
                TextLinkStyles styles = (TextLinkStyles) o1;
                SaverKt$Saver$1 textSaver = SaversKt.a;
                SpanStyle style = styles.a;
                SaverKt$Saver$1 spanStyleSaver = SaversKt.i;
                saved[0] = SaversKt.a(style, spanStyleSaver, scope);
                saved[1] = SaversKt.a(styles.b, spanStyleSaver, scope);
                saved[2] = SaversKt.a(styles.c, spanStyleSaver, scope);
                saved[3] = SaversKt.a(styles.d, spanStyleSaver, scope);
                return CollectionsKt.j(saved);
            }
            case 1: {
                Object[] saved = new Object[2];
                SaverScope scope = (SaverScope) o;
                PlatformParagraphStyle style = (PlatformParagraphStyle) o1;
                saved[0] = style.a;
                SaverKt$Saver$1 textSaver = SaversKt.a;
                int emojiSupport = style.b;
                // The int b is wrapped in an EmojiSupportMatch so it can go through the saver
                // Savers_androidKt.b, while slot 0 holds field a unchanged.
                saved[1] = SaversKt.a(new EmojiSupportMatch(emojiSupport), Savers_androidKt.b, scope);
                return CollectionsKt.j(saved);
            }
            // Cases 2, 3 and 5 unwrap a wrapper to its field a, so the returned value is the bare
            // inner value with no list around it.
            case 2: {
                SaverScope scope = (SaverScope) o;
                return ((EmojiSupportMatch) o1).a;
            }
            case 3: {
                SaverScope scope = (SaverScope) o;
                return ((LineBreak) o1).a;
            }
            case 4: {
                Object[] saved = new Object[2];
                SaverScope scope = (SaverScope) o;
                TextMotion motion = (TextMotion) o1;
                int linearity = motion.a;
                // The linearity int is wrapped in TextMotion.Linearity before it goes through
                // Savers_androidKt.e, and field b goes into slot 1 unchanged.
                saved[0] = SaversKt.a(new TextMotion.Linearity(linearity), Savers_androidKt.e, scope);
                saved[1] = motion.b;
                return CollectionsKt.j(saved);
            }
            case 5: {
                SaverScope scope = (SaverScope) o;
                return ((TextMotion.Linearity) o1).a;
            }
            case 6: {
                SaverScope scope = (SaverScope) o;
                // The cast assumes the ScrollState's field a is a SnapshotMutableIntStateImpl; the
                // result is the int its e returns.
                return ((SnapshotMutableIntStateImpl) ((ScrollState) o1).a).e();
            }
            case 7: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The Integer argument is only null-checked through getClass, and
                // RecomposeScopeImplKt.a(1) is passed in its place.
                SegmentedButtonKt.a(composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 8: {
                KClass kClass = (KClass) o;
                List typeArguments = (List) o1;
                SerializerCache cache = SerializersCacheKt.a;
                kClass.getClass();
                typeArguments.getClass();
                // Builds a serializer list from typeArguments with SerializersModuleKt.a and true,
                // then SerializersKt.a combines kClass, that list and a SerializerArgumentsLambda
                // of kind 4 that captures typeArguments.
                ArrayList serializers = SerializersKt.e(SerializersModuleKt.a, typeArguments, true);
                serializers.getClass();
                return SerializersKt.a(kClass, serializers, new SerializerArgumentsLambda(4, typeArguments));
            }
            case 9: {
                KClass kClass = (KClass) o;
                List typeArguments = (List) o1;
                SerializerCache cache = SerializersCacheKt.a;
                kClass.getClass();
                typeArguments.getClass();
                ArrayList serializers = SerializersKt.e(SerializersModuleKt.a, typeArguments, true);
                serializers.getClass();
                KSerializer serializer = SerializersKt.a(kClass, serializers, new SerializerArgumentsLambda(5, typeArguments));
                // Same lookup as case 8 but with lambda kind 5; a found serializer is passed to
                // BuiltinSerializersKt.a, and a null result is returned as null.
                return serializer != null ? BuiltinSerializersKt.a(serializer) : null;
            }
            case 10: {
                SaverScope scope = (SaverScope) o;
                return ((SheetState) o1).c();
            }
            case 11: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                TabKt.a(composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 12:
                return ((IntrinsicMeasurable) o).A((Integer) o1);
            case 13: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) o;
                int size = (Integer) o1;
                // Cases 13, 15, 17 and 20 null-check the measurable with getClass before the call;
                // the others fail only when the method is invoked.
                measurable.getClass();
                return measurable.I(size);
            }
            case 14:
                return ((IntrinsicMeasurable) o).I((Integer) o1);
            case 15: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) o;
                int size = (Integer) o1;
                measurable.getClass();
                return measurable.p(size);
            }
            case 16:
                return ((IntrinsicMeasurable) o).I((Integer) o1);
            case 17: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) o;
                int size = (Integer) o1;
                measurable.getClass();
                return measurable.A(size);
            }
            case 18:
                return ((IntrinsicMeasurable) o).c0((Integer) o1);
            case 19:
                return ((IntrinsicMeasurable) o).c0((Integer) o1);
            case 20: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) o;
                int size = (Integer) o1;
                measurable.getClass();
                return measurable.c0(size);
            }
            case 21:
                return ((IntrinsicMeasurable) o).p((Integer) o1);
            case 22:
                return ((IntrinsicMeasurable) o).p((Integer) o1);
            case 23:
                return ((IntrinsicMeasurable) o).A((Integer) o1);
            case 24: {
                SaverScope scope = (SaverScope) o;
                TextFieldScrollerPosition position = (TextFieldScrollerPosition) o1;
                // Returns two elements: the float read through c from position.a, and whether the
                // orientation held in position.f is Vertical, so a horizontal orientation is
                // stored as false.
                return CollectionsKt.listOf(new Object[]{((SnapshotMutableFloatStateImpl) position.a).c(),
                        (Orientation) ((SnapshotMutableStateImpl) position.f).getValue() == Orientation.Vertical});
            }
            case 25: {
                Object[] saved = new Object[2];
                SaverScope scope = (SaverScope) o;
                TextFieldValue value = (TextFieldValue) o1;
                // The text in field a goes through the saver SaversKt.a, and the long selection is
                // wrapped in a TextRange for the saver SaversKt.p.
                saved[0] = SaversKt.a(value.a, SaversKt.a, scope);
                long selection = value.b;
                saved[1] = SaversKt.a(new TextRange(selection), SaversKt.p, scope);
                return CollectionsKt.j(saved);
            }
            case 26: {
                // Counts thread context elements; a count of 0 is replaced by the element itself
                CoroutineContext.Element element = (CoroutineContext.Element) o1;
                if (element instanceof ThreadContextElement) {
                    // A non-Integer accumulator counts as 1, so it becomes 2 at the first
                    // ThreadContextElement; e.g. accumulator 3 gives 4. Elements of any other kind
                    // return the accumulator unchanged.
                    int count = o instanceof Integer ? (Integer) o : 1;
                    if (count == 0) {
                        return element;
                    }
                    return count + 1;
                }
                return o;
            }
            case 27: {
                ThreadContextElement found = (ThreadContextElement) o;
                CoroutineContext.Element element = (CoroutineContext.Element) o1;
                // Keeps the first ThreadContextElement seen: once the accumulator is non-null it
                // is returned for every later element, whatever that element is.
                if (found != null) {
                    return found;
                }
                if (element instanceof ThreadContextElement) {
                    return (ThreadContextElement) element;
                }
                return null;
            }
            case 28: {
                SaverScope scope = (SaverScope) o;
                // The list order is field a, then state c, then state b, so a reader of this list
                // must expect c before b.
                Float[] saved = new Float[3];
                TopAppBarState state = (TopAppBarState) o1;
                saved[0] = state.a;
                saved[1] = ((SnapshotMutableFloatStateImpl) state.c).c();
                saved[2] = ((SnapshotMutableFloatStateImpl) state.b).c();
                return CollectionsKt.listOf(saved);
            }
            default: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // composer.C receives bit 0 of changed and whether its low two bits differ from 2;
                // e.g. changed 2 gives (0, false) and changed 3 gives (1, true). If it returns
                // true, K is called with a fixed key and then D; otherwise v.
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    composer.K(-868514052);
                    composer.D();
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
