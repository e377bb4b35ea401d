package com.callevik.course.impl.data.network

import co.touchlab.kermit.Logger
import com.callevik.course.api.GuidebookRepository
import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.course.api.model.LessonModel
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private val logger = Logger.withTag("EducationProgressRepository")

/** Keeps the in-memory education-progress snapshot and syncs lesson progress with the backend. */
class EducationProgressRepository(
    private val service: EducationProgressService,
    private val guidebookRepository: GuidebookRepository,
) {
    private data class LessonMarker(
        val chapterId: String,
        val lessonOrderNum: Int,
        val readUpToIndex: Int,
    )

    private val _snapshot = MutableStateFlow<EducationProgressSnapshot?>(null)

    /** The writable snapshot, for callers that patch it with fields a response carried. */
    val snapshotState: MutableStateFlow<EducationProgressSnapshot?> get() = _snapshot

    /**
     * Hot stream of the in-memory snapshot. Emits `null` until the first
     * successful [refresh]; thereafter mirrors every write through
     * [updateLocalProgress], [refresh], and [resetProgress].
     */
    val snapshots: StateFlow<EducationProgressSnapshot?> = _snapshot.asStateFlow()
    
    /**
     * Bumps on [clear] (logout). [progressChanges] publishes this value so
     * [syncLessonProgressToServer] can skip work queued for a previous session.
     */
    @Volatile
    private var syncGeneration = 0

    /**
     * Fetches education-progress from the backend and updates both the in-memory
     * snapshot and the local lesson progress. Safe to call concurrently — a mutex
     * prevents overlapping refreshes.
     */
    suspend fun refresh(): EducationProgressSnapshot {
        return refreshMutex.withLock {
            try {
                val snapshot = service.getProgress()
                _snapshot.value = snapshot
                applyRemoteLessonMarker(snapshot.lastReadLesson)
                // Notifies after the marker is applied, so the sync compares the updated guidebook
                // with this snapshot. Local progress ahead of the server is then posted back.
                notifyLessonProgressChanged()
                snapshot
            } catch (e: Exception) {
                // Rethrown so callers see the failure. If getProgress throws, the snapshot is
                // unchanged, but a failure while applying the marker leaves the new snapshot
                // published.
                logger.e(e) { "Failed to load education progress" }
                throw e
            }
        }
    }

    /**
     * Compares the furthest guidebook marker with the snapshot's
     * [EducationProgressSnapshot.lastReadLesson] and POSTs it when they differ.
     */
    suspend fun syncLessonProgressToServer() {
        syncMutex.withLock {
            val current = _snapshot.value
            // A null snapshot means nothing is loaded or clear() ran, and there is no baseline to
            // diff against.
            if (current == null) {
                logger.d { "Skipping sync — snapshot not loaded (unauthenticated or just cleared)" }
                return@withLock
            }

            val chapters = guidebookRepository.getGuidebook().first()
            val furthest = computeFurthestMarker(chapters)
            // Plain string comparison: with nothing read locally, furthest is "", which matches an
            // empty server marker and skips the POST.
            if (current.lastReadLesson == furthest) {
                logger.d { "Lesson progress unchanged vs server — skipping POST" }
                return@withLock
            }

            logger.d { "POST lesson progress: '$furthest'" }
            val fresh = service.postLessonProgress(furthest)
            // An empty marker from the server falls back to the one just posted, so the next
            // comparison does not see a diff and post again.
            val authoritativeMarker = fresh.lastReadLesson.ifEmpty { furthest }
            // Copies from the latest snapshot, so answers added by updateLocalProgress survive;
            // certificate fields the server leaves null keep their cached values.
            val latest = _snapshot.value ?: current
            _snapshot.value = latest.copy(
                certificateAt = fresh.certificateAt ?: latest.certificateAt,
                certificateSlug = fresh.certificateSlug ?: latest.certificateSlug,
                certificateGrade = fresh.certificateGrade ?: latest.certificateGrade,
                certificateScore = fresh.certificateScore ?: latest.certificateScore,
                lastReadLesson = authoritativeMarker,
            )
        }
    }

    private val refreshMutex = Mutex()

    /**
     * Serializes sync POSTs (never POST twice in parallel for the same diff).
     * Does not prevent overlap with [refresh] — that may publish an older
     * [EducationProgressSnapshot] over a newer local `_snapshot`.
     */
    private val syncMutex = Mutex()

    // `tryEmit` is synchronous and never blocks; a `DROP_OLDEST` buffer of 1
    // guarantees exactly-one pending sync trigger. Payload is [syncGeneration]
    // at emit time, used to discard a queued sync after [clear].
    private val progressChanges = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Collects progress triggers and syncs lesson progress on a background scope.
    init {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            progressChanges.asSharedFlow().collect { trigger ->
                // Skip when trigger gen != syncGeneration: value captured at notify time.
                // After clear(), a late emit must not POST a diff built on the wiped snapshot.
                if (trigger != syncGeneration) {
                    logger.d { "Skipping stale lesson sync (trigger=$trigger, current=$syncGeneration)" }
                    return@collect
                }
                // Catching here keeps the collector alive, so one failed POST does not stop later
                // triggers.
                runCatching {
                    syncLessonProgressToServer()
                }.onFailure { e ->
                    logger.e(e) { "Lesson progress sync failed" }
                }
            }
        }
    }

    /**
     * Finds the furthest read position across all chapters and lessons.
     * Returns a marker string like "chapterId:lessonOrderNum:readUpTo",
     * or "" if nothing has been read yet.
     */
    private fun computeFurthestMarker(
        chapters: List<ChapterWithLessonsModel>,
    ): String {
        var furthestChapterId: String? = null
        var furthestLessonOrderNum = -1
        var furthestReadUpTo = -1

        // The last chapter by orderNum with any started lesson wins, and within it the
        // highest-ordered started lesson. E.g. chapter "a" lesson 3 read up to 5 and chapter "b"
        // untouched gives "a:3:5".
        for (chapterWithLessons in chapters.sortedBy { it.chapter.orderNum }) {
            var bestLesson: LessonModel? = null
            for (lesson in chapterWithLessons.lessons.sortedBy { it.orderNum }) {
                // readUpToIndex of -1 or below means not started; resetLocalLessonProgress writes
                // -1.
                if (lesson.readUpToIndex >= 0) {
                    bestLesson = lesson
                }
            }
            if (bestLesson != null) {
                furthestChapterId = chapterWithLessons.chapter.id
                furthestLessonOrderNum = bestLesson.orderNum
                furthestReadUpTo = bestLesson.readUpToIndex
            }
        }

        return if (furthestChapterId != null) {
            "$furthestChapterId:$furthestLessonOrderNum:$furthestReadUpTo"
        } else {
            ""
        }
    }

    /**
     * Optimistically updates the in-memory snapshot when the user answers a
     * question locally. Subsequent readers of [snapshots] get a value
     * that already reflects the new answer; the corresponding sync to the
     * backend happens separately from the answer flow.
     *
     * No-op when the snapshot has not been loaded yet.
     */
    fun updateLocalProgress(questionId: String, answer: Int, passed: Boolean) {
        val current = _snapshot.value ?: return
        val items = current.questions
        val record = EducationProgressItem(
            questionId = questionId,
            passed = passed,
            answer = answer,
            answeredAt = Clock.System.now().toString(),
        )
        // An existing answer to the same question is replaced in place, keeping list order. A new
        // question is appended.
        val existingIndex = items.indexOfFirst { it.questionId == questionId }
        val updated = if (existingIndex >= 0) {
            items.toMutableList().also { it[existingIndex] = record }
        } else {
            items + record
        }
        _snapshot.value = current.copy(questions = updated)
    }

    /**
     * Parses the remote lessonMarker, finds the matching local chapter/lesson,
     * and marks all preceding lessons as fully read in the local DB.
     */
    private suspend fun applyRemoteLessonMarker(marker: String) {
        // Blank or malformed markers are ignored and local progress is left untouched.
        val parsed = parseMarker(marker) ?: return

        val chapters = guidebookRepository.getGuidebook().first()
        val sortedChapters = chapters.sortedBy { it.chapter.orderNum }
        val chapterIndex = sortedChapters.indexOfFirst { it.chapter.id == parsed.chapterId }
        // If the chapter is unknown locally, nothing is written, not even earlier chapters.
        if (chapterIndex < 0) {
            logger.w { "Remote marker chapter '${parsed.chapterId}' not found locally" }
            return
        }

        for ((currentChapterIndex, chapter) in sortedChapters.withIndex()) {
            // Build the target readUpToIndex for every lesson before writing,
            // so each chapter is written through at most once.
            val targets = HashMap<Int, Int>()
            for (lesson in chapter.lessons.sortedBy { it.orderNum }) {
                val target = when {
                    currentChapterIndex < chapterIndex ->
                        // Earlier chapter: mark fully read
                        (lesson.content.size - 1).coerceAtLeast(-1)
                    currentChapterIndex == chapterIndex -> when {
                        // Earlier lesson in same chapter: mark fully read
                        lesson.orderNum < parsed.lessonOrderNum ->
                            (lesson.content.size - 1).coerceAtLeast(-1)
                        // Exact marked lesson: apply marker's readUpToIndex
                        lesson.orderNum == parsed.lessonOrderNum ->
                            parsed.readUpToIndex
                        // Later lesson: leave as-is
                        else -> lesson.readUpToIndex
                    }
                    // Later chapter: leave as-is
                    else -> lesson.readUpToIndex
                }
                val current = lesson.readUpToIndex
                // Local progress is never lowered: a remote marker behind the device keeps the
                // higher local value, so applying a marker only moves progress forward.
                targets[lesson.orderNum] = if (target < current) current else target
            }

            var changed = false
            val updatedLessons = chapter.lessons.map { lesson ->
                val target = targets[lesson.orderNum] ?: lesson.readUpToIndex
                if (target != lesson.readUpToIndex) {
                    changed = true
                    lesson.copy(readUpToIndex = target)
                } else {
                    lesson
                }
            }
            // Chapters whose targets match the stored values are not written.
            if (!changed) continue
            // Both the nested chapter.lessons and the outer lessons get the same list, so the two
            // copies stay in agree.
            guidebookRepository.updateChapter(
                chapter.copy(
                    chapter = chapter.chapter.copy(lessons = updatedLessons),
                    lessons = updatedLessons,
                )
            )
        }
    }

    /**
     * Parses a marker string like "chapterId:lessonOrderNum:readUpTo".
     * Returns null if the format doesn't match.
     */
    private fun parseMarker(marker: String): LessonMarker? {
        if (marker.isBlank()) return null
        // Splits from the right, so a chapterId containing colons stays whole, e.g. "x:y:2:4"
        // gives chapter "x:y", lesson 2, index 4. Index 0 is rejected because it would leave an
        // empty prefix.
        val lastColon = marker.lastIndexOf(':')
        if (lastColon <= 0) return null
        // toIntOrNull accepts a sign, so "-1" parses as a valid readUpToIndex.
        val readUpToIndex = marker.substring(lastColon + 1).toIntOrNull() ?: return null

        val rest = marker.substring(0, lastColon)
        val middleColon = rest.lastIndexOf(':')
        if (middleColon <= 0) return null
        val lessonOrderNum = rest.substring(middleColon + 1).toIntOrNull() ?: return null
        val chapterId = rest.substring(0, middleColon)
        if (chapterId.isBlank()) return null

        return LessonMarker(chapterId, lessonOrderNum, readUpToIndex)
    }

    /**
     * Queues a lesson-progress sync to the backend, tagged with the current
     * [syncGeneration].
     */
    fun notifyLessonProgressChanged() {
        logger.d { "notifyLessonProgressChanged" }
        progressChanges.tryEmit(syncGeneration)
    }

    /**
     * Resets education-progress on the backend and refreshes the cached
     * snapshot, then applies the remote lesson marker to the local lesson progress.
     */
    suspend fun resetProgress(): EducationProgressSnapshot {
        return refreshMutex.withLock {
            service.postResetProgress()
            val snapshot = service.getProgress()
            _snapshot.value = snapshot
            applyRemoteLessonMarker(snapshot.lastReadLesson)
            notifyLessonProgressChanged()
            snapshot
        }
    }


    /**
     * Logs out: unlike [resetProgress], does not reset progress on the backend.
     * Lesson progress resets locally; education-progress answers remain for a future login.
     */
    suspend fun clear(): Result<Unit> {
        return syncMutex.withLock {
            // Bumped before the snapshot is cleared. Holding syncMutex lets an in-flight sync
            // finish first, and any trigger emitted earlier now fails the generation check.
            syncGeneration++
            // Hide stale UI first; do not roll back if local resetLocalLessonProgress fails.
            _snapshot.value = null
            runCatching {
                resetLocalLessonProgress()
            }.onFailure { e ->
                logger.e(e) { "Failed to reset local lesson progress on clear" }
            }
        }
    }

    /**
     * Zeros local DB progress only; in-memory snapshot unchanged (unlike [resetProgress] /
     * [refresh]). Mirror UI by clearing via [clear] or [resetProgress] when needed.
     */
    private suspend fun resetLocalLessonProgress() {
        val chapters = guidebookRepository.getGuidebook().first()
        for (chapter in chapters) {
            // Skips chapters with nothing to reset; a chapter with no lessons also passes all()
            // and is skipped.
            if (chapter.lessons.all { it.readUpToIndex < 0 }) continue
            val updatedLessons = chapter.lessons.map { lesson ->
                if (lesson.readUpToIndex >= 0) lesson.copy(readUpToIndex = -1) else lesson
            }
            guidebookRepository.updateChapter(
                chapter.copy(
                    chapter = chapter.chapter.copy(lessons = updatedLessons),
                    lessons = updatedLessons,
                )
            )
        }
    }
}
