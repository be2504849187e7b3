/*
 * Adds no fields or methods, so Gson fills only what BaseResponse declares.
 */
package asia.ifarmer.retailer.model.bkasResponses;

import asia.ifarmer.retailer.model.BaseResponse;

public class PostBkashResponseDto extends BaseResponse {
}
