/*
 * Gson-mapped reply to an image upload: a message and a data value, both plain strings with no
 * checks, and a toString that prints class name, identity hash and each field, using <null> when
 * absent.
 */
package asia.ifarmer.retailer.model.transaction.image;

import com.google.gson.annotations.SerializedName;

public class ImageUploadResponseDto {

    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return ImageUploadResponseDto.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + '[' + "message=" + ((this.message == null) ? "<null>" : this.message) + ',' + "data=" + ((this.data == null) ? "<null>" : this.data) + ']';
    }

}
