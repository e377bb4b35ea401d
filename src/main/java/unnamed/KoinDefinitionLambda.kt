/*
 * Packs many small functions into one Function2 whose kind, fixed at construction, chooses among
 * equality and character checks, retry-delay formulas, dispatcher and Gson values, and Koin
 * definitions. Each Koin branch treats the first argument as the Scope, asks it for collaborators,
 * picks among HttpClient instances by the qualifiers in KoinQualifiers, and returns a new object.
 * A missing definition fails inside scope.get, and an argument of the wrong type fails at its
 * cast. Any kind not listed, including a negative one, returns GridItemSpan(1).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import com.google.gson.Gson
import com.callevik.course.api.model.ChapterProgressModel
import com.callevik.uniqunits.data.database.dao.ErrorsDao
import com.callevik.uniqunits.data.datasource.rest.AppVersionsService
import com.callevik.uniqunits.data.datasource.rest.UniqApiService
import com.callevik.uniqunits.data.datasource.websocket.UniqWebSocketServiceIndicators
import com.callevik.uniqunits.data.datasource.websocket.UniqWebSocketServiceOhlc
import com.callevik.uniqunits.data.feedback.FeedbackRepository
import com.callevik.uniqunits.data.feedback.FeedbackService
import com.callevik.uniqunits.data.model.RequestMetricsHolder
import com.callevik.uniqunits.di.AuthTokenProviderImpl
import com.callevik.uniqunits.di.KoinQualifiers
import com.callevik.uniqunits.domain.MaintenanceManager
import com.callevik.uniqunits.domain.TokenRefresher
import com.callevik.uniqunits.util.lifecycle.AppLifecycleObserver
import com.callevik.uniqunits.util.preferences.AppPreferences
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetryConfig
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.math.pow
import kotlin.random.Random

/**
 * kind is read on every invoke; several kinds share a result, such as 10 and 14 both giving
 * Dispatchers.Main, 12 and 27 Dispatchers.IO, and 13 and 28 Dispatchers.Default.
 */
class KoinDefinitionLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The retry config is not stored; this constructor only pins kind 5, the jittered delay.
     */
    constructor(config: HttpRequestRetryConfig) : this(5)

    /**
     * The first argument is dropped and has no effect.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // Uses Kotlin ==, so two nulls compare equal and otherwise equals decides.
        0 -> first == second
        // Reads only the second argument and returns its chapter's id.
        1 -> (second as ChapterProgressModel).chapter.id
        // True only for the space character; any other Char gives false, and a non-Char argument
        // throws at the cast.
        2, 3 -> (first as Char) == ' '
        4 -> Unit
        5 -> {
            // Exponential back-off capped at one minute, plus random jitter
            val retry = second as Int
            // Retry 1 gives 1000, retry 3 gives 4000, and retry 7 would give 64000 but is capped
            // to 60000; retry 0 gives 500.
            val delay = minOf((2.0.pow(retry - 1) * 1000.0).toLong(), 60000L)
            // nextLong(1000L) adds 0 to 999, so retry 1 yields between 1000 and 1999.
            Random.Default.nextLong(1000L) + delay
        }
        // 6 to 8 were the restart lambdas of the chart's composables IvlChooserOverlay,
        // IvlChooserOverlayPreview and KeepScreenOn; the Compose compiler makes its own from their
        // Kotlin source, and Kotlin cannot call a composable from here.
        6, 7, 8 -> Unit
        9 -> KoinFragmentFactory()
        10 -> Dispatchers.Main
        11 -> Dispatchers.Unconfined
        12 -> Dispatchers.IO
        13 -> Dispatchers.Default
        14 -> Dispatchers.Main
        15 -> Gson()
        16 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            // The caller's parameters are forwarded to the AppPreferences definition, while
            // TokenRefresher below is resolved with none.
            val preferences = scope.get<AppPreferences>(
                AppPreferences::class,
                null,
                { parameters }
            )
            val refresher = scope.get(TokenRefresher::class, null, null) as TokenRefresher
            // Both resolved values are captured by PairCaptureLambda, which is passed as the
            // client's configuration block.
            HttpClient(PairCaptureLambda(5, preferences, refresher))
        }
        // This client's configuration comes from SwitchLambda2(13) and needs nothing from the
        // scope.
        17 -> HttpClient(SwitchLambda2(13) as HttpClientConfig<*>.() -> Unit)
        // Kinds 18 and 19 resolve the same six dependencies in the same order and differ only in
        // the service they build.
        18 -> {
            val scope = first as Scope
            val preferences = scope.get(AppPreferences::class, null, null) as AppPreferences
            val client = scope.get(HttpClient::class, KoinQualifiers.apiClientQualifier, null) as HttpClient
            val gson = scope.get(Gson::class, null, null) as Gson
            val refresher = scope.get(TokenRefresher::class, null, null) as TokenRefresher
            val observer = scope.get(AppLifecycleObserver::class, null, null) as AppLifecycleObserver
            val manager = scope.get(MaintenanceManager::class, null, null) as MaintenanceManager
            UniqWebSocketServiceOhlc(preferences, client, gson, refresher, observer, manager)
        }
        19 -> {
            val scope = first as Scope
            val preferences = scope.get(AppPreferences::class, null, null) as AppPreferences
            val client = scope.get(HttpClient::class, KoinQualifiers.apiClientQualifier, null) as HttpClient
            val gson = scope.get(Gson::class, null, null) as Gson
            val refresher = scope.get(TokenRefresher::class, null, null) as TokenRefresher
            val observer = scope.get(AppLifecycleObserver::class, null, null) as AppLifecycleObserver
            val manager = scope.get(MaintenanceManager::class, null, null) as MaintenanceManager
            UniqWebSocketServiceIndicators(preferences, client, gson, refresher, observer, manager)
        }
        20 -> {
            val scope = first as Scope
            // AppVersionsService gets the client registered under legacyClientQualifier, not the
            // API one.
            val client = scope.get(HttpClient::class, KoinQualifiers.legacyClientQualifier, null) as HttpClient
            AppVersionsService(client)
        }
        21 -> {
            val scope = first as Scope
            // This service uses the auth-qualified client; kind 22 resolves FeedbackService, so it
            // depends on this definition.
            val client = scope.get(HttpClient::class, KoinQualifiers.authClientQualifier, null) as HttpClient
            FeedbackService(client)
        }
        22 -> {
            val scope = first as Scope
            val context = scope.get(Context::class, null, null) as Context
            val dao = scope.get(ErrorsDao::class, null, null) as ErrorsDao
            val service = scope.get(FeedbackService::class, null, null) as FeedbackService
            FeedbackRepository(context, dao, service)
        }
        // Doubles with no cap and no jitter, unlike kind 5: retry 1 gives 1000 and retry 4 gives
        // 8000; kind 24 is identical.
        23 -> 1000L shl ((second as Int) - 1)
        24 -> 1000L shl ((second as Int) - 1)
        25 -> {
            val scope = first as Scope
            val client = scope.get(HttpClient::class, KoinQualifiers.apiClientQualifier, null) as HttpClient
            // The API-qualified and legacy-qualified clients are both resolved and passed
            // separately, in that order.
            val plainClient = scope.get(HttpClient::class, KoinQualifiers.legacyClientQualifier, null) as HttpClient
            val preferences = scope.get(AppPreferences::class, null, null) as AppPreferences
            val metrics = scope.get(RequestMetricsHolder::class, null, null) as RequestMetricsHolder
            val gson = scope.get(Gson::class, null, null) as Gson
            UniqApiService(client, plainClient, preferences, metrics, gson)
        }
        26 -> {
            val scope = first as Scope
            val preferences = scope.get(AppPreferences::class, null, null) as AppPreferences
            // The three KoinDependencyLambda instances share this scope and differ only by index
            // 0, 1 and 2.
            val provider0 = KoinDependencyLambda(scope, 0)
            val provider1 = KoinDependencyLambda(scope, 1)
            val provider2 = KoinDependencyLambda(scope, 2)
            AuthTokenProviderImpl(preferences, provider0, provider1, provider2)
        }
        27 -> Dispatchers.IO
        28 -> Dispatchers.Default
        else -> GridItemSpan(1)
    }
}
