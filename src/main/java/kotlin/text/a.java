package kotlin.text;

import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;

// Looks for the first match of the regex in the input, starting at index 0.
public final class a implements Function0 {

    public final Regex c;
    public final CharSequence f;

    public a(Regex regex, CharSequence input) {
        this.c = regex;
        this.f = input;
    }

    @Override
    public final Object invoke() {
        Regex regex = this.c;
        CharSequence input = this.f;
        // Each call builds a new Matcher from nativePattern. find(0) resets it and searches from
        // index 0, and no match returns null.
        Matcher matcher = regex.nativePattern.matcher(input);
        if (matcher.find(0)) {
            return new MatcherMatchResult(matcher, input);
        }
        return null;
    }
}
