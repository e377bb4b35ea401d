/*
 * Stores the arguments of one of seven composable calls and replays it when invoked with a
 * Composer, chosen by mode. Mode 0 calls BasicTooltipKt.a, 1 calls the stored
 * ComposableLambdaImpl, 2 CopyableInfoRow, 3 IconListSection, 4 LifecycleEffectKt.a, 5
 * missionFeatures, and any other value popupTrialStartScreen. The four Object fields first,
 * content, second and third change type by mode, so each case casts them back in its own order.
 * Most cases pass RecomposeScopeImplKt.a(changedBits | 0x1) as the mask, but modes 1 and 2 build
 * it differently.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.callevik.course.api.model.CardElement;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.IconListContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.MissionCallevikContentKt;
import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;
import com.callevik.profile.impl.presentation.subscription.SubscriptionUiState;
import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TooltipScreenLambda implements Function2
{
    /**
     * Set to 1 by the ComposableLambdaImpl constructor, 0 by the tooltip one and 2 by the String
     * and Context one. The general constructor takes it from the caller and is the only way to
     * reach modes 3, 4, 5 and the default case.
     */
    public final int mode;
    public final Object content;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In most modes bit 0 is ORed in before RecomposeScopeImplKt.a; for example, 0x4 becomes 0x5.
     */
    public final int changedBits;

    /**
     * Sets mode 1, in which first, second and third become the three arguments of content.
     */
    public TooltipScreenLambda(final ComposableLambdaImpl content, final Object first, final Object second, final Object third, final int changedBits) {
        this.mode = 1;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedBits = changedBits;
    }

    /**
     * Takes first before content; any mode is accepted, and invoke sends values outside 0 to 5 to
     * popupTrialStartScreen.
     */
    public TooltipScreenLambda(final Object first, final Object content, final Object second, final Object third, final int changedBits, final int mode) {
        this.mode = mode;
        this.first = first;
        this.content = content;
        this.second = second;
        this.third = third;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            case 4: {
                final Boolean b = (Boolean)this.first;
                final LifecycleOwner lifecycleOwner = (LifecycleOwner)this.second;
                final Function1 function1 = (Function1)this.third;
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final int changed = this.changedBits;
                final Object content = this.content;
                final int updatedFlags = RecomposeScopeImplKt.a(changed | 0x1);
                // content is passed uncast as the second argument, between the Boolean and the
                // LifecycleOwner.
                LifecycleEffectKt.a(b, content, lifecycleOwner, function1, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                // Modes 3 and 5 share one layout: first holds a card element, content a String,
                // second a Function1 and third a Modifier.
                final CardElement.IconList list = (CardElement.IconList)this.first;
                final String subtitle = (String)this.content;
                final Function1 function2 = (Function1)this.second;
                final Modifier modifier = (Modifier)this.third;
                final Composer composer2 = (Composer)o;
                ((Number)o2).intValue();
                final int changed2 = this.changedBits;
                final int updatedFlags = RecomposeScopeImplKt.a(changed2 | 0x1);
                IconListContentKt.IconListSection(list, subtitle, function2, modifier, composer2, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                final CardElement.MissionCallevikFeatures missionCallevikFeatures = (CardElement.MissionCallevikFeatures)this.first;
                final String text = (String)this.content;
                final Function1 function3 = (Function1)this.second;
                final Modifier modifier2 = (Modifier)this.third;
                final Composer composer3 = (Composer)o;
                ((Number)o2).intValue();
                final int changed3 = this.changedBits;
                final int updatedFlags = RecomposeScopeImplKt.a(changed3 | 0x1);
                // Same call shape as mode 3, with a MissionCallevikFeatures element in place of
                // the IconList.
                MissionCallevikContentKt.missionFeatures(missionCallevikFeatures, text, function3, modifier2, composer3, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                final String firstText = (String)this.first;
                final String secondText = (String)this.content;
                final String thirdText = (String)this.second;
                final Context context = (Context)this.third;
                final Composer composer4 = (Composer)o;
                ((Number)o2).intValue();
                final int changed4 = this.changedBits;
                // Mode 2 passes RecomposeScopeImplKt.a(1) as the mask and hands changedBits on
                // unaltered as a separate last argument.
                final int updatedFlags = RecomposeScopeImplKt.a(1);
                DebugSettingsScreenKt.CopyableInfoRow(firstText, secondText, thirdText, context, composer4, updatedFlags, changed4);
                return Unit.INSTANCE;
            }
            case 1: {
                final ComposableLambdaImpl impl = (ComposableLambdaImpl)this.content;
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                // Applies RecomposeScopeImplKt.a to changedBits first and only then ORs in 0x1,
                // the reverse of the other modes.
                final int updatedFlags = RecomposeScopeImplKt.a(this.changedBits) | 0x1;
                impl.invoke(this.first, this.second, this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                final PopupPositionProvider popupPositionProvider = (PopupPositionProvider)this.first;
                // Both content and second are ComposableLambdaImpl here: content goes second and
                // second goes fourth, with the TooltipState from third between them.
                final ComposableLambdaImpl composable = (ComposableLambdaImpl)this.content;
                final TooltipState tooltipState = (TooltipState)this.third;
                final ComposableLambdaImpl composable2 = (ComposableLambdaImpl)this.second;
                final Composer composer5 = (Composer)o;
                ((Number)o2).intValue();
                final int changed5 = this.changedBits;
                BasicTooltipKt.a(popupPositionProvider, composable, tooltipState, composable2, composer5, RecomposeScopeImplKt.a(changed5 | 0x1));
                return Unit.INSTANCE;
            }
            // Reached for every mode other than 0 to 5, which only the general constructor can
            // set.
            default: {
                final SubscriptionUiState subscriptionUiState = (SubscriptionUiState)this.first;
                final Function1 function4 = (Function1)this.content;
                final Function0 onClick = (Function0)this.second;
                final Modifier modifier3 = (Modifier)this.third;
                final Composer composer6 = (Composer)o;
                ((Number)o2).intValue();
                final int changed6 = this.changedBits;
                final int updatedFlags = RecomposeScopeImplKt.a(changed6 | 0x1);
                PopupSubscriptionScreenRootKt.popupTrialStartScreen(subscriptionUiState, function4, onClick, modifier3, composer6, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Keeps the TooltipState in third and the second composable in second, matching the casts in
     * case 0.
     */
    public TooltipScreenLambda(final PopupPositionProvider first, final ComposableLambdaImpl content, final TooltipState third, final ComposableLambdaImpl second, final int changedBits) {
        this.mode = 0;
        this.first = first;
        this.content = content;
        this.third = third;
        this.second = second;
        this.changedBits = changedBits;
    }

    /**
     * Sets mode 2. Three Strings fill first, content and second, a Context fills third, and the
     * last parameter is stored as changedBits.
     */
    public TooltipScreenLambda(final String first, final String content, final String second, final Context third, final int flags, final int changedBits) {
        this.mode = 2;
        this.first = first;
        this.content = content;
        this.second = second;
        this.third = third;
        this.changedBits = changedBits;
    }
}
