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
import com.callevik.uniqunits.di.`KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$1`
import com.callevik.uniqunits.di.`KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$10`
import com.callevik.uniqunits.di.`KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$11`
import com.callevik.uniqunits.di.`KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$12`
import com.callevik.uniqunits.di.`KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$13`
import com.callevik.uniqunits.di.`KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$2`
import com.callevik.uniqunits.di.`KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$3`
import com.callevik.uniqunits.di.`KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$4`
import com.callevik.uniqunits.di.`KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$5`
import com.callevik.uniqunits.di.`KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$6`
import com.callevik.uniqunits.di.`KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$7`
import com.callevik.uniqunits.di.`KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$8`
import com.callevik.uniqunits.di.`KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$9`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$1`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$10`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$11`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$12`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$13`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$14`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$15`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$16`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$2`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$3`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$4`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$5`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$6`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$7`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$8`
import com.callevik.uniqunits.di.`KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$9`
import com.callevik.uniqunits.di.`KoinModulesKt$appRepositoryModule$lambda$0$$inlined$singleOf$default$1`
import com.callevik.uniqunits.di.`KoinModulesKt$appRepositoryModule$lambda$0$$inlined$singleOf$default$2`
import com.callevik.uniqunits.di.`KoinModulesKt$appRepositoryModule$lambda$0$$inlined$singleOf$default$3`
import com.callevik.uniqunits.di.`KoinModulesKt$appViewModelModule$lambda$0$$inlined$viewModelOf$default$1`
import com.callevik.uniqunits.di.`KoinModulesKt$appViewModelModule$lambda$0$$inlined$viewModelOf$default$2`
import com.callevik.uniqunits.di.`KoinModulesKt$appViewModelModule$lambda$0$$inlined$viewModelOf$default$3`
import com.callevik.uniqunits.di.`KoinModulesKt$appViewModelModule$lambda$0$$inlined$viewModelOf$default$4`
import com.callevik.uniqunits.di.`KoinModulesKt$appViewModelModule$lambda$0$$inlined$viewModelOf$default$5`
import com.callevik.uniqunits.di.`KoinModulesKt$appViewModelModule$lambda$0$$inlined$viewModelOf$default$6`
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
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.`LoggerJvmKt$DEFAULT$1`
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.serialization.gson.GsonConverterKt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.scheduling.DefaultIoScheduler
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.`JsonElementSerializersKt$defer$1`
import kotlinx.serialization.json.internal.StringOpsKt
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.DefinitionBindingKt

// Shared single-argument lambda; the case index selects which body runs.
class SwitchLambda2(@JvmField val caseIndex: Int) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {
  /**
   * The case index is fixed at construction and selects the body; p0 must be the type that case
   * casts to, or the cast throws ClassCastException. Any index not listed, including negative
   * ones, falls to the view-model branch and is treated as a Module.
   */
  override fun invoke(p0: Any?): Any? = when(caseIndex) {
    0 -> run {
      // Places nothing and returns Unit, so any content handed to this scope is left unplaced.
      var events = p0 as Placeable.PlacementScope
      Unit
    }
    1 -> run {
      var it = p0 as TextFieldBuffer
      it.d(null)
      Unit
    }
    2 -> run {
      var it = p0 as Char
      // Same test as case 3; both indices stay because each is referenced by its own number.
      it == '-'
    }
    3 -> run {
      var it = p0 as Char
      it == '-'
    }
    4 -> run {
      var it = p0 as Char
      // Accepts the separator letter in either case, so "T" and "t" are both matched.
      it == 'T' || it == 't'
    }
    5 -> run {
      var it = p0 as Char
      // Same test as case 6; both indices stay because each is referenced by its own number.
      it == ':'
    }
    6 -> run {
      var it = p0 as Char
      it == ':'
    }
    7 -> run {
      var ch = p0 as Char
      '0' <= ch && ch < ':'
    }
    8 -> run {
      var it = p0 as ClassSerialDescriptorBuilder
      // The five names are passed in this fixed order, each with its own wrapped provider.
      // JsonLiteral is the only one that does not take a SwitchFunction0.
      ClassSerialDescriptorBuilder.b(it, "JsonPrimitive", `JsonElementSerializersKt$defer$1`(SwitchFunction0(19)))
      ClassSerialDescriptorBuilder.b(it, "JsonNull", `JsonElementSerializersKt$defer$1`(SwitchFunction0(20)))
      ClassSerialDescriptorBuilder.b(it, "JsonLiteral", `JsonElementSerializersKt$defer$1`(kotlinx.serialization.json.a()))
      ClassSerialDescriptorBuilder.b(it, "JsonObject", `JsonElementSerializersKt$defer$1`(SwitchFunction0(21)))
      ClassSerialDescriptorBuilder.b(it, "JsonArray", `JsonElementSerializersKt$defer$1`(SwitchFunction0(22)))
      Unit
    }
    9 -> run {
      var entry = p0 as Map.Entry<*, *>
      // Both casts throw if the map holds a non-String key or a non-JsonElement value.
      val key = entry.key as String
      val value = entry.value as JsonElement
      val builder = StringBuilder()
      // The key is written into the builder by StringOpsKt.a before the colon. The value half is
      // then appended in its own toString form, giving one "key:value" entry per map entry.
      StringOpsKt.a(key, builder)
      builder.append(':').append(value).toString()
    }
    10 -> run {
      var builder = p0 as JsonBuilder
      builder.a = true
      builder.c = true
      builder.e = true
      builder.f = true
      Unit
    }
    // Coroutine dispatchers
    11 -> run {
      var module = p0 as Module
      val rootScope = ScopeRegistry.e
      val kind = Kind.Singleton
      // All seven definitions share the type CoroutineDispatcher, so the qualifier is the only
      // thing that tells them apart in Koin. Adding another without a distinct qualifier would
      // collide with the unqualified slot or an existing one. Callers must ask for the matching
      // qualifier.
      val ioDispatcherQualifier = KoinQualifiers.ioDispatcherQualifier
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, CoroutineDispatcher::class, ioDispatcherQualifier, SwitchFunction2(27), kind, emptyList()), module))
      val coroutineDispatcherQualifier = KoinQualifiers.coroutineDispatcherQualifier
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, CoroutineDispatcher::class, coroutineDispatcherQualifier, SwitchFunction2(28), kind, emptyList()), module))
      val mainDispatcherQualifier = KoinQualifiers.mainDispatcherQualifier
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, CoroutineDispatcher::class, mainDispatcherQualifier, SwitchFunction2(10), kind, emptyList()), module))
      val coreIoDispatcherQualifier = KoinQualifiers.coreIoDispatcherQualifier
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, CoroutineDispatcher::class, coreIoDispatcherQualifier, SwitchFunction2(11), kind, emptyList()), module))
      val coreDefaultDispatcherQualifier = KoinQualifiers.coreDefaultDispatcherQualifier
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, CoroutineDispatcher::class, coreDefaultDispatcherQualifier, SwitchFunction2(12), kind, emptyList()), module))
      val coreMainDispatcherQualifier = KoinQualifiers.coreMainDispatcherQualifier
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, CoroutineDispatcher::class, coreMainDispatcherQualifier, SwitchFunction2(13), kind, emptyList()), module))
      val coreDispatcherQualifier = KoinQualifiers.coreDispatcherQualifier
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, CoroutineDispatcher::class, coreDispatcherQualifier, SwitchFunction2(14), kind, emptyList()), module))
      Unit
    }
    // Gson and the two HTTP clients
    12 -> run {
      var module = p0 as Module
      val rootScope = ScopeRegistry.e
      val kind = Kind.Singleton
      // Gson is the only unqualified definition here, so a plain get<Gson>() resolves to it.
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, Gson::class, null, SwitchFunction2(15), kind, emptyList()), module))
      // Two HttpClient singletons share one type and are kept apart only by the primary and
      // secondary qualifiers. Injection sites must name one of them.
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, HttpClient::class, KoinQualifiers.primaryHttpClientQualifier, SwitchFunction2(16), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, HttpClient::class, KoinQualifiers.secondaryHttpClientQualifier, SwitchFunction2(17), kind, emptyList()), module))
      Unit
    }
    13 -> run {
      var config = p0 as HttpClientConfig<HttpClientEngineConfig>
      config.g = true
      // WebSockets and HttpCache are installed with the same SwitchFunction1(28) block.
      config.a(WebSockets.c, SwitchFunction1(28))
      // The plugin blocks are other cases of this class chosen by index: 14 content negotiation,
      // 15 retry, 17 timeout, 18 logging and 19 engine. Renumbering or reordering cases silently
      // rewires this client.
      config.a(ContentNegotiationKt.d, SwitchLambda2(14))
      config.a(HttpRequestRetryKt.c, SwitchLambda2(15))
      config.a(HttpTimeoutKt.b, SwitchLambda2(17))
      config.a(HttpCache.e, SwitchFunction1(28))
      config.a(LoggingKt.c, SwitchLambda2(18))
      val engineBlock = SwitchLambda2(19)
      // The previous value of config.d is passed in together with the new engine block rather than
      // dropped, so engine setup applied earlier is still handed on.
      config.d = ChainedCallbackInvoker(config.d, engineBlock, 1)
      Unit
    }
    14 -> run {
      var config = p0 as ContentNegotiationConfig
      GsonConverterKt.a(config)
      Unit
    }
    15 -> run {
      var config = p0 as HttpRequestRetryConfig
      // Differs from case 22 only in RetryCondition(2) against RetryCondition(1) and in the delay
      // function, SwitchFunction2(24) against SwitchFunction2(23). Change both together if the two
      // clients should retry alike.
      config.b = RetryCondition(2)
      config.f = 2
      val delay = SwitchFunction2(24)
      config.c = RetryDelay(0, delay)
      Unit
    }
    16 -> run {
      var module = p0 as Module
      val rootScope = ScopeRegistry.e
      val kind = Kind.Singleton
      // Each adapter is registered as a singleton under its concrete type with no qualifier, so
      // each concrete type can appear only once in this module. The second argument names the
      // feature-facing interface for that definition.
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, ChartPersistenceProviderAdapter::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$1`(), kind, emptyList()), module)),
        ChartPersistenceProvider::class)
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, ConnectivityProviderAdapter::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$2`(), kind, emptyList()), module)),
        ConnectivityProvider::class)
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, SubscribeForLiveDataUseCaseAdapter::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$3`(), kind, emptyList()), module)),
        SubscribeForLiveDataUseCase::class)
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, SubscribeForLiveUpdatesUseCaseAdapter::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$4`(), kind, emptyList()), module)),
        SubscribeForLiveUpdatesUseCase::class)
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, RequestMetricsProviderAdapter::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$5`(), kind, emptyList()), module)),
        RequestMetricsProvider::class)
      // Here the concrete type is CasePersistence rather than an adapter, paired with
      // CasesPersistenceProvider.
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, CasePersistence::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$6`(), kind, emptyList()), module)),
        CasesPersistenceProvider::class)
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, DebugSettingsProviderAdapter::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$7`(), kind, emptyList()), module)),
        DebugSettingsProvider::class)
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, SubscriptionProviderAdapter::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$8`(), kind, emptyList()), module)),
        SubscriptionProvider::class)
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, AppPreferencesProviderAdapter::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$9`(), kind, emptyList()), module)),
        AppPreferencesProvider::class)
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, ChartStylePreferencesImpl::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$10`(), kind, emptyList()), module)),
        ChartStyleProvider::class)
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, ProfilePreferencesProviderAdapter::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$11`(), kind, emptyList()), module)),
        ProfilePreferencesProvider::class)
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, ProfileNavigatorImpl::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$12`(), kind, emptyList()), module)),
        ProfileNavigator::class)
      // The domain SubscriptionManager is the object paired with the profile module's
      // SubscriptionRepository.
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, SubscriptionManager::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$13`(), kind, emptyList()), module)),
        SubscriptionRepository::class)
      // The domain MaintenanceManager is the object paired with MaintenanceStateProvider.
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, MaintenanceManager::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$14`(), kind, emptyList()), module)),
        MaintenanceStateProvider::class)
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, MarketsDataProviderAdapter::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$15`(), kind, emptyList()), module)),
        MarketsDataProvider::class)
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, MarketsPreferencesProviderAdapter::class, null, `KoinModulesKt$appFeatureBindingsModule$lambda$0$$inlined$singleOf$default$16`(), kind, emptyList()), module)),
        MarketsPreferencesProvider::class)
      Unit
    }
    // Same values as case 23; keep the two in step if both clients should time out alike.
    17 -> run {
      var config = p0 as HttpTimeoutConfig
      // Ktor timeouts are in milliseconds, so 20000 is 20 seconds for each of the first two
      // fields.
      val timeout = 20000L
      HttpTimeoutConfig.a(timeout)
      config.a = timeout
      HttpTimeoutConfig.a(timeout)
      config.b = timeout
      // 600000000 ms is 600000 s, about 6.9 days (600000000 / 86400000 ≈ 6.94), so this field is
      // in practice only a far upper bound.
      val longTimeout = 600000000L
      HttpTimeoutConfig.a(longTimeout)
      config.c = longTimeout
      Unit
    }
    18 -> run {
      var config = p0 as LoggingConfig
      config.c = `LoggerJvmKt$DEFAULT$1`()
      // LogLevel.ALL logs headers and bodies of every request and response.
      config.e = LogLevel.ALL
      // The predicate is case 26, which matches only the exact, case-sensitive string
      // "Authorization"; a header spelled "authorization" is not matched.
      LoggingConfig.a(config, SwitchLambda2(26))
      Unit
    }
    19 -> run {
      var config: HttpClientEngineConfig = p0 as OkHttpConfig
      // The engine takes its value from the shared coroutine IO scheduler rather than a dedicated
      // pool.
      config.a = DefaultIoScheduler.g
      Unit
    }
    20 -> run {
      var config = p0 as ContentNegotiationConfig
      GsonConverterKt.a(config)
      Unit
    }
    21 -> run {
      var config = p0 as LoggingConfig
      config.c = `LoggerJvmKt$DEFAULT$1`()
      config.e = LogLevel.ALL
      // Same as case 18 except the predicate is case 27. Cases 26 and 27 test the same header name
      // and should be changed together.
      LoggingConfig.a(config, SwitchLambda2(27))
      Unit
    }
    22 -> run {
      var config = p0 as HttpRequestRetryConfig
      // RetryCondition(1) is the only difference in condition from case 15.
      config.b = RetryCondition(1)
      config.f = 2
      val delay = SwitchFunction2(23)
      config.c = RetryDelay(0, delay)
      Unit
    }
    23 -> run {
      var config = p0 as HttpTimeoutConfig
      // Same values as case 17: 20 s for the first two fields and 600000000 ms, about 6.9 days,
      // for the third.
      val timeout = 20000L
      HttpTimeoutConfig.a(timeout)
      config.a = timeout
      HttpTimeoutConfig.a(timeout)
      config.b = timeout
      val longTimeout = 600000000L
      HttpTimeoutConfig.a(longTimeout)
      config.c = longTimeout
      Unit
    }
    24 -> run {
      var config: HttpClientEngineConfig = p0 as OkHttpConfig
      config.a = DefaultIoScheduler.g
      Unit
    }
    25 -> run {
      var module = p0 as Module
      val rootScope = ScopeRegistry.e
      val kind = Kind.Singleton
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, LiveUpdatesRepositoryImpl::class, null, `KoinModulesKt$appRepositoryModule$lambda$0$$inlined$singleOf$default$1`(), kind, emptyList()), module)),
        LiveUpdatesRepository::class)
      // UniqApiService is built by SwitchFunction2(25) and paired with the chart module's
      // ChartHttpService, so chart code receives this same singleton.
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, UniqApiService::class, null, SwitchFunction2(25), kind, emptyList()), module)),
        ChartHttpService::class)
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, ConnectivityManagerImpl::class, null, `KoinModulesKt$appRepositoryModule$lambda$0$$inlined$singleOf$default$2`(), kind, emptyList()), module)),
        ConnectivityManager::class)
      // AuthTokenProvider is registered under its own type only, with no second type passed.
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, AuthTokenProvider::class, null, SwitchFunction2(26), kind, emptyList()), module))
      DefinitionBindingKt.a(KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, AuthPreferencesImpl::class, null, `KoinModulesKt$appRepositoryModule$lambda$0$$inlined$singleOf$default$3`(), kind, emptyList()), module)),
        AuthPreferences::class)
      Unit
    }
    // Header filter for logging: matches the Authorization header
    26 -> run {
      var header = p0 as String
      // Exact, case-sensitive comparison; only the header name "Authorization" yields true.
      header == "Authorization"
    }
    27 -> run {
      var header = p0 as String
      header == "Authorization"
    }
    28 -> run {
      // Concrete singletons requested by their own type. None is qualified, so each type may be
      // registered only once across the loaded modules.
      var module = p0 as Module
      val rootScope = ScopeRegistry.e
      val kind = Kind.Singleton
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, AppPreferences::class, null, `KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$1`(), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, AppLifecycleObserver::class, null, `KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$2`(), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, RequestMetricsHolder::class, null, `KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$3`(), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, ChartPersistence::class, null, `KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$4`(), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, OnboardingImageManager::class, null, `KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$5`(), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, WebSocketManager::class, null, `KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$6`(), kind, emptyList()), module))
      // The two WebSocket services are built by SwitchFunction2(18) and SwitchFunction2(19) rather
      // than the generated singleOf constructors.
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, UniqWebSocketServiceOhlc::class, null, SwitchFunction2(18), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, UniqWebSocketServiceIndicators::class, null, SwitchFunction2(19), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, DeviceFingerprint::class, null, `KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$7`(), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, DeviceIntegrityChecker::class, null, `KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$8`(), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, TokenRefresher::class, null, `KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$9`(), kind, emptyList()), module))
      // These are the uniqunits domain use cases, fully qualified because the imported chart.api
      // interfaces share their simple names. Being different types, they do not clash with the
      // adapters registered in case 16.
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, com.callevik.uniqunits.domain.usecase.subscribe.SubscribeForLiveDataUseCase::class, null, `KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$10`(), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, com.callevik.uniqunits.domain.usecase.subscribe.SubscribeForLiveUpdatesUseCase::class, null, `KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$11`(), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, GuidebookPersistence::class, null, `KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$12`(), kind, emptyList()), module))
      // AppVersionsService, FeedbackService and FeedbackRepository come from SwitchFunction2(20),
      // (21) and (22) rather than the generated constructors.
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, AppVersionsService::class, null, SwitchFunction2(20), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, AppUpdateChecker::class, null, `KoinModulesKt$appConcreteModule$lambda$0$$inlined$singleOf$default$13`(), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, FeedbackService::class, null, SwitchFunction2(21), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerSingle(
        BeanDefinition(rootScope, FeedbackRepository::class, null, SwitchFunction2(22), kind, emptyList()), module))
      Unit
    }
    // View models
    else -> run {
      var module = p0 as Module
      val rootScope = ScopeRegistry.e
      // Kind.Factory builds a new instance on each request, unlike the singletons above. A view
      // model must not be expected to keep state between resolutions outside its owner.
      val kind = Kind.Factory
      // The six view models use registerFactory, while every other registration in this class uses
      // registerSingle.
      KoinDefinition(module, KoinRegistration.registerFactory(
        BeanDefinition(rootScope, AppViewModel::class, null, `KoinModulesKt$appViewModelModule$lambda$0$$inlined$viewModelOf$default$1`(), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerFactory(
        BeanDefinition(rootScope, DebugSettingsViewModel::class, null, `KoinModulesKt$appViewModelModule$lambda$0$$inlined$viewModelOf$default$2`(), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerFactory(
        BeanDefinition(rootScope, AppOnboardingViewModel::class, null, `KoinModulesKt$appViewModelModule$lambda$0$$inlined$viewModelOf$default$3`(), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerFactory(
        BeanDefinition(rootScope, MainViewModel::class, null, `KoinModulesKt$appViewModelModule$lambda$0$$inlined$viewModelOf$default$4`(), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerFactory(
        BeanDefinition(rootScope, ErrorViewModel::class, null, `KoinModulesKt$appViewModelModule$lambda$0$$inlined$viewModelOf$default$5`(), kind, emptyList()), module))
      KoinDefinition(module, KoinRegistration.registerFactory(
        BeanDefinition(rootScope, FeedbackViewModel::class, null, `KoinModulesKt$appViewModelModule$lambda$0$$inlined$viewModelOf$default$6`(), kind, emptyList()), module))
      Unit
    }
  }
}
