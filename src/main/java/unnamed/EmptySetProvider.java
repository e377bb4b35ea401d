/*
 * Returns Collections.EMPTY_SET from every get call when built with kind 0, and null for any other
 * kind.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class EmptySetProvider implements Provider<Object> {
  public final int kind;

  public EmptySetProvider(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        return Collections.EMPTY_SET;
      }
      default: {
        return null;
      }
    }
  }
}
