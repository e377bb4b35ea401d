/*
 * Sets up a Ktor HttpClient and its token plugin, chosen by kind. Kind 0 turns off expectSuccess
 * and installs ContentNegotiation and then Logging. It then installs the token-intercept plugin,
 * configured by a new instance of this class with kind 1. That instance, like any non-zero kind,
 * copies the stored AuthTokenProvider into the plugin's config, so the client and the plugin share
 * one provider.
 */
package unnamed;

import com.callevik.auth.api.AuthTokenProvider;
import com.callevik.auth.impl.data.network.UniqCrmInterceptTokenPluginConfig;
import com.callevik.auth.impl.data.network.UniqCrmInterceptTokenPluginKt;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.client.plugins.logging.LoggingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TokenInterceptorConfigurer implements Function1 {
    public final int kind;
    public final AuthTokenProvider tokenProvider;

    public TokenInterceptorConfigurer(AuthTokenProvider authTokenProvider, int kind) {
        this.kind = kind;
        this.tokenProvider = authTokenProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        AuthTokenProvider authTokenProvider = this.tokenProvider;
        switch (i) {
            case 0:
                ((HttpClientConfig) obj).getClass();
                ((HttpClientConfig) obj).setExpectSuccess(false);
                ((HttpClientConfig) obj).install(ContentNegotiationKt.getContentNegotiation(), new AppSwitchLambda(16));
                ((HttpClientConfig) obj).install(LoggingKt.getLogging(), new AppSwitchLambda(17));
                ((HttpClientConfig) obj).install(UniqCrmInterceptTokenPluginKt.getUniqCrmInterceptTokenPlugin(), new TokenInterceptorConfigurer(authTokenProvider, 1));
                return Unit.INSTANCE;
            default:
                ((UniqCrmInterceptTokenPluginConfig) obj).getClass();
                ((UniqCrmInterceptTokenPluginConfig) obj).tokenProvider = authTokenProvider;
                return Unit.INSTANCE;
        }
    }
}
