/*
 * Implements one Kotlin Function3 whose behaviour is fixed at construction by caseIndex; each
 * invoke switches on that field and runs one of 29 numbered branches or the default. Branches 0, 1
 * and 3 take a MeasureScope, a Measurable and Constraints, and return what scope.n0 gives back for
 * a computed size and a placement lambda. Branch 2 returns a Modifier, and branches 4 to 28 take a
 * scope, content or value object, a Composer and an Integer flag word and return Unit. The default
 * branch takes a Ktor retry context, a request and a cause, and returns a Boolean. Arguments
 * arrive untyped and each branch casts them itself, so callers must pass the types the chosen
 * branch expects.
 */
package unnamed;

/**
 * Three-argument lambdas selected by {@code caseIndex}: layout measure blocks,
 * composable slot bodies and an HTTP retry predicate.
 */
@SuppressWarnings({"unused", "UnnecessaryLocalVariable", "SameParameterValue"})
public final class ComposeContentDispatcher implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Set once in the constructor and final, so one instance always runs the same branch. Values 0
    // to 28 pick a numbered case; any other value, negative ones included, falls through to the
    // retry predicate in the default branch.
    public final int caseIndex;

    // No range check is made here, so an index outside 0 to 28 is accepted and only shows its
    // effect later, when invoke routes it to the default branch.
    public ComposeContentDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (caseIndex) {
            // Case 0 makes the child take the doubled pad into the first slot of ConstraintsKt.i,
            // then reports a first size reduced by that same doubled pad.
            case 0: {
                androidx.compose.ui.layout.MeasureScope scope = (androidx.compose.ui.layout.MeasureScope) arg0;
                androidx.compose.ui.layout.Measurable p = (androidx.compose.ui.layout.Measurable) arg1;
                androidx.compose.ui.unit.Constraints cn = (androidx.compose.ui.unit.Constraints) arg2;
                androidx.compose.ui.Modifier padModifier = androidx.compose.material3.internal.AccessibilityUtilKt.a;
                // The same pad value is used both to build the child's constraints and to shrink
                // the reported size, so the two stay consistent. For example, if scope.N1(10.0f)
                // returns 25, then 50 is passed to ConstraintsKt.i.
                int pad = scope.N1(10.0f);
                long cnValue = cn.a;
                // The raw long cn.a and the doubled pad go into ConstraintsKt.i with 0 as the
                // second argument, and p.M is called with the result; the returned placeable
                // supplies both the size and the placement.
                androidx.compose.ui.layout.Placeable placeable = p.M(androidx.compose.ui.unit.ConstraintsKt.i(pad * 2, 0, cnValue));
                int placeableHeight = placeable.f_2;
                int fullWidth = placeable.c;
                int horizontalExtent = pad * 2;
                {
                    // The first size is the placeable's field c minus twice pad, and f_2 passes
                    // through unchanged. With pad 25 and c of 300, n0 receives 250.
                    // PlaceableLambda receives flag 1 here and flag 0 in case 1.
                    return scope.n0(fullWidth - horizontalExtent, placeableHeight, kotlin.collections.MapsKt.b(), new PlaceableLambda(placeable, pad, 1));
                }
            }
            case 1: {
                androidx.compose.ui.layout.MeasureScope scope = (androidx.compose.ui.layout.MeasureScope) arg0;
                androidx.compose.ui.layout.Measurable p = (androidx.compose.ui.layout.Measurable) arg1;
                androidx.compose.ui.unit.Constraints cn = (androidx.compose.ui.unit.Constraints) arg2;
                androidx.compose.ui.Modifier padModifier = androidx.compose.material3.internal.AccessibilityUtilKt.a;
                int pad = scope.N1(10.0f);
                long cnValue = cn.a;
                // Case 1 mirrors case 0 on the other axis: the doubled pad goes into the second
                // argument of ConstraintsKt.i instead of the first, with 0 in the first.
                androidx.compose.ui.layout.Placeable placeable = p.M(androidx.compose.ui.unit.ConstraintsKt.i(0, pad * 2, cnValue));
                {
                    // Here c passes through and f_2 is reduced by twice pad. With pad 25 and f_2
                    // of 120, n0 receives 70 as its second argument.
                    return scope.n0(placeable.c, placeable.f_2 - pad * 2, kotlin.collections.MapsKt.b(), new PlaceableLambda(placeable, pad, 0));
                }
            }
            case 2: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                final int NULL = 0;
                float AndroidCursorHandle = androidx.compose.foundation.text.AndroidCursorHandle_androidKt.a;
                // composer.K, called with a fixed integer, is the first composer call in this
                // branch and composer.D is the last before returning, so any new composer calls
                // belong between the two.
                composer.K(-2126899193);
                // The color is taken from whatever composer.w returns for TextSelectionColorsKt.a,
                // cast to TextSelectionColors, reading its field a. Any other type there fails the
                // cast.
                long selectionColor = ((androidx.compose.foundation.text.selection.TextSelectionColors) composer.w(androidx.compose.foundation.text.selection.TextSelectionColorsKt.a)).a;
                boolean changed = composer.j(selectionColor);
                Object modifierLambda = composer.g();
                // The object from composer.g is reused as is unless composer.j reports true for
                // the color or the object is the Composer.Companion.a sentinel. Only then is a new
                // DispatchingLambda built, with case 0, and passed to composer.E.
                if (changed || modifierLambda == androidx.compose.runtime.Composer.Companion.a) {
                    modifierLambda = new DispatchingLambda(selectionColor, NULL);
                    composer.E(modifierLambda);
                }
                // The lambda, whether reused or new, is cast to Function1 and turned into a
                // modifier by DrawModifierKt.c on Modifier.Companion.c. That modifier is appended
                // to the incoming one with d0, and the combined Modifier is the branch result
                // instead of Unit.
                modifier = modifier.d0(androidx.compose.ui.draw.DrawModifierKt.c(androidx.compose.ui.Modifier.Companion.c, (kotlin.jvm.functions.Function1) modifierLambda));
                composer.D();
                return modifier;
            }
            // Case 3 lets the child take more room than is reported for this layout, with the
            // extra amount coming from scope.N1(16.0f).
            case 3: {
                androidx.compose.ui.layout.MeasureScope scope = (androidx.compose.ui.layout.MeasureScope) arg0;
                androidx.compose.ui.layout.Measurable p = (androidx.compose.ui.layout.Measurable) arg1;
                androidx.compose.ui.unit.Constraints cn = (androidx.compose.ui.unit.Constraints) arg2;
                float width = com.callevik.course.impl.presentation.screens.guidebook.chapter.CardElementContentKt.cardWidth;
                // getClass throws NullPointerException for a null scope or measurable, so nulls
                // fail here before N1 or M run.
                scope.getClass();
                p.getClass();
                int indent = scope.N1(16.0f);
                long cnValue = cn.a;
                // The third argument to Constraints.b is Constraints.i of the incoming value plus
                // indent, and 13 is the last argument. The width reported below is Constraints.i
                // without indent, so the two differ by exactly indent: if Constraints.i gives 300
                // and indent is 42, then 342 goes into the child's constraints and 300 is
                // reported.
                androidx.compose.ui.layout.Placeable placeable = p.M(androidx.compose.ui.unit.Constraints.b(cnValue, 0, androidx.compose.ui.unit.Constraints.i(cnValue) + indent, 0, 0, 13));
                int totalWidth = androidx.compose.ui.unit.Constraints.i(cn.a);
                int height = placeable.f_2;
                // PlacementLambda gets the placeable and selector 2, and the reported height is
                // the child's f_2 unchanged.
                kotlin.jvm.functions.Function1 placement = new PlacementLambda(placeable, 2);
                {
                    return scope.n0(totalWidth, height, kotlin.collections.MapsKt.b(), placement);
                }
            }
            case 4: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int flags = (Integer) arg2;
                scope.getClass();
                // Only bits 1 and 16 of flags are tested: composer.C gets false only when bit 16
                // is set and bit 1 is clear. Flags 16 gives false, while 0, 1 and 17 give true.
                final boolean composition = (flags & 17) == 16;
                // When composer.C returns false the branch calls composer.v and draws nothing.
                // When it returns true, the text call runs.
                if (composer.C(flags & 1, !composition)) {
                    // The TextStyle is built with only the font family from
                    // interFontFamily(composer) and the trailing constant; the color, size and
                    // weight are passed separately as arguments to TextKt.b.
                    androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(0L, 0L, null, null, com.callevik.design.theme.UniqUnitsTypographyKt.interFontFamily(composer), 0L, null, 0, 0, 0L, null, null, 16777183);
                    long size = androidx.compose.ui.unit.TextUnitKt.e(24);
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.o;
                    String text = "0";
                    // This branch draws the fixed string "0" at TextUnitKt.e(24) with FontWeight.o
                    // in the theme's textPrimary color. Cases 13 and 27 repeat this body exactly,
                    // so a change meant for all three has to be made in each.
                    androidx.compose.material3.TextKt.b(text, null, com.callevik.design.theme.UniqUnitsTheme.currentColors(composer).textPrimary, size, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1597446, 0, 130986);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                scope.getClass();
                // Case 5 uses the same bit test as case 4 written inline: a mask of 16 sends false
                // to composer.C, and 0, 1 or 17 send true.
                if (composer.C(mask & 1, (mask & 17) != 16)) {
                    // The painter comes from painterResource with the drawable accessor
                    // getIc_backspace. IconKt.a receives it with the description "backspace", the
                    // theme's textPrimary as tint, and the fixed flags 56 and 4.
                    androidx.compose.ui.graphics.painter.Painter backspaceIcon = org.jetbrains.compose.resources.ImageResourcesKt.painterResource(com.callevik.auth.impl.generated.resources.Drawable0_commonMainKt.getIc_backspace(com.callevik.auth.impl.generated.resources.Res.drawable.INSTANCE), composer, 0);
                    long tint = com.callevik.design.theme.UniqUnitsTheme.currentColors(composer).textPrimary;
                    String description = "backspace";
                    androidx.compose.material3.IconKt.a(backspaceIcon, description, null, tint, composer, 56, 4);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                // Bits 1 and 2 (mask & 6) are filled in only when both are clear: 4 if
                // composer.l(content) is true, 2 otherwise. A caller that already set either bit
                // keeps its value, so a mask of 0 with l true becomes 4.
                if ((mask & 6) == 0) {
                    mask |= composer.l(content) ? 4 : 2;
                }
                // Bits 0, 1 and 4 are tested together, and the flag is false only for the exact
                // pattern 18 (bits 16 and 2 set, bit 1 clear). A mask of 18 gives false, 4 gives
                // true, and 19 gives true because bit 1 is set.
                boolean changed = (mask & 19) != 18;
                if (composer.C(mask & 1, changed)) {
                    // content receives only bits 1 to 3 of the mask (mask & 14), so a mask of 20
                    // passes 4 and a mask of 4 passes 4.
                    content.invoke(composer, mask & 14);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // Case 7 has the same body as case 6: it fills bits 4 or 2 from composer.l, tests
                // the pattern 18, and passes mask & 14 to content.
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                if ((mask & 6) == 0) {
                    mask |= composer.l(content) ? 4 : 2;
                }
                boolean changed = (mask & 19) != 18;
                if (composer.C(mask & 1, changed)) {
                    content.invoke(composer, mask & 14);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                // Unlike cases 6, 7 and 11, content is null-checked first with getClass, so a null
                // fails here rather than inside composer.l or content.invoke.
                content.getClass();
                if ((mask & 6) == 0) {
                    mask |= composer.l(content) ? 4 : 2;
                }
                boolean changed = (mask & 19) != 18;
                if (composer.C(mask & 1, changed)) content.invoke(composer, mask & 14);
                else composer.v();
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                content.getClass();
                if ((mask & 6) == 0) {
                    mask |= composer.l(content) ? 4 : 2;
                }
                boolean changed = (mask & 19) != 18;
                if (composer.C(mask & 1, changed)) {
                    // In case 9 the node's modifier is SizeKt.f on Modifier.Companion.c with 1.0f,
                    // and its measure policy comes from BoxKt.d with Alignment.Companion.d and
                    // false.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.f(androidx.compose.ui.Modifier.Companion.c, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.d(androidx.compose.ui.Alignment.Companion.d, false);
                    // The key hash from composer.x, the local map from composer.z and the modifier
                    // from ComposedModifierKt.c are all read before the node is started. They are
                    // then written through the ComposeUiNode.Companion setters below.
                    int compositeKeyHash = Long.hashCode(composer.x());
                    androidx.compose.runtime.PersistentCompositionLocalMap composition = composer.z();
                    androidx.compose.ui.Modifier fullModifier = androidx.compose.ui.ComposedModifierKt.c(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.b.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                    // If composer.t() is null, ComposablesKt.b is called and then throw null
                    // raises a NullPointerException, so the node code below runs only when t() is
                    // non-null.
                    if (composer.t() == null) {
                        androidx.compose.runtime.ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // On m() true the node is created through factory with u; otherwise A is
                    // called. Both follow r(), and the five Updater calls then run in a fixed
                    // order: policy, local map, key hash, the h setter, then modifier.
                    if (composer.m()) composer.u(factory);
                    else composer.A();
                    androidx.compose.runtime.Updater.d(composer, policy, androidx.compose.ui.node.ComposeUiNode.Companion.f);
                    androidx.compose.runtime.Updater.d(composer, composition, androidx.compose.ui.node.ComposeUiNode.Companion.e);
                    androidx.compose.runtime.Updater.a(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.g);
                    androidx.compose.runtime.Updater.c(composer, androidx.compose.ui.node.ComposeUiNode.Companion.h);
                    androidx.compose.runtime.Updater.d(composer, fullModifier, androidx.compose.ui.node.ComposeUiNode.Companion.d);
                    // The content is run through ComposeContentHelpers.invokeContent with mask &
                    // 14, only after all five Updater calls.
                    ComposeContentHelpers.invokeContent(mask & 14, composer, content);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.foundation.contextmenu.ContextMenuColors colors = (androidx.compose.foundation.contextmenu.ContextMenuColors) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                if ((mask & 6) == 0) {
                    // Case 10 fills the changed bits from composer.J(colors) rather than
                    // composer.l. The rule is otherwise the same: 4 on true and 2 on false,
                    // applied only when bits 1 and 2 are both clear.
                    mask |= composer.J(colors) ? 4 : 2;
                }
                if (composer.C(mask & 1, (mask & 19) != 18)) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion.c;
                    androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.a;
                    float AndroidVerticalScrollbar = androidx.compose.foundation.contextmenu.ContextMenuSpec.f;
                    // The modifier chain is built in this order: PaddingKt.h with 0.0f,
                    // ContextMenuSpec.g and 1; then SizeKt.f with 1.0f; then SizeKt.h with
                    // ContextMenuSpec.f.
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.PaddingKt.h(modifier, 0.0f, androidx.compose.foundation.contextmenu.ContextMenuSpec.g, 1);
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.f(padded, 1.0f);
                    androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.SizeKt.h(fillWidth, AndroidVerticalScrollbar);
                    // The fill color is the ContextMenuColors field c on RectangleShapeKt.a. This
                    // branch emits only a Box with 0 as its flag argument and no child content.
                    androidx.compose.ui.Modifier background = androidx.compose.foundation.BackgroundKt.b(sized, colors.c, rectangleShape);
                    androidx.compose.foundation.layout.BoxKt.a(background, composer, 0);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                if ((mask & 6) == 0) {
                    mask |= composer.l(content) ? 4 : 2;
                }
                boolean changed = (mask & 19) != 18;
                if (composer.C(mask & 1, changed)) {
                    content.invoke(composer, mask & 14);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                // Case 12 null-checks content with getClass before the mask bits are filled from
                // composer.l.
                content.getClass();
                if ((mask & 6) == 0) {
                    mask |= composer.l(content) ? 4 : 2;
                }
                if (composer.C(mask & 1, (mask & 19) != 18)) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion.c;
                    // The background is a fixed ARGB literal on RoundedCornerShapeKt.b(12.0f) over
                    // SizeKt.f with 1.0f. PaddingKt.g with 14.0f and 12.0f is appended after the
                    // background in the chain.
                    androidx.compose.ui.graphics.Shape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.b(12.0f);
                    long color = androidx.compose.ui.graphics.ColorKt.d(0xFFE8E8E8L);
                    androidx.compose.ui.Modifier background = androidx.compose.foundation.BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.f(modifier, 1.0f), color, shape);
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.PaddingKt.g(background, 14.0f, 12.0f);
                    androidx.compose.foundation.layout.Arrangement.Horizontal horizontal = androidx.compose.foundation.layout.Arrangement.a;
                    androidx.compose.ui.BiasAlignment.Vertical vertical = androidx.compose.ui.Alignment.Companion.k;
                    // RowKt.a receives Arrangement.a, Alignment.Companion.k and 48, and the
                    // resulting policy is the first value written into the node.
                    androidx.compose.foundation.layout.RowMeasurePolicy policy = androidx.compose.foundation.layout.RowKt.a(horizontal, vertical, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.x());
                    androidx.compose.runtime.PersistentCompositionLocalMap composition = composer.z();
                    androidx.compose.ui.Modifier fullModifier = androidx.compose.ui.ComposedModifierKt.c(composer, padded);
                    androidx.compose.ui.node.ComposeUiNode.b.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                    // This is the same t() guard as in case 9 with the test inverted: the node is
                    // emitted in the true branch, and the ComposablesKt.b call and throw sit in
                    // the else.
                    if (composer.t() != null) {
                        composer.r();
                        if (composer.m()) composer.u(factory);
                        else composer.A();
                        androidx.compose.runtime.Updater.d(composer, policy, androidx.compose.ui.node.ComposeUiNode.Companion.f);
                        androidx.compose.runtime.Updater.d(composer, composition, androidx.compose.ui.node.ComposeUiNode.Companion.e);
                        androidx.compose.runtime.Updater.a(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.g);
                        androidx.compose.runtime.Updater.c(composer, androidx.compose.ui.node.ComposeUiNode.Companion.h);
                        androidx.compose.runtime.Updater.d(composer, fullModifier, androidx.compose.ui.node.ComposeUiNode.Companion.d);
                        ComposeContentHelpers.invokeContent(mask & 14, composer, content);
                    } else {
                        androidx.compose.runtime.ComposablesKt.b();
                        throw null;
                    }
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                scope.getClass();
                if (composer.C(mask & 1, (mask & 17) != 16)) {
                    androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(0L, 0L, null, null, com.callevik.design.theme.UniqUnitsTypographyKt.interFontFamily(composer), 0L, null, 0, 0, 0L, null, null, 16777183);
                    long size = androidx.compose.ui.unit.TextUnitKt.e(24);
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.o;
                    String text = "0";
                    androidx.compose.material3.TextKt.b(text, null, com.callevik.design.theme.UniqUnitsTheme.currentColors(composer).textPrimary, size, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1597446, 0, 130986);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                scope.getClass();
                if (composer.C(mask & 1, (mask & 17) != 16)) {
                    // Case 14 draws a single-character string at TextUnitKt.e(20) in textPrimary,
                    // with no weight or style. The flags 24582 and 262122 differ from those of the
                    // "0" text cases. Case 28 repeats this body.
                    String text = "\u232b";
                    long size = androidx.compose.ui.unit.TextUnitKt.e(20);
                    long tint = com.callevik.design.theme.UniqUnitsTheme.currentColors(composer).textPrimary;
                    androidx.compose.material3.TextKt.b(text, null, tint, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                content.getClass();
                if ((mask & 6) == 0) {
                    mask |= composer.l(content) ? 4 : 2;
                }
                if (composer.C(mask & 1, (mask & 19) != 18)) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion.c;
                    androidx.compose.ui.graphics.Shape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.b(8.0f);
                    long color = com.callevik.design.theme.UniqUnitsTheme.currentColors(composer).fieldBackground;
                    // The row is sized by SizeKt.p with 36.0f and filled with the theme's
                    // fieldBackground on an 8.0f rounded shape. Its children are spaced with
                    // Arrangement.g(4.0f), and RowKt.a receives 54 here rather than the 48 used in
                    // cases 12 and 25.
                    androidx.compose.ui.Modifier background = androidx.compose.foundation.BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.p(modifier, 36.0f), color, shape);
                    androidx.compose.foundation.layout.Arrangement.Horizontal horizontal = androidx.compose.foundation.layout.Arrangement.g(4.0f);
                    androidx.compose.ui.BiasAlignment.Vertical vertical = androidx.compose.ui.Alignment.Companion.k;
                    androidx.compose.foundation.layout.RowMeasurePolicy policy = androidx.compose.foundation.layout.RowKt.a(horizontal, vertical, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.x());
                    androidx.compose.runtime.PersistentCompositionLocalMap composition = composer.z();
                    androidx.compose.ui.Modifier fullModifier = androidx.compose.ui.ComposedModifierKt.c(composer, background);
                    androidx.compose.ui.node.ComposeUiNode.b.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        androidx.compose.runtime.ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) composer.u(factory);
                    else composer.A();
                    androidx.compose.runtime.Updater.d(composer, policy, androidx.compose.ui.node.ComposeUiNode.Companion.f);
                    androidx.compose.runtime.Updater.d(composer, composition, androidx.compose.ui.node.ComposeUiNode.Companion.e);
                    androidx.compose.runtime.Updater.a(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.g);
                    androidx.compose.runtime.Updater.c(composer, androidx.compose.ui.node.ComposeUiNode.Companion.h);
                    androidx.compose.runtime.Updater.d(composer, fullModifier, androidx.compose.ui.node.ComposeUiNode.Companion.d);
                    // The image is emitted before content runs, so inside the row it comes ahead
                    // of anything content adds. It loads a fixed Android drawable id through
                    // PainterResources_androidKt.a, has the description "Search", and is sized by
                    // SizeKt.p with 28.0f.
                    androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.SizeKt.p(modifier, 28.0f);
                    int resId = 2131165495;
                    String contentDesc = "Search";
                    androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.a(composer, resId);
                    androidx.compose.foundation.ImageKt.a(painter, contentDesc, iconModifier, null, null, 0.0f, null, composer, 440, 120);
                    ComposeContentHelpers.invokeContent(mask & 14, composer, content);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                // The TextUnit is unwrapped to its raw long field a, and the mask bits are filled
                // from composer.j on that long.
                long arg0Raw = ((androidx.compose.ui.unit.TextUnit) arg0).a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                if ((mask & 6) == 0) {
                    mask |= composer.j(arg0Raw) ? 4 : 2;
                }
                if (composer.C(mask & 1, (mask & 19) != 18)) {
                    long minSize = arg0Raw;
                    // The same long is passed on unchanged to importantInfoSection together with
                    // mask & 14, so for a mask of 4 the call receives 4.
                    com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestImportantInfoKt.importantInfoSection(minSize, composer, mask & 14);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                scope.getClass();
                androidx.compose.ui.Modifier modifier = null;
                // Unlike the other Composer branches, mask is cast but never tested and composer.C
                // is not called, so LearnOnboardingScreen runs on every invocation with a null
                // modifier and flags 0.
                int flags = 0;
                com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingScreenKt.LearnOnboardingScreen(modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                scope.getClass();
                // Case 18 calls MarketsScreenItem with a null modifier and 0 flags only when
                // composer.C returns true; a mask of 16 leads to composer.v instead.
                if (composer.C(mask & 1, (mask & 17) != 16)) {
                    androidx.compose.ui.Modifier modifier = null;
                    int flags = 0;
                    com.callevik.markets.impl.presentation.markets.MarketsScreenContentKt.MarketsScreenItem(modifier, composer, flags);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                scope.getClass();
                if (composer.C(mask & 1, !((mask & 17) == 16))) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion.c;
                    androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.a;
                    long color = androidx.compose.ui.graphics.ColorKt.d(0xFF393B3DL);
                    // The chain is SizeKt.h with 24.0f, then SizeKt.u with 1.0f, then a
                    // fixed-color background on RectangleShapeKt.a. Cases 20 to 24 repeat this
                    // body, so all six indices produce the same Box.
                    androidx.compose.ui.Modifier background = androidx.compose.foundation.BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.u(androidx.compose.foundation.layout.SizeKt.h(modifier, 24.0f), 1.0f), color, rectangleShape);
                    // The Box is emitted with flag 6 and no content of its own.
                    androidx.compose.foundation.layout.BoxKt.a(background, composer, 6);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                scope.getClass();
                // Identical to case 19: the same chain of size, width and fixed-color background,
                // followed by a Box with flag 6.
                if (composer.C(mask & 1, !((mask & 17) == 16))) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion.c;
                    androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.a;
                    long color = androidx.compose.ui.graphics.ColorKt.d(0xFF393B3DL);
                    androidx.compose.ui.Modifier background = androidx.compose.foundation.BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.u(androidx.compose.foundation.layout.SizeKt.h(modifier, 24.0f), 1.0f), color, rectangleShape);
                    androidx.compose.foundation.layout.BoxKt.a(background, composer, 6);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                scope.getClass();
                // Identical to case 19; a mask of 16 makes composer.C receive false, and the
                // branch ends in composer.v.
                if (composer.C(mask & 1, !((mask & 17) == 16))) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion.c;
                    androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.a;
                    long color = androidx.compose.ui.graphics.ColorKt.d(0xFF393B3DL);
                    androidx.compose.ui.Modifier background = androidx.compose.foundation.BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.u(androidx.compose.foundation.layout.SizeKt.h(modifier, 24.0f), 1.0f), color, rectangleShape);
                    androidx.compose.foundation.layout.BoxKt.a(background, composer, 6);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                scope.getClass();
                // Identical to case 19; any change to the chain here has to be repeated in cases
                // 19 to 24 to keep them alike.
                if (composer.C(mask & 1, !((mask & 17) == 16))) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion.c;
                    androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.a;
                    long color = androidx.compose.ui.graphics.ColorKt.d(0xFF393B3DL);
                    androidx.compose.ui.Modifier background = androidx.compose.foundation.BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.u(androidx.compose.foundation.layout.SizeKt.h(modifier, 24.0f), 1.0f), color, rectangleShape);
                    androidx.compose.foundation.layout.BoxKt.a(background, composer, 6);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                scope.getClass();
                // Identical to case 19, with the same fixed color literal and the same 24.0f and
                // 1.0f size arguments.
                if (composer.C(mask & 1, !((mask & 17) == 16))) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion.c;
                    androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.a;
                    long color = androidx.compose.ui.graphics.ColorKt.d(0xFF393B3DL);
                    androidx.compose.ui.Modifier background = androidx.compose.foundation.BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.u(androidx.compose.foundation.layout.SizeKt.h(modifier, 24.0f), 1.0f), color, rectangleShape);
                    androidx.compose.foundation.layout.BoxKt.a(background, composer, 6);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                scope.getClass();
                // Identical to case 19; this is the last of the six repeated bodies.
                if (composer.C(mask & 1, !((mask & 17) == 16))) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion.c;
                    androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.a;
                    long color = androidx.compose.ui.graphics.ColorKt.d(0xFF393B3DL);
                    androidx.compose.ui.Modifier background = androidx.compose.foundation.BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.u(androidx.compose.foundation.layout.SizeKt.h(modifier, 24.0f), 1.0f), color, rectangleShape);
                    androidx.compose.foundation.layout.BoxKt.a(background, composer, 6);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                content.getClass();
                if ((mask & 6) == 0) {
                    mask |= composer.l(content) ? 4 : 2;
                }
                if (composer.C(mask & 1, (mask & 19) != 18)) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion.c;
                    androidx.compose.foundation.layout.Arrangement.Horizontal horizontal = androidx.compose.foundation.layout.Arrangement.a;
                    androidx.compose.ui.BiasAlignment.Vertical vertical = androidx.compose.ui.Alignment.Companion.k;
                    // In case 25 the outer row's modifier is SizeKt.c rather than a chain built
                    // from modifier. The local modifier is used only for the inner node and the
                    // icon.
                    androidx.compose.foundation.layout.FillElement fill = androidx.compose.foundation.layout.SizeKt.c;
                    androidx.compose.foundation.layout.RowMeasurePolicy policy = androidx.compose.foundation.layout.RowKt.a(horizontal, vertical, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.x());
                    androidx.compose.runtime.PersistentCompositionLocalMap composition = composer.z();
                    androidx.compose.ui.Modifier fullModifier = androidx.compose.ui.ComposedModifierKt.c(composer, fill);
                    androidx.compose.ui.node.ComposeUiNode.b.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        androidx.compose.runtime.ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) composer.u(factory);
                    else composer.A();
                    androidx.compose.runtime.Updater.d(composer, policy, androidx.compose.ui.node.ComposeUiNode.Companion.f);
                    androidx.compose.runtime.Updater.d(composer, composition, androidx.compose.ui.node.ComposeUiNode.Companion.e);
                    androidx.compose.runtime.Updater.a(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.g);
                    androidx.compose.runtime.Updater.c(composer, androidx.compose.ui.node.ComposeUiNode.Companion.h);
                    androidx.compose.runtime.Updater.d(composer, fullModifier, androidx.compose.ui.node.ComposeUiNode.Companion.d);
                    // The inner node's modifier comes from RowScopeInstance.a.a(modifier, 1.0f)
                    // and its policy from BoxKt.d with Alignment.Companion.a and false. Its hash
                    // and local map are read again, after the outer node's setters have run.
                    androidx.compose.ui.Modifier weightedModifier = androidx.compose.foundation.layout.RowScopeInstance.a.a(modifier, 1.0f);
                    androidx.compose.ui.BiasAlignment alignment = androidx.compose.ui.Alignment.Companion.a;
                    androidx.compose.ui.layout.MeasurePolicy policyInner = androidx.compose.foundation.layout.BoxKt.d(alignment, false);
                    int hashInner = Long.hashCode(composer.x());
                    androidx.compose.runtime.PersistentCompositionLocalMap compositionInner = composer.z();
                    androidx.compose.ui.Modifier fullInner = androidx.compose.ui.ComposedModifierKt.c(composer, weightedModifier);
                    // This guard repeats the outer t() check for the inner node and reuses the
                    // same factory, with the throw in the else branch.
                    if (composer.t() != null) {
                        composer.r();
                        if (composer.m()) composer.u(factory);
                        else composer.A();
                        androidx.compose.runtime.Updater.d(composer, policyInner, androidx.compose.ui.node.ComposeUiNode.Companion.f);
                        androidx.compose.runtime.Updater.d(composer, compositionInner, androidx.compose.ui.node.ComposeUiNode.Companion.e);
                        // The inner key hash and the h setter are applied through
                        // ComposeNodeUpdates.updateCompositeKeyHash, which receives the composer
                        // twice. This replaces the separate Updater.a and Updater.c calls used for
                        // the outer node.
                        ComposeNodeUpdates.updateCompositeKeyHash(hashInner, composer, androidx.compose.ui.node.ComposeUiNode.Companion.g, composer, androidx.compose.ui.node.ComposeUiNode.Companion.h);
                        androidx.compose.runtime.Updater.d(composer, fullInner, androidx.compose.ui.node.ComposeUiNode.Companion.d);
                        // content runs first and the dollar icon second, and both happen before
                        // composer.I, so the icon is emitted after whatever content emits.
                        ComposeContentHelpers.invokeContent(mask & 14, composer, content);
                        androidx.compose.ui.graphics.painter.Painter dollar = org.jetbrains.compose.resources.ImageResourcesKt.painterResource(com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt.getIc_dollar_sign(com.callevik.chart.impl.generated.resources.Res.drawable.INSTANCE), composer, 0);
                        // The icon has a fixed tint literal, a null description and an 18.0f size
                        // from SizeKt.p, and IconKt.a receives the flags 3512 and 0.
                        long tint = androidx.compose.ui.graphics.ColorKt.d(0xFFAAAAAAL);
                        androidx.compose.ui.Modifier icon = androidx.compose.foundation.layout.SizeKt.p(modifier, 18.0f);
                        androidx.compose.material3.IconKt.a(dollar, null, icon, tint, composer, 3512, 0);
                        composer.I();
                    } else {
                        androidx.compose.runtime.ComposablesKt.b();
                        throw null;
                    }
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                androidx.compose.material.SnackbarData data = (androidx.compose.material.SnackbarData) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                // Bit 8 decides how the changed bits are filled: with it clear composer.J(data) is
                // asked, with it set composer.l(data). Either way 4 or 2 is OR-ed in, so a mask of
                // 8 with l true becomes 12.
                if ((mask & 6) == 0) {
                    if ((mask & 8) == 0) {
                        mask |= composer.J(data) ? 4 : 2;
                    } else {
                        mask |= composer.l(data) ? 4 : 2;
                    }
                }
                boolean changed = (mask & 19) != 18;
                if (composer.C(mask & 1, changed)) {
                    float zero = 0.0f;
                    androidx.compose.ui.Modifier modifier = null;
                    // SnackbarKt.c receives the data, nulls and zeros for the remaining
                    // parameters, and mask & 14; for a mask of 12 that value is 12.
                    androidx.compose.material.SnackbarKt.c(data, modifier, null, 0L, 0L, 0L, zero, composer, mask & 14);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                scope.getClass();
                // Case 27 repeats the body of cases 4 and 13: it draws "0" at size 24 with
                // FontWeight.o when composer.C returns true.
                if (composer.C(mask & 1, (mask & 17) != 16)) {
                    androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(0L, 0L, null, null, com.callevik.design.theme.UniqUnitsTypographyKt.interFontFamily(composer), 0L, null, 0, 0, 0L, null, null, 16777183);
                    long size = androidx.compose.ui.unit.TextUnitKt.e(24);
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.o;
                    String text = "0";
                    androidx.compose.material3.TextKt.b(text, null, com.callevik.design.theme.UniqUnitsTheme.currentColors(composer).textPrimary, size, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1597446, 0, 130986);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) arg0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int mask = (Integer) arg2;
                scope.getClass();
                // Case 28 repeats case 14: it draws the one-character string at size 20 in
                // textPrimary when the bit-16 test passes.
                if (composer.C(mask & 1, (mask & 17) != 16)) {
                    String text = "\u232b";
                    long size = androidx.compose.ui.unit.TextUnitKt.e(20);
                    long tint = com.callevik.design.theme.UniqUnitsTheme.currentColors(composer).textPrimary;
                    androidx.compose.material3.TextKt.b(text, null, tint, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.v();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // This branch runs for every caseIndex outside 0 to 28. All three arguments are
                // null-checked with getClass, so a null context, request or cause throws
                // NullPointerException instead of returning a decision.
                io.ktor.client.plugins.HttpRetryShouldRetryContext context = (io.ktor.client.plugins.HttpRetryShouldRetryContext) arg0;
                io.ktor.client.request.HttpRequestBuilder request = (io.ktor.client.request.HttpRequestBuilder) arg1;
                Throwable cause = (Throwable) arg2;
                context.getClass();
                request.getClass();
                cause.getClass();
                org.slf4j.Logger logger = io.ktor.client.plugins.HttpRequestRetryKt.a;
                // The timeout tests run on what ExceptionUtilsJvmKt.a returns for cause, while the
                // cancellation test below uses the raw cause.
                Throwable unwrapped = io.ktor.client.utils.ExceptionUtilsJvmKt.a(cause);
                // Retry unless the failure was a timeout or a cancellation.
                boolean timeout = unwrapped instanceof io.ktor.client.plugins.HttpRequestTimeoutException
                        || unwrapped instanceof io.ktor.client.network.sockets.ConnectTimeoutException
                        || unwrapped instanceof java.net.SocketTimeoutException;
                // Returns false when the tested value is any of the three timeout types or when
                // cause is a CancellationException, and true otherwise. For example, an
                // IOException cause that a returns unchanged yields true, and a
                // CancellationException cause yields false whatever a returns.
                return !(timeout || cause instanceof java.util.concurrent.CancellationException);
            }
        }
    }
}
