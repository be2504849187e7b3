/*
 * Maps a paged list of area names: Gson fills areaSize, the data list and the next flag from their
 * JSON keys. Each Datum carries an id, a name_bn string and an operational area id, plus a
 * selection flag kept alongside the parsed fields.
 */
package asia.ifarmer.guest.model.retailerDetails;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CoverageAreaNamesResponseDto extends BaseResponse {

    @SerializedName("area_size")
    private Integer areaSize;
    @SerializedName("data")
    private List<Datum> data = null;
    @SerializedName("next")
    private Boolean next;

    public Integer getAreaSize() {
        return areaSize;
    }

    public List<Datum> getData() {
        return data;
    }

    public Boolean getNext() {
        return next;
    }

    public void setAreaSize(Integer areaSize) {
        this.areaSize = areaSize;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public class Datum {
        @SerializedName("id")
        private Integer id;
        @SerializedName("name_bn")
        private String nameBn;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        private boolean setSelected;

        public Integer getId() {
            return id;
        }

        public String getNameBn() {
            return nameBn;
        }

        public Integer getOperationalAreaId() {
            return operationalAreaId;
        }

        public boolean isSetSelected() {
            return setSelected;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setNameBn(String nameBn) {
            this.nameBn = nameBn;
        }

        public void setOperationalAreaId(Integer operationalAreaId) {
            this.operationalAreaId = operationalAreaId;
        }

        public void setSetSelected(boolean setSelected) {
            this.setSelected = setSelected;
        }
    }
}
