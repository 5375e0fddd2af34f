/*
 * Shows a scan result, passed in through the launching Intent's "result" string extra, under a
 * fixed title, with a return button that closes the screen.
 */
package com.evnedor.jinrichenzhou.activity.saoyisao;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.R;

public class CaptureResultActivity extends Activity {
	private ImageButton command_return = null;
	private TextView goods_capture_tv = null;
	private TextView command_title = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture_result);
		command_return = (ImageButton) findViewById(R.id.command_return);
		goods_capture_tv = (TextView) findViewById(R.id.goods_capture_tv1);
		command_title = (TextView) findViewById(R.id.command_title);
		command_title.setText("扫描结果");
		// Without a "result" extra, getStringExtra returns null and the text view stays empty.
		goods_capture_tv.setText(getIntent().getStringExtra("result"));
		command_return.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Finishing pops this activity and returns to the previous one on the back stack.
				finish();
			}
		});
	}

}
