package com.lantefen.bexandroidsdk.ui.activities;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the SDK's screen for paying with BKM Express, which the repo does not hold and which is not rebuilt. It ends at
 * once with the SDK's error result (5), which the screen that opened it passes on to the host as a failure.
 */
public class PaymentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent().putExtra("errorId", "1002").putExtra("error", "This BKM Express screen is not available.");
        setResult(5, data);
        finish();
    }
}
