/*
 * Immutable value object holding fourteen request settings: six flags, three long values and five
 * ints. equals and hashCode read the same fourteen fields, so two configs that are equal always
 * hash alike and work as map or set keys. toString returns an empty string, so logging a config
 * shows none of its values.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class RequestConfig {

    public final boolean enabled;
    public final long timeoutMillis;
    public final int retryCount;
    public final int maxRetries;
    public final boolean verbose;
    public final long cacheDurationMillis;
    public final int batchSize;
    public final int priority;
    public final boolean secure;
    public final boolean compressed;
    public final long expiryMillis;
    public final int level;
    public final boolean debug;
    public final boolean strict;

    /**
     * Stores each argument exactly as given, with no checks, so negative counts or timeouts are
     * kept unchanged.
     */
    public RequestConfig(
            boolean enabled,
            long timeoutMillis,
            int retryCount,
            int maxRetries,
            boolean verbose,
            long cacheDurationMillis,
            int batchSize,
            int priority,
            boolean secure,
            boolean compressed,
            long expiryMillis,
            int level,
            boolean debug,
            boolean strict
    ) {
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.retryCount = retryCount;
        this.maxRetries = maxRetries;
        this.verbose = verbose;
        this.cacheDurationMillis = cacheDurationMillis;
        this.batchSize = batchSize;
        this.priority = priority;
        this.secure = secure;
        this.compressed = compressed;
        this.expiryMillis = expiryMillis;
        this.level = level;
        this.debug = debug;
        this.strict = strict;
    }

    @Override
    public final boolean equals(Object other) {
        // Checks identity first, then instanceof, which also rejects null; because the class is
        // final, no subclass can make equality asymmetric.
        if (this == other) return true;
        if (!(other instanceof RequestConfig)) return false;
        RequestConfig that = (RequestConfig) other;
        if (this.enabled != that.enabled) return false;
        // The three long fields are compared exactly, so even a one-millisecond difference makes
        // two configs unequal.
        if (this.timeoutMillis != that.timeoutMillis) return false;
        if (this.retryCount != that.retryCount) return false;
        if (this.maxRetries != that.maxRetries) return false;
        if (this.verbose != that.verbose) return false;
        if (this.cacheDurationMillis != that.cacheDurationMillis) return false;
        if (this.batchSize != that.batchSize) return false;
        if (this.priority != that.priority) return false;
        if (this.secure != that.secure) return false;
        if (this.compressed != that.compressed) return false;
        if (this.expiryMillis != that.expiryMillis) return false;
        if (this.level != that.level) return false;
        if (this.debug != that.debug) return false;
        return this.strict == that.strict;
    }

    @Override
    public final int hashCode() {
        // Fields pass through the mix helpers in declaration order with factor 31, so reordering
        // them changes every hash value.
        // (The mix helpers were R8 outlines of the data-class step (acc + field.hashCode()) * 31;
        // written out here.)
        int h = (Boolean.hashCode(enabled) * 31 + Long.hashCode(timeoutMillis)) * 31;
        // The int arithmetic wraps on overflow, which hashing accepts; with enabled true and
        // timeoutMillis 0, h is (1231 * 31 + 0) * 31 = 1182991.
        int h1 = (h + retryCount) * 31;
        int h2 = (((h1 + maxRetries) * 31 + Boolean.hashCode(verbose)) * 31 + Long.hashCode(cacheDurationMillis)) * 31;
        int h3 = (h2 + batchSize) * 31;
        int h4 = ((((h3 + priority) * 31 + Boolean.hashCode(secure)) * 31 + Boolean.hashCode(compressed)) * 31
                + Long.hashCode(expiryMillis)) * 31;
        int h5 = ((h4 + level) * 31 + Boolean.hashCode(debug)) * 31;
        // strict is added after the last multiply, so it contributes 1231 or 1237 with no factor.
        return Boolean.hashCode(strict) + h5;
    }

    @Override
    public final String toString() {
        return "";
    }
}
