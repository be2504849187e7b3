package asia.ifarmer.retailer.viewModel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.v0_2;

import asia.ifarmer.retailer.repositories.replacedOrder.ReplacedOrderRepository;

import java.util.HashMap;

public class ReplacedOrderViewModel extends v0_2 {

    private ReplacedOrderRepository repository;


    /**
     * Must run before any other method, because every call goes through repository and throws
     * NullPointerException while it is null.
     */
    public void init() {
        repository = new ReplacedOrderRepository();
    }

    public c0_2 getReplaceOrderReasonLiveData() {
        return repository.getReplaceReasonLivedata();
    }


    public void getReplaceReason() {
        repository.getReplacedReason();
    }

    /**
     * The id and request data go to createReplaceOrder unchanged. The outcome is read from
     * createReplaceOrderLiveData.
     */
    public void replaceOrder(int id, HashMap<String, String> requestData) {
        repository.createReplaceOrder(id, requestData);
    }


    public c0_2 createReplaceOrderLiveData() {
        return repository.getCreateReplaceOrderLivedata();
    }


    public c0_2 getReplaceOrderDetailsLiveData() {
        return repository.getReplaceOrderDetailLivedata();
    }

    public void getReplaceOrderDetails(int id) {
        repository.getReplacedOrder(id);
    }

    public c0_2 getReplaceOrderListLiveData() {
        return repository.getReplaceOrderListOrderLivedata();
    }


    public void getReplaceOrderList(int page_num) {
        repository.getReplaceOrderList(page_num);
    }
}
