package com.prirevik.fd.module.main

import com.prirevik.fd.base.vm.BaseVM

/** The main screen's model, the home layout's vm variable. */
class MainViewModel : BaseVM()
