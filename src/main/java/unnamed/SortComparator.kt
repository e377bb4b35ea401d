/*
 * Provides several orderings behind one Comparator, chosen by the kind passed at construction.
 * compare casts both arguments to the type its kind expects, so comparing values of another type
 * throws ClassCastException. Kinds 0, 1 and 2 compare b against a, giving descending order. Every
 * other kind compares a against b.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.foundation.lazy.layout.PriorityTask
import androidx.compose.ui.node.LayoutNode

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence

import java.io.File

// Orderings, selected by [kind].
class SortComparator(@JvmField val kind: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> {
            // Larger a sorts first, since b's value is the receiver of compareTo.
            val task = a as PriorityTask
            (b as PriorityTask).a.compareTo(task.a)
        }
        1 -> {
            // Newest files come first. File.lastModified returns 0 for a missing file, so such
            // files sort last.
            val file = a as File
            (b as File).lastModified().compareTo(file.lastModified())
        }
        2 -> {
            val file = a as File
            val other = b as File
            // Names sort in reverse lexicographic order, e.g. "b" before "a".
            other.name.compareTo(file.name)
        }
        3 -> {
            val file = a as File
            val other = b as File
            val name = file.name
            // Only the first f_2 characters count, so names sharing that prefix compare equal. A
            // shorter name throws StringIndexOutOfBoundsException.
            val prefixLength = CrashlyticsReportPersistence.f_2
            name.substring(0, prefixLength).compareTo(other.name.substring(0, prefixLength))
        }
        4 -> {
            val text = a as String
            val other = b as String
            // Orders by the integer before the first colon, so "10:x" sorts after "9:y". A string
            // with no colon is parsed whole, and a non-numeric prefix throws
            // NumberFormatException.
            text.split(":")[0].toInt() - other.split(":")[0].toInt()
        }
        5 -> {
            // Orders by the gap second minus first, smallest gap first: (2, 5) has gap 3 and sorts
            // before (0, 10) with gap 10.
            val pair = a as Pair<*, *>
            val other = b as Pair<*, *>
            (pair.second as Number).toInt() - (pair.first as Number).toInt() -
                ((other.second as Number).toInt() - (other.first as Number).toInt())
        }
        6 -> {
            val node = a as LayoutNode
            val other = b as LayoutNode
            val order = node.M.p.J
            val otherOrder = other.M.p.J
            // J decides first, and M() only breaks ties between equal J values.
            if (order == otherOrder) node.M().compareTo(other.M()) else order.compareTo(otherOrder)
        }
        7 -> {
            val item = a as LazyLayoutMeasuredItem
            val other = b as LazyLayoutMeasuredItem
            item.index.compareTo(other.index)
        }
        else -> {
            val attribute = a as CrashlyticsReport.CustomAttribute
            val other = b as CrashlyticsReport.CustomAttribute
            // Ascending by the value of b() on each attribute.
            attribute.b().compareTo(other.b())
        }
    }
}
