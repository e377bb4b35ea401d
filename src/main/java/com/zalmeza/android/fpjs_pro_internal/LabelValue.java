/*
 * Holds one label string and returns it from produce, moving the static state counter on each
 * call.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LabelValue extends ResultSource<String> {
   public static int state;
   public final String label;

   public LabelValue(String label) {
      super();
      this.label = label;
   }

   @Override
   public final String produce() {
      int current = LabelValue.state;
      // Two additions in a row, c + 0x41 and then + 5, each taken mod 128; from state 0 that gives
      // 65 and then 70.
      int mixed = ((current ^ 0x41) + ((current & 0x41) << 1)) % 128;
      int next = ((mixed & 5) + (mixed | 5)) % 128;
      LabelValue.state = next;
      if ((((next | 0x49) << 1) - (next ^ 0x49)) % 2 == 0) {
         throw null;
      }
      return label;
   }
}
