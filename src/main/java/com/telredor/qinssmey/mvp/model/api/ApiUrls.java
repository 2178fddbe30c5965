// Convention: a method with arguments is @FormUrlEncoded @POST("app/<interface name in lower case>") with one @Field per argument, named as the model's parameter; a method without arguments is @GET("app/<interface name in lower case>").
package com.telredor.qinssmey.mvp.model.api;

import com.telredor.qinssmey.mvp.model.entity.Login.VerificationBean;
import com.telredor.qinssmey.mvp.model.entity.community.ClickLiskCountBean;
import com.telredor.qinssmey.mvp.model.entity.community.CommunityListBean;
import com.telredor.qinssmey.mvp.model.entity.community.CommunityPicListBean;
import com.telredor.qinssmey.mvp.model.entity.community.DisPlayDataBean;
import com.telredor.qinssmey.mvp.model.entity.community.FocusBean;
import com.telredor.qinssmey.mvp.model.entity.community.FocusUserBean;
import com.telredor.qinssmey.mvp.model.entity.community.QueryReplyListBean;
import com.telredor.qinssmey.mvp.model.entity.community.SignBean;
import com.telredor.qinssmey.mvp.model.entity.community.SignQueryBean;
import com.telredor.qinssmey.mvp.model.entity.community.ThemeListBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.BannerBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.DeviceDetailsBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.EquipmentBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationDetailsBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationListBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationTypeBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.VersionBean;
import com.telredor.qinssmey.mvp.model.entity.message.MessageTypeBean;
import com.telredor.qinssmey.mvp.model.entity.message.PopularInformationBean;
import com.telredor.qinssmey.mvp.model.entity.personal.AllAddressBean;
import com.telredor.qinssmey.mvp.model.entity.personal.AreaBean;
import com.telredor.qinssmey.mvp.model.entity.personal.BalanceBean;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;
import com.telredor.qinssmey.mvp.model.entity.personal.IntegralBean;
import com.telredor.qinssmey.mvp.model.entity.personal.MallOrderBean;
import com.telredor.qinssmey.mvp.model.entity.personal.MbCountBean;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalInformationBean;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalQRCodeBean;
import com.telredor.qinssmey.mvp.model.entity.personal.ProBean;
import com.telredor.qinssmey.mvp.model.entity.personal.ProListBean;
import com.telredor.qinssmey.mvp.model.entity.personal.VipListBean;
import com.telredor.qinssmey.mvp.model.entity.personal.WXPayBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service interfaces, one per endpoint; each model creates its proxy through
 * BaseAppliction.getRetrofit().create(ApiUrls.X.class). {@code Observable<String>} replies need the
 * scalars converter.
 */
public interface ApiUrls {

    /**
     * Posts a single type field and parses the reply into BannerBean.
     */
    interface homebanner {
        @FormUrlEncoded
        @POST("app/homebanner")
        Observable<BannerBean> getData(@Field("type") String type);
    }

    /**
     * Takes no arguments, so it is a plain GET with no request body, and the reply parses into
     * VersionBean.
     */
    interface findversion {
        @GET("app/findversion")
        Observable<VersionBean> getData();
    }

    /**
     * Despite the list name, this method sends content text together with the article and user
     * ids. It returns the raw reply body as a String rather than a parsed bean.
     */
    interface CommunityArticleCommentList {
        @FormUrlEncoded
        @POST("app/communityarticlecommentlist")
        Observable<String> articlecomment(@Field("articleid") String articleid,
                @Field("userid") String userid,
                @Field("content") String content);
    }

    /**
     * Pages the articles of one theme. currentPage is text here, so the caller formats the number,
     * and the reply parses into CommunityListBean.
     */
    interface CommunityList {
        @FormUrlEncoded
        @POST("app/communitylist")
        Observable<CommunityListBean> findByteListPage(@Field("themeid") String themeid,
                @Field("currentPage") String currentPage,
                @Field("userid") String userid);
    }

    /**
     * Same reply type as CommunityList but without a theme; only the page and the user id are
     * sent.
     */
    interface CommunityUserList {
        @FormUrlEncoded
        @POST("app/communityuserlist")
        Observable<CommunityListBean> findByteListPage(@Field("currentPage") String currentPage,
                @Field("userid") String userid);
    }

    /**
     * Sends auserid alongside userid as two separate keys. Both are Strings, so the compiler
     * cannot catch the two ids being swapped.
     */
    interface CommunityOtherList {
        @FormUrlEncoded
        @POST("app/communityotherlist")
        Observable<CommunityListBean> findByteListPage(@Field("auserid") String auserid,
                @Field("currentPage") String currentPage,
                @Field("userid") String userid);
    }

    /**
     * Sends only the article id. ClickLiskCountBean declares no members, so the parsed reply
     * carries nothing readable.
     */
    interface CommunityClickLisk {
        @FormUrlEncoded
        @POST("app/communityclicklisk")
        Observable<ClickLiskCountBean> clickLiskcount(@Field("articleid") String articleid);
    }

    /**
     * The reply is the raw body as a String, not parsed into a bean.
     */
    interface CommunityConcernUpdate {
        @FormUrlEncoded
        @POST("app/communityconcernupdate")
        Observable<String> communityConcern(@Field("userid") String userid,
                @Field("articleid") String articleid);
    }

    /**
     * Sends userid and concernuserid as two separate keys; the reply is raw text.
     */
    interface FocusOthersUser {
        @FormUrlEncoded
        @POST("app/focusothersuser")
        Observable<String> focusOthersUser(@Field("userid") String userid,
                @Field("concernuserid") String concernuserid);
    }

    /**
     * isshow travels as text beside the article id; this endpoint carries no user id.
     */
    interface CommunityFocusDel {
        @FormUrlEncoded
        @POST("app/communityfocusdel")
        Observable<String> communityFocusDel(@Field("articleid") String articleid,
                @Field("isshow") String isshow);
    }

    /**
     * Returns FocusBean pages keyed by currentPage and userid, the same pair FocusUser sends.
     */
    interface CommunityFocus {
        @FormUrlEncoded
        @POST("app/communityfocus")
        Observable<FocusBean> communityFocus(@Field("currentPage") String currentPage,
                @Field("userid") String userid);
    }

    /**
     * Asks for the pictures of one article by articleid; no paging field is sent.
     */
    interface CommunityPiclistPage {
        @FormUrlEncoded
        @POST("app/communitypiclistpage")
        Observable<CommunityPicListBean> communityPiclistPage(@Field("articleid") String articleid);
    }

    /**
     * All six values are Strings, including width and height, so numeric sizes are formatted to
     * text before the call. Any value passed as null is left out of the body.
     */
    interface CommunityPostPublish {
        @FormUrlEncoded
        @POST("app/communitypostpublish")
        Observable<String> communityPostPublish(@Field("userid") String userid,
                @Field("content") String content,
                @Field("themeid") String themeid,
                @Field("urls") String urls,
                @Field("width") String width,
                @Field("height") String height);
    }

    /**
     * Despite the querReplyList name, this pages the entries of one article with articleid and
     * currentPage and parses them into QueryReplyListBean.
     */
    interface CommunityArticlecomment {
        @FormUrlEncoded
        @POST("app/communityarticlecomment")
        Observable<QueryReplyListBean> querReplyList(@Field("articleid") String articleid,
                @Field("currentPage") String currentPage);
    }

    /**
     * Only the user id is sent; the reply parses into SignQueryBean.
     */
    interface CommunityQueruSign {
        @FormUrlEncoded
        @POST("app/communityquerusign")
        Observable<SignQueryBean> communityQuerySign(@Field("userid") String userid);
    }

    /**
     * signintime and type are text. Retrofit sends the String unchanged apart from form encoding,
     * so the time format is whatever the caller builds.
     */
    interface CommunitySign {
        @FormUrlEncoded
        @POST("app/communitysign")
        Observable<SignBean> sign(@Field("userid") String userid,
                @Field("signintime") String signintime,
                @Field("type") String type);
    }

    /**
     * No-argument GET that returns the topic list as ThemeListBean.
     */
    interface TopicList {
        @GET("app/topiclist")
        Observable<ThemeListBean> getTheme();
    }

    /**
     * Sends articleid and userid as a pair. The reply is raw text, unlike CommunityClickLisk,
     * which returns a bean.
     */
    interface CommunityUpdateClickLisk {
        @FormUrlEncoded
        @POST("app/communityupdateclicklisk")
        Observable<String> updateClickLiskcount(@Field("articleid") String articleid,
                @Field("userid") String userid);
    }

    /**
     * Uses camelCase userId, while most community endpoints send lowercase userid. The key goes
     * out exactly as written.
     */
    interface DisPlayData {
        @FormUrlEncoded
        @POST("app/displaydata")
        Observable<DisPlayDataBean> disPlayData(@Field("userId") String userId);
    }

    /**
     * Same fields as CommunityFocus, but the reply parses into FocusUserBean.
     */
    interface FocusUser {
        @FormUrlEncoded
        @POST("app/focususer")
        Observable<FocusUserBean> focusUser(@Field("currentPage") String currentPage,
                @Field("userid") String userid);
    }

    /**
     * currentPage is an int here, and Retrofit turns it into decimal text, so page 2 is sent as
     * currentPage=2.
     */
    interface homeinformationlist {
        @FormUrlEncoded
        @POST("app/homeinformationlist")
        Observable<InformationListBean> getData(@Field("currentPage") int currentPage,
                @Field("healthinfotypeid") String healthinfotypeid);
    }

    /**
     * Looks up one device by equipmentid and returns DeviceDetailsBean.
     */
    interface devicedetails {
        @FormUrlEncoded
        @POST("app/devicedetails")
        Observable<DeviceDetailsBean> getData(@Field("equipmentid") String equipmentid);
    }

    /**
     * Paged like homeinformationlist with an int page. equipmentTypeId keeps its mixed case in the
     * body.
     */
    interface equipmentList {
        @FormUrlEncoded
        @POST("app/equipmentlist")
        Observable<EquipmentBean> getData(@Field("currentPage") int currentPage,
                @Field("equipmentTypeId") String equipmentTypeId);
    }

    /**
     * Only the page number is sent. Because it is an int primitive it can never be null, so the
     * key is always present.
     */
    interface homeinformationtype {
        @FormUrlEncoded
        @POST("app/homeinformationtype")
        Observable<InformationTypeBean> getData(@Field("currentPage") int currentPage);
    }

    /**
     * Fetches one item by healthinfoid; a null id yields an empty form body.
     */
    interface homeinformationdetails {
        @FormUrlEncoded
        @POST("app/homeinformationdetails")
        Observable<InformationDetailsBean> getData(@Field("healthinfoid") String healthinfoid);
    }

    /**
     * Sends phone and password and returns PersonalInformationBean, the same type that
     * ShowPersonalInfo and UpdatePersonalInfo return.
     */
    interface Login {
        @FormUrlEncoded
        @POST("app/login")
        Observable<PersonalInformationBean> login(@Field("phone") String phone,
                @Field("password") String password);
    }

    /**
     * Sends the new password under the key pwd, not password as Login does.
     */
    interface ForgetPassword {
        @FormUrlEncoded
        @POST("app/forgetpassword")
        Observable<CodeBean> resetPwd(@Field("phone") String phone, @Field("pwd") String pwd);
    }

    /**
     * Posts only the phone number and returns a VerificationBean.
     */
    interface VerificationCode {
        @FormUrlEncoded
        @POST("app/verificationcode")
        Observable<VerificationBean> sendVerficationCode(@Field("phone") String phone);
    }

    /**
     * Pages with an int currentPage, the same way homeinformationtype does.
     */
    interface popularinformationList {
        @FormUrlEncoded
        @POST("app/popularinformationlist")
        Observable<PopularInformationBean> getData(@Field("currentPage") int currentPage);
    }

    /**
     * Sends the page under the key page rather than currentPage, and as a String.
     */
    interface CompanyMessageType {
        @FormUrlEncoded
        @POST("app/companymessagetype")
        Observable<MessageTypeBean> getData(@Field("type") String type, @Field("page") String page);
    }

    /**
     * The key informaiontId is sent with exactly this spelling, so changing the annotation value
     * changes the request.
     */
    interface SendComment {
        @FormUrlEncoded
        @POST("app/sendcomment")
        Observable<CodeBean> sendComment(@Field("userId") String userId,
                @Field("informaiontId") String informaiontId,
                @Field("content") String content);
    }

    /**
     * Six Strings in a fixed order: userid, consignee, area, phone, isdefault, detailsaddress.
     * Callers pass them by position, so a swap still compiles.
     */
    interface AddAddress {
        @FormUrlEncoded
        @POST("app/addaddress")
        Observable<CodeBean> getAddress(@Field("userid") String userid,
                @Field("consignee") String consignee,
                @Field("area") String area,
                @Field("phone") String phone,
                @Field("isdefault") String isdefault,
                @Field("detailsaddress") String detailsaddress);
    }

    /**
     * Nine positional Strings. proId is camelCase while the other keys are lowercase. Returns
     * MallOrderBean, which is also the reply type of CreateVipOrder.
     */
    interface CreateOrder {
        @FormUrlEncoded
        @POST("app/createorder")
        Observable<MallOrderBean> getOrder(@Field("userid") String userid,
                @Field("consignee") String consignee,
                @Field("detailsaddress") String detailsaddress,
                @Field("phone") String phone,
                @Field("commoditynum") String commoditynum,
                @Field("proId") String proId,
                @Field("usersummoneyid") String usersummoneyid,
                @Field("userpaymoneyid") String userpaymoneyid,
                @Field("discountpay") String discountpay);
    }

    /**
     * Like CreateOrder, but sends vipProid instead of proId and has no discountpay field.
     */
    interface CreateVipOrder {
        @FormUrlEncoded
        @POST("app/createviporder")
        Observable<MallOrderBean> getOrder(@Field("userid") String userid,
                @Field("consignee") String consignee,
                @Field("detailsaddress") String detailsaddress,
                @Field("phone") String phone,
                @Field("commoditynum") String commoditynum,
                @Field("vipProid") String vipProid,
                @Field("usersummoneyid") String usersummoneyid,
                @Field("userpaymoneyid") String userpaymoneyid);
    }

    /**
     * Sends the user id, the address id and an isdelete value, all as text, and returns CodeBean.
     */
    interface DeleteAddress {
        @FormUrlEncoded
        @POST("app/deleteaddress")
        Observable<CodeBean> getAddress(@Field("userid") String userid,
                @Field("id") String id,
                @Field("isdelete") String isdelete);
    }

    /**
     * The order differs from AddAddress: id comes after phone and isdefault is last. Code copied
     * from an AddAddress call must be reordered.
     */
    interface EditAddress {
        @FormUrlEncoded
        @POST("app/editaddress")
        Observable<CodeBean> getAddress(@Field("userid") String userid,
                @Field("consignee") String consignee,
                @Field("area") String area,
                @Field("phone") String phone,
                @Field("id") String id,
                @Field("detailsaddress") String detailsaddress,
                @Field("isdefault") String isdefault);
    }

    /**
     * Sends only the user id and the address id.
     */
    interface EditDefaultAddress {
        @FormUrlEncoded
        @POST("app/editdefaultaddress")
        Observable<CodeBean> editDefaultAddress(@Field("userid") String userid,
                @Field("id") String id);
    }

    /**
     * Single userid field; the reply parses into BalanceBean.
     */
    interface GetBalance {
        @FormUrlEncoded
        @POST("app/getbalance")
        Observable<BalanceBean> getBalance(@Field("userid") String userid);
    }

    /**
     * Same request shape as GetBalance, but the reply parses into MbCountBean.
     */
    interface GetMbCount {
        @FormUrlEncoded
        @POST("app/getmbcount")
        Observable<MbCountBean> getMbCount(@Field("userid") String userid);
    }

    /**
     * Also a single userid field, parsed into VipListBean.
     */
    interface VipList {
        @FormUrlEncoded
        @POST("app/viplist")
        Observable<VipListBean> getVipList(@Field("userid") String userid);
    }

    /**
     * Unlike VipList, the key here is userId in camelCase.
     */
    interface Integral {
        @FormUrlEncoded
        @POST("app/integral")
        Observable<IntegralBean> showIntigral(@Field("userId") String userId);
    }

    /**
     * Fetches one product by id; the reply is a single ProBean.
     */
    interface ProDetail {
        @FormUrlEncoded
        @POST("app/prodetail")
        Observable<ProBean> getProDetail(@Field("id") String id);
    }

    /**
     * recommend, exchange and currentPage all go as text. A null recommend or exchange is dropped
     * from the body rather than sent empty.
     */
    interface ProList {
        @FormUrlEncoded
        @POST("app/prolist")
        Observable<ProListBean> getProList(@Field("recommend") String recommend,
                @Field("exchange") String exchange,
                @Field("currentPage") String currentPage);
    }

    /**
     * Returns raw text for a userid and currentPage pair, not a parsed bean.
     */
    interface PersonalPost {
        @FormUrlEncoded
        @POST("app/personalpost")
        Observable<String> personalPost(@Field("userid") String userid,
                @Field("currentPage") String currentPage);
    }

    /**
     * Sends both phone and userid; the reply parses into PersonalQRCodeBean.
     */
    interface QRCode {
        @FormUrlEncoded
        @POST("app/qrcode")
        Observable<PersonalQRCodeBean> getQRCode(@Field("phone") String phone,
                @Field("userid") String userid);
    }

    /**
     * One userid field; the whole address list comes back in AllAddressBean.
     */
    interface AllAddress {
        @FormUrlEncoded
        @POST("app/alladdress")
        Observable<AllAddressBean> getAddress(@Field("userid") String userid);
    }

    /**
     * One userid field; the reply is a PersonalInformationBean.
     */
    interface ShowPersonalInfo {
        @FormUrlEncoded
        @POST("app/showpersonalinfo")
        Observable<PersonalInformationBean> getInfo(@Field("userid") String userid);
    }

    /**
     * Identifies the user by id rather than userid, and sends the password under pwd.
     */
    interface UpdatePersonalLoginPwd {
        @FormUrlEncoded
        @POST("app/updatepersonalloginpwd")
        Observable<CodeBean> updatePersonalLoginPwd(@Field("id") String id,
                @Field("pwd") String pwd);
    }

    /**
     * Six Strings with camelCase userId first; returns PersonalInformationBean like
     * ShowPersonalInfo.
     */
    interface UpdatePersonalInfo {
        @FormUrlEncoded
        @POST("app/updatepersonalinfo")
        Observable<PersonalInformationBean> updatePersonalInfo(@Field("userId") String userId,
                @Field("icon") String icon,
                @Field("age") String age,
                @Field("sex") String sex,
                @Field("date") String date,
                @Field("name") String name);
    }

    // Endpoints of the register, pay, area and merchant-apply models.

    interface Register {
        /**
         * phone, password and invitationCode are sent under these keys. RegisterModel reads
         * params[0] to params[2], so passing fewer than three values throws
         * ArrayIndexOutOfBoundsException before any request is built.
         */
        @FormUrlEncoded
        @POST("app/register")
        Observable<CodeBean> register(@Field("phone") String phone, @Field("password") String password,
                @Field("invitationCode") String invitationCode);
    }

    /**
     * Sends userId, orderCode and price. price is a String, so the caller chooses its format and
     * the endpoint receives it unchanged.
     */
    interface WeiXinPay {
        @FormUrlEncoded
        @POST("app/weixinpay")
        Observable<WXPayBean> getData(@Field("userId") String userId, @Field("orderCode") String orderCode,
                @Field("price") String price);
    }

    /**
     * The type argument List<AreaBean> is exactly what PersonalFindAllAreaModel returns to its
     * callers.
     */
    interface FindAllArea {
        // The reply is a bare JSON array.
        @GET("app/findallarea")
        Observable<List<AreaBean>> findArea();
    }

    /**
     * userId is camelCase. The three values are forwarded in this order by
     * PersonalUpdateUserPayPwdModel.
     */
    interface UpdatePayPwd {
        @FormUrlEncoded
        @POST("app/updatepaypwd")
        Observable<CodeBean> updatePayPwd(@Field("userId") String userId, @Field("phone") String phone,
                @Field("pwd") String pwd);
    }

    /**
     * Eight Strings with userId last. The two image values are plain text fields, not file parts,
     * since this is a form-encoded request.
     */
    interface UploadApply {
        @FormUrlEncoded
        @POST("app/uploadapply")
        Observable<CodeBean> uploadApply(@Field("name") String name,
                @Field("shopaddress") String shopaddress,
                @Field("shopname") String shopname,
                @Field("cardnum") String cardnum,
                @Field("banknum") String banknum,
                @Field("personcardimg1") String personcardimg1,
                @Field("personcardimg2") String personcardimg2,
                @Field("userId") String userId);
    }

    // Image upload used by PictureCompression; the reply is the stored key as plain text.
    interface UploadImage {
        @POST("app/uploadimage")
        Observable<String> upload(@Query("bucket") String bucket, @Body RequestBody image);
    }
}
