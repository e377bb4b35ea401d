/*
 * Defers a call on a multipart part: kind 0 and every value other than 1 call part.a() and return
 * Unit, while kind 1 returns the part's b field as read at invocation time.
 */
package unnamed;

import io.ktor.http.cio.MultipartEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultipartPartCallback implements Function0 {
    public final int kind;
    public final MultipartEvent.MultipartPart part;

    public MultipartPartCallback(MultipartEvent.MultipartPart multipartPart, int i) {
        this.kind = i;
        this.part = multipartPart;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.part.a();
                return Unit.INSTANCE;
            case 1:
                return this.part.b;
            default:
                this.part.a();
                return Unit.INSTANCE;
        }
    }
}
