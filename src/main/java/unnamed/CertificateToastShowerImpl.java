/*
 * CertificateToastShower implementation whose show2 neither stores nor forwards the certificate
 * code it receives.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.CertificateToastShower;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.CertificateToastShowerKt;

public final class CertificateToastShowerImpl implements CertificateToastShower {
    @Override
    public final void show2(String certificateCode) {
        // Default shower: shows nothing.
        StaticProvidableCompositionLocal localShower = CertificateToastShowerKt.LocalCertificateToastShower;
    }
}
