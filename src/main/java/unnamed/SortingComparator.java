/*
 * kind decides how source is cast, so callers must pair them. Kind 0 needs a Function1 array, kind
 * 1 needs a MaterialButtonGroup whose child buttons are compared, and any other kind needs a
 * Function2 returning a Number.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.semantics.SemanticsSortKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compares two objects in one of three ways chosen by {@code kind}: by a list of selector
 * functions, by the state and position of buttons in a {@link MaterialButtonGroup}, or by a
 * comparison function.
 */
public final class SortingComparator implements Comparator<Object> {
  public final int kind;
  public final Object source;

  public SortingComparator(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final int compare(Object obj1, Object obj2) {
    switch (kind) {
      case 0:
        Function1[] selectors = (Function1[]) source;
        int result = 0;
        // Selectors are tried in order and the first nonzero compareValues result decides. If
        // every selector ties, or the array is empty, the result is 0. compareValues ranks null
        // below any value.
        for (Function1 selector : selectors) {
          int comparison = ComparisonsKt.compareValues((Comparable) selector.invoke(obj1), (Comparable) selector.invoke(obj2));
          if (comparison != 0) {
            result = comparison;
            break;
          }
        }
        return result;
      case 1:
        ViewGroup group = (MaterialButtonGroup) source;
        MaterialButton first = (MaterialButton) obj1;
        MaterialButton second = (MaterialButton) obj2;
        int groupConstant = MaterialButtonGroup.o;
        // Buttons are ordered by field s as a Boolean (false first), then by isPressed (false
        // first), then by their child index in the group. Two distinct children of the group
        // therefore never compare equal.
        int order = Boolean.valueOf(first.s).compareTo(Boolean.valueOf(second.s));
        if (order == 0) {
          order = Boolean.valueOf(first.isPressed()).compareTo(Boolean.valueOf(second.isPressed()));
          if (order == 0) {
            order = Integer.compare(group.indexOfChild(first), group.indexOfChild(second));
          }
        }
        return order;
      default:
        Function2 comparisonFunction = (Function2) source;
        Comparator[] sortComparators = SemanticsSortKt.a;
        // Returns whatever Number the function gives, truncated to an int by intValue.
        return ((Number) comparisonFunction.invoke(obj1, obj2)).intValue();
    }
  }
}
