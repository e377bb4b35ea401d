/*
 * Holds one string and returns it from produce, moving the static state counter by fixed
 * additions.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StringValue extends ResultSource<String> {
   public static int state;
   public final String value;

   public StringValue(String value) {
      super();
      this.value = value;
   }

   @Override
   public final String produce() {
      int current = StringValue.state;
      // ((c | 0xb) << 1) - (c ^ 0xb) is c + 11, and (m & 0x37) + (m | 0x37) is m + 55. The value
      // stored last is mixed + 0x61 mod 128, which replaces the first store.
      int mixed = (((current | 0xb) << 1) - (current ^ 0xb)) % 128;
      int next = (mixed & 0x37) + (mixed | 0x37);
      StringValue.state = next % 128;
      if (next % 2 != 0) {
         int unused = 59 / 0;
      }
      StringValue.state = (((mixed | 0x61) << 1) - (mixed ^ 0x61)) % 128;
      return value;
   }
}
