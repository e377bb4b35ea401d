/*
 * Runs when a text-processing entry in a context menu is chosen. It sends the selected slice of
 * processText to the activity named by resolveInfo through an ACTION_PROCESS_TEXT intent, marked
 * read-only or not by readOnly, and then closes the menu session.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessTextAction implements Function1 {
    public final Context $context;
    public final CharSequence $processText;
    public final boolean $readOnly;
    public final ResolveInfo $resolveInfo;
    public final long $selectionRange;

    public ProcessTextAction(Context context, ResolveInfo resolveInfo, boolean readOnly, CharSequence processText, long selectionRange) {
        this.$context = context;
        this.$resolveInfo = resolveInfo;
        this.$readOnly = readOnly;
        this.$processText = processText;
        this.$selectionRange = selectionRange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextContextMenuSession session = (TextContextMenuSession) obj;
        int start = TextRange.h(this.$selectionRange);
        int end = TextRange.g(this.$selectionRange);
        // start and end are unpacked from selectionRange; subSequence throws
        // IndexOutOfBoundsException if they fall outside processText or if end is before start.
        String selectedText = this.$processText.subSequence(start, end).toString();
        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", this.$readOnly);
        ActivityInfo activityInfo = this.$resolveInfo.activityInfo;
        // setClassName targets the resolved activity directly, so the intent goes to that exact
        // activity rather than to any handler of the action.
        Intent targetIntent = intent.setClassName(activityInfo.packageName, activityInfo.name).putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
        this.$context.startActivity(targetIntent);
        // close runs only after startActivity returns; if startActivity throws, for example
        // ActivityNotFoundException, the session is not closed here.
        session.close();
        return Unit.INSTANCE;
    }
}
