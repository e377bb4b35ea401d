/*
 * Resolves a config value in two steps. ParamResolver.resolve receives a list built from a
 * StringTable preference key and the caller's key, and on a Success its value is passed as a
 * String to ConfigSource.read, whose Outcome is returned. An Err from the resolver is returned
 * unchanged, and any other outcome type ends in MiscCallbacks.throwNoWhenBranchMatched.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.collections.CollectionsKt;

import unnamed.MiscCallbacks;

public final class ConfigLoader {
   public static int state;
   public static int step = 1;
   public final ConfigSource source;

   public ConfigLoader(ConfigSource source) {
      this.source = source;
   }

   public final Outcome lookup(String key) {
      int next = ConfigLoader.state + 45;
      ConfigLoader.step = next % 128;
      Outcome<String, Throwable> result;
      found: {
         if (next % 2 == 0) {
            // This branch builds [key, preference key, null], with keys[2] left null, while the
            // other branch builds [preference key, key], so the key order depends on the counter's
            // parity.
            String[] keys = new String[3];
            keys[1] = StringTable.preference.entry.lookupString();
            keys[0] = key;
            result = ParamResolver.resolve(CollectionsKt.listOf(keys));
            if (!(result instanceof Success)) {
               break found;
            }
         } else {
            result = ParamResolver.resolve(CollectionsKt.listOf(new String[]{StringTable.preference.entry.lookupString(), key}));
            if (!(result instanceof Success)) {
               break found;
            }
         }
         int current = ConfigLoader.step;
         // ((c | 0xb) << 1) - (c ^ 0xb) is c + 11; for c = 4 that is 30 - 15 = 15.
         int mixed = ((current | 0xb) << 1) - (current ^ 0xb);
         ConfigLoader.state = mixed % 128;
         int parity = mixed % 2;
         ConfigSource source = this.source;
         if (parity != 0) {
            source.read((String) ((Success) result).value);
            throw null;
         }
         Outcome loaded = source.read((String) ((Success) result).value);
         int after = ConfigLoader.state;
         ConfigLoader.step = ((after ^ 0x2b) + ((after & 0x2b) << 1)) % 128;
         return loaded;
      }
      if (result instanceof Err) {
         int mixed = ConfigLoader.state + 103;
         int remainder = mixed % 128;
         ConfigLoader.step = remainder;
         if (mixed % 2 == 0) {
            int unused = 87 / 0;
         }
         remainder += 21;
         ConfigLoader.state = remainder % 128;
         if (remainder % 2 != 0) {
            throw null;
         }
         return result;
      }
      // Reached only when the outcome is neither a Success nor an Err; the return after it
      // satisfies Java's rule that every path must return.
      MiscCallbacks.throwNoWhenBranchMatched();
      return null;
   }
}
