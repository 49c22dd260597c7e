/*
 * Puts a single TextSticker holding fixed text into the root layout and gives it a click listener
 * built on this activity.
 */
package com.cyneto.photopeshayarilikhe.activity;

import ads.tasks.BaseActivity;
import common.TestClickListener;
import ads.tasks.TextSticker;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.cyneto.photopeshayarilikhe.R;

public class TestActivity extends BaseActivity {

    public RelativeLayout rootLayout;
    public int nextViewId = 1000;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_test );

        rootLayout =  (RelativeLayout)findViewById( R.id.root );
        String text = "Hello i am TextSticker0";
        RelativeLayout textSticker = new TextSticker( this, text );
        rootLayout.addView( textSticker );
        // View ids are handed out from 1000 upward; this sticker gets 1000 and the counter moves
        // on to 1001.
        textSticker.setId( nextViewId++ );
        textSticker.setOnClickListener(new TestClickListener(this));

    }



}
