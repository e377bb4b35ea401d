/*
 * Checked exception with no members of its own, so only its type carries meaning.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class InitException extends Exception {
}
