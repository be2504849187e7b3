/*
 * Shows a four-page transaction list (all, due, cash, picture) in a ViewPager, with a row of card
 * buttons that mirror the current page, a date-range picker, a search entry and an add button.
 * Page changes from swiping and from card taps both go through updateButtons, which highlights the
 * matching card and resets the other three. A confirmed date range is stored in two fields and
 * posted as a DateRange event on the default EventBus. The add button opens a dialog whose two
 * cards close it and start either the camera screen or the transaction-type screen.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityAllTransactionListV2Binding;
import asia.ifarmer.retailer.databinding.DialogNewTransactionBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.search.SearchTransactionActivity;
import asia.ifarmer.retailer.views.events.DateRange;
import asia.ifarmer.retailer.views.fragments.transaction.listAll.AllCashTransactionFragment;
import asia.ifarmer.retailer.views.fragments.transaction.listAll.AllDueTransactionFragment;
import asia.ifarmer.retailer.views.fragments.transaction.listAll.AllTransactionFragment;
import asia.ifarmer.retailer.views.fragments.transaction.listAll.TransactionImageFragment;

import org.greenrobot.eventbus.EventBus;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public class AllTransactionListV2Activity extends BaseActivity {

    private ActivityAllTransactionListV2Binding binding;
    /**
     * Start and end of the last confirmed range, as the millisecond values the Material range
     * picker returns. A dateRangeStart of 0 means no range is stored, and cancelling the picker
     * resets both to 0.
     */
    private long dateRangeStart, dateRangeEnd;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Maps pager positions to fragments. These positions must stay in step with the indices used
     * by onPageSelected and the card click handlers: 0 all, 1 due, 2 cash, 3 picture.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            // With BEHAVIOR_SET_USER_VISIBLE_HINT the adapter reports page visibility through
            // setUserVisibleHint rather than capping off-screen fragments at STARTED.
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem; a count above 4 would send the extra positions to
            // the default branch, which returns null.
            return 4;
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return new AllTransactionFragment();
                case 1:
                    return new AllDueTransactionFragment();
                case 2:
                    return new AllCashTransactionFragment();
                case 3:
                    return new TransactionImageFragment();
                default:
                    return null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllTransactionListV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        // A limit of 4 covers more than the three other pages, so once created, all four fragments
        // are kept instead of being destroyed when swiped away.
        binding.pager.setOffscreenPageLimit(4);

        binding.tvAll.setTextColor(Color.WHITE);
        // The initial highlight for page 0 is set by hand because the page-change listener is only
        // attached further down and is never told about the starting page.
        binding.cvAll.setCardBackgroundColor(Color.parseColor(getResources().getString(R.color.accent)));

        binding.toolbar.setNavigationOnClickListener(new AllTransactionListClickListener(this, AllTransactionListClickListener.CLOSE_ACTIVITY));
        binding.tvPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seeds the picker with the stored range only when one exists. After a confirmed
                // range with start 1000 and end 5000, the pair (1000, 5000) is passed; with
                // dateRangeStart at 0, selection stays null.
                Pair<Long, Long> selection = null;
                if (dateRangeStart != 0) {
                    selection = new Pair<>(dateRangeStart, dateRangeEnd);
                }
                // A range picker that opens at the stored range, or at today's month when none is
                // stored.
                MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
                builder.setTitleText("Select dates");
                if (selection != null) {
                    builder.setSelection(selection);
                }
                MaterialDatePicker<Pair<Long, Long>> materialDatePicker = builder.build();
                // The listeners are attached after show(), but this is still before the user can
                // press a button, because both steps run within this same click on the main
                // thread.
                materialDatePicker.show(getSupportFragmentManager(), "");
                materialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
                    @Override
                    public void onPositiveButtonClick(Pair<Long, Long> selection) {
                        dateRangeStart = selection.first;
                        dateRangeEnd = selection.second;
                        // The range is broadcast rather than handed to the fragments directly, so
                        // every registered DateRange subscriber receives the new start and end.
                        EventBus.getDefault().post(new DateRange(dateRangeStart, dateRangeEnd));
                        Log.e("asf", dateRangeStart + " " + dateRangeEnd);
                    }
                });
                materialDatePicker.addOnNegativeButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel clears the stored range so the next opening of the picker starts
                        // without a selection. No event is posted, so subscribers keep the range
                        // they last received.
                        dateRangeStart = 0;
                        dateRangeEnd= 0;
                    }
                });
            }
        });


        // Keeps the card highlight in step with swipes. The card click handlers below also call
        // updateButtons before setCurrentItem, so when a tap actually changes the page, the cards
        // are recoloured once directly and again through this callback.
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 3 match no branch and leave the colours unchanged.
                if (position == 0) {
                    updateButtons(binding.cvAll);
                } else if (position == 1) {
                    updateButtons(binding.cvDue);
                } else if (position == 2) {
                    updateButtons(binding.cvCash);
                } else if (position == 3) {
                    updateButtons(binding.cvPicture);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.cvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateButtons(binding.cvAll);
                // Each card's pager index must match its getItem position. Note that due is index
                // 1 and cash is index 2, which differs from the order of these handlers.
                binding.pager.setCurrentItem(0, true);
            }
        });

        binding.cvCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateButtons(binding.cvCash);
                binding.pager.setCurrentItem(2, true);
            }
        });

        binding.cvDue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateButtons(binding.cvDue);
                binding.pager.setCurrentItem(1, true);
            }
        });

        binding.cvPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateButtons(binding.cvPicture);
                binding.pager.setCurrentItem(3, true);
            }
        });

        binding.etSearch.setOnClickListener(new AllTransactionListClickListener(this, AllTransactionListClickListener.OPEN_SEARCH_TRANSACTION));
        binding.fabAdd.setOnClickListener(new AllTransactionListClickListener(this, AllTransactionListClickListener.OPEN_NEW_TRANSACTION_DIALOG));
    }

    static void closeActivity(AllTransactionListV2Activity activity, View view) { activity.finish(); }
    static void openSearchTransaction(AllTransactionListV2Activity activity, View view) { activity.startActivity(new Intent(activity, SearchTransactionActivity.class)); }
    static void openNewTransactionDialog(AllTransactionListV2Activity activity, View view) { activity.showNewTransactionDialog(); }
    static void onTransactionCameraClicked(AllTransactionListV2Activity activity, Dialog dialog, View view) { dialog.dismiss(); activity.startActivity(new Intent(activity, TransactionCameraActivity.class)); }
    static void onTransactionTypeClicked(AllTransactionListV2Activity activity, Dialog dialog, View view) { dialog.dismiss(); activity.startActivity(new Intent(activity, TransactionTypeInfoActivity.class)); }

    /**
     * Builds a new dialog with its own binding on every call. The local binding shadows the
     * activity field, so cvPicture here is the dialog's card, not the tab card.
     */
    private void showNewTransactionDialog() {
        Dialog dialog = new Dialog(this);
        DialogNewTransactionBinding binding = DialogNewTransactionBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        binding.cvPicture.setOnClickListener(new AllTransactionListDialogClickListener(this, dialog, AllTransactionListDialogClickListener.OPEN_CAMERA));
        binding.cvType.setOnClickListener(new AllTransactionListDialogClickListener(this, dialog, AllTransactionListDialogClickListener.OPEN_TRANSACTION_TYPE_INFO));

        dialog.show();
        // The size is set on the window after show(), making the dialog full screen width with its
        // height wrapped to the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Gives the chosen card white text on the accent colour and the other cards accent text on
     * white. The all, cash and due branches fall through to the last two lines, which reset the
     * picture card. The picture branch returns early after highlighting itself, and any other view
     * returns with nothing changed.
     */
    private void updateButtons(MaterialCardView view) {
        if (binding.cvAll == view) {
            binding.tvAll.setTextColor(Color.WHITE);
            // Reads the accent colour resource in its text form and parses it back into a colour
            // int.
            binding.cvAll.setCardBackgroundColor(Color.parseColor(getResources().getString(R.color.accent)));

            binding.tvCash.setTextColor(Color.parseColor(getResources().getString(R.color.accent)));
            binding.cvCash.setCardBackgroundColor(Color.WHITE);

            binding.tvDue.setTextColor(Color.parseColor(getResources().getString(R.color.accent)));
            binding.cvDue.setCardBackgroundColor(Color.WHITE);
        } else if (binding.cvCash == view) {
            binding.tvAll.setTextColor(Color.parseColor(getResources().getString(R.color.accent)));
            binding.cvAll.setCardBackgroundColor(Color.WHITE);

            binding.tvCash.setTextColor(Color.WHITE);
            binding.cvCash.setCardBackgroundColor(Color.parseColor(getResources().getString(R.color.accent)));

            binding.tvDue.setTextColor(Color.parseColor(getResources().getString(R.color.accent)));
            binding.cvDue.setCardBackgroundColor(Color.WHITE);
        } else if (binding.cvDue == view) {
            binding.tvAll.setTextColor(Color.parseColor(getResources().getString(R.color.accent)));
            binding.cvAll.setCardBackgroundColor(Color.WHITE);

            binding.tvCash.setTextColor(Color.parseColor(getResources().getString(R.color.accent)));
            binding.cvCash.setCardBackgroundColor(Color.WHITE);

            binding.tvDue.setTextColor(Color.WHITE);
            binding.cvDue.setCardBackgroundColor(Color.parseColor(getResources().getString(R.color.accent)));
        } else if (binding.cvPicture == view) {
            binding.tvAll.setTextColor(Color.parseColor(getResources().getString(R.color.accent)));
            binding.cvAll.setCardBackgroundColor(Color.WHITE);

            binding.tvCash.setTextColor(Color.parseColor(getResources().getString(R.color.accent)));
            binding.cvCash.setCardBackgroundColor(Color.WHITE);

            binding.tvDue.setTextColor(Color.parseColor(getResources().getString(R.color.accent)));
            binding.cvDue.setCardBackgroundColor(Color.WHITE);

            binding.tvPicture.setTextColor(Color.WHITE);
            binding.cvPicture.setCardBackgroundColor(Color.parseColor(getResources().getString(R.color.accent)));
            return;
        } else {
            return;
        }

        binding.tvPicture.setTextColor(Color.parseColor(getResources().getString(R.color.accent)));
        binding.cvPicture.setCardBackgroundColor(Color.WHITE);
    }

    /**
     * Click handler for the two cards in the new-transaction dialog. It holds the dialog so it can
     * dismiss it before starting the chosen screen; an action code other than the two constants
     * does nothing.
     */
    private static class AllTransactionListDialogClickListener implements View.OnClickListener {

        private static final int OPEN_CAMERA = 0;
        private static final int OPEN_TRANSACTION_TYPE_INFO = 1;

        private AllTransactionListV2Activity activity;
        private Dialog dialog;
        private int action;

        public AllTransactionListDialogClickListener(AllTransactionListV2Activity activity, Dialog dialog, int action) {
            this.activity = activity;
            this.dialog = dialog;
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            switch (action) {
                case OPEN_CAMERA:
                    dialog.dismiss();
                    activity.startActivity(new Intent(activity, TransactionCameraActivity.class));
                    break;
                case OPEN_TRANSACTION_TYPE_INFO:
                    dialog.dismiss();
                    activity.startActivity(new Intent(activity, TransactionTypeInfoActivity.class));
                    break;
            }
        }
    }


    /**
     * Click handler for the toolbar, search field and add button, chosen by action code. An
     * unrecognised code makes the click do nothing.
     */
    private static class AllTransactionListClickListener implements View.OnClickListener {

        private static final int CLOSE_ACTIVITY = 0;
        public static final int OPEN_SEARCH_TRANSACTION = 1;
        public static final int OPEN_NEW_TRANSACTION_DIALOG = 2;

        private AllTransactionListV2Activity activity;
        private int action;

        public AllTransactionListClickListener(AllTransactionListV2Activity activity, int action) {
            this.activity = activity;
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            switch (action) {
                case CLOSE_ACTIVITY:
                    activity.finish();
                    break;
                case OPEN_SEARCH_TRANSACTION:
                    activity.startActivity(new Intent(activity, SearchTransactionActivity.class));
                    break;
                case OPEN_NEW_TRANSACTION_DIALOG:
                    activity.showNewTransactionDialog();
                    break;
            }
        }
    }
}
