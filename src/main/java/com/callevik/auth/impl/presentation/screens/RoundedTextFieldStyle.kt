package com.callevik.auth.impl.presentation.screens

internal enum class RoundedTextFieldStyle {
    // Label sits outside the field, above the rounded box.
    LabelOutside,
    // Label floats inside the field.
    LabelInside,
    // Label condenses into a small caption row above the input.
    LabelInsideCondensed,
}
