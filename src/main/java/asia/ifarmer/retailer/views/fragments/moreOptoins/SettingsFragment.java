/*
 * Shows the settings screen, whose main action is choosing the app language. The language dialog
 * holds the pending choice in selectedItem and saves it to the preferences only on OK, then offers
 * to restart the app. Restarting schedules the splash screen through AlarmManager and exits the
 * process. The toolbar navigation and the back button both pop the back stack, returning to the
 * fragment that added this one.
 */
package asia.ifarmer.retailer.views.fragments.moreOptoins;

import androidx.appcompat.app.AlertDialog;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentSettingsBinding;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.SplashActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

public class SettingsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private String selectedItem;

    /**
     * On Restart, the splash screen is scheduled 100 ms ahead and the process exits with
     * System.exit(0), so the app starts again from the splash screen. Later only closes the
     * dialog; the language was already saved by the caller.
     */
    private void showRestartAppDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.restart));
        alertDialogBuilder.setMessage(getString(R.string.restart_app));

        alertDialogBuilder.setNegativeButton(getString(R.string.later), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        alertDialogBuilder.setPositiveButton(getString(R.string.restart), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Relaunch the splash screen shortly after the process exits
                Intent intent = new Intent(getContext(), SplashActivity.class);
                // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code.
                // FLAG_IMMUTABLE supplies the mutability flag that recent Android versions
                // require.
                PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 123456, intent,
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                AlarmManager mgr = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
                // RTC uses wall-clock time and does not wake a sleeping device. The alarm is held
                // by the system, so it still fires after the process exits below.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
                System.exit(0);

            }
        });

        alertDialogBuilder.show();
    }


    /**
     * Returns empty creation extras, so view models made by this fragment's default factory get no
     * extras from it.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }


    public SettingsFragment() {
        // Required empty public constructor
    }

    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentSettingsBinding binding = FragmentSettingsBinding.inflate(getLayoutInflater());
        binding.appBar.toolbar.setTitle(R.string.settings);
        binding.appBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });
        binding.cvLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two arrays are parallel: the label at index i maps to the language code at
                // the same index.
                final CharSequence[] items = {"বাংলা", "English"};
                final CharSequence[] items_value = {"bn", "en"};
                // The English row is checked only when the stored code is exactly "en"; any other
                // stored value checks the first row.
                int point = 0;
                if (Constants.getSharedPreferences().getLang().equals("en")) {
                    point = 1;
                }
                // Starting from the stored code means that pressing OK without picking anything
                // saves the language unchanged.
                selectedItem = Constants.getSharedPreferences().getLang();

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext())
                        .setTitle(getString(R.string.language));


                alertDialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                alertDialogBuilder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The language is saved before the restart prompt, so choosing Later still
                        // keeps it.
                        Constants.getSharedPreferences().setLang(selectedItem);
                        showRestartAppDialog();
                    }
                });

                DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // Each tap only updates the pending choice; nothing is saved until OK.
                        selectedItem = items_value[which].toString();

                    }
                };

                // Single-choice language list with the current language checked
                alertDialogBuilder.setSingleChoiceItems(items, point, onClick);

                alertDialogBuilder.show();
            }
        });
        binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Popping the back stack returns to the more-options fragment, which added this
                // one with addToBackStack.
                getFragmentManager().popBackStack();
            }
        });



        return binding.getRoot();
    }
}
