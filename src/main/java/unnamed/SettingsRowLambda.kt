/*
 * Renders one section of a chart style settings list as Compose content that receives a
 * ColumnScope, a Composer and an Int of change flags. invoke chooses a branch by kind, reads the
 * matching thickness, colour and anti-alias fields from settings.value, and passes them to
 * StrokeRow, ExpandableColorSection, or a pair of ColorHeaderRow headers followed by
 * ColorPickerPanel. Edits leave through handler objects built from settings and onChange, and
 * expansion comes from comparing selectedKey.value with a string fixed for each section. Because
 * selectedKey holds one string, at most one of the keys compared here matches at any moment. Each
 * callback object is taken from composer.g() and is rebuilt and handed to composer.E() only when
 * that value is Composer.Companion.Empty or, for setters, when the J checks return true.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.callevik.chart.api.ChartStyleSettings
import com.callevik.chart.impl.presentation.screens.chart.components.ColorHeaderRow
import com.callevik.chart.impl.presentation.screens.chart.components.ColorPickerPanel
import com.callevik.chart.impl.presentation.screens.chart.components.ExpandableColorSection
import com.callevik.chart.impl.presentation.screens.chart.components.StrokeRow
import kotlin.jvm.functions.Function3

/**
 * Content of one section of the chart colour settings; [kind] selects which
 * style entry of [settings] is shown and edited. [selectedKey] holds the key
 * of the currently expanded entry.
 */
class SettingsRowLambda(
    private val kind: Int,
    private val settings: MutableState<ChartStyleSettings>,
    private val selectedKey: MutableState<String>,
    private val onChange: (ChartStyleSettings) -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Emits the content for the section chosen by kind. Every branch has the same shape: a
     * composer.C gate on the change flags, then reuse or creation of callbacks, then one call into
     * a row component, with composer.v() on the gated-off path. The composer, changed and scope
     * arguments are supplied by the caller for each invocation; scope is not read in any branch.
     */
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Held once so that every slot check below compares by identity (===) against the same
        // sentinel object rather than by equality.
        val emptySlot = Composer.Companion.Empty
        // Values 0 to 8 each select a section; any other kind, including 9 or a negative number,
        // falls through to the else branch.
        when (kind) {
            0 -> {
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear. For example, changed = 16 gives 16 and 17 = 16, so false is passed;
                // changed = 17 gives 17, and changed = 0 gives 0, so both pass true. The first
                // argument is just bit 0, so 16 passes 0 and 17 passes 1.
                if (composer.C(changed and 1, (changed and 17) != 16)) {
                    // The three level-volume fields are read from the current settings.value on
                    // each pass, so the row always shows the snapshot taken at this call.
                    val thickness = settings.value.thicknessLevelVolume
                    val color = settings.value.colorLevelVolume
                    val antiAlias = settings.value.aaLevelVolume
                    // Kotlin's Boolean or is an infix function that evaluates both operands, so
                    // both J calls always run; replacing it with || would skip J(onChange)
                    // whenever J(settings) returns true and change the sequence of composer calls.
                    val stale1 = composer.J(settings) or composer.J(onChange)
                    var onThicknessChange = composer.g()
                    // The setter is rebuilt when either J check returned true or when the slot
                    // value is the Empty sentinel, as on the first pass; otherwise the object
                    // returned by composer.g() is reused unchanged.
                    if (stale1 || onThicknessChange === emptySlot) {
                        // Each setter captures both settings and onChange; the integer differs for
                        // every setter in this class (27, 28 and 29 here), so no two branches
                        // share a handler variant.
                        onThicknessChange = ChartScreenHandler(settings, onChange, 27)
                        composer.E(onThicknessChange)
                    }
                    val stale2 = composer.J(settings) or composer.J(onChange)
                    var onColorChange = composer.g()
                    if (stale2 || onColorChange === emptySlot) {
                        onColorChange = ChartScreenHandler(settings, onChange, 28)
                        composer.E(onColorChange)
                    }
                    val stale3 = composer.J(settings) or composer.J(onChange)
                    var onAntiAliasChange = composer.g()
                    if (stale3 || onAntiAliasChange === emptySlot) {
                        onAntiAliasChange = ChartScreenHandler(settings, onChange, 29)
                        composer.E(onAntiAliasChange)
                    }
                    // True only for the exact string "lvlVol"; for example selectedKey.value =
                    // "dayExt" leaves this row collapsed while kind 1 expands.
                    val expanded = selectedKey.value == "lvlVol"
                    var onToggle = composer.g()
                    // Unlike the setters, the toggle has no J check on selectedKey, so once the
                    // slot holds anything other than Empty that object is reused as is.
                    if (onToggle === emptySlot) {
                        onToggle = ScreenStateCallback(selectedKey, 4)
                        composer.E(onToggle)
                    }
                    // The slot values are cast to the function types StrokeRow expects; this
                    // branch passes false and 0.0f, as do all StrokeRow branches except kind 1.
                    StrokeRow(
                        thickness,
                        color,
                        antiAlias,
                        onThicknessChange as (Float) -> Unit,
                        onColorChange as (Int) -> Unit,
                        onAntiAliasChange as (Boolean) -> Unit,
                        expanded,
                        onToggle as () -> Unit,
                        false,
                        0.0f,
                        composer,
                        12582912,
                        768,
                    )
                } else {
                    // Reached when composer.C returns false; no settings are read and no callbacks
                    // are created on this path.
                    composer.v()
                }
            }

            1 -> {
                // Same gate as every other branch; see the worked values for kind 0.
                if (composer.C(changed and 1, (changed and 17) != 16)) {
                    val thickness = settings.value.thicknessDayExtension
                    val color = settings.value.colorDayExtension
                    val antiAlias = settings.value.aaDayExtension
                    // Computed before the callbacks here, unlike the other StrokeRow branches;
                    // this has no effect on the result, because it touches only selectedKey and
                    // makes no composer call.
                    val expanded = selectedKey.value == "dayExt"
                    val stale1 = composer.J(settings) or composer.J(onChange)
                    var onThicknessChange = composer.g()
                    if (stale1 || onThicknessChange === emptySlot) {
                        // Day-extension setters use 24, 25 and 26, one for each of thickness,
                        // colour and anti-alias.
                        onThicknessChange = ChartScreenHandler(settings, onChange, 24)
                        composer.E(onThicknessChange)
                    }
                    val stale2 = composer.J(settings) or composer.J(onChange)
                    var onColorChange = composer.g()
                    if (stale2 || onColorChange === emptySlot) {
                        onColorChange = ChartScreenHandler(settings, onChange, 25)
                        composer.E(onColorChange)
                    }
                    val stale3 = composer.J(settings) or composer.J(onChange)
                    var onAntiAliasChange = composer.g()
                    if (stale3 || onAntiAliasChange === emptySlot) {
                        onAntiAliasChange = ChartScreenHandler(settings, onChange, 26)
                        composer.E(onAntiAliasChange)
                    }
                    // The toggle for "dayExt" is a ScreenStateCallback with 2, rebuilt only on the
                    // Empty sentinel.
                    var onToggle = composer.g()
                    if (onToggle === emptySlot) {
                        onToggle = ScreenStateCallback(selectedKey, 2)
                        composer.E(onToggle)
                    }
                    // The only StrokeRow call passing true and 0.6f instead of false and 0.0f, and
                    // it also passes 918552576 and 0 as the trailing integers where the other
                    // StrokeRow branches pass 12582912 and 768.
                    StrokeRow(
                        thickness,
                        color,
                        antiAlias,
                        onThicknessChange as (Float) -> Unit,
                        onColorChange as (Int) -> Unit,
                        onAntiAliasChange as (Boolean) -> Unit,
                        expanded,
                        onToggle as () -> Unit,
                        true,
                        0.6f,
                        composer,
                        918552576,
                        0,
                    )
                } else {
                    // Skips the day-extension row when the gate is closed.
                    composer.v()
                }
            }

            2 -> {
                if (composer.C(changed and 1, (changed and 17) != 16)) {
                    // Prolong fields follow the same thickness, colour, anti-alias pattern as kind
                    // 0.
                    val thickness = settings.value.thicknessProlong
                    val color = settings.value.colorProlong
                    val antiAlias = settings.value.aaProlong
                    val stale1 = composer.J(settings) or composer.J(onChange)
                    var onThicknessChange = composer.g()
                    if (stale1 || onThicknessChange === emptySlot) {
                        // Prolong setters use ChartScreenHandler with 9, 10 and 11.
                        onThicknessChange = ChartScreenHandler(settings, onChange, 9)
                        composer.E(onThicknessChange)
                    }
                    val stale2 = composer.J(settings) or composer.J(onChange)
                    var onColorChange = composer.g()
                    if (stale2 || onColorChange === emptySlot) {
                        onColorChange = ChartScreenHandler(settings, onChange, 10)
                        composer.E(onColorChange)
                    }
                    val stale3 = composer.J(settings) or composer.J(onChange)
                    var onAntiAliasChange = composer.g()
                    if (stale3 || onAntiAliasChange === emptySlot) {
                        onAntiAliasChange = ChartScreenHandler(settings, onChange, 11)
                        composer.E(onAntiAliasChange)
                    }
                    // Expanded only when selectedKey.value is exactly "prolong".
                    val expanded = selectedKey.value == "prolong"
                    var onToggle = composer.g()
                    if (onToggle === emptySlot) {
                        // This toggle is a StateAccessor with 25, a different class from the
                        // ScreenStateCallback used by kinds 0, 1, 5, 8 and the else branch.
                        onToggle = StateAccessor(selectedKey, 25)
                        composer.E(onToggle)
                    }
                    StrokeRow(
                        thickness,
                        color,
                        antiAlias,
                        onThicknessChange as (Float) -> Unit,
                        onColorChange as (Int) -> Unit,
                        onAntiAliasChange as (Boolean) -> Unit,
                        expanded,
                        onToggle as () -> Unit,
                        false,
                        0.0f,
                        composer,
                        12582912,
                        768,
                    )
                } else {
                    // Skips the prolong row when the gate is closed.
                    composer.v()
                }
            }

            3 -> {
                if (composer.C(changed and 1, (changed and 17) != 16)) {
                    // Outer-top fields of the ATR band.
                    val thickness = settings.value.thicknessAtrOuterTop
                    val color = settings.value.colorAtrOuterTop
                    val antiAlias = settings.value.aaAtrOuterTop
                    val stale1 = composer.J(settings) or composer.J(onChange)
                    var onThicknessChange = composer.g()
                    if (stale1 || onThicknessChange === emptySlot) {
                        // Outer-top setters use ChartScreenHandler with 12, 13 and 14.
                        onThicknessChange = ChartScreenHandler(settings, onChange, 12)
                        composer.E(onThicknessChange)
                    }
                    val stale2 = composer.J(settings) or composer.J(onChange)
                    var onColorChange = composer.g()
                    if (stale2 || onColorChange === emptySlot) {
                        onColorChange = ChartScreenHandler(settings, onChange, 13)
                        composer.E(onColorChange)
                    }
                    val stale3 = composer.J(settings) or composer.J(onChange)
                    var onAntiAliasChange = composer.g()
                    if (stale3 || onAntiAliasChange === emptySlot) {
                        onAntiAliasChange = ChartScreenHandler(settings, onChange, 14)
                        composer.E(onAntiAliasChange)
                    }
                    // Expanded only for "atrOT"; the match is case-sensitive and exact.
                    val expanded = selectedKey.value == "atrOT"
                    var onToggle = composer.g()
                    if (onToggle === emptySlot) {
                        // StateAccessor with 26 toggles "atrOT".
                        onToggle = StateAccessor(selectedKey, 26)
                        composer.E(onToggle)
                    }
                    StrokeRow(
                        thickness,
                        color,
                        antiAlias,
                        onThicknessChange as (Float) -> Unit,
                        onColorChange as (Int) -> Unit,
                        onAntiAliasChange as (Boolean) -> Unit,
                        expanded,
                        onToggle as () -> Unit,
                        false,
                        0.0f,
                        composer,
                        12582912,
                        768,
                    )
                } else {
                    // Skips the outer-top row when the gate is closed.
                    composer.v()
                }
            }

            4 -> {
                if (composer.C(changed and 1, (changed and 17) != 16)) {
                    // Outer-bottom fields of the ATR band.
                    val thickness = settings.value.thicknessAtrOuterBottom
                    val color = settings.value.colorAtrOuterBottom
                    val antiAlias = settings.value.aaAtrOuterBottom
                    val stale1 = composer.J(settings) or composer.J(onChange)
                    var onThicknessChange = composer.g()
                    if (stale1 || onThicknessChange === emptySlot) {
                        // Outer-bottom setters use ChartScreenHandler with 5, 6 and 7.
                        onThicknessChange = ChartScreenHandler(settings, onChange, 5)
                        composer.E(onThicknessChange)
                    }
                    val stale2 = composer.J(settings) or composer.J(onChange)
                    var onColorChange = composer.g()
                    if (stale2 || onColorChange === emptySlot) {
                        onColorChange = ChartScreenHandler(settings, onChange, 6)
                        composer.E(onColorChange)
                    }
                    val stale3 = composer.J(settings) or composer.J(onChange)
                    var onAntiAliasChange = composer.g()
                    if (stale3 || onAntiAliasChange === emptySlot) {
                        onAntiAliasChange = ChartScreenHandler(settings, onChange, 7)
                        composer.E(onAntiAliasChange)
                    }
                    // Expanded only for "atrOB".
                    val expanded = selectedKey.value == "atrOB"
                    var onToggle = composer.g()
                    if (onToggle === emptySlot) {
                        // StateAccessor with 24 toggles "atrOB".
                        onToggle = StateAccessor(selectedKey, 24)
                        composer.E(onToggle)
                    }
                    StrokeRow(
                        thickness,
                        color,
                        antiAlias,
                        onThicknessChange as (Float) -> Unit,
                        onColorChange as (Int) -> Unit,
                        onAntiAliasChange as (Boolean) -> Unit,
                        expanded,
                        onToggle as () -> Unit,
                        false,
                        0.0f,
                        composer,
                        12582912,
                        768,
                    )
                } else {
                    // Skips the outer-bottom row when the gate is closed.
                    composer.v()
                }
            }

            5 -> {
                if (composer.C(changed and 1, (changed and 17) != 16)) {
                    // The inner fill has a colour only; no thickness or anti-alias field is read,
                    // so this branch builds one setter and one toggle instead of four callbacks.
                    val color = settings.value.colorAtrFillInner
                    // A single J pair guards the only setter in this branch, evaluated with the
                    // non-short-circuit or as in the other branches.
                    val stale = composer.J(settings) or composer.J(onChange)
                    var onColorChange = composer.g()
                    if (stale || onColorChange === emptySlot) {
                        // The inner-fill colour setter uses ChartScreenHandler with 23.
                        onColorChange = ChartScreenHandler(settings, onChange, 23)
                        composer.E(onColorChange)
                    }
                    // Expanded only for "atrFI".
                    val expanded = selectedKey.value == "atrFI"
                    var onToggle = composer.g()
                    if (onToggle === emptySlot) {
                        // ScreenStateCallback with 1 toggles "atrFI".
                        onToggle = ScreenStateCallback(selectedKey, 1)
                        composer.E(onToggle)
                    }
                    // ExpandableColorSection takes the colour, its setter and the toggle state,
                    // with 3072 as its trailing integer.
                    ExpandableColorSection(
                        color,
                        onColorChange as (Int) -> Unit,
                        expanded,
                        onToggle as () -> Unit,
                        composer,
                        3072,
                    )
                } else {
                    // Skips the inner-fill section when the gate is closed.
                    composer.v()
                }
            }

            6 -> {
                if (composer.C(changed and 1, (changed and 17) != 16)) {
                    // Inner stroke fields of the ATR band.
                    val thickness = settings.value.thicknessAtrStrokeInner
                    val color = settings.value.colorAtrStrokeInner
                    val antiAlias = settings.value.aaAtrStrokeInner
                    val stale1 = composer.J(settings) or composer.J(onChange)
                    var onThicknessChange = composer.g()
                    if (stale1 || onThicknessChange === emptySlot) {
                        // Inner-stroke setters use ChartScreenHandler with 17, 18 and 19.
                        onThicknessChange = ChartScreenHandler(settings, onChange, 17)
                        composer.E(onThicknessChange)
                    }
                    val stale2 = composer.J(settings) or composer.J(onChange)
                    var onColorChange = composer.g()
                    if (stale2 || onColorChange === emptySlot) {
                        onColorChange = ChartScreenHandler(settings, onChange, 18)
                        composer.E(onColorChange)
                    }
                    val stale3 = composer.J(settings) or composer.J(onChange)
                    var onAntiAliasChange = composer.g()
                    if (stale3 || onAntiAliasChange === emptySlot) {
                        onAntiAliasChange = ChartScreenHandler(settings, onChange, 19)
                        composer.E(onAntiAliasChange)
                    }
                    // Expanded only for "atrSI".
                    val expanded = selectedKey.value == "atrSI"
                    var onToggle = composer.g()
                    if (onToggle === emptySlot) {
                        // StateAccessor with 29 toggles "atrSI".
                        onToggle = StateAccessor(selectedKey, 29)
                        composer.E(onToggle)
                    }
                    StrokeRow(
                        thickness,
                        color,
                        antiAlias,
                        onThicknessChange as (Float) -> Unit,
                        onColorChange as (Int) -> Unit,
                        onAntiAliasChange as (Boolean) -> Unit,
                        expanded,
                        onToggle as () -> Unit,
                        false,
                        0.0f,
                        composer,
                        12582912,
                        768,
                    )
                } else {
                    // Skips the inner-stroke row when the gate is closed.
                    composer.v()
                }
            }

            7 -> {
                if (composer.C(changed and 1, (changed and 17) != 16)) {
                    // The bare Modifier companion is reused as the base for the row modifier, both
                    // header modifiers and both spacer sizes.
                    val baseModifier = Modifier.Companion
                    // The row modifier is built once and materialized below together with the
                    // composer.
                    val rowModifier = SizeKt.f(baseModifier, 1.0f)
                    // The 6.0f passed to Arrangement.g matches the 6.0f spacer height used before
                    // each picker panel.
                    val policy = RowKt.a(Arrangement.g(6.0f), Alignment.Companion.k, composer, 54)
                    // The hash of composer.x() is captured before the node setup and written later
                    // through Updater.a with ComposeUiNode.Companion.g.
                    val keyHash = composer.x().hashCode()
                    val locals = composer.z()
                    val materialized = ComposedModifierKt.c(composer, rowModifier)
                    val constructor = ComposeUiNode.Companion.b
                    // ComposablesKt.b() is called only when composer.t() returns null; either way
                    // control continues to composer.r().
                    if (composer.t() == null) {
                        ComposablesKt.b()
                    }
                    // Everything from here to composer.I() forms one block; the two ColorHeaderRow
                    // calls sit inside it, while the spacers and picker panels come after it.
                    composer.r()
                    // composer.m() picks between composer.u(constructor) and composer.A(), so
                    // exactly one of the two runs on each pass.
                    if (composer.m()) {
                        composer.u(constructor)
                    } else {
                        composer.A()
                    }
                    // Four Updater.d writes and one Updater.c call follow in a fixed order, each
                    // paired with its own ComposeUiNode.Companion member (f, e, g, h, d); the
                    // values were all computed before composer.r().
                    Updater.d(composer, policy, ComposeUiNode.Companion.f)
                    Updater.d(composer, locals, ComposeUiNode.Companion.e)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g)
                    Updater.c(composer, ComposeUiNode.Companion.h)
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                    // Resistance and support headers side by side
                    val resistanceColor = settings.value.colorTouchResistance
                    // Only the exact string "touchRes" marks the resistance header as expanded.
                    val resistanceExpanded = selectedKey.value == "touchRes"
                    // The resistance toggle, StateAccessor with 27, is rebuilt only on the Empty
                    // sentinel.
                    var onResistanceToggle = composer.g()
                    if (onResistanceToggle === emptySlot) {
                        onResistanceToggle = StateAccessor(selectedKey, 27)
                        composer.E(onResistanceToggle)
                    }
                    // Cast once and kept in a local; the support header below casts inline
                    // instead, with the same effect.
                    val resistanceToggle = onResistanceToggle as () -> Unit
                    // The single RowScopeInstance is shared by both headers, so each receives
                    // rowScope.a(baseModifier, 1.0f) with the same arguments.
                    val rowScope = RowScopeInstance
                    // Header components receive only the colour, the expanded flag and the toggle;
                    // colour editing happens in the ColorPickerPanel below, not in the header.
                    ColorHeaderRow(
                        resistanceColor,
                        resistanceExpanded,
                        resistanceToggle,
                        rowScope.a(baseModifier, 1.0f),
                        composer,
                        384,
                    )
                    // The support header repeats the resistance pattern with "touchSup" and
                    // StateAccessor with 28.
                    val supportColor = settings.value.colorTouchSupport
                    val supportExpanded = selectedKey.value == "touchSup"
                    var onSupportToggle = composer.g()
                    if (onSupportToggle === emptySlot) {
                        onSupportToggle = StateAccessor(selectedKey, 28)
                        composer.E(onSupportToggle)
                    }
                    // Passed 384 like the resistance header, and placed second, so it follows the
                    // resistance header within the block.
                    ColorHeaderRow(
                        supportColor,
                        supportExpanded,
                        onSupportToggle as () -> Unit,
                        rowScope.a(baseModifier, 1.0f),
                        composer,
                        384,
                    )
                    // Closes the block opened by composer.r(); the header calls must stay before
                    // this line and the picker panels after it.
                    composer.I()
                    // Color picker below the row for the expanded entry
                    if (selectedKey.value == "touchRes") {
                        // Both paths pair composer.K with composer.D, each with its own constant,
                        // so K and D calls stay balanced whichever branch runs.
                        composer.K(173218309)
                        // Adds 6.0f of height between the header row and the picker.
                        SpacerKt.a(composer, SizeKt.h(baseModifier, 6.0f))
                        val color = settings.value.colorTouchResistance
                        val stale = composer.J(settings) or composer.J(onChange)
                        var onColorChange = composer.g()
                        if (stale || onColorChange === emptySlot) {
                            // The resistance colour setter uses ChartScreenHandler with 15 and is
                            // guarded by J checks on settings and onChange like the other setters.
                            onColorChange = ChartScreenHandler(settings, onChange, 15)
                            composer.E(onColorChange)
                        }
                        ColorPickerPanel(color, onColorChange as (Int) -> Unit, composer, 0)
                        composer.D()
                    } else {
                        // The empty path still calls K and D, using a constant different from the
                        // shown path.
                        composer.K(173547932)
                        composer.D()
                    }
                    if (selectedKey.value == "touchSup") {
                        // The support picker mirrors the resistance picker, with its own K
                        // constant.
                        composer.K(173613931)
                        SpacerKt.a(composer, SizeKt.h(baseModifier, 6.0f))
                        val color = settings.value.colorTouchSupport
                        val stale = composer.J(settings) or composer.J(onChange)
                        var onColorChange = composer.g()
                        if (stale || onColorChange === emptySlot) {
                            // The support colour setter uses ChartScreenHandler with 16.
                            onColorChange = ChartScreenHandler(settings, onChange, 16)
                            composer.E(onColorChange)
                        }
                        ColorPickerPanel(color, onColorChange as (Int) -> Unit, composer, 0)
                        composer.D()
                    } else {
                        // The empty support path calls K with its own constant, then D.
                        composer.K(173937788)
                        composer.D()
                    }
                } else {
                    // When the gate is closed, neither the header row nor any picker is emitted.
                    composer.v()
                }
            }

            8 -> {
                if (composer.C(changed and 1, (changed and 17) != 16)) {
                    // Fields for the H1 support and resistance stroke.
                    val thickness = settings.value.thicknessSupportResistanceH1
                    val color = settings.value.colorSupportResistanceH1
                    val antiAlias = settings.value.aaSupportResistanceH1
                    val stale1 = composer.J(settings) or composer.J(onChange)
                    var onThicknessChange = composer.g()
                    if (stale1 || onThicknessChange === emptySlot) {
                        // H1 setters use ChartScreenHandler with 20, 21 and 22.
                        onThicknessChange = ChartScreenHandler(settings, onChange, 20)
                        composer.E(onThicknessChange)
                    }
                    val stale2 = composer.J(settings) or composer.J(onChange)
                    var onColorChange = composer.g()
                    if (stale2 || onColorChange === emptySlot) {
                        onColorChange = ChartScreenHandler(settings, onChange, 21)
                        composer.E(onColorChange)
                    }
                    val stale3 = composer.J(settings) or composer.J(onChange)
                    var onAntiAliasChange = composer.g()
                    if (stale3 || onAntiAliasChange === emptySlot) {
                        onAntiAliasChange = ChartScreenHandler(settings, onChange, 22)
                        composer.E(onAntiAliasChange)
                    }
                    // Expanded only for "srH1".
                    val expanded = selectedKey.value == "srH1"
                    var onToggle = composer.g()
                    if (onToggle === emptySlot) {
                        // ScreenStateCallback with 0 toggles "srH1".
                        onToggle = ScreenStateCallback(selectedKey, 0)
                        composer.E(onToggle)
                    }
                    StrokeRow(
                        thickness,
                        color,
                        antiAlias,
                        onThicknessChange as (Float) -> Unit,
                        onColorChange as (Int) -> Unit,
                        onAntiAliasChange as (Boolean) -> Unit,
                        expanded,
                        onToggle as () -> Unit,
                        false,
                        0.0f,
                        composer,
                        12582912,
                        768,
                    )
                } else {
                    // Skips the H1 row when the gate is closed.
                    composer.v()
                }
            }

            else -> {
                if (composer.C(changed and 1, (changed and 17) != 16)) {
                    // Default support and resistance fields, shown for every kind outside 0 to 8.
                    val thickness = settings.value.thicknessSupportResistanceDefault
                    val color = settings.value.colorSupportResistanceDefault
                    val antiAlias = settings.value.aaSupportResistanceDefault
                    val stale1 = composer.J(settings) or composer.J(onChange)
                    var onThicknessChange = composer.g()
                    if (stale1 || onThicknessChange === emptySlot) {
                        // This branch is the only one using StateUpdateAction, with 0, 1 and 2,
                        // for its setters instead of ChartScreenHandler.
                        onThicknessChange = StateUpdateAction(settings, onChange, 0)
                        composer.E(onThicknessChange)
                    }
                    val stale2 = composer.J(settings) or composer.J(onChange)
                    var onColorChange = composer.g()
                    if (stale2 || onColorChange === emptySlot) {
                        onColorChange = StateUpdateAction(settings, onChange, 1)
                        composer.E(onColorChange)
                    }
                    val stale3 = composer.J(settings) or composer.J(onChange)
                    var onAntiAliasChange = composer.g()
                    if (stale3 || onAntiAliasChange === emptySlot) {
                        onAntiAliasChange = StateUpdateAction(settings, onChange, 2)
                        composer.E(onAntiAliasChange)
                    }
                    // Expanded only for "srDef".
                    val expanded = selectedKey.value == "srDef"
                    var onToggle = composer.g()
                    if (onToggle === emptySlot) {
                        // ScreenStateCallback with 5 toggles "srDef".
                        onToggle = ScreenStateCallback(selectedKey, 5)
                        composer.E(onToggle)
                    }
                    // Passes the same false, 0.0f, 12582912 and 768 as the other StrokeRow
                    // branches apart from kind 1.
                    StrokeRow(
                        thickness,
                        color,
                        antiAlias,
                        onThicknessChange as (Float) -> Unit,
                        onColorChange as (Int) -> Unit,
                        onAntiAliasChange as (Boolean) -> Unit,
                        expanded,
                        onToggle as () -> Unit,
                        false,
                        0.0f,
                        composer,
                        12582912,
                        768,
                    )
                } else {
                    // Skips the default row when the gate is closed.
                    composer.v()
                }
            }
        }
    }
}
