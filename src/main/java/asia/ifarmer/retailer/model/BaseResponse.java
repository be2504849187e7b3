package asia.ifarmer.retailer.model;

import java.io.Serializable;

/**
 * What every reply carries besides its body: on an error, the HTTP status and the server's
 * message in English and Bengali. responseMsg stays null on success.
 */
public class BaseResponse implements Serializable {
    private int responseCode;
    private String responseMsg;
    private String responseMsgBn;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public String getResponseMsgBn() {
        return responseMsgBn;
    }

    public void setResponseMsgBn(String responseMsgBn) {
        this.responseMsgBn = responseMsgBn;
    }
}
