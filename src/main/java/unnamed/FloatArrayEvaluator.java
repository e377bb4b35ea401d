/*
 * Provides a TypeEvaluator that animates a fixed group of eight floats from a start array to an
 * end array.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.google.android.material.animation.AnimationUtils;

public final class FloatArrayEvaluator implements TypeEvaluator {
    // Interpolates the first eight values of two float arrays
    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        float[] fArr = (float[]) obj;
        float[] fArr2 = (float[]) obj2;
        // Slot k is AnimationUtils.a of fArr[k], fArr2[k] and f; arrays shorter than eight throw
        // ArrayIndexOutOfBoundsException, elements past index 7 are dropped, and each call returns
        // a new array.
        return new float[]{AnimationUtils.a(fArr[0], fArr2[0], f), AnimationUtils.a(fArr[1], fArr2[1], f),
                AnimationUtils.a(fArr[2], fArr2[2], f), AnimationUtils.a(fArr[3], fArr2[3], f),
                AnimationUtils.a(fArr[4], fArr2[4], f), AnimationUtils.a(fArr[5], fArr2[5], f),
                AnimationUtils.a(fArr[6], fArr2[6], f), AnimationUtils.a(fArr[7], fArr2[7], f)};
    }
}
