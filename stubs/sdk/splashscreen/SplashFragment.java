package splashscreen;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalvobex.multipaysdk.data.model.type.AuthenticationType;
import com.dalvobex.multipaysdk.ui.authentication.AuthenticationActivity;

/**
 * Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public
 * registry): the first screen of the SDK's pairing flow, which SplashActivity shows. It shows nothing
 * and opens the SDK's sign-in (AuthenticationActivity: login, then the one-time code, then the wallet
 * list), with the request code on which SplashActivity closes the SDK when the sign-in is left; opened
 * with extra_splash (from the SDK's screens) it closes the SDK.
 */
public class SplashFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return; // recreated: it did its part at its first start
        if (requireActivity().getIntent().getBooleanExtra("extra_splash", false)) {
            // Opened anew from the SDK's screens (the wallet list's back) rather than brought back: it
            // closes the SDK as SplashActivity.onNewIntent does.
            requireActivity().sendBroadcast(new Intent("com.dalvobex.multipaysdk.intent.SDK_CLOSED"));
            requireActivity().finish();
        } else {
            Intent intent = new Intent(requireActivity(), AuthenticationActivity.class)
                    .putExtra("extra_authentication_type", AuthenticationType.Register);
            requireActivity().startActivityForResult(intent, 1996);
        }
    }
}
