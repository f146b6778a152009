/*
 * Creates a WeChat API handle with the class's app ID each time the activity is created.
 */
package com.belvevex.calligraphy.account.wx;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class SendToWXActivity extends Activity {

	private static final String APP_ID = "YOUR_WECHAT_APP_ID";

	static {
		Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		WXAPIFactory.createWXAPI(this, APP_ID, false);
	}

}
