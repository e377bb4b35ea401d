/*
 * Routes four kinds of host events to a FragmentManager, one kind per mode: a Configuration in
 * mode 0, an Integer level in mode 1, multi-window info in mode 2 and picture-in-picture info in
 * any other mode. Each branch first requires fragmentManager.N() to return true and otherwise does
 * nothing.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentWindowModeListener implements Consumer {

    public final int mode;

    public final FragmentManager fragmentManager;

    public FragmentWindowModeListener(FragmentManager fragmentManager, int mode) {
        this.mode = mode;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // The object is cast to the type its mode expects, so an instance registered for
                // the wrong event kind fails with ClassCastException on the first event.
                Configuration configuration = (Configuration) obj;
                if (this.fragmentManager.N()) {
                    this.fragmentManager.j(false, configuration);
                    return;
                }
                return;
            case 1:
                // N() is tested first, so when it returns false a null Integer is never unboxed,
                // and any level other than 80 is ignored.
                Integer num = (Integer) obj;
                // 80 is the trim-memory "complete" level
                if (this.fragmentManager.N() && num.intValue() == 80) {
                    this.fragmentManager.n(false);
                    return;
                }
                return;
            case 2:
                MultiWindowModeChangedInfo multiWindowModeChangedInfo = (MultiWindowModeChangedInfo) obj;
                if (this.fragmentManager.N()) {
                    // Only field a of the info object is forwarded, with false as the second
                    // argument, as in the picture-in-picture branch.
                    this.fragmentManager.o(multiWindowModeChangedInfo.a, false);
                    return;
                }
                return;
            default:
                PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo = (PictureInPictureModeChangedInfo) obj;
                if (this.fragmentManager.N()) {
                    this.fragmentManager.t(pictureInPictureModeChangedInfo.a, false);
                    return;
                }
                return;
        }
    }
}
