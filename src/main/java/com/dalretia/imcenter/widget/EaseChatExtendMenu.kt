/*
 * A grid of chat extension menu entries. Callers register items, each with a name, icon, id and
 * click listener, and then call init() to bind them. An inner ArrayAdapter reads the items from a
 * private list. For each position it fills a ChatMenuItem cell and wires a click that passes the
 * item's id and the view to its listener. The column count comes from the EaseChatExtendMenu
 * styleable and defaults to four.
 */
package com.dalretia.imcenter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hyphenate.util.DensityUtil
import com.dalretia.imcenter.R

/**
 * class help to show menu item
 *
 */
class EaseChatExtendMenu : GridView {
    /**
     * Registration order is grid order, because the adapter reads this same list.
     */
    private val itemModels = ArrayList<ChatMenuItemModel>()

    /**
     * defStyle is not passed on; this delegates to the two-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : this(context, attrs)

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * init view
     *
     * @param context `Context`
     * @param attrs
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // When attrs is null, as from the one-argument constructor, every attribute falls back to
        // its default.
        val array = context.obtainStyledAttributes(attrs, R.styleable.EaseChatExtendMenu)

        val numColumns = array.getInt(R.styleable.EaseChatExtendMenu_numColumns, 4)
        array.recycle()

        // Columns stretch to share the width; with the default of four, six registered items fill
        // one full row and a second row of two.
        this.numColumns = numColumns
        this.stretchMode = GridView.STRETCH_COLUMN_WIDTH
        gravity = Gravity.CENTER_VERTICAL
        verticalSpacing = DensityUtil.dip2px(context, 8f)
    }

    /**
     * initial all data
     */
    fun init() {
        // Builds the adapter over the registered list; call it after registering, since
        // registerMenuItem only appends and notifies no adapter.
        adapter = ItemAdapter(context, itemModels)
    }

    /**
     * input menu item and set menu click event
     *
     * @param name
     * name of menu
     * @param drawableRes
     * menu icon
     * @param itemId
     * menu id
     * @param listener
     * menu click event
     */
    fun registerMenuItem(name: String, drawableRes: Int, itemId: Int, listener: EaseChatExtendMenuItemClickListener) {
        val item = ChatMenuItemModel()
        item.name = name
        item.image = drawableRes
        item.id = itemId
        item.clickListener = listener

        // Duplicate ids are not checked; each call adds a new entry.
        itemModels.add(item)
    }

    /**
     * input menu item and set menu click event
     *
     * @param nameRes
     * string resource of menu name
     * @param drawableRes
     * menu icon
     * @param itemId
     * menu id
     * @param listener
     */
    fun registerMenuItem(nameRes: Int, drawableRes: Int, itemId: Int, listener: EaseChatExtendMenuItemClickListener) {
        registerMenuItem(context.getString(nameRes), drawableRes, itemId, listener)
    }

    /**
     * Plain holder for one entry; image is a drawable resource id, and a null listener makes
     * clicks do nothing.
     */
    class ChatMenuItemModel {
        var name: String? = null
        var image: Int = 0
        var id: Int = 0
        var clickListener: EaseChatExtendMenuItemClickListener? = null

    }

    /**
     * One grid cell that inflates ease_chat_menu_item into itself and exposes setters for its
     * image and text views.
     */
    class ChatMenuItem : LinearLayout {
        private var imageView: ImageView? = null
        private var textView: TextView? = null
        val menu: EaseChatExtendMenu

        constructor(menu: EaseChatExtendMenu, context: Context, attrs: AttributeSet, defStyle: Int) : this(menu, context, attrs)

        constructor(menu: EaseChatExtendMenu, context: Context) : super(context) {
            this.menu = menu
            init(context, null)
        }

        constructor(menu: EaseChatExtendMenu, context: Context, attrs: AttributeSet) : super(context, attrs) {
            this.menu = menu
            init(context, attrs)
        }

        private fun init(context: Context, attrs: AttributeSet?) {
            LayoutInflater.from(context).inflate(R.layout.ease_chat_menu_item, this)
            // The inflated layout must contain views with ids image and text, or these casts fail.
            imageView = findViewById<View>(R.id.image) as ImageView
            textView = findViewById<View>(R.id.text) as TextView
        }

        fun setImage(resid: Int) {
            // Sets the icon as the view's background, not as its image source.
            imageView!!.setBackgroundResource(resid)
        }

        fun setText(resid: Int) {
            textView!!.setText(resid)
        }

        fun setText(text: String?) {
            textView!!.text = text
        }

    }


    private inner class ItemAdapter(private val mContext: Context, items: List<ChatMenuItemModel>) : ArrayAdapter<ChatMenuItemModel>(context, 1, items) {

        @SuppressLint("ResourceType")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val menuItem: ChatMenuItem
            // A recycled view is always a ChatMenuItem, since this adapter creates no other kind.
            if (convertView == null) {
                menuItem = ChatMenuItem(this@EaseChatExtendMenu, context)
            } else {
                menuItem = convertView as ChatMenuItem
            }

            menuItem.setImage(getItem(position)!!.image)
            menuItem.setText(getItem(position)!!.name)
            // The listener is replaced on each bind, so a reused view reports the entry now at
            // this position; the item is read again when the click happens.
            menuItem.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (getItem(position)!!.clickListener != null) {
                        getItem(position)!!.clickListener!!.onClick(getItem(position)!!.id, v)
                    }
                }
            })
            return menuItem
        }
    }

    /**
     * Callback that receives the registered item id and the clicked cell view.
     */
    interface EaseChatExtendMenuItemClickListener {
        fun onClick(itemId: Int, view: View)
    }
}
