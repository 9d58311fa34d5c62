package com.prirevik.fd.base;

/** A screen's presenter: it works for the view it is given until the view is dropped. */
public interface BasePresenter<V> {

    void takeView(V view);

    void dropView();
}
