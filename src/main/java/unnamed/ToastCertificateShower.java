/*
 * Implements CertificateToastShower by showing each message as a short Toast on the stored
 * Context, where the length argument 0 is Toast.LENGTH_SHORT.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.CertificateToastShower;
import com.callevik.uniqunits.presentation.navigation.AppNavigationKt;

import java.util.ArrayList;

public final class ToastCertificateShower implements CertificateToastShower {
    public final Context context;

    public ToastCertificateShower(Context context) {
        this.context = context;
    }

    @Override // com.callevik.course.impl.presentation.screens.guidebook.finaltest.CertificateToastShower
    public final void show2(String message) {
        // A null message throws NullPointerException here, before any Toast is built.
        message.getClass();
        Toast.makeText(this.context, message, 0).show();
    }
}
