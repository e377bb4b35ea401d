/*
 * Sets a MaterialButton's state description whenever its checked state changes. It picks one of
 * two string resources by the new state and loads it through the split button's resources.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialSplitButton;

public final class SplitButtonCheckedListener implements MaterialButton.OnCheckedChangeListener {

    public final MaterialSplitButton splitButton;

    public SplitButtonCheckedListener(MaterialSplitButton splitButton) {
        this.splitButton = splitButton;
    }

    @Override
    public final void onCheckedChanged(MaterialButton button, boolean isChecked) {
        // string resources for the checked and unchecked state descriptions
        button.setStateDescription(
                splitButton.getResources().getString(isChecked ? 2131820800 : 2131820799)
        );
    }
}
