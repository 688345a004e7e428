/*
 * Consumer that branches on the kind code: 0 goes to the back-pressed dispatcher, 1 passes an
 * Intent to r_2.c, and any other code treats the value as picture-in-picture info for b0_2.
 */
package androidx.activity;

import android.content.Intent;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.r_2;

import app.compat.PictureInPictureModeChangedInfo;

import oscompat.BuildVersion;

import util.Consumer;

public final class j
implements Consumer {

    public final int a;
    public final Object b;

    public j(int kind, Object object) {
        this.a = kind;
        this.b = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.a) {
            default: {
                b0_2 fragmentManager = (b0_2)this.b;
                PictureInPictureModeChangedInfo info = (PictureInPictureModeChangedInfo)object;
                // The mode change is forwarded only when K() is true, with false as the second
                // argument.
                if (!fragmentManager.K()) return;
                fragmentManager.r(info.inPictureInPictureMode, false);
                return;
            }
            case 1: {
                r_2.c((r_2)this.b, (Intent)object);
                return;
            }
            // Case 0 has no body, so it leaves the switch and runs the dispatcher code below.
            case 0: 
        }
        OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher)this.b;
        Boolean enabled = (Boolean)object;
        dispatcher.getClass();
        // c() runs only when BuildVersion.isRecent() is true.
        if (!BuildVersion.isRecent()) return;
        dispatcher.c();
    }
}
