/*
 * Pairs an onClick callback with an enabled flag and holds no logic.
 */
package com.callevik.design.uikit

class ClickLock(
    val onClick: () -> Unit,
    val enabled: Boolean,
)
