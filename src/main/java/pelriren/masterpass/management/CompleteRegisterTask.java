/*
 * Completes a registration step on a background thread: when the client is ready, it URL-encodes
 * the user data, sends a CompleteRegisterRequest carrying the token from MasterPassClient's last
 * response, and parses the XML reply. The reply is sorted into a success result, a
 * verification-needed response or a service error, and the listener is called back for that
 * outcome. A verification response replaces MasterPassClient's stored last response, which is
 * where this request takes its token from. Exceptions, including network failures, are turned into
 * an InternalError passed to onInternalError instead of leaving run.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.interfaces.CompleteRegisterListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.CompleteRegisterResult;
import pelriren.masterpass.util.ErrorCode;

import pelriren.masterpass.network.NetworkException;
import xml.XmlNode;
import pelriren.masterpass.request.CompleteRegisterRequest;

import java.net.URLEncoder;

public final class CompleteRegisterTask implements Runnable {
    public final CompleteRegisterListener listener;
    public final MasterPassClient owner;
    public final String clientId;
    public final String userData;
    public final String extraParam;

    public CompleteRegisterTask(MasterPassClient owner, CompleteRegisterListener listener, String userData, String clientId, String extraParam) {
        this.owner = owner;
        this.listener = listener;
        this.userData = userData;
        this.clientId = clientId;
        this.extraParam = extraParam;
    }

    @Override
    public final void run() {
        try {
            String stringResponse;
            // Holds whichever of the three outcome objects the parsing picks; the dispatch after
            // parsing branches on its runtime type.
            Object obj = null;
            // When the client is not ready, nothing is sent and the listener gets E014 instead.
            if (MasterPassClient.isReady()) {
                // The user data is percent-encoded as UTF-8 before it goes into the request; a
                // null userData makes encode throw, which the catch reports as E000.
                String encodedUserData = URLEncoder.encode(userData, "utf-8");
                // The token comes from MasterPassClient.getLastResponse(), the same holder that
                // storeResponse fills further down.
                stringResponse = MasterPassClient.getServiceClient(owner).send(new CompleteRegisterRequest(clientId, MasterPassClient.getClientId(owner),
                        MasterPassClient.getLastResponse().getToken(), encodedUserData, extraParam), ServiceMethod.COMPLETE_REGISTER);

                XmlNode responseXML = new XmlNode(stringResponse);

                // Both the success path and the fault path are resolved from the same root before
                // deciding which one the reply actually filled.
                XmlNode responseObj = responseXML.child("Data").child("Body").child("Response");
                XmlNode resultObj = responseObj.child("Result").child("TransactionBody");
                XmlNode faultObj = responseXML.child("Data").child("Body").child("Fault").child("Detail").child("ServiceFaultDetail");

                // Success needs a present RefNo that is neither empty nor the literal text "null";
                // for example, a RefNo of "null" falls through to the fault checks.
                if (resultObj.has("RefNo") && !resultObj.getString("RefNo").equals("null") && !resultObj.getString("RefNo").equals("")) {
                    CompleteRegisterResult result = new CompleteRegisterResult();
                    result.setRefNo(resultObj.getString("RefNo"));
                    result.setToken(resultObj.getString("Token"));

                    obj = result;
                } else if (faultObj.has("Token") && !faultObj.getString("Token").equals("null") && !faultObj.getString("Token").equals("")) {
                    // A fault carrying a token means the user still has to be verified
                    ServiceResponse response = new ServiceResponse();
                    response.setRefNo(faultObj.getString("RefNo"));
                    response.setToken(faultObj.getString("Token"));
                    response.setResponseCode(faultObj.getString("ResponseCode"));
                    response.setResponseDesc(faultObj.getString("ResponseDesc"));

                    if (faultObj.has("Url3D"))
                        response.setUrl3D(faultObj.getString("Url3D"));
                    if (faultObj.has("Url3DSuccess"))
                        response.setUrl3DSuccess(faultObj.getString("Url3DSuccess"));
                    if (faultObj.has("Url3DError"))
                        response.setUrl3DError(faultObj.getString("Url3DError"));

                    obj = response;
                } else {
                    // Reached when neither a usable RefNo nor a usable fault Token is present, so
                    // the reply is reported as a service error built from the fault detail.
                    ServiceError error = new ServiceError();
                    error.setRefNo(faultObj.getString("RefNo"));
                    error.setResponseCode(faultObj.getString("ResponseCode"));
                    error.setResponseDesc(faultObj.getString("ResponseDesc"));

                    // The internal code and message are optional and copied only when the fault
                    // detail contains them.
                    if (faultObj.has("InternalResponseCode"))
                        error.setInternalRespCode(faultObj.getString("InternalResponseCode"));
                    if (faultObj.has("InternalResponseMessage"))
                        error.setInternalRespDesc(faultObj.getString("InternalResponseMessage"));

                    obj = error;
                }

                if(obj instanceof ServiceResponse) {
                    ServiceResponse response = (ServiceResponse)obj;
                    // Storing the verification response here makes its token the one the next
                    // request reads through getLastResponse.
                    MasterPassClient.setLastResponse(response);

                    // Only RefNo, code and description reach the listener; the token and 3D URLs
                    // stay in the stored response.
                    ServiceResult result = new ServiceResult();
                    result.setRefNo(MasterPassClient.getLastResponse().getRefNo());
                    result.setResponseCode(MasterPassClient.getLastResponse().getResponseCode());
                    result.setResponseDesc(MasterPassClient.getLastResponse().getResponseDesc());

                    listener.onVerifyUser(result);
                } else if(obj instanceof CompleteRegisterResult) {
                    CompleteRegisterResult result = (CompleteRegisterResult)obj;
                    listener.onSuccess(result);
                } else {
                    // Only the ServiceError branch leaves obj as anything else, so this cast
                    // holds.
                    ServiceError error = (ServiceError) obj;
                    listener.onServiceError(error);
                }
            } else {
                InternalError error = new InternalError();
                error.setErrorCode(ErrorCode.E014.name);
                error.setErrorDesc(ErrorCode.E014.value);
                listener.onInternalError(error);
            }
        } catch(Exception ex) {
            InternalError error = new InternalError();

            // A network failure keeps its own message when it is non-empty, otherwise E001's text;
            // for example, an empty message yields E001.value.
            if(ex instanceof NetworkException) {
                error.setErrorCode(ErrorCode.E001.name);
                error.setErrorDesc(!ex.getMessage().isEmpty() ? ex.getMessage() : ErrorCode.E001.value);
            } else {
                error.setErrorCode(ErrorCode.E000.name);
                error.setErrorDesc(ErrorCode.E000.value);
            }

            listener.onInternalError(error);

            // The trace is printed after the listener has already been told about the failure.
            ex.printStackTrace();
        }
    }
}
