/*
 * Wraps a fixed identifier as a ResultSource whose produce returns it unchanged. It also keeps a
 * static code from CoroutineScopeProvider.compute, which is refreshed by call count.
 */
package com.zalmeza.android.fpjs_pro_internal;

import unnamed.CoroutineScopeProvider;

public final class IdentifierValue extends ResultSource<String> {
   public static int calls;
   public static int cachedCode;
   public final String identifier;

   public IdentifierValue(String identifier) {
      super(null);
      this.identifier = identifier;
   }

   // Refreshes the cached code only once every 5398877 calls.
   public static int getCachedCode() {
      // The count starts at 0, so the first call computes the code and the calls up to the next
      // multiple return the stored value.
      int count = IdentifierValue.calls;
      int remainder = count % 5398877;
      IdentifierValue.calls = count + 1;
      if (remainder != 0) {
         return cachedCode;
      }
      return cachedCode = CoroutineScopeProvider.compute(494561717);
   }

   @Override
   public final Object produce() {
      return identifier;
   }
}
