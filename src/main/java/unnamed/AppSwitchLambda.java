/*
 * Bundles many unrelated one-argument callbacks into a single Function1 class, where the int given
 * to the constructor picks which body invoke runs. Selectors 0 to 10 produce enter or exit
 * transitions from an AnimatedContentTransitionScope, and 12 and 13 fill in navigation options
 * aimed at the Onboarding key. Selectors 16 to 18 configure Ktor client content negotiation,
 * logging and JSON settings, 19 fills a Koin module with auth definitions, and 20 picks the auth
 * page slide transition. Some cases build other selectors of this same class, as 9 uses 11 and 16
 * uses 18. An instance holds nothing but its final selector, so it can be invoked any number of
 * times.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt$DefaultContentResolverForSecureTextField$1$1;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import coil3.compose.AsyncImagePainter;

import com.callevik.auth.api.repository.AuthenticationRepository;
import com.callevik.auth.impl.data.network.UniqAuthService;
import com.callevik.auth.impl.data.repository.AuthenticationRepositoryImpl;
import com.callevik.auth.impl.di.AuthKoinModuleKt;
import com.callevik.auth.impl.di.AuthKoinModuleKt$authKoinModule$lambda$0$$inlined$singleOf$default$1;
import com.callevik.auth.impl.di.AuthKoinModuleKt$authKoinModule$lambda$0$$inlined$viewModelOf$default$1;
import com.callevik.auth.impl.presentation.screens.AuthPage;
import com.callevik.auth.impl.presentation.screens.AuthViewModel;
import com.callevik.uniqunits.presentation.navigation.AppNavigationKt;
import com.callevik.uniqunits.presentation.navigation.NavGraph;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig$defaultMatcher$1;
import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher;
import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.http.ContentType;
import io.ktor.http.ContentTypeMatcher;
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.ext.KClassExtKt;

/**
 * Each instance is meant to be passed wherever a Function1 is expected; callers must pair a
 * selector with an argument of the type that case casts to, or invoke fails with
 * ClassCastException.
 */
public final class AppSwitchLambda implements Function1 {
    /**
     * Fixed selector that chooses the branch of invoke; values 0 to 28 have their own case and
     * every other value, including negatives, falls to the default branch.
     */
    public final int switching_field;

    /**
     * The selector is stored without any range check, so an out-of-range value is only noticed
     * when invoke reaches the default branch.
     */
    public AppSwitchLambda(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // Each case first casts the argument to the type it expects; the cast itself lets null
        // through, but most cases then call getClass or a method on it, which throws
        // NullPointerException for null.
        switch (this.switching_field) {
            // Even cases 0, 4 and 8 and odd cases 1, 5 and 9 share one shape, differing only in
            // the lambda passed in, so a change to timing or easing must be repeated across the
            // matching cases to keep them consistent.
            case 0: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) it;
                ArrayList routeNames = AppNavigationKt.bannerRouteNames;
                // This call only forces a NullPointerException when the scope is null; the scope
                // is otherwise unused in this case.
                animatedContentTransitionScope.getClass();
                // The enter or exit part built with the supplied lambda is combined through b with
                // a second part that uses the same 170 value and no easing argument.
                return EnterExitTransitionKt.l(AnimationSpecKt.d(170, 0, EasingFunctionsKt.b, 2), new NavTransitionLambda(18)).b(EnterExitTransitionKt.d(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 1: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) it;
                ArrayList routeNames = AppNavigationKt.bannerRouteNames;
                animatedContentTransitionScope.getClass();
                return EnterExitTransitionKt.j(AnimationSpecKt.d(170, 0, EasingFunctionsKt.a, 2), new NavigationMiscLambda(24)).b(EnterExitTransitionKt.c(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 2: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) it;
                ArrayList routeNames = AppNavigationKt.bannerRouteNames;
                animatedContentTransitionScope.getClass();
                // Cases 2, 6 and 10 all return this same shared ExitTransition constant, whatever
                // the scope holds.
                return ExitTransition.a;
            }
            case 3: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) it;
                ArrayList routeNames = AppNavigationKt.bannerRouteNames;
                animatedContentTransitionScope.getClass();
                // Cases 3 and 7 return this same shared EnterTransition constant, independent of
                // the scope.
                return EnterTransition.a;
            }
            case 4: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) it;
                ArrayList routeNames = AppNavigationKt.bannerRouteNames;
                animatedContentTransitionScope.getClass();
                return EnterExitTransitionKt.l(AnimationSpecKt.d(170, 0, EasingFunctionsKt.b, 2), new NavigationMiscLambda(21)).b(EnterExitTransitionKt.d(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 5: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) it;
                ArrayList routeNames = AppNavigationKt.bannerRouteNames;
                animatedContentTransitionScope.getClass();
                return EnterExitTransitionKt.j(AnimationSpecKt.d(170, 0, EasingFunctionsKt.a, 2), new NavigationMiscLambda(20)).b(EnterExitTransitionKt.c(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 6: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) it;
                ArrayList routeNames = AppNavigationKt.bannerRouteNames;
                animatedContentTransitionScope.getClass();
                return ExitTransition.a;
            }
            case 7: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) it;
                ArrayList routeNames = AppNavigationKt.bannerRouteNames;
                animatedContentTransitionScope.getClass();
                return EnterTransition.a;
            }
            case 8: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) it;
                ArrayList routeNames = AppNavigationKt.bannerRouteNames;
                animatedContentTransitionScope.getClass();
                return EnterExitTransitionKt.l(AnimationSpecKt.d(170, 0, EasingFunctionsKt.b, 2), new NavigationMiscLambda(25)).b(EnterExitTransitionKt.d(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 9: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) it;
                ArrayList routeNames = AppNavigationKt.bannerRouteNames;
                animatedContentTransitionScope.getClass();
                // Instead of a separate lambda class, this case hands a new instance of this class
                // with selector 11, so the value computed there feeds the transition built here.
                return EnterExitTransitionKt.j(AnimationSpecKt.d(170, 0, EasingFunctionsKt.a, 2), new AppSwitchLambda(11)).b(EnterExitTransitionKt.c(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 10: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) it;
                ArrayList routeNames = AppNavigationKt.bannerRouteNames;
                animatedContentTransitionScope.getClass();
                return ExitTransition.a;
            }
            case 11: {
                // Used by case 9; a null argument fails here while unboxing.
                int intValue = ((Integer) it).intValue();
                ArrayList routeNames = AppNavigationKt.bannerRouteNames;
                // Integer division truncates toward zero, so an input of 10 gives 2, an input of 3
                // gives 0 and an input of -10 gives -2.
                return Integer.valueOf(intValue / 4);
            }
            // Cases 12 and 13 run identical steps, so any change to one needs the same change in
            // the other to keep both callers in step.
            case 12: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) it;
                navOptionsBuilder.getClass();
                NavGraph.Onboarding appNavKey = NavGraph.Onboarding.INSTANCE;
                appNavKey.getClass();
                // The builder is pointed at the Onboarding key object held in field g.
                navOptionsBuilder.g = appNavKey;
                // e is cleared before a(-1) runs and set again afterwards, so a(-1) always sees e
                // as false whatever it held on entry.
                navOptionsBuilder.e = false;
                navOptionsBuilder.a(-1);
                // A fresh PopUpToBuilder is used so no flag from an earlier call can leak in; its
                // a flag is set and its b value is copied into the builder's f field.
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = true;
                navOptionsBuilder.e = true;
                navOptionsBuilder.f = popUpToBuilder.b;
                return Unit.INSTANCE;
            }
            case 13: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) it;
                navOptionsBuilder.getClass();
                NavGraph.Onboarding appNavKey = NavGraph.Onboarding.INSTANCE;
                appNavKey.getClass();
                navOptionsBuilder.g = appNavKey;
                navOptionsBuilder.e = false;
                navOptionsBuilder.a(-1);
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = true;
                navOptionsBuilder.e = true;
                navOptionsBuilder.f = popUpToBuilder.b;
                return Unit.INSTANCE;
            }
            case 14: {
                CharSequence charSequence = (CharSequence) it;
                charSequence.getClass();
                // Returns the number of chars, so "abc" gives 3 and an empty sequence gives 0; a
                // null argument throws NullPointerException at getClass.
                return Integer.valueOf(charSequence.length());
            }
            case 15:
                // Hands back the painter state unchanged; the cast only fails when the argument is
                // a different non-null type.
                return (AsyncImagePainter.State) it;
            case 16: {
                ContentNegotiationConfig install = (ContentNegotiationConfig) it;
                install.getClass();
                // The Json instance is built with the options set by selector 18, so converters
                // registered here follow those three flags.
                Json json = JsonKt.a(new AppSwitchLambda(18));
                int jsonSupportInit = JsonSupportKt.a;
                ContentType.Application.a.getClass();
                KotlinxSerializationConverter kotlinxSerializationConverter = new KotlinxSerializationConverter(json);
                ContentType contentType = ContentType.Application.a;
                // The matcher depends on this check: when it succeeds, the shared JSON matcher is
                // reused, and otherwise a default matcher bound to this content type is built.
                ContentTypeMatcher contentTypeMatcher = contentType.b(ContentType.Application.a) ? JsonContentTypeMatcher.a : new ContentNegotiationConfig$defaultMatcher$1(contentType);
                // The registration pairing converter, content type and matcher is appended to the
                // config's list, so calling this twice on one config adds two registrations.
                install.b.add(new ContentNegotiationConfig.ConverterRegistration(kotlinxSerializationConverter, contentType, contentTypeMatcher));
                return Unit.INSTANCE;
            }
            case 17: {
                LoggingConfig install = (LoggingConfig) it;
                install.getClass();
                LogLevel.BODY.getClass();
                // Sets the Ktor client's logging level to BODY, which means request and response
                // bodies get logged as well as headers.
                install.e = LogLevel.BODY;
                return Unit.INSTANCE;
            }
            case 18: {
                // Used by selector 16 to build its Json instance; the three flags are simply set
                // to true and nothing else changes.
                JsonBuilder Json = (JsonBuilder) it;
                Json.getClass();
                Json.b = true;
                Json.c = true;
                Json.a = true;
                return Unit.INSTANCE;
            }
            case 19: {
                // Registers the auth HTTP client, repository, service and view model.
                org.koin.core.module.Module $this$module = (org.koin.core.module.Module) it;
                org.koin.core.module.Module module = AuthKoinModuleKt.authKoinModule;
                $this$module.getClass();
                // Only the HTTP client carries this string qualifier, so code resolving this
                // client must request it with the same "AuthClient" qualifier.
                StringQualifier clientQualifier = new StringQualifier("AuthClient");
                ScreenContentDispatcher screenContentDispatcher = new ScreenContentDispatcher(3, (byte) 0);
                StringQualifier rootScopeQualifier = ScopeRegistry.e;
                // The client singleton is produced by ScreenContentDispatcher with selector 3 and
                // registered with the same scope qualifier that every definition here uses.
                new KoinDefinition($this$module, Helpers.singleOf(new BeanDefinition(rootScopeQualifier, Reflection.a(HttpClient.class), clientQualifier, screenContentDispatcher, Kind.Singleton, CollectionsKt.emptyList()), $this$module));
                AuthKoinModuleKt$authKoinModule$lambda$0$$inlined$singleOf$default$1 repositoryDefinition = new AuthKoinModuleKt$authKoinModule$lambda$0$$inlined$singleOf$default$1();
                // Besides its own class, the repository singleton is also bound to
                // AuthenticationRepository, so it can be resolved through that interface type.
                DefinitionBindingKt.a(new KoinDefinition($this$module, Helpers.singleOf(new BeanDefinition(rootScopeQualifier, Reflection.a(AuthenticationRepositoryImpl.class), null, repositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module)), Reflection.a(AuthenticationRepository.class));
                // The service is another singleton, built by ScreenContentDispatcher with selector
                // 4, with no qualifier and no extra bindings.
                new KoinDefinition($this$module, Helpers.singleOf(new BeanDefinition(rootScopeQualifier, Reflection.a(UniqAuthService.class), null, new ScreenContentDispatcher(4, (byte) 0), Kind.Singleton, CollectionsKt.emptyList()), $this$module));
                AuthKoinModuleKt$authKoinModule$lambda$0$$inlined$viewModelOf$default$1 viewModelDefinition = new AuthKoinModuleKt$authKoinModule$lambda$0$$inlined$viewModelOf$default$1();
                Kind kind = Kind.Factory;
                // Registered with Kind.Factory and not Singleton, so Koin creates a new
                // AuthViewModel on each request.
                new KoinDefinition($this$module, Helpers.factoryOf(new BeanDefinition(rootScopeQualifier, Reflection.a(AuthViewModel.class), null, viewModelDefinition, kind, CollectionsKt.emptyList()), $this$module));
                return Unit.INSTANCE;
            }
            case 20: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) it;
                // Both scope states are cast to AuthPage, so this case only works for content
                // keyed by AuthPage values.
                animatedContentTransitionScope.getClass();
                // Slide direction follows whether the target page comes after the initial one.
                return animatedContentTransitionScope.a(AnimatedContentKt.d(EnterExitTransitionKt.j(AnimationSpecKt.d(170, 0, EasingFunctionsKt.a, 2), new OffsetSlideLambda(((AuthPage) animatedContentTransitionScope.d()).ordinal() > ((AuthPage) animatedContentTransitionScope.b()).ordinal() ? 1 : -1, 0)).b(EnterExitTransitionKt.c(AnimationSpecKt.d(170, 0, null, 6), 2)), EnterExitTransitionKt.l(AnimationSpecKt.d(170, 0, EasingFunctionsKt.b, 2), new OffsetSlideLambda(((AuthPage) animatedContentTransitionScope.d()).ordinal() > ((AuthPage) animatedContentTransitionScope.b()).ordinal() ? 1 : -1, 1)).b(EnterExitTransitionKt.d(AnimationSpecKt.d(170, 0, null, 6), 2))), AnimatedContentKt.c(new ScreenContentDispatcher(5, (byte) 0)));
            }
            case 21: {
                Offset offset = (Offset) it;
                throw null;
            }
            case 22:
                ((TextLayoutResult) it).getClass();
                return Unit.INSTANCE;
            case 23: {
                Context context = (Context) it;
                // The Context's ContentResolver is wrapped in the default resolver used by the
                // secure text field; a null context throws when getContentResolver is called.
                return new BasicSecureTextField_androidKt$DefaultContentResolverForSecureTextField$1$1(context.getContentResolver());
            }
            case 24: {
                TextLayoutResult textLayoutResult = (TextLayoutResult) it;
                // Cases 24 and 25 do the same thing: they read this decorator and return Unit
                // without using the layout result.
                TextFieldDecorator textFieldDecorator = BasicTextFieldKt.a;
                return Unit.INSTANCE;
            }
            case 25: {
                TextLayoutResult textLayoutResult = (TextLayoutResult) it;
                TextFieldDecorator textFieldDecorator = BasicTextFieldKt.a;
                return Unit.INSTANCE;
            }
            case 26: {
                Long l = (Long) it;
                // Unboxing makes a null argument throw; otherwise the same boxed Long is returned.
                l.longValue();
                return l;
            }
            case 27: {
                KClass kClass = (KClass) it;
                kClass.getClass();
                // After the null check, the result comes directly from KClassExtKt.a for the given
                // class.
                return KClassExtKt.a(kClass);
            }
            case 28:
                ((ContentDrawScope) it).m2();
                return Unit.INSTANCE;
            // Any selector other than 0 to 28 ends up here; the argument must be a PlacementScope
            // or null, and nothing is placed before Unit is returned.
            default: {
                Placeable.PlacementScope layout = (Placeable.PlacementScope) it;
                return Unit.INSTANCE;
            }
        }
    }
}
