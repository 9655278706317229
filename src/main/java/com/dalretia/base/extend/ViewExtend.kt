/*
 * Extension helpers for Android views: a click shortcut, a show/hide toggle, and state switchers
 * for a MultiStateView that fill in its error and empty layouts. The loading helpers check
 * noNet(context) first and switch to the no-network error state instead. refresh() sends the error
 * and empty retry buttons back through that same loading path, so each tap repeats the check
 * before the caller's reload.
 */
package com.dalretia.base.extend

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kennyc.view.MultiStateView
import com.dalretia.base.R
import com.dalretia.base.base.BaseFragment

fun View.onClick(method: () -> Unit) {
    setOnClickListener { method() }
}

/**
 * Hidden views use GONE, so they also give up their layout space.
 */
fun View.visibility(isShow: Boolean) {
    visibility = if (isShow){
        View.VISIBLE
    } else {
        View.GONE
    }
}
    
/**
 * The loading state is set before the animation starts; the loading layout must hold
 * loading_anim_view with an AnimationDrawable background, or the cast throws.
 */
fun MultiStateView.setViewLoading() {
    if (noNet(context)) {
        setViewNoNet()
    } else {
        viewState = MultiStateView.VIEW_STATE_LOADING
        val loading = findViewById<View>(R.id.loading_anim_view)
        val loadingAnimation = loading.background as AnimationDrawable
        loadingAnimation.start()
    }
}

/**
 * Like the overload above, but runs method after the animation starts; when noNet(context) is
 * true, method is skipped.
 */
fun MultiStateView.setViewLoading(method: () -> Unit) {
    if (noNet(context)) {
        setViewNoNet()
    } else {
        viewState = MultiStateView.VIEW_STATE_LOADING
        val loading = findViewById<View>(R.id.loading_anim_view)
        val loadingAnimation = loading.background as AnimationDrawable
        loadingAnimation.start()
        method()
    }
}

/**
 * Error and no-network share VIEW_STATE_ERROR and differ only in the icon and text written into
 * it.
 */
fun MultiStateView.setViewError() {
    viewState = MultiStateView.VIEW_STATE_ERROR
    findViewById<ImageView>(R.id.netErrorIcon).setImageResource(R.drawable.data_error)
    findViewById<TextView>(R.id.netErrorTextView).text = "啊哦，数据错误咯~"
}

fun MultiStateView.setViewEmpty(msg: String, buttonStr : String = "刷新") {
    viewState = MultiStateView.VIEW_STATE_EMPTY
    findViewById<TextView>(R.id.noDataTextView).text = msg
    findViewById<TextView>(R.id.emptyRefresh).text = buttonStr
}

fun MultiStateView.setViewEmpty(msg: String, logoResource : Int) {
    viewState = MultiStateView.VIEW_STATE_EMPTY
    findViewById<TextView>(R.id.noDataTextView).text = msg
    findViewById<ImageView>(R.id.noDataImg).setImageResource(logoResource)
}

/**
 * Changes only the state, so text set by an earlier setViewEmpty call stays shown.
 */
fun MultiStateView.setViewEmpty() {
    viewState = MultiStateView.VIEW_STATE_EMPTY
}

fun MultiStateView.setViewNoNet() {
    viewState = MultiStateView.VIEW_STATE_ERROR
    findViewById<ImageView>(R.id.netErrorIcon).setImageResource(R.drawable.data_not_net)
    findViewById<TextView>(R.id.netErrorTextView).text = "啊哦，没有网络~"
}

fun MultiStateView.setViewContent() {
    viewState = MultiStateView.VIEW_STATE_CONTENT
}

/**
 * A tap while noNet(context) is true shows the no-network state again instead of calling method.
 */
fun MultiStateView.refresh(method: () -> Unit) {
    findViewById<View>(R.id.errorRefresh).onClick {
        setViewLoading { method() }
    }
    findViewById<View>(R.id.emptyRefresh).onClick {
        setViewLoading { method() }
    }
}

// the same helpers, called with the view as the first argument
@JvmName("setViewLoadingOf") fun setViewLoading(view: MultiStateView) = view.setViewLoading()
/**
 * JvmName is needed because each wrapper would otherwise have the same JVM signature as the
 * extension it calls, which compiles to a static method taking the view first.
 */
@JvmName("setViewLoadingOf") fun setViewLoading(view: MultiStateView, method: () -> Unit) = view.setViewLoading(method)
@JvmName("setViewErrorOf") fun setViewError(view: MultiStateView) = view.setViewError()
@JvmName("setViewEmptyOf") fun setViewEmpty(view: MultiStateView) = view.setViewEmpty()
@JvmName("setViewEmptyOf") fun setViewEmpty(view: MultiStateView, msg: String, buttonStr: String = "刷新") = view.setViewEmpty(msg, buttonStr)
@JvmName("setViewNoNetOf") fun setViewNoNet(view: MultiStateView) = view.setViewNoNet()
@JvmName("setViewContentOf") fun setViewContent(view: MultiStateView) = view.setViewContent()
/**
 * A null view is ignored and the call returns null.
 */
@JvmName("visibilityOf") fun visibility(view: View?, isShow: Boolean) = view?.visibility(isShow)

/**
 * Returns the same fragment so the call can be chained after construction.
 */
fun BaseFragment.addArguments(args: Bundle?) = this.apply {
    arguments = args
}
