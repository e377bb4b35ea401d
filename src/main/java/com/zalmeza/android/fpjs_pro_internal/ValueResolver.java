package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

public interface ValueResolver {
    /**
     * Produces an Outcome (the response or the error) from a call id, a frame count, an argument map and a correlation
     * id.
     */
    Outcome<?, ?> resolve(Long callId, Integer frames, Map methodArgs, String correlationId);
}
