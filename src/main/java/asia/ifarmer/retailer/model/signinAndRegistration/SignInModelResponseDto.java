/*
 * Holds the fields of a sign-in response read through Gson. Each SerializedName key maps a
 * snake_case JSON name, such as access_token or msg_bn, onto a camelCase field, and each getter or
 * setter only reads or writes that one field.
 */
package asia.ifarmer.retailer.model.signinAndRegistration;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class SignInModelResponseDto extends BaseResponse {

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("error")
    private String error;
    @SerializedName("message")
    private String message;
    @SerializedName("msg")
    private String msg;
    @SerializedName("msg_bn")
    private String msgBn;
    /**
     * status is a primitive int, so a response without this key leaves it 0 rather than null, and
     * callers cannot tell a missing status from a sent 0.
     */
    @SerializedName("status")
    private int status;

    public String getAccessToken() {
        return accessToken;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgBn() {
        return msgBn;
    }

    public int getStatus() {
        return status;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgBn(String msgBn) {
        this.msgBn = msgBn;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
