// Stand-in for MultiStateView (com.kennyc.view, not served): a FrameLayout that shows its content
// child or one of the loading/empty/error layouts named in XML (msv_* attrs). It serves both the
// int API (VIEW_STATE_*, StateListener.onStateChanged(Int)) and the enum API (ViewState) the code uses.
package com.kennyc.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class MultiStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ViewState { CONTENT, LOADING, ERROR, EMPTY }

    /** Told of each state change, in both forms; implement the one you use. */
    interface StateListener {
        fun onStateChanged(viewState: Int) {}
        fun onStateChanged(viewState: ViewState) {}
    }

    companion object {
        const val VIEW_STATE_UNKNOWN = -1
        const val VIEW_STATE_CONTENT = 0
        const val VIEW_STATE_ERROR = 1
        const val VIEW_STATE_EMPTY = 2
        const val VIEW_STATE_LOADING = 3

        private fun toEnum(state: Int) = when (state) {
            VIEW_STATE_LOADING -> ViewState.LOADING
            VIEW_STATE_ERROR -> ViewState.ERROR
            VIEW_STATE_EMPTY -> ViewState.EMPTY
            else -> ViewState.CONTENT
        }
    }

    private var contentView: View? = null
    private val stateViews = HashMap<Int, View>()
    private var listener: StateListener? = null

    /** One of VIEW_STATE_CONTENT, _LOADING, _ERROR, _EMPTY. */
    var viewState: Int = VIEW_STATE_CONTENT
        set(value) {
            if (value == field) return
            field = value
            showState()
            listener?.apply {
                onStateChanged(value)
                onStateChanged(toEnum(value))
            }
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView)
        val inflater = LayoutInflater.from(context)
        mapOf(
            VIEW_STATE_LOADING to R.styleable.MultiStateView_msv_loadingView,
            VIEW_STATE_EMPTY to R.styleable.MultiStateView_msv_emptyView,
            VIEW_STATE_ERROR to R.styleable.MultiStateView_msv_errorView
        ).forEach { (state, index) ->
            val layout = a.getResourceId(index, 0)
            if (layout != 0) {
                val view = inflater.inflate(layout, this, false)
                stateViews[state] = view
                addView(view)
            }
        }
        viewState = a.getInt(R.styleable.MultiStateView_msv_viewState, VIEW_STATE_CONTENT)
        a.recycle()
        showState()
    }

    fun setStateListener(listener: StateListener?) {
        this.listener = listener
    }

    fun setStateListener(listener: (Int) -> Unit) {
        this.listener = object : StateListener {
            override fun onStateChanged(viewState: Int) = listener(viewState)
        }
    }

    /** The view shown for [state] (the content child for VIEW_STATE_CONTENT), if any. */
    fun getView(state: Int): View? = if (state == VIEW_STATE_CONTENT) contentView else stateViews[state]

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (!stateViews.containsValue(child)) contentView = child
        super.addView(child, index, params)
        showState()
    }

    private fun showState() {
        contentView?.visibility = if (viewState == VIEW_STATE_CONTENT) View.VISIBLE else View.GONE
        for ((state, view) in stateViews) view.visibility = if (state == viewState) View.VISIBLE else View.GONE
    }
}
