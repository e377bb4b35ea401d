/*
 * Holds one string. produce forwards to getText, which returns the string after moving the static
 * state counter, which starts at 1.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class TextValue extends ResultSource<String> {
   public static int state = 1;
   public final String value;

   public TextValue(String value) {
      super();
      this.value = value;
   }

   @Override
   public final String produce() {
      int current = TextValue.state;
      if (((current & 0x61) + (current | 0x61)) % 2 != 0) {
         getText();
         throw null;
      }
      return getText();
   }

   public final String getText() {
      // state moves by 7 mod 128 and then by 63; from the initial 1 that is 8 and then 71.
      int next = (state + 7) % 128 + 63;
      state = next % 128;
      int parity = next % 2;
      String text = this.value;
      if (parity == 0) {
         int unused = 94 / 0;
      }
      return text;
   }
}
