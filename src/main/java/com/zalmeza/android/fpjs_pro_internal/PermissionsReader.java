/*
 * Reads the app's requested permissions and their flags from PackageManager. It returns an Outcome
 * that is either a Success holding a map from permission name to flags int, or an Err of Unit. Any
 * throwable during the lookup or the pairing becomes a Kotlin Result failure.
 * ResultConversions.fromResult converts that result, and an Err is rebuilt with Unit, so callers
 * never see the cause. Two static counters advance along the way, and their parity picks a few
 * throw branches.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import unnamed.MiscCallbacks;

public final class PermissionsReader {
    public static int flowState;
    public static int flowStateAlt = 1;
    /**
     * May be null; readPermissions then returns Err without querying anything.
     */
    public final PackageManager packageManager;
    public final String packageName;

    public PermissionsReader(PackageManager packageManager, String packageName) {
        this.packageManager = packageManager;
        this.packageName = packageName;
    }

    public final Outcome readPermissions() {
        int state = flowState;
        // (state & 31) + (state | 31) equals state + 31, taken modulo 128.
        int step = ((state & 31) + (state | 31)) % 128;
        flowStateAlt = step;
        int index = 0;
        PackageManager packageManager = this.packageManager;
        if (packageManager != null) {
            // next is step + 53. An odd value throws NullPointerException before the package is
            // queried.
            int next = (step ^ 53) + ((step & 53) << 1);
            flowState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            String packageName = this.packageName;
            if (packageName != null) {
                Object result;
                done:
                {
                    Throwable error;
                    failed:
                    {
                        List pairs;
                        ArrayList named;
                        int size;
                        try {
                            // 4096 is PackageManager.GET_PERMISSIONS, which fills
                            // requestedPermissions and requestedPermissionsFlags in the returned
                            // PackageInfo.
                            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 4096);
                            // Android leaves this array null when the app requests no permissions.
                            // The .length below then throws, so the result is Err, not an empty
                            // map.
                            String[] requestedPermissions = packageInfo.requestedPermissions;
                            int[] requestedPermissionsFlags = packageInfo.requestedPermissionsFlags;
                            // Unequal lengths are treated as failure, because zip would otherwise
                            // drop the extra entries of the longer list without notice.
                            if (requestedPermissions.length != requestedPermissionsFlags.length) {
                                throw new IllegalStateException();
                            }
                            // Pairs name i with flag i. For example, names [CAMERA, INTERNET] and
                            // flags [3, 2] give (CAMERA, 3) and (INTERNET, 2).
                            pairs = CollectionsKt.zip(ArraysKt.toList(requestedPermissions),
                                    ArraysKt.toList(requestedPermissionsFlags));
                            named = new ArrayList<>();
                            size = pairs.size();
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // Keep only the pairs whose permission name is present
                        while (true) {
                            Object pair;
                            Object first;
                            try {
                                if (index >= size) {
                                    // Kotlin's toMap keeps the last flag when a permission name
                                    // appears twice.
                                    result = (MapsKt.toMap(named));
                                    break done;
                                }
                                pair = pairs.get(index);
                                index++;
                                first = ((Pair) pair).getFirst();
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            if (first != null) {
                                int reached = (flowState + 101) % 128;
                                flowStateAlt = reached;
                                flowState = (((reached | 77) << 1) - (reached ^ 77)) % 128;
                                try {
                                    named.add(pair);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                            } else {
                                int alt = flowStateAlt;
                                flowState = ((alt ^ 5) + ((alt & 5) << 1)) % 128;
                            }
                        }
                    }
                    // Reached only through break failed or a break out of the loop. A normal
                    // finish jumps past this line with break done.
                    result = (ResultKt.createFailure(error));
                }
                // fromResult turns a successful Result into Success and a failure into Err.
                Outcome outcome = ResultConversions.fromResult(result);
                if (outcome instanceof Success) {
                    flowStateAlt = ((flowState = (flowStateAlt + 15) % 128) + 17) % 128;
                    return outcome;
                }
                if (outcome instanceof Err) {
                    // The failure's cause is dropped; callers only learn that the read failed.
                    return new Err<>(Unit.INSTANCE);
                }
                // Reached only if an Outcome is neither a Success nor an Err.
                MiscCallbacks.noWhenBranchMatched();
                return null;
            }
        }
        // Reached when packageManager or packageName is null.
        Err fallback = new Err<>(Unit.INSTANCE);
        // flowState + 39 sets flowStateAlt. An even sum divides by zero and throws
        // ArithmeticException before the Err is returned.
        int next = flowState + 39;
        flowStateAlt = next % 128;
        if (next % 2 == 0) {
            int trap = 89 / 0;
        }
        return fallback;
    }
}
