/*
 * Wraps a Kotlin Function1 as a java.util.function.DoubleUnaryOperator. The input double is boxed
 * as a Double and passed to the function, and the result is read back through Number, so Integer,
 * Float or Double returns all work. For example, a function returning Integer 3 yields 3.0.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final Function1 function;

    public DoubleFunctionAdapter(int kind, Function1 function1) {
        this.kind = kind;
        this.function = function1;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                // A null result throws NullPointerException, and a result that is not a Number
                // throws ClassCastException.
                return ((Number) function1.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) function1.invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
