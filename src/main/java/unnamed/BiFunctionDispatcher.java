/*
 * Adapts a kotlin two-argument function to java.util.function.BiFunction by routing apply through
 * one of two RequestMetricsHolder helpers, chosen by type.
 */
package unnamed;

import com.callevik.uniqunits.data.model.RequestMetricsHolder;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

/**
 * Dispatches to one of several kotlin lambdas based on [type].
 */
public final class BiFunctionDispatcher implements BiFunction {
    public final int type;
    public final Function2 function;
    
    public BiFunctionDispatcher(int type, Function2 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public Object apply(Object t1, Object t2) {
        // Type 0 needs function to be a SaverLambdaSwitch and every other value needs a
        // ViewModelActionLambda, so a mismatched pairing fails the cast with ClassCastException.
        return switch (type) {
            case 0 -> RequestMetricsHolder.invokeProcessingFinished((SaverLambdaSwitch) function, t1, t2);
            default -> RequestMetricsHolder.invokeLegMutation((ViewModelActionLambda) function, t1, t2);
        };
    }
}
