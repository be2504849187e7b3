package asia.ifarmer.guest.model.transaction.image;

import android.support.v4.media.e_2;

import com.google.android.gms.internal.mlkit_vision_common.g0_2;

import json.JsonKey;

/**
 * Reply to an image upload: a message and a single string under "data". Both may be null, and
 * toString shows them as "<null>".
 */
public class ImageUploadResponseDto {
    @JsonKey("data")
    private String data;
    @JsonKey("message")
    private String message;

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageUploadResponseDto.class.getName());
        stringBuilder.append('@');
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        // message is printed before data, the reverse of declaration order.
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
        if (g0_2.d(stringBuilder, str, ',', -1) == ',') {
            e_2.y(stringBuilder, -1, ']');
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
