/*
 * Scores a parameter t of a cubic for a minimum search. It evaluates the cubic at t, offsets the
 * point by the measurer's a and b, and passes the result through the Utils helpers. It then
 * compares that value with the target angle and the tolerance.
 */
package unnamed;

import androidx.graphics.shapes.AngleMeasurer;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.FindMinimumFunction;
import androidx.graphics.shapes.PointKt;
import androidx.graphics.shapes.Utils;

public final class AngleDistanceFunction implements FindMinimumFunction {
    public final AngleMeasurer angleMeasurer;
    public final Cubic cubic;
    public final float targetAngle;
    public final float tolerance;

    public AngleDistanceFunction(Cubic cubic, AngleMeasurer angleMeasurer, float targetAngle, float tolerance) {
        this.cubic = cubic;
        this.angleMeasurer = angleMeasurer;
        this.targetAngle = targetAngle;
        this.tolerance = tolerance;
    }

    @Override // androidx.graphics.shapes.FindMinimumFunction
    public final float a(float t) {
        long point = this.cubic.c(t);
        float x = PointKt.d(point);
        AngleMeasurer measurer = this.angleMeasurer;
        // Math.abs keeps each score at zero or above, so the best t is the one where the inner
        // expression reaches zero.
        return Math.abs(Utils.d(Utils.a(x - measurer.a, PointKt.e(point) - measurer.b) - this.targetAngle, Utils.c) - this.tolerance);
    }
}
