package asia.ifarmer.retailer.model.stories;

import asia.ifarmer.retailer.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Which of the asked story ids the server has deleted.
 */
public class DeletedStoriesResponseDto extends BaseResponse {
    @SerializedName("ids")
    private List<Integer> ids;

    public List<Integer> getIds() {
        return ids;
    }
}
