package asia.ifarmer.retailer.model.fcm;

import asia.ifarmer.retailer.model.BaseResponse;

/**
 * Adds no fields; everything it carries comes from BaseResponse.
 */
public class FcmTokenUpdateResponseDto extends BaseResponse {
}
