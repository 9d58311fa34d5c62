package com.prirevik.fd.base;

/** What every presenter's view can do while a request runs. */
public interface BaseView {

    void showLoading();

    void dismissLoading();
}
