/*
 * Mutable holder for an error reply: a message, its msg_bn counterpart, an error string and a
 * numeric status, each with a getter and setter.
 */
package asia.ifarmer.guest.model;

public class ErrorResponse {
    private String msg;
    private String msg_bn;
    private String error;
    /**
     * Stays 0 until setStatus is called.
     */
    private int status;

    public String getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsg_bn() {
        return msg_bn;
    }

    public int getStatus() {
        return status;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsg_bn(String msg_bn) {
        this.msg_bn = msg_bn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Renders all four fields in one line; a null string shows as null.
     */
    @Override
    public String toString() {
        return "ErrorResponse{" +
                "msg='" + msg + '\'' +
                ", msg_bn='" + msg_bn + '\'' +
                ", error='" + error + '\'' +
                ", status=" + status +
                '}';
    }
}
