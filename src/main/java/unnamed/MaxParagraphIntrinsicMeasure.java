/*
 * Returns, as a boxed Float, the largest of one measure across all ParagraphIntrinsicInfo entries
 * in the list e of a MultiParagraphIntrinsics. Kind 0 compares a.b(), and every other kind
 * compares a.i.c(); both run the same single linear pass. An empty list gives 0.0.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class MaxParagraphIntrinsicMeasure implements Function0 {
    public final int kind;
    public final MultiParagraphIntrinsics intrinsics;

    public MaxParagraphIntrinsicMeasure(MultiParagraphIntrinsics multiParagraphIntrinsics, int kind) {
        this.kind = kind;
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MultiParagraphIntrinsics multiParagraphIntrinsics = this.intrinsics;
        float result = 0.0f;
        // Stays null when the list is empty, which leads to the 0.0 result.
        Object largest = null;
        int index = 1;
        switch (i) {
            case 0: {
                ArrayList arrayList = multiParagraphIntrinsics.e;
                if (!arrayList.isEmpty()) {
                    largest = arrayList.get(0);
                    float maxValue = ((ParagraphIntrinsicInfo) largest).a.b();
                    int lastIndex = arrayList.size() - 1;
                    // With a single entry, lastIndex is 0, the loop is skipped, and that entry is
                    // the result.
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = arrayList.get(index);
                            float value = ((ParagraphIntrinsicInfo) candidate).a.b();
                            // The strict less-than keeps the earliest entry on ties: for values 3,
                            // 7, 7, 5 the second entry is chosen and 7 is returned. Float.compare
                            // orders NaN above every number, so a NaN entry would be chosen.
                            if (Float.compare(maxValue, value) < 0) {
                                largest = candidate;
                                maxValue = value;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo) largest;
                if (info != null) {
                    // The measure is read again from the chosen entry instead of reusing maxValue,
                    // so the winner is queried one extra time per call.
                    result = info.a.b();
                }
                return Float.valueOf(result);
            }
            default: {
                ArrayList arrayList = multiParagraphIntrinsics.e;
                if (!arrayList.isEmpty()) {
                    largest = arrayList.get(0);
                    // Same scan as kind 0, but over a.i.c().
                    float maxValue = ((ParagraphIntrinsicInfo) largest).a.i.c();
                    int lastIndex = arrayList.size() - 1;
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = arrayList.get(index);
                            float value = ((ParagraphIntrinsicInfo) candidate).a.i.c();
                            if (Float.compare(maxValue, value) < 0) {
                                largest = candidate;
                                maxValue = value;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo) largest;
                if (info != null) {
                    result = info.a.i.c();
                }
                return Float.valueOf(result);
            }
        }
    }
}
