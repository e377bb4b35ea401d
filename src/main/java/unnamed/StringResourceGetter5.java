/*
 * Maps a fixed integer index to one string-resource accessor, so a single class can stand in for
 * thirty no-argument lambdas. Indices 0 through 28 each select a named accessor, and every other
 * index returns courseImportantInfoTitle. Common strings are interleaved with course strings:
 * commonNa at 5, commonContinue at 8, commonNavBack at 16, commonCopy at 20 and commonNavDone at
 * 27. Code that constructs this class with a number therefore depends on this exact numbering, and
 * inserting a case shifts every later index.
 */
package unnamed;

import com.callevik.design.generated.resources.String1_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceGetter5 implements Function0 {
    /**
     * Set once, so repeated invoke calls on the same instance always return the same accessor's
     * result.
     */
    public final int index;

    public StringResourceGetter5(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // For example, index 6 returns courseCertificateInfo() and index 19 returns
        // courseFactors(). Index 30 or -1 falls to the default branch.
        switch (this.index) {
            case 0:
                return String1_commonMainKt.addElement();
            case 1:
                return String1_commonMainKt.courseAssessmentCompleted();
            case 2:
                return String1_commonMainKt.courseAssessmentNotPassed();
            case 3:
                return String1_commonMainKt.courseBackToLearning();
            case 4:
                return String1_commonMainKt.courseCaseTrial();
            case 5:
                return String1_commonMainKt.commonNa();
            case 6:
                return String1_commonMainKt.courseCertificateInfo();
            // Index 7 returns the certificate save-error string, and index 9 returns its saved
            // counterpart.
            case 7:
                return String1_commonMainKt.courseCertificateSaveError();
            case 8:
                return String1_commonMainKt.commonContinue();
            case 9:
                return String1_commonMainKt.courseCertificateSaved();
            case 10:
                return String1_commonMainKt.courseCertificateSavedButton();
            case 11:
                return String1_commonMainKt.courseChartsLoading();
            case 12:
                return String1_commonMainKt.courseDownloadPdf();
            case 13:
                return String1_commonMainKt.courseStringResource();
            case 14:
                return String1_commonMainKt.courseElementChart();
            case 15:
                return String1_commonMainKt.courseElementImage();
            case 16:
                return String1_commonMainKt.commonNavBack();
            case 17:
                return String1_commonMainKt.courseElementPages();
            case 18:
                return String1_commonMainKt.courseElementText();
            case 19:
                return String1_commonMainKt.courseFactors();
            case 20:
                return String1_commonMainKt.commonCopy();
            case 21:
                return String1_commonMainKt.courseFactorsClose();
            case 22:
                return String1_commonMainKt.courseFinish();
            case 23:
                return String1_commonMainKt.courseImagesLoading();
            case 24:
                return String1_commonMainKt.courseImportantInfoIntro();
            case 25:
                return String1_commonMainKt.courseImportantInfoP1();
            case 26:
                return String1_commonMainKt.courseImportantInfoP2();
            case 27:
                return String1_commonMainKt.commonNavDone();
            case 28:
                return String1_commonMainKt.courseImportantInfoP3();
            // This branch catches index 29 and every value outside 0–28, so an out-of-range index
            // never throws.
            default:
                return String1_commonMainKt.courseImportantInfoTitle();
        }
    }
}
