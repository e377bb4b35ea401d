/*
 * Packs many unrelated zero-argument callbacks into one class: caseId picks a branch of invoke,
 * which casts firstArg and secondArg to the types that branch expects and runs it. The two
 * secondary constructors fix caseId to 17 and 13 and put their arguments in the slots those
 * branches read. Some branches call a captured lambda and return Unit, while others return a
 * range, a file, a string, a Boolean, an Offset, preferences or a descriptor, so a caller must
 * know which case it built. Any caseId outside 0 to 18 goes to the URL path branch, and a wrong
 * argument type fails with ClassCastException at the cast.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.view.textclassifier.TextClassification

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.IntSize
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.window.area.SafeWindowAreaComponentProvider
import androidx.window.reflection.ReflectionUtils

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.drawing.model.DrawingStyle
import com.callevik.chart.impl.presentation.screens.chart.handlers.SnapshotCaptureState
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.LessonModel
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChapterPage
import com.callevik.profile.impl.presentation.ProfileTab

import io.ktor.http.Url

import java.lang.reflect.Method
import java.lang.reflect.Modifier

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.IntRange

import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.ObjectSerializer

// Zero-argument function whose body is selected by caseId; firstArg and secondArg are its captured values.
class CaseDispatcher(
    val caseId: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function0<Any?> {

    /**
     * Builds a case 17 dispatcher with the link in firstArg and the handler in secondArg, the
     * order that branch casts them.
     */
    constructor(scope: TextLinkScope, link: AnnotatedString.Range<*>, uriHandler: UriHandler) :
            this(17, link, uriHandler)

    /**
     * Builds a case 13 dispatcher with the arguments swapped, onAction in firstArg and state in
     * secondArg, to match the casts in that branch.
     */
    constructor(state: SnapshotCaptureState, onAction: (ChartScreenAction) -> Unit) :
            this(13, onAction, state)

    /**
     * Casts to generic function and collection types cannot be checked at runtime, so a lambda of
     * the wrong type only fails when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val onButtonWithPayloadClick = firstArg as (String) -> Unit
                val missionFeatures = secondArg as CardElement.MissionCallevikFeatures
                // Forwards the card's bottomButtonUrl unchanged as the click payload.
                val payload = missionFeatures.bottomButtonUrl
                onButtonWithPayloadClick(payload)
                Unit
            }

            1 -> {
                val callbacks = firstArg as NextFrameEndCallbackQueue
                val reference = secondArg as RecomposerCallback
                // The stored reference runs only while the counter read from callbacks.a is zero;
                // otherwise nothing happens and Unit is still returned.
                if (callbacks.a.get() == 0) {
                    reference.invoke()
                }
                Unit
            }

            2 -> {
                // Builds an error message instead of throwing: the count held in failedMatch and
                // the value from question.b() are put into the text.
                val failedMatch = firstArg as Ref.IntRef
                val question = secondArg as NumberSpanParserOperation
                "Only found ${failedMatch.element} digits in a row, but need to parse ${question.b()}"
            }

            3 -> {
                val serialName = firstArg as String
                val descriptorOnlyImpl = secondArg as ObjectSerializer<*>
                // Returns the result of SerialDescriptorsKt.d for an OBJECT kind with no element
                // descriptors; the serializer is passed on only inside a DescriptorBuilderAction
                // with its own case 21.
                SerialDescriptorsKt.d(
                    serialName,
                    StructureKind.OBJECT,
                    arrayOf<SerialDescriptor>(),
                    DescriptorBuilderAction(21, descriptorOnlyImpl)
                )
            }

            4 -> {
                val chapterPages = firstArg as List<ChapterPage>
                val selectedLessonState = secondArg as State<LessonModel>
                // Finds the run of pages whose lesson orderNum equals the selected lesson's: for
                // orderNums [1, 2, 2, 3] and selection 2 the result is 1..2. With no match, start
                // is 0 and end is -1, which is raised to start, giving 0..0, the same as for an
                // empty list.
                if (chapterPages.isNotEmpty()) {
                    val orderNum = selectedLessonState.value.orderNum
                    val start = chapterPages.indexOfFirst { it.lesson.orderNum == orderNum }
                        .let { if (it < 0) 0 else it }
                    val end = chapterPages.indexOfLast { it.lesson.orderNum == orderNum }
                    IntRange(start, if (end < start) start else end)
                } else {
                    IntRange(0, 0)
                }
            }

            5 -> {
                val onColumnPeriodClick = firstArg as (ETrendBarPeriod) -> Unit
                val period = secondArg as ETrendBarPeriod
                onColumnPeriodClick(period)
                Unit
            }

            6 -> {
                val context = firstArg as Context
                val dataStoreName = secondArg as PreferenceDataStoreSingletonDelegate
                // dataStoreFile puts the file in a datastore folder under the application's files
                // directory; the name is dataStoreName.a followed by .preferences_pb.
                context.dataStoreFile("${dataStoreName.a}.preferences_pb")
            }

            7 -> {
                val onTabSelected = firstArg as (ProfileTab) -> Unit
                val tab = secondArg as ProfileTab
                onTabSelected(tab)
                Unit
            }

            8 -> {
                val scope = firstArg as MutableScatterSet<Any>
                val set = secondArg as ControlledComposition
                // Passes each element of the scatter set, one at a time, to set.q; an empty set
                // makes no calls.
                scope.forEach { set.q(it) }
                Unit
            }

            9 -> {
                val implClass = firstArg as Class<*>
                val method = secondArg as Method
                val baseMethod: Method =
                    implClass.getMethod(method.name, *method.parameterTypes)
                // The result is true only when the found method is public and ReflectionUtils.a
                // accepts it against the given method's return type.
                Modifier.isPublic(baseMethod.modifiers) && ReflectionUtils.a(
                    baseMethod,
                    method.returnType
                )
            }

            10 -> {
                val settings = firstArg
                val safeWindowAreaComponentProvider = secondArg as SafeWindowAreaComponentProvider
                // The !! throws NullPointerException when firstArg is null, and getMethod throws
                // NoSuchMethodException when the runtime class has no public
                // getWindowAreaComponent.
                val method: Method = settings!!::class.java.getMethod("getWindowAreaComponent")
                // The expected return type is loaded by name through the class loader held in
                // safeWindowAreaComponentProvider.a; loadClass throws ClassNotFoundException when
                // that loader cannot find the class.
                Modifier.isPublic(method.modifiers) &&
                        ReflectionUtils.a(
                            method,
                            safeWindowAreaComponentProvider.a.loadClass(
                                "androidx.window.extensions.area.WindowAreaComponent"
                            )
                        )
            }

            11 -> {
                val serialName = firstArg as String
                val thisSerial = secondArg as SealedClassSerializer<*>
                // Same call shape as case 3, but with the SEALED polymorphic kind; the builder
                // gets the serializer and a second argument of 0.
                SerialDescriptorsKt.d(
                    serialName,
                    PolymorphicKind.SEALED,
                    arrayOf<SerialDescriptor>(),
                    SealedClassDescriptorBuilder(thisSerial, 0)
                )
            }

            12 -> {
                val preferencesName = secondArg as String
                val context = firstArg as Context
                // MODE_PRIVATE limits the file to the calling app, and within one process the same
                // name returns the same preferences instance.
                context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
            }

            13 -> {
                val state = secondArg as SnapshotCaptureState
                val onAction = firstArg as (ChartScreenAction) -> Unit
                // Clears the selected snapshot and the snapshot list before sending
                // ClearSnapshotPreview, so whatever handles the action already sees the emptied
                // state.
                state.selectedSnapshot.value = null
                state.snapshots.value = emptyList()
                onAction(ChartScreenAction.ClearSnapshotPreview)
                Unit
            }

            14 -> {
                val context = firstArg as Context
                val tc = secondArg as TextClassification
                // The request code is the hash of the classified text, or 0 when there is no text.
                // With FLAG_UPDATE_CURRENT, an existing PendingIntent that matches this request
                // code and intent has its extras replaced instead of a new one being made, and
                // FLAG_IMMUTABLE stops receivers from changing it.
                val text = tc.text?.hashCode() ?: 0
                val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                TextClassificationHelperApi28.a(PendingIntent.getActivity(context, text, tc.intent, flags))
                Unit
            }

            15 -> {
                val state = firstArg as TextFieldSelectionState
                val node = secondArg as TextFieldDecoratorModifierNode
                // Only when state.a is false and the focus node's r flag is set does this call
                // z.M(7); in every other case it returns Unit with no effect.
                if (!state.a) {
                    val focusNode = node.G
                    if (focusNode.r) {
                        focusNode.z.M(7)
                    }
                }
                Unit
            }

            16 -> {
                val manager = firstArg as TextFieldSelectionManager
                val textRange = secondArg as MutableState<IntSize>
                val fieldSize = textRange.value
                val selectionOffset = manager.j()
                // Returns Offset.Unspecified at each missing input: no offset from manager.j(), no
                // text or empty text from manager.n(), no handle, no paragraph, or no visible
                // text.
                if (selectionOffset == null) {
                    Offset.Unspecified
                } else {
                    val currentText = manager.n()
                    if (currentText == null || currentText.f.isEmpty()) {
                        Offset.Unspecified
                    } else {
                        val idx = when (manager.s.value as Handle?) {
                            Handle.Cursor, Handle.SelectionStart -> manager.o().b.start
                            Handle.SelectionEnd -> manager.o().b.end
                            // This return leaves invoke itself, not only the when, so a missing
                            // handle yields Offset.Unspecified.
                            null -> return Offset.Unspecified
                        }
                        val paragraph = manager.d?.d()
                            ?: return Offset.Unspecified
                        val visibleText =
                            manager.d?.a?.a ?: return Offset.Unspecified
                        val transformed =
                            manager.b.b(idx).coerceIn(0, visibleText.f.length)
                        val currentPositionX = paragraph.d(selectionOffset).x
                        val textLayout = paragraph.a
                        val multiParagraph = textLayout.b
                        val line = multiParagraph.d(transformed)
                        val lowerBoundX = textLayout.g(line)
                        val upperBoundX = multiParagraph.f(line)
                        val minX = min(lowerBoundX, upperBoundX)
                        val maxX = max(lowerBoundX, upperBoundX)
                        // The x position is clamped between the two line bounds, which may come in
                        // either order. A field 200 wide gives a limit of 100; x 350 on a line
                        // spanning 0..220 clamps to 220, a gap of 130, so Unspecified is returned.
                        // A zero field size never counts as out of bounds.
                        val adjustedPositionX = currentPositionX.coerceIn(minX, maxX)
                        // half the field width, in whole pixels
                        val isOutOfBound = fieldSize != IntSize.Zero &&
                                abs(currentPositionX - adjustedPositionX) > fieldSize.width / 2
                        if (isOutOfBound) {
                            Offset.Unspecified
                        } else {
                            val lineTop = multiParagraph.g(line)
                            // Takes the point halfway between multiParagraph.g(line), used as the
                            // top, and multiParagraph.b(line): values of 10 and 30 give 20.
                            val centerY = (multiParagraph.b(line) - lineTop) / 2f + lineTop
                            Offset(adjustedPositionX, centerY)
                        }
                    }
                }
            }

            17 -> {
                val link = firstArg as AnnotatedString.Range<*>
                val uriHandler = secondArg as UriHandler
                // The cast throws ClassCastException when the range's item is not a
                // LinkAnnotation; other LinkAnnotation subtypes match neither branch and are
                // ignored.
                when (val annotation = link.a as LinkAnnotation) {
                    is LinkAnnotation.Url -> {
                        val linkInteractionListener = annotation.c
                        // A listener on the annotation takes precedence. Only without one is the
                        // URL passed to uriHandler, and an IllegalArgumentException from the
                        // handler is swallowed, so the click then does nothing.
                        if (linkInteractionListener != null) {
                            linkInteractionListener.a(annotation)
                        } else {
                            try {
                                uriHandler.a(annotation.a)
                            } catch (_: IllegalArgumentException) {
                            }
                        }
                    }

                    is LinkAnnotation.Clickable -> {
                        // Clickable links have no fallback, so without a listener the click has no
                        // effect.
                        val linkInteractionListener = annotation.c
                        if (linkInteractionListener != null) {
                            linkInteractionListener.a(annotation)
                        }
                    }
                }
                Unit
            }

            18 -> {
                val updateState = firstArg as (DrawingStyle.Thickness) -> Unit
                val thickness = secondArg as DrawingStyle.Thickness
                updateState(thickness)
                Unit
            }

            else -> {
                val pathSegments = firstArg as ArrayList<*>
                val requestUrl = secondArg as Url
                val encodedPath = requestUrl.k
                // Returns a slice of encodedPath. The search for '/' starts at the length of
                // requestUrl.n.c plus 3, and the slice ends just before the first '?' or '#' after
                // that slash, so a slash at 12 and a '?' at 20 give characters 12..19. An empty
                // segment list, or no slash past that index, gives an empty string.
                if (pathSegments.isNotEmpty()) {
                    val start = encodedPath.indexOf('/', requestUrl.n.c.length + 3)
                    if (start != -1) {
                        val endIndex = encodedPath.indexOfAny(charArrayOf('?', '#'), start)
                        if (endIndex == -1) encodedPath.substring(start)
                        else encodedPath.substring(start, endIndex)
                    } else ""
                } else ""
            }
        }
    }
}
