/*
 * Keeps one app-wide ViewModelStore and a lazily built AndroidViewModelFactory, so ViewModels
 * obtained through createViewModelProvider() live as long as the process rather than as long as
 * one screen.
 */
package com.star.moki.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BaseApp : Application(), ViewModelStoreOwner {
    private lateinit var mAppViewModelStore: ViewModelStore
    private var viewModelFactory: ViewModelProvider.Factory? = null

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading it before onCreate runs throws.
        instance = this
        mAppViewModelStore = ViewModelStore()
    }

    fun getViewModelFactory(): ViewModelProvider.Factory {
        // The factory is built on the first call and reused after that.
        if (this.viewModelFactory == null) {
            this.viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return this.viewModelFactory as ViewModelProvider.Factory
    }


    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    fun createViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getViewModelFactory())
    }
    companion object {
        lateinit var instance: Application

    }

}
