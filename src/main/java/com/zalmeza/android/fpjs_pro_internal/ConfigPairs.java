package com.zalmeza.android.fpjs_pro_internal;

public interface ConfigPairs {

    /**
     * Pairs a RequestConfig with its Metadata; both are set once.
     */
    final class ConfigPair {
        public final RequestConfig config;
        public final Metadata metadata;

        public ConfigPair(RequestConfig config, Metadata metadata) {
            this.config = config;
            this.metadata = metadata;
        }
    }
}
