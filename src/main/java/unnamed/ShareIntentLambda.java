/*
 * Uses the captured Context in one of three ways picked by kind: kind 0 opens a system share
 * chooser for plain text, kind 1 returns the context cast to Application, and other kinds return
 * the context itself, ignoring both arguments.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareIntentLambda implements Function2 {
    public final int kind;
    public final Context context;

    public ShareIntentLambda(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                String text = (String) obj;
                String subject = (String) obj2;
                // Both strings must be non-null, since getClass throws NullPointerException before
                // any intent is built; the subject serves both as the subject extra and as the
                // chooser title.
                text.getClass();
                subject.getClass();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", text);
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.setType("text/plain");
                context.startActivity(Intent.createChooser(intent, subject));
                return Unit.INSTANCE;
            case 1:
                return (Application) context;
            default:
                return context;
        }
    }
}
