/*
 * Supplies the application context, the debug flag and the screen size to the singleton graph.
 * Display metrics are read once, on first request, and width and height both come from that one
 * cached object.
 */
package com.platform.usercenter.verify.di.module

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule(ctx: Context, private val isDebug: Boolean) {

    /**
     * Holds the application context rather than the context passed in, so a passed Activity is not
     * retained by the singleton graph.
     */
    private val context: Context = ctx.applicationContext

    @Provides
    @Singleton
    fun provideContext(): Context {
        return context
    }

    @Provides
    @Singleton
    fun provideDebug(): Boolean {
        return isDebug
    }

    @Provides
    @Singleton
    fun provideDisplayMetrics(): DisplayMetrics {
        val dm = DisplayMetrics()
        val wm = provideContext().applicationContext
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(dm)
        return dm
    }

    @Provides
    @Named("width")
    @Singleton
    fun provideWidth(metric: DisplayMetrics): Int {
        return metric.widthPixels
    }

    @Provides
    @Named("height")
    @Singleton
    fun provideHeight(metric: DisplayMetrics): Int {
        return metric.heightPixels
    }
}
