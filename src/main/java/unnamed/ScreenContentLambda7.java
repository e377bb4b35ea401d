/*
 * Restart lambda shared by six composable calls, with six Object slots and one changed value
 * reused across them. Each constructor stores its arguments into the slots in its own order and
 * fixes mode. invoke casts the slots back in the order its branch needs: 0 is ChapterScreen, 1 and
 * 2 call a ComposableLambdaImpl held in model, 3 is IconListContent, 4 is PageScreenHeader, and
 * any other value goes to ScaffoldKt.b. A slot's name matches its content only in some modes.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.callevik.course.api.model.ChapterWithLessonsModel;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChapterScreen3Kt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.IconListContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageScreenHeaderKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.DrawableResource;

public final class ScreenContentLambda7 implements Function2 {
    public final int mode;
    public final int changed;
    /**
     * The slots hold different types per mode; for example, insets holds a SharedTransitionScope
     * in mode 0, a description string in mode 3 and a list in mode 4.
     */
    public final Object model;
    public final Object title;
    public final Object onBack;
    public final Object content;
    public final Object insets;
    public final Object footer;

    /**
     * Sets mode 5, which selects the ScaffoldKt.b branch; the final defaults argument is not
     * stored.
     */
    public ScreenContentLambda7(int changed, Function2 content, ComposableLambdaImpl model, Function2 title, ComposableLambdaImpl onBack, WindowInsets insets, Function2 footer, int defaults) {
        this.mode = 5;
        this.changed = changed;
        this.content = content;
        this.model = model;
        this.title = title;
        this.onBack = onBack;
        this.insets = insets;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Mode 0 comes only from the general constructor, where insets and footer carry
                // the two transition scopes.
                ChapterScreen3Kt.ChapterScreen((ChapterWithLessonsModel) this.model, (String) this.title, (Function0) this.onBack, (Function2) this.content, (SharedTransitionScope) this.insets, (AnimatedVisibilityScope) this.footer, composer, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.model;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Modes 1 and 2 compute 1 | RecomposeScopeImplKt.a(changed), applying the OR after
                // the call, whereas the other modes pass changed | 1 into it.
                composableLambda.o(this.title, this.onBack, this.content, this.insets, this.footer, composer2, 1 | RecomposeScopeImplKt.a(this.changed));
                return Unit.INSTANCE;
            case 2:
                ComposableLambdaImpl booleanLambda = (ComposableLambdaImpl) this.model;
                // In mode 2 the onBack slot carries the Boolean given to the mode-2 constructor,
                // and it becomes the second argument of e.
                Boolean flag = (Boolean) this.onBack;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                booleanLambda.e(this.title, flag, this.content, this.insets, this.footer, composer3, 1 | RecomposeScopeImplKt.a(this.changed));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Two drawable resources travel in the model and onBack slots, as the mode-3
                // constructor set them.
                IconListContentKt.IconListContent((String) this.title, (DrawableResource) this.model, (DrawableResource) this.onBack, (String) this.content, (String) this.insets, (Function1) this.footer, composer4, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                PageScreenHeaderKt.PageScreenHeader((Modifier) this.model, (String) this.title, (String) this.content, (ArrayList) this.insets, (Function0) this.onBack, (Function0) this.footer, composer5, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                // changed is passed as the first argument to ScaffoldKt.b, and the last argument
                // is RecomposeScopeImplKt.a(1) rather than a value derived from changed.
                ScaffoldKt.b(this.changed, (Function2) this.content, (ComposableLambdaImpl) this.model, (Function2) this.title, (ComposableLambdaImpl) this.onBack, (WindowInsets) this.insets, (Function2) this.footer, composer6, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    public ScreenContentLambda7(Modifier modifier, String title, String subtitle, ArrayList items, Function0 onBack, Function0 onAction, int changed) {
        this.mode = 4;
        this.model = modifier;
        this.title = title;
        this.content = subtitle;
        this.insets = items;
        this.onBack = onBack;
        this.footer = onAction;
        this.changed = changed;
    }

    public ScreenContentLambda7(ComposableLambdaImpl composableLambda, Object first, Boolean flag, Object second, Object third, Object fourth, int changed) {
        this.mode = 2;
        this.model = composableLambda;
        this.title = first;
        this.onBack = flag;
        this.content = second;
        this.insets = third;
        this.footer = fourth;
        this.changed = changed;
    }

    /**
     * General constructor for modes 0 and 1, or any mode a caller passes; each argument lands in
     * the slot of the same name.
     */
    public ScreenContentLambda7(Object model, Object title, Object onBack, Object content, Object insets, Object footer, int changed, int mode) {
        this.mode = mode;
        this.model = model;
        this.title = title;
        this.onBack = onBack;
        this.content = content;
        this.insets = insets;
        this.footer = footer;
        this.changed = changed;
    }

    public ScreenContentLambda7(String title, DrawableResource icon, DrawableResource selectedIcon, String text, String description, Function1 onClick, int changed) {
        this.mode = 3;
        this.title = title;
        this.model = icon;
        this.onBack = selectedIcon;
        this.content = text;
        this.insets = description;
        this.footer = onClick;
        this.changed = changed;
    }
}
