/*
 * Supplies a new CommonPlaceholderModel on each call, so callers never share one instance.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import com.prirevik.fd.bean.CommonPlaceholderModel

object PlaceholderProvider: () -> CommonPlaceholderModel {
  override fun invoke(): CommonPlaceholderModel {
    return CommonPlaceholderModel()
  }
}
