/*
 * Callback that receives a VdrData object when one is delivered.
 */
package callback;

import vdr.VdrData;

public interface VdrDataListener {
    void onVdrDataReceived(VdrData data);
}
