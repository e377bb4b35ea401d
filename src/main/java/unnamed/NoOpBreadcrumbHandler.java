/*
 * Implements the Crashlytics BreadcrumbHandler interface with a body that declares no members.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

public final class NoOpBreadcrumbHandler implements BreadcrumbHandler {
}
