package asia.ifarmer.retailer.viewModel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.v0_2;

import asia.ifarmer.retailer.repositories.ShopRepository;

import java.util.HashMap;

public class ShopViewModel extends v0_2 {

    ShopRepository repository;

    /**
     * Must run before any other method. Each call swaps in a new repository.
     */
    public void init() {
        repository = new ShopRepository();
    }


    public void addShop(HashMap<String, String> map) {
        repository.addShops(map);
    }

    public c0_2 addShopLiveData() {
        return repository.getAddShopResponseDtoMutableLiveData();
    }

    /**
     * The id goes to updateShopAddress as a separate argument, not inside the map.
     */
    public void updateShop(HashMap<String, String> map, int id) {
        repository.updateShopAddress(map, id);
    }

    public c0_2 updateShopLiveData() {
        return repository.getUpdateShopResponseDtoMutableLiveData();
    }

    public void getShops(int user_id) {
        repository.getShops(user_id);
    }

    public c0_2 getShopListLiveData() {
        return repository.getShopListResponseDtoMutableLiveData();
    }

    public c0_2 setDefaultLiveData() {
        return repository.getSetShopResponseDtoMutableLiveData();
    }

    public void setDefaultShop(int shop_id) {
        repository.setDefaultAddress(shop_id);
    }
}
