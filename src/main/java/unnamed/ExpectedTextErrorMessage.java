/*
 * Deferred error text for a plain-string parse mismatch: the message is built only when invoke
 * runs, from the operation's field a and a slice of the input.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;

public final class ExpectedTextErrorMessage implements Function0 {
    public final PlainStringParserOperation operation;

    public final CharSequence input;

    public final int startIndex;

    public final int length;

    public ExpectedTextErrorMessage(PlainStringParserOperation plainStringParserOperation, CharSequence charSequence, int i, int i2) {
        this.operation = plainStringParserOperation;
        this.input = charSequence;
        this.startIndex = i;
        this.length = i2;
    }

    @Override
    public final Object invoke() {
        PlainStringParserOperation plainStringParserOperation = this.operation;
        CharSequence charSequence = this.input;
        int i = this.startIndex;
        int i2 = this.length;
        // The slice starts at startIndex and spans length + 1 characters; for example, startIndex
        // 2 and length 3 give subSequence(2, 6), which is four characters, and subSequence throws
        // if that end is past the input's length.
        return "Expected " + plainStringParserOperation.a + " but got " + charSequence.subSequence(i, i + i2 + 1).toString();
    }
}
