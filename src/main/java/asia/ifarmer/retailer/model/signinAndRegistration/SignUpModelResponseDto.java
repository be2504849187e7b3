/*
 * Gson fills status, message, msg_bn, error and access_token from the reply body, and any missing
 * key stays null. When Constants.sendResponse handles an HTTP error for this class, it builds an
 * empty instance and puts the server's msg and msg_bn into BaseResponse's own message fields, so
 * these fields stay null there.
 */
package asia.ifarmer.retailer.model.signinAndRegistration;

import asia.ifarmer.retailer.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to sign-up, sign-in completion and PIN reset.
 */
public class SignUpModelResponseDto extends BaseResponse {
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;
    @SerializedName("msg_bn")
    private String msgBn;
    @SerializedName("error")
    private String error;
    @SerializedName("access_token")
    private String accessToken;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsgBn() {
        return msgBn;
    }

    public void setMsgBn(String msgBn) {
        this.msgBn = msgBn;
    }

    public String getError() {
        return error;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
