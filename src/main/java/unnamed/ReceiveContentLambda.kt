/*
 * One Function2 whose kind picks the branch, with target cast to a different type in each. Kind 0
 * collects plain text from a clip entry for a text field node. Kind 1 passes a composer to a link
 * scope. Kinds 2 and 3 copy header-style name and value lists into a URL builder or a header
 * callback. Kind 4 and any other kind turn an alignment and a container size into a packed
 * IntOffset.
 */
package unnamed

import android.content.ClipData
import androidx.compose.foundation.content.internal.`DynamicReceiveContentConfiguration$receiveContentListener$1`
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import io.ktor.client.engine.UtilsKt
import io.ktor.client.engine.okhttp.`OkHttpEngineKt$convertToOkHttpRequest$lambda$0$$inlined$forEachHeader$1`
import io.ktor.http.URLBuilder

class ReceiveContentLambda(
	@JvmField val kind: Int,
	@JvmField val target: Any?
) : Function2<Any?, Any?, Any?>
{
	/**
	 * Fixes kind 1, so invoke treats target as a TextLinkScope; the changed argument is not kept.
	 */
	constructor(scope: TextLinkScope, changed: Int) : this(1, scope)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p0: Any?, p1: Any?): Any?
	{
		return when (kind)
		{
			0 ->
			{
				val parentNode = target as TextFieldDecoratorModifierNode
				val clipEntry = p0 as ClipEntry
				parentNode.L2()

				parentNode.w.c()

				// Fallback to text
				val fallbackText: String? = if (hasPlainText(clipEntry.a))
				{
					// Items without text are skipped and the rest are joined by newlines, so items
					// "a", an image and "b" give "a\nb". isFirstItem keeps a separator from
					// leading the string, and the hasPlainText check leaves fallbackText null, not
					// empty, when no item has text.
					val annotatedStringBuilder = StringBuilder()
					var isFirstItem = true
					val clipData = clipEntry.a
					for (i in 0 until clipData.itemCount)
					{
						val item = clipData.getItemAt(i)
						val text = item.text ?: continue
						if (!isFirstItem) annotatedStringBuilder.append("\n")
						isFirstItem = false
						annotatedStringBuilder.append(text)
					}
					annotatedStringBuilder.toString()
				} else null

				val configuration = ReceiveContentConfigurationKt.a(parentNode)
				if (configuration != null)
				{
					configuration.a() as `DynamicReceiveContentConfiguration$receiveContentListener$1`
					throw NullPointerException()
				}

				if (fallbackText != null)
				{
					TransformedTextFieldState.b(parentNode.u, fallbackText, null, false, 14)
					throw NullPointerException()
				}

				true
			}

			1 ->
			{
				val scope = target as TextLinkScope
				val composer = p0 as Composer
				scope.a(composer, RecomposeScopeImplKt.a(1))
				Unit
			}

			2 ->
			{
				val builder = target as URLBuilder
				val name = p0 as String
				val values = p1 as List<String>
				// The name and its full value list are handed to builder.i.b together.
				builder.i.b(name, values)
				Unit
			}

			3 ->
			{
				val forEachHeader =
					target as `OkHttpEngineKt$convertToOkHttpRequest$lambda$0$$inlined$forEachHeader$1`
				val key = p0 as String
				val values = p1 as List<String>
				// Content-Length and Content-Type are not passed on as headers here
				if (key != "Content-Length" && key != "Content-Type")
				{
					// A key listed in UtilsKt.a produces one callback per value. Any other key
					// produces a single callback with the values joined, so [a, b] becomes "a,b",
					// or "a; b" for Cookie.
					if (UtilsKt.a.contains(key))
					{
						for (value in values)
						{
							forEachHeader.invoke(key, value)
						}
					} else
					{
						forEachHeader.invoke(key, values.joinToString(if (key == "Cookie") "; " else ","))
					}
				}
				Unit
			}

			4 ->
			{
				val horizontal = target as Alignment.Horizontal
				val containerSize = p0 as IntSize
				val direction = p1 as LayoutDirection
				// Only the width half of the packed IntSize, its high 32 bits, goes to
				// horizontal.a. The result is shifted into the x half of the IntOffset, so y is
				// always 0.
				val x = horizontal.a(0, (containerSize.a shr 32).toInt(), direction)
				IntOffset(x.toLong() shl 32)
			}

			else ->
			{
				val alignment = target as Alignment
				val containerSize = p0 as IntSize
				val direction = p1 as LayoutDirection
				// A zero packed size and the container's packed size go to alignment.a, whose
				// packed result is returned directly as the offset.
				IntOffset(alignment.a(0L, containerSize.a, direction))
			}
		}
	}

	/**
	 * Returns true at the first item with non-null text; a clip with no items returns false.
	 */
	private fun hasPlainText(clipData: ClipData): Boolean
	{
		for (i in 0 until clipData.itemCount)
		{
			clipData.getItemAt(i).text?.let { return true }
		}
		return false
	}
}
