/*
 * Callbacks that each replace a FinalTestViewModel's state flow value with an edited copy of its
 * current State. The kind chosen at construction selects the mask given to State.copy$default. The
 * five masks differ, so each kind rewrites a different set of fields and every other field keeps
 * its current value. The new value is computed from a read of the flow and written back in the
 * same call, and each call returns Unit.
 */
package unnamed;

import co.touchlab.kermit.Logger;

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestViewModel;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.GuidebookFinalTestScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FinalTestStateReset implements Function0 {
    /**
     * Values 0 to 3 pick their own branch; any other value takes the default branch.
     */
    public final int kind;
    public final FinalTestViewModel viewModel;

    public FinalTestStateReset(FinalTestViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FinalTestViewModel finalTestViewModel = this.viewModel;
                Logger logger = GuidebookFinalTestScreenKt.logger;
                MutableStateFlow mutableStateFlow = finalTestViewModel.stateFlow;
                // In Kotlin's copy$default, a set bit in the final mask keeps the existing value
                // for that parameter, and a clear bit takes the literal passed here. This kind is
                // the only one whose literals include true, in the fourth argument. Every other
                // literal across all kinds is null, false or 0.
                mutableStateFlow.setValue(FinalTestViewModel.State.copy$default((FinalTestViewModel.State) mutableStateFlow.getValue(), null, null, false, true, false, false, null, null, 0, null, null, null, null, false, false, false, null, null, false, false, false, null, null, null, false, 0, 67108851));
                return Unit.INSTANCE;
            }
            case 1: {
                FinalTestViewModel finalTestViewModel = this.viewModel;
                Logger logger = GuidebookFinalTestScreenKt.logger;
                MutableStateFlow mutableStateFlow = finalTestViewModel.stateFlow;
                // The literal list matches the other non-zero kinds, so only the mask decides
                // which fields are set to false, null or 0.
                mutableStateFlow.setValue(FinalTestViewModel.State.copy$default((FinalTestViewModel.State) mutableStateFlow.getValue(), null, null, false, false, false, false, null, null, 0, null, null, null, null, false, false, false, null, null, false, false, false, null, null, null, false, 0, 67108855));
                return Unit.INSTANCE;
            }
            case 2: {
                FinalTestViewModel finalTestViewModel = this.viewModel;
                Logger logger = GuidebookFinalTestScreenKt.logger;
                MutableStateFlow mutableStateFlow = finalTestViewModel.stateFlow;
                // This mask differs from those of kinds 1, 3 and default, so a different group of
                // fields takes the literals.
                mutableStateFlow.setValue(FinalTestViewModel.State.copy$default((FinalTestViewModel.State) mutableStateFlow.getValue(), null, null, false, false, false, false, null, null, 0, null, null, null, null, false, false, false, null, null, false, false, false, null, null, null, false, 0, 65011711));
                return Unit.INSTANCE;
            }
            case 3: {
                FinalTestViewModel finalTestViewModel = this.viewModel;
                Logger logger = GuidebookFinalTestScreenKt.logger;
                MutableStateFlow mutableStateFlow = finalTestViewModel.stateFlow;
                mutableStateFlow.setValue(FinalTestViewModel.State.copy$default((FinalTestViewModel.State) mutableStateFlow.getValue(), null, null, false, false, false, false, null, null, 0, null, null, null, null, false, false, false, null, null, false, false, false, null, null, null, false, 0, 62914559));
                return Unit.INSTANCE;
            }
            default: {
                FinalTestViewModel finalTestViewModel = this.viewModel;
                Logger logger = GuidebookFinalTestScreenKt.logger;
                MutableStateFlow mutableStateFlow = finalTestViewModel.stateFlow;
                // Kinds outside 0 to 3 all land here and apply this fifth mask.
                mutableStateFlow.setValue(FinalTestViewModel.State.copy$default((FinalTestViewModel.State) mutableStateFlow.getValue(), null, null, false, false, false, false, null, null, 0, null, null, null, null, false, false, false, null, null, false, false, false, null, null, null, false, 0, 66846719));
                return Unit.INSTANCE;
            }
        }
    }
}
