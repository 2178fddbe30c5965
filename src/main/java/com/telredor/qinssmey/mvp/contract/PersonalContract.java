/*
 * Declares, for each personal-account, address and shop feature, a matched set of three nested
 * interfaces: a Model that returns an RxJava Observable of a response bean, a View that receives
 * either that bean or a Throwable, and a Presenter whose method takes the same arguments as the
 * Model call. A Presenter method can forward its arguments to the matching Model call and pass the
 * emitted bean or Throwable to the View's two callbacks. Nothing here holds state. Every parameter
 * is a String, including numeric-looking ones such as page and limit.
 */
package com.telredor.qinssmey.mvp.contract;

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

import io.reactivex.Observable;

import java.util.List;

/**
 * Acts only as a namespace: it declares no methods of its own, and its nested interfaces are
 * implicitly public and static because they are members of an interface.
 */
public interface PersonalContract {

  /**
   * 显示个人信息
   */
  interface ShowPersonalInfoModel {
    /**
     * Emits the profile bean for the given user id, which ShowPersonalInfoView.showPersonalInfor
     * then receives.
     */
    Observable<PersonalInformationBean> getPersonalData(String useId);
  }

  interface ShowPersonalInfoView {
    void showPersonalInfor(PersonalInformationBean bean);

    /**
     * Several Views here declare this same showError(Throwable) signature, so a class that
     * implements more than one of them satisfies all of them with a single method, and that method
     * cannot tell which request failed.
     */
    void showError(Throwable e);
  }

  interface ShowPersonalInfoPresenter {
    void showPersonalInfor(String userId);
  }

  /**
   * 更新个人信息
   */
  interface UpdatePersonalInfoModel {
    /**
     * The six profile fields are passed in a fixed order (userId, avatar, nickName, sex,
     * signature, birthday), and the Presenter's updatePersonalInfo uses the same order; changing
     * one signature without the other would silently swap String values.
     */
    Observable<PersonalInformationBean> updatePersonalInfo(String userId, String avatar, String nickName, String sex, String signature, String birthday);
  }

  interface UpdatePersonalInfoView {
    void showResult(PersonalInformationBean bean);

    void showError(Throwable e);
  }

  interface UpdatePersonalInfoPresenter {
    void updatePersonalInfo(String userId, String avatar, String nickName, String sex, String signature, String birthday);
  }

  /**
   * 更改用户登陆密码
   */
  interface UpdateUserLoginPwdModel {
    /**
     * Takes only the new password, unlike the pay-password model below, which also takes the old
     * one.
     */
    Observable<CodeBean> updateUserLoginPwd(String userId, String newPwd);
  }

  interface UpdateUserLoginPwdView {
    void showResult(CodeBean bean);

    void showError(Throwable e);
  }

  interface UpdateUserLoginPwdPresenter {
    void updateUserLoginPwd(String userId, String newPwd);
  }

  /**
   * 更改用户支付密码
   */
  interface UpdateUserPayPwdModel {
    /**
     * Shares its method name with the login-password model but takes three Strings, so a class
     * implementing both interfaces carries two overloads told apart only by parameter count.
     */
    Observable<CodeBean> updateUserLoginPwd(String userId, String oldPwd, String newPwd);
  }

  interface UpdateUserPayPwdView {
    void showResult(CodeBean bean);

    void showError(Throwable e);
  }

  interface UpdateUserPayPwdPresenter {
    void updateUserLoginPwd(String userId, String oldPwd, String newPwd);
  }

  /**
   * 实名认证
   */
  interface UploadApplyModel {
    /**
     * Eight Strings in this order: userId, realName, idCard, phone, frontImage, reverseImage,
     * email, remark. UploadApplyPresenter.uploadApply mirrors this order exactly.
     */
    Observable<CodeBean> uploadApply(String userId, String
            realName, String idCard, String phone, String frontImage, String reverseImage, String email, String
                                             remark);
  }

  interface UploadApplyView {
    void showApplyResult(CodeBean bean);

    void showError(Throwable e);
  }

  interface UploadApplyPresenter {
    void uploadApply(String userId, String
            realName, String idCard, String phone, String frontImage, String reverseImage, String email, String
                             remark);
  }

  /**
   * 获取二维码
   */
  interface QRCodeModel {
    /**
     * Needs both userId and loginId, and the result reaches QRCodeView.showQRCode.
     */
    Observable<PersonalQRCodeBean> getQRCode(String userId, String loginId);
  }

  interface QRCodeView {
    void showQRCode(PersonalQRCodeBean bean);

    void showError(Throwable e);
  }

  interface QRCodePresenter {
    void getQRCode(String userId, String loginId);
  }

  /**
   * 用户的积分
   */
  interface IntegralModel {
    Observable<IntegralBean> getIntegral(String userId);
  }

  interface IntegralView {
    void showIntegral(IntegralBean bean);

    void showError(Throwable e);
  }

  interface IntegralPresenter {
    void getIntegral(String userId);
  }

  /**
   * 微信支付
   */
  interface WeiXinModel {
    Observable<WXPayBean> getData(String userId, String phone, String outTradeNo);
  }

  /**
   * Unlike the other Views, this one names its callbacks error and result instead of showError and
   * a showXxx method, so it does not share an error handler with them.
   */
  interface WeiXinView {
    void error(Throwable e);

    void result(WXPayBean bean);
  }

  interface WeiXinPresenter {
    /**
     * Takes outTradeNo together with the user id and phone, in the same order as
     * WeiXinModel.getData.
     */
    void weixin(String userId, String phone, String outTradeNo);
  }

  /**
   * 添加地址
   */
  interface AddAddressModel {
    /**
     * The Model method is named addAddressPresenter while the Presenter method is addAddress, so
     * each interface must be implemented under its own name.
     */
    Observable<CodeBean> addAddressPresenter(String userId, String receiverName, String receiverPhone,
                                             String province, String city, String detailAddress);
  }

  interface AddAddressView {
    void showAddResult(CodeBean bean);

    void showError(Throwable e);
  }

  interface AddAddressPresenter {
    void addAddress(String userId, String receiverName, String receiverPhone, String province,
                    String city, String detailAddress);
  }

  /**
   * 编辑地址
   */
  interface EditAddressModel {
    /**
     * Takes the same fields as adding an address, plus addressId in second position to pick which
     * saved address changes.
     */
    Observable<CodeBean> editAddress(String userId, String addressId,String receiverName, String receiverPhone,
                                     String province, String city, String detailAddress);
  }

  interface EditAddressView {
        void showEditResult(CodeBean bean);
    void showError(Throwable e);
  }

  interface EditAddressPresenter {
    void editAddress(String userId, String addressId,String receiverName, String receiverPhone,
                     String province, String city, String detailAddress);
  }

  /**
   * 显示地址列表
   */

  interface ShowAddressModel {
    Observable<AllAddressBean> showAddress(String userId);
  }

  interface ShowAddressView{
    void showAddressResult(AllAddressBean bean);

    void showError(Throwable e);
  }

  interface ShowAddressPresenter{
    void showAddress(String userId);
  }

  /**
   * 删除地址
   */

  interface DeleteAddressModel {
    /**
     * Takes userId, addressId and a third String named flat, in the same order as
     * DeleteAddressPresenter.deleteAddress.
     */
    Observable<CodeBean> deleteAddress(String userId,String addressId,String flat);
  }

  interface DeleteAddressView{
    void showDeleteResult(CodeBean bean);

    void showError(Throwable e);
  }

  interface DeleteAddressPresenter{
    void deleteAddress(String userId,String addressId,String flat);
  }

  /**
   * 编辑默认地址
   */

  interface EditDefaultAddressModel {
    Observable<CodeBean> editDefaultAddress(String userId,String addressId);
  }

  interface EditDefaultAddressView{
    void showEditDefaultResult(CodeBean bean);

    void showError(Throwable e);
  }

  interface EditDefaultAddressPresenter{
    void editDefaultAddress(String userId,String addressId);
  }

  /**
   * 所有地区
   */

  interface FindAllAreaModel {
    /**
     * The only Model call here with no parameters; it emits a List of AreaBean rather than a
     * wrapper bean.
     */
    Observable<List<AreaBean>> findArea();
  }

  interface FindAllAreaView{
    void showFindAreaResult(List<AreaBean> list);

    void showError(Throwable e);
  }

  interface FindAllAreaPresenter{
    void findArea();
  }

  /**
   * 商品列表
   */

  interface GetProListModel {
    /**
     * Both page and limit are Strings, so any numeric conversion or range check happens outside
     * this contract.
     */
    Observable<ProListBean> getProList(String typeId, String page, String limit);
  }

  interface GetProListView{
    void showProListResult(ProListBean list);

    void showError(Throwable e);
  }

  interface GetProListPresenter{
    void getProList(String typeId, String page, String limit);
  }

  /**
   * 商品详情
   */

  interface GetProDetailModel {
    Observable<ProBean> getProDetail(String proId);
  }

  interface GetProDetailView{
    void showProDetailResult(ProBean list);

    void showError(Throwable e);
  }

  interface GetProDetailPresenter{
    void getProDetail(String proId);
  }

  /**
   * 获取麦粒个数
   */
  interface GetMbCountModel {
    Observable<MbCountBean> getMbCountModel(String userId);
  }

  interface GetMbCountView{
    void showMbCount(MbCountBean bean);

    void showError(Throwable e);
  }

  interface GetMbCountPresenter{
    void getMbCountPresenter(String userId);
  }

  /**
   * 生成订单
   */
  interface CreateOrderModel {
    /**
     * Two order paths share one Model. createOrder describes a shop product by size, colour,
     * address and store. createVipOrder describes a purchase by name, photo, price, mai and total.
     * Both emit MallOrderBean.
     */
    Observable<MallOrderBean> createOrder(String orderNumber, String proId, String proSize, String proColor,
                                          String userId, String addressId, String shareType, String storeId, String type);

    Observable<MallOrderBean> createVipOrder(String orderType, String proName, String proPhoto, String proPrice, String mai,
                                             String shareType, String userId, String total);
  }

  interface CreateOrderView{
    /**
     * Receives the bean from either createOrder or createVipOrder, so this callback alone cannot
     * tell which path produced it.
     */
    void showOrderResult(MallOrderBean bean);

    void showError(Throwable e);
  }

  interface CreateOrderPresenter{
    void createOrder(String orderNumber, String proId, String proSize, String proColor,
                     String userId, String addressId, String shareType, String storeId, String type);

    void createVipOrder(String orderType, String proName, String proPhoto, String proPrice, String mai,
                        String shareType, String userId, String total);
  }

  /**
   * 余额查询
   */
  interface GetBalanceModel {
    Observable<BalanceBean> getBalance(String userId);
  }

  interface GetBalanceView{
    void showBalanceResult(BalanceBean bean);

    void showError(Throwable e);
  }

  interface GetBalancePresenter{
    void getBalance(String userId);
  }

  /**
   * VIP列表
   */
  interface GetVipListModel {
    /**
     * The type String selects which list is requested, and the result goes to showVipListResult.
     */
    Observable<VipListBean> getVipList(String type);
  }

  interface GetVipListView{
    void showVipListResult(VipListBean bean);

    void showError(Throwable e);
  }

  interface GetVipListPresenter{
    void getVipList(String type);
  }

}
