/*
 * A two-argument function whose behaviour is picked once by the integer selector and never
 * changes, since the selector is its only state. invoke dispatches on that selector to one of many
 * unrelated bodies. Selectors 0 to 9 treat p1 as a Composer and p2 as change flags and draw one
 * small piece of UI. Selectors 10 to 15 are mapping and fold steps over pairs, coroutine contexts
 * and countries, and 16 to 27 build objects from a Koin Scope. Each branch casts its arguments, so
 * callers must pass the types that branch expects.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.core.Message
import androidx.room.Room
import androidx.sqlite.driver.bundled.BundledSQLiteDriver

import com.callevik.auth.api.AuthTokenProvider
import com.callevik.auth.impl.presentation.screens.Country
import com.callevik.chart.impl.generated.resources.Res as ChartRes
import com.callevik.chart.impl.generated.resources.ic_camera
import com.callevik.chart.impl.generated.resources.ic_checkmark
import com.callevik.chart.impl.generated.resources.ic_close_simple
import com.callevik.chart.impl.generated.resources.ic_settings_hexagon
import com.callevik.course.impl.data.network.EducationProgressService
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.ic_bolt_big
import com.callevik.design.generated.resources.ic_subscription_round_check
import com.callevik.design.generated.resources.subscription_intro_only
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.uniqunits.data.database.AppDatabase

import io.ktor.client.HttpClient

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.Dispatchers

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class MultiLambda(val selector: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Ignores the node and fixes the selector at 28, so instances built this way always run the
     * drag-and-drop start branch.
     */
    constructor(node: DragAndDropSourceNode) : this(28)

    /**
     * A failed cast in any branch throws ClassCastException before any work is done. Any selector
     * outside 0 to 28, including negatives, falls through to the final pointer branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (selector) {
            // Selectors 0, 1 and 3 share this body, so all three draw the same 27dp image.
            0, 1, 3 -> composeContent(p1, p2) {
                Image(
                    painter = painterResource(Res.drawable.ic_subscription_round_check),
                    contentDescription = null,
                    modifier = Modifier.size(27.dp)
                )
            }

            2 -> composeContent(p1, p2) {
                // Background and border use the same 20dp rounded shape, so the outline follows
                // the fill. Padding comes after both, so it insets the text inside the drawn chip
                // rather than shrinking the chip.
                Row(
                    modifier = Modifier
                        .background(Color.d.copy(alpha = 0.7f), RoundedCornerShape(20.dp))
                        .border(1.dp, Color(0xFF2D6CE2), RoundedCornerShape(20.dp))
                        .padding(horizontal = 13.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Colour, size and weight are passed directly, and these take precedence over
                    // the style. The style contributes only the font family.
                    Text(
                        text = stringResource(Res.string.subscription_intro_only),
                        color = Color(0xFF407AE8),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        style = TextStyle(fontFamily = interFontFamily())
                    )
                }
            }

            // The content description gives screen readers a label for this icon, and the tint
            // recolours it with the current theme colour.
            4 -> composeContent(p1, p2) {
                Icon(
                    painter = painterResource(ChartRes.drawable.ic_close_simple),
                    contentDescription = "Cancel",
                    modifier = Modifier.size(16.dp),
                    tint = UniqUnitsTheme.currentColors.data3
                )
            }

            5 -> composeContent(p1, p2) {
                Icon(
                    painter = painterResource(ChartRes.drawable.ic_checkmark),
                    contentDescription = "Confirm",
                    modifier = Modifier.size(16.dp),
                    tint = Color.i
                )
            }

            // ColorFilter.tint paints every opaque pixel of the 70dp image in a single colour,
            // whatever colours the drawable has.
            6 -> composeContent(p1, p2) {
                Image(
                    painter = painterResource(Res.drawable.ic_bolt_big),
                    contentDescription = null,
                    modifier = Modifier.size(70.dp),
                    colorFilter = ColorFilter.tint(Color(0xFF2D6CE2))
                )
            }

            // This text is a literal and not a string resource, so it is not localised. A 16sp
            // line height over a 14sp font keeps wrapped lines close together.
            7 -> composeContent(p1, p2) {
                Text(
                    text = "We sent a code to your email",
                    color = UniqUnitsTheme.currentColors.data3,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = interFontFamily(),
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
            }

            // Both 24dp images carry a content description, so accessibility services can announce
            // them.
            8 -> composeContent(p1, p2) {
                Image(
                    painter = painterResource(ChartRes.drawable.ic_camera),
                    contentDescription = "Snapshot",
                    modifier = Modifier.size(24.dp)
                )
            }

            9 -> composeContent(p1, p2) {
                Image(
                    painter = painterResource(ChartRes.drawable.ic_settings_hexagon),
                    contentDescription = "Settings",
                    modifier = Modifier.size(24.dp)
                )
            }

            // Identity step. It returns p1 unchanged and never reads or casts p2.
            10 -> p1

            // Returns the character at index p2 of the pair's first value, which must be a String.
            // For example, Pair("abc", x) with index 1 gives 'b'. An index outside the string
            // throws StringIndexOutOfBoundsException.
            11 -> {
                val pair = p1 as Pair<*, *>
                val index = p2 as Int
                (pair.first as String)[index]
            }

            // Folding step of CoroutineContext.plus: adds the element, keeping the interceptor last
            12 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Adding an element whose key is already present replaces the old one. For
                // example, a context holding Dispatchers.IO plus Dispatchers.Default ends up with
                // Default.
                context + element
            }

            // Predicate fold that starts from false. Once any element is a
            // CopyableThreadContextElement, the accumulator stays true: folding false over [Job,
            // copyable] gives false, then true.
            13 -> {
                val found = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                found || element is CopyableThreadContextElement<*>
            }

            // Builds a child context. Copyable thread-context elements are added as their
            // copyForChild result, so the child does not share the parent's instance, and all
            // other elements are added unchanged.
            14 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                if (element is CopyableThreadContextElement<*>) context + element.copyForChild() else context + element
            }

            // The Int is only type-checked and otherwise ignored. The result depends on the
            // country alone.
            15 -> {
                p1 as Int
                val country = p2 as Country
                country.code
            }

            // The HttpClient is looked up under the "AuthClient" qualifier, so an unqualified
            // HttpClient definition does not satisfy it. Either lookup throws if its definition is
            // missing.
            16 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val client = scope.get<HttpClient>(StringQualifier("AuthClient"))
                val provider = scope.get<AuthTokenProvider>()
                EducationProgressService(client, provider)
            }

            // Fails the update's acknowledgement with the given error. When the error is null, a
            // CancellationException is used so the waiting caller still sees a failure. The branch
            // returns Unit.
            17 -> {
                val update = p1 as Message.Update<*>
                val error = p2 as Throwable?
                update.ack.completeExceptionally(
                    error ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                )
                Unit
            }

            // Builds the Room database from the Koin-provided Android Context.
            18 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // A missing Context definition is rethrown as MissingAndroidContextException,
                // which tells the developer to call androidContext() in the Koin configuration.
                val context = try {
                    scope.get<Context>()
                } catch (e: NoDefinitionFoundException) {
                    throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
                }
                // The absolute file path is passed to Room as the database name, so the file lives
                // in the app's standard database directory.
                val databasePath = context.getDatabasePath("uniqunits-db")
                // When a migration is missing, destructive fallback drops every table and
                // recreates it, which loses the stored rows. Queries use the bundled SQLite driver
                // and run on Dispatchers.IO.
                Room.databaseBuilder<AppDatabase>(
                    context = context.applicationContext,
                    name = databasePath.absolutePath
                )
                    .fallbackToDestructiveMigration(dropAllTables = true)
                    .setDriver(BundledSQLiteDriver())
                    .setQueryCoroutineContext(Dispatchers.IO)
                    .build()
            }

            // Selectors 19 to 27 each resolve AppDatabase from the scope and return one of its
            // DAOs. Every DAO therefore comes from whichever database instance the scope's
            // AppDatabase definition yields.
            19 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                scope.get<AppDatabase>().casesDao()
            }

            20 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                scope.get<AppDatabase>().errorsDao()
            }

            21 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                scope.get<AppDatabase>().guidebookDao()
            }

            22 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                scope.get<AppDatabase>().hourIndicatorDao()
            }

            23 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                scope.get<AppDatabase>().hourMinuteMarkDao()
            }

            24 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                scope.get<AppDatabase>().levelsDao()
            }

            25 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                scope.get<AppDatabase>().minuteIndicatorDao()
            }

            26 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                scope.get<AppDatabase>().qubesDao()
            }

            // To add another DAO, follow this pattern under a new selector. Selector 28 and the
            // final branch are already taken.
            27 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                scope.get<AppDatabase>().unitsDao()
            }

            // Both casts run only to check the argument types. The branch then throws
            // NullPointerException, so it never returns a value.
            28 -> {
                p1 as DragAndDropStartTransferScope
                p2 as Offset
                throw NullPointerException()
            }

            else -> {
                // change.consume() marks the pointer change as consumed before the throw, so other
                // pointer handlers see that change as already consumed.
                val change = p1 as PointerInputChange
                p2 as Offset
                change.consume()
                throw NullPointerException()
            }
        }
    }

    // Runs a composable body with the composer and change flags passed to invoke
    @Suppress("UNCHECKED_CAST")
    private fun composeContent(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
