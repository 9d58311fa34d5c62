/*
 * Runs the categories request of KApi's page service and posts its outcome to one LiveData, which
 * the screen reads through the read-only categoriesLD. Each loadCategories call starts a new
 * request, and every result lands in the same LiveData.
 */
package com.prirevik.fd.module.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.CategoryPromotionBean
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Loads the category screen's content: [categoriesLD] gets code 66 with the CategoryPromotionBean
 * when the request succeeds, else the request's error code with its message.
 */
class CategoryPromotionVM : ViewModel() {

    /**
     * The LiveData is created lazily on first use, whether by the getter or by a request result.
     */
    private val mCategoriesLD by lazy { MutableLiveData<BusinessStatus>() }

    val categoriesLD: LiveData<BusinessStatus>
        get() = mCategoriesLD

    fun loadCategories() {
        // observeOn moves delivery to the main thread, which setting value in both callbacks
        // requires.
        KApi.instance.netPageService.getCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<BaseResponse<CategoryPromotionBean>>() {
                    override fun onNext1(paramT: BaseResponse<CategoryPromotionBean>) {
                        mCategoriesLD.value = BusinessStatus(66, paramT.data)
                    }

                    override fun onError1(code: Int, msg: String) {
                        mCategoriesLD.value = BusinessStatus(code, msg)
                    }
                })
    }
}
