/*
 * Declares no members; every field and behaviour comes from BaseResponse.
 */
package asia.ifarmer.guest.model.customer;

import asia.ifarmer.retailer.model.BaseResponse;

public class SendSmsResponseDto extends BaseResponse {
}
