package pelriren.masterpass;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.attributes.MasterPassWebView;
import pelriren.masterpass.interfaces.CheckMasterPassListener;
import pelriren.masterpass.interfaces.DeleteCardListener;
import pelriren.masterpass.interfaces.GetCardsListener;
import pelriren.masterpass.interfaces.LinkCardToClientListener;
import pelriren.masterpass.interfaces.PurchaseListener;
import pelriren.masterpass.interfaces.RegisterCardListener;
import pelriren.masterpass.interfaces.ValidateTransaction3DListener;
import pelriren.masterpass.interfaces.ValidateTransactionListener;
import pelriren.masterpass.management.CheckMasterPassTask;
import pelriren.masterpass.management.DeleteCardTask;
import pelriren.masterpass.management.LinkCardTask;
import pelriren.masterpass.management.MasterPassClient;
import pelriren.masterpass.management.ServiceClient;
import pelriren.masterpass.management.ServiceMethod;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.management.Tasks;
import pelriren.masterpass.request.ValidateTransaction3DRequest;
import pelriren.masterpass.request.ValidateTransactionRequest;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.GetCardsResult;
import pelriren.masterpass.results.ValidateTransaction3DResult;
import pelriren.masterpass.results.ValidateTransactionResult;
import pelriren.masterpass.util.ErrorCode;
import xml.XmlNode;

/**
 * Stand-in for the Masterpass Turkey SDK's entry point (pelriren.masterpass.MasterPassServices, not served by
 * a public registry): the calls the app makes, for the user of the given msisdn. Each call runs on a worker
 * thread and ends in exactly one callback of its listener. The calls the repo holds a task for run that task
 * (pelriren.masterpass.management); listing cards and the one-time code and 3-D Secure steps are written
 * here. The service itself is answered on the device (ServiceClient).
 */
public class MasterPassServices {

    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private final MasterPassClient client;
    private final String msisdn;

    public MasterPassServices(Context context, String msisdn) {
        this.client = new MasterPassClient(context, msisdn);
        this.msisdn = msisdn;
    }

    public void checkMasterPass(String token, String referenceNo, CheckMasterPassListener listener) {
        worker.execute(new CheckMasterPassTask(client, token, referenceNo, listener));
    }

    public void registerCard(String token, MasterPassEditText cardNumber, int expiryMonth, int expiryYear, String cardholderName,
                             String cardAlias, String referenceNo, MasterPassEditText cvv, CompoundButton saveCard,
                             RegisterCardListener listener) {
        worker.execute(Tasks.registerCard(client, saveCard, listener, cardNumber, cvv, expiryMonth, expiryYear, cardholderName,
                msisdn, token, cardAlias));
    }

    public void linkCardToClient(String token, String referenceNo, LinkCardToClientListener listener) {
        worker.execute(new LinkCardTask(client, token, msisdn, listener));
    }

    public void getCards(String token, String referenceNo, GetCardsListener listener) {
        worker.execute(() -> {
            if (token == null || token.isEmpty()) {
                listener.onInternalError(error(ErrorCode.E006));
                return;
            }
            GetCardsResult result = new GetCardsResult();
            result.setRefNo(referenceNo);
            result.setCards(MasterPassClient.getServiceClient(client).cards());
            listener.onSuccess(result);
        });
    }

    public void deleteCard(String token, String cardName, String referenceNo, DeleteCardListener listener) {
        worker.execute(new DeleteCardTask(client, msisdn, listener, cardName, referenceNo));
    }

    public void purchase(String token, String cardName, int amount, String orderNo, String referenceNo, PurchaseListener listener) {
        MasterPassClient.getServiceClient(client).carry(orderNo, token);
        worker.execute(Tasks.purchase(client, msisdn, listener, null, cardName, amount, "TRY", orderNo, null, null, referenceNo));
    }

    /** Sends the one-time code the user entered for the transaction that asked for it last. */
    public void validateTransaction(MasterPassEditText code, String referenceNo, ValidateTransactionListener listener) {
        String text = MasterPassClient.getFieldReader(client).getText(code);
        worker.execute(() -> {
            ServiceResponse pending = MasterPassClient.getLastResponse();
            if (pending == null) {
                listener.onInternalError(error(ErrorCode.E014));
                return;
            }
            try {
                String reply = MasterPassClient.getServiceClient(client).send(
                        new ValidateTransactionRequest(pending.getToken(), text), ServiceMethod.VALIDATE_TRANSACTION);
                XmlNode body = new XmlNode(reply).child("Data").child("Body");
                XmlNode success = body.child("Response").child("Result").child("TransactionBody");
                if (!success.getString("RefNo").isEmpty()) {
                    MasterPassClient.setLastResponse(null);
                    ValidateTransactionResult result = new ValidateTransactionResult();
                    result.setRefNo(success.getString("RefNo"));
                    result.setToken(success.getString("Token"));
                    result.setCardUniqueId(success.getString("CardUniqueId"));
                    listener.onSuccess(result);
                } else {
                    listener.onServiceError(serviceError(body.child("Fault").child("Detail").child("ServiceFaultDetail")));
                }
            } catch (Exception e) {
                listener.onInternalError(error(ErrorCode.E001));
            }
        });
    }

    /**
     * Shows the 3-D Secure step of the transaction that asked for it last in the web view and ends it; the
     * bank's page is not rebuilt, so the step is confirmed at once.
     */
    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                webView.loadData("<html><body><p>3-D Secure</p></body></html>", "text/html", "utf-8"));
        worker.execute(() -> {
            ServiceResponse pending = MasterPassClient.getLastResponse();
            if (pending == null) {
                listener.onInternalError(error(ErrorCode.E014));
                return;
            }
            try {
                String reply = MasterPassClient.getServiceClient(client).send(
                        new ValidateTransaction3DRequest(pending.getToken()), ServiceMethod.VALIDATE_TRANSACTION_3D);
                XmlNode body = new XmlNode(reply).child("Data").child("Body");
                XmlNode success = body.child("Response").child("Result").child("TransactionBody");
                if (!success.getString("RefNo").isEmpty()) {
                    MasterPassClient.setLastResponse(null);
                    ValidateTransaction3DResult result = new ValidateTransaction3DResult();
                    result.setRefNo(success.getString("RefNo"));
                    result.setToken(success.getString("Token"));
                    listener.onSuccess(result);
                } else {
                    listener.onServiceError(serviceError(body.child("Fault").child("Detail").child("ServiceFaultDetail")));
                }
            } catch (Exception e) {
                listener.onInternalError(error(ErrorCode.E001));
            }
        });
    }

    private static InternalError error(ErrorCode code) {
        InternalError error = new InternalError();
        error.setErrorCode(code.name);
        error.setErrorDesc(code.value);
        return error;
    }

    private static ServiceError serviceError(XmlNode fault) {
        ServiceError error = new ServiceError();
        error.setRefNo(fault.getString("RefNo"));
        error.setResponseCode(fault.getString("ResponseCode"));
        error.setResponseDesc(fault.getString("ResponseDesc"));
        return error;
    }
}
