/*
 * A predicate over argument names: each call reads c() from the stored NavDeepLink and returns
 * true only when the name is absent from it. variant picks a branch, but both branches compute the
 * same result.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;

/**
 * Фильтр имён аргументов: возвращает true для имени, которого нет в NavDeepLink.c().
 */
public final class DeepLinkFilter implements Function1 {
    public final int variant;
    public final NavDeepLink deepLink;

    public DeepLinkFilter(NavDeepLink navDeepLink, int variant) {
        this.variant = variant;
        this.deepLink = navDeepLink;
    }

    @Override
    public final Object invoke(Object p0) {
        Boolean result;
        switch (variant) {
            case 0 -> {
                String str = (String) p0;
                // A null name fails here with a NullPointerException before c() is read.
                str.getClass();
                result = !deepLink.c().contains(str);
            }
            default -> {
                String str = (String) p0;
                str.getClass();
                result = !deepLink.c().contains(str);
            }
        }

        return result;
    }
}
