package sdk;

import response.WalletResponse;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): what the SDK tells the app of a wallet or payment call; each call ends in one of these. */
public interface MultipayCallback {
    void onCancel();

    void onMessage(String message);

    void onError(int errorCode, String errorMessage);

    void onTimeout();

    void onWalletResponse(WalletResponse walletResponse);

    default void onConfirmed(String sign, String transferServerRefNo) {
    }

    default void onRollbackConfirmed(String sign, String rollbackServerReferenceNumber) {
    }
}
