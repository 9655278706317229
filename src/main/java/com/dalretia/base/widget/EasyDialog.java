/*
 * Builds a standard dialog from easy_dialog_layout. The setters only record values; show or
 * showBottom inflates a fresh layout, binds the texts and buttons, sizes the window and shows it.
 * bindText hides any text view whose text is null or empty, and bindButton also wires the click,
 * so each button either runs its listener or closes the dialog. The last dialog shown is kept so
 * that dismiss can close it.
 */
package com.dalretia.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalretia.base.R;

/**
 * The app's dialog: a title ("提示" unless set), a message or a content view, and a left
 * ("取消") and right ("确定") button, each closing the dialog unless given a listener. A null or
 * empty title or button text hides it. show() centres it, showBottom() docks it at the bottom.
 */
public class EasyDialog {

    /**
     * Receives the dialog so that a listener which wants it closed can dismiss it itself.
     */
    public interface OnClickListener {
        void onClick(Dialog dialog, View view);
    }

    public static class Builder {
        private final Context context;
        private String title = "提示";
        private String message;
        private View contentView;
        private String leftText = "取消";
        private String rightText = "确定";
        private OnClickListener leftListener;
        private OnClickListener rightListener;
        private boolean outsideClose = true;
        /**
         * The theme passed to each Dialog that show creates.
         */
        private int style = R.style.EasyDialog;
        private DialogInterface.OnDismissListener onDismissListener;
        private Dialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setOutsideClose(boolean outsideClose) {
            this.outsideClose = outsideClose;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setLeftText(String text) {
            this.leftText = text;
            return this;
        }

        public Builder setLeftText(String text, OnClickListener listener) {
            this.leftText = text;
            this.leftListener = listener;
            return this;
        }

        public Builder setRightText(String text) {
            this.rightText = text;
            return this;
        }

        public Builder setRightText(String text, OnClickListener listener) {
            this.rightText = text;
            this.rightListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public Builder show() {
            return show(false);
        }

        public Builder showBottom() {
            return show(true);
        }

        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        private Builder show(boolean bottom) {
            final Dialog dialog = new Dialog(context, style);
            this.dialog = dialog;
            // Inflated without a parent, so the root's own layout params are ignored and the
            // window size set below decides the width.
            View root = LayoutInflater.from(context).inflate(R.layout.easy_dialog_layout, null);
            TextView titleView = root.findViewById(R.id.mEasyDialogTitle);
            TextView messageView = root.findViewById(R.id.mEasyDialogMessage);
            FrameLayout content = root.findViewById(R.id.mEasyDialogContent);
            bindText(titleView, title);
            // The message and the content view are independent; both show when both are set.
            bindText(messageView, message);
            if (contentView != null) {
                // A view can have only one parent, so it is taken from its old one, such as a
                // dialog shown earlier, before it is added here.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                content.addView(contentView);
            } else {
                // With no content view, the empty frame is removed from the layout so it takes no
                // space.
                content.setVisibility(View.GONE);
            }
            bindButton(root.findViewById(R.id.mEasyDialogLeft), leftText, leftListener);
            bindButton(root.findViewById(R.id.mEasyDialogRight), rightText, rightListener);
            // The bar holding both buttons is hidden only when both texts are null or empty.
            boolean noButtons = TextUtils.isEmpty(leftText) && TextUtils.isEmpty(rightText);
            root.findViewById(R.id.mEasyDialogButtons).setVisibility(noButtons ? View.GONE : View.VISIBLE);
            dialog.setContentView(root);
            // Only outside taps follow outsideClose; the back key still cancels, because a Dialog
            // is cancelable by default.
            dialog.setCanceledOnTouchOutside(outsideClose);
            dialog.setOnDismissListener(onDismissListener);
            Window window = dialog.getWindow();
            if (window != null) {
                // Centred dialogs are 80% of the screen width, so 1080 px gives 864 px; bottom
                // dialogs span the full width.
                window.setLayout(bottom ? ViewGroup.LayoutParams.MATCH_PARENT
                        : (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(bottom ? Gravity.BOTTOM : Gravity.CENTER);
            }
            dialog.show();
            return this;
        }

        private static void bindText(TextView view, String text) {
            view.setText(text);
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }

        private void bindButton(TextView button, String text, final OnClickListener listener) {
            bindText(button, text);
            // With a listener, the dialog stays open until the listener dismisses it; without one,
            // a click only dismisses. The dialog used is the Builder's field, read at click time.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, v);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
