/*
 * Applies a payment against an existing transaction's due balance and hands the updated
 * transaction to the repository. It also exposes the repository's pay-due response LiveData. init
 * must run first, because payDue and the getter both use the repository it creates.
 */
package asia.ifarmer.retailer.viewModel.transaction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;
import asia.ifarmer.retailer.repositories.TransactionRepository;
import asia.ifarmer.retailer.utils.Constants;

public class PayDueViewModel extends ViewModel {
    private TransactionRepository repository;

    public void init(){
        repository = new TransactionRepository();
    }

    public LiveData<asia.ifarmer.retailer.model.transaction.PayDueResponseDto> getPayDueLiveData(){
        return repository.getPayDueResponseDtoMutableLiveData();
    }

    /**
     * Parses amount with Integer.parseInt at each use, so an empty or non-integer string throws
     * NumberFormatException. It changes the Transaction held inside transactionAndCustomer in
     * place, then passes that same object and id to repository.payDue.
     */
    public void payDue(String amount,int id,String paymentDate,String nextPaymentDate, TransactionAndCustomer transactionAndCustomer)
    {
        Transaction transaction = transactionAndCustomer.getTransaction();
        // An exact payment settles the transaction. For example, due 500 and amount "500" give due
        // 0, paid increased by 500, status "paid", and both the completion and update times set to
        // now.
        if(Integer.parseInt(amount) == transactionAndCustomer.getTransaction().getDue()){
            transaction.setDue(0);
            transaction.setPaid(transaction.getPaid() + Integer.parseInt(amount));
            transaction.setStatus("paid");
            transaction.setPaymentCompletionDate(System.currentTimeMillis());
            transaction.setPaymentUpdateDate(System.currentTimeMillis());
        }
        else {
            // Any other amount is treated as a part payment. For example, due 500 and amount "200"
            // give due 300 and paid increased by 200, and the status stays "due". The deadline
            // moves to nextPaymentDate, converted by Constants.dateToLong.
            transaction.setDue(transaction.getDue() - Integer.parseInt(amount));
            transaction.setPaid(transaction.getPaid() + Integer.parseInt(amount));
            transaction.setStatus("due");
            transaction.setPaymentUpdateDate(System.currentTimeMillis());
            transaction.setDeadline(Constants.dateToLong(nextPaymentDate));
        }

        repository.payDue(id, transaction);
    }
}
