/*
 * Turns guidebook content into stored data: chapter JSON is mapped into Chapter models and written
 * through GuidebookDao, and a compressed chart bundle is downloaded and streamed into the chart
 * caches. initGuidebook must run first, because it sets appContext, and downloadAllFromCdn needs
 * that context for its temp file. runPreloadUntilComplete holds preloadMutex and calls
 * downloadAllFromCdn until it succeeds. The companion turns each lesson's content items into
 * Chapter elements by their type string, and derives chart titles from the chart snapshots. The
 * trading cases parsed from the bundled resource are kept in tradingCasesCache after the first
 * successful parse.
 */
package com.callevik.uniqunits.presentation.screens.examples

import com.callevik.core.network.BackendHosts
import android.content.Context
import com.github.luben.zstd.ZstdInputStream
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.Strictness
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.callevik.course.api.model.LearnCase
import com.callevik.course.api.model.LearnCaseDto
import com.callevik.course.impl.data.ChartExampleDataCache
import com.callevik.course.impl.data.ChartFileCache
import com.callevik.course.impl.data.LocalizedTextGsonAdapter
import com.callevik.course.impl.data.TradingCaseDataCache
import com.callevik.course.impl.data.TradingCasesRepository
import com.callevik.course.impl.generated.resources.Res
import com.callevik.data.chart.connectivity.ConnectivityManager
import com.callevik.uniqunits.UniqunitsApp
import com.callevik.uniqunits.data.database.dao.GuidebookDao
import com.callevik.uniqunits.data.model.Chapter
import com.callevik.uniqunits.data.model.ChapterDto
import com.callevik.uniqunits.data.model.ChartSnapshot
import com.callevik.uniqunits.data.model.LocalizedText
import com.callevik.uniqunits.util.preferences.AppPreferences
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * As a singleton it is built once, so every caller shares the same tradingCasesCache, appContext
 * and preloadMutex.
 */
@Singleton
class GuidebookPersistence @Inject constructor(
    val guidebookDao: GuidebookDao,
    preferences: AppPreferences,
    val chartExampleCache: ChartExampleDataCache,
    val tradingCaseCache: TradingCaseDataCache,
    val connectivityManager: ConnectivityManager,
    repository: TradingCasesRepository
) {

    /**
     * Stays null until parseTradingCases succeeds. A failed parse leaves it null, so a later call
     * tries again. Volatile only makes the stored list visible across threads.
     */
    @Volatile
    var tradingCasesCache: ArrayList<LearnCase>? = null

    /**
     * Set by initGuidebook. If downloadAllFromCdn runs before that, reading cacheDir throws
     * UninitializedPropertyAccessException.
     */
    @Volatile
    lateinit var appContext: Context

    /**
     * Two LocalizedText classes from different packages are registered: the app model uses the
     * nested deserializer and the course API model uses LocalizedTextGsonAdapter. Both
     * loadChapterJson and parseTradingCases read through this instance.
     */
    val gson: Gson = GsonBuilder().apply {
        registerTypeAdapter(LocalizedText::class.java, LocalizedTextDeserializer)
        registerTypeAdapter(
            com.callevik.course.api.model.LocalizedText::class.java,
            LocalizedTextGsonAdapter
        )
    }.create()

    /**
     * Held for the whole retry loop, so a second caller suspends until the first run succeeds. It
     * then downloads again, but charts already cached are skipped while reading.
     */
    val preloadMutex = Mutex()

    fun initGuidebook(application: UniqunitsApp) {
        // The context is assigned before the coroutine starts, so the background work always sees
        // it.
        appContext = application.applicationContext
        // The scope is created here and its Job is not kept, so nothing in this class cancels the
        // launched work.
        CoroutineScope(Dispatchers.IO).launch {
            // Seeds the bundled chapters into an empty database, inserts the special chapters first
            // (so the missing-chart check during preload already sees their IDs), then preloads.
            preloadGuidebook(this, application)
        }
    }

    // Stores the fixed "real cases" and "final test" chapters.
    suspend fun insertSpecialChapters() {
        // Both chapters have empty lessons. orderNum 8 and 9 give their position among chapters,
        // and only the final test is marked pro.
        val realCasesChapter = Chapter(
            id = "chapter_real_cases",
            title = LocalizedText(
                "\u0420\u0430\u0437\u0431\u043e\u0440 \u0440\u0435\u0430\u043b\u044c\u043d\u044b\u0445 \u043a\u0435\u0439\u0441\u043e\u0432",
                "Real Trade Cases"
            ),
            icon = "https://cdn.courseware.example/guidebook/chapters_preview/gb_chapter_8.webp",
            orderNum = 8,
            color = "(32, 93, 159, 10)",
            isPro = false,
            lessons = emptyList()
        )
        val finalTestChapter = Chapter(
            id = "chapter_final_test",
            title = LocalizedText(
                "\u0418\u0442\u043e\u0433\u043e\u0432\u043e\u0435 \u0442\u0435\u0441\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435",
                "Final Test"
            ),
            icon = "https://cdn.courseware.example/guidebook/chapters_preview/gb_chapter_9.webp",
            orderNum = 9,
            color = "(32, 93, 159, 10)",
            isPro = true,
            lessons = emptyList()
        )
        guidebookDao.insertChapter(realCasesChapter)
        guidebookDao.insertChapter(finalTestChapter)
    }

    // Repeats the CDN chart preload under the preload mutex until it succeeds.
    suspend fun runPreloadUntilComplete() {
        preloadMutex.withLock {
            // CDN charts download — retries until success
            var delayMs = 5_000L
            // Only a true result from downloadAllFromCdn ends the loop. A false result and a
            // thrown exception are both treated as failure and retried.
            while (true) {
                val ok = try {
                    downloadAllFromCdn()
                } catch (e: Exception) {
                    Timber.e(e, "Guidebook: CDN download failed")
                    false
                }
                if (ok) {
                    Timber.i("Guidebook: CDN chart preload finished")
                    break
                }
                Timber.i("Guidebook: CDN preload failed, retrying in ${delayMs}ms")
                delay(delayMs)
                // Doubling from 5 s gives waits of 5, 10, 20, 40 and then 60 s. From there the cap
                // keeps every wait at 60 s.
                delayMs = (delayMs * 2).coerceAtMost(60_000L)
            }
        }
    }

    /**
     * Downloads the zstd-compressed chart bundle from the CDN and stores its guidebook charts
     * and trading cases in their caches.
     * Returns false when the CDN does not answer with HTTP 200.
     * Afterwards logs which known guidebook charts and trading cases the bundle lacks.
     */
    suspend fun downloadAllFromCdn(): Boolean {
        val url = URL(BackendHosts.url("https://cdn.courseware.example/guidebook/charts/all_charts_v19.json.zst"))
        val conn = url.openConnection() as HttpURLConnection
        // Connect waits at most 15 s. The read timeout of 120 s applies to each blocking read, not
        // to the whole download.
        conn.connectTimeout = 15_000
        conn.readTimeout = 120_000
        try {
            // Reading responseCode performs the request. A connection error throws out of this
            // method, the finally block still disconnects, and the caller retries.
            if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                Timber.w("Guidebook: CDN responded ${conn.responseCode}")
                return false
            }
            // Both sets start empty, so if the bundle lacks a section, every current ID is logged
            // as missing from it.
            var chartIds = emptySet<String>()
            var caseIds = emptySet<String>()

            // Spool the decompressed stream to a temp file and parse it from there.
            val spoolTempFile = File.createTempFile("gb_cdn", ".json", appContext.cacheDir)
            try {
                // Decompression runs to the end and closes the network stream before any JSON is
                // parsed.
                conn.inputStream.use { input ->
                    ZstdInputStream(input).use { zstd ->
                        spoolTempFile.outputStream().use { out -> zstd.copyTo(out, bufferSize = 65536) }
                    }
                }

                // Only the top-level "guidebook" and "tradingCases" keys are read; every other
                // value is skipped. If a key appears twice, the later section replaces that ID
                // set.
                JsonReader(spoolTempFile.reader()).use { reader ->
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "guidebook" -> chartIds = readChartIdsAndCache(reader, chartExampleCache)

                            "tradingCases" -> caseIds = readChartIdsAndCache(reader, tradingCaseCache)

                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                }
            } finally {
                spoolTempFile.delete()
            }

            // Log which currently-referenced charts are missing from CDN.
            val currentChartIds = guidebookDao.getChapters()
                .map { it.id }
                .filter { it !in chartIds }

            // Uses the memoized list when there is one. If the bundled file fails to parse, the
            // list is empty and no trading case is reported as missing.
            val cases = parseTradingCases()
            val currentCaseIds = cases.map { it.id }.filter { it !in caseIds }
            if (currentChartIds.isNotEmpty()) {
                Timber.w("Guidebook: CDN missing ${currentChartIds.size} guidebook charts: $currentChartIds")
            }
            if (currentCaseIds.isNotEmpty()) {
                Timber.w("Guidebook: CDN missing ${currentCaseIds.size} trading cases: $currentCaseIds")
            }
            // Missing IDs are only logged. Any run that got this far counts as a success and stops
            // the retry loop.
            return true
        } finally {
            conn.disconnect()
        }
    }

    /**
     * Reads a JSON object of `{chartId: chartData}` one key at a time and caches every chart
     * that is not cached yet.
     * Returns the set of chart IDs that were present in this section.
     */
    fun readChartIdsAndCache(reader: JsonReader, cache: ChartFileCache): LinkedHashSet<String> {
        // Insertion order keeps the IDs in the order the bundle lists them, and a repeated key is
        // stored once.
        val ids = LinkedHashSet<String>()
        reader.beginObject()
        while (reader.hasNext()) {
            val chartId = reader.nextName()
            ids.add(chartId)
            // Both checks must pass to skip the entry. Otherwise the value is parsed and saved
            // again, overwriting whatever the cache held.
            if (cache.isCached(chartId) && cache.exists(chartId)) {
                reader.skipValue()
                continue
            }
            // LEGACY_STRICT is relaxed to LENIENT only while this one value is parsed. The finally
            // block restores it, so the following keys are read under the caller's strictness.
            val original = reader.strictness
            if (original == Strictness.LEGACY_STRICT) {
                reader.strictness = Strictness.LENIENT
            }
            val node = try {
                Streams.parse(reader)
            } catch (e: StackOverflowError) {
                throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
            } catch (e: OutOfMemoryError) {
                throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
            } finally {
                reader.strictness = original
            }
            // error throws IllegalStateException, which aborts the whole bundle read, and the
            // download counts as failed.
            if (node !is JsonObject) {
                error("Not a JSON Object: $node")
            }
            // The two values are written back out as compact JSON strings and saved per chart ID.
            val ohlc = node.getAsJsonArray("ohlc").toString()
            val indicatorsJson = node.getAsJsonObject("indicators").toString()
            cache.saveFile(chartId, ohlc, indicatorsJson)
        }
        reader.endObject()
        return ids
    }

    // Parses a chapter JSON into the Chapter model and stores it together with its charts
    suspend fun loadChapterJson(jsonString: String) {
        val dto: ChapterDto = gson.fromJson(jsonString, ChapterDto::class.java)

        // A lesson is built from its content list when present, or else from its cards. A lesson
        // with neither is dropped.
        val lessons: List<Chapter.Lesson> = dto.lessons?.mapNotNull { lessonDto ->
            val content = lessonDto.content
            if (content != null) {
                Chapter.Lesson(
                    title = lessonDto.title,
                    orderNum = lessonDto.orderNum,
                    img = lessonDto.img,
                    style = lessonDto.style,
                    content = parseContentItems(
                        content,
                        dto.charts?.associateBy(ChartSnapshot::id).orEmpty()
                    )
                )
            } else {
                val cards = lessonDto.cards ?: return@mapNotNull null
                // The lesson image is taken from the first card that has one. The card elements
                // are concatenated in card order.
                val lessonImg = cards.firstNotNullOfOrNull { card -> card.img }
                val content: List<Chapter.Element> = cards.flatMap { card ->
                    parseContentItems(
                        card.elements.orEmpty(),
                        dto.charts?.associateBy(ChartSnapshot::id).orEmpty()
                    )
                }
                Chapter.Lesson(
                    title = lessonDto.title,
                    orderNum = lessonDto.orderNum,
                    img = lessonImg,
                    style = lessonDto.style,
                    content = content
                )
            }
        } ?: emptyList()

        // isPro is true for every chapter except the two IDs listed.
        val chapter = Chapter(
            id = dto.id,
            title = dto.title,
            fullTitle = dto.fullTitle,
            icon = dto.icon,
            fullIcon = dto.fullIcon,
            orderNum = dto.orderNum,
            color = dto.color,
            isPro = dto.id !in listOf("conditions_chapter", "intro_chapter"),
            flatCards = dto.flatCards,
            lessons = lessons
        )

        // The chapter row is written first. Its snapshots then get this chapter's ID and are
        // stored in one call, which is skipped when there are none.
        guidebookDao.insertChapter(chapter)

        dto.charts?.map { it.copy(chapterId = dto.id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { guidebookDao.insertChapters(it) }
    }

    // Parse the bundled trading_cases.json into a flat list (cached after first call)
    suspend fun parseTradingCases(): List<LearnCase> {
        // Returns the memoized list without reading the resource again.
        tradingCasesCache?.let { return it }
        return try {
            val bytes = Res.readBytes("files/trading_cases.json")
            val inputStream = bytes.inputStream()
            val result = ArrayList<LearnCase>()
            inputStream.reader().use { reader ->
                val jsonReader = JsonReader(reader)
                // The file must hold a top-level JSON array. Elements are streamed one at a time
                // through Gson and mapped with LearnCase.mapFrom(dto, null).
                jsonReader.beginArray()
                while (jsonReader.hasNext()) {
                    val dto: LearnCaseDto = gson.fromJson(
                        jsonReader,
                        LearnCaseDto::class.java
                    )
                    result += LearnCase.mapFrom(dto, null)
                }
                jsonReader.endArray()
            }
            inputStream.close()
            tradingCasesCache = result
            result
        } catch (e: Exception) {
            Timber.e(e, "Guidebook: failed to parse trading_cases.json")
            emptyList()
        }
    }

    /**
     * Missing languages are filled from the other one: {"en":"Hi"} gives ru "Hi" and en "Hi". A
     * value that is not a JSON object gives two empty strings.
     */
    object LocalizedTextDeserializer : JsonDeserializer<LocalizedText> {
        override fun deserialize(
            json: com.google.gson.JsonElement,
            typeOfT: java.lang.reflect.Type,
            context: JsonDeserializationContext
        ): LocalizedText {
            val obj = json as? JsonObject ?: return LocalizedText(textRu = "", textEn = "")
            fun getStringField(key: String): String? {
                val element = obj.get(key)
                if (element == null || element.isJsonNull) return null
                // A field whose asString throws, such as a nested object, counts as absent and
                // falls back like a missing one.
                return runCatching { element.asString }.getOrNull()
            }

            val ru = getStringField("ru")
            val en = getStringField("en")
            return LocalizedText(textRu = ru ?: en ?: "", textEn = en ?: ru ?: "")
        }
    }

    companion object {

        /**
         * The title is the symbol, the timeframe code and a capitalized month-year, for example
         * "XYZ, 4h, <Month year>". The same timeframe string is used for both languages.
         */
        fun buildChartTitle(snapshot: ChartSnapshot): LocalizedText {
            val tfRu = when (snapshot.period) {
                1 -> "M1";2 -> "M2";3 -> "M3";4 -> "M4";5 -> "M5";6 -> "M10"
                // Period codes 1 to 14 map to the labels shown here. Any other code gives an empty
                // label, which leaves ", ," in the title.
                7 -> "M15";8 -> "M30";9 -> "1h";10 -> "4h";11 -> "12h";12 -> "D1";13 -> "W1";14 -> "MN1";else -> ""
            }
            // The date is the point two thirds of the way through the range, as epoch
            // milliseconds: fromTs 0 and toTs 3000 give 2000. LLLL is the stand-alone month name,
            // formatted in the default time zone.
            val sRu = SimpleDateFormat("LLLL yyyy", Locale("ru")).format(
                Date(snapshot.fromTs + (snapshot.toTs - snapshot.fromTs) * 2 / 3)
            ).replaceFirstChar { it.uppercaseChar() }
            val sEn = SimpleDateFormat("LLLL yyyy", Locale("en")).format(
                Date(snapshot.fromTs + (snapshot.toTs - snapshot.fromTs) * 2 / 3)
            ).replaceFirstChar { it.uppercaseChar() }
            return LocalizedText(
                "${snapshot.symbolName}, $tfRu, $sRu",
                "${snapshot.symbolName}, $tfRu, $sEn"
            )
        }

        /**
         * Each ID yields an item, even when no snapshot exists for it. A generated title wins over
         * the chart info title, and the snapshot description is used as subtitle when either
         * language is non-empty.
         */
        fun buildChartListItems(
            chartIds: List<String>,
            chartsById: Map<String, ChartSnapshot>,
            chartDto: ChapterDto.ContentItem.ChartInfoDto?
        ): List<Chapter.ListItemChart> = chartIds.map { chartId ->
            val snapshot = chartsById[chartId]
            Chapter.ListItemChart(
                id = chartId,
                url = chartDto?.url,
                title = snapshot?.let { buildChartTitle(it) } ?: chartDto?.title,
                subtitle = if (snapshot?.description?.textRu?.isNotEmpty() == true || snapshot?.description?.textEn?.isNotEmpty() == true) snapshot.description else chartDto?.subtitle
            )
        }

        private fun buildImage(item: ChapterDto.ContentItem): Chapter.Element? {
            // The url is used for both languages when no localized image is given. With neither
            // present the element is dropped.
            val img = item.img ?: item.url?.let { LocalizedText(textRu = it, textEn = it) }
                ?: return null
            return Chapter.Element.Image(
                url = img,
                cornerRadius = item.cornerRadius,
                style = item.style,
                onNewPage = item.onNewPage ?: false,
                cutTopToFit = item.cutTopToFit ?: false,
                pullTailFromPrevious = item.pullTailFromPrevious ?: false,
                centerWithNextIfApplicable = item.centerWithNextIfApplicable ?: false,
                togetherWithNext = item.togetherWithNext ?: false
            )
        }

        private fun parseContentItem(
            item: ChapterDto.ContentItem,
            chartsById: Map<String, ChartSnapshot>
        ): Chapter.Element? {
            // Items with no type or an unrecognised type give null, and parseContentItems drops
            // them.
            val type = item.type ?: return null
            val together = item.togetherWithNext ?: false
            // In the features, spoilerList and iconList branches, a null list makes `?: return
            // null` drop the whole element. Within a list, entries lacking a title or text are
            // skipped.
            return when (type) {
                "text" -> {
                    // A text element needs text. Every flag left unset defaults to false, and
                    // increaseFontSizeUpTo defaults to 0.
                    val text = item.text ?: return null
                    val defs = item.definitions.toDefinitionItems()
                    Chapter.Element.Text(
                        title = item.title,
                        text = text,
                        iconLeft = item.iconLeft,
                        imgRight = item.imgRight,
                        isAccent = item.isAccent,
                        isAccentBold = item.isAccentBold,
                        style = item.style,
                        images = item.images,
                        paddingTop = item.paddingTop,
                        paddingBottom = item.paddingBottom,
                        insetName = item.insetName,
                        definitions = defs,
                        fontFamily = item.fontFamily,
                        fontSize = item.fontSize,
                        lineHeightPercent = item.lineHeightPercent,
                        cardStroke = item.cardStroke,
                        fontColor = item.fontColor,
                        allowWordSplit = item.allowWordSplit ?: false,
                        increaseFontSizeUpTo = item.increaseFontSizeUpTo ?: 0,
                        togetherWithNext = together
                    )
                }

                "textOrderedList" -> Chapter.Element.TextOrderedList(
                    title = item.title,
                    items = item.items?.map { orderedItem ->
                        val chart = buildChartListItems(orderedItem.chartIds, chartsById, orderedItem.chart)
                        // A nested entry typed "textUnorderedList" becomes a titled sublist. Its
                        // text is null only when both languages are absent; otherwise a missing
                        // language becomes "".
                        if (orderedItem.type == "textUnorderedList") {
                            Chapter.OrderedListItem(
                                text = if (orderedItem.textRu == null && orderedItem.textEn == null) null else LocalizedText(orderedItem.textRu ?: "", orderedItem.textEn ?: ""),
                                sublistTitle = orderedItem.title,
                                sublistItems = orderedItem.items ?: emptyList(),
                                charts = chart
                            )
                        } else {
                            Chapter.OrderedListItem(
                                text = LocalizedText(orderedItem.textRu ?: "", orderedItem.textEn ?: ""),
                                charts = chart
                            )
                        }
                    } ?: emptyList(),
                    definitions = item.definitions.toDefinitionItems(),
                    titleUnderline = item.titleUnderline ?: false,
                    togetherWithNext = together
                )

                "textUnorderedList" -> Chapter.Element.TextUnorderedList(
                    title = item.title,
                    items = item.items?.map { textItem ->
                        Chapter.UnorderedListItem(
                            text = LocalizedText(textItem.textRu ?: "", textItem.textEn ?: ""),
                            charts = buildChartListItems(textItem.chartIds, chartsById, textItem.chart)
                        )
                    } ?: emptyList(),
                    definitions = item.definitions.toDefinitionItems(),
                    style = item.style,
                    showOuterDividers = item.showOuterDividers ?: true,
                    titleUnderline = item.titleUnderline ?: false,
                    togetherWithNext = together
                )

                "img", "image" -> buildImage(item)

                "textListUnordered2Columns" -> Chapter.Element.TextListUnordered2Columns(
                    texts = item.columnTexts ?: emptyList(),
                    togetherWithNext = together
                )

                "text_list" -> Chapter.Element.TextList(
                    isAccent = item.isAccent,
                    items = item.texts?.mapNotNull { t ->
                        val text = t.text ?: return@mapNotNull null
                        // Entries with no text are skipped, and a missing icon becomes "".
                        Chapter.Element.TextList.TextListItem(icon = t.icon ?: "", text = text)
                    } ?: emptyList(),
                    togetherWithNext = together
                )

                "text_list_numeric" -> Chapter.Element.TextListNumeric(
                    isAccent = item.isAccent,
                    items = item.texts?.mapNotNull { t ->
                        val text = t.text ?: return@mapNotNull null
                        Chapter.Element.TextListNumeric.TextListItem(text = text)
                    } ?: emptyList(),
                    togetherWithNext = together
                )

                "mission_callevik" -> {
                    // Title, a description (falling back to text) and an image are all required.
                    // The image prefers the English value, then the Russian one if English is
                    // empty, then url.
                    val title = item.title ?: return null
                    val description = item.description ?: item.text ?: return null
                    val img = item.img?.let { it.textEn.ifEmpty { it.textRu } }
                        ?: item.url ?: return null
                    Chapter.Element.MissionCallevik(
                        title = title,
                        description = description,
                        img = img
                    )
                }

                "mission_callevik_features" -> Chapter.Element.MissionCallevikFeatures(
                    title = item.title,
                    img = item.img?.let { it.textEn.ifEmpty { it.textRu } } ?: item.url,
                    items = item.iconListItems?.mapNotNull { i ->
                        Chapter.IconListItem(
                            title = i.title ?: return@mapNotNull null,
                            text = i.text ?: return@mapNotNull null,
                            icon = i.icon
                        )
                    } ?: emptyList(),
                    bottomText = item.bottomText,
                    bottomIconLeft = item.bottomIconLeft,
                    bottomIconRight = item.bottomIconRight,
                    bottomButtonText = item.bottomButtonText,
                    bottomButtonUrl = item.bottomButtonUrl,
                    bottomImg = item.bottomImg
                )

                "features" -> Chapter.Element.Features(
                    img = item.img?.textRu,
                    features = item.features?.mapNotNull { f ->
                        Chapter.FeatureItem(
                            title = f.title ?: return@mapNotNull null,
                            text = f.text ?: return@mapNotNull null
                        )
                    } ?: return null,
                    allowCropImage = item.allowCropImage ?: false,
                    togetherWithNext = together
                )

                "spoilerList" -> Chapter.Element.SpoilerList(
                    items = item.spoilerItems?.mapNotNull { s ->
                        Chapter.SpoilerItem(title = s.title ?: return@mapNotNull null, text = s.text ?: return@mapNotNull null)
                    } ?: return null,
                    togetherWithNext = together
                )

                "iconList" -> Chapter.Element.IconList(
                    items = item.iconListItems?.mapNotNull { i ->
                        Chapter.IconListItem(title = i.title ?: return@mapNotNull null, text = i.text ?: return@mapNotNull null, icon = i.icon)
                    } ?: return null,
                    bottomText = item.bottomText,
                    bottomIconLeft = item.bottomIconLeft,
                    bottomIconRight = item.bottomIconRight,
                    bottomButtonText = item.bottomButtonText,
                    bottomButtonUrl = item.bottomButtonUrl,
                    togetherWithNext = together
                )

                "spacer" -> Chapter.Element.Spacer(
                    height = item.spacerHeight ?: 0,
                    togetherWithNext = together
                )

                "divider" -> Chapter.Element.Divider(style = item.style, togetherWithNext = together)

                "note" -> Chapter.Element.Note(
                    title = item.title ?: return null,
                    text = item.text ?: return null,
                    togetherWithNext = together
                )

                "chart" -> {
                    val snapshot = item.chartId?.let { chartsById[it] }
                    // The id falls back to item.id. Unlike list charts, an explicit item title
                    // wins over the generated one, while the subtitle still prefers a non-empty
                    // snapshot description.
                    Chapter.Element.ChartExample(
                        id = item.chartId ?: item.id,
                        url = item.url,
                        title = item.title ?: snapshot?.let { buildChartTitle(it) },
                        subtitle = if (snapshot?.description?.textRu?.isNotEmpty() == true || snapshot?.description?.textEn?.isNotEmpty() == true) snapshot.description else item.subtitle,
                        togetherWithNext = together
                    )
                }

                else -> null
            }
        }

        /**
         * Keeps the source order and leaves out every item for which parseContentItem gives null.
         */
        fun parseContentItems(
            items: List<ChapterDto.ContentItem>,
            chartsById: Map<String, ChartSnapshot>
        ): ArrayList<Chapter.Element> = items.mapNotNullTo(arrayListOf()) { item ->
            parseContentItem(item, chartsById)
        }
    }
}
