/*
 * Activity that only performs the default creation with no content of its own.
 */
package com.belvevex.calligraphy.account.wx;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ShowFromWXActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
