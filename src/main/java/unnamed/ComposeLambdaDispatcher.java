/*
 * Packs many unrelated one-argument callbacks into a single Function1. The variant chosen at
 * construction decides how invoke casts its argument and what it does with it. The branches cover
 * navigation and HTTP client options, image-load logging, a lookup of text-processing activities,
 * registration of profile view-model factories, drawing, animation and semantics setup, and small
 * value conversions. Most branches act on the argument and return Unit; the others return a value
 * computed from it. The instance holds nothing but the variant, so it can be invoked any number of
 * times with the same behaviour.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.tokens.MotionTokens;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.SpanStyle;
import androidx.navigation.NavOptionsBuilder;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import coil3.compose.AsyncImagePainter;

import com.mohamedrejeb.richeditor.model.RichTextConfig;
import com.callevik.profile.impl.di.ProfileKoinModuleKt;
import com.callevik.profile.impl.di.ProfileKoinModuleKt$profileKoinModule$lambda$0$$inlined$viewModelOf$default$1;
import com.callevik.profile.impl.di.ProfileKoinModuleKt$profileKoinModule$lambda$0$$inlined$viewModelOf$default$2;
import com.callevik.profile.impl.di.ProfileKoinModuleKt$profileKoinModule$lambda$0$$inlined$viewModelOf$default$3;
import com.callevik.profile.impl.di.ProfileKoinModuleKt$profileKoinModule$lambda$0$$inlined$viewModelOf$default$4;
import com.callevik.profile.impl.di.ProfileKoinModuleKt$profileKoinModule$lambda$0$$inlined$viewModelOf$default$5;
import com.callevik.profile.impl.presentation.ChangePasswordViewModel;
import com.callevik.profile.impl.presentation.ChangeUsernameViewModel;
import com.callevik.profile.impl.presentation.ProfileViewModel;
import com.callevik.profile.impl.presentation.ProfileViewModelKt;
import com.callevik.profile.impl.presentation.language.LanguageViewModel;
import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;
import com.callevik.profile.impl.presentation.subscription.SubscriptionViewModel;
import com.callevik.uniqunits.data.model.LegData;
import com.callevik.uniqunits.data.model.RequestMetricsHolder;

import io.ktor.client.engine.okhttp.OkHttpEngine;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.time.Duration;
import kotlin.time.TimeSource;

import kotlinx.datetime.internal.format.parser.ParseError;

import okhttp3.OkHttpClient;

import org.jetbrains.compose.resources.ResourceEnvironmentKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ComposeLambdaDispatcher implements Function1 {
    /**
     * Fixed for the life of the instance. Values 0 to 28 pick their matching case, and every other
     * value, negative ones included, falls to the default branch, which expects a RichTextConfig.
     */
    public final int variant;

    public ComposeLambdaDispatcher(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Each branch casts the argument to the type it expects. Passing an object of another type
        // for the chosen variant fails with ClassCastException.
        switch (this.variant) {
            case 0: {
                GraphicsLayerScope scope = (GraphicsLayerScope) arg;
                throw null;
            }
            case 1: {
                NavOptionsBuilder builder = (NavOptionsBuilder) arg;
                builder.b = true;
                return Unit.INSTANCE;
            }
            case 2: {
                InspectorInfo info = (InspectorInfo) arg;
                throw null;
            }
            case 3: {
                // The builder is changed in place, and only these three flags change. The effect
                // appears when the caller builds the client from this builder.
                OkHttpClient.Builder builder = (OkHttpClient.Builder) arg;
                builder.h = false;
                builder.i = false;
                builder.f = true;
                return Unit.INSTANCE;
            }
            case 4: {
                OkHttpClient client = (OkHttpClient) arg;
                Lazy engineLazy = OkHttpEngine.m;
                return Unit.INSTANCE;
            }
            case 5: {
                // The receiver is taken but nothing is set on it, so this variant adds no
                // semantics.
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                return Unit.INSTANCE;
            }
            case 6: {
                InspectorInfo info = (InspectorInfo) arg;
                throw null;
            }
            case 7: {
                InspectorInfo info = (InspectorInfo) arg;
                throw null;
            }
            case 8: {
                // Like case 5, cases 8 and 9 consume their argument without acting on it.
                InspectorInfo info = (InspectorInfo) arg;
                return Unit.INSTANCE;
            }
            case 9: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                return Unit.INSTANCE;
            }
            case 10: {
                ParseError error = (ParseError) arg;
                // Builds the text "position N: '" with N taken from the error's a field. It then
                // passes appendWithSuffix the string from invoking the error's b function and a
                // closing quote, so with a = 5 the text begins "position 5: '".
                return StringBuilderUtils.appendWithSuffix(new StringBuilder("position ").append(error.a).append(": '"),
                        (String) error.b.invoke(), '\'');
            }
            case 11: {
                AsyncImagePainter.State.Success success = (AsyncImagePainter.State.Success) arg;
                Logger rootLogger = PopupSubscriptionScreenRootKt.rootLogger;
                Logger logger = PopupSubscriptionScreenRootKt.popupLogger;
                String tag = logger.b;
                Severity severity = Severity.Debug;
                // Severity is an enum, so the comparison follows declaration order. The message is
                // sent only when the severity held at logger.a.a sorts at or before Debug;
                // otherwise nothing is logged.
                if (logger.a.a.compareTo(severity) <= 0) {
                    logger.b(severity, tag, "Image loaded successfully", null);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                AsyncImagePainter.State.Error error = (AsyncImagePainter.State.Error) arg;
                Logger rootLogger = PopupSubscriptionScreenRootKt.rootLogger;
                Logger logger = PopupSubscriptionScreenRootKt.popupLogger;
                String tag = logger.b;
                Severity severity = Severity.Error;
                // This is the same gate at Error level. The failure text is built from the fixed
                // prefix and error.b.c only inside the branch, so nothing is concatenated when the
                // level does not pass.
                if (logger.a.a.compareTo(severity) <= 0) {
                    logger.b(severity, tag, "Image load failed: " + error.b.c, null);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                AsyncImagePainter.State.Success success = (AsyncImagePainter.State.Success) arg;
                Logger rootLogger = PopupSubscriptionScreenRootKt.rootLogger;
                // Cases 13 and 14 repeat cases 11 and 12 but log through rootLogger instead of
                // popupLogger. Their output therefore carries rootLogger's b value as its tag.
                Logger logger = PopupSubscriptionScreenRootKt.rootLogger;
                String tag = logger.b;
                Severity severity = Severity.Debug;
                if (logger.a.a.compareTo(severity) <= 0) {
                    logger.b(severity, tag, "Image loaded successfully", null);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                AsyncImagePainter.State.Error error = (AsyncImagePainter.State.Error) arg;
                Logger rootLogger = PopupSubscriptionScreenRootKt.rootLogger;
                Logger logger = PopupSubscriptionScreenRootKt.rootLogger;
                String tag = logger.b;
                Severity severity = Severity.Error;
                if (logger.a.a.compareTo(severity) <= 0) {
                    logger.b(severity, tag, "Image load failed: " + error.b.c, null);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Context context = (Context) arg;
                // Returns an empty list whatever the context is, so a caller iterating the result
                // gets no entries.
                return CollectionsKt.emptyList();
            }
            case 16: {
                Context context = (Context) arg;
                // Asks the package manager for every activity that handles the PROCESS_TEXT action
                // with a text/plain type, passing no extra query flags.
                List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                // Pre-sized to the query result, because at most that many entries survive the
                // filter.
                ArrayList filtered = new ArrayList<>(activities.size());
                int size = activities.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo info = activities.get(i);
                    // handlers of other apps must be exported and their permission granted
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A checkSelfPermission result other than 0 (PERMISSION_GRANTED) means
                        // this app lacks the permission the handler requires, so the handler is
                        // skipped. A null permission means none is required and the handler is
                        // kept.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    // Handlers from this app's own package reach this line without the exported
                    // and permission checks.
                    filtered.add(info);
                }
                return filtered;
            }
            case 17: {
                // Registers five factory definitions on the module passed in, one for each
                // profile-area view model. All five share the root qualifier, Kind.Factory, a
                // class reference from Reflection.a and an empty list of secondary types.
                org.koin.core.module.Module module = (org.koin.core.module.Module) arg;
                org.koin.core.module.Module profileModule = ProfileKoinModuleKt.profileKoinModule;
                ProfileKoinModuleKt$profileKoinModule$lambda$0$$inlined$viewModelOf$default$1 profileFactoryLambda = new ProfileKoinModuleKt$profileKoinModule$lambda$0$$inlined$viewModelOf$default$1();
                StringQualifier rootQualifier = ScopeRegistry.e;
                Kind kind = Kind.Factory;
                List profileSecondaryTypes = CollectionsKt.emptyList();
                // indexFactory receives each new definition together with the module. The
                // KoinDefinition built from its result is not kept, so the registration rests on
                // what indexFactory does.
                FactoryInstanceFactory profileFactory = KoinModuleUtils.indexFactory(new BeanDefinition<>(rootQualifier,
                        Reflection.a(ProfileViewModel.class), null, profileFactoryLambda, kind, profileSecondaryTypes), module);
                new KoinDefinition<>(module, profileFactory);
                ProfileKoinModuleKt$profileKoinModule$lambda$0$$inlined$viewModelOf$default$2 passwordFactoryLambda = new ProfileKoinModuleKt$profileKoinModule$lambda$0$$inlined$viewModelOf$default$2();
                List passwordSecondaryTypes = CollectionsKt.emptyList();
                FactoryInstanceFactory passwordFactory = KoinModuleUtils.indexFactory(new BeanDefinition<>(rootQualifier,
                        Reflection.a(ChangePasswordViewModel.class), null, passwordFactoryLambda, kind, passwordSecondaryTypes), module);
                new KoinDefinition<>(module, passwordFactory);
                ProfileKoinModuleKt$profileKoinModule$lambda$0$$inlined$viewModelOf$default$3 usernameFactoryLambda = new ProfileKoinModuleKt$profileKoinModule$lambda$0$$inlined$viewModelOf$default$3();
                List usernameSecondaryTypes = CollectionsKt.emptyList();
                FactoryInstanceFactory usernameFactory = KoinModuleUtils.indexFactory(new BeanDefinition<>(rootQualifier,
                        Reflection.a(ChangeUsernameViewModel.class), null, usernameFactoryLambda, kind, usernameSecondaryTypes), module);
                new KoinDefinition<>(module, usernameFactory);
                ProfileKoinModuleKt$profileKoinModule$lambda$0$$inlined$viewModelOf$default$4 languageFactoryLambda = new ProfileKoinModuleKt$profileKoinModule$lambda$0$$inlined$viewModelOf$default$4();
                List languageSecondaryTypes = CollectionsKt.emptyList();
                FactoryInstanceFactory languageFactory = KoinModuleUtils.indexFactory(new BeanDefinition<>(rootQualifier,
                        Reflection.a(LanguageViewModel.class), null, languageFactoryLambda, kind, languageSecondaryTypes), module);
                new KoinDefinition<>(module, languageFactory);
                ProfileKoinModuleKt$profileKoinModule$lambda$0$$inlined$viewModelOf$default$5 subscriptionFactoryLambda = new ProfileKoinModuleKt$profileKoinModule$lambda$0$$inlined$viewModelOf$default$5();
                List subscriptionSecondaryTypes = CollectionsKt.emptyList();
                FactoryInstanceFactory subscriptionFactory = KoinModuleUtils.indexFactory(new BeanDefinition<>(rootQualifier,
                        Reflection.a(SubscriptionViewModel.class), null, subscriptionFactoryLambda, kind, subscriptionSecondaryTypes), module);
                new KoinDefinition<>(module, subscriptionFactory);
                return Unit.INSTANCE;
            }
            case 18:
                // Integer division truncates toward zero: 10 gives 2, 3 gives 0 and -10 gives -2.
                // A null argument throws on unboxing.
                return ((Integer) arg).intValue() / 4;
            case 19:
                // Same quarter computation as case 18.
                return ((Integer) arg).intValue() / 4;
            case 20: {
                // rounded background crossed by diagonal stripes
                DrawScope scope = (DrawScope) arg;
                long backgroundColor = Color.d;
                // The draw size packs the width in its high 32 bits and the height in its low 32
                // bits. The corner radius is half the height, so an area 40 tall gets a radius of
                // 20.
                float cornerRadius = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) / 2.0F;
                // The radius is passed as a packed pair with x and y both equal to half the
                // height. The pair is built the same way the size is packed: x shifted into the
                // high bits, y masked into the low bits.
                DrawScope.k2(scope, backgroundColor, 0L, 0L,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null,
                        246);
                // Stripes start one height to the left of the area and stop 150 past its right
                // edge, stepping by 50, so the slanted lines still cover both corners. For width
                // 100 and height 40, x runs through -40, 10, 60, 110, 160 and 210, which gives six
                // stripes.
                for (float x = -Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)); x
                        < Float.intBitsToFloat((int) (scope.d() >> 32)) + 150.0F; x += 50.0F) {
                    long stripeColor = ColorKt.d(4294111986L);
                    // Each stripe's endpoints are (x, -2) and (x - height, height + 2), reaching 2
                    // beyond the top and bottom edges. With x = 10 and height 40 it goes from (10,
                    // -2) to (-30, 42), and it is passed to DrawScope.L along with 20.0F.
                    long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(-2.0F) & 0xffffffffL;
                    float endX = x - Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
                    float endY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) + 2.0F;
                    long endXBits = Float.floatToRawIntBits(endX);
                    DrawScope.L(scope, stripeColor, start, Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32, 20.0F, 0, null,
                            496);
                }
                return Unit.INSTANCE;
            }
            case 21:
                // true once the time elapsed since the mark exceeds the threshold
                return Duration.h(TimeSource.Monotonic.ValueTimeMark.f(((TimeSource.Monotonic.ValueTimeMark) arg).c),
                        ProfileViewModelKt.refreshThreshold) > 0;
            case 22: {
                KeyframesSpec.KeyframesSpecConfig config = (KeyframesSpec.KeyframesSpecConfig) arg;
                CubicBezierEasing easing = ProgressIndicatorKt.a;
                // The ten keyframes step the angle a quarter turn at a time. In every 1500 ms
                // block the value reaches the next multiple of 90 within 300 ms and then holds for
                // 1200 ms, ending at 360 at 6000, the same value stored in a. Only the first
                // keyframe has MotionTokens.b assigned to its b.
                config.a = 6000;
                Float quarterTurn = 90.0F;
                config.a(quarterTurn, 300).b = MotionTokens.b;
                config.a(quarterTurn, 1500);
                Float halfTurn = 180.0F;
                config.a(halfTurn, 1800);
                config.a(halfTurn, 3000);
                Float threeQuarterTurn = 270.0F;
                config.a(threeQuarterTurn, 3300);
                config.a(threeQuarterTurn, 4500);
                Float fullTurn = 360.0F;
                config.a(fullTurn, 4800);
                config.a(fullTurn, 6000);
                return Unit.INSTANCE;
            }
            case 23: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                ProgressBarRangeInfo rangeInfo = ProgressBarRangeInfo.c;
                KProperty[] properties = SemanticsPropertiesKt.a;
                SemanticsPropertyKey rangeInfoKey = SemanticsProperties.c;
                KProperty property = SemanticsPropertiesKt.a[1];
                // Stores the ProgressBarRangeInfo.c instance under the key SemanticsProperties.c
                // through the receiver.
                receiver.b(rangeInfoKey, rangeInfo);
                return Unit.INSTANCE;
            }
            case 24: {
                ContentDrawScope scope = (ContentDrawScope) arg;
                PullToRefreshDefaults defaults = PullToRefreshDefaults.a;
                CanvasDrawScope$drawContext$1 drawContext = scope.D1();
                // The current size is read before anything changes, so the finally block can hand
                // it to DrawTransformUtils.restore. That restore runs even when drawing the
                // content throws.
                long previousSize = drawContext.d();
                drawContext.a().k();
                try {
                    // -3.4028235E38F equals -Float.MAX_VALUE. Apart from the 0 in second place,
                    // every bound passed here is the largest float magnitude.
                    drawContext.a.a(-3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    scope.m2();
                } finally {
                    DrawTransformUtils.restore(drawContext, previousSize);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                DragAndDropEvent event = (DragAndDropEvent) arg;
                // Accepts every drag-and-drop event, whatever it carries.
                return Boolean.TRUE;
            }
            case 26:
                return RequestMetricsHolder.forLeg((LegData) arg);
            case 27:
                return ResourceEnvironmentKt.b((ResourceItem) arg);
            case 28: {
                FocusProperties properties = (FocusProperties) arg;
                properties.c(false);
                return Unit.INSTANCE;
            }
            default: {
                RichTextConfig config = (RichTextConfig) arg;
                // Every variant not matched above lands here. The span style takes config.c as its
                // first argument, and the remaining arguments are passed as zeros and nulls.
                return new SpanStyle(config.c, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65534);
            }
        }
    }
}
