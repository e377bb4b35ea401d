/*
 * Returns one generated string resource, chosen by the variant fixed at construction. The accessor
 * is called again on every invoke, and nothing is cached here. Three generated holders share the
 * simple name String0_commonMainKt and differ only by package: the imported one, one under a chart
 * package and one under a course package.
 */
package unnamed;

import com.callevik.design.generated.resources.String0_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier3 implements Function0 {
   public final int variant;

   public StringResourceSupplier3(int variant) {
      this.variant = variant;
   }

   // Supplies the string resource picked by the variant
   @Override
   public final Object invoke() {
      // Cases 1, 6 and 19 use the chart holder, and cases 3, 10 and 23 use the course holder. The
      // remaining cases from 0 to 28 use the imported holder.
      switch (variant) {
         case 0:
            return String0_commonMainKt.stringForCase0();
         case 1:
            // The holder is written with its full package because its simple name clashes with the
            // imported holder.
            return com.callevik.chart.impl.generated.resources.String0_commonMainKt.stringForCase1();
         case 2:
            return String0_commonMainKt.stringForCase2();
         case 3:
            return com.callevik.course.impl.generated.resources.String0_commonMainKt.stringForCase3();
         case 4:
            return String0_commonMainKt.stringForCase4();
         case 5:
            return String0_commonMainKt.stringForCase5();
         case 6:
            return com.callevik.chart.impl.generated.resources.String0_commonMainKt.stringForCase6();
         case 7:
            return String0_commonMainKt.stringForCase7();
         case 8:
            return String0_commonMainKt.stringForCase8();
         case 9:
            return String0_commonMainKt.stringForCase9();
         case 10:
            return com.callevik.course.impl.generated.resources.String0_commonMainKt.stringForCase10();
         case 11:
            return String0_commonMainKt.stringForCase11();
         case 12:
            return String0_commonMainKt.stringForCase12();
         case 13:
            return String0_commonMainKt.stringForCase13();
         case 14:
            return String0_commonMainKt.stringForCase14();
         case 15:
            return String0_commonMainKt.stringForCase15();
         case 16:
            return String0_commonMainKt.stringForCase16();
         case 17:
            return String0_commonMainKt.stringForCase17();
         case 18:
            return String0_commonMainKt.stringForCase18();
         case 19:
            return com.callevik.chart.impl.generated.resources.String0_commonMainKt.stringForCase19();
         case 20:
            return String0_commonMainKt.stringForCase20();
         case 21:
            return String0_commonMainKt.stringForCase21();
         case 22:
            return String0_commonMainKt.stringForCase22();
         case 23:
            return com.callevik.course.impl.generated.resources.String0_commonMainKt.stringForCase23();
         case 24:
            return String0_commonMainKt.stringForCase24();
         case 25:
            return String0_commonMainKt.stringForCase25();
         case 26:
            return String0_commonMainKt.stringForCase26();
         case 27:
            return String0_commonMainKt.stringForCase27();
         case 28:
            return String0_commonMainKt.stringForCase28();
         // Any value outside 0 to 28, such as -1 or 29, lands here and reads from the imported
         // holder.
         default:
            return String0_commonMainKt.stringForDefaultCase();
      }
   }
}
