/*
 * A single Function1 that does one of three jobs, picked by variant. Variant 0 receives a Koin
 * Module and registers the stored Context in it as a singleton. Variant 1, set by the MainActivity
 * constructor, opens a URL in a Custom Tab and falls back to a fixed store page for a null or
 * rejected URL. Any other variant opens the given link in a Custom Tab with no fallback and no
 * error handling. Every branch returns Unit.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.callevik.uniqunits.presentation.activities.main.MainActivity;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;

public final class AppLauncher implements Function1 {
    public final Context context;
    public final int variant;

    /**
     * The activity argument is not kept; it only selects variant 1, and launches start from the
     * context passed alongside it.
     */
    public AppLauncher(MainActivity activity, Context context) {
        this.variant = 1;
        this.context = context;
    }

    public AppLauncher(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Context context = this.context;
                ((Module) obj).getClass();
                // An Application context is registered under the Application type and then also
                // bound to Context, so both lookups resolve to the same singleton; any other
                // context is registered under Context alone.
                if (context instanceof Application) {
                    ShareIntentLambda applicationProvider = new ShareIntentLambda(context, 1);
                    StringQualifier stringQualifier = ScopeRegistry.e;
                    Kind kind = Kind.Singleton;
                    List emptyList = CollectionsKt.emptyList();
                    Module module = (Module) obj;
                    // The definition takes ScopeRegistry.e as its qualifier, an empty
                    // secondary-type list and the ShareIntentLambda above as its provider;
                    // Helpers.singleOf pairs it with the module to produce the singleton factory.
                    SingleInstanceFactory singleOf = Helpers.singleOf(new BeanDefinition(stringQualifier, Reflection.a(Application.class), null, applicationProvider, kind, emptyList), module);
                    DefinitionBindingKt.a(new KoinDefinition(module, singleOf), Reflection.a(Context.class));
                } else {
                    ShareIntentLambda contextProvider = new ShareIntentLambda(context, 2);
                    StringQualifier rootQualifier = ScopeRegistry.e;
                    Kind singletonKind = Kind.Singleton;
                    List noSecondaryTypes = CollectionsKt.emptyList();
                    Module contextModule = (Module) obj;
                    SingleInstanceFactory contextFactory = Helpers.singleOf(new BeanDefinition(rootQualifier, Reflection.a(Context.class), null, contextProvider, singletonKind, noSecondaryTypes), contextModule);
                    new KoinDefinition(contextModule, contextFactory);
                }
                return Unit.INSTANCE;
            case 1:
                String url = (String) obj;
                Context activityContext = this.context;
                int i = MainActivity.defaultFlags;
                // A null url, or one for which StringsKt.z returns true, is replaced by the fixed
                // store page below; any other string is opened as given.
                String targetUrl = (url == null || StringsKt.z(url)) ? null : url;
                if (targetUrl == null) {
                    targetUrl = "https://play.google.com/store/apps/details?id=com.callevik.uniqunits";
                }
                // Any Throwable from building the intent, parsing the URI or starting the activity
                // is caught and wrapped in a Result that is never read, so a failed launch ends
                // quietly and invoke still returns Unit.
                try {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    Uri uri = Uri.parse(targetUrl);
                    Intent intent = customTabsIntent.intent;
                    intent.setData(uri);
                    ContextCompat.startActivity(activityContext, intent, customTabsIntent.startAnimationBundle);
                    Result.constructor_impl(Unit.INSTANCE);
                } catch (Throwable th) {
                    Result.constructor_impl(ResultKt.createFailure(th));
                }
                return Unit.INSTANCE;
            default:
                Context browserContext = this.context;
                String link = (String) obj;
                // The getClass call throws NullPointerException on a null link before any intent
                // is built; unlike variant 1, this branch has no fallback URL and no catch, so
                // launch failures reach the caller.
                link.getClass();
                CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().build();
                Uri linkUri = Uri.parse(link);
                Intent viewIntent = tabsIntent.intent;
                viewIntent.setData(linkUri);
                ContextCompat.startActivity(browserContext, viewIntent, tabsIntent.startAnimationBundle);
                return Unit.INSTANCE;
        }
    }
}
