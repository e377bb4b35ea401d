/*
 * Wraps a text field's inner content in a Box whose alpha is the stored alpha. Inside the Box, the
 * content is drawn through Decoration. Decoration gets a color value chosen from colors by the
 * enabled flag, plus a value read from MaterialTheme.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Decoration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

class TextFieldContentLambda2(
    val alpha: Float,
    val colors: TextFieldColors,
    val enabled: Boolean,
    val content: @Composable () -> Unit,
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        Box(modifier.alpha(alpha)) {
            // The first argument depends on enabled, so the decoration changes when the field is
            // enabled or disabled. The alpha set on the Box applies on top of it.
            Decoration(
                colors.c(enabled).value,
                MaterialTheme.c.g,
                content = content
            )
        }
    }
}
