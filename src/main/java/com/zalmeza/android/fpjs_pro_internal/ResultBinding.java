/*
 * Scope for unwrapping Outcome values one after another. unwrap returns a Success's value. On Err
 * it stores the Err in lastFailure and throws the shared CachedException, so code that catches
 * that exception can read the failing Err from lastFailure.
 */
package com.zalmeza.android.fpjs_pro_internal;

import unnamed.MiscCallbacks;

public final class ResultBinding<E> implements BindingScope<E> {
    /**
     * Holds only the most recent Err: a later failure overwrites it, and it stays null until the
     * first failure.
     */
    public Err lastFailure;

    public ResultBinding() {}

    public final Object unwrap(Outcome outcome) throws CachedException {
        if (outcome instanceof Success) {
            return ((Success) outcome).value;
        }
        if (outcome instanceof Err) {
            this.lastFailure = (Err) outcome;
            // The same instance is thrown for every failure, so the exception itself says nothing
            // about which Err caused it.
            throw CachedException.INSTANCE;
        }
        MiscCallbacks.noWhenBranchMatched();
        return null;
    }

    public ResultBinding(int i) {}
}
