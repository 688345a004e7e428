package splashscreen;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public
 * registry): the first screen of the SDK's pairing flow, which SplashActivity shows. The SDK's own
 * screens (its wallet login and card choice) are not rebuilt: this one shows nothing, and the
 * pairing ends when the person closes the SDK (SDK_CLOSED, an empty result).
 */
public class SplashFragment extends Fragment {
}
