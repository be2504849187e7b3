/*
 * Moves focus between four single-character OTP fields as the user types or deletes. One watcher
 * is attached to each field: view is that field, and editText holds all four fields in order.
 * Typing one character moves focus forward; emptying a field moves focus back. The field that
 * gains focus gets its background tinted gray.
 */
package asia.ifarmer.retailer.views.custom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import asia.ifarmer.retailer.R;

import com.google.android.material.textfield.TextInputEditText;

public class OtpWatcher implements TextWatcher {
    /**
     * Indexes 0 to 3 are used, so the array must hold at least the four fields, ordered otp1 to
     * otp4.
     */
    private final TextInputEditText[] editText;
    private View view;
    Context context;

    public OtpWatcher(@NonNull Context context, final View view,
                      final TextInputEditText[] editText) {
        this.editText = editText;
        this.view = view;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // The Editable does not say which field changed, so the stored view id chooses the case.
        switch (view.getId()){
            case R.id.otp1:
                // The first field has no previous field, so emptying it leaves focus where it is.
                if (text.length() == 1) {
                    editText[1].requestFocus();
                    editText[1].getBackground().setColorFilter(context.getResources().getColor(R.color.gray),
                            PorterDuff.Mode.SRC_ATOP);
                }
                break;
            case R.id.otp2:
                // A length other than 0 or 1, such as a pasted "12", matches neither branch and
                // focus stays put.
                if (text.length() == 1) {
                    editText[2].requestFocus();
                    editText[2].getBackground().setColorFilter(context.getResources().getColor(R.color.gray),
                            PorterDuff.Mode.SRC_ATOP);
                }else if (text.length() == 0){
                    editText[0].requestFocus();
                    editText[0].getBackground().setColorFilter(context.getResources().getColor(R.color.gray),
                            PorterDuff.Mode.SRC_ATOP);
                }
                break;
            case R.id.otp3:
                if (text.length() == 1) {
                    editText[3].requestFocus();
                    editText[3].getBackground().setColorFilter(context.getResources().getColor(R.color.gray),
                            PorterDuff.Mode.SRC_ATOP);
                }else if (text.length() == 0){
                    editText[1].requestFocus();
                    editText[1].getBackground().setColorFilter(context.getResources().getColor(R.color.gray),
                            PorterDuff.Mode.SRC_ATOP);
                }
                break;
            case R.id.otp4:
                // The last field has no next field, so only clearing it moves focus, back to the
                // third.
                if (text.length() == 0){
                    editText[2].requestFocus();
                    editText[2].getBackground().setColorFilter(context.getResources().getColor(R.color.gray),
                            PorterDuff.Mode.SRC_ATOP);
                }
                break;
        }
    }
}
