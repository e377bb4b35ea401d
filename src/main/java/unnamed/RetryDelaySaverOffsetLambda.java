/*
 * Packs three two-argument behaviours into one class, chosen by mode. Mode 0 computes an HTTP
 * retry delay, mode 1 validates and copies a list for state saving, and any other mode forwards a
 * pointer offset. Each path calls the wrapped block, then adjusts or checks its result.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import io.ktor.client.plugins.HttpRetryDelayContext;
import io.ktor.http.HttpHeaders;
import io.ktor.http.HttpMessage;
import io.ktor.util.StringValues;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class RetryDelaySaverOffsetLambda implements Function2 {
   public final int mode;
   public final Function2 block;

   public RetryDelaySaverOffsetLambda(int mode, Function2 block) {
      this.mode = mode;
      this.block = block;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      switch(this.mode) {
         case 0: {
            HttpRetryDelayContext context = (HttpRetryDelayContext)p0;
            Integer retryCount = (Integer)p1;
            retryCount.getClass();
            context.getClass();
            // The response's Retry-After value, converted by StringsKt.h0, is read as seconds. For
            // example, a block delay of 500 and a result of 3 give max(500, 3000) = 3000. A
            // missing response, header or convertible value leaves this null, so the block's delay
            // is returned.
            Long retryAfterMs = null;
            HttpMessage httpResponse = context.a;
            if (httpResponse != null) {
               StringValues responseHeaders = httpResponse.a();
               if (responseHeaders != null) {
                  List headers = HttpHeaders.a;
                  String retryAfter = responseHeaders.b("Retry-After");
                  if (retryAfter != null) {
                     Long retryAfterSeconds = StringsKt.h0(retryAfter);
                     if (retryAfterSeconds != null) {
                        retryAfterMs = retryAfterSeconds * 1000L;
                     }
                  }
               }
            }
            return Long.valueOf(Math.max(((Number)block.invoke(context, retryCount)).longValue(), retryAfterMs != null ? retryAfterMs.longValue() : 0L));
         }
         case 1: {
            SaverScope scope = (SaverScope)p0;
            // Null elements are skipped. The first non-null element the scope rejects aborts the
            // save; for example, a rejected third element throws "item at index 2 can't be saved:
            // ...".
            List list = (List)block.invoke(scope, p1);
            int size = list.size();
            for (int i = 0; i < size; i++) {
               Object o = list.get(i);
               if (o != null && !scope.a(o)) {
                  StringBuilder sb = new StringBuilder();
                  sb.append("item at index ");
                  sb.append(i);
                  sb.append(" can't be saved: ");
                  sb.append(o);
                  throw new IllegalArgumentException(sb.toString());
               }
            }
            // An empty list saves as null; otherwise a fresh ArrayList copy is returned.
            return !list.isEmpty() ? new ArrayList<>(list) : null;
         }
         default: {
            PointerInputChange change = (PointerInputChange)p0;
            Offset offset = (Offset)p1;
            change.getClass();
            // change.a() is called before the block receives the offset's x and y as floats.
            change.a();
            // x is packed in the high 32 bits, y in the low 32 bits
            block.invoke(Float.intBitsToFloat((int) (offset.a >> 32)),
                    Float.intBitsToFloat((int) (offset.a & 0xffffffffL)));
            return Unit.INSTANCE;
         }
      }
   }
}
