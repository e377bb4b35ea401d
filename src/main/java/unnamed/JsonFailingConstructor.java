/*
 * An ObjectConstructor that never produces an object: construct always throws a JsonIOException
 * carrying the stored message.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class JsonFailingConstructor implements ObjectConstructor {
    /**
     * Every kind value, including values outside 0 to 4, leads to the same exception, so kind does
     * not change the outcome.
     */
    public final int kind;
    public final String message;

    public JsonFailingConstructor(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 0:
                throw new JsonIOException(this.message);
            case 1:
                throw new JsonIOException(this.message);
            case 2:
                throw new JsonIOException(this.message);
            case 3:
                throw new JsonIOException(this.message);
            case 4:
                throw new JsonIOException(this.message);
            default:
                throw new JsonIOException(this.message);
        }
    }
}
