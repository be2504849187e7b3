/*
 * Response to an SMS send request; it declares nothing beyond what BaseResponse provides.
 */
package asia.ifarmer.retailer.model.customer;

import asia.ifarmer.retailer.model.BaseResponse;

public class SendSmsResponseDto extends BaseResponse {
}
