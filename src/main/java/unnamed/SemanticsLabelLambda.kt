/*
 * Kinds 0 to 2 set the same "symbol, timeframe" text through SemanticsPropertiesKt.g. Any other
 * kind acts as a predicate on a map.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsLabelLambda(
	@JvmField val symbol: String,
	@JvmField val kind: Int,
	@JvmField val timeframe: String?
) : Function1<Any?, Any?>
{
	override fun invoke(p0: Any?): Any?
	{
		return when (kind)
		{
			0 ->
			{
				// A null timeframe is rendered as the word null, for example "XYZ, null".
				SemanticsPropertiesKt.g(p0 as SemanticsPropertyReceiver, "$symbol, $timeframe")
				Unit
			}

			1 ->
			{
				SemanticsPropertiesKt.g(p0 as SemanticsPropertyReceiver, "$symbol, $timeframe")
				Unit
			}

			2 ->
			{
				SemanticsPropertiesKt.g(p0 as SemanticsPropertyReceiver, "$symbol, $timeframe")
				Unit
			}

			else ->
			{
				val map = p0 as Map<*, *>
				val matchesSymbol = map["symbol"] == symbol
				// A null timeframe matches any map timeframe, so symbol XYZ with timeframe null
				// matches a map holding symbol XYZ and timeframe 1h.
				matchesSymbol && (timeframe == null || map["timeframe"] == timeframe)
			}
		}
	}
}
