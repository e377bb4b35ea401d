/*
 * One Function1 class serves every control on the debug settings screen, with switchId choosing
 * which setting an instance updates. invoke casts the incoming value to the type that setting
 * expects: Boolean for most ids, CompressionFormat for 4, String for 9, 11 and 15, and Integer for
 * 13. It then passes the value, with the view model, inside a block specific to that setting to
 * BuildersKt.c. A value of the wrong type throws ClassCastException at the cast, before anything
 * reaches the scope.
 */
package com.callevik.uniqunits.presentation.screens.debug;

import com.callevik.data.chart.preferences.CompressionFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DebugSettingsToggleHandler implements Function1 {
    public final CoroutineScope scope;
    public final DebugSettingsViewModel viewModel;
    /**
     * Fixed at construction, so one instance always updates the same setting.
     */
    public final int switchId;

    public DebugSettingsToggleHandler(CoroutineScope scope, DebugSettingsViewModel viewModel, int switchId) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object value) {
        // The block class numbers do not follow switchId. For example, case 0 uses $11 and the
        // default uses $2, so match cases to blocks by name, not by position.
        switch (switchId) {
            case 0: {
                // Unboxing a null Boolean throws NullPointerException, so the Boolean cases reject
                // null the same way the getClass() checks do below.
                boolean it = (Boolean) value;
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$11$1$1(viewModel, it, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean it2 = (Boolean) value;
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$3$1$1(viewModel, it2, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean it3 = (Boolean) value;
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$4$1$1(viewModel, it3, null), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean it4 = (Boolean) value;
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$5$1$1(viewModel, it4, null), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                CompressionFormat format = (CompressionFormat) value;
                // getClass() makes a null format throw before the view model sees it.
                format.getClass();
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$6$1$1(viewModel, format, null), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                boolean it5 = (Boolean) value;
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$7$1$1(viewModel, it5, null), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                boolean it6 = (Boolean) value;
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$8$1$1(viewModel, it6, null), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                boolean it7 = (Boolean) value;
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$9$1$1(viewModel, it7, null), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                boolean it8 = (Boolean) value;
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$10$1$1(viewModel, it8, null), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                String it9 = (String) value;
                // Null check, as for the other String cases 11 and 15.
                it9.getClass();
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$12$1$1(viewModel, it9, null), 3);
                return Unit.INSTANCE;
            }
            case 10: {
                boolean it10 = (Boolean) value;
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$13$1$1(viewModel, it10, null), 3);
                return Unit.INSTANCE;
            }
            case 11: {
                String it11 = (String) value;
                it11.getClass();
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$14$1$1(viewModel, it11, null), 3);
                return Unit.INSTANCE;
            }
            case 12: {
                boolean it12 = (Boolean) value;
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$15$1$1(viewModel, it12, null), 3);
                return Unit.INSTANCE;
            }
            case 13: {
                // Example: an instance built with switchId 13 receiving Integer 5 unboxes it to
                // int 5 and passes it in the $16 block. A null Integer throws instead.
                int it13 = (Integer) value;
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$16$1$1(viewModel, it13, null), 3);
                return Unit.INSTANCE;
            }
            case 14: {
                boolean it14 = (Boolean) value;
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$17$1$1(viewModel, it14, null), 3);
                return Unit.INSTANCE;
            }
            case 15: {
                String it15 = (String) value;
                it15.getClass();
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$18$1$1(viewModel, it15, null), 3);
                return Unit.INSTANCE;
            }
            // Any id outside 0 to 15, such as 16 or -1, ends here and treats the value as Boolean
            // with the $2 block, so a non-Boolean value throws ClassCastException.
            default: {
                boolean it16 = (Boolean) value;
                BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugSettingsScreenRoot$2$1$1(viewModel, it16, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
