/*
 * A FrameLayout panel that shows saved quick phrases in a list and lets the user fill in, send,
 * add, edit or delete them. Phrase lists come in through the callback registered with
 * PhrasesApiManager, which switches between the hint texts and the list and passes the data to the
 * adapter. User actions go out two ways: as add, edit and delete calls on the manager, and as
 * sendText or selectText calls on the listener stored in mListener. Edit mode is shared state: the
 * settings frame turns swipe touch mode and adapter edit mode on together, and the done text turns
 * both off.
 */
package com.dalretia.imcenter.widget.quicktext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.visibility
import com.dalretia.base.widget.ClearEditText
import com.dalretia.base.widget.DefaultItemDecoration
import com.dalretia.base.widget.SwipeItemLayout
import com.dalretia.imcenter.IMDialog
import com.dalretia.imcenter.R
import com.dalretia.imcenter.parse.PhrasesApiManager

/**
 * The JvmOverloads constructors let the view be built from code or inflated from XML with or
 * without a style attribute.
 */
class EaseQuickTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * First touched inside init, so in practice it is created during construction rather than on
     * later demand.
     */
    private val adapter: EaseQuickAdapter by lazy {
        EaseQuickAdapter()
    }
    /**
     * Its touch mode is set to false in init, so rows cannot be swiped open until the settings
     * frame switches edit mode on.
     */
    private val onSwipeItemTouchListener: SwipeItemLayout.OnSwipeItemTouchListener by lazy {
        SwipeItemLayout.OnSwipeItemTouchListener(
            context
        )
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.quick_text_layout_menu, this)
        // The list is wired up only when the inflated layout contains this id; it gets the
        // adapter, a vertical linear layout, divider decoration, a default animator and the swipe
        // listener.
        val recyclerView: RecyclerView? = findViewById(R.id.mRecyclerView)
        if (recyclerView != null) {
            recyclerView.adapter = adapter
            val linearLayoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.addItemDecoration(DefaultItemDecoration(context, LinearLayout.VERTICAL))
            recyclerView.itemAnimator = DefaultItemAnimator()
            onSwipeItemTouchListener.setTouchMode(false)
            recyclerView.addOnItemTouchListener(onSwipeItemTouchListener)
        }

        // Dispatches on the id of the tapped child view, and position indexes adapter.data
        // directly.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            adapter as EaseQuickAdapter
            // Read before any removal, so the delete branch still has the phrase id after the row
            // is gone.
            val quickText = adapter.data[position]
            when (view.id) {
                R.id.mTvDelete -> {
                    // The row is removed locally right away, without waiting for any result from
                    // the manager.
                    PhrasesApiManager.getInstance().deletePhrashe(quickText.phrases_id)
                    adapter.remove(position)
                    //判断是否移除完毕
                    if (adapter.itemCount == 0) {
                        findViewById<RecyclerView>(R.id.mRecyclerView).removeAllViews()
                    }
                    // Same toggle as in the phrases callback. For example, deleting the last of
                    // one phrase leaves the data empty, so both hints show and the list hides.
                    adapter.data.let {
                        if (it.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.mTvHintText1).visibility(true)
                            findViewById<TextView>(R.id.mTvHintText2).visibility(true)
                            findViewById<RecyclerView>(R.id.mRecyclerView).visibility(false)
                        } else {
                            findViewById<TextView>(R.id.mTvHintText1).visibility(false)
                            findViewById<TextView>(R.id.mTvHintText2).visibility(false)
                            findViewById<RecyclerView>(R.id.mRecyclerView).visibility(true)
                        }
                    }
                }
                R.id.mIvEdit -> {
                    // The edit dialog is prefilled with the current phrase. The left button only
                    // saves the change, and the right button saves it and then sends it.
                    IMDialog.Builder(context)
                        .setTitle("常用语")
                        .setContentText(quickText.content)
                        .setLeftText("保存", object : IMDialog.OnClickListener {
                            override fun onClick(dialog: IMDialog, v: View) {
                                val content: ClearEditText = dialog.dialog.findViewById(R.id.mTvContent)
                                // Save trims the input, so surrounding spaces are not stored.
                                // Empty input shows a toast and leaves the dialog open.
                                val text = content.text.toString().trim()
                                if (text.isEmpty()) {
                                    toastShortOnUi("请输入常用语")
                                    return
                                }
                                PhrasesApiManager.getInstance().editPhrashe(
                                    quickText.phrases_id,
                                    text
                                )
                                dialog.dismiss()
                            }
                        })
                        .setRightText("发送", object : IMDialog.OnClickListener {
                            override fun onClick(dialog: IMDialog, v: View) {
                                val content: ClearEditText = dialog.dialog.findViewById(R.id.mTvContent)
                                // Send checks emptiness on the trimmed text, but it stores and
                                // sends the text exactly as typed, spaces included.
                                val text = content.text.toString()
                                if (text.trim().isEmpty()) {
                                    toastShortOnUi("请输入常用语")
                                    return
                                }
                                PhrasesApiManager.getInstance().editPhrashe(
                                    quickText.phrases_id,
                                    text
                                )
                                // With no listener set, the edit request is still made, but
                                // nothing is sent.
                                mListener?.sendText(text)
                                dialog.dismiss()
                            }
                        })
                        .setContentBg(R.drawable.shape_dialog_content)
                        .setRightTextBg(R.drawable.selector_im_btn_dark_bg)
                        .setContentSize(true)
                        .setMinLines(5)
                        .show()
                }
                R.id.mTvContent -> {
                    // Tapping the text fills it in through selectText instead of sending it.
                    mListener?.selectText(adapter.data[position].content)
                }
            }
        }

        // Done and settings mirror each other. Done hides itself, so it is visible only while edit
        // mode is on.
        val tvDone: TextView = findViewById(R.id.mTvDone)
        tvDone.onClick {
            tvDone.visibility = View.GONE
            onSwipeItemTouchListener.setTouchMode(false)
            adapter.setEditMode(false)
        }

        val flSetting: FrameLayout = findViewById(R.id.mFlSetting)
        flSetting.onClick {
            tvDone.visibility = View.VISIBLE
            onSwipeItemTouchListener.setTouchMode(true)
            adapter.setEditMode(true)
        }

        val addItem: TextView = findViewById(R.id.mTvAddItem)
        // The add dialog has the same two-button shape as the edit dialog. Both buttons trim the
        // input and reject empty text, and only the right one also calls sendText.
        addItem.onClick {
            //添加
            IMDialog.Builder(context)
                .setTitle("常用语")
                .setMessage("请输入常用语")
                .setLeftText("保存", object : IMDialog.OnClickListener {
                    override fun onClick(dialog: IMDialog, v: View) {
                        val content: ClearEditText = dialog.dialog.findViewById(R.id.mTvContent)
                        val text = content.text.toString().trim()
                        if (text.isEmpty()) {
                            toastShortOnUi("请输入常用语")
                            return
                        }
                        PhrasesApiManager.getInstance().addPhrashe(text)
                        dialog.dismiss()
                    }
                })
                .setRightText("发送", object : IMDialog.OnClickListener {
                    override fun onClick(dialog: IMDialog, v: View) {
                        val content: ClearEditText = dialog.dialog.findViewById(R.id.mTvContent)
                        val text = content.text.toString().trim()
                        if (text.isEmpty()) {
                            toastShortOnUi("请输入常用语")
                            return
                        }
                        PhrasesApiManager.getInstance().addPhrashe(text)
                        mListener?.sendText(text)
                        dialog.dismiss()
                    }
                })
                .setContentBg(R.drawable.shape_dialog_content)
                .setRightTextBg(R.drawable.selector_im_btn_dark_bg)
                .setContentSize(true)
                .setMinLines(5)
                .show()
        }
        // Every instance registers its own listener. The manager keeps only the latest, so the
        // panel inflated last receives the phrase lists.
        PhrasesApiManager.getInstance().registerOnPhrasesListener(object :
            PhrasesApiManager.OnPhrasesListener {
            // A null or empty list shows the hints and leaves the adapter data untouched. A
            // non-empty list replaces the adapter data through setNewData.
            override fun getPhrasheList(list: List<QuickText>?) {
                if (list.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.mTvHintText1).visibility(true)
                    findViewById<TextView>(R.id.mTvHintText2).visibility(true)
                    findViewById<RecyclerView>(R.id.mRecyclerView).visibility(false)
                } else {
                    findViewById<TextView>(R.id.mTvHintText1).visibility(false)
                    findViewById<TextView>(R.id.mTvHintText2).visibility(false)
                    findViewById<RecyclerView>(R.id.mRecyclerView).visibility(true)
                    adapter.setNewData(list)
                }
            }
        })
    }


    /**
     * Stays null until set. Every use goes through a null-safe call, so selecting or sending does
     * nothing for the host while the manager calls still run.
     */
    private var mListener: OnQuickTextSelectListener? = null

    /**
     * Each call replaces any earlier listener, so only one receiver gets sendText and selectText
     * at a time.
     */
    fun setOnQuickTextSelectListener(listener: OnQuickTextSelectListener) {
        this.mListener = listener
    }

}
