package asia.ifarmer.guest.model.transaction;

import asia.ifarmer.retailer.db.tables.TransactionImages;

import java.util.List;

import na.b_2;

/**
 * Does not extend BaseResponse. Images arrive through images.data, with each entry's payload in
 * its image field.
 */
public class TransactionImagesResponseDto {

    @b_2("images")
    private TransactionImageList images;
    @b_2("next")
    private Boolean next;
    @b_2("total_result")
    private Integer totalResult;
    /**
     * No annotation, primitive int: it is 0 until setViewType is called.
     */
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

    /**
     * Inner class; it needs an enclosing TransactionImagesResponseDto to be created.
     */
    public class TransactionImageList {

        @b_2("data")
        private List<Datum> data = null;

        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

    }

    public static class Datum {

        @b_2("id")
        private String id;
        /**
         * The field is named image while its annotation value is "attributes". Renaming the field
         * leaves the annotation value unchanged.
         */
        @b_2("attributes")
        private TransactionImages image;
        @b_2("type")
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
