package com.prirevik.fd.presenter;

import com.prirevik.fd.api.ApiTransformer;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.base.net.NetPageService;
import com.prirevik.fd.bean.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Runs shop API requests for callback-style callers: the data of a successful answer goes to
 * OnRrefreshListener.onRrefresh, an error code and message to onError, both on the main thread.
 * detachView cancels the requests still running, so their listeners hear nothing.
 */
public class FdBasePresenter {

    public interface OnRrefreshListener {
        void onRrefresh(Object result);

        void onError(int code, String msg);
    }

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected NetPageService service() {
        return KApi.Companion.getInstance().getNetPageService();
    }

    protected <T> void request(Observable<BaseResponse<T>> observable, OnRrefreshListener listener) {
        observable.compose(ApiTransformer.defaultSchedulers())
                .subscribe(new MyObserver<BaseResponse<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext1(BaseResponse<T> response) {
                        listener.onRrefresh(response.getData());
                    }

                    @Override
                    public void onError1(int code, String msg) {
                        listener.onError(code, msg);
                    }
                });
    }

    public void detachView() {
        mDisposables.clear();
    }
}
