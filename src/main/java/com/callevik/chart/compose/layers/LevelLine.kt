package com.callevik.chart.compose.layers

/**
 * 레벨 선 렌더링 데이터.
 *
 * @property levelId 레벨 ID. 기본값 -1.
 * @property startIndex 시작 X 인덱스
 * @property endIndex 끝 X 인덱스
 * @property price 레벨의 가격
 * @property colorArgb 선 색상
 * @property thickness 선 두께
 * @property antiAlias 안티앨리어싱 여부
 * @property dashPattern 점선 패턴 (null이면 실선)
 * @property touchAreaColorArgb 터치 영역 강조 색상
 * @property touchAreaThickness 터치 영역 강조 두께
 * @property labelText 레이블 텍스트
 * @property touchCount 터치 횟수
 * @property levelType 레벨 타입
 * @property isFirstSegment 첫 세그먼트 여부
 */
data class LevelLine(
    val levelId: Int = -1,
    val startIndex: Double,
    val endIndex: Double,
    val price: Double,
    val colorArgb: Int,
    val thickness: Float,
    val antiAlias: Boolean = true,
    val dashPattern: FloatArray? = null,
    val touchAreaColorArgb: Int = 0,
    val touchAreaThickness: Float = 0f,
    val labelText: String = "",
    val touchCount: Int = 0,
    val levelType: String,
    val isFirstSegment: Boolean = false,
) {
    /**
     * dashPattern is compared by content, so two lines with equal dash values, or both null, are
     * equal. Double and Float fields use IEEE ==, so a field holding NaN makes two separate
     * instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LevelLine) return false
        return levelId == other.levelId &&
            startIndex == other.startIndex &&
            endIndex == other.endIndex &&
            price == other.price &&
            colorArgb == other.colorArgb &&
            thickness == other.thickness &&
            antiAlias == other.antiAlias &&
            dashPattern.contentEquals(other.dashPattern) &&
            touchAreaColorArgb == other.touchAreaColorArgb &&
            touchAreaThickness == other.touchAreaThickness &&
            labelText == other.labelText &&
            touchCount == other.touchCount &&
            levelType == other.levelType &&
            isFirstSegment == other.isFirstSegment
    }

    override fun hashCode(): Int {
        var result = levelId
        result = 31 * result + (startIndex + 0.0).hashCode()
        result = 31 * result + (endIndex + 0.0).hashCode()
        result = 31 * result + (price + 0.0).hashCode()
        result = 31 * result + colorArgb
        result = 31 * result + (thickness + 0f).hashCode()
        result = 31 * result + antiAlias.hashCode()
        result = 31 * result + dashPattern.contentHashCode()
        result = 31 * result + touchAreaColorArgb
        result = 31 * result + (touchAreaThickness + 0f).hashCode()
        result = 31 * result + labelText.hashCode()
        result = 31 * result + touchCount
        result = 31 * result + levelType.hashCode()
        result = 31 * result + isFirstSegment.hashCode()
        return result
    }
}
