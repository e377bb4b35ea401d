package com.callevik.uniqunits.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ========== CHAPTER ==========

/**
 * Chapter from JSON
 */
@Serializable
data class QuizChapter(
    val id: String,
    val title: LocalizedText,
    val fullTitle: LocalizedText,
    val icon: String,
    val fullIcon: String,
    val orderNum: Int,
    val color: String,  // hex color from JSON
    val isPro: Boolean = false,
    val flatCards: Boolean = false,  // Cards without box
    val lessons: List<Lesson>
) {
    /**
     * Theory content for THEORY lessons
     */
    @Serializable
    sealed class Element {
        // Whether this element is kept together with the following one; off unless a subclass says otherwise
        open val togetherWithNext: Boolean
            get() = false

        @Serializable
        @SerialName("textOrderedList")
        data class TextOrderedList(
            val title: LocalizedText? = null,
            val items: List<OrderedListItem>,
            val definitions: Map<String, List<DefinitionItem>>? = null,
            val titleUnderline: Boolean = false,
            override val togetherWithNext: Boolean = false,
            val onNewPage: Boolean = false
        ) : Element()
    }

    /**
     * Only text is required. The flags default to false and implicationArrows to null, so an item
     * written as just {"text": ...} decodes with no arrows, no yellow styling and no extra top
     * margin. An absent implicationArrows yields null, not an empty list, so readers must handle
     * null.
     */
    @Serializable
    data class OrderedListItem(
        val text: LocalizedText,
        val implicationArrows: List<String>? = null,  // Last implied statements
        val interactive: Boolean = false,  // Yellow styling + arrows decoration
        val marginTop: Boolean = false  // Add top margin for spacing
    )

    /**
     * Both sides are RichText and both are required, so a definition entry missing either term or
     * definition fails to decode. Marks inside each side default to an empty list, so plain
     * strings need only "content".
     */
    @Serializable
    data class DefinitionItem(
        val term: RichText,
        val definition: RichText
    )
}

/**
 * Lesson in chapter
 */
@Serializable
data class Lesson(
    val id: String,
    val title: LocalizedText,
    val type: LessonType,
    // For TEST type
    val explanations: List<Explanation>? = null,
    val questions: List<Question>? = null,
    // For THEORY type
    val theory: TheoryContent? = null
)

/**
 * Question type for clean pattern matching
 */
@Serializable
enum class QuestionType {
    /**
     * Single correct answer from options
     * Required fields: question, options (with isCorrect), correctIndex
     */
    @SerialName("singleChoice") SINGLE_CHOICE,
    
    /**
     * Multiple correct answers from options
     * Required fields: question, options (with isCorrect)
     */
    @SerialName("multipleChoice") MULTIPLE_CHOICE,
    
    /**
     * Simple text answer (exact match or normalized)
     * Required fields: question, correctAnswer
     */
    @SerialName("textInput") TEXT_INPUT,
    
    /**
     * Numeric answer with optional tolerance
     * Required fields: question, correctAnswer
     * Optional: tolerance (for comparison)
     */
    @SerialName("numeric") NUMERIC,
    
    /**
     * Formula in natural notation: "i^2 = -1", "v = d/t"
     * Required fields: question, correctAnswer
     * Optional: equivalentForms
     */
    @SerialName("formula") FORMULA,
    
    /**
     * Expression that can be simplified: "√8 + √18" → "5√2"
     * Required fields: question, options (as simplified alternatives), correctIndex
     * Optional: equivalentForms
     */
    @SerialName("simplifiable") SIMPLIFIABLE,
    
    /**
     * Long-form text answer with keyword matching or AI evaluation
     * Required fields: question, correctAnswer
     * Optional: keywords, maxPoints
     */
    @SerialName("longText") LONG_TEXT,
    
    /**
     * Fill in blanks within text
     * Required fields: questionTemplate, blanks
     */
    @SerialName("fillBlanks") FILL_BLANKS,

    /**
     * Match terms with definitions (columns)
     * Required fields: title, topRow, bottomRow, correctOrder
     */
    @SerialName("matchColumns") MATCH_COLUMNS,

    /**
     * Match terms to categories (multiple items per category)
     * Required fields: title, topRow (items), bottomRow (categories), categoryMapping
     */
    @SerialName("matchCategories") MATCH_CATEGORIES,

    /**
     * Compare two sets of items on criteria
     * Required fields: title, topRow, bottomRow, criteria, correctGood, correctBad
     */
    @SerialName("compareItems") COMPARE_ITEMS,
    
    // Legacy support - will be removed in future
    /**
     * @deprecated Use SINGLE_CHOICE instead
     */
    @Deprecated("Use singleChoice", ReplaceWith("SINGLE_CHOICE"))
    @SerialName("single") SINGLE,
    
    /**
     * @deprecated Use MULTIPLE_CHOICE instead
     */
    @Deprecated("Use multipleChoice", ReplaceWith("MULTIPLE_CHOICE"))
    @SerialName("multiple") MULTIPLE,
    
    /**
     * @deprecated Use LONG_TEXT instead
     */
    @Deprecated("Use longText", ReplaceWith("LONG_TEXT"))
    @SerialName("text") TEXT,
    
    /**
     * @deprecated Use TEXT_INPUT instead
     */
    @Deprecated("Use textInput", ReplaceWith("TEXT_INPUT"))
    @SerialName("shortText") SHORT_TEXT
}

/**
 * Text with highlight marks (atoms)
 */
@Serializable
data class RichText(
    val content: String,
    val marks: List<Mark> = emptyList()
)

/**
 * type is a free String rather than an enum. Any value decodes, including ones outside the four
 * listed, and the renderer decides what to do with unknown types. start and end are plain Ints
 * with no range check at decode time, so values past the content length or with end before start
 * are accepted here.
 */
@Serializable
data class Mark(
    val type: String,  // "bold", "italic", "underline", "strikethrough"
    val start: Int,
    val end: Int
)

/**
 * Single answer option in a question
 */
@Serializable
data class Option(
    val id: String,
    val text: LocalizedText,
    val isCorrect: Boolean = false
)

/**
 * Unified Question model for all question types.
 * 
 * DESIGN PRINCIPLES:
 * 1. Single source of truth - all question properties in one place
 * 2. Type-safe - QuestionType enum for clean pattern matching
 * 3. Flexible - supports all current and future question types
 * 4. Backward compatible - default values for new fields
 * 
 * See QuestionType enum for all supported types and their required fields.
 */
@Serializable
data class Question(
    val id: Int,
    
    /**
     * Question type - determines which fields are required.
     * Replaces the old `kind` field with cleaner semantics.
     */
    val type: QuestionType = QuestionType.SINGLE_CHOICE,
    
    /**
     * Display order in test (for shuffled questions)
     */
    val displayOrder: Int? = null,
    
    /**
     * The question text shown to the user
     */
    val question: LocalizedText? = null,
    
    /**
     * Answer options for CHOICE questions (singleChoice, multipleChoice, simplifiable)
     */
    val options: List<Option>? = null,
    
    /**
     * Index of correct option for singleChoice and simplifiable questions
     * (0, 1, 2, ... matching options list index)
     */
    val correctIndex: Int? = null,
    
    /**
     * Correct answer for TEXT_INPUT, NUMERIC, FORMULA questions
     * Format depends on type:
     * - textInput: plain text, matched exactly (case-insensitive)
     * - numeric: number as string "3.14"
     * - formula: formula in natural notation "i^2 = -1"
     * - longText: reference answer for comparison/AI evaluation
     */
    val correctAnswer: LocalizedText? = null,
    
    /**
     * For NUMERIC type: acceptable deviation from correct answer
     * Example: tolerance = 0.1 means answer within ±10% is correct
     * null = exact match required
     */
    val tolerance: Double? = null,
    
    /**
     * Alternative correct answers (equivalent expressions, forms).
     * Used by: FORMULA, SIMPLIFIABLE
     * 
     * Example for sqrt{8} + sqrt{18}:
     * correctAnswer = "5sqrt{2}", equivalentForms = ["sqrt{50}", "3sqrt{2} + 2sqrt{2}"]
     */
    val equivalentForms: List<String>? = null,
    
    /**
     * Keywords for automatic long-text pre-checking.
     * Used by: LONG_TEXT
     * 
     * If specified, answer is first checked for keyword presence.
     * Missing keywords reduce score before AI evaluation (if needed).
     */
    val keywords: List<String>? = null,
    
    /**
     * Maximum points for this question (for weighted scoring).
     * Default is 1. Used by: LONG_TEXT with partial credit.
     */
    val maxPoints: Int? = null,
    
    /**
     * Template for FILL_BLANKS type.
     * Uses {{0}}, {{1}}, etc. as placeholders for blanks.
     * Example: "H₂SO₄ — це {{0}} кислота, тому що {{1}}"
     */
    val questionTemplate: RichText? = null,
    
    /**
     * Blanks for FILL_BLANKS type.
     * Each blank has an id, correct answer, and accepted synonyms.
     */
    val blanks: List<Blank>? = null,
    
    // Explanation is NOT in Question - it's in Explanation entity
    // Questions reference explanationIds
    val explanationIds: List<Int>? = null,
    val ruleIds: List<Int>? = null,

    // ==========================================================================
    // MATCHING QUESTIONS (Sets 1-3)
    // ==========================================================================

    /**
     * Title/prompt for matching questions
     * Used by: MATCH_COLUMNS, MATCH_CATEGORIES, COMPARE_ITEMS
     * Example: "Порівняй рівняння і нерівності"
     */
    val title: LocalizedText? = null,

    /**
     * Top row items for matching
     * Used by: MATCH_COLUMNS, MATCH_CATEGORIES, COMPARE_ITEMS
     * For MATCH_COLUMNS: terms
     * For MATCH_CATEGORIES: items to categorize
     * For COMPARE_ITEMS: first set (e.g., equations)
     */
    val topRow: List<LocalizedText>? = null,

    /**
     * Bottom row items for matching
     * Used by: MATCH_COLUMNS, MATCH_CATEGORIES, COMPARE_ITEMS
     * For MATCH_COLUMNS: definitions (in correct order)
     * For MATCH_CATEGORIES: categories
     * For COMPARE_ITEMS: second set (e.g., inequalities)
     */
    val bottomRow: List<LocalizedText>? = null,

    /**
     * Correct order mapping for MATCH_COLUMNS.
     * Index i corresponds to topRow[i], value is index in bottomRow.
     * Example: [0, 2, 1] means: item 0 → def 0, item 1 → def 2, item 2 → def 1
     */
    val correctOrder: List<Int>? = null,

    /**
     * Category mapping for MATCH_CATEGORIES.
     * Key is item index in topRow, value is category index in bottomRow.
     * Example: {"0": 0, "1": 1, "2": 0} means:
     *   item 0 → category 0, item 1 → category 1, item 2 → category 0
     */
    val categoryMapping: Map<String, Int>? = null,

    /**
     * Criteria for COMPARE_ITEMS.
     * Example: ["Тип рівняння", "Хто отримує частину більшу..."]
     */
    val criteria: List<LocalizedText>? = null,

    /**
     * Correct answers for COMPARE_ITEMS, index 0 (correctGood).
     * Example: ["рівняння", "Перший"]
     */
    val correctGood: List<LocalizedText>? = null,

    /**
     * Correct answers for COMPARE_ITEMS, index 1 (correctBad).
     * Example: ["нерівність", "Останній"]
     */
    val correctBad: List<LocalizedText>? = null
)

/**
 * synonyms defaults to an empty list rather than null, so callers can iterate it without a null
 * check when the key is absent. id and answer are required, so a blank without either fails to
 * decode the whole question.
 */
@Serializable
data class Blank(
    val id: Int,
    val answer: LocalizedText,
    val synonyms: List<LocalizedText> = emptyList()
)

/**
 * Simplified question for the Explanations screen.
 * Contains only data needed for theory reference, no options/correctAnswers.
 */
@Serializable
data class ExplanationQuestion(
    val id: Int,
    val displayOrder: Int? = null,
    val question: LocalizedText
)

/**
 * Explanation entity - separate from Question.
 * Can be referenced by multiple questions via explanationIds.
 */
@Serializable
data class Explanation(
    val id: Int,
    val ruleIds: List<Int>? = null,
    val content: RichText  // with highlighting for testme
)

enum class LessonType {
    TEST, THEORY
}
