/*
 * Static wrappers around platform calls that need newer API levels, so callers reach them through
 * one class. Most take a builder, insets or a translation response and forward straight to the
 * matching platform method; the text translation helpers share the fixed key android:text.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class AndroidApiCompat {
    /**
     * Has no body and no effect when called.
     */
    public static void noOp() {
    }

    public static void setTranslationText(ViewTranslationRequest.Builder translationRequestBuilder, TranslationRequestValue requestValue) {
        // Uses the same android:text key that getTranslatedText reads, so the request and the
        // response match.
        translationRequestBuilder.setValue("android:text", requestValue);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        // Position 0 is the platform's top-left rounded corner constant; the result can be null
        // when the display reports no corner there.
        RoundedCorner roundedCorner = windowInsets.getRoundedCorner(0);
        return roundedCorner;
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        // Position 1 is the platform's top-right rounded corner constant.
        RoundedCorner roundedCorner = windowInsets.getRoundedCorner(1);
        return roundedCorner;
    }

    public static RenderEffect createBlurEffect(float f, float f2) {
        // DECAL tile mode treats pixels outside the source as transparent instead of repeating or
        // clamping edge pixels.
        RenderEffect blurEffect = RenderEffect.createBlurEffect(f, f2, Shader.TileMode.DECAL);
        return blurEffect;
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId id, long sourceId) {
        return new ViewTranslationRequest.Builder(id, sourceId);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
}
