/*
 * Lazily reads one header of a Ktor multipart part and turns it into a typed value: kind 0 parses
 * Content-Disposition, and any other kind parses Content-Type. Both read from the part's header
 * values. Both return null when the header is missing, so callers must handle null.
 */
package unnamed;

import io.ktor.http.ContentDisposition;
import io.ktor.http.ContentType;
import io.ktor.http.HeaderValue;
import io.ktor.http.HeaderValueWithParameters;
import io.ktor.http.HttpHeaderValueParserKt;
import io.ktor.http.HttpHeaders;
import io.ktor.http.content.PartData;
import io.ktor.util.StringValues;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PartHeaderParser implements Function0 {
    public final int kind;

    public final PartData part;

    public PartHeaderParser(PartData partData, int i) {
        this.kind = i;
        this.part = partData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        HeaderValueWithParameters parameters = null;
        PartData partData = this.part;
        switch (i) {
            case 0:
                StringValues stringValues = partData.b;
                List list = HttpHeaders.a;
                String dispositionText = stringValues.b("Content-Disposition");
                if (dispositionText != null) {
                    int dispositionCompanion = ContentDisposition.c;
                    // The raw header text is split into header values, and one of them supplies
                    // both the disposition type and its parameters.
                    HeaderValue headerValue = (HeaderValue) CollectionsKt.I(HttpHeaderValueParserKt.a(dispositionText));
                    parameters = new ContentDisposition(headerValue.a, headerValue.b);
                }
                return parameters;
            default:
                StringValues stringValues2 = partData.b;
                List list2 = HttpHeaders.a;
                String contentTypeText = stringValues2.b("Content-Type");
                if (contentTypeText != null) {
                    ContentType contentTypeCompanion = ContentType.e;
                    // A malformed Content-Type string is handed straight to the Ktor parser, and
                    // any exception it raises propagates to the caller.
                    parameters = ContentType.Companion.a(contentTypeText);
                }
                return parameters;
        }
    }
}
