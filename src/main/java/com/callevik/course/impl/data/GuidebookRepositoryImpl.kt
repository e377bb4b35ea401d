/*
 * Converts guidebook chapters and chart snapshots between the storage models handled by
 * GuidebookDao and the API models of GuidebookRepository, in both directions. Reads return flows
 * that map each list the DAO emits in full, chapter by chapter, lesson by lesson and card by card,
 * keeping list order. Writes go the other way: updateChapter rebuilds a whole storage Chapter and
 * saveChartSnapshot rebuilds one snapshot, each before a single DAO call. The card mappings in
 * getGuidebook and updateChapter mirror each other branch for branch, so a field or element type
 * added to one side needs the matching change on the other to survive a round trip.
 */
package com.callevik.course.impl.data

import co.touchlab.kermit.Logger
import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.course.api.GuidebookRepository
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.ChapterModel
import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.course.api.model.FeatureItem
import com.callevik.course.api.model.IconListItem
import com.callevik.course.api.model.LessonModel
import com.callevik.course.api.model.OrderedListItem
import com.callevik.course.api.model.SpoilerItem
import com.callevik.course.api.model.UnorderedListItem
import com.callevik.uniqunits.data.database.dao.GuidebookDao
import com.callevik.uniqunits.data.model.Chapter
import com.callevik.uniqunits.data.model.LocalizedText.Companion.toLocalizedText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Debug-level logger for this file, created once at file level and shared by every instance of the
 * repository. In the shown code only updateChapter writes through it, recording the id and lesson
 * count of each chapter just before it is handed to the DAO.
 */
private val logger = Logger.withTag("GuidebookRepository")

/**
 * Holds nothing but the DAO reference, so no call depends on an earlier one and no call order is
 * required. Each method either wraps a DAO flow in a pure mapping or builds a storage object and
 * passes it straight to the DAO.
 */
internal class GuidebookRepositoryImpl(
    private val dao: GuidebookDao,
) : GuidebookRepository {

    // Each chapter list the DAO emits is converted again in full, so every emission rebuilds every
    // ChapterWithLessonsModel, even for chapters that did not change. The nested maps keep order:
    // chapters, then each chapter's lessons, then each lesson's content, so element i of a
    // lesson's content is card i of the result. Nullable localized fields stay null through ?.
    // while required ones always convert. Nullable accent flags on Text, TextList and
    // TextListNumeric fall back to false. For example, a stored isAccent of null becomes false. If
    // updateChapter later saves that model, it stores false, so the null is lost.
    override fun getGuidebook(): Flow<List<ChapterWithLessonsModel>> =
        dao.observeChapters().map { dbChapters ->
            dbChapters.map { dbChapter ->
                val lessons = dbChapter.lessons.map { lesson ->
                    val contentCards = lesson.content.map { element ->
                        when (element) {
                            is Chapter.Element.Text ->
                                CardElement.Text(
                                    title = element.title?.toApiLocalizedText(),
                                    text = element.text.toApiLocalizedText(),
                                    iconLeft = element.iconLeft,
                                    imgRight = element.imgRight,
                                    isAccent = element.isAccent ?: false,
                                    isAccentBold = element.isAccentBold ?: false,
                                    style = element.style,
                                    images = element.images,
                                    icon = element.icon,
                                    paddingTop = element.paddingTop,
                                    paddingBottom = element.paddingBottom,
                                    insetName = element.insetName,
                                    definitions = element.definitions.toApiDefinitionMap(),
                                    fontFamily = element.fontFamily,
                                    fontSize = element.fontSize,
                                    lineHeightPercent = element.lineHeightPercent,
                                    cardStroke = element.cardStroke,
                                    fontColor = element.fontColor,
                                    allowWordSplit = element.allowWordSplit,
                                    increaseFontSizeUpTo = element.increaseFontSizeUpTo,
                                    togetherWithNext = element.togetherWithNext,
                                    onNewPage = element.onNewPage,
                                )

                            is Chapter.Element.Image ->
                                CardElement.Image(
                                    url = element.url.toApiLocalizedText(),
                                    cornerRadius = element.cornerRadius,
                                    style = element.style,
                                    cutTopToFit = element.cutTopToFit,
                                    pullTailFromPrevious = element.pullTailFromPrevious,
                                    centerWithNextIfApplicable = element.centerWithNextIfApplicable,
                                    togetherWithNext = element.togetherWithNext,
                                    onNewPage = element.onNewPage,
                                )

                            is Chapter.Element.TextList ->
                                CardElement.TextList(
                                    isAccent = element.isAccent ?: false,
                                    items = element.items.map { item ->
                                        CardElement.TextList.TextListItem(
                                            icon = item.icon,
                                            text = item.text.toApiLocalizedText(),
                                        )
                                    },
                                    togetherWithNext = element.togetherWithNext,
                                )

                            is Chapter.Element.TextListNumeric ->
                                CardElement.TextListNumeric(
                                    isAccent = element.isAccent ?: false,
                                    items = element.items.map { item ->
                                        CardElement.TextListNumeric.TextListItem(
                                            text = item.text.toApiLocalizedText(),
                                        )
                                    },
                                    togetherWithNext = element.togetherWithNext,
                                )

                            is Chapter.Element.Divider ->
                                CardElement.Divider(element.style, element.togetherWithNext)

                            is Chapter.Element.ChartExample ->
                                CardElement.ChartExample(
                                    id = element.id,
                                    url = element.url,
                                    title = element.title?.toApiLocalizedText(),
                                    subtitle = element.subtitle?.toApiLocalizedText(),
                                    togetherWithNext = element.togetherWithNext,
                                )

                            is Chapter.Element.TextListUnordered2Columns ->
                                CardElement.TextListUnordered2Columns(
                                    texts = element.texts,
                                    togetherWithNext = element.togetherWithNext,
                                )

                            is Chapter.Element.TextUnorderedList ->
                                CardElement.TextUnorderedList(
                                    title = element.title?.toApiLocalizedText(),
                                    items = element.items.map { item ->
                                        UnorderedListItem(
                                            text = item.text.toApiLocalizedText(),
                                            charts = item.charts.map { it.toListItemChart() },
                                        )
                                    },
                                    definitions = element.definitions.toApiDefinitionMap(),
                                    style = element.style,
                                    showOuterDividers = element.showOuterDividers,
                                    titleUnderline = element.titleUnderline,
                                    togetherWithNext = element.togetherWithNext,
                                    onNewPage = element.onNewPage,
                                )

                            is Chapter.Element.TextOrderedList ->
                                CardElement.TextOrderedList(
                                    title = element.title?.toApiLocalizedText(),
                                    items = element.items.map { item ->
                                        OrderedListItem(
                                            text = item.text?.toApiLocalizedText(),
                                            sublistTitle = item.sublistTitle?.toApiLocalizedText(),
                                            sublistItems = item.sublistItems?.map { it.toApiLocalizedText() },
                                            charts = item.charts.map { it.toListItemChart() },
                                        )
                                    },
                                    definitions = element.definitions.toApiDefinitionMap(),
                                    titleUnderline = element.titleUnderline,
                                    togetherWithNext = element.togetherWithNext,
                                    onNewPage = element.onNewPage,
                                )

                            is Chapter.Element.Note ->
                                CardElement.Note(
                                    title = element.title.toApiLocalizedText(),
                                    text = element.text.toApiLocalizedText(),
                                    togetherWithNext = element.togetherWithNext,
                                )

                            is Chapter.Element.Features ->
                                CardElement.Features(
                                    img = element.img,
                                    features = element.features.map { item ->
                                        FeatureItem(
                                            title = item.title.toApiLocalizedText(),
                                            text = item.text.toApiLocalizedText(),
                                        )
                                    },
                                    allowCropImage = element.allowCropImage,
                                    togetherWithNext = element.togetherWithNext,
                                )

                            is Chapter.Element.SpoilerList ->
                                CardElement.SpoilerList(
                                    items = element.items.map { item ->
                                        SpoilerItem(
                                            title = item.title.toApiLocalizedText(),
                                            text = item.text.toApiLocalizedText(),
                                        )
                                    },
                                    togetherWithNext = element.togetherWithNext,
                                )

                            is Chapter.Element.IconList ->
                                CardElement.IconList(
                                    items = element.items.map { item ->
                                        IconListItem(
                                            title = item.title.toApiLocalizedText(),
                                            text = item.text.toApiLocalizedText(),
                                            icon = item.icon,
                                        )
                                    },
                                    bottomText = element.bottomText?.toApiLocalizedText(),
                                    bottomIconLeft = element.bottomIconLeft,
                                    bottomIconRight = element.bottomIconRight,
                                    bottomButtonText = element.bottomButtonText?.toApiLocalizedText(),
                                    bottomButtonUrl = element.bottomButtonUrl,
                                    togetherWithNext = element.togetherWithNext,
                                )

                            is Chapter.Element.Spacer ->
                                CardElement.Spacer(
                                    height = element.height,
                                    skipIfFirstOnPage = element.skipIfFirstOnPage,
                                    togetherWithNext = element.togetherWithNext,
                                )

                            is Chapter.Element.MissionCallevik ->
                                CardElement.MissionCallevik(
                                    title = element.title.toApiLocalizedText(),
                                    description = element.description.toApiLocalizedText(),
                                    img = element.img,
                                )

                            is Chapter.Element.MissionCallevikFeatures ->
                                CardElement.MissionCallevikFeatures(
                                    title = element.title?.toApiLocalizedText(),
                                    img = element.img,
                                    items = element.items.map { item ->
                                        IconListItem(
                                            title = item.title.toApiLocalizedText(),
                                            text = item.text.toApiLocalizedText(),
                                            icon = item.icon,
                                        )
                                    },
                                    bottomText = element.bottomText?.toApiLocalizedText(),
                                    bottomIconLeft = element.bottomIconLeft,
                                    bottomIconRight = element.bottomIconRight,
                                    bottomButtonText = element.bottomButtonText?.toApiLocalizedText(),
                                    bottomButtonUrl = element.bottomButtonUrl,
                                    bottomImg = element.bottomImg,
                                )
                        }
                    }
                    // Content keeps the stored order of elements. readUpToIndex and orderNum are
                    // copied exactly as stored, and neither is checked against the size of content
                    // here. The lesson title always converts, because it is not nullable on this
                    // path.
                    LessonModel(
                        title = lesson.title.toApiLocalizedText(),
                        orderNum = lesson.orderNum,
                        img = lesson.img,
                        style = lesson.style,
                        content = contentCards,
                        readUpToIndex = lesson.readUpToIndex,
                    )
                }
                // The same converted lessons list is attached twice: once to ChapterModel through
                // copy, and once to the wrapper. Both therefore refer to one list instance, and
                // the ChapterModel made by the constructor is discarded as soon as copy returns.
                // updateChapter reads only the wrapper's lessons and never ChapterModel's. A
                // caller that changes only the lessons inside ChapterModel will see that change
                // ignored when saving.
                ChapterWithLessonsModel(
                    chapter = ChapterModel(
                        id = dbChapter.id,
                        title = dbChapter.title.toApiLocalizedText(),
                        fullTitle = dbChapter.fullTitle?.toApiLocalizedText(),
                        icon = dbChapter.icon,
                        fullIcon = dbChapter.fullIcon,
                        orderNum = dbChapter.orderNum,
                        color = dbChapter.color,
                        isPro = dbChapter.isPro,
                        flatCards = dbChapter.flatCards,
                    ).copy(lessons = lessons),
                    lessons = lessons,
                )
            }
        }

    // Maps each snapshot list the DAO emits for one chapterId into API snapshots, one to one and
    // in order. The stored description is localized, but the API one is a single string. textEn is
    // used, or textRu when textEn is empty. For example, textEn "" with textRu "abc" gives "abc",
    // and two empty texts give "". Every other field, including the JSON strings and
    // hiddenSeriesNamesStr, is copied as is without parsing.
    override fun getChartSnapshots(chapterId: String): Flow<List<ChartSnapshot>> =
        dao.observeChartSnapshots(chapterId).map { snapshots ->
            snapshots.map { snapshot ->
                ChartSnapshot(
                    id = snapshot.id,
                    chapterId = snapshot.chapterId,
                    description = snapshot.description.textEn.ifEmpty { snapshot.description.textRu },
                    symbolName = snapshot.symbolName,
                    period = snapshot.period,
                    fromTs = snapshot.fromTs,
                    toTs = snapshot.toTs,
                    priceFrom = snapshot.priceFrom,
                    priceTo = snapshot.priceTo,
                    lastCandleTs = snapshot.lastCandleTs,
                    ivlMode = snapshot.ivlMode,
                    instrumentsJson = snapshot.instrumentsJson,
                    visibleIndicatorsJson = snapshot.visibleIndicatorsJson,
                    hiddenSeriesNamesStr = snapshot.hiddenSeriesNamesStr,
                )
            }
        }

    // Mirror of getChartSnapshots: the one description is stored for both languages.
    override suspend fun saveChartSnapshot(snapshot: ChartSnapshot) {
        // The storage snapshot class has the same simple name as the imported API ChartSnapshot,
        // which is why it is written fully qualified. The description passes through
        // toLocalizedText, and the other fields copy straight across by name. The one object is
        // wrapped in a single-element list for the DAO call.
        dao.insertChapters(listOf(com.callevik.uniqunits.data.model.ChartSnapshot(
            id = snapshot.id,
            chapterId = snapshot.chapterId,
            description = snapshot.description.toLocalizedText(),
            symbolName = snapshot.symbolName,
            period = snapshot.period,
            fromTs = snapshot.fromTs,
            toTs = snapshot.toTs,
            priceFrom = snapshot.priceFrom,
            priceTo = snapshot.priceTo,
            lastCandleTs = snapshot.lastCandleTs,
            ivlMode = snapshot.ivlMode,
            instrumentsJson = snapshot.instrumentsJson,
            visibleIndicatorsJson = snapshot.visibleIndicatorsJson,
            hiddenSeriesNamesStr = snapshot.hiddenSeriesNamesStr,
        )))
    }

    // Builds a complete storage Chapter from the API model, logs it, then passes it to the DAO in
    // one call. Header fields come from chapter.chapter, while lessons come only from
    // chapter.lessons. Lesson order and card order are preserved as given. Each card is mapped by
    // the branch for its CardElement type, which is the reverse of the matching branch in
    // getGuidebook. A new CardElement subtype therefore needs a branch here as well as there.
    override suspend fun updateChapter(chapter: ChapterWithLessonsModel) {
        // The card branches mirror getGuidebook field for field. Nullable titles, subtitles and
        // bottom texts convert only when present and otherwise stay null. Ordered-list items keep
        // text, sublistTitle and sublistItems null when absent. Every list item's charts list is
        // mapped element by element through toChapterListItemChart. Accent flags are stored
        // exactly as the model holds them, so a value that getGuidebook defaulted to false is
        // written back as false.
        val dbChapter = Chapter(
            id = chapter.chapter.id,
            title = chapter.chapter.title.toChapterLocalizedText(),
            fullTitle = chapter.chapter.fullTitle?.toChapterLocalizedText(),
            icon = chapter.chapter.icon,
            fullIcon = chapter.chapter.fullIcon,
            orderNum = chapter.chapter.orderNum,
            color = chapter.chapter.color,
            isPro = chapter.chapter.isPro,
            flatCards = chapter.chapter.flatCards,
            lessons = chapter.lessons.map { lesson ->
                Chapter.Lesson(
                    title = lesson.title.toChapterLocalizedText(),
                    orderNum = lesson.orderNum,
                    img = lesson.img,
                    style = lesson.style,
                    content = lesson.content.map { card ->
                        when (card) {
                            is CardElement.Text -> Chapter.Element.Text(
                                title = card.title?.toChapterLocalizedText(),
                                text = card.text.toChapterLocalizedText(),
                                iconLeft = card.iconLeft,
                                imgRight = card.imgRight,
                                isAccent = card.isAccent,
                                isAccentBold = card.isAccentBold,
                                style = card.style,
                                images = card.images,
                                icon = card.icon,
                                paddingTop = card.paddingTop,
                                paddingBottom = card.paddingBottom,
                                insetName = card.insetName,
                                definitions = card.definitions.toChapterDefinitionMap(),
                                fontFamily = card.fontFamily,
                                fontSize = card.fontSize,
                                lineHeightPercent = card.lineHeightPercent,
                                cardStroke = card.cardStroke,
                                fontColor = card.fontColor,
                                allowWordSplit = card.allowWordSplit,
                                increaseFontSizeUpTo = card.increaseFontSizeUpTo,
                                togetherWithNext = card.togetherWithNext,
                                onNewPage = card.onNewPage,
                            )

                            is CardElement.Image -> Chapter.Element.Image(
                                url = card.url.toChapterLocalizedText(),
                                cornerRadius = card.cornerRadius,
                                style = card.style,
                                onNewPage = card.onNewPage,
                                cutTopToFit = card.cutTopToFit,
                                pullTailFromPrevious = card.pullTailFromPrevious,
                                centerWithNextIfApplicable = card.centerWithNextIfApplicable,
                                togetherWithNext = card.togetherWithNext,
                            )

                            is CardElement.TextList -> Chapter.Element.TextList(
                                isAccent = card.isAccent,
                                items = card.items.map { item ->
                                    Chapter.Element.TextList.TextListItem(
                                        icon = item.icon,
                                        text = item.text.toChapterLocalizedText(),
                                    )
                                },
                                togetherWithNext = card.togetherWithNext,
                            )

                            is CardElement.TextListNumeric -> Chapter.Element.TextListNumeric(
                                isAccent = card.isAccent,
                                items = card.items.map { item ->
                                    Chapter.Element.TextListNumeric.TextListItem(
                                        text = item.text.toChapterLocalizedText(),
                                    )
                                },
                                togetherWithNext = card.togetherWithNext,
                            )

                            is CardElement.Divider -> Chapter.Element.Divider(
                                style = card.style,
                                togetherWithNext = card.togetherWithNext,
                            )

                            is CardElement.ChartExample -> Chapter.Element.ChartExample(
                                id = card.id,
                                url = card.url,
                                title = card.title?.toChapterLocalizedText(),
                                subtitle = card.subtitle?.toChapterLocalizedText(),
                                togetherWithNext = card.togetherWithNext,
                            )

                            is CardElement.TextListUnordered2Columns -> Chapter.Element.TextListUnordered2Columns(
                                texts = card.texts,
                                togetherWithNext = card.togetherWithNext,
                            )

                            is CardElement.TextUnorderedList -> Chapter.Element.TextUnorderedList(
                                title = card.title?.toChapterLocalizedText(),
                                items = card.items.map { item ->
                                    Chapter.UnorderedListItem(
                                        text = item.text.toChapterLocalizedText(),
                                        charts = item.charts.map { it.toChapterListItemChart() },
                                    )
                                },
                                definitions = card.definitions.toChapterDefinitionMap(),
                                style = card.style,
                                showOuterDividers = card.showOuterDividers,
                                titleUnderline = card.titleUnderline,
                                togetherWithNext = card.togetherWithNext,
                                onNewPage = card.onNewPage,
                            )

                            is CardElement.TextOrderedList -> Chapter.Element.TextOrderedList(
                                title = card.title?.toChapterLocalizedText(),
                                items = card.items.map { item ->
                                    Chapter.OrderedListItem(
                                        text = item.text?.toChapterLocalizedText(),
                                        sublistTitle = item.sublistTitle?.toChapterLocalizedText(),
                                        sublistItems = item.sublistItems?.map { it.toChapterLocalizedText() },
                                        charts = item.charts.map { it.toChapterListItemChart() },
                                    )
                                },
                                definitions = card.definitions.toChapterDefinitionMap(),
                                titleUnderline = card.titleUnderline,
                                togetherWithNext = card.togetherWithNext,
                                onNewPage = card.onNewPage,
                            )

                            is CardElement.Note -> Chapter.Element.Note(
                                title = card.title.toChapterLocalizedText(),
                                text = card.text.toChapterLocalizedText(),
                                togetherWithNext = card.togetherWithNext,
                            )

                            is CardElement.Features -> Chapter.Element.Features(
                                img = card.img,
                                features = card.features.map { item ->
                                    Chapter.FeatureItem(
                                        title = item.title.toChapterLocalizedText(),
                                        text = item.text.toChapterLocalizedText(),
                                    )
                                },
                                allowCropImage = card.allowCropImage,
                                togetherWithNext = card.togetherWithNext,
                            )

                            is CardElement.SpoilerList -> Chapter.Element.SpoilerList(
                                items = card.items.map { item ->
                                    Chapter.SpoilerItem(
                                        title = item.title.toChapterLocalizedText(),
                                        text = item.text.toChapterLocalizedText(),
                                    )
                                },
                                togetherWithNext = card.togetherWithNext,
                            )

                            is CardElement.IconList -> Chapter.Element.IconList(
                                items = card.items.map { item ->
                                    Chapter.IconListItem(
                                        title = item.title.toChapterLocalizedText(),
                                        text = item.text.toChapterLocalizedText(),
                                        icon = item.icon,
                                    )
                                },
                                bottomText = card.bottomText?.toChapterLocalizedText(),
                                bottomIconLeft = card.bottomIconLeft,
                                bottomIconRight = card.bottomIconRight,
                                bottomButtonText = card.bottomButtonText?.toChapterLocalizedText(),
                                bottomButtonUrl = card.bottomButtonUrl,
                                togetherWithNext = card.togetherWithNext,
                            )

                            is CardElement.Spacer -> Chapter.Element.Spacer(
                                height = card.height,
                                skipIfFirstOnPage = card.skipIfFirstOnPage,
                                togetherWithNext = card.togetherWithNext,
                            )

                            is CardElement.MissionCallevik -> Chapter.Element.MissionCallevik(
                                title = card.title.toChapterLocalizedText(),
                                description = card.description.toChapterLocalizedText(),
                                img = card.img,
                            )

                            is CardElement.MissionCallevikFeatures -> Chapter.Element.MissionCallevikFeatures(
                                title = card.title?.toChapterLocalizedText(),
                                img = card.img,
                                items = card.items.map { item ->
                                    Chapter.IconListItem(
                                        title = item.title.toChapterLocalizedText(),
                                        text = item.text.toChapterLocalizedText(),
                                        icon = item.icon,
                                    )
                                },
                                bottomText = card.bottomText?.toChapterLocalizedText(),
                                bottomIconLeft = card.bottomIconLeft,
                                bottomIconRight = card.bottomIconRight,
                                bottomButtonText = card.bottomButtonText?.toChapterLocalizedText(),
                                bottomButtonUrl = card.bottomButtonUrl,
                                bottomImg = card.bottomImg,
                            )
                        }
                    },
                    readUpToIndex = lesson.readUpToIndex,
                )
            },
        )
        // Runs before the write, so the entry appears even if insertChapter then throws. The
        // message lambda is only evaluated when Kermit's debug severity is enabled for this
        // logger. The logged lesson count is the size of the list just built, which always equals
        // the number of lessons the caller passed.
        logger.d { "DB_SAVE: insertChapter id=${dbChapter.id}, lessons=${dbChapter.lessons.size}" }
        // The chapter is written exactly as rebuilt above, with its lessons and content included.
        // Nothing is read back or merged with stored data in this method. Whatever the DAO does
        // with an existing id, the record it receives holds only the lessons the caller supplied.
        dao.insertChapter(dbChapter)
    }
}
