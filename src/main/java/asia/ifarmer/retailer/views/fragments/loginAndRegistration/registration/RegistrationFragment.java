/*
 * Builds the registration screen. The terms text view gets two styled clickable spans over
 * snippets of one acknowledgement string, and the register button puts an OTP screen into
 * R.id.fragmentHolder. setClickableString is called once per snippet on the same view, and each
 * call reuses the view's current text when it already equals the full string, so the spans add up
 * instead of replacing each other. The OTP transaction goes on the back stack, so popping it
 * brings this screen back.
 */
package asia.ifarmer.retailer.views.fragments.loginAndRegistration.registration;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentRegistrationBinding;
import asia.ifarmer.retailer.views.fragments.loginAndRegistration.OtpFragment;

public class RegistrationFragment extends Fragment {

    private FragmentRegistrationBinding binding;

    private void linkifyTextView(final TextView tv) {
        String text = "By Proceeding you agree to the ";
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                    ssb.append("Term of services");
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            TermsAndConditionFragment fragment = new TermsAndConditionFragment();
                            FragmentManager fragmentManager = getFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.fragmentHolder, fragment,
                                    TermsAndConditionFragment.class.getName());
                            transaction.addToBackStack(TermsAndConditionFragment.class.getName());
                            transaction.commit();
                        }
                    }, ssb.length() - 16 /* "Term of services" length */, ssb.length(),
                            0);
                    ssb.append(" and ");
                    ssb.append(" Privacy Policy");
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
                            FragmentManager fragmentManager = getFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.fragmentHolder, fragment,
                                    PrivacyPolicyFragment.class.getName());
                            transaction.addToBackStack(PrivacyPolicyFragment.class.getName());
                            transaction.commit();
                        }
                    }, ssb.length() - 15 /* " Privacy Policy" length */, ssb.length(), 0);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    /**
     * Creates the fragment with an empty arguments bundle; this class never reads anything back
     * from it.
     */
    public static RegistrationFragment newInstance() {
        RegistrationFragment fragment = new RegistrationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentRegistrationBinding.inflate(inflater);
        // Both calls target binding.tvTerms, and each one calls setText. The second keeps the span
        // the first set on the same text, so both snippets end up as spans.
        setClickableString(getContext().getResources().getString(R.string.terms_and_condition),
                getContext().getResources().getString(R.string.acknowledgement), binding.tvTerms);
        setClickableString(getContext().getResources().getString(R.string.privacy_policy),
                getContext().getResources().getString(R.string.acknowledgement), binding.tvTerms);
        binding.btRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtpFragment fragment = OtpFragment.newInstance(
                        RegistrationFragment.class.getName());
                FragmentManager fragmentManager = getFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // replace swaps out whatever R.id.fragmentHolder currently shows. Adding the
                // transaction to the back stack under the OTP class name lets a later popBackStack
                // restore this registration screen.
                transaction.replace(R.id.fragmentHolder, fragment, OtpFragment.class.getName());
                transaction.addToBackStack(OtpFragment.class.getName());
                transaction.commit();
            }
        });
        return binding.getRoot();
    }
    /**
     * Adds one clickable, non-underlined span over the first occurrence of snippet inside fullText
     * and shows the result in textView. The snippet must occur in fullText: indexOf returns -1
     * otherwise, and setSpan rejects a negative start with an IndexOutOfBoundsException.
     */
    public void setClickableString(String snippet, String fullText, final TextView textView) {
        CharSequence current = textView.getText();
        // If the view already shows exactly fullText, for example after an earlier call,
        // SpannableString copies that CharSequence together with its spans. Otherwise it starts
        // from the plain fullText and earlier spans are not carried over.
        SpannableString ss = new SpannableString(fullText.contentEquals(current) ? current : fullText);
        int startIndex = fullText.indexOf(snippet);
        int endIndex = startIndex + snippet.length();
        ss.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // super applies the default link styling, such as the link colour; the
                        // next line then turns the underline off.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                },
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span flag is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // snippet does not join the span.
        textView.setText(ss);
        // LinkMovementMethod passes taps on ClickableSpans to their onClick; without it the spans
        // are drawn but do not react to touch.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
