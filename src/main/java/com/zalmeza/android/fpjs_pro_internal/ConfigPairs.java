package com.zalmeza.android.fpjs_pro_internal;

public interface ConfigPairs {

    /**
     * Pairs a RequestConfig with its Outcome; both are set once.
     */
    final class ConfigPair {
        public final RequestConfig config;
        public final Outcome metadata;

        public ConfigPair(RequestConfig config, Outcome metadata) {
            this.config = config;
            this.metadata = metadata;
        }
    }
}
