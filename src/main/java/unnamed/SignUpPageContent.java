/*
 * Re-runs SignUpPageKt.CountryDropdown with the country, the three flags, the error message and
 * the click callback captured at construction, using the composer supplied on each invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.auth.impl.presentation.screens.Country;
import com.callevik.auth.impl.presentation.screens.SignUpPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignUpPageContent implements Function2 {
    public final Country country;
    public final boolean showPassword;
    public final boolean enabled;
    public final String errorMessage;
    public final boolean loading;
    public final Function0 onNextClick;

    public SignUpPageContent(Country country, boolean z, boolean z2, String str, boolean z3, Function0 function0, int i) {
        this.country = country;
        this.showPassword = z;
        this.enabled = z2;
        this.errorMessage = str;
        this.loading = z3;
        this.onNextClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Uses a fixed value rather than stored change flags, so every replay sends
        // CountryDropdown the same flags. The int argument from the runtime is discarded.
        int flags = RecomposeScopeImplKt.a(196609);
        SignUpPageKt.CountryDropdown(this.country, this.showPassword, this.enabled, this.errorMessage, this.loading, this.onNextClick, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
