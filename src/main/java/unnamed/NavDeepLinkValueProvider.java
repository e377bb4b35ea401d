/*
 * Computes one NavDeepLink-derived value per call, chosen by kind. Kinds 0 and 5 build
 * case-insensitive Regex objects from stored strings, kind 1 returns a boolean test, and kind 2
 * builds a pair of argument names and regex text from a URI fragment. Kinds 3 and 4 read the two
 * halves of the Pair held in h, and any kind above 5 returns null.
 */
package unnamed;

import android.net.Uri;

import androidx.navigation.NavDeepLink;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class NavDeepLinkValueProvider implements Function0 {
    public final int kind;
    public final NavDeepLink deepLink;

    public NavDeepLinkValueProvider(NavDeepLink deepLink, int kind) {
        this.kind = kind;
        this.deepLink = deepLink;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = null;
        NavDeepLink deepLink = this.deepLink;
        switch (kind) {
            case 0: {
                // The result is null when c is null; otherwise the string is compiled with
                // IGNORE_CASE, as in kind 5.
                String pattern = deepLink.c;
                if (pattern != null) {
                    obj = new Regex(pattern, RegexOption.IGNORE_CASE);
                }
                return obj;
            }
            case 1: {
                String uriPattern = deepLink.a;
                // The result is false when a is null, and s.c is then not called.
                return uriPattern != null && NavDeepLink.s.c(uriPattern);
            }
            case 2: {
                String uriPattern = deepLink.a;
                if (uriPattern != null) {
                    Uri uri = Uri.parse(uriPattern);
                    // Without a fragment the result stays null. Otherwise the fragment, an empty
                    // list and an empty builder go to NavDeepLink.a, and what the list and builder
                    // hold afterwards becomes the pair.
                    if (uri.getFragment() != null) {
                        List argNames = new ArrayList();
                        String fragment = Uri.parse(uriPattern).getFragment();
                        StringBuilder fragmentRegex = new StringBuilder();
                        NavDeepLink.a(fragment, argNames, fragmentRegex);
                        obj = new Pair(argNames, fragmentRegex.toString());
                    }
                }
                return obj;
            }
            case 3: {
                Regex companionRegex = NavDeepLink.n;
                Pair fragArgs = (Pair) deepLink.h.getValue();
                if (fragArgs != null) {
                    List argNames = (List) fragArgs.getFirst();
                    if (argNames != null) {
                        return argNames;
                    }
                }
                // When there is no pair or its first element is null, the result is a new empty
                // list, never null.
                return new ArrayList();
            }
            case 4: {
                Regex companionRegex = NavDeepLink.n;
                Pair fragArgs = (Pair) deepLink.h.getValue();
                // The result is null when h holds no pair.
                return fragArgs != null ? (String) fragArgs.getSecond() : obj;
            }
            case 5: {
                String fragmentPattern = (String) deepLink.j.getValue();
                if (fragmentPattern != null) {
                    obj = new Regex(fragmentPattern, RegexOption.IGNORE_CASE);
                }
                return obj;
            }
            default:
                return null;
        }
    }
}
