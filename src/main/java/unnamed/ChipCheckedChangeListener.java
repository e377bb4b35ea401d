/*
 * Forwards a compound button's checked-state change to the listeners held by the Chip it was built
 * with.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final Chip chip;

    public ChipCheckedChangeListener(Chip c) {
        chip = c;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // The MaterialCheckable listener in n runs before the CompoundButton listener in m; a null
        // field skips its call, so either may be unset.
        MaterialCheckable.OnCheckedChangeListener onCheckedChangeListener = chip.n;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.a(isChecked, chip);
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener2 = chip.m;
        if (onCheckedChangeListener2 != null) {
            onCheckedChangeListener2.onCheckedChanged(view, isChecked);
        }
    }
}
