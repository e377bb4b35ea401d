/*
 * Re-enters AnimatedCardKt.AnimatedCard with the card's page, index, position, offsets, rotation,
 * background, elevation, scale, alpha and modifier captured at construction, supplying the
 * Composer it is invoked with; the int argument of invoke is read and ignored, and the result is
 * always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.uniqunits.presentation.screens.onboarding.app.AnimatedCardKt;
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingPage;
import com.callevik.uniqunits.presentation.screens.onboarding.app.CardPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedCardLambda implements Function2 {
    public final float elevation;
    public final int changed1;
    public final long background;
    public final int index;
    public final int changed;
    public final float alpha;
    public final Modifier modifier;
    public final float offsetY;
    public final CardPosition position;
    public final float scale;
    public final int flags;
    public final AppOnboardingPage page;
    public final float rotation;
    public final float offsetX;

    /**
     * Parameter order differs from the field declaration order but matches the AnimatedCard
     * argument order, so a new card argument has to be added here, to a field and to the call in
     * invoke at the same position.
     */
    public AnimatedCardLambda(AppOnboardingPage page, int index, CardPosition position, float offsetX, float offsetY, float rotation, long background, float elevation, float scale, float alpha, Modifier modifier, int changed, int changed1, int flags) {
        this.page = page;
        this.index = index;
        this.position = position;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.background = background;
        this.elevation = elevation;
        this.scale = scale;
        this.alpha = alpha;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Only the first flag word gets its lowest bit set before
        // RecomposeScopeImplKt.updateChangedFlags, so a captured changed of 6 becomes 7 here.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 goes through updateChangedFlags as captured, and flags is forwarded untouched
        // as the last argument.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        AnimatedCardKt.AnimatedCard(this.page, this.index, this.position, this.offsetX, this.offsetY, this.rotation, this.background, this.elevation, this.scale, this.alpha, this.modifier, composer, updatedChanged, updatedChanged1, this.flags);
        return Unit.INSTANCE;
    }
}
