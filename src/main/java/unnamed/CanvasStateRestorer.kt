/*
 * Stateless helpers in a singleton object that build strings with StringBuilder, combine hash
 * values, pass values to a Compose composer, set up Ktor requests and release resources. No method
 * reads or writes shared state. Each acts only on its arguments, and several mutate a
 * caller-supplied StringBuilder or request builder rather than creating one. The hash helpers can
 * be chained, with each result fed back as the next acc.
 */
package unnamed

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RememberedCoroutineScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.`CanvasDrawScope$drawContext$1`
import androidx.compose.ui.text.TextStyle

import com.callevik.uniqunits.data.datasource.websocket.UniqWebSocketServiceBase

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo

import java.util.Random
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.TypeReference

import org.jetbrains.compose.resources.LanguageQualifier

import timber.log.Timber

object CanvasStateRestorer{

    fun resetDrawContext(drawContext: `CanvasDrawScope$drawContext$1`, oldDrawSize: Long){
        drawContext.a().s()
        drawContext.h(oldDrawSize)
    }

    /**
     * Returns i unchanged whatever the logging does, so the nullable Int? result is never null
     * here.
     */
    fun logAndReturn(service: UniqWebSocketServiceBase, tree: Timber.Forest, i : Int): Int? {
        tree.l(service.getLogTag())
        return i
    }

    /**
     * The char parameter comes first but is appended last, so ('c', "a", "b") gives "abc".
     */
    fun concatCharFirst(suffix: Char, prefix: String, middle: String): String {
        return StringBuilder(prefix).append(middle).append(suffix).toString()
    }

    fun concatIntSuffix(depth: Int, prefix: String): String {
        return StringBuilder(prefix).append(depth).toString()
    }

    /**
     * Appends to the caller's builder and returns its whole content, including any earlier text:
     * sb "a", m 5, s "b" gives "a5b".
     */
    fun appendLongThenString(m: Long, s: String, sb: StringBuilder): String {
        sb.append(m)
        sb.append(s)
        return sb.toString()
    }

    /**
     * A null context is appended as the text "null", so ("x=", null) gives "x=null".
     */
    fun concatAny(context: Any?, message: String): String {
        return StringBuilder(message).append(context).toString().toString()
    }

    /**
     * suffix goes between the two numbers, not at the end: ("x=", 1, 3, "/") gives "x=1/3".
     */
    fun concatIntInt(prefix: String, current: Int, target: Int, suffix: String): String {
        return StringBuilder(prefix).append(current).append(suffix).append(target).toString()
    }

    fun concatLong(prefix: String, size: Long, suffix: String): String {
        return StringBuilder(prefix).append(size).append(suffix).toString()
    }

    /**
     * Returns the builder rather than a String so callers can keep appending.
     */
    fun builderWithInt(message: String, size: Int, suffix: String): StringBuilder {
        return StringBuilder(message).append(size).append(suffix)
    }


    fun builderWithLong(prefix: String, size: Long, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(size).append(suffix)
    }

    fun builderOfTwo(prefix: String, suffix: String): StringBuilder {
        return StringBuilder().append(prefix).append(suffix)
    }

    fun languageSet(lang: String): Set<LanguageQualifier> {
        return setOf(LanguageQualifier(lang))
    }

    fun invokeAndSet(blockIndex: Int, block: ComposableLambdaImpl, composerImpl: ComposerImpl, count: Boolean) {
        block.invoke(composerImpl, blockIndex)
        composerImpl.V(count)
    }

    fun setThreeFlags(composerImpl: ComposerImpl, nullValue: Boolean, isEnabled: Boolean, height: Boolean) {
        composerImpl.V(nullValue)
        composerImpl.V(isEnabled)
        composerImpl.V(height)
    }

    fun appendColor(targetColor: Long, alphaDebug: String, sb: StringBuilder) {
        sb.append(Color.i(targetColor))
        sb.append(alphaDebug)
    }

    fun appendFourParts(sb: StringBuilder, moduleId: Int, source: String, resId: Int, ext: String) {
        sb.append(moduleId)
        sb.append(source)
        sb.append(resId)
        sb.append(ext)
    }

    fun appendWithDouble(sb: StringBuilder, prefix: String, magnitude: Double, dir: String) {
        sb.append(prefix)
        sb.append(magnitude)
        sb.append(dir)
    }

    /**
     * Creates a new Random on each call and returns a value from 0 to size - 1; nextInt throws
     * IllegalArgumentException when size is zero or negative.
     */
    fun randomBelow(size: Int): Int {
        return Random().nextInt(size)
    }

    fun addTypeInfo(type: ClassReference, kotlinType: TypeReference, builder: HttpRequestBuilder) {
        val reified = TypeInfo(type, kotlinType)
        builder.bodyType = reified
    }

    /**
     * The method is set on builder, but the statement wraps requestBuilder, so it carries that
     * method only when both arguments are the same object.
     */
    fun buildStatement(builder: HttpRequestBuilder, method: HttpMethod, requestBuilder: HttpRequestBuilder, client: HttpClient): HttpStatement {
        builder.method = method
        return HttpStatement(requestBuilder, client)
    }

    /**
     * The same scope instance given to the composer is returned, so the caller and the composer
     * share one object.
     */
    fun rememberScope(parent: CoroutineContext, composer: ComposerImpl): RememberedCoroutineScope {
        val rememberedValue = RememberedCoroutineScope(parent)
        composer.E(rememberedValue)
        return rememberedValue
    }

    /**
     * One step of a multiply-and-add hash; the Int arithmetic wraps on overflow, and acc 1, hash
     * 5, size 31 gives (1 + 5) * 31 = 186.
     */
    fun hashString(acc: Int, size: Int, s: String): Int {
        return (acc + s.hashCode()) * size
    }

    fun hashDouble(s: Double, acc: Int, size: Int): Int {
        return (acc + s.hashCode()) * size
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so (0, true, 31) gives 38161.
     */
    fun hashBoolean(acc: Int, s: Boolean, size: Int): Int {
        return (acc + s.hashCode()) * size
    }

    /**
     * Long.hashCode folds the high and low 32 bits together with XOR before the add and multiply.
     */
    fun hashLong(acc: Int, size: Int, s: Long): Int {
        return (acc + s.hashCode()) * size
    }

    fun hashList(acc: Int, size: Int, s: List<*>): Int {
        return (acc + s.hashCode()) * size
    }

    fun hashTextStyle(acc: Int, size: Int, s: TextStyle): Int {
        return (acc + s.hashCode()) * size
    }

    // Giải phóng tài nguyên theo kiểu của nó; kiểu không hỗ trợ thì báo lỗi.
    fun closeResource(o: AutoCloseable) {
        when (o) {
            is AutoCloseable -> o.close()
            is ExecutorService -> {
                // The shared common pool is left running; shutting it down would affect every
                // other user of it.
                if (o !== ForkJoinPool.commonPool()) {
                    val terminated = o.isTerminated
                    if (!terminated) {
                        o.shutdown()
                        var interrupted = false
                        var terminated2 = terminated
                        // Waits in one-day slices until the executor reports termination, so the
                        // loop can block indefinitely on tasks that never finish.
                        while (!terminated2) {
                            try {
                                terminated2 = o.awaitTermination(1, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                // The first interrupt escalates once to shutdownNow, and waiting
                                // continues; later interrupts are swallowed until termination.
                                if (!interrupted) {
                                    o.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        // Re-sets the interrupt flag cleared by the caught exception so callers
                        // can still see the interrupt.
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }

            is TypedArray -> o.recycle()
            is MediaMetadataRetriever -> o.release()
            is MediaDrm -> o.release()
            else -> ThrowHelpersAdapter.throwIllegalArgument()
        }
    }

}
