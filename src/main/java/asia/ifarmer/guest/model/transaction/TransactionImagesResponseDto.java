/*
 * Maps an image-list reply with Gson. The images key wraps a data list of Datum entries, each with
 * an id, a type and an attributes object that is read straight into the TransactionImages type.
 * next and total_result sit beside images at the top level. viewType is not tied to any snake_case
 * key and stays 0 until setViewType is called.
 */
package asia.ifarmer.guest.model.transaction;

import asia.ifarmer.retailer.db.tables.TransactionImages;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TransactionImagesResponseDto {

    @SerializedName("images")
    private TransactionImageList images;
    @SerializedName("next")
    private Boolean next;
    @SerializedName("total_result")
    private Integer totalResult;
    private int viewType;

    public TransactionImageList getImages() {
        return images;
    }

    public Boolean getNext() {
        return next;
    }

    public Integer getTotalResult() {
        return totalResult;
    }

    public int getViewType() {
        return viewType;
    }

    public void setImages(TransactionImageList images) {
        this.images = images;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setTotalResult(Integer totalResult) {
        this.totalResult = totalResult;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public class TransactionImageList {

        /**
         * Null when the data key is absent, while an empty JSON array gives an empty list.
         */
        @SerializedName("data")
        private List<Datum> data = null;

        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

    }

    public static class Datum {

        @SerializedName("id")
        private String id;
        /**
         * The attributes key is bound to a field named image, so Gson fills a TransactionImages
         * instance from that object using that class's own field mapping.
         */
        @SerializedName("attributes")
        private TransactionImages image;
        @SerializedName("type")
        private String type;

        public String getId() {
            return id;
        }

        public TransactionImages getImage() {
            return image;
        }

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(TransactionImages image) {
            this.image = image;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
