/*
 * Bundles many unrelated single-argument callbacks into one Function1 whose integer case index
 * picks the body to run. The bodies include character tests, a descriptor builder for JSON element
 * kinds, a map-entry formatter, Json and Ktor client configuration blocks, Logging header filters,
 * and Koin module bodies that register dispatchers, HTTP clients, adapters, repositories, services
 * and view models. Instances are created with an index and cast to whatever receiver type the
 * library expects for a configuration lambda. Case 13 configures an HttpClient by creating more
 * instances, 14, 15, 17, 18 and 19, for its plugin and engine blocks, and case 18 in turn uses 26
 * as its header filter. Calls share no state; the only field is the index fixed at construction.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.layout.Placeable
import com.google.gson.Gson
import com.callevik.auth.api.AuthTokenProvider
import com.callevik.auth.api.preferences.AuthPreferences
import com.callevik.chart.api.ChartPersistenceProvider
import com.callevik.chart.api.ChartStyleProvider
import com.callevik.chart.api.ConnectivityProvider
import com.callevik.chart.api.RequestMetricsProvider
import com.callevik.chart.api.usecase.SubscribeForLiveDataUseCase
import com.callevik.chart.api.usecase.SubscribeForLiveUpdatesUseCase
import com.callevik.core.maintenance.MaintenanceStateProvider
import com.callevik.core.preferences.AppPreferencesProvider
import com.callevik.course.api.CasesPersistenceProvider
import com.callevik.course.api.DebugSettingsProvider
import com.callevik.course.api.SubscriptionProvider
import com.callevik.course.impl.presentation.screens.learn.CasePersistence
import com.callevik.data.chart.connectivity.ConnectivityManager
import com.callevik.data.chart.datasource.rest.ChartHttpService
import com.callevik.markets.api.MarketsDataProvider
import com.callevik.markets.api.MarketsPreferencesProvider
import com.callevik.profile.api.ProfileNavigator
import com.callevik.profile.api.ProfilePreferencesProvider
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.uniqunits.data.ChartPersistence
import com.callevik.uniqunits.data.OnboardingImageManager
import com.callevik.uniqunits.data.database.decl.LiveUpdatesRepository
import com.callevik.uniqunits.data.database.impl.ConnectivityManagerImpl
import com.callevik.uniqunits.data.database.impl.LiveUpdatesRepositoryImpl
import com.callevik.uniqunits.data.datasource.rest.AppVersionsService
import com.callevik.uniqunits.data.datasource.rest.UniqApiService
import com.callevik.uniqunits.data.datasource.websocket.UniqWebSocketServiceIndicators
import com.callevik.uniqunits.data.datasource.websocket.UniqWebSocketServiceOhlc
import com.callevik.uniqunits.data.datasource.websocket.WebSocketManager
import com.callevik.uniqunits.data.feedback.FeedbackRepository
import com.callevik.uniqunits.data.feedback.FeedbackService
import com.callevik.uniqunits.data.model.RequestMetricsHolder
import com.callevik.uniqunits.di.AppPreferencesDefinition
import com.callevik.uniqunits.di.SubscribeForLiveDataUseCaseDefinition
import com.callevik.uniqunits.di.SubscribeForLiveUpdatesUseCaseDefinition
import com.callevik.uniqunits.di.GuidebookPersistenceDefinition
import com.callevik.uniqunits.di.AppUpdateCheckerDefinition
import com.callevik.uniqunits.di.RequestMetricsHolderDefinition
import com.callevik.uniqunits.di.ChartPersistenceDefinition
import com.callevik.uniqunits.di.OnboardingImageManagerDefinition
import com.callevik.uniqunits.di.WebSocketManagerDefinition
import com.callevik.uniqunits.di.DeviceFingerprintDefinition
import com.callevik.uniqunits.di.DeviceIntegrityCheckerDefinition
import com.callevik.uniqunits.di.TokenRefresherDefinition
import com.callevik.uniqunits.di.ChartPersistenceProviderAdapterDefinition
import com.callevik.uniqunits.di.ChartStylePreferencesImplDefinition
import com.callevik.uniqunits.di.ProfilePreferencesProviderAdapterDefinition
import com.callevik.uniqunits.di.ProfileNavigatorImplDefinition
import com.callevik.uniqunits.di.SubscriptionManagerDefinition
import com.callevik.uniqunits.di.MaintenanceManagerDefinition
import com.callevik.uniqunits.di.MarketsDataProviderAdapterDefinition
import com.callevik.uniqunits.di.MarketsPreferencesProviderAdapterDefinition
import com.callevik.uniqunits.di.ConnectivityProviderAdapterDefinition
import com.callevik.uniqunits.di.SubscribeForLiveDataUseCaseAdapterDefinition
import com.callevik.uniqunits.di.SubscribeForLiveUpdatesUseCaseAdapterDefinition
import com.callevik.uniqunits.di.RequestMetricsProviderAdapterDefinition
import com.callevik.uniqunits.di.CasePersistenceDefinition
import com.callevik.uniqunits.di.DebugSettingsProviderAdapterDefinition
import com.callevik.uniqunits.di.SubscriptionProviderAdapterDefinition
import com.callevik.uniqunits.di.AppPreferencesProviderAdapterDefinition
import com.callevik.uniqunits.di.LiveUpdatesRepositoryImplDefinition
import com.callevik.uniqunits.di.ConnectivityManagerImplDefinition
import com.callevik.uniqunits.di.AuthPreferencesImplDefinition
import com.callevik.uniqunits.di.AppViewModelDefinition
import com.callevik.uniqunits.di.DebugSettingsViewModelDefinition
import com.callevik.uniqunits.di.AppOnboardingViewModelDefinition
import com.callevik.uniqunits.di.MainViewModelDefinition
import com.callevik.uniqunits.di.ErrorViewModelDefinition
import com.callevik.uniqunits.di.FeedbackViewModelDefinition
import com.callevik.uniqunits.di.KoinQualifiers
import com.callevik.uniqunits.di.adapters.AppPreferencesProviderAdapter
import com.callevik.uniqunits.di.adapters.ChartPersistenceProviderAdapter
import com.callevik.uniqunits.di.adapters.ConnectivityProviderAdapter
import com.callevik.uniqunits.di.adapters.DebugSettingsProviderAdapter
import com.callevik.uniqunits.di.adapters.MarketsDataProviderAdapter
import com.callevik.uniqunits.di.adapters.MarketsPreferencesProviderAdapter
import com.callevik.uniqunits.di.adapters.ProfileNavigatorImpl
import com.callevik.uniqunits.di.adapters.ProfilePreferencesProviderAdapter
import com.callevik.uniqunits.di.adapters.RequestMetricsProviderAdapter
import com.callevik.uniqunits.di.adapters.SubscribeForLiveDataUseCaseAdapter
import com.callevik.uniqunits.di.adapters.SubscribeForLiveUpdatesUseCaseAdapter
import com.callevik.uniqunits.di.adapters.SubscriptionProviderAdapter
import com.callevik.uniqunits.domain.AppUpdateChecker
import com.callevik.uniqunits.domain.MaintenanceManager
import com.callevik.uniqunits.domain.SubscriptionManager
import com.callevik.uniqunits.domain.TokenRefresher
import com.callevik.uniqunits.presentation.activities.main.AppViewModel
import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsViewModel
import com.callevik.uniqunits.presentation.screens.error.ErrorViewModel
import com.callevik.uniqunits.presentation.screens.examples.GuidebookPersistence
import com.callevik.uniqunits.presentation.screens.feedback.FeedbackViewModel
import com.callevik.uniqunits.presentation.screens.main.MainViewModel
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingViewModel
import com.callevik.uniqunits.util.DeviceFingerprint
import com.callevik.uniqunits.util.DeviceIntegrityChecker
import com.callevik.uniqunits.util.lifecycle.AppLifecycleObserver
import com.callevik.uniqunits.util.preferences.AppPreferences
import com.callevik.uniqunits.util.preferences.AuthPreferencesImpl
import com.callevik.uniqunits.util.preferences.ChartStylePreferencesImpl
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.websocket.WebSockets
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier._q
import org.koin.core.definition.Definition
import org.koin.dsl.bind
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.gson.gson
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.descriptors.element
import com.callevik.uniqunits.di.AppLifecycleObserverDefinition

// Shared single-argument lambda; the case index selects which body runs.
class SwitchLambda2(@JvmField val caseIndex: Int) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {
  /**
   * Each branch casts p0 to the type it expects, so an argument of another type throws
   * ClassCastException. Every index not matched by 0 to 28, negative ones included, falls into the
   * else branch and registers view models. For example, SwitchLambda2(4) returns a Boolean for a
   * Char, while SwitchLambda2(12) returns Unit after adding definitions to the given Module.
   */
  override fun invoke(p0: Any?): Any? = when(caseIndex) {
    0 -> run {
      // Nothing is placed in this placement block, so a layout using it positions none of its
      // measured children and they do not appear.
      var events = p0 as Placeable.PlacementScope
      Unit
    }
    1 -> run {
      var it = p0 as TextFieldBuffer
      // Library lambda (compose foundation): its one call is internal to foundation and cannot be
      // made from here; the library runs its own copy.
      Unit
    }
    2 -> run {
      // Returns true only for the hyphen; case 3 is the same test, so either index gives the same
      // result.
      var it = p0 as Char
      it == '-'
    }
    3 -> run {
      var it = p0 as Char
      it == '-'
    }
    4 -> run {
      var it = p0 as Char
      // Accepts the separator in either case: 'T' and 't' give true, while ' ' gives false.
      it == 'T' || it == 't'
    }
    5 -> run {
      var it = p0 as Char
      // Returns true only for ':'; case 6 repeats the same test.
      it == ':'
    }
    6 -> run {
      var it = p0 as Char
      it == ':'
    }
    7 -> run {
      // Digit test that relies on ':' being the character right after '9' in ASCII and Unicode, so
      // the range from '0' up to but excluding ':' is exactly the ten digits. '7' gives true, ':'
      // and '/' give false, and non-ASCII digits also give false.
      var ch = p0 as Char
      '0' <= ch && ch < ':'
    }
    8 -> run {
      var it = p0 as ClassSerialDescriptorBuilder
      // The five names are passed in this fixed order, each with its own wrapped provider.
      // JsonLiteral has no public serializer of its own; it is described as a primitive.
      it.element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
      it.element("JsonNull", JsonNull.serializer().descriptor)
      // The order of calls fixes the element indices: JsonPrimitive is 0, JsonNull 1, JsonLiteral
      // 2, JsonObject 3 and JsonArray 4. Reordering these calls changes the index each name has in
      // the descriptor. Element names must be unique, and a repeated name makes the builder throw.
      it.element("JsonLiteral", JsonPrimitive.serializer().descriptor)
      it.element("JsonObject", JsonObject.serializer().descriptor)
      it.element("JsonArray", JsonArray.serializer().descriptor)
      Unit
    }
    9 -> run {
      var entry = p0 as Map.Entry<*, *>
      // Both casts check the entry at run time, so a non-String key or a value that is not a
      // JsonElement throws ClassCastException for that entry.
      val key = entry.key as String
      val value = entry.value as JsonElement
      val builder = StringBuilder()
      // Wrapping the key in JsonPrimitive makes its string form a quoted, escaped JSON string.
      // With key a and value JsonPrimitive(1), the result is the text "a":1, and a quote inside
      // the key comes out escaped.
      builder.append(JsonPrimitive(key))
      builder.append(':').append(value).toString()
    }
    10 -> run {
      var builder = p0 as JsonBuilder
      // Sets four Json options. Properties equal to their default values are still written, and
      // unknown keys in input are skipped instead of failing. Output is indented across lines.
      // Null or unknown enum input for a non-nullable property with a default is replaced by that
      // default rather than failing decoding.
      builder.encodeDefaults = true
      builder.ignoreUnknownKeys = true
      builder.prettyPrint = true
      builder.coerceInputValues = true
      Unit
    }
    // Coroutine dispatchers
    11 -> run {
      // Seven CoroutineDispatcher singletons share one type, so a lookup must name the qualifier
      // to get a particular one. The false argument leaves createdAtStart off, so each dispatcher
      // is created on first request and then reused.
      var module = p0 as Module
      val rootScope = _q("_root_") // Koin's root scope qualifier (ScopeRegistry.rootScopeQualifier)
      val kind = Kind.Singleton
      val ioDispatcherQualifier = KoinQualifiers.ioDispatcherQualifier
      module.single<CoroutineDispatcher>(ioDispatcherQualifier, false,
        KoinDefinitionLambda(27) as Definition<CoroutineDispatcher>)
      val defaultDispatcherQualifier = KoinQualifiers.defaultDispatcherQualifier
      module.single<CoroutineDispatcher>(defaultDispatcherQualifier, false,
        KoinDefinitionLambda(28) as Definition<CoroutineDispatcher>)
      val mainDispatcherQualifier = KoinQualifiers.mainDispatcherQualifier
      module.single<CoroutineDispatcher>(mainDispatcherQualifier, false,
        KoinDefinitionLambda(10) as Definition<CoroutineDispatcher>)
      val unconfinedDispatcherQualifier = KoinQualifiers.unconfinedDispatcherQualifier
      module.single<CoroutineDispatcher>(unconfinedDispatcherQualifier, false,
        KoinDefinitionLambda(11) as Definition<CoroutineDispatcher>)
      val coreIoDispatcherQualifier = KoinQualifiers.coreIoDispatcherQualifier
      module.single<CoroutineDispatcher>(coreIoDispatcherQualifier, false,
        KoinDefinitionLambda(12) as Definition<CoroutineDispatcher>)
      val coreDefaultDispatcherQualifier = KoinQualifiers.coreDefaultDispatcherQualifier
      module.single<CoroutineDispatcher>(coreDefaultDispatcherQualifier, false,
        KoinDefinitionLambda(13) as Definition<CoroutineDispatcher>)
      val coreMainDispatcherQualifier = KoinQualifiers.coreMainDispatcherQualifier
      module.single<CoroutineDispatcher>(coreMainDispatcherQualifier, false,
        KoinDefinitionLambda(14) as Definition<CoroutineDispatcher>)
      Unit
    }
    // Gson and the two HTTP clients
    12 -> run {
      var module = p0 as Module
      val rootScope = _q("_root_") // Koin's root scope qualifier (ScopeRegistry.rootScopeQualifier)
      val kind = Kind.Singleton
      // Gson is registered without a qualifier, so an unqualified request for Gson resolves here.
      // The two HttpClient singletons share a type and are reached only through apiClientQualifier
      // or legacyClientQualifier.
      module.single<Gson>(null, false,
        KoinDefinitionLambda(15) as Definition<Gson>)
      module.single<HttpClient>(KoinQualifiers.apiClientQualifier, false,
        KoinDefinitionLambda(16) as Definition<HttpClient>)
      module.single<HttpClient>(KoinQualifiers.legacyClientQualifier, false,
        KoinDefinitionLambda(17) as Definition<HttpClient>)
      Unit
    }
    13 -> run {
      var config = p0 as HttpClientConfig<HttpClientEngineConfig>
      // With expectSuccess set, a response with a status of 300 or above makes the call throw a
      // response exception instead of returning the response, so callers receive failures as
      // exceptions.
      config.expectSuccess = true
      // WebSockets and HttpCache are installed with their default configuration.
      config.install(WebSockets)
      // Each plugin block is a new instance of this class: 14 adds Gson conversion, 15 sets
      // retries, 17 sets timeouts and 18 sets logging. Cases 20 to 24 hold the same kinds of
      // blocks, and only 22 differs in behaviour, in its retry condition and delay.
      config.install(ContentNegotiation, SwitchLambda2(14) as ContentNegotiationConfig.() -> Unit)
      config.install(HttpRequestRetry, SwitchLambda2(15) as HttpRequestRetryConfig.() -> Unit)
      config.install(HttpTimeout, SwitchLambda2(17) as HttpTimeoutConfig.() -> Unit)
      config.install(HttpCache)
      config.install(Logging, SwitchLambda2(18) as LoggingConfig.() -> Unit)
      val engineBlock = SwitchLambda2(19)
      // engine() chains the new block after the engine setup applied earlier, so that setup is
      // still handed on.
      config.engine(engineBlock as HttpClientEngineConfig.() -> Unit)
      Unit
    }
    14 -> run {
      var config = p0 as ContentNegotiationConfig
      // Registers Gson as the converter for request and response bodies, with Gson's default
      // settings since no builder block is passed.
      config.gson()
      Unit
    }
    15 -> run {
      var config = p0 as HttpRequestRetryConfig
      // Differs from case 22 only in ShimmerAndRetryFunction(2) against ShimmerAndRetryFunction(1) and in the delay
      // function, KoinDefinitionLambda(24) against KoinDefinitionLambda(23). Change both together if the two
      // clients should retry alike.
      config.retryOnExceptionIf(2, ShimmerAndRetryFunction(2) as HttpRetryShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean)
      // retryOnExceptionIf has already set the retry count to 2, so this assignment keeps the same
      // value. With 2 retries, a failing request is sent at most three times in total.
      config.maxRetries = 2
      val delay = KoinDefinitionLambda(24)
      // The false argument makes the plugin ignore any Retry-After header from the server. The
      // wait before each retry is the value KoinDefinitionLambda(24) returns for the retry number,
      // cast to Long; a result of another type throws ClassCastException.
      config.delayMillis(false) { retry -> delay.invoke(this, retry) as Long }
      Unit
    }
    16 -> run {
      var module = p0 as Module
      val rootScope = _q("_root_") // Koin's root scope qualifier (ScopeRegistry.rootScopeQualifier)
      val kind = Kind.Singleton
      // Each adapter is a lazily created singleton, and bind adds its interface as a second lookup
      // type. Requesting ChartPersistenceProvider, ConnectivityProvider or any other bound
      // interface here therefore returns the same instance as requesting the adapter class itself.
      module.single<ChartPersistenceProviderAdapter>(null, false,
        ChartPersistenceProviderAdapterDefinition()).bind(
        ChartPersistenceProvider::class)
      module.single<ConnectivityProviderAdapter>(null, false,
        ConnectivityProviderAdapterDefinition()).bind(
        ConnectivityProvider::class)
      module.single<SubscribeForLiveDataUseCaseAdapter>(null, false,
        SubscribeForLiveDataUseCaseAdapterDefinition()).bind(
        SubscribeForLiveDataUseCase::class)
      module.single<SubscribeForLiveUpdatesUseCaseAdapter>(null, false,
        SubscribeForLiveUpdatesUseCaseAdapterDefinition()).bind(
        SubscribeForLiveUpdatesUseCase::class)
      module.single<RequestMetricsProviderAdapter>(null, false,
        RequestMetricsProviderAdapterDefinition()).bind(
        RequestMetricsProvider::class)
      module.single<CasePersistence>(null, false,
        CasePersistenceDefinition()).bind(
        CasesPersistenceProvider::class)
      module.single<DebugSettingsProviderAdapter>(null, false,
        DebugSettingsProviderAdapterDefinition()).bind(
        DebugSettingsProvider::class)
      module.single<SubscriptionProviderAdapter>(null, false,
        SubscriptionProviderAdapterDefinition()).bind(
        SubscriptionProvider::class)
      module.single<AppPreferencesProviderAdapter>(null, false,
        AppPreferencesProviderAdapterDefinition()).bind(
        AppPreferencesProvider::class)
      module.single<ChartStylePreferencesImpl>(null, false,
        ChartStylePreferencesImplDefinition()).bind(
        ChartStyleProvider::class)
      module.single<ProfilePreferencesProviderAdapter>(null, false,
        ProfilePreferencesProviderAdapterDefinition()).bind(
        ProfilePreferencesProvider::class)
      module.single<ProfileNavigatorImpl>(null, false,
        ProfileNavigatorImplDefinition()).bind(
        ProfileNavigator::class)
      // SubscriptionManager is served for SubscriptionRepository, and the next definition serves
      // MaintenanceManager for MaintenanceStateProvider. Code asking for the domain class and code
      // asking for the interface share one instance.
      module.single<SubscriptionManager>(null, false,
        SubscriptionManagerDefinition()).bind(
        SubscriptionRepository::class)
      module.single<MaintenanceManager>(null, false,
        MaintenanceManagerDefinition()).bind(
        MaintenanceStateProvider::class)
      module.single<MarketsDataProviderAdapter>(null, false,
        MarketsDataProviderAdapterDefinition()).bind(
        MarketsDataProvider::class)
      module.single<MarketsPreferencesProviderAdapter>(null, false,
        MarketsPreferencesProviderAdapterDefinition()).bind(
        MarketsPreferencesProvider::class)
      Unit
    }
    17 -> run {
      var config = p0 as HttpTimeoutConfig
      // Request and connect timeouts are 20000 ms, which is 20 seconds each. The socket timeout of
      // 600000000 ms is 600000 seconds, about 6.9 days, so a quiet connection is almost never
      // closed for inactivity.
      val timeout = 20000L
      config.requestTimeoutMillis = timeout
      config.connectTimeoutMillis = timeout
      val longTimeout = 600000000L
      config.socketTimeoutMillis = longTimeout
      Unit
    }
    18 -> run {
      var config = p0 as LoggingConfig
      // LogLevel.ALL writes request and response lines, headers and bodies through the default
      // logger. The sanitizeHeader filter from case 26 replaces the value of a matching header
      // with a placeholder in the log only, leaving the request itself unchanged.
      config.logger = Logger.DEFAULT
      config.level = LogLevel.ALL
      config.sanitizeHeader(predicate = SwitchLambda2(26) as (String) -> Boolean)
      Unit
    }
    19 -> run {
      // The cast to OkHttpConfig throws ClassCastException if the client is built with another
      // engine. Assigning Dispatchers.IO gives the engine's coroutines the shared IO thread pool.
      var config: HttpClientEngineConfig = p0 as OkHttpConfig
      config.dispatcher = Dispatchers.IO
      Unit
    }
    20 -> run {
      var config = p0 as ContentNegotiationConfig
      config.gson()
      Unit
    }
    21 -> run {
      var config = p0 as LoggingConfig
      config.logger = Logger.DEFAULT
      config.level = LogLevel.ALL
      config.sanitizeHeader(predicate = SwitchLambda2(27) as (String) -> Boolean)
      Unit
    }
    22 -> run {
      var config = p0 as HttpRequestRetryConfig
      // ShimmerAndRetryFunction(1) is the only difference in condition from case 15.
      config.retryOnExceptionIf(2, ShimmerAndRetryFunction(1) as HttpRetryShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean)
      config.maxRetries = 2
      val delay = KoinDefinitionLambda(23)
      config.delayMillis(false) { retry -> delay.invoke(this, retry) as Long }
      Unit
    }
    23 -> run {
      var config = p0 as HttpTimeoutConfig
      // Same values as case 17: 20 seconds for request and connect, about 6.9 days for the socket.
      val timeout = 20000L
      config.requestTimeoutMillis = timeout
      config.connectTimeoutMillis = timeout
      val longTimeout = 600000000L
      config.socketTimeoutMillis = longTimeout
      Unit
    }
    24 -> run {
      var config: HttpClientEngineConfig = p0 as OkHttpConfig
      // Same as case 19: it requires an OkHttp engine, and any other engine config throws
      // ClassCastException at this cast.
      config.dispatcher = Dispatchers.IO
      Unit
    }
    25 -> run {
      var module = p0 as Module
      val rootScope = _q("_root_") // Koin's root scope qualifier (ScopeRegistry.rootScopeQualifier)
      val kind = Kind.Singleton
      // These five singletons are created lazily. LiveUpdatesRepositoryImpl,
      // ConnectivityManagerImpl and AuthPreferencesImpl are also reachable through the interface
      // named in their bind, while AuthTokenProvider is registered only under its own type.
      module.single<LiveUpdatesRepositoryImpl>(null, false,
        LiveUpdatesRepositoryImplDefinition()).bind(
        LiveUpdatesRepository::class)
      // UniqApiService is built by KoinDefinitionLambda(25) and paired with the chart module's
      // ChartHttpService, so chart code receives this same singleton.
      module.single<UniqApiService>(null, false,
        KoinDefinitionLambda(25) as Definition<UniqApiService>).bind(
        ChartHttpService::class)
      module.single<ConnectivityManagerImpl>(null, false,
        ConnectivityManagerImplDefinition()).bind(
        ConnectivityManager::class)
      module.single<AuthTokenProvider>(null, false,
        KoinDefinitionLambda(26) as Definition<AuthTokenProvider>)
      module.single<AuthPreferencesImpl>(null, false,
        AuthPreferencesImplDefinition()).bind(
        AuthPreferences::class)
      Unit
    }
    // Header filter for logging: matches the Authorization header
    26 -> run {
      var header = p0 as String
      // Matching is exact and case-sensitive, so only the name Authorization is masked;
      // authorization in lower case or Proxy-Authorization are logged as they are.
      header == "Authorization"
    }
    27 -> run {
      var header = p0 as String
      // Same exact, case-sensitive test as case 26, used by the logging block in case 21.
      header == "Authorization"
    }
    28 -> run {
      var module = p0 as Module
      val rootScope = _q("_root_") // Koin's root scope qualifier (ScopeRegistry.rootScopeQualifier)
      val kind = Kind.Singleton
      // None of the singletons in this module is bound to an extra interface, so each resolves
      // only by its own class. Each is created on first request, since createdAtStart is false.
      module.single<AppPreferences>(null, false,
        AppPreferencesDefinition())
      module.single<AppLifecycleObserver>(null, false,
        AppLifecycleObserverDefinition())
      module.single<RequestMetricsHolder>(null, false,
        RequestMetricsHolderDefinition())
      module.single<ChartPersistence>(null, false,
        ChartPersistenceDefinition())
      module.single<OnboardingImageManager>(null, false,
        OnboardingImageManagerDefinition())
      module.single<WebSocketManager>(null, false,
        WebSocketManagerDefinition())
      // The two WebSocket services are built by KoinDefinitionLambda(18) and KoinDefinitionLambda(19) rather
      // than the generated singleOf constructors.
      module.single<UniqWebSocketServiceOhlc>(null, false,
        KoinDefinitionLambda(18) as Definition<UniqWebSocketServiceOhlc>)
      module.single<UniqWebSocketServiceIndicators>(null, false,
        KoinDefinitionLambda(19) as Definition<UniqWebSocketServiceIndicators>)
      module.single<DeviceFingerprint>(null, false,
        DeviceFingerprintDefinition())
      module.single<DeviceIntegrityChecker>(null, false,
        DeviceIntegrityCheckerDefinition())
      module.single<TokenRefresher>(null, false,
        TokenRefresherDefinition())
      // These two use cases are named with full package paths because the imported
      // SubscribeForLiveDataUseCase and SubscribeForLiveUpdatesUseCase are the chart API types
      // that case 16 binds to adapters. These registrations are separate types with separate
      // instances.
      module.single<com.callevik.uniqunits.domain.usecase.subscribe.SubscribeForLiveDataUseCase>(null, false,
        SubscribeForLiveDataUseCaseDefinition())
      module.single<com.callevik.uniqunits.domain.usecase.subscribe.SubscribeForLiveUpdatesUseCase>(null, false,
        SubscribeForLiveUpdatesUseCaseDefinition())
      module.single<GuidebookPersistence>(null, false,
        GuidebookPersistenceDefinition())
      // AppVersionsService, FeedbackService and FeedbackRepository come from KoinDefinitionLambda(20),
      // (21) and (22) rather than the generated constructors.
      module.single<AppVersionsService>(null, false,
        KoinDefinitionLambda(20) as Definition<AppVersionsService>)
      module.single<AppUpdateChecker>(null, false,
        AppUpdateCheckerDefinition())
      module.single<FeedbackService>(null, false,
        KoinDefinitionLambda(21) as Definition<FeedbackService>)
      module.single<FeedbackRepository>(null, false,
        KoinDefinitionLambda(22) as Definition<FeedbackRepository>)
      Unit
    }
    // View models
    else -> run {
      // Factory definitions build a new view model every time one is requested, unlike the
      // singletons in the other module bodies. None takes a qualifier, so each is resolved by its
      // class alone.
      var module = p0 as Module
      val rootScope = _q("_root_") // Koin's root scope qualifier (ScopeRegistry.rootScopeQualifier)
      val kind = Kind.Factory
      module.factory<AppViewModel>(null,
        AppViewModelDefinition())
      module.factory<DebugSettingsViewModel>(null,
        DebugSettingsViewModelDefinition())
      module.factory<AppOnboardingViewModel>(null,
        AppOnboardingViewModelDefinition())
      module.factory<MainViewModel>(null,
        MainViewModelDefinition())
      module.factory<ErrorViewModel>(null,
        ErrorViewModelDefinition())
      module.factory<FeedbackViewModel>(null,
        FeedbackViewModelDefinition())
      Unit
    }
  }
}
