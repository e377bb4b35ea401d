/*
 * Builds a magnifier modifier and records its size. Variant 0 takes a Function0 and returns a
 * MagnifierElement whose size callback is a variant 1 instance of this class sharing the same
 * density and state. Variant 1 turns a DpSize into an IntSize and stores it in sizeState, so any
 * call of that callback updates the shared state.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;
import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl;
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierFactory implements Function1 {

    public final int variant;
    public final Density density;
    public final MutableState sizeState;

    public MagnifierFactory(Density density, MutableState mutableState, int i) {
        this.variant = i;
        this.density = density;
        this.sizeState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Object magnifierElement;
        int i = this.variant;
        MutableState state = this.sizeState;
        Density density = this.density;
        switch (i) {
            case 0:
                // The adapter and the size callback are built before the check and are used only
                // when it passes.
                Function0Adapter sourceCenter = new Function0Adapter(8, (Function0) obj);
                MagnifierFactory sizeCallback = new MagnifierFactory(density, state, 1);
                if (Magnifier_androidKt.a()) {
                    // Level 28 gets the API 28 factory; any other level that passes the check gets
                    // the API 29 one.
                    PlatformMagnifierFactory factory = Build.VERSION.SDK_INT == 28 ? PlatformMagnifierFactoryApi28Impl.a : PlatformMagnifierFactoryApi29Impl.a;
                    magnifierElement = Magnifier_androidKt.a() ? new MagnifierElement(sourceCenter, sizeCallback, factory) : Modifier.Companion.c;
                } else {
                    // If ComposeGuard.fail returns, the result is null.
                    ComposeGuard.fail("Magnifier is only supported on API level 28 and higher.");
                    magnifierElement = null;
                }
                return magnifierElement;
            default:
                long packedSize = ((DpSize) obj).a;
                int width = density.N1(DpSize.d(packedSize));
                // width goes into the high 32 bits, height into the low 32 bits
                long packedIntSize = ((long) width << 32) | (density.N1(DpSize.c(packedSize)) & 4294967295L);
                state.setValue(new IntSize(packedIntSize));
                return Unit.INSTANCE;
        }
    }
}
