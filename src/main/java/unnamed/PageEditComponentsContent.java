/*
 * Re-invokes PageEditField with fourteen captured field values, the Composer and two flag words
 * when called with a Composer and an Integer. The constructor, the fields and the call keep one
 * argument order, from title through placeholder. Adding or reordering a parameter therefore means
 * changing all three together.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageEditComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageEditComponentsContent implements Function2 {
    public final String hint;
    public final boolean enabled;
    public final String label;
    /**
     * maxValue, minValue, step and precision are boxed Integers. They are passed along as they
     * are, null included, and nothing here checks them or their relative order.
     */
    public final Integer maxValue;
    public final Integer minValue;
    public final String title;
    public final boolean required;
    public final Function0 onDone;
    public final Function1 onValueChange;
    public final String value;
    public final Integer precision;
    public final boolean expanded;
    public final String placeholder;
    public final int changeFlags;
    public final int renderFlags;
    public final Integer step;

    public PageEditComponentsContent(String title, boolean enabled, String hint, Integer minValue, Integer maxValue, String label, boolean required, Function1 onValueChange, Function0 onDone, String value, Integer step, Integer precision, boolean expanded, String placeholder, int changeFlags, int renderFlags) {
        this.title = title;
        this.enabled = enabled;
        this.hint = hint;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.label = label;
        this.required = required;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.value = value;
        this.step = step;
        this.precision = precision;
        this.expanded = expanded;
        this.placeholder = placeholder;
        this.changeFlags = changeFlags;
        this.renderFlags = renderFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changeFlags gets 1 ORed in before updateChangedFlags; renderFlags is converted as
        // stored. The two results fill PageEditField's last two parameters in that order. The
        // incoming Integer is cast and not otherwise used.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.renderFlags);
        PageEditComponentsKt.PageEditField(this.title, this.enabled, this.hint, this.minValue, this.maxValue, this.label, this.required, this.onValueChange, this.onDone, this.value, this.step, this.precision, this.expanded, this.placeholder, composer, a, a2);
        return Unit.INSTANCE;
    }
}
