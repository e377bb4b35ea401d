package com.callevik.design.uikit

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import unnamed.PatternDrawer
import unnamed.ShadowDrawLambda

/**
 * Drawn behind the node's content, so the shadow sits under whatever the node draws itself.
 */
fun Modifier.drawShadow(
    color: Color,
    insetY: Float = 12f,
    shadowRadius: Float,
    shadowDy: Float = 3f,
    shadowDx: Float = 0f,
    spread: Float = 0f,
    shape: Shape? = null
) = drawBehind(
    ShadowDrawLambda(shadowRadius, shadowDx, shadowDy, color, shape, spread, insetY)
)

/**
 * Starts a new Modifier rather than extending a chain, so callers join it with then.
 */
fun drawBorder(
    width: Float,
    radius: Float,
    color: Color,
    shape: Shape
) = Modifier.drawBehind(PatternDrawer(radius, width, color, shape))
