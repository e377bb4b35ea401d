/*
 * Supplies a value on demand for the kind fixed at construction. The values include generated font
 * and plural-string resource maps for several feature modules, Compose default overrides, a
 * highlight brush, a reflected ktor method, cache storage, serializers, image resolvers and a
 * certificate toast shower. Some kinds return constants such as Unit or null, and kinds 9, 22 and
 * 23 throw, so nothing built with them can ever return a value. The building kinds make a new
 * object on each call, and any caching is left to the holder.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;

import co.touchlab.kermit.Logger;

import com.callevik.auth.impl.generated.resources.ActualResourceCollectorsKt;
import com.callevik.course.api.model.CaseBeatDto;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardElementContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CdnImageKt;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.CertificateToastShowerKt;
import com.callevik.uniqunits.data.model.Chapter;

import io.ktor.client.plugins.cache.storage.UnlimitedStorage;
import io.ktor.http.content.BlockingBridgeKt;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResourceProvider implements Function0 {
    public final int kind;

    public ResourceProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 7 both call the auth module's collector class, the first for plural strings
        // and the second for fonts; kinds 1 to 6 each reach a different module's collector.
        switch (this.kind) {
            case 0:
                return ActualResourceCollectorsKt.pluralStringResources();
            case 1:
                return com.callevik.chart.impl.generated.resources.ActualResourceCollectorsKt.getAllFontResourcesMap();
            case 2:
                return com.callevik.course.impl.generated.resources.ActualResourceCollectorsKt.getFontResourceMap();
            case 3:
                return com.callevik.design.generated.resources.ActualResourceCollectorsKt.createFontResourceMap();
            case 4:
                return com.callevik.markets.impl.generated.resources.ActualResourceCollectorsKt.getFontResources();
            case 5:
                return com.callevik.profile.impl.generated.resources.ActualResourceCollectorsKt.newFontResourceMap();
            case 6:
                return uniqunits.feature.calendar.impl.generated.resources.ActualResourceCollectorsKt.collectResources();
            case 7:
                return ActualResourceCollectorsKt.fontResources();
            case 8:
                PaddingValuesImpl paddingValuesImpl = AlertDialogKt.a;
                return DefaultBasicAlertDialogOverride.a;
            case 9:
                // throw null raises a NullPointerException; kinds 22 and 23 do the same.
                throw null;
            case 10:
                int i = AppBarKt.a;
                return DefaultSingleRowTopAppBarOverride.a;
            case 11:
                int i2 = AppBarKt.a;
                return DefaultTwoRowsTopAppBarOverride.a;
            case 12:
                return SnapshotIntStateKt.a(59);
            case 13:
                return SnapshotIntStateKt.a(0);
            case 14:
                return SnapshotStateKt.g("");
            case 15:
                return SnapshotStateKt.g("");
            case 16:
                return Unit.INSTANCE;
            case 17:
                DynamicProvidableCompositionLocal highlightLocal = AutofillHighlightKt.a;
                // The integer is passed to ColorKt.b, and each call wraps the result in a new
                // SolidColor.
                return new SolidColor(ColorKt.b(1308617531));
            case 18:
                StaticProvidableCompositionLocal textLocal = BasicText_androidKt.a;
                // Kind 18 yields null as its value.
                return null;
            case 19:
                Lazy lazy = BlockingBridgeKt.a;
                Method method = null;
                try {
                    // The class and the method are looked up by name at run time; if either is
                    // missing, or any Throwable occurs, null is returned instead of failing.
                    Method method2 = Class.forName("io.ktor.utils.io.jvm.javaio.PollersKt").getMethod("isParkingAllowed", new Class[0]);
                    method = method2;
                } catch (Throwable unused) {
                }
                return method;
            case 20:
                // Each call returns a new, separate storage instance.
                return new UnlimitedStorage();
            case 21:
                float spacing = CardElementContentKt.elementSpacing;
                return Unit.INSTANCE;
            case 22:
                throw null;
            case 23:
                throw null;
            case 24:
                return CaseBeatDto.createSerializer();
            case 25:
                return CaseBeatDto.createChildSerializer();
            case 26:
                Logger logger = CdnImageKt.cdnImageLogger;
                // Kinds 26 and 27 each return a new resolver, and kind 27 passes 0 to its
                // constructor.
                return new NullImageResolver();
            case 27:
                Logger logger2 = CdnImageKt.cdnImageLogger;
                return new ImageDimensionsResolver(0);
            case 28:
                StaticProvidableCompositionLocal toastShowerLocal = CertificateToastShowerKt.LocalCertificateToastShower;
                return new CertificateToastShowerImpl();
            default:
                // Every kind not listed, including negative values and anything above 28, returns
                // the chapter element serializer.
                return Chapter.Element.createSerializer();
        }
    }
}
