/*
 * Fetches a page of replies for an article and hands the QueryReplyListBean to the reply view. The
 * view is injected, and the model is built in the constructor. communityPicListPagePresenter
 * passes the article id and page to the model's communityPicListPage stream, which runs on an io
 * thread and delivers its results on the main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.CommunityQueryReplyModel;
import com.telredor.qinssmey.mvp.model.entity.community.QueryReplyListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CommunityQueryReplyPrecenter implements CommunityContract.CommunityQueryReplyPresenter {
    private CommunityContract.CommunityQueryReplyView mQueryReplyView;
    private CommunityContract.CommunityQueryReplyModel mQueryReplyModel;

    /**
     * 帖子评论列表
     */
    @Inject
    public CommunityQueryReplyPrecenter(CommunityContract.CommunityQueryReplyView queryReplyView) {
        this.mQueryReplyView = queryReplyView;
        mQueryReplyModel = new CommunityQueryReplyModel();
    }

    @Override
    public void communityPicListPagePresenter(String articleid, String currentPage) {
        // Argument order matters: the article id comes first and the page second, matching the
        // model call. Both are strings passed on unchanged.
        mQueryReplyModel.communityPicListPage(articleid, currentPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<QueryReplyListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull QueryReplyListBean replyListBean) {

                        mQueryReplyView.communityPicListPageView(replyListBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors become a call with a new, empty QueryReplyListBean. The view's
                        // single callback therefore fires on both success and failure, and the
                        // view must tell the two apart from the bean's contents.
                        mQueryReplyView.communityPicListPageView(new QueryReplyListBean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
