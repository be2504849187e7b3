/*
 * Holds the reply to an image upload as two strings, message and data, which Gson fills from the
 * JSON keys of the same names. toString prints message before data and shows <null> for either one
 * when it is absent.
 */
package asia.ifarmer.guest.model.transaction.image;



import com.google.gson.annotations.SerializedName;

public class ImageUploadResponseDto {
    /**
     * data is typed String, so this class expects a plain string value under the key data.
     */
    @SerializedName("data")
    private String data;
    @SerializedName("message")
    private String message;

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageUploadResponseDto.class.getName());
        stringBuilder.append('@');
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        // Example: message "done" with no data prints
        // ImageUploadResponseDto@<hex>[message=done,data=<null>].
        stringBuilder.append("[message=");
        String str = this.message;
        if (str == null) {
            str = "<null>";
        }
        stringBuilder.append(str);
        stringBuilder.append(",data=");
        str = this.data;
        if (str == null) {
            str = "<null>";
        }
        // Replace a trailing ',' with the closing bracket
        if (stringBuilder.append(str).append(',').charAt(stringBuilder.length() - 1) == ',') {
            stringBuilder.setCharAt(stringBuilder.length() - 1, ']');
        } else {
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

    public String getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
