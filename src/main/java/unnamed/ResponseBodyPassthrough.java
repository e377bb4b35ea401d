/*
 * Returns the stored ByteReadChannel for whatever HttpResponse it is given, whichever variant is
 * set, so every caller gets the same body channel back unchanged.
 */
package unnamed;

import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.util.AttributeKey;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.jvm.functions.Function1;

public final class ResponseBodyPassthrough implements Function1 {
    public final int variant;
    public final ByteReadChannel channel;

    public ResponseBodyPassthrough(ByteReadChannel channel, int variant) {
        this.variant = variant;
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object responseArg) {
        int variant = this.variant;
        ByteReadChannel channel = this.channel;
        HttpResponse httpResponse = (HttpResponse) responseArg;
        // Variants 0 and 1 each read an attribute key and call getClass on the response, so a null
        // response throws there; the default branch returns the channel without touching the
        // response.
        switch (variant) {
            case 0:
                AttributeKey attributeKey = BodyProgressKt.a;
                httpResponse.getClass();
                return channel;
            case 1:
                AttributeKey loggingAttributeKey = LoggingKt.a;
                httpResponse.getClass();
                return channel;
            default:
                return channel;
        }
    }
}
