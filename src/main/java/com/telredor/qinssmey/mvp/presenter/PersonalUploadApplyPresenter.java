/*
 * Submits eight string fields (name, shopaddress, shopname, cardnum, banknum, personcardimg1,
 * personcardimg2 and userId) to the model and shows the CodeBean reply on an UploadApplyView. The
 * request is subscribed on the io scheduler, and its reply or error is delivered on the main
 * thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalUploadApplyModel;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PersonalUploadApplyPresenter implements PersonalContract.UploadApplyPresenter {
    private PersonalContract.UploadApplyView view;
    private PersonalContract.UploadApplyModel model;

    @Inject
    public PersonalUploadApplyPresenter(PersonalContract.UploadApplyView view) {
        this.view = view;
        this.model = new PersonalUploadApplyModel();
    }

    @Override
    public void uploadApply(String name, String shopaddress, String shopname, String cardnum,String banknum,
                            String personcardimg1, String personcardimg2,String userId) {
        // userId comes last here, after both image arguments. The order must match the model's
        // uploadApply, since every parameter is a String.
        model.uploadApply(name,shopaddress,shopname,cardnum,banknum,personcardimg1,personcardimg2,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

            @Override
            public void onNext(@NonNull CodeBean codeBean) {
                view.showApplyResult(codeBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors are passed straight to the view without logging, unlike some other
                // presenters in this package.
                view.showError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
