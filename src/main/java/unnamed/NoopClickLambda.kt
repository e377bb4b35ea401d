/*
 * Returns a value chosen by the kind fixed at construction and takes no arguments. The values are
 * constants such as Unit, null or Dispatchers.IO, newly built objects such as ScrollState(0) or
 * Shapes(), or lists built from image-loader service components. Every invoke evaluates its branch
 * again, so a constructor branch gives a new instance on each call. Any kind outside 0 to 28,
 * negatives included, falls through to the design string resource.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.DefaultShortNavigationBarOverride
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Shapes
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.SpanStyleKt
import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1`
import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1`
import coil3.util.Collections_jvmCommonKt
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry
import com.mohamedrejeb.richeditor.model.RichTextState
import com.callevik.chart.impl.generated.resources.String0_commonMainKt
import java.util.ServiceLoader
import kotlinx.coroutines.Dispatchers
import org.jetbrains.compose.resources.PluralStringResourcesKt
import org.jetbrains.compose.resources.ResourceEnvironmentKt
import org.jetbrains.compose.resources.ResourceReaderKt

class NoopClickLambda(
    val kind: Int
) : () -> kotlin.Any? {
  /**
   * Kinds 0, 4, 5, 24 and 27 give Unit, and kinds 8, 14, 15 and 17 give null, so callers get no
   * usable value from them.
   */
  override fun invoke(): kotlin.Any? {
    return when (kind) {
      0 -> Unit
      1 -> Dispatchers.IO
      2 -> PluralStringResourcesKt.a()
      3 -> PluralStringResourcesKt.b()
      4 -> Unit
      5 -> Unit
      6 -> {
        // Casts the registry value to a list of fetcher targets and sorts a copy with the supplied
        // comparator. It then pairs each target's a() with its type(), so an empty registry gives
        // an empty list.
        val targets = (ServiceLoaderComponentRegistry.a.value as List<FetcherServiceLoaderTarget<*>>)
          .sortedWith(`RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1`<FetcherServiceLoaderTarget<*>>())
        val pairs = ArrayList<Any?>()
        val size = targets.size
        for (index in 0 until size) {
          val target = targets[index]
          pairs.add(Pair(target.a(), target.type()))
        }
        pairs
      }
      7 -> {
        // Uses the same sort-then-map pass for decoder targets, keeping only each target's a()
        // result in the sorted order.
        val targets = (ServiceLoaderComponentRegistry.b.value as List<DecoderServiceLoaderTarget>)
          .sortedWith(`RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1`<DecoderServiceLoaderTarget>())
        val factories = ArrayList<Any?>()
        val size = targets.size
        for (index in 0 until size) {
          factories.add(targets[index].a())
        }
        factories
      }
      8 -> null
      9 -> ResourceEnvironmentKt.a()
      10 -> ResourceReaderKt.a()
      11 -> RichTextState()
      12 -> RippleConfiguration()
      13 -> androidx.compose.material.RippleConfiguration()
      14 -> null
      15 -> null
      16 -> ScrollState(0)
      17 -> null
      // Loads the providers registered for FetcherServiceLoaderTarget, using that interface's own
      // class loader, and drains the lazy iterator into a list before passing it on; kind 19 does
      // the same for decoders.
      18 -> Collections_jvmCommonKt.a(
        ServiceLoader.load(FetcherServiceLoaderTarget::class.java, FetcherServiceLoaderTarget::class.java.classLoader)
          .iterator().asSequence().toList()
      )
      19 -> Collections_jvmCommonKt.a(
        ServiceLoader.load(DecoderServiceLoaderTarget::class.java, DecoderServiceLoaderTarget::class.java.classLoader)
          .iterator().asSequence().toList()
      )
      20 -> Shapes()
      21 -> Shapes()
      22 -> androidx.compose.material.Shapes()
      23 -> DefaultShortNavigationBarOverride
      24 -> Unit
      25 -> mutableStateOf("")
      26 -> SpanStyleKt.d
      27 -> Unit
      28 -> String0_commonMainKt.createChartStringResource()
      else -> com.callevik.design.generated.resources.String0_commonMainKt.createDesignStringResource()
    }
  }
}
