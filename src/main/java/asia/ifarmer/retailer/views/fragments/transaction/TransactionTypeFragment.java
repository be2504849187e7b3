/*
 * Shows a vertical list of transactions through TransactionTypeAdapter and adjusts the layout by
 * the transaction type given at construction. The type is stored in the fragment arguments and
 * reread in onCreate, and onCreateView then compares it with localized string resources. The
 * toolbar's back arrow opens LedgerBookActivity and finishes the host activity.
 */
package asia.ifarmer.retailer.views.fragments.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentTransactionTypeBinding;
import asia.ifarmer.retailer.model.transaction.TransactionDetailsResponseDto;
import asia.ifarmer.retailer.views.activities.transaction.LedgerBookActivity;
import asia.ifarmer.retailer.views.adapters.TransactionTypeAdapter;

import java.util.ArrayList;

public class TransactionTypeFragment extends Fragment {
    private TransactionTypeAdapter transactionTypeAdapter;
    private ArrayList<TransactionDetailsResponseDto> transactionDetailsResponseDtos = new ArrayList<>();
    private FragmentTransactionTypeBinding fragmentTransactionTypeBinding;
    /**
     * Set in onCreate from the arguments, so it holds a value by the time onCreateView compares
     * it.
     */
    private String transactionType;
    private  String interval;
    /**
     * transactionType is matched against string resources, so the caller must pass the text of
     * those resources in the current locale. Case is ignored. It is kept in the arguments too, so
     * the system can rebuild this page through the empty constructor.
     */
    public TransactionTypeFragment(String transactionType){
        this.transactionType = transactionType;
        Bundle arguments = new Bundle();
        arguments.putString("transactionType", transactionType);
        setArguments(arguments);
    }

    /**
     * Used when the system recreates the fragment, in which case the type comes only from the
     * restored arguments.
     */
    public TransactionTypeFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the arguments instead of keeping the constructor's value gives the same type
        // after the fragment is recreated.
        transactionType = getArguments().getString("transactionType");
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentTransactionTypeBinding = FragmentTransactionTypeBinding.inflate(inflater, container, false);
        // The list is a field, so six more TransactionDetailsResponseDto rows are appended each
        // time the view is built.
        transactionDetailsResponseDtos.add(new TransactionDetailsResponseDto());
        transactionDetailsResponseDtos.add(new TransactionDetailsResponseDto());
        transactionDetailsResponseDtos.add(new TransactionDetailsResponseDto());
        transactionDetailsResponseDtos.add(new TransactionDetailsResponseDto());
        transactionDetailsResponseDtos.add(new TransactionDetailsResponseDto());
        transactionDetailsResponseDtos.add(new TransactionDetailsResponseDto());



        fragmentTransactionTypeBinding.rvTransactionType.setLayoutManager(new LinearLayoutManager(getContext()));
        transactionTypeAdapter = new TransactionTypeAdapter(transactionDetailsResponseDtos, getContext());
        fragmentTransactionTypeBinding.rvTransactionType.setAdapter(transactionTypeAdapter);
        transactionTypeAdapter.notifyDataSetChanged();



       // Of the four types tested, only the rest-payment type changes the layout: it shows the
       // toolbar with its back arrow and hides the add button.
       if(transactionType.equalsIgnoreCase(getString(R.string.rest_payment))){
           fragmentTransactionTypeBinding.toolbar.setVisibility(View.VISIBLE);
           fragmentTransactionTypeBinding.fabAdd.setVisibility(View.GONE);

        }else if(transactionType.equalsIgnoreCase(getString(R.string.all_transaction))){

        }else if(transactionType.equalsIgnoreCase(getString(R.string.all_rest))){

        }else if(transactionType.equalsIgnoreCase(getString(R.string.all_cash))){

        }


        //back button
        fragmentTransactionTypeBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
           // Opening the ledger book and finishing the host activity replaces the whole screen,
           // rather than just popping this fragment.
           getActivity().startActivity(new Intent(getActivity(), LedgerBookActivity.class));
           getActivity().finish();
            }
        });
            return fragmentTransactionTypeBinding.getRoot();
        }

    }
