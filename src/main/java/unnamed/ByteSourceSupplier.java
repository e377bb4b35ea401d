/*
 * Builds a new byte source over one stored array on each invoke, with kind choosing the form: 0
 * hands the array to ByteChannelCtorKt.a, and any other kind returns a fresh kotlinx.io Buffer
 * after passing it and the array to BytePacketBuilderKt.a.
 */
package unnamed;

import io.ktor.utils.io.ByteChannelCtorKt;
import io.ktor.utils.io.core.BytePacketBuilderKt;

import kotlin.jvm.functions.Function0;

import kotlinx.io.Buffer;

public final class ByteSourceSupplier implements Function0 {
    public final int kind;
    public final byte[] bytes;

    public ByteSourceSupplier(byte[] bytes, int kind) {
        this.kind = kind;
        this.bytes = bytes;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        byte[] bytes = this.bytes;
        switch (i) {
            case 0:
                return ByteChannelCtorKt.a(bytes);
            default:
                Buffer buffer = new Buffer();
                BytePacketBuilderKt.a(buffer, bytes);
                return buffer;
        }
    }
}
