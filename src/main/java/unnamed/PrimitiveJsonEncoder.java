/*
 * Encodes a single primitive value into a ValueEncoderContext, with kind deciding the type: 0
 * treats the value as a String, and any other kind treats it as a Boolean.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class PrimitiveJsonEncoder implements ValueEncoder {
    public final int kind;

    public PrimitiveJsonEncoder(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both branches cast the value and the context, so a value of the other type fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                ValueEncoderContext stringContext = (ValueEncoderContext) obj2;
                stringContext.add(str);
                return;
            default:
                Boolean bool = (Boolean) obj;
                ValueEncoderContext booleanContext = (ValueEncoderContext) obj2;
                booleanContext.add(bool);
                return;
        }
    }
}
