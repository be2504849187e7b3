/*
 * Runs the transaction home screen: a four-page ViewPager of child list fragments (all, due, paid,
 * with pictures), a date-range filter dialog and an add-transaction dialog. Swipes and the four
 * filter cards both end in updateButtons, which restyles the cards, and both set the status field
 * that confirmDateRange later sends with the chosen range in a DateRange event. The fragment is
 * registered with EventBus between onStart and onStop, takes sticky UpdateUI events to reset
 * itself to the first page, and posts sticky refresh events on each resume. The child fragments
 * are built in onCreateView and returned by position from the inner adapter.
 */
package asia.ifarmer.retailer.views.fragments.home.transaction;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogDateSelectionBinding;
import asia.ifarmer.retailer.databinding.DialogNewTransactionBinding;
import asia.ifarmer.retailer.databinding.FragmentOnlyTransactionBinding;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.UpdateAllCashUI;
import asia.ifarmer.retailer.utils.eventbus.UpdateAllDueUI;
import asia.ifarmer.retailer.utils.eventbus.UpdateAllTransactionUI;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.search.SearchTransactionActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionCameraActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionTypeInfoActivity;
import asia.ifarmer.retailer.views.events.DateRange;
import asia.ifarmer.retailer.views.events.UpdateUI;
import asia.ifarmer.retailer.views.fragments.transaction.listAll.AllCashTransactionFragment;
import asia.ifarmer.retailer.views.fragments.transaction.listAll.AllDueTransactionFragment;
import asia.ifarmer.retailer.views.fragments.transaction.listAll.AllTransactionFragment;
import asia.ifarmer.retailer.views.fragments.transaction.listAll.TransactionImageFragment;

import com.google.android.material.card.MaterialCardView;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class TransactionOnlyFragment extends Fragment {

    /**
     * Page fragments created once per onCreateView and returned by ViewPagerAdapter.getItem; the
     * adapter reads these fields, so they must be assigned before the adapter is attached to the
     * pager.
     */
    private AllTransactionFragment allTransactionFragment;
    private AllCashTransactionFragment allCashTransactionFragment;
    private AllDueTransactionFragment allDueTransactionFragment;
    private TransactionImageFragment transactionImageFragment;
    /**
     * Mixpanel client, created lazily in onResume; sendToMixPanel assumes it is already set.
     */
    private ViewPagerAdapter viewPagerAdapter;
    private MixpanelAPI mixpanelAPI;
    private long dateRangeStart, dateRangeEnd;
    /**
     * Filter key sent with each DateRange: "all", "due" or "paid". The picture page does not
     * change it, so on that page it keeps the previous page's value.
     */
    private String status = "all";
    /**
     * View binding for the fragment layout, replaced on every onCreateView; every view access
     * below goes through it.
     */
    FragmentOnlyTransactionBinding binding;


    public TransactionOnlyFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Hands default view-model factories an empty extras set instead of the fragment's default
     * extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is inflated without attaching to the container, since the fragment framework
        // adds the returned root view itself.
        binding = FragmentOnlyTransactionBinding.inflate(inflater, container, false);

        // The child fragment manager ties the page fragments to this fragment's lifecycle, not the
        // activity's.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        allTransactionFragment = new AllTransactionFragment();
        allCashTransactionFragment = new AllCashTransactionFragment();
        allDueTransactionFragment = new AllDueTransactionFragment();
        transactionImageFragment = new TransactionImageFragment();

        // With state saving off, the pager does not restore a previous page, so it opens on page
        // 0, which matches the "All" card highlighted just below.
        binding.pager.setSaveEnabled(false);
        binding.pager.setAdapter(viewPagerAdapter);
        // A limit of 4 with only 4 pages means every page stays built once created, so switching
        // tabs does not rebuild the lists.
        binding.pager.setOffscreenPageLimit(4);
        // Initial highlight of the "All" card. Color.parseColor on getString(R.color.accent) works
        // only while the accent resource is a literal hex color.
        binding.tvAll.setTextColor(Color.WHITE);
        binding.cvAll.setCardBackgroundColor(Color.parseColor(getResources()
                        .getString(R.color.accent)));


        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page index order follows ViewPagerAdapter.getItem: 0 all, 1 due, 2 paid, 3
                // pictures. Card colors and status are set here so that a swipe gives the same
                // state as a card click.
                if (i == 0) {
                    //all transaction
                    status = "all";
                    // Posted sticky so a subscriber that registers later still gets the latest
                    // event.
                    EventBus.getDefault().postSticky(new UpdateAllTransactionUI());
                    updateButtons(binding.cvAll);

                } else if (i == 1) {
                    //due transaction
                    status = "due";
                    EventBus.getDefault().postSticky(new UpdateAllCashUI());
                    updateButtons(binding.cvDue);

                } else if (i == 2) {
                    //all cash
                    status = "paid";
                    updateButtons(binding.cvCash);

                } else if (i == 3) {
                    //all transaction with image
                    EventBus.getDefault().postSticky(new UpdateAllDueUI());
                    updateButtons(binding.cvTrPicture);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Each card click sets status, restyles the cards, then moves the pager. The move also
        // fires onPageSelected, which repeats the same status and styling and may post a refresh
        // event.
        binding.cvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //all transaction
                status = "all";
                updateButtons(binding.cvAll);
                binding.pager.setCurrentItem(0, true);
            }
        });

        // The cash card maps to page 2 and the due card to page 1, matching the adapter order
        // rather than the order of these listeners.
        binding.cvCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //all cash
                status = "paid";
                updateButtons(binding.cvCash);
                binding.pager.setCurrentItem(2, true);

            }
        });

        binding.cvDue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //due transaction
                status = "due";

                updateButtons(binding.cvDue);
                binding.pager.setCurrentItem(1, true);
            }
        });

        binding.cvTrPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateButtons(binding.cvTrPicture);
                binding.pager.setCurrentItem(3, true);
            }
        });


        binding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });

        // Method references keep the click handlers as private methods; the View argument is
        // passed through but none of them use it.
        binding.ivRemove.setOnClickListener(view1 -> resetDateFilter(view1));
        binding.etSearch.setOnClickListener(view12 -> openSearch(view12));
        binding.cvAddTransaction.setOnClickListener(view13 -> onAddTransactionClick(view13));
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();

        // Registering here delivers any sticky UpdateUI at once to onUIUpdate. It must stay paired
        // with the unregister in onStop, because registering the same subscriber twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Posted on every resume, so list subscribers refresh after returning from the camera,
        // search or type-info screens. Being sticky, they still reach subscribers that register
        // after this point.
        EventBus.getDefault().postSticky(new UpdateAllTransactionUI());
        EventBus.getDefault().postSticky(new UpdateAllCashUI());
        EventBus.getDefault().postSticky(new UpdateAllDueUI());

        // Created only once per fragment instance; later resumes reuse the same client.
        if (mixpanelAPI == null) {
            mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());
        }
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so no main-thread event reaches this fragment once it
        // is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();

    }

    /**
     * Receives sticky UpdateUI events on the main thread, including ones posted while this
     * fragment was stopped. The event is removed first so the next onStart does not deliver it
     * again. The view is then reset to the unfiltered "All" page: date label colors restored,
     * range text and remove icon hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUIUpdate(final UpdateUI updateUI) {
        EventBus.getDefault().removeStickyEvent(updateUI);

        binding.tvSortedTrDate.setVisibility(View.GONE);
        binding.tvDate.setTextColor(Color.parseColor(getResources().getString(R.color.accent)));
        // Index 0 of getCompoundDrawables is the left drawable, so the date label must have one in
        // the layout or this line throws.
        binding.tvDate.getCompoundDrawables()[0].setTint(getContext().getResources().getColor(R.color.accent));
        binding.cvDate.setCardBackgroundColor(Color.WHITE);
        binding.ivRemove.setVisibility(View.GONE);
        status = "all";
        updateButtons(binding.cvAll);
        binding.pager.setCurrentItem(0, true);

    }

    /**
     * Restores the date chip to its unfiltered look and hides the range label.
     */
    private void resetDateFilter(View v) {
        binding.tvDate.setTextColor(Color.parseColor(getResources().getString(R.color.accent)));
        binding.tvDate.getCompoundDrawables()[0].setTint(getContext().getResources().getColor(R.color.accent));
        binding.cvDate.setCardBackgroundColor(Color.WHITE);
        binding.ivRemove.setVisibility(View.GONE);
        binding.tvSortedTrDate.setVisibility(View.GONE);

        if (status != null && status.equalsIgnoreCase("all")) {

        } else if (status != null && status.equalsIgnoreCase("paid")) {


        } else if (status != null && status.equalsIgnoreCase("due")) {


        }
    }

    private void openSearch(View v) {
        startActivity(new Intent(getContext(), SearchTransactionActivity.class));
    }


    private void onAddTransactionClick(View v) {
        sendToMixPanel();
        showNewTransactionDialog();
    }


    /**
     * Opens a date picker preset to today and writes the chosen day into the dialog's start field.
     * The picker gives a zero-based month, so it is incremented: day 5 with month index 2 becomes
     * "5/3/" plus the year before locale conversion.
     */
    private void showStartDatePicker(DialogDateSelectionBinding dialogBinding, View v) {
        /* will show the calendar picker dialog*/
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                monthOfYear = monthOfYear + 1;
                String date = dayOfMonth + "/" + monthOfYear + "/" + year;
                // The d/M/yyyy text is passed through Constants.getConvertedLocaleString before
                // display; confirmDateRange later reads this displayed text back through
                // Constants.dateToLong.
                date = Constants.getConvertedLocaleString(date, getContext());
                dialogBinding.tvStartDate.setText(date);

            }

        }, year, month, day);

        datePickerDialog.show();

    }

    /**
     * The end date can only be picked once a start date is shown; otherwise a toast asks for the
     * start date and no picker opens.
     */
    private void showEndDatePicker(DialogDateSelectionBinding dialogBinding, View v) {
        if (!dialogBinding.tvStartDate.getText().toString().isEmpty()) {

            /* will show the calendar picker dialog*/
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {

                    monthOfYear = monthOfYear + 1;
                    String date = dayOfMonth + "/" + monthOfYear + "/" + year;
                    date = Constants.getConvertedLocaleString(date, getContext());
                    dialogBinding.tvEndDate.setText(date);

                }

            }, year, month, day);

            // The start text is converted with Constants.dateToLong and set as the minimum, so the
            // picker greys out days before the chosen start.
            datePickerDialog.getDatePicker().setMinDate(Constants.dateToLong(dialogBinding.tvStartDate.getText().toString()));
            datePickerDialog.show();

        } else {

            Toast.makeText(getContext(), getContext()
                    .getString(R.string.select_start_date), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Needs only a start date; the end field may still be empty. The range is posted as a plain,
     * non-sticky DateRange with the current status, so only subscribers registered at that moment
     * receive it. The filter chip is then shown as active and the dialog closes.
     */
    private void confirmDateRange(DialogDateSelectionBinding dialogBinding, Dialog dialog, View v) {
        if (!dialogBinding.tvStartDate.getText().toString().isEmpty()) {
            long start = Constants.dateToLong(dialogBinding.tvStartDate.getText().toString());
            long end = Constants.dateToLong(dialogBinding.tvEndDate.getText().toString());
            EventBus.getDefault().post(new DateRange(start, end, status));

            binding.tvDate.setTextColor(Color.WHITE);
            binding.tvDate.getCompoundDrawables()[0].setTint(getContext().getResources().getColor(R.color.white));
            binding.cvDate.setCardBackgroundColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.ivRemove.setVisibility(View.VISIBLE);
            binding.tvSortedTrDate.setVisibility(View.VISIBLE);
            // Label wording depends on the converted end: when end is not 0 it reads start,
            // "from", end, "till"; when end is 0 it uses the single-date "of transactions"
            // wording.
            binding.tvSortedTrDate.setText(new StringBuilder()
                    .append(end != 0 ? dialogBinding.tvStartDate.getText()
                            .toString() + " " + getContext().getString(R.string.from) + " " +
                            dialogBinding.tvEndDate.getText().toString() + " " + getContext().getString(R.string.transaction_till)
                            : dialogBinding.tvStartDate.getText().toString() + " " + getContext().getString(R.string.of) + " " + getContext().getString(R.string.transactions)


                    )
                    .toString());
            dialog.dismiss();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.select_date),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static entry point that forwards to the private instance method of the given fragment with
     * the same arguments.
     */
    public static void confirmDateRange(TransactionOnlyFragment fragment, DialogDateSelectionBinding dialogBinding, Dialog dialog, View v) {
        fragment.confirmDateRange(dialogBinding, dialog, v);
    }

    /**
     * Starts the camera screen directly; openCameraFromDialog calls it only after the permission
     * check passes.
     */
    public void openCamera() {
        startActivity(new Intent(getContext(), TransactionCameraActivity.class));
    }

    /**
     * The dialog is dismissed first so it closes whatever the permission result. The host context
     * is cast to BaseActivity, so this fragment must live in a BaseActivity. If checkPermission
     * returns false the camera is not opened here.
     */
    private void openCameraFromDialog(Dialog dialog, View v) {
        dialog.dismiss();
        if (getContext() != null) {
            if (((BaseActivity) getContext()).checkPermission("camera_with_audio")) {
                openCamera();
            }
        }
    }

    private void openTypeInfoFromDialog(Dialog dialog, View v) {
        dialog.dismiss();
        startActivity(new Intent(getContext(), TransactionTypeInfoActivity.class));
    }

    /**
     * Sends one "Lenden_Add" event with the retailer name and ID from the stored profile. It uses
     * the client created in onResume. If a put throws JSONException, the trace is printed and the
     * event is not tracked, because track comes after both puts.
     */
    private void sendToMixPanel() {
        JSONObject object = new JSONObject();
        try {
            object.put("Retailer", Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
            object.put("Retailer ID", Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
            mixpanelAPI.track("Lenden_Add", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the date-range dialog. Its listeners capture this dialog's binding, so the pickers
     * and confirmDateRange read the fields of this dialog instance.
     */
    private void showDateDialog() {
        Dialog dialog = new Dialog(getContext());
        DialogDateSelectionBinding dialogBinding = DialogDateSelectionBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());


        dialogBinding.tvStartDate.setOnClickListener(v -> showStartDatePicker(dialogBinding, v));
        dialogBinding.tvEndDate.setOnClickListener(v -> showEndDatePicker(dialogBinding, v));
        dialogBinding.ivRemove.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btSee.setOnClickListener(v -> confirmDateRange(dialogBinding, dialog, v));

        dialog.show();
        // The window layout is set after show(), when the dialog's window has been set up; the
        // dialog then fills the screen width and wraps its height.
        dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds the add-transaction dialog with two choices: picture capture or type info. Each
     * handler closes the dialog before leaving the screen.
     */
    private void showNewTransactionDialog() {
        Dialog dialog = new Dialog(getContext());
        DialogNewTransactionBinding dialogBinding = DialogNewTransactionBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.cvPicture.setOnClickListener(v -> openCameraFromDialog(dialog, v));
        dialogBinding.cvType.setOnClickListener(v -> openTypeInfoFromDialog(dialog, v));


        dialog.show();
        dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Highlights the given card with the accent background and white text and gives the other
     * three the fixed light background with accent text. In every branch the date chip is also
     * reset and the range label hidden, so switching tabs visually clears a date filter. A card
     * other than these four changes nothing.
     */
    private void updateButtons(MaterialCardView cardView) {
        if (binding.cvAll == cardView) {
            binding.tvAll.setTextColor(Color.WHITE);
            binding.cvAll.setCardBackgroundColor(Color.parseColor(getResources()
                            .getString(R.color.accent)));

            binding.tvCash.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.cvCash.setCardBackgroundColor(Color.parseColor("#E7FBBE"));

            binding.tvDue.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.cvDue.setCardBackgroundColor(Color.parseColor("#E7FBBE"));

            binding.tvTrPicture.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.cvTrPicture.setCardBackgroundColor(Color.parseColor("#E7FBBE"));

            binding.tvDate.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.tvDate.getCompoundDrawables()[0].setTint(getContext().getResources().getColor(R.color.accent));


            binding.cvDate.setCardBackgroundColor(Color.parseColor("#E7FBBE"));
            binding.ivRemove.setVisibility(View.GONE);
            binding.tvSortedTrDate.setVisibility(View.GONE);

        } else if (binding.cvCash == cardView) {
            binding.tvAll.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.cvAll.setCardBackgroundColor(Color.parseColor("#E7FBBE"));

            binding.tvCash.setTextColor(Color.WHITE);
            binding.cvCash.setCardBackgroundColor(Color.parseColor(getResources()
                            .getString(R.color.accent)));

            binding.tvDue.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.cvDue.setCardBackgroundColor(Color.parseColor("#E7FBBE"));

            binding.tvTrPicture.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.cvTrPicture.setCardBackgroundColor(Color.parseColor("#E7FBBE"));

            binding.tvDate.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.tvDate.getCompoundDrawables()[0].setTint(getContext().getResources().getColor(R.color.accent));


            binding.cvDate.setCardBackgroundColor(Color.parseColor("#E7FBBE"));
            binding.ivRemove.setVisibility(View.GONE);
            binding.tvSortedTrDate.setVisibility(View.GONE);

        } else if (binding.cvDue == cardView) {
            binding.tvAll.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.cvAll.setCardBackgroundColor(Color.parseColor("#E7FBBE"));

            binding.tvCash.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.cvCash.setCardBackgroundColor(Color.parseColor("#E7FBBE"));

            binding.tvDue.setTextColor(Color.WHITE);
            binding.cvDue.setCardBackgroundColor(Color.parseColor(getResources()
                            .getString(R.color.accent)));

            binding.tvTrPicture.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.cvTrPicture.setCardBackgroundColor(Color.parseColor("#E7FBBE"));

            binding.tvDate.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.tvDate.getCompoundDrawables()[0].setTint(getContext().getResources().getColor(R.color.accent));


            binding.cvDate.setCardBackgroundColor(Color.parseColor("#E7FBBE"));
            binding.ivRemove.setVisibility(View.GONE);
            binding.tvSortedTrDate.setVisibility(View.GONE);

        } else if (binding.cvTrPicture == cardView) {
            binding.tvAll.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.cvAll.setCardBackgroundColor(Color.parseColor("#E7FBBE"));

            binding.tvCash.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.cvCash.setCardBackgroundColor(Color.parseColor("#E7FBBE"));

            binding.tvDue.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.cvDue.setCardBackgroundColor(Color.parseColor("#E7FBBE"));

            // This branch reads the colors in a different way (white text through getString,
            // background through getColor) but gets the same highlighted look as the other
            // branches.
            binding.tvTrPicture.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.white)));
            binding.cvTrPicture.setCardBackgroundColor(getResources()
                    .getColor(R.color.accent));

            binding.tvDate.setTextColor(Color.parseColor(getResources()
                    .getString(R.color.accent)));
            binding.tvDate.getCompoundDrawables()[0].setTint(getContext().getResources().getColor(R.color.accent));


            binding.cvDate.setCardBackgroundColor(Color.parseColor("#E7FBBE"));
            binding.ivRemove.setVisibility(View.GONE);
            binding.tvSortedTrDate.setVisibility(View.GONE);

        }
    }


    /**
     * Inner, non-static class so getItem can return the outer fragment's page fields instead of
     * creating new ones.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            // The value 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
            // only the visible page is resumed and the other pages stay started.
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return allTransactionFragment;

                case 1:
                    return allDueTransactionFragment;

                case 2:
                    return allCashTransactionFragment;

                case 3:
                    return transactionImageFragment;

            }
            // Reached only for positions outside 0 to 3, which getCount never allows.
            return null;
        }


        @Override
        public int getCount() {
            return 4;
        }
    }

}
