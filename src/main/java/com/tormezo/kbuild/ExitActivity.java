/*
 * Screen with no layout that runs its own back handling as soon as it is created: it finishes
 * itself, sends its task to the background and finishes again.
 */
package com.tormezo.kbuild;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ExitActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        moveTaskToBack(true);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBackPressed();
    }

}
