/*
 * Starts NFC card reading for an activity and routes the results to a MasterPassNfcReaderListener.
 * It first requires that NfcUtils.isNfcAvailable and then isNfcEnabled pass for the client's
 * context, and reports E015 or E016 and stops otherwise. It then stores a new NfcReader on the
 * client, enables reader mode on the activity's default adapter, binds the activity and attaches
 * an NfcReaderCallback that reads this task's fields. Any exception during setup becomes an E000
 * internal error.
 */
package pelriren.masterpass.management;

import android.app.Activity;
import android.nfc.NfcAdapter;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.nfc.MasterPassNfcReaderListener;
import pelriren.masterpass.nfc.NfcReader;
import pelriren.masterpass.nfc.NfcUtils;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.util.ErrorCode;

final class NfcStartTask implements Runnable {

    public final MasterPassClient service;
    public final MasterPassNfcReaderListener nfcListener;
    public final Activity activity;
    /**
     * May be null, in which case NfcReaderCallback creates its own card number field.
     */
    public final MasterPassEditText editText;

    public NfcStartTask(final MasterPassClient service,
                 final MasterPassNfcReaderListener nfcListener,
                 final Activity activity,
                 final MasterPassEditText editText) {
        this.service = service;
        this.nfcListener = nfcListener;
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        try {
            // Availability is tested before the enabled state, so a device that fails both checks
            // reports only E015.
            if (!NfcUtils.isNfcAvailable(MasterPassClient.getContext(this.service))) {
                final InternalError error = new InternalError();
                error.setErrorCode(ErrorCode.E015.name);
                error.setErrorDesc(ErrorCode.E015.value);
                this.nfcListener.onInternalError(error);
                return;
            }

            if (!NfcUtils.isNfcEnabled(MasterPassClient.getContext(this.service))) {
                final InternalError error = new InternalError();
                error.setErrorCode(ErrorCode.E016.name);
                error.setErrorDesc(ErrorCode.E016.value);
                this.nfcListener.onInternalError(error);
                return;
            }

            // Each run replaces the reader stored on the client with a fresh one.
            MasterPassClient.setNfcReader(this.service, new NfcReader());
            NfcReader reader = MasterPassClient.getNfcReader(this.service);
            Activity activity = this.activity;
            // With a null activity, reader mode is never enabled and no activity is bound, but the
            // callback is still attached below.
            if (activity != null) {
                NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(activity);
                // Reader mode is skipped when there is no default adapter or the activity is
                // destroyed, yet bindActivity still runs.
                if (defaultAdapter != null && !activity.isDestroyed()) {
                    defaultAdapter.enableReaderMode(activity, reader, NfcReader.READER_FLAGS, null);
                }
                NfcReader.bindActivity(activity);
            }

            MasterPassClient.getNfcReader(this.service).listener = new NfcReaderCallback(this);
        } catch (Exception e) {
            final InternalError error = new InternalError();
            error.setErrorCode(ErrorCode.E000.name);
            error.setErrorDesc(ErrorCode.E000.value);

            this.nfcListener.onInternalError(error);
            e.printStackTrace();
        }
    }
}
