/*
 * Shows a full-screen, untitled dialog with a heading, a scrolling body whose links are active,
 * and a single OK button. The constructors only store the context, the texts and an optional
 * listener. Views are looked up and filled in onCreate, and show() then stretches the window to
 * fill the screen. Every dismiss, whether from the button or from any other call, reports true to
 * the listener when one was given.
 */
package com.galmelio.androidapps.galmelio.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.utils.ScrollingLinksMovementMethod;
import com.galmelio.androidapps.galmelio.utils.StringUtils;

public class InfoDialog extends Dialog {

	public Dialog dialog;
	public Context context;
	public Button btn_ok;
	public String title, info;
	public TextView txt_title, txt_info;
	
	/**
	 * Null for the first two constructors, so dismiss() then skips the callback.
	 */
	private final ResponseDialogListener _listener;

	/**
	 * Leaves title and info null. onCreate reads both fields, so any values must be set before the
	 * dialog is first shown.
	 */
	public InfoDialog(Activity a) {
		super(a);
		this.context = a;
		_listener = null;
	}
	
	public InfoDialog(Context context, String title, String info){
		super(context);
		this.context = context;
		this.info = info;
		this.title = title;
		
		_listener = null;
	}
	public InfoDialog(Context context, String title, String info, ResponseDialogListener listener){
		super(context);
		this.context = context;
		this.info = info;
		this.title = title;
		
		_listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView, because the window rejects feature requests once
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background means only what the layout draws is visible, not the
		// default dialog background.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		
		setContentView(R.layout.dialog_info);
		
		btn_ok = (Button) findViewById(R.id.btn_ok);
		txt_title = (TextView) findViewById(R.id.txt_header);
		txt_info = (TextView) findViewById(R.id.txt_full_info);
		
		txt_info.setMovementMethod(new ScrollingLinksMovementMethod());
		txt_info.setText(StringUtils.withActiveLinks(getContext(), info));
		
		txt_title.setText(title);
		
		btn_ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dismiss();
			}
		});
	}
	
	@Override
	public void dismiss(){
		if(_listener != null){
			_listener.onResult(true);
		}
		super.dismiss();
	}
	
	@Override
	public void show(){
		super.show();
		// Runs after super.show(), once the window is showing. MATCH_PARENT in both directions
		// makes the dialog cover the screen instead of wrapping its content.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}
}
