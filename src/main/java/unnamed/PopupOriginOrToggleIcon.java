/*
 * Has two unrelated behaviours that share one MutableState, chosen by kind. Kind 0 takes two
 * IntRects and works out a transform origin from where their bounds overlap. It stores that origin
 * in the state as a TransformOrigin. Any other kind is a composable icon. It reads the state as a
 * Boolean and shows the open or closed eye drawable, with the hide-password or show-password
 * description to match. The icon is drawn at size 16 in a fixed color. The state must hold the
 * type that its kind expects, or the cast on read fails.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.window.PopupProperties;

import com.callevik.auth.impl.generated.resources.Drawable0_commonMainKt;
import com.callevik.auth.impl.generated.resources.Res;
import com.callevik.design.generated.resources.String0_commonMainKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.ImageResourcesKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

public final class PopupOriginOrToggleIcon implements Function2 {
    public final int kind;
    public final MutableState visibilityState;

    public PopupOriginOrToggleIcon(MutableState mutableState, int kind) {
        this.kind = kind;
        this.visibilityState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Painter painterResource;
        int i = this.kind;
        MutableState mutableState = this.visibilityState;
        switch (i) {
            case 0:
                // The first argument is read as the anchor bounds and the second as the menu
                // bounds. The local names below give the field each edge is taken from.
                IntRect anchorBounds = (IntRect) obj;
                IntRect menuBounds = (IntRect) obj2;
                PopupProperties popupProperties = AndroidMenu_androidKt.a;
                int menuLeft = menuBounds.a;
                int menuBottom = menuBounds.d;
                int menuRight = menuBounds.c;
                int menuTop = menuBounds.b;
                int anchorRight = anchorBounds.c;
                int anchorTop = anchorBounds.b;
                int anchorBottom = anchorBounds.d;
                int anchorLeft = anchorBounds.a;
                // Pivot toward the middle of the overlap between menu and anchor
                float pivotY = 1.0f;
                float pivotX;
                // If the menu starts at or after anchorRight, pivotX is 0. If it ends at or before
                // anchorLeft, pivotX is 1. Otherwise pivotX is the overlap midpoint minus
                // menuLeft, divided by menuBounds.d(). For example, anchor 100..200 and menu
                // 150..350 with d() equal to 200 give (200+150)/2 = 175, then 25/200 = 0.125.
                if (menuLeft < anchorRight) {
                    if (menuRight <= anchorLeft) {
                        pivotX = 1.0f;
                    } else if (menuBounds.d() != 0) {
                        int max = Math.max(anchorLeft, menuLeft);
                        pivotX = (float) ((Math.min(anchorBounds.c, menuRight) + max) / 2 - menuLeft) / menuBounds.d();
                    } else {
                        pivotX = 0.0f;
                    }
                } else {
                    pivotX = 0.0f;
                }
                // The vertical rule mirrors the horizontal one. A menu that ends at or above
                // anchorTop keeps the starting pivotY of 1, and one that starts at or below
                // anchorBottom gets 0.
                if (menuTop < anchorBottom) {
                    if (menuBottom > anchorTop) {
                        if (menuBounds.b() != 0) {
                            int max = Math.max(anchorTop, menuTop);
                            pivotY = (float) ((Math.min(anchorBottom, menuBottom) + max) / 2 - menuTop) / menuBounds.b();
                        } else {
                            pivotY = 0.0f;
                        }
                    }
                } else {
                    pivotY = 0.0f;
                }
                long origin = TransformOriginKt.a(pivotX, pivotY);
                // The two fractions are packed by TransformOriginKt.a and stored as the state's
                // new value.
                mutableState.setValue(new TransformOrigin(origin));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The second argument is false only when the low two bits equal 2. Values 0, 1 and
                // 3 take the drawing path, and 2 goes to composer.v().
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    // The state is read twice, once for the drawable and once for the description,
                    // and both reads cast it to Boolean.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        painterResource = ImageResourcesKt.painterResource(Drawable0_commonMainKt.getIc_eye_open(Res.drawable.INSTANCE), composer, 0);
                    } else {
                        painterResource = ImageResourcesKt.painterResource(Drawable0_commonMainKt.getIc_eye_close(Res.drawable.INSTANCE), composer, 0);
                    }
                    Painter painter = painterResource;
                    Modifier a2 = SizeKt.p(Modifier.Companion.c, 16.0f);
                    StringResource description;
                    // When the state is true, the open eye is paired with the hide-password
                    // string. When it is false, the closed eye is paired with show-password.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.K(-143603060);
                        description = String0_commonMainKt.getAuth_hide_password(com.callevik.design.generated.resources.Res.string.INSTANCE);
                    } else {
                        composer.K(-143601236);
                        description = String0_commonMainKt.getAuth_show_password(com.callevik.design.generated.resources.Res.string.INSTANCE);
                    }
                    String contentDescription = StringResourcesKt.stringResource(description, composer, 0);
                    composer.D();
                    IconKt.a(painter, contentDescription, a2, ColorKt.d(4292730074L), composer, 3464, 0);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
        }
    }
}
