/*
 * Acts as a set of no-argument factories selected by kind. Kinds 0 to 6 return chart and auth
 * drawable resources, and kinds 17 to 28 plus the default return font resources. The kinds between
 * return small runtime values: a Handler, a zero Dp, SnapshotStateKt.g results, a test tag string,
 * serializers and MIME lookup maps. Most branches just call one generated accessor, so the result
 * is whatever that accessor returns. Any kind outside 0 to 28, negative numbers included, falls to
 * the poppins medium font.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.unit.Dp;

import com.google.accompanist.drawablepainter.DrawablePainterKt;
import com.callevik.course.api.model.FinalTestQuestion;
import com.callevik.uniqunits.data.feedback.FeedbackAttachment;
import com.callevik.uniqunits.data.feedback.FeedbackPayload;
import com.callevik.uniqunits.presentation.screens.error.ErrorScreenKt;

import io.ktor.http.FileContentTypeKt;
import io.ktor.http.MimesKt;
import io.ktor.util.CaseInsensitiveMap;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.TransformingSequence;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class ResourceValueProvider implements Function0 {
  public final int kind;

  public ResourceValueProvider(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        return com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.createChartSettingsIconResource();
      }
      case 1: {
        return com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.createChartCloseIconResource();
      }
      case 2: {
        return com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.createChartZoomInIconResource();
      }
      case 3: {
        return com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.createChartZoomOutIconResource();
      }
      case 4: {
        return com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.createChartResetIconResource();
      }
      case 5: {
        return com.callevik.auth.impl.generated.resources.Drawable0_commonMainKt.createIcLogoBlackResource();
      }
      case 6: {
        return com.callevik.chart.impl.generated.resources.Drawable1_commonMainKt.getShapeValueMarkerUnfocusedDrawable();
      }
      case 7: {
        Lazy mainHandler = DrawablePainterKt.a;
        // A new Handler bound to the main looper is created on every call; no instance is shared
        // between callers.
        return new Handler(Looper.getMainLooper());
      }
      case 8: {
        StaticProvidableCompositionLocal elevationOverlay = ElevationOverlayKt.a;
        // Returns zero as a newly boxed Dp object.
        return new Dp(0.0f);
      }
      case 9: {
        SimpleDateFormat dateFormat = ErrorScreenKt.dateFormat;
        // Kinds 9 and 10 pass an initial value of false or an empty string to SnapshotStateKt.g,
        // calling it anew each time; kind 11 returns Unit.
        return SnapshotStateKt.g(Boolean.FALSE);
      }
      case 10: {
        SimpleDateFormat dateFormat = ErrorScreenKt.dateFormat;
        return SnapshotStateKt.g("");
      }
      case 11: {
        SimpleDateFormat dateFormat = ErrorScreenKt.dateFormat;
        return Unit.INSTANCE;
      }
      case 12: {
        int popupTag = ExposedDropdownMenuPopup_androidKt.a;
        return "DEFAULT_TEST_TAG";
      }
      case 13: {
        FeedbackPayload.Companion companion = FeedbackPayload.Companion;
        // Serializer for a list of FeedbackAttachment values, built anew on each call.
        return new ArrayListSerializer<>(FeedbackAttachment.$serializer.INSTANCE);
      }
      case 14: {
        Lazy mapBuilder = FileContentTypeKt.a;
        final CaseInsensitiveMap caseInsensitiveMap = new CaseInsensitiveMap<>();
        // Reading MimesKt.a.getValue forces that lazy list. Its entries are passed as a sequence
        // to FileContentTypeKt.a and copied into a CaseInsensitiveMap, so keys are looked up
        // regardless of letter case.
        caseInsensitiveMap.putAll(FileContentTypeKt.a(CollectionsKt.m((List) MimesKt.a.getValue())));
        return caseInsensitiveMap;
      }
      case 15: {
        Lazy lazy = FileContentTypeKt.a;
        CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1 sequence = CollectionsKt.m((List) MimesKt.a.getValue());
        MappingLambda mapper = new MappingLambda(3);
        // Uses the same source list as kind 14, but each element is first transformed by
        // MappingLambda(3), and the result of FileContentTypeKt.a is returned without a
        // case-insensitive copy.
        return FileContentTypeKt.a(new TransformingSequence<>(sequence, mapper));
      }
      case 16: {
        return FinalTestQuestion.answersSerializer();
      }
      case 17: {
        // Kinds 17 to 28 each map to one font accessor; all come from the design module except
        // kind 18, which comes from the course module.
        return com.callevik.design.generated.resources.Font0_commonMainKt.fragment_mono_regular_font();
      }
      case 18: {
        return com.callevik.course.impl.generated.resources.Font0_commonMainKt.getRobotoCondensedRegularResource();
      }
      case 19: {
        return com.callevik.design.generated.resources.Font0_commonMainKt.geist_mono_medium_font();
      }
      case 20: {
        return com.callevik.design.generated.resources.Font0_commonMainKt.geist_mono_regular_font();
      }
      case 21: {
        return com.callevik.design.generated.resources.Font0_commonMainKt.inter_24pt_bold_font();
      }
      case 22: {
        return com.callevik.design.generated.resources.Font0_commonMainKt.inter_24pt_medium_font();
      }
      case 23: {
        return com.callevik.design.generated.resources.Font0_commonMainKt.inter_24pt_regular_font();
      }
      case 24: {
        return com.callevik.design.generated.resources.Font0_commonMainKt.inter_24pt_semibold_font();
      }
      case 25: {
        return com.callevik.design.generated.resources.Font0_commonMainKt.montserrat_bold_font();
      }
      case 26: {
        return com.callevik.design.generated.resources.Font0_commonMainKt.montserrat_medium_font();
      }
      case 27: {
        return com.callevik.design.generated.resources.Font0_commonMainKt.montserrat_regular_font();
      }
      case 28: {
        return com.callevik.design.generated.resources.Font0_commonMainKt.montserrat_semibold_font();
      }
      default: {
        // Reached by kind 29 and by every value not matched above.
        return com.callevik.design.generated.resources.Font0_commonMainKt.poppins_medium_font();
      }
    }
  }
}
