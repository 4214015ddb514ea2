/*
 * Presents a full-screen yes/no prompt with a heading, a body whose links are active,
 * caller-supplied button labels and an optional close cross. The texts are fixed at construction
 * and applied in onCreate. A single onClick handler serves all three controls and routes the
 * answers to the listener. Back presses are swallowed, so the dialog closes only through these
 * controls or a direct dismiss() call.
 */
package com.galmelio.androidapps.galmelio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.utils.ScrollingLinksMovementMethod;
import com.galmelio.androidapps.galmelio.utils.StringUtils;

public class ResponseDialog extends Dialog implements View.OnClickListener {
	
	private final String _title, _copy, _posBtnText, _negBtnText;
	private final ResponseDialogListener _listener;

	private TextView txt_title, txt_info, btn_yes, btn_no;
	private ImageView img_cross_close;
	/**
	 * When true, the cross is shown and the negative button no longer closes the dialog, so the
	 * cross is the way out after a no.
	 */
	private boolean showDismissCross = false;

	/**
	 * The listener must be non-null, because both answer buttons call it without a check.
	 */
	public ResponseDialog(Context context, String title, String copy,
	                      String posBtnText, String negBtnText, ResponseDialogListener listener){
		super(context);
		
		_title = title;
		_copy = copy;
		_posBtnText = posBtnText;
		_negBtnText = negBtnText;
		_listener = listener;
	}


	public ResponseDialog(Context context, String title, String copy,
						  String posBtnText, String negBtnText, boolean showDismissCross, ResponseDialogListener listener){
		super(context);

		_title = title;
		_copy = copy;
		_posBtnText = posBtnText;
		_negBtnText = negBtnText;
		_listener = listener;
		this.showDismissCross = showDismissCross;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because the window refuses feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		
		setContentView(R.layout.dialog_response);
		
		txt_title = (TextView) findViewById(R.id.txt_header);
		txt_info = (TextView) findViewById(R.id.txt_full_info);
		btn_yes = (TextView) findViewById(R.id.btn_yes);
		btn_no = (TextView) findViewById(R.id.btn_no);
		img_cross_close = (ImageView) findViewById(R.id.img_cross_close);
		
		txt_info.setMovementMethod(new ScrollingLinksMovementMethod());
		txt_info.setText(StringUtils.withActiveLinks(getContext(), _copy));
		
		txt_title.setText(_title);
		btn_yes.setText(_posBtnText);
		btn_no.setText(_negBtnText);

		// GONE rather than INVISIBLE, so the hidden cross takes up no room in the layout.
		img_cross_close.setVisibility(showDismissCross ? View.VISIBLE : View.GONE);
		
		btn_yes.setOnClickListener(this);
		btn_no.setOnClickListener(this);
		img_cross_close.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View arg0) {
		
		// Only the three views registered in onCreate route here, and each has its own case.
		switch(arg0.getId()){
		case R.id.btn_yes:
			// The listener is told before dismiss(), so its handler runs while the dialog is still
			// showing.
			_listener.onResult(true);
			dismiss();
			break;
		case R.id.btn_no:
			_listener.onResult(false);
			// With showDismissCross true, the false answer is reported but the dialog stays up
			// until the cross is tapped.
			if(!showDismissCross)
				dismiss();
			break;
		case R.id.img_cross_close:
				// Closes without calling the listener, so neither answer is reported.
				dismiss();
			break;
			
		}
	}
	
	@Override
	public void show(){
		super.show();
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.MATCH_PARENT);
	}

	@Override
	public void onBackPressed() {
		// Back press is ignored.
	}
}
