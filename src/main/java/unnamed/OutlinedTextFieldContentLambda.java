/*
 * Restarts an outlined text field layout call: invoking it with a composer calls
 * OutlinedTextFieldKt.b again with the slot lambdas, label settings, container, supporting text,
 * padding and masks captured earlier. Unlike the lazy list restart, it carries two change masks
 * and no default mask.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OutlinedTextFieldContentLambda implements Function2 {
    public final Function2 $innerTextField;
    /**
     * The label slot is a three-argument lambda while the other slots take two, matching the
     * parameter types OutlinedTextFieldKt.b expects.
     */
    public final Function3 $label;
    public final Function2 $placeholder;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final Function2 $prefix;
    public final Function2 $suffix;
    public final boolean $singleLine;
    public final TextFieldLabelPosition.Attached $labelPosition;
    public final FloatProducer $labelProgress;
    public final Function1 $onLabelMeasured;
    public final ComposableLambdaImpl $container;
    public final Function2 $supportingText;
    public final PaddingValues $contentPadding;
    /**
     * On restart the first mask gets its lowest bit set; the second passes through
     * RecomposeScopeImplKt.a with no bits added.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * Constructor order matches the call's argument order, so a new capture must be added in both
     * places.
     */
    public OutlinedTextFieldContentLambda(
            Function2 innerTextField,
            Function3 label,
            Function2 placeholder,
            Function2 leadingIcon,
            Function2 trailingIcon,
            Function2 prefix,
            Function2 suffix,
            boolean singleLine,
            TextFieldLabelPosition.Attached labelPosition,
            FloatProducer labelProgress,
            Function1 onLabelMeasured,
            ComposableLambdaImpl container,
            Function2 supportingText,
            PaddingValues contentPadding,
            int $$changed,
            int $$changed1
    ) {
        this.$innerTextField = innerTextField;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$singleLine = singleLine;
        this.$labelPosition = labelPosition;
        this.$labelProgress = labelProgress;
        this.$onLabelMeasured = onLabelMeasured;
        this.$container = container;
        this.$supportingText = supportingText;
        this.$contentPadding = contentPadding;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object $changed) {
        Composer $composer = (Composer) composerArg;
        ((Integer) $changed).getClass();
        // Each captured value goes back in the order it was captured, followed by the composer and
        // the two adjusted masks.
        OutlinedTextFieldKt.b(
            this.$innerTextField,
            this.$label,
            this.$placeholder,
            this.$leadingIcon,
            this.$trailingIcon,
            this.$prefix,
            this.$suffix,
            this.$singleLine,
            this.$labelPosition,
            this.$labelProgress,
            this.$onLabelMeasured,
            this.$container,
            this.$supportingText,
            this.$contentPadding,
            $composer,
            RecomposeScopeImplKt.a(this.$$changed | 1),
            RecomposeScopeImplKt.a(this.$$changed1)
        );

        return Unit.INSTANCE;
    }
}
