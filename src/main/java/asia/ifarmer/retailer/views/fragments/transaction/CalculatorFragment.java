/*
 * Runs a keypad price calculator that builds a list of product prices for a sale and hands it on
 * for payment. Digit and operator buttons append to an expression string. addValue evaluates that
 * string into the current ProductModel's price, and calculateTotalPrice then shows the running
 * list and the total. The plus button starts a new product, delete trims the expression, refresh
 * wipes everything, and onProductRemoved lets a caller drop an entry. Tapping the total opens
 * BalancePaymentFragment with the list and the payment status picked in the radio group, which
 * must be chosen first.
 */
package asia.ifarmer.retailer.views.fragments.transaction;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentCalculatorBinding;
import asia.ifarmer.retailer.model.db.CustomerWithDue;
import asia.ifarmer.retailer.model.product.ProductModel;
import asia.ifarmer.retailer.utils.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.github.zieiony.calc.NotANumberException;
import com.github.zieiony.calc.Calculator;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;

public class CalculatorFragment extends Fragment {
    private FragmentCalculatorBinding fragmentCalculatorBinding;
    /**
     * Products in entry order; the last element is treated as the one being typed, and the earlier
     * ones form the summed list.
     */
    private ArrayList<ProductModel> products = new ArrayList<>();
    /**
     * Product whose price the keypad is editing; null between products until a keystroke or a name
     * edit creates one.
     */
    private ProductModel pm;
    /**
     * Raw expression typed so far, such as "12*3", kept without locale conversion.
     */
    private String tempNumber = "";
    /**
     * Tag of the checked payment radio button; while it is empty, the payment screen cannot be
     * opened.
     */
    private String status = "";

    /**
     * Appends one key to the expression and shows it. When the expression can be evaluated, its
     * value becomes the current product's price before the totals refresh. An empty value re-runs
     * all of this without changing the text, which the delete button relies on.
     */
    private void addValue(String value) {
        // Delayed so the scroll runs after the new text is laid out, which keeps the end of a long
        // expression visible.
        fragmentCalculatorBinding.hv.postDelayed(new Runnable() {
            @Override
            public void run() {
                fragmentCalculatorBinding.hv.fullScroll(View.FOCUS_RIGHT);
            }
        }, 100);
        tempNumber += value;
        if(pm==null)
            pm = new ProductModel();
        String price = tempNumber;
        // The price view shows the raw expression after locale conversion by Constants, not the
        // evaluated number.
        fragmentCalculatorBinding.tvProductPrice.setText(Constants.getConvertedLocaleString(price,getContext()));
        // only evaluate when the expression neither starts nor ends with an operator
        if (!(tempNumber.endsWith("*") || tempNumber.endsWith("-") || tempNumber.endsWith("/") || tempNumber.equals("") || tempNumber.startsWith("*") || tempNumber.startsWith("-") || tempNumber.startsWith("/") || tempNumber.equals("")))
            try {
                // For "12*3" the result is 36. The (int) cast narrows the result, and a failed
                // evaluation skips setProductPrice, so the previous price stays.
                Calculator calculator = new Calculator();
                pm.setProductPrice((int) calculator.evaluate(tempNumber));
            } catch (NotANumberException e) {

            }

        // Membership uses ProductModel's equals. The same pm object stays in the list across
        // keystrokes, so its price updates in place instead of adding a row for each digit.
        if (!products.contains(pm))
            products.add(pm);
        calculateTotalPrice();
    }

    /**
     * Chooses the display by list size. One product shows only its own price, several show the
     * earlier prices joined by " + " with the last one as current, and none shows the zero total.
     * For prices 50, 30 and 20, the list reads "50 + 30 + ", the current price is 20 and the total
     * is 100.
     */
    private void calculateTotalPrice() {
        if (products.size() == 1) {
            fragmentCalculatorBinding.tvTotal.setTextColor(getResources().getColor(R.color.accent));
            // Index 2 is the right-hand compound drawable. It is tinted accent here and gray when
            // the list is empty; the several-product branch leaves whatever tint was set before.
            fragmentCalculatorBinding.tvTotal.getCompoundDrawables()[2].setTint(getResources().getColor(R.color.accent));
            fragmentCalculatorBinding.tvTotalPrice.setText("");
            fragmentCalculatorBinding.tvCurrentProductPrice.setText(Constants.getConvertedLocaleString(products.get(products.size() - 1).getProductPrice() + "", getContext()));
            fragmentCalculatorBinding.tvTotal.setText(getString(R.string.total2) + " " + Constants.getConvertedLocaleString(products.get(products.size() - 1).getProductPrice() + "", getContext()) + "\u09f3");
        } else if (products.size() != 0) {
            String totalPrice = "";
            int x = 0;
            // Stops before the last element, which is added to x separately below as the current
            // product.
            for (int i = 0; i < products.size() - 1; i++) {
                totalPrice += Constants.getConvertedLocaleString(products.get(i).getProductPrice() + "", getContext()) + " + ";
                x += products.get(i).getProductPrice();
            }

            fragmentCalculatorBinding.tvTotalPrice.setText(totalPrice);
            fragmentCalculatorBinding.tvCurrentProductPrice.setText(Constants.getConvertedLocaleString(products.get(products.size() - 1).getProductPrice() + "", getContext()) + "\u09f3");
            fragmentCalculatorBinding.tvTotal.setText(getString(R.string.total) + " " +
                    Constants.getConvertedLocaleString((x + products.get(products.size() - 1).getProductPrice()) + "", getContext()) + "\u09f3");

        }else {
            fragmentCalculatorBinding.tvTotal.setTextColor(getResources().getColor(R.color.gray));
            fragmentCalculatorBinding.tvTotal.getCompoundDrawables()[2].setTint(getResources().getColor(R.color.gray));
            fragmentCalculatorBinding.tvTotalPrice.setText("");
            fragmentCalculatorBinding.tvTotal.setText(getString(R.string.total_two_zero));
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return Empty.INSTANCE;
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static CalculatorFragment newInstance() {
        CalculatorFragment fragment = new CalculatorFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated here, and every listener below reads it, so all handlers assume
        // the view exists.
        fragmentCalculatorBinding = FragmentCalculatorBinding.inflate(inflater, container, false);
        fragmentCalculatorBinding.btZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addValue("0");
            }
        });
        fragmentCalculatorBinding.btOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addValue("1");
            }
        });
        fragmentCalculatorBinding.btTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addValue("2");
            }
        });
        fragmentCalculatorBinding.btThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addValue("3");
            }
        });
        fragmentCalculatorBinding.btFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addValue("4");
            }
        });
        fragmentCalculatorBinding.btFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addValue("5");
            }
        });
        fragmentCalculatorBinding.btSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addValue("6");
            }
        });
        fragmentCalculatorBinding.btSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addValue("7");
            }
        });
        fragmentCalculatorBinding.btEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addValue("8");
            }
        });
        fragmentCalculatorBinding.btNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addValue("9");
            }
        });
        fragmentCalculatorBinding.btDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        fragmentCalculatorBinding.btMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addValue("-");
            }
        });
        fragmentCalculatorBinding.btMultiple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addValue("*");
            }
        });
        fragmentCalculatorBinding.btDivide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addValue("/");
            }
        });
        fragmentCalculatorBinding.btRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the expression, the current product and the list together, then resets
                // every price view to zero.
                pm = null;
                tempNumber = "";
                products = new ArrayList<ProductModel>();
                fragmentCalculatorBinding.tvProductPrice.setText("");
                fragmentCalculatorBinding.etProductName.getEditText().setText("");
                fragmentCalculatorBinding.tvTotalPrice.setText("");
                fragmentCalculatorBinding.tvTotal.setText(getString(R.string.total_two_zero));
                fragmentCalculatorBinding.tvCurrentProductPrice.setText(Constants.getConvertedLocaleString(getString(R.string.zero), getContext()));
            }
        });
        fragmentCalculatorBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the last character, then addValue("") re-evaluates and redisplays the
                // shorter expression. For "12*3", one delete leaves "12*", which is not evaluated,
                // so the price stays 36.
                if (tempNumber.length() > 0) {
                    tempNumber = tempNumber.substring(0, tempNumber.length() - 1);
                    fragmentCalculatorBinding.tvProductPrice.setText(tempNumber);
                    addValue("");

                    // An empty expression is never evaluated, so the product is totalled at zero
                    // here, leaving only the earlier products listed and summed, and then leaves
                    // the list.
                    if (tempNumber.length() == 0) {
                        pm.setProductPrice(0);
                        calculateTotalPrice();
                        products.remove(pm);
                        fragmentCalculatorBinding.tvCurrentProductPrice.setText(Constants.getConvertedLocaleString(getString(R.string.zero), getContext()));
                        // Shows the zero total when no earlier products remain, since the list
                        // text is empty in that case.
                        if (tempNumber.length() == 0 && fragmentCalculatorBinding.tvTotalPrice.getText().toString().length() == 0)
                            fragmentCalculatorBinding.tvTotal.setText(getString(R.string.total_two_zero));
                    }
                }
            }
        });
        fragmentCalculatorBinding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The tag on each radio button in the layout supplies the status string passed to
                // the payment screen.
                RadioButton radioButton = fragmentCalculatorBinding.getRoot().findViewById(i);
                status = radioButton.getTag().toString();
            }
        });
        fragmentCalculatorBinding.tvTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!status.equals("")) {
                    // Passes this fragment, the products list and the status. The new fragment is
                    // added on top of flRoot and pushed on the back stack, so back returns here.
                    BalancePaymentFragment fragment = new BalancePaymentFragment(CalculatorFragment.this, products, status);
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.flRoot, fragment, BalancePaymentFragment.class.getName());
                    fragmentTransaction.addToBackStack(BalancePaymentFragment.class.getName());
                    fragmentTransaction.commit();
                }else {
                    Toast.makeText(getContext(), getString(R.string.select_payment), Toast.LENGTH_SHORT).show();
                }
            }
        });
        fragmentCalculatorBinding.btPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the finished product in the list. The next digit or name edit creates a
                // new pm, which addValue then appends.
                pm = null;
                tempNumber = "";
                fragmentCalculatorBinding.tvProductPrice.setText(tempNumber);
                fragmentCalculatorBinding.etProductName.getEditText().setText("");
            }
        });

        fragmentCalculatorBinding.etProductName.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While pm is null, a change only creates a blank product and does not store the
                // text. Later changes store the whole field text as the name.
                if(pm!=null)
                    pm.setProductName(s.toString());
                else
                    pm = new ProductModel();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return fragmentCalculatorBinding.getRoot();
    }

    /**
     * Registered sticky on the main thread. It also gives EventBus a subscriber method, which the
     * register call in onStart needs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCustomerSelect(CustomerWithDue customerWithDue) {
    }

    /**
     * Drops a product from the list, refreshes the totals and clears the entry in progress, so the
     * next keystroke starts a new product.
     */
    public void onProductRemoved(ProductModel product) {

        products.remove(product);
        calculateTotalPrice();
        pm = null;
        tempNumber = "";
        calculateTotalPrice();
        fragmentCalculatorBinding.etProductName.getEditText().setText("");

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events reach this fragment only while it is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
