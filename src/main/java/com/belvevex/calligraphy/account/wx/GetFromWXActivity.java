/*
 * Creates a WeChat API handle when the activity starts and reads the extras of the launching
 * intent and of each later intent.
 */
package com.belvevex.calligraphy.account.wx;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class GetFromWXActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

		getIntent().getExtras();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		intent.getExtras();
	}
}
