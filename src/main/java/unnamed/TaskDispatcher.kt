/*
 * A zero-argument function object that runs one of thirty small actions, chosen by the opcode
 * given at construction, against the single stored target. Each branch casts the target to the
 * type it needs, then either builds and returns an object, reads a field, forwards a call, or
 * returns Unit after a side effect. A wrong pairing of opcode and target fails with
 * ClassCastException at the cast, before the branch does anything. The largest branch, opcode 12,
 * scans a class loader and returns file system roots for its directories and jars. Opcode 26
 * clears a TextAnnotatedStringNode's substitution value and then runs the same three invalidation
 * calls that TextSubstitutionAction uses after it changes that value.
 */
package unnamed

import android.app.RemoteAction
import android.os.Bundle
import android.view.inputmethod.BaseInputConnection

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.material.SnackbarData
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.core.os.BundleKt
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.window.SafeWindowExtensionsProvider
import androidx.window.reflection.ReflectionUtils

import coil3.RealImageLoader
import coil3.disk.DiskCache

import com.google.firebase.sessions.UuidGenerator
import com.callevik.course.impl.presentation.screens.guidebook.chapter.debug.SplitLogDumper

import io.ktor.http.content.OutgoingContent

import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.net.URI
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.Enumeration
import java.util.concurrent.Callable

import kotlin.Pair
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import kotlin.text.StringsKt

import kotlinx.coroutines.DisposableHandle
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ContextAwareKt
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt

import okio.FileSystem
import okio.Path
import okio.ZipFileSystem
import okio.internal.ResourceFileSystem
import okio.internal.ZipFilesKt

/**
 * The opcode is never checked when the object is built, so every opcode outside 0 to 28 reaches
 * the final else branch on each invoke.
 */
class TaskDispatcher(val opcode: Int, val target: Any?) : () -> Any? {
    /**
     * Fixes the opcode to 29, which no numbered branch matches, so invoke always takes the else
     * branch; the ref argument is not stored.
     */
    constructor(target: TextFieldCoreModifierNode, ref: Ref.IntRef) : this(29, target)

    override fun invoke(): Any? {
        // Branches that only have a side effect yield Unit, so invoke returns a value from every
        // branch that completes.
        val result: Any? = when (opcode) {
            0 -> {
                val request = target as LegacyTextInputMethodRequest
                // The second argument false creates the connection without full-editor mode, over
                // the request's field a.
                BaseInputConnection(request.a, false)
            }

            1 -> {
                (target as DisposableHandle).a()
                Unit
            }

            2 -> {
                (target as NavBackStackEntry).l.b()
            }

            3 -> {
                // The target string is set on a fresh builder and then passed from the builder
                // into the NavDeepLink constructor.
                val builder = NavDeepLink.Builder()
                builder.a = target as String
                NavDeepLink(builder.a)
            }

            // Reads the value held by the loader's field e and casts it to DiskCache.
            4 -> {
                (target as RealImageLoader).a.e.value as DiskCache
            }

            // Builds the parse error message from the text that the number span operation reports
            // through b().
            5 -> {
                "Unexpected end of input: yet to parse " + (target as NumberSpanParserOperation).b()
            }

            6 -> {
                (target as OutgoingContent.ReadChannelContent).e()
            }

            7 -> {
                (target as SplitLogDumper).dump()
                Unit
            }

            8 -> {
                val operation = target as PlainStringParserOperation
                // The message embeds the operation's field a after an opening quote and appends a
                // closing quote character.
                TextHelpers.appendAndBuild(StringBuilder("Unexpected end of input: yet to parse '"), operation.a, '\'')
            }

            9 -> {
                val serializer = target as PolymorphicSerializer<*>
                val descriptors = arrayOf<SerialDescriptor>()
                // The builder action is an ActionDispatcher with opcode 27 that holds this same
                // serializer.
                val builderAction = ActionDispatcher(27, serializer)
                // The descriptor is named kotlinx.serialization.Polymorphic, has OPEN polymorphic
                // kind and takes no type-parameter descriptors; ContextAwareKt.b then pairs it
                // with serializer.a.
                ContextAwareKt.b(
                    SerialDescriptorsKt.d("kotlinx.serialization.Polymorphic",
                        PolymorphicKind.OPEN.a, descriptors, builderAction),
                    serializer.a
                )
            }

            10 -> {
                // The producer is invoked again on every call, so the file is taken fresh each
                // time and never cached here.
                val file = (target as FileProducer).invoke() as File
                val name = file.name
                // Only when StringsKt.X, given '.' and the file name, yields exactly
                // preferences_pb is the absolute file returned; any other result is reported
                // through ErrorHelpers.reportFile and yields null.
                if (StringsKt.X('.', name, "") == "preferences_pb") {
                    file.absoluteFile
                } else {
                    ErrorHelpers.reportFile("File extension for file: ", file,
                        " does not match required extension for Preferences file: preferences_pb")
                    null
                }
            }

            11 -> {
                (target as UuidGenerator).next().toString()
            }

            // Roots for the class loader's resource directories and jar files
            12 -> {
                val resourceSystem = target as ResourceFileSystem
                val classLoader = resourceSystem.g
                val fileSystem: FileSystem = resourceSystem.h

                // getResources with an empty name yields one URL for each classpath root that the
                // loader can list as a folder.
                val resources: Enumeration<URL> = classLoader.getResources("")
                val directoryUrls: ArrayList<URL> = Collections.list(resources)
                val directoryRoots = ArrayList<Pair<FileSystem, Path>>()
                for (url in directoryUrls) {
                    // Only file: URLs become directory roots; URLs with any other protocol are
                    // skipped.
                    val pair: Pair<FileSystem, Path>? = if (url.protocol != "file") {
                        null
                    } else {
                        // Going through URI and File decodes escapes in the URL, so a %20 in the
                        // path becomes a space before it is turned into an okio Path.
                        val directory = File(url.toURI()).toString()
                        val path: Path = Path.Companion.a(directory, false)
                        Pair(fileSystem, path)
                    }
                    if (pair != null) {
                        directoryRoots.add(pair)
                    }
                }

                // Every jar that holds a manifest is found through that entry's URL, for example
                // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF.
                val manifests: Enumeration<URL> = classLoader.getResources("META-INF/MANIFEST.MF")
                val manifestUrls: ArrayList<URL> = Collections.list(manifests)
                val jarRoots = ArrayList<Pair<FileSystem, Path>>()
                for (url in manifestUrls) {
                    val urlString = url.toString()
                    var pair: Pair<FileSystem, Path>? = null
                    if (StringsKt.T(urlString, "jar:file:", false)) {
                        // The "!" marks where the jar path ends; if it is missing, the URL is
                        // skipped.
                        val separatorIndex = StringsKt.C(urlString, 6, "!")
                        if (separatorIndex != -1) {
                            // substring(4, separatorIndex) drops the leading "jar:", so the
                            // example above gives file:/libs/a.jar, which is then decoded to a
                            // local path.
                            val jarFile = File(URI.create(urlString.substring(4, separatorIndex))).toString()
                            // Each jar is opened as its own ZipFileSystem on top of the loader's
                            // file system, and it is rooted at ResourceFileSystem.j.
                            val zipSystem: ZipFileSystem = ZipFilesKt.c(Path.Companion.a(jarFile, false), fileSystem,
                                okio.internal.a())
                            val root: Path = ResourceFileSystem.j
                            pair = Pair(zipSystem, root)
                        }
                    }
                    if (pair != null) {
                        jarRoots.add(pair)
                    }
                }

                // The two lists are handed to CollectionsKt.V with the directory roots first and
                // the jar roots second.
                CollectionsKt.V(directoryRoots, jarRoots)
            }

            13 -> {
                (target as Callable<*>).call()
            }

            14 -> {
                (target as Runnable).run()
                Unit
            }

            15 -> {
                val classLoader = (target as SafeWindowExtensionsProvider).a
                val providerClass = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val declaredMethod: Method = providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass = classLoader.loadClass("androidx.window.extensions.WindowExtensions")
                // The result is true only if the return type of getWindowExtensions passes
                // ReflectionUtils.a against the WindowExtensions class and the method is public; a
                // missing class or method makes loadClass or getDeclaredMethod throw instead.
                ReflectionUtils.a(declaredMethod, extensionsClass) && Modifier.isPublic(declaredMethod.modifiers)
            }

            16 -> {
                val controller: SavedStateRegistryController? = (target as SaveableStateRegistryWrapper).g
                // With no controller, or when saving writes nothing into the bundle, the result is
                // null instead of an empty bundle.
                var saved: Bundle? = null
                if (controller != null) {
                    val bundle = BundleKt.a()
                    controller.c(bundle)
                    if (!bundle.isEmpty) {
                        saved = bundle
                    }
                }
                saved
            }

            17 -> {
                SavedStateHandleSupport.c(target as ViewModelStoreOwner)
            }

            18 -> {
                val owner = target as SavedStateRegistryOwner
                // Adds a Recreator for this owner as an observer of the owner's lifecycle.
                owner.lifecycle.a(Recreator(owner))
                Unit
            }

            19 -> {
                (target as Scrollable2DNode).r
            }

            20 -> {
                val state = target as SeekableTransitionState<*>
                val transition: Transition<*>? = state.e
                // The state's field f takes the transition's l value as a Long, or 0 when no
                // transition is set.
                state.f = if (transition != null) (transition.l.value as Number).toLong() else 0L
                Unit
            }

            21 -> {
                // Returns the target unchanged.
                target
            }

            22 -> {
                val impl = target as SerialDescriptorImpl
                // Passes the descriptor and its own field k to
                // PluginGeneratedSerialDescriptorKt.a.
                PluginGeneratedSerialDescriptorKt.a(impl, impl.k)
            }

            23 -> {
                val span = target as ShaderBrushSpan
                val sizeState: MutableState<*> = span.g
                // 9205357640488583168L is the packed value of an unspecified size
                if ((sizeState.value as Size).a != 9205357640488583168L && !Size.e((sizeState.value as Size).a)) {
                    // Calls span.c.b only for a size that is neither unspecified nor accepted by
                    // Size.e; in every other case the result is null.
                    span.c.b((sizeState.value as Size).a)
                } else {
                    null
                }
            }

            24 -> {
                (target as SheetState).c
            }

            25 -> {
                (target as SnackbarData).a()
                Unit
            }

            26 -> {
                val node = target as TextAnnotatedStringNode
                // Clears the substitution value that TextSubstitutionAction creates and updates,
                // then invalidates the node in the same order that class uses and returns true.
                node.J = null
                DelegatableNodeKt.g(node).U()
                DelegatableNodeKt.g(node).T()
                DrawModifierNodeKt.a(node)
                true
            }

            27 -> {
                TextClassificationHelperApi28.a((target as RemoteAction).actionIntent)
                Unit
            }

            28 -> {
                val node = target as TextContextMenuToolbarHandlerNode
                // When the node's flag r is false, the shared TextContextMenuData.b is returned
                // and TextContextMenuModifierKt.a is not called.
                if (node.r) TextContextMenuModifierKt.a(node) else TextContextMenuData.b
            }

            // Always fails after reading the node's field
            else -> {
                (target as TextFieldCoreModifierNode).x
                throw NullPointerException()
            }
        }

        return result
    }
}
