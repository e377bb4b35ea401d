/*
 * Lays out an onboarding card stack inside a BoxWithConstraintsScope. invoke reads the values it
 * names width and height from the scope. It sizes the cards from the aspect ratio of the second
 * page's background image plus two text heights, caps that size, and hands the swipe and drag
 * state fields to CardStack. While isSwiping is true and currentIndex lies within pages, it also
 * draws that page as an AnimatedCard in the SWIPING_AWAY position from the cardOffset, cardScale
 * and cardRotation values.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.FontScaling;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.uniqunits.presentation.screens.onboarding.app.AnimatedCardKt;
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingPage;
import com.callevik.uniqunits.presentation.screens.onboarding.app.CardPosition;
import com.callevik.uniqunits.presentation.screens.onboarding.app.CardStackKt;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SwipeCardStackContent implements Function3
{
    /**
     * Needs at least two entries, because index 1 is read for its backgroundImage on every
     * composing pass.
     */
    public final List pages;
    public final MutableState isSwiping;
    /**
     * Compared with pageCount to choose how many pages CardStack gets, and used as the index of
     * the page drawn while swiping.
     */
    public final MutableIntState currentIndex;
    public final Animatable swipeAnimation;
    public final MutableState dragPosition;
    public final MutableState rotation;
    public final MutableState isDragging;
    public final Function1 onSwipe;
    public final Function0 onDone;
    public final Function1 onSwiped;
    public final Animatable cardOffset;
    public final Animatable cardScale;
    public final Animatable cardRotation;
    /**
     * Its value is passed as the visible count, except during a swipe where currentIndex equals
     * it; then every page is passed.
     */
    public final MutableIntState pageCount;

    public SwipeCardStackContent(final List pages, final MutableState isSwiping, final MutableIntState currentIndex, final Animatable swipeAnimation, final MutableState dragPosition, final MutableState rotation, final MutableState isDragging, final Function1 onSwipe, final Function0 onDone, final Function1 onSwiped, final Animatable cardOffset, final Animatable cardScale, final Animatable cardRotation, final MutableIntState pageCount) {
        this.pages = pages;
        this.isSwiping = isSwiping;
        this.currentIndex = currentIndex;
        this.swipeAnimation = swipeAnimation;
        this.dragPosition = dragPosition;
        this.rotation = rotation;
        this.isDragging = isDragging;
        this.onSwipe = onSwipe;
        this.onDone = onDone;
        this.onSwiped = onSwiped;
        this.cardOffset = cardOffset;
        this.cardScale = cardScale;
        this.cardRotation = cardRotation;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope)o;
        final Composer composer = (Composer)o2;
        final int intValue = (int)o3;
        final BoxWithConstraintsScope boxWithConstraintsScope2 = boxWithConstraintsScope;
        boxWithConstraintsScope2.getClass();
        int changedFlags = intValue;
        // When bits 0x6 are clear they are filled from composer.J(scope): 4 on true, 2 on false.
        if ((intValue & 0x6) == 0x0) {
            changedFlags |= (composer.J(boxWithConstraintsScope) ? 4 : 2);
        }
        if (composer.C(changedFlags & 0x1, (changedFlags & 0x13) != 0x12)) {
            final float width = boxWithConstraintsScope2.b();
            final float height = boxWithConstraintsScope2.d();
            final Context context = (Context)composer.w(AndroidCompositionLocals_androidKt.b);
            // 96 is twice the 48.0f later given to PaddingKt.h; for example, a width of 400 gives
            // a contentWidth of 304.
            final float contentWidth = width - 96.0f;
            final List pages = this.pages;
            // The ratio is recomputed only when composer.J returns true for the image name or
            // composer.g() returns Composer.Companion.a; otherwise the stored value is reused, and
            // a fresh value is passed to composer.E.
            final boolean imageChanged = composer.J(((AppOnboardingPage)pages.get(1)).backgroundImage);
            final Object remembered = composer.g();
            Object value;
            if (imageChanged || remembered == Composer.Companion.a) {
                // Looks in an onboarding folder under the app's files directory, using the file
                // name from page 1.
                final File file = new File(new File(context.getFilesDir(), "onboarding"), ((AppOnboardingPage)pages.get(1)).backgroundImage);
                final BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, BitmapFactory fills only outWidth and outHeight
                // without allocating pixels, so getting the ratio costs no bitmap memory.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                // For example, a 1200 by 800 image gives 1.5f; the float cast keeps the fraction.
                value = (float)options.outWidth / options.outHeight;
                composer.E(value);
            }
            else {
                value = remembered;
            }
            // With a contentWidth of 304 and a ratio of 1.5, imageHeight is about 202.67.
            final float imageHeight = contentWidth / ((Number)value).floatValue();
            final FontScaling scaling = (Density)composer.w(CompositionLocalsKt.h);
            final float largeTextHeight = scaling.u0(TextUnitKt.e(38));
            final float smallTextHeight = scaling.u0(TextUnitKt.e(22));
            // Adds twice the small height, three times the large height, 24 + 8 + 4 fixed, and the
            // image. For example, small 22, large 38 and image 202.67 give 44 + 114 + 32 + 4 +
            // 202.67 = 396.67.
            final float cardHeight = smallTextHeight * 2.0f + (largeTextHeight * 3.0f + 24.0f + 8.0f) + 4.0f + imageHeight;
            final Dp value2 = new Dp(cardHeight);
            // The cap is height minus 16 (32.0f / 2), and dp2 keeps the smaller of the two values;
            // for example, a height of 380 turns 396.67 into 364.
            final Dp dp = new Dp(height - 32.0f / 2);
            Dp dp2 = value2;
            if (value2.compareTo(dp) > 0) {
                dp2 = dp;
            }
            final State isSwiping = this.isSwiping;
            final boolean booleanValue = (Boolean)isSwiping.getValue();
            final MutableIntState currentIndex = this.currentIndex;
            final IntState pageCount = this.pageCount;
            int visibleCount;
            // For example, with 5 pages and a pageCount of 3, a swipe at index 3 passes 5, and any
            // other state passes 3.
            if (booleanValue && currentIndex.e() == pageCount.e()) {
                visibleCount = pages.size();
            }
            else {
                visibleCount = pageCount.e();
            }
            final float swipeProgress = ((Number)this.swipeAnimation.d()).floatValue();
            final long dragOffset = ((Offset)this.dragPosition.getValue()).a;
            final float rotationValue = ((Number)this.rotation.getValue()).floatValue();
            final boolean booleanValue2 = (boolean)this.isDragging.getValue();
            final Modifier.Companion companion = Modifier.Companion.c;
            // CardStack gets the capped dp2.c rather than the raw cardHeight, with the same
            // modifier chain the swiping card uses below.
            CardStackKt.CardStack(pages, visibleCount, swipeProgress, dragOffset, rotationValue, booleanValue2, width, dp2.c, this.onSwipe, this.onDone, this.onSwiped, PaddingKt.h(SizeKt.f(companion, 1.0f), 48.0f, 0.0f, 2), composer, 907739136);
            if ((Boolean)isSwiping.getValue()) {
                final int size = pages.size();
                final int index = currentIndex.e();
                // The bounds check keeps pages.get from throwing when currentIndex is negative or
                // not below pages.size().
                if (index >= 0 && index < size) {
                    // The drawing branch passes composer.K a different number from the two empty
                    // branches, which share one value; every K call is closed by composer.D().
                    composer.K(-132630693);
                    // The swiping card takes its offset, scale and rotation from the three
                    // dedicated Animatable fields rather than from the stack's drag state.
                    AnimatedCardKt.AnimatedCard((AppOnboardingPage)pages.get(currentIndex.e()), currentIndex.e(), CardPosition.SWIPING_AWAY, 0.0f, width, dp2.c, ((Offset)this.cardOffset.d()).a, ((Number)this.cardScale.d()).floatValue(), 0.0f, ((Number)this.cardRotation.d()).floatValue(), PaddingKt.h(SizeKt.f(companion, 1.0f), 48.0f, 0.0f, 2), composer, 28032, 48, 512);
                    composer.D();
                }
                else {
                    composer.K(-131843634);
                    composer.D();
                }
            }
            else {
                composer.K(-131843634);
                composer.D();
            }
        }
        else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
