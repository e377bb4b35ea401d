/*
 * Holds a list of Item values and returns it from produce; the rest of the method only updates the
 * static state and step counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ListValue extends ResultSource<List<? extends Item>> {
   public static int state;
   public static int step = 1;
   public final List items;

   public ListValue(List items) {
      super(null);
      this.items = items;
   }

   @Override
   public final Object produce() {
      int current = ListValue.step;
      int next = current + 51;
      state = next % 128;
      if (next % 2 != 0) {
         // (c & 0xf) + (c | 0xf) is c + 15, and both branches store it mod 128 in state; for c = 1
         // that is 16.
         int mixed = (current & 0xf) + (current | 0xf);
         state = mixed % 128;
         if (mixed % 2 != 0) {
            throw null;
         }
         int unused = 19 / 0;
      } else {
         int mixed = (current & 0xf) + (current | 0xf);
         state = mixed % 128;
         if (mixed % 2 != 0) {
            throw null;
         }
      }
      // step becomes state + 107 mod 128; from state 16 that is 123.
      int after = state + 107;
      ListValue.step = after % 128;
      if (after % 2 == 0) {
         throw null;
      }
      return items;
   }
}
