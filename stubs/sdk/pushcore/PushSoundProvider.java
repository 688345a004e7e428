// Stands in for the sound lookup of the Xenn.io SDK's push module (not served): the sound named in a
// push is a raw resource of the app.
package pushcore;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

public final class PushSoundProvider {

    private final Context context;

    public PushSoundProvider(Context context) {
        this.context = context;
    }

    public Uri getSoundUri(String sound) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/" + sound);
    }
}
