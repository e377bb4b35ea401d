/*
 * Maps a fixed index to one resource accessor from String1_commonMainKt and calls it each time it
 * is invoked. Indices 0 to 28 each name one accessor. Every other index, 29 or negative, falls to
 * courseTestDescription, so an out-of-range index still returns a resource instead of failing.
 */
package unnamed;

import com.callevik.design.generated.resources.String1_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier5 implements Function0 {
    /**
     * Fixed at construction; reordering the cases changes what each instance built with a given
     * number returns, so the numbers passed to the constructor must change with them.
     */
    public final int index;

    public StringResourceSupplier5(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The accessor runs at invoke time, not at construction, so each call returns whatever the
        // accessor gives at that moment.
        Object courseLastStepTitle;
        switch (this.index) {
            case 0:
                courseLastStepTitle = String1_commonMainKt.courseLastStepTitle();
                return courseLastStepTitle;
            case 1:
                courseLastStepTitle = String1_commonMainKt.courseLessons();
                return courseLastStepTitle;
            case 2:
                // The order is not grouped by prefix: common accessors sit at 2, 8, 14, 19 and 26
                // between course ones, so a key's index cannot be worked out from its name.
                courseLastStepTitle = String1_commonMainKt.commonCut();
                return courseLastStepTitle;
            case 3:
                courseLastStepTitle = String1_commonMainKt.courseLessonsProgress();
                return courseLastStepTitle;
            case 4:
                courseLastStepTitle = String1_commonMainKt.courseLong();
                return courseLastStepTitle;
            case 5:
                courseLastStepTitle = String1_commonMainKt.courseMarketsWontWait();
                return courseLastStepTitle;
            case 6:
                courseLastStepTitle = String1_commonMainKt.coursePart();
                return courseLastStepTitle;
            case 7:
                courseLastStepTitle = String1_commonMainKt.coursePips();
                return courseLastStepTitle;
            case 8:
                courseLastStepTitle = String1_commonMainKt.commonNavNext();
                return courseLastStepTitle;
            case 9:
                courseLastStepTitle = String1_commonMainKt.courseRatio();
                return courseLastStepTitle;
            case 10:
                courseLastStepTitle = String1_commonMainKt.courseResult();
                return courseLastStepTitle;
            case 11:
                courseLastStepTitle = String1_commonMainKt.courseResultFailed();
                return courseLastStepTitle;
            case 12:
                // The grades are not contiguous: A is 12 and B is 13, but 14 is commonDone and C
                // is 15.
                courseLastStepTitle = String1_commonMainKt.courseResultGradeA();
                return courseLastStepTitle;
            case 13:
                courseLastStepTitle = String1_commonMainKt.courseResultGradeB();
                return courseLastStepTitle;
            case 14:
                courseLastStepTitle = String1_commonMainKt.commonDone();
                return courseLastStepTitle;
            case 15:
                courseLastStepTitle = String1_commonMainKt.courseResultGradeC();
                return courseLastStepTitle;
            case 16:
                courseLastStepTitle = String1_commonMainKt.courseRetakeAvailable();
                return courseLastStepTitle;
            case 17:
                courseLastStepTitle = String1_commonMainKt.courseSaveChanges();
                return courseLastStepTitle;
            case 18:
                courseLastStepTitle = String1_commonMainKt.courseScoreFormat();
                return courseLastStepTitle;
            case 19:
                courseLastStepTitle = String1_commonMainKt.commonNext();
                return courseLastStepTitle;
            case 20:
                courseLastStepTitle = String1_commonMainKt.courseSectionNum();
                return courseLastStepTitle;
            case 21:
                courseLastStepTitle = String1_commonMainKt.courseSelectOnlyOne();
                return courseLastStepTitle;
            case 22:
                courseLastStepTitle = String1_commonMainKt.courseSharpenEdge();
                return courseLastStepTitle;
            case 23:
                courseLastStepTitle = String1_commonMainKt.courseShort();
                return courseLastStepTitle;
            case 24:
                courseLastStepTitle = String1_commonMainKt.courseSlSize();
                return courseLastStepTitle;
            case 25:
                courseLastStepTitle = String1_commonMainKt.courseStartAgain();
                return courseLastStepTitle;
            case 26:
                courseLastStepTitle = String1_commonMainKt.commonFinish();
                return courseLastStepTitle;
            case 27:
                courseLastStepTitle = String1_commonMainKt.courseStartAssessment();
                return courseLastStepTitle;
            case 28:
                courseLastStepTitle = String1_commonMainKt.courseTapIndicator();
                return courseLastStepTitle;
            default:
                // Reached for 29 and for any value outside 0 to 28.
                courseLastStepTitle = String1_commonMainKt.courseTestDescription();
                return courseLastStepTitle;
        }
    }
}
