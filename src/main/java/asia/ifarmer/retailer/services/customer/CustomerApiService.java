/*
 * Retrofit interface for a retailer's customers. Adding and editing send multipart part maps,
 * while listing, details and deletion put a page or customer id in the path. Search POSTs the term
 * as the form field q. The due and late SMS calls are bodyless GETs, while sendSMS POSTs custom
 * text.
 */
package asia.ifarmer.retailer.services.customer;

import asia.ifarmer.retailer.model.customer.AddCustomerResponseDto;
import asia.ifarmer.retailer.model.customer.CustomerDetailsResponseDto;
import asia.ifarmer.retailer.model.customer.CustomerListResponseDto;
import asia.ifarmer.retailer.model.customer.DeleteCustomerResponseDto;
import asia.ifarmer.retailer.model.customer.SendSmsResponseDto;
import asia.ifarmer.retailer.model.signinAndRegistration.SignInModelResponseDto;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CustomerApiService {

    @GET("/api/v1/retailers/customers/{id}")
    Call<SignInModelResponseDto> ad(@Path("id") String id);

    @Multipart
    @POST("/api/v1/retailers/add_customer")
    Call<AddCustomerResponseDto> adCustomer(@PartMap Map<String, RequestBody> customerMap);

    /**
     * Uses the plural customers path with an int page, whereas the detail, edit and delete calls
     * use the singular customer path with an id.
     */
    @GET("/api/v1/retailers/customers/{page}")
    Call<CustomerListResponseDto> getCustomers(@Path("page") int page);

    @GET("/api/v1/retailers/customer/{id}")
    Call<CustomerDetailsResponseDto> getCustomerDetails(@Path("id") int customerId);

    /**
     * The id is a String here but an int in getCustomerDetails; both produce the same path text,
     * since "15" and 15 each give customer/15.
     */
    @Multipart
    @PUT("/api/v1/retailers/customer/{id}")
    Call<CustomerDetailsResponseDto> editCustomer(@Path("id") String customerId,
                                                  @PartMap HashMap<String, RequestBody> customerMap);

    @DELETE("/api/v1/retailers/customer/{id}")
    Call<DeleteCustomerResponseDto> deleteCustomer(@Path("id") String customerId);

    @GET("/api/v1/retailers/customers/{id}/next_hundred_customers")
    Call<CustomerListResponseDto> getNextHundredCustomer(@Path("id") String id);

    /**
     * Parameter order does not matter to Retrofit: q "ab" with page 2 posts q=ab to
     * customers/search/2.
     */
    @FormUrlEncoded
    @POST("/api/v1/retailers/customers/search/{page}")
    Call<CustomerListResponseDto> searchCustomer(@Field("q") String q, @Path("page") int page);

    @GET("/api/v1/retailers/customer/{id}/send_due_sms")
    Call<SendSmsResponseDto> sendDueSms(@Path("id") String id);

    @GET("/api/v1/retailers/customer/{id}/send_late_sms")
    Call<SendSmsResponseDto> sendLateSms(@Path("id") String id);

    /**
     * Same path as sendDueSms, but sent as a form POST carrying the text field, where sendDueSms
     * is a GET without a body.
     */
    @FormUrlEncoded
    @POST("/api/v1/retailers/customer/{id}/send_due_sms")
    Call<ResponseBody> sendSMS(@Path("id") String id, @Field("text") String sms);
}
