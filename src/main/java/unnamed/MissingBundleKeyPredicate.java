/*
 * Tests whether a key is missing from the captured Bundle, returning true when containsKey is
 * false.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class MissingBundleKeyPredicate implements Function1<String, Boolean> {
    public final int mode;
    public final Bundle bundle;
    public MissingBundleKeyPredicate(int mode, Bundle bundle) {
        this.mode = mode;
        this.bundle = bundle;
    }

    @Override
    public final Boolean invoke(String p) {
        BaseBundle bundle = this.bundle;
        boolean contains;
        // Both branches run the same lookup, so the result does not depend on mode. A null key
        // fails at getClass before the lookup.
        switch (this.mode) {
            case 0:
                Regex regex = NavDeepLink.n;
                p.getClass();
                contains = bundle.containsKey(p);
                break;
            default:
                p.getClass();
                contains = bundle.containsKey(p);
        }
        return !contains;
    }
}
