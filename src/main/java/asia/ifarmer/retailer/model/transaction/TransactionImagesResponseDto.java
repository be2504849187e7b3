/*
 * Models a page of transaction images parsed by Gson. The next and total_result fields describe
 * the page, and images wraps a data list. Each Datum entry holds an id, a type and an attributes
 * object that Gson maps straight onto the TransactionImages table class. A viewType field with no
 * @SerializedName sits beside the parsed data.
 */
package asia.ifarmer.retailer.model.transaction;

import asia.ifarmer.retailer.db.tables.TransactionImages;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TransactionImagesResponseDto {

    @SerializedName("next")
    private Boolean next;
    @SerializedName("total_result")
    private Integer totalResult;
    /**
     * Has no annotation, so it stays 0 unless the JSON has a viewType key or setViewType is
     * called.
     */
    private int viewType;
    /**
     * Null when the images key is missing; the image entries sit one level down, under
     * images.data.
     */
    @SerializedName("images")
    private TransactionImageList images;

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

    /**
     * Non-static inner class wrapping the data list, so direct construction needs an enclosing
     * instance.
     */
    public class TransactionImageList {

        /**
         * Null, not empty, when the data key is missing, so check it before iterating.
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
        @SerializedName("type")
        private String type;
        /**
         * The JSON key attributes is bound to a field named image; Gson fills a TransactionImages
         * instance from that object, so that class's own field names or annotations decide which
         * keys land.
         */
        @SerializedName("attributes")
        private TransactionImages image;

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
