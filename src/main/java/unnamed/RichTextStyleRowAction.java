/*
 * Zero-argument action whose body depends on the constructor used. Type 0 calls a Function2 with a
 * LessonModel and number. Type 1 builds one SerialDescriptor per enum entry. Type 2 passes number
 * to a Function1 and then sets a MutableState to false. first and second are held as Object, so
 * invoke casts them back per type.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callevik.course.api.model.LessonModel;
import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.RichTextStyleRowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

public final class RichTextStyleRowAction implements Function0 {
    // Selects which of the captured actions invoke performs.
    public final int type;
    /**
     * Second argument to the Function2 for type 0, array length for type 1, and callback value for
     * type 2.
     */
    public final int number;
    public final Object first;
    public final Object second;

    public RichTextStyleRowAction(int number, String serialName, EnumDescriptor enumDescriptor) {
        this.type = 1;
        this.number = number;
        this.first = serialName;
        this.second = enumDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        int number = this.number;
        Object unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                ((Function2) first).invoke((LessonModel) second, Integer.valueOf(number));
                return unit;
            case 1:
                String serialName = (String) first;
                // size comes from number: a negative value throws NegativeArraySizeException, and
                // 0 yields an empty array. A value above the length of enumDescriptor.e throws
                // ArrayIndexOutOfBoundsException inside the loop.
                int size = this.number;
                EnumDescriptor enumDescriptor = (EnumDescriptor) second;
                SerialDescriptor[] serialDescriptors = new SerialDescriptor[size];
                for (int index = 0; index < size; index++) {
                    // Each name joins serialName and the entry with a dot, so "Color" and "RED"
                    // give "Color.RED". Every descriptor gets StructureKind.OBJECT.a and no child
                    // descriptors.
                    serialDescriptors[index] = SerialDescriptorsKt.e(serialName + '.' + enumDescriptor.e[index], StructureKind.OBJECT.a, new SerialDescriptor[0]);
                }
                return serialDescriptors;
            default:
                Function1 function1 = (Function1) first;
                MutableState mutableState = (MutableState) second;
                List styleOptions = RichTextStyleRowKt.styleOptions;
                // The callback sees number before the state turns false.
                function1.invoke(Integer.valueOf(number));
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }

    public RichTextStyleRowAction(MutableState mutableState, Function1 function1, int number) {
        this.type = 2;
        this.first = function1;
        this.number = number;
        this.second = mutableState;
    }

    public RichTextStyleRowAction(Function2 function2, LessonModel lessonModel, int number) {
        this.type = 0;
        this.first = function2;
        this.second = lessonModel;
        this.number = number;
    }
}
