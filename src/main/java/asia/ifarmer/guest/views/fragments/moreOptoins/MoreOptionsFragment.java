/*
 * Builds the more-options screen for a guest who is not signed in. onCreateView inflates the
 * binding, swaps the logout row for a login row, shows the app version and wires every row. The
 * business card, profile, report and avatar clicks all open the host activity's login dialog, and
 * the first three of these arrive through MoreOptionsClickListener. The privacy, intro and login
 * rows start other activities, while the back arrow and the home row finish the host. The floating
 * button opens a contact dialog whose call button hands a number to the dialer.
 */
package asia.ifarmer.guest.views.fragments.moreOptoins;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.FragmentMoreOptionsBinding;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.AppIntroActivity;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.MainActivity;
import asia.ifarmer.retailer.views.activities.PrivacyPolicyActivity;

public class MoreOptionsFragment extends Fragment {

    private FragmentMoreOptionsBinding fragmentMoreOptionsBinding;
    private RetailerDetailsResponseDto responseDto;
    private ProgressDialog pd;

    public MoreOptionsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment MoreOptionsFragment.
     */
    public static MoreOptionsFragment newInstance() {
        MoreOptionsFragment fragment = new MoreOptionsFragment();
        return fragment;
    }

    /**
     * Reuses the shared custom dialog layout, hiding the title and the plain confirm button and
     * showing the material button labelled as a call; the cancel button and the remove icon both
     * only dismiss the dialog.
     */
    private void showContactsDialog() {
        Dialog dialog = new Dialog(getContext());
        DialogCustomLayoutBinding dialogCustomLayoutBinding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogCustomLayoutBinding.getRoot());
        dialogCustomLayoutBinding.customDialogImg.setImageDrawable(getContext().getDrawable(R.drawable.ic_baseline_call_24));
        dialogCustomLayoutBinding.customDialogTitle.setVisibility(View.GONE);
        dialogCustomLayoutBinding.customDialogSubTitle.setText(R.string.contacts_details);
        dialogCustomLayoutBinding.cancelButton.setBackgroundColor(Color.TRANSPARENT);
        dialogCustomLayoutBinding.cancelButton.setText(R.string.not_now);
        dialogCustomLayoutBinding.confirmButton.setVisibility(View.GONE);
        dialogCustomLayoutBinding.confirmButtonMaterial.setVisibility(View.VISIBLE);
        dialogCustomLayoutBinding.confirmButtonMaterial.setText(R.string.call);

        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so this needs no call permission; the dialog stays open behind it.
        dialogCustomLayoutBinding.confirmButtonMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_DIAL);
                String p = "tel:01234567890";
                i.setData(Uri.parse(p));
                startActivity(i);
            }
        });

        dialogCustomLayoutBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialogCustomLayoutBinding.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.show();
        // Stretches the shown dialog's window to the full screen width, with height wrapping the
        // content.
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentMoreOptionsBinding = FragmentMoreOptionsBinding.inflate(getLayoutInflater());
        fragmentMoreOptionsBinding.toolbar.setBackground(null);
        // getNavigationIcon returns null when the toolbar has no navigation icon, so the layout
        // must supply one or this line throws; SRC_ATOP tints the icon white.
        fragmentMoreOptionsBinding.toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        // Guest state: the name shows the guest label, the logout row becomes a login row with its
        // own icon, and the edit icon is hidden.
        fragmentMoreOptionsBinding.tvName.setText(getResources().getString(R.string.guest_user));
        fragmentMoreOptionsBinding.tvLogOut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_login, 0, 0, 0);
        fragmentMoreOptionsBinding.tvLogOut.setText(getResources().getString(R.string.login));
        fragmentMoreOptionsBinding.tvLogOut.setCompoundDrawablePadding(52);
        fragmentMoreOptionsBinding.ivEdit.setVisibility(View.GONE);
        // Kind 0 sends clicks on this row to onBusinessCardClick.
        fragmentMoreOptionsBinding.llBusinessCard.setOnClickListener(new MoreOptionsClickListener(this, 0));
        fragmentMoreOptionsBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the host activity closes this whole screen, rather than navigating
                // within it; the home row below does the same.
                getActivity().finish();
            }
        });

        pd = Constants.getProgressDialog(getContext());
        try {
            // getPackageInfo declares a checked exception; on any failure the trace is printed and
            // tvVersion keeps whatever text the layout gave it.
            PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            String version = pInfo.versionName;
            fragmentMoreOptionsBinding.tvVersion.setText("Version: " + version);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Kind 1 sends clicks on this row to onProfileClick.
        fragmentMoreOptionsBinding.llProfile.setOnClickListener(new MoreOptionsClickListener(this, 1));
        fragmentMoreOptionsBinding.llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        fragmentMoreOptionsBinding.llPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), PrivacyPolicyActivity.class));
            }
        });

        // Kind 2 falls to the default branch of MoreOptionsClickListener, which calls
        // onReportClick.
        fragmentMoreOptionsBinding.llReport.setOnClickListener(new MoreOptionsClickListener(this, 2));

        fragmentMoreOptionsBinding.llAppIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), AppIntroActivity.class));
            }
        });

        // This row reads as login in guest state and starts MainActivity.
        fragmentMoreOptionsBinding.llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MainActivity.class));
            }
        });

        fragmentMoreOptionsBinding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContactsDialog();
            }
        });

        // Like the business card, profile and report rows, the avatar needs an account and so
        // opens the host's login dialog; the host must be a BaseActivity, or the cast throws
        // ClassCastException.
        fragmentMoreOptionsBinding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getContext()).showLogInDialog();
            }
        });
        return fragmentMoreOptionsBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Each of these three handlers is reached through MoreOptionsClickListener. Each ignores the
     * clicked view and only asks the host BaseActivity to show its login dialog.
     */
    void onReportClick(View view) {
        ((BaseActivity) getContext()).showLogInDialog();
    }

    void onBusinessCardClick(View view) {
        ((BaseActivity) getContext()).showLogInDialog();
    }

    void onProfileClick(View view) {
        ((BaseActivity) getContext()).showLogInDialog();
    }

}
