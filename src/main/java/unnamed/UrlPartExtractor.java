/*
 * Cuts one piece out of the string in url.k on each call, with kind choosing the piece: the query,
 * the path, the text tied to url.h, the text tied to url.i, or the fragment after '#'. Kinds 0 and
 * 1 and the default return the empty string when their delimiter is missing. Kinds 2 and 3 return
 * null when url.h or url.i is null, and the empty string when it is empty.
 */
package unnamed;

import io.ktor.http.Url;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class UrlPartExtractor implements Function0 {
    public final int kind;
    public final Url url;

    public UrlPartExtractor(Url url, int i) {
        this.kind = i;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String urlStr = null;
        String urlFragment = "";
        Url url = this.url;
        switch (i) {
            case 0:
                // text between '?' and '#'
                String urlStr2 = url.k;
                // Adding 1 turns a -1 result into 0, which the i != 0 test treats as no '?'; e.g.
                // for "x?a=1#t", i is 2, the '#' is at 5, and the result is "a=1".
                i = StringsKt.w(urlStr2, '?', 0, 6) + 1;
                if (i != 0) {
                    int queryEnd = StringsKt.w(urlStr2, '#', i, 4);
                    if (queryEnd == -1) {
                        urlFragment = urlStr2.substring(i);
                    } else {
                        urlFragment = urlStr2.substring(i, queryEnd);
                    }
                }
                return urlFragment;
            case 1:
                // text from the first '/' after the scheme up to '#'
                String urlStr3 = url.k;
                // The search starts at the length of url.n.c plus 3; a -1 result means no '/',
                // which leaves the empty string.
                i = StringsKt.w(urlStr3, '/', url.n.c.length() + 3, 4);
                if (i != -1) {
                    int pathEnd = StringsKt.w(urlStr3, '#', i, 4);
                    if (pathEnd == -1) {
                        urlFragment = urlStr3.substring(i);
                    } else {
                        urlFragment = urlStr3.substring(i, pathEnd);
                    }
                }
                return urlFragment;
            case 2:
                String urlStr4 = url.k;
                String urlReturn = url.h;
                if (urlReturn != null) {
                    if (urlReturn.length() == 0) {
                        urlStr = "";
                    } else {
                        i = url.n.c.length() + 3;
                        // Ends at the first ':' or '@' found from the same start offset, whichever
                        // y reports.
                        urlStr = urlStr4.substring(i, StringsKt.y(urlStr4, new char[]{':', '@'}, i, 4));
                    }
                }
                return urlStr;
            case 3:
                String urlStr5 = url.k;
                String secretReturn = url.i;
                if (secretReturn != null) {
                    if (secretReturn.length() == 0) {
                        urlStr = "";
                    } else {
                        // Starts one past the first ':' after that offset and ends at the '@'
                        // found by searching from the start of the string.
                        int firstColon = StringsKt.w(urlStr5, ':', url.n.c.length() + 3, 4);
                        int url_secret_end_index = StringsKt.w(urlStr5, '@', 0, 6);
                        urlStr = urlStr5.substring(firstColon + 1, url_secret_end_index);
                    }
                }
                return urlStr;
            default:
                String urlStr6 = url.k;
                // Same +1 step as kind 0: everything after '#' is returned, or the empty string
                // when there is no '#'; e.g. "p#top" gives "top".
                i = StringsKt.w(urlStr6, '#', 0, 6) + 1;
                if (i != 0) {
                    urlFragment = urlStr6.substring(i);
                }
                return urlFragment;
        }
    }
}
