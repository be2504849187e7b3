/*
 * Wraps ShopRepository for shop addresses: adding, updating by id, paged listing and choosing the
 * default shop. Each trigger method only forwards its arguments, and its outcome is observed
 * through the paired LiveData getter; add and update both yield ShopDetailsResponseDto. init must
 * run first, because repository starts null.
 */
package asia.ifarmer.retailer.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.ShopRepository;
import asia.ifarmer.guest.model.address.ShopDetailsResponseDto;
import asia.ifarmer.guest.model.address.ShopListResponseDto;

import java.util.HashMap;

public class ShopViewModel extends ViewModel {

    ShopRepository repository;

    public void init() {
        repository = new ShopRepository();
    }


    public void addShop(HashMap<String, String> map) {
        repository.addShops(map);
    }

    public MutableLiveData<ShopDetailsResponseDto> addShopLiveData() {
        return repository.getAddShopResponseDtoMutableLiveData();
    }

    public void updateShop(HashMap<String, String> map, int id) {
        repository.updateShopAddress(map, id);
    }

    public MutableLiveData<ShopDetailsResponseDto> updateShopLiveData() {
        return repository.getUpdateShopResponseDtoMutableLiveData();
    }

    public void getShops(int page) {
        repository.getShops(page);
    }

    public MutableLiveData<ShopListResponseDto> getShopListLiveData() {
        return repository.getShopListResponseDtoMutableLiveData();
    }

    public MutableLiveData<ShopDetailsResponseDto> setDefaultLiveData() {
        return repository.getSetShopResponseDtoMutableLiveData();
    }

    /**
     * shop_id names the shop to mark as default; the response arrives on setDefaultLiveData.
     */
    public void setDefaultShop(int shop_id) {
        repository.setDefaultAddress(shop_id);
    }
}
