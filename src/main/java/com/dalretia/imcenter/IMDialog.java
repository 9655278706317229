/*
 * Builds and shows a themed dialog with a title, one text input and up to two buttons, set up
 * through the nested Builder. Builder setters write straight into a single IMDialog's fields. show
 * then creates the Dialog and inflates the layout, and initView applies those fields to the views,
 * so every setter must run before show. initView stores the input in mTvContent, which show and
 * dismiss reuse to open and close the soft keyboard. In counter mode the input takes up to 50
 * characters and enables the right button only once its trimmed text is longer than one character;
 * otherwise it is a single line of up to 20 characters.
 */
package com.dalretia.imcenter;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.dalretia.base.widget.ClearEditText;
import com.dalretia.base.widget.ShowKeyBoard;

public class IMDialog {

    private Context context;
    /**
     * A non-empty default, so the title view shows unless setTitle passes null or an empty string.
     */
    private String title = "提示";
    /**
     * content becomes the input's hint and contentText its starting text; leaving leftText or
     * rightText empty hides that button.
     */
    private String content, leftText, rightText, contentText;
    /**
     * A null listener makes the matching button simply dismiss the dialog.
     */
    private OnClickListener leftTextClick, rightTextClick;
    private Dialog dialog;
    /**
     * When true, initView switches the input to the multi-line, 50-character counter mode.
     */
    private Boolean isContentSize = false;
    private int minLines = 1;
    private int contentBg = R.color.transparent;
    /**
     * contentTop and buttonTop are multiplied by 3 and applied as pixel top margins, so the
     * defaults give 48 and 45.
     */
    private int contentTop = 16;
    private int buttonTop = 15;
    /**
     * Serves as the right button's background while the input has no usable text. Its default is
     * the same drawable used for valid input, so both states look alike unless setRightTextBg
     * changes it.
     */
    private int rightTextBg = R.drawable.btn_main_s_corners;
    private int leftTextBg = R.drawable.btn_main_s_corners;
    private boolean isOutsizeClose = true;
    private int themeResId = R.style.IMDialog;
    /**
     * Assigned in initView and stays null until show has run.
     */
    private ClearEditText mTvContent;

    private IMDialog(Context context) {
        this.context = context;
    }

    private void show() {
        // Each call creates a new Dialog and replaces any earlier reference held in dialog.
        dialog = new Dialog(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.im_dialog_layout, null);
        dialog.setContentView(view);
        // The window is read after setContentView, then given full width and a height that fits
        // its content.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        initView(dialog, view);
        // Immersion bar setup is optional: any exception from it is ignored and the dialog still
        // shows.
        try {
            ImmersionBar immersionBar = ImmersionBar.with(dialog.getOwnerActivity(), dialog);
            immersionBar.init();
        }catch (Exception ignored){
        }
        dialog.show();
        // Runs after dialog.show, once the input field is on screen.
        ShowKeyBoard.INSTANCE.show(mTvContent);
        dialog.setCanceledOnTouchOutside(isOutsizeClose);
    }

    public void dismiss() {
        // The keyboard and the immersion bar are released before the dialog itself is dismissed,
        // and bar failures are ignored as in show.
        ShowKeyBoard.INSTANCE.hide(mTvContent);
        try {
            ImmersionBar.destroy(dialog.getOwnerActivity(), dialog);
        }catch (Exception ignored){
        }
        if (null != dialog) {
            dialog.dismiss();
        }
    }


    private void initView(Dialog dialog, View view) {

        TextView titleView = view.findViewById(R.id.mTvTitle);
        mTvContent = view.findViewById(R.id.mTvContent);
        TextView leftTextView = view.findViewById(R.id.mTvLeftButton);
        TextView mTvRightText = view.findViewById(R.id.mTvRightButton);
        TextView contentSizeView = view.findViewById(R.id.contentSize);
        TextView contentTextView = view.findViewById(R.id.contentText);
        LinearLayout buttonLayout = view.findViewById(R.id.mBtnLin);
        ImageView dismissView = view.findViewById(R.id.mDismissIv);
        View lineView = view.findViewById(R.id.mLine);


        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }


        // The hint and the right button's inactive background apply only when there is a message
        // and no preset text.
        if (!TextUtils.isEmpty(content) && TextUtils.isEmpty(contentText)) {
            mTvContent.setHint(content);
            mTvRightText.setBackground(context.getResources().getDrawable(rightTextBg));
        }

        // Preset text fills the input, sets the counter to its length, moves the cursor to the end
        // and makes the right button active and clickable; for example "hello" shows 5 with the
        // cursor after the "o".
        if (!TextUtils.isEmpty(contentText)) {
            mTvContent.setText(contentText);
            contentSizeView.setText(mTvContent.getText().toString().length()+"");
            mTvContent.setSelection(contentText.length());
            mTvRightText.setBackground(context.getResources().getDrawable(R.drawable.btn_main_s_corners));
            mTvRightText.setClickable(true);
        }


        if (TextUtils.isEmpty(leftText)) {
            leftTextView.setVisibility(View.GONE);
        } else {
            leftTextView.setVisibility(View.VISIBLE);
            leftTextView.setText(leftText);

            if (leftTextClick == null) {
                leftTextView.setOnClickListener(view1 -> dismiss());
            } else {
                // The listener receives this IMDialog instead of the dialog closing itself, so
                // closing is left to the listener.
                leftTextView.setOnClickListener(view12 -> leftTextClick.onClick(IMDialog.this, view12));
            }


        }

        // The left background is applied even when that button is hidden.
        leftTextView.setBackground(context.getResources().getDrawable(leftTextBg));


        // The right button is hidden only when its text is empty; otherwise its visibility stays
        // as inflated.
        if (TextUtils.isEmpty(rightText)) {
            mTvRightText.setVisibility(View.GONE);
        } else {
            mTvRightText.setText(rightText);
            if (rightTextClick == null) {
                mTvRightText.setOnClickListener(view1 -> dismiss());
            } else {
                mTvRightText.setOnClickListener(view12 -> rightTextClick.onClick(IMDialog.this, view12));
            }
        }
        dismissView.setOnClickListener(v -> dismiss());


        if (isContentSize) {
            // Counter mode: the filter caps input at 50 characters, and the watcher below keeps
            // the counter and the right button in step with each edit.
            mTvContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            mTvContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    contentSizeView.setText(mTvContent.getText().toString().length() + "");

                    // Enables the right button only when the trimmed text has at least two
                    // characters; " a " trims to length 1, so the button stays unclickable with
                    // rightTextBg.
                    if (mTvContent.getText().toString().trim().length() > 1) {
                        mTvRightText.setBackground(context.getResources().getDrawable(R.drawable.btn_main_s_corners));
                        mTvRightText.setClickable(true);
                    } else {
                        mTvRightText.setBackground(context.getResources().getDrawable(rightTextBg));
                        mTvRightText.setClickable(false);
                    }
                }
            });
            mTvContent.setDeleteDrawable(false);
            mTvContent.setMinLines(minLines);
            mTvContent.setMaxLines(8);
            contentTextView.setVisibility(View.VISIBLE);
            contentSizeView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
        } else {
            // Plain mode: one line of up to 20 characters, with the clear icon shown and the
            // counter views hidden.
            mTvContent.setDeleteDrawable(true);
            mTvContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            mTvContent.setMaxLines(1);
            mTvContent.setInputType(EditorInfo.TYPE_CLASS_TEXT |
                    EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            contentTextView.setVisibility(View.GONE);
            contentSizeView.setVisibility(View.GONE);
            lineView.setVisibility(View.VISIBLE);
        }

        mTvContent.setBackground(context.getResources().getDrawable(contentBg));

        ConstraintLayout.LayoutParams contentLayoutParams = (ConstraintLayout.LayoutParams) mTvContent.getLayoutParams();
        contentLayoutParams.topMargin = contentTop * 3;
        mTvContent.setLayoutParams(contentLayoutParams);

        ConstraintLayout.LayoutParams buttonLayoutParams = (ConstraintLayout.LayoutParams) buttonLayout.getLayoutParams();
        buttonLayoutParams.topMargin = buttonTop * 3;
        buttonLayout.setLayoutParams(buttonLayoutParams);
    }

    /**
     * Null until show has been called.
     */
    public Dialog getDialog() {
        return dialog;
    }


    /**
     * Each setter changes the same IMDialog and returns this for chaining, and show and dismiss
     * pass straight through to it.
     */
    public static class Builder {

        private IMDialog d;

        public Builder(Context context) {
            d = new IMDialog(context);
        }

        /**
         * 设置alert  自带主题
         */
        public Builder setStyle(int style) {
            d.themeResId = style;
            return this;
        }

        /**
         * 设置标题
         */
        public Builder setTitle(String title) {
            d.title = title;
            return this;
        }

        /**
         * 设置body
         */
        public Builder setMessage(String message) {
            d.content = message;
            return this;
        }

        /**
         * 设置左button 文字
         */
        public Builder setLeftText(String leftText) {
            d.leftText = leftText;

            return this;
        }


        /**
         * 设置左button 文字  点击监听
         */
        public Builder setLeftText(String leftText, OnClickListener clickListener) {
            d.leftText = leftText;
            d.leftTextClick = clickListener;
            return this;
        }


        /**
         * 设置右button 文字
         */
        public Builder setRightText(String rightText) {
            d.rightText = rightText;
            return this;
        }

        /**
         * 设置右button 文字 点击事件
         */
        public Builder setRightText(String rightText, OnClickListener clickListener) {
            d.rightText = rightText;
            d.rightTextClick = clickListener;
            return this;
        }


        /**
         * 字数限制
         */
        public Builder setContentSize(Boolean isSize) {
            d.isContentSize = isSize;
            return this;
        }

        /**
         * 设置最小行数
         */
        public Builder setMinLines(int size) {
            d.minLines = size;
            return this;
        }


        /**
         * 设置输入框背景
         */
        public Builder setContentBg(int contentBg) {

            d.contentBg = contentBg;

            return this;
        }

        /**
         * 设置右button 背景
         */
        public Builder setRightTextBg(int rightColor) {
            d.rightTextBg = rightColor;
            return this;
        }

        public Builder setLeftTextBg(int leftTextBg) {
            d.leftTextBg = leftTextBg;
            return this;
        }

        public Builder setContentTop(int top) {
            d.contentTop = top;
            return this;
        }


        public Builder setContentText(String value) {
            d.contentText = value;
            return this;
        }


        public Builder setButtonTop(int buttonTop) {
            d.buttonTop = buttonTop;
            return this;
        }

        /**
         * 显示
         */
        public void show() {
            d.show();
        }

        /**
         * 消除
         */
        public void dismiss() {
            d.dismiss();
        }

        public Builder setOutsideClose(boolean isOutsizeClose) {
            return this;
        }
    }


    /**
     * The handler gets the IMDialog, so it can dismiss it, along with the clicked view.
     */
    public interface OnClickListener {
        void onClick(IMDialog dialog, View view);
    }

}
