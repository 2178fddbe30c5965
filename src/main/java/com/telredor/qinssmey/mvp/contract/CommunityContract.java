/*
 * Declares the contracts for each community screen feature as a triple of view, presenter and
 * model interfaces. A presenter method takes string arguments such as ids, page numbers and
 * content. The matching model method takes the same arguments and returns an RxJava Observable of
 * either a bean or a raw String. The view method receives that result. None of these view
 * interfaces declares an error callback.
 */
package com.telredor.qinssmey.mvp.contract;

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

import io.reactivex.Observable;

/**
 * The nested interfaces are implicitly static and public, so each is implemented on its own and
 * referred to as CommunityContract.X.
 */
public interface CommunityContract {

    interface DisPlayDataView {
        void disPlayData(DisPlayDataBean disPlayDataBean);
    }

    interface DisPlayDataPresenter {
        void disPlayDataPresenter(String id);
    }

    interface DisPlayDataModel {
        Observable<DisPlayDataBean> disPlayDataModel(String id);
    }

    interface FocusUserView {
        void focusUserView(FocusUserBean focusUserBean);
    }

    interface FocusUserPresenter {
        void focusUserPresenter(String id,String focusUid);
    }

    interface FocusUserModel {
        Observable<FocusUserBean> focusUserModel(String id,String focusUid);
    }

    /**
     * 个人帖子
     */
    interface PersonalPostView {
        void personalPostView(String personalPostBean);
    }

    interface PersonalPostPersenter {
        /**
         * The page comes before uid here and in personalPostModel. Both are Strings, so swapping
         * them still compiles.
         */
        void personalPostPersenter(String page,String uid);
    }

    interface PersonalPostModel {
        Observable<String> personalPostModel(String page,String uid);
    }

    /**
     *关注
     */
    interface CommunityFocusDelView{
        void communityFocusDelView(String communityFocusBean);
    }

    interface CommunityFocusDelPresenter{
        void communityFocusDelPresenter(String id,String uid);
    }

    interface CommunityFocusDelModel{
        Observable<String> communityFocusDelModel(String id,String uid);
    }

    /**
     * 查询关注的用户
     */
    interface CommunityFocusView{
        void communityFocusView(FocusBean communityFocusBean);
    }

    interface CommunityFocusPresenter{
        /**
         * A class that implements both this and CommunityBytePagePresenter gets two
         * communityListPresenter overloads. They are told apart only by argument count: two here
         * and three there.
         */
        void communityListPresenter(String page,String id);
    }

    interface CommunityFocusModel{
        Observable<FocusBean> communityListModel(String page,String id);
    }

    /**
     * 查询签到
     */

    interface CommunityQuerysignView{
        void communityQuerysignView(SignQueryBean communityQuerysign);
    }

    interface CommunityQuerySignPresenter{
        void communityQuerysignPresenter(String id);
    }

    interface CommunityQuerySignModel {
        Observable<SignQueryBean> communityQuerysignModel(String id);
    }

    /**
     * 发表帖子接口
     */
    interface CommunityPostPublisView {
        void communityPostSuccess(String s);
    }

    interface CommunityPostPublishPresenter {
        /**
         * All six arguments are Strings in the same order as communityPostModel. Passing them out
         * of order, for example price before content, compiles without any warning.
         */
        void communityPostPresenter(String user_id,String discuss_content,String discuss_price,String discuss_images,String type,String theme_id);
    }

    interface CommunityPostPublishModel {
        Observable<String> communityPostModel(String user_id,String discuss_content,String discuss_price,String discuss_images,String type,String theme_id);
    }

    /**
     *签到接口
     */
    interface CommunitySignView {
        void communitysuccessView(SignBean communitySignBean);
    }

    interface CommunitySignPresenter {
        /**
         * The user id, sign_month and last_day_sign are all passed as Strings and forwarded in
         * this order to communitySignModel.
         */
        void communitySignPresenter(String user_id,String sign_month,String last_day_sign);
    }

    interface CommunitySignModel {
        Observable<SignBean> communitySignModel(String user_id,String sign_month,String last_day_sign);
    }

    /**
     * 查看当前用户是自己还是别人 查看记录是否关注
     */
    interface CommunityConcerView {
        /**
         * The view for the user's own record gets no data, while the view for another user's
         * record receives the raw String response.
         */
        void communityConcernView();
        void communityOthersConcernView(String communityConcernBean);
    }

    interface CommunityConcerPresenter {
        /**
         * Both presenter methods take the same user_id and user_follow pair and map one-to-one
         * onto the two model methods below.
         */
        void communityConcerpresenter(String user_id, String user_follow);
        void communityConcerOtherspresenter(String user_id, String user_follow);
    }

    interface CommunityConcernModel {
        Observable<String> communityConcernModel(String user_id, String user_follow);
        Observable<String> communityOthersConcernModel(String user_id, String user_follow);
    }

    /**
     * 文章评论接口
     */
    interface CommunityArticlecommentView {
        void communityArticlecommentView(String communityArticlecommentBean);
    }

    interface CommunityArticlecommentPresenter {
        void communityArticlecommentPresenter(String discuss_id,String userid,String reply);
    }

    interface CommunityArticlecommentModel {
        Observable<String> communityArticlecomment(String discuss_id,String userid,String reply);
    }

    /**
     *评论点赞接口
     */
    interface CommunityUpdateClickLiskView {
        /**
         * This and CommunityClickLiskView both declare communityClickLiskView. A class that
         * implements both gets overloads chosen by argument type: String here and
         * ClickLiskCountBean there.
         */
        void communityClickLiskView(String clickLiskBean);
    }

    interface CommunityUpdateClickLiskPresenter {
        /**
         * Liking a reply needs both reply_id and userid, while the article like below takes only
         * discuss_id.
         */
        void communityClickLiskPresenter(String reply_id,String userid);
    }

    interface CommunityUpdateClickLiskModel{
        Observable<String> communityUpdateClickLiskPage(String reply_id,String userid);
    }

    /**
     * 文章点赞
     */
    interface CommunityClickLiskView {
        void communityClickLiskView(ClickLiskCountBean clickLiskBean);
    }

    interface CommunityClickLiskPresenter {
        void communityClickLiskPresenter(String discuss_id);
    }

    interface CommunityClickLiskModel {
        Observable<ClickLiskCountBean> communityClickLiskPage(String discuss_id);
    }

    /**
     * 查看用户评论点赞
     */
    interface CommunityQueryReplyView {
        /**
         * Reuses the method name of CommunityPicListPageView with a QueryReplyListBean. A class
         * implementing both therefore overloads communityPicListPageView by bean type.
         */
        void communityPicListPageView(QueryReplyListBean communityListBean);
    }

    interface CommunityQueryReplyPresenter {
        /**
         * Takes an id and a userid. This differs from CommunityPicListPagePresenter, which takes
         * userid alone, and the two models' communityPicListPage overloads differ the same way.
         */
        void communityPicListPagePresenter(String id,String userid);
    }

    interface CommunityQueryReplyModel {
        Observable<QueryReplyListBean> communityPicListPage(String id,String userid);
    }

    /**
     *欣赏跟随页
     */
    interface CommunityPicListPageView {
        void communityPicListPageView(CommunityPicListBean communityListBean);
    }

    interface CommunityPicListPagePresenter {
        void communityPicListPagePresenter(String userid);
    }

    interface CommunityPicListPageModel {
        Observable<CommunityPicListBean> communityPicListPage(String userid);
    }

    /**
     * 话题页列表
     */
    interface CommunityBytePageView {
        /**
         * Each of the three list callbacks receives the same CommunityListBean type. Which one
         * fires depends on the presenter method that was called.
         */
        void communityListView(CommunityListBean communityListBean);
        public void communityOtherListView(CommunityListBean communityListBean);
        public void communityUserListView(CommunityListBean communityListBean);
    }

    interface CommunityBytePagePresenter {
        /**
         * The page argument sits in a different position in each method: first here, last in the
         * other-user list and second in the user list. All arguments are Strings, so the compiler
         * will not catch a mix-up.
         */
        void communityListPresenter(String page,String type,String topicId);

        void communityOtherListPresenter(String userid, String type, String page);

        void communityUserListPresenter(String userid, String page);
    }

    interface CommunityBytePageModel {
        Observable<CommunityListBean> communityListModel(String page,String type,String topicId);

        Observable<CommunityListBean> communityOtherListModel(String userid, String type, String page);

        Observable<CommunityListBean> communityUserListModel(String userid, String page);
    }

    /**
     * 话题列表
     */
    interface CommunityThemeView{
        void themeListView(ThemeListBean communityThemeBean);
    }

    interface CommunityThemePresenter{
        /**
         * Takes no arguments. The theme list is requested without a page or user.
         */
        void themeListPresenter();
    }

    interface CommunityThemeModel{
        Observable<ThemeListBean> themeListModel();
    }
}
