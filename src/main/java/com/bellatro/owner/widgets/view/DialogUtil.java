/*
 * Builds two styled dialogs from inflated layouts. One is a confirm-style dialog with a title,
 * body, hint and up to two buttons. The other shows a picture and closes when the picture is
 * tapped. Both pass through setDialogWindowParams, which sets the shared background and then sets
 * full width, content height and centred gravity on the window's attribute object. Only the
 * picture dialog is stored in the dialog field that onClick dismisses, so onClick needs
 * bitmapDialog to have run first.
 */
package com.bellatro.owner.widgets.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellatro.owner.R;

@SuppressLint("InflateParams")
public class DialogUtil implements View.OnClickListener {

	/**
	 * Holds the dialog built by the latest bitmapDialog call. setCommonDialog uses a local of the
	 * same name and leaves this field unchanged.
	 */
	private Dialog dialog;

	/**
	 * Both buttons share the caller's listener, so it must tell them apart, for example by view
	 * id. isVisible hides only the right-hand button, and the left one always shows. The dialog
	 * comes back unshown, so the caller must call show().
	 */
	public Dialog setCommonDialog(Context context, String title,String content, String contentHint, String leftBtnContent,String rightBtnConten, boolean isVisible,
			View.OnClickListener listener) {
		View v = LayoutInflater.from(context).inflate(R.layout.dialog_common,null);
		TextView tvHeadTitle = (TextView) v.findViewById(R.id.tvHeadTitle);
		tvHeadTitle.setText(title);
		ImageView ivImg = (ImageView) v.findViewById(R.id.ivImg);
		// The image slot is always hidden in this dialog.
		ivImg.setVisibility(View.GONE);
		TextView tvContent = (TextView) v.findViewById(R.id.tvContent);
		tvContent.setText(content);
		TextView tvContentHint = (TextView) v.findViewById(R.id.tvContentHint);
		tvContentHint.setText(contentHint);

		TextView dialog_okBtn = (TextView) v.findViewById(R.id.dialog_okBtn);
		dialog_okBtn.setText(leftBtnContent);
		dialog_okBtn.setOnClickListener(listener);

		TextView dialog_cancelBtn = (TextView) v.findViewById(R.id.dialog_cancelBtn);
		dialog_cancelBtn.setText(rightBtnConten);
		dialog_cancelBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		dialog_cancelBtn.setOnClickListener(listener);
		
		Dialog dialog = new Dialog(context, R.style.CustomDialog);
		dialog.setContentView(v);
		// Touching outside does not close this dialog, so the button listener has to dismiss it.
		dialog.setCanceledOnTouchOutside(false);
		setDialogWindowParams(dialog);

		return dialog;
	}

	/** bitmap 对话框 */
	public Dialog bitmapDialog(Context context, Bitmap bitmap) {
		View v = LayoutInflater.from(context).inflate(R.layout.wallet_code_dialog,null);
		ImageView imageView = (ImageView) v.findViewById(R.id.ivCode);
		imageView.setImageBitmap(bitmap);
		// A tap on the picture goes to onClick below, which dismisses the stored dialog.
		imageView.setOnClickListener(this);

		dialog = new Dialog(context, R.style.CustomDialog);
		dialog.setContentView(v);
		// Unlike the common dialog, a touch outside closes this one.
		dialog.setCanceledOnTouchOutside(true);
		setDialogWindowParams(dialog);

		return dialog;
	}

	private void setDialogWindowParams(Dialog dialog) {
		Window window = dialog.getWindow();
		window.setBackgroundDrawableResource(R.drawable.gray_dialog_bg);
		WindowManager.LayoutParams wml = window.getAttributes();
		wml.width = WindowManager.LayoutParams.MATCH_PARENT;
		wml.height = WindowManager.LayoutParams.WRAP_CONTENT;
		wml.gravity = Gravity.CENTER;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
