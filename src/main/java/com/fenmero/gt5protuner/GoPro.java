/*
 * A screen with a single button that opens the Buy activity. CrViewTune's copy button leads here.
 */
package com.fenmero.gt5protuner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenmero.gt5litetuner.R;

public class GoPro extends Activity implements View.OnClickListener{

	Button goProButton; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unlocker);
		goProButton = (Button)findViewById(R.id.gopro);
		goProButton.setOnClickListener(this);		
	}

	@Override
	public void onClick(View v) {
		// Clicks from any view other than the gopro button are ignored.
		switch(v.getId()){
		case R.id.gopro:
			Intent buy = new Intent(this, Buy.class);
			startActivity(buy);
			break;
		}		
	}
}
