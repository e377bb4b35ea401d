/*
 * For every kind, invoke casts its arguments to a pointer change and a Float, calls a() on the
 * change, then stores the Float in the shared floatRef. The caller reads the latest value back
 * from that ref.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class FloatRefSetterLambda(
	@JvmField val floatRef: Ref.FloatRef,
	@JvmField val kind: Int
) : Function2<Any?, Any?, Any?>
{
	override fun invoke(p0: Any?, p1: Any?): Any?
	{
		val pointerInputChange = p0 as PointerInputChange
		val offset = p1 as Float
		when (kind)
		{
			0 ->
			{
				pointerInputChange.a()
				floatRef.element = offset
			}

			1 ->
			{
				pointerInputChange.a()
				floatRef.element = offset
			}

			2 ->
			{
				pointerInputChange.a()
				floatRef.element = offset
			}

			else ->
			{
				pointerInputChange.a()
				floatRef.element = offset
			}
		}
		return Unit
	}
}
