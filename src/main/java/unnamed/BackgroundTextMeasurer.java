/*
 * Measures styled text inside a trace section named "BackgroundTextMeasurement", using a mutable
 * snapshot that is entered for the work and then left. run resolves the style for the stored
 * layout direction and turns null placeholders into an empty list. It then builds a
 * MultiParagraphIntrinsics and calls c() on it, and does not keep the result.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BackgroundTextMeasurer implements Runnable {
    public final TextStyle textStyle;
    public final LayoutDirection layoutDirection;
    public final List placeholders;
    public final AnnotatedString text;
    public final Density density;
    public final FontFamily.Resolver fontResolver;

    public BackgroundTextMeasurer(TextStyle textStyle, LayoutDirection layoutDirection, List list, AnnotatedString annotatedString, Density density, FontFamily.Resolver resolver) {
        this.textStyle = textStyle;
        this.layoutDirection = layoutDirection;
        this.placeholders = list;
        this.text = annotatedString;
        this.density = density;
        this.fontResolver = resolver;
    }

    @Override
    public final void run() {
        List list;
        TextStyle textStyle2 = this.textStyle;
        LayoutDirection layoutDirection2 = this.layoutDirection;
        List list2 = this.placeholders;
        AnnotatedString text2 = this.text;
        Density density2 = this.density;
        FontFamily.Resolver resolver = this.fontResolver;
        StaticProvidableCompositionLocal staticProvidableCompositionLocal = BasicText_androidKt.a;
        // The outer finally ends this section on every path, including when creating the snapshot
        // or measuring throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            MutableSnapshot g = Snapshot.Companion.g(null, null);
            try {
                // The snapshot returned here is passed back to Snapshot.q in the finally below,
                // even when measuring throws.
                Snapshot j = g.j();
                try {
                    TextStyle b = TextStyleKt.b(textStyle2, layoutDirection2);
                    // A null placeholder list is replaced with an empty one, so
                    // MultiParagraphIntrinsics always receives a non-null list.
                    if (list2 == null) {
                        list = CollectionsKt.emptyList();
                    } else {
                        list = list2;
                    }
                    new MultiParagraphIntrinsics(text2, b, list, density2, resolver).c();
                } finally {
                    Snapshot.q(j);
                }
            } catch (Throwable e) {
                g.c();
                throw e;
            }
            // On success, g.w().a() runs before g.c(). g.c() is the last call on both the normal
            // path and the failure path.
            g.w().a();
            g.c();
        } finally {
            Trace.endSection();
        }
    }
}
