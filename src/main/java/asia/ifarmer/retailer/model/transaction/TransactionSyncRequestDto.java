/*
 * Sent rather than received: default Gson writes it as {"data": [...]}, each Transaction
 * serialized by its own fields, and omits a null list.
 */
package asia.ifarmer.retailer.model.transaction;

import asia.ifarmer.retailer.db.tables.Transaction;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Unsynced local transactions sent to the server.
 */
public class TransactionSyncRequestDto {
    @SerializedName("data")
    private List<Transaction> data;

    public List<Transaction> getData() {
        return data;
    }

    public void setData(List<Transaction> data) {
        this.data = data;
    }
}
