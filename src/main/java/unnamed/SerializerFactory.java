/*
 * Acts as a set of factory callbacks selected by an int. Selectors 0 to 22 each build an
 * ObjectSerializer for one NavScreen object. 23 and 24 return the default navigation bar and rail
 * overrides, 25 returns a coil CacheStrategy value, and 26 to 28 build OkHttp-based clients and an
 * OverscrollConfiguration; any other value returns Unit. Cases 0 to 22 and 26 to 28 create a new
 * instance on every call, while 23 to 25 return existing static values.
 */
package unnamed;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import coil3.network.CacheStrategy;
import coil3.network.okhttp.internal.CallFactoryNetworkClient;

import com.callevik.uniqunits.presentation.navigation.NavScreen;

import io.ktor.client.engine.okhttp.OkHttpEngine;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import okhttp3.OkHttpClient;

public final class SerializerFactory implements Function0 {
    /**
     * Fixed at construction; it selects the single branch that every invoke call runs.
     */
    public final int selector;

    public SerializerFactory(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // The first argument is the serial name stored in the descriptor, so changing the
                // string changes how this object is named when encoded and decoded. Here it
                // matches the object's fully qualified name, and the empty array attaches no
                // annotations.
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.Calendar", NavScreen.Calendar.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.Cases", NavScreen.Cases.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.CasesOnboarding", NavScreen.CasesOnboarding.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.ChangePassword", NavScreen.ChangePassword.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.ChangeUsername", NavScreen.ChangeUsername.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.DebugSettings", NavScreen.DebugSettings.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.Error", NavScreen.Error.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.Examples", NavScreen.Examples.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.Feedback", NavScreen.Feedback.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.Guidebook", NavScreen.Guidebook.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.GuidebookFinalTest", NavScreen.GuidebookFinalTest.INSTANCE, new Annotation[0]);
            case 11:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.GuidebookTradingCases", NavScreen.GuidebookTradingCases.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.Home", NavScreen.Home.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.LanguageSettings", NavScreen.LanguageSettings.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.Learn", NavScreen.Learn.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.LearnIndicatorScreen", NavScreen.LearnIndicatorScreen.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.LearnOnboarding", NavScreen.LearnOnboarding.INSTANCE, new Annotation[0]);
            case 17:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.MainChart", NavScreen.MainChart.INSTANCE, new Annotation[0]);
            case 18:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.MainScreen", NavScreen.MainScreen.INSTANCE, new Annotation[0]);
            case 19:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.Menu", NavScreen.Menu.INSTANCE, new Annotation[0]);
            case 20:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.Positions", NavScreen.Positions.INSTANCE, new Annotation[0]);
            case 21:
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.Settings", NavScreen.Settings.INSTANCE, new Annotation[0]);
            case 22:
                // Selectors 0 to 22 follow the alphabetical order of the screen names, from
                // Calendar to Welcome; inserting a screen among them would change which screen
                // each later number returns.
                return new ObjectSerializer("com.callevik.uniqunits.presentation.navigation.NavScreen.Welcome", NavScreen.Welcome.INSTANCE, new Annotation[0]);
            case 23:
                int navigationBarValue = NavigationBarKt.a;
                // Returns the existing DefaultNavigationBarOverride.a object rather than building
                // one; case 24 does the same for the rail.
                return DefaultNavigationBarOverride.a;
            case 24:
                int navigationRailValue = NavigationRailKt.a;
                return DefaultNavigationRailOverride.a;
            case 25:
                // Every call with selector 25 gets the same static CacheStrategy.a value.
                return CacheStrategy.a;
            case 26:
                Lazy lazy = OkHttpEngine.m;
                // Builds a client from a fresh OkHttpClient.Builder, so it has only the builder's
                // default settings.
                return new OkHttpClient(new OkHttpClient.Builder());
            case 27:
                // Wraps its own new OkHttpClient, separate from the client built by case 26.
                return new CallFactoryNetworkClient(new OkHttpClient());
            case 28:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = OverscrollConfiguration_androidKt.a;
                // Returns a new OverscrollConfiguration with its constructor defaults on each
                // call.
                return new OverscrollConfiguration();
            default:
                // Any selector above 28, or any negative selector, returns Unit instead of
                // throwing.
                return Unit.INSTANCE;
        }
    }
}
