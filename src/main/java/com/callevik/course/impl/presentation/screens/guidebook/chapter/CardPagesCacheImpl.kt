/*
 * Splits each guidebook chapter's lessons into screen-sized cards and caches the resulting pages
 * by chapter id. fetchPage works out the usable card area from display metrics and window insets.
 * Then, for each chapter, it resolves lesson images, estimates element heights and passes them to
 * CardPacker, storing the ChapterPage list it builds. A generation counter, bumped only on a
 * language change, makes any pass still running for the old language stop before it stores more
 * chapters. Chapters with unresolved images stay in chaptersMissingImages, so a later pass
 * recomputes only those, and two version counters announce each stored chapter.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.course.api.GuidebookRepository
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.SplitContext
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.estimation.estimateImageHeight
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.estimation.estimateElementHeight
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.packing.CardPacker
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.packing.groupTogetherElements
import com.callevik.design.theme.primaryFontFamily
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * fetchPage writes the map and set from Dispatchers.Default, which is why they are concurrent
 * collections.
 */
@Singleton
class CardPagesCacheImpl(
    private val context: Context,
    private val guidebookRepository: GuidebookRepository,
) : CardPagesCache {

    /**
     * Holds pages per chapter id, ordered by lesson orderNum and then by card order within each
     * lesson.
     */
    private val chapterPages = ConcurrentHashMap<String, List<ChapterPage>>()
    /** Chapters where precompute couldn't find all images — need re-measure after images arrive. */
    private val chaptersMissingImages = ConcurrentHashMap.newKeySet<String>()
    /**
     * Each pass captures this value and stops storing once it differs, which happens after a
     * language change.
     */
    private val generation = AtomicInteger(0)

    /**
     * Holds the language of the latest pass; loadPages reads it to start a new pass.
     */
    @Volatile
    private var currentLanguage: String? = null

    /**
     * Compose-readable counter that goes up only when a chapter's pages are stored.
     */
    private val versionState = mutableIntStateOf(0)
    override val version: State<Int> get() = versionState

    /**
     * Goes up on each stored chapter and also when a language change clears the cache.
     */
    private val versionFlow = MutableStateFlow(0)
    override val versionFlowView: StateFlow<Int> = versionFlow.asStateFlow()

    /**
     * Uses the same condition fetchPage checks before it skips a pass.
     */
    override val isLoaded: Boolean get() = chapterPages.isNotEmpty() && chaptersMissingImages.isEmpty()

    /**
     * Returns null for a chapter that has not been computed, or whose pages a language change
     * cleared.
     */
    override fun listPages(chapterId: String): List<ChapterPage>? = chapterPages[chapterId]

    /**
     * Flags [chapterId] like a chapter missing images, so the next pass measures it again from the
     * stored guidebook and keeps the rest.
     */
    override suspend fun loadPages(chapterId: String): List<ChapterPage> {
        // Being in the set makes fetchPage's skip check fail and the per-chapter skip pass over
        // this chapter. Every other chapter already in the set is recomputed too.
        chaptersMissingImages.add(chapterId)
        // With no earlier pass there is no language, so nothing is computed here.
        currentLanguage?.let { fetchPage(it) }
        // Returns an empty list if the pass was aborted or the guidebook has no chapter with this
        // id.
        return listPages(chapterId).orEmpty()
    }

    /**
     * All measuring and packing for the whole pass runs on Dispatchers.Default.
     */
    override suspend fun fetchPage(language: String) = withContext(Dispatchers.Default) {
        // Reassigned below when this call clears the cache itself, so the pass does not abort on
        // its own change.
        var myGen = generation.get()

        // Already done for this language — skip
        if (currentLanguage == language && chapterPages.isNotEmpty() && chaptersMissingImages.isEmpty()) {
            Timber.i("Guidebook: CardPagesCache.precomputeAll skipped — already cached (gen=$myGen, lang=$language)")
            return@withContext
        }

        // Language changed — invalidate old cache
        if (currentLanguage != null && currentLanguage != language) {
            Timber.i("Guidebook: CardPagesCache language changed ($currentLanguage -> $language), clearing cache")
            // Bumping the generation makes a pass still running for the old language fail its next
            // check.
            myGen = generation.incrementAndGet()
            chapterPages.clear()
            chaptersMissingImages.clear()
            // Only the flow counter is bumped here; versionState changes only when a chapter is
            // stored.
            versionFlow.value++
        }
        // Set before measuring, so loadPages can rerun a pass with this language even while this
        // pass is still running.
        currentLanguage = language

        Timber.i("Guidebook: CardPagesCache.precomputeAll started (gen=$myGen, lang=$language)")
        val start = System.currentTimeMillis()

        // Measurement constants — calculate base available height from screen dimensions
        val displayDensity = context.resources.displayMetrics.density
        val fontScale = context.resources.configuration.fontScale
        val localDensity = Density(displayDensity, fontScale)
        val fontFamilyResolver = createFontFamilyResolver(context)
        // The final argument is the TextMeasurer's layout cache size.
        val textMeasurer = TextMeasurer(fontFamilyResolver, localDensity, LayoutDirection.Ltr, 8)
        // Subtracts 24dp of padding on each side, e.g. 1080px at density 2.75: 1080 - 66 * 2 =
        // 948px.
        val baseAvailWidth = context.resources.displayMetrics.widthPixels - with(localDensity) { 24.dp.roundToPx() } * 2

        // Base available height from screen dimensions:
        //   available = screenHeightPx - systemBarsHeightPx - 200.dp
        // On API 30+, window metrics give the status bar + nav bar directly.
        // On API <30, they are read from resources (fallback: status bar 24dp, nav bar 48dp).
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val realScreenHeightPx: Int
        val systemBarsHeightPx: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            // Counting bars while ignoring their visibility means hidden bars still reduce the
            // height.
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            realScreenHeightPx = windowMetrics.bounds.height()
            systemBarsHeightPx = insets.top + insets.bottom
            Timber.i("Guidebook: computeBaseAvailableHeight API>=30: screenHeightPx=$realScreenHeightPx, statusBar=${insets.top}, navBar=${insets.bottom}, systemBarsHeightPx=$systemBarsHeightPx")
        } else {
            @Suppress("DEPRECATION")
            val display = windowManager.defaultDisplay
            val realSize = Point()
            @Suppress("DEPRECATION")
            display.getRealSize(realSize)
            realScreenHeightPx = realSize.y
            // Also get display metrics heightPixels for comparison
            val displayMetricsHeight = context.resources.displayMetrics.heightPixels
            // getIdentifier returns 0 when the resource does not exist, which is why the checks
            // below test for > 0.
            val statusBarResId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val navBarResId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val statusBarPx = if (statusBarResId > 0) context.resources.getDimensionPixelSize(statusBarResId) else with(localDensity) { 24.dp.roundToPx() }
            val navBarPx = if (navBarResId > 0) context.resources.getDimensionPixelSize(navBarResId) else with(localDensity) { 48.dp.roundToPx() }
            systemBarsHeightPx = statusBarPx + navBarPx
            Timber.i("Guidebook: computeBaseAvailableHeight API<30: realScreenHeightPx=$realScreenHeightPx, displayMetrics.heightPixels=$displayMetricsHeight (diff=${realSize.y - displayMetricsHeight}), statusBarPx=$statusBarPx, navBarPx=$navBarPx, systemBarsHeightPx=$systemBarsHeightPx")
        }
        val chromeBasePx = with(localDensity) { 200.dp.roundToPx() }
        // For example, 2400px high with bars of 189px at density 2.625 (200dp = 525px) gives
        // 1686px. On very small screens the result can be negative; avH clamps it later.
        val baseAvailHeight = realScreenHeightPx - systemBarsHeightPx - chromeBasePx
        Timber.i("Guidebook: computeBaseAvailableHeight result: screenHeightPx=$realScreenHeightPx - systemBarsHeightPx=$systemBarsHeightPx - chromeBasePx=$chromeBasePx = ${baseAvailHeight.toFloat()}px (${baseAvailHeight.toFloat() / localDensity.density}dp)")

        // Used only as the title's maxWidth, keeping it at least 1px; the split context below gets
        // the unclamped width.
        val minWidth = if (baseAvailWidth < 1) 1 else baseAvailWidth

        // Takes the guidebook's current snapshot and stores each chapter as soon as it is packed.
        guidebookRepository.getGuidebook().first().forEach { model ->
            if (myGen != generation.get()) {
                Timber.i("Guidebook: CardPagesCache.precomputeAll aborted — cache invalidated (myGen=$myGen, currentGen=${generation.get()})")
                return@withContext
            }
            // Chapters already cached with all their images are left as they are.
            if (chapterPages.containsKey(model.chapter.id) && !chaptersMissingImages.contains(model.chapter.id)) return@forEach

            // Create a local calculator
            val localCalculator = CardSplitCalculator(textMeasurer, localDensity, context)

            val pages = mutableListOf<ChapterPage>()
            // Track image availability across lessons in this chapter
            var imagesFound = 0
            // Only lessons with an img set are counted; lessons without one count as neither found
            // nor missing.
            var imagesNotFound = 0

            model.lessons.sortedBy { it.orderNum }.forEach { lesson ->
                // Resolve the lesson image; a missing file counts as not yet available.
                val resolvedImageFile = lesson.img?.let { resolveImage(context, it) }
                if (lesson.img != null) {
                    if (resolvedImageFile != null) imagesFound++ else imagesNotFound++
                }

                // Card height: base available height plus the flat-card title bar allowance,
                // minus the measured lesson title.
                val usableHeight = baseAvailHeight.toFloat()
                // Flat cards get 3dp extra, or 15dp when the title is blank, e.g. 45px for a blank
                // title at density 3.
                val titleBarHeight: Float = if (model.chapter.flatCards) {
                    localDensity.run {
                        val titleHeight = (if (lesson.title.getLocaleString(language).isBlank()) 12.0f else 0.0f) + 3.0f
                        titleHeight.dp.toPx()
                    }
                } else {
                    0.0f
                }
                // A title that is blank but not empty is still measured here, while the allowance
                // above treats it as blank. Example: 1686 + 0 - 137 for a two-line title at 26sp
                // and density 2.625 gives 1549px.
                val avH = maxOf(0f, usableHeight + titleBarHeight - run {
                    val lessonTitle = lesson.title.getLocaleString(language)
                    if (lessonTitle.isEmpty()) {
                        // Empty title — nothing to subtract
                        0f
                    } else {
                        // TextStyle is hardcoded (not pulled from MaterialTheme).
                        val titleStyle = TextStyle(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = primaryFontFamily,
                            letterSpacing = (-0.5f).sp,
                            lineHeight = 26.sp,
                        )
                        // Measure the title height constrained to the available width
                        val layout = textMeasurer.measure(
                            text = AnnotatedString(lessonTitle),
                            style = titleStyle,
                            constraints = Constraints(maxWidth = minWidth),
                        )
                        // Pixel height of the title once it has wrapped to minWidth.
                        layout.size.height.toFloat()
                    }
                })

                // One context is built per lesson because language and flatCards go into it.
                val ctx = SplitContext(
                    localCalculator.textMeasurer,
                    localCalculator.density,
                    localCalculator.context,
                    language,
                    baseAvailWidth,
                    model.chapter.flatCards,
                )
                // 6dp in pixels, e.g. 15.75px at density 2.625, passed to CardPacker as
                // fontScaleStep.
                val verticalSpacing = with(localCalculator.density) { 6.dp.toPx() }

                // Image height only when the image file is available
                val imageHeight = if (resolvedImageFile != null) {
                    // The image height is estimated at the full content width.
                    estimateImageHeight(ctx, resolvedImageFile, baseAvailWidth)
                } else {
                    0f
                }

                // Room left for text on the first card after the image
                val notePx = notePx@{
                    val result = avH - imageHeight
                    if (result < 0f) 0f else result
                }()

                cardSplitLogger.d {
                    "computeCards lesson='${lesson.title.getLocaleString(language).take(40)}' img=${lesson.img != null} imageFile=${resolvedImageFile?.name} availW=${baseAvailWidth} availH=$avH imageH=${imageHeight} textOnFirst=${notePx} textOnOthers=${avH}"
                }

                // A centered lesson whose image did not resolve falls through to the normal path.
                val dynamicCards = if (lesson.style == "centered" && resolvedImageFile != null) {
                    // Centered style: a leading card without slots, then the content after
                    // the first element, with element indices shifted by one.

                    // Synthetic leading card without slots
                    val titleCard = DynamicCard(slots = emptyList(), hasImage = false)
                    // Build a content-only lesson with elements from index 1 onward
                    val noTitleElements = lesson.content.drop(1)
                    val noTitleLesson = lesson.copy(content = noTitleElements)
                    val noTitleHeights = noTitleElements.map { estimateElementHeight(ctx, it) }
                    val noTitleOrder = groupTogetherElements(noTitleElements)
                    // The packed cards carry no image, so both availH and heightBonus get the full
                    // avH.
                    val splitterResult = CardPacker(
                        ctx = ctx,
                        lesson = noTitleLesson,
                        heights = noTitleHeights,
                        groupedOrder = noTitleOrder,
                        hasImage = false,
                        availH = avH,
                        heightBonus = avH,
                        fontScaleStep = verticalSpacing,
                        heightScaleStep = Float.NaN,
                    ).packCards()
                    // Shift indices +1 for synthetic title card at index 0
                    val shiftedCards = splitterResult.map { dc ->
                        DynamicCard(
                            slots = dc.slots.map { slot -> CardSlot(slot.elementIndex + 1, slot.textStart, slot.textEnd) },
                            hasImage = dc.hasImage,
                            debugSlotHeights = dc.debugSlotHeights,
                            debugImageHeight = dc.debugImageHeight,
                            slotFontScaleSteps = dc.slotFontScaleSteps,
                            centerContent = dc.centerContent,
                        )
                    }
                    listOf(titleCard) + shiftedCards
                } else {
                    // Gets the room left after the image, while heightBonus gets the full avH.
                    val availH = notePx
                    val heights = lesson.content.map { estimateElementHeight(ctx, it) }
                    // NaN when there is no image file
                    val dynPacker = CardPacker(
                        ctx = ctx,
                        lesson = lesson,
                        heights = heights,
                        groupedOrder = groupTogetherElements(lesson.content),
                        hasImage = resolvedImageFile != null,
                        availH = availH,
                        heightBonus = avH,
                        fontScaleStep = verticalSpacing,
                        heightScaleStep = if (resolvedImageFile == null) Float.NaN else imageHeight,
                    )
                    dynPacker.packCards()
                }

                // Pages are appended in sorted lesson order, with each lesson's cards in packer
                // order.
                dynamicCards.forEach { pages.add(ChapterPage(lesson = lesson, card = it)) }
            }

            // Store result
            if (myGen != generation.get()) {
                Timber.i("Guidebook: CardPagesCache.precomputeAll aborted — cache invalidated (myGen=$myGen, currentGen=${generation.get()})")
                return@withContext
            }
            // Replaces any earlier list for this chapter, such as one built while images were
            // missing.
            chapterPages[model.chapter.id] = pages
            // Track chapters with missing images — they need re-compute after images download
            if (imagesNotFound > 0) {
                // A single unresolved image keeps the chapter queued for recompute and keeps
                // isLoaded false.
                chaptersMissingImages.add(model.chapter.id)
            } else {
                chaptersMissingImages.remove(model.chapter.id)
            }
            // Bumped once per stored chapter, so observers see chapters appear one by one.
            versionState.intValue++  // notify Compose readers
            versionFlow.value++      // notify Flow collectors
            Timber.i("Guidebook: CardPagesCache computed '${model.chapter.id}' — ${pages.size} pages, images: $imagesFound found / $imagesNotFound missing")
        }

        // Not reached on the skip or abort paths, so only completed passes log their duration.
        val elapsed = System.currentTimeMillis() - start
        Timber.i("Guidebook: CardPagesCache.precomputeAll finished in ${elapsed}ms (gen=$myGen)")
    }
}
