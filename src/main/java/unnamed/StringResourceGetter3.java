/*
 * Supplier of one generated string resource, chosen by the class id fixed at construction. Each
 * invoke calls the matching generated accessor again, and nothing is cached here. Ids 0 to 28 map
 * to accessors in the auth, design, chart and course resource packages. Every other id, including
 * negative ones, falls through to instrumentsResource.
 */
package unnamed;

import com.callevik.auth.impl.generated.resources.String0_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceGetter3 implements Function0 {
    /**
     * Explicit ids run from 0 to 28, and the mapping is by position only, so renumbering a case
     * changes what every existing caller with that id gets.
     */
    public final int $r8$classId;

    public StringResourceGetter3(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Only the auth accessor uses the imported class; the others are fully qualified
                // because all four generated classes share the simple name String0_commonMainKt.
                return String0_commonMainKt.createTermsFullResource();
            case 1:
                // Design accessors are at ids 1, 4, 5, 7, 9, 11, 13, 15, 17, 19, 21, 24, 27 and
                // 28, fourteen in all.
                return com.callevik.design.generated.resources.String0_commonMainKt.designStringOne();
            case 2:
                // Chart accessors are at ids 2, 6, 8, 10, 12, 14, 16, 18, 20, 22, 23 and 25, plus
                // the default.
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.chartStringOne();
            case 3:
                // Course strings appear only at ids 3 and 26.
                return com.callevik.course.impl.generated.resources.String0_commonMainKt.courseStringOne();
            case 4:
                return com.callevik.design.generated.resources.String0_commonMainKt.designStringTwo();
            case 5:
                return com.callevik.design.generated.resources.String0_commonMainKt.designStringThree();
            case 6:
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.chartStringTwo();
            case 7:
                return com.callevik.design.generated.resources.String0_commonMainKt.designStringFour();
            case 8:
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.chartStringThree();
            case 9:
                return com.callevik.design.generated.resources.String0_commonMainKt.designStringFive();
            case 10:
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.chartStringFour();
            case 11:
                return com.callevik.design.generated.resources.String0_commonMainKt.designStringSix();
            case 12:
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.chartStringFive();
            case 13:
                return com.callevik.design.generated.resources.String0_commonMainKt.designStringSeven();
            case 14:
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.chartStringSix();
            case 15:
                return com.callevik.design.generated.resources.String0_commonMainKt.designStringEight();
            case 16:
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.chartStringSeven();
            case 17:
                return com.callevik.design.generated.resources.String0_commonMainKt.designStringNine();
            case 18:
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.chartStringEight();
            case 19:
                return com.callevik.design.generated.resources.String0_commonMainKt.designStringTen();
            case 20:
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.chartStringNine();
            case 21:
                return com.callevik.design.generated.resources.String0_commonMainKt.designStringEleven();
            case 22:
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.chartStringTen();
            case 23:
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.chartStringEleven();
            case 24:
                return com.callevik.design.generated.resources.String0_commonMainKt.designStringTwelve();
            case 25:
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.chartStringTwelve();
            case 26:
                return com.callevik.course.impl.generated.resources.String0_commonMainKt.courseStringTwo();
            case 27:
                return com.callevik.design.generated.resources.String0_commonMainKt.designStringThirteen();
            case 28:
                // Id 28 is the last explicit case, so id 29 already reaches the default.
                return com.callevik.design.generated.resources.String0_commonMainKt.designStringFourteen();
            default:
                // The default also takes out-of-range ids, so an unexpected id returns the
                // instruments string instead of an error.
                return com.callevik.chart.impl.generated.resources.String0_commonMainKt.instrumentsResource();
        }
    }
}
