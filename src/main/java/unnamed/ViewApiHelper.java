/*
 * Each method makes one framework call: building RenderEffects, setting one on a RenderNode,
 * creating a ScrollCaptureTarget for a Compose view, or setting a boolean flag to true on a
 * JobInfo or TextSelection request builder. These framework calls need API level 31 or higher.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.BlendMode;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.textclassifier.TextSelection;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class ViewApiHelper {
    public static RenderEffect zeroOffsetEffect() {
        // Offsets of zero in both directions produce an effect that leaves content where it is.
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    public static RenderEffect blendModeEffect(RenderEffect renderEffect, RenderEffect renderEffect2) {
        // The first argument is the destination and the second the source, combined with DST_ATOP,
        // so swapping the arguments changes the result.
        return RenderEffect.createBlendModeEffect(renderEffect, renderEffect2, BlendMode.DST_ATOP);
    }

    public static void applyRenderEffect(RenderNode node, RenderEffect effect) {
        // Passing null removes any effect already set on the node.
        node.setRenderEffect(effect);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(AndroidComposeView androidComposeView, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        // The rect and point are handed to the framework as given, so callers must supply them in
        // the view's own coordinates.
        return new ScrollCaptureTarget(androidComposeView, rect, point, scrollCaptureCallback);
    }

    public static void setExpeditedJob(JobInfo.Builder builder) {
        // The flag is set on the builder only; it takes effect when the builder is built into a
        // JobInfo.
        builder.setExpedited(true);
    }

    public static void setIncludeTextClassification(TextSelection.Request.Builder builder) {
        // The flag is fixed to true, so every request built from this builder asks for text
        // classification as well.
        builder.setIncludeTextClassification(true);
    }
}
