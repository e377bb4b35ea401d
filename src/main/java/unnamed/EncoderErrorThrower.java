/*
 * Serves as an ObjectEncoder that never encodes: in every mode it throws an EncodingException with
 * the canonical class name of the first argument. A null object fails with NullPointerException at
 * getClass, and an anonymous or local class has no canonical name, so the message ends in null.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class EncoderErrorThrower implements ObjectEncoder {
    public final int mode;

    public EncoderErrorThrower(int i) {
        this.mode = i;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                EncoderErrorThrower fallback = JsonDataEncoderBuilder.e;
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
