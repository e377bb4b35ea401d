/*
 * Wraps one int as a ResultSource<Integer>. produce forwards to getIntValue, which boxes the
 * stored value, and both methods move the shared state and step counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class IntValue extends ResultSource<Integer> {
   public static int state;
   public static int step = 1;
   public final int value;

   public IntValue(int value) {
      super();
      this.value = value;
   }

   @Override
   public final Integer produce() {
      int current = IntValue.state;
      // (c ^ 0x55) + ((c & 0x55) << 1) is c + 85, so from the initial state 0 step becomes 85.
      int next = (current ^ 0x55) + ((current & 0x55) << 1);
      step = next % 128;
      if (next % 2 == 0) {
         getIntValue();
         throw null;
      }
      return getIntValue();
   }

   public final Integer getIntValue() {
      int next = step + 51;
      IntValue.state = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      Integer boxed = value;
      int current = IntValue.state;
      step = ((current ^ 0x6d) + ((current & 0x6d) << 1)) % 128;
      return boxed;
   }
}
