/*
 * Declares an Activity whose onCreate only calls the superclass, so it sets no layout or state of
 * its own.
 */
package com.bravadex.ipanosdk;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
