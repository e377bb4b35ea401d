/*
 * Menu click handler that wraps the classification's intent in an activity PendingIntent, passes
 * it to TextClassificationHelperApi28.a, and reports the click as consumed.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

public final class TextClassificationMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final TextClassification classification;

    public TextClassificationMenuClickListener(Context context, TextClassification classification) {
        this.context = context;
        this.classification = classification;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String text = classification.getText();
        Intent intent = classification.getIntent();
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, intent, 201326592);
        TextClassificationHelperApi28.a(activity);
        // Returning true tells the menu that the click was handled.
        return true;
    }
}
