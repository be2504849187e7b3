/*
 * Runs a keypad calculator for quick sales, where each digit press extends the price of the
 * current entry and all entries are summed into running labels. Digits build up in tempNumber and
 * are parsed into pm, the current ProductModel, which is added to products once;
 * calculateTotalPrice then redraws the earlier prices, the current price and the grand total. The
 * plus button closes the current entry so that the next digit starts a new one, and delete trims
 * digits from the entry being typed. Tapping the total opens BalancePaymentFragment with this
 * fragment, the list and the chosen payment status.
 */
package asia.ifarmer.retailer.views.fragments.transaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentRapidCalculationBinding;
import asia.ifarmer.retailer.model.db.CustomerWithDue;
import asia.ifarmer.retailer.model.product.ProductModel;
import asia.ifarmer.retailer.utils.Constants;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RapidCalculationFragment extends Fragment {
    private FragmentRapidCalculationBinding rapidCalculationBinding;
    private ArrayList<ProductModel> products = new ArrayList<>();
    /**
     * Digits typed for the current entry. An empty value means no entry is being typed, and the
     * plus, delete and total handlers all test for that.
     */
    private String tempNumber = "";
    private String status = "";
    /**
     * Sum of every entry except the current one, kept as text; the delete handler shows it when
     * the current entry is dropped.
     */
    private String othersTotal = "";
    /**
     * Entry the keypad is editing. It is null between entries, and the name watcher writes to it
     * only while it is set.
     */
    private ProductModel pm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rapidCalculationBinding = FragmentRapidCalculationBinding.inflate(inflater, container, false);
        rapidCalculationBinding.btZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addValue("0");
            }
        });
        rapidCalculationBinding.btOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addValue("1");
            }
        });
        rapidCalculationBinding.btTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addValue("2");
            }
        });
        rapidCalculationBinding.btThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addValue("3");
            }
        });
        rapidCalculationBinding.btFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addValue("4");
            }
        });
        rapidCalculationBinding.btFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addValue("5");
            }
        });
        rapidCalculationBinding.btSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addValue("6");
            }
        });
        rapidCalculationBinding.btSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addValue("7");
            }
        });
        rapidCalculationBinding.btEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addValue("8");
            }
        });
        rapidCalculationBinding.btNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addValue("9");
            }
        });
        // The dot key has no action, so prices stay whole numbers, as the Integer.parseInt call in
        // addValue requires.
        rapidCalculationBinding.btDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        rapidCalculationBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the entry being typed can be trimmed; with no pending digits the press does
                // nothing, so finished entries are not edited here.
                if(tempNumber.length() > 0){
                    tempNumber = tempNumber.substring(0, tempNumber.length() - 1);
                    // Re-parses the shortened digits into pm and redraws the totals; for example,
                    // 125 becomes 12.
                    addValue("");
                    // With no digits left, the entry keeps its last parsed price because addValue
                    // skips parsing an empty string, so it is dropped from the list and labels here.
                    if(tempNumber.length() == 0){
                        products.remove(pm);
                        pm = null;
                        rapidCalculationBinding.tvCurrentProductPrice.setText(Constants.getConvertedLocaleString(getString(R.string.zero), getContext()));
                        // An empty earlier-prices label means no finished entries remain, so the
                        // zero total is shown; otherwise the total falls back to the sum of the
                        // other entries.
                        if(tempNumber.length() == 0 && rapidCalculationBinding.tvTotalPrice.getText().toString().length() == 0) {
                            rapidCalculationBinding.tvTotal.setText(getString(R.string.total_two_zero));
                        }
                        else{
                            rapidCalculationBinding.tvTotal.setText(getString(R.string.total2) + " " +
                                    Constants.getConvertedLocaleString(othersTotal, getContext()) + "৳");
                        }
                    }
                }
            }
        });
        rapidCalculationBinding.btPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The finished entry stays in products. pm is cleared before the name field so the
                // watcher does not blank that entry's name, and the next digit creates a fresh
                // ProductModel.
                if(!tempNumber.equals("")) {
                    pm = null;
                    tempNumber = "";
                    rapidCalculationBinding.etProductName.getEditText().setText("");
                }
                else
                    Toast.makeText(getContext(), getString(R.string.select_price), Toast.LENGTH_SHORT).show();

            }
        });

        rapidCalculationBinding.etProductName.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the current entry's name in step with the field; text typed before the
                // first digit is copied in later by addValue.
                if(pm != null)
                    pm.setProductName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        rapidCalculationBinding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton radioButton = rapidCalculationBinding.getRoot().findViewById(i);
                // The checked radio button's tag holds the status string passed to the payment
                // screen; status stays empty until one is checked.
                status = radioButton.getTag().toString();
            }
        });

        rapidCalculationBinding.tvTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // \P{Nd}+ strips everything but decimal digits, so a label made of the total2
                // text, a space, 70 and ৳ yields 70. Integer.parseInt accepts decimal digits of
                // any script. A name typed with no price pending also blocks moving on.
                if (Integer.parseInt(rapidCalculationBinding.tvTotal.getText().toString().replaceAll("\\P{Nd}+", "")) == 0
                        || (tempNumber.equals("") && !rapidCalculationBinding.etProductName.getEditText().getText().toString().equals(""))) {
                    Toast.makeText(getContext(), getString(R.string.select_price), Toast.LENGTH_SHORT).show();
                } else {
                    if (!status.equals("")) {
                        // The payment screen is added over this one rather than replacing it, so
                        // this fragment and its entries remain when the back stack pops.
                        Fragment fragment = new BalancePaymentFragment(RapidCalculationFragment.this, products, status);
                        FragmentManager fm = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.flRoot, fragment, BalancePaymentFragment.class.getName());
                        fragmentTransaction.addToBackStack(BalancePaymentFragment.class.getName());
                        fragmentTransaction.commit();
                    } else {
                        Toast.makeText(getContext(), getString(R.string.select_payment), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });


        return rapidCalculationBinding.getRoot();
    }
    /**
     * Appends s to the pending digits (an empty s just re-parses them), makes sure the current
     * entry exists and is listed, then redraws the totals.
     */
    private void addValue(String s) {
//      Autoscroll total price view when any number pad pressed
        rapidCalculationBinding.hv.postDelayed(new Runnable() {
            @Override
            public void run() {
                rapidCalculationBinding.hv.fullScroll(View.FOCUS_RIGHT);
            }
        }, 100L);
        // Hides the soft keyboard, which may still be open from typing in the name field.
        hideKeyboard(getActivity());
        tempNumber += s;
        // A new entry begins on the first digit after plus, after delete empties the entry, or
        // after a removal.
        if(pm == null)
            pm = new ProductModel();

        if(!tempNumber.equals("")) {
            pm.setProductName(rapidCalculationBinding.etProductName.getEditText().getText().toString());
            try{
                // Values above Integer.MAX_VALUE throw. The catch keeps the previous price while
                // tempNumber keeps the extra digit: 2147483647 followed by 0 leaves the price at
                // 2147483647.
                pm.setProductPrice(Integer.parseInt(tempNumber));
            }
            catch (Exception e){
                Toast.makeText(getContext(), "Too big number", Toast.LENGTH_SHORT).show();
            }
        }

        // The contains check stops the same entry from being added again on each further digit.
        if(!products.contains(pm))
            products.add(pm);
        calculateTotalPrice();

    }

    /**
     * Redraws the labels from products, treating the last element as the current entry and every
     * earlier one as finished.
     */
    private void calculateTotalPrice() {
        // A single entry is both the current price and the total, so the earlier-prices label is
        // cleared and othersTotal becomes zero.
        if (products.size() == 1){
            rapidCalculationBinding.tvTotalPrice.setText("");
            othersTotal = "0";
            rapidCalculationBinding.tvTotal.setTextColor(getResources().getColor(R.color.accent));
            // Index 2 of getCompoundDrawables is the right-hand drawable, tinted to match the text
            // colour.
            rapidCalculationBinding.tvTotal.getCompoundDrawables()[2].setTint(getResources().getColor(R.color.accent));
            rapidCalculationBinding.tvCurrentProductPrice.setText(Constants.getConvertedLocaleString("" + products.get(products.size() - 1).getProductPrice(), getContext()));
            rapidCalculationBinding.tvTotal.setText(getString(R.string.total2) + " " + Constants.getConvertedLocaleString("" + products.get(products.size() - 1).getProductPrice(), getContext()) + "৳");
            return;
        }
        else if (products.size() == 0){
            rapidCalculationBinding.tvTotalPrice.setText("");
            othersTotal = "0";
            rapidCalculationBinding.tvTotal.setTextColor(getResources().getColor(R.color.gray));
            rapidCalculationBinding.tvTotal.getCompoundDrawables()[2].setTint(getResources().getColor(R.color.gray));
            rapidCalculationBinding.tvTotal.setText(getString(R.string.total_two_zero));
            return;
        }
        String totalProductPrice = "";
        int totalPrice = 0;
        // The loop stops before the last element, so prices 20, 35 and 15 give the label "20 + 35
        // + " and a running sum of 55.
        for (int i = 0; i < products.size() - 1; i++){

            totalProductPrice += Constants.getConvertedLocaleString(products.get(i).getProductPrice() + "", getContext()) + " + ";
            totalPrice += products.get(i).getProductPrice();
        }
        rapidCalculationBinding.tvTotalPrice.setText(totalProductPrice);

        rapidCalculationBinding.tvCurrentProductPrice.setText(Constants.getConvertedLocaleString(products.get(products.size() - 1).getProductPrice()+"", getContext()) + "৳");
        int total = totalPrice + products.get(products.size() - 1).getProductPrice();
        // Continuing the example, total is 70 and othersTotal is 70 − 15 = 55.
        othersTotal = ((total - products.get(products.size() - 1).getProductPrice())) + "";

        rapidCalculationBinding.tvTotal.setText(getString(R.string.total2) + " " + Constants.getConvertedLocaleString(totalProductPrice.equalsIgnoreCase("0") ? "0" : total+"", getContext()) + "৳");
    }

    public void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(rapidCalculationBinding.getRoot().getWindowToken(), 0);
    }
    @Override
    public void onStart() {
        super.onStart();
        // EventBus delivers sticky CustomerWithDue events to onCustomerSelect only between this
        // register call and the matching unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCustomerSelect(CustomerWithDue customer){

    }
    /**
     * Drops the given entry, redraws the totals and resets the keypad so the next digit starts a
     * new entry; pm is cleared before the name field so the watcher writes to no entry.
     */
    public void onProductRemoved(ProductModel pm) {
        products.remove(pm);
        calculateTotalPrice();
        this.pm = null;
        tempNumber = "";
        rapidCalculationBinding.etProductName.getEditText().setText("");
    }
}
