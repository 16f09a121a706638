package app.loan.core.network;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Every call of the loan back end. Each reply is a JSON object with code (200 ok, 401 unknown
 * token), msg and data.
 */
public interface LoanService {
    @GET("home/info")
    Call<String> getHomeInfo();

    @GET("product/url")
    Call<String> getProductUrl();

    @GET("user/contact")
    Call<String> getUserContact();

    @GET("service")
    Call<String> getService();

    @FormUrlEncoded
    @POST("login/code")
    Call<String> sendCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("login")
    Call<String> login(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("apply/status")
    Call<String> getApplyStatus(@Field("token") String token, @Field("device") String deviceId);

    @FormUrlEncoded
    @POST("apply/confirm")
    Call<String> confirmSubmit(@Field("token") String token, @Field("device") String deviceId);

    @FormUrlEncoded
    @POST("loan/status")
    Call<String> getLoanStatus(@Field("token") String token, @Field("device") String deviceId);

    @FormUrlEncoded
    @POST("order/cancel")
    Call<String> cancelOrder(@Field("token") String token, @Field("channel") String channel, @Field("orderno") String orderno);

    @FormUrlEncoded
    @POST("bill/list")
    Call<String> getBillList(@Field("token") String token, @Field("channel") String channel, @Field("page") int page);

    @FormUrlEncoded
    @POST("feedback")
    Call<String> submitFeedback(@Field("token") String token, @Field("channel") String channel, @Field("opinion") String opinion, @Field("img") String img, @Field("email") String email);

    /** Step one: the uploaded keys of the PAN card photo and the selfie; sets the ocr flag. */
    @FormUrlEncoded
    @POST("auth/ocr")
    Call<String> submitOcr(@Field("token") String token, @Field("pan_card") String panCard, @Field("selfie") String selfie);

    /** Step two: education, marry, gender, birthday, whatsapp; sets the cominfo flag. */
    @FormUrlEncoded
    @POST("auth/cominfo")
    Call<String> submitPersonalInfo(@Field("token") String token, @FieldMap Map<String, String> info);

    /** Step three: one contact's name and phone; sets the contacts flag. */
    @FormUrlEncoded
    @POST("auth/contacts")
    Call<String> submitContacts(@Field("token") String token, @Field("name") String name, @Field("phone") String phone);

    /** Step four: the work form and the proof photo's key; sets the work flag. */
    @FormUrlEncoded
    @POST("auth/work")
    Call<String> submitWork(@Field("token") String token, @FieldMap Map<String, String> work);

    /** The bank card of an order (orderno may be empty before any order); sets the bankinfo flag. */
    @FormUrlEncoded
    @POST("bank/info")
    Call<String> submitBankInfo(@Field("token") String token, @Field("orderno") String orderno, @Field("name") String name, @Field("account") String account, @Field("ifsc") String ifsc);
}
