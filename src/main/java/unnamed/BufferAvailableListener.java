/*
 * Listener for new buffers on a RenderScript allocation, tied to one RenderScriptContext; it does
 * nothing while the context's flag h is set.
 */
package unnamed;

import android.renderscript.Allocation;

import dev.chrisbanes.haze.RenderScriptContext;

import kotlin.Unit;

import kotlinx.coroutines.channels.ChannelsKt;

public final class BufferAvailableListener implements Allocation.OnBufferAvailableListener {
    public final RenderScriptContext context;

    public BufferAvailableListener(RenderScriptContext renderScriptContext) {
        this.context = renderScriptContext;
    }

    @Override
    public final void onBufferAvailable(Allocation allocation) {
        RenderScriptContext renderScriptContext = this.context;
        if (!renderScriptContext.h) {
            // The buffer is received into the allocation before Unit is sent on g, so the signal
            // always comes after the data is in place.
            allocation.ioReceive();
            ChannelsKt.c(renderScriptContext.g, Unit.INSTANCE);
        }
    }
}
