/*
 * Screen-facing wrapper over ReplacedOrderRepository for replacement orders: the list of reasons,
 * creating a replacement, one order's details and a paged list. Each action method only forwards
 * its arguments to the repository. Its result reaches the UI through the LiveData that the paired
 * getter returns.
 */
package asia.ifarmer.retailer.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.replacedOrder.ReplacedOrderRepository;
import asia.ifarmer.retailer.model.replacedOrder.ReplacementOrderDetailsResponseDto;
import asia.ifarmer.retailer.model.replacedOrder.ReplacedOrdersResponseDto;

import java.util.HashMap;

public class ReplacedOrderViewModel extends ViewModel {

    private ReplacedOrderRepository repository;


    /**
     * Has to be called first; every other method dereferences repository and throws
     * NullPointerException while it is null.
     */
    public void init() {
        repository = new ReplacedOrderRepository();
    }

    public MutableLiveData getReplaceOrderReasonLiveData() {
        return repository.getReplaceReasonLivedata();
    }


    public void getReplaceReason() {
        repository.getReplacedReason();
    }

    /**
     * id and requestData are passed through unchanged as createReplaceOrder's arguments; the
     * outcome is observed on createReplaceOrderLiveData.
     */
    public void replaceOrder(int id, HashMap<String, String> requestData) {
        repository.createReplaceOrder(id, requestData);
    }


    public MutableLiveData createReplaceOrderLiveData() {
        return repository.getCreateReplaceOrderLivedata();
    }


    public MutableLiveData<ReplacementOrderDetailsResponseDto> getReplaceOrderDetailsLiveData() {
        return repository.getReplaceOrderDetailLivedata();
    }

    public void getReplaceOrderDetails(int id) {
        repository.getReplacedOrder(id);
    }

    public MutableLiveData<ReplacedOrdersResponseDto> getReplaceOrderListLiveData() {
        return repository.getReplaceOrderListOrderLivedata();
    }


    public void getReplaceOrderList(int page_num) {
        repository.getReplaceOrderList(page_num);
    }
}
