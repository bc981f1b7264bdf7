/*
 * Activity that only inflates the activity_main_item layout and adds no behavior of its own.
 */
package com.belvofen.font;

import android.os.Bundle;

import base.BaseActivity;

public class item_font extends BaseActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_item);

    }

}
